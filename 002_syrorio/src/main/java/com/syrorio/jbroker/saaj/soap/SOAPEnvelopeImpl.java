package com.syrorio.jbroker.saaj.soap;

import com.syrorio.jbroker.saaj.NameImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.xml.soap.Name;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;

/**
 * This class provides a simple implementation of the SOAPEnvelope interface required by SAAJ.
 */
public class SOAPEnvelopeImpl extends SOAPElementImpl implements SOAPEnvelope {
	/** Used to store the body. */
	private SOAPBody _body = null;
	/** Used to store the Header. */
	private SOAPHeader _header = null;

	/**
	 * Initializes the envelope. The SOAP envelope namespace is declared and an empty
	 * header and body are added.
	 * @throws SOAPException if a SOAP related error occurs.
	 */
	public SOAPEnvelopeImpl() throws SOAPException {
		// This name is never written. writeTo emits a fixed "SOAP-ENV:Envelope" tag.
		super(new NameImpl("envelope"));
		// This declaration is written on the envelope start tag. The header, body and fault names
		// use the SOAP-ENV prefix.
		addNamespaceDeclaration("SOAP-ENV", "http://schemas.xmlsoap.org/soap/envelope/");	//$JL-SRCLITERAL-SUB$
		// Add header and body always.
		_header = new SOAPHeaderImpl();
		addChildElement(_header);
		_body = new SOAPBodyImpl();
		addChildElement(_body);
	}

	/**
	 * Creates a new {@link SOAPBody} object and sets it as this
     * {@link SOAPEnvelope} object's <code>SOAPBody</code>
     * object.
     *
	 * @return the new body
	 * @throws SOAPException if a <code>SOAPBody</code>
     * object already exists or if a <code>SOAPBody</code>
     * object cannot be created.
	 */
	public SOAPBody addBody() throws SOAPException {
		// The constructor always creates a body, so this succeeds only after removeBody has
		// cleared the field.
		if (_body != null) {
			throw new SOAPException("Body already exists.");
		}
		_body = new SOAPBodyImpl();
		addChildElement(_body);
		return _body;
	}
	/**
	 * Creates a new {@link SOAPHeader} object and sets it as the
     * <code>SOAPHeader</code> object for this <code>SOAPEnvelope</code>
     * object. It is illegal to add a header when the envelope already has a
     * header. An existing {@link SOAPBody} is moved behind the new header.
     *
	 * @return the new header
	 * @throws SOAPException if there is already a <code>SOAPHeader</code>
     * object or a <code>SOAPHeader</code> object cannot be created.
	 */
	public SOAPHeader addHeader() throws SOAPException {
		// The constructor always creates a header, so this succeeds only after removeHeader has
		// cleared the field.
		if (_header != null) {
			throw new SOAPException("Header already exists.");
		}
		// Always add this before body
		SOAPBody tmpbody = null;
		if (_body != null) {
			tmpbody = _body;
			// The body is detached and added again so the header precedes it in the children list.
			// writeTo writes the header first either way.
			_body.detachNode();
		}
		_header = new SOAPHeaderImpl();
		addChildElement(_header);
		if (tmpbody != null) {
			_body = tmpbody;
			addChildElement(_body);
		}
		return _header;
	}
	public Name createName(String localName) throws SOAPException {
		return new NameImpl(localName);
	}
	public Name createName(String localName, String prefix, String uri) throws SOAPException {
		// Only this envelope's own declarations are checked. An undeclared prefix is accepted with
		// any URI.
		String usedUri = getNamespaceURI(prefix);
		if (usedUri != null && !usedUri.equals(uri)) {
			throw new SOAPException("Namespace \"" + uri + "\" does not match previously declared value \"" + usedUri + "\" for prefix " + prefix);
		}
		return new NameImpl(localName, prefix, uri);
	}
	public SOAPBody getBody() throws SOAPException {
		return _body;
	}
	public SOAPHeader getHeader() throws SOAPException {
		return _header;
	}

	/**
	 * Returns the complete, declared and defaulted content of the SOAPEnvelope as bytes.
	 * 
	 * @return Value as bytes
	 * @throws IOException if writing the content fails.
	 */
	protected byte[] getBytes() throws IOException {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		writeTo(bout);
		bout.flush();
		byte[] result = bout.toByteArray();
		bout.close();
		return result;
	}
	/**
	 * Returns the complete, declared and defaulted content of the SOAPEnvelope.
	 * 
	 * @return Value as string.
	 */
	public String toString() {
		String result = null;
		// Dump out to byte array
		try {
			ByteArrayOutputStream bout = new ByteArrayOutputStream();
			writeTo(bout);
			bout.flush();
			result = bout.toString();
			bout.close();
		} catch (IOException e) {
			// empty!
		}
		return result;
	}
	/**
	 * Write the complete output of this element.
	 * @param os OutputStream Where to write to.
	 * @throws IOException if an error writing to the save buffer fails.
	 */
	public void writeTo(OutputStream os) throws IOException {
		// Write the open element
		// <elemname attr="value" ... --->
		os.write(_xml_utf8);
		// The children list is not used here. Only the header and body are written, so any other
		// child of the envelope is left out.
		os.write(_open_1);
		writeNamespacesAndAttributes(os);
		os.write(_open_2);
		// Write the children
		if (_header != null) {
			((SOAPHeaderImpl)_header).writeTo(os);
		}
		if (_body != null) {
			((SOAPBodyImpl)_body).writeTo(os);
		}
		// Write the close element
		// </elemname>
		os.write(_close);
	}
	/**
	 * Removes the body value. No error checking.
	 */
	protected void removeBody() {
		_body = null;
	}
	/**
	 * Removes the header value. No error checking.
	 */
	protected void removeHeader() {
		_header = null;
	}

	private static final byte[] _xml_utf8 = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n".getBytes();	// $JL-SRCLITERAL-SUB$
	private static final byte[] _open_1 = "<SOAP-ENV:Envelope".getBytes();	// $JL-SRCLITERAL-SUB$
	private static final byte[] _open_2 = ">".getBytes();	// $JL-SRCLITERAL-SUB$
	private static final byte[] _close = "</SOAP-ENV:Envelope>".getBytes();	// $JL-SRCLITERAL-SUB$
}
