// Stand-in for the XMLC runtime (Enhydra XMLC, not served on Maven Central).
package org.enhydra.xml.lazydom;

/** Holds the template document the pages are copied from. */
public class TemplateDOM {
    private final LazyDocument document;

    public TemplateDOM(LazyDocument document) {
        this.document = document;
    }

    public LazyDocument getDocument() {
        return document;
    }
}
