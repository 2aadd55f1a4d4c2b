/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package org.enhydra.dods.cache;

/** A condition of a query on a column (by index), kept with the query cache item. */
public class Condition {
  private final int columnIndex;
  private final String value;
  private final String operator;

  public Condition(int columnIndex, String value, String operator) {
    this.columnIndex = columnIndex;
    this.value = value;
    this.operator = operator;
  }

  public int getColumnIndex() {
    return columnIndex;
  }

  public Object getValue() {
    return value;
  }

  public String getOperator() {
    return operator;
  }
}
