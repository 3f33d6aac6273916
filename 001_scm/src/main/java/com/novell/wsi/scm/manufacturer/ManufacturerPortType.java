/*
 * Remote interface for the manufacturer service: one operation taking a purchase order with
 * configuration and conversation headers, failing with configuration, submit-PO or remote
 * exceptions.
 */
package com.novell.wsi.scm.manufacturer;

import com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception;
import com.novell.wsi.scm.configuration.ConfigurationType;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ManufacturerPortType extends Remote {


    public boolean submitPO(PurchOrdType po, ConfigurationType config, StartHeaderType conversationHeaders) throws ConfigurationFaultType_Exception, SubmitPOFaultType_Exception, RemoteException;
}
