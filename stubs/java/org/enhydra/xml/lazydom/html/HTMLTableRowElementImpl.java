// Stand-in for the XMLC runtime (Enhydra XMLC, not served on Maven Central).
package org.enhydra.xml.lazydom.html;

import org.apache.html.dom.HTMLDocumentImpl;
import org.enhydra.xml.lazydom.LazyElement;

/** The table row element of a LazyHTMLDocument. */
public class HTMLTableRowElementImpl extends org.apache.html.dom.HTMLTableRowElementImpl implements LazyElement {
    public HTMLTableRowElementImpl(HTMLDocumentImpl owner, String tagName) {
        super(owner, tagName);
    }
}
