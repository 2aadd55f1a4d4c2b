/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package org.enhydra.xml;

/** Settings read from an XML configuration file; this stand-in has none set. */
public class XMLConfig {
  public String getText(String key) {
    return null;
  }
}
