/*
 * Holds the purchase-order handling shared by the manufacturer services. Subclasses supply a
 * service id and three maps (stock, minimum and maximum) keyed by product id string. submitPO
 * validates every item against those maps, logs the products, and sorts each item by whether the
 * ordered quantity would take stock below its minimum. If no item does, the order ships before the
 * call returns. Otherwise a ProductionThread waits five seconds, logs the production messages and
 * then ships. Shipping builds a shipment notice from the order and sends it to the caller's
 * callback location. Errors during shipping are logged rather than thrown.
 */
package com.novell.wsi.scm.manufacturer;

import com.novell.wsi.scm.configuration.ConfigurationEndpointRole;
import com.novell.wsi.scm.configuration.ConfigurationEndpointType;
import com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception;
import com.novell.wsi.scm.configuration.ConfigurationType;
import com.novell.wsi.scm.loggingfacility.LogClient;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;

public abstract class  ManufacturerImpl
    extends ManufacturerPortType_ServiceSkeleton
{

    public void init()
        throws ServletException {
        super.init();
        // Registers Manufacturer.wsdl as the skeleton's "xmlrpc.wsdl" property once the superclass
        // init has run.
        _setProperty("xmlrpc.wsdl", "Manufacturer.wsdl");
    }

    /**
     * submit a purchase order
     */
    public boolean submitPO(PurchOrdType purcharseOrder, ConfigurationType config, StartHeaderType conversationHeaders)
        throws ConfigurationFaultType_Exception, SubmitPOFaultType_Exception, RemoteException {

               // validate the order
        validateOrder(purcharseOrder);

        // we'll want to report the product numbers we use
        Item[] items = purcharseOrder.getItems().getItem();

        // Builds a comma-separated id list for the log line; for example, items 605001 and 605004
        // give "605001, 605004". validateOrder has already rejected a null array, and an empty
        // array leaves "".
        String product = "";
        if(items != null && items.length > 0){
            for (int i = 0; i < items.length; i++) {
                if(i > 0){
                    product += ", ";
                }
                product += items[i].getId().toString();
            }
        }

        // log that stock is being replenished
        String instance = getServiceID();
        // Same log class string as the one _logMfrMessages and doShip build, so all entries for
        // this request share it.
        String logClass = instance + ".submitPO";
        LogClient.log(config.getUserId(), logClass, "UC3-3", instance+ " is replenishing stock for "+product, getLogEndpoint(config.getServiceUrl()));

        // we'll add logging messages to these two lists
        ArrayList invMessages = new ArrayList();
        // invMessages gets one line per item served from stock and prodMessages one per item
        // needing production; only prodMessages is handed to the thread.
        ArrayList prodMessages = new ArrayList();

        // collect messages and decide whether the SN is sent inline or async.
        boolean async = updateInventory(purcharseOrder, config, invMessages, prodMessages);

        // inform logger UC 4-1 : product has been in stock or is in production
        _logMfrMessages(config,"UC4-1",invMessages);

        // send Section 5-5 when ready
        if (async) {
            // Asynchronous path: submitPO returns true at once, and shipping problems then appear
            // only in the log.
            new ProductionThread(this, purcharseOrder, config, conversationHeaders, prodMessages).start();
        }
        else {
            // Synchronous path: shipping finishes before the return, and doShip swallows its
            // exceptions, so the result is still true if the callback fails.
            doShip(purcharseOrder, config, conversationHeaders);

        }
        // The only value returned; failures reach the caller only as exceptions, such as the fault
        // from validateOrder.
        return true;
    }

    /**
     * Keeps references to the request objects so logging and shipping can run after submitPO has
     * returned.
     */
    private static class ProductionThread
        extends Thread {

        // we're a static class so we need to pass in this instance of ManufacturerImpl
        private final ManufacturerImpl owner;
        private PurchOrdType _po;
        private ConfigurationType _ch;
        private StartHeaderType _sh;
        private List _msgs;

        ProductionThread(ManufacturerImpl owner, PurchOrdType purcharseOrder, ConfigurationType config, StartHeaderType conversationHeaders, List messages) {
            this.owner = owner;
            _po = purcharseOrder;
            _ch = config;
            _sh = conversationHeaders;
            _msgs= messages;
        }

        public void run() {
            try {
                // Waits 5000 ms; an interrupt only cuts the wait short, and logging and shipping
                // still run.
                sleep(5000);
            }
            catch (InterruptedException e) {}

            // Production messages are logged under action UC5-5 before the order ships.
            owner._logMfrMessages(_ch,"UC5-5",_msgs);
            
            // produce and ship the order
            owner.doShip(_po, _ch, _sh);

        }

    }

    /*
     * send the supplied LogMessages to the Logger
    */
    private void _logMfrMessages(ConfigurationType config,String action, List messages){
        String instance = getServiceID();
        String logClass = instance + ".submitPO";
        // Sends one log call per message, in list order; an empty list sends none.
        for(int i=0; i<messages.size();i++){
            String msg = (String) messages.get(i);
            LogClient.log(config.getUserId(),logClass,action,msg, getLogEndpoint(config.getServiceUrl()));
        }
    }

    /**
     * ship the order, log errors
     */
    private void doShip(PurchOrdType purcharseOrder, ConfigurationType config, StartHeaderType conversationHeaders){

        // Any Exception from shipOrder, including callback faults and RemoteException, is turned
        // into a "Debug" log entry, so neither submitPO nor the thread sees it.
        try {
            shipOrder(purcharseOrder, config, conversationHeaders);

        } catch (Exception e) {
            String instance = getServiceID();
            String logClass = instance + ".submitPO";

            String eClass = e.getClass().getName();
            // The message records the exception class, the callback URL and the exception message.
            String msg = "Exception: "+eClass+" while calling submitSN at "+ conversationHeaders.getCallbackLocation()+"::Mesage="+e.getMessage();
            LogClient.log(config.getUserId(),logClass,"Debug",msg, getLogEndpoint(config.getServiceUrl()));
        }
    }

    /**
         * validate the order
         */

    private void validateOrder(PurchOrdType purchOrder) throws SubmitPOFaultType_Exception {
        // A null item array counts as a malformed order. An empty array passes, is routed to
        // synchronous shipping, and ships a notice with an empty Item1 array.
        Item[] items = purchOrder.getItems().getItem();
        if(items == null){
            throw new SubmitPOFaultType_Exception(SubmitPOFaultTypeReason.MalformedOrder);
        }

            // Every product must be present in all three maps of this manufacturer. For example,
            // ManufacturerA only holds 605001, 605004 and 605007, so an order for 605002 sent to
            // it fails as MalformedOrder. The maximum is checked only for presence.
            for (int i = 0; i < items.length; i++) {
                String prod = items[i].getId().toString();
                Integer stock = (Integer)getInStock().get(prod);
                Integer min = (Integer)getMin().get(prod);
                Integer max = (Integer)getMax().get(prod);
                if(stock == null || min == null  || max == null){
                    throw new SubmitPOFaultType_Exception(SubmitPOFaultTypeReason.MalformedOrder);
                }
            }

    }


    /**
         * service to return our name used for loggin, etc..
         */

    protected abstract String getServiceID();

    /**
     * returns a hashmap that hold the number of items in stock
     */
    protected abstract HashMap getInStock();

    /**
     * returns a hashmap that hold the minimum inventory level of each item
     */
    protected abstract HashMap getMin();

    /**
     * returns a hashmap that hold the maximum inventory level of each item
     */
    protected abstract HashMap getMax();

    /**
     * Product id strings used by the subclasses as map keys; each subclass registers three of
     * them.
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
     * Returns true if any item would leave stock below its minimum. For example, ManufacturerA
     * 605001 has stock 10 and minimum 5: qty 3 leaves 7, which ships from stock, while qty 6
     * leaves 4 and needs production. The maps are only read here, so later orders see the same
     * levels.
     */
    private boolean updateInventory(PurchOrdType purcharseOrder, ConfigurationType config, List invMessages, List prodMessages)
        throws RemoteException {
        boolean production_required = false;

        String instance = getServiceID();
        String logClass = instance + ".submitPO";

        Item[] items = purcharseOrder.getItems().getItem();
        for (int i = 0; i < items.length; i++) {
            Item item = items[i];

                String prod = item.getId().toString();
                Integer stock = (Integer)getInStock().get(prod);
                Integer min = (Integer)getMin().get(prod);

                // The short quantity is subtracted in int arithmetic, so the result cannot wrap.
                short stock_needed = item.getQty().getValue();
                int new_stock = stock.intValue() - stock_needed;

                if (new_stock < min.intValue()) {

                    // forces a production "run" as well.
                    production_required = true;

                    // log
                    prodMessages.add(instance + " has produced additional " + "units of " + prod  + " and is shipping " + stock_needed + " units.");

                } else {
                    // log
                    invMessages.add(instance +" is shipping product " + prod + " from existing inventory");

                }
            }

        // A single item needing production sends the whole order down the delayed path.
        return production_required;
    }

    /**
         * counter used to number the shipment notices
         */
    static private int _sn = 0;

    private void shipOrder(PurchOrdType po, ConfigurationType config, StartHeaderType conversationHeaders)
        throws ConfigurationFaultType_Exception, CallbackFaultType_Exception, RemoteException {

        // Post-increment: the first notice is numbered "0", the next "1", and so on.
        String newSn =  ""+(_sn++);
        String newPo = po.getOrderNum();
        // The customer reference is rebuilt in the shipment-notice type from its value.
        CustomerReferenceType1 cust = new CustomerReferenceType1(po.getCustomerRef().getValue());
        ShipmentNoticeType sn = new ShipmentNoticeType();
        sn.setShipNum(newSn);
        sn.setOrderNum(newPo);
        sn.setCustomerRef(cust);
        // Converts the order's ItemList into the ItemList1 form that the notice carries.
        sn.setItems(getItems1(po.getItems()));
        sn.setTotal(po.getTotal());

        // The callback header carries the conversation ID from the start header, and the notice
        // goes to the callback location given there.
        WHCallbackClient.submitSN(sn, config, new CallbackHeaderType(conversationHeaders.getConversationID()), conversationHeaders.getCallbackLocation());
    }

    /**
     * Map from type ItemList to type ItemList1
     */
    private static ItemList1 getItems1(ItemList list ){
        // A null list maps to null. A list with a null array maps to an ItemList1 whose item array
        // was never set.
        if(list == null){
            return null;
        }

        ItemList1 itemList = new ItemList1();


        Item[] items = list.getItem();
        if(items == null){
            return itemList;
        }

         // Copies id, qty and price item by item, keeping the order and length of the source
         // array.
         Item1[] items1 = new Item1[items.length];
        for (int i = 0; i < items.length; i++) {
            items1[i] = new Item1();
            items1[i].setId(items[i].getId());
            items1[i].setQty(items[i].getQty());
            items1[i].setPrice(items[i].getPrice());
        }
        itemList.setItem(items1);
       return itemList;
    }

    /**
         * helper method returns the url for the logging facility from the configuration
         */
    private String getLogEndpoint(ConfigurationEndpointType[] endpoints)
    {
        // Returns the value of the first endpoint whose role is LoggingFacility, or null if none
        // has that role.
        for (int i = 0; i < endpoints.length; i++) {
            ConfigurationEndpointType endpoint = endpoints[i];
            if (endpoint.getRole().equals(ConfigurationEndpointRole.LoggingFacility)) {
                return endpoint.getValue();
            }
        }
        return null;
    }
}
