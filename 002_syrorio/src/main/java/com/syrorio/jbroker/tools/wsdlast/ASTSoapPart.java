package com.syrorio.jbroker.tools.wsdlast;

/**
 * A part as a SOAP binding carries it: in the body, in a soap:header, or as a MIME attachment.
 */
public class ASTSoapPart extends ASTPart {

    public ASTSoapPart( ASTPart base ) {
        super( base.getName() , base.getQName() , base.getTypeQName() , base.isElement() ,
                base.getDataType() );
        // copyTo carries the ASTPart state. The three SOAP fields below belong to this class and
        // are copied separately. When base is a plain ASTPart, they keep their defaults (false,
        // false, null).
        base.copyTo( this );
        if ( base instanceof ASTSoapPart ) {
            ASTSoapPart s = (ASTSoapPart) base;
            _headerPart = s._headerPart;
            _mimePart = s._mimePart;
            _mimeType = s._mimeType;
        }
    }

    public boolean getHeaderPart() { return _headerPart; }

    public void setHeaderPart( boolean b ) { _headerPart = b; }

    public boolean getMimePart() { return _mimePart; }

    public void setMimePart( boolean b ) { _mimePart = b; }

    public void setMimeType( String type ) { _mimeType = type; }

    /** The type of a mime:content part; null for other parts. */
    public String getMimeType() { return _mimeType; }

    /**
     * Overrides the copy so a copied part stays an ASTSoapPart and keeps its SOAP flags.
     */
    public ASTPart returnCopy() { return new ASTSoapPart( this ); }

    private boolean _headerPart;

    private boolean _mimePart;

    private String _mimeType;
}
