/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.dods.builder.generator.query;

public class RDBTable {
  final String name;

  public RDBTable(String name) {
    this.name = name;
  }
}
