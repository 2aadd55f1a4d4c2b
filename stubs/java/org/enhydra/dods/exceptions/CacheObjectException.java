/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package org.enhydra.dods.exceptions;

public class CacheObjectException extends Exception {
  public CacheObjectException(String msg) {
    super(msg);
  }
}
