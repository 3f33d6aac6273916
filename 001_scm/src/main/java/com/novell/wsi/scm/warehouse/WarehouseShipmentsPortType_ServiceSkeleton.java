/*
 * Receives SOAP calls for the warehouse shipments port and works out which operation each call
 * names. It reads the operation's arguments from the message, calls the abstract shipGoods, and
 * writes the result or a fault into the reply. The constructor builds its type-mapping registry
 * from _tmprops, which the second static block fills during class initialization, so it is ready
 * before any instance exists. _invoke finds the operation through _atable first and _mtable
 * second, and both tables map to index 0, the only case in the switch. Argument classes are loaded
 * on first use and kept in static fields.
 */
package com.novell.wsi.scm.warehouse;

import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.portable.ServerRequest;
import com.syrorio.jbroker.web.portable.ServerResponse;
import com.syrorio.jbroker.web.portable.ServletSkeleton;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

abstract public class WarehouseShipmentsPortType_ServiceSkeleton extends ServletSkeleton implements WarehouseShipmentsPortType
{
    /**
     * portNs and portName form the QName that is passed to the ServletSkeleton constructor.
     */
    private static final String portNs = "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.wsdl";
    private static final String portName = "WarehouseShipmentsPortType";
    private static final QName _portType = new QName(portNs, portName);


    /**
     * Maps a SOAPAction value to an operation index, and the single key includes its surrounding
     * double quotes.
     */
    private static Map _atable;
    /**
     * Maps the request's method name to an operation index and is used only when neither action
     * lookup matches.
     */
    private static Map _mtable;

    static 
    {
	_atable = new HashMap();
	// _invoke tries the action as given and then wrapped in quotes, so both forms reach index 0.
	// For example, the unquoted Warehouse.wsdl URI misses on the first lookup and hits on the
	// second.
	_atable.put( "\"http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.wsdl\"", new Integer( 0 ) );
	_mtable = new HashMap();
	_mtable.put( "ShipGoods", new Integer( 0 ) );
    }

    /**
     * Assigned in the static block after isDocument, and static blocks run before the constructor
     * reads it.
     */
    final static Properties _tmprops;

    // Lazily resolved class references used when reading request parts
    static Class configurationTypeClass;
    static Class itemListClass;
    static Class customerReferenceTypeClass;

    public WarehouseShipmentsPortType_ServiceSkeleton()
    {
	super( _portType );
	_setProperty( "xmlrpc.schema.uri", "http://www.w3.org/2001/XMLSchema" );
	_setProperty( "version", "1.1" );
	try
	{
	    DefaultTypeMappingRegistry r = new DefaultTypeMappingRegistry();
	    // Every tm entry is imported, and any failure becomes a ServiceException that carries only
	    // the original message.
	    r.importTypeMappings( _tmprops );
	    _setTypeMappingRegistry( r );
	}
	catch( Exception e )
	{
	    throw new ServiceException( "failed to populate default type mapping registry: " + e.getMessage() );
	}
    }

    /**
     * Picks an operation, reads its arguments, calls shipGoods and returns the reply. Any
     * Throwable along the way is turned into an exception reply rather than thrown to the caller.
     */
    public ServerResponse _invoke( ServerRequest request ) throws IOException
    {
	ServerResponse response = null;
	String encodingStyle = "soap";
	String encodingStyleURI = "literal";
	try
	{
	    Integer opIndex = null;
	    String action = request.getAction();
	    if( action != null )
	    {
		opIndex = (Integer)_atable.get( action );
	    }
	    // With a null action this builds the string "null" in quotes, which matches no key, so the
	    // method name decides.
	    if( opIndex == null )
	    {
		String _action = "\"" + action + "\"";
		opIndex = (Integer)_atable.get( _action );
	    }
	    if( opIndex == null )
	    {
		String method = request.getMethod();
		if( method == null )
		{
		    // "___void" is not in _mtable, so a request with no method leaves opIndex null and
		    // ends in the dispatch ServiceException.
		    method = "___void";
		}
		opIndex = (Integer)_mtable.get( method );
	    }
	    if( opIndex != null )
	    {
		switch( opIndex.intValue() )
		{
		    case 0:
			try
			{
			    request.setEncodingStyleURI( "literal" );
			    // Configuration is searched for after seek(1). Each element is peeked, and any
			    // element that is not Configuration in the Configuration.xsd namespace is skipped
			    // with seek(2) until peek returns null.
			    request.seek( 1 );
                com.novell.wsi.scm.configuration.ConfigurationType configuration;
			    {
				QName _envelope_element = request.peek();
				configuration = null;
				while( _envelope_element != null )
				{
				    if( (_envelope_element.getNamespaceURI().equals("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd")) && (_envelope_element.getLocalPart().equals("Configuration")) )
				    {
					try
					{
					configuration = (com.novell.wsi.scm.configuration.ConfigurationType)request.readObject( configurationTypeClass == null ? (configurationTypeClass = classForName( "com.novell.wsi.scm.configuration.ConfigurationType" )) : configurationTypeClass, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "Configuration" );
					}
					catch( java.io.EOFException eofe_ )
					{
					// A truncated part gives a null configuration, which is passed on to shipGoods
					// rather than causing a failure.
					configuration = null;
					}
				    }
				    else
				    {
				    request.seek( 2 );
				    }
				    _envelope_element = request.peek();
				}
			    }
			    // seek(0) comes before ItemList and Customer are read, in that order, once the
			    // Configuration scan is done.
			    request.seek( 0 );
                com.novell.wsi.scm.warehouse.ItemList itemList;
			    {
				try
				{
				itemList = (com.novell.wsi.scm.warehouse.ItemList)request.readObject( itemListClass == null ? (itemListClass = classForName( "com.novell.wsi.scm.warehouse.ItemList" )) : itemListClass, "ItemList" );
				}
				catch( java.io.EOFException eofe_ )
				{
				// As with configuration, end of input gives a null argument instead of a fault.
				itemList = null;
				}
			    }
                com.novell.wsi.scm.warehouse.CustomerReferenceType customer;
			    {
				try
				{
				customer = (com.novell.wsi.scm.warehouse.CustomerReferenceType)request.readObject( customerReferenceTypeClass == null ? (customerReferenceTypeClass = classForName( "com.novell.wsi.scm.warehouse.CustomerReferenceType" )) : customerReferenceTypeClass, "Customer" );
				}
				catch( java.io.EOFException eofe_ )
				{
				customer = null;
				}
			    }
                // The call order is itemList, customer, configuration, which differs from the
                // order in which the parts were read.
                com.novell.wsi.scm.warehouse.ItemShippingStatusList _result = shipGoods(itemList, customer, configuration);
			    response = request.createReply();
			    // The result is written as the element Response, typed ItemShippingStatusList in
			    // the Warehouse.xsd namespace.
			    response.writeObject( _result, "", "Response", "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd", "ItemShippingStatusList" );
			}
			catch( com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception _e )
			{
			    // The configuration fault is caught before the general RemoteException so that it
			    // goes out under its own ConfigurationFault name.
			    response = request.createExceptionReply();
			    response.writeException( _e, null, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationFault" );
			}
			catch( java.rmi.RemoteException _e )
			{
			    response = request.createExceptionReply();
			    response.writeException( _e, null, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.wsdl", "RemoteException" );
			}
			break;
		}
	    }
	    else
	    {
		// Goes to the Throwable handler below, so an unknown operation still gets an exception
		// reply.
		throw new ServiceException( "unable to dispatch SOAP request" );
	    }
	}
	catch( Throwable t )
	{
	    // The stack trace is printed whenever the SOAP_DEBUG system property is set, whatever its
	    // value.
	    if( System.getProperty( "SOAP_DEBUG" ) != null )
	    {
		t.printStackTrace();
	    }
	    // This also catches Errors such as the NoClassDefFoundError from classForName, and the
	    // dispatch ServiceException.
	    response = request.createExceptionReply();
	    response.writeException( t, null, "exception" );
	}
	return response;
    }

    /**
     * Returns false for every operation name.
     */
    public boolean isDocument( String operation )
    {
	return false;
    }

    static
    {
	_tmprops = new Properties();
	// Each value lists a Java class, its marshaler class twice, the schema namespace and the local
	// type name, then the token none. tm16 and tm9 name the same ConfigurationFaultType with
	// different Java classes.
	_tmprops.put("tm16","com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception com.novell.wsi.scm.configuration.ConfigurationFaultType_ExceptionMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none");
	_tmprops.put("tm4","com.novell.wsi.scm.soap.Detail com.novell.wsi.scm.soap.DetailMarshaler com.novell.wsi.scm.soap.DetailMarshaler http://schemas.xmlsoap.org/soap/envelope/ detail none");
	_tmprops.put("tm15","com.novell.wsi.scm.warehouse.ItemShippingStatusList com.novell.wsi.scm.warehouse.ItemShippingStatusListMarshaler com.novell.wsi.scm.warehouse.ItemShippingStatusListMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd ItemShippingStatusList none");
	_tmprops.put("tm3","com.novell.wsi.scm.soap.Header com.novell.wsi.scm.soap.HeaderMarshaler com.novell.wsi.scm.soap.HeaderMarshaler http://schemas.xmlsoap.org/soap/envelope/ Header none");
	_tmprops.put("tm14","com.novell.wsi.scm.warehouse.ItemShippingStatus com.novell.wsi.scm.warehouse.ItemShippingStatusMarshaler com.novell.wsi.scm.warehouse.ItemShippingStatusMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd ItemShippingStatus none");
	_tmprops.put("tm2","com.novell.wsi.scm.soap.Fault com.novell.wsi.scm.soap.FaultMarshaler com.novell.wsi.scm.soap.FaultMarshaler http://schemas.xmlsoap.org/soap/envelope/ Fault none");
	_tmprops.put("tm13","com.novell.wsi.scm.warehouse.ItemList com.novell.wsi.scm.warehouse.ItemListMarshaler com.novell.wsi.scm.warehouse.ItemListMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd ItemList none");
	_tmprops.put("tm1","com.novell.wsi.scm.soap.Envelope com.novell.wsi.scm.soap.EnvelopeMarshaler com.novell.wsi.scm.soap.EnvelopeMarshaler http://schemas.xmlsoap.org/soap/envelope/ Envelope none");
	_tmprops.put("tm12","com.novell.wsi.scm.warehouse.Item com.novell.wsi.scm.warehouse.ItemMarshaler com.novell.wsi.scm.warehouse.ItemMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd Item none");
	_tmprops.put("tm0","com.novell.wsi.scm.soap.Body com.novell.wsi.scm.soap.BodyMarshaler com.novell.wsi.scm.soap.BodyMarshaler http://schemas.xmlsoap.org/soap/envelope/ Body none");
	_tmprops.put("tm11","com.novell.wsi.scm.warehouse.CustomerReferenceType com.novell.wsi.scm.warehouse.CustomerReferenceTypeMarshaler com.novell.wsi.scm.warehouse.CustomerReferenceTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd CustomerReferenceType none");
	_tmprops.put("tm10","com.novell.wsi.scm.configuration.ConfigurationType com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationType none");
	_tmprops.put("tm9","com.novell.wsi.scm.configuration.ConfigurationFaultType_Type com.novell.wsi.scm.configuration.ConfigurationFaultType_TypeMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none");
	_tmprops.put("tm8","com.novell.wsi.scm.configuration.ConfigurationEndpointType com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointType none");
	_tmprops.put("tm7","com.novell.wsi.scm.configuration.ConfigurationEndpointRole com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointRole none");
	_tmprops.put("tm6","com.novell.wsi.scm.soap.MustUnderstand com.novell.wsi.scm.soap.MustUnderstandMarshaler com.novell.wsi.scm.soap.MustUnderstandMarshaler http://schemas.xmlsoap.org/soap/envelope/ mustUnderstand none");
	_tmprops.put("tm5","com.novell.wsi.scm.soap.EncodingStyle com.novell.wsi.scm.soap.EncodingStyleMarshaler com.novell.wsi.scm.soap.EncodingStyleMarshaler http://schemas.xmlsoap.org/soap/envelope/ encodingStyle none");
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the lazy loads in
     * _invoke need no try block. The error is still caught by _invoke's Throwable handler.
     */
    static Class classForName(String _name)
    {
	try
	{
	    return Class.forName(_name);
	}
	catch( ClassNotFoundException e )
	{
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
