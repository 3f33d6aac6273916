package com.syrorio.jbroker.saaj.soap;

import com.syrorio.jbroker.saaj.NameImpl;

import javax.xml.soap.Name;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPHeaderElement;

/**
 * This class provides an implementation of the SOAPHeaderElement interface.
 */
public class SOAPHeaderElementImpl extends SOAPElementImpl implements SOAPHeaderElement {
	/** Pre-defined name. */
	private final Name actorName = new NameImpl("SOAP-ENV:actor");	// $JL-SRCLITERAL-SUB$
	/** Pre-defined name. */
	private final Name mustUnderstandName = new NameImpl("SOAP-ENV:mustUnderstand");	// $JL-SRCLITERAL-SUB$

	/**
	 * Constructor. Initializes the header element.
	 * 
	 * @param name NameImpl
	 * @throws SOAPException
	 */
	public SOAPHeaderElementImpl(NameImpl name) throws SOAPException {
		super(name);
	}
	/**
	 * Constructor. Initializes the header element.
	 * 
	 * @param name Name
	 * @throws SOAPException
	 */
	public SOAPHeaderElementImpl(Name name) throws SOAPException {
		super(name);
	}

	/**
	 * Gets the URI of the actor attribute of this {@link SOAPHeaderElement} object.
	 * 
	 * @return the URI of this SOAPHeaderElement object's actor, or null if not set
	 */
	public String getActor() {
		// Only a value stored under a Name equal to actorName is found.
		return getAttributeValue(actorName);
	}
	/**
	 * Returns the <code>mustUnderstand</code> attribute for this {@link SOAPHeaderElement} object.
	 * 
	 * @return true if the <code>mustUnderstand</code> attribute of this {@link SOAPHeaderElement} object is on;
	 * false otherwise
	 */
	public boolean getMustUnderstand() {
		String mustUnderstand = getAttributeValue(mustUnderstandName);
		// Only "1" reads as true. A stored "true" reads as false.
		return ((mustUnderstand != null) && mustUnderstand.equals("1"));	// $JL-SRCLITERAL-SUB$
	}
	/**
	 * Sets the actor associated with this {@link SOAPHeaderElement} object to
     * the specified actor. A null actor removes the attribute.
     *
	 * @param actor String the actor URI
	 */
	public void setActor(String actor) {
		// With a null actor, the attribute is removed and addAttribute then throws. That exception
		// is swallowed, so the attribute ends up absent.
		try {
			removeAttribute(actorName);
			addAttribute(actorName, actor);
		} catch (SOAPException e) {
			// empty
		}
	}
	/**
	 * Sets the <code>mustUnderstand</code> attribute for this header element to be
     * either true or false. The default value is <code>false</code>
     *
	 * @param mustUnderstand true to set the <code>mustUnderstand</code> attribute for this header element to be true; false to turn off the attribute.
	 */
	public void setMustUnderstand(boolean mustUnderstand) {
		try {
			removeAttribute(mustUnderstandName);
			// false is stored as "0" rather than removing the attribute, so the attribute is still
			// written.
			addAttribute(mustUnderstandName, mustUnderstand ? "1" : "0");	// $JL-SRCLITERAL-SUB$
		} catch (SOAPException e) {
			// empty
		}
	}
	/**
	 * Stores a reference to the parent node.
	 * 
	 * @param element SOAPElement
	 * @throws SOAPException
	 */
	public void setParentElement(SOAPElement element) throws SOAPException {
		// A null parent is allowed for detaching. A wrong parent throws IllegalArgumentException,
		// not SOAPException.
		if ((element != null) && (!(element instanceof SOAPHeader))) {
			throw new IllegalArgumentException("Parent element must be a SOAPHeader");
		}
		super.setParentElement(element);
	}
}
