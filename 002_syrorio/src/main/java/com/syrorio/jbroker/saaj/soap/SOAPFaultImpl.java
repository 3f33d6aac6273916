package com.syrorio.jbroker.saaj.soap;

import com.syrorio.jbroker.saaj.NameImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

import javax.xml.soap.Detail;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;

/**
 * This class provides a very basic implementation of the SOAPFault interface.
 */
public class SOAPFaultImpl extends SOAPBodyElementImpl implements SOAPFault {
	/** Contains the detail node. */
	private Detail _detail;
	/** The fault code node, if any. */
	private SOAPElement _faultCode;
	/** The fault actor node, if any. */
	private SOAPElement _faultActor;
	/** The fault string node, if any. */
	private SOAPElement _faultString;

	/**
	 * Constructor. Initializes the element.
	 * 
	 * @throws SOAPException
	 */
	public SOAPFaultImpl() throws SOAPException {
		// Every new fault starts with a faultcode and a faultstring holding placeholder text.
		super((Name)new NameImpl("SOAP-ENV:Fault"));
		// Instance field initializers have run once super() returns, so defFaultCode is already
		// set here.
		setFaultCode(defFaultCode);
		setFaultString(defFaultString);
	}

	/**
	 * Creates a {@link Detail} object and sets it as the <code>Detail</code>
     * object for this {@link SOAPFault} object.
     *
     * <P>It is illegal to add a detail when the fault already has a detail.
     * Therefore, this method should be called only after the existing detail
     * has been removed.</P>
     * 
     * @return the new <code>Detail</code> object that was created
	 * @throws SOAPException if this <CODE>SOAPFault</CODE> object already
     * contains a valid {@link Detail} object
     * @see #getDetail() getDetail()
	 */
	public Detail addDetail() throws SOAPException {
		if (_detail != null) {
			throw new SOAPException("Detail already exists");
		}
		_detail = new DetailImpl();
		addChildElement(_detail);
		return _detail;
	}

	/**
	 * Gets the optional {@link Detail} object for this {@link SOAPFault}
     * object.
     *
     * <P><code>Detail</code> objects carry application-specific error
     * information.</P>
     *
	 * @return the {@link Detail} object or <CODE>null</CODE>
	 */
	public Detail getDetail() {
		return _detail;
	}

	/**
	 * Gets the fault actor for this {@link SOAPFault} object.
	 * 
	 * @return the fault actor
	 */
	public String getFaultActor() {
		return (_faultActor != null) ? _faultActor.getValue() : null;
	}
	/**
	 * Gets the fault code for this {@link SOAPFault} object.
	 * 
	 * @return the fault code
	 */
	public String getFaultCode() {
		return (_faultCode != null) ? _faultCode.getValue() : null;
	}
	/**
	 * Gets the fault string for the SOAPFault object.
	 * 
	 * @return the fault string
	 */
	public String getFaultString() {
		return (_faultString != null) ? _faultString.getValue() : null;
	}
	/**
	 * Sets this {@link SOAPFault} object with the given fault actor.
	 * 
	 * @param faultActor
	 * @throws SOAPException if there was a problem setting the faultactor element
	 */
	public void setFaultActor(String faultActor) throws SOAPException {
		// The old element is detached first so only one faultactor child remains. The new one is
		// appended at the end of the list, but writeTo still writes it after faultcode and
		// faultstring.
		if (_faultActor != null) {
			_faultActor.detachNode();
		}
		_faultActor = addChildElement(new NameImpl("faultactor"));
		_faultActor.addTextNode(faultActor);
	}
	/**
	 * Sets this {@link SOAPFault} object with the given fault code.
	 * Fault codes give information about the fault.
     *
	 * @param faultCode
	 * @throws SOAPException if there was a problem setting the faultcode element
	 */
	public void setFaultCode(String faultCode) throws SOAPException {
		// The old element is detached first so only one faultcode child remains.
		if (_faultCode != null) {
			_faultCode.detachNode();
		}
		_faultCode = addChildElement(new NameImpl("faultcode"));
		_faultCode.addTextNode(faultCode);
	}
	/**
	 * Sets the fault string for this {@link SOAPFault} object with the given
     * string.
	 * 
	 * @param faultString
	 * @throws SOAPException if there was a problem setting the faultstring element
	 */
	public void setFaultString(String faultString) throws SOAPException {
		// The old element is detached first so only one faultstring child remains.
		if (_faultString != null) {
			_faultString.detachNode();
		}
		_faultString = addChildElement(new NameImpl("faultstring"));
		_faultString.addTextNode(faultString);
	}
	/**
	 * Remove a single node.
	 * 
	 * @param node NodeImpl
	 */
	protected void remove(NodeImpl node) {
		// Only element nodes may be passed here; the cast fails on a text node. Matching ignores
		// case, so removing any child named "Detail" also clears _detail.
		String localName = ((SOAPElementImpl)node).getElementName().getLocalName();
		if ("faultcode".equalsIgnoreCase(localName)) {		// $JL-SRCLITERAL-SUB$
			_faultCode = null;
		} else if ("faultstring".equalsIgnoreCase(localName)) {		// $JL-SRCLITERAL-SUB$
			_faultString = null;
		} else if ("faultactor".equalsIgnoreCase(localName)) {		// $JL-SRCLITERAL-SUB$
			_faultActor = null;
		} else if ("detail".equalsIgnoreCase(localName)) {		// $JL-SRCLITERAL-SUB$
			_detail = null;
		}
		super.remove(node);
	}
	/**
	 * Detaches this node from it's parent, should handle pointers and invoke
	 * the corresponding method on the parent as needed.
	 */
	public void detachNode() {
		// The parent is read before detaching, so the body can afterwards be told to drop its
		// fault reference.
		SOAPElement elem = getParentElement();
		super.detachNode();
		if (elem instanceof SOAPBody) {
			((SOAPBodyImpl)elem).removeFault();
		}
	}
	/**
	 * Returns a <code>String</code> representation of this {@link SOAPFault} object.
	 * @return the complete, declaired and defaulted, content of the {@link SOAPFault} as a {@link String}.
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
     * Writes the output for this element to the given {@link OutputStream}. All children are passed along and handled.
     * @param os {@link OutputStream}
     * @throws IOException if an error writing to the save buffer fails.
     */
    public void writeTo(OutputStream os) throws IOException {
    	// Write the open element
    	// <elemname attr="value" ... --->
    	Iterator itr = getChildElements();
    	// The start tag uses "/>" only when there are no children, which the constructor's
    	// defaults normally prevent.
    	writeElementStart(os, itr.hasNext());
    	// Write faultcode
    	if (_faultCode != null) {
    		((SOAPElementImpl)_faultCode).writeTo(os);
    	}
    	// Write fault string
    	if (_faultString != null) {
    		((SOAPElementImpl)_faultString).writeTo(os);
    	}
    	// Write fault actor
    	if (_faultActor != null) {
    		((SOAPElementImpl)_faultActor).writeTo(os);
    	}
    	// Write optional nodes: detail element
    	if (_detail != null) {
    		((DetailImpl)_detail).writeTo(os);
    	}
    	// Write remaining children.
    	if (itr.hasNext()) {
    		while (itr.hasNext()) {
    			Object node = itr.next();
    			if (node instanceof TextImpl) {
    				String value = ((TextImpl)node).getValue();
    				// Here any text that starts with "<!--" and ends with "-->" is written raw,
    				// even if "-->" also appears inside it.
    				if ((value != null) && !(value.startsWith("<!--") && value.endsWith("-->"))) {	// $JL-SRCLITERAL-SUB$
    					value = escapeXml(value);
    				}
    				os.write(value.getBytes("utf-8"));
    			} else {
    				SOAPElementImpl elem = (SOAPElementImpl)node;
    				String localName = elem.getElementName().getLocalName();
    	    		// Children with these local names, compared ignoring case, were already
    	    		// written above or are skipped. A second child named "Detail" is not written
    	    		// either.
    	    		if (("faultcode".equalsIgnoreCase(localName)) || ("faultstring".equalsIgnoreCase(localName)) || 
    	    				("faultactor".equalsIgnoreCase(localName)) || ("detail".equalsIgnoreCase(localName))) {	// $JL-SRCLITERAL-SUB$
    	    			continue;
    	    		}
    				elem.writeTo(os);
    			}
    		}
    		// Write the close element
    		// </elemname>
    		writeElementEnd(os);
    	} //... else we are 'already done'
    }
    
    /**
     * Replaces the XML markup characters in the given value by their entity references.
     * 
     * @param value String
     * @return the escaped value
     */
    private static String escapeXml(String value) {
    	// null is not accepted here; value.length() throws. The caller escapes only non-null
    	// values.
    	StringBuffer sb = new StringBuffer(value.length());
    	for (int i = 0; i < value.length(); i++) {
    		char c = value.charAt(i);
    		switch (c) {
    			case '&': sb.append("&amp;"); break;	// $JL-SRCLITERAL-SUB$
    			case '<': sb.append("&lt;"); break;	// $JL-SRCLITERAL-SUB$
    			case '>': sb.append("&gt;"); break;	// $JL-SRCLITERAL-SUB$
    			case '"': sb.append("&quot;"); break;	// $JL-SRCLITERAL-SUB$
    			default: sb.append(c);
    		}
    	}
    	return sb.toString();
    }
    
    private final String defFaultCode = "Set the fault code";	// $JL-SRCLITERAL-SUB$
    private final String defFaultString = "Set the fault string";	// $JL-SRCLITERAL-SUB$
}
