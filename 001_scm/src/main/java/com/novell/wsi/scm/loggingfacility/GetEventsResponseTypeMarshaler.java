/*
 * Converts a get-events response to and from SOAP XML. The response's only content is an optional
 * array of log entries, carried as a LogEntry element of the logging-facility schema type for log
 * entries. Both directions treat a missing array as normal: nothing is written for null, and on
 * read the array stays null unless a LogEntry element comes next.
 */
package com.novell.wsi.scm.loggingfacility;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class GetEventsResponseTypeMarshaler implements   Marshaler {
        
    /**
     * Used both for writing and for matching the next element on read, so the two directions agree
     * on the name.
     */
    private static final QName _LOGENTRY = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "LogEntry");
    public GetEventsResponseTypeMarshaler() {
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
    
    static Class  responseTypeClass = loadClass("com.novell.wsi.scm.loggingfacility.GetEventsResponseType");
/**
 * JVM descriptor form of GetEventsResponseTypeLogEntry[], the type readObject is asked to build.
 */
static Class  logEntryArrayClass = loadClass("[Lcom.novell.wsi.scm.loggingfacility.GetEventsResponseTypeLogEntry;");
    
    
    public void serialize(OutputStream os, Object value) throws IOException {
        GetEventsResponseType tmp  = (GetEventsResponseType	)value;
                
        
        
        // A null array writes no element; any non-null array, even an empty one, is handed to
        // writeObject.
        if(tmp.getLogEntry()!=null)os.writeObject( tmp.getLogEntry(), _LOGENTRY.getNamespaceURI(), _LOGENTRY.getLocalPart(),	"http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "getEventsResponseType_LogEntry" );
    }
    
    public Object deserialize(InputStream is, Class cls) throws IOException {
        // Only this response class or a subclass can be built; cls is instantiated directly, so it
        // needs a usable no-argument constructor, and failures become a ServiceException naming
        // the class.
        if(!responseTypeClass.isAssignableFrom(cls))throw new ServiceException("can not deserialize "+ cls.getName());
        
        
        GetEventsResponseType	 value;
        try {
            value = (GetEventsResponseType	)cls.newInstance();
        } catch(Throwable t) {
            throw new ServiceException("error instantiating "+ cls.getName());
        }
        
        
        
        
        com.syrorio.jbroker.web.QName qname=null;
         
        
        is.peek();
        
        
        qname  = is.peek();
        // Compares the whole qualified name, namespace included, not just the local part; if it
        // differs or peek gives null, logEntry stays null.
        if(qname != null && qname.equals(_LOGENTRY))
            value.setLogEntry( (GetEventsResponseTypeLogEntry[])is.readObject( logEntryArrayClass,_LOGENTRY.getNamespaceURI(),  _LOGENTRY.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "getEventsResponseType_LogEntry"        ));
        
        
        
      
         
        
        return value;
    }
    
    public Attribute[] getAttributes(Object value) {

        
        ArrayList attrs = new ArrayList();
        
        
        
        

        
        
        
        GetEventsResponseType 	tmp  = (GetEventsResponseType	)value;
        
        Attribute ret[] = null;

        return ret;
        
    }
    
    
    private void deserializeAttributes(GetEventsResponseType	inst, Map attrVals)  throws IOException {
    
    
        
        
    

        
        
    }
                                                                                                                   
    private Map readAttributes(Attributes attrs)   {
        
        Map attrVals = new HashMap();
    
    
    
        
        
        
        return attrVals;
    }
}
