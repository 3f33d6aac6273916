/*
 * Wraps a ConfigurationFaultType_Type in a public value field that a JAX-RPC callee can replace,
 * so the type can be passed as an out or in-out parameter.
 */
package com.novell.wsi.scm.configuration.holders;

import com.novell.wsi.scm.configuration.ConfigurationFaultType_Type;

import javax.xml.rpc.holders.Holder;

public final class ConfigurationFaultType_TypeHolder
    implements Holder
{
    public ConfigurationFaultType_Type value;
    
    public ConfigurationFaultType_TypeHolder() {
    }

    public ConfigurationFaultType_TypeHolder(ConfigurationFaultType_Type value) {
        this.value = value;
    }
}
