/*
 * Keeps, for each named provider, three registries of handler objects: protocol handlers, encoding
 * styles and transport handlers, each keyed by a lowercase name. configure() runs once and builds
 * a Configurator over the provider resource, whose factory creates Provider instances. If no
 * "jBroker" configuration loads, it adds one from the built-in defaults, then calls initialize()
 * on every configuration. initialize() walks the property names, and each key starting with one of
 * the three prefixes has its value loaded as a class. That class is built with this provider as
 * its single Properties argument and stored under the key's suffix. Protocol handlers are then
 * also stored under their envelope QName. getProvider(name) always calls configure() first, so
 * lookups work without prior setup.
 */
package com.syrorio.jbroker.web.core;

import com.syrorio.jbroker.util.Configurator;
import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.spi.EncodingStyle;
import com.syrorio.jbroker.web.spi.ProtocolHandler;
import com.syrorio.jbroker.web.spi.TransportHandler;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

/**
 * This class is usually instantiated by calling {@link #getProvider()}.
 * Provider instances
 * contain minimal state information and have simple setter and getter methods
 * for retrieving protocol, encoding style, and transport handlers.
 *
 */
public class Provider
    extends Properties
{
    static final String JBROKER = "jBroker";
    static final String APACHE = "Apache";

    static final String PROVIDER_PROPERTY = "xmlrpc.provider";
    static final String PROVIDER_RESOURCE = "xmlrpc.provider.properties";
    static final String WSDL_PROPERTY     = "xmlrpc.wsdl";

    private static final boolean _debug = false;

    private final String _name;
    private static Provider _defaultProvider;
    private static Configurator _configurator;

    private static final String PROTOCOL_PROP  = "xmlrpc.protocol.handler";
    private static final String ENCODING_PROP  = "xmlrpc.encoding.style";
    private static final String TRANSPORT_PROP = "xmlrpc.transport.handler";

    /**
     * The +1 skips the dot after the prefix, so that substring(LENGTHS[i]) leaves only the name.
     * For example, "xmlrpc.protocol.handler" is 23 characters, so
     * "xmlrpc.protocol.handler.soap".substring(24) gives "soap".
     */
    private static final int PROTOCOL_PROP_LEN  = PROTOCOL_PROP.length() + 1;
    private static final int ENCODING_PROP_LEN  = ENCODING_PROP.length() + 1;
    private static final int TRANSPORT_PROP_LEN = TRANSPORT_PROP.length() + 1;

    /**
     * PROPS, LENGTHS and _componentRegistry are parallel arrays: index 0 is protocol, 1 is
     * encoding and 2 is transport. parseProperty uses one index i for all three, so reordering one
     * array without the others sends handlers to the wrong table.
     */
    private static final String[] PROPS = {PROTOCOL_PROP, ENCODING_PROP, TRANSPORT_PROP};
    private static final int[] LENGTHS = {PROTOCOL_PROP_LEN, ENCODING_PROP_LEN, TRANSPORT_PROP_LEN};

    /**
     * Passed to every handler constructor, so each handler receives the provider that owns it,
     * with all its properties.
     */
    private final Object[] CONSTRUCTOR_PARMS = {this};
    /**
     * Each handler class must have a public constructor taking exactly one java.util.Properties.
     * The Class object is looked up once and cached in propertiesClass.
     */
    private static final Class[] CONSTRUCTOR_SIGNATURE = {
      (Provider.propertiesClass == null ? (Provider.propertiesClass = classForName("java.util.Properties")) : Provider.propertiesClass),
    };


    /**
     * table of protocol handlers (message handlers)
     */
    private final Hashtable _protocols  = new Hashtable(5);

    /**
     * table of encoding styles
     */
    private final Hashtable _encodings  = new Hashtable(8);

    /**
     * table of transport handlers
     */
    private final Hashtable _transports = new Hashtable(8);

    /**
     * Same order as PROPS, which makes the kind index into this array.
     */
    private final Hashtable[] _componentRegistry = {
        _protocols, _encodings, _transports};


    // default properties
    static final Properties DEFAULT_PROPS = new Properties();

    /**
     * Configure default provider
     */
    static
    {
        // Used as the defaults of each ServletDelegateImpl's properties, naming jBroker as the
        // provider.
        DEFAULT_PROPS.setProperty(PROVIDER_PROPERTY, JBROKER);
    }

    /** 
      * These HashMaps keys are uris and values are the URI tokens 
      */
    private static Map _encURIs = new HashMap();

    static 
    {
        // Exact-match table used by getEncodingName. A URI spelled differently, or with another
        // letter case, is not translated and falls through to plain lowercasing.
        _encURIs.put("http://schemas.xmlsoap.org/soap/encoding/", 
                     "soap11");
        _encURIs.put("http://www.w3.org/2002/06/soap-encoding",   
                     "soap12");
    }


    /**
     * Instances come only from the Configurator factory in configure() and from the jBroker
     * fallback there.
     */
    private Provider(String name)
    {
        _name = name;
    }

    /**
     * return provider name
     */
    public String toString()
    {
        return _name;
    }

    /**
     * return provider name
     */
    public String getName()
    {
        return _name;
    }

    /**
     * return specified transport handler
     */
    public TransportHandler getTransportHandler(String name)
    {
        // Keys were lowercased by parseProperty, so lookup is case-insensitive. A null name throws
        // NullPointerException, and an unregistered name returns null.
        return (TransportHandler) _transports.get(name.toLowerCase());
    }

    /**
     * return enumeration of registered transport handlers
     */
    public Enumeration getTransportProtocols()
    {
        return _transports.keys();
    }

    /**
     * return specified encoding style; encoding style should be a
     * registered URI such as "http://schemas.xmlsoap.org/soap/encoding/".
     */
    public EncodingStyle getEncodingStyle(String name)
    {
        // The name is translated first, so both a known encoding URI and a short name such as
        // "SOAP" reach the same lowercase key.
        return (EncodingStyle)_encodings.get(getEncodingName(name));
    }

    /**
     * Translate URIs into encoding names.  If not an URI
     * assume name is already translated
     */
    private String getEncodingName(String name)
    {
        String transName = (String) _encURIs.get(name);

        if (transName != null)
             return transName;

        return name.toLowerCase();
    }

    /**
     * get enumeration of registered encoding styles names, e.g., "soap".
     */
    public Enumeration getEncodingStyleNames()
    {
        return _encodings.keys();
    }

    /**
     * return specified protocol handler
     */
    public ProtocolHandler getProtocolHandler(String name)
    {
        return (ProtocolHandler) _protocols.get(name.toLowerCase());
    }

    /**
     * return specified protocol handler
     */
    public ProtocolHandler getProtocolHandler(QName name)
    {
        // This succeeds only because initialize() also registered each protocol handler under its
        // envelope QName. No case folding applies to QName keys.
        return (ProtocolHandler) _protocols.get(name);
    }

    /**
     * return enumeration of registered protocols
     */
    public Enumeration getProtocols()
    {
        return _protocols.keys();
    }



    /**
     * return default provider configured via a properties file or
     * associated application server.
     */
    public static Provider getProvider()
    {
        // Double-checked lazy creation, with the lock held on the Provider Class object so that
        // only the first caller builds the default.
        if (_defaultProvider == null)
        {
            synchronized (providerClass == null ? 
                          (providerClass = classForName("com.syrorio.jbroker.web.core.Provider")) : providerClass)
            {
                if (_defaultProvider == null)
                {
                    _defaultProvider = getProvider(JBROKER);
                }
            }
        }

        return _defaultProvider;
    }


    /**
     * return named provider
     */
    public static Provider getProvider(String name)
    {
        // configure() does its work only on the first call; later calls return at once, because
        // _configurator is then set.
        configure();
        Provider provider = (Provider) _configurator.getConfiguration(name);

        if (provider != null)
            return provider;

        // An unknown name is an error rather than a null return.
        throw new ServiceException("no provider \"" +name+ "\" found");
    }

    /**
     * add specified property
     */
    public Object setProperty(String key, String value)
    {
        return super.setProperty(key, value);
    }

    /**
     * Process protocol, encoding style, and transport handler properties
     */
    private void initialize() throws Exception
    {
        // propertyNames() also yields keys from any defaults Properties, and each is offered to
        // parseProperty. Keys matching none of the three prefixes are ignored.
        Enumeration keys = propertyNames();

        while (keys.hasMoreElements())
        {
            String key = (String) keys.nextElement();
            parseProperty(key, getProperty(key));
        }

        // Make sure that there is complete mapping between
        // envelope namespace URIs and protocol names.

        for (Enumeration e = _protocols.keys() ; e.hasMoreElements() ;)
        {
            // After this pass, each handler is reachable both by its lowercase name and by the
            // QName of its envelope.
            String key = (String)e.nextElement();
            ProtocolHandler handler = (ProtocolHandler) _protocols.get(key);
            _protocols.put(handler.getEnvelopeQName(), handler);
        }
    }

    private void parseProperty(String key, String classname) throws Exception
    {
        // The first prefix that matches decides the registry, and the method returns after
        // handling it.
        for (int i=0; i < PROPS.length; ++i)
        {
            if (key.startsWith(PROPS[i]))
            {
                String name = key.substring(LENGTHS[i]);

                Class clazz = null;

                try
                {
                    // The thread's context class loader is tried first, so handler classes visible
                    // only to a web application can load. If it fails, the loader that loaded
                    // Provider is used.
                    clazz = Class.forName(classname, true, Thread.currentThread().getContextClassLoader());
                }
                catch (ClassNotFoundException e1)
                {
                    try
                    {
                        clazz = Class.forName(classname);
                    }
                    catch (ClassNotFoundException e2)
                    {
                            // A missing class is reported on System.err, except for names
                            // containing "HttpsHandler", and the stack trace is printed only when
                            // the JBWDebug system property is set. clazz stays null, so this
                            // property is skipped at the check below.
                            if (classname != null && classname.indexOf("HttpsHandler") == -1)
                                System.err.println("unable to instantiate " +classname+ "; please check your CLASSPATH");

                        if (System.getProperty("JBWDebug") != null)
                            e2.printStackTrace();              
                    }
                }
                catch (NoClassDefFoundError e)
                {
                        if (classname != null && classname.indexOf("HttpsHandler") == -1)
                        {
                            String message = e.getMessage();
    
                            if (message != null && message.length() > 0)
                            {
                                System.err.println("unable to instantiate " + classname
                                                  + "; please ensure that " + message 
                                                  + " is available from you CLASSPATH");
                            }
                            else
                            {
                                System.err.println("unable to instantiate " + classname
                                                  + "; please check your CLASSPATH");
                            }
                         }
                     if (System.getProperty("JBWDebug") != null)
                         e.printStackTrace();
                     // Rethrowing stops initialize() for this provider, and configure() catches
                     // it. Handlers registered before the failure stay in the tables, and the
                     // remaining properties are not processed.
                     throw e;
                 }
                 
                 if (clazz == null)
                     return;

                 // Exceptions from a missing constructor or a failing constructor propagate out of
                 // initialize() the same way.
                 Object instance = clazz.getConstructor(CONSTRUCTOR_SIGNATURE).newInstance(CONSTRUCTOR_PARMS);

                 // Two keys that differ only in letter case map to one entry, and whichever is
                 // enumerated last wins.
                 _componentRegistry[i].put(name.toLowerCase(), instance);
                 return;
             }
        }
    }


    /**
     * configure required providers
     */
    public static synchronized void configure()
    {
        // The method is static synchronized, so concurrent first callers build the Configurator
        // only once.
        if (_configurator == null)
        {
            _configurator = new Configurator(PROVIDER_RESOURCE, new Configurator.ConfigurationFactory()
            {
                public Properties create(String name)
                {
                    return new Provider(name);
                }
            });

            _configurator.loadConfiguration((providerClass == null ? 
                           (providerClass = classForName("com.syrorio.jbroker.web.core.Provider")) : providerClass).getClassLoader());

            // If the resource defines no jBroker provider, the built-in defaults below are used
            // instead.
            Provider provider = (Provider) _configurator.getConfiguration(JBROKER);

            if (provider == null)
            {
                provider = new Provider(JBROKER);
                addStaticJBrokerConfig(provider);
                _configurator.addConfiguration(JBROKER, provider);
            }

            // Every configuration is initialized, including the jBroker fallback, and a failure in
            // one does not stop the others.
            for (Enumeration e = _configurator.getConfigurations() ; e.hasMoreElements() ;)
            {
                provider = (Provider) e.nextElement();

                try
                {
                    provider.initialize();
                }
                catch (Throwable t)
                {
                    // a provider that fails to initialize is skipped
                }
            }
        }
    }


    /**
     * This is called if no jBroker configuration was loaded.
     */
    static final void addStaticJBrokerConfig(Properties props)
    {
        // Keys follow the prefix-plus-name form that parseProperty splits, so these register
        // "soap" and "literal" encodings, a "soap" protocol, and "http", "https" and "local"
        // transports.
        props.setProperty("xmlrpc.encoding.style.soap",
                          "com.syrorio.jbroker.web.soap.SOAPEncodingStyle");

        props.setProperty("xmlrpc.encoding.style.literal",
                          "com.syrorio.jbroker.web.soap.LiteralEncodingStyle");

        props.setProperty("xmlrpc.protocol.handler.soap",
                          "com.syrorio.jbroker.web.soap.SOAPHandler");

        props.setProperty("xmlrpc.transport.handler.http",
                          "com.syrorio.jbroker.web.transport.http.HttpHandler");

        props.setProperty("xmlrpc.transport.handler.https",
                          "com.syrorio.jbroker.web.transport.http.HttpsHandler");

        props.setProperty("xmlrpc.transport.handler.local",
                          "com.syrorio.jbroker.web.transport.local.LoopBackHandler");
    }

    /**
     * Perform Class.forName class lookup; if
     * ClassNotFoundException, throw NoClassDefFoundError.
     */
    static Class classForName(String className)
    {
        // ClassNotFoundException is turned into an unchecked error, so it can be used inside field
        // initializers and the conditional expressions above.
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Lazily filled caches, written the first time a conditional expression above finds them null.
     */
    static Class propertiesClass;
    static Class providerClass;
}
