/*
 * Holds one SOAP attachment as a DataHandler for its content, plus its own MimeHeaders list. Every
 * path that sets content (the two content constructors, setContent and setDataHandler) also writes
 * the Content-Type header so that header and content agree. clearContent drops only the content
 * and keeps the headers. With no content, getContent and getDataHandler throw SOAPException, while
 * getSize returns 0 and writeTo writes nothing.
 */
package com.syrorio.jbroker.saaj.soap;

import com.syrorio.jbroker.saaj.handlers.DataContentHandlerFactoryImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

import javax.activation.DataHandler;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPException;

/**
 * Implementation of the AttachmentPart interface
 */
public class AttachmentPartImpl extends AttachmentPart
{
	/**
	 * Runs once when the class loads, before any DataHandler here is built. The activation
	 * framework lets the factory be set only once and throws an Error after that, so the empty
	 * catch keeps class loading from failing when a factory is already registered.
	 */
	static
	{
		// Register Broker's own DataContentHandlerFactory in case the
		// application did not already do this
		try {
			DataHandler.setDataContentHandlerFactory( new DataContentHandlerFactoryImpl() );
		} catch (Error e) {}	
	}

	/**
	 * Null until content is set, and null again after clearContent; the methods below check for
	 * this.
	 */
	private DataHandler _handler;
	private final MimeHeaders _headers = new MimeHeaders();

	public AttachmentPartImpl()
	{}

	public AttachmentPartImpl(DataHandler handler) 
	{
		if (handler == null) {
			throw new IllegalArgumentException("Handler cannot be null");
		}
		_handler = handler;
		// Copies the handler's own type into the header so the two start out equal.
		setMimeHeader( "Content-Type", _handler.getContentType() );
	}

	public AttachmentPartImpl(Object object, String contentType) 
	{
		_handler = new DataHandler( object, contentType );
		setMimeHeader( "Content-Type", contentType );
	}

    public void addMimeHeader(String name, String value)
		throws IllegalArgumentException 
	{
		if (name == null) {
			throw new IllegalArgumentException("Header name must be specified");
		}
		// Adds to any values already stored for the name; setMimeHeader replaces them instead.
		_headers.addHeader( name, value );
    }

    public void clearContent() 
	{
		// The Content-Type header is left in place.
		_handler = null;
    }

    public Iterator getAllMimeHeaders() 
	{
		return _headers.getAllHeaders();
    }

    public Object getContent()
		throws SOAPException 
	{
		if (_handler == null) {
			throw new SOAPException("Error: No DataHandler specified");
		}
		try {
			return _handler.getContent();
		} catch(IOException e) {
			throw new SOAPException("Error: " + e.getMessage());
		}
    }

    public DataHandler getDataHandler() 
		throws SOAPException
	{
		if (_handler == null) {
			throw new SOAPException("Error: No DataHandler specified");
		}
		return _handler;
    }

    /**
     * Gets all MimeHeader objects that match an array of headers
     *
     * @param headers the array of headers to match
     * @return Iterator  the iterator of the match headers
     */     
    public Iterator getMatchingMimeHeaders(String[] headers)
	{
		return _headers.getMatchingHeaders( headers );
    }

    public String[] getMimeHeader(String name)
	{
		return _headers.getHeader( name );
    }

    public Iterator getNonMatchingMimeHeaders(String[] headers)
	{
		return _headers.getNonMatchingHeaders( headers );
    }

    /**
     * Serializes the whole content into memory just to count its bytes, so the cost grows with the
     * attachment. For example, content that writes 2048 bytes returns 2048. Any IOException from
     * the handler becomes a SOAPException.
     */
    public int getSize()
		throws SOAPException
	{
		if (_handler == null) return 0;

		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		try {
			_handler.writeTo( byteStream );
		} catch (IOException e) {
			throw new SOAPException("Error: " + e.getMessage());
		}
		
		byte[] bytes = byteStream.toByteArray();
		return (bytes != null) ? bytes.length : -1;
	}

    public void removeAllMimeHeaders()
	{
		_headers.removeAllHeaders();
	}

    public void removeMimeHeader(String name)
	{
		_headers.removeHeader( name );
    }

    public void setContent(Object object, String contentType) 
		throws IllegalArgumentException
	{
		if (object == null) {
			throw new IllegalArgumentException("Content cannot be null");
		} else if (contentType == null) {
			throw new IllegalArgumentException("Content-Type cannot be null");
		}

		_handler = new DataHandler( object, contentType );
		if (_handler == null) {
			throw new IllegalArgumentException("Either the content or type is invalid");
		}
		setMimeHeader( "Content-Type", contentType );
    }

    public void setDataHandler(DataHandler handler)
		throws IllegalArgumentException
	{
		if (handler == null) {
			throw new IllegalArgumentException("Handler cannot be null");
		}
		_handler = handler;
		setMimeHeader( "Content-Type", _handler.getContentType() );
    }

    public void setMimeHeader(String name, String header)
		throws IllegalArgumentException
	{
		_headers.setHeader( name, header );
    }

	protected boolean hasHeaders( MimeHeaders headers )
		throws IllegalArgumentException
	{
		if (headers == null) {
			throw new IllegalArgumentException("Error: No headers specified.");
		}

		Iterator iterator = headers.getAllHeaders();
		while (iterator.hasNext()) {
			// Stops at the first header of the argument that this part lacks; an argument with no
			// headers returns true.
			if (!hasHeader( (MimeHeader) iterator.next() )) return false;
		}

		return true;
	}

	protected boolean hasHeader( MimeHeader header )
		throws IllegalArgumentException 
	{
		if (header == null) {
			throw new IllegalArgumentException("Error: No header specified.");
		}

		String[] values = _headers.getHeader( header.getName() );
		if (values == null) return false;

		String headerValue = header.getValue();
		
		// Scans the stored values for one equal to the wanted value, ignoring case; reaching the
		// end of the array means there is no match.
		int i=0;
		while ( (i < values.length) && !headerValue.equalsIgnoreCase( values[i] ) ) i++;

		if (i == values.length) return false;

		return true;
	}

	/**
	 * Writes only the content bytes, not the MIME headers; with no content it writes nothing.
	 */
	public void writeTo( OutputStream output ) throws IOException
	{
		if (_handler != null) {
			_handler.writeTo( output );
		}
	}
}
