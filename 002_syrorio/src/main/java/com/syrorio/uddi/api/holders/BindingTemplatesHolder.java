/*
 * Holds a BindingTemplates object in a public field that either constructor initialises, null by
 * default.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.BindingTemplates;

import javax.xml.rpc.holders.Holder;

public final class BindingTemplatesHolder implements Holder {
   public BindingTemplates value;

   public BindingTemplatesHolder() {
   }

   public BindingTemplatesHolder(BindingTemplates value) {
      this.value = value;
   }
}
