package com.syrorio.jbroker.tools.wsdlast;

import com.syrorio.jbroker.util.JavaUtil;
import com.syrorio.jbroker.util.PrimitiveUtil;

import javax.xml.namespace.QName;

/**
 * A WSDL message part: its name, its element or schema type, the Java type it maps to and how it
 * is passed (mode 1 in, 2 out, 3 inout, 4 fault; parameter order 0 of an out part is the return
 * value).
 */
public class ASTPart {

    public ASTPart( String name , QName elementQName , QName typeQName ,
            boolean isElement , String javaType ) {
        _name = name;
        _qname = elementQName;
        _typeQName = typeQName;
        _isElement = isElement;
        _dataType = javaType;
        // The in/out type starts as the value type. setDataType later changes only the data type,
        // e.g. to a holder, and this one keeps the value type.
        _inOutType = javaType;
        _mode = 1;
        // -1 until a parameter order is assigned. 0 is reserved for the return value.
        _parameterOrder = -1;
    }

    public String getName() { return _name; }

    /**
     * The element QName of an element part; for a type part, the part name without namespace.
     */
    public QName getQName() { return _qname; }

    public QName getTypeQName() { return _typeQName; }

    public boolean isElement() { return _isElement; }

    /**
     * The Java type of the parameter: the holder type for out and inout parts.
     */
    public String getDataType() { return _dataType; }

    public void setDataType( String type ) { _dataType = type; }

    /**
     * The Java type of the value inside the holder.
     */
    public String getInOutType() { return _inOutType == null ? _dataType : _inOutType; }

    public void setInOutType( String type ) { _inOutType = type; }

    public int getMode() { return _mode; }

    public void setMode( int mode ) { _mode = mode; }

    public int getParameterOrder() { return _parameterOrder; }

    public void setParameterOrder( int order ) { _parameterOrder = order; }

    public String getJavafiedName() { return JavaUtil.toVariableName( _name ); }

    /**
     * This part's share of an overloaded operation's mangled name: its Java type with the
     * characters that cannot stand in a name replaced, e.g. "java.lang.String[]" gives
     * "java_lang_StringArray".
     */
    public String getMangledName() {
        // A '[' becomes "Array" and the character after it, the ']' of "[]", is skipped. So
        // "int[][]" gives "intArrayArray".
        String t = getInOutType();
        StringBuffer sb = new StringBuffer();
        for ( int i = 0; i < t.length(); i++ ) {
            char c = t.charAt( i );
            if ( c == '[' ) {
                sb.append( "Array" );
                i++;
            }
            else sb.append( Character.isJavaIdentifierPart( c ) ? c : '_' );
        }
        return sb.toString();
    }

    public boolean isPrimitive() { return PrimitiveUtil.isPrimitive( getInOutType() ); }

    /**
     * True when the type is java.rmi.RemoteException or a subclass of it.
     */
    public boolean isRemote() {
        String t = getInOutType();
        if ( t == null ) return false;
        if ( t.equals( "java.rmi.RemoteException" ) ) return true;
        try {
            // The class is loaded without initialization through the context class loader. A type
            // that cannot be loaded, a primitive name among them, counts as not remote.
            Class c = Class.forName( t , false , Thread.currentThread().getContextClassLoader() );
            return java.rmi.RemoteException.class.isAssignableFrom( c );
        } catch ( Throwable e ) {
            return false;
        }
    }

    /**
     * True for the part of a fault message: an exception the service method throws.
     */
    public boolean isAppEx() { return _mode == 4; }

    /**
     * A copy of this part.
     */
    public ASTPart returnCopy() {
        // The copy shares the same QName objects.
        ASTPart p = new ASTPart( _name , _qname , _typeQName , _isElement , _dataType );
        copyTo( p );
        return p;
    }

    /**
     * Copies the state the constructor does not set from its arguments.
     */
    protected void copyTo( ASTPart p ) {
        p._inOutType = _inOutType;
        p._mode = _mode;
        p._parameterOrder = _parameterOrder;
    }

    public boolean equals( Object o ) {
        if ( !( o instanceof ASTPart ) ) return false;
        // Parts are equal by name alone, so an element part and a type part of one name are equal.
        // hashCode agrees with this.
        return _name.equals( ( (ASTPart) o ).getName() );
    }

    public int hashCode() { return _name.hashCode(); }

    public String toString() {
        return "{Part=N:" + _name + ",T:" + _dataType + ",M:" + _mode + ",O:"
                + _parameterOrder + "}";
    }

    protected String _name;

    protected QName _qname;

    protected QName _typeQName;

    protected boolean _isElement;

    protected String _dataType;

    protected String _inOutType;

    protected int _mode;

    protected int _parameterOrder;
}
