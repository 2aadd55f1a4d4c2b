/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.dods.builder.generator.query;

import java.util.List;

/** A row read by a QueryBuilder, with the values of its selected columns. */
public class RDBRow {
  private final List<RDBColumnValue> values;

  RDBRow(List<RDBColumnValue> values) {
    this.values = values;
  }

  public RDBColumnValue get(RDBColumn column) {
    for (RDBColumnValue v : values) {
      if (v.equals(column)) {
        return v;
      }
    }
    return null;
  }
}
