// Stand-in for the XMLC runtime (Enhydra XMLC, not served on Maven Central).
package org.enhydra.xml.lazydom;

import org.enhydra.xml.lazydom.html.LazyHTMLDocument;
import org.w3c.dom.Element;

/** An element of a LazyHTMLDocument. */
public interface LazyElement extends Element {
    /** Gives this element the node id in its document. */
    default void makeTemplateNode(int nodeId) {
        ((LazyHTMLDocument) getOwnerDocument()).putNode(nodeId, this);
    }

    /** The stand-in writes the page from the DOM, so the pre-formatted text is not kept. */
    default void setPreFormattedText(String text) {
    }
}
