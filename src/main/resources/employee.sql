-- Schema and seed rows of the logical database "employee".
-- Its object ids start at 1000000, apart from those of the programmer database.
create table objectid (
  next DECIMAL(19,0) NOT NULL PRIMARY KEY
);
insert into objectid values (1000003);

create table Employee (
  firstName VARCHAR(32),
  lastName VARCHAR(32),
  occupation VARCHAR(32),
  department VARCHAR(32),
  oid DECIMAL(19,0) NOT NULL PRIMARY KEY,
  version INTEGER NOT NULL
);
insert into Employee values ('Jelena', 'Nikolic', 'Manager', 'Sales', 1000001, 0);
insert into Employee values ('Petar', 'Markovic', 'Accountant', 'Finance', 1000002, 0);
