package com.novell.wsi.scm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.novell.wsi.scm.configuration.ConfigurationType;
import com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeLogEntry;
import com.novell.wsi.scm.loggingfacility.LogClient;
import com.novell.wsi.scm.manufacturer.MfrClient;
import com.novell.wsi.scm.manufacturer.PurchOrdType;
import com.novell.wsi.scm.manufacturer.StartHeaderType;
import com.novell.wsi.scm.manufacturer.SubmitPOFaultType_Exception;
import com.novell.wsi.scm.retailer.BadOrderFault;
import com.novell.wsi.scm.retailer.CatalogItem;
import com.novell.wsi.scm.retailer.InvalidProductCodeType_Exception;
import com.novell.wsi.scm.retailer.PartsOrderItem;
import com.novell.wsi.scm.retailer.PartsOrderResponseItem;
import com.novell.wsi.scm.retailer.PartsOrderType;
import com.novell.wsi.scm.retailer.ProductNumber1;
import com.novell.wsi.scm.retailer.RetailerClient;
import com.novell.wsi.scm.retailer.RetailerPortType;
import com.novell.wsi.scm.warehouse.CustomerReferenceType;
import com.novell.wsi.scm.warehouse.Item;
import com.novell.wsi.scm.warehouse.ItemList;
import com.novell.wsi.scm.warehouse.ItemShippingStatus;
import com.novell.wsi.scm.warehouse.WHClient;
import com.syrorio.jbroker.web.xsd.NonNegativeInteger;
import com.syrorio.jbroker.web.xsd.UnsignedShort;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The services reached at local://<class> (configuration "local" of ws-i.scm.endpoints) from the
 * project's own client helpers.
 */
public class SupplyChainLocalTest
{
    static ConfigurationType cfg;

    /**
     * Fills RetailerClient's private static _endPoints table before building the "local"
     * configuration. The other tests all use this shared cfg.
     */
    @BeforeClass
    public static void configure() throws Exception
    {
        Field f = RetailerClient.class.getDeclaredField("_endPoints");
        f.setAccessible(true);
        // Reflection on a static field, so f.get takes null.
        RetailerClient.readEndPoints((HashMap) f.get(null));
        cfg = RetailerClient.createConfiguration("local");
    }

    /**
     * A null product gives an empty item array, which the Retailer must reject as a bad order.
     */
    static PartsOrderType order(String product, int qty)
    {
        PartsOrderType order = new PartsOrderType();
        order.setItem(product == null ? new PartsOrderItem[0] : new PartsOrderItem[] {
            new PartsOrderItem(new ProductNumber1(product), new NonNegativeInteger(qty), new BigDecimal("299.95"))});
        return order;
    }

    static RetailerPortType retailer() throws Exception
    {
        return RetailerClient.getRetailerStub(RetailerClient.getEndPoint(cfg, "Retailer"));
    }

    @Test
    public void catalogIsSortedByProductNumber() throws Exception
    {
        CatalogItem[] items = retailer().getCatalog().getItem();
        // Expects exactly 10 entries, each strictly greater than the previous, so duplicate
        // product numbers would fail.
        assertEquals(10, items.length);
        for (int i = 1; i < items.length; i++)
            assertTrue(items[i - 1].getProductNumber().getValue().compareTo(items[i].getProductNumber().getValue()) < 0);
    }

    @Test
    public void orderShippedFromWarehouseAIsLogged() throws Exception
    {
        // A fresh user id per run keeps earlier log entries out of getEvents. The first and last
        // events are then this order's UC1-5 and UC1-9.
        cfg.setUserId("local." + System.nanoTime());
        PartsOrderResponseItem[] items =
            retailer().submitOrder(order("605001", 3), RetailerClient.getCustomerInfo(), cfg).getItem();
        assertEquals("in stock from WarehouseA", items[0].getComment());
        assertEquals(new BigDecimal("899.85"), items[0].getPrice());
        GetEventsResponseTypeLogEntry[] log =
            LogClient.getEvents(cfg.getUserId(), RetailerClient.getEndPoint(cfg, "LoggingFacility")).getLogEntry();
        assertEquals("UC1-5", log[0].getEventID());
        assertEquals("UC1-9", log[log.length - 1].getEventID());
    }

    @Test
    public void brand4ProductAndEmptyOrderAreFaults() throws Exception
    {
        try
        {
            // The test expects 605010 to be refused with InvalidProductCodeType_Exception.
            retailer().submitOrder(order("605010", 1), RetailerClient.getCustomerInfo(), cfg);
            fail("Brand4 product accepted");
        }
        catch (InvalidProductCodeType_Exception expected)
        {
        }
        try
        {
            // The quantity is ignored because order(null, …) builds no lines.
            retailer().submitOrder(order(null, 0), RetailerClient.getCustomerInfo(), cfg);
            fail("empty order accepted");
        }
        catch (BadOrderFault expected)
        {
            assertEquals("There are no items in the order.", expected.getReason());
        }
    }

    @Test
    public void warehouseAnswersPerLineByStock() throws Exception
    {
        ItemList list = new ItemList();
        // Two lines for the same product, 7 and then 8 units. The test expects the first to ship
        // and the second to be refused.
        list.setItem(new Item[] {new Item(new NonNegativeInteger(605002), new UnsignedShort(7)),
                                 new Item(new NonNegativeInteger(605002), new UnsignedShort(8))});
        ItemShippingStatus[] status = WHClient.getStub(RetailerClient.getEndPoint(cfg, "WarehouseA"))
            .shipGoods(list, new CustomerReferenceType("A12345-1234567-abc"), cfg).getItemStatus();
        assertTrue(status[0].getStatus());
        assertTrue(!status[1].getStatus());
    }

    @Test
    public void manufacturerRejectsAProductItDoesNotMake() throws Exception
    {
        com.novell.wsi.scm.manufacturer.Item item = new com.novell.wsi.scm.manufacturer.Item();
        item.setId(new NonNegativeInteger(605002));
        item.setQty(new UnsignedShort(1));
        item.setPrice(1499.99f);
        com.novell.wsi.scm.manufacturer.ItemList items = new com.novell.wsi.scm.manufacturer.ItemList();
        items.setItem(new com.novell.wsi.scm.manufacturer.Item[] {item});
        PurchOrdType po = new PurchOrdType("1", new com.novell.wsi.scm.manufacturer.CustomerReferenceType("A12345-1234567-abc"),
                                           items, 1499.99f);
        // The callback address uses the local transport, so no HTTP server is needed.
        StartHeaderType start = new StartHeaderType("1", "local://com.novell.wsi.scm.warehouse.WarehouseA_Callback");
        try
        {
            // The test expects ManufacturerA to answer 605002 with a SubmitPOFaultType_Exception.
            MfrClient.getStub(RetailerClient.getEndPoint(cfg, "ManufacturerA")).submitPO(po, cfg, start);
            fail("ManufacturerA accepted 605002");
        }
        catch (SubmitPOFaultType_Exception expected)
        {
        }
    }
}
