package com.syrorio.jbroker.web.core.mapping;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.ServiceObject;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;

/**
 * A ServiceObject (a stub) as a reference: its class name, protocol and url; read back as a new
 * instance of that class bound to that endpoint.
 */
public class ServiceObjectMapping extends TypeMappingBase
{
    public ServiceObjectMapping()
    {
        super(ServiceObject.class, NS, "ServiceObject", new ContentMarshaler() {
            public void serialize(OutputStream os, Object value) throws IOException
            {
                ServiceObject so = (ServiceObject) value;
                // With no current binding, protocol and url are written as null.
                Binding b = so._getCurrentBinding();
                write(os, so.getClass().getName(), "class");
                write(os, b == null ? null : b.getProtocol(), "protocol");
                write(os, b == null ? null : b.getURLStr(), "url");
            }

            public Object deserialize(InputStream is, Class target) throws IOException
            {
                // Read in the order serialize writes them: class, protocol, url.
                String name = (String) is.readObject(String.class, null, "class");
                String protocol = (String) is.readObject(String.class, null, "protocol");
                String url = (String) is.readObject(String.class, null, "url");
                try
                {
                    // Loaded through the context class loader. The type check below comes before
                    // any instance is made.
                    Class c = Class.forName(name, false,
                        Thread.currentThread().getContextClassLoader());
                    if (!ServiceObject.class.isAssignableFrom(c))
                        throw new ServiceException("can not create " + name + ": not a ServiceObject");
                    // Needs a reachable no-argument constructor; otherwise the failure is wrapped
                    // below.
                    ServiceObject so = (ServiceObject) c.newInstance();
                    // Without a url no binding is set, and the protocol that was read is dropped.
                    if (url != null)
                        so._setCurrentBinding(new Binding(protocol, url));
                    return so;
                }
                catch (IOException e)
                {
                    // IOExceptions pass through unchanged. Any other failure, such as an unknown
                    // class, becomes a ServiceException naming the class.
                    throw e;
                }
                catch (Exception e)
                {
                    throw new ServiceException("can not create " + name + ": " + e);
                }
            }
        });
    }
}
