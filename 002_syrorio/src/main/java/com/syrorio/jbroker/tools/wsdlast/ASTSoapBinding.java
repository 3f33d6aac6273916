package com.syrorio.jbroker.tools.wsdlast;

/**
 * A binding with a soap:binding: its transport and default style (0 rpc, 1 document; rpc when
 * none is given).
 */
public class ASTSoapBinding extends ASTBinding {

    public ASTSoapBinding( String nsURI , String name , String portTypeName , String portTypeClass ,
            String transport , String style ) {
        super( nsURI , name , portTypeName , portTypeClass );
        _transport = transport;
        // Only "document" (any case) gives 1. Null, "rpc" or any other text gives rpc.
        _style = "document".equalsIgnoreCase( style ) ? 1 : 0;
    }

    public String getTransport() { return _transport; }

    public int getStyle() { return _style; }

    private String _transport;

    private int _style;
}
