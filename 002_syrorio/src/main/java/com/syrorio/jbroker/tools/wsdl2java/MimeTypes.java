package com.syrorio.jbroker.tools.wsdl2java;

/**
 * The MIME types a mime:content binding may name and the Java types of their parts.
 */
public class MimeTypes
{
  private static final String[][] _types = {
    { "image/gif", "java.awt.Image" },
    { "image/jpeg", "java.awt.Image" },
    { "text/plain", "java.lang.String" },
    { "multipart/*", "javax.mail.internet.MimeMultipart" },
    { "text/xml", "javax.xml.transform.Source" },
    { "application/xml", "javax.xml.transform.Source" },
  };

  /**
   * True for a type of the form major/minor: the types above map to their own Java types, any
   * other (a wildcard too) to a DataHandler.
   */
  public static boolean supportedMimeType(String type)
    {
      int slash = type.indexOf('/');
      return slash > 0 && slash < type.trim().length() - 1;
    }

  /**
   * The Java type of a part of this MIME type; javax.activation.DataHandler for any other type.
   */
  public static String getJavaType(String type)
    {
      // The type is trimmed and lower-cased before lookup, so "Text/XML " maps to
      // javax.xml.transform.Source.
      String t = find(type.trim().toLowerCase());
      return t == null ? "javax.activation.DataHandler" : t;
    }

  private static String find(String type)
    {
      String major = type.indexOf('/') < 0 ? type : type.substring(0, type.indexOf('/'));
      for (int i = 0; i < _types.length; i++)
        {
          // An exact match or the major type's wildcard entry wins, the first such row in table
          // order. For example, "multipart/mixed" gives MimeMultipart.
          if (_types[i][0].equals(type) ||
              _types[i][0].equals(major + "/*"))
            return _types[i][1];
        }
      return null;
    }
}
