/*
 * Stand-in for the SAAJ 1.1 API (javax.xml.soap), which no registry serves.
 * Only the members that this project implements or calls, or that jaxrpc-api 1.1 links to.
 */
package javax.xml.soap;

import java.util.Iterator;

import javax.activation.DataHandler;

public abstract class AttachmentPart {
    public AttachmentPart() {
    }

    public abstract int getSize() throws SOAPException;

    public abstract void clearContent();

    public abstract Object getContent() throws SOAPException;

    public abstract void setContent(Object object, String contentType);

    public abstract DataHandler getDataHandler() throws SOAPException;

    public abstract void setDataHandler(DataHandler dataHandler);

    public String getContentId() {
        return first(getMimeHeader("Content-Id"));
    }

    public String getContentType() {
        return first(getMimeHeader("Content-Type"));
    }

    public void setContentId(String contentId) {
        setMimeHeader("Content-Id", contentId);
    }

    public abstract void removeMimeHeader(String header);

    public abstract void removeAllMimeHeaders();

    public abstract String[] getMimeHeader(String name);

    public abstract void setMimeHeader(String name, String value);

    public abstract void addMimeHeader(String name, String value);

    public abstract Iterator getAllMimeHeaders();

    public abstract Iterator getMatchingMimeHeaders(String[] names);

    public abstract Iterator getNonMatchingMimeHeaders(String[] names);

    private static String first(String[] values) {
        return (values == null || values.length == 0) ? null : values[0];
    }
}
