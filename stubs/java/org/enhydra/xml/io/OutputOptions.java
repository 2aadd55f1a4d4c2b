// Stand-in for the XMLC runtime (Enhydra XMLC, not served on Maven Central).
package org.enhydra.xml.io;

/** Output options of a page; not kept (the stand-in's writer has one fixed format), only frozen. */
public class OutputOptions {
    public static final int FORMAT_AUTO = 0;

    private boolean readOnly;

    private void checkWritable() {
        if (readOnly) {
            throw new IllegalStateException("OutputOptions are read-only");
        }
    }

    public void markReadOnly() { readOnly = true; }
    /**
     * Setters here drop their argument after the read-only check; XMLC's OutputOptions keeps each
     * value.
     */
    public void setFormat(int format) { checkWritable(); }
    public void setEncoding(String encoding) { checkWritable(); }
    public void setPrettyPrinting(boolean on) { checkWritable(); }
    public void setEnableXHTMLCompatibility(boolean on) { checkWritable(); }
    public void setUseAposEntity(boolean on) { checkWritable(); }
    public void setIndentSize(int size) { checkWritable(); }
    public void setPreserveSpace(boolean on) { checkWritable(); }
    public void setOmitXMLHeader(boolean on) { checkWritable(); }
    public void setOmitDocType(boolean on) { checkWritable(); }
    public void setOmitEncoding(boolean on) { checkWritable(); }
    public void setDropHtmlSpanIds(boolean on) { checkWritable(); }
    public void setOmitAttributeCharEntityRefs(boolean on) { checkWritable(); }
    public void setPublicId(String id) { checkWritable(); }
    public void setSystemId(String id) { checkWritable(); }
    public void setMIMEType(String type) { checkWritable(); }
}
