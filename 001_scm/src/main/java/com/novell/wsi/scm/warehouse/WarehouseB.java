/*
 * Concrete warehouse that keeps its stock count for each product in a static map, which the
 * matching callback class also reads, and adds the id1 maximum to the shared table.
 */
package com.novell.wsi.scm.warehouse;

import java.util.HashMap;
import java.util.Map;

public class WarehouseB
    extends WarehouseImpl {

  static String serviceID = "WarehouseB";
  protected String getServiceID() {
    return serviceID;
  }

  //hardcode inventory
  static HashMap _in_stock = new HashMap();
  static {
    // WarehouseImpl's static initialization runs first, so the id fields and _maximum already
    // exist when this block runs.
    _in_stock.put(id1, new Integer(30));
    _in_stock.put(id2, new Integer(10));
    _in_stock.put(id3, new Integer(15));
    _in_stock.put(id4, new Integer(70));
    _in_stock.put(id5, new Integer(10));
    _in_stock.put(id6, new Integer(20));
    _in_stock.put(id7, new Integer(30));
    _in_stock.put(id8, new Integer(35));
    _in_stock.put(id9, new Integer(30));

    // Shared with WarehouseC; id1's maximum exists only once WarehouseB or WarehouseC loads.
    _maximum.put(id1, new Integer(55));

  }
  protected Map getInStock() {
    return _in_stock;
  }
}
