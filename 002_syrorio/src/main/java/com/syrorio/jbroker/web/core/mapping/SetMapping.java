package com.syrorio.jbroker.web.core.mapping;

import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.Iterator;

/**
 * java.util.Set as a sequence of item elements (read back as a java.util.HashSet).
 */
public class SetMapping extends TypeMappingBase
{
    public SetMapping()
    {
        super(java.util.Set.class, NS, "Set", new ContentMarshaler() {
            public void serialize(OutputStream os, Object value) throws IOException
            {
                // One "item" element per member, in the set's iteration order.
                for (Iterator it = ((java.util.Set) value).iterator(); it.hasNext();)
                    write(os, it.next(), "item");
            }

            public Object deserialize(InputStream is, Class target) throws IOException
            {
                // Duplicates read back collapse into one, and the written order is not kept.
                return new java.util.HashSet(readAll(is, "item"));
            }
        });
    }
}
