// Stand-in for the XMLC runtime (Enhydra XMLC, not served on Maven Central).
package org.enhydra.xml.lazydom.html;

import org.apache.html.dom.HTMLDocumentImpl;
import org.enhydra.xml.lazydom.LazyElement;

/** An HTML element of a LazyHTMLDocument (every tag without a class of its own). */
public class LazyHTMLElement extends org.apache.html.dom.HTMLElementImpl implements LazyElement {
    public LazyHTMLElement(HTMLDocumentImpl owner, String tagName) {
        super(owner, tagName);
    }
}
