/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.appserver.server.sql;

/** The common base of the generated data structs: the DO reads their version through it. */
public abstract class CoreDataStruct {
  public abstract int get_Version();

  public abstract void set_Version(int version);
}
