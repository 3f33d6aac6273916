/*
 * Wraps a ConfigurationEndpointType in a public, mutable value field, so a JAX-RPC call can pass
 * it as an out or in-out parameter.
 */
package com.novell.wsi.scm.configuration.holders;

import com.novell.wsi.scm.configuration.ConfigurationEndpointType;

import javax.xml.rpc.holders.Holder;

public final class ConfigurationEndpointTypeHolder
    implements Holder
{
    public ConfigurationEndpointType value;
    
    public ConfigurationEndpointTypeHolder() {
    }

    public ConfigurationEndpointTypeHolder(ConfigurationEndpointType value) {
        this.value = value;
    }
}
