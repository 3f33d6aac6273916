/*
 * Holder keeping one Email in a public value field, null by default.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.Email;

import javax.xml.rpc.holders.Holder;

public final class EmailHolder implements Holder {
   public Email value;

   public EmailHolder() {
   }

   public EmailHolder(Email value) {
      this.value = value;
   }
}
