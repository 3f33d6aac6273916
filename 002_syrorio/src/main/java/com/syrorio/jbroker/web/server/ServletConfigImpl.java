package com.syrorio.jbroker.web.server;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

/**
 * A servlet of a web application: its web.xml entry, and the instance once it is created and
 * initialised (at deployment for load-on-startup, else on its first request).
 */
public class ServletConfigImpl
    implements ServletConfig
{
    private final ServletContextImpl _context;
    private final String _name;
    private final String _className;
    private final Hashtable _params = new Hashtable();
    /**
     * -1 means no load-on-startup. ServletContextImpl.load sets it from web.xml.
     */
    int _loadOnStartup = -1;
    private Servlet _servlet;

    public ServletConfigImpl(ServletContextImpl context, String name, String className)
    {
        _context = context;
        _name = name;
        _className = className;
    }

    /**
     * A servlet that exists already (such as the server's own Deploy service); it is initialised
     * on its first request.
     */
    public ServletConfigImpl(ServletContextImpl context, String name, Servlet servlet)
    {
        this(context, name, servlet.getClass().getName());
        _servlet = servlet;
    }

    /**
     * Set only after init has returned. A failed init leaves it false, so the next call tries init
     * again.
     */
    private boolean _initialised;

    public void setInitParameter(String name, String value)
    {
        _params.put(name, value);
    }

    /**
     * The servlet, created with the application's class loader and initialised on first use.
     */
    public synchronized Servlet getServlet()
        throws ServletException
    {
        // Synchronized so that concurrent first requests initialise the servlet once.
        if (_initialised) {
            return _servlet;
        }
        Thread thread = Thread.currentThread();
        ClassLoader old = thread.getContextClassLoader();
        thread.setContextClassLoader(_context.getClassLoader());
        try {
            Servlet servlet = _servlet;
            if (servlet == null) {
                servlet = (Servlet) Class.forName(_className, true, _context.getClassLoader()).newInstance();
            }
            servlet.init(this);
            _servlet = servlet;
            _initialised = true;
            return servlet;
        }
        catch (ServletException ex) {
            // A ServletException from init passes through unchanged; anything else is wrapped with
            // the servlet name.
            throw ex;
        }
        catch (Throwable t) {
            throw new ServletException("servlet " + _name + ": " + t, t);
        }
        finally {
            thread.setContextClassLoader(old);
        }
    }

    public synchronized void destroy()
    {
        if (_initialised) {
            // Cleared first, so a second destroy does nothing even when this one throws.
            _initialised = false;
            Thread thread = Thread.currentThread();
            ClassLoader old = thread.getContextClassLoader();
            thread.setContextClassLoader(_context.getClassLoader());
            try {
                _servlet.destroy();
            }
            catch (Throwable t) {
                _context.log("destroy " + _name, t);
            }
            finally {
                thread.setContextClassLoader(old);
            }
        }
    }

    // javax.servlet.ServletConfig

    public String getServletName()
    {
        return _name;
    }

    public ServletContext getServletContext()
    {
        return _context;
    }

    public String getInitParameter(String name)
    {
        return (String) _params.get(name);
    }

    public Enumeration getInitParameterNames()
    {
        return _params.keys();
    }
}
