/*
 * Holds the result of a tModel listing: generic and operator strings, a Truncated value and a
 * TModelInfos container, all exposed as plain properties. The four-argument constructor fills them
 * through the setters. equals compares all four fields with the same null-aware pattern, treating
 * null as equal only to null. hashCode is the String hash of the toString text, which prints all
 * four fields.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;

public class TModelList implements Serializable
{
    private String _generic;

    private String _operator;
    
    private Truncated _truncated;
    
    private TModelInfos _tModelInfos;

    /**
     * Cached class object for equals, resolved by name on the first comparison with a non-null
     * argument and reused afterwards.
     */
    static java.lang.Class tModelListClass;

    public TModelList()
    {}

    public TModelList(String generic, String operator, Truncated truncated, TModelInfos tModelInfos)
    {
        setGeneric(generic);
        setOperator(operator);
        setTruncated(truncated);
        setTModelInfos(tModelInfos);
    }
    public String getGeneric()
    {
        return _generic;
    }
    public void setGeneric(String generic)
    {
        _generic=generic;
    }
    public String getOperator()
    {
        return _operator;
    }
    public void setOperator(String operator)
    {
        _operator=operator;
    }
    public Truncated getTruncated()
    {
        return _truncated;
    }
    public void setTruncated(Truncated truncated)
    {
        _truncated=truncated;
    }
    public TModelInfos getTModelInfos()
    {
        return _tModelInfos;
    }
    public void setTModelInfos(TModelInfos tModelInfos)
    {
        _tModelInfos=tModelInfos;
    }
    /**
     * Each field is printed through string concatenation, so a null field shows as the text null
     * and a non-null field uses its own toString.
     */
    public String toString()
    {
        StringBuffer sb=new StringBuffer();
        sb.append("com.syrorio.uddi.api.TModelList={");        
        sb.append("_generic="+_generic);
        sb.append(",");
        sb.append("_operator="+_operator);
        sb.append(",");
        sb.append("_truncated="+_truncated);
        sb.append(",");
        sb.append("_tModelInfos="+_tModelInfos);
        sb.append("}");
        return sb.toString();
    }
    public boolean equals(Object o)
    {
        if(o==null)
        {
            return false;
        }
        // Subclass instances pass this check, so equality is decided field by field whatever the
        // exact runtime class of the argument.
        if(!(tModelListClass!=null ? tModelListClass: (tModelListClass=loadClass("com.syrorio.uddi.api.TModelList"))).isAssignableFrom(o.getClass()))
        {
            return false;
        }
        TModelList obj=(TModelList)o;

        // Each of the four blocks returns false on the first mismatch; two null fields count as
        // equal, but a null field and a non-null field do not.
        if(_generic==null)
        {
            if(obj._generic!=null)
            {
                return false;
            }
        }
        else
        {
            if(!_generic.equals(obj._generic))
            {
                return false;
            }
        }
        if(_operator==null)
        {
            if(obj._operator!=null)
            {
                return false;
            }
        }
        else
        {
            if(!_operator.equals(obj._operator))
            {
                return false;
            }
        }
        if(_truncated==null)
        {
            if(obj._truncated!=null)
            {
                return false;
            }
        }
        else
        {
            // Truncated and TModelInfos values are compared through their own equals methods.
            if(!_truncated.equals(obj._truncated))
            {
                return false;
            }
        }
        if(_tModelInfos==null)
        {
            if(obj._tModelInfos!=null)
            {
                return false;
            }
        }
        else
        {
            if(!_tModelInfos.equals(obj._tModelInfos))
            {
                return false;
            }
        }
        return true;
    }
    public int hashCode()
    {
        // Derived from toString, so two lists that print the same text get the same hash.
        return toString().hashCode();
    }
    static Class loadClass(String pClassName)
    {
        try
        {
            return Class.forName(pClassName);
        }
        catch (ClassNotFoundException e)
        {
         throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
