package com.syrorio.jbroker.tools.wsdlast;

import com.syrorio.jbroker.util.CodeGenUtil;

import javax.xml.namespace.QName;

/**
 * Holds a WSDL binding: its name, the port type it implements and a fixed-capacity array of
 * operations that addOperation fills in order from the first null slot.
 */
public class ASTBinding {

    ASTBinding( String nsURI , String name , String portType , String portTypeClass ) {
        // Starts with an empty operations array, so addOperation refuses every add until
        // initOperations or setOperations supplies capacity.
        this( nsURI , name , portType , portTypeClass , new ASTOperation[0] );
    }

    ASTBinding( String nsURI , String name , String portType , String portTypeClass , ASTOperation[] op ) {
        _nsURI = nsURI;
        _name = name;
        _portTypeName = portType;
        _portTypeClassName = portTypeClass;
        _operations = op;
        _doc = null;
    }

    /**
     * Set the name space value of the binding
     */
    public void setNsURI( String nsURI ) { _nsURI = nsURI; }

    /**
     * Get the name space value of the binding
     */
    public String getNsURI() { return _nsURI; }

    /**
     * Set the name of the binding
     */
    public void setName( String Name ) { _name = Name; }

    /**
     * Get the name of the binding. This may contain a dot (ie. not be a valid
     * simple name).
     */
    public String getName() { return _name; }

    /**
     * return the Qname for the Binding
     */
    public QName getQName() { return new QName( _nsURI , _name ); }

    /**
     * Get the local name of the binding, ie. the part of the name after the
     * last dot.
     */
    public String getLocalName() { return Util.getLocalName( _name , "." ); }

    /**
     * Set the portType of the Binding
     */
    public void setPortTypeName( String portType ) { _portTypeName = portType; }

    /**
     * Get the portType of the binding.
     */
    public String getPortTypeName() { return _portTypeName; }

    /**
     * Set the className of the Binding
     */
    public void setPortTypeClassName( String className ) {
        _portTypeClassName = className;
    }

    /**
     * Get the className of the binding.
     */
    public String getPortTypeClassName() { return _portTypeClassName; }

    /**
     * Call to return the name (without a path) of the file into which the class
     * definition should be placed
     */
    public String getFileName() {
        return CodeGenUtil.fixClassName( Util.getLocalName( _name , "." ) );
    }

    /**
     * Get an array of the Operations
     */
    public ASTOperation[] getOperations() { return _operations; }

    /**
     * Set the array of Operations
     */
    public void setOperations( ASTOperation[] op ) {
        // A null argument becomes an empty array so numOperations and toString never see a null
        // array from this setter.
        _operations = op == null ? new ASTOperation[0] : op;
    }

    /**
     * Set the array of Operations to a default size prior to adding operations
     */
    public void initOperations( int size ) {
        // Negative sizes are clamped to zero; the new array is all nulls and replaces any
        // operations already held.
        _operations = new ASTOperation[size < 0 ? 0 : size];
    }

    /*
     * Add an operation to the Binding
     */
    public boolean addOperation( ASTOperation op ) {
        // Rejects a null or already present operation; duplicates are found with equals, scanning
        // only the filled prefix.
        if ( _operations == null ) return false;
        if ( op == null ) return false;
        int i = 0;
        // Filled slots are assumed contiguous from index 0, so the first null marks the insert
        // position.
        while ( i < _operations.length && _operations[i] != null ) {
            if ( _operations[i++].equals( op ) ) return false;
        }
        // The array never grows; a full array makes the add fail and returns false.
        if ( i >= _operations.length ) return false;
        _operations[i] = op;
        return true;
    }

    /*
     * Return the number of operations
     */
    public int numOperations() {
        // Counts capacity, not filled slots: after initOperations(3) with one add this still
        // returns 3.
        return _operations == null ? 0 : _operations.length;
    }

    /**
     * Utility method to determine if we have any Operations
     */
    public boolean hasOperations() {
        // Checks slot 0 because slots fill from the front, so a null first slot means nothing was
        // added.
        return numOperations() > 0 && _operations[0] != null;
    }

    /**
     * Set the documentation for the binding.
     */
    public void setDoc( String Doc ) { _doc = Doc; }

    /**
     * Get the documentation for the binding.
     */
    public String getDoc() { return _doc; }

    /**
     * Generate a textual representation of the binding
     */
    public String toString() {
        String retVal = new StringBuffer().append( "{BIND=NS:" ).append( _nsURI )
                .append( ",N:" ).append( _name ).append( ",PT:" )
                .append( _portTypeName ).toString();

        if ( _operations != null ) {
            for ( int i = 0; i < _operations.length; i++ ) {
                // Null slots left over from initOperations are skipped rather than printed.
                if ( _operations[i] == null ) continue;
                retVal = new StringBuffer().append( retVal ).append( "," )
                        .append( _operations[i].toString() ).toString();
            } // end for
        } // end if

        return new StringBuffer().append( retVal ).append( "}" ).toString();
    } // end toString

    /**
     * Return true if this binding is the same.
     */
    public boolean equals( String nsURI , String name ) {
        // Identity is the namespace plus full dotted name; this binding's own namespace and name
        // must be non-null.
        return _nsURI.equals( nsURI ) && _name.equals( name );
    }

    /**
     * Return true if this binding is the same.
     */
    public boolean equals( ASTBinding bind ) {
        if ( bind == null ) return false;
        return equals( bind.getNsURI() , bind.getName() );
    }

    /**
     * Return the package name into which the binding class is placed
     */
    public String getPackage() {

        // A name without a dot yields an empty package; otherwise the prefix gets a trailing dot,
        // e.g. "a.b.Svc" gives "a.b.".
        String retVal = Util.getPrefixName( _name , "." );
        return retVal == null ? "" : new StringBuffer().append( retVal )
                .append( "." ).toString();

    }

    /*
     * protected data members
     */
    protected String _nsURI;

    protected String _name;

    protected String _portTypeName;

    protected String _portTypeClassName;

    protected ASTOperation[] _operations;

    protected String _doc;
}
