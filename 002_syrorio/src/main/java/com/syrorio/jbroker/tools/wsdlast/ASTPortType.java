package com.syrorio.jbroker.tools.wsdlast;

import com.syrorio.jbroker.util.CodeGenUtil;

import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.namespace.QName;

/**
 * A WSDL port type: its operations and the Java interface they map to.
 */
public class ASTPortType {

    public ASTPortType( String nsURI , String name ) {
        _nsURI = nsURI;
        _name = name;
        _className = name;
        // The class name defaults to the port type name, and the operations start empty.
        _operations = new ASTOperation[0];
    }

    /**
     * The port type of a Remote interface: one operation per method (overloads get mangled
     * names), the parameters as input parts arg0, arg1, ..., the return value as the output part
     * "result" and each declared exception as a fault message.
     */
    public ASTPortType( Class remoteIntf , String nsURI ) {
        this( nsURI , CodeGenUtil.getClassName( remoteIntf ) );
        Method[] methods = remoteIntf.getMethods();
        // A name seen twice is marked "n". Overloaded methods then get type-mangled names, and
        // unique ones keep their own name.
        HashMap count = new HashMap();
        for ( int i = 0; i < methods.length; i++ ) {
            String n = methods[i].getName();
            count.put( n , count.containsKey( n ) ? "n" : "1" );
        }
        Vector ops = new Vector();
        for ( int i = 0; i < methods.length; i++ ) {
            Method m = methods[i];
            ASTOperation op = new ASTOperation( nsURI , m.getName() );
            // The method name is set explicitly so getMethodName keeps the Java name instead of
            // deriving one from the operation name.
            op.setMethodName( m.getName() );
            ASTMessage in = new ASTMessage( nsURI , m.getName() );
            Class[] params = m.getParameterTypes();
            for ( int j = 0; j < params.length; j++ )
                in.addPart( typePart( "arg" + j , params[j] ) );
            // The output message always exists, empty for a void method. With no out-only part,
            // setInputOutput sets no return value.
            ASTMessage out = new ASTMessage( nsURI , m.getName() + "Response" );
            if ( m.getReturnType() != void.class )
                out.addPart( typePart( "result" , m.getReturnType() ) );
            // Parameters are named arg0, arg1, ... and never "result", so no part becomes inout.
            // "result" is the only out-only part and becomes the return value.
            op.setInputOutput( in , out );
            Class[] exs = m.getExceptionTypes();
            ASTMessage[] faults = new ASTMessage[exs.length];
            for ( int j = 0; j < exs.length; j++ ) {
                String cname = CodeGenUtil.getClassName( exs[j] );
                // The fault is named by the text after the last dot, or by the whole name if there
                // is no dot.
                String local = cname.substring( cname.lastIndexOf( '.' ) + 1 );
                faults[j] = new ASTMessage( nsURI , local );
                faults[j].addPart( new ASTPart( local , new QName( "" , local ) , null , false ,
                        cname ) );
                faults[j].setClassName( cname );
                faults[j].setFaultName( local );
            }
            op.setFaults( faults );
            if ( "1".equals( count.get( m.getName() ) ) ) op.setMangledName( m.getName() );
            else op.setMangledName();
            ops.addElement( op );
        }
        // The operation order follows getMethods, which the platform leaves unspecified.
        _operations = (ASTOperation[]) ops.toArray( new ASTOperation[ops.size()] );
    }

    /**
     * A type part of the Java type; its schema type is left to the WSDL writer.
     */
    private static ASTPart typePart( String name , Class type ) {
        return new ASTPart( name , new QName( "" , name ) , null , false ,
                CodeGenUtil.getClassName( type ) );
    }

    public String getName() { return _name; }

    public String getNsURI() { return _nsURI; }

    public String getClassName() { return _className; }

    public void setClassName( String name ) { _className = name; }

    public ASTOperation[] getOperations() { return _operations; }

    public void setOperations( ASTOperation[] ops ) {
        _operations = ops;
    }

    /**
     * The operation of this name; among overloads, the one whose input and output message names
     * match the given ones (null or empty: any). Null if none; an exception if several match.
     */
    public ASTOperation getOperation( String name , String inputName , String outputName )
            throws Exception {
        // The input and output names only narrow a search that finds several operations. A single
        // match is returned even if those names differ.
        Vector found = new Vector();
        for ( int i = 0; i < _operations.length; i++ )
            if ( _operations[i].getName().equals( name ) )
                found.addElement( _operations[i] );
        if ( found.size() > 1 ) {
            for ( int i = found.size() - 1; i >= 0; i-- ) {
                ASTOperation op = (ASTOperation) found.elementAt( i );
                if ( !matches( op.getInput() , inputName ) || !matches( op.getOutput() , outputName ) )
                    found.removeElementAt( i );
            }
        }
        // Still several after narrowing is an error; narrowing to none gives null.
        if ( found.size() > 1 )
            throw new Exception( "operation " + name + " of " + _name + " is ambiguous" );
        return found.size() == 0 ? null : (ASTOperation) found.elementAt( 0 );
    }

    private static boolean matches( ASTMessage m , String name ) {
        if ( name == null || name.length() == 0 ) return true;
        return m != null && name.equals( m.getName() );
    }

    public boolean getGenerateInterface() { return _generateInterface; }

    public void setGenerateInterface( boolean b ) { _generateInterface = b; }

    /**
     * Gives every operation without a mangled name its own name, and to every operation that
     * declares no remote fault the fault "RemoteException" (namespace of the port type, one part
     * "RemoteException" of type java.rmi.RemoteException), since every method of the Java
     * interface throws it.
     */
    public void makeAdjustments() {
        for ( int i = 0; i < _operations.length; i++ ) {
            ASTOperation op = _operations[i];
            if ( op.getMangledName() == null ) op.setMangledName( op.getName() );
            ASTMessage[] f = op.getFaults();
            boolean remote = false;
            for ( int j = 0; j < f.length; j++ )
                if ( f[j].hasParts() && f[j].getPart( 0 ).isRemote() ) remote = true;
            if ( remote ) continue;
            ASTMessage re = new ASTMessage( _nsURI , "RemoteException" );
            re.addPart( new ASTPart( "RemoteException" , new QName( "" , "RemoteException" ) , null ,
                    false , "java.rmi.RemoteException" ) );
            re.setClassName( "java.rmi.RemoteException" );
            re.setFaultName( "RemoteException" );
            // A new array replaces the faults, so an array taken earlier from getFaults is
            // unchanged. setFaults also puts the added fault in mode 4.
            ASTMessage[] nf = new ASTMessage[f.length + 1];
            System.arraycopy( f , 0 , nf , 0 , f.length );
            nf[f.length] = re;
            op.setFaults( nf );
        }
    }

    /**
     * The operation and port type names of the first operation that does not throw a
     * RemoteException, else null.
     */
    public String[] findInvalidRMI() {
        for ( int i = 0; i < _operations.length; i++ ) {
            ASTMessage[] f = _operations[i].getFaults();
            boolean remote = false;
            for ( int j = 0; j < f.length; j++ )
                if ( f[j].getMode() == 4 && !f[j].hasInvalidRMI() ) remote = true;
            // An operation with no faults at all is reported here.
            if ( !remote ) return new String[] { _operations[i].getName() , _name };
        }
        return null;
    }

    /**
     * Writes the Java interface of this port type.
     */
    public void outputInterface( FileWriter fw , String wsdlPath , String className , String pkg )
            throws IOException {
        // Line ends follow the platform's separator.
        String nl = System.getProperty( "line.separator" );
        if ( pkg != null && pkg.length() > 0 ) fw.write( "package " + pkg + ";" + nl + nl );
        fw.write( "/**" + nl + " * Generated from " + wsdlPath + "." + nl );
        if ( _doc != null && _doc.length() > 0 ) fw.write( " * " + _doc + nl );
        fw.write( " */" + nl + "public interface " + className + " extends java.rmi.Remote" + nl
                + "{" + nl );
        for ( int i = 0; i < _operations.length; i++ ) {
            ASTOperation op = _operations[i];
            fw.write( nl );
            if ( op.getDoc() != null && op.getDoc().length() > 0 )
                fw.write( "    /** " + op.getDoc() + " */" + nl );
            fw.write( "    public " + op.getReturnType() + " " + op.getMethodName() + "(" );
            int n = 0;
            // The count from the input's parameters is passed on, so the output's parameters
            // follow them in the list.
            if ( op.getInput() != null ) n = op.getInput().outputInterface( fw , n );
            if ( op.getOutput() != null ) op.getOutput().outputInterface( fw , n );
            fw.write( ")" + nl + "        throws " );
            ASTMessage[] f = op.getFaults();
            for ( int j = 0; j < f.length; j++ ) {
                // Faults are skipped by message name only, since java.rmi.RemoteException always
                // closes the clause. Every other fault is listed by class name.
                if ( f[j].getName().equals( "RemoteException" ) ) continue;
                fw.write( f[j].getClassName() + ", " );
            }
            // This is always written, so the throws clause is never empty and every method meets
            // java.rmi.Remote's rule of throwing RemoteException.
            fw.write( "java.rmi.RemoteException;" + nl );
        }
        fw.write( "}" + nl );
    }

    public void setDoc( String doc ) { _doc = doc; }

    public boolean equals( String nsURI , String name ) {
        // A null namespace matches only a null namespace.
        return ( _nsURI == null ? nsURI == null : _nsURI.equals( nsURI ) ) && _name.equals( name );
    }

    public boolean equals( Object o ) {
        if ( !( o instanceof ASTPortType ) ) return false;
        ASTPortType p = (ASTPortType) o;
        return equals( p.getNsURI() , p.getName() );
    }

    /**
     * hashCode uses only the name, which equal port types always share.
     */
    public int hashCode() { return _name.hashCode(); }

    private String _nsURI;

    private String _name;

    private String _className;

    private ASTOperation[] _operations;

    private boolean _generateInterface;

    private String _doc;
}
