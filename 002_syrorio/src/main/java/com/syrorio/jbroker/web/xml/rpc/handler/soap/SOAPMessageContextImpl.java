package com.syrorio.jbroker.web.xml.rpc.handler.soap;

import java.util.HashMap;
import java.util.Iterator;

import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.SOAPMessage;

/**
 * The message and properties that the handlers of a chain share while one message passes.
 */
public class SOAPMessageContextImpl implements SOAPMessageContext
{
    /**
     * The message is null until setMessage is called.
     */
    private SOAPMessage _message;
    private final HashMap _properties = new HashMap();

    public SOAPMessage getMessage()
    {
        return _message;
    }

    public void setMessage(SOAPMessage message)
    {
        _message = message;
    }

    public String[] getRoles()
    {
        // Roles are always empty, and a new array is returned each time.
        return new String[0];
    }

    public void setProperty(String name, Object value)
    {
        // Null values are stored. containsProperty is then true while getProperty returns null.
        _properties.put(name, value);
    }

    public Object getProperty(String name)
    {
        return _properties.get(name);
    }

    public void removeProperty(String name)
    {
        _properties.remove(name);
    }

    public boolean containsProperty(String name)
    {
        return _properties.containsKey(name);
    }

    public Iterator getPropertyNames()
    {
        // The iterator is over the live key set. Changing properties while iterating makes it
        // throw ConcurrentModificationException.
        return _properties.keySet().iterator();
    }
}
