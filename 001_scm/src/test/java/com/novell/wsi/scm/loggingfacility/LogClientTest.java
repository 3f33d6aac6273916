package com.novell.wsi.scm.loggingfacility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.syrorio.jbroker.web.portable.ApplicationException;

import java.net.ServerSocket;
import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.Stub;
import javax.xml.rpc.handler.GenericHandler;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.rpc.handler.MessageContext;

import org.junit.Test;

/**
 * The client runtime against LoggingFacilityImpl in this process (local: transport).
 */
public class LogClientTest
{
    static final String ENDPOINT = "local://com.novell.wsi.scm.loggingfacility.LoggingFacilityImpl";
    static final String WSDL_NS = "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.wsdl";
    static final String XSD_NS = "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd";
    static final QName PORT = new QName(WSDL_NS, "LoggingFacilityLogPort");

    static LoggingFacilityLogService lookup() throws Exception
    {
        return (LoggingFacilityLogService) new InitialContext().lookup(
            "xmlrpc:soap:com.novell.wsi.scm.loggingfacility.LoggingFacilityLogService");
    }

    /**
     * Writes two entries in a fixed order. Tests expect them back in that order.
     */
    static void logTwo(String user)
    {
        LogClient.log(user, "Retailer.submitOrder", "UC1-5", "order placed", ENDPOINT);
        LogClient.log(user, "WarehouseA.ShipGoods", "UC2-2-1", "will ship", ENDPOINT);
    }

    /**
     * The entries as text (the beans compare their arrays by identity).
     */
    static String text(GetEventsResponseType response)
    {
        StringBuffer sb = new StringBuffer();
        GetEventsResponseTypeLogEntry[] entries = response.getLogEntry();
        for (int i = 0; i < entries.length; i++)
            sb.append(entries[i].getTimestamp().getTimeInMillis()).append(' ').append(entries[i].getServiceID())
              .append(' ').append(entries[i].getEventID()).append(' ').append(entries[i].getEventDescription()).append('\n');
        return sb.toString();
    }

    @Test
    public void logThenGetEventsReturnsTheEntries() throws Exception
    {
        // A per-run user keeps entries from other tests in this process out of the result, so the
        // count is exactly 2.
        String user = "log." + System.nanoTime();
        logTwo(user);
        GetEventsResponseTypeLogEntry[] entries = LogClient.getEvents(user, ENDPOINT).getLogEntry();
        assertEquals(2, entries.length);
        assertEquals("Retailer.submitOrder", entries[0].getServiceID());
        assertEquals("UC1-5", entries[0].getEventID());
        assertEquals("order placed", entries[0].getEventDescription());
        assertEquals("UC2-2-1", entries[1].getEventID());
    }

    @Test
    public void callGivesTheSameEntriesAsTheStub() throws Exception
    {
        String user = "call." + System.nanoTime();
        logTwo(user);
        String expected = text(LogClient.getEvents(user, ENDPOINT));
        assertEquals(2, expected.split("\n").length);

        LoggingFacilityLogService service = lookup();
        Call[] calls = service.getCalls(PORT);
        Call getEvents = null;
        for (int i = 0; i < calls.length; i++)
            if ("getEvents".equals(calls[i].getOperationName().getLocalPart()))
                getEvents = calls[i];
        getEvents.setTargetEndpointAddress(ENDPOINT);
        // The Call result must render exactly as the stub's result, timestamps included.
        assertEquals(expected, text((GetEventsResponseType) getEvents.invoke(new Object[]{new GetEventsRequestType(user)})));
    }

    @Test
    public void soapFaultBecomesRemoteExceptionWithFaultString() throws Exception
    {
        Call call = lookup().createCall(PORT, new QName(WSDL_NS, "getEvents"));
        // An element the service does not know makes dispatch fail on the server, which comes back
        // as a SOAP fault.
        call.addParameter("{" + XSD_NS + "}unknownElement", new QName(XSD_NS, "unknownElement"),
                          GetEventsRequestType.class, ParameterMode.IN);
        call.setProperty(Call.OPERATION_STYLE_PROPERTY, "document");
        call.setTargetEndpointAddress(ENDPOINT);
        try
        {
            call.invoke(new Object[]{new GetEventsRequestType("nobody")});
            fail();
        }
        catch (RemoteException e)
        {
            // The fault string is reached through the ApplicationException cause of the
            // RemoteException.
            assertEquals("unable to dispatch SOAP request", ((ApplicationException) e.getCause()).getFaultString());
        }
    }

    public static class RecordingHandler extends GenericHandler
    {
        /**
         * Static counters hold across instances, so the exact counts below assume this handler is
         * registered only once per run.
         */
        static int requests, responses;

        public QName[] getHeaders()
        {
            return new QName[0];
        }

        public boolean handleRequest(MessageContext context)
        {
            requests++;
            return true;
        }

        public boolean handleResponse(MessageContext context)
        {
            responses++;
            return true;
        }
    }

    @Test
    public void registeredHandlerSeesRequestAndResponse() throws Exception
    {
        LoggingFacilityLogService service = lookup();
        // The handler is added to this service's chain before the port is created from it.
        service.getHandlerRegistry().getHandlerChain(PORT).add(new HandlerInfo(RecordingHandler.class, null, null));
        LoggingFacilityLogPortType port = service.getLoggingFacilityLogPort();
        ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, ENDPOINT);
        String user = "handler." + System.nanoTime();
        // logTwo goes through LogClient, not through this port. The test expects the handler to
        // see only the single getEvents call.
        logTwo(user);
        assertEquals(2, port.getEvents(new GetEventsRequestType(user)).getLogEntry().length);
        assertEquals(1, RecordingHandler.requests);
        assertEquals(1, RecordingHandler.responses);
    }

    @Test
    public void endpointWithoutServiceGivesRemoteException() throws Exception
    {
        // Binding port 0 and closing the socket yields a port with nothing listening, so
        // connecting to it gives ConnectException.
        ServerSocket socket = new ServerSocket(0);
        int port0 = socket.getLocalPort();
        socket.close();
        LoggingFacilityLogPortType port = lookup().getLoggingFacilityLogPort();
        ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, "http://127.0.0.1:" + port0 + "/ws-i/scm/LoggingFacility");
        try
        {
            port.getEvents(new GetEventsRequestType("nobody"));
            fail();
        }
        catch (RemoteException e)
        {
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof java.net.ConnectException);
        }
    }
}
