package com.syrorio.jbroker.web.portable;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceObject;
import java.io.IOException;

/**
 * The base of client stubs.
 *
 * SHELL: the lead's placeholder; the client-runtime helper owns it and makes it concrete.
 */
public abstract class Stub implements javax.xml.rpc.Stub, ServiceObject, java.io.Serializable,
                                      javax.naming.Referenceable
{
    protected Stub(QName portType, Binding[] bindings)
    {
    }

    public abstract Delegate _getDelegate();

    public abstract ClientRequest _request(String operation, boolean responseExpected);

    public abstract ClientRequest _request(String operation, boolean responseExpected, String encodingStyleURI,
                                           boolean isDocument, String soapAction, String envelopeURI);

    public abstract ClientRequest _request(String operation, boolean responseExpected, String encodingStyleURI,
                                           boolean isDocument, String soapAction, String envelopeURI,
                                           boolean hasHeaderInput);

    public abstract ClientResponse _invoke(ClientRequest request) throws ApplicationException, IOException;

    public abstract ClientResponse _invoke(ClientRequest request, boolean hasHeaderOutput)
        throws ApplicationException, IOException;
}
