/*
 * Forwards shipGoods to a target object set at runtime, while the inherited skeleton parses
 * requests and writes replies.
 */
package com.novell.wsi.scm.warehouse;

import com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception;
import com.novell.wsi.scm.configuration.ConfigurationType;
import com.syrorio.jbroker.web.portable.TieSkeleton;

import java.rmi.Remote;
import java.rmi.RemoteException;

abstract public class WarehouseShipmentsPortType_ServiceTieSkeleton extends WarehouseShipmentsPortType_ServiceSkeleton implements TieSkeleton
{
    private WarehouseShipmentsPortType _target;

    public void setTarget( Remote _target )
    {
	// A Remote that does not implement WarehouseShipmentsPortType fails here with
	// ClassCastException, and shipGoods before setTarget meets a null _target.
	this._target = (WarehouseShipmentsPortType)_target;
    }

    public Remote getTarget()
    {
	return _target;
    }

    public ItemShippingStatusList shipGoods(com.novell.wsi.scm.warehouse.ItemList itemList, com.novell.wsi.scm.warehouse.CustomerReferenceType customer, ConfigurationType configuration) throws ConfigurationFaultType_Exception, RemoteException
    {
	return _target.shipGoods( itemList, customer, configuration );
    }

}
