/*
 * Callback service that uses WarehouseB's service id and the same stock map instance.
 */
package com.novell.wsi.scm.warehouse;

import java.util.Map;

public class WarehouseB_Callback
    extends WHCallbackImpl {

  protected String getServiceID() {
    return WarehouseB.serviceID;
  }

  //hardcode inventory
  protected Map getInStock() {
    return WarehouseB._in_stock;
  }

}
