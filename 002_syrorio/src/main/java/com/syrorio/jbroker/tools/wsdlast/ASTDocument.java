package com.syrorio.jbroker.tools.wsdlast;

import com.syrorio.jbroker.util.CodeGenUtil;

import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Properties;
import java.util.Vector;

/**
 * Holds the port types and services of one WSDL document plus the type map, holder packages and
 * compile status used during code generation.
 */
public class ASTDocument {

    /*
     * public
     */
    public ASTDocument() {
        _porttypes = new ASTPortType[0];
        _services = new ASTService[0];
        _pkgsWithHolders = new HashSet();
    }

    public ASTDocument( ASTPortType[] portTypes , ASTService[] services ) {
        // Null arrays become empty arrays so the lookup loops can read length without a null
        // check.
        _porttypes = portTypes == null ? new ASTPortType[0] : portTypes;
        _services = services == null ? new ASTService[0] : services;
        _pkgsWithHolders = new HashSet();
    }

    /**
     * Get the array of PortTypes referenced by this WSDL Document
     */
    public ASTPortType[] getPortTypes() { return _porttypes; }

    /**
     * set the array of port types
     */
    public void setPortTypes( ASTPortType[] pTypes ) {
        _porttypes = pTypes == null ? new ASTPortType[0] : pTypes;
    }

    /**
     * Return the requested port type.
     */
    public ASTPortType getPortType( String nsURI , String name ) {
        for ( int i = 0; i < _porttypes.length; i++ ) {
            if ( _porttypes[i] != null ) {
                if ( _porttypes[i].equals( nsURI , name ) ) return _porttypes[i];
            } // end if
        } // end for

        return null;
    }

    /**
     * Return the requested port type.
     */
    public ASTPortType getPortType( String name ) {
      if ( name == null ) {
          return null;
      } // end if

      for ( int i = 0; i < _porttypes.length; i++ ) {
          if ( _porttypes[i] != null && _porttypes[i].getName().equals( name ) ) {
              return _porttypes[i];
          } //end if          
      } // end for

      return null;
    }
    
    /**
     * Set the PortTypes array to a default size prior to adding types
     */
    public void initPortTypes( int size ) {
        // Negative sizes are clamped to zero; every slot starts null, ready for addPortType.
        _porttypes = new ASTPortType[size < 0 ? 0 : size];
    }

    /**
     * Return true if there are portTypes.
     */
    public boolean hasPortTypes() {
        return ( _porttypes != null && _porttypes.length >= 1
                && _porttypes[0] != null );
    }

    /**
     * Adds a port types to the collection, if it will fit.
     */
    public boolean addPortType( ASTPortType portReference ) {
        // Fills the first null slot and fails when the array is full or the port type is already
        // present by equals.
        if ( _porttypes == null ) return false;
        int i = 0;
        while ( i < _porttypes.length && _porttypes[i] != null ) {
            if ( _porttypes[i++].equals( portReference ) ) return false;
        } // end while
        if ( i >= _porttypes.length ) return false;
        _porttypes[i] = portReference;
        return true;
    }

    /**
     * Check to see if this document has the requested portType
     */
    public boolean hasPortType( String nsURI , String name ) {
        for ( int i = 0; i < _porttypes.length; i++ ) {
            if ( _porttypes[i] != null ) {
                if ( _porttypes[i].equals( nsURI , name ) ) return true;
            } // end if
        } // end for

        return false;
    }

    /**
     * Get the array of services referenced by this WSDL Document
     */
    public ASTService[] getServices() { return _services; }

    /**
     * set the array of services.
     */
    public void setServices( ASTService[] services ) {
        _services = services == null ? new ASTService[0] : services;
    }

    /**
     * Set the Services array to a default size prior to adding services
     */
    public void initServices( int size ) {
        _services = new ASTService[size < 0 ? 0 : size];
    }

    /**
     * Call to generate the ASTPortType[] from a set of interfaces found on a
     * remote class
     */
    public void generateASTFromClass( Class whoami , boolean justRMI ,
            String nsURI , HashMap nsToPkgs ) {

        Class[] intfs = null;

        if ( justRMI == false ) {
            // One port type is built per remote interface, and the array is sized to that count
            // first so every add fits.
            intfs = CodeGenUtil.getAllRemoteInterfaces( whoami );

            this.initPortTypes( intfs.length );
            String ns;
            for ( int i = 0; i < intfs.length; i++ ) {

                // Every port type shares one namespace, taken from nsURI or else derived from the
                // class's package through nsToPkgs.
                ns = nsURI != null ? nsURI : CodeGenUtil.packageNS( whoami
                        .getName() , nsToPkgs );

                addPortType( new ASTPortType( intfs[i] , ns ) );
            } // end for
        } // end if
        else {
            // In justRMI mode the class itself is the single port type instead of its interfaces.
            initPortTypes( 1 );
            String ns = nsURI != null ? nsURI : CodeGenUtil.packageNS( whoami
                    .getName() , nsToPkgs );
            addPortType( new ASTPortType( whoami , ns ) );
        } // end else

    }

    /**
     * Search the client's AST for any obvious RMI errors.
     */
    public String[] findInvalidRMI() {
        String[] retVal = null;

        if ( !hasPortTypes() ) return retVal;

        // Returns the first non-null result from any port type, or null when none reports a
        // problem.
        for ( int i = 0; i < _porttypes.length; i++ ) {
            if ( _porttypes[i] != null ) retVal = _porttypes[i].findInvalidRMI();

            if ( retVal != null ) break;
        } // end for

        return retVal;
    }

    /**
     * Currently does nothing.
     */
    public void createSoapService( String url ) {}

    /**
     * Allow various AST information to be modified on the fly.
     */
    public void makeAdjustments() {
        for ( int i = 0; i < _porttypes.length; i++ ) {
          if ( _porttypes[i] != null ) _porttypes[i].makeAdjustments();
        } // end for
    }

    /**
     * Build a soap binding, port and service from the first port type. The
     * binding style is "document" if doc_literal is set, otherwise "rpc".
     */
    public void addSoapBinding( String url , boolean doc_literal , String style ,
            String soapAction , boolean use_literal , String encoding ,
            String targetNS , String name ) {
        String bindName = "";
        String bindClassName = "";

        // Only the first port type is used; with none nothing is built and the services stay
        // unchanged.
        if ( _porttypes == null || _porttypes.length < 1 || _porttypes[0] == null ) return;

        bindName = _porttypes[0].getName();
        bindClassName = _porttypes[0].getClassName();

        // Keeps only the simple class name, e.g. "a.b.Foo" becomes "Foo".
        if ( bindClassName.indexOf( "." ) != -1 )
           bindClassName = bindClassName.substring( bindClassName
                    .lastIndexOf( "." ) + 1 );

        String ns = _porttypes[0].getNsURI();

        ASTSoapBinding bind = new ASTSoapBinding( ns , bindName , bindName ,
                bindClassName , style , doc_literal ? "document" : "rpc" );

        ASTOperation[] origOps = _porttypes[0].getOperations();

        Vector opVector = new Vector();

        if ( origOps != null && origOps.length > 0 ) {
            String opName = "";
            String soaAction = "";
            for ( int i = 0; i < origOps.length; i++ ) {
                if ( origOps[i] == null ) continue;

                opName = origOps[i].getName();
                // An explicit soapAction applies to all operations; otherwise each gets targetNS +
                // "/" + operation name.
                soaAction = soapAction != null ? soapAction : targetNS + "/"
                        + opName;

                ASTSoapOperation op = new ASTSoapOperation( ns , opName ,
                        origOps[i].getMangledName() , soaAction , bind.getStyle() );
                op.setMethodName( opName );

                // Set once on the first operation and reused for the rest; literal use takes
                // "literal", otherwise the SOAP encoding namespace.
                if ( encoding == null )
                  encoding = use_literal ? "literal"
                            : "http://schemas.xmlsoap.org/soap/encoding/";

                if ( origOps[i].hasInput() ) {
                    op.setInput( new ASTSoapBodyMessage( origOps[i].getInput() ,
                            use_literal ? "literal" : "encoded" , encoding ,
                            null ) , false );
                } // end if

                if ( origOps[i].hasOutput() ) {
                    op.setOutput( new ASTSoapBodyMessage( origOps[i].getOutput() ,
                            use_literal ? "literal" : "encoded" , encoding ,
                            null ) , false );
                } // end if

                if ( origOps[i].hasFaults() ) {
                    ASTMessage[] inMsg = origOps[i].getFaults();

                    ASTSoapFaultMessage[] outFM = new ASTSoapFaultMessage[inMsg.length];

                    for ( int fI = 0; fI < outFM.length; fI++ ) {
                        outFM[fI] = new ASTSoapFaultMessage( inMsg[fI] ,
                                use_literal ? "literal" : "encoded" , encoding ,
                                null );
                    } // end for

                    op.setFaults( outFM );
                } // end if

                opVector.add( op );
            } // end for
        } // end if

        // setOperations replaces the array sized here, so the binding ends with exactly the
        // converted operations.
        bind.initOperations( opVector.size() );
        bind.setOperations( (ASTSoapOperation[]) opVector
                .toArray( new ASTSoapOperation[opVector.size()] ) );

        // The port name is the binding name plus "Port", e.g. "Calc" gives "CalcPort".
        String portName = new StringBuffer().append( bindName ).append( "Port" )
                .toString();
        ASTSoapPort sPort = new ASTSoapPort( new ASTPort( ns , portName , bind ) ,
                url );

        String servName = null;
        if ( name != null && name.length() > 0 ) {
            // A given service name keeps the binding's dotted prefix, e.g. binding "a.Calc" with
            // name "Svc" gives "a.Svc"; with no name the default is binding name plus "Service".
            if ( bindName.indexOf( "." ) > 0 )
                  servName = new StringBuffer().append(
                        bindName.substring( 0 , bindName.lastIndexOf( "." ) + 1 ) ).append(
                        name ).toString();
            else
                servName = name;
        } // end if
        else servName = new StringBuffer().append( bindName ).append( "Service" )
                    .toString();

        ASTService servs[] = new ASTService[1];
        servs[0] = new ASTService( ns , servName );
        servs[0].initPorts( 1 );
        servs[0].addPort( sPort );

        // Replaces all existing services with this one service holding one port.
        setServices( servs );
    }

    /**
     * return the Properties of Java->XML Type Mappings
     */
    public Properties getTypeMappings() {
        return _typeMap;
    }

    /**
     * Set the type mappings to the passed in value
     */
    public void setTypeMappings( Properties newMap ) {
        _typeMap = newMap;
    }

    /**
     * returns true if there's a type map to use
     */
    public boolean hasTypeMappings() {
        return ( _typeMap != null && _typeMap.size() > 0 );
    }

    /**
     * Return the URL of the WSDL Document this was generated from. If this is
     * not a WSDL Document, return null.
     */
    public URL getWSDLDocument() {
        return _wsdlDocument;
    }

    /**
     * Set the value of the WSDL Document
     */
    public void setWSDLDocument( URL wsdlDocument ) {
        _wsdlDocument = wsdlDocument;
    }

    /**
     * return a Hashset of all the packages which contain holders
     */
    public HashSet getPkgsWithHolders() { return _pkgsWithHolders; }

    /**
     * set the packages which contain holder types
     */
    public void setPkgsWithHolders( HashSet p ) { _pkgsWithHolders = p; }

    /**
     * return the status of the compilation. Returns true if all passed, returns
     * false if any failed
     */
    public boolean getStatus() { return _compileStatus; }

    /**
     * set the status of the compilation. Set true if all passed, set false if
     * any failed
     */
    public void setStatus( boolean b ) { _compileStatus = b; }

    /*
     * private data
     */
    private ASTPortType[] _porttypes;

    private ASTService[] _services;

    private Properties _typeMap;

    private URL _wsdlDocument;

    private HashSet _pkgsWithHolders;

    private boolean _compileStatus;
}
