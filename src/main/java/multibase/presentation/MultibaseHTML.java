package multibase.presentation;

import org.enhydra.xml.io.OutputOptions;
import org.enhydra.xml.lazydom.LazyDocument;
import org.enhydra.xml.lazydom.LazyElement;
import org.enhydra.xml.lazydom.TemplateDOM;
import org.enhydra.xml.lazydom.html.HTMLFormElementImpl;
import org.enhydra.xml.lazydom.html.HTMLInputElementImpl;
import org.enhydra.xml.lazydom.html.HTMLTableElementImpl;
import org.enhydra.xml.lazydom.html.HTMLTableRowElementImpl;
import org.enhydra.xml.lazydom.html.LazyHTMLDocument;
import org.enhydra.xml.lazydom.html.LazyHTMLElement;
import org.enhydra.xml.xmlc.XMLObject;
import org.enhydra.xml.xmlc.dom.XMLCDomFactory;
import org.enhydra.xml.xmlc.dom.XMLCDomFactoryCache;
import org.enhydra.xml.xmlc.dom.lazydom.LazyDomFactory;
import org.enhydra.xml.xmlc.dom.lazydom.LazyHTMLDomFactory;
import org.enhydra.xml.xmlc.html.HTMLObject;
import org.enhydra.xml.xmlc.html.HTMLObjectImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.html.HTMLElement;
import org.w3c.dom.html.HTMLFormElement;
import org.w3c.dom.html.HTMLInputElement;
import org.w3c.dom.html.HTMLTableElement;
import org.w3c.dom.html.HTMLTableRowElement;

/**
 * API for XML client Multibase.html
 */
public class MultibaseHTML extends HTMLObjectImpl implements XMLObject, HTMLObject {

	/**
	 * Build the HTML document.
	 */
	public MultibaseHTML() {
		// Builds a fresh document from the shared template, so the getters can resolve their ids
		// through fLazyDocument.
		buildDocument();
	}

	/**
	 * Build the HTML document, if buildDOM is true.  Otherwise, the
	 * document is not built.
	 *
	 * @param buildDOM if true, build the document.
	 */
	public MultibaseHTML(boolean buildDOM) {
		// With buildDOM false, no document exists and fLazyDocument stays null. The caller has to
		// supply a document, and the element fields have to be filled, before any getter or
		// setText method runs.
		if (buildDOM) {
			buildDocument();
		}
	}

	/**
	 * Make a clone of this document.
	 *
	 * @param src Template used as source for this new object. The subtree
	 * of the source is copied here.
	 */
	public MultibaseHTML(MultibaseHTML src) {
		// copy the document
		setDocument((Document) src.getDocument().cloneNode(true),
			src.getMIMEType(), src.getEncoding());
		// This constructor never assigns fLazyDocument, so the cached element fields have to be
		// filled from the copied tree at this point. A getter or setText method whose field is
		// still null would look its id up through fLazyDocument.
		syncAccessMethods();
	}

	/**
	 * Build the XML DOM document.
	 */
	public void buildDocument() {
		// Each call makes a fresh lazy document over the one shared template, so separate
		// instances never share nodes. The casts hold because fDOMFactory is obtained for
		// LazyHTMLDomFactory.
		fLazyDocument = (LazyHTMLDocument) ((LazyDomFactory) fDOMFactory).createDocument(
			fTemplateDocument);
		// The options object is shared and read-only, so every document gets the same output
		// settings.
		fLazyDocument.setPreFormatOutputOptions(fPreFormatOutputOptions);
		// The MIME type and encoding agree with the META content in the template and the encoding
		// in fPreFormatOutputOptions. Change all three together.
		setDocument(fLazyDocument, "text/html", "ISO-8859-1");
	}

	/**
	 * Create a template document.
	 */
	private static LazyHTMLDocument buildTemplateSubDocument() {
		// Builds the page once as a template. Every node gets an integer id, passed explicitly and
		// sequentially in creation order. These ids are what getNodeById resolves. Inserting,
		// removing or reordering a node therefore shifts every later id, and the constants in the
		// $elementId_ fields and in syncWithDocument must be renumbered to match.
		LazyHTMLDocument document = (LazyHTMLDocument) fDOMFactory
				.createDocument(null,
					"HTML",
					null);
		// Id 0 belongs to the document node; the HTML root below takes 1.
		document.makeTemplateNode(0);
		Element elem1;
		Element elem2;
		Element elem3;
		Node node4;
		Element elem4;
		Element elem5;
		Element elem6;
		Element elem7;
		Attr attr7;
		Node node8;
		Element elem8;
		Attr attr8;
		Node node9;
		// Variables are numbered by tree depth, not by node. For example, elem3 holds TITLE, then
		// META, then DIV, and each is reused for the next sibling at that depth.
		elem1 = document.getDocumentElement();
		((LazyElement) elem1).makeTemplateNode(1);
		((LazyElement) elem1).setPreFormattedText("<HTML>");
		elem2 = document.createTemplateElement("HEAD", 2, "<HEAD>");
		elem1.appendChild(elem2);
		elem3 = document.createTemplateElement("TITLE", 3, "<TITLE>");
		elem2.appendChild(elem3);
		node4 = document.createTemplateTextNode("MultiDB", 4, "MultiDB");
		elem3.appendChild(node4);
		// The pre-formatted markup passed with each node has to agree with its name and
		// attributes. This META carries content and http-equiv, created below as attribute nodes 6
		// and 8 with their values, so editing a value means editing both places.
		elem3 = document.createTemplateElement("META", 5, "<META content=\"text/html; charset=iso-8859-1\" http-equiv=\"Content-Type\">");
		elem2.appendChild(elem3);
		Attr attr3 = document.createTemplateAttribute("content", 6);
		elem3.setAttributeNode(attr3);
		node4 = document.createTemplateTextNode("text/html; charset=iso-8859-1", 7, "text/html; charset=iso-8859-1");
		attr3.appendChild(node4);
		attr3 = document.createTemplateAttribute("http-equiv", 8);
		elem3.setAttributeNode(attr3);
		node4 = document.createTemplateTextNode("Content-Type", 9, "Content-Type");
		attr3.appendChild(node4);
		elem2 = document.createTemplateElement("BODY", 10, "<BODY>");
		elem1.appendChild(elem2);
		elem3 = document.createTemplateElement("DIV", 11, "<DIV align=\"center\">");
		elem2.appendChild(elem3);
		attr3 = document.createTemplateAttribute("align", 12);
		elem3.setAttributeNode(attr3);
		node4 = document.createTemplateTextNode("center", 13, "center");
		attr3.appendChild(node4);
		elem4 = document.createTemplateElement("P", 14, "<P>");
		elem3.appendChild(elem4);
		elem5 = document.createTemplateElement("FONT", 15, "<FONT size=\"+6\">");
		elem4.appendChild(elem5);
		Attr attr5 = document.createTemplateAttribute("size", 16);
		elem5.setAttributeNode(attr5);
		Node node6 = document.createTemplateTextNode("+6", 17, "+6");
		attr5.appendChild(node6);
		elem6 = document.createTemplateElement("STRONG", 18, "<STRONG>");
		elem5.appendChild(elem6);
		// This SPAN is node 19, the value held by $elementId_Message. Its text "MultiDb sample
		// page" is what shows until setTextMessage hands the element to doSetText.
		elem7 = document.createTemplateElement("SPAN", 19, "<SPAN id=\"Message\">");
		elem6.appendChild(elem7);
		attr7 = document.createTemplateAttribute("id", 20);
		elem7.setAttributeNode(attr7);
		node8 = document.createTemplateTextNode("Message", 21, "Message");
		attr7.appendChild(node8);
		node8 = document.createTemplateTextNode("MultiDb sample page", 22, "MultiDb sample page");
		elem7.appendChild(node8);
		elem4 = document.createTemplateElement("HR", 23, "<HR>");
		elem3.appendChild(elem4);
		// The form subtree is appended here, between the two HR elements, and takes exactly ids 24
		// to 132. The next id used below is 133, so a change in the form's node count means
		// renumbering everything after it.
		buildTemplateSubDocument_0(document, elem3);
		elem4 = document.createTemplateElement("HR", 133, "<HR>");
		elem3.appendChild(elem4);
		elem4 = document.createTemplateElement("TABLE", 134, "<TABLE border=\"0\" summary=\"table\" width=\"100%\">");
		elem3.appendChild(elem4);
		Attr attr4 = document.createTemplateAttribute("border", 135);
		elem4.setAttributeNode(attr4);
		Node node5 = document.createTemplateTextNode("0", 136, "0");
		attr4.appendChild(node5);
		attr4 = document.createTemplateAttribute("summary", 137);
		elem4.setAttributeNode(attr4);
		node5 = document.createTemplateTextNode("table", 138, "table");
		attr4.appendChild(node5);
		attr4 = document.createTemplateAttribute("width", 139);
		elem4.setAttributeNode(attr4);
		node5 = document.createTemplateTextNode("100%", 140, "100%");
		attr4.appendChild(node5);
		elem5 = document.createTemplateElement("TR", 141, "<TR>");
		elem4.appendChild(elem5);
		elem6 = document.createTemplateElement("TD", 142, "<TD width=\"50%\">");
		elem5.appendChild(elem6);
		Attr attr6 = document.createTemplateAttribute("width", 143);
		elem6.setAttributeNode(attr6);
		Node node7 = document.createTemplateTextNode("50%", 144, "50%");
		attr6.appendChild(node7);
		elem7 = document.createTemplateElement("FONT", 145, "<FONT size=\"+1\">");
		elem6.appendChild(elem7);
		attr7 = document.createTemplateAttribute("size", 146);
		elem7.setAttributeNode(attr7);
		node8 = document.createTemplateTextNode("+1", 147, "+1");
		attr7.appendChild(node8);
		node8 = document.createTemplateTextNode("Programmer database:", 148, "Programmer database:");
		elem7.appendChild(node8);
		elem6 = document.createTemplateElement("TD", 149, "<TD width=\"50%\">");
		elem5.appendChild(elem6);
		attr6 = document.createTemplateAttribute("width", 150);
		elem6.setAttributeNode(attr6);
		node7 = document.createTemplateTextNode("50%", 151, "50%");
		attr6.appendChild(node7);
		elem7 = document.createTemplateElement("DIV", 152, "<DIV align=\"right\">");
		elem6.appendChild(elem7);
		attr7 = document.createTemplateAttribute("align", 153);
		elem7.setAttributeNode(attr7);
		node8 = document.createTemplateTextNode("right", 154, "right");
		attr7.appendChild(node8);
		elem8 = document.createTemplateElement("FONT", 155, "<FONT size=\"+1\">");
		elem7.appendChild(elem8);
		attr8 = document.createTemplateAttribute("size", 156);
		elem8.setAttributeNode(attr8);
		node9 = document.createTemplateTextNode("+1", 157, "+1");
		attr8.appendChild(node9);
		node9 = document.createTemplateTextNode("Employee database:", 158, "Employee database:");
		elem8.appendChild(node9);
		elem5 = document.createTemplateElement("TR", 159, "<TR>");
		elem4.appendChild(elem5);
		elem6 = document.createTemplateElement("TD", 160, "<TD>");
		elem5.appendChild(elem6);
		// The DOM value is the no-break space character, while the markup kept for output is the
		// &nbsp; entity.
		node7 = document.createTemplateTextNode("\u00a0", 161, "&nbsp;");
		elem6.appendChild(node7);
		elem6 = document.createTemplateElement("TD", 162, "<TD>");
		elem5.appendChild(elem6);
		node7 = document.createTemplateTextNode("\u00a0", 163, "&nbsp;");
		elem6.appendChild(node7);
		// Two tables at 48% each, aligned left and right, leave 4% between them: 48 + 48 = 96 of
		// 100. This table is node 164, matching $elementId_ProgramerTable.
		elem4 = document.createTemplateElement("TABLE", 164, "<TABLE align=\"left\" border=\"1\" id=\"ProgramerTable\" summary=\"table\" width=\"48%\">");
		elem3.appendChild(elem4);
		attr4 = document.createTemplateAttribute("align", 165);
		elem4.setAttributeNode(attr4);
		node5 = document.createTemplateTextNode("left", 166, "left");
		attr4.appendChild(node5);
		attr4 = document.createTemplateAttribute("border", 167);
		elem4.setAttributeNode(attr4);
		node5 = document.createTemplateTextNode("1", 168, "1");
		attr4.appendChild(node5);
		attr4 = document.createTemplateAttribute("id", 169);
		elem4.setAttributeNode(attr4);
		node5 = document.createTemplateTextNode("ProgramerTable", 170, "ProgramerTable");
		attr4.appendChild(node5);
		attr4 = document.createTemplateAttribute("summary", 171);
		elem4.setAttributeNode(attr4);
		node5 = document.createTemplateTextNode("table", 172, "table");
		attr4.appendChild(node5);
		attr4 = document.createTemplateAttribute("width", 173);
		elem4.setAttributeNode(attr4);
		node5 = document.createTemplateTextNode("48%", 174, "48%");
		attr4.appendChild(node5);
		elem5 = document.createTemplateElement("TR", 175, "<TR>");
		elem4.appendChild(elem5);
		// Four columns at 25% each fill the table: 4 × 25 = 100. The header row and PrTemplateRow
		// below keep the same four columns.
		elem6 = document.createTemplateElement("TD", 176, "<TD width=\"25%\">");
		elem5.appendChild(elem6);
		attr6 = document.createTemplateAttribute("width", 177);
		elem6.setAttributeNode(attr6);
		node7 = document.createTemplateTextNode("25%", 178, "25%");
		attr6.appendChild(node7);
		node7 = document.createTemplateTextNode("First Name", 179, "First Name");
		elem6.appendChild(node7);
		elem6 = document.createTemplateElement("TD", 180, "<TD width=\"25%\">");
		elem5.appendChild(elem6);
		attr6 = document.createTemplateAttribute("width", 181);
		elem6.setAttributeNode(attr6);
		node7 = document.createTemplateTextNode("25%", 182, "25%");
		attr6.appendChild(node7);
		node7 = document.createTemplateTextNode("Last Name", 183, "Last Name");
		elem6.appendChild(node7);
		elem6 = document.createTemplateElement("TD", 184, "<TD width=\"25%\">");
		elem5.appendChild(elem6);
		attr6 = document.createTemplateAttribute("width", 185);
		elem6.setAttributeNode(attr6);
		node7 = document.createTemplateTextNode("25%", 186, "25%");
		attr6.appendChild(node7);
		node7 = document.createTemplateTextNode("expirience", 187, "expirience");
		elem6.appendChild(node7);
		elem6 = document.createTemplateElement("TD", 188, "<TD width=\"25%\">");
		elem5.appendChild(elem6);
		attr6 = document.createTemplateAttribute("width", 189);
		elem6.setAttributeNode(attr6);
		node7 = document.createTemplateTextNode("25%", 190, "25%");
		attr6.appendChild(node7);
		node7 = document.createTemplateTextNode("project", 191, "project");
		elem6.appendChild(node7);
		// The row is node 192 and carries an id so getElementPrTemplateRow can reach it. Its SPAN
		// cells hold the placeholder text xxx until setTextPFirstName, setTextPLastName,
		// setTextExpirience and setTextProject change it.
		elem5 = document.createTemplateElement("TR", 192, "<TR id=\"PrTemplateRow\">");
		elem4.appendChild(elem5);
		attr5 = document.createTemplateAttribute("id", 193);
		elem5.setAttributeNode(attr5);
		node6 = document.createTemplateTextNode("PrTemplateRow", 194, "PrTemplateRow");
		attr5.appendChild(node6);
		elem6 = document.createTemplateElement("TD", 195, "<TD width=\"25%\">");
		elem5.appendChild(elem6);
		attr6 = document.createTemplateAttribute("width", 196);
		elem6.setAttributeNode(attr6);
		node7 = document.createTemplateTextNode("25%", 197, "25%");
		attr6.appendChild(node7);
		elem7 = document.createTemplateElement("SPAN", 198, "<SPAN id=\"PFirstName\">");
		elem6.appendChild(elem7);
		attr7 = document.createTemplateAttribute("id", 199);
		elem7.setAttributeNode(attr7);
		node8 = document.createTemplateTextNode("PFirstName", 200, "PFirstName");
		attr7.appendChild(node8);
		node8 = document.createTemplateTextNode("xxx", 201, "xxx");
		elem7.appendChild(node8);
		elem6 = document.createTemplateElement("TD", 202, "<TD width=\"25%\">");
		elem5.appendChild(elem6);
		attr6 = document.createTemplateAttribute("width", 203);
		elem6.setAttributeNode(attr6);
		node7 = document.createTemplateTextNode("25%", 204, "25%");
		attr6.appendChild(node7);
		elem7 = document.createTemplateElement("SPAN", 205, "<SPAN id=\"PLastName\">");
		elem6.appendChild(elem7);
		attr7 = document.createTemplateAttribute("id", 206);
		elem7.setAttributeNode(attr7);
		node8 = document.createTemplateTextNode("PLastName", 207, "PLastName");
		attr7.appendChild(node8);
		node8 = document.createTemplateTextNode("xxx", 208, "xxx");
		elem7.appendChild(node8);
		elem6 = document.createTemplateElement("TD", 209, "<TD width=\"25%\">");
		elem5.appendChild(elem6);
		attr6 = document.createTemplateAttribute("width", 210);
		elem6.setAttributeNode(attr6);
		node7 = document.createTemplateTextNode("25%", 211, "25%");
		attr6.appendChild(node7);
		elem7 = document.createTemplateElement("SPAN", 212, "<SPAN id=\"Expirience\">");
		elem6.appendChild(elem7);
		attr7 = document.createTemplateAttribute("id", 213);
		elem7.setAttributeNode(attr7);
		node8 = document.createTemplateTextNode("Expirience", 214, "Expirience");
		attr7.appendChild(node8);
		node8 = document.createTemplateTextNode("xxx", 215, "xxx");
		elem7.appendChild(node8);
		elem6 = document.createTemplateElement("TD", 216, "<TD width=\"25%\">");
		elem5.appendChild(elem6);
		attr6 = document.createTemplateAttribute("width", 217);
		elem6.setAttributeNode(attr6);
		node7 = document.createTemplateTextNode("25%", 218, "25%");
		attr6.appendChild(node7);
		elem7 = document.createTemplateElement("SPAN", 219, "<SPAN id=\"Project\">");
		elem6.appendChild(elem7);
		attr7 = document.createTemplateAttribute("id", 220);
		elem7.setAttributeNode(attr7);
		node8 = document.createTemplateTextNode("Project", 221, "Project");
		attr7.appendChild(node8);
		node8 = document.createTemplateTextNode("xxx", 222, "xxx");
		elem7.appendChild(node8);
		// This table is node 223, matching $elementId_EmployeeTable, and mirrors the 48% left-hand
		// table on the right.
		elem4 = document.createTemplateElement("TABLE", 223, "<TABLE align=\"right\" border=\"1\" id=\"EmployeeTable\" summary=\"table\" width=\"48%\">");
		elem3.appendChild(elem4);
		attr4 = document.createTemplateAttribute("align", 224);
		elem4.setAttributeNode(attr4);
		node5 = document.createTemplateTextNode("right", 225, "right");
		attr4.appendChild(node5);
		attr4 = document.createTemplateAttribute("border", 226);
		elem4.setAttributeNode(attr4);
		node5 = document.createTemplateTextNode("1", 227, "1");
		attr4.appendChild(node5);
		attr4 = document.createTemplateAttribute("id", 228);
		elem4.setAttributeNode(attr4);
		node5 = document.createTemplateTextNode("EmployeeTable", 229, "EmployeeTable");
		attr4.appendChild(node5);
		attr4 = document.createTemplateAttribute("summary", 230);
		elem4.setAttributeNode(attr4);
		node5 = document.createTemplateTextNode("table", 231, "table");
		attr4.appendChild(node5);
		attr4 = document.createTemplateAttribute("width", 232);
		elem4.setAttributeNode(attr4);
		node5 = document.createTemplateTextNode("48%", 233, "48%");
		attr4.appendChild(node5);
		elem5 = document.createTemplateElement("TR", 234, "<TR>");
		elem4.appendChild(elem5);
		elem6 = document.createTemplateElement("TD", 235, "<TD width=\"25%\">");
		elem5.appendChild(elem6);
		attr6 = document.createTemplateAttribute("width", 236);
		elem6.setAttributeNode(attr6);
		node7 = document.createTemplateTextNode("25%", 237, "25%");
		attr6.appendChild(node7);
		node7 = document.createTemplateTextNode("First Name", 238, "First Name");
		elem6.appendChild(node7);
		elem6 = document.createTemplateElement("TD", 239, "<TD width=\"25%\">");
		elem5.appendChild(elem6);
		attr6 = document.createTemplateAttribute("width", 240);
		elem6.setAttributeNode(attr6);
		node7 = document.createTemplateTextNode("25%", 241, "25%");
		attr6.appendChild(node7);
		node7 = document.createTemplateTextNode("Last Name", 242, "Last Name");
		elem6.appendChild(node7);
		elem6 = document.createTemplateElement("TD", 243, "<TD width=\"25%\">");
		elem5.appendChild(elem6);
		attr6 = document.createTemplateAttribute("width", 244);
		elem6.setAttributeNode(attr6);
		node7 = document.createTemplateTextNode("25%", 245, "25%");
		attr6.appendChild(node7);
		node7 = document.createTemplateTextNode("occupation", 246, "occupation");
		elem6.appendChild(node7);
		elem6 = document.createTemplateElement("TD", 247, "<TD width=\"25%\">");
		elem5.appendChild(elem6);
		attr6 = document.createTemplateAttribute("width", 248);
		elem6.setAttributeNode(attr6);
		node7 = document.createTemplateTextNode("25%", 249, "25%");
		attr6.appendChild(node7);
		node7 = document.createTemplateTextNode("department", 250, "department");
		elem6.appendChild(node7);
		// The row is node 251 and carries an id so getElementEmTemplateRow can reach it. Its SPAN
		// cells hold the placeholder text xxx until setTextEFirstName, setTextELastName,
		// setTextOccupation and setTextDepartment change it.
		elem5 = document.createTemplateElement("TR", 251, "<TR id=\"EmTemplateRow\">");
		elem4.appendChild(elem5);
		attr5 = document.createTemplateAttribute("id", 252);
		elem5.setAttributeNode(attr5);
		node6 = document.createTemplateTextNode("EmTemplateRow", 253, "EmTemplateRow");
		attr5.appendChild(node6);
		elem6 = document.createTemplateElement("TD", 254, "<TD width=\"25%\">");
		elem5.appendChild(elem6);
		attr6 = document.createTemplateAttribute("width", 255);
		elem6.setAttributeNode(attr6);
		node7 = document.createTemplateTextNode("25%", 256, "25%");
		attr6.appendChild(node7);
		elem7 = document.createTemplateElement("SPAN", 257, "<SPAN id=\"EFirstName\">");
		elem6.appendChild(elem7);
		attr7 = document.createTemplateAttribute("id", 258);
		elem7.setAttributeNode(attr7);
		node8 = document.createTemplateTextNode("EFirstName", 259, "EFirstName");
		attr7.appendChild(node8);
		node8 = document.createTemplateTextNode("xxx", 260, "xxx");
		elem7.appendChild(node8);
		elem6 = document.createTemplateElement("TD", 261, "<TD width=\"25%\">");
		elem5.appendChild(elem6);
		attr6 = document.createTemplateAttribute("width", 262);
		elem6.setAttributeNode(attr6);
		node7 = document.createTemplateTextNode("25%", 263, "25%");
		attr6.appendChild(node7);
		elem7 = document.createTemplateElement("SPAN", 264, "<SPAN id=\"ELastName\">");
		elem6.appendChild(elem7);
		attr7 = document.createTemplateAttribute("id", 265);
		elem7.setAttributeNode(attr7);
		node8 = document.createTemplateTextNode("ELastName", 266, "ELastName");
		attr7.appendChild(node8);
		node8 = document.createTemplateTextNode("xxx", 267, "xxx");
		elem7.appendChild(node8);
		elem6 = document.createTemplateElement("TD", 268, "<TD width=\"25%\">");
		elem5.appendChild(elem6);
		attr6 = document.createTemplateAttribute("width", 269);
		elem6.setAttributeNode(attr6);
		node7 = document.createTemplateTextNode("25%", 270, "25%");
		attr6.appendChild(node7);
		elem7 = document.createTemplateElement("SPAN", 271, "<SPAN id=\"Occupation\">");
		elem6.appendChild(elem7);
		attr7 = document.createTemplateAttribute("id", 272);
		elem7.setAttributeNode(attr7);
		node8 = document.createTemplateTextNode("Occupation", 273, "Occupation");
		attr7.appendChild(node8);
		node8 = document.createTemplateTextNode("xxx", 274, "xxx");
		elem7.appendChild(node8);
		elem6 = document.createTemplateElement("TD", 275, "<TD width=\"25%\">");
		elem5.appendChild(elem6);
		attr6 = document.createTemplateAttribute("width", 276);
		elem6.setAttributeNode(attr6);
		node7 = document.createTemplateTextNode("25%", 277, "25%");
		attr6.appendChild(node7);
		elem7 = document.createTemplateElement("SPAN", 278, "<SPAN id=\"Department\">");
		elem6.appendChild(elem7);
		attr7 = document.createTemplateAttribute("id", 279);
		elem7.setAttributeNode(attr7);
		node8 = document.createTemplateTextNode("Department", 280, "Department");
		attr7.appendChild(node8);
		node8 = document.createTemplateTextNode("xxx", 281, "xxx");
		elem7.appendChild(node8);
		return document;
	}

	/**
	 * Build part of the template document.
	 */
	private static void buildTemplateSubDocument_0(LazyDocument document,
			Node parentNode) {
		Element elem0;
		Element elem1;
		Attr attr1;
		Node node2;
		Element elem2;
		Element elem3;
		Attr attr3;
		Node node4;
		Element elem4;
		Node node5;
		Element elem5;
		Attr attr5;
		Node node6;
		// This part of the tree uses node ids 24 through 132. It continues straight after the HR
		// with id 23 and ends just before the HR with id 133 in the caller. The ids must stay
		// contiguous and in this order, because fixed constants name them, such as 24 for mainForm
		// and 124 for apply.
		elem0 = document.createTemplateElement("FORM", 24, "<FORM action=\"MultibasePresentation.po\" id=\"mainForm\" method=\"GET\" name=\"mainForm\">");
		parentNode.appendChild(elem0);
		Attr attr0 = document.createTemplateAttribute("action", 25);
		elem0.setAttributeNode(attr0);
		Node node1 = document.createTemplateTextNode("MultibasePresentation.po", 26, "MultibasePresentation.po");
		attr0.appendChild(node1);
		attr0 = document.createTemplateAttribute("id", 27);
		elem0.setAttributeNode(attr0);
		node1 = document.createTemplateTextNode("mainForm", 28, "mainForm");
		attr0.appendChild(node1);
		attr0 = document.createTemplateAttribute("method", 29);
		elem0.setAttributeNode(attr0);
		node1 = document.createTemplateTextNode("GET", 30, "GET");
		attr0.appendChild(node1);
		attr0 = document.createTemplateAttribute("name", 31);
		elem0.setAttributeNode(attr0);
		node1 = document.createTemplateTextNode("mainForm", 32, "mainForm");
		attr0.appendChild(node1);
		elem1 = document.createTemplateElement("TABLE", 33, "<TABLE align=\"center\" border=\"3\" summary=\"table\" width=\"85%\">");
		elem0.appendChild(elem1);
		attr1 = document.createTemplateAttribute("align", 34);
		elem1.setAttributeNode(attr1);
		node2 = document.createTemplateTextNode("center", 35, "center");
		attr1.appendChild(node2);
		attr1 = document.createTemplateAttribute("border", 36);
		elem1.setAttributeNode(attr1);
		node2 = document.createTemplateTextNode("3", 37, "3");
		attr1.appendChild(node2);
		attr1 = document.createTemplateAttribute("summary", 38);
		elem1.setAttributeNode(attr1);
		node2 = document.createTemplateTextNode("table", 39, "table");
		attr1.appendChild(node2);
		attr1 = document.createTemplateAttribute("width", 40);
		elem1.setAttributeNode(attr1);
		node2 = document.createTemplateTextNode("85%", 41, "85%");
		attr1.appendChild(node2);
		elem2 = document.createTemplateElement("TR", 42, "<TR>");
		elem1.appendChild(elem2);
		// Five cells at 20% each fill this 85%-wide table: 5 × 20 = 100.
		elem3 = document.createTemplateElement("TD", 43, "<TD width=\"20%\">");
		elem2.appendChild(elem3);
		attr3 = document.createTemplateAttribute("width", 44);
		elem3.setAttributeNode(attr3);
		node4 = document.createTemplateTextNode("20%", 45, "20%");
		attr3.appendChild(node4);
		elem4 = document.createTemplateElement("LABEL", 46, "<LABEL>");
		elem3.appendChild(elem4);
		// Even this empty text node holds an id, 47. Dropping it would shift every later id.
		node5 = document.createTemplateTextNode("", 47, "");
		elem4.appendChild(node5);
		// All five radio inputs share the name AppActionRg. A browser therefore submits at most
		// one of loadPr, loadEm, transferPr, deleteTr or deleteAll, and none if nothing is
		// checked. The name must stay equal to NAME_AppActionRg.
		elem5 = document.createTemplateElement("INPUT", 48, "<INPUT id=\"loadPr\" name=\"AppActionRg\" type=\"radio\" value=\"loadPr\">");
		elem4.appendChild(elem5);
		attr5 = document.createTemplateAttribute("id", 49);
		elem5.setAttributeNode(attr5);
		node6 = document.createTemplateTextNode("loadPr", 50, "loadPr");
		attr5.appendChild(node6);
		attr5 = document.createTemplateAttribute("name", 51);
		elem5.setAttributeNode(attr5);
		node6 = document.createTemplateTextNode("AppActionRg", 52, "AppActionRg");
		attr5.appendChild(node6);
		attr5 = document.createTemplateAttribute("type", 53);
		elem5.setAttributeNode(attr5);
		node6 = document.createTemplateTextNode("radio", 54, "radio");
		attr5.appendChild(node6);
		attr5 = document.createTemplateAttribute("value", 55);
		elem5.setAttributeNode(attr5);
		node6 = document.createTemplateTextNode("loadPr", 56, "loadPr");
		attr5.appendChild(node6);
		node5 = document.createTemplateTextNode(" Load Programmers", 57, " Load Programmers");
		elem4.appendChild(node5);
		node4 = document.createTemplateTextNode(" ", 58, " ");
		elem3.appendChild(node4);
		elem3 = document.createTemplateElement("TD", 59, "<TD width=\"20%\">");
		elem2.appendChild(elem3);
		attr3 = document.createTemplateAttribute("width", 60);
		elem3.setAttributeNode(attr3);
		node4 = document.createTemplateTextNode("20%", 61, "20%");
		attr3.appendChild(node4);
		elem4 = document.createTemplateElement("LABEL", 62, "<LABEL>");
		elem3.appendChild(elem4);
		node5 = document.createTemplateTextNode("", 63, "");
		elem4.appendChild(node5);
		elem5 = document.createTemplateElement("INPUT", 64, "<INPUT id=\"loadEm\" name=\"AppActionRg\" type=\"radio\" value=\"loadEm\">");
		elem4.appendChild(elem5);
		attr5 = document.createTemplateAttribute("id", 65);
		elem5.setAttributeNode(attr5);
		node6 = document.createTemplateTextNode("loadEm", 66, "loadEm");
		attr5.appendChild(node6);
		attr5 = document.createTemplateAttribute("name", 67);
		elem5.setAttributeNode(attr5);
		node6 = document.createTemplateTextNode("AppActionRg", 68, "AppActionRg");
		attr5.appendChild(node6);
		attr5 = document.createTemplateAttribute("type", 69);
		elem5.setAttributeNode(attr5);
		node6 = document.createTemplateTextNode("radio", 70, "radio");
		attr5.appendChild(node6);
		attr5 = document.createTemplateAttribute("value", 71);
		elem5.setAttributeNode(attr5);
		node6 = document.createTemplateTextNode("loadEm", 72, "loadEm");
		attr5.appendChild(node6);
		node5 = document.createTemplateTextNode(" Load Employees", 73, " Load Employees");
		elem4.appendChild(node5);
		node4 = document.createTemplateTextNode(" ", 74, " ");
		elem3.appendChild(node4);
		elem3 = document.createTemplateElement("TD", 75, "<TD width=\"20%\">");
		elem2.appendChild(elem3);
		attr3 = document.createTemplateAttribute("width", 76);
		elem3.setAttributeNode(attr3);
		node4 = document.createTemplateTextNode("20%", 77, "20%");
		attr3.appendChild(node4);
		elem4 = document.createTemplateElement("LABEL", 78, "<LABEL>");
		elem3.appendChild(elem4);
		node5 = document.createTemplateTextNode("", 79, "");
		elem4.appendChild(node5);
		elem5 = document.createTemplateElement("INPUT", 80, "<INPUT id=\"transferPr\" name=\"AppActionRg\" type=\"radio\" value=\"transferPr\">");
		elem4.appendChild(elem5);
		attr5 = document.createTemplateAttribute("id", 81);
		elem5.setAttributeNode(attr5);
		node6 = document.createTemplateTextNode("transferPr", 82, "transferPr");
		attr5.appendChild(node6);
		attr5 = document.createTemplateAttribute("name", 83);
		elem5.setAttributeNode(attr5);
		node6 = document.createTemplateTextNode("AppActionRg", 84, "AppActionRg");
		attr5.appendChild(node6);
		attr5 = document.createTemplateAttribute("type", 85);
		elem5.setAttributeNode(attr5);
		node6 = document.createTemplateTextNode("radio", 86, "radio");
		attr5.appendChild(node6);
		attr5 = document.createTemplateAttribute("value", 87);
		elem5.setAttributeNode(attr5);
		node6 = document.createTemplateTextNode("transferPr", 88, "transferPr");
		attr5.appendChild(node6);
		node5 = document.createTemplateTextNode(" Transfer Programmers", 89, " Transfer Programmers");
		elem4.appendChild(node5);
		node4 = document.createTemplateTextNode(" ", 90, " ");
		elem3.appendChild(node4);
		elem3 = document.createTemplateElement("TD", 91, "<TD width=\"20%\">");
		elem2.appendChild(elem3);
		attr3 = document.createTemplateAttribute("width", 92);
		elem3.setAttributeNode(attr3);
		node4 = document.createTemplateTextNode("20%", 93, "20%");
		attr3.appendChild(node4);
		elem4 = document.createTemplateElement("LABEL", 94, "<LABEL>");
		elem3.appendChild(elem4);
		node5 = document.createTemplateTextNode("", 95, "");
		elem4.appendChild(node5);
		elem5 = document.createTemplateElement("INPUT", 96, "<INPUT id=\"deleteTr\" name=\"AppActionRg\" type=\"radio\" value=\"deleteTr\">");
		elem4.appendChild(elem5);
		attr5 = document.createTemplateAttribute("id", 97);
		elem5.setAttributeNode(attr5);
		node6 = document.createTemplateTextNode("deleteTr", 98, "deleteTr");
		attr5.appendChild(node6);
		attr5 = document.createTemplateAttribute("name", 99);
		elem5.setAttributeNode(attr5);
		node6 = document.createTemplateTextNode("AppActionRg", 100, "AppActionRg");
		attr5.appendChild(node6);
		attr5 = document.createTemplateAttribute("type", 101);
		elem5.setAttributeNode(attr5);
		node6 = document.createTemplateTextNode("radio", 102, "radio");
		attr5.appendChild(node6);
		attr5 = document.createTemplateAttribute("value", 103);
		elem5.setAttributeNode(attr5);
		node6 = document.createTemplateTextNode("deleteTr", 104, "deleteTr");
		attr5.appendChild(node6);
		node5 = document.createTemplateTextNode(" Delete Transfered", 105, " Delete Transfered");
		elem4.appendChild(node5);
		node4 = document.createTemplateTextNode(" ", 106, " ");
		elem3.appendChild(node4);
		elem3 = document.createTemplateElement("TD", 107, "<TD width=\"20%\">");
		elem2.appendChild(elem3);
		attr3 = document.createTemplateAttribute("width", 108);
		elem3.setAttributeNode(attr3);
		node4 = document.createTemplateTextNode("20%", 109, "20%");
		attr3.appendChild(node4);
		elem4 = document.createTemplateElement("LABEL", 110, "<LABEL>");
		elem3.appendChild(elem4);
		node5 = document.createTemplateTextNode("", 111, "");
		elem4.appendChild(node5);
		elem5 = document.createTemplateElement("INPUT", 112, "<INPUT id=\"deleteAll\" name=\"AppActionRg\" type=\"radio\" value=\"deleteAll\">");
		elem4.appendChild(elem5);
		attr5 = document.createTemplateAttribute("id", 113);
		elem5.setAttributeNode(attr5);
		node6 = document.createTemplateTextNode("deleteAll", 114, "deleteAll");
		attr5.appendChild(node6);
		attr5 = document.createTemplateAttribute("name", 115);
		elem5.setAttributeNode(attr5);
		node6 = document.createTemplateTextNode("AppActionRg", 116, "AppActionRg");
		attr5.appendChild(node6);
		attr5 = document.createTemplateAttribute("type", 117);
		elem5.setAttributeNode(attr5);
		node6 = document.createTemplateTextNode("radio", 118, "radio");
		attr5.appendChild(node6);
		attr5 = document.createTemplateAttribute("value", 119);
		elem5.setAttributeNode(attr5);
		node6 = document.createTemplateTextNode("deleteAll", 120, "deleteAll");
		attr5.appendChild(node6);
		node5 = document.createTemplateTextNode(" Delete All", 121, " Delete All");
		elem4.appendChild(node5);
		elem1 = document.createTemplateElement("P", 122, "<P>");
		elem0.appendChild(elem1);
		node2 = document.createTemplateTextNode("", 123, "");
		elem1.appendChild(node2);
		// This submit input is node 124, the value used by $elementId_apply and syncWithDocument.
		// Its name must stay equal to NAME_apply.
		elem2 = document.createTemplateElement("INPUT", 124, "<INPUT id=\"apply\" name=\"apply\" type=\"submit\" value=\"Apply\">");
		elem1.appendChild(elem2);
		Attr attr2 = document.createTemplateAttribute("id", 125);
		elem2.setAttributeNode(attr2);
		Node node3 = document.createTemplateTextNode("apply", 126, "apply");
		attr2.appendChild(node3);
		attr2 = document.createTemplateAttribute("name", 127);
		elem2.setAttributeNode(attr2);
		node3 = document.createTemplateTextNode("apply", 128, "apply");
		attr2.appendChild(node3);
		attr2 = document.createTemplateAttribute("type", 129);
		elem2.setAttributeNode(attr2);
		node3 = document.createTemplateTextNode("submit", 130, "submit");
		attr2.appendChild(node3);
		attr2 = document.createTemplateAttribute("value", 131);
		elem2.setAttributeNode(attr2);
		node3 = document.createTemplateTextNode("Apply", 132, "Apply");
		attr2.appendChild(node3);
	}

	/**
	 * Clone this XMLObject.
	 *
	 * @see org.enhydra.xml.xmlc.XMLObject#cloneNode(boolean)
	 */
	public Node cloneNode(boolean deep) {
		cloneDeepCheck(deep);
		// The copy constructor always copies the whole tree.
		return new MultibaseHTML(this);
	}

	/**
	 * Get the DOM Factory used by this XMLC generated class.
	 *
	 * @return The XMLCDomFactory.
	 */
	protected final XMLCDomFactory getDomFactory() {
		// Returns the one factory shared by all instances; it is static and fixed at class load.
		return fDOMFactory;
	}

	/**
	 * Get the HTMLInputElement specified by the unique id apply.
	 *
	 * @return The HTMLInputElement for apply.
	 */
	public HTMLInputElement getElementApply() {
		// The element is looked up by its node id on first use and then cached, so later calls
		// return the same field. A negative id skips the lookup and returns whatever is cached,
		// which may be null; nothing here stores a negative id. The lookup needs fLazyDocument
		// unless the field is already filled.
		if ($element_Apply == null && $elementId_apply >= 0) {
			$element_Apply = (HTMLInputElementImpl) fLazyDocument.getNodeById(
				$elementId_apply);
		}
		return $element_Apply;
	}

	/**
	 * Get the HTMLInputElement specified by the unique id deleteAll.
	 *
	 * @return The HTMLInputElement for deleteAll.
	 */
	public HTMLInputElement getElementDeleteAll() {
		if ($element_DeleteAll == null && $elementId_deleteAll >= 0) {
			$element_DeleteAll = (HTMLInputElementImpl) fLazyDocument.getNodeById(
				$elementId_deleteAll);
		}
		return $element_DeleteAll;
	}

	/**
	 * Get the HTMLInputElement specified by the unique id deleteTr.
	 *
	 * @return The HTMLInputElement for deleteTr.
	 */
	public HTMLInputElement getElementDeleteTr() {
		if ($element_DeleteTr == null && $elementId_deleteTr >= 0) {
			$element_DeleteTr = (HTMLInputElementImpl) fLazyDocument.getNodeById(
				$elementId_deleteTr);
		}
		return $element_DeleteTr;
	}

	/**
	 * Get the HTMLElement specified by the unique id Department.
	 *
	 * @return The HTMLElement for Department.
	 */
	public HTMLElement getElementDepartment() {
		if ($element_Department == null && $elementId_Department >= 0) {
			$element_Department = (LazyHTMLElement) fLazyDocument.getNodeById(
				$elementId_Department);
		}
		return $element_Department;
	}

	/**
	 * Get the HTMLElement specified by the unique id EFirstName.
	 *
	 * @return The HTMLElement for EFirstName.
	 */
	public HTMLElement getElementEFirstName() {
		if ($element_EFirstName == null && $elementId_EFirstName >= 0) {
			$element_EFirstName = (LazyHTMLElement) fLazyDocument.getNodeById(
				$elementId_EFirstName);
		}
		return $element_EFirstName;
	}

	/**
	 * Get the HTMLElement specified by the unique id ELastName.
	 *
	 * @return The HTMLElement for ELastName.
	 */
	public HTMLElement getElementELastName() {
		if ($element_ELastName == null && $elementId_ELastName >= 0) {
			$element_ELastName = (LazyHTMLElement) fLazyDocument.getNodeById(
				$elementId_ELastName);
		}
		return $element_ELastName;
	}

	/**
	 * Get the HTMLTableRowElement specified by the unique id EmTemplateRow.
	 *
	 * @return The HTMLTableRowElement for EmTemplateRow.
	 */
	public HTMLTableRowElement getElementEmTemplateRow() {
		if ($element_EmTemplateRow == null && $elementId_EmTemplateRow >= 0) {
			$element_EmTemplateRow = (HTMLTableRowElementImpl) fLazyDocument.getNodeById(
				$elementId_EmTemplateRow);
		}
		return $element_EmTemplateRow;
	}

	/**
	 * Get the HTMLTableElement specified by the unique id EmployeeTable.
	 *
	 * @return The HTMLTableElement for EmployeeTable.
	 */
	public HTMLTableElement getElementEmployeeTable() {
		if ($element_EmployeeTable == null && $elementId_EmployeeTable >= 0) {
			$element_EmployeeTable = (HTMLTableElementImpl) fLazyDocument.getNodeById(
				$elementId_EmployeeTable);
		}
		return $element_EmployeeTable;
	}

	/**
	 * Get the HTMLElement specified by the unique id Expirience.
	 *
	 * @return The HTMLElement for Expirience.
	 */
	public HTMLElement getElementExpirience() {
		if ($element_Expirience == null && $elementId_Expirience >= 0) {
			$element_Expirience = (LazyHTMLElement) fLazyDocument.getNodeById(
				$elementId_Expirience);
		}
		return $element_Expirience;
	}

	/**
	 * Get the HTMLInputElement specified by the unique id loadEm.
	 *
	 * @return The HTMLInputElement for loadEm.
	 */
	public HTMLInputElement getElementLoadEm() {
		if ($element_LoadEm == null && $elementId_loadEm >= 0) {
			$element_LoadEm = (HTMLInputElementImpl) fLazyDocument.getNodeById(
				$elementId_loadEm);
		}
		return $element_LoadEm;
	}

	/**
	 * Get the HTMLInputElement specified by the unique id loadPr.
	 *
	 * @return The HTMLInputElement for loadPr.
	 */
	public HTMLInputElement getElementLoadPr() {
		if ($element_LoadPr == null && $elementId_loadPr >= 0) {
			$element_LoadPr = (HTMLInputElementImpl) fLazyDocument.getNodeById(
				$elementId_loadPr);
		}
		return $element_LoadPr;
	}

	/**
	 * Get the HTMLFormElement specified by the unique id mainForm.
	 *
	 * @return The HTMLFormElement for mainForm.
	 */
	public HTMLFormElement getElementMainForm() {
		if ($element_MainForm == null && $elementId_mainForm >= 0) {
			$element_MainForm = (HTMLFormElementImpl) fLazyDocument.getNodeById(
				$elementId_mainForm);
		}
		return $element_MainForm;
	}

	/**
	 * Get the HTMLElement specified by the unique id Message.
	 *
	 * @return The HTMLElement for Message.
	 */
	public HTMLElement getElementMessage() {
		if ($element_Message == null && $elementId_Message >= 0) {
			$element_Message = (LazyHTMLElement) fLazyDocument.getNodeById(
				$elementId_Message);
		}
		return $element_Message;
	}

	/**
	 * Get the HTMLElement specified by the unique id Occupation.
	 *
	 * @return The HTMLElement for Occupation.
	 */
	public HTMLElement getElementOccupation() {
		if ($element_Occupation == null && $elementId_Occupation >= 0) {
			$element_Occupation = (LazyHTMLElement) fLazyDocument.getNodeById(
				$elementId_Occupation);
		}
		return $element_Occupation;
	}

	/**
	 * Get the HTMLElement specified by the unique id PFirstName.
	 *
	 * @return The HTMLElement for PFirstName.
	 */
	public HTMLElement getElementPFirstName() {
		if ($element_PFirstName == null && $elementId_PFirstName >= 0) {
			$element_PFirstName = (LazyHTMLElement) fLazyDocument.getNodeById(
				$elementId_PFirstName);
		}
		return $element_PFirstName;
	}

	/**
	 * Get the HTMLElement specified by the unique id PLastName.
	 *
	 * @return The HTMLElement for PLastName.
	 */
	public HTMLElement getElementPLastName() {
		if ($element_PLastName == null && $elementId_PLastName >= 0) {
			$element_PLastName = (LazyHTMLElement) fLazyDocument.getNodeById(
				$elementId_PLastName);
		}
		return $element_PLastName;
	}

	/**
	 * Get the HTMLTableRowElement specified by the unique id PrTemplateRow.
	 *
	 * @return The HTMLTableRowElement for PrTemplateRow.
	 */
	public HTMLTableRowElement getElementPrTemplateRow() {
		if ($element_PrTemplateRow == null && $elementId_PrTemplateRow >= 0) {
			$element_PrTemplateRow = (HTMLTableRowElementImpl) fLazyDocument.getNodeById(
				$elementId_PrTemplateRow);
		}
		return $element_PrTemplateRow;
	}

	/**
	 * Get the HTMLTableElement specified by the unique id ProgramerTable.
	 *
	 * @return The HTMLTableElement for ProgramerTable.
	 */
	public HTMLTableElement getElementProgramerTable() {
		if ($element_ProgramerTable == null && $elementId_ProgramerTable >= 0) {
			$element_ProgramerTable = (HTMLTableElementImpl) fLazyDocument.getNodeById(
				$elementId_ProgramerTable);
		}
		return $element_ProgramerTable;
	}

	/**
	 * Get the HTMLElement specified by the unique id Project.
	 *
	 * @return The HTMLElement for Project.
	 */
	public HTMLElement getElementProject() {
		if ($element_Project == null && $elementId_Project >= 0) {
			$element_Project = (LazyHTMLElement) fLazyDocument.getNodeById(
				$elementId_Project);
		}
		return $element_Project;
	}

	/**
	 * Get the HTMLInputElement specified by the unique id transferPr.
	 *
	 * @return The HTMLInputElement for transferPr.
	 */
	public HTMLInputElement getElementTransferPr() {
		if ($element_TransferPr == null && $elementId_transferPr >= 0) {
			$element_TransferPr = (HTMLInputElementImpl) fLazyDocument.getNodeById(
				$elementId_transferPr);
		}
		return $element_TransferPr;
	}

	/**
	 * Set the text for the element specified by the unique id Department.
	 *
	 * @param text The new text for Department.
	 */
	public void setTextDepartment(String text) {
		if ($element_Department == null && $elementId_Department >= 0) {
			$element_Department = (LazyHTMLElement) fLazyDocument.getNodeById(
				$elementId_Department);
		}
		// Resolves the element the same way getElementDepartment does before passing it to
		// doSetText, so setting text also fills the cache.
		doSetText($element_Department, text);
	}

	/**
	 * Set the text for the element specified by the unique id EFirstName.
	 *
	 * @param text The new text for EFirstName.
	 */
	public void setTextEFirstName(String text) {
		if ($element_EFirstName == null && $elementId_EFirstName >= 0) {
			$element_EFirstName = (LazyHTMLElement) fLazyDocument.getNodeById(
				$elementId_EFirstName);
		}
		doSetText($element_EFirstName, text);
	}

	/**
	 * Set the text for the element specified by the unique id ELastName.
	 *
	 * @param text The new text for ELastName.
	 */
	public void setTextELastName(String text) {
		if ($element_ELastName == null && $elementId_ELastName >= 0) {
			$element_ELastName = (LazyHTMLElement) fLazyDocument.getNodeById(
				$elementId_ELastName);
		}
		doSetText($element_ELastName, text);
	}

	/**
	 * Set the text for the element specified by the unique id Expirience.
	 *
	 * @param text The new text for Expirience.
	 */
	public void setTextExpirience(String text) {
		if ($element_Expirience == null && $elementId_Expirience >= 0) {
			$element_Expirience = (LazyHTMLElement) fLazyDocument.getNodeById(
				$elementId_Expirience);
		}
		doSetText($element_Expirience, text);
	}

	/**
	 * Set the text for the element specified by the unique id mainForm.
	 *
	 * @param text The new text for mainForm.
	 */
	public void setTextMainForm(String text) {
		if ($element_MainForm == null && $elementId_mainForm >= 0) {
			$element_MainForm = (HTMLFormElementImpl) fLazyDocument.getNodeById(
				$elementId_mainForm);
		}
		doSetText($element_MainForm, text);
	}

	/**
	 * Set the text for the element specified by the unique id Message.
	 *
	 * @param text The new text for Message.
	 */
	public void setTextMessage(String text) {
		if ($element_Message == null && $elementId_Message >= 0) {
			$element_Message = (LazyHTMLElement) fLazyDocument.getNodeById(
				$elementId_Message);
		}
		doSetText($element_Message, text);
	}

	/**
	 * Set the text for the element specified by the unique id Occupation.
	 *
	 * @param text The new text for Occupation.
	 */
	public void setTextOccupation(String text) {
		if ($element_Occupation == null && $elementId_Occupation >= 0) {
			$element_Occupation = (LazyHTMLElement) fLazyDocument.getNodeById(
				$elementId_Occupation);
		}
		doSetText($element_Occupation, text);
	}

	/**
	 * Set the text for the element specified by the unique id PFirstName.
	 *
	 * @param text The new text for PFirstName.
	 */
	public void setTextPFirstName(String text) {
		if ($element_PFirstName == null && $elementId_PFirstName >= 0) {
			$element_PFirstName = (LazyHTMLElement) fLazyDocument.getNodeById(
				$elementId_PFirstName);
		}
		doSetText($element_PFirstName, text);
	}

	/**
	 * Set the text for the element specified by the unique id PLastName.
	 *
	 * @param text The new text for PLastName.
	 */
	public void setTextPLastName(String text) {
		if ($element_PLastName == null && $elementId_PLastName >= 0) {
			$element_PLastName = (LazyHTMLElement) fLazyDocument.getNodeById(
				$elementId_PLastName);
		}
		doSetText($element_PLastName, text);
	}

	/**
	 * Set the text for the element specified by the unique id Project.
	 *
	 * @param text The new text for Project.
	 */
	public void setTextProject(String text) {
		if ($element_Project == null && $elementId_Project >= 0) {
			$element_Project = (LazyHTMLElement) fLazyDocument.getNodeById(
				$elementId_Project);
		}
		doSetText($element_Project, text);
	}

	/**
	 * Synchronize the element fields with the document, walking the
	 * subtree rooted at the given node and picking up elements by id.
	 *
	 * @param node The root of the subtree to synchronize.
	 */
	protected void syncWithDocument(Node node) {
		// Only elements carry ids. Other nodes, such as the document node itself, are only
		// descended through.
		if (node instanceof Element) {
			String id = ((Element) node).getAttribute("id");
			// Per DOM, getAttribute returns an empty string when there is no id attribute, so this
			// check skips elements without one.
			if (id.length() != 0) {
				// Ids are matched exactly and case-sensitively, and unknown ids are ignored. A
				// cast below throws ClassCastException if an element with one of these ids has
				// another type. If two elements share an id, the later one in document order wins,
				// since the walk assigns again.
				if (id.equals("apply")) {
					// The node id is reset to its template value, so field and id stay consistent
					// with the constants used by the field initializers and the template builder.
					$elementId_apply = 124;
					$element_Apply = (HTMLInputElementImpl) node;
				} else if (id.equals("deleteAll")) {
					$elementId_deleteAll = 112;
					$element_DeleteAll = (HTMLInputElementImpl) node;
				} else if (id.equals("deleteTr")) {
					$elementId_deleteTr = 96;
					$element_DeleteTr = (HTMLInputElementImpl) node;
				} else if (id.equals("Department")) {
					$elementId_Department = 278;
					$element_Department = (LazyHTMLElement) node;
				} else if (id.equals("EFirstName")) {
					$elementId_EFirstName = 257;
					$element_EFirstName = (LazyHTMLElement) node;
				} else if (id.equals("ELastName")) {
					$elementId_ELastName = 264;
					$element_ELastName = (LazyHTMLElement) node;
				} else if (id.equals("EmTemplateRow")) {
					$elementId_EmTemplateRow = 251;
					$element_EmTemplateRow = (HTMLTableRowElementImpl) node;
				} else if (id.equals("EmployeeTable")) {
					$elementId_EmployeeTable = 223;
					$element_EmployeeTable = (HTMLTableElementImpl) node;
				} else if (id.equals("Expirience")) {
					$elementId_Expirience = 212;
					$element_Expirience = (LazyHTMLElement) node;
				} else if (id.equals("loadEm")) {
					$elementId_loadEm = 64;
					$element_LoadEm = (HTMLInputElementImpl) node;
				} else if (id.equals("loadPr")) {
					$elementId_loadPr = 48;
					$element_LoadPr = (HTMLInputElementImpl) node;
				} else if (id.equals("mainForm")) {
					$elementId_mainForm = 24;
					$element_MainForm = (HTMLFormElementImpl) node;
				} else if (id.equals("Message")) {
					$elementId_Message = 19;
					$element_Message = (LazyHTMLElement) node;
				} else if (id.equals("Occupation")) {
					$elementId_Occupation = 271;
					$element_Occupation = (LazyHTMLElement) node;
				} else if (id.equals("PFirstName")) {
					$elementId_PFirstName = 198;
					$element_PFirstName = (LazyHTMLElement) node;
				} else if (id.equals("PLastName")) {
					$elementId_PLastName = 205;
					$element_PLastName = (LazyHTMLElement) node;
				} else if (id.equals("PrTemplateRow")) {
					$elementId_PrTemplateRow = 192;
					$element_PrTemplateRow = (HTMLTableRowElementImpl) node;
				} else if (id.equals("ProgramerTable")) {
					$elementId_ProgramerTable = 164;
					$element_ProgramerTable = (HTMLTableElementImpl) node;
				} else if (id.equals("Project")) {
					$elementId_Project = 219;
					$element_Project = (LazyHTMLElement) node;
				} else if (id.equals("transferPr")) {
					$elementId_transferPr = 80;
					$element_TransferPr = (HTMLInputElementImpl) node;
				}
			}
		}
		// Depth-first walk over every child, recursing once per tree level, so the whole subtree
		// below node is visited.
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			syncWithDocument(child);
		}
	}

	/**
	 * Holds reference to element with id apply.
	 */
	private HTMLInputElementImpl $element_Apply;
	/**
	 * Holds reference to element with id deleteAll.
	 */
	private HTMLInputElementImpl $element_DeleteAll;
	/**
	 * Holds reference to element with id deleteTr.
	 */
	private HTMLInputElementImpl $element_DeleteTr;
	/**
	 * Holds reference to element with id Department.
	 */
	private LazyHTMLElement $element_Department;
	/**
	 * Holds reference to element with id EFirstName.
	 */
	private LazyHTMLElement $element_EFirstName;
	/**
	 * Holds reference to element with id ELastName.
	 */
	private LazyHTMLElement $element_ELastName;
	/**
	 * Holds reference to element with id EmTemplateRow.
	 */
	private HTMLTableRowElementImpl $element_EmTemplateRow;
	/**
	 * Holds reference to element with id EmployeeTable.
	 */
	private HTMLTableElementImpl $element_EmployeeTable;
	/**
	 * Holds reference to element with id Expirience.
	 */
	private LazyHTMLElement $element_Expirience;
	/**
	 * Holds reference to element with id loadEm.
	 */
	private HTMLInputElementImpl $element_LoadEm;
	/**
	 * Holds reference to element with id loadPr.
	 */
	private HTMLInputElementImpl $element_LoadPr;
	/**
	 * Holds reference to element with id mainForm.
	 */
	private HTMLFormElementImpl $element_MainForm;
	/**
	 * Holds reference to element with id Message.
	 */
	private LazyHTMLElement $element_Message;
	/**
	 * Holds reference to element with id Occupation.
	 */
	private LazyHTMLElement $element_Occupation;
	/**
	 * Holds reference to element with id PFirstName.
	 */
	private LazyHTMLElement $element_PFirstName;
	/**
	 * Holds reference to element with id PLastName.
	 */
	private LazyHTMLElement $element_PLastName;
	/**
	 * Holds reference to element with id PrTemplateRow.
	 */
	private HTMLTableRowElementImpl $element_PrTemplateRow;
	/**
	 * Holds reference to element with id ProgramerTable.
	 */
	private HTMLTableElementImpl $element_ProgramerTable;
	/**
	 * Holds reference to element with id Project.
	 */
	private LazyHTMLElement $element_Project;
	/**
	 * Holds reference to element with id transferPr.
	 */
	private HTMLInputElementImpl $element_TransferPr;

	/**
	 * Holds element id of element with id apply.
	 */
	private int $elementId_apply = 124;
	/**
	 * Holds element id of element with id deleteAll.
	 */
	private int $elementId_deleteAll = 112;
	/**
	 * Holds element id of element with id deleteTr.
	 */
	private int $elementId_deleteTr = 96;
	/**
	 * Holds element id of element with id Department.
	 */
	private int $elementId_Department = 278;
	/**
	 * Holds element id of element with id EFirstName.
	 */
	private int $elementId_EFirstName = 257;
	/**
	 * Holds element id of element with id ELastName.
	 */
	private int $elementId_ELastName = 264;
	/**
	 * Holds element id of element with id EmTemplateRow.
	 */
	private int $elementId_EmTemplateRow = 251;
	/**
	 * Holds element id of element with id EmployeeTable.
	 */
	private int $elementId_EmployeeTable = 223;
	/**
	 * Holds element id of element with id Expirience.
	 */
	private int $elementId_Expirience = 212;
	/**
	 * Holds element id of element with id loadEm.
	 */
	private int $elementId_loadEm = 64;
	/**
	 * Holds element id of element with id loadPr.
	 */
	private int $elementId_loadPr = 48;
	/**
	 * Holds element id of element with id mainForm.
	 */
	private int $elementId_mainForm = 24;
	/**
	 * Holds element id of element with id Message.
	 */
	private int $elementId_Message = 19;
	/**
	 * Holds element id of element with id Occupation.
	 */
	private int $elementId_Occupation = 271;
	/**
	 * Holds element id of element with id PFirstName.
	 */
	private int $elementId_PFirstName = 198;
	/**
	 * Holds element id of element with id PLastName.
	 */
	private int $elementId_PLastName = 205;
	/**
	 * Holds element id of element with id PrTemplateRow.
	 */
	private int $elementId_PrTemplateRow = 192;
	/**
	 * Holds element id of element with id ProgramerTable.
	 */
	private int $elementId_ProgramerTable = 164;
	/**
	 * Holds element id of element with id Project.
	 */
	private int $elementId_Project = 219;
	/**
	 * Holds element id of element with id transferPr.
	 */
	private int $elementId_transferPr = 80;

	/**
	 * A name attribute constant for AppActionRg.
	 */
	public static final String NAME_AppActionRg = "AppActionRg";

	/**
	 * A name attribute constant for apply.
	 */
	public static final String NAME_apply = "apply";

	/**
	 * A name attribute constant for mainForm.
	 */
	public static final String NAME_mainForm = "mainForm";

	/**
	 * The generated class.
	 */
	public static final Class XMLC_GENERATED_CLASS = MultibaseHTML.class;

	/**
	 * The source file name.
	 */
	public static final String XMLC_SOURCE_FILE = "multibase/presentation/Multibase.html";

	/**
	 * The DOM factory used to build the document for this XMLObject.
	 * It is a LazyHTMLDomFactory.
	 */
	private static final XMLCDomFactory fDOMFactory = XMLCDomFactoryCache.getFactory(LazyHTMLDomFactory.class);

	/**
	 * Holds the LazyDocument built by this XMLObject, once built.
	 */
	private LazyDocument fLazyDocument;

	/**
	 * Used to hold pre-format output options used when printing
	 * XML document for this XMLObject.
	 */
	private final static OutputOptions fPreFormatOutputOptions;

	/**
	 * The template document the lazy documents are built from.
	 */
	private final static TemplateDOM fTemplateDocument;

	/**
	 * Builds the template document and the read-only pre-format
	 * output options.
	 */
	static {
		// buildTemplateSubDocument reads fDOMFactory, so that field's declaration has to stay
		// above this static block. Java runs static initializers in textual order, and a factory
		// declared below this block would still be null here. The template is built once per class
		// load and shared by every instance.
		LazyHTMLDocument document = buildTemplateSubDocument();
		// TemplateDOM wraps the built tree, and buildDocument creates each instance's document
		// from it.
		fTemplateDocument = new TemplateDOM(document);

		// set up default pre-format output options
		fPreFormatOutputOptions = new OutputOptions();
		// These settings are shared by every document built here, since each instance points at
		// this same object.
		fPreFormatOutputOptions.setFormat(OutputOptions.FORMAT_AUTO);
		// ISO-8859-1 has to match the encoding passed to setDocument in buildDocument and the META
		// charset in the template.
		fPreFormatOutputOptions.setEncoding("ISO-8859-1");
		fPreFormatOutputOptions.setPrettyPrinting(false);
		fPreFormatOutputOptions.setEnableXHTMLCompatibility(false);
		fPreFormatOutputOptions.setUseAposEntity(true);
		fPreFormatOutputOptions.setIndentSize(4);
		fPreFormatOutputOptions.setPreserveSpace(true);
		fPreFormatOutputOptions.setOmitXMLHeader(false);
		fPreFormatOutputOptions.setOmitDocType(false);
		fPreFormatOutputOptions.setOmitEncoding(false);
		// Span ids such as Message and PFirstName are kept in the written markup.
		fPreFormatOutputOptions.setDropHtmlSpanIds(false);
		fPreFormatOutputOptions.setOmitAttributeCharEntityRefs(false);
		fPreFormatOutputOptions.setPublicId(null);
		fPreFormatOutputOptions.setSystemId(null);
		fPreFormatOutputOptions.setMIMEType(null);
		// Frozen here because every instance uses this same object.
		fPreFormatOutputOptions.markReadOnly();
	}
}
