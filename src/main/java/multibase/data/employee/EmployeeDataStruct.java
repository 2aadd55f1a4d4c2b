/*
 * Holds one Employee row in memory (object id, version, logical database name, an empty flag and
 * four string columns) and writes rows out as WebRowSet XML. The four column setters refuse
 * changes while the package-private readOnly flag is set, and duplicate() returns a copy whose
 * flag is false, so edits go to the copy. The cache handle joins the database name,
 * EmployeeDO.tableName and the OID with dots. For XML output, writeXMLhead, then writeXMLMetadata
 * once, then writeXMLData once per row give column definitions that line up by position with each
 * row's six values.
 */
package multibase.data.employee;

import com.lutris.appserver.server.sql.CoreDataStruct;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.dods.builder.generator.query.DataObjectException;

import java.io.IOException;
import java.io.Writer;
import java.sql.ResultSetMetaData;
import java.sql.Types;

/**
 * Data structure of one row of the table 'Employee': the object id, the version, the logical
 * database the row belongs to and the column values. EmployeeDO keeps a read-only original and a
 * writable duplicate of it.
 */
public class EmployeeDataStruct extends CoreDataStruct {

  /**
   * Set while the struct is the original of a DO (or is held by the cache) and must not change.
   */
  boolean readOnly = false;

  /**
   * Starts true. While it is true, toString prints "empty" instead of the column values. Only
   * set_Empty changes it; the column setters leave it alone.
   */
  private boolean isEmpty = true;

  private ObjectId oid = null;

  /**
   * Stays 0 until set_Version is called. writeXMLData writes it even when it is 0, because it is a
   * primitive and cannot be null.
   */
  private int version = 0;

  private String database = null;

  private String firstName = null;

  private String lastName = null;

  private String occupation = null;

  private String department = null;

  public EmployeeDataStruct() {
  }

  /**
   * Returns a writable copy of this struct.
   */
  public EmployeeDataStruct duplicate() {
    // The new struct keeps the default readOnly of false, so the copy is writable even when this
    // struct is read-only. Field references are shared, not cloned.
    EmployeeDataStruct ret = new EmployeeDataStruct();
    ret.isEmpty = isEmpty;
    ret.oid = oid;
    ret.version = version;
    ret.database = database;
    ret.firstName = firstName;
    ret.lastName = lastName;
    ret.occupation = occupation;
    ret.department = department;
    return ret;
  }

  public boolean isEmpty() {
    return isEmpty;
  }

  /**
   * Like set_OId, set_Version and set_Database, this does not call checkWritable. Only the four
   * column setters are blocked on a read-only struct.
   */
  public void set_Empty(boolean isEmpty) {
    this.isEmpty = isEmpty;
  }

  public ObjectId get_OId() {
    return oid;
  }

  public void set_OId(ObjectId oid) {
    this.oid = oid;
  }

  public int get_Version() {
    return version;
  }

  public void set_Version(int version) {
    this.version = version;
  }

  public String get_Database() {
    return database;
  }

  public void set_Database(String database) {
    this.database = database;
  }

  /**
   * Returns the handle (OID string) of the row.
   */
  public String get_Handle() throws DatabaseManagerException {
    // With no OID set, both get_Handle and get_CacheHandle throw instead of returning a string
    // that contains "null".
    if (null == oid) {
      throw new DatabaseManagerException("ID not set ");
    }
    return oid.toString();
  }

  /**
   * Returns the cache handle: database, table name and OID.
   */
  public String get_CacheHandle() throws DatabaseManagerException {
    // For example, database "db1" and OID 1000 give "db1." + EmployeeDO.tableName + ".1000".
    return get_Database() + "." + EmployeeDO.tableName + "." + get_Handle();
  }

  private void checkWritable() throws DataObjectException {
    // Guards every column setter. The message carries the OID so the failing row can be
    // identified.
    if (readOnly) {
      throw new DataObjectException("EmployeeDataStruct id=" + oid + " is read-only");
    }
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) throws DataObjectException {
    checkWritable();
    this.firstName = firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) throws DataObjectException {
    checkWritable();
    this.lastName = lastName;
  }

  public String getOccupation() {
    return occupation;
  }

  public void setOccupation(String occupation) throws DataObjectException {
    checkWritable();
    this.occupation = occupation;
  }

  public String getDepartment() {
    return department;
  }

  public void setDepartment(String department) throws DataObjectException {
    checkWritable();
    this.department = department;
  }

  public String toString() {
    // The column values are left out while isEmpty is true, and the suffix shows whether the
    // struct is read-only.
    return "EmployeeDataStruct[" + database + "." + EmployeeDO.tableName + "." + oid + ", version=" + version
        + (isEmpty ? ", empty" : ", firstName=" + firstName + ", lastName=" + lastName + ", occupation=" + occupation
            + ", department=" + department) + (readOnly ? ", read-only]" : "]");
  }

  /**
   * Writes the XML header and the start tag of a WebRowSet document.
   */
  public static void writeXMLhead(Writer w) throws IOException {
    w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    // Opens the wrs:webRowSet root element; it is not closed in this class.
    w.write("<wrs:webRowSet xmlns:wrs=\"http://java.sun.com/xml/ns/jdbc\"" + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
        + " xsi:schemaLocation=\"http://java.sun.com/xml/ns/jdbc http://java.sun.com/xml/ns/jdbc/webrowset.xsd\">\n");
  }

  /**
   * Writes the WebRowSet metadata: one column definition per column of the table.
   */
  public static void writeXMLMetadata(Writer w) throws IOException {
    w.write("  <wrs:metadata>\n");
    // The count of 6 must match the six writeXMLColumn calls below and the six values written by
    // writeXMLData. Adding a column means changing all three in the same order.
    w.write("    <wrs:column-count>6</wrs:column-count>\n");
    // The OID and version columns are declared non-nullable. Their sizes, 19 and 10, serve as both
    // display size and precision.
    writeXMLColumn(w, 1, EmployeeDO.get_OIdColumnName(), ResultSetMetaData.columnNoNulls, 19, Types.DECIMAL, "DECIMAL");
    writeXMLColumn(w, 2, EmployeeDO.get_versionColumnName(), ResultSetMetaData.columnNoNulls, 10, Types.INTEGER, "INTEGER");
    writeXMLColumn(w, 3, "firstName", ResultSetMetaData.columnNullable, EmployeeDO.firstName_MaxLength, Types.VARCHAR, "VARCHAR");
    writeXMLColumn(w, 4, "lastName", ResultSetMetaData.columnNullable, EmployeeDO.lastName_MaxLength, Types.VARCHAR, "VARCHAR");
    writeXMLColumn(w, 5, "occupation", ResultSetMetaData.columnNullable, EmployeeDO.occupation_MaxLength, Types.VARCHAR, "VARCHAR");
    writeXMLColumn(w, 6, "department", ResultSetMetaData.columnNullable, EmployeeDO.department_MaxLength, Types.VARCHAR, "VARCHAR");
    w.write("  </wrs:metadata>\n");
  }

  private static void writeXMLColumn(Writer w, int index, String name, int nullable, int size, int type, String typeName)
      throws IOException {
    // isString makes VARCHAR columns case-sensitive and unsigned, while DECIMAL and INTEGER
    // columns get the reverse.
    boolean isString = (Types.VARCHAR == type);
    w.write("    <wrs:column-definition>\n");
    w.write("      <wrs:column-index>" + index + "</wrs:column-index>\n");
    w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
    w.write("      <wrs:case-sensitive>" + isString + "</wrs:case-sensitive>\n");
    w.write("      <wrs:currency>false</wrs:currency>\n");
    w.write("      <wrs:nullable>" + nullable + "</wrs:nullable>\n");
    w.write("      <wrs:signed>" + !isString + "</wrs:signed>\n");
    w.write("      <wrs:searchable>true</wrs:searchable>\n");
    w.write("      <wrs:column-display-size>" + size + "</wrs:column-display-size>\n");
    w.write("      <wrs:column-label>" + name + "</wrs:column-label>\n");
    w.write("      <wrs:column-name>" + name + "</wrs:column-name>\n");
    w.write("      <wrs:schema-name></wrs:schema-name>\n");
    w.write("      <wrs:column-precision>" + size + "</wrs:column-precision>\n");
    w.write("      <wrs:column-scale>0</wrs:column-scale>\n");
    w.write("      <wrs:table-name>" + EmployeeDO.tableName + "</wrs:table-name>\n");
    w.write("      <wrs:catalog-name></wrs:catalog-name>\n");
    w.write("      <wrs:column-type>" + type + "</wrs:column-type>\n");
    w.write("      <wrs:column-type-name>" + typeName + "</wrs:column-type-name>\n");
    w.write("    </wrs:column-definition>\n");
  }

  /**
   * Writes the row as one WebRowSet 'currentRow'.
   */
  public void writeXMLData(Writer w) throws IOException {
    w.write("    <wrs:currentRow>\n");
    // A null OID is written as wrs:null rather than as the text "null".
    writeXMLValue(w, null == oid ? null : oid.toString());
    writeXMLValue(w, String.valueOf(version));
    writeXMLValue(w, firstName);
    writeXMLValue(w, lastName);
    writeXMLValue(w, occupation);
    writeXMLValue(w, department);
    w.write("    </wrs:currentRow>\n");
  }

  private static void writeXMLValue(Writer w, String value) throws IOException {
    // Null becomes a wrs:null element, so null and "" stay distinct; "" gives an empty
    // columnValue.
    if (null == value) {
      w.write("      <wrs:columnValue><wrs:null/></wrs:columnValue>\n");
      return;
    }
    // The extra 16 characters leave room for entity expansion, and the buffer grows if more is
    // needed.
    StringBuffer sb = new StringBuffer(value.length() + 16);
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // Escapes the five XML special characters one by one. For example, R&D <x> becomes R&amp;D
      // &lt;x&gt;. All other characters are copied unchanged.
      switch (c) {
        case '&':
          sb.append("&amp;");
          break;
        case '<':
          sb.append("&lt;");
          break;
        case '>':
          sb.append("&gt;");
          break;
        case '"':
          sb.append("&quot;");
          break;
        case '\'':
          sb.append("&apos;");
          break;
        default:
          sb.append(c);
      }
    }
    w.write("      <wrs:columnValue>" + sb + "</wrs:columnValue>\n");
  }
}
