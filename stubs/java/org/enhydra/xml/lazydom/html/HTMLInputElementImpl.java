// Stand-in for the XMLC runtime (Enhydra XMLC, not served on Maven Central).
package org.enhydra.xml.lazydom.html;

import org.apache.html.dom.HTMLDocumentImpl;
import org.enhydra.xml.lazydom.LazyElement;

/** The input element of a LazyHTMLDocument. */
public class HTMLInputElementImpl extends org.apache.html.dom.HTMLInputElementImpl implements LazyElement {
    public HTMLInputElementImpl(HTMLDocumentImpl owner, String tagName) {
        super(owner, tagName);
    }
}
