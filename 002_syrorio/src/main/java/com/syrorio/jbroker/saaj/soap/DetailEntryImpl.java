package com.syrorio.jbroker.saaj.soap;

import com.syrorio.jbroker.saaj.NameImpl;

import javax.xml.soap.Detail;
import javax.xml.soap.DetailEntry;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/** <code>DetailEntryImpl</code> is an element in the <code>DetailImpl</code> object that 
  * contains application-specific error information related to the <code>SOAPFaultImpl</code>
  * object that contains it.  This interface, which is defined for the convenience of the 
  * JAXM API, does not define any new functionality. 
  *
  * @see DetailImpl
  */
public class DetailEntryImpl extends SOAPElementImpl
						  implements DetailEntry {

	/** Constructs an instance of <code>DetailEntryImpl</code> with
	  * the specified name.
	  *
	  */
    public DetailEntryImpl(String name) throws SOAPException {
		super(name);
    }
	
	/** Constructs an instance of <code>DetailEntryImpl</code> with
	  * the specified name.
	  *
	  */
    public DetailEntryImpl( NameImpl name) throws SOAPException {
		super(name);
    }
	
	/** Constructs an instance of <code>DetailEntryImpl</code> with
	  * the specified name.
	  *
	  */
    public DetailEntryImpl( Name name ) throws SOAPException { 
		super(name); 
	}

	/**
	 * Only a Detail may parent a detail entry; null is passed on so the base class can handle it.
	 */
	public void setParentElement(SOAPElement parentElement) throws SOAPException {
		if (parentElement != null && !(parentElement instanceof Detail)) {
			throw new SOAPException("Parent element must be a Detail");
		}
		super.setParentElement(parentElement);
	}
}
