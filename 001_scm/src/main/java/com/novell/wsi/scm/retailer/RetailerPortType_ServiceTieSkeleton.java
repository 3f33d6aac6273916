/*
 * Supplies the skeleton's two abstract operations by passing each call and its arguments unchanged
 * to a target object, and returning its result or letting its exception propagate.
 */
package com.novell.wsi.scm.retailer;

import com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception;
import com.novell.wsi.scm.configuration.ConfigurationType;
import com.syrorio.jbroker.web.portable.TieSkeleton;

import java.rmi.Remote;
import java.rmi.RemoteException;

public abstract class RetailerPortType_ServiceTieSkeleton
    extends RetailerPortType_ServiceSkeleton implements TieSkeleton
{
    private RetailerPortType _target;
    /**
     * The target must implement `RetailerPortType`, or the cast throws `ClassCastException`. It
     * must be set before any request arrives, since both operations dereference it.
     */
    public void setTarget(Remote target) {
	_target = (RetailerPortType)target;
    }

    public Remote getTarget() {
	return _target;
    }

// RetailerPortType.getCatalog
    public CatalogType getCatalog()
      throws RemoteException
     {
	return _target.getCatalog();
     }

// RetailerPortType.submitOrder
    public PartsOrderResponseType submitOrder(PartsOrderType partsOrder,CustomerDetailsType customer,ConfigurationType configuration)
      throws ConfigurationFaultType_Exception,InvalidProductCodeType_Exception,BadOrderFault,RemoteException
     {
	return _target.submitOrder(partsOrder,customer,configuration);
     }

}
