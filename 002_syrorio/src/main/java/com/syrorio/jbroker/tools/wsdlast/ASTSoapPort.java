package com.syrorio.jbroker.tools.wsdlast;

/**
 * A port with a soap:address.
 */
public class ASTSoapPort extends ASTPort {

    public ASTSoapPort( ASTPort base , String location ) {
        // Keeps the namespace, name and binding of base. The location is the only added state.
        super( base.getNsURI() , base.getName() , base.getBinding() );
        _location = location;
    }

    public String getLocation() { return _location; }

    public String toString() { return super.toString() + "{L:" + _location + "}"; }

    private String _location;
}
