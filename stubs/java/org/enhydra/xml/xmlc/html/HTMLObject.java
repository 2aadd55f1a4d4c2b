// Stand-in for the XMLC runtime (Enhydra XMLC, not served on Maven Central).
package org.enhydra.xml.xmlc.html;

import org.enhydra.xml.xmlc.XMLObject;

/** An HTML page object. */
public interface HTMLObject extends XMLObject {
}
