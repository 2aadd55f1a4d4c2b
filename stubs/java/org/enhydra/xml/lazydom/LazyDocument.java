// Stand-in for the XMLC runtime (Enhydra XMLC, not served on Maven Central).
package org.enhydra.xml.lazydom;

import org.enhydra.xml.io.OutputOptions;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/** A document whose template nodes carry a node id (the XMLC generated class builds it). */
public interface LazyDocument extends Document {
    /** Gives this document the node id. */
    void makeTemplateNode(int nodeId);

    Element createTemplateElement(String tagName, int nodeId, String preFormattedText);

    Attr createTemplateAttribute(String name, int nodeId);

    Text createTemplateTextNode(String data, int nodeId, String preFormattedText);

    /** This document's node with the given node id, or null. */
    Node getNodeById(int nodeId);

    void setPreFormatOutputOptions(OutputOptions options);
}
