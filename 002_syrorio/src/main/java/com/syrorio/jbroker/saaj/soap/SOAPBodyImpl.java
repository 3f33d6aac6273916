package com.syrorio.jbroker.saaj.soap;

import com.syrorio.jbroker.saaj.NameImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

import javax.xml.soap.Name;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;

/**
  * Implementation of the <code>SOAPBody</code> interface.
  *
  */
public class SOAPBodyImpl extends SOAPElementImpl
                       implements SOAPBody {
	
	/* The SOAPFault */
	private SOAPFault _fault = null;
	
	/**
	 * Creates an instance of <code>SOAPBodyImpl</code>.
	 */
	public SOAPBodyImpl() throws SOAPException {
    	// The body is always named "body" and is written with the SOAP-ENV prefix.
    	super( (Name)new NameImpl("body") );
	}

	/**
	 * Creates a SOAPBodyElement object and adds it to this SOAPBody object.
	 *
	 * @param name The <code>Name</code> for the new SOAPBodyElement
	 *			   object.
	 *
	 * @return SOAPBodyElement the new SOAPBodyElement
	 *         object that was inserted into this SOAPBody object.
	 */
    public SOAPBodyElement addBodyElement( Name name ) throws SOAPException {

		if (name == null) {
			throw new SOAPException("Name must be specified.");
		}

		// A SOAP body element can not exist if a SOAPFault exists in the 
		// SOAPBody.
		if (_fault != null) {
			// A body holding a fault may not hold any other element.
			throw new SOAPException("Error: A SOAPFault already exists.");
		}		

    	SOAPBodyElementImpl element = new SOAPBodyElementImpl( name );
		addChildElement( element );
		return element;
    }

	/**
	 * Creates a SOAPBodyElement object and adds it to this SOAPBody object.
	 *
	 * @param name The <code>NameImpl</code> for the new SOAPBodyElement object.
	 *
	 * @return SOAPBodyElement the new SOAPBodyElement
	 *         object that was inserted into this SOAPBody object.
	 */
    public SOAPBodyElement addBodyElement( NameImpl name ) throws SOAPException { 
		return addBodyElement( (Name)name ); 
	}

    /**
     *  Creates a new SOAPFaultImpl object and adds it to this SOAPBody 
	 * object. This method can be ignored if the application wants to use 
	 * its own implementation of SOAPFaultImpl. 
	 *
     * @return the new SOAPFault object that was inserted into this 
	 *         SOAPBody object.
     */
    public SOAPFault addFault() throws SOAPException { 

		// A fault can only be added once, and only to an empty body
		if (_fault != null) {
			throw new SOAPException("Fault already exists");
		} else if (getChildElements().hasNext()) {
			throw new SOAPException("1 or more SOAPBodyElements already exist");
		}

		_fault = new SOAPFaultImpl();
		addChildElement( _fault );
		return _fault;
    }
    
	/**
	 * Gets the SOAPFaultImpl object.
	 *
     * @return the SOAPFaultImpl in this SOAPBodyImpl
     */
    public SOAPFault getFault() { return _fault; }

    /**
     * Identifies whether or not the SOAPBodyImpl object contains a SOAPFaultImpl.
     *
     * @return true if this SOAPBodyImpl contains a SOAPFaultImpl; 
	 *				 false otherwise
     */
    public boolean hasFault() { return _fault != null; }

	/**
	 * Returns null if writing fails, which cannot happen with an in-memory stream.
	 */
	public String toString() {
		String ret = null;
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();	
			writeTo(baos);
			baos.flush();
			ret = baos.toString();
			baos.close();
		} catch(IOException ioe) {
			// UNEXPECTED
		}
		return ret;
	}


	public void writeTo(OutputStream out) throws IOException
	{
		Object nextElement;
		Iterator children = getChildElements();

		// An empty body is written as the single self-closing tag.
		if (children.hasNext()) {
			out.write( _open );
			while (children.hasNext()) {
				nextElement = children.next();
				if (nextElement instanceof SOAPFaultImpl) {
					((SOAPFaultImpl)nextElement).writeTo( out );
				} else {
					((SOAPElementImpl)nextElement).writeTo( out );
				}
			}
			out.write( _close );
		} else {
			out.write( _openclose );
		}
	}

	/**
	 * Clears only the fault reference, so a new fault or body element can be added afterwards.
	 */
	protected void removeFault() { _fault = null; }

	/**
	  * Detaches this <code>SOAPElement</code> object from its parent.
	  * When invoked on a <code>SOAPBodyImpl</code> object, we need to make
	  * sure that we dereference the <code>SOAPEnvelopeImpl</code> (the parent)
	  * from the <code>SOAPBodyImpl</code> (<code>this</code>).
	  *
	  * @see SOAPElement#detachNode
	  */      
    public void detachNode()
	{
		// The parent is read before detaching, because detaching clears it.
		SOAPElement parent = getParentElement();
		super.detachNode();
		if (parent instanceof SOAPEnvelopeImpl) {
			((SOAPEnvelopeImpl)parent).removeBody();
		}
	}
	      
	/**
	 * These tags are encoded with the platform default charset.
	 */
	private static final byte[] _openclose	= "<SOAP-ENV:Body/>".getBytes();
	private static final byte[] _open		= "<SOAP-ENV:Body>".getBytes();
	private static final byte[] _close		= "</SOAP-ENV:Body>".getBytes();
}
