/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.dods.builder.generator.query;

public class DataObjectException extends Exception {
  public DataObjectException(String msg) {
    super(msg);
  }

  public DataObjectException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
