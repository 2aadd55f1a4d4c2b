// Stand-in for the Enhydra application server's presentation API (not served on Maven Central).
package com.lutris.appserver.server.httpPresentation;

import java.util.HashMap;
import java.util.Map;

/** The request: only its query parameters. */
public class HttpPresentationRequest {

    private final Map<String, String> parameters;

    public HttpPresentationRequest(Map<String, String> parameters) {
        this.parameters = new HashMap<>(parameters);
    }

    /** The value of the named parameter, or null if the request has none. */
    public String getParameter(String name) {
        return parameters.get(name);
    }
}
