/*
 * JAX-RPC Holder for a Description, held in a public field that starts null unless one is given.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.Description;

import javax.xml.rpc.holders.Holder;

public final class DescriptionHolder implements Holder {
   public Description value;

   public DescriptionHolder() {
   }

   public DescriptionHolder(Description value) {
      this.value = value;
   }
}
