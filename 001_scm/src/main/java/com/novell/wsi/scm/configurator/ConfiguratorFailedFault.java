/*
 * Checked exception carrying a configuration error text; the server throws it when loading options
 * fails, and the client stub throws it for configError SOAP faults.
 */
package com.novell.wsi.scm.configurator;

public class ConfiguratorFailedFault extends Exception {

	private String _configError;

	public ConfiguratorFailedFault() {
		super();
	}

	/**
	 * The text is stored only in _configError and not passed to the superclass, so getMessage()
	 * stays null; toString shows the value instead.
	 */
	public ConfiguratorFailedFault(String configError) {
		_configError = configError;
	}

	public String getConfigError() {
		return(_configError);
	}

	public void setConfigError(String configError) {
		_configError = configError;
	}

	public String toString() {

    StringBuffer sb = new StringBuffer();
    sb.append("com.novell.wsi.scm.configurator.ConfiguratorFailedFault={");
    sb.append("configError=");
    sb.append(_configError);
    sb.append("}");

    return(sb.toString());
  }

}
