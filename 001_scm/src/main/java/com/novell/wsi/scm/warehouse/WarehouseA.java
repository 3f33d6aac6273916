package com.novell.wsi.scm.warehouse;

import java.util.HashMap;
import java.util.Map;

/**
 * Warehouse A's starting stock per product ID; the id constants come from the superclass, and
 * _maximum is its own copy of the superclass's, so id1's maximum here is not the one that
 * WarehouseB and WarehouseC share.
 */
public class WarehouseA extends WarehouseImpl {
  static String serviceID = "WarehouseA";

  protected String getServiceID() {
    return serviceID;
  }

  /*
   * inventory for the warehouse
   */
  static HashMap _in_stock = new HashMap();
  static HashMap _maximum = new HashMap(WarehouseImpl._maximum);

  static {
    _in_stock.put(id1, new Integer(10));
    _in_stock.put(id2, new Integer(7));
    _in_stock.put(id3, new Integer(15));
    _in_stock.put(id4, new Integer(55));
    _in_stock.put(id5, new Integer(10));
    _in_stock.put(id6, new Integer(20));
    _in_stock.put(id7, new Integer(70));
    _in_stock.put(id8, new Integer(25));
    _in_stock.put(id9, new Integer(20));

    // Only id1 gets a maximum in this warehouse.
    _maximum.put(id1, new Integer(25));
  }

  protected Map getInStock() {
    return _in_stock;
  }

  protected Map getMaximum() {
    return _maximum;
  }
}
