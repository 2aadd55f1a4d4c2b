/*
 * Fills the generated page's programmer and employee tables by writing text into each template
 * row, appending a deep clone of it, and then removing the templates. The rendered HTML must
 * contain every value, with &, < and > escaped, plus the apply button.
 */
package multibase.presentation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.w3c.dom.Node;

public class MultibaseHTMLTest {
    @Test
    public void fillsTablesFromTemplateRows() {
        MultibaseHTML page = new MultibaseHTML();
        page.setTextPFirstName("Ann");
        page.setTextPLastName("Lee");
        page.setTextExpirience("5");
        page.setTextProject("Web");
        // The setters write into the template row itself, so the deep clone copies the values set
        // just before it.
        page.getElementProgramerTable().appendChild(page.getElementPrTemplateRow().cloneNode(true));
        page.setTextEFirstName("Bob");
        page.setTextELastName("Roe & Co");
        page.setTextOccupation("Tester");
        page.setTextDepartment("QA");
        page.getElementEmployeeTable().appendChild(page.getElementEmTemplateRow().cloneNode(true));
        // The templates are removed after cloning so that only the appended copies remain in the
        // output.
        for (Node row : new Node[] {page.getElementPrTemplateRow(), page.getElementEmTemplateRow()}) {
            row.getParentNode().removeChild(row);
        }
        page.setTextMessage("Done <ok>");

        String html = page.toDocument();
        for (String s : new String[] {"Ann", "Lee", ">5<", "Web", "Bob", "Roe &amp; Co", "Tester", "QA",
                "Done &lt;ok&gt;", "<INPUT id=\"apply\" name=\"apply\" type=\"submit\" value=\"Apply\">"}) {
            assertTrue(s, html.contains(s));
        }
        assertFalse(html.contains("xxx"));
    }
}
