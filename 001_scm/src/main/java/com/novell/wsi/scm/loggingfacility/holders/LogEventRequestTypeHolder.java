/*
 * Holds a LogEventRequestType in a public value field so it can travel in and out of a call,
 * starting null when empty.
 */
package com.novell.wsi.scm.loggingfacility.holders;

import com.novell.wsi.scm.loggingfacility.LogEventRequestType;

import javax.xml.rpc.holders.Holder;

public final class LogEventRequestTypeHolder implements Holder {
    public com.novell.wsi.scm.loggingfacility.LogEventRequestType value;
    
    public LogEventRequestTypeHolder() {
    }

    public LogEventRequestTypeHolder(LogEventRequestType value) {
        this.value = value;
    }
}
