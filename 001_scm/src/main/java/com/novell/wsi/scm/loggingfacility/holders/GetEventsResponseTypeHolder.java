/*
 * Carries a GetEventsResponseType through its public value field so a call can read and replace
 * it; the no-arg constructor leaves it null.
 */
package com.novell.wsi.scm.loggingfacility.holders;

import com.novell.wsi.scm.loggingfacility.GetEventsResponseType;

import javax.xml.rpc.holders.Holder;

public final class GetEventsResponseTypeHolder implements Holder {
    public com.novell.wsi.scm.loggingfacility.GetEventsResponseType value;
    
    public GetEventsResponseTypeHolder() {
    }

    public GetEventsResponseTypeHolder(GetEventsResponseType value) {
        this.value = value;
    }
}
