package com.syrorio.jbroker.web.portable;

import java.util.Map;

/**
 * The per-stub properties of calls.
 */
public interface Delegate
{
    public Object getProperty(String name);

    public void setProperty(String name, Object value);

    public Map getProperties();
}
