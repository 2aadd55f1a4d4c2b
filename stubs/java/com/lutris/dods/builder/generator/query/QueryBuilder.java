/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.dods.builder.generator.query;

import com.lutris.appserver.server.sql.DBConnection;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.enhydra.dods.DODS;

/**
 * Builds and runs the SQL select of a query: select clause, where conditions (joined by AND
 * unless an OR or a parenthesis is put between them), match clauses, order by and max rows.
 * Operators: = != < <= > >=, and with case (X) or without it (x): "%X%" contains, "X%" starts
 * with, "%X" ends with, "%xxxx" equals, "X" matches with database wildcards, "U" with user ones.
 */
public class QueryBuilder {
  private String table;
  private String defaultSelect;
  private String selectClause;
  private final List<RDBColumn> selected = new ArrayList<RDBColumn>();
  private final StringBuilder where = new StringBuilder();
  private boolean needAnd = false;
  private final List<Object> params = new ArrayList<Object>();
  private final List<String> orderBy = new ArrayList<String>();
  private int maxRows = 0;
  private int fetchSize = -1;
  private int queryTimeout = 0;
  private PreparedStatement stmt;
  private ResultSet rs;
  private String wildcard = "*";
  private String singleWildcard = "?";
  private String wildcardEscape = "\\*";
  private String singleWildcardEscape = "\\?";
  private boolean appendWildcard = false;
  private boolean trim = false;

  public QueryBuilder() {
  }

  public QueryBuilder(String table, String columns) {
    this.table = table;
    defaultSelect = selectClause = columns;
  }

  public static int getDefaultFetchSize() {
    return -1;
  }

  public static int getDefaultQueryTimeout() {
    return 0;
  }

  public void select(RDBColumn column) {
    if (table == null) {
      table = column.fullName.substring(0, column.fullName.indexOf('.'));
    }
    selected.add(column);
  }

  public void resetSelectedFields() {
    selected.clear();
  }

  public String getSelectClause() {
    return selectClause;
  }

  public void setSelectClause(String selectClause) {
    this.selectClause = selectClause;
  }

  private void addCondition(String sql, Object param) {
    where.append(needAnd ? " AND " : "").append(sql);
    needAnd = true;
    if (param != null) {
      params.add(param);
    }
  }

  public void addWhere(String sql) {
    addCondition(sql, null);
  }

  public void addWhere(RDBColumn column, BigDecimal value, String op) {
    addCondition(column.fullName + " " + op + " ?", value);
  }

  public void addWhere(RDBColumn column, String value, String op) {
    String col = column.fullName;
    if (op.indexOf('x') >= 0 || op.indexOf('u') >= 0) {
      col = "UPPER(" + col + ")";
      value = value.toUpperCase();
      op = op.toUpperCase();
    }
    if (op.equals("%XXXX")) {
      op = "=";
    } else if (op.equals("%X%")) {
      value = "%" + value + "%";
    } else if (op.equals("X%")) {
      value = value + "%";
    } else if (op.equals("%X")) {
      value = "%" + value;
    } else if (op.equals("U")) {
      value = convertUserSearchValue(value);
    } else if (op.equals("!=")) {
      op = "<>";
    }
    addCondition(col + " " + (op.indexOf('X') >= 0 || op.equals("U") ? "LIKE" : op) + " ?", value);
  }

  public void addMatchClause(RDBColumn column, String value) {
    addCondition(column.fullName + " LIKE ?", appendWildcard ? value + "%" : value);
  }

  public void addWhereOr() {
    where.append(" OR ");
    needAnd = false;
  }

  public void addWhereOpenParen() {
    where.append(needAnd ? " AND (" : "(");
    needAnd = false;
  }

  public void addWhereCloseParen() {
    where.append(")");
    needAnd = true;
  }

  public void addOrderByColumn(String column, String direction) {
    orderBy.add(column + " " + direction);
  }

  public void setMaxRows(int maxRows) {
    this.maxRows = maxRows;
  }

  private String getSQL() {
    StringBuilder sql = new StringBuilder("SELECT ");
    if (selectClause != null) {
      sql.append(selectClause);
    } else {
      for (int i = 0; i < selected.size(); i++) {
        sql.append(i > 0 ? ", " : "").append(selected.get(i).fullName);
      }
    }
    sql.append(" FROM ").append(table);
    if (where.length() > 0) {
      sql.append(" WHERE ").append(where);
    }
    for (int i = 0; i < orderBy.size(); i++) {
      sql.append(i > 0 ? ", " : " ORDER BY ").append(orderBy.get(i));
    }
    return sql.toString();
  }

  /** The SQL with its parameters written in, e.g. for the query cache's id and the log. */
  public String getSQLwithParms() {
    StringBuilder sql = new StringBuilder();
    int p = 0;
    for (char c : getSQL().toCharArray()) {
      if (c == '?' && p < params.size()) {
        Object v = params.get(p++);
        sql.append(v instanceof String ? "'" + v + "'" : v);
      } else {
        sql.append(c);
      }
    }
    return sql.toString();
  }

  public ResultSet executeQuery(DBConnection conn) throws SQLException {
    close();
    stmt = conn.prepareStatement(getSQL());
    if (fetchSize > 0) {
      stmt.setFetchSize(fetchSize);
    }
    if (queryTimeout > 0) {
      stmt.setQueryTimeout(queryTimeout);
    }
    if (maxRows > 0) {
      stmt.setMaxRows(maxRows);
    }
    for (int i = 0; i < params.size(); i++) {
      stmt.setObject(i + 1, params.get(i));
    }
    rs = stmt.executeQuery();
    return rs;
  }

  /** Reads the next row of the selected columns, running the query on the default database first. */
  public RDBRow getNextRow() throws SQLException, DatabaseManagerException {
    if (rs == null) {
      executeQuery(DODS.getDatabaseManager().findLogicalDatabase(DODS.getDatabaseManager().getDefaultDB()).getConnection());
    }
    if (!rs.next()) {
      stmt.getConnection().close();
      return null;
    }
    List<RDBColumnValue> values = new ArrayList<RDBColumnValue>();
    for (int i = 0; i < selected.size(); i++) {
      values.add(new RDBColumnValue(selected.get(i), rs.getObject(i + 1)));
    }
    return new RDBRow(values);
  }

  public PreparedStatement getStatement() {
    return stmt;
  }

  public void close() throws SQLException {
    if (stmt != null) {
      stmt.close();
    }
  }

  public void reset() {
    where.setLength(0);
    needAnd = false;
    params.clear();
    orderBy.clear();
    maxRows = 0;
    selectClause = defaultSelect;
  }

  /** Compares a value with a condition's value as the database would (matches are left to it). */
  public static boolean compare(String value, Object cond, String op) {
    String c = String.valueOf(cond);
    if (value == null) {
      return false;
    }
    if (op.indexOf('x') >= 0) {
      value = value.toUpperCase();
      c = c.toUpperCase();
      op = op.toUpperCase();
    }
    switch (op) {
      case "=":
      case "%XXXX":
        return value.equals(c);
      case "!=":
        return !value.equals(c);
      case "<":
        return value.compareTo(c) < 0;
      case "<=":
        return value.compareTo(c) <= 0;
      case ">":
        return value.compareTo(c) > 0;
      case ">=":
        return value.compareTo(c) >= 0;
      case "%X%":
        return value.contains(c);
      case "X%":
        return value.startsWith(c);
      case "%X":
        return value.endsWith(c);
    }
    return false;
  }

  /** Turns a value with user wildcards into one with the database's (% and _). */
  public String convertUserSearchValue(String value) {
    if (trim) {
      value = value.trim();
    }
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < value.length();) {
      if (value.startsWith(wildcardEscape, i)) {
        sb.append(wildcard);
        i += wildcardEscape.length();
      } else if (value.startsWith(singleWildcardEscape, i)) {
        sb.append(singleWildcard);
        i += singleWildcardEscape.length();
      } else if (value.startsWith(wildcard, i)) {
        sb.append('%');
        i += wildcard.length();
      } else if (value.startsWith(singleWildcard, i)) {
        sb.append('_');
        i += singleWildcard.length();
      } else {
        char c = value.charAt(i++);
        sb.append(c == '%' || c == '_' || c == '\\' ? "\\" + c : String.valueOf(c));
      }
    }
    return sb.toString();
  }

  public boolean containsWildcards(String value) {
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == '\\') {
        i++;
      } else if (c == '%' || c == '_') {
        return true;
      }
    }
    return false;
  }

  public void setCurrentFetchSize(int fetchSize) {
    this.fetchSize = fetchSize;
  }

  public void setCurrentQueryTimeout(int queryTimeout) {
    this.queryTimeout = queryTimeout;
  }

  /** Not used by this stand-in: the JDBC defaults serve. */
  public void setMaxExecuteTime(int maxExecuteTime) {
  }

  /** Not used by this stand-in: the JDBC defaults serve. */
  public void setCursorType(int resultSetType, int resultSetConcurrency) {
  }

  /** Not used by this stand-in: the SQL written here is the same for every vendor. */
  public void setDatabaseVendor(String vendor) {
  }

  public void setDatabaseVendor() {
  }

  public boolean getPreventPrimaryKeySelect() {
    return false;
  }

  public boolean isMultiTableJoin() {
    return false;
  }

  public boolean isUnionTableJoin() {
    return false;
  }

  public String getUserStringWildcard() {
    return wildcard;
  }

  public void setUserStringWildcard(String wildcard) {
    this.wildcard = wildcard;
  }

  public String getUserStringSingleWildcard() {
    return singleWildcard;
  }

  public void setUserStringSingleWildcard(String singleWildcard) {
    this.singleWildcard = singleWildcard;
  }

  public String getUserStringWildcardEscape() {
    return wildcardEscape;
  }

  public void setUserStringWildcardEscape(String wildcardEscape) {
    this.wildcardEscape = wildcardEscape;
  }

  public String getUserStringSingleWildcardEscape() {
    return singleWildcardEscape;
  }

  public void setUserStringSingleWildcardEscape(String singleWildcardEscape) {
    this.singleWildcardEscape = singleWildcardEscape;
  }

  public boolean getUserStringAppendWildcard() {
    return appendWildcard;
  }

  public void setUserStringAppendWildcard(boolean appendWildcard) {
    this.appendWildcard = appendWildcard;
  }

  public boolean getUserStringTrim() {
    return trim;
  }

  public void setUserStringTrim(boolean trim) {
    this.trim = trim;
  }
}
