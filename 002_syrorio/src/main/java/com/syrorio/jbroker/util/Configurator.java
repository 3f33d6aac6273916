package com.syrorio.jbroker.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Named configurations (Properties) read from every resource of one name on a class path. A
 * line "name.key=value" of such a resource sets key in the configuration called name (the name
 * ends at the first dot); the factory makes each configuration the first time its name is seen.
 */
public class Configurator
{
    private final String _resource;
    private final ConfigurationFactory _factory;
    private final Hashtable _configurations = new Hashtable();

    public static interface ConfigurationFactory
    {
        public Properties create(String name);
    }

    public Configurator(String resource, ConfigurationFactory factory)
    {
        _resource = resource;
        _factory = factory;
    }

    /**
     * Reads every resource of this configurator's name that the loader finds; an unreadable
     * resource is reported and skipped.
     */
    public void loadConfiguration(ClassLoader loader)
    {
        Enumeration urls;
        try
        {
            urls = loader.getResources(_resource);
        }
        catch (IOException e)
        {
            System.err.println("unable to read " + _resource + ": " + e.getMessage());
            return;
        }

        // Resources are read in the loader's order, and a key seen again overwrites the earlier
        // value.
        while (urls.hasMoreElements())
        {
            URL url = (URL) urls.nextElement();
            Properties props = new Properties();
            try
            {
                InputStream in = url.openStream();
                try
                {
                    props.load(in);
                }
                finally
                {
                    in.close();
                }
            }
            catch (IOException e)
            {
                System.err.println("unable to read " + url + ": " + e.getMessage());
                continue;
            }

            for (Enumeration keys = props.propertyNames(); keys.hasMoreElements();)
            {
                String key = (String) keys.nextElement();
                int dot = key.indexOf('.');
                // Keys without a dot, or starting with one, name no configuration and are skipped.
                if (dot <= 0)
                    continue;
                String name = key.substring(0, dot);
                Properties config = getConfiguration(name);
                if (config == null)
                {
                    config = _factory.create(name);
                    addConfiguration(name, config);
                }
                // Only the first dot splits. Example: "db.pool.size=4" sets "pool.size" to "4" in
                // configuration "db".
                config.setProperty(key.substring(dot + 1), props.getProperty(key));
            }
        }
    }

    public Properties getConfiguration(String name)
    {
        return (Properties) _configurations.get(name);
    }

    public void addConfiguration(String name, Properties configuration)
    {
        _configurations.put(name, configuration);
    }

    /**
     * The configurations (not their names).
     */
    public Enumeration getConfigurations()
    {
        return _configurations.elements();
    }
}
