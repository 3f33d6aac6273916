/*
 * JAX-RPC Holder around one BindingTemplateSequenceChoice0; value is public and mutable, null
 * after the default constructor and set directly by the other.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.BindingTemplateSequenceChoice0;

import javax.xml.rpc.holders.Holder;

public final class BindingTemplateSequenceChoice0Holder implements Holder {
   public BindingTemplateSequenceChoice0 value;

   public BindingTemplateSequenceChoice0Holder() {
   }

   public BindingTemplateSequenceChoice0Holder(BindingTemplateSequenceChoice0 value) {
      this.value = value;
   }
}
