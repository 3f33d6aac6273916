package com.syrorio.jbroker.web.portable;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.ServletConfig;

import org.junit.Test;
import org.w3c.dom.Element;

/**
 * An rpc-style request through a DOMSkeleton: the skeleton reads the parts inside the operation
 * element and the reply is wrapped in {operation namespace}operationResponse.
 */
public class DOMSkeletonRpcTest
{
    /**
     * The properties are kept in a static field so the test can inspect them after _invoke.
     * Returning the parts unchanged makes the reply show what was read inside the operation
     * element.
     */
    public static class Echo extends DOMSkeleton
    {
        static Map seen;

        public Element[] invoke(Map properties, Element[] input)
        {
            seen = properties;
            return input;
        }
    }

    @Test
    public void rpcPartsAreReadInsideTheOperationAndAnsweredInItsResponse() throws Exception
    {
        final Map params = new HashMap();
        // false selects the rpc style, which makes the skeleton look for parts inside the
        // operation element.
        params.put("isDocument", "false");
        params.put("portTypeQName", "urn:echo:EchoPort");
        params.put("schemaURI", "http://www.w3.org/2001/XMLSchema");
        params.put("encodingURI", "soap");
        Echo echo = new Echo();
        echo.init((ServletConfig) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[]{ServletConfig.class}, new InvocationHandler()
            {
                // This config answers only getInitParameter. Every other method, getServletContext
                // included, returns null.
                public Object invoke(Object p, Method m, Object[] a)
                {
                    return m.getName().equals("getInitParameter") ? params.get(a[0]) : null;
                }
            }));

        String request = "<e:Envelope xmlns:e=\"http://schemas.xmlsoap.org/soap/envelope/\"><e:Body>"
            + "<o:echo xmlns:o=\"urn:echo\"><a>1</a><b>two</b></o:echo></e:Body></e:Envelope>";
        Properties headers = new Properties();
        headers.setProperty("Content-Type", "text/xml; charset=utf-8");
        // The quotes are part of the value and reach the properties as they are.
        headers.setProperty("SOAPAction", "\"urn:echo#echo\"");
        ServerResponse r = echo._invoke(headers, new ByteArrayInputStream(request.getBytes("utf-8")));
        String reply = new String(r.toByteArray(), "utf-8");

        assertEquals("echo", Echo.seen.get("jbroker.web.operation.name"));
        assertEquals("\"urn:echo#echo\"", Echo.seen.get("javax.xml.rpc.soap.http.soapaction.uri"));
        assertNull(r._getProperties().get("hasFault"));
        // The backreference forces the declared prefix to be the one on echoResponse, bound to the
        // operation namespace urn:echo. The parts are copied as they came in.
        assertTrue(reply, reply.matches(".*<(\\w+):echoResponse xmlns:\\1=\"urn:echo\"[^>]*encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><a>1</a><b>two</b></\\1:echoResponse></soapenv:Body></soapenv:Envelope>"));
    }
}
