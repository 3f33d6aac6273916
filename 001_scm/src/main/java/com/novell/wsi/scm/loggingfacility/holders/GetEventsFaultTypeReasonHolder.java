/*
 * Mutable holder for a GetEventsFaultTypeReason that carries the value in and out of a call
 * through its public value field, null after the no-arg constructor.
 */
package com.novell.wsi.scm.loggingfacility.holders;

import com.novell.wsi.scm.loggingfacility.GetEventsFaultTypeReason;

import javax.xml.rpc.holders.Holder;

public final class GetEventsFaultTypeReasonHolder implements Holder {
    public com.novell.wsi.scm.loggingfacility.GetEventsFaultTypeReason value;
    
    public GetEventsFaultTypeReasonHolder() {
    }

    public GetEventsFaultTypeReasonHolder(GetEventsFaultTypeReason value) {
        this.value = value;
    }
}
