/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.appserver.server.sql;

public class ObjectIdException extends Exception {
  public ObjectIdException(String msg) {
    super(msg);
  }
}
