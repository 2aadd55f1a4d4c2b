/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.dods.builder.generator.query;

import java.math.BigDecimal;

/** The value of a column in a row read by a QueryBuilder. */
public class RDBColumnValue extends RDBColumn {
  private final Object value;

  RDBColumnValue(RDBColumn column, Object value) {
    super(column);
    this.value = value;
  }

  public BigDecimal getBigDecimal() {
    return (BigDecimal) value;
  }
}
