package com.novell.wsi.scm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.wsi.scm.configuration.ConfigurationType;
import com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeLogEntry;
import com.novell.wsi.scm.loggingfacility.LogClient;
import com.novell.wsi.scm.retailer.PartsOrderResponseItem;
import com.novell.wsi.scm.retailer.PartsOrderType;
import com.novell.wsi.scm.retailer.RetailerClient;
import com.syrorio.jbroker.web.server.Server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/**
 * The demo as it runs: ws-i.war (target/classes + web.xml) deployed on jwserver on a free port,
 * the Retailer driven over HTTP as RetailerClient drives it.
 */
public class SupplyChainOverHttpTest
{
    /**
     * Reads a private static field of RetailerClient, so f.get takes null.
     */
    static Object field(String name) throws Exception
    {
        Field f = RetailerClient.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    /**
     * Walks directories recursively, naming each entry by its path under name. The isDirectory
     * check runs first, so listFiles is never asked for a plain file's children.
     */
    static void zip(ZipOutputStream zip, File file, String name) throws Exception
    {
        if (file.isDirectory())
        {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++)
                zip(zip, files[i], name + "/" + files[i].getName());
            return;
        }
        zip.putNextEntry(new ZipEntry(name));
        zip.write(bytes(new FileInputStream(file)));
        zip.closeEntry();
    }

    /**
     * Reads until read returns -1, then closes the stream in every successful case.
     */
    static byte[] bytes(InputStream in) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0;)
            out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    @Test
    public void orderWithReorderShippedFromManufacturerInventory() throws Exception
    {
        // A directory unique to this run, with the war deleted before its parent because
        // deleteOnExit works in reverse order.
        File war = new File(System.getProperty("java.io.tmpdir"), "e2e" + System.nanoTime() + "/ws-i.war");
        war.getParentFile().mkdirs();
        war.deleteOnExit();
        war.getParentFile().deleteOnExit();
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(war));
        zip(zip, new File("target/classes"), "WEB-INF/classes");
        zip(zip, new File("src/main/webapp/WEB-INF/web.xml"), "WEB-INF/web.xml");
        zip.close();

        Server server = new Server();
        // Port 0 chooses a free port, and the endpoint URLs below are built from getPort.
        assertEquals(Server.OK, server.init(new String[] {"-port", "0", war.getPath()}));
        server.startServer();
        try
        {
            // the eight endpoints of this server, under a configuration of their own
            String base = "http://127.0.0.1:" + server.getPort() + "/ws-i/scm/";
            HashMap names = (HashMap) field("_endPointNames");
            HashMap urls = new HashMap();
            for (Iterator it = names.keySet().iterator(); it.hasNext();)
            {
                Object key = it.next();
                urls.put(key, base + names.get(key));
            }
            ((HashMap) field("_endPoints")).put("e2e", urls);
            ConfigurationType cfg = RetailerClient.createConfiguration("e2e");
            String retailer = RetailerClient.getEndPoint(cfg, "Retailer");

            RetailerClient.getCatalog(retailer);
            RetailerClient.readTestCases();
            // Index 4 is the fifth test case, which readTestCases must have loaded before this
            // line.
            PartsOrderType order = ((PartsOrderType[]) field("orders"))[4]; // test5 = 605004:50
            cfg.setUserId("test5.e2e." + System.currentTimeMillis());
            PartsOrderResponseItem[] items = RetailerClient.getRetailerStub(retailer)
                .submitOrder(order, RetailerClient.getCustomerInfo(), cfg).getItem();
            assertEquals(1, items.length);
            // 9997.50 is 50 units at 199.95 each.
            assertEquals("605004 50 9997.50 in stock from WarehouseA", items[0].getProductNumber().getValue()
                + " " + items[0].getQuantity() + " " + items[0].getPrice() + " " + items[0].getComment());

            // ManufacturerA ships from inventory before submitPO returns, so the log is complete
            GetEventsResponseTypeLogEntry[] entries =
                LogClient.getEvents(cfg.getUserId(), RetailerClient.getEndPoint(cfg, "LoggingFacility")).getLogEntry();
            StringBuffer events = new StringBuffer();
            for (int i = 0; i < entries.length; i++)
                events.append(entries[i].getEventID()).append(' ');
            // Events must come in this relative order, with others allowed where .* appears. The
            // pattern ends with a space because one is appended after every event id.
            assertTrue(events.toString(), events.toString().matches(
                "UC1-5 UC2-2-1 .*UC3-3 .*UC4-1 .*UC3-7-1 UC3-7-2 .*UC2-2-2 UC1-9 "));

            HttpURLConnection c = (HttpURLConnection) new URL(retailer + "?wsdl").openConnection();
            assertEquals(200, c.getResponseCode());
            // The served ?wsdl must match the resource file byte for byte once both are decoded as
            // UTF-8.
            assertEquals(new String(bytes(new FileInputStream("src/main/resources/Retailer.wsdl")), "UTF-8"),
                         new String(bytes(c.getInputStream()), "UTF-8"));
        }
        finally
        {
            server.stopServer();
        }
    }
}
