/*
 * Wraps one AccessPoint in a public field that callers read and replace, as a JAX-RPC Holder.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.AccessPoint;

import javax.xml.rpc.holders.Holder;

public final class AccessPointHolder implements Holder {
   public AccessPoint value;

   public AccessPointHolder() {
   }

   public AccessPointHolder(AccessPoint value) {
      this.value = value;
   }
}
