/*
 * Carries one event to be logged: the demo user ID, the service ID, an event ID, a description and
 * optional extra content. LogClient.log builds it with the five-argument constructor and null
 * extra content. The four string setters reject null, so that constructor throws
 * IllegalArgumentException if any of the first four arguments is null, while the no-argument
 * constructor leaves every field null until set. equals, hashCode and toString all tolerate those
 * null fields.
 */
package com.novell.wsi.scm.loggingfacility;

import java.io.Serializable;

public class LogEventRequestType  implements Serializable{
	


    public LogEventRequestType() {
    }
    
    public LogEventRequestType(String demoUserID, String serviceID, String eventID, String eventDescription, Object [] any0) {
        // Setters run in argument order, so a null later argument throws only after the earlier
        // fields are already stored on the object.
        setDemoUserID(demoUserID);
        setServiceID(serviceID);
        setEventID(eventID);
        setEventDescription(eventDescription);
        setAny0(any0);
    }
        
    
    
    private  String _demoUserID ;
    public String getDemoUserID() { return _demoUserID ;}
    public  void setDemoUserID(String demoUserID) {
    	// Null is refused here, yet an object from the no-argument constructor still holds null
    	// until this is called.
    	if(demoUserID==null)throw new IllegalArgumentException("value can not be null for demoUserID");
    	_demoUserID=demoUserID;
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
     * The only field with no null check; LogClient passes null here on every log call.
     */
    public  void setAny0(Object [] any0) {  _any0 = any0;}
    
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("com.novell.wsi.scm.loggingfacility.LogEventRequestType={");
        sb.append("_demoUserID=" + _demoUserID) ;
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
        // Only this class or a subclass can be equal; any other type returns false before the
        // cast.
        if (! requestTypeClass.isAssignableFrom(o.getClass())) return false;
        LogEventRequestType	 tmp = (LogEventRequestType	) o;
            // Each field is compared in turn: both null is a match, one null is not, otherwise the
            // field's own equals decides, and the first mismatch returns false.
            if(_demoUserID== null ) {
                if( tmp._demoUserID != null ) return false;
            } else if ( !_demoUserID.equals( tmp._demoUserID ) ) return false;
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
        // Derived from the toString text, which prints all five fields.
        return toString().hashCode();
    }
   
    /**
     * Set in a static initializer; loadClass turns a ClassNotFoundException into
     * NoClassDefFoundError, which fails class initialization.
     */
    static Class requestTypeClass = loadClass("com.novell.wsi.scm.loggingfacility.LogEventRequestType");
    
    static Class loadClass(String clsName) {
        try {
            return Class.forName(clsName);
        }
        catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError( cnfe.getMessage() );
        }
    }
}
