package com.novell.wsi.scm.loggingfacility;

import static org.junit.Assert.*;

import com.syrorio.jbroker.web.portable.ServerResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;
import javax.xml.rpc.handler.GenericHandler;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

import org.junit.Before;
import org.junit.Test;

/**
 * LoggingFacilityImpl run as a servlet: through _invoke(Properties, InputStream) (the local
 * transport's path) and through doPost/doGet with small HTTP test doubles.
 */
public class LoggingFacilityServletTest
{
    /**
     * Namespace of the request elements, bound to the prefix "l" in envelope().
     */
    static final String NS = "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd";

    LoggingFacilityImpl servlet;

    @Before
    public void setUp() throws Exception
    {
        servlet = new LoggingFacilityImpl();
        // Initialised as a servlet container would before the first request.
        servlet.init();
    }

    static String envelope(String header, String body)
    {
        // A null header leaves out the Header element altogether.
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
            + "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:l=\"" + NS + "\">"
            + (header == null ? "" : "<soapenv:Header>" + header + "</soapenv:Header>")
            + "<soapenv:Body>" + body + "</soapenv:Body></soapenv:Envelope>";
    }

    static String logEvent(String user, String description)
    {
        // User and description are inserted unescaped, so they must hold no XML markup characters.
        return envelope(null, "<l:logEventRequestElement><l:DemoUserID>" + user + "</l:DemoUserID>"
            + "<l:ServiceID>Retailer</l:ServiceID><l:EventID>UC1-1</l:EventID>"
            + "<l:EventDescription>" + description + "</l:EventDescription></l:logEventRequestElement>");
    }

    static String getEvents(String header, String user)
    {
        return envelope(header, "<l:getEventsRequestElement><l:DemoUserID>" + user
            + "</l:DemoUserID></l:getEventsRequestElement>");
    }

    ServerResponse invoke(String message) throws Exception
    {
        Properties headers = new Properties();
        headers.setProperty("Content-Type", "text/xml; charset=utf-8");
        // _invoke reads the charset and any multipart structure from this header; the bytes are
        // encoded to match it.
        return servlet._invoke(headers, new ByteArrayInputStream(message.getBytes("utf-8")));
    }

    static String text(ServerResponse response) throws Exception
    {
        return new String(response.toByteArray(), "utf-8");
    }

    @Test
    public void logThenGetEventsThroughInvoke() throws Exception
    {
        ServerResponse r = invoke(logEvent("user-a", "order placed"));
        // logEvent is one-way: the response is marked as such and carries no fault.
        assertEquals(Boolean.TRUE, r._getProperties().get("oneWayOperation"));
        assertNull(r._getProperties().get("hasFault"));

        String events = text(invoke(getEvents(null, "user-a")));
        assertTrue(events, events.contains("getEventsResponseElement"));
        assertTrue(events, events.contains(">order placed<"));

        // An unknown user still gets a response element, just without any LogEntry.
        String none = text(invoke(getEvents(null, "user-b")));
        assertTrue(none, none.contains("getEventsResponseElement"));
        assertFalse(none, none.contains("LogEntry"));
    }

    @Test
    public void doPostAnswers202ForOneWayAnd500ForFault() throws Exception
    {
        Map reply = post(logEvent("user-c", "shipped"));
        // A one-way call over HTTP answers 202 with an empty body.
        assertEquals(Integer.valueOf(202), reply.get("status"));
        assertEquals(0, ((ByteArrayOutputStream) reply.get("body")).size());

        // A body element naming no operation cannot be dispatched and answers 500 with a SOAP
        // fault.
        reply = post(envelope(null, "<l:noSuchOperation/>"));
        assertEquals(Integer.valueOf(500), reply.get("status"));
        String fault = reply.get("body").toString();
        assertTrue(fault, fault.contains("Fault>") && fault.contains("faultcode"));
        assertTrue(fault, fault.contains("unable to dispatch SOAP request"));
    }

    @Test
    public void multipartRequestIsReadFromItsStartPart() throws Exception
    {
        // Logged first so the multipart request below has an entry to return.
        invoke(logEvent("user-m", "with attachment"));
        // The envelope is the second part; only start="<env>", which matches its Content-ID, picks
        // it over the plain-text first part.
        String message = "--MB\r\nContent-Type: text/plain\r\nContent-ID: <note>\r\n\r\nnot the envelope\r\n"
            + "--MB\r\nContent-Type: text/xml; charset=utf-8\r\nContent-ID: <env>\r\n\r\n"
            + getEvents(null, "user-m") + "\r\n--MB--\r\n";
        Properties headers = new Properties();
        headers.setProperty("Content-Type", "multipart/related; type=\"text/xml\"; start=\"<env>\"; boundary=MB");
        String events = text(servlet._invoke(headers, new ByteArrayInputStream(message.getBytes("utf-8"))));
        assertTrue(events, events.contains(">with attachment<"));
    }

    @Test
    public void mustUnderstandHeaderNotReadGetsFault() throws Exception
    {
        // A mustUnderstand header the service does not process must be answered with a
        // MustUnderstand fault instead of the response.
        String fault = text(invoke(getEvents(
            "<x:Trace xmlns:x=\"urn:trace\" soapenv:mustUnderstand=\"1\">on</x:Trace>", "user-a")));
        assertTrue(fault, fault.contains("MustUnderstand"));
        assertFalse(fault, fault.contains("getEventsResponseElement"));
    }

    public static class RecordingHandler extends GenericHandler
    {
        /**
         * Static because the handler chain creates its own instances from the class; tests clear
         * it before use.
         */
        static List seen = new ArrayList();

        public QName[] getHeaders()
        {
            // Declares no headers, so the mustUnderstand header stays not understood.
            return new QName[0];
        }

        public boolean handleRequest(MessageContext context)
        {
            try
            {
                SOAPMessage message = ((SOAPMessageContext) context).getMessage();
                SOAPElement first = (SOAPElement) message.getSOAPPart().getEnvelope().getBody()
                    .getChildElements().next();
                seen.add(first.getElementName().getLocalName());
            }
            catch (Exception e)
            {
                // handleRequest cannot throw checked exceptions, so they are wrapped.
                throw new RuntimeException(e);
            }
            // True lets the chain go on to the service.
            return true;
        }
    }

    @Test
    public void handlerChainSeesSOAPMessageAndMustUnderstandIsChecked() throws Exception
    {
        List infos = new ArrayList();
        infos.add(new HandlerInfo(RecordingHandler.class, new HashMap(), null));
        servlet._setHandlerChain(infos);
        RecordingHandler.seen.clear();

        String events = text(invoke(getEvents(null, "user-d")));
        assertTrue(events, events.contains("getEventsResponseElement"));
        assertEquals("getEventsRequestElement", RecordingHandler.seen.get(0));

        ServerResponse r = invoke(getEvents(
            "<x:Trace xmlns:x=\"urn:trace\" soapenv:mustUnderstand=\"1\">on</x:Trace>", "user-d"));
        assertTrue(text(r), text(r).contains("MustUnderstand"));
        // Still one entry: the faulting request is stopped before this handler sees it.
        assertEquals(1, RecordingHandler.seen.size());
    }

    @Test
    public void getReturnsTheWsdl() throws Exception
    {
        // doGet with query "wsdl" writes the WSDL through the response writer; it must match the
        // classpath resource exactly.
        Map reply = call("doGet", "wsdl", null);
        InputStream in = getClass().getClassLoader().getResourceAsStream("LoggingFacility.wsdl");
        assertNotNull(in);
        ByteArrayOutputStream wsdl = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != -1;)
            wsdl.write(c);
        assertEquals(wsdl.toString("UTF-8"), reply.get("writer").toString());
    }

    Map post(String message) throws Exception
    {
        return call("doPost", null, message.getBytes("utf-8"));
    }

    /**
     * Runs doGet or doPost with request and response doubles; the result map holds the status,
     * the headers, the body bytes and the writer's text.
     */
    Map call(String method, final String query, final byte[] body) throws Exception
    {
        final Map reply = new HashMap();
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final StringWriter writer = new StringWriter();
        // Stays 200 unless the servlet calls setStatus or sendError.
        reply.put("status", Integer.valueOf(200));
        reply.put("body", out);
        reply.put("writer", writer);

        HttpServletRequest request = (HttpServletRequest) proxy(HttpServletRequest.class, new InvocationHandler()
        {
            public Object invoke(Object p, Method m, Object[] a)
            {
                String n = m.getName();
                // -1 is the servlet API's value for an unknown length.
                if (n.equals("getContentLength")) return Integer.valueOf(body == null ? -1 : body.length);
                if (n.equals("getContentType")) return "text/xml; charset=utf-8";
                if (n.equals("getQueryString")) return query;
                if (n.equals("getRequestURI")) return "/log";
                if (n.equals("getRequestURL")) return new StringBuffer("http://127.0.0.1/log");
                if (n.equals("getInputStream"))
                {
                    final ByteArrayInputStream in = new ByteArrayInputStream(body == null ? new byte[0] : body);
                    return new ServletInputStream() { public int read() { return in.read(); } };
                }
                if (n.equals("getReader")) return new java.io.BufferedReader(new java.io.StringReader(""));
                // Any other method returns null, which a proxy turns into a NullPointerException
                // for methods with primitive return types.
                return null;
            }
        });
        HttpServletResponse response = (HttpServletResponse) proxy(HttpServletResponse.class, new InvocationHandler()
        {
            public Object invoke(Object p, Method m, Object[] a)
            {
                String n = m.getName();
                if (n.equals("setStatus") || n.equals("sendError")) reply.put("status", a[0]);
                // Headers are stored under their names in the same map as "status", "body" and
                // "writer".
                if (n.equals("addHeader") || n.equals("setHeader")) reply.put(a[0], a[1]);
                if (n.equals("getOutputStream"))
                    return new ServletOutputStream() { public void write(int b) { out.write(b); } };
                if (n.equals("getWriter")) return new PrintWriter(writer);
                return null;
            }
        });
        if (method.equals("doGet"))
            servlet.doGet(request, response);
        else
            servlet.doPost(request, response);
        return reply;
    }

    static Object proxy(Class type, InvocationHandler h)
    {
        return Proxy.newProxyInstance(LoggingFacilityServletTest.class.getClassLoader(), new Class[]{type}, h);
    }
}
