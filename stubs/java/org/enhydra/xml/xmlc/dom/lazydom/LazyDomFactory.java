// Stand-in for the XMLC runtime (Enhydra XMLC, not served on Maven Central).
package org.enhydra.xml.xmlc.dom.lazydom;

import org.enhydra.xml.lazydom.TemplateDOM;
import org.enhydra.xml.xmlc.dom.XMLCDomFactory;
import org.w3c.dom.Document;

/** A factory that also builds documents from a template. */
public interface LazyDomFactory extends XMLCDomFactory {
    /** A new document, a deep copy of the template whose nodes keep their node ids. */
    Document createDocument(TemplateDOM template);
}
