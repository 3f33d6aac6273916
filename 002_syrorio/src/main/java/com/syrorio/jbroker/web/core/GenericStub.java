/*
 * Builds client stubs for Remote service interfaces and runs remote calls through them. The
 * _loadStub overloads resolve a protocol, URL or port and namespace, then look for a generated
 * stub class. If none exists, they build a dynamic proxy class that implements the interface
 * together with ServiceObject and javax.xml.rpc.Stub. createStub then instantiates the class and
 * attaches a Binding. For proxies, StubInvocationHandler sends ServiceObject, Object and Stub
 * methods straight to a private GenericStub. It turns every other method into a request: it writes
 * the arguments, reads back holders and the return value, and maps failures to declared or remote
 * exceptions.
 */
package com.syrorio.jbroker.web.core;

import com.syrorio.jbroker.util.XMLUtil;
import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.ServiceObject;
import com.syrorio.jbroker.web.holders.Holder;
import com.syrorio.jbroker.web.portable.ApplicationException;
import com.syrorio.jbroker.web.portable.ClientRequest;
import com.syrorio.jbroker.web.portable.ClientResponse;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;
import com.syrorio.jbroker.web.portable.Stub;
import com.syrorio.jbroker.web.portable.annotation.ClassInfo;
import com.syrorio.jbroker.web.portable.annotation.MethodInfo;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.util.HashMap;

/**
 * Works as the delegate stub behind dynamic proxies, and also stands alone when no stub class can
 * be loaded by name.
 */
public class GenericStub extends Stub implements Remote
{
   private static final boolean _debug = true;

   /**
    * Holds the interface name given at construction; when the string form of _loadStub falls back,
    * this is the stub class name it could not load.
    */
   private final String _intfName;


   /**
    * Every instance sets the XML Schema namespace as its "xmlrpc.schema.uri" property, so proxied
    * and fallback stubs share that setting.
    */
   GenericStub(QName wsdl, Binding[] bindings, String intf)
   {
      super(wsdl, bindings);
      _intfName = intf;
      _setProperty("xmlrpc.schema.uri", "http://www.w3.org/2001/XMLSchema");
   }


   GenericStub(QName wsdl, Binding bin, String intf)
   {
      // A null binding becomes an empty array rather than an array holding null.
      this(wsdl, (bin == null) ? new Binding[0] : new Binding[]{bin}, intf);
   }


   public String getInterfaceName()
   {
      return _intfName;
   }


   /**
    * Resolves a stub class by name and returns a GenericStub for that name if the class can't be
    * loaded; when the class loads, the namespace comes from the QName and the stub is built
    * through the Binding form with forceMD5 off.
    */
   public static ServiceObject _loadStub(String stubName,
                                         QName interfaceName,
                                         Binding binding)
      throws ClassNotFoundException
   {
      Class cls = null;

      // try the context ClassLoader first, then the default one
      try
      {
         try
         {
            // The context loader is tried first, so classes visible only to the current thread's
            // loader can still be found.
            cls = Class.forName
                (stubName,
                 true,
                 Thread.currentThread().getContextClassLoader());
         }
         catch (ClassNotFoundException e1)
         {
            // Only a ClassNotFoundException from the context loader leads to this retry; any
            // failure of the retry leaves cls null.
            cls = Class.forName(stubName);
         }
      }
      catch (Exception e)
      {
         // stub class not available, a generic stub is used instead
      }

      ServiceObject so = null;

      // With no class, the GenericStub keeps the given binding and uses stubName as its interface
      // name.
      if (cls == null)
         so = new GenericStub(interfaceName, binding, stubName);
      else
         so = _loadStub(binding, interfaceName.getNamespaceURI(), cls, false);
      return so;
   }


   /**
    * Passes a null namespace, which the next overload replaces with one derived from the
    * interface's package.
    */
   public static ServiceObject _loadStub(String protocol, String localWSDLLocation, Class iface)
      throws ClassNotFoundException
   {
      return _loadStub(protocol, localWSDLLocation, null, iface);
   }


   /**
    * With ns null, XMLUtil.getPackageNS(iface.getName()) supplies the namespace, so stubs for
    * interfaces in the same package share it.
    */
   public static ServiceObject _loadStub(String protocol,
                                         String urlOrPort,
                                         String ns,
                                         Class iface)
      throws ClassNotFoundException
   {
      return _loadStub(protocol,
                       urlOrPort,
                       (ns != null) ? ns : XMLUtil.getPackageNS(iface.getName()),
                       iface,
                       false);
   }


   /**
    * Builds a typed stub that reuses an existing ServiceObject's current binding and its port
    * type's namespace.
    */
   public static ServiceObject _loadStub(ServiceObject so,
                                         Class iface,
                                         boolean forceMD5)
      throws ClassNotFoundException
   {
     return _loadStub(so._getCurrentBinding(),
                      so._getPortType().getNamespaceURI(),
                      iface,
                      forceMD5);
   }


   /**
    * Splits the binding into its protocol and URL string for the main overload.
    */
   public static ServiceObject _loadStub(Binding b,
                                         String ns,
                                         Class iface,
                                         boolean forceMD5)
      throws ClassNotFoundException
   {
      return _loadStub(b.getProtocol(), b.getURLStr(), ns, iface, forceMD5);
   }


   /**
    * Class objects filled in lazily on first use by the main _loadStub and reused by later calls.
    */
   static Class remoteClass;
   static Class soClass;
   static Class stubClass;


   /**
    * Requires iface to extend java.rmi.Remote; otherwise it throws IllegalArgumentException before
    * any class is loaded.
    */
   public static ServiceObject _loadStub(String protocol,
                                         String urlOrPort,
                                         String ns,
                                         Class iface,
                                         boolean forceMD5)
      throws ClassNotFoundException
   {
      if (((remoteClass == null) ? (remoteClass = loadClass("java.rmi.Remote")) :
          remoteClass).isAssignableFrom(iface))
      {
         ClassLoader contextCL = Thread.currentThread().getContextClassLoader();
         Class cls = null;

         try
         {
            // Looks for a generated stub whose name Util.getStubName derives from the interface
            // name and the "_ServiceStub" suffix.
            cls =
               Class.forName(Util.getStubName(iface.getName(), "_ServiceStub"),
                             true,
                             contextCL);
         }
         catch (ClassNotFoundException e)
         {
            // forceMD5 or missing proxy support makes a missing generated stub fatal; a dynamic
            // proxy is never used in either case.
            if (!Util.hasProxySupport() || forceMD5) // no other choice
               throw new ClassNotFoundException("unable to load stub \"" +
                                                e.getMessage() + "\"");
            // fall back to a dynamic proxy class
            try
            {
               // The proxy class implements the interface, ServiceObject and javax.xml.rpc.Stub,
               // so StubInvocationHandler.invoke can tell remote operations from local ones by
               // declaring class.
               cls = (Class) Proxy.getProxyClass(contextCL,
                      new Class[]{iface,
                                  (soClass == null) ? (soClass = loadClass("com.syrorio.jbroker.web.ServiceObject")) :
                                  soClass,
                                  (stubClass == null) ? (stubClass = loadClass("javax.xml.rpc.Stub")) :
                                  stubClass});
            }
            catch (Throwable loadEx)
            {
               loadEx.printStackTrace();
            }
         }

         // Checks that the loaded or generated class really implements the requested interface
         // before any instance is created.
         if (!iface.isAssignableFrom(cls))
            throw new ClassNotFoundException("loaded class \"" + cls.getName() +
                                             "\" is not of the given type.");
         return createStub(protocol, cls, iface, urlOrPort, ns);
      }
      else
         throw new IllegalArgumentException("\"" + iface.getName() +
                                            "\" is not a Remote");
   }


   /**
    * Instantiates the stub class and always leaves it with a current binding, either the one built
    * from urlOrPort or the one it already had.
    */
   public static ServiceObject createStub(String protocol,
                                   Class cls,
                                   Class iface,
                                   String urlOrPort,
                                   String ns)
      throws ClassNotFoundException
   {
      Object so = null;

      try
      {
         QName portType = new QName(ns, XMLUtil.getClassName(iface));
         // A null urlOrPort means no new binding; the stub's own binding is read back after
         // construction.
         Binding binding = (urlOrPort != null) ? new Binding(protocol, urlOrPort) :
                           null;
         // Proxy classes need an invocation handler passed to their constructor; generated stubs
         // are built with their no-argument constructor.
         if (Util.hasProxySupport() &&
                   Proxy.isProxyClass(cls))
            so = StubInvocationHandler.createProxy(cls, portType, binding);
         else
            so = ServiceObject.class.cast(cls.newInstance());
         // Reading the binding back and setting it again makes the set call happen in both cases.
         if (binding == null)
            binding = ServiceObject.class.cast(so)._getCurrentBinding();
         ServiceObject.class.cast(so)._setCurrentBinding(binding);
      }
      catch (Exception e)
      {
         // Every failure, including a bad cast to ServiceObject, comes out as
         // ClassNotFoundException naming the stub class.
         e.printStackTrace();
         throw new ClassNotFoundException("unable to create stub \"" +
                                          cls.getName() + "\": " +
                                          e.getMessage());
      }

      return ServiceObject.class.cast(so);
   }


   /**
    * Loads a class, turning a ClassNotFoundException into a
    * NoClassDefFoundError.
    *
    * @param className the name of the class to load
    * @return loaded class
    */
   static Class loadClass(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         throw new java.lang.NoClassDefFoundError(e.getMessage());
      }
   }


   /**
    * Each proxy gets its own handler and its own GenericStub, so bindings and properties set
    * through one proxy don't reach another.
    */
   private static class StubInvocationHandler implements InvocationHandler
   {
      /**
       * Reused across calls on this proxy to carry the SOAP action; it is cleared before each
       * refill so that only the current call's action is sent.
       */
      private HashMap _props;
      final GenericStub _stub;


      /**
       * Retrieves the delegate GenericStub behind a proxy; the cast holds only for proxies built
       * by createProxy.
       */
      static GenericStub getStub(ServiceObject so)
      {
         return ((StubInvocationHandler) Proxy.getInvocationHandler(so))._stub;
      }


      private StubInvocationHandler(QName portType, Binding b, String intf)
      {
         _stub = new GenericStub(portType, b, intf);
      }


      /**
       * Uses the constructor that every proxy class from Proxy.getProxyClass has, taking one
       * InvocationHandler; the delegate stub is named after the Remote interface found for the
       * class.
       */
      static ServiceObject createProxy(Class cls, QName portType, Binding binding) throws Exception
      {
         Constructor cons =
            cls.getConstructor((invocationHandlerClass == null) ? (invocationHandlerClass = loadClass("java.lang.reflect.InvocationHandler")) :
               invocationHandlerClass);
         return (ServiceObject) cons.newInstance(new Object[]{new
            StubInvocationHandler(portType, binding,
            Util.getRemoteInterfaceForClass(cls).getName())});
      }


      static Class invocationHandlerClass;
      static Class soClass;
      static Class objectClass;
      static Class rpcStubClass;
      static Class remoteExceptionClass;


      /**
       * Each proxy call comes here with the Method of the interface that declared it.
       */
      public Object invoke(Object proxy, Method method, Object[] args) throws
         Throwable
      {
         Class c = method.getDeclaringClass();

         // Methods declared by ServiceObject, Object or javax.xml.rpc.Stub run on the delegate by
         // reflection, so equals, hashCode, toString and binding calls never reach the network.
         if (c == ((soClass == null) ?
                   (soClass = loadClass(
                      "com.syrorio.jbroker.web.ServiceObject")) :
                   soClass) ||
             c == ((objectClass == null) ?
                   (objectClass = loadClass("java.lang.Object")) :
                   objectClass) ||
             c == ((rpcStubClass == null) ?
                   (rpcStubClass = loadClass("javax.xml.rpc.Stub")) :
                   rpcStubClass))
         {
            return method.invoke(_stub, args);
         }
         else  // remote operation: marshal the call through the generic stub
         {
            try
            {
               // As in the generated stubs, a void operation expects no reply: its skeleton
               // answers one-way (empty); a reply that does come is still read.
               ClientRequest request =
                  _stub._request(method.getName(), method.getReturnType() != Void.TYPE);
               ClassInfo ci = _stub._getClassInfo();
               MethodInfo mi = null;
               if (ci != null)
                  mi = ci.getMethodInfo(method);
               if (mi != null)
               {
                  // A SOAP action from the method metadata is attached as the request's
                  // "soapAction" property; methods without metadata or without that property send
                  // none.
                  String act = (String) mi.getProperty("jbroker.web.soap.action");
                  if (act != null)
                  {
                     if (_props == null)
                       _props = new HashMap();
                     else
                       _props.clear();
                     _props.put("soapAction", act);
                     request._setProperties(_props);
                  }
               }

               // For a method with no parameters the proxy passes args as null; pts is then empty,
               // so neither loop reads args.
               Class[] pts = method.getParameterTypes();

               for (int i = 0; i < pts.length; i++)
               {
                  Object arg = args[i];
                  Class cls = pts[i];
                  String name = null;
                  if (mi != null)
                  {
                     // Metadata may name a parameter; otherwise, and whenever there is no
                     // metadata, the position is used, so the third unnamed parameter becomes
                     // "arg2".
                     name = (String) mi.getParameterTypeInfo(i)
                        .getProperty("jbroker.web.parameter.name");
                     if (name == null)
                        name = "arg" + i;
                  }
                  else
                     name = "arg" + i;

                  // Primitive arguments arrive boxed from the proxy and are unboxed by
                  // writePrimitive according to the declared type, not the runtime class.
                  if (cls.isPrimitive())
                  {
                     writePrimitive(request, arg, name, cls);
                  }
                  else if (arg instanceof Holder)
                  {
                     // only inout holders are sent
                     if (mi != null &&
                         "3".equals(mi.getParameterTypeInfo(i).
                         getProperty("jbroker.web.parameter.inout")))
                     {
                        ((Holder) arg).write(request, name);
                     }
                  }
                  else
                  {
                     request.writeObject(arg, name);
                  }
               }

               // Sends the request and returns the reply stream; holder values are read from it
               // first, then the return value, in that order.
               InputStream in = _stub._invoke(request);

               // read back holder values
               for (int i = 0; i < pts.length; i++)
               {
                  // Every Holder is read back in parameter order, including out holders that were
                  // never written because their inout property was not "3".
                  if (args[i] instanceof Holder)
                  {
                     Holder h = (Holder) args[i];
                     h.read(in);
                  }
               }

               Class cls = method.getReturnType();

               if (cls == Void.TYPE)
                  return null;
               // Primitive return types are read as boxed values, which the proxy unboxes for the
               // caller; void yields null without reading further.
               return cls.isPrimitive() ? readPrimitive(in, cls) : in.readObject();
            }
            catch (Throwable e)
            {
               // A ServiceException that wraps a target exception is unwrapped, so the checks
               // below see the cause.
               Throwable t = e;

               if (t instanceof ServiceException)
               {
                  ServiceException se = (ServiceException) t;
                  if (se.getTargetException() != null)
                     t = se.getTargetException();
               }

               // rethrow as is if declared and not a RemoteException type
               Class[] ets = method.getExceptionTypes();
               // The declared exception types are reordered by orderClasses before matching.
               com.syrorio.jbroker.tools.wsdlast.Util.orderClasses(ets);
               // The exception is rethrown unchanged only if it fits a declared type that is not a
               // RemoteException; for example, with throws RemoteException, FooException, a
               // FooException passes through, while an IOException goes to mapToRemote.
               for (int i = 0; i < ets.length; i++)
                  if (!((remoteExceptionClass == null) ?
                        (remoteExceptionClass =
                          loadClass("java.rmi.RemoteException")) :
                        remoteExceptionClass).isAssignableFrom(ets[i]) &&
                      ets[i].isAssignableFrom(t.getClass()))
                     throw t;

               // Anything that matched no such declared type, including RemoteException
               // subclasses, goes through ServiceException.mapToRemote.
               throw ServiceException.mapToRemote(t); // enclose in a Java-remotable exception
            }
         }
      }


      /**
       * Maps each of the eight primitive types to the matching stream read and boxes the result.
       */
      private static Object readPrimitive(InputStream in, Class cls) throws
         IOException
      {
         Object obj = null;
         if (cls == boolean.class)
         {
            obj = new Boolean(in.readBoolean());
         }
         else if (cls == byte.class)
         {
            obj = new Byte(in.readByte());
         }
         else if (cls == char.class)
         {
            obj = new Character(in.readChar());
         }
         else if (cls == double.class)
         {
            obj = new Double(in.readDouble());
         }
         else if (cls == float.class)
         {
            obj = new Float(in.readFloat());
         }
         else if (cls == int.class)
         {
            obj = new Integer(in.readInt());
         }
         else if (cls == long.class)
         {
            obj = new Long(in.readLong());
         }
         else if (cls == short.class)
         {
            obj = new Short(in.readShort());
         }
         // Returns null for a type that none of the branches match.
         return obj;
      }


      /**
       * Mirrors readPrimitive on the writing side and writes nothing for a type that no branch
       * matches.
       */
      private static void writePrimitive(OutputStream out, Object arg,
                                         String name, Class cls) throws
         IOException
      {
         if (cls == boolean.class)
         {
            out.writeBoolean(((Boolean) arg).booleanValue(), name);
         }
         else if (cls == byte.class)
         {
            out.writeByte(((Byte) arg).byteValue(), name);
         }
         else if (cls == char.class)
         {
            out.writeChar(((Character) arg).charValue(), name);
         }
         else if (cls == double.class)
         {
            out.writeDouble(((Double) arg).doubleValue(), name);
         }
         else if (cls == float.class)
         {
            out.writeFloat(((Float) arg).floatValue(), name);
         }
         else if (cls == int.class)
         {
            out.writeInt(((Integer) arg).intValue(), name);
         }
         else if (cls == long.class)
         {
            out.writeLong(((Long) arg).longValue(), name);
         }
         else if (cls == short.class)
         {
            out.writeShort(((Short) arg).shortValue(), name);
         }
      }


      /**
       * Gives the nested class its own loader, with the same rule as the outer one: a missing
       * class becomes NoClassDefFoundError.
       */
      static Class loadClass(String className)
      {
         try
         {
            return Class.forName(className);
         }
         catch (ClassNotFoundException e)
         {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
         }
      }
   }
}
