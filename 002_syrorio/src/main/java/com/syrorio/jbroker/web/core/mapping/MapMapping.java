package com.syrorio.jbroker.web.core.mapping;

import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * java.util.Map as pairs of key and value elements (read back as a HashMap).
 */
public class MapMapping extends TypeMappingBase
{
    public MapMapping()
    {
        super(Map.class, NS, "Map", new ContentMarshaler() {
            public void serialize(OutputStream os, Object value) throws IOException
            {
                // Each entry is a key element directly followed by its value element.
                for (Iterator it = ((Map) value).entrySet().iterator(); it.hasNext();)
                {
                    Map.Entry e = (Map.Entry) it.next();
                    write(os, e.getKey(), "key");
                    write(os, e.getValue(), "value");
                }
            }

            public Object deserialize(InputStream is, Class target) throws IOException
            {
                Map m = new HashMap();
                while (is.peek() != null)
                    m.put(is.readObject(Object.class, null, "key"), is.readObject(Object.class, null, "value"));
                return m;
            }
        });
    }
}
