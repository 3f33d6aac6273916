/*
 * JAX-RPC Holder for an ErrInfo, stored in a public field that callers access directly.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.ErrInfo;

import javax.xml.rpc.holders.Holder;

public final class ErrInfoHolder implements Holder {
   public ErrInfo value;

   public ErrInfoHolder() {
   }

   public ErrInfoHolder(ErrInfo value) {
      this.value = value;
   }
}
