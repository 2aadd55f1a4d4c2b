/*
 * Exercises the generated data objects and queries against two logical databases, "employee" and
 * "programmer", started through DODS from the test.conf resource. Before each test, every employee
 * row is deleted, so employee counts start from zero, while programmer rows are not cleared and
 * those tests compare against a count taken first or delete what they create. The employee helper
 * saves a row either on its own or inside a given transaction, count filters by occupation, and
 * sessions reads H2's open-session count over plain JDBC to check that failed commits hand back
 * their connections.
 */
package multibase.data.employee;

import static org.junit.Assert.*;

import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.util.Config;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import multibase.data.employee.programer.ProgramerDO;
import multibase.data.employee.programer.ProgramerQuery;
import org.enhydra.dods.DODS;
import org.enhydra.dods.statistics.Statistics;
import org.junit.Before;
import org.junit.Test;

/** Jobs D1-D8: the data objects and queries of both logical databases, as a caller uses them. */
public class DataTest {
  @Before
  public void clean() throws Exception {
    // DODS state is static across the test run, so startup happens only for the first test and
    // later tests reuse the running database manager.
    if (DODS.getDatabaseManager() == null) {
      DODS.startup(new Config(new InputStreamReader(DataTest.class.getResourceAsStream("/test.conf"))));
    }
    for (EmployeeDO e : new EmployeeQuery("employee").getDOArray()) {
      e.delete();
    }
  }

  private static EmployeeDO employee(DBTransaction dbt, String first, String last, String occupation) throws Exception {
    // With a null transaction the object is bound to the logical database by name; otherwise it
    // joins the transaction, so a later rollback discards the insert.
    EmployeeDO e = dbt == null ? EmployeeDO.createVirgin("employee") : EmployeeDO.createVirgin(dbt);
    e.setFirstName(first);
    e.setLastName(last);
    e.setOccupation(occupation);
    e.setDepartment("Dev");
    e.save(dbt);
    return e;
  }

  /**
   * Counts rows whose occupation equals the given value exactly; because clean empties the table,
   * the result reflects only the current test's rows.
   */
  private static int count(String occupation) throws Exception {
    EmployeeQuery q = new EmployeeQuery("employee");
    q.setQueryOccupation(occupation);
    return q.getCount();
  }

  @Test
  public void createFetchUpdateDeleteOnBothDatabases() throws Exception {
    EmployeeDO e = employee(null, "Ana", "Kis", "Tester");
    // A freshly inserted row carries version 0, and each successful save raises it by one, which
    // the next assertions check.
    EmployeeDO read = EmployeeDO.createExisting("employee", e.get_Handle());
    assertEquals("Tester", read.getOccupation());
    assertEquals(0, read.get_Version());
    read.setOccupation("Lead");
    read.save();
    assertEquals(1, EmployeeDO.createExisting("employee", e.get_Handle()).get_Version());
    assertEquals(1, count("Lead"));
    read.delete();
    // After the row is deleted, createExisting finds nothing for the handle and returns null
    // rather than throwing.
    assertNull(EmployeeDO.createExisting("employee", e.get_Handle()));

    // Programmer rows survive between tests, so this count is the baseline that the insert and the
    // delete are measured against.
    int programers = new ProgramerQuery("programmer").getCount();
    ProgramerDO p = ProgramerDO.createVirgin("programmer");
    p.setFirstName("Zoran");
    p.setProject("Web shop");
    p.save();
    assertEquals("Web shop", ProgramerDO.createExisting("programmer", p.get_Handle()).getProject());
    assertEquals(programers + 1, new ProgramerQuery("programmer").getCount());
    p.delete();
    assertEquals(programers, new ProgramerQuery("programmer").getCount());
  }

  private static int sessions(String db) throws Exception {
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive with no connection open; this probe's
    // own session is counted in both readings, so comparisons stay fair.
    try (Connection c = DriverManager.getConnection("jdbc:h2:mem:" + db + ";DB_CLOSE_DELAY=-1", "sa", "");
        ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS")) {
      rs.next();
      return rs.getInt(1);
    }
  }

  @Test
  public void reloadedAndDumpedDOsLoadAgainOnBothDatabases() throws Exception {
    EmployeeDO e = EmployeeDO.createExisting("employee", employee(null, "Ana", "Kis", "Tester").get_Handle());
    e.reload();
    assertEquals("Ana", e.getFirstName());
    ProgramerDO p = ProgramerDO.createVirgin("programmer");
    p.setProject("Web shop");
    p.save();
    p = ProgramerDO.createExisting("programmer", p.get_Handle());
    p.reload();
    assertEquals("Web shop", p.getProject());
    // Both reload and reloadData must leave the saved project value in place.
    p.reloadData();
    assertEquals("Web shop", p.getProject());
    p.delete();
  }

  @Test
  public void failedCommitsReleaseTheirConnections() throws Exception {
    EmployeeDO e = employee(null, "Ana", "Kis", "Tester");
    // The stale copy holds version 0; once e is saved at version 1, its commit is expected to fail
    // with SQLException.
    EmployeeDO stale = EmployeeDO.createExisting("employee", e.get_Handle());
    e.setOccupation("Lead");
    e.save();
    // Measured after the successful save so that only the failing commit can change the session
    // count.
    int open = sessions("employee");
    stale.setOccupation("Boss");
    try {
      stale.commit();
      fail("stale version committed");
    } catch (SQLException expected) {
    }
    assertEquals(open, sessions("employee"));

    ProgramerDO p = ProgramerDO.createVirgin("programmer");
    p.setFirstName("Zoran");
    p.save();
    ProgramerDO staleP = ProgramerDO.createExisting("programmer", p.get_Handle());
    p.setProject("Web shop");
    p.save();
    open = sessions("programmer");
    staleP.setProject("Shop");
    try {
      staleP.commit();
      fail("stale version committed");
    } catch (SQLException expected) {
    }
    assertEquals(open, sessions("programmer"));
    p.delete();
  }

  @Test
  public void staleUpdateIsRefused() throws Exception {
    EmployeeDO e = employee(null, "Ana", "Kis", "Tester");
    EmployeeDO first = EmployeeDO.createExisting("employee", e.get_Handle());
    EmployeeDO second = EmployeeDO.createExisting("employee", e.get_Handle());
    first.setOccupation("Lead");
    first.save();
    second.setOccupation("Boss");
    try {
      second.save();
      fail("stale version saved");
    } catch (SQLException expected) {
    }
    assertEquals("Lead", EmployeeDO.createExisting("employee", e.get_Handle()).getOccupation());
  }

  @Test
  public void queryConditionsMatchesOrderAndLimit() throws Exception {
    // Four rows: three Testers, two of whose last names start with Smith, and Dan, who is a Boss.
    employee(null, "Bob", "Smith", "Tester");
    employee(null, "ann", "Smithson", "Tester");
    employee(null, "Carl", "Jones", "Tester");
    employee(null, "Dan", "Smith", "Boss");
    EmployeeQuery q = new EmployeeQuery("employee");
    q.setQueryOccupation("Tester");
    q.setUserMatchLastName("Smith*");
    // Bob sorts before ann because the comparison is case-sensitive: uppercase B (66) precedes
    // lowercase a (97).
    q.addOrderByFirstName();
    EmployeeDO[] found = q.getDOArray();
    assertEquals(2, found.length);
    assertEquals("Bob", found[0].getFirstName());
    assertEquals("ann", found[1].getFirstName());

    q = new EmployeeQuery("employee");
    q.setQueryFirstName("A", "x%");
    // One matching row comes back, then getNextDO returns null once the rows are used up.
    assertEquals("ann", q.getNextDO().getFirstName());
    assertNull(q.getNextDO());

    q = new EmployeeQuery("employee");
    // Of the four rows, three are Testers, so the not-equal test leaves only Dan.
    q.setQueryOccupation("Tester", "!=");
    assertEquals(1, q.getCount());

    q = new EmployeeQuery("employee");
    // Descending last names give Smithson, Smith, Smith, Jones; a limit of 2 keeps the first two
    // and sets the exceeded flag because more rows matched.
    q.addOrderByLastName(false);
    q.setDatabaseLimit(2);
    found = q.getDOArray();
    assertEquals(2, found.length);
    assertEquals("Smithson", found[0].getLastName());
    assertTrue(q.getDatabaseLimitExceeded());
  }

  @Test
  public void transactionCommitsAndRollsBack() throws Exception {
    DBTransaction dbt = EmployeeDO.createTransaction("employee");
    employee(dbt, "Ana", "Kis", "Tester");
    EmployeeDO gone = employee(dbt, "Bob", "Kis", "Tester");
    gone.delete(dbt);
    employee(dbt, "Carl", "Kis", "Tester");
    // Three inserts minus the one deleted inside the same transaction leave two rows after commit.
    dbt.commit();
    dbt.release();
    assertEquals(2, count("Tester"));

    dbt = EmployeeDO.createTransaction("employee");
    employee(dbt, "Dan", "Kis", "Tester");
    // The query runs in the transaction, so it sees the uncommitted Dan row; rollback undoes both
    // that insert and this delete, leaving two.
    new EmployeeQuery(dbt).getNextDO().delete(dbt);
    dbt.rollback();
    dbt.release();
    assertEquals(2, count("Tester"));
  }

  @Test
  public void uniqueInstanceOverTwoRowsFails() throws Exception {
    employee(null, "Ana", "Kis", "Tester");
    employee(null, "Bob", "Kis", "Tester");
    EmployeeQuery q = new EmployeeQuery("employee");
    q.setQueryOccupation("Tester");
    // With two matching rows, a unique-instance query throws NonUniqueQueryException instead of
    // returning either.
    q.requireUniqueInstance();
    try {
      q.getNextDO();
      fail("two rows taken as one");
    } catch (com.lutris.dods.builder.generator.query.NonUniqueQueryException expected) {
    }
  }

  @Test
  public void writeXMLHoldsTheRows() throws Exception {
    EmployeeDO e = employee(null, "Ana", "Kis & Co", "Tester");
    StringWriter one = new StringWriter();
    e.writeXML(one);
    // The ampersand in the last name must come out escaped as &amp; in the column value.
    assertTrue(one.toString().contains("<wrs:columnValue>Kis &amp; Co</wrs:columnValue>"));
    employee(null, "Bob", "Kis", "Tester");
    StringWriter all = new StringWriter();
    new EmployeeQuery("employee").writeXML(all);
    // Splitting on the row tag yields one more piece than there are tags, so two rows give three
    // pieces.
    assertEquals(2, all.toString().split("<wrs:currentRow>").length - 1);
    assertTrue(all.toString().endsWith("</wrs:webRowSet>\n"));
  }

  @Test
  public void cacheCallsRunAndStatisticsCount() throws Exception {
    EmployeeDO.refreshCache();
    EmployeeDO.disableCaching();
    EmployeeDO.enableCaching();
    Statistics s = EmployeeDO.get_statistics();
    // One insert, one update, one query and one delete follow, matching the four asserted counts
    // of 1.
    EmployeeDO e = employee(null, "Ana", "Kis", "Tester");
    e.setOccupation("Lead");
    e.save();
    new EmployeeQuery("employee").getDOArray();
    e.delete();
    assertEquals(1, s.getInsertNum());
    assertEquals(1, s.getUpdateNum());
    assertEquals(1, s.getDeleteNum());
    assertEquals(1, s.getQueryNum());
  }
}
