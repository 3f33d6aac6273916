/*
 * Stand-in for the SAAJ 1.1 API (javax.xml.soap), which no registry serves.
 * Only the members that this project implements or calls, or that jaxrpc-api 1.1 links to.
 */
package javax.xml.soap;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

import javax.activation.DataHandler;

public abstract class SOAPMessage {
    public SOAPMessage() {
    }

    public abstract void setContentDescription(String description);

    public abstract String getContentDescription();

    public abstract SOAPPart getSOAPPart();

    public abstract void removeAllAttachments();

    public abstract int countAttachments();

    public abstract Iterator getAttachments();

    public abstract Iterator getAttachments(MimeHeaders headers);

    public abstract void addAttachmentPart(AttachmentPart attachment);

    public abstract AttachmentPart createAttachmentPart();

    public abstract AttachmentPart createAttachmentPart(DataHandler dataHandler);

    public abstract AttachmentPart createAttachmentPart(Object content, String contentType);

    public abstract MimeHeaders getMimeHeaders();

    public abstract void saveChanges() throws SOAPException;

    public abstract boolean saveRequired();

    public abstract void writeTo(OutputStream out) throws SOAPException, IOException;
}
