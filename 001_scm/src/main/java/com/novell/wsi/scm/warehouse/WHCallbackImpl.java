/*
 * An abstract warehouse callback endpoint that receives the manufacturer's shipment notices and
 * purchase-order error notices. Subclasses supply the service ID. submitSN logs that the shipment
 * arrived and that stock was replenished. errorPO logs that the fault could not be matched to a
 * pending request. Each handler finds the logging facility's address in the endpoints of the
 * incoming configuration and returns true once logging finishes.
 */
package com.novell.wsi.scm.warehouse;

import com.novell.wsi.scm.configuration.ConfigurationEndpointRole;
import com.novell.wsi.scm.configuration.ConfigurationEndpointType;
import com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception;
import com.novell.wsi.scm.configuration.ConfigurationType;
import com.novell.wsi.scm.loggingfacility.LogClient;
import com.novell.wsi.scm.manufacturer.CallbackFaultType_Exception;
import com.novell.wsi.scm.manufacturer.CallbackHeaderType;
import com.novell.wsi.scm.manufacturer.Item1;
import com.novell.wsi.scm.manufacturer.ItemList1;
import com.novell.wsi.scm.manufacturer.ShipmentNoticeType;
import com.novell.wsi.scm.manufacturer.SubmitPOFaultType_Type;
import com.novell.wsi.scm.manufacturer.WarehouseCallbackPortType_ServiceSkeleton;

import java.rmi.RemoteException;
import java.util.Map;

import javax.servlet.ServletException;

public abstract class WHCallbackImpl extends WarehouseCallbackPortType_ServiceSkeleton {

  /**
   * super.init runs first; the WSDL file name is set only after that.
   */
  public void init ()
    throws ServletException
  {
    super.init();
    _setProperty("xmlrpc.wsdl","Warehouse.wsdl");
  }

  /**
   * Returns true only if updateInventory completes; exceptions from the lookup or from logging
   * propagate to the caller.
   */
  public boolean submitSN(ShipmentNoticeType shipmentNotice, 
                          ConfigurationType configuration, 
                          CallbackHeaderType _callbackHeader)
    throws ConfigurationFaultType_Exception, 
    CallbackFaultType_Exception, 
    RemoteException {

    /* update of inventory */
    updateInventory(shipmentNotice.getItems(), configuration.getUserId(),
                    getLogEndpoint(configuration.getServiceUrl()));
    return true;
  }


  /**
   * The fault's contents are not inspected; the message is built from the service ID alone.
   */
  public boolean errorPO(SubmitPOFaultType_Type poFault, 
                         ConfigurationType configuration, 
                         CallbackHeaderType _callbackHeader)
    throws ConfigurationFaultType_Exception, 
    CallbackFaultType_Exception, 
    RemoteException {

    String serviceID = getServiceID();
    String msg = serviceID + " is unable to correlate the notification of "
      + "a shipping error with a pending replenishment request.";

    LogClient.log(configuration.getUserId(), serviceID, serviceID + ".errorPO", 
                  msg, getLogEndpoint(configuration.getServiceUrl()));
    return true;
  }

  /**
   * Builds a comma-separated list of item IDs. For IDs A, B and C, prodId becomes "A, B, C", and
   * only A's manufacturer is looked up. A null item array returns without logging. An empty array
   * still logs twice, with an empty product list and an empty manufacturer.
   */
  private void updateInventory(ItemList1 items, String configID, String endpoint)
    throws RemoteException {
    Item1[] itemlist = items.getItem();
    if (itemlist == null) {
      return;
    }

    String prodId = "";
    String manu = "";

    // loop through the items and concat the list
    for (int i = 0; i < itemlist.length; i++) {
      String currId = itemlist[i].getId().toString();
      if (i > 0) {
        prodId = prodId + ", " ;
      } else {
        // The manufacturer comes from WarehouseImpl._manufacturers, keyed by the ID string, and
        // only for the first item.
        manu = ((ConfigurationEndpointRole)WarehouseImpl._manufacturers.get(currId)).toString();
      }
      prodId = prodId + currId;
    }
      
    String method = getServiceID() + ".submitSN";
    String logString = getServiceID() + " has received notice that " + prodId 
      + " has been shipped by " + manu;
    // Two entries are written in a fixed order: receipt of the shipment under UC3-7-1, then
    // replenishment under UC3-7-2.
    LogClient.log(configID, method, "UC3-7-1", logString, endpoint);

    logString = getServiceID() +
      " has replenished stock for product " + prodId;
    LogClient.log(configID, method, "UC3-7-2", logString, endpoint);
  }

  /**
   * Returns the value of the first endpoint whose role is LoggingFacility, or null if no endpoint
   * has that role.
   */
  private String getLogEndpoint (ConfigurationEndpointType [] endpoints) {
    for (int i = 0; i < endpoints.length; i++) {
      ConfigurationEndpointType endpoint = endpoints[i];
      if (endpoint.getRole().equals(ConfigurationEndpointRole.LoggingFacility)) {
        return endpoint.getValue();
      }
    }
    return null;
  }

  /**
   * Supplies the name used as the prefix of every logged message and method tag.
   */
  abstract protected String getServiceID();
  abstract protected Map getInStock();
      
}
