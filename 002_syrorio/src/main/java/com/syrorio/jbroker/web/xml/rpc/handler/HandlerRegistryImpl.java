package com.syrorio.jbroker.web.xml.rpc.handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerRegistry;

/**
 * The handler chains of a Service, one List of HandlerInfo per port.
 */
public class HandlerRegistryImpl implements HandlerRegistry
{
    private final HashMap _chains = new HashMap();

    /**
     * The live list for the port; a port without one gets a new empty list.
     */
    public synchronized List getHandlerChain(QName portName)
    {
        // The new empty list is stored, so additions to it take effect. After this call,
        // _getHandlerChain no longer returns null for the port.
        if (portName == null)
            throw new IllegalArgumentException("port name is null");
        List chain = (List) _chains.get(portName);
        if (chain == null)
        {
            chain = new ArrayList();
            _chains.put(portName, chain);
        }
        return chain;
    }

    public synchronized void setHandlerChain(QName portName, List chain)
    {
        if (portName == null)
            throw new IllegalArgumentException("port name is null");
        if (chain == null)
            throw new JAXRPCException("handler chain is null");
        // The list is stored as given, and the caller's list becomes the live chain.
        _chains.put(portName, chain);
    }

    /**
     * The list of HandlerInfo configured for the port, or null if none.
     */
    public synchronized List _getHandlerChain(QName portName)
    {
        // No entry is created here. A null name or an unknown port gives null.
        return (List) _chains.get(portName);
    }
}
