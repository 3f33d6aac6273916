/*
 * Holder whose public value field carries a GetEventsRequestType in and out of a call; it starts
 * null when built empty.
 */
package com.novell.wsi.scm.loggingfacility.holders;

import com.novell.wsi.scm.loggingfacility.GetEventsRequestType;

import javax.xml.rpc.holders.Holder;

public final class GetEventsRequestTypeHolder implements Holder {
    public com.novell.wsi.scm.loggingfacility.GetEventsRequestType value;
    
    public GetEventsRequestTypeHolder() {
    }

    public GetEventsRequestTypeHolder(GetEventsRequestType value) {
        this.value = value;
    }
}
