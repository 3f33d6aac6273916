package com.syrorio.jbroker.web.core.mapping;

import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Map;

/**
 * java.util.Map.Entry as a key and a value element.
 */
public class MapEntryMapping extends TypeMappingBase
{
    public MapEntryMapping()
    {
        super(Map.Entry.class, NS, "MapEntry", new ContentMarshaler() {
            public void serialize(OutputStream os, Object value) throws IOException
            {
                // Key before value: deserialize reads them in this order.
                write(os, ((Map.Entry) value).getKey(), "key");
                write(os, ((Map.Entry) value).getValue(), "value");
            }

            public Object deserialize(InputStream is, Class target) throws IOException
            {
                Object key = is.readObject(Object.class, null, "key");
                // Every entry comes back as an AbstractMap.SimpleEntry, whatever its class was
                // when written.
                return new AbstractMap.SimpleEntry(key, is.readObject(Object.class, null, "value"));
            }
        });
    }
}
