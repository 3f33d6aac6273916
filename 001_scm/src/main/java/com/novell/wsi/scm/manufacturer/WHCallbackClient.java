/*
 * Sends a shipment notice to a warehouse callback endpoint named by an address string. A stub is
 * obtained from a service found through JNDI and pointed at the address via the endpoint property.
 * Stubs are cached per address in a static Hashtable, so repeated calls to the same address reuse
 * one stub.
 */
package com.novell.wsi.scm.manufacturer;

import com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception;
import com.novell.wsi.scm.configuration.ConfigurationType;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class WHCallbackClient {
    public static boolean submitSN(ShipmentNoticeType submitSNRequest,
                                   ConfigurationType configurationContext,
                                   CallbackHeaderType callbackContext,
                                   String address)
          throws ConfigurationFaultType_Exception,
                 CallbackFaultType_Exception, RemoteException {
        WarehouseCallbackPortType stub;
        boolean _value = false;

        try {
            stub = getStub(address);
        }
        catch (Exception ex) {
            // Lookup or setup failures become an Error carrying only the message text, so callers
            // cannot catch them as the declared checked exceptions.
            throw new Error("error getting stub for Warehouse Callback service at:" + address + ": " + ex.getMessage());
        }

        // Faults raised by the remote call propagate unchanged as the declared exceptions.
        boolean ret = stub.submitSN(submitSNRequest, configurationContext, callbackContext);
        return ret;
    }

    private static Hashtable _stubs = new Hashtable();

    private static WarehouseCallbackPortType getStub(String path)
          throws NamingException,
                 ServiceException {
        // Hashtable.get throws NullPointerException for a null path, so a null address fails here
        // and surfaces as the Error above.
        WarehouseCallbackPortType stub = (WarehouseCallbackPortType) _stubs.get(path);
        if (stub != null) {
            return stub;
        }

        InitialContext ctx = new InitialContext();
        WarehouseCallbackService service = (WarehouseCallbackService) ctx.lookup("xmlrpc:soap:com.novell.wsi.scm.manufacturer.WarehouseCallbackService");
        stub = service.getWarehouseCallbackPort();
        ((Stub) stub)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, path);
        _stubs.put(path, stub);
        return stub;
    }
}
