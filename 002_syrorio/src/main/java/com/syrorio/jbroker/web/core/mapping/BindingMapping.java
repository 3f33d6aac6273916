package com.syrorio.jbroker.web.core.mapping;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;

/**
 * A Binding as its protocol and url elements.
 */
public class BindingMapping extends TypeMappingBase
{
    public BindingMapping()
    {
        super(Binding.class, NS, "Binding", new ContentMarshaler() {
            public void serialize(OutputStream os, Object value) throws IOException
            {
                // deserialize reads protocol then url, so these two writes must stay in this
                // order.
                write(os, ((Binding) value).getProtocol(), "protocol");
                write(os, ((Binding) value).getURLStr(), "url");
            }

            public Object deserialize(InputStream is, Class target) throws IOException
            {
                // Protocol is read before url, in the order they were written.
                String protocol = (String) is.readObject(String.class, null, "protocol");
                return new Binding(protocol, (String) is.readObject(String.class, null, "url"));
            }
        });
    }
}
