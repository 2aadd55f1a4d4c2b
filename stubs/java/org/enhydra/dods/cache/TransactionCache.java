/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package org.enhydra.dods.cache;

import java.util.HashMap;
import java.util.Map;

/** The transaction's cache of data objects: it caches nothing. */
public class TransactionCache {
  public Object getDOByHandle(String handle) {
    return null;
  }

  public Map getCacheContent() {
    return new HashMap();
  }
}
