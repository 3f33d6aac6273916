package com.syrorio.jbroker.web.spi;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.portable.ClientRequest;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Properties;

/**
 * A transport plug-in of the Provider (such as "http" or "local"), chosen by URL scheme.
 */
public interface TransportHandler
{
    /**
     * The URL scheme this transport serves, such as "http".
     */
    public String getProtocol();

    /**
     * Throws MalformedURLException for an address this transport cannot use.
     */
    public TransportEndpoint createEndpoint(Binding binding) throws MalformedURLException;

    public static interface TransportEndpoint
    {
        public void setProperty(String name, Object value);

        /**
         * Sends the request; headers carries Content-Type, SOAPAction and cookie in, and the
         * response's Content-Type, Content-Location, Set-Cookie and Set-Cookie2 out.
         */
        public java.io.InputStream invoke(ClientRequest request, Properties headers) throws IOException;
    }
}
