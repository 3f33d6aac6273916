package com.syrorio.jbroker.tools.wsdlast;

import com.syrorio.jbroker.util.CodeGenUtil;

/**
 * A WSDL service and its ports. The name may carry the Java package ("a.b.StockService").
 */
public class ASTService {

    public ASTService( String nsURI , String name ) {
        this( nsURI , name , new ASTPort[0] );
    }

    public ASTService( String nsURI , String name , ASTPort[] ports ) {
        _nsURI = nsURI;
        _name = name;
        _ports = ports == null ? new ASTPort[0] : ports;
    }

    public String getNsURI() { return _nsURI; }

    public String getName() { return _name; }

    public String getLocalName() { return Util.getLocalName( _name , "." ); }

    /**
     * "a.b." for a service named "a.b.Stock", "" for one without a package.
     */
    public String getPackage() {
        String p = Util.getPrefixName( _name , "." );
        return p == null ? "" : p + ".";
    }

    public String getFileName() {
        return CodeGenUtil.fixClassName( getLocalName() ) + _suffix;
    }

    public void setFileNameSuffix( String suffix ) { _suffix = suffix == null ? "" : suffix; }

    public void initPorts( int size ) { _ports = new ASTPort[size < 0 ? 0 : size]; }

    /**
     * The ports added so far.
     */
    public ASTPort[] getPorts() {
        int n = 0;
        while ( n < _ports.length && _ports[n] != null ) n++;
        if ( n == _ports.length ) return _ports;
        ASTPort[] p = new ASTPort[n];
        System.arraycopy( _ports , 0 , p , 0 , n );
        return p;
    }

    /**
     * Adds the port in the first free slot; the array grows if it is full.
     */
    public boolean addPort( ASTPort port ) {
        if ( port == null ) return false;
        int i = 0;
        while ( i < _ports.length && _ports[i] != null ) i++;
        if ( i == _ports.length ) {
            ASTPort[] p = new ASTPort[i + 1];
            System.arraycopy( _ports , 0 , p , 0 , i );
            _ports = p;
        }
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
