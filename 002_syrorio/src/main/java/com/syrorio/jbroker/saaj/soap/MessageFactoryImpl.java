package com.syrorio.jbroker.saaj.soap;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
  * Implementation of MessageFactory
  */
public class MessageFactoryImpl extends MessageFactory {

    /**
     * Creates a new SOAPMessage object with the default headers. 
     * Headers can subsequently be added to this message.
     *
     * @return SOAPMessage A new SOAPMessage object
     */
    public SOAPMessage createMessage() throws SOAPException {
        // The new message starts empty, with default headers, and the caller fills it in.
        return new SOAPMessageImpl();    
    }

    /** Internalize the contents of the java.io.InputStream into a
      * SOAPMessage object and return the SOAPMessage object.
      */
    public SOAPMessage createMessage(MimeHeaders headers, InputStream stream)
		throws IOException, SOAPException 
	{
		// The stream is read using the given MIME headers, which carry the content type needed to
		// parse it.
		return new SOAPMessageImpl( headers, stream );
    }
}
