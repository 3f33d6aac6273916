/*
 * Declares the JAX-RPC service that hands out the manufacturer port.
 */
package com.novell.wsi.scm.manufacturer;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface ManufacturerService
	extends Service
{
	ManufacturerPortType getManufacturerPort()
	    throws ServiceException;
}
