/*
 * A URI value that also carries an optional endpoint role. The constructor and the overriding
 * setValue both reject null values. The role stays null until setRole is called.
 */
package com.novell.wsi.scm.configuration;

import com.syrorio.jbroker.web.xsd.AnyURI;

import java.io.Serializable;

public class ConfigurationEndpointType extends AnyURI implements Serializable {
  public ConfigurationEndpointType(String value) {
    super(value);
    if (value == null) {
      throw new IllegalArgumentException("Can not instantiate simple type with null value!");
    }
    setValue(getValue());
  }
  public void setValue(String value) {
    if (value == null) {
      throw new IllegalArgumentException("Can not set null value for simple content!");
    }
    super.setValue(value);
  }
  private void validate(String value) {
  }

  private ConfigurationEndpointRole _role;

  public ConfigurationEndpointRole getRole() { return _role; }
  public void setRole(ConfigurationEndpointRole v) {
    _role = v;
  }
}
