// Stand-in for the XMLC runtime (Enhydra XMLC, not served on Maven Central).
package org.enhydra.xml.io;

import java.util.HashMap;
import java.util.Map;

/** Output options of a page; recorded only (the stand-in's writer has one fixed format). */
public class OutputOptions {
    public static final int FORMAT_AUTO = 0;

    private final Map<String, Object> values = new HashMap<>();
    private boolean readOnly;

    private void set(String name, Object value) {
        if (readOnly) {
            throw new IllegalStateException("OutputOptions are read-only");
        }
        values.put(name, value);
    }

    public void markReadOnly() { readOnly = true; }
    public void setFormat(int format) { set("format", format); }
    public void setEncoding(String encoding) { set("encoding", encoding); }
    public void setPrettyPrinting(boolean on) { set("prettyPrinting", on); }
    public void setEnableXHTMLCompatibility(boolean on) { set("enableXHTMLCompatibility", on); }
    public void setUseAposEntity(boolean on) { set("useAposEntity", on); }
    public void setIndentSize(int size) { set("indentSize", size); }
    public void setPreserveSpace(boolean on) { set("preserveSpace", on); }
    public void setOmitXMLHeader(boolean on) { set("omitXMLHeader", on); }
    public void setOmitDocType(boolean on) { set("omitDocType", on); }
    public void setOmitEncoding(boolean on) { set("omitEncoding", on); }
    public void setDropHtmlSpanIds(boolean on) { set("dropHtmlSpanIds", on); }
    public void setOmitAttributeCharEntityRefs(boolean on) { set("omitAttributeCharEntityRefs", on); }
    public void setPublicId(String id) { set("publicId", id); }
    public void setSystemId(String id) { set("systemId", id); }
    public void setMIMEType(String type) { set("mimeType", type); }
}
