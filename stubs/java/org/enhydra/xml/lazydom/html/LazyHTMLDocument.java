// Stand-in for the XMLC runtime (Enhydra XMLC, not served on Maven Central).
package org.enhydra.xml.lazydom.html;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Map;
import org.apache.html.dom.HTMLDocumentImpl;
import org.enhydra.xml.io.OutputOptions;
import org.enhydra.xml.lazydom.LazyDocument;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * An HTML document (Xerces' HTML DOM) that maps node ids to its nodes. Its elements are the
 * classes of this package, and its root element may be any of them.
 */
public class LazyHTMLDocument extends HTMLDocumentImpl implements LazyDocument {
    private final Map<Integer, Node> nodes = new HashMap<>();

    /** Gives the node (of this document) the node id. */
    public void putNode(int nodeId, Node node) {
        nodes.put(nodeId, node);
    }

    @Override
    public Node getNodeById(int nodeId) {
        return nodes.get(nodeId);
    }

    @Override
    public void makeTemplateNode(int nodeId) {
        putNode(nodeId, this);
    }

    @Override
    public Element createTemplateElement(String tagName, int nodeId, String preFormattedText) {
        // preFormattedText is dropped; XMLC's lazy DOM keeps it for unchanged nodes.
        Element element = createElement(tagName);
        putNode(nodeId, element);
        return element;
    }

    @Override
    public Attr createTemplateAttribute(String name, int nodeId) {
        Attr attr = createAttribute(name);
        putNode(nodeId, attr);
        return attr;
    }

    @Override
    public Text createTemplateTextNode(String data, int nodeId, String preFormattedText) {
        Text text = createTextNode(data);
        putNode(nodeId, text);
        return text;
    }

    /** The stand-in writes the page from the DOM, so the pre-format options are not kept. */
    @Override
    public void setPreFormatOutputOptions(OutputOptions options) {
    }

    /** Creates the element of this package's class for the tag (Xerces' own classes are not used). */
    @Override
    public Element createElement(String tagName) {
        String tag = tagName.toUpperCase(Locale.ENGLISH);
        switch (tag) {
            case "FORM": return new HTMLFormElementImpl(this, tag);
            case "INPUT": return new HTMLInputElementImpl(this, tag);
            case "TABLE": return new HTMLTableElementImpl(this, tag);
            case "TR": return new HTMLTableRowElementImpl(this, tag);
            // Tags such as A get a plain element; Xerces gives them their own classes.
            default: return new LazyHTMLElement(this, tag);
        }
    }

    /** The first element child (Xerces' version wants an HTMLHtmlElement and makes one if it is missing). */
    @Override
    public Element getDocumentElement() {
        for (Node n = getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    /** A copy of this document (deep: of all its nodes, each keeping its node id). */
    @Override
    public Node cloneNode(boolean deep) {
        // Copies all nodes at once; XMLC's lazy DOM expands template nodes only when reached.
        LazyHTMLDocument copy = new LazyHTMLDocument();
        Map<Node, Integer> ids = new IdentityHashMap<>();
        nodes.forEach((id, node) -> ids.put(node, id));
        if (ids.containsKey(this)) {
            copy.putNode(ids.get(this), copy);
        }
        for (Node n = getFirstChild(); deep && n != null; n = n.getNextSibling()) {
            copy.appendChild(copy.copyOf(n, ids));
        }
        return copy;
    }

    /** A copy in this document of the node and its subtree, keeping the node ids given in ids. */
    private Node copyOf(Node node, Map<Node, Integer> ids) {
        Node copy;
        switch (node.getNodeType()) {
            case Node.ELEMENT_NODE: copy = createElement(node.getNodeName()); break;
            case Node.ATTRIBUTE_NODE: copy = createAttribute(node.getNodeName()); break;
            default: copy = importNode(node, false);
        }
        NamedNodeMap attrs = node.getAttributes();
        for (int i = 0; attrs != null && i < attrs.getLength(); i++) {
            ((Element) copy).setAttributeNode((Attr) copyOf(attrs.item(i), ids));
        }
        for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
            copy.appendChild(copyOf(n, ids));
        }
        Integer id = ids.get(node);
        if (id != null) {
            putNode(id, copy);
        }
        return copy;
    }
}
