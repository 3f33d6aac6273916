/*
 * Mutable holder for one GetEventsResponseTypeLogEntry, exposed through a public value field that
 * a call may read and overwrite; it is null unless passed in.
 */
package com.novell.wsi.scm.loggingfacility.holders;

import com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeLogEntry;

import javax.xml.rpc.holders.Holder;

public final class GetEventsResponseTypeLogEntryHolder implements Holder {
    public com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeLogEntry value;
    
    public GetEventsResponseTypeLogEntryHolder() {
    }

    public GetEventsResponseTypeLogEntryHolder(GetEventsResponseTypeLogEntry value) {
        this.value = value;
    }
}
