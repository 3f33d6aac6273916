/*
 * Client-side proxy for a logging service with two SOAP operations: getEvents sends a request
 * document and reads a response document back, while logEvent sends one and reads nothing.
 * Construction sets schema and version properties and installs a type mapping registry. When no
 * registry is supplied, it is built from the static _tmprops table, and the request and response
 * streams rely on it to marshal the request, response and fault classes. Each call sets operation,
 * SOAP action and content-type properties on the shared delegate, passes them to a new request,
 * invokes it and closes any response in a finally block. Server faults and transport errors become
 * RemoteException, except the declared getEvents fault, which is rethrown as its own exception
 * type.
 */
package com.novell.wsi.scm.loggingfacility;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.encoding.TypeMappingRegistry;
import com.syrorio.jbroker.web.portable.ApplicationException;
import com.syrorio.jbroker.web.portable.ClientRequest;
import com.syrorio.jbroker.web.portable.ClientResponse;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.Stub;

import java.io.EOFException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.xml.rpc.JAXRPCException;

public class LoggingFacilitySoapBinding_Stub extends Stub 
    implements LoggingFacilityLogPortType {
	private static final String  portNs   = "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.wsdl";
	private static final String  portName = "LoggingFacilityLogPortType";
	/**
	 * Port type name handed to the base Stub together with the empty binding list.
	 */
	private static final QName   _portType
		= new QName(portNs, portName);
	private static final Binding[]    _bindings	= {
		};



    /**
     * Passing null makes the stub build its own registry from _tmprops.
     */
    public LoggingFacilitySoapBinding_Stub() {
		this(null);
    }


    /**
     * A supplied registry is used as is and _tmprops is skipped; otherwise a fresh registry
     * imports the static mappings, which are already loaded because static initializers run before
     * any constructor. Any failure while building or installing the registry is rethrown as the
     * unchecked JAXRPCException, carrying only the original message.
     */
    public LoggingFacilitySoapBinding_Stub(DefaultTypeMappingRegistry registry) {
		super(_portType, _bindings);
        _setProperty("xmlrpc.schema.uri", "http://www.w3.org/2001/XMLSchema".intern());
        _setProperty("version", "1.1");
		//  setup type information for binding LoggingFacilitySoapBinding
		
        DefaultTypeMappingRegistry tmr = null;
        try {
            if (registry != null)
                tmr = registry;
            else {
                tmr = new DefaultTypeMappingRegistry();
                if (_tmprops.size() > 0)
                    ((TypeMappingRegistry) tmr).importTypeMappings(_tmprops);
            }
            _setTypeMappingRegistry(tmr);
        }
        catch (Exception e) {
            throw new JAXRPCException("failed to initialize type mapping registry: " + e.getMessage());
        }
	}
	

	/**
	 * Type mappings keyed tm0 to tm6. Each value is a space-separated list: a Java class, its
	 * marshaler class given twice, the schema namespace, the XML type's local name and a final
	 * token. tm0 and tm6 both map to the XML type getEventsFaultType.
	 */
	static final Properties _tmprops   = new Properties();
	static {
		_tmprops.put("tm2", "com.novell.wsi.scm.loggingfacility.GetEventsRequestType com.novell.wsi.scm.loggingfacility.GetEventsRequestTypeMarshaler com.novell.wsi.scm.loggingfacility.GetEventsRequestTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd getEventsRequestType none");
		_tmprops.put("tm1", "com.novell.wsi.scm.loggingfacility.GetEventsFaultTypeReason com.novell.wsi.scm.loggingfacility.GetEventsFaultTypeReasonMarshaler com.novell.wsi.scm.loggingfacility.GetEventsFaultTypeReasonMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd getEventsFaultType_Reason none");
		_tmprops.put("tm0", "com.novell.wsi.scm.loggingfacility.GetEventsFaultType_Type com.novell.wsi.scm.loggingfacility.GetEventsFaultType_TypeMarshaler com.novell.wsi.scm.loggingfacility.GetEventsFaultType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd getEventsFaultType none");
		_tmprops.put("tm6", "com.novell.wsi.scm.loggingfacility.GetEventsFaultType_Exception com.novell.wsi.scm.loggingfacility.GetEventsFaultType_ExceptionMarshaler com.novell.wsi.scm.loggingfacility.GetEventsFaultType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd getEventsFaultType none");
		_tmprops.put("tm5", "com.novell.wsi.scm.loggingfacility.LogEventRequestType com.novell.wsi.scm.loggingfacility.LogEventRequestTypeMarshaler com.novell.wsi.scm.loggingfacility.LogEventRequestTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd logEventRequestType none");
		_tmprops.put("tm4", "com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeLogEntry com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeLogEntryMarshaler com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeLogEntryMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd getEventsResponseType_LogEntry none");
		_tmprops.put("tm3", "com.novell.wsi.scm.loggingfacility.GetEventsResponseType com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeMarshaler com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd getEventsResponseType none");
	}


	/**
	 * Sends the request as a literal getEventsRequestElement and reads getEventsResponseElement
	 * back as GetEventsResponseType. A response body that ends before the element is read yields
	 * null rather than an error.
	 */
	public com.novell.wsi.scm.loggingfacility.GetEventsResponseType getEvents(com.novell.wsi.scm.loggingfacility.GetEventsRequestType getEventsRequest) throws com.novell.wsi.scm.loggingfacility.GetEventsFaultType_Exception, java.rmi.RemoteException {
		ClientResponse  _response = null;
		try {
	_getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.wsdl", "getEvents"));
	ClientRequest   _request	= _request("getEvents", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/", false);
	_getDelegate().setProperty("soapAction", "\"\"");
			String charset = (String)_getDelegate().getProperty("jbroker.web.charset");
			// With no charset configured, the content type becomes "text/xml; charset=utf-8"; with
			// ISO-8859-1 configured it would be "text/xml; charset=ISO-8859-1".
			if ( charset == null ) charset = "utf-8";
			String contentType = "text/xml; charset=" + charset;
			_getDelegate().setProperty("http.content.type", contentType);
			// Runs after the property updates above, so the request is given the operation name,
			// SOAP action and content type just set.
			_request._setProperties(_getDelegate().getProperties());
			Object  _state	= null;
			_request.writeObject(getEventsRequest, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "getEventsRequestElement", "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "getEventsRequestType");
	_response	= _invoke(_request);
			Object  _result 	= null;
			try {
			// The Class is looked up on first use and kept in a static field, so later calls skip
			// the lookup.
			_result = (com.novell.wsi.scm.loggingfacility.GetEventsResponseType)_response.readObject(getEventsResponseTypeClass == null ? (getEventsResponseTypeClass = classForName("com.novell.wsi.scm.loggingfacility.GetEventsResponseType")) : getEventsResponseTypeClass, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "getEventsResponseElement");
			}
			catch ( java.io.EOFException e ) {}
			
            return (com.novell.wsi.scm.loggingfacility.GetEventsResponseType)_result;
		} catch ( ApplicationException e ) {
			try {
				QName _fqName = e.getQName();
				InputStream	_istream = e.getInputStream();

				// A fault without a qualified name cannot be matched, so only its fault string is
				// reported.
				if ( _fqName == null ) {
					Object detail = e.getDetail();
					throw new RemoteException("unknown exception at server " + e.getFaultString(), e);
				}
				else if ( _fqName.getNamespaceURI().equals("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd") 
                          && _fqName.getLocalPart().equals("getEventsFaultElement") ) { 
					Object  _state	= null;
					Object  _myException	= null;
					// Reads the fault detail as GetEventsFaultType_Exception, caching its Class
					// like the response class. A detail that ends early becomes a ServiceException
					// instead.
					try { 
						_myException = _istream.readObject(getEventsFaultTypeExceptionClass == null 			    
                                                                  ? (getEventsFaultTypeExceptionClass = classForName( "com.novell.wsi.scm.loggingfacility.GetEventsFaultType_Exception"))
                                                                  : getEventsFaultTypeExceptionClass
                                                                  , "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd",      
                                                                  "getEventsFaultElement");
					}
					catch ( java.io.EOFException ee ) {
						throw new ServiceException("unable to read exception information from stream");
					}				
				    throw (com.novell.wsi.scm.loggingfacility.GetEventsFaultType_Exception)_myException;
				}
				else {
					Object detail = e.getDetail();
					throw new RemoteException("unknown exception at server " + e.getFaultString(), e);
				}
			} catch( IOException ioe) {
				// Stream errors while reading the fault are mapped to a remote exception.
				throw ServiceException.mapToRemote(ioe);
				}
		} catch( Throwable  t ) {
			Throwable   t2	= t;
			if ( t2 instanceof  ServiceException ) {
				Throwable st	= ((ServiceException)t2).getTargetException();
				if ( st != null )
					t2	= st;
			}
			throw ServiceException.mapToRemote(t2);
		} finally {
			try { 
				// Closing runs on success and failure alike. A close error is mapped and, being
				// thrown from finally, replaces whatever result or exception was in progress.
				if ( _response != null ) _response.close();
			}	catch( IOException  e ) {
		  		throw ServiceException.mapToRemote(e); 
		  	}
		}
	}
	
	/**
	 * Same request setup as getEvents, but with logEventRequestElement and false as the second
	 * argument to _request. The response is never read, only closed, and every server fault,
	 * whatever its name, is reported as RemoteException with its fault string.
	 */
	public void logEvent(com.novell.wsi.scm.loggingfacility.LogEventRequestType logEventRequest) throws java.rmi.RemoteException {
		ClientResponse  _response = null;
		try {
	_getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.wsdl", "logEvent"));
	ClientRequest   _request	= _request("logEvent", false, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/", false);
	_getDelegate().setProperty("soapAction", "\"\"");
			String charset = (String)_getDelegate().getProperty("jbroker.web.charset");
			if ( charset == null ) charset = "utf-8";
			String contentType = "text/xml; charset=" + charset;
			_getDelegate().setProperty("http.content.type", contentType);
			_request._setProperties(_getDelegate().getProperties());
			Object  _state	= null;
			_request.writeObject(logEventRequest, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "logEventRequestElement", "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "logEventRequestType");
	_response	= _invoke(_request);
		} catch ( ApplicationException e ) {
			try {
            Object detail = e.getDetail();
            throw new RemoteException("unknown exception at server " + e.getFaultString(), e);
			} catch( IOException ioe) {
				throw ServiceException.mapToRemote(ioe);
			}
		} catch( Throwable  t ) {
			Throwable   t2	= t;
			if ( t2 instanceof  ServiceException ) {
				Throwable st	= ((ServiceException)t2).getTargetException();
				if ( st != null )
					t2	= st;
			}
			throw ServiceException.mapToRemote(t2);
		} finally {
			try { 
				if ( _response != null ) _response.close();
			}	catch( IOException  e ) {
		  		throw ServiceException.mapToRemote(e); 
		  	}
		}
	}
	

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the lazy lookups
	 * inside the conditional expressions need no checked-exception handling.
	 */
	static Class classForName(String name) {
		try { return Class.forName(name); }
		catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	}

	/**
	 * Set on the first getEvents response read and reused afterwards.
	 */
	static Class getEventsResponseTypeClass;
	
	/**
	 * Set the first time a getEventsFaultElement fault is read.
	 */
	static Class getEventsFaultTypeExceptionClass;
	
	}
