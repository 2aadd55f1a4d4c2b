// Stand-in for the Enhydra application server's presentation API (not served on Maven Central).
package com.lutris.appserver.server.httpPresentation;

/** A presentation object: the class the server runs for a *.po request. */
public interface HttpPresentation {

    void run(HttpPresentationComms comms) throws HttpPresentationException;
}
