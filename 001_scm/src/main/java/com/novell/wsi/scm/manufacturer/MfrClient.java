package com.novell.wsi.scm.manufacturer;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

/**
 * Provides access to Manufacturer stubs
 * 
 */
public class MfrClient
{
	/**
	 * Contains stubs keyed on endpoint address
	 */
	private static Hashtable _stubs = new Hashtable();

	/**
	 * Returns a Manufacturer stub for the specified endpoint
	 * 
	 * @param endpointAddress The endpointAddress to contact
	 * @return The Manufacturer stub 
	 */
	public static ManufacturerPortType getStub(String endpointAddress)
	throws NamingException, ServiceException
	{
		// look up stub
		ManufacturerPortType stub = (ManufacturerPortType)_stubs.get(endpointAddress);
		// Stubs are cached and shared by every caller using the same address string. Hashtable has
		// already thrown NullPointerException for a null address.
		if (stub != null) {
			return stub;
		}
		// create stub if needed
		InitialContext ctx = new InitialContext();
		// The service is looked up through JNDI under this fixed name, so a naming failure
		// surfaces as NamingException.
		ManufacturerService service =
        	(ManufacturerService)ctx.lookup("xmlrpc:soap:com.novell.wsi.scm.manufacturer.ManufacturerService");
		stub = service.getManufacturerPort();
		((Stub)stub)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, endpointAddress);
		// Only the address is set on the new stub before it is cached.
		_stubs.put(endpointAddress, stub);
		return stub;
	}
}
