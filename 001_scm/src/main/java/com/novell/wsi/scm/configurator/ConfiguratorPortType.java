/*
 * Remote contract that the client stub implements and the server skeleton serves: one call
 * returning configuration options.
 */
package com.novell.wsi.scm.configurator;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ConfiguratorPortType extends Remote {
    public ConfigOptionsType getConfigurationOptions(boolean refresh) throws ConfiguratorFailedFault, RemoteException;
}
