/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package org.enhydra.dods.cache;

import com.lutris.appserver.server.sql.CoreDO;

/** Holds a data object of a query result, or its handle until it is read. */
public class DOShell {
  public CoreDO dataObject;

  public String handle;

  public DOShell(CoreDO dataObject) {
    this.dataObject = dataObject;
  }

  public DOShell(String handle) {
    this.handle = handle;
  }
}
