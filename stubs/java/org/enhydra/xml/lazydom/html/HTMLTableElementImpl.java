// Stand-in for the XMLC runtime (Enhydra XMLC, not served on Maven Central).
package org.enhydra.xml.lazydom.html;

import org.apache.html.dom.HTMLDocumentImpl;
import org.enhydra.xml.lazydom.LazyElement;

/** The table element of a LazyHTMLDocument. */
public class HTMLTableElementImpl extends org.apache.html.dom.HTMLTableElementImpl implements LazyElement {
    public HTMLTableElementImpl(HTMLDocumentImpl owner, String tagName) {
        super(owner, tagName);
    }
}
