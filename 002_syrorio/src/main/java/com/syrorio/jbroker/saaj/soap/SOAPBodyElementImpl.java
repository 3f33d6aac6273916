package com.syrorio.jbroker.saaj.soap;

import com.syrorio.jbroker.saaj.NameImpl;

import javax.xml.soap.Name;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/** Implementation of the <code>SOAPBodyElement</code> interface. 
  */
public class SOAPBodyElementImpl extends SOAPElementImpl 
							  implements SOAPBodyElement {

	/** Creates an instance of <code>SOAPBodyElementImpl</code>
	  * with the specified name.
	  */
    public SOAPBodyElementImpl(Name name) throws SOAPException {
		// The parent of a body element is restricted to a SOAPBody by setParentElement.
		super(name);
    }

	/** Creates an instance of <code>SOAPBodyElementImpl</code>
	  * with the specified name.
	  */
    public SOAPBodyElementImpl(NameImpl name) throws SOAPException {
		// The cast selects the Name constructor of the superclass.
		super((Name) name);
    }
    

	/** Creates an instance of <code>SOAPBodyElementImpl</code>
	  * with the specified name.
	  */
    public SOAPBodyElementImpl(String name) throws SOAPException {
		super(name);
    }

	public void setParentElement(SOAPElement parentElement) throws SOAPException {
		// Body elements may only be attached directly under a SOAPBody; null is passed on to the
		// base class.
		if (parentElement != null && !(parentElement instanceof SOAPBody)) {
			throw new SOAPException("Parent element must be a SOAPBody");
		}
		super.setParentElement(parentElement);
	}
}
