// Stand-in for the Enhydra application server's presentation API (not served on Maven Central).
package com.lutris.appserver.server.httpPresentation;

import java.io.IOException;
import java.io.OutputStream;

import org.enhydra.xml.xmlc.XMLObject;
import org.enhydra.xml.xmlc.html.HTMLObjectImpl;

/** The response: writes a page to the stream the server gives it. */
public class HttpPresentationResponse {

    private final OutputStream out;

    private String contentType;

    public HttpPresentationResponse(OutputStream out) {
        this.out = out;
    }

    /** The content type of the written page, for the server; null before writeDOM. */
    public String getContentType() {
        return contentType;
    }

    /** Writes the page as HTML in its own encoding (ISO-8859-1 if it names none). */
    public void writeDOM(XMLObject doc) throws HttpPresentationException {
        HTMLObjectImpl page = (HTMLObjectImpl) doc;
        String encoding = page.getEncoding();
        if (encoding == null) {
            encoding = "ISO-8859-1";
        }
        contentType = "text/html; charset=" + encoding;
        try {
            out.write(page.toDocument().getBytes(encoding));
            out.flush();
        } catch (IOException e) {
            throw new HttpPresentationException("Cannot write the page", e);
        }
    }
}
