/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.dods.builder.generator.query;

public class QueryException extends Exception {
  public QueryException(String msg) {
    super(msg);
  }
}
