package com.syrorio.jbroker.tools.wsdlast;

import com.syrorio.jbroker.util.JavaUtil;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A WSDL operation of a port type: its input, output and fault messages. The parts of the input
 * come first in the Java signature, then the out-only parts of the output; an out-only part with
 * parameter order 0 is the return value.
 */
public class ASTOperation {

    public ASTOperation( String nsURI , String name ) {
        _nsURI = nsURI;
        _name = name;
        _faults = new ASTMessage[0];
    }

    public String getName() { return _name; }

    public String getNsURI() { return _nsURI; }

    public void setNsURI( String nsURI ) { _nsURI = nsURI; }

    /**
     * The Java method name: the one set, else the operation name made a legal method name.
     */
    public String getMethodName() {
        return _methodName != null ? _methodName : JavaUtil.toMethodName( _name );
    }

    public void setMethodName( String name ) { _methodName = name; }

    public ASTMessage getInput() { return _input; }

    public ASTMessage getOutput() { return _output; }

    public boolean hasInput() { return _input != null; }

    public boolean hasOutput() { return _output != null; }

    public boolean hasFaults() { return _faults.length > 0; }

    public ASTMessage[] getFaults() { return _faults; }

    /**
     * Sets the fault messages (null: none); each becomes a fault message (mode 4) with its parts.
     */
    public void setFaults( ASTMessage[] faults ) {
        _faults = faults == null ? new ASTMessage[0] : faults;
        for ( int i = 0; i < _faults.length; i++ )
            if ( _faults[i] != null ) _faults[i].setMode( 4 , true );
    }

    /**
     * Stores both messages and sets the modes of their parts: a part in both messages is inout
     * (3), one only in the input in (1), one only in the output out (2). Input parts get the
     * parameter orders 1, 2, ...; a single out-only part becomes the return value (order 0),
     * several are all out parameters. Returns the name of a part whose input and output types
     * differ, else null.
     */
    public String setInputOutput( ASTMessage in , ASTMessage out ) {
        _input = in;
        _output = out;
        String conflict = null;
        int n = 0;
        if ( in != null ) {
            in.setMode( 1 , false );
            for ( int i = 0; i < in.numParts(); i++ ) {
                ASTPart p = in.getPart( i );
                p.setMode( 1 );
                p.setParameterOrder( ++n );
            }
        }
        if ( out != null ) {
            out.setMode( 2 , false );
            Vector outOnly = new Vector();
            for ( int i = 0; i < out.numParts(); i++ ) {
                ASTPart p = out.getPart( i );
                ASTPart ip = in == null ? null : in.getPart( p.getName() );
                if ( ip != null ) {
                    if ( conflict == null && !ip.getDataType().equals( p.getDataType() ) )
                        conflict = p.getName();
                    ip.setMode( 3 );
                    p.setMode( 3 );
                    p.setParameterOrder( ip.getParameterOrder() );
                }
                else {
                    p.setMode( 2 );
                    outOnly.addElement( p );
                }
            }
            if ( outOnly.size() == 1 ) ( (ASTPart) outOnly.elementAt( 0 ) ).setParameterOrder( 0 );
            else for ( int i = 0; i < outOnly.size(); i++ )
                ( (ASTPart) outOnly.elementAt( i ) ).setParameterOrder( ++n );
        }
        return conflict;
    }

    public int numInputParts() { return _input == null ? 0 : _input.numParts(); }

    public int numOutputParts() { return _output == null ? 0 : _output.numParts(); }

    /**
     * Applies a parameterOrder attribute: the input parts it names move to the front in its
     * order, the out-only parts it names become out parameters in its order, and an out-only part
     * it leaves out is the return value if it is the only one. Returns how many input parts it
     * placed.
     */
    public int setParameterOrder( String order ) {
        StringTokenizer st = new StringTokenizer( order );
        int placed = 0;
        int n = 0;
        Vector outNamed = new Vector();
        while ( st.hasMoreTokens() ) {
            String name = st.nextToken();
            int idx = indexOf( _input , name );
            if ( idx >= placed ) {
                _input.movePart( idx , placed );
                placed++;
            }
            else if ( idx < 0 && _output != null && _output.getPart( name ) != null
                    && _output.getPart( name ).getMode() == 2 ) outNamed.addElement( name );
        }
        for ( int i = 0; i < numInputParts(); i++ ) {
            ASTPart p = _input.getPart( i );
            p.setParameterOrder( ++n );
            ASTPart op = _output == null ? null : _output.getPart( p.getName() );
            if ( op != null ) op.setParameterOrder( n );
        }
        if ( _output != null ) {
            Vector rest = new Vector();
            for ( int i = 0; i < _output.numParts(); i++ ) {
                ASTPart p = _output.getPart( i );
                if ( p.getMode() == 2 && !outNamed.contains( p.getName() ) ) rest.addElement( p );
            }
            for ( int i = 0; i < outNamed.size(); i++ )
                _output.getPart( (String) outNamed.elementAt( i ) ).setParameterOrder( ++n );
            if ( rest.size() == 1 ) ( (ASTPart) rest.elementAt( 0 ) ).setParameterOrder( 0 );
            else for ( int i = 0; i < rest.size(); i++ )
                ( (ASTPart) rest.elementAt( i ) ).setParameterOrder( ++n );
        }
        return placed;
    }

    private static int indexOf( ASTMessage m , String name ) {
        if ( m == null ) return -1;
        for ( int i = 0; i < m.numParts(); i++ )
            if ( m.getPart( i ) != null && m.getPart( i ).getName().equals( name ) ) return i;
        return -1;
    }

    public String getMangledName() { return _mangledName; }

    /**
     * The name of an overloaded operation made unique by the types of its input parts.
     */
    public String mangleName() {
        return _name + ( _input == null ? "" : _input.getMangledName() );
    }

    public void setMangledName() { _mangledName = mangleName(); }

    public void setMangledName( String name ) { _mangledName = name; }

    public void setDoc( String doc ) { _doc = doc; }

    public String getDoc() { return _doc; }

    /**
     * The output part that is the return value (out-only, order 0), or null.
     */
    public ASTPart getReturnPart() {
        if ( _output == null || !_output.hasReturnType() ) return null;
        for ( int i = 0; i < _output.numParts(); i++ ) {
            ASTPart p = _output.getPart( i );
            if ( p != null && p.getMode() == 2 && p.getParameterOrder() == 0 ) return p;
        }
        return null;
    }

    public boolean isVoid() { return getReturnPart() == null; }

    /**
     * The Java return type, "void" when there is no return value.
     */
    public String getReturnType() {
        ASTPart p = getReturnPart();
        return p == null ? "void" : p.getInOutType();
    }

    public boolean hasInParameters() { return _input != null && _input.hasParts(); }

    public boolean hasOutParameters() { return _output != null && _output.hasOutParameters(); }

    public boolean hasParameters() { return hasInParameters() || hasOutParameters(); }

    public boolean equals( Object o ) {
        if ( !( o instanceof ASTOperation ) ) return false;
        ASTOperation op = (ASTOperation) o;
        String m1 = _mangledName == null ? _name : _mangledName;
        String m2 = op._mangledName == null ? op._name : op._mangledName;
        return m1.equals( m2 );
    }

    public int hashCode() { return _name.hashCode(); }

    public String toString() {
        StringBuffer sb = new StringBuffer( "{Operation=NS:" ).append( _nsURI ).append( ",N:" )
                .append( _name );
        if ( _input != null ) sb.append( ",I:" ).append( _input );
        if ( _output != null ) sb.append( ",O:" ).append( _output );
        for ( int i = 0; i < _faults.length; i++ )
            sb.append( ",F:" ).append( _faults[i] );
        return sb.append( "}" ).toString();
    }

    protected String _nsURI;

    protected String _name;

    protected String _methodName;

    protected String _mangledName;

    protected ASTMessage _input;

    protected ASTMessage _output;

    protected ASTMessage[] _faults;

    protected String _doc;
}
