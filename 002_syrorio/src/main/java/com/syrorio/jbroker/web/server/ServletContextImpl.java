package com.syrorio.jbroker.web.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;

import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * One web application hosted by jwserver: the servlets and mappings of a war's WEB-INF/web.xml,
 * the class loader over its WEB-INF/classes and WEB-INF/lib/*.jar, and its files. It is the
 * ServletContext of its servlets.
 */
public class ServletContextImpl
    implements ServletContext
{
    private final String _contextPath;  // "" or "/name"
    private final File _dir;            // the unpacked war; null for the server's own application
    private final ClassLoader _loader;
    private String _displayName;
    private final Hashtable _params = new Hashtable();
    private final Hashtable _attributes = new Hashtable();
    private final Hashtable _servlets = new Hashtable();  // servlet-name -> ServletConfigImpl
    private final Vector _mappings = new Vector();        // String[] {url-pattern, servlet-name}

    public ServletContextImpl(String contextPath, File dir, ClassLoader loader)
    {
        _contextPath = contextPath;
        _dir = dir;
        _loader = loader;
    }

    /**
     * Reads dir/WEB-INF/web.xml and builds the application; servlets with a load-on-startup of 0
     * or more are created and initialised here, in that order, the others on their first request.
     */
    public static ServletContextImpl load(String contextPath, File dir, ClassLoader parent)
        throws IOException
    {
        Vector urls = new Vector();
        // WEB-INF/classes comes first, so its classes are found before those in the jars.
        urls.addElement(new File(dir, "WEB-INF/classes/").toURI().toURL());
        // listFiles returns null when WEB-INF/lib is missing; the loop test covers that.
        File[] jars = new File(dir, "WEB-INF/lib").listFiles();
        for (int i = 0; jars != null && i < jars.length; i++) {
            if (jars[i].getName().toLowerCase().endsWith(".jar")) {
                urls.addElement(jars[i].toURI().toURL());
            }
        }
        ServletContextImpl app = new ServletContextImpl(contextPath, dir,
            new URLClassLoader((URL[]) urls.toArray(new URL[urls.size()]), parent));

        File webxml = new File(dir, "WEB-INF/web.xml");
        Document doc;
        try {
            DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            // the DTD named in the DOCTYPE is not fetched
            db.setEntityResolver(new EntityResolver() {
                public InputSource resolveEntity(String publicId, String systemId)
                {
                    return new InputSource(new StringReader(""));
                }
            });
            doc = db.parse(webxml);
        }
        catch (Exception ex) {
            // A missing or unparsable web.xml both fail the deployment with an IOException.
            throw new IOException("bad WEB-INF/web.xml: " + ex.getMessage());
        }
        Element root = doc.getDocumentElement();
        app._displayName = text(root, "display-name");

        NodeList list = root.getElementsByTagName("context-param");
        for (int i = 0; i < list.getLength(); i++) {
            Element e = (Element) list.item(i);
            // For a repeated param-name, the later value wins.
            app._params.put(text(e, "param-name"), text(e, "param-value"));
        }
        Vector startup = new Vector();
        list = root.getElementsByTagName("servlet");
        for (int i = 0; i < list.getLength(); i++) {
            Element e = (Element) list.item(i);
            ServletConfigImpl sc = new ServletConfigImpl(app, text(e, "servlet-name"),
                                                         text(e, "servlet-class"));
            NodeList ps = e.getElementsByTagName("init-param");
            for (int j = 0; j < ps.getLength(); j++) {
                Element p = (Element) ps.item(j);
                sc.setInitParameter(text(p, "param-name"), text(p, "param-value"));
            }
            String los = text(e, "load-on-startup");
            if (los != null) {
                // A value that is not an integer throws NumberFormatException out of load.
                sc._loadOnStartup = Integer.parseInt(los);
            }
            // A later servlet with the same name replaces the earlier one in the table.
            app._servlets.put(sc.getServletName(), sc);
            if (sc._loadOnStartup >= 0) {
                // Inserted after every entry of equal or lower value, so the list stays ascending
                // and ties keep web.xml order: values 1, 0, 1 give 0, the first 1, then the second
                // 1.
                int k = 0;
                while (k < startup.size() &&
                       ((ServletConfigImpl) startup.elementAt(k))._loadOnStartup <= sc._loadOnStartup) {
                    k++;
                }
                startup.insertElementAt(sc, k);
            }
        }
        list = root.getElementsByTagName("servlet-mapping");
        for (int i = 0; i < list.getLength(); i++) {
            Element e = (Element) list.item(i);
            String name = text(e, "servlet-name");
            NodeList ps = e.getElementsByTagName("url-pattern");
            for (int j = 0; j < ps.getLength(); j++) {
                // A servlet-mapping may list several url-patterns, and each becomes its own
                // mapping.
                app.addMapping(ps.item(j).getTextContent().trim(), name);
            }
        }
        // Startup servlets are initialised only after all mappings are read. The first failure
        // destroys those already initialised, closes the loader and fails the deployment with the
        // root cause.
        try {
            for (int i = 0; i < startup.size(); i++) {
                ((ServletConfigImpl) startup.elementAt(i)).getServlet();
            }
        }
        catch (ServletException ex) {
            app.destroy();
            Throwable t = ex.getRootCause() != null ? ex.getRootCause() : ex;
            throw new IOException(t.toString());
        }
        return app;
    }

    /**
     * getElementsByTagName searches all descendants, not just children. The first match is taken,
     * trimmed, and null means absent.
     */
    private static String text(Element e, String tag)
    {
        NodeList list = e.getElementsByTagName(tag);
        if (list.getLength() == 0) {
            return null;
        }
        return list.item(0).getTextContent().trim();
    }

    /**
     * Maps a url-pattern to a servlet; a pattern without a leading slash (as the rmi2soap server
     * generator writes it) is taken as starting with one.
     */
    public void addMapping(String pattern, String servletName)
    {
        // "*.ext" patterns are kept as they are.
        if (!pattern.startsWith("/") && !pattern.startsWith("*.")) {
            pattern = "/" + pattern;
        }
        _mappings.addElement(new String[] {pattern, servletName});
    }

    public void addServlet(ServletConfigImpl config)
    {
        _servlets.put(config.getServletName(), config);
    }

    /**
     * Finds the servlet for a path inside this application: an exact match first, then the
     * longest "/prefix/*", then "*.ext", then "/".
     * @return {servlet-name, servlet path, path info or null}, or null when nothing matches
     */
    public String[] map(String path)
    {
        String[] best = null;
        int bestLen = -1;
        String[] ext = null;
        String[] dflt = null;
        for (int i = 0; i < _mappings.size(); i++) {
            String[] m = (String[]) _mappings.elementAt(i);
            String p = m[0];
            // An exact match returns at once, whatever its place in the list.
            if (p.equals(path)) {
                return new String[] {m[1], path, null};
            }
            if (p.endsWith("/*")) {
                String base = p.substring(0, p.length() - 2);
                if ((path.equals(base) || path.startsWith(base + "/")) && base.length() > bestLen) {
                    bestLen = base.length();
                    String info = path.substring(base.length());
                    best = new String[] {m[1], base, info.length() == 0 ? null : info};
                }
            }
            else if (p.startsWith("*.")) {
                // p.substring(1) is ".ext". The first extension pattern in mapping order wins.
                if (path.endsWith(p.substring(1)) && ext == null) {
                    ext = new String[] {m[1], path, null};
                }
            }
            else if (p.equals("/")) {
                // A later "/" mapping replaces an earlier one.
                dflt = new String[] {m[1], path, null};
            }
        }
        return best != null ? best : ext != null ? ext : dflt;
    }

    public ServletConfigImpl getServletConfig(String name)
    {
        return (ServletConfigImpl) _servlets.get(name);
    }

    /**
     * A file of the war for a plain GET, or null.
     */
    public File getStaticFile(String path)
    {
        // Null for the server's own application and for the empty path, the application root.
        if (_dir == null || path.length() == 0) {
            return null;
        }
        File f = new File(_dir, path);
        return f.isFile() ? f : null;
    }

    public ClassLoader getClassLoader()
    {
        return _loader;
    }

    /**
     * Destroys the servlets that were initialised and closes the class loader.
     */
    public void destroy()
    {
        Enumeration e = _servlets.elements();
        while (e.hasMoreElements()) {
            ((ServletConfigImpl) e.nextElement()).destroy();
        }
        // The server's own application, whose _dir is null, keeps its loader open.
        if (_dir != null && _loader instanceof URLClassLoader) {
            try {
                ((URLClassLoader) _loader).close();
            }
            catch (IOException ex) {
                log("close", ex);
            }
        }
    }

    // javax.servlet.ServletContext

    public String getContextPath()
    {
        return _contextPath;
    }

    public ServletContext getContext(String uripath)
    {
        return null;
    }

    public int getMajorVersion()
    {
        return 2;
    }

    public int getMinorVersion()
    {
        return 5;
    }

    public String getMimeType(String file)
    {
        String lower = file.toLowerCase();
        // .wsdl, .xsd and .xml are answered before the JDK file name map is asked, which may
        // return null.
        if (lower.endsWith(".wsdl") || lower.endsWith(".xsd") || lower.endsWith(".xml")) {
            return "text/xml";
        }
        return URLConnection.getFileNameMap().getContentTypeFor(file);
    }

    public Set getResourcePaths(String path)
    {
        if (_dir == null) {
            return null;
        }
        // Entries are path plus name, with "/" added for directories: "/WEB-INF" gives
        // "/WEB-INF/web.xml" and "/WEB-INF/lib/".
        if (!path.endsWith("/")) {
            path += "/";
        }
        File[] files = new File(_dir, path).listFiles();
        if (files == null) {
            return null;
        }
        Set set = new HashSet();
        for (int i = 0; i < files.length; i++) {
            set.add(path + files[i].getName() + (files[i].isDirectory() ? "/" : ""));
        }
        return set;
    }

    public URL getResource(String path)
        throws MalformedURLException
    {
        if (_dir != null) {
            File f = new File(_dir, path);
            if (f.exists()) {
                return f.toURI().toURL();
            }
        }
        return null;
    }

    /**
     * A file of the war, else a resource of its class loader (WEB-INF/classes, WEB-INF/lib).
     */
    public InputStream getResourceAsStream(String path)
    {
        try {
            URL url = getResource(path);
            if (url != null) {
                return new FileInputStream(new File(_dir, path));
            }
        }
        catch (IOException ex) {
            return null;
        }
        // Class loader resource names have no leading slash.
        return _loader.getResourceAsStream(path.startsWith("/") ? path.substring(1) : path);
    }

    public RequestDispatcher getRequestDispatcher(String path)
    {
        return null;
    }

    public RequestDispatcher getNamedDispatcher(String name)
    {
        return null;
    }

    public Servlet getServlet(String name)
    {
        return null;
    }

    public Enumeration getServlets()
    {
        return new Vector().elements();
    }

    public Enumeration getServletNames()
    {
        return new Vector().elements();
    }

    public void log(String msg)
    {
        System.err.println(_contextPath + ": " + msg);
    }

    public void log(Exception exception, String msg)
    {
        log(msg, exception);
    }

    public void log(String message, Throwable throwable)
    {
        log(message);
        throwable.printStackTrace(System.err);
    }

    public String getRealPath(String path)
    {
        return _dir == null ? null : new File(_dir, path).getPath();
    }

    public String getServerInfo()
    {
        return "jwserver";
    }

    public String getInitParameter(String name)
    {
        return (String) _params.get(name);
    }

    public Enumeration getInitParameterNames()
    {
        return _params.keys();
    }

    public Object getAttribute(String name)
    {
        return _attributes.get(name);
    }

    public Enumeration getAttributeNames()
    {
        return _attributes.keys();
    }

    public void setAttribute(String name, Object object)
    {
        // Setting null removes the attribute, since a Hashtable holds no null values.
        if (object == null) {
            _attributes.remove(name);
        }
        else {
            _attributes.put(name, object);
        }
    }

    public void removeAttribute(String name)
    {
        _attributes.remove(name);
    }

    public String getServletContextName()
    {
        return _displayName;
    }
}
