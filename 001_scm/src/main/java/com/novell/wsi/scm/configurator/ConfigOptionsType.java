/*
 * Serializable wrapper holding a non-empty array of ConfigOptionType. The array constructor and
 * the setter both require at least one element, while the no-argument constructor leaves the array
 * null. Equality, toString and hashCode all work on the array reference rather than on its
 * contents.
 */
package com.novell.wsi.scm.configurator;

public class ConfigOptionsType
    implements java.io.Serializable
{
    
    private ConfigOptionType[] _configOption;
    
    public ConfigOptionsType() {
    }

    public ConfigOptionsType(ConfigOptionType[] configOption) {
        setConfigOption(configOption);
    }
    
    public ConfigOptionType[] getConfigOption() {
        return _configOption;
    }
    
    /**
     * Throws IllegalArgumentException for a null or zero-length array, so one element is the
     * smallest accepted size. The caller's array is stored as given, not copied.
     */
    public void setConfigOption(ConfigOptionType[] argConfigOption) {
        if (argConfigOption == null) {
            throw new IllegalArgumentException("length of the argument should be 1");
        }
        if (argConfigOption != null && argConfigOption.length < 1) {
            throw new IllegalArgumentException("length of the argument should be 1");
        }
        _configOption = argConfigOption;
    }
    
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("com.novell.wsi.scm.configurator.ConfigOptionsType={");
        // An array's toString gives its type name and an identity hash, not its elements, so two
        // arrays with equal contents produce different text and different hashCode values.
        sb.append("_configOption=" + _configOption);
        sb.append("}");
        return sb.toString();
    }
    
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(configOptionsTypeClass != null ? configOptionsTypeClass : (configOptionsTypeClass = classForName("com.novell.wsi.scm.configurator.ConfigOptionsType"))).isAssignableFrom(obj.getClass())) {
            return false;
        }
        ConfigOptionsType objType = (ConfigOptionsType)obj;
        if (_configOption == null) {
            if (objType._configOption != null) {
                return false;
            }
        } else if (!_configOption.equals(objType._configOption)) {
            return false;
        }
        return true;
    }
    
    public int hashCode() {
        return toString().hashCode();
    }
    
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    static Class configOptionsTypeClass;
}
