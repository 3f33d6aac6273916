package com.syrorio.jbroker.web;

/**
 * A message protocol (such as "soap") and the URL of an endpoint that speaks it.
 */
public class Binding implements java.io.Serializable
{
    private String _protocol;
    private String _url;

    /**
     * Either value may be null; DelegateImpl.invoke reports a null URL as no endpoint address.
     */
    public Binding(String protocol, String url)
    {
        _protocol = protocol;
        _url = url;
    }

    public String getProtocol()
    {
        return _protocol;
    }

    public String getURLStr()
    {
        return _url;
    }

    /**
     * Null parts print as "null".
     */
    public String toString()
    {
        return _protocol + ":" + _url;
    }
}
