/*
 * Typed JAX-RPC client service whose one extra method yields the configurator port.
 */
package com.novell.wsi.scm.configurator;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface ConfiguratorService
    extends Service
{
    public ConfiguratorPortType getConfiguratorPort()
        throws ServiceException;
}
