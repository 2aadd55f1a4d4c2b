/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.dods.builder.generator.query;

/** A column of a table; columns are equal when they name the same column. */
public class RDBColumn {
  final String fullName;

  public RDBColumn(RDBTable table, String name) {
    fullName = table.name + "." + name;
  }

  public RDBColumn(RDBTable table, String name, boolean mayBeNull) {
    this(table, name);
  }

  RDBColumn(RDBColumn column) {
    fullName = column.fullName;
  }

  public boolean equals(Object o) {
    return o instanceof RDBColumn && ((RDBColumn) o).fullName.equalsIgnoreCase(fullName);
  }

  public int hashCode() {
    return fullName.toLowerCase().hashCode();
  }
}
