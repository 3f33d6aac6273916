package com.syrorio.jbroker.web.core.mapping;

import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.Iterator;

/**
 * java.util.List as a sequence of item elements (read back as a java.util.ArrayList).
 */
public class ListMapping extends TypeMappingBase
{
    public ListMapping()
    {
        super(java.util.List.class, NS, "List", new ContentMarshaler() {
            public void serialize(OutputStream os, Object value) throws IOException
            {
                for (Iterator it = ((java.util.List) value).iterator(); it.hasNext();)
                    write(os, it.next(), "item");
            }

            public Object deserialize(InputStream is, Class target) throws IOException
            {
                // Whatever kind of List was written, an ArrayList comes back, in the order read.
                return new java.util.ArrayList(readAll(is, "item"));
            }
        });
    }
}
