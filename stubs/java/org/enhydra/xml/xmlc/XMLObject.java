// Stand-in for the XMLC runtime (Enhydra XMLC, not served on Maven Central).
package org.enhydra.xml.xmlc;

import org.w3c.dom.Document;

/** A page object: it is itself a Document (of the document it wraps). */
public interface XMLObject extends Document {
}
