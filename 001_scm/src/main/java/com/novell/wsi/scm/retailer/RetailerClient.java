/*
 * Runs a command-line test of a retailer web service and prints what happens. It loads endpoint
 * sets and test orders from properties resources on the classpath, builds a configuration header
 * that gives each service's URL, and fetches the product catalog. It then submits the test orders
 * named on the command line and prints the log events each one produced. main calls readEndPoints
 * before createConfiguration, and getCatalog before readTestCases, because orders keep only
 * products found in the catalog map and take their prices from it. All state is in static fields,
 * and a system property picks plain-text or HTML output.
 */
package com.novell.wsi.scm.retailer;

import com.novell.wsi.scm.configuration.ConfigurationEndpointRole;
import com.novell.wsi.scm.configuration.ConfigurationEndpointType;
import com.novell.wsi.scm.configuration.ConfigurationType;
import com.novell.wsi.scm.loggingfacility.GetEventsResponseType;
import com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeLogEntry;
import com.novell.wsi.scm.loggingfacility.LogClient;
import com.novell.wsi.scm.soap.MustUnderstand;
import com.syrorio.jbroker.web.xsd.NonNegativeInteger;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URL;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.naming.InitialContext;

/**
 * Holds no instance state: every method is static and works on the shared static maps below, so a
 * second run in the same JVM adds to the results of the first.
 */
public class RetailerClient {
    /**
     * Maps a catalog product number, as the string form of its value, to its BigDecimal price.
     * getCatalog fills it and readTestCases reads it.
     */
    private static HashMap _products = new HashMap();

    /**
     * Every resource with this name that the context class loader can find is read, so several
     * jars can each contribute test cases.
     */
    private static final String testCasesResource = "ws-i.scm.testcases";

    /**
     * Every copy of this resource is read; its keys take the form configName.serviceKey and its
     * values are endpoint URLs.
     */
    private static final String endPointsResource = "ws-i.scm.endpoints";

    /**
     * Maps a configuration name to an inner map of service key to URL; for example, key
     * "x.retailer" sets _endPoints["x"]["retailer"].
     */
    private static HashMap _endPoints = new HashMap();

    /**
     * Holds one order per test case, at index test number minus one; it stays null when no
     * test-case resource is found.
     */
    private static PartsOrderType[] orders = null;

    /**
     * Maps each lower-case service key to the role name passed to
     * ConfigurationEndpointRole.fromString, which is also the name getEndPoint searches by.
     */
    private static HashMap _endPointNames = new HashMap();

    /**
     * These eight keys set the order of endpoints in the configuration, and createConfiguration
     * requires a named set to have exactly this many entries.
     */
    private static String[] services = { "logging", "retailer", "warehousea",
            "warehouseb", "warehousec", "manufacturera", "manufacturerb",
            "manufacturerc" };

    /**
     * Set once in main; every method that prints branches on it to choose HTML rows or plain text.
     */
    private static boolean _HTML_OUTPUT = false;

    static {
        // Fills the role map once at class load, with an entry for each of the eight keys in
        // services.
        _endPointNames.put("logging", "LoggingFacility");
        _endPointNames.put("retailer", "Retailer");
        _endPointNames.put("warehousea", "WarehouseA");
        _endPointNames.put("warehouseb", "WarehouseB");
        _endPointNames.put("warehousec", "WarehouseC");
        _endPointNames.put("manufacturera", "ManufacturerA");
        _endPointNames.put("manufacturerb", "ManufacturerB");
        _endPointNames.put("manufacturerc", "ManufacturerC");
    }

    public RetailerClient() {
    }

    /**
     * args[0] names the endpoint set and falls back to a fixed name; args[1] onward are test case
     * numbers read by doTestCases.
     */
    public static void main(String[] args) throws Exception {
        String configName = (args.length > 0) ? args[0] : "novell";

        // Must run before createConfiguration, which looks only in _endPoints.
        RetailerClient.readEndPoints(_endPoints);

        // Only the presence of the property is tested, so any value, even an empty one, turns on
        // HTML.
        if (System.getProperty("HTML_OUTPUT") != null)
            _HTML_OUTPUT = true;

        if (_HTML_OUTPUT) {
            System.out.println("<html>");
            System.out.println("<head>");
            System.out.println("</head>");
            System.out.println("<body>");
        }

        // create configuration that contains the correct endpoints
        ConfigurationType cfg = createConfiguration(configName);

        // A null result means the named set was not found or did not have exactly eight entries.
        if (cfg == null) {
            System.out.println("Could not find endpoints for " + configName);
            System.out.println("Please check resource file:" + endPointsResource);
            return;
        }

        // Both URLs are looked up again by role from the built configuration, not from the raw
        // map.
        String endpoint = getEndPoint(cfg, "Retailer");

        String logging = getEndPoint(cfg, "LoggingFacility");

        // Get catalog
        getCatalog(endpoint);

        // Get test cases
        readTestCases();

        String testCase = (args.length > 1) ? args[1] : "1";

        // Now execute test cases
        doTestCases(endpoint, args, cfg, logging);

        // Closes the HTML document opened at the start, after all tests and log listings have
        // printed.
        if (_HTML_OUTPUT) {
            System.out.println("</body>");
            System.out.println("</html>");
        }
    }

    /**
     * Looks up the service through a JNDI InitialContext, gets its port and sets the standard
     * JAX-RPC endpoint address property so that calls go to the given URL. getCatalog and doTest
     * each build their own stub with it.
     */
    public static com.novell.wsi.scm.retailer.RetailerPortType getRetailerStub(
            String endpoint) throws Exception {
        // lookup the JAX-RPC service
        InitialContext ic = new InitialContext();
        RetailerService is = (RetailerService) ic
                .lookup("xmlrpc:soap:com.novell.wsi.scm.retailer.RetailerService");

        com.novell.wsi.scm.retailer.RetailerPortType retailer = is
                .getRetailerPort();

        // set endpoint address
        ((javax.xml.rpc.Stub) retailer)._setProperty(
                javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY, endpoint);

        return retailer;
    }

    public static void getCatalog(String endpoint) throws Exception {
        com.novell.wsi.scm.retailer.RetailerPortType pt = getRetailerStub(endpoint);

        // When the catalog is null, only the headings print and _products stays empty, so
        // readTestCases later rejects every product.
        CatalogType catalog = pt.getCatalog();

        if (_HTML_OUTPUT) {
            System.out.println("<H2>PRODUCT CATALOG</H2>");
            System.out.println("<table border=1>");
            System.out
                    .println("<tr><td>Prod Number</td><td>Description</td></tr>");
        } else {
            System.out.println();
            System.out
                    .println("++++++++++++++++++++++++++++++++++++++++++");
            System.out.println("\t P R O D U C T     C A T A L O G");
            System.out
                    .println("++++++++++++++++++++++++++++++++++++++++++");
        }

        if (catalog != null) {
            CatalogItem[] items = catalog.getItem();
            for (int i = 0; i < items.length; i++) {
                ProductNumber pn = items[i].getProductNumber();

                // Each item prints as an HTML row or as two text lines, then is recorded for
                // pricing the test orders.
                if (_HTML_OUTPUT)
                    System.out.println("<tr><td>" + pn.getValue() + "</td><td>"
                            + items[i].getDescription() + "</td></tr>");
                else {
                    System.out.println("Prod Number = " + pn.getValue());
                    System.out
                            .println("Description = " + items[i].getDescription());
                    System.out.println();
                }

                // also keep list of products for later processing
                _products.put(pn.getValue().toString(), items[i].getPrice());
            }
        }
        if (_HTML_OUTPUT)
            System.out.println("</table>");
    }

    /**
     * Each test-case value is a comma-separated list of product:quantity pairs, such as "101:3,
     * 102:5". Each order item gets the catalog price from _products, so getCatalog must have run
     * first.
     */
    public static void readTestCases() {
        ClassLoader clsLoader = Thread.currentThread().getContextClassLoader();

        Enumeration resources = null;

        HashMap testCases = new HashMap();
        try {
            // An IOException leaves resources null, and the method then returns without setting
            // orders.
            resources = (Enumeration) clsLoader.getResources(testCasesResource);
        } catch (IOException e) {
        }

        // With no resource found, orders is left as it was, and doTestCases then runs nothing.
        if (resources == null || !resources.hasMoreElements()) {
            // can't find same file!
        } else {
            // process list of files found under resource jar files
            while (resources.hasMoreElements()) {
                URL propURL = (URL) resources.nextElement();

                try {
                    InputStream in = propURL.openStream();

                    Properties properties = new Properties();
                    // Keys later in the same file replace earlier ones, so each key has one value
                    // per resource.
                    properties.load(in);

                    Iterator it = properties.keySet().iterator();

                    while (it.hasNext()) {
                        String key = (String) it.next();

                        String property = properties.getProperty(key);

                        String num = null;
                        // Only keys with this prefix are test cases. The two substrings drop 19
                        // characters in all and a leading dot is then dropped, so for
                        // "wsi.sample.app.test.3" the number is "3".
                        // Keys with no digits there make the Integer constructor throw
                        // NumberFormatException, which the IOException catch does not handle.
                        if (key.startsWith("wsi.sample.app.test"))
                            num = key.substring(15).substring(4);
                        // Keys that lack the prefix keep num null and are ignored.
                        if (num != null && num.startsWith("."))
                            num = num.substring(1);
                        if (num != null) {
                            // testCases is a map, so if two resources define the same test number,
                            // the one loaded last wins.
                            testCases.put(new Integer(num), property);
                        }
                    }
                } catch (IOException e1) {
                }
            }

            // The array is sized by the count of distinct test numbers, so with tests 1, 2 and 5
            // it has length 3. Test 5 is then skipped by the check below and slot 3 holds an order
            // with no items.
            orders = new PartsOrderType[testCases.size()];
            for (int i = 0; i < testCases.size(); i++) {
                // Every slot gets an order object, so doTest may receive an order whose items were
                // never set.
                orders[i] = new PartsOrderType();
            }

            Iterator it = testCases.keySet().iterator();
            while (it.hasNext()) {
                Integer testNum = (Integer) it.next();
                String testCase = (String) testCases.get(testNum);

                // A test number greater than the count of tests is skipped, since its slot would
                // fall past the end of the array.
                if (testNum.intValue() > orders.length)
                    continue;

                // Splits the value on commas only; spaces around each pair are removed by the
                // trims below.
                StringTokenizer tk = new StringTokenizer(testCase, ",");
                // The array is sized by token count, but entries for unknown products are never
                // filled. Such unfilled entries are trimmed off before the order is stored.
                PartsOrderItem[] oitem = new PartsOrderItem[tk.countTokens()];
                int ix = 0;
                while (tk.hasMoreTokens()) {
                    String str = tk.nextToken();

                    // Everything before the first colon is the product number and everything after
                    // it is the quantity, so " 101 : 3" gives "101" and "3".
                    String prod = str.substring(0, str.indexOf(":")).trim();

                    String qty = str.substring(str.indexOf(":")+1).trim();

                    // A product missing from the catalog is reported and dropped from the order,
                    // not sent to the service.
                    if (_products.containsKey(prod)) {
                        BigDecimal price = (BigDecimal) _products.get(prod);

                        oitem[ix] = new PartsOrderItem();

                        // The product number string is parsed again as a BigInteger for the order
                        // item.
                        oitem[ix]
                                .setProductNumber(new ProductNumber1(
                                        new BigInteger(prod)));
                        oitem[ix].setQuantity(new NonNegativeInteger(qty));

                        // ix advances only when an item is filled, so it ends as the count of
                        // valid items.
                        oitem[ix++].setPrice(price);
                    } else
                        System.out.println("Product " + prod + " is invalid");
                }

                // For example, 3 tokens with one unknown product leave ix at 2, and the items are
                // copied into a 2-element array.
                if (ix < oitem.length) {
                    PartsOrderItem[] filled = new PartsOrderItem[ix];
                    System.arraycopy(oitem, 0, filled, 0, ix);
                    oitem = filled;
                }
                // Test number 1 goes to index 0.
                orders[testNum.intValue() - 1].setItem(oitem);
            }
        }
    }

    /**
     * Splits each key at its first dot, so "cfg.retailer" gives set "cfg" and service "retailer",
     * and "a.b.c" gives service "b.c". Keys with no dot are ignored, and a later resource
     * overwrites an earlier value for the same key.
     */
    public static void readEndPoints(HashMap endPoints) {
        ClassLoader clsLoader = Thread.currentThread().getContextClassLoader();

        Enumeration resources = null;

        try {
            resources = (Enumeration) clsLoader.getResources(endPointsResource);
        } catch (IOException e) {
        }

        if (resources == null || !resources.hasMoreElements()) {
            // can't find same file!
        } else {
            // process list of files found under resource jar files
            while (resources.hasMoreElements()) {
                URL propURL = (URL) resources.nextElement();

                try {
                    InputStream in = propURL.openStream();

                    Properties properties = new Properties();
                    properties.load(in);

                    Iterator it = properties.keySet().iterator();

                    while (it.hasNext()) {
                        String key = (String) it.next();

                        String property = properties.getProperty(key);

                        int ix = key.indexOf(".");
                        if (ix != -1) {
                            String name = key.substring(0, ix);
                            String service = key.substring(ix + 1);

                            HashMap service_list = null;

                            // Reuses an existing inner map, so several resources can add services
                            // to one endpoint set.
                            if (endPoints.containsKey(name)) {
                                service_list = (HashMap) endPoints.get(name);
                            } else {
                                service_list = new HashMap();
                                endPoints.put(name, service_list);
                            }
                            service_list.put(service, property);
                        }
                    }
                } catch (IOException e1) {
                }
            }
        }
    }

    /**
     * Builds the configuration header with one endpoint per service key, printing each role and
     * URL as it goes. It returns null before printing anything when the set is missing or its size
     * is wrong.
     */
    public static ConfigurationType createConfiguration(String configName) {
        HashMap endPoints = (HashMap) _endPoints.get(configName);
        // The check counts keys only, so a set of eight that includes a misspelled key passes here
        // and then fails the null check below.
        if (endPoints == null || endPoints.size() != services.length) {
            return null;
        }

        ConfigurationEndpointType[] eptypes;
        eptypes = new ConfigurationEndpointType[services.length];
        int i = 0;

        if (_HTML_OUTPUT) {
            System.out.println("<H2>Configuration Information</H2>");
            System.out.println("<table border=1>");
        } else {
            System.out.println();
            System.out
                    .println("+++++++++++++++++++++++++++++++++++++++++++++");
            System.out.println("Configuration Information");
            System.out.println("+++++++++++++++++++++++++++++++++++++++++++++");
        }

        // Walks services in their fixed order, so endpoint i in the header is for services[i].
        for (int ix = 0; ix < services.length; ix++) {
            String service = services[ix];

            String serviceEndpoint = (String) endPoints.get(service);

            String role = (String) _endPointNames.get(service);

            if (_HTML_OUTPUT)
                System.out.println("<tr>");

            // A missing URL ends the whole process with status 1 rather than returning null.
            if (serviceEndpoint == null) {
                System.out.println("\nEnd point for " + role
                        + "has not been defined...");
                System.exit(1);
            } else {
                if (_HTML_OUTPUT) {
                    System.out.println("<td>" + role + "</td>");
                    System.out.println("<td>" + serviceEndpoint + "</td>");
                } else
                    System.out.println(role + " = " + serviceEndpoint);
            }

            // Each key in services has a role in the static map, so this branch always runs and i
            // keeps pace with ix.
            if (role != null) {
                ConfigurationEndpointRole cfr = ConfigurationEndpointRole
                        .fromString(role);
                // The URL becomes the element's value and the role is set beside it; getEndPoint
                // reads both back.
                eptypes[i] = new ConfigurationEndpointType(serviceEndpoint);
                eptypes[i++].setRole(cfr);
            }

            if (_HTML_OUTPUT)
                System.out.println("</tr>");
        }

        if (_HTML_OUTPUT)
            System.out.println("</table><BR>");

        ConfigurationType cfg = new ConfigurationType();
        cfg.setMustUnderstand(new MustUnderstand("0"));
        // A fixed starting id, which doTestCases replaces before each test.
        cfg.setUserId("userid");
        cfg.setServiceUrl(eptypes);

        return cfg;
    }

    /**
     * Scans the endpoints and returns the value of the first whose role equals the one built from
     * the given name. It returns null when the configuration or its list is null, or when no role
     * matches.
     */
    public static String getEndPoint(ConfigurationType cfg, String role) {
        if (cfg == null)
            return null;

        ConfigurationEndpointType[] eptypes = cfg.getServiceUrl();

        if (eptypes == null)
            return null;

        ConfigurationEndpointRole cfr = ConfigurationEndpointRole
                .fromString(role);

        for (int i = 0; i < eptypes.length; i++) {
            if (eptypes[i].getRole().equals(cfr))
                return eptypes[i].getValue();
        }

        return null;
    }

    /**
     * Runs each test number given in args[1] onward, in the order given. A number that is not
     * numeric or falls outside 1..orders.length is skipped without a message, and a number given
     * twice runs twice.
     */
    public static void doTestCases(String endpoint, String[] args,
            ConfigurationType cfg, String logging) {
        // Now execute the test cases
        if (orders == null || orders.length == 0)
            return;

        // Parse command line to find Test case numbers
        for (int i = 1; i < args.length; i++) {

            Integer testCaseNum;
            try {
                // A non-numeric argument throws here and is caught at the end of the loop body,
                // which moves on to the next argument.
                testCaseNum = new Integer(args[i]);

                if (testCaseNum.intValue() > 0
                        && testCaseNum.intValue() <= orders.length) {
                    if (_HTML_OUTPUT) {
                        System.out.println("<p>");
                        System.out.println("<H3>Test "
                                + testCaseNum.intValue() + "</H3>");
                    } else {
                        System.out.println("\n=============================");
                        System.out.println("\tTest " + testCaseNum.intValue());
                        System.out
                                .println("=============================");
                    }

                    // Gives the shared configuration a new user id for each test, made from the
                    // test number and the current time in milliseconds. The same id is passed to
                    // LogClient.getEvents below, tying the log query to this run of the test.
                    cfg.setUserId("test" + testCaseNum.intValue() + ".novell."
                            + Calendar.getInstance().getTime().getTime());
                    try {
                        doTest(endpoint, orders[testCaseNum.intValue() - 1], cfg);
                    } catch (Exception e) {
                        // Only test 4 treats an InvalidProductCodeType_Exception as its printed
                        // result. Any other exception, or this one in another test, prints a stack
                        // trace, and in both cases the log entries are still fetched.
                        if (testCaseNum.intValue() == 4
                                && e instanceof com.novell.wsi.scm.retailer.InvalidProductCodeType_Exception) {
                            if (_HTML_OUTPUT) {
                                System.out.println("<B>Result</B><BR>");
                                System.out.println("Fault: InvalidProductCode<BR><BR>");
                            } else
                                System.out
                                        .println("Fault: InvalidProductCode");
                        } else {
                            System.out.println("Exception during test "
                                    + testCaseNum.intValue());
                            e.printStackTrace();
                        }
                    }

                    // Now wait 10 seconds before getting log entries
                    if (!_HTML_OUTPUT)
                        System.out
                                .println("\nWaiting 10 seconds before getting log entries.");

                    // Waits ten one-second steps, printing a dot after each in text mode. An
                    // interrupt ends only the current step.
                    for (int ix = 0; ix < 10; ix++) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e1) {
                        }
                        if (!_HTML_OUTPUT)
                            System.out.print(".");
                    }

                    if (!_HTML_OUTPUT)
                        System.out.println();

                    // Now obtain log entries
                    if (_HTML_OUTPUT) {
                        System.out.println("<table border=1>");
                        System.out
                                .println("<tr colspan=4><B><C>Log Entries</C></B></tr>");
                        System.out
                                .println("<tr><td>No.</td><td>Event ID</td><td>Service ID</td><td>Event Description</td></tr>");
                    } else {
                        System.out.println("\n-----------------------------");
                        System.out.println("\tLog Entries");
                        System.out
                                .println("-----------------------------\n");
                    }

                    GetEventsResponseType resp = null;
                    try {
                        // A failed log query leaves resp null, so only the table headings print.
                        resp = LogClient.getEvents(cfg.getUserId(), logging);
                    } catch (Exception e2) {
                    }

                    if (resp != null) {
                        GetEventsResponseTypeLogEntry[] entries = resp
                                .getLogEntry();

                        // Print the events on std out
                        if (entries != null) {
                            if (!_HTML_OUTPUT)
                                System.out.println("Number of Log Entries = "
                                        + entries.length);
                            // Numbers the rows from 1 in HTML; text mode prints ID, service and
                            // description separated by commas.
                            for (int ix = 0; ix < entries.length; ix++) {
                                if (_HTML_OUTPUT)
                                    System.out
                                            .println("<tr><td align=\"center\">"
                                                    + (ix + 1)
                                                    + "</td><td>"
                                                    + entries[ix].getEventID()
                                                    + "</td><td>"
                                                    + entries[ix].getServiceID()
                                                    + "</td><td>"
                                                    + entries[ix]
                                                            .getEventDescription()
                                                    + "</td></tr>");
                                else
                                    System.out
                                            .println(entries[ix].getEventID()
                                                    + ", \t"
                                                    + entries[ix].getServiceID()
                                                    + ", \t"
                                                    + entries[ix]
                                                            .getEventDescription());
                            }
                            System.out.println();
                        }
                    }
                    if (_HTML_OUTPUT)
                        System.out.println("</table><BR>");
                }
            } catch (NumberFormatException e) {
            }
        }
    }

    /**
     * Prints the order's items, submits the order with fixed customer details and the current
     * configuration, and prints the items the retailer confirms. Exceptions from the stub,
     * including the invalid-product fault, go back to doTestCases.
     */
    public static void doTest(String endpoint, PartsOrderType order,
            ConfigurationType cfg) throws Exception,
            com.novell.wsi.scm.retailer.InvalidProductCodeType_Exception {
        com.novell.wsi.scm.retailer.RetailerPortType pt = getRetailerStub(endpoint);

        // A null order skips the listing but is still passed to submitOrder below.
        if (order != null) {
            // First print order information
            PartsOrderItem[] items = order.getItem();

            if (_HTML_OUTPUT) {
                System.out.println("<B>Products Ordered</B>");
                System.out.println("<table border=1>");
                System.out
                        .println("<tr><td>Product</td><td>Quantity</td><td>Unit Price</td></tr>");
            } else {
                System.out.println("\nPlacing Order");
                System.out.println("Product \tQuantity \tPrice");
            }
            // An order with no items, or items never set, prints only the headings.
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    if (_HTML_OUTPUT)
                        System.out
                                .println("<tr align=\"center\"><td>"
                                        + items[i].getProductNumber().getValue()
                                        + "</td><td>"
                                        + items[i].getQuantity()
                                        + "</td><td>"
                                        + items[i].getPrice()
                                        + "</td><tr>");
                    else
                        System.out.println(items[i].getProductNumber()
                                .getValue()
                                + "\t\t"
                                + items[i].getQuantity() + "\t\t"
                                + items[i].getPrice());
                }
            }

            if (_HTML_OUTPUT)
                System.out.println("</table><BR>");
            else
                System.out.println();
        }

        // Now submit the order
        PartsOrderResponseType result = pt.submitOrder(order, getCustomerInfo(),
                cfg);

        // A null response prints nothing further.
        if (result != null) {
            PartsOrderResponseItem[] items = result.getItem();

            if (_HTML_OUTPUT) {
                System.out.println("<B>Result</B>");
                System.out.println("<table border=1>");
                System.out
                        .println("<tr><td>Product</td><td>Quantity</td><td>Total Price</td><td>Comment</td></tr>");
            } else {
                System.out.println("Products confirmed by Retailer");
                System.out.println("Product \tQuantity \tPrice");
            }
            // Each confirmed item prints with its total price and the retailer's comment.
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    if (_HTML_OUTPUT)
                        System.out
                                .println("<tr align=\"center\"><td>"
                                        + items[i].getProductNumber().getValue()
                                        + "</td><td>"
                                        + items[i].getQuantity()
                                        + "</td><td>"
                                        + items[i].getPrice()
                                        + "</td><td>"
                                        + items[i].getComment()
                                        + "</td></tr>");
                    else
                        System.out.println(items[i].getProductNumber()
                                .getValue()
                                + "\t\t"
                                + items[i].getQuantity()
                                + "\t\t"
                                + items[i].getPrice()
                                + "\t" + items[i].getComment());
                }
            }
            if (_HTML_OUTPUT)
                System.out.println("</table><BR>");
        }
    }

    /**
     * Returns a new customer record with fixed values on each call; every test submits the same
     * customer.
     */
    public static CustomerDetailsType getCustomerInfo() {
        CustomerDetailsType details = new CustomerDetailsType();

        details.setCustnbr(new CustomerReferenceType("A12345-1234567-abc"));

        details.setName("John Doe");

        details.setStreet1("123, Main Street");

        details.setStreet2("");

        details.setCity("Any Town");

        details.setState("CA");

        details.setZip("95123");

        details.setCountry("USA");

        return details;
    }

}
