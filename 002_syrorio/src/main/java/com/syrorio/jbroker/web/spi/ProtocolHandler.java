package com.syrorio.jbroker.web.spi;

import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.core.XMLReaderImpl;
import com.syrorio.jbroker.web.portable.InvokeHandler;
import com.syrorio.jbroker.web.portable.ServerResponse;
import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

/**
 * A message protocol plug-in of the Provider (such as "soap").
 */
public interface ProtocolHandler
{
    /**
     * The qualified name of the root element of this protocol's messages.
     */
    public QName getEnvelopeQName();

    public ServerResponse createServerResponse(byte[] message, String charset);

    /**
     * The returned response is the whole reply to send, a fault included; understoodHeaders names
     * header entries the caller handles itself.
     */
    public ServerResponse invoke(InvokeHandler handler, XMLReaderImpl reader, String protocol,
                                 boolean isDocumentStyle, String soapAction, HashMap mimeParts,
                                 Set understoodHeaders, String charset, int rootContentLength)
        throws IOException;
}
