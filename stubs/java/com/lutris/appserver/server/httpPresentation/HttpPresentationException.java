// Stand-in for the Enhydra application server's presentation API (not served on Maven Central).
package com.lutris.appserver.server.httpPresentation;

/** Thrown by a presentation object that cannot make its page. */
public class HttpPresentationException extends Exception {

    public HttpPresentationException(String message, Throwable cause) {
        super(message, cause);
    }
}
