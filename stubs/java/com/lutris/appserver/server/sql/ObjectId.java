/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.appserver.server.sql;

import java.math.BigDecimal;

/** The numeric object id of a row. */
public class ObjectId {
  private final BigDecimal value;

  public ObjectId(BigDecimal value) {
    this.value = value;
  }

  public ObjectId(String handle) throws ObjectIdException {
    try {
      value = new BigDecimal(handle);
    } catch (NumberFormatException e) {
      throw new ObjectIdException("Not an object id: " + handle);
    }
  }

  public BigDecimal toBigDecimal() {
    return value;
  }

  public String toString() {
    return value.toString();
  }
}
