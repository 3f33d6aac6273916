package com.syrorio.jbroker.web.transport.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;

/**
 * Answers an HTTP authentication challenge: replays the request with the credentials found in
 * props and returns the connection that carries the server's answer.
 */
public interface HttpClientAuthenticator
{
    /**
     * The request is replayed from data, which keeps the body in memory so it can be sent again.
     */
    public HttpURLConnection authenticate(HttpData data, Map props)
        throws IOException;
}
