/*
 * Handles one request of the Multibase page. It reads the action parameter and then lists, copies
 * or deletes rows in the programmer and employee logical databases. For each record it writes the
 * values into the page and appends a copy of a template row. After that, run removes the two
 * template rows and writes the page. A failure in any database call is wrapped in one
 * HttpPresentationException that names the action.
 */
package multibase.presentation;

import com.lutris.appserver.server.httpPresentation.HttpPresentation;
import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.appserver.server.httpPresentation.HttpPresentationException;

import multibase.data.employee.EmployeeDO;
import multibase.data.employee.EmployeeQuery;
import multibase.data.employee.programer.ProgramerDO;
import multibase.data.employee.programer.ProgramerQuery;

import org.w3c.dom.Element;

/**
 * The presentation object of the Multibase page: runs the chosen action on
 * the "programmer" and "employee" logical databases and shows their rows.
 */
public class MultibasePresentation implements HttpPresentation {

    /** Logical database of the programmers. */
    public static final String PROGRAMMER_DB = "programmer";

    /** Logical database of the employees. */
    public static final String EMPLOYEE_DB = "employee";

    /**
     * Only one branch runs per request. With neither an action nor the apply parameter, as on a
     * first visit, no message is set and no rows are listed.
     */
    public void run(HttpPresentationComms comms) throws HttpPresentationException {
        MultibaseHTML page = new MultibaseHTML();
        String action = comms.request.getParameter(MultibaseHTML.NAME_AppActionRg);
        try {
            if ("loadPr".equals(action)) {
                page.setTextMessage("Programmers loaded: " + showProgramers(page));
            } else if ("loadEm".equals(action)) {
                page.setTextMessage("Employees loaded: " + showEmployees(page));
            } else if ("transferPr".equals(action)) {
                int count = 0;
                ProgramerQuery query = new ProgramerQuery(PROGRAMMER_DB);
                // Each programmer becomes a new saved employee. Its department is the programmer's
                // project and its occupation is "Programmer", the value deleteTr selects on, so
                // the two literals must stay equal.
                for (ProgramerDO pr = query.getNextDO(); pr != null; pr = query.getNextDO()) {
                    EmployeeDO em = EmployeeDO.createVirgin(EMPLOYEE_DB);
                    em.setFirstName(pr.getFirstName());
                    em.setLastName(pr.getLastName());
                    em.setOccupation("Programmer");
                    em.setDepartment(pr.getProject());
                    em.save();
                    count++;
                }
                // Lists the employees after the saves so the copies appear; the message shows the
                // transferred count, not the listed total.
                showEmployees(page);
                page.setTextMessage("Programmers transferred to employees: " + count);
            } else if ("deleteTr".equals(action)) {
                EmployeeQuery query = new EmployeeQuery(EMPLOYEE_DB);
                query.setQueryOccupation("Programmer");
                // Deletes every employee whose occupation is "Programmer", not only those made by
                // transferPr.
                int count = deleteAll(query.getDOArray());
                showEmployees(page);
                page.setTextMessage("Transferred programmers deleted: " + count);
            } else if ("deleteAll".equals(action)) {
                int count = deleteAll(new EmployeeQuery(EMPLOYEE_DB).getDOArray());
                showEmployees(page);
                page.setTextMessage("Employees deleted: " + count);
            } else if (action != null
                       || comms.request.getParameter(MultibaseHTML.NAME_apply) != null) {
                page.setTextMessage("Please choose an action");
            }
        } catch (Exception e) {
            // When any action fails, the page is not written for this request.
            throw new HttpPresentationException("Multibase action " + action + " failed", e);
        }
        // The templates are removed only after all rows are added, because addRow appends through
        // the template's parent node, which is null once the template is detached.
        removeRow(page.getElementPrTemplateRow());
        removeRow(page.getElementEmTemplateRow());
        comms.response.writeDOM(page);
    }

    /** Lists the programmers of the programmer database; returns their count. */
    private int showProgramers(MultibaseHTML page) throws Exception {
        Element row = page.getElementPrTemplateRow();
        int count = 0;
        ProgramerQuery query = new ProgramerQuery(PROGRAMMER_DB);
        // getNextDO gives one row per call and null after the last, which ends the loop.
        for (ProgramerDO pr = query.getNextDO(); pr != null; pr = query.getNextDO()) {
            // The values are set before addRow, so the copy is taken with this programmer's
            // values; a null field becomes empty text.
            page.setTextPFirstName(text(pr.getFirstName()));
            page.setTextPLastName(text(pr.getLastName()));
            page.setTextExpirience(text(pr.getExpirience()));
            page.setTextProject(text(pr.getProject()));
            addRow(row);
            count++;
        }
        return count;
    }

    /** Lists the employees of the employee database; returns their count. */
    private int showEmployees(MultibaseHTML page) throws Exception {
        Element row = page.getElementEmTemplateRow();
        EmployeeDO[] employees = new EmployeeQuery(EMPLOYEE_DB).getDOArray();
        // A null array counts as no rows, both here and in the returned count.
        for (int i = 0; employees != null && i < employees.length; i++) {
            page.setTextEFirstName(text(employees[i].getFirstName()));
            page.setTextELastName(text(employees[i].getLastName()));
            page.setTextOccupation(text(employees[i].getOccupation()));
            page.setTextDepartment(text(employees[i].getDepartment()));
            addRow(row);
        }
        return employees == null ? 0 : employees.length;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private static int deleteAll(EmployeeDO[] employees) throws Exception {
        for (int i = 0; employees != null && i < employees.length; i++) {
            employees[i].delete();
        }
        return employees == null ? 0 : employees.length;
    }

    /** Appends a copy of the template row (without its id) after the others. */
    private static void addRow(Element templateRow) {
        // The deep clone copies the row's cells with their current text.
        Element clone = (Element) templateRow.cloneNode(true);
        // Dropping the id keeps it on the template alone, so ids stay unique in the written page.
        clone.removeAttribute("id");
        // Appending to the parent places the rows in query order after the template and earlier
        // copies.
        templateRow.getParentNode().appendChild(clone);
    }

    private static void removeRow(Element templateRow) {
        templateRow.getParentNode().removeChild(templateRow);
    }
}
