package com.syrorio.jbroker.saaj.soap;

import com.syrorio.jbroker.saaj.NameImpl;

import java.util.Iterator;

import javax.xml.soap.Detail;
import javax.xml.soap.DetailEntry;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPException;

/**
  * <CODE>DetailImpl</CODE> is a container for <CODE>DetailEntryImpl</CODE> objects. 
  * The <CODE>DetailImpl</CODE> object is part of a 
  * <CODE>SOAPFaultImpl</CODE> object and provides a mechanism for conveying 
  *  application-specific error information about the <CODE>SOAPBody</CODE> object.
  *
  *  @see DetailEntryImpl
  *  @see SOAPBodyImpl
  *  @see SOAPFaultImpl
  */
public class DetailImpl extends SOAPFaultElementImpl 
							 implements Detail {

	/**	Constructs an instance of <CODE>DetailImpl</CODE>
	  *
	  */
    public DetailImpl() throws SOAPException {
		// Every detail element carries the fixed local name "detail".
		super( new NameImpl("detail") );
    }    
    
	/** Creates a new <CODE>DetailEntryImpl</CODE> object with the specified name 
	  * and adds it to this <CODE>DetailImpl</CODE> object.
	  *
	  * @param name	A name identifying the new <CODE>DetailEntryImpl</CODE> object.
	  *
	  */
    public DetailEntry addDetailEntry( Name name ) throws SOAPException {
		// The new entry is attached here, so its parent check limits it to this Detail.
		DetailEntryImpl entry = new DetailEntryImpl(name);
		addChildElement( entry );
		return entry;
    }
	
	/** Gets an <CODE>Iterator</CODE> over all the <CODE>DetailEntry</CODE> objects
	  * in this <CODE>DetailImpl</CODE> object. This iterator can be used to 
	  * get the content of all the <CODE>DetailEntry</CODE> objects. 
	  *
	  * @return an <CODE>Iterator</CODE> over the <CODE>DetailEntry</CODE> objects
	  * in this <CODE>DetailImpl</CODE> object
	  *
	  * @see DetailEntryImpl
	  */
    public Iterator getDetailEntries() { 
		// Returns every child element, since all children of a Detail are detail entries.
		return getChildElements(); 
	}
}
