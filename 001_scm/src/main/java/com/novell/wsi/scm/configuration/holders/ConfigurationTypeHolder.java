/*
 * Wraps a ConfigurationType in a public value field that a JAX-RPC callee can replace, so the type
 * can be passed as an out or in-out parameter.
 */
package com.novell.wsi.scm.configuration.holders;

import com.novell.wsi.scm.configuration.ConfigurationType;

import javax.xml.rpc.holders.Holder;

public final class ConfigurationTypeHolder
    implements Holder
{
    public ConfigurationType value;
    
    public ConfigurationTypeHolder() {
    }

    public ConfigurationTypeHolder(ConfigurationType value) {
        this.value = value;
    }
}
