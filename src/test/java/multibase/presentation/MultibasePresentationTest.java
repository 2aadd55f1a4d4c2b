/*
 * Runs MultibasePresentation against two DODS logical databases and checks both the HTML it writes
 * and what remains in the employee and programmer databases. Before each test, setUp starts DODS
 * once, empties the employee database and seeds two employees. The programmer database is only
 * read, so tests measure its size instead of assuming one. run turns name/value pairs into a
 * request and returns the page written to memory, apply posts one action together with the Apply
 * button, and dataRows counts table rows beyond those of a page built with no parameters. Each
 * test then checks the message, the row count and the database contents after one or two actions.
 */
package multibase.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.appserver.server.httpPresentation.HttpPresentationRequest;
import com.lutris.appserver.server.httpPresentation.HttpPresentationResponse;
import com.lutris.util.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import multibase.data.employee.EmployeeDO;
import multibase.data.employee.EmployeeQuery;
import multibase.data.employee.programer.ProgramerDO;
import multibase.data.employee.programer.ProgramerQuery;

import org.enhydra.dods.DODS;
import org.junit.Before;
import org.junit.Test;

public class MultibasePresentationTest {

    private static final String EM = "employee", PR = "programmer";

    @Before
    public void setUp() throws Exception {
        // The null check keeps later tests in the same JVM from starting DODS a second time; after
        // the first startup the manager stays set.
        if (DODS.getDatabaseManager() == null) {
            DODS.startup(new Config(new InputStreamReader(getClass().getResourceAsStream("/test.conf"))));
        }
        // Deleting every employee first means each test starts from exactly Ann and Bob, which the
        // fixed counts such as "Employees loaded: 2" rely on.
        for (EmployeeDO em : employees()) {
            em.delete();
        }
        addEmployee("Ann", "Smith", "Manager", "Sales");
        addEmployee("Bob", "Jones", "Tester", "QA");
        // With zero programmers the transfer and delete tests would pass without testing anything,
        // so setUp refuses to continue.
        assertTrue("the programmer database holds programmers", programmers().size() > 0);
    }

    private static void addEmployee(String first, String last, String occupation, String dept) throws Exception {
        EmployeeDO em = EmployeeDO.createVirgin(EM);
        em.setFirstName(first);
        em.setLastName(last);
        em.setOccupation(occupation);
        em.setDepartment(dept);
        em.save();
    }

    private static List<EmployeeDO> employees() throws Exception {
        EmployeeDO[] all = new EmployeeQuery(EM).getDOArray();
        // getDOArray may give null per this check; the Arrays.asList result is fixed-size, so
        // callers only read it.
        return all == null ? new ArrayList<>() : Arrays.asList(all);
    }

    private static List<ProgramerDO> programmers() throws Exception {
        List<ProgramerDO> list = new ArrayList<>();
        ProgramerQuery q = new ProgramerQuery(PR);
        // getNextDO gives null after the last row, which ends the loop.
        for (ProgramerDO pr = q.getNextDO(); pr != null; pr = q.getNextDO()) {
            list.add(pr);
        }
        return list;
    }

    /** Runs the presentation as the host does: the form's query parameters in, the page out. */
    private static String run(String... params) throws Exception {
        Map<String, String> map = new HashMap<>();
        // Parameters are read in name, value pairs, so run("a", "1", "b", "2") gives {a=1, b=2}. A
        // repeated name keeps its last value, and an odd count throws
        // ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        HttpPresentationResponse response = new HttpPresentationResponse(out);
        new MultibasePresentation().run(new HttpPresentationComms(new HttpPresentationRequest(map), response));
        // writeDOM sets the content type from the page's encoding, and the next line decodes the
        // bytes with that same charset.
        assertEquals("text/html; charset=ISO-8859-1", response.getContentType());
        String page = out.toString("ISO-8859-1");
        // Checked on every page, including the baseline page that dataRows fetches.
        assertFalse("template rows are never shown", page.contains("xxx"));
        return page;
    }

    private static String apply(String action) throws Exception {
        return run(MultibaseHTML.NAME_AppActionRg, action, MultibaseHTML.NAME_apply, "Apply");
    }

    /** Table rows of a page beyond those of the empty page (header and layout rows). */
    private static int dataRows(String page) throws Exception {
        // For example, if the empty page has 3 rows and the loaded page has 5, the result is 2.
        return rows(page) - rows(run());
    }

    private static int rows(String page) {
        // Splitting the lower-cased page on "<tr" followed by a space or ">" counts opening row
        // tags: "<TR>" counts, while "</tr>" and "<track" do not. The limit -1 keeps trailing
        // empty pieces, so "<tr><td/></tr><tr class=a>" gives 3 pieces, which is 2 rows.
        return page.toLowerCase().split("<tr[ >]", -1).length - 1;
    }

    private static String fields(EmployeeDO em) throws Exception {
        // Single-space joins give the form, such as "Ann Smith Manager Sales", that the transfer
        // and delete tests compare against.
        return em.getFirstName() + " " + em.getLastName() + " " + em.getOccupation() + " " + em.getDepartment();
    }

    @Test
    public void w1OpenShowsTemplateMessageAndHeadersOnly() throws Exception {
        String page = run();
        assertTrue(page.contains("MultiDb sample page"));
        assertTrue(page.contains("Programmer database:") && page.contains("Employee database:"));
        assertTrue(page.contains("expirience") && page.contains("department"));
        // Ann is in the database after setUp, so her absence shows that opening the page loads no
        // data.
        assertFalse(page.contains("Ann"));
        assertFalse(page.contains("PrTemplateRow") || page.contains("EmTemplateRow"));
    }

    @Test
    public void w2LoadPrListsEveryProgrammer() throws Exception {
        List<ProgramerDO> prs = programmers();
        String page = apply("loadPr");
        assertTrue(page.contains("Programmers loaded: " + prs.size()));
        assertEquals(prs.size(), dataRows(page));
        for (ProgramerDO pr : prs) {
            assertTrue(page.contains(pr.getFirstName()) && page.contains(pr.getLastName())
                       && page.contains(pr.getProject()));
        }
    }

    @Test
    public void w3LoadEmListsEveryEmployee() throws Exception {
        String page = apply("loadEm");
        assertTrue(page.contains("Employees loaded: 2"));
        assertEquals(2, dataRows(page));
        assertTrue(page.contains("Ann") && page.contains("Smith") && page.contains("Manager") && page.contains("Sales"));
        assertTrue(page.contains("Bob") && page.contains("QA"));
    }

    @Test
    public void w4TransferPrSavesEveryProgrammerAsEmployee() throws Exception {
        int n = programmers().size();
        String page = apply("transferPr");
        assertTrue(page.contains("Programmers transferred to employees: " + n));
        // The two seeded employees plus one new employee per programmer.
        assertEquals(2 + n, employees().size());
        assertEquals(2 + n, dataRows(page));
        // Transferring copies the programmers; the programmer database keeps all of them.
        assertEquals(n, programmers().size());
    }

    @Test
    public void transferKeepsNamesAndTakesProjectAsDepartment() throws Exception {
        apply("transferPr");
        List<String> transferred = new ArrayList<>();
        for (EmployeeDO em : employees()) {
            transferred.add(fields(em));
        }
        for (ProgramerDO pr : programmers()) {
            // A transfer keeps both names, sets the occupation to Programmer and takes the project
            // as the department.
            String expected = pr.getFirstName() + " " + pr.getLastName() + " Programmer " + pr.getProject();
            assertTrue(expected, transferred.contains(expected));
        }
    }

    @Test
    public void w5DeleteTrDeletesTransferredAndLeavesOthers() throws Exception {
        apply("transferPr");
        // Cy was added by hand, not transferred, but has the occupation Programmer. The expected
        // count of n + 1 and the two names left over show that deleteTr removes him as well.
        addEmployee("Cy", "Young", "Programmer", "Web");
        String page = apply("deleteTr");
        assertTrue(page.contains("Transferred programmers deleted: " + (programmers().size() + 1)));
        List<String> left = new ArrayList<>();
        for (EmployeeDO em : employees()) {
            left.add(fields(em));
        }
        // Sorting makes the comparison independent of the order the query returns rows in.
        Collections.sort(left);
        assertEquals(Arrays.asList("Ann Smith Manager Sales", "Bob Jones Tester QA"), left);
        assertEquals(2, dataRows(page));
        assertFalse(page.contains("Young"));
    }

    @Test
    public void w6DeleteAllEmptiesEmployeesOnly() throws Exception {
        apply("transferPr");
        int n = programmers().size();
        String page = apply("deleteAll");
        // The two seeded employees plus the n transferred ones.
        assertTrue(page.contains("Employees deleted: " + (2 + n)));
        assertEquals(0, employees().size());
        assertEquals(0, dataRows(page));
        assertEquals(n, programmers().size());
    }

    @Test
    public void w7NoOrUnknownActionChangesNothing() throws Exception {
        // A request with no action and one with the unknown action dropAll must both give the
        // prompt and no data rows.
        for (String page : Arrays.asList(run(MultibaseHTML.NAME_apply, "Apply"), apply("dropAll"))) {
            assertTrue(page.contains("Please choose an action"));
            assertEquals(0, dataRows(page));
        }
        // Neither request may delete anything.
        assertEquals(2, employees().size());
    }
}
