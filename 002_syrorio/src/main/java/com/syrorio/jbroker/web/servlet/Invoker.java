/*
 * Turns a WSDL URL supplied in a request into generated, compiled Java classes and serves HTML
 * pages for browsing and calling that service. init assembles an extra compile classpath (the init
 * parameter plus the JDK tools.jar when the compiler is not already reachable) and creates the
 * JNDI context. doGet picks a branch from the query prefix, and parseDocument runs the code
 * generators into a fresh directory under the user's home. Each parsed document is cached by URL
 * in a DocHolder with its own class loader. scavenge, run on every request, drops holders unused
 * for ten minutes and deletes their directories.
 */
package com.syrorio.jbroker.web.servlet;

import com.syrorio.jbroker.tools.wsdl2java.CodeGenerator;
import com.syrorio.jbroker.tools.wsdl2java.Main;
import com.syrorio.jbroker.tools.wsdlast.ASTBinding;
import com.syrorio.jbroker.tools.wsdlast.ASTDocument;
import com.syrorio.jbroker.tools.wsdlast.ASTPort;
import com.syrorio.jbroker.tools.wsdlast.ASTPortType;
import com.syrorio.jbroker.tools.wsdlast.ASTService;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapBinding;
import com.syrorio.jbroker.web.core.GetSupport;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpUtils;
import javax.xml.rpc.Service;
import javax.xml.rpc.Stub;

/**
 * This servlet acts as a SOAP client testing tool; pointing a
 * browser at it lists the contents of a WSDL file and lets the
 * developer invoke a few methods.
 */
public class Invoker extends HttpServlet
{
    /**
     * Name of the servlet context init parameter whose value is appended to the compile classpath;
     * init reads it, and the compile failure message tells users to set it.
     */
    public static final String CLASSPATH =
        "jbroker.web.invoker.classpath";

    /**
     * Directory under user.home that holds one subdirectory per parsed document, named by its
     * millisecond timestamp; parseDocument and scavenge both build this same path, so they must
     * stay in step.
     */
    private static final String TEMP_DIR = ".jbw";
    private static final boolean _debug = false;

    /**
     * Cache from WSDL URL string to DocHolder, filled by the doGet branches and pruned by
     * scavenge.
     */
    private final Map _docs = new HashMap();
    /**
     * Extra classpath from the init parameter, with tools.jar appended when init has to locate it;
     * stays null when neither applies.
     */
    private String _classpath;
    /**
     * JNDI context created once in init and used only by the invoke branch to look up the
     * generated Service.
     */
    private InitialContext _ctx;

    public void init(final ServletConfig config)
        throws ServletException
    {
        super.init(config);
        final ServletContext ctx = config.getServletContext();
        _classpath = ctx.getInitParameter(CLASSPATH);
        final String toolsProp = "tools.jar";
        final String classpath =
            System.getProperty("java.class.path");
        // tools.jar is searched for only when the JVM class path does not mention it and the javac
        // main class cannot be loaded, a null from ClassUtil.forName being taken as not found.
        if ( classpath.indexOf(toolsProp) < 0 &&
             com.syrorio.jbroker.util.ClassUtil.forName("com.sun.tools.javac.Main") == null ) {
            final String home = System.getProperty("java.home");
            if (home == null)
            {
                throw new ServletException(
                    "The JDK lib/tools.jar must be in " +
                    "your CLASSPATH to compile generated code");
            }
            // The JDK tools.jar sits beside the JRE rather than inside it, so the parent of
            // java.home is used: for example /opt/jdk/jre leads to /opt/jdk/lib/tools.jar.
            final File javaDir = new File(home).getParentFile();
            final File libDir = new File(javaDir, "lib");
            final File toolsFile = new File(libDir, toolsProp);
            if ( ! ( toolsFile.exists() && toolsFile.canRead() ) )
            {
                throw new ServletException(
                    "The JDK lib/tools.jar must be in " +
                    "your CLASSPATH to compile generated code");
            }

            try {
                // With no init parameter tools.jar becomes the whole extra path; otherwise it is
                // joined after a separator, so "a.jar" becomes "a.jar:/opt/jdk/lib/tools.jar" on
                // Unix.
                if ( _classpath == null ) {
                    _classpath = toolsFile.getCanonicalPath();
                }
                else {
                    final StringBuffer sb =
                        new StringBuffer(_classpath);
                    sb.append(File.pathSeparatorChar);
                    sb.append(toolsFile.getCanonicalPath());
                    _classpath = sb.toString();
                }
            }
            catch (IOException ioe) {
                throw new ServletException(
                    "Failed to initialize servlet: " +
                    ioe.getMessage(), ioe);
            }
        }

        try {
            // A JNDI failure aborts servlet initialisation, since the invoke branch cannot work
            // without the context.
            _ctx = new InitialContext();
        }
        catch (NamingException ne) {
            throw new ServletException(
                "Failed to initialize servlet: " + ne.getMessage(),
                ne );
        }
    }

    /**
     * Generates and compiles classes for the WSDL into a new timestamped directory, runs the
     * second generator pass, and returns a holder whose loader reads that directory; any failure
     * is thrown to the doGet branch, which prints the message.
     */
    private DocHolder parseDocument(final String wsdlURL)
        throws Exception
    {
        final Hashtable args = new Hashtable();
        final String userHome = System.getProperty("user.home");
        final File parent = new File(userHome, TEMP_DIR);
        // The same timestamp names the directory and is stored in the holder, which is how
        // scavenge later rebuilds the path to delete.
        final long timestamp = System.currentTimeMillis();
        final File directory = new File(parent,
            Long.toString(timestamp));
        // Generator options go in as String arrays for valued options such as the output directory
        // "d" and as Boolean.TRUE for flags.
        args.put("d", new String[] {directory.getCanonicalPath()});
        args.put("notie", Boolean.TRUE);
        args.put("noskel", Boolean.TRUE);
        args.put("nowarn", Boolean.TRUE);

        // Put together the CLASSPATH we need to compile the
        // generated classes
        //
        final StringBuffer sb = new StringBuffer(
            System.getProperty("java.class.path") );
        // The compile classpath is the JVM's own class path followed by the extra path from init,
        // so generated code can see both the servlet's classes and tools.jar.
        if ( _classpath != null ) {
            sb.append(File.pathSeparatorChar);
            sb.append(_classpath);
        }
        args.put("classpath", new String[] {sb.toString()});
        final CodeGenerator gen =
            new CodeGenerator(new Vector());
        final ASTDocument doc =
            Main.compile(gen, wsdlURL, args);
        // The output directory's URL is stored on the document and read back below as the class
        // loader's only code base.
        doc.setWSDLDocument(directory.toURL());
        // A false status means the generated classes did not compile, reported with a hint to set
        // the classpath init parameter.
        if (doc.getStatus() == false)
        {
            throw new Exception(
                "Failed to compile Java classes. " +
                "This error usually occurs when the " +
                "CLASSPATH setting  is insufficient. Please set " +
                "the " + CLASSPATH + " parameter in the " +
                "servlet configuration." );
        }

        // Second generation pass over the same document with the same options, using the "generic"
        // code generator.
        com.syrorio.jbroker.tools.rmi2soap.Main.compile(
            new ASTDocument[]{doc},
            com.syrorio.jbroker.tools.rmi2soap.Main.getCodeGenerator(
                "generic"), args);

        // The context loader is the parent, so classes loaded from the generated directory can
        // still resolve the servlet's own classes.
        final ClassLoader base =
            Thread.currentThread().getContextClassLoader();
        final URL[] codeBase = new URL[1];
        codeBase[0] = doc.getWSDLDocument();
        final ClassLoader loader =
            new URLClassLoader(codeBase, base);
        return new DocHolder(doc, loader, timestamp);
    }

    /**
     * Convert the parameter hashtable provided by the servlet
     * engine into a map. This code also deals with the issue
     * that recent servlet engines allow multiple values for
     * the same query/post parameter. We'll always take the
     * first value.
     */
    private static Map adjust(final Map table)
    {
        // Keeps only the first value of each parameter: for example {"test": ["2", "5"]} becomes
        // {"test": "2"}.
        final Map result = new HashMap();
        final Set entries = table.entrySet();
        final Iterator it = entries.iterator();
        while ( it.hasNext() )
        {
            final Map.Entry entry = (Map.Entry) it.next();
            final String[] values = (String[]) entry.getValue();
            result.put(entry.getKey(), values[0]);
        }

        return result;
    }

    /**
     * Escape text for inclusion in HTML output.
     */
    private static String escape(final String text)
    {
        // A null text, such as an exception with no message, prints as the word "null" instead of
        // failing.
        if ( text == null ) {
            return "null";
        }
        final StringBuffer sb = new StringBuffer();
        for ( int i = 0; i < text.length(); ++i )
        {
            final char c = text.charAt(i);
            // Only these four characters are replaced with entities; every other character is
            // copied as it is.
            switch ( c ) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Remove old temporary directories. <calling thread holds lock>
     */
    private synchronized void scavenge()
    {
        // Cutoff is now minus 10 × 60 × 1000 = 600000 ms, so a holder last used more than ten
        // minutes ago is dropped.
        final long expired =
            System.currentTimeMillis() - 10 * 60 * 1000;
        final Iterator it = _docs.values().iterator();
        while ( it.hasNext() )
        {
            final DocHolder holder = (DocHolder) it.next();
            if ( holder.lastUsed() < expired )
            {
                // Invalid; delete temporary directory and remove it
                // from the map
                //
                try {
                    // Any failure while deleting, including a NullPointerException when the
                    // directory is already gone and listFiles returns null, is swallowed so that
                    // the entry is still removed below.
                    final File parent =
                        new File( System.getProperty("user.home"),
                                  TEMP_DIR );
                    final File directory = new File(parent,
                        Long.toString( holder.getTimestamp() ) );
                    // Contents are removed first because File.delete only succeeds on an empty
                    // directory.
                    delete( directory.listFiles() );
                    directory.delete();
                }
                catch (Exception ex) {}
                // Removing through the iterator is what allows entries to be dropped while walking
                // the map's values.
                it.remove();
            }
        }
    }

    /**
     * Depth-first: each subdirectory's contents are deleted before the subdirectory itself.
     */
    private static void delete(final File[] files)
        throws Exception
    {
        for ( int i = 0; i < files.length; ++i )
        {
            if ( files[i].isDirectory() )
            {
                delete( files[i].listFiles() );
            }

            files[i].delete();
        }
    }

    public void doGet(final HttpServletRequest req,
                      final HttpServletResponse res)
        throws IOException, ServletException
    {
        // The content type is set before getWriter so the writer is created for HTML.
        res.setContentType("text/html");
        final PrintWriter out = res.getWriter();
        String query = req.getQueryString();

        // The GIF request doesn't belong here, it's a kludge
        //
        if ( "jbroker.gif".equals(query) )
        {
            // The exact query "jbroker.gif" writes the logo and returns before scavenging or
            // writing any page header.
            GetSupport.logo(out);
            out.flush();
            return;
        }

        // Expired documents are cleaned up on every request, before the cache is consulted.
        scavenge();

        final String path = req.getRequestURI();

        String url = req.getParameter("url");

        GetSupport.header("jBroker Web Invoker", out);
        // Dispatch on the query prefix: "test", "invoke", "error", otherwise a non-empty url
        // parameter starts a session, and with neither the entry form is shown.
        if ( query != null && query.startsWith("test") )
        {
            final Map vars = adjust(req.getParameterMap());
            // The "test" parameter defaults to Integer.MAX_VALUE when it is absent.
            final int index =
                GetSupport.getIntProperty(vars, "test",
                    Integer.MAX_VALUE);
            // A cache miss parses the WSDL once and stores it; a parse failure leaves holder null,
            // so only the error paragraph and the page trailer are written.
            DocHolder holder = (DocHolder) _docs.get(url);
            if ( holder == null )
            {
                try {
                    // Let's parse the WSDL
                    holder = parseDocument( url );
                    _docs.put(url, holder);
                }
                catch (Exception ex) {
                    out.println(
                        "<p>Failed to parse WSDL: " +
                        escape(ex.getMessage()) + "</p>" );
                }
            }

            // Marking use refreshes the holder's time so that scavenge keeps it for another ten
            // minutes.
            if ( holder != null )
            {
                // Remember that this one was just used
                holder.markUse();
                final ASTDocument doc = holder.getDocument();
                if ( doc.hasPortTypes() )
                {
                    // We only handle the trivial case
                    //
                    final ASTPortType[] pt = doc.getPortTypes();
                    // Only the first port type in the document is offered.
                    final String name = pt[0].getName();

                    String requestURL;
                    try {
                        // getRequestURL was added in Servlet 2.3; on older engines the call fails,
                        // and catching Throwable also covers the NoSuchMethodError, falling back
                        // to HttpUtils.
                        requestURL = req.getRequestURL().toString();
                    }
                    catch (Throwable t) {
                        // Fall back for servlet engines without
                        // getRequestURL
                        requestURL =
                            HttpUtils.getRequestURL(req).toString();
                    }

                    final Map params = new HashMap();
                    params.put("url", url);
                    // The document's loader becomes the thread's context loader so the generated
                    // classes can be resolved while the page is built.
                    Thread.currentThread().setContextClassLoader(
                        holder.getLoader() );
                    // Returns without the shared trailer, footer and flush written at the end of
                    // doGet.
                    GetSupport.testi(doc, name, path, index, vars,
                        requestURL, params, out);
                    return;
                }
                else {
                    out.println(
                        "<p>WSDL has no port types</p>" );
                }
            }
        }
        else if ( query != null && query.startsWith("invoke") )
        {
            DocHolder holder = (DocHolder) _docs.get(url);
            if ( holder == null )
            {
                try {
                    // Let's parse the WSDL
                    holder = parseDocument( url );
                    _docs.put(url, holder);
                }
                catch (Exception ex) {
                    out.println(
                        "<p>Failed to parse WSDL: " +
                        escape(ex.getMessage()) + "</p>" );
                }
            }

            if ( holder != null )
            {
                // Remember that this one was just used
                holder.markUse();
                final ASTDocument doc = holder.getDocument();
                if ( doc.hasPortTypes() )
                {
                    // We only handle the trivial case
                    //
                    final ASTPortType[] pt = doc.getPortTypes();
                    final String name = pt[0].getName();
                    final Map vars = adjust(req.getParameterMap());
                    Thread.currentThread().setContextClassLoader(
                        holder.getLoader() );

                    String portName = null;
                    ASTService snvc = null;
                    final ASTService[] astServices =
                        doc.getServices();
                    if ( astServices != null )
                    {
                        // Finds the first service having a port whose SOAP binding references the
                        // chosen port type; the inner break and the outer snvc == null test end
                        // both loops at the first match.
                        for ( int i = 0; i < astServices.length &&
                            snvc == null; ++i )
                        {
                            final ASTPort[] astPorts =
                                astServices[i].getPorts();
                            if ( astPorts != null )
                            {
                                for ( int j = 0; j < astPorts.length;
                                    ++j )
                                {
                                    final ASTBinding binding =
                                        astPorts[j].getBinding();
                                    if ( binding != null &&
                                        binding instanceof
                                            ASTSoapBinding &&
                                        binding.getPortTypeName().
                                            equals( name ) )
                                    {
                                        portName =
                                            astPorts[j].getLocalName();
                                        snvc = astServices[i];
                                        break;
                                    }
                                }
                            }
                        }
                    }


                    if ( snvc == null )
                    {
                        out.println(
                            "<p>Didn't find service for port type " +
                            escape(name) + "<p>" );
                    }
                    else
                    {
                        try {
                            // The Service is bound in JNDI under "xmlrpc:soap:" plus the service
                            // name, for example "xmlrpc:soap:Weather".
                            final StringBuffer jndiName =
                                new StringBuffer("xmlrpc:soap:");
                            jndiName.append( snvc.getName() );

                            final Service service = (Service)
                                _ctx.lookup( jndiName.toString() );

                            // The stub accessor is found by reflection as "get" plus the port's
                            // local name, so port "WeatherPort" calls getWeatherPort() with no
                            // arguments.
                            final StringBuffer getMethod =
                                new StringBuffer("get");
                            getMethod.append(portName);
                            final Method g =
                                service.getClass().getMethod(
                                    getMethod.toString());
                            final Stub stub =
                                (Stub) g.invoke(service,
                                    new Object[0]);

                            GetSupport.invoke(doc, stub, path,
                                vars, out);
                            return;
                        }
                        catch (Exception ex) {
                            out.println("<p>Failed to instantiate " +
                                "stub: " + escape(ex.getMessage()) +
                                "</p>" );
                        }
                    }
                }
                else {
                    out.println(
                        "<p>WSDL has no port types</p>" );
                }
            }
        }
        else if ( query != null && query.startsWith("error") )
        {
            // The error page needs no parsed document, only the request parameters.
            final Map vars = adjust(req.getParameterMap());
            GetSupport.error(vars, path, out);
            return;
        }
        // Starting point, we only have the initial URL
        //
        else if ( url != null && url.length() > 0 )
        {
            // Entry point once a URL is submitted: parse or reuse the document and show the
            // operation list for its first port type, passing the URL along in vars.
            DocHolder holder = (DocHolder) _docs.get(url);
            if ( holder == null )
            {
                try {
                    // Let's parse the WSDL
                    holder = parseDocument( url );
                    _docs.put(url, holder);
                }
                catch (Exception ex) {
                    out.println(
                        "<p>Failed to parse WSDL: " +
                        escape(ex.getMessage()) + "</p>" );
                }
            }

            if ( holder != null )
            {
                // Remember that this one was just used
                holder.markUse();
                final ASTDocument doc = holder.getDocument();
                if ( doc.hasPortTypes() )
                {
                    final ASTPortType[] pt = doc.getPortTypes();
                    final Map vars = new HashMap();
                    vars.put("url", url);
                    GetSupport.test(doc, pt[0].getName(),
                        path, vars, out);
                    return;
                }
                else {
                    out.println(
                        "<p>WSDL has no port types</p>" );
                }
            }
        }
        else
        {
            // With no URL, a form is shown whose GET action "" submits back to this same URI with
            // the url parameter.
            out.println("<h1>jBroker Web Invoker</h1>");
            out.println("<p>Enter the URL for a WSDL to " +
                "inspect and invoke:</p>" );
            out.println("<form " +
                        "ENCTYPE=\"multipart/form-data\" " +
                        "method=\"GET\" " +
                        "action=\"\"" +
                        ">" );
            out.println("<p>URL: <input type=\"text\" " +
                "size=\"60\" name=\"url\"></p>" );
            out.println("<p><input type=\"submit\" " +
                "value=\"Analyze\"></p>" );
            out.println("</form>" );
        }

        // Reached only by branches that did not return, including every failure message, so each
        // of those pages still gets a trailer and footer.
        GetSupport.trailer(path, out);
        GetSupport.footer(out);
        out.flush();
    }

    /**
     * Per-document cache entry holding the parsed document, the class loader over its generated
     * classes, and the timestamp that names its directory.
     */
    private static final class DocHolder
    {
        private final ASTDocument _document;
        private final ClassLoader _loader;
        private final long _timestamp;
        /**
         * Zero until markUse is first called; doGet calls it right after caching a new holder.
         */
        private long _lastUsed;

        public DocHolder(final ASTDocument doc,
                         final ClassLoader loader,
                         final long timestamp)
        {
            _document = doc;
            _loader = loader;
            _timestamp = timestamp;
        }

        public ASTDocument getDocument()
        {
            return _document;
        }

        public ClassLoader getLoader()
        {
            return _loader;
        }

        public long getTimestamp()
        {
            return _timestamp;
        }

        /**
         * Called on each request that uses the document; scavenge compares this time with its
         * ten-minute cutoff.
         */
        public void markUse()
        {
            _lastUsed = System.currentTimeMillis();
        }

        public long lastUsed()
        {
            return _lastUsed;
        }
    }
}
