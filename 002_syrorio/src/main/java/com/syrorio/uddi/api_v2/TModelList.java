/*
 * Holds the UDDI v2 tModelList result: the generic and operator strings, a Truncated flag and the
 * TModelInfos collection. It is a plain bean whose fields may all be null. The public no-argument
 * constructor lets TModelListMarshaler create it reflectively and fill it through the setters.
 * equals compares all four fields, and hashCode is derived from toString, which prints all four.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

public class TModelList
    implements Serializable
{
    public TModelList() {}

    /**
     * Assigns each argument through its setter without checking any of them for null.
     */
    public TModelList(java.lang.String generic, java.lang.String operator, Truncated truncated, TModelInfos tModelInfos)
    {
        this.setGeneric(generic);
        this.setOperator(operator);
        this.setTruncated(truncated);
        this.setTModelInfos(tModelInfos);
    }

    public java.lang.String getGeneric() {
        return _generic;
    }

    public void setGeneric(java.lang.String generic) {
        _generic = generic;
    }

    public java.lang.String getOperator() {
        return _operator;
    }

    public void setOperator(java.lang.String operator) {
        _operator = operator;
    }

    public Truncated getTruncated() {
        return _truncated;
    }

    public void setTruncated(Truncated truncated) {
        _truncated = truncated;
    }

    public TModelInfos getTModelInfos() {
        return _tModelInfos;
    }

    public void setTModelInfos(TModelInfos tModelInfos) {
        _tModelInfos = tModelInfos;
    }

    /**
     * This text also feeds hashCode, so changing what is printed here changes the hash values.
     */
    public java.lang.String toString() {
        StringBuffer str = new StringBuffer();
        str.append("com.syrorio.uddi.api_v2.TModelList={");
        str.append("_generic="+_generic);
        str.append(",");
        str.append("_operator="+_operator);
        str.append(",");
        str.append("_truncated="+_truncated);
        str.append(",");
        str.append("_tModelInfos="+_tModelInfos);
        str.append("}");
        return str.toString();
    }

    public boolean equals(java.lang.Object obj) {
        if (obj == null)
            return false;
        // The TModelList class is looked up once and cached in tModelListClass, so a subclass
        // instance can equal a TModelList.
        if (!(tModelListClass == null ? tModelListClass = loadClass("com.syrorio.uddi.api_v2.TModelList") : tModelListClass).isAssignableFrom(obj.getClass()))
            return false;
        TModelList bean = (TModelList)obj;
        // Each field is compared with null counting as equal only to null, so two empty lists are
        // equal.
        if (this._generic == null) {
            if (bean._generic != null)
                return false;
        } else if (!this._generic.equals(bean._generic))
            return false;
        if (this._operator == null) {
            if (bean._operator != null)
                return false;
        } else if (!this._operator.equals(bean._operator))
            return false;
        if (this._truncated == null) {
            if (bean._truncated != null)
                return false;
        } else if (!this._truncated.equals(bean._truncated))
            return false;
        if (this._tModelInfos == null) {
            if (bean._tModelInfos != null)
                return false;
        } else if (!this._tModelInfos.equals(bean._tModelInfos))
            return false;
        return true;
    }

    /**
     * Two lists with all fields null both hash the string
     * "com.syrorio.uddi.api_v2.TModelList={_generic=null,_operator=null,_truncated=null,_tModelInfos=null}".
     * Equal lists hash alike only if equal Truncated and TModelInfos values print the same text.
     */
    public int hashCode() {
        return toString().hashCode();
    }

    private java.lang.String _generic;
    private java.lang.String _operator;
    private Truncated _truncated;
    private TModelInfos _tModelInfos;
    static Class tModelListClass;
    /**
     * Converts ClassNotFoundException to NoClassDefFoundError so that equals need not declare a
     * checked exception.
     */
    static Class loadClass(java.lang.String cls)
    {
        try {
            return Class.forName(cls);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
