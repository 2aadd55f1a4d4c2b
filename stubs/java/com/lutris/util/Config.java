/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings read from an Enhydra .conf file: lines of "Key = value" or "Key[] = v1, v2",
 * values optionally quoted, "#" starting a comment.
 */
public class Config {
  private final Map<String, String[]> values;

  public Config(Reader in) throws IOException {
    values = new LinkedHashMap<String, String[]>();
    BufferedReader r = new BufferedReader(in);
    for (String line; (line = r.readLine()) != null;) {
      line = line.trim();
      int eq = line.indexOf('=');
      if (line.startsWith("#") || eq < 0) {
        continue;
      }
      String key = line.substring(0, eq).trim().replace("[]", "");
      List<String> list = new ArrayList<String>();
      for (String v : line.substring(eq + 1).split(",")) {
        v = v.trim();
        list.add(v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v);
      }
      values.put(key, list.toArray(new String[0]));
    }
  }

  private Config(Map<String, String[]> values) {
    this.values = values;
  }

  /** The settings under "prefix.", with the prefix taken off; null when there are none. */
  public Object getSection(String prefix) {
    Map<String, String[]> section = new LinkedHashMap<String, String[]>();
    for (Map.Entry<String, String[]> e : values.entrySet()) {
      if (e.getKey().startsWith(prefix + ".")) {
        section.put(e.getKey().substring(prefix.length() + 1), e.getValue());
      }
    }
    return section.isEmpty() ? null : new Config(section);
  }

  public String[] getStrings(String key) throws ConfigException {
    String[] v = values.get(key);
    if (v == null) {
      throw new ConfigException("Missing setting " + key);
    }
    return v;
  }

  public String getString(String key, String defaultValue) {
    String[] v = values.get(key);
    return v == null ? defaultValue : v[0];
  }

  public boolean getBoolean(String key, boolean defaultValue) throws ConfigException {
    String v = getString(key, null);
    if (v == null) {
      return defaultValue;
    }
    if (!v.equalsIgnoreCase("true") && !v.equalsIgnoreCase("false")) {
      throw new ConfigException("Not a boolean: " + key + " = " + v);
    }
    return v.equalsIgnoreCase("true");
  }

  public int getInt(String key, int defaultValue) {
    String v = getString(key, null);
    // A value that is not a number throws NumberFormatException here, where the DODS Config throws
    // ConfigException.
    return v == null ? defaultValue : Integer.parseInt(v);
  }
}
