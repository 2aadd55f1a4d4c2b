/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.util;

public class ConfigException extends Exception {
  public ConfigException(String msg) {
    super(msg);
  }
}
