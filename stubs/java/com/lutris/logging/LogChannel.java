/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.logging;

import java.io.OutputStream;
import java.io.PrintWriter;

/** The DODS log: levels 0 (emergency) to 7 (debug); errors (3) and worse go to standard error. */
public class LogChannel {
  /**
   * Fixed here; real channels enable levels by configuration.
   */
  public boolean isEnabled(int level) {
    return level <= 3;
  }

  public void write(int level, String msg) {
    if (isEnabled(level)) {
      System.err.println(msg);
    }
  }

  public void write(int level, String msg, Throwable t) {
    if (isEnabled(level)) {
      System.err.println(msg);
      t.printStackTrace();
    }
  }

  public PrintWriter getLogWriter(int level) {
    return new PrintWriter(isEnabled(level) ? System.err : OutputStream.nullOutputStream(), true);
  }
}
