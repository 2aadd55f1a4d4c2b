-- Schema and seed rows of the logical database "programmer".
create table objectid (
  next DECIMAL(19,0) NOT NULL PRIMARY KEY
);
insert into objectid values (4);

create table Programer (
  firstName VARCHAR(32),
  lastName VARCHAR(32),
  expirience VARCHAR(32),
  project VARCHAR(32),
  oid DECIMAL(19,0) NOT NULL PRIMARY KEY,
  version INTEGER NOT NULL
);
insert into Programer values ('Ana', 'Petrovic', '5 years', 'Billing', 1, 0);
insert into Programer values ('Marko', 'Jovanovic', '2 years', 'Web shop', 2, 0);
insert into Programer values ('Ivan', 'Ilic', '8 years', 'Billing', 3, 0);
