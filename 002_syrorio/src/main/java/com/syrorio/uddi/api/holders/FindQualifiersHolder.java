/*
 * Wraps a FindQualifiers object in a mutable public field, implementing the JAX-RPC Holder marker
 * interface.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.FindQualifiers;

import javax.xml.rpc.holders.Holder;

public final class FindQualifiersHolder implements Holder {
   public FindQualifiers value;

   public FindQualifiersHolder() {
   }

   public FindQualifiersHolder(FindQualifiers value) {
      this.value = value;
   }
}
