package com.syrorio.jbroker.tools.wsdlast;

/**
 * A port with an http:address.
 */
public class ASTHttpPort extends ASTPort {

    /**
     * Only the base port's namespace, name and binding are copied; the base object itself is not
     * kept.
     */
    public ASTHttpPort( ASTPort base , String location ) {
        super( base.getNsURI() , base.getName() , base.getBinding() );
        _location = location;
    }

    public String getLocation() { return _location; }

    public String toString() { return super.toString() + "{L:" + _location + "}"; }

    private String _location;
}
