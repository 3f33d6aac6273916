/*
 * Callback service that uses WarehouseC's service id and the same stock map instance.
 */
package com.novell.wsi.scm.warehouse;

import java.util.Map;

public class WarehouseC_Callback
    extends WHCallbackImpl {

  protected String getServiceID() {
    return WarehouseC.serviceID;
  }

  //hardcode inventory
  protected Map getInStock() {
    return WarehouseC._in_stock;
  }

}
