/*
 * Declares the JAX-RPC service that supplies the warehouse shipments port.
 */
package com.novell.wsi.scm.warehouse;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface WarehouseShipmentsService extends Service
{
    public WarehouseShipmentsPortType getWarehouseShipmentsPort() throws ServiceException;
}
