/*
 * Wraps a ConfigurationEndpointRole in a public, mutable value field, so a JAX-RPC call can pass
 * it as an out or in-out parameter.
 */
package com.novell.wsi.scm.configuration.holders;

import com.novell.wsi.scm.configuration.ConfigurationEndpointRole;

import javax.xml.rpc.holders.Holder;

public final class ConfigurationEndpointRoleHolder
    implements Holder
{
    public ConfigurationEndpointRole value;
    
    public ConfigurationEndpointRoleHolder() {
    }

    public ConfigurationEndpointRoleHolder(ConfigurationEndpointRole value) {
        this.value = value;
    }
}
