package com.syrorio.jbroker.web.portable;

import com.syrorio.jbroker.web.ServiceObject;
import javax.servlet.ServletException;

/**
 * A server-side skeleton.
 */
public interface Skeleton extends ServiceObject, InvokeHandler
{
    public Stub _getStub();

    /**
     * Sets up the provider before any request is handled.
     */
    public void init() throws ServletException;
}
