/*
 * Command-line caller for the configurator service. main takes the endpoint from the first
 * argument or the built-in default, fetches the options with refresh set, and prints each option's
 * name and endpoint. getStub finds the service through JNDI and points its port at that endpoint,
 * and getConfigurationOptions calls the port and folds any failure into a ConfiguratorFailedFault.
 */
package com.novell.wsi.scm.configurator;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class ConfiguratorClient {

	static String _endpoint =
		"http://localhost/ws-i/scm/Configurator";

	public static void main(String[] args) throws Exception {

		String endpoint = (args.length > 0) ? args[0] : _endpoint;

		ConfigOptionsType result = getConfigurationOptions(true, endpoint);

		ConfigOptionType [] options = result.getConfigOption();
		// A result with no options ends the program without printing anything.
		if (options == null) {
			return;
		}

		for (int i = 0; i < options.length; i++) {
			System.out.println();
			System.out.println(options[i].getName());
			System.out.println(options[i].getConfigurationEndpoint());	
		}

	}

	public static ConfigOptionsType getConfigurationOptions(boolean refresh, String endpoint)
		throws ConfiguratorFailedFault, RemoteException {

		try {
			// A fresh stub is built for every call.
			return(getStub(endpoint).getConfigurationOptions(refresh));
		}
		catch (Exception e) {
			// Every failure, including a RemoteException or a fault sent by the server, is
			// rewrapped with only the caught exception's message.
			throw new ConfiguratorFailedFault(e.getMessage());
		}
	}

	public static ConfiguratorPortType getStub(String endpoint)
		throws NamingException, ServiceException {

		ConfiguratorService target = null;

		// create a config context and look up our service
		InitialContext ic = new InitialContext();
		target = (ConfiguratorService)ic.lookup("xmlrpc:soap:com.novell.wsi.scm.configurator.ConfiguratorService");

		// get the service port and point it at the endpoint
		ConfiguratorPortType proxy = target.getConfiguratorPort();
		Stub stub = (Stub)proxy;
		// Sets the address this port sends its requests to.
		stub._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, endpoint);

		return(proxy);
	}

}
