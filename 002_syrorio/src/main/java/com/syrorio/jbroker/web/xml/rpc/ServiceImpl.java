/*
 * Implements the JAX-RPC Service interface as a generic factory for client stubs, dynamic proxies
 * and Call objects. Each factory method reads state held on the instance (an optional target
 * endpoint, the type mapping registry and the handler registry) and applies it to the object it
 * builds. A target endpoint, when set, takes precedence over the binding's address. The service
 * can be bound into JNDI: getReference stores a serialized copy of it in a Reference through the
 * nested factory, and getObjectInstance deserializes it back. Custom serialization writes a
 * version string first, so readObject rejects data written under a different version.
 */
package com.syrorio.jbroker.web.xml.rpc;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.ServiceObject;
import com.syrorio.jbroker.web.Version;
import com.syrorio.jbroker.web.core.GenericStub;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.portable.Stub;
import com.syrorio.jbroker.web.portable.annotation.ClassInfo;
import com.syrorio.jbroker.web.portable.annotation.MethodInfo;
import com.syrorio.jbroker.web.portable.annotation.ParamInfo;
import com.syrorio.jbroker.web.xml.rpc.handler.HandlerRegistryImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.naming.BinaryRefAddr;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.spi.ObjectFactory;
import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import javax.xml.rpc.handler.HandlerRegistry;

/**
 * This is the generic implementation of the Service interface.
 *
 */
public class ServiceImpl implements Service, Serializable, Referenceable {
    /**
     * Returned by getServiceName and used by toString; null when the no-argument constructor is
     * used.
     */
    private QName _serviceName;
    /**
     * Only stored and returned by setProxyMode and getProxyMode; nothing else in this class reads
     * it.
     */
    private boolean _proxy;
    /**
     * When non-null, both the stub and proxy variants of getPort use this address instead of the
     * binding's; the proxy variant then also fixes the protocol to "soap".
     */
    private String _targetEndPoint;
    private URL _wsdlLocation;
    /**
     * Backs getPorts; nothing in this class adds to it, so getPorts here yields an empty iterator.
     */
    private Vector _ports;
    /**
     * Type mapping
     */
    protected DefaultTypeMappingRegistry _typeMappingRegistry;
    /**
     * Handlers
     */
    private HandlerRegistry _handlerRegistry = new HandlerRegistryImpl();



   /**
     * Constructor
     */
    public ServiceImpl() {
        // The cast selects the QName overload, giving a service with no name.
        this((QName)null);
    }

    /**
     * Constructor
     */
    public ServiceImpl(QName serviceName) {
        // Each instance gets its own empty port list and a fresh default type mapping registry;
        // the handler registry comes from its field initializer.
        _ports = new Vector();
        _typeMappingRegistry = new DefaultTypeMappingRegistry();
        _serviceName = serviceName;
    }

    public Remote getPort(Class sei) throws ServiceException {
        throw new ServiceException("Must be implemented by subclass!");
    }

    /**
     * Prefers a stub constructor taking the registry's exact runtime class, because getConstructor
     * matches exact parameter types; a stub declaring a supertype parameter is not found and the
     * no-argument constructor is used instead.
     */
    public Remote getPort(String stubClassName, Binding binding, DefaultTypeMappingRegistry reg) throws ServiceException
    {
       // The thread's context class loader is tried first; if it cannot find the class,
       // Class.forName(String) retries with the loader of this class.
       ClassLoader cl = Thread.currentThread().getContextClassLoader();
       Class stubCls = null;
       Constructor ctor = null;
       Object [] args = null;
       Stub stub = null;

       try
       {
           try {
               stubCls = Class.forName(stubClassName, true, cl);
           } catch (ClassNotFoundException ce) {
               stubCls = Class.forName(stubClassName);
           }

           // With a null registry the no-argument constructor is used directly.
           if (reg != null)
           {
               Class [] types = new Class [] {reg.getClass()};
               try
               {
                   ctor = stubCls.getConstructor(types);
               }
               catch (NoSuchMethodException ne)
               {
                   ctor = null;
               }

               if (ctor != null)
               {
                   args = new Object [] { reg };
                   try
                   {
                       // If the registry constructor itself throws, its exception is dropped and
                       // the no-argument constructor below is tried instead.
                       stub = (Stub)ctor.newInstance(args);
                   }
                   catch (InvocationTargetException ie)
                   {
                       stub = null;
                   }
               }
           }

           if (stub == null)
               stub = (Stub)stubCls.newInstance();


           // Only one of the two is applied: the target endpoint if set, otherwise the binding;
           // with both null the stub keeps its own defaults.
           if (getTargetEndPoint() != null)
           {
               stub._setProperty("javax.xml.rpc.service.endpoint.address", getTargetEndPoint());
           }
           else if (binding != null)
           {
               stub._setCurrentBinding(binding);
           }
           return (Remote)stub;
       }
       catch (ClassNotFoundException ce)
       {
           // Each checked failure is rewrapped as a ServiceException that carries only the cause's
           // message.
           throw new ServiceException("Unable to load stub "+ce.getMessage());
       }
       catch (IllegalAccessException ie)
       {
           throw new ServiceException("Illegal Access of stub "+ie.getMessage());
       }
       catch (InstantiationException ie)
       {
           throw new ServiceException("Unable to initialize stub "+ie.getMessage());
       }
       catch (MalformedURLException me)
       {
           throw new ServiceException("Unable to set binding for the "+
                                      " stub "+me.getMessage());
       }

    }


    /**
     * Builds the stub through the three-argument getPort, then attaches the handler chain
     * registered for portName. The cast holds because _handlerRegistry is only ever assigned a
     * HandlerRegistryImpl. Any exception, including a ServiceException from the inner call, is
     * rewrapped with the "Unable to load stub" message.
     */
    public Remote getPort(String stubClassName, Binding binding, QName portName, DefaultTypeMappingRegistry reg) throws ServiceException
    {
      Stub stub = null;
      try
      {
          stub = (Stub)getPort(stubClassName, binding, reg);
          stub._setHandlerChain(((HandlerRegistryImpl)getHandlerRegistry())._getHandlerChain(portName));
          return (Remote)stub;
      }
      catch (Exception ce)
      {
          throw new ServiceException("Unable to load stub "+ce.getMessage());
      }
    }


   public Remote getPort(QName portName, Class sei)
                         throws ServiceException
   {
       throw new ServiceException("Must be implemented by subclass!");
   }


   /**
    * Lazily resolved java.rmi.Remote class, cached statically and shared by all instances on first
    * use in the proxy getPort.
    */
   private static Class remoteClass = null;




    /**
     * Creates a dynamic proxy for a Remote interface through GenericStub._loadStub, then overlays
     * class metadata from classProps, the type mapping registry and a handler chain. For example,
     * with no target endpoint and a binding, the protocol and URL come from the binding; with
     * neither, both are passed as null.
     */
    public Remote getPort(Class serviceClass, Binding binding, Map classProps, DefaultTypeMappingRegistry reg, QName portQName) throws ServiceException
   {
        if (serviceClass == null)
            throw new ServiceException("No Service Class Specified");

        Class tmpclass = (remoteClass == null ? (remoteClass = classForName("java.rmi.Remote")) : remoteClass);
        // Rejects any interface not assignable to java.rmi.Remote before any loading work is done.
        if (!tmpclass.isAssignableFrom(serviceClass))
            throw new ServiceException("Class isn't a valid Service Interface");

        // The namespace passed to _loadStub is taken from portQName and is null when no port name
        // is given.
        String namespace = (portQName == null ? null : portQName.getNamespaceURI());
        Remote port = null;
        String endPoint = null;
        String protocol = null;

        ServiceObject serviceObj = null;

        if (getTargetEndPoint() != null)
        {
            endPoint = getTargetEndPoint();
            protocol = "soap";
        }
        else
        {
           protocol = (binding == null ? null : binding.getProtocol());
           endPoint = (binding == null ? null : binding.getURLStr());
        }

        try
        {
           serviceObj = GenericStub._loadStub(protocol, endPoint, namespace, serviceClass, false);
           if (serviceObj != null)
           {
                try
                {
                    // A failure in any of these configuration steps is swallowed by the catch
                    // below, and the proxy is still returned with the steps completed before the
                    // failure.
                    createClassInfo(serviceObj, serviceClass, classProps);
                    serviceObj._setTypeMappingRegistry(reg);
                    com.syrorio.jbroker.web.QName p = serviceObj._getPortType();
                    if (p != null)
                    {
                        // With no port name from the caller, the proxy's own port type is
                        // converted from the library's QName to the javax QName and used to look
                        // up handlers.
                        portQName = (portQName == null ? new QName(p.getNamespaceURI(), p.getLocalPart()) : portQName);
                        serviceObj._setHandlerChain(((HandlerRegistryImpl)getHandlerRegistry())._getHandlerChain(portQName));
                    }
                }
                catch (Exception ec) {} //absorb exceptions
            }

            // Returns null when _loadStub returns null.
            return (Remote)serviceObj;
        }
        catch (ClassNotFoundException ce)
        {
            throw new ServiceException("Unable to create proxy "+ce.getMessage());
        }
        catch (IllegalArgumentException ce)
        {
            throw new ServiceException("Unable to create proxy "+ce.getMessage());
        }
        catch (Exception ce)
        {
            throw new ServiceException("Unable to create proxy "+ce.getMessage());
        }
    }

    /**
     * A call made without a port gets neither a port type name nor a handler chain; it shares this
     * service's current type mapping registry object.
     */
    public Call createCall() throws ServiceException
    {
        CallImpl call = new CallImpl(this, null);
        call.setTypeMappingRegistry(_typeMappingRegistry);
        return call;
    }

    public Call createCall(QName portName) throws ServiceException
    {
        if (portName == null)
            throw new ServiceException("Port must be specified");
        // The same port name serves both as the call's port type name and as the key for its
        // handler chain.
        CallImpl call = new CallImpl(this, portName);
        call.setPortTypeName(portName);
        call.setTypeMappingRegistry(_typeMappingRegistry);
        call._setHandlerChain(((HandlerRegistryImpl)getHandlerRegistry())._getHandlerChain(portName));
        return call;
    }

    public Call createCall(QName portName, QName operationName) throws ServiceException
    {
        if (operationName == null)
            throw new ServiceException("Operation must be specified");
        // The operation check comes first, so a null operation is reported even when the port is
        // also null; a null port is then rejected by createCall(QName).
        Call call = createCall(portName);
        call.setOperationName(operationName);
        return call;
    }

    public Call createCall(QName portName, String operationName)
                    throws ServiceException
    {
        if (operationName == null || operationName.length() == 0)
            throw new ServiceException("Operation name must be specified");
        Call call = createCall(portName);
        // The operation takes the port's namespace; for example, port {urn:a}P with "op" gives
        // {urn:a}op. A null portName never reaches here, because createCall(portName) has already
        // thrown a ServiceException.
        call.setOperationName(new QName(portName.getNamespaceURI(), operationName));
        return call;
    }

    public Call[] getCalls(QName portName) throws ServiceException
    {
        throw new ServiceException("Must be implemented by subclass!");
    }


    public QName getServiceName()
    {
        return _serviceName;
    }

    public Iterator getPorts()
    {
        return _ports.iterator();
    }

    public URL getWSDLDocumentLocation()
    {
        return null;
    }

    public void setTypeMappingRegistry(TypeMappingRegistry tmr)
                throws ServiceException
    {
        // The cast means any registry that is not a DefaultTypeMappingRegistry fails with a
        // ClassCastException; calls created afterwards use the new registry.
        _typeMappingRegistry = (DefaultTypeMappingRegistry)tmr;
    }

    public TypeMappingRegistry getTypeMappingRegistry()
    {
        return _typeMappingRegistry;
    }

    public HandlerRegistry getHandlerRegistry()
    {
        return _handlerRegistry;
    }


    public void setProxyMode(boolean proxy)
    {
        _proxy = proxy;
    }

    public boolean getProxyMode()
    {
        return _proxy;
    }

    public String getTargetEndPoint()
    {
        return _targetEndPoint;
    }

    public void setTargetEndPoint(String endPoint)
    {
        _targetEndPoint = endPoint;
    }

    /*
     * Creates a ClassInfo object describing a java class from the standard Java
     * introspection, overlaid with the extra data found in classProps under the
     * class name. For each method name that map may hold "Properties" (soap action),
     * "Result" (return parameter name and in-out) and "Param0", "Param1", ...
     * (parameter name and in-out, numbered from zero).
     */
    public void createClassInfo(ServiceObject serviceObj, Class cls, Map classProps)
    {
       Map props = null;
       if (classProps != null)
           props = (Map)classProps.get(cls.getName());
       ClassInfo ci = new ClassInfo(cls);
       if ((ci != null) && (props != null))
       {
           for (Iterator it = ci.getMethods(); it.hasNext();)
           {
               Method m = (Method)it.next();
               // Entries are keyed by method name only, so overloaded methods all receive the same
               // property map.
               Map mProps = (Map)props.get(m.getName());
               MethodInfo mi = ci.getMethodInfo(m);
               if ((mi != null) && (mProps != null))
               {
                   String v = null;
                   Properties mp = (Properties)mProps.get("Properties");
                   if (mp != null)
                       mi.setProperty("jbroker.web.soap.action", mp.getProperty("jbroker.web.soap.action"));
                   mp = (Properties)mProps.get("Result");
                   ParamInfo pi = mi.getReturnTypeInfo();
                   if ((mp != null) && (pi != null))
                   {
                       pi.setProperty("jbroker.web.parameter.name", mp.getProperty("jbroker.web.parameter.name"));
                       pi.setProperty("jbroker.web.parameter.inout", mp.getProperty("jbroker.web.parameter.inout"));
                   }
                   // The index i matches the Java parameter position, so "Param1" applies to the
                   // second parameter; missing entries leave that parameter unchanged.
                   for (int i = 0; i < mi.getParameterCount(); i++)
                   {
                       mp = (Properties)mProps.get("Param"+i);
                       if (mp != null)
                       {
                           pi = mi.getParameterTypeInfo(i);
                           pi.setProperty("jbroker.web.parameter.name", mp.getProperty("jbroker.web.parameter.name"));
                           pi.setProperty("jbroker.web.parameter.inout", mp.getProperty("jbroker.web.parameter.inout"));
                       }
                   }
               }
           }
       }
       // The ClassInfo is attached in every case, overlaid or not.
       serviceObj._setClassInfo(ci);
    }

    /**
     * Implementation of the <code>Referenceable</code> interface.
     */
    public Reference getReference() throws NamingException {
        try {
            // Any failure, including a field that cannot be serialized, is reported as a
            // NamingException that carries only the message.
            return ServiceImplFactory.getReference(this);
        } catch (Exception e) {
            throw new NamingException(e.getMessage());
        }
    }

    /**
     * Gets the string representation.
     */
    public String toString() {
        // For example, an unnamed service prints "{Generic jBroker Web Service}", and one named
        // {urn:x}S prints "{jBroker Web Service {{urn:x}S}}".
        if(_serviceName == null) {
            return "{Generic jBroker Web Service}";
        }
        return "{jBroker Web Service {"+ _serviceName.toString() + "}}";
    }

    //
    // Serialization support
    //

    private void writeObject(ObjectOutputStream out)
                    throws Exception {
        // The version string is written before the default fields; readObject must read it in the
        // same order.
        out.writeObject(Version.getVersion());
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in)
                    throws Exception {
        String appVersion = (String)in.readObject();
        String rpcVersion = Version.getVersion();
        // The version is checked before any field is read, so data from another version fails with
        // an IOException such as "version mismatch:A!=B".
        if (!rpcVersion.equals(appVersion)) {
            throw new IOException("version mismatch:"+
                                  appVersion+"!="+rpcVersion);
        }
        in.defaultReadObject();
    }


    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
     * need no handler for a class expected always to be present.
     */
    static Class classForName(String sc) {
        try {
            return Class.forName(sc);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Stores a service in JNDI as a Reference whose binary address holds the serialized service,
     * and rebuilds the service from that address on lookup.
     */
    public static class ServiceImplFactory
                    implements ObjectFactory {
        /**
         * Address type under which the serialized service bytes are stored in, and read from, the
         * Reference.
         */
        private static final String BYTES_ADDR = "xmlrpc.service";

        static final Reference getReference(Service service) throws Exception {
            // The Reference names the service's runtime class and this factory, whose class is
            // resolved once and cached in factoryClass.
            Reference ref = new Reference(service.getClass().getName(),
                                          (factoryClass == null ? (factoryClass=classForName("com.syrorio.jbroker.web.xml.rpc.ServiceImpl$ServiceImplFactory")) : factoryClass).getName(),
                                          null);
            // The whole service is serialized, so its non-transient fields must be serializable or
            // serialize throws.
            ref.add(new BinaryRefAddr(BYTES_ADDR, serialize(service)));
            return ref;
        }

        public Object getObjectInstance(Object obj,
                                        Name name,
                                        Context ctx,
                                        Hashtable env) throws Exception {
            try {
                // Any failure here (a non-Reference argument, a missing address, bad bytes or a
                // version mismatch) returns null rather than throwing.
                Reference ref = (Reference)obj;
                Service service =
                (Service)deserialize((byte[])((BinaryRefAddr)ref.get(BYTES_ADDR)).getContent());
                return service;
            } catch (Throwable t) {
                return null;
            }
        }

        static Object deserialize(byte[] serializedParams) throws Exception {
            ByteArrayInputStream bais = new ByteArrayInputStream(serializedParams);
            ObjectInputStream ois = new ObjectInputStream(bais);
            Object object = ois.readObject();
            // Reads exactly one object; the stream is closed only when readObject succeeds.
            ois.close();
            return object;
        }

        static byte[] serialize(Object params) throws Exception {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(params);
            // Closing before toByteArray flushes the object stream's buffered data into baos;
            // reading the bytes earlier could lose the tail.
            oos.close();
            return baos.toByteArray();
        }

        /**
         * Lazily cached factory class, filled on the first getReference.
         */
        static Class factoryClass;

        /**
         * Same conversion as the outer classForName: a missing class becomes a
         * NoClassDefFoundError.
         */
        static Class classForName(String sc) {
            try {
                return Class.forName(sc);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
    }
}
