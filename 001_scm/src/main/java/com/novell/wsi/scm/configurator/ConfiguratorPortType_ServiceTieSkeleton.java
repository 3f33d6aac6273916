/*
 * Adapter that fulfils the skeleton's abstract operation by delegating to a separately supplied
 * target implementation of the same port type.
 */
package com.novell.wsi.scm.configurator;

import com.syrorio.jbroker.web.portable.TieSkeleton;

import java.rmi.Remote;
import java.rmi.RemoteException;

public abstract class ConfiguratorPortType_ServiceTieSkeleton
    extends ConfiguratorPortType_ServiceSkeleton
    implements TieSkeleton
{
    private ConfiguratorPortType _target;

    /**
     * Must run before any request: _target starts null, and a target not implementing
     * ConfiguratorPortType fails here with a ClassCastException.
     */
    public void setTarget(Remote target)
    {
        _target = (ConfiguratorPortType) target;
    }

    public Remote getTarget()
    {
        return(_target);
    }

    public com.novell.wsi.scm.configurator.ConfigOptionsType
    getConfigurationOptions(boolean refresh)
        throws com.novell.wsi.scm.configurator.ConfiguratorFailedFault,
               RemoteException
    {
        return _target.getConfigurationOptions(refresh);
    }
}
