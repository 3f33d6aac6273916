package com.syrorio.uddi.api;

import java.io.Serializable;

/**
 * Serializable holder for a businessDetail result: the generic and operator strings, a truncated
 * marker and the business entities.
 */
public class BusinessDetail
    implements Serializable
{
    /**
     * All four fields start as null. Both equals and toString accept null in any field.
     */
    private String _generic;
    private String _operator;
    private Truncated _truncated;
    private BusinessEntity[] _businessEntity;

    public BusinessDetail()
    {
    }

    /**
     * Every argument goes through its setter, so a subclass that overrides a setter also sees the
     * constructor's values.
     */
    public BusinessDetail(
        String generic,
        String operator,
        Truncated truncated,
        BusinessEntity[] businessEntity)
    {
        setGeneric(generic);
        setOperator(operator);
        setTruncated(truncated);
        setBusinessEntity(businessEntity);
    }

    public String getGeneric()
    {
        return _generic;
    }

    public void setGeneric(String generic)
    {
        _generic = generic;
    }

    public String getOperator()
    {
        return _operator;
    }

    public void setOperator(String operator)
    {
        _operator = operator;
    }

    public Truncated getTruncated()
    {
        return _truncated;
    }

    public void setTruncated(Truncated truncated)
    {
        _truncated = truncated;
    }

    public BusinessEntity[] getBusinessEntity()
    {
        return _businessEntity;
    }

    public void setBusinessEntity(BusinessEntity[] businessEntity)
    {
        _businessEntity = businessEntity;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("com.syrorio.uddi.api.BusinessDetail=");
        sb.append("{");
        sb.append("_generic=" + _generic);
        sb.append(",");
        sb.append("_operator=" + _operator);
        sb.append(",");
        sb.append("_truncated=" + _truncated);
        sb.append(",");
        // The array is appended by identity, so this part of the text changes only when a
        // different array reference is set.
        sb.append("_businessEntity=" + _businessEntity);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Fields are compared in declaration order. A null field equals only a null field, and
     * subclass instances pass the class check.
     */
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (!(businessDetailClass == null ? (businessDetailClass = loadClass("com.syrorio.uddi.api.BusinessDetail")) : businessDetailClass).isAssignableFrom(obj.getClass()))
        {
            return false;
        }
        // The cast cannot fail, because the check above admits only BusinessDetail or a subclass.
        BusinessDetail that = (BusinessDetail) obj;
        if (this._generic == null)
        {
            if (that._generic != null)
            {
                return false;
            }
        }
        else if (!(this._generic.equals(that._generic)))
        {
            return false;
        }
        if (this._operator == null)
        {
            if (that._operator != null)
            {
                return false;
            }
        }
        else if (!(this._operator.equals(that._operator)))
        {
            return false;
        }
        if (this._truncated == null)
        {
            if (that._truncated != null)
            {
                return false;
            }
        }
        else if (!(this._truncated.equals(that._truncated)))
        {
            return false;
        }
        if (this._businessEntity == null)
        {
            if (that._businessEntity != null)
            {
                return false;
            }
        }
        else if (!(this._businessEntity.equals(that._businessEntity)))
        {
            return false;
        }
        return true;
    }

    /**
     * The hash comes from toString(), so it changes whenever any field changes.
     */
    public int hashCode()
    {
        // Equal details share one array reference, so that part of the text matches. The hash
        // agrees with equals as long as the Truncated toString agrees with its equals.
        return toString().hashCode();
    }

    /**
     * One cache is shared by all instances. If two threads race, the class is only looked up
     * twice, and both get the same Class.
     */
    static Class businessDetailClass;

    static Class loadClass(String className)
    {
        try
        {
            // Class.forName resolves the name with the loader that defined this class.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
