/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package org.enhydra.dods;

import org.enhydra.xml.XMLConfig;

public class Common {
  private static final XMLConfig dodsConf = new XMLConfig();

  /** The settings of dods.conf; this application has none. */
  public static XMLConfig getDodsConf() {
    return dodsConf;
  }
}
