package com.syrorio.jbroker.tools.wsdlast;

/**
 * An operation of a SOAP binding: its soapAction, style (0 rpc, 1 document), use (encoding 1
 * literal, 2 encoded), envelope namespace and the SOAP views of its messages.
 */
public class ASTSoapOperation extends ASTOperation {

    public static final String SOAP_ENCODING = "http://schemas.xmlsoap.org/soap/encoding/";

    public ASTSoapOperation( String nsURI , String name , String mangledName , String soapAction ,
            int style ) {
        super( nsURI , name );
        _mangledName = mangledName;
        _action = soapAction;
        _style = style;
    }

    public String getAction() { return _action; }

    public void setAction( String action ) { _action = action; }

    /**
     * 0 for rpc, 1 for document.
     */
    public int getStyle() { return _style; }

    /**
     * Same mapping as ASTSoapBinding: anything but "document" (any case), null included, is rpc.
     */
    public void setStyle( String style ) { _style = "document".equalsIgnoreCase( style ) ? 1 : 0; }

    public boolean isDocument() { return _style == 1; }

    /**
     * 1 for literal, 2 for encoded: the use of the input body, else of the output body, else the
     * one set explicitly; without any, document style is literal and rpc style encoded.
     */
    public int getEncoding() {
        // A use other than literal or encoded counts as 0, so the next source is tried.
        int e = encoding( _input );
        if ( e == 0 ) e = encoding( _output );
        if ( e == 0 ) e = _encoding;
        // Example: a document-style operation with no use on either body and none set gives 1
        // (literal).
        if ( e == 0 ) e = isDocument() ? 1 : 2;
        return e;
    }

    private static int encoding( ASTMessage m ) {
        if ( !( m instanceof ASTSoapBodyMessage ) ) return 0;
        return encoding( ( (ASTSoapBodyMessage) m ).getEncodingString() );
    }

    private static int encoding( String use ) {
        if ( "literal".equalsIgnoreCase( use ) ) return 1;
        if ( "encoded".equalsIgnoreCase( use ) ) return 2;
        return 0;
    }

    public void setEncoding( String use ) { _encoding = encoding( use ); }

    /**
     * The encodingStyle URI of an encoded operation, "literal" for a literal one.
     */
    public String getEncodingStyle() {
        // A literal operation returns the marker text "literal", not a URI.
        if ( getEncoding() == 1 ) return "literal";
        String s = null;
        if ( _input instanceof ASTSoapBodyMessage )
            s = ( (ASTSoapBodyMessage) _input ).getEncodingStyle();
        // The output body is read only when the input gave no style, or gave "literal".
        if ( ( s == null || s.equals( "literal" ) ) && _output instanceof ASTSoapBodyMessage )
            s = ( (ASTSoapBodyMessage) _output ).getEncodingStyle();
        // An encoded operation with no style, an empty one or "literal" falls back to the SOAP
        // encoding URI.
        return s == null || s.equals( "literal" ) || s.length() == 0 ? SOAP_ENCODING : s;
    }

    /**
     * The encoding style the generated code reads and writes the request with.
     */
    public String getInputEncodingStyle() { return getEncodingStyle(); }

    public String getSOAPURI() { return _soapURI; }

    public void setSOAPURI( String uri ) { _soapURI = uri; }

    /**
     * The second argument is not used.
     */
    public void setInput( ASTSoapBodyMessage in , boolean b ) { _input = in; }

    public void setOutput( ASTSoapBodyMessage out , boolean b ) { _output = out; }

    public boolean hasHeaderInput() { return hasPart( _input , false ); }

    public boolean hasHeaderOutput() { return hasPart( _output , false ); }

    public boolean hasMimeInput() { return hasPart( _input , true ); }

    public boolean hasMimeOutput() { return hasPart( _output , true ); }

    private static boolean hasPart( ASTMessage m , boolean mime ) {
        if ( m == null ) return false;
        for ( int i = 0; i < m.numParts(); i++ ) {
            // Parts not wrapped as ASTSoapPart have no header or MIME flag and are skipped.
            if ( !( m.getPart( i ) instanceof ASTSoapPart ) ) continue;
            ASTSoapPart p = (ASTSoapPart) m.getPart( i );
            if ( mime ? p.getMimePart() : p.getHeaderPart() ) return true;
        }
        return false;
    }

    private String _action;

    private int _style;

    private int _encoding;

    /**
     * The SOAP 1.1 envelope namespace until setSOAPURI replaces it.
     */
    private String _soapURI = "http://schemas.xmlsoap.org/soap/envelope/";
}
