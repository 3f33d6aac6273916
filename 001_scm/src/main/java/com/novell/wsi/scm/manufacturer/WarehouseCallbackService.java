package com.novell.wsi.scm.manufacturer;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

/**
 * Client-side service interface for the warehouse callback port.
 */
public interface WarehouseCallbackService
	extends Service
{
	/**
	 * This is javax.xml.rpc.ServiceException, not the broker ServiceException that the marshalers
	 * use.
	 */
	WarehouseCallbackPortType getWarehouseCallbackPort()
	    throws ServiceException;
}
