package com.syrorio.jbroker.web.portable;

import static org.junit.Assert.*;

import com.syrorio.jbroker.web.core.OutputStreamImpl;
import com.syrorio.jbroker.web.core.XMLReaderImpl;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import java.io.StringReader;
import java.util.Arrays;
import javax.xml.namespace.QName;
import org.junit.Test;

/**
 * The SOAP-encoded branch (as the Deploy service uses it): xsi:type on values, a SOAP-ENC
 * array, a QName value with its prefix, nil, read back without type hints.
 */
public class EncodedStreamTest
{
    static class In extends InputStream
    {
        In(String xml) throws Exception
        {
            // With this encoding style the reader takes types from xsi:type, so values can be read
            // back without a Java type.
            setTypeMappingRegistry(new DefaultTypeMappingRegistry());
            setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
            setContainer(new XMLReaderImpl(new StringReader("<w>" + xml + "</w>")).getDocumentElement());
        }
    }

    @Test
    public void encodedRoundTrip() throws Exception
    {
        OutputStreamImpl out = new OutputStreamImpl();
        out.setTypeMappingRegistry(new DefaultTypeMappingRegistry());
        out.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
        // ISO-8859-1 has no euro sign, so the writer must escape it for the value to survive the
        // round trip.
        out.setCharset("iso-8859-1");
        out.writeObject(new String[] { "a", "b\u20ac" }, "", "result", "http://www.lang.java", "String");
        out.writeObject(new QName("urn:q", "local"), "urn:t", "qn");
        out.writeObject(null, "", "nothing", null, null);
        String xml = new String(out.toByteArray(), "iso-8859-1");
        // Two strings become a SOAP-ENC array typed xsd:string[2].
        assertTrue(xml, xml.indexOf("arrayType=\"xsd:string[2]\"") > 0);

        In in = new In(xml);
        assertEquals(Arrays.asList(new String[] { "a", "b\u20ac" }), Arrays.asList((String[]) in.readObject(String[].class, "result")));
        // No type is given here, so this read depends on xsi:type and on the QName's prefix being
        // declared in the output.
        assertEquals(new QName("urn:q", "local"), in.readObject());
        assertNull(in.readObject(String.class, "nothing"));
        // Three values were written and three read, so nothing is left.
        assertNull(in.peek());
    }
}
