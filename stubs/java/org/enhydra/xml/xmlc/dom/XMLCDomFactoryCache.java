// Stand-in for the XMLC runtime (Enhydra XMLC, not served on Maven Central).
package org.enhydra.xml.xmlc.dom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** One shared factory per factory class. */
public class XMLCDomFactoryCache {
    private static final Map<Class<?>, XMLCDomFactory> FACTORIES = new ConcurrentHashMap<>();

    public static XMLCDomFactory getFactory(Class<?> factoryClass) {
        return FACTORIES.computeIfAbsent(factoryClass, c -> {
            try {
                return (XMLCDomFactory) c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create DOM factory " + c.getName(), e);
            }
        });
    }
}
