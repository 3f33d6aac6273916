/*
 * Serializable data object for one configurator option: a name, a selection-parameter string and a
 * configuration endpoint. The three-argument constructor and every setter reject null, while the
 * no-argument constructor leaves all three fields null until they are set. Equality compares the
 * three fields one by one, and the hash is taken from the toString text, which contains the same
 * three fields.
 */
package com.novell.wsi.scm.configurator;

public class ConfigOptionType
    implements java.io.Serializable
{
    
    private String _name;
    
    private String _selectionParms;
    
    private com.novell.wsi.scm.configuration.ConfigurationEndpointType _configurationEndpoint;
    
    /**
     * Leaves every field null; the marshaler's deserialize creates instances through newInstance,
     * which uses this constructor, and then fills the fields.
     */
    public ConfigOptionType() {
    }

    public ConfigOptionType(String name, String selectionParms, com.novell.wsi.scm.configuration.ConfigurationEndpointType configurationEndpoint) {
        setName(name);
        setSelectionParms(selectionParms);
        setConfigurationEndpoint(configurationEndpoint);
    }
    
    public String getName() {
        return _name;
    }
    
    /**
     * Each setter throws IllegalArgumentException on null, so an object built with arguments never
     * holds a null field; an empty string is still accepted.
     */
    public void setName(String argName) {
        if (argName == null) {
            throw new IllegalArgumentException("value can not be null for name");
        }
        _name = argName;
    }
    
    public String getSelectionParms() {
        return _selectionParms;
    }
    
    public void setSelectionParms(String argSelectionParms) {
        if (argSelectionParms == null) {
            throw new IllegalArgumentException("value can not be null for selectionParms");
        }
        _selectionParms = argSelectionParms;
    }
    
    public com.novell.wsi.scm.configuration.ConfigurationEndpointType getConfigurationEndpoint() {
        return _configurationEndpoint;
    }
    
    public void setConfigurationEndpoint(com.novell.wsi.scm.configuration.ConfigurationEndpointType argConfigurationEndpoint) {
        if (argConfigurationEndpoint == null) {
            throw new IllegalArgumentException("value can not be null for configurationEndpoint");
        }
        _configurationEndpoint = argConfigurationEndpoint;
    }
    
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("com.novell.wsi.scm.configurator.ConfigOptionType={");
        sb.append("_name=" + _name).append(",");
        sb.append("_selectionParms=" + _selectionParms).append(",");
        sb.append("_configurationEndpoint=" + _configurationEndpoint);
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Compares field by field and treats null as equal only to null. The type test passes when
     * obj's class is ConfigOptionType or a subclass, so a subclass instance can compare equal to a
     * base instance.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(configOptionTypeClass != null ? configOptionTypeClass : (configOptionTypeClass = classForName("com.novell.wsi.scm.configurator.ConfigOptionType"))).isAssignableFrom(obj.getClass())) {
            return false;
        }
        ConfigOptionType objType = (ConfigOptionType)obj;
        if (_name == null) {
            if (objType._name != null) {
                return false;
            }
        } else if (!_name.equals(objType._name)) {
            return false;
        }
        if (_selectionParms == null) {
            if (objType._selectionParms != null) {
                return false;
            }
        } else if (!_selectionParms.equals(objType._selectionParms)) {
            return false;
        }
        if (_configurationEndpoint == null) {
            if (objType._configurationEndpoint != null) {
                return false;
            }
        } else if (!_configurationEndpoint.equals(objType._configurationEndpoint)) {
            return false;
        }
        return true;
    }
    
    /**
     * Hashes the toString text. For example, name "a", selectionParms "b" and a null endpoint hash
     * the string ending in {_name=a,_selectionParms=b,_configurationEndpoint=null}; the endpoint
     * contributes through its own toString.
     */
    public int hashCode() {
        return toString().hashCode();
    }
    
    /**
     * Looks up a class by name and rethrows a missing class as NoClassDefFoundError, an unchecked
     * error, so callers need no try block.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
    
    /**
     * Filled by equals on first use, so later calls skip the Class.forName lookup.
     */
    static Class configOptionTypeClass;
}
