/*
 * Converts a log entry to and from its SOAP XML form. serialize writes Timestamp as an XML Schema
 * dateTime, then ServiceID, EventID and EventDescription as strings, and finally the extra content
 * when present. deserialize reads the same elements back in the same order into a new entry
 * through its setters. That order is a contract between the two methods: changing one without the
 * other makes a read meet the wrong element. The Class objects resolved at load time tell the
 * input stream which Java type to build for each element.
 */
package com.novell.wsi.scm.loggingfacility;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class GetEventsResponseTypeLogEntryMarshaler implements   Marshaler {
        
    /**
     * serialize and deserialize both take namespace and local part from these constants, so the
     * two directions name each element the same way.
     */
    private static final QName _TIMESTAMP = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "Timestamp");
    private static final QName _SERVICEID = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "ServiceID");
    private static final QName _EVENTID = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "EventID");
    private static final QName _EVENTDESCRIPTION = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "EventDescription");
    /**
     * The extra content is named any in the XML Schema namespace; only the local part is used,
     * both on write and when matching on read.
     */
    private static final QName _ANY0 = new QName("http://www.w3.org/2001/XMLSchema", "any");
    public GetEventsResponseTypeLogEntryMarshaler() {
    } 
    
    public String getMechanismType() {
        return null;
    }
        
    static Class loadClass(String clsName) {
        try {
            return Class.forName(clsName);
        }
        catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError( cnfe.getMessage() );
        }
    }
    
    /**
     * Target types handed to readObject; the array entry uses the JVM descriptor form for
     * Object[].
     */
    static Class  logEntryClass = loadClass("com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeLogEntry");
static Class  calendarClass = loadClass("java.util.Calendar");
static Class  stringClass = loadClass("java.lang.String");
static Class  objectArrayClass = loadClass("[Ljava.lang.Object;");
    
    
    public void serialize(OutputStream os, Object value) throws IOException {
        GetEventsResponseTypeLogEntry tmp  = (GetEventsResponseTypeLogEntry	)value;
        // A null timestamp throws before anything is written; a null in a later required field
        // throws after the earlier elements are already written.
        if(tmp.getTimestamp()==null)throw new IllegalArgumentException("value can not be null for timestamp");
        os.writeObject( tmp.getTimestamp(), _TIMESTAMP.getNamespaceURI(), _TIMESTAMP.getLocalPart(),	"http://www.w3.org/2001/XMLSchema", "dateTime" );
        if(tmp.getServiceID()==null)throw new IllegalArgumentException("value can not be null for serviceID");
        os.writeObject( tmp.getServiceID(), _SERVICEID.getNamespaceURI(), _SERVICEID.getLocalPart(),	"http://www.w3.org/2001/XMLSchema", "string" );
        if(tmp.getEventID()==null)throw new IllegalArgumentException("value can not be null for eventID");
        os.writeObject( tmp.getEventID(), _EVENTID.getNamespaceURI(), _EVENTID.getLocalPart(),	"http://www.w3.org/2001/XMLSchema", "string" );
        if(tmp.getEventDescription()==null)throw new IllegalArgumentException("value can not be null for eventDescription");
        os.writeObject( tmp.getEventDescription(), _EVENTDESCRIPTION.getNamespaceURI(), _EVENTDESCRIPTION.getLocalPart(),	"http://www.w3.org/2001/XMLSchema", "string" );
        // Optional: nothing is written when null, and when present it is written with an empty
        // namespace.
        if(tmp.getAny0()!=null)os.writeObject(tmp.getAny0(),"", _ANY0.getLocalPart(),"http://www.w3.org/2001/XMLSchema","anyType");
    }
    
    public Object deserialize(InputStream is, Class cls) throws IOException {
        // cls must be this entry class or a subclass; the instance is built from cls itself, so a
        // subclass yields a subclass instance.
        if(!logEntryClass.isAssignableFrom(cls))throw new ServiceException("can not deserialize "+ cls.getName());
        
        
        GetEventsResponseTypeLogEntry	 value;
        try {
            // Needs an accessible no-argument constructor; any failure becomes a ServiceException
            // naming the class, and the original cause is not kept.
            value = (GetEventsResponseTypeLogEntry	)cls.newInstance();
        } catch(Throwable t) {
            throw new ServiceException("error instantiating "+ cls.getName());
        }
        
        
        
        
        com.syrorio.jbroker.web.QName qname=null;
         
        
        is.peek();
        
        
        
        // The setter rejects null, so a null result from readObject ends the read in
        // IllegalArgumentException.
        value.setTimestamp((Calendar)is.readObject( calendarClass,_TIMESTAMP.getNamespaceURI(),  _TIMESTAMP.getLocalPart(), "http://www.w3.org/2001/XMLSchema","dateTime"  ));
        
        is.peek();
        
        
        
        value.setServiceID((String)is.readObject( stringClass,_SERVICEID.getNamespaceURI(),  _SERVICEID.getLocalPart(), "http://www.w3.org/2001/XMLSchema","string"  ));
        
        is.peek();
        
        
        
        value.setEventID((String)is.readObject( stringClass,_EVENTID.getNamespaceURI(),  _EVENTID.getLocalPart(), "http://www.w3.org/2001/XMLSchema","string"  ));
        
        is.peek();
        
        
        
        value.setEventDescription((String)is.readObject( stringClass,_EVENTDESCRIPTION.getNamespaceURI(),  _EVENTDESCRIPTION.getLocalPart(), "http://www.w3.org/2001/XMLSchema","string"  ));
        
        is.peek();
        
        
        // The optional array is read only when the next element's local part is any; otherwise
        // any0 stays null, so an absent element is accepted.
        qname  = is.peek();
        if(qname != null && qname.getLocalPart().equals(_ANY0.getLocalPart())) {
            // Read without a namespace or local name, matching the unqualified write in serialize.
            value.setAny0( (Object [])is.readObject( objectArrayClass,null, null, "http://www.w3.org/2001/XMLSchema", "anyType"));
        }
         
        
        return value;
    }
    
    public Attribute[] getAttributes(Object value) {

        
        ArrayList attrs = new ArrayList();
        
        
       
        

        
        
        
        GetEventsResponseTypeLogEntry 	tmp  = (GetEventsResponseTypeLogEntry	)value;
        
        Attribute ret[] = null;

        return ret;
        
    }
    
    
    private void deserializeAttributes(GetEventsResponseTypeLogEntry	inst, Map attrVals)  throws IOException {
    
    
    
    
    
           

        
       
        

        
    }
                                                                                                                   
    private Map readAttributes(Attributes attrs)   {
        
        Map attrVals = new HashMap();
    
        
        
    
    
    
    
           
        
        
        return attrVals;
    }
}
