/*
 * Holds the log entries returned by a get-events call as a serializable value object that its
 * marshaler reads and writes. The array may be null, and equals and hashCode both handle that
 * case.
 */
package com.novell.wsi.scm.loggingfacility;

import java.io.Serializable;

public class GetEventsResponseType  implements Serializable{
	


    public GetEventsResponseType() {
    }
    
    public GetEventsResponseType(GetEventsResponseTypeLogEntry [] logEntry) {
        // The setter stores the array as given with no check, so a null array is accepted.
        setLogEntry(logEntry);
    }
        
    
    
    private GetEventsResponseTypeLogEntry [] _logEntry ;
    public GetEventsResponseTypeLogEntry [] getLogEntry() { return _logEntry ;}
    public  void setLogEntry(GetEventsResponseTypeLogEntry [] logEntry) {  _logEntry = logEntry;}
    
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("com.novell.wsi.scm.loggingfacility.GetEventsResponseType={");
        sb.append("_logEntry=" + _logEntry) ;
        sb.append("}");
        return sb.toString();
    }
    
    public boolean equals(Object o) {
        if(o == null) return false;
        // Anything that is not this class or a subclass returns false before the cast below.
        if (! responseTypeClass.isAssignableFrom(o.getClass())) return false;
        GetEventsResponseType	 tmp = (GetEventsResponseType	) o;
            if(_logEntry== null ) {
                if( tmp._logEntry != null ) return false;
            } else if ( !_logEntry.equals( tmp._logEntry ) ) return false;
        return true;
    }
    
    public int hashCode() {
        // Hashes the toString text, so objects that print the same hash the same.
        return toString().hashCode();
    }
   
    /**
     * Resolved once at class load; a missing class surfaces as NoClassDefFoundError from
     * loadClass.
     */
    static Class responseTypeClass = loadClass("com.novell.wsi.scm.loggingfacility.GetEventsResponseType");
    
    static Class loadClass(String clsName) {
        try {
            return Class.forName(clsName);
        }
        catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError( cnfe.getMessage() );
        }
    }
}
