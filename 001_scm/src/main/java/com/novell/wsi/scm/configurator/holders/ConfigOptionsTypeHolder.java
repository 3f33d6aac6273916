/*
 * Mutable JAX-RPC holder wrapping one ConfigOptionsType in a public field, so a service call can
 * pass it as an out or in/out parameter.
 */
package com.novell.wsi.scm.configurator.holders;

import com.novell.wsi.scm.configurator.ConfigOptionsType;

import javax.xml.rpc.holders.Holder;

public final class ConfigOptionsTypeHolder implements Holder
{
   /**
    * Left null by the no-argument constructor; callers read and replace the value directly.
    */
   public ConfigOptionsType value;

   public ConfigOptionsTypeHolder()
   {
   }

   public ConfigOptionsTypeHolder(ConfigOptionsType value)
   {
      this.value = value;
   }
}
