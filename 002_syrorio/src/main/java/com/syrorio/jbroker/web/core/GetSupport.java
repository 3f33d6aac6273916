package com.syrorio.jbroker.web.core;

import com.syrorio.jbroker.web.ServiceObject;
import com.syrorio.jbroker.web.portable.InvokeHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;

/**
 * Answers HTTP GET requests to a service.
 */
public final class GetSupport
{
    private GetSupport()
    {
    }

    /**
     * Writes the service's WSDL, the resource named by its xmlrpc.wsdl property, found through
     * the context class loader or else the service's own class loader. A plain GET and "?wsdl"
     * get the same answer.
     */
    public static void doGet(BufferedReader reader, InvokeHandler handler, String query,
                             String requestURI, PrintWriter out, String requestURL,
                             boolean testDisable)
        throws IOException
    {
        String wsdl = null;
        if (handler instanceof ServiceObject)
            wsdl = (String) ((ServiceObject) handler)._getProperty(Provider.WSDL_PROPERTY);

        InputStream in = null;
        if (wsdl != null)
        {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            if (cl != null)
                in = cl.getResourceAsStream(wsdl);
            if (in == null)
            {
                cl = handler.getClass().getClassLoader();
                in = (cl != null) ? cl.getResourceAsStream(wsdl) : ClassLoader.getSystemResourceAsStream(wsdl);
            }
        }

        if (in == null)
        {
            out.println("<html><body>no WSDL available</body></html>");
            out.flush();
            return;
        }

        try
        {
            Reader r = new InputStreamReader(in, "UTF-8");
            char[] buf = new char[4096];
            for (int n; (n = r.read(buf)) != -1;)
                out.write(buf, 0, n);
        }
        finally
        {
            in.close();
        }
        out.flush();
    }

    /**
     * The answer to "?jbroker.gif"; no logo image ships with the runtime, so the logo is text.
     */
    public static void logo(PrintWriter out)
    {
        out.println("<b>jBroker Web</b>");
    }

    /**
     * Opens an HTML page with the given title.
     */
    public static void header(String title, PrintWriter out)
    {
        out.println("<html><head><title>" + title + "</title></head>");
        out.println("<body>");
    }

    /**
     * Ends the page's content with a link back to the page at url.
     */
    public static void trailer(String url, PrintWriter out)
    {
        out.println("<hr>");
        out.println("<p><a href=\"" + url + "\">" + url + "</a></p>");
    }

    /**
     * Closes the page that header opened.
     */
    public static void footer(PrintWriter out)
    {
        out.println("</body></html>");
    }
}
