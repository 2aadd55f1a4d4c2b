/* Stand-in for the DODS runtime (Enhydra DODS, not served on Maven Central). */
package org.enhydra.dods;

/** Driver specific tweaks of a logical database: none are needed here. */
public class DriverDependencies {
}
