package com.syrorio.jbroker.tools.wsdlast;

import com.syrorio.jbroker.util.CodeGenUtil;

/**
 * A WSDL service and its ports. The name may carry the Java package ("a.b.StockService").
 */
public class ASTService {

    public ASTService( String nsURI , String name ) {
        // Starts with no slots: call initPorts before addPort, or addPort has nowhere to put a
        // port.
        this( nsURI , name , new ASTPort[0] );
    }

    public ASTService( String nsURI , String name , ASTPort[] ports ) {
        _nsURI = nsURI;
        _name = name;
        _ports = ports;
    }

    public String getNsURI() { return _nsURI; }

    public String getName() { return _name; }

    public String getLocalName() { return Util.getLocalName( _name , "." ); }

    /**
     * "a.b." for a service named "a.b.Stock", "" for one without a package.
     */
    public String getPackage() {
        String p = Util.getPrefixName( _name , "." );
        // getPrefixName gives null when the name has no dot. That case yields "", so callers can
        // always prepend the result.
        return p == null ? "" : p + ".";
    }

    public String getFileName() {
        return CodeGenUtil.fixClassName( getLocalName() ) + _suffix;
    }

    public void setFileNameSuffix( String suffix ) { _suffix = suffix == null ? "" : suffix; }

    public void initPorts( int size ) { _ports = new ASTPort[size]; }

    /**
     * The ports added so far.
     */
    public ASTPort[] getPorts() {
        // Ports fill the array from the front, so the first null ends the list. With initPorts(3)
        // and two ports added, this returns a copy of length 2. A full array is returned as is.
        int n = 0;
        while ( n < _ports.length && _ports[n] != null ) n++;
        if ( n == _ports.length ) return _ports;
        ASTPort[] p = new ASTPort[n];
        System.arraycopy( _ports , 0 , p , 0 , n );
        return p;
    }

    /**
     * Adds the port in the first free slot of the array initPorts made.
     */
    public boolean addPort( ASTPort port ) {
        // Scans for the first null slot, so ports keep the order they were added in.
        int i = 0;
        while ( _ports[i] != null ) i++;
        _ports[i] = port;
        return true;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer( "{Service=NS:" ).append( _nsURI ).append( ",N:" )
                .append( _name );
        ASTPort[] p = getPorts();
        for ( int i = 0; i < p.length; i++ )
            sb.append( "," ).append( p[i] );
        return sb.append( "}" ).toString();
    }

    private String _nsURI;

    private String _name;

    private String _suffix = "";

    private ASTPort[] _ports;
}
