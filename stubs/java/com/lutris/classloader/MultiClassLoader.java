/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package com.lutris.classloader;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

/** Loads classes from a class path set after construction. */
public class MultiClassLoader extends URLClassLoader {
  public MultiClassLoader(ClassLoader parent) {
    super(new URL[0], parent);
  }

  public void setClassPath(String path) throws MalformedURLException {
    for (String entry : path.split(File.pathSeparator)) {
      addURL(new File(entry).toURI().toURL());
    }
  }
}
