/*
 * Hands out a new SOAPConnectionImpl on each call; the connections share no state, so closing one
 * leaves the others open.
 */
package com.syrorio.jbroker.saaj.soap;

import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPException;

/**
  * Implemenation of the SOAPConnectionFactory.
  */
public class SOAPConnectionFactoryImpl extends SOAPConnectionFactory {

	/**
	 * Create a new SOAPConnectionImpl.
	 * 
	 */
    public SOAPConnection createConnection() throws SOAPException {
        return new SOAPConnectionImpl();
    }
}
