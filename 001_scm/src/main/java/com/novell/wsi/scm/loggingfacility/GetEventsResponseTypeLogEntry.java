/*
 * Holds one log entry: when it happened, which service raised it, an event ID, a description and
 * an optional array of extra content. The four scalar setters reject null, so the five-argument
 * constructor throws IllegalArgumentException if any of the first four is null. The no-argument
 * constructor leaves every field null until set. The marshaler builds entries through that
 * constructor and then the setters, so data read off the wire passes the same null checks.
 */
package com.novell.wsi.scm.loggingfacility;

import java.io.Serializable;
import java.util.Calendar;

public class GetEventsResponseTypeLogEntry  implements Serializable{
    


    
    public GetEventsResponseTypeLogEntry() {
    }
    
    public GetEventsResponseTypeLogEntry(Calendar timestamp, String serviceID, String eventID, String eventDescription, Object [] any0) {
        // Setters run in field order, so a null in a later argument throws only after the earlier
        // fields are stored.
        setTimestamp(timestamp);
        setServiceID(serviceID);
        setEventID(eventID);
        setEventDescription(eventDescription);
        setAny0(any0);
    }
        
    
    
    private  Calendar _timestamp ;
    public Calendar getTimestamp() { return _timestamp ;}
    public  void setTimestamp(Calendar timestamp) {
    	// Null is refused here, yet a freshly built entry holds null until this runs, which is why
    	// equals and toString accept null fields.
    	if(timestamp==null)throw new IllegalArgumentException("value can not be null for timestamp");
    	_timestamp=timestamp;
    }
    
    
    private  String _serviceID ;
    public String getServiceID() { return _serviceID ;}
    public  void setServiceID(String serviceID) {
    	if(serviceID==null)throw new IllegalArgumentException("value can not be null for serviceID");
    	_serviceID=serviceID;
    }
    
    
    private  String _eventID ;
    public String getEventID() { return _eventID ;}
    public  void setEventID(String eventID) {
    	if(eventID==null)throw new IllegalArgumentException("value can not be null for eventID");
    	_eventID=eventID;
    }
    
    
    private  String _eventDescription ;
    public String getEventDescription() { return _eventDescription ;}
    public  void setEventDescription(String eventDescription) {
    	if(eventDescription==null)throw new IllegalArgumentException("value can not be null for eventDescription");
    	_eventDescription=eventDescription;
    }
    
    
    private Object [] _any0 ;
    public Object [] getAny0() { return _any0 ;}
    /**
     * Unlike the other fields this one may be null; the marshaler then writes no element for it.
     */
    public  void setAny0(Object [] any0) {  _any0 = any0;}
    
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeLogEntry={");
        sb.append("_timestamp=" + _timestamp) ;
        sb.append(",");
        sb.append("_serviceID=" + _serviceID) ;
        sb.append(",");
        sb.append("_eventID=" + _eventID) ;
        sb.append(",");
        sb.append("_eventDescription=" + _eventDescription) ;
        sb.append(",");
        sb.append("_any0=" + _any0) ;
        sb.append("}");
        return sb.toString();
    }
    
    public boolean equals(Object o) {
        if(o == null) return false;
        // Only this class or a subclass can be equal; other types return false before the cast.
        if (! logEntryClass.isAssignableFrom(o.getClass())) return false;
        GetEventsResponseTypeLogEntry	 tmp = (GetEventsResponseTypeLogEntry	) o;
            // Each field is compared in turn: both null is a match, one null is not, otherwise the
            // field's own equals decides, and the first mismatch returns false.
            if(_timestamp== null ) {
                if( tmp._timestamp != null ) return false;
            } else if ( !_timestamp.equals( tmp._timestamp ) ) return false;
            if(_serviceID== null ) {
                if( tmp._serviceID != null ) return false;
            } else if ( !_serviceID.equals( tmp._serviceID ) ) return false;
            if(_eventID== null ) {
                if( tmp._eventID != null ) return false;
            } else if ( !_eventID.equals( tmp._eventID ) ) return false;
            if(_eventDescription== null ) {
                if( tmp._eventDescription != null ) return false;
            } else if ( !_eventDescription.equals( tmp._eventDescription ) ) return false;
            if(_any0== null ) {
                if( tmp._any0 != null ) return false;
            } else if ( !_any0.equals( tmp._any0 ) ) return false;
        return true;
    }
    
    public int hashCode() {
        // Derived from the toString text of all five fields.
        return toString().hashCode();
    }
   
    /**
     * Set in a static initializer; loadClass turns a ClassNotFoundException into
     * NoClassDefFoundError, which fails class initialization.
     */
    static Class logEntryClass = loadClass("com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeLogEntry");
    
    static Class loadClass(String clsName) {
        try {
            return Class.forName(clsName);
        }
        catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError( cnfe.getMessage() );
        }
    }
}
