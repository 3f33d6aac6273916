package com.syrorio.jbroker.saaj.soap;

import com.syrorio.jbroker.saaj.NameImpl;

import javax.xml.soap.Name;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPFaultElement;

/**
 * This class provides an implementation of the SOAPFaultElement interface.
 */
public class SOAPFaultElementImpl extends SOAPElementImpl implements SOAPFaultElement {
	/**
	 * Constructor. Initializes the element.
	 * 
	 * @param elementName String
	 * @throws SOAPException
	 */
	public SOAPFaultElementImpl(String elementName) throws SOAPException {
		super(elementName);
	}
	/**
	 * Constructor. Initializes the element.
	 * 
	 * @param elementName NameImpl
	 * @throws SOAPException
	 */
	public SOAPFaultElementImpl(NameImpl elementName) throws SOAPException {
		super(elementName);
	}
	/**
	 * Constructor. Initializes the element.
	 * 
	 * @param elementName Name
	 * @throws SOAPException
	 */
	public SOAPFaultElementImpl(Name elementName) throws SOAPException {
		super(elementName);
	}
	/**
	 * Store a reference to the parent node.
	 * 
	 * @param element SOAPElement
	 * @throws SOAPException
	 */
	public void setParentElement(SOAPElement element) throws SOAPException {
		// A null parent is allowed so the element can be detached. Any other parent must be a
		// SOAPFault, or SOAPException is thrown and the parent is left unchanged.
		if ((element != null) && (!(element instanceof SOAPFault))) {
			throw new SOAPException("Parent element must be a SOAPFault");
		}
		super.setParentElement(element);
	}
}
