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
     * The context for the scheme (JNDI asks with no object).
     */
    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable env)
    {
        // A new context is made on each call. Only env is used; obj, name and nameCtx are ignored.
        return new xmlrpcURLContext(env);
    }
}
