/*
 * A URL value with an optional use type. The value is never null, because the constructor and
 * setValue both reject null.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;

public class DiscoveryUrl implements Serializable {

    private String _value;
    private String _useType;


    /**
     * There is no no-argument constructor, so this type cannot be made by reflection and has to be
     * built from its content.
     */
    public DiscoveryUrl(String value) {
        if (value == null)
            throw new java.lang.IllegalArgumentException(
              "Can not instantiate simple type with null value!");
        this.setValue(value);
    }

    public String getValue() {
        return this._value;
    }

    public void setValue(String value) {
        if (value == null)
            throw new java.lang.IllegalArgumentException(
              "Can not set null value for simple content!");
        this._value = value;
    }

    public java.lang.String toString() {
        return DiscoveryUrl.getContent(this._value);
    }

    protected static java.lang.String getContent(String value) {
        return value;
    }

    /**
     * useType is compared null-safely. The value comparison needs no null check because both
     * values are non-null.
     */
    public boolean equals(Object other) {
        if (other == null) return false;
        if (!DiscoveryUrl.class.isAssignableFrom(other.getClass()))
            return false;

        DiscoveryUrl o = (DiscoveryUrl) other;

        if (_useType == null) {
            if (o._useType != null)
               return false;
        } else {
            if (!_useType.equals(o._useType))
                return false;
        }


        if (! o._value.equals(_value)) {
            return false;
        }


        return true;
    }

    /**
     * The hash uses only the value. Objects that differ only in useType share a hash, which still
     * agrees with equals.
     */
    public int hashCode() {
        return this.toString().hashCode();
    }

    public java.lang.String getContent() {
        return this.toString();
    }

    /**
     * A null argument throws IllegalArgumentException from the constructor before the current
     * value is touched.
     */
    public void setContent(String value) {
        this.setValue((new DiscoveryUrl(value)).getValue());
    }

    public String getUseType() {
        return this._useType;
    }

    public void setUseType(String useType) {
        this._useType = useType;
    }
}
