package com.syrorio.jbroker.web.core.mapping;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;

/**
 * java.lang.Class as its name.
 */
public class ClassMapping extends TypeMappingBase
{
    public ClassMapping()
    {
        super(Class.class, NS, "Class", new ContentMarshaler() {
            public void serialize(OutputStream os, Object value) throws IOException
            {
                // Only the name is written, so the reading side must be able to load the class by
                // that name.
                os.writeContent(((Class) value).getName());
            }

            public Object deserialize(InputStream is, Class target) throws IOException
            {
                // Blanks around the name are dropped before the lookup.
                String name = is.readContent().trim();
                try
                {
                    // Loaded through the thread's context loader, without running the class's
                    // static initializer.
                    return Class.forName(name, false, Thread.currentThread().getContextClassLoader());
                }
                catch (ClassNotFoundException e)
                {
                    throw new ServiceException("unknown class " + name);
                }
            }
        });
    }
}
