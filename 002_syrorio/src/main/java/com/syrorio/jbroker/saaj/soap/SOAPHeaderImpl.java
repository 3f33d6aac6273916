package com.syrorio.jbroker.saaj.soap;

import com.syrorio.jbroker.saaj.NameImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.soap.Name;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPHeaderElement;

/**
 * This class is a basic implementation of the SOAPHeader interface required by SAAJ.
 */
public class SOAPHeaderImpl extends SOAPElementImpl implements SOAPHeader {
	/**
	 * Initializes the header. No actors are set.
	 * 
	 * @throws SOAPException if a SOAP related error occurs.
	 */
	public SOAPHeaderImpl() throws SOAPException {
		// This name is never written. writeTo emits a fixed "SOAP-ENV:Header" tag.
		super(new NameImpl("Header"));
	}
	
	/**
	 * Creates a new <code>SOAPHeaderElement</code> object initialized with the
     * specified name and adds it to this {@link SOAPHeader} object.
	 * 
	 * @param name Name
	 * @return new instance of {@link SOAPHeaderElement}
	 * @throws SOAPException when name is null.
	 */
	public SOAPHeaderElement addHeaderElement(Name name) throws SOAPException {
		// This is a SOAPHeader and the child is a header element, so addChildElement attaches it
		// as-is without copying.
		SOAPHeaderElementImpl headerelem = new SOAPHeaderElementImpl(name);
		addChildElement(headerelem);
		return headerelem;
	}
	/**
	 * Creates a new <code>SOAPHeaderElement</code> object initialized with the
     * specified name and adds it to this {@link SOAPHeader} object.
     *
	 * @param name NameImpl
	 * @return new instance of {@link SOAPHeaderElement}
	 * @throws SOAPException when name is null.
	 */
	public SOAPHeaderElement addHeaderElement(NameImpl name) throws SOAPException {
		return addHeaderElement((Name)name);
	}
	/**
	 * Gets an iterator over all of the <code>SOAPHeaderElement</code> objects in
     * this {@link SOAPHeader} object that have the specified actor. An element
     * without actor counts as having the "next" actor.
	 * 
	 * @param actor the actor URI
	 * @return an {@link Iterator} object over the matching header elements.
	 * @throws IllegalArgumentException when actor is null or empty.
	 */
	public Iterator examineHeaderElements(String actor) {
		return findMatchingElements(actor, false);
	}
	/**
	 * Gets an iterator over all of the <code>SOAPHeaderElement</code> objects in
     * this {@link SOAPHeader} object that have the specified actor
     * and detaches them from this {@link SOAPHeader}.
     *
	 * @param actor the actor URI
	 * @return an {@link Iterator} object over all the {@link SOAPHeaderElement} object(s)
     * that represent the list of headers for the given actor.
	 * @throws IllegalArgumentException when actor is null or empty.
	 */
	public Iterator extractHeaderElements(String actor) {
		return findMatchingElements(actor, true);
	}
	/**
	 * Find all headers that match the specified value for the actor attribute.
	 * 
	 * @param actor
	 * @param detach
	 * @return an {@link Iterator} over the matching header elements
	 */
	public Iterator findMatchingElements(String actor, boolean detach) {
		// The actor must be non-empty. Matching below ignores case.
		if ((actor == null) || (actor.equals(""))) {	// $JL-SRCLITERAL-SUB$
			throw new IllegalArgumentException("Invalid value for actor");
		}
		ArrayList list = new ArrayList();
		Iterator itr = getChildElements();
		while (itr.hasNext()) {
			Object node = itr.next();
			if (node instanceof SOAPHeaderElement) {
				SOAPHeaderElement elem = (SOAPHeaderElement)node;
				String elemactor = elem.getActor();
				// An element with no actor or an empty one matches only when the requested actor
				// is the next-actor URI below.
				if ((elemactor == null) || (elemactor.equals(""))) {	// $JL-SRCLITERAL-SUB$
					// if not specified, it defaults to the "next" actor
					elemactor = "http://schemas.xmlsoap.org/soap/actor/next";
				}
				if (elemactor.equalsIgnoreCase(actor)) {
					// collect first, detaching while iterating the children would modify them
					list.add(elem);
				}
			}
		}
		// detach itself when needed
		if (detach) {
			// The returned iterator runs over the collected list, so it stays valid after these
			// elements leave the children list.
			for (int i = 0; i < list.size(); i++) {
				SOAPHeaderElement node = (SOAPHeaderElement)list.get(i);
				node.detachNode();
			}			
		}
		return list.iterator();
	}

	/**
	 * Returns a <code>String</code> representation of this SOAPHeader.
	 * 
	 * @return the complete, declaired and defaulted, content of the SOAPHeader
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
		Iterator children = getChildElements();
		// A header without children writes nothing, not even an empty Header element.
		if (children.hasNext()) {
			os.write(_open_1);
			writeNamespacesAndAttributes(os);
			os.write(_open_2);
			// Write the children
			while (children.hasNext()) {
				Object child = children.next();
				// Only header elements are written. Text and plain elements in the list are
				// skipped.
				if (child instanceof SOAPHeaderElementImpl) {
					SOAPHeaderElementImpl elem = (SOAPHeaderElementImpl)child;
					elem.writeTo(os);
				}
			}
			os.write(_close);
		} //... else no children force to write out.
	}
	/**
	 * Detaches this node from it's parent, should handle pointers and invoke
	 * the corresponding method on the parent as needed.
	 */
	public void detachNode() {
		// The parent is read before detaching, so the envelope can be told to clear its header
		// reference.
		SOAPElement tmp = getParentElement();
		super.detachNode();
		if (tmp instanceof SOAPEnvelope) {
			((SOAPEnvelopeImpl)tmp).removeHeader();
		}
	}
	/**
	 * Stores a reference to the parent node.
	 * 
	 * @param element SOAPElement
	 * @throws SOAPException
	 */
	public void setParentElement(SOAPElement element) throws SOAPException {
		// null is rejected here too, unlike the header element and fault element checks.
		if (!(element instanceof SOAPEnvelope)) {
			throw new SOAPException("Parent element must be a SOAPEnvelope");
		}
		super.setParentElement(element);
	}

	private static final byte[] _open_1 = "<SOAP-ENV:Header".getBytes();	// $JL-SRCLITERAL-SUB$
	private static final byte[] _open_2 = ">".getBytes();	// $JL-SRCLITERAL-SUB$
	private static final byte[] _close = "</SOAP-ENV:Header>".getBytes();	// $JL-SRCLITERAL-SUB$
}
