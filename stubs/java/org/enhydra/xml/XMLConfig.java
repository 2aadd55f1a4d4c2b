/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package org.enhydra.xml;

import java.util.Properties;

/** Settings read from an XML configuration file. */
public class XMLConfig {
  private final Properties values = new Properties();

  public String getText(String key) {
    return values.getProperty(key);
  }
}
