package com.syrorio.jbroker.web.xmlrpc;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.spi.ObjectFactory;

/**
 * The JNDI URL context factory of the "xmlrpc:" scheme, found through
 * java.naming.factory.url.pkgs=com.syrorio.jbroker.web (the jndi.properties resource).
 */
public class xmlrpcURLContextFactory implements ObjectFactory
{
    /**
     * With no object, the context for the scheme; with a URL (or URLs), the object it names.
     */
    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable env) throws Exception
    {
        xmlrpcURLContext ctx = new xmlrpcURLContext(env);
        if (obj == null)
            return ctx;
        if (obj instanceof String)
            return ctx.lookup((String) obj);
        if (obj instanceof String[])
        {
            String[] urls = (String[]) obj;
            javax.naming.NamingException last = null;
            for (int i = 0; i < urls.length; i++)
            {
                try
                {
                    return ctx.lookup(urls[i]);
                }
                catch (javax.naming.NamingException e)
                {
                    last = e;
                }
            }
            if (last != null)
                throw last;
        }
        return null;
    }
}
