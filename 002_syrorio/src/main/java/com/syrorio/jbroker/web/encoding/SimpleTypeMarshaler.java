package com.syrorio.jbroker.web.encoding;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;

/**
 * The marshaler of the built-in simple types: the value is the element's text.
 * Types with a (String) constructor (String, BigDecimal, BigInteger and the xsd wrappers) are
 * read through it; the others are converted here.
 */
public class SimpleTypeMarshaler implements Marshaler
{
    private static DatatypeFactory _datatypes;

    public void serialize(OutputStream os, Object value) throws IOException
    {
        os.writeContent(toText(os, value));
    }

    public Object deserialize(InputStream is, Class target) throws IOException
    {
        String text = is.readContent();
        try
        {
            return fromText(is, text, target);
        }
        catch (ServiceException e)
        {
            // Rethrown as is so that a ServiceException is not wrapped a second time.
            throw e;
        }
        catch (Exception e)
        {
            throw new ServiceException("can not deserialize " + target.getName() + " from '" + text + "': " + e);
        }
    }

    public Attribute[] getAttributes(Object value)
    {
        return null;
    }

    public String getMechanismType()
    {
        return null;
    }

    static String toText(OutputStream os, Object value)
    {
        // Float goes through doubleValue so both types share the INF and -INF spelling. NaN and
        // finite values use toString, e.g. "1.5" or "NaN".
        if (value instanceof Double || value instanceof Float)
        {
            double d = ((Number) value).doubleValue();
            if (Double.isInfinite(d))
                return d > 0 ? "INF" : "-INF";
            return value.toString();
        }
        if (value instanceof Calendar)
            return datatypes().newXMLGregorianCalendar(toGregorian((Calendar) value)).toXMLFormat();
        if (value instanceof Date)
        {
            GregorianCalendar c = new GregorianCalendar();
            c.setTime((Date) value);
            return datatypes().newXMLGregorianCalendar(c).toXMLFormat();
        }
        if (value instanceof QName)
        {
            QName q = (QName) value;
            String prefix = os.getPrefix(q.getNamespaceURI());
            // A namespace with no prefix, or bound to the default prefix, is written as the bare
            // local part.
            return (prefix == null || prefix.length() == 0) ? q.getLocalPart() : prefix + ":" + q.getLocalPart();
        }
        if (value instanceof byte[])
            return Base64.getEncoder().encodeToString((byte[]) value);
        return value.toString();
    }

    private static GregorianCalendar toGregorian(Calendar c)
    {
        if (c instanceof GregorianCalendar)
            return (GregorianCalendar) c;
        GregorianCalendar g = new GregorianCalendar(c.getTimeZone());
        g.setTimeInMillis(c.getTimeInMillis());
        return g;
    }

    static Object fromText(InputStream is, String text, Class target) throws Exception
    {
        if (target == String.class)
            return text;
        // Only String keeps its whitespace. Every other type parses the trimmed text, except
        // Character below.
        String t = text.trim();
        if (target == Boolean.class)
            return Boolean.valueOf(t.equals("true") || t.equals("1"));
        if (target == Double.class || target == Float.class)
        {
            double d = t.equals("INF") ? Double.POSITIVE_INFINITY
                : t.equals("-INF") ? Double.NEGATIVE_INFINITY : Double.parseDouble(t);
            return target == Double.class ? (Object) new Double(d) : (Object) new Float((float) d);
        }
        if (target == Integer.class)
            return Integer.valueOf(t);
        if (target == Long.class)
            return Long.valueOf(t);
        if (target == Short.class)
            return Short.valueOf(t);
        if (target == Byte.class)
            return Byte.valueOf(t);
        // Empty text gives '\0'. The untrimmed text is used so that a single space survives.
        if (target == Character.class)
            return new Character(text.length() > 0 ? text.charAt(0) : '\0');
        if (Calendar.class.isAssignableFrom(target))
            return datatypes().newXMLGregorianCalendar(t).toGregorianCalendar();
        if (target == Date.class)
            return datatypes().newXMLGregorianCalendar(t).toGregorianCalendar().getTime();
        if (target == QName.class)
        {
            int colon = t.indexOf(':');
            String prefix = colon < 0 ? "" : t.substring(0, colon);
            String ns = is.getNamespaceURI(prefix);
            // With no colon, colon is -1, so the whole text is the local part and prefix "" looks
            // up the default namespace.
            return new QName(ns == null ? "" : ns, t.substring(colon + 1));
        }
        // The MIME decoder accepts line breaks inside the base64 text.
        if (target == byte[].class)
            return Base64.getMimeDecoder().decode(t);
        Constructor c = target.getConstructor(new Class[] { String.class });
        // BigDecimal and BigInteger get the trimmed text because their String constructors reject
        // whitespace. Other types get the text unchanged.
        return c.newInstance(new Object[] { (target == BigDecimal.class || target == BigInteger.class) ? t : text });
    }

    /**
     * Synchronized so the shared factory is created once, even when the first calls are
     * concurrent.
     */
    private static synchronized DatatypeFactory datatypes()
    {
        if (_datatypes == null)
        {
            try
            {
                _datatypes = DatatypeFactory.newInstance();
            }
            catch (DatatypeConfigurationException e)
            {
                throw new ServiceException(e);
            }
        }
        return _datatypes;
    }
}
