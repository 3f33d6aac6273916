package com.syrorio.jbroker.tools.wsdlast;

/**
 * A port of a WSDL service: a name and the binding it uses.
 */
public class ASTPort {

    /**
     * The binding may be null; toString prints it as null.
     */
    public ASTPort( String nsURI , String name , ASTBinding binding ) {
        _nsURI = nsURI;
        _name = name;
        _binding = binding;
    }

    public String getNsURI() { return _nsURI; }

    public String getName() { return _name; }

    /**
     * The name after the last dot.
     */
    public String getLocalName() { return Util.getLocalName( _name , "." ); }

    public ASTBinding getBinding() { return _binding; }

    public String toString() {
        // A null binding prints as null instead of throwing.
        return "{Port=NS:" + _nsURI + ",N:" + _name + ",B:"
                + ( _binding == null ? null : _binding.getName() ) + "}";
    }

    protected String _nsURI;

    protected String _name;

    protected ASTBinding _binding;
}
