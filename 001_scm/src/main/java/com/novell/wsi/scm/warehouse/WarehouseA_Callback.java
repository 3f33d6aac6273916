/*
 * Binds the callback to WarehouseA's static service ID and shared stock map.
 */
package com.novell.wsi.scm.warehouse;

import java.util.Map;

 /**
  * <p>Warehouse A callback.</p>
  */

public class WarehouseA_Callback extends WHCallbackImpl {

  protected String getServiceID() {
    return WarehouseA.serviceID;
  }

  protected Map getInStock() {
    return WarehouseA._in_stock;
  }

}
