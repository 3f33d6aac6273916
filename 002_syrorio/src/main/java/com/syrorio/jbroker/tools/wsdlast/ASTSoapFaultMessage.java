package com.syrorio.jbroker.tools.wsdlast;

/**
 * A fault of a SOAP binding operation: a copy of the fault message with the soap:fault
 * encodingStyle and namespace.
 */
public class ASTSoapFaultMessage extends ASTMessage {

    public ASTSoapFaultMessage( ASTMessage fault , String use , String encodingStyle ,
            String namespace ) {
        // fault must not be null. Unlike ASTSoapBodyMessage, there is no empty-message case.
        super( fault.getNsURI() , fault.getName() );
        ASTPart[] parts = new ASTPart[fault.numParts()];
        // returnCopy on an ASTSoapPart builds a new ASTSoapPart, so its header and MIME flags
        // carry over to the copy.
        for ( int i = 0; i < parts.length; i++ )
            parts[i] = fault.getPart( i ).returnCopy();
        setParts( parts );
        setDoc( fault.getDoc() );
        setMode( fault.getMode() , false );
        setModeDoc( fault.getModeDoc() );
        setClassName( fault.getClassName() );
        setFaultName( fault.getFaultName() );
        setComplexTypeFault( fault.getComplexTypeFault() );
        _encodingStyle = encodingStyle;
        _namespace = namespace;
    }

    public void setEncodingStyle( String style ) { _encodingStyle = style; }

    public void setNamespace( String ns ) { _namespace = ns; }

    public String getNamespace() { return _namespace; }

    private String _encodingStyle;

    private String _namespace;
}
