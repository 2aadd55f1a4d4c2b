// Stand-in for the XMLC runtime (Enhydra XMLC, not served on Maven Central).
package org.enhydra.xml.xmlc.dom.lazydom;

import org.enhydra.xml.lazydom.TemplateDOM;
import org.enhydra.xml.lazydom.html.LazyHTMLDocument;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;

/** Makes LazyHTMLDocuments (loaded by name by the generated page classes). */
public class LazyHTMLDomFactory implements LazyDomFactory {
    @Override
    public Document createDocument(String namespaceURI, String qualifiedName, DocumentType doctype) {
        LazyHTMLDocument document = new LazyHTMLDocument();
        document.appendChild(document.createElement(qualifiedName));
        return document;
    }

    @Override
    public Document createDocument(TemplateDOM template) {
        return (Document) template.getDocument().cloneNode(true);
    }
}
