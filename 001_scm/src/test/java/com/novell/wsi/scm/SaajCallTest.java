package com.novell.wsi.scm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.wsi.scm.loggingfacility.LogClient;
import com.syrorio.jbroker.web.server.Server;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPMessage;

import org.junit.Test;

/**
 * A SAAJ client sends getEvents with SOAPConnection.call to the LoggingFacility of ws-i.war on
 * jwserver, and reads the log entry back from the reply's body.
 */
public class SaajCallTest
{
    static final String NS = "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd";

    /**
     * Casts the first child node, so the reply must not begin with a text node.
     */
    static SOAPElement first(SOAPElement e)
    {
        return (SOAPElement) e.getChildElements().next();
    }

    @Test
    public void getEventsThroughSOAPConnection() throws Exception
    {
        // The nanoTime suffix gives every run its own directory.
        File war = new File(System.getProperty("java.io.tmpdir"), "saaj" + System.nanoTime() + "/ws-i.war");
        war.getParentFile().mkdirs();
        // deleteOnExit removes files in reverse order of registration, so the war goes before its
        // parent directory.
        war.deleteOnExit();
        war.getParentFile().deleteOnExit();
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(war));
        SupplyChainOverHttpTest.zip(zip, new File("target/classes"), "WEB-INF/classes");
        SupplyChainOverHttpTest.zip(zip, new File("src/main/webapp/WEB-INF/web.xml"), "WEB-INF/web.xml");
        zip.close();

        Server server = new Server();
        // Port 0 lets the server pick a free port, and getPort reports which one it chose.
        assertEquals(Server.OK, server.init(new String[] {"-port", "0", war.getPath()}));
        server.startServer();
        try
        {
            String url = "http://127.0.0.1:" + server.getPort() + "/ws-i/scm/LoggingFacility";
            // Logs an entry for saaj-user first, so getEvents has at least one entry to return.
            LogClient.log("saaj-user", "Retailer", "UC1-1", "sent before SAAJ", url);

            SOAPMessage request = MessageFactory.newInstance().createMessage();
            SOAPEnvelope env = request.getSOAPPart().getEnvelope();
            env.getBody().addBodyElement(env.createName("getEventsRequestElement", "l", NS))
                .addChildElement("DemoUserID", "l", NS).addTextNode("saaj-user");
            SOAPConnection con = SOAPConnectionFactory.newInstance().createConnection();
            SOAPMessage reply = con.call(request, url);
            con.close();

            SOAPElement response = first(reply.getSOAPPart().getEnvelope().getBody());
            assertEquals("getEventsResponseElement", response.getElementName().getLocalName());
            SOAPElement entry = first(response);
            assertEquals("LogEntry", entry.getElementName().getLocalName());
            StringBuffer fields = new StringBuffer();
            // the timestamp, then the service, event and description
            for (java.util.Iterator it = entry.getChildElements(); it.hasNext();)
            {
                Object child = it.next();
                // Child iteration can also yield text nodes, so only elements are collected.
                if (child instanceof SOAPElement)
                    fields.append(((SOAPElement) child).getValue()).append(' ');
            }
            // Checks only the end because the timestamp varies. The trailing space comes from the
            // append after each field.
            assertTrue(fields.toString(), fields.toString().endsWith(" Retailer UC1-1 sent before SAAJ "));
        }
        finally
        {
            server.stopServer();
        }
    }
}
