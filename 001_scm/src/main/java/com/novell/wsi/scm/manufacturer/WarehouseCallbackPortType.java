/*
 * The remote interface the warehouse implements for callbacks. submitSN delivers a shipment notice
 * and errorPO reports a purchase-order fault. Both methods take configuration and callback header
 * context, return a boolean, and may throw configuration, callback or remote faults.
 */
package com.novell.wsi.scm.manufacturer;

import com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception;
import com.novell.wsi.scm.configuration.ConfigurationType;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The interface to be implemented by the Warehouse
 * for the Warehouse Callback Service.
 */

public interface WarehouseCallbackPortType extends Remote {
    public boolean submitSN(ShipmentNoticeType submitSNRequest, ConfigurationType configurationContext, CallbackHeaderType callbackContext) throws ConfigurationFaultType_Exception, CallbackFaultType_Exception, RemoteException;

    public boolean errorPO(SubmitPOFaultType_Type errorPORequest, ConfigurationType configurationContext, CallbackHeaderType context) throws ConfigurationFaultType_Exception, CallbackFaultType_Exception, RemoteException;
}
