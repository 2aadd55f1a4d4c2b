// Stand-in for the Enhydra application server's presentation API (not served on Maven Central).
package com.lutris.appserver.server.httpPresentation;

/** The request and response handed to a presentation object. */
public class HttpPresentationComms {

    public final HttpPresentationRequest request;

    public final HttpPresentationResponse response;

    public HttpPresentationComms(HttpPresentationRequest request, HttpPresentationResponse response) {
        this.request = request;
        this.response = response;
    }
}
