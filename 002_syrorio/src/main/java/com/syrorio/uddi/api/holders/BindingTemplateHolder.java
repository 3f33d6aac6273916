/*
 * Wraps a BindingTemplate in the public value field so it can travel as a JAX-RPC in-out
 * parameter.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.BindingTemplate;

import javax.xml.rpc.holders.Holder;

public final class BindingTemplateHolder implements Holder {
   public BindingTemplate value;

   public BindingTemplateHolder() {
   }

   public BindingTemplateHolder(BindingTemplate value) {
      this.value = value;
   }
}
