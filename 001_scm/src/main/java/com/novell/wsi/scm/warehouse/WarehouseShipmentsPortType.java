/*
 * Remote interface for the warehouse shipping operation: it takes items, a customer reference and
 * a configuration, returns a shipping status list with one status per item, and may raise
 * configuration or remote faults.
 */
package com.novell.wsi.scm.warehouse;

import com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception;
import com.novell.wsi.scm.configuration.ConfigurationType;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface WarehouseShipmentsPortType
    extends Remote {

  /**
   * This operation determines if the requested goods
   * are available.
   */

  ItemShippingStatusList shipGoods(
      ItemList itemlist,
      CustomerReferenceType custref,
      ConfigurationType config) throws
      ConfigurationFaultType_Exception, RemoteException;
}
