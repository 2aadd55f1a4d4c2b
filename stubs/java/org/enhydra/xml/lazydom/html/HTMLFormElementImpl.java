// Stand-in for the XMLC runtime (Enhydra XMLC, not served on Maven Central).
package org.enhydra.xml.lazydom.html;

import org.apache.html.dom.HTMLDocumentImpl;
import org.enhydra.xml.lazydom.LazyElement;

/** The form element of a LazyHTMLDocument. */
public class HTMLFormElementImpl extends org.apache.html.dom.HTMLFormElementImpl implements LazyElement {
    public HTMLFormElementImpl(HTMLDocumentImpl owner, String tagName) {
        super(owner, tagName);
    }
}
