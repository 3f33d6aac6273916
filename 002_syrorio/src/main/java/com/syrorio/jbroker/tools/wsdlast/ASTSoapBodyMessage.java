package com.syrorio.jbroker.tools.wsdlast;

/**
 * The input or output of a SOAP binding operation: a copy of the port type's message whose parts
 * are ASTSoapParts, with the soap:body use, encodingStyle and namespace.
 */
public class ASTSoapBodyMessage extends ASTMessage {

    /**
     * A copy of src (null: an empty message).
     */
    public ASTSoapBodyMessage( ASTMessage src ) {
        // The super call must come first, so each argument checks for null inline.
        super( src == null ? null : src.getNsURI() , src == null ? null : src.getName() );
        if ( src == null ) return;
        ASTPart[] parts = new ASTPart[src.numParts()];
        // Each part is wrapped in a new ASTSoapPart. Setting header or MIME flags on it then
        // leaves the source message's part objects as they were.
        for ( int i = 0; i < parts.length; i++ )
            parts[i] = new ASTSoapPart( src.getPart( i ) );
        setParts( parts );
        setDoc( src.getDoc() );
        setMode( src.getMode() , false );
        setModeDoc( src.getModeDoc() );
        setClassName( src.getClassName() );
        setFaultName( src.getFaultName() );
        setComplexTypeFault( src.getComplexTypeFault() );
    }

    public ASTSoapBodyMessage( ASTMessage src , String use , String encodingStyle , String namespace ) {
        this( src );
        _use = use;
        _encodingStyle = encodingStyle;
        _namespace = namespace;
    }

    public void setUse( String use ) { _use = use; }

    /**
     * The use of the body: "literal" or "encoded".
     */
    public String getEncodingString() { return _use; }

    public void setEncodingStyle( String style ) { _encodingStyle = style; }

    public String getEncodingStyle() { return _encodingStyle; }

    public void setNamespace( String ns ) { _namespace = ns; }

    public String getNamespace() { return _namespace; }

    /**
     * The name of the first element part, or null.
     */
    public String getElementPart() {
        for ( int i = 0; i < numParts(); i++ )
            if ( getPart( i ).isElement() ) return getPart( i ).getName();
        return null;
    }

    /**
     * The name of the first type part, or null.
     */
    public String getTypePart() {
        // Any part that is not an element counts as a type part.
        for ( int i = 0; i < numParts(); i++ )
            if ( !getPart( i ).isElement() ) return getPart( i ).getName();
        return null;
    }

    /**
     * The out-only part with parameter order 0, or null.
     */
    public ASTPart getReturnPart() {
        for ( int i = 0; i < numParts(); i++ ) {
            ASTPart p = getPart( i );
            // Mode 2 is out-only. Parameter order 0 marks the return value.
            if ( p.getMode() == 2 && p.getParameterOrder() == 0 ) return p;
        }
        return null;
    }

    private String _use;

    private String _encodingStyle;

    private String _namespace;
}
