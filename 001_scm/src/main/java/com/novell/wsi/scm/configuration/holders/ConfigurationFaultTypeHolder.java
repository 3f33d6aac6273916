/*
 * Wraps a ConfigurationFaultType in a public value field that a JAX-RPC callee can replace, so the
 * type can travel as an out or in-out parameter.
 */
package com.novell.wsi.scm.configuration.holders;

import com.novell.wsi.scm.configuration.ConfigurationFaultType;

import javax.xml.rpc.holders.Holder;

public final class ConfigurationFaultTypeHolder
    implements Holder
{
    public ConfigurationFaultType value;
    
    public ConfigurationFaultTypeHolder() {
    }

    public ConfigurationFaultTypeHolder(ConfigurationFaultType value) {
        this.value = value;
    }
}
