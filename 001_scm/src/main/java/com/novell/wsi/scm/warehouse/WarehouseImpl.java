/*
 * Abstract warehouse service that checks each requested item against a subclass's stock table and
 * logs progress to the logging endpoint. For items whose remaining stock would not stay above a
 * minimum, it also sends purchase orders to manufacturers. shipGoods builds one status per item
 * and passes the available items to manufacture, which groups reorders by manufacturer role.
 * _manufacture then builds one order per group through createPO and createItemList and submits it
 * with an address from getCallbackLocation. Subclasses supply getServiceID and getInStock. Prices,
 * manufacturers, minimums and maximums are static tables shared by all subclasses.
 */
package com.novell.wsi.scm.warehouse;

import com.novell.wsi.scm.configuration.ConfigurationEndpointRole;
import com.novell.wsi.scm.configuration.ConfigurationEndpointType;
import com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception;
import com.novell.wsi.scm.configuration.ConfigurationType;
import com.novell.wsi.scm.loggingfacility.LogClient;
import com.novell.wsi.scm.manufacturer.ManufacturerPortType;
import com.novell.wsi.scm.manufacturer.MfrClient;
import com.novell.wsi.scm.manufacturer.PurchOrdType;
import com.novell.wsi.scm.manufacturer.StartHeaderType;
import com.novell.wsi.scm.manufacturer.SubmitPOFaultType_Exception;
import com.syrorio.jbroker.web.xsd.UnsignedShort;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;

public abstract class WarehouseImpl
    extends WarehouseShipmentsPortType_ServiceSkeleton {

  /**
   * Sets the xmlrpc.wsdl property to Warehouse.wsdl after the skeleton's own init has run.
   */
  public void init() throws ServletException {
    super.init();
    _setProperty("xmlrpc.wsdl", "Warehouse.wsdl");
  }

  public ItemShippingStatusList shipGoods(ItemList itemlist,
                                          CustomerReferenceType custref,
                                          ConfigurationType config) throws
      ConfigurationFaultType_Exception, RemoteException {

    // A request whose item array is null gets a null result and writes no log entries.
    Item[] items = itemlist.getItem();
    if (items == null) {
      return null;
    }
    ItemShippingStatusList status_list = new ItemShippingStatusList();
    // The status array is attached before it is filled, so each statuses[i] written below ends up
    // in the returned list.
    ItemShippingStatus[] statuses = new ItemShippingStatus[items.length];
    status_list.setItemStatus(statuses);

    ArrayList to_manufacture = new ArrayList();

    // Builds three product lists for the log. All names are joined by ", ". Available and
    // unavailable names each get a leading space with commas between, e.g. " 605001, 605004".
    String item_names = "";
    String avail = "";
    String unavail = "";
    float sub_total = 0;
    int avail_cnt = 0;
    int unavail_cnt = 0;

    for (int i = 0; i < items.length; i++) {
      Item item = items[i];
      String pn = item.getProductNumber().toString();
      if (i > 0)
        item_names += ", ";
      item_names += pn;
      // Available items go on to the reorder check, and unavailable ones are only reported as
      // false.
      boolean available = isAvailable(item);
      statuses[i] = new ItemShippingStatus(item.getProductNumber(), available);
      if (available) {
        to_manufacture.add(item); //will call manufacturer(s) and get PO#
                avail_cnt++;
                if (avail_cnt > 1)
                    avail += ",";
                avail += " " + pn;
            } else {
                unavail_cnt++;
                if (unavail_cnt > 1)
                    unavail += ",";
                unavail += " " + pn;
            }
        }

        //log UC2-2-1
        String endpoint;
        // Both progress messages use the operation name ServiceID.ShipGoods, e.g.
        // WarehouseB.ShipGoods, with the user id taken from the configuration.
        String operation = getServiceID() + ".ShipGoods";
        String message = getServiceID()
            + " will determine its ability to ship "
            + item_names;
        String user_id = config.getUserId();

        String use_case_id = "UC2-2-1";
        endpoint = getEndpoint(config, ConfigurationEndpointRole.LoggingFacility);
        LogClient.log(user_id, operation, use_case_id,
                      message, endpoint);

        // A failed reorder is logged under the Debug use case and does not stop the reply. An
        // Error, such as the one thrown when a stub cannot be built, is not an Exception and
        // passes through.
        try {
            manufacture(to_manufacture, custref, config);
        } catch (Exception e) {
          String name = e.getClass().getName();
          String error_msg = "Exception: " + name +
              " occured while calling" + " manufacture " +
              ":" + ":" + "Message=" + e.getMessage();
          use_case_id = "Debug";
          endpoint = getEndpoint(config, ConfigurationEndpointRole.LoggingFacility);
          LogClient.log(user_id, operation, use_case_id,
                        error_msg, endpoint);
        }

        //log UC2-2-2
        message = getServiceID()
            + " is able to ship"
            + avail
            + " and is unable to ship"
            +unavail;

        // If nothing is unavailable, the message ends with "unable to ship" followed by an empty
        // list.
        use_case_id = "UC2-2-2";
        endpoint = getEndpoint(config, ConfigurationEndpointRole.LoggingFacility);
        LogClient.log(user_id, operation, use_case_id,
                      message, endpoint);

        // The statuses reflect availability only; the caller is not told whether a reorder was
        // sent.
        return status_list;
    }


    /**
     * An item is available when the stock table has its product number and the count is at least
     * the requested quantity; an unknown product is unavailable. E.g. WarehouseB holds 10 of id2,
     * so a request for 10 is available and 11 is not.
     */
    private boolean isAvailable(Item i) {
        String id = i.getProductNumber().toString();
        Integer qty = (Integer)getInStock().get(id);
        if (qty != null && qty.intValue() >= i.getQuantity().getValue()) {
            return true;
        } else {
            return false;
        }
    }

  private void manufacture(List to_manufacture,
                           CustomerReferenceType custref,
                           ConfigurationType config) throws
      com.novell.wsi.scm.manufacturer.SubmitPOFaultType_Exception,
      ConfigurationFaultType_Exception, RemoteException {

    //determine what the manufacturer is
    //separate items into groups
    //each group goes to the same manufacturer

    Map manufacturers = new HashMap();

    // Items only reach here after passing isAvailable, so each has an in-stock entry. The minimum
    // table is expected to hold every such id as well.
    int cnt = to_manufacture.size();
    //for each item figure out which manufacturer is required and add item to appropriate list of items
    for (int i = 0; i < cnt; i++) {
      Item item = (Item) to_manufacture.get(i);
      String id = item.getProductNumber().toString();

      int minimum = ( (Integer) getMinimum().get(id)).intValue();
      int instock = ( (Integer) getInStock().get(id)).intValue();
      // The test is strict: the stock left after the order must exceed the minimum to skip a
      // reorder. E.g. WarehouseC has 45 of id1 with minimum 5; ordering 40 leaves 5, which is not
      // above 5, so a reorder follows, while ordering 39 does not.
      if (instock - item.getQuantity().getValue() > minimum) {
        continue; // in stock is above auto-reorder threshold
      }
      else {
        //below min -- reorder from manufacturer
        Object mfr = _manufacturers.get(id);
        // Groups are keyed by the role's string form, so items for the same manufacturer share one
        // list and later one purchase order.
        List items = (List) manufacturers.get(mfr.toString());
        if (items == null) {
          items = new ArrayList();
          manufacturers.put(mfr.toString(), items);
        }
        items.add(item);
      }
    }

    // for each manufacturer, build appropriate order
    Iterator iter = manufacturers.entrySet().iterator();
    // HashMap iteration gives no fixed manufacturer order. Each key is turned back into a role
    // with fromString to find that manufacturer's endpoint in the configuration.
    while (iter.hasNext()) {
      Map.Entry me = (Map.Entry) iter.next();
      String mfr = (String) me.getKey();
      List items = (List) me.getValue();
      _manufacture(items, custref, config,
                   getEndpoint(config,
                               ConfigurationEndpointRole.fromString(
          mfr)));
    }
  }

  /**
   * Static counter shared by every warehouse instance in the JVM; the post-increment makes the
   * first conversation id "0".
   */
  private static int _conversationID = 0;

  private void _manufacture(List items, CustomerReferenceType custref,
                            ConfigurationType config, String endpoint) throws
      com.novell.wsi.scm.manufacturer.SubmitPOFaultType_Exception,
      ConfigurationFaultType_Exception, RemoteException {
    //get stub
    ManufacturerPortType mfr = null;
    String reply_uri = null;
    try {
      // A stub failure is rethrown as an Error carrying this service's id and the cause's message.
      mfr = MfrClient.getStub(endpoint);
    }
    catch (Exception e) {
      throw new Error("error getting stub for " + getServiceID()
                      + ": " + e.getMessage());
    }

    //call submitPO
    PurchOrdType po = createPO(items, custref);
    // The start header pairs the next conversation id with the callback address, so replies for
    // this order go to the matching WHCallback service.
    mfr.submitPO(po, config,
                 new com.novell.wsi.scm.manufacturer.StartHeaderType(
        "" + (_conversationID++),
        getCallbackLocation(config))
        );
  }

  /**
   * Builds the callback address by replacing the last path segment of this warehouse's own
   * configured endpoint, e.g. ctx/WarehouseB becomes ctx/WHCallbackB. Any id other than WarehouseA
   * or WarehouseB is treated as C.
   */
  private String getCallbackLocation(ConfigurationType config) {
    ConfigurationEndpointRole srole = null;
    String sname = null;
    if (getServiceID().equals("WarehouseA")) {
      srole = ConfigurationEndpointRole.fromString("WarehouseA");
      sname = "WHCallbackA";
    }
    else if (getServiceID().equals("WarehouseB")) {
      srole = ConfigurationEndpointRole.fromString("WarehouseB");
      sname = "WHCallbackB";
    }
    else {
      srole = ConfigurationEndpointRole.fromString("WarehouseC");
      sname = "WHCallbackC";
    }
    String this_service = getEndpoint(config, srole);
    // If the endpoint has no slash, lastIndexOf gives -1 and the result is just the callback name.
    int ndx = this_service.lastIndexOf("/");
    return this_service.substring(0, ndx + 1) + sname;
  }

  /**
   * Order numbers come from a second static counter, separate from conversation ids, which also
   * starts at "0".
   */
  private static int _orderNum = 0;

  private PurchOrdType createPO(List items,
                                CustomerReferenceType custref) {
    com.novell.wsi.scm.manufacturer.PurchOrdType po = new com.novell.wsi.
        scm.manufacturer.PurchOrdType();
    po.setOrderNum("" + (_orderNum++));

    // The customer reference is carried across, by its string form, into the manufacturer's own
    // reference type.
    po.setCustomerRef(new com.novell.wsi.scm.manufacturer.CustomerReferenceType(
        custref.toString()));

    com.novell.wsi.scm.manufacturer.ItemList itemlist =
        createItemList(items);
    po.setItems(itemlist);

    // set the total purchase amount.
    float total = getTotal(itemlist.getItem());
    // The total is computed from the built manufacturer items, so it uses the reorder quantities
    // rather than the quantities the customer asked for.
    po.setTotal(total);

    return po;
  }

  private com.novell.wsi.scm.manufacturer.ItemList createItemList(List items) {
    com.novell.wsi.scm.manufacturer.ItemList itemlist = new com.novell.wsi.
        scm.manufacturer.ItemList();
    int cnt = items.size();
    com.novell.wsi.scm.manufacturer.Item[] mfr_list = new com.novell.wsi.scm.
        manufacturer.Item[cnt];
    itemlist.setItem(mfr_list);
    for (int i = 0; i < cnt; i++) {
      Item iitem = (Item) items.get(i);
      String id = iitem.getProductNumber().toString();

      com.novell.wsi.scm.manufacturer.Item item = mfr_list[i] = new com.novell.wsi.
          scm.manufacturer.Item();

      item.setId(iitem.getProductNumber());
      // Prices are looked up in the static table by product number, so every reordered id needs an
      // entry there.
      float price = ( (Float) _prices.get(id)).floatValue();
      item.setPrice(price);
      // reorder enough to refill to the maximum after this shipment
      // e.g. curr=18, threshold = 20, max=60, order_amt = 60 - (18-2) = 44
      int qty = ( (Integer) getMaximum().get(id)).intValue() -
          (
          ( (Integer) getInStock().get(id)).intValue() -
          iitem.getQuantity().getValue());
      // Example for WarehouseB id4: stock 70, maximum 70, and shipping 65 leaves 5, so 70 - 5 = 65
      // units are ordered. The amount reaches UnsignedShort as a decimal string.
      item.setQty(new UnsignedShort("" + qty));
    }
    return itemlist;
  }

  /**
   * Adds up price times quantity for each item in float. For 65 units of id4 at 199.95 this is
   * about 12996.75, subject to float rounding.
   */
  private static float getTotal(com.novell.wsi.scm.manufacturer.Item[] items) {
    float ttl = 0;
    for (int i = 0; i < items.length; i++) {
      com.novell.wsi.scm.manufacturer.Item item = items[i];
      ttl += item.getPrice() * item.getQty().getValue();
    }
    return ttl;
  }


  /**
   * Returns the value of the first endpoint whose role equals the requested one, or null when the
   * configuration lists none for that role.
   */
  private static String getEndpoint(ConfigurationType config,
                                    ConfigurationEndpointRole role) {

    ConfigurationEndpointType[] endpoints = config.getServiceUrl();
    for (int i = 0; i < endpoints.length; i++) {
      ConfigurationEndpointType endpoint = endpoints[i];
      if (endpoint.getRole().equals(role)) {
        return endpoint.getValue();
      }
    }
    return null;
  }

  /**
   * Product numbers used as keys in every table here and in the subclasses' stock maps.
   */
  public static String id1 = "605001";
  public static String id2 = "605002";
  public static String id3 = "605003";
  public static String id4 = "605004";
  public static String id5 = "605005";
  public static String id6 = "605006";
  public static String id7 = "605007";
  public static String id8 = "605008";
  public static String id9 = "605009";

  /**
   * Unit prices, used only for the purchase orders sent to manufacturers.
   */
  private static HashMap _prices = new HashMap();
  static {
    _prices.put(id1, new Float(299.95f));
    _prices.put(id2, new Float(1499.99f));
    _prices.put(id3, new Float(5275.98f));
    _prices.put(id4, new Float(199.95f));
    _prices.put(id5, new Float(400.00f));
    _prices.put(id6, new Float(949.99f));
    _prices.put(id7, new Float(100.00f));
    _prices.put(id8, new Float(200.00f));
    _prices.put(id9, new Float(250.00f));
  }


  /**
   * Each product comes from exactly one manufacturer, and the roles cycle A, B, C from id1 to id9.
   */
  static HashMap _manufacturers = new HashMap();
  static {
    _manufacturers.put(id1, ConfigurationEndpointRole.ManufacturerA);
    _manufacturers.put(id2, ConfigurationEndpointRole.ManufacturerB);
    _manufacturers.put(id3, ConfigurationEndpointRole.ManufacturerC);
    _manufacturers.put(id4, ConfigurationEndpointRole.ManufacturerA);
    _manufacturers.put(id5, ConfigurationEndpointRole.ManufacturerB);
    _manufacturers.put(id6, ConfigurationEndpointRole.ManufacturerC);
    _manufacturers.put(id7, ConfigurationEndpointRole.ManufacturerA);
    _manufacturers.put(id8, ConfigurationEndpointRole.ManufacturerB);
    _manufacturers.put(id9, ConfigurationEndpointRole.ManufacturerC);
  }


  /**
   * These tables are static, so every warehouse subclass reads and may add to the same minimum and
   * maximum tables; _maximum gets its id1 entry from a subclass.
   */
  static protected HashMap _minimum = new HashMap();
  static protected HashMap _maximum = new HashMap();

  static {
    _minimum.put(id1, new Integer(5));
    _minimum.put(id2, new Integer(4));
    _minimum.put(id3, new Integer(10));
    _minimum.put(id4, new Integer(10));
    _minimum.put(id5, new Integer(5));
    _minimum.put(id6, new Integer(5));
    _minimum.put(id7, new Integer(30));
    _minimum.put(id8, new Integer(10));
    _minimum.put(id9, new Integer(20));

    _maximum.put(id2, new Integer(20));
    _maximum.put(id3, new Integer(50));
    _maximum.put(id4, new Integer(70));
    _maximum.put(id5, new Integer(10));
    _maximum.put(id6, new Integer(20));
    _maximum.put(id7, new Integer(100));
    _maximum.put(id8, new Integer(50));
    _maximum.put(id9, new Integer(50));
  }

  /**
   * The reorder logic reads these tables only through these overridable accessors and never
   * through the fields directly.
   */
  protected Map getMinimum() {
    return _minimum;
  }

  protected Map getMaximum() {
    return _maximum;
  }

  /**
   * The subclass's stock map, keyed by product number with Integer counts.
   */
  abstract Map getInStock();

  /**
   * Names the warehouse in log messages and stub errors, and selects its callback address.
   */
  protected abstract String getServiceID();
}
