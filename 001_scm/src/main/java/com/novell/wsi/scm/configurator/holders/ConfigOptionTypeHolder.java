/*
 * Mutable JAX-RPC holder wrapping one ConfigOptionType in a public field, so a service call can
 * pass it as an out or in/out parameter.
 */
package com.novell.wsi.scm.configurator.holders;

import com.novell.wsi.scm.configurator.ConfigOptionType;

import javax.xml.rpc.holders.Holder;

public final class ConfigOptionTypeHolder implements Holder
{
   /**
    * Left null by the no-argument constructor; callers read and replace it directly.
    */
   public ConfigOptionType value;

   public ConfigOptionTypeHolder()
   {
   }

   public ConfigOptionTypeHolder(ConfigOptionType value)
   {
      this.value = value;
   }
}
