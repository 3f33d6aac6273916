/*
 * Wraps a GetEventsFaultType_Type in a public value field so a call can pass it in and hand a new
 * one back.
 */
package com.novell.wsi.scm.loggingfacility.holders;

import com.novell.wsi.scm.loggingfacility.GetEventsFaultType_Type;

import javax.xml.rpc.holders.Holder;

public final class GetEventsFaultType_TypeHolder implements Holder {
    public com.novell.wsi.scm.loggingfacility.GetEventsFaultType_Type value;
    
    public GetEventsFaultType_TypeHolder() {
    }

    public GetEventsFaultType_TypeHolder(GetEventsFaultType_Type value) {
        this.value = value;
    }
}
