package com.syrorio.jbroker.web.core;

import com.syrorio.jbroker.util.Base64Encoder;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.portable.MDBSkeleton;
import com.syrorio.jbroker.web.portable.ServletSkeleton;
import com.syrorio.jbroker.web.portable.Skeleton;
import com.syrorio.jbroker.web.portable.Stub;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.StreamCorruptedException;
import java.lang.reflect.Proxy;

/**
 * Helpers for remote interfaces, stubs and serialization.
 *
 */
public final class Util
{
    private static boolean _hasProxySupport;
    private static final boolean _debug = false;

    static
    {
        try
        {
            // Class.forName throws rather than returning null, so the flag is true only if the
            // class loads and stays false on any failure.
            _hasProxySupport = Class.forName("java.lang.reflect.Proxy") != null;
        }
        catch (Throwable t)
        {
        }
    }

    private Util(){}

    public static boolean hasProxySupport()
    {
        return _hasProxySupport;
    }

    /**
     * Same as hasProxySupport()
     */
    public static boolean isJDK13()
    {
        return _hasProxySupport;
    }

    /**
     * Serialize specified object and return its serialized bytes
     */
    public static byte[] serializeAsBytes(Object object)
    {
        return WSObjectOutputStream.serializeAsBytes(object);
    }

    /**
     * Serialize specified object and return base 64 string representation
     */
    public static String serialize(Object object)
    {
        return WSObjectOutputStream.serialize(object);
    }

    /**
     * De serialize specified object and return object instance
     */
    public static Object deserialize(String objStr)
    {
        return WSObjectInputStream.deserialize(objStr);
    }

    /**
     * Return java.rmi.Remote interface for the specified class.
     */
    public static Class getRemoteInterfaceForClass(Class aClass)
    {
        // Find the Remote interface and return it.

        Class remoteInterface = null;
        // Only interfaces declared directly on aClass are examined. The first one assignable to
        // Remote wins, and the result is null if there is none.
        Class[] interfaces   = aClass.getInterfaces();

        for (int i=0; i < interfaces.length; ++i)
        {
            if ((remoteClass == null ? (remoteClass = classForName("java.rmi.Remote")) : remoteClass)
                                      .isAssignableFrom(interfaces[i]))
            {
                remoteInterface = interfaces[i];
                break;
            }
        }

        return remoteInterface;
    }


    /**
     * Return java.rmi.Remote interface FQN for specified server tie
     */
    public static String getRemoteInterfaceName(Object tie)
    {
        // GenericStub reports its interface name itself. Any other object must resolve to a class
        // declaring a Remote interface.
        return tie instanceof GenericStub
             ? ((GenericStub)tie).getInterfaceName()
             : getRemoteInterface(tie).getName();
    }

    /**
     * Return java.rmi.Remote interface for specified server tie
     */
    public static Class getRemoteInterface(Object object)
    {
        Class aClass = object.getClass();

        // Find the Remote interface and return it.
        // Dynamic proxies are used as they are.

        if (!hasProxySupport() || !Proxy.isProxyClass(aClass))
        {
            // Must be a stub or servant.
            // Find the greatest P'grand'parent (which
            // is not Skeleton or Stub) to obtain the
            // Remote interface.

            Class superClass = object instanceof ServletSkeleton ? 
                               (servletSkeletonClass == null ? (servletSkeletonClass = classForName("com.syrorio.jbroker.web.portable.ServletSkeleton")) : servletSkeletonClass) :
                               (object instanceof   MDBSkeleton ? 
                               (mdbSkeletonClass     == null ? (mdbSkeletonClass     = classForName("com.syrorio.jbroker.web.portable.MDBSkeleton")) : mdbSkeletonClass) :
                               (stubClass            == null ? (stubClass            = classForName("com.syrorio.jbroker.web.portable.Stub")) : stubClass));

            // Walks up until the direct parent is the chosen base class. For example, with MyImpl
            // extends _Foo_Skel extends ServletSkeleton, this stops at _Foo_Skel. The object must
            // descend from that base.
            while (aClass.getSuperclass() != superClass)
                aClass = aClass.getSuperclass();
        }

        return getRemoteInterfaceForClass(aClass);
    }


    /**
     * Load the specified object's stub.  This allows particular
     * run-time conditions to be met; such as setting codebase, and
     * properties such as SoapAction on stub object.
     */
    public static Stub loadStub(Skeleton skeleton)
        throws ClassNotFoundException
    {
        return (Stub) GenericStub._loadStub(skeleton,
                                   Util.getRemoteInterface(skeleton),
                                   false);       
    }

    public static String getStubName(String intrfName, String suffix)
    {
        String str;
        // Example: "a.b.Foo" with suffix "_Stub" gives "a.b._Foo_Stub", and "Foo" gives
        // "_Foo_Stub".
        int lastDot = intrfName.lastIndexOf('.');

        if (lastDot == -1)
            str = "_"+intrfName;
        else
            str = intrfName.substring(0, lastDot)+
                  "._" +intrfName.substring(lastDot+1);

        return str + suffix;
    }



    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static Class remoteClass;
    static Class servletSkeletonClass;
    static Class mdbSkeletonClass;
    static Class stubClass;

    //
    // Change ObjectOutpuStream and ObjectInputStream behavior so
    // that generated skeletons are replaced by stubs.
    //

    private static class WSObjectInputStream
        extends ObjectInputStream
    {
        private final ByteArrayInputStream _bis;

        public WSObjectInputStream(byte[] bytes)
            throws IOException, StreamCorruptedException
        {
            this(new ByteArrayInputStream(bytes));
        }

        private WSObjectInputStream(ByteArrayInputStream bis)
            throws IOException, StreamCorruptedException
        {
            super(bis);
            _bis = bis;
            enableResolveObject(true);
        }

        static public Object deserialize(String data)
        {
            ObjectInputStream ois;
            Object   result = null;

            try
            {
                ois  = new WSObjectInputStream(Base64Encoder.decode(data));
                result = ois.readObject();
                ois.close();
                return result;
            }
            catch (Exception ex)
            {
                // Any failure, including bad Base64 or an unresolved class, is wrapped in
                // ServiceException.
                throw new ServiceException(ex);
            }
        }

        /**
         * decode specified class description.
         */
        protected Class resolveClass(ObjectStreamClass v)
            throws IOException, ClassNotFoundException
        {
            Class result = null;

            try
            {
                // If default resolution fails, the context class loader is tried. A
                // ClassNotFoundException from that lookup propagates.
                result = super.resolveClass(v);
            }
            catch (ClassNotFoundException ex)
            {
                // use context classloader
                result = Class.forName(v.getName(), true, Thread.currentThread().getContextClassLoader());
            }

            if (result == null)
                throw new ClassNotFoundException(v.getName());

            return result;
        }
    }

    private static class WSObjectOutputStream
        extends ObjectOutputStream
    {
        private final ByteArrayOutputStream _bos;

        public WSObjectOutputStream()
            throws IOException
        {
            this(new ByteArrayOutputStream());
        }

        private WSObjectOutputStream(ByteArrayOutputStream bos)
            throws IOException
        {
            super(bos);
            _bos = bos;
            // replaceObject is called only after this is enabled.
            enableReplaceObject(true);
        }

        /**
         * Replace skeletons with their stubs; other objects
         * are returned unchanged.
         */
        protected Object replaceObject(Object object)
            throws IOException 
        {
            // Skeletons are written as their stubs, so the stream carries the client-side object
            // rather than the server one.
            if (object instanceof ServletSkeleton)
            {
                return ((ServletSkeleton)object)._getStub();
            }
            else if (object instanceof MDBSkeleton)
            {
                return ((MDBSkeleton)object)._getStub();
            }

            return object;
        }


        /**
         * Serialize specified object and return its serialized bytes
         */
        public static byte[] serializeAsBytes(Object object)
        {
            try
            {
                WSObjectOutputStream oos = new WSObjectOutputStream();

                oos.writeObject(object);

                // Closing flushes the stream's buffered block data. Reading _bos before this could
                // miss trailing bytes.
                oos.close();

                return oos._bos.toByteArray();
            }
            catch (Exception ex)
            {
                throw new ServiceException(ex);
            }
        }

        /**
         * Serialize specified object and return base 64 encoded representation
         */
        public static String serialize(Object object)
        {
            // The same bytes as serializeAsBytes, Base64-encoded. deserialize reverses both steps.
            return Base64Encoder.encode(serializeAsBytes(object));
        }
    }

}
