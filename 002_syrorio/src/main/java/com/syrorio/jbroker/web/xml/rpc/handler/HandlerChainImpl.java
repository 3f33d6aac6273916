package com.syrorio.jbroker.web.xml.rpc.handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.Handler;
import javax.xml.rpc.handler.HandlerChain;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.rpc.handler.MessageContext;

/**
 * The JAX-RPC handlers of a port, in order: requests pass them first to last, responses and
 * faults last to first. Processing stops at the first handler that returns false.
 */
public class HandlerChainImpl extends ArrayList implements HandlerChain
{
    private String[] _roles = new String[0];

    /**
     * Makes and initialises one Handler for each HandlerInfo.
     */
    public HandlerChainImpl(List handlerInfos)
    {
        // A null list gives an empty chain.
        if (handlerInfos == null)
            return;
        for (int i = 0; i < handlerInfos.size(); i++)
        {
            HandlerInfo info = (HandlerInfo) handlerInfos.get(i);
            Handler handler;
            try
            {
                // Each handler class needs a no-argument constructor. Any failure to create one
                // becomes a JAXRPCException.
                handler = (Handler) info.getHandlerClass().newInstance();
            }
            catch (Exception e)
            {
                throw new JAXRPCException("unable to create handler " + info.getHandlerClass(), e);
            }
            // init runs before add, so the chain only ever holds initialised handlers.
            handler.init(info);
            add(handler);
        }
    }

    public boolean handleRequest(MessageContext context)
    {
        for (int i = 0; i < size(); i++)
            if (!((Handler) get(i)).handleRequest(context))
                return false;
        return true;
    }

    public boolean handleResponse(MessageContext context)
    {
        // Responses run in reverse, so the first handler sees the response last.
        for (int i = size() - 1; i >= 0; i--)
            if (!((Handler) get(i)).handleResponse(context))
                return false;
        return true;
    }

    public boolean handleFault(MessageContext context)
    {
        for (int i = size() - 1; i >= 0; i--)
            if (!((Handler) get(i)).handleFault(context))
                return false;
        return true;
    }

    /**
     * The handlers are configured one by one from their HandlerInfos.
     */
    public void init(Map config)
    {
    }

    public void destroy()
    {
        // Handlers are destroyed first to last, then the list is emptied, so a second destroy does
        // nothing.
        for (int i = 0; i < size(); i++)
            ((Handler) get(i)).destroy();
        clear();
    }

    public void setRoles(String[] roles)
    {
        // The array is kept as given; it is not copied.
        _roles = roles;
    }

    public String[] getRoles()
    {
        return _roles;
    }
}
