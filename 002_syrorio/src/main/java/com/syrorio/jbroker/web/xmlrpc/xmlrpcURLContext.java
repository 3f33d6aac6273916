package com.syrorio.jbroker.web.xmlrpc;

import java.util.Hashtable;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;

/**
 * The context of "xmlrpc:" names. "xmlrpc:soap:<Service interface>" names a new instance of the
 * interface's generated implementation, "<Service interface>Impl". The context can only look up.
 */
class xmlrpcURLContext implements Context
{
    private static final String SCHEME = "xmlrpc:";
    private static final String PROTOCOL = "soap:";

    private final Hashtable _env;

    xmlrpcURLContext(Hashtable env)
    {
        // The environment is cloned, so later changes by the caller do not reach this context. A
        // null environment gives an empty one.
        _env = env == null ? new Hashtable() : (Hashtable) env.clone();
    }

    public Object lookup(String name) throws NamingException
    {
        // The first twelve characters are dropped without being checked. "xmlrpc:soap:com.x.Foo"
        // gives "com.x.FooImpl".
        String className = name.substring(SCHEME.length() + PROTOCOL.length()) + "Impl";
        try
        {
            Class c;
            try
            {
                // The thread's context class loader is tried first, then the loader of this class.
                c = Class.forName(className, true, Thread.currentThread().getContextClassLoader());
            }
            catch (ClassNotFoundException e)
            {
                c = Class.forName(className);
            }
            // A new instance is made on every lookup. The class needs a no-argument constructor.
            return c.newInstance();
        }
        catch (ClassNotFoundException e)
        {
            // Only a missing class counts as an unknown name.
            NameNotFoundException ne = new NameNotFoundException(name);
            ne.setRootCause(e);
            throw ne;
        }
        catch (Throwable t)
        {
            // Any other failure, including errors from the class's static initialisation, becomes
            // a plain NamingException.
            NamingException ne = new NamingException("unable to create " + className + ": " + t);
            ne.setRootCause(t);
            throw ne;
        }
    }

    public Object lookup(Name name) throws NamingException
    {
        return lookup(name.toString());
    }

    public Hashtable getEnvironment()
    {
        // A copy is returned, so the environment can only be changed through addToEnvironment and
        // removeFromEnvironment.
        return (Hashtable) _env.clone();
    }

    public Object addToEnvironment(String propName, Object propVal)
    {
        return _env.put(propName, propVal);
    }

    public Object removeFromEnvironment(String propName)
    {
        return _env.remove(propName);
    }

    public void close()
    {
    }

    public String composeName(String name, String prefix)
    {
        // ("b", "a") gives "a/b". A null or empty prefix returns the name as it is.
        return prefix == null || prefix.length() == 0 ? name : prefix + "/" + name;
    }

    public Name composeName(Name name, Name prefix) throws NamingException
    {
        // The prefix is cloned so the caller's Name is left unchanged.
        return ((Name) prefix.clone()).addAll(name);
    }

    public NameParser getNameParser(String name)
    {
        return new NameParser()
        {
            public Name parse(String n) throws NamingException
            {
                // Every name argument gets the same parser, which reads names as composite names.
                return new CompositeName(n);
            }
        };
    }

    public NameParser getNameParser(Name name)
    {
        return getNameParser(name.toString());
    }

    private static NamingException readOnly()
    {
        return new OperationNotSupportedException("xmlrpc: names can only be looked up");
    }

    public void bind(Name name, Object obj) throws NamingException { throw readOnly(); }
    public void bind(String name, Object obj) throws NamingException { throw readOnly(); }
    public void rebind(Name name, Object obj) throws NamingException { throw readOnly(); }
    public void rebind(String name, Object obj) throws NamingException { throw readOnly(); }
    public void unbind(Name name) throws NamingException { throw readOnly(); }
    public void unbind(String name) throws NamingException { throw readOnly(); }
    public void rename(Name oldName, Name newName) throws NamingException { throw readOnly(); }
    public void rename(String oldName, String newName) throws NamingException { throw readOnly(); }
    public NamingEnumeration list(Name name) throws NamingException { throw readOnly(); }
    public NamingEnumeration list(String name) throws NamingException { throw readOnly(); }
    public NamingEnumeration listBindings(Name name) throws NamingException { throw readOnly(); }
    public NamingEnumeration listBindings(String name) throws NamingException { throw readOnly(); }
    public void destroySubcontext(Name name) throws NamingException { throw readOnly(); }
    public void destroySubcontext(String name) throws NamingException { throw readOnly(); }
    public Context createSubcontext(Name name) throws NamingException { throw readOnly(); }
    public Context createSubcontext(String name) throws NamingException { throw readOnly(); }
    /**
     * Without links, lookupLink is the same as lookup.
     */
    public Object lookupLink(Name name) throws NamingException { return lookup(name); }
    public Object lookupLink(String name) throws NamingException { return lookup(name); }
    public String getNameInNamespace() throws NamingException { throw readOnly(); }
}
