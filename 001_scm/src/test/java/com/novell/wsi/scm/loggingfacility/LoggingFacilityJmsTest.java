package com.novell.wsi.scm.loggingfacility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrorio.jbroker.web.portable.MDBSkeleton;
import com.syrorio.jbroker.web.portable.ServerRequest;
import com.syrorio.jbroker.web.portable.ServerResponse;
import com.syrorio.jbroker.web.server.Server;
import com.syrorio.jms.launcher.MDBLauncher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Hashtable;

import javax.xml.rpc.Stub;

import org.apache.activemq.broker.BrokerRegistry;
import org.apache.activemq.broker.region.Region;
import org.apache.activemq.broker.region.RegionBroker;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.activemq.command.ActiveMQTopic;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * SOAP over JMS: the LoggingFacility as a message-driven bean on an embedded ActiveMQ broker,
 * called through the generated stub (jms: transport) and through the JMSRouter servlet.
 */
public class LoggingFacilityJmsTest
{
    static final String BROKER = "vm://localhost?broker.persistent=false";
    static final String QUEUE = "LoggingFacility";
    static final String TOPIC = "LoggingFacilityTopic";

    /**
     * The LoggingFacility as an MDB: requests go to a LoggingFacilityImpl's dispatch.
     */
    public static class LoggingFacilityMDB extends MDBSkeleton
    {
        private final LoggingFacilityImpl _impl = new LoggingFacilityImpl();

        public LoggingFacilityMDB()
        {
            super(new com.syrorio.jbroker.web.QName(LogClientTest.WSDL_NS, "LoggingFacilityLogPortType"));
            _setProperty("version", "1.1");
            _setTypeMappingRegistry(_impl._getTypeMappingRegistry());
        }

        public boolean isDocument(String operationName)
        {
            return _impl.isDocument(operationName);
        }

        public ServerResponse _invoke(ServerRequest request) throws IOException
        {
            return _impl._invoke(request);
        }
    }

    static MDBLauncher launcher, topicLauncher;

    @BeforeClass
    public static void launch() throws Exception
    {
        launcher = new MDBLauncher(LoggingFacilityMDB.class.getName(), QUEUE, false);
        topicLauncher = new MDBLauncher(LoggingFacilityMDB.class.getName(), TOPIC, true);
    }

    @AfterClass
    public static void stop() throws Exception
    {
        launcher.stop();
        topicLauncher.stop();
    }

    static LoggingFacilityLogPortType port(String dest) throws Exception
    {
        Hashtable env = new Hashtable();
        env.put("java.naming.factory.initial", "org.apache.activemq.jndi.ActiveMQInitialContextFactory");
        env.put("java.naming.provider.url", BROKER);
        env.put("connectionFactoryNames", "queue/connectionFactory,topic/connectionFactory");
        env.put("queue." + QUEUE, QUEUE);
        env.put("topic." + TOPIC, TOPIC);

        LoggingFacilityLogPortType port = LogClientTest.lookup().getLoggingFacilityLogPort();
        ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, "jms://" + dest);
        ((Stub) port)._setProperty("jms.jndi.environment", env);
        return port;
    }

    @Test
    public void stubLogsAndGetsEventsOverJms() throws Exception
    {
        LoggingFacilityLogPortType port = port(QUEUE);
        Stub stub = (Stub) port;
        // replies on a shared queue, picked out by their correlation id (the queue itself: the
        // stub's properties reach the endpoint in no set order, and a .jndi key is looked up at once)
        stub._setProperty("jms.queue.reply", new ActiveMQQueue("LoggingFacilityReply"));
        stub._setProperty("jms.use.correlation.id", Boolean.TRUE);
        stub._setProperty("jms.reply.timeout", "20000");

        String user = "jms." + System.nanoTime();
        port.logEvent(new LogEventRequestType(user, "Retailer.submitOrder", "UC1-5", "order placed", null));
        GetEventsResponseTypeLogEntry[] entries = port.getEvents(new GetEventsRequestType(user)).getLogEntry();
        assertEquals(1, entries.length);
        assertEquals("Retailer.submitOrder", entries[0].getServiceID());
        assertEquals("UC1-5", entries[0].getEventID());
        assertEquals("order placed", entries[0].getEventDescription());

        // the stub keeps its endpoint, and so its connection, from call to call (a connection
        // a call would be 20 threads more)
        int threads = Thread.activeCount();
        for (int i = 0; i < 10; i++)
            port.getEvents(new GetEventsRequestType(user));
        assertTrue(Thread.activeCount() + " threads, " + threads + " before", Thread.activeCount() < threads + 10);
    }

    @Test
    public void stubWithoutAQueueFactoryReachesATopic() throws Exception
    {
        LoggingFacilityLogPortType port = port(TOPIC);
        Stub stub = (Stub) port;
        // the queue factory's default JNDI name, set to null, leaves the endpoint to the topic
        stub._setProperty("jms.queue.factory.jndi", null);
        stub._setProperty("jms.topic.jndi", TOPIC);
        stub._setProperty("jms.topic.reply", new ActiveMQTopic(TOPIC + "Reply"));
        stub._setProperty("jms.reply.timeout", "20000");

        String user = "topic." + System.nanoTime();
        port.logEvent(new LogEventRequestType(user, "Retailer.submitOrder", "UC1-5", "order placed", null));
        assertEquals(1, port.getEvents(new GetEventsRequestType(user)).getLogEntry().length);
    }

    @Test
    public void stubOnATopicGetsEveryCorrelatedReply() throws Exception
    {
        // on a topic a reply that comes before its subscriber is lost
        LoggingFacilityLogPortType port = port(TOPIC);
        Stub stub = (Stub) port;
        stub._setProperty("jms.queue.factory.jndi", null);
        stub._setProperty("jms.topic.jndi", TOPIC);
        stub._setProperty("jms.topic.reply", new ActiveMQTopic(TOPIC + "CorrelatedReply"));
        stub._setProperty("jms.use.correlation.id", Boolean.TRUE);
        stub._setProperty("jms.reply.timeout", "5000");

        String user = "correlated." + System.nanoTime();
        for (int i = 0; i < 24; i++)
            port.logEvent(new LogEventRequestType(user, "Retailer.submitOrder", "UC1-" + i, "order placed", null));
        assertEquals(24, port.getEvents(new GetEventsRequestType(user)).getLogEntry().length);
    }

    static String param(String name, String value)
    {
        return "<context-param><param-name>" + name + "</param-name><param-value>" + value
            + "</param-value></context-param>\n";
    }

    @Test
    public void routerPassesHttpPostToTheQueueAndAnswersWithTheReply() throws Exception
    {
        Region temporary = ((RegionBroker) BrokerRegistry.getInstance().findFirst().getRegionBroker()).getTempQueueRegion();
        int before = temporary.getDestinationMap().size();
        route(param("connectionFactoryNames", "QueueConnectionFactory")
            + param("queue." + QUEUE, QUEUE)
            + param("jms.queue.factory.jndi", "QueueConnectionFactory")
            + param("jms.queue.jndi", QUEUE)
            + param("jms.use.correlation.id", "true")
            + param("jms.use.requestor", "true"), 4);
        // each call's temporary reply queue is deleted
        assertEquals(before, temporary.getDestinationMap().size());
    }

    @Test
    public void routerWithoutCorrelationAnswersEachCallWithItsOwnReply() throws Exception
    {
        route(param("connectionFactoryNames", "QueueConnectionFactory")
            + param("queue." + QUEUE, QUEUE)
            + param("queue.reply", QUEUE + "RouterReply")
            + param("jms.queue.factory.jndi", "QueueConnectionFactory")
            + param("jms.queue.jndi", QUEUE)
            + param("jms.queue.reply.jndi", "reply"), 16);
    }

    @Test
    public void routerOnAQueueGetsItsReplyOnATopic() throws Exception
    {
        route(param("connectionFactoryNames", "QueueConnectionFactory,TopicConnectionFactory")
            + param("queue." + QUEUE, QUEUE)
            + param("topic.reply", QUEUE + "TopicReply")
            + param("jms.queue.factory.jndi", "QueueConnectionFactory")
            + param("jms.topic.factory.jndi", "TopicConnectionFactory")
            + param("jms.queue.jndi", QUEUE)
            + param("jms.topic.reply.jndi", "reply"), 1);
    }

    @Test
    public void routerOnATopicGetsEveryCorrelatedReply() throws Exception
    {
        // on a topic a reply that comes before its subscriber is lost
        route(param("connectionFactoryNames", "TopicConnectionFactory")
            + param("topic." + TOPIC, TOPIC)
            + param("topic.reply", TOPIC + "Reply")
            + param("jms.topic.factory.jndi", "TopicConnectionFactory")
            + param("jms.topic.jndi", TOPIC)
            + param("jms.topic.reply.jndi", "reply")
            + param("jms.use.correlation.id", "true"), 25);
    }

    /**
     * getEvents, each for a user of its own, POSTed calls times at once to a JMSRouter, each
     * answered with its own user's entry; the configuration page shows no password.
     */
    static void route(String params, int calls) throws Exception
    {
        final String user = "router." + System.nanoTime();
        for (int i = 0; i < calls; i++)
            LogClient.log(user + i, "WarehouseA.ShipGoods", "UC2-2-" + i, "will ship", LogClientTest.ENDPOINT);

        File war = new File(File.createTempFile("jms", "").getPath() + "d", "router");
        new File(war, "WEB-INF").mkdirs();
        OutputStream out = new FileOutputStream(new File(war, "WEB-INF/web.xml"));
        out.write(("<web-app>\n"
            + param("java.naming.factory.initial", "org.apache.activemq.jndi.ActiveMQInitialContextFactory")
            + param("java.naming.provider.url", BROKER)
            + params
            + param("javax.xml.rpc.security.auth.password", "secret")
            + param("jms.reply.timeout", "5000")
            + "<servlet><servlet-name>router</servlet-name>"
            + "<servlet-class>com.syrorio.jbroker.web.servlet.JMSRouter</servlet-class></servlet>\n"
            + "<servlet-mapping><servlet-name>router</servlet-name><url-pattern>/log</url-pattern></servlet-mapping>\n"
            + "</web-app>\n").getBytes("UTF-8"));
        out.close();

        Server server = new Server();
        assertEquals(Server.OK, server.init(new String[] {"-port", "0", war.getPath()}));
        server.startServer();
        try
        {
            final String url = "http://127.0.0.1:" + server.getPort() + "/router/log";
            final String[] replies = new String[calls];
            Thread[] threads = new Thread[calls];
            for (int i = 0; i < calls; i++)
            {
                final int n = i;
                threads[i] = new Thread() {
                    public void run()
                    {
                        try
                        {
                            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                            c.setDoOutput(true);
                            c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
                            c.getOutputStream().write(("<SOAP-ENV:Envelope xmlns:SOAP-ENV='http://schemas.xmlsoap.org/soap/envelope/'>"
                                + "<SOAP-ENV:Body><getEventsRequestElement xmlns='" + LogClientTest.XSD_NS + "'>"
                                + "<DemoUserID>" + user + n + "</DemoUserID></getEventsRequestElement></SOAP-ENV:Body>"
                                + "</SOAP-ENV:Envelope>").getBytes("UTF-8"));
                            replies[n] = c.getResponseCode() + new String(c.getInputStream().readAllBytes(), "UTF-8");
                        }
                        catch (IOException e)
                        {
                            replies[n] = e.toString();
                        }
                    }
                };
                threads[i].start();
            }
            for (int i = 0; i < calls; i++)
            {
                threads[i].join();
                assertTrue(replies[i], replies[i].startsWith("200") && replies[i].indexOf("getEventsResponseElement") > 0);
                assertTrue(replies[i], replies[i].indexOf(">UC2-2-" + i + "<") > 0);
            }
            String page = new String(new URL(url + "?config").openStream().readAllBytes(), "UTF-8");
            assertTrue(page, page.indexOf("javax.xml.rpc.security.auth.password") > 0 && page.indexOf("secret") < 0);
        }
        finally
        {
            server.stopServer();
        }
    }
}
