/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package org.enhydra.dods.cache;

import java.util.Vector;

public class QueryResult {
  public Vector DOs = new Vector();

  public Vector lazy = new Vector();

  public int skippedUnique = 0;
}
