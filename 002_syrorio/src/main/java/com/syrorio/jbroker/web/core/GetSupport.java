package com.syrorio.jbroker.web.core;

import com.syrorio.jbroker.tools.wsdlast.ASTDocument;
import com.syrorio.jbroker.tools.wsdlast.ASTMessage;
import com.syrorio.jbroker.tools.wsdlast.ASTOperation;
import com.syrorio.jbroker.tools.wsdlast.ASTPart;
import com.syrorio.jbroker.tools.wsdlast.ASTPortType;
import com.syrorio.jbroker.web.ServiceObject;
import com.syrorio.jbroker.web.portable.InvokeHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

/**
 * Answers HTTP GET requests to a service.
 */
public final class GetSupport
{
    /**
     * Static methods only; there are no instances.
     */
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
        // Only a ServiceObject handler can name a WSDL; any other handler gets the "no WSDL" page.
        if (handler instanceof ServiceObject)
            wsdl = (String) ((ServiceObject) handler)._getProperty(Provider.WSDL_PROPERTY);

        InputStream in = null;
        if (wsdl != null)
        {
            // The context loader is tried first; the handler's own loader is used when there is no
            // context loader or it lacks the resource.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            if (cl != null)
                in = cl.getResourceAsStream(wsdl);
            if (in == null)
                in = handler.getClass().getClassLoader().getResourceAsStream(wsdl);
        }

        if (in == null)
        {
            out.println("<html><body>no WSDL available</body></html>");
            out.flush();
            return;
        }

        try
        {
            // The resource is decoded as UTF-8 whatever its XML declaration says; the writer's own
            // encoding decides the bytes sent.
            Reader r = new InputStreamReader(in, "UTF-8");
            char[] buf = new char[4096];
            for (int n; (n = r.read(buf)) != -1;)
                out.write(buf, 0, n);
        }
        finally
        {
            // The stream is closed even when copying fails; the final flush is then skipped.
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
        // The URL is escaped both inside the attribute and as link text.
        out.println("<p><a href=\"" + escape(url) + "\">" + escape(url) + "</a></p>");
    }

    /**
     * Closes the page that header opened.
     */
    public static void footer(PrintWriter out)
    {
        out.println("</body></html>");
    }

    // The pages of the Invoker servlet (web/servlet/Invoker): the operations of a WSDL's first
    // port type, a form for one operation and the result of calling it through the generated
    // stub. Parameters of simple types (primitives, their wrappers, String, BigDecimal,
    // BigInteger) are entered as text.

    /**
     * The integer value of vars[name]; def if there is none or it is not a number.
     */
    public static int getIntProperty(Map vars, String name, int def)
    {
        // A value may be a String or any other object; it is trimmed first. " 3 " gives 3, while
        // "x" or "99999999999" (too big for an int) gives def.
        Object v = vars.get(name);
        if (v == null)
            return def;
        try
        {
            return Integer.parseInt(v.toString().trim());
        }
        catch (NumberFormatException e)
        {
            return def;
        }
    }

    /**
     * Lists the operations of the port type, each a link to its form (path?test=i&url=...).
     */
    public static void test(ASTDocument doc, String portType, String path, Map vars, PrintWriter out)
    {
        // An unknown port type gives an empty list, not an error.
        ASTOperation[] ops = operations(doc, portType);
        out.println("<h2>" + escape(portType) + "</h2>");
        out.println("<ul>");
        for (int i = 0; i < ops.length; i++)
            out.println("<li><a href=\"" + escape(path) + "?test=" + i + query(vars) + "\">"
                        + escape(signature(ops[i])) + "</a></li>");
        out.println("</ul>");
        trailer(path, out);
        footer(out);
        out.flush();
    }

    /**
     * The form of operation index (the operation list if there is no such operation): one text
     * field per parameter; it is sent as path?invoke=index&url=...&arg0=...
     */
    public static void testi(ASTDocument doc, String portType, String path, int index, Map vars,
                             String requestURL, Map params, PrintWriter out)
    {
        ASTOperation[] ops = operations(doc, portType);
        // An out-of-range index falls back to the list, and params becomes the query of its links.
        if (index < 0 || index >= ops.length)
        {
            test(doc, portType, path, params, out);
            return;
        }
        ASTOperation op = ops[index];
        out.println("<h2>" + escape(signature(op)) + "</h2>");
        out.println("<form method=\"GET\" action=\"" + escape(path) + "\">");
        out.println("<input type=\"hidden\" name=\"invoke\" value=\"" + index + "\">");
        // The params go back as hidden fields, so a submitted form carries them again.
        for (Iterator it = params.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry e = (Map.Entry) it.next();
            out.println("<input type=\"hidden\" name=\"" + escape((String) e.getKey()) + "\" value=\""
                        + escape(String.valueOf(e.getValue())) + "\">");
        }
        out.println("<table>");
        ASTPart[] in = parameters(op);
        for (int i = 0; i < in.length; i++)
        {
            // Parts of mode 2 get no field, but each field keeps its position i as argN, so the
            // numbers can skip. invoke reads arg i for parameter i.
            if (in[i].getMode() == 2)
                continue;
            out.println("<tr><td>" + escape(in[i].getName()) + " (" + escape(in[i].getInOutType())
                        + ")</td><td><input type=\"text\" name=\"arg" + i + "\"></td></tr>");
        }
        out.println("</table>");
        out.println("<p><input type=\"submit\" value=\"Invoke\"></p>");
        out.println("</form>");
        trailer(path, out);
        footer(out);
        out.flush();
    }

    /**
     * Calls operation vars["invoke"] of the port type through the stub, with the arguments
     * vars["arg0"], ..., and shows the result, the values of the out parameters, or the
     * exception.
     */
    public static void invoke(ASTDocument doc, javax.xml.rpc.Stub stub, String path, Map vars,
                              PrintWriter out)
    {
        // A missing or non-numeric "invoke" gives -1, which is reported as no such operation.
        int index = getIntProperty(vars, "invoke", -1);
        ASTOperation[] ops = doc.hasPortTypes() ? doc.getPortTypes()[0].getOperations() : new ASTOperation[0];
        if (index < 0 || index >= ops.length)
        {
            out.println("<p>No such operation.</p>");
            trailer(path, out);
            footer(out);
            return;
        }
        ASTOperation op = ops[index];
        ASTPart[] parts = parameters(op);
        out.println("<h2>" + escape(signature(op)) + "</h2>");
        try
        {
            Method m = null;
            Method[] ms = stub.getClass().getMethods();
            // This takes the first public method with that name and number of parameters; when
            // overloads tie, getMethods order decides, and that order is not specified.
            for (int i = 0; i < ms.length && m == null; i++)
                if (ms[i].getName().equals(op.getMethodName()) && ms[i].getParameterTypes().length == parts.length)
                    m = ms[i];
            if (m == null)
                throw new NoSuchMethodException(op.getMethodName());
            Class[] types = m.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++)
            {
                String text = (String) vars.get("arg" + i);
                // A Holder is made with its no-argument constructor; only a part of mode 3 takes
                // the entered text into its value field.
                if (javax.xml.rpc.holders.Holder.class.isAssignableFrom(types[i]))
                {
                    args[i] = types[i].newInstance();
                    if (parts[i].getMode() == 3)
                    {
                        Field f = types[i].getField("value");
                        f.set(args[i], convert(text, f.getType()));
                    }
                }
                else
                    args[i] = convert(text, types[i]);
            }
            Object result = m.invoke(stub, args);
            out.println("<table>");
            if (m.getReturnType() != void.class)
                out.println("<tr><td>result</td><td>" + escape(show(result)) + "</td></tr>");
            for (int i = 0; i < args.length; i++)
                if (args[i] instanceof javax.xml.rpc.holders.Holder)
                    out.println("<tr><td>" + escape(parts[i].getName()) + "</td><td>"
                                + escape(show(args[i].getClass().getField("value").get(args[i])))
                                + "</td></tr>");
            out.println("</table>");
        }
        catch (InvocationTargetException e)
        {
            out.println("<p>Exception: " + escape(String.valueOf(e.getTargetException())) + "</p>");
        }
        catch (Exception e)
        {
            out.println("<p>Failed: " + escape(String.valueOf(e)) + "</p>");
        }
        trailer(path, out);
        footer(out);
        out.flush();
    }

    /**
     * Shows vars["message"].
     */
    public static void error(Map vars, String path, PrintWriter out)
    {
        Object msg = vars.get("message");
        out.println("<p>Error: " + escape(msg == null ? "unknown" : msg.toString()) + "</p>");
        trailer(path, out);
        footer(out);
        out.flush();
    }


    /**
     * The first port type with that name wins.
     */
    private static ASTOperation[] operations(ASTDocument doc, String portType)
    {
        ASTPortType[] pts = doc.getPortTypes();
        for (int i = 0; i < pts.length; i++)
            if (pts[i].getName().equals(portType))
                return pts[i].getOperations();
        return new ASTOperation[0];
    }

    /**
     * The Java parameters of the operation in order: the input parts, then the out-only parts.
     */
    private static ASTPart[] parameters(ASTOperation op)
    {
        // Output parts of mode 3 are left out; the other output parts follow the inputs, and only
        // when hasOutParameters is true.
        java.util.Vector v = new java.util.Vector();
        ASTMessage in = op.getInput();
        for (int i = 0; in != null && i < in.numParts(); i++)
            v.addElement(in.getPart(i));
        ASTMessage outm = op.getOutput();
        if (outm != null && outm.hasOutParameters())
            for (int i = 0; i < outm.numParts(); i++)
                if (outm.getPart(i).getMode() != 3)
                    v.addElement(outm.getPart(i));
        return (ASTPart[]) v.toArray(new ASTPart[v.size()]);
    }

    private static String signature(ASTOperation op)
    {
        // For example "int add(int a, int b)".
        StringBuffer sb = new StringBuffer(op.getReturnType()).append(' ').append(op.getMethodName()).append('(');
        ASTPart[] p = parameters(op);
        for (int i = 0; i < p.length; i++)
            sb.append(i > 0 ? ", " : "").append(p[i].getDataType()).append(' ').append(p[i].getName());
        return sb.append(')').toString();
    }

    private static String query(Map vars)
    {
        StringBuffer sb = new StringBuffer();
        try
        {
            for (Iterator it = vars.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry e = (Map.Entry) it.next();
                sb.append('&').append(URLEncoder.encode((String) e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
        }
        catch (java.io.UnsupportedEncodingException e)
        {
        }
        return sb.toString();
    }

    /**
     * The value of the text as the type: a string, a primitive or its wrapper, or a type with a
     * (String) constructor; null for no text.
     */
    private static Object convert(String text, Class type) throws Exception
    {
        // Empty text counts as no text except for String. A primitive then gets convert("0"): 0
        // for int, false for boolean, and the character '0' for char.
        if (text == null || (text.length() == 0 && type != String.class))
            return type.isPrimitive() ? convert("0", type) : null;
        if (type == String.class || type == Object.class)
            return text;
        // Only the first character is used: "ab" gives 'a'.
        if (type == char.class || type == Character.class)
            return new Character(text.charAt(0));
        Class w = com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry.wrapper(type);
        // Any text other than "true", in any case, gives false.
        if (w == Boolean.class)
            return Boolean.valueOf(text.trim());
        // w needs a public (String) constructor; without one this throws, and invoke reports it as
        // "Failed". Text is trimmed: " 42 " gives 42.
        return w.getConstructor(new Class[] { String.class }).newInstance(new Object[] { text.trim() });
    }

    private static String show(Object o)
    {
        // Arrays are shown element by element, nested ones too: {1, 2} shows as "[1, 2]".
        if (o != null && o.getClass().isArray())
        {
            StringBuffer sb = new StringBuffer("[");
            for (int i = 0; i < java.lang.reflect.Array.getLength(o); i++)
                sb.append(i > 0 ? ", " : "").append(show(java.lang.reflect.Array.get(o, i)));
            return sb.append(']').toString();
        }
        return String.valueOf(o);
    }

    /**
     * Null gives "". The single quote is not escaped, so the result fits only double-quoted
     * attributes and text.
     */
    private static String escape(String text)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; text != null && i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
