/*
 * Holds a conversation ID and a callback location as a serializable bean. Both setters reject
 * null, and the two-argument constructor goes through them, while the no-argument constructor
 * leaves both fields null. equals compares the two strings with null handling, and hashCode is
 * taken from the toString text.
 */
package com.novell.wsi.scm.manufacturer;

import java.io.Serializable;

public class StartHeaderType implements Serializable {
    private String _conversationID;
    private String _callbackLocation;

    /**
     * Cached Class for StartHeaderType; loadClass fills it the first time equals runs.
     */
    static Class startHeaderTypeClass;

    public StartHeaderType() {
    }

    /**
     * Uses the setters, so a null argument throws IllegalArgumentException before the constructor
     * completes.
     */
    public StartHeaderType( String conversationID,
                            String callbackLocation ) {
        setConversationID(conversationID);
        setCallbackLocation(callbackLocation);
    }

    public String getConversationID() {
        return _conversationID;
    }

    public void setConversationID(String conversationID) {
        if (conversationID == null)
            throw new IllegalArgumentException( "value can not be null for conversationID" );

        _conversationID = conversationID;
    }

    public String getCallbackLocation() {
        return _callbackLocation;
    }

    public void setCallbackLocation(String callbackLocation) {
        if (callbackLocation == null)
            throw new IllegalArgumentException( "value can not be null for callbackLocation" );

        _callbackLocation = callbackLocation;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append( "com.novell.wsi.scm.manufacturer.StartHeaderType={" );
        sb.append( "_conversationID=" + this._conversationID );
        sb.append( "," );
        sb.append( "_callbackLocation=" + this._callbackLocation );
        sb.append( "}" );
        return sb.toString();
    }

    /**
     * Accepts obj when its class is StartHeaderType or a subclass. Each string matches when both
     * sides are null or when equals called on this side's value returns true.
     */
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (!((startHeaderTypeClass == null) ? (startHeaderTypeClass = loadClass("com.novell.wsi.scm.manufacturer.StartHeaderType")) : startHeaderTypeClass).isAssignableFrom( obj.getClass() ))
            return false;

        StartHeaderType other = (StartHeaderType) obj;

        if (this._conversationID == null) {
            if (other._conversationID != null)
                return false;
        }
        else {
            if (!this._conversationID.equals(other._conversationID))
                return false;
        }
        if (this._callbackLocation == null) {
            if (other._callbackLocation != null)
                return false;
        }
        else {
            if (!this._callbackLocation.equals(other._callbackLocation))
                return false;
        }

        return true;
    }

    /**
     * Hashes the toString text. For example, IDs C1 and location L1 hash the string made of the
     * class name followed by {_conversationID=C1,_callbackLocation=L1}.
     */
    public int hashCode() {
        return this.toString().hashCode();
    }

    static Class loadClass( String name ) {
        try {
            return Class.forName( name );
        }
        catch( ClassNotFoundException ex ) {
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }

}
