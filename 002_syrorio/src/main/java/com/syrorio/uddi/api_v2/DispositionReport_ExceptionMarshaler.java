/*
 * Converts DispositionReport_Exception to and from XML. The generic, operator and truncated fields
 * travel as attributes, and the Result array travels as child result elements. serialize writes
 * only the array, while getAttributes supplies the three attribute values separately. deserialize
 * follows a fixed order: check the requested class, copy the three attributes into a map keyed by
 * namespaced QNames, create the target reflectively, apply the attributes and then read the Result
 * array. The class objects for the type check and for Result[] are cached lazily in static fields.
 */
package com.syrorio.uddi.api_v2;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class DispositionReport_ExceptionMarshaler implements Marshaler {
  public DispositionReport_ExceptionMarshaler() {
  }

public void serialize(OutputStream out, Object source)
                   throws IOException {
      DispositionReport_Exception report = (DispositionReport_Exception)source;
      // Only the result array becomes element content. The other three fields leave through
      // getAttributes.
      out.writeObject(report.getResult(),
                         _RESULT.getNamespaceURI(),
                         _RESULT.getLocalPart(),
                         "urn:uddi-org:api_v2",
                         "result");
  }

    static Class dispositionReportExceptionClass;
  public Object deserialize(InputStream in, Class arg)
                     throws IOException {
      // Only DispositionReport_Exception or a subclass of it may be requested. Anything else
      // raises ServiceException before the stream is touched.
      if (!(((dispositionReportExceptionClass == null)? (dispositionReportExceptionClass = loadClass("com.syrorio.uddi.api_v2.DispositionReport_Exception")) : dispositionReportExceptionClass).isAssignableFrom(arg)))
          throw new ServiceException("can not deserialize " + arg.getName());
      // The attributes are taken from the stream before any child content is read.
      Attributes attrs = in.getAttributes();
      Map attrMap = readAttributes(attrs);
      Object current = null;
      DispositionReport_Exception report = null;
      try {
          // Creating arg reflectively returns the requested subclass. Any failure becomes a
          // ServiceException that names only the class.
          report = (DispositionReport_Exception)arg.newInstance();
      } catch (Throwable thr) {
          throw new ServiceException("error instantiating " + arg.getName());
      }
      deserializeAttributes(report,attrMap);
      current = in.peek();
      current = null;
      // The descriptor form "[L…;" resolves to the Result[] class, matching the cast applied to
      // readObject's result.
      report.setResult((Result[])in.readObject((resultArrayClass == null)? (resultArrayClass = loadClass("[Lcom.syrorio.uddi.api_v2.Result;")) : resultArrayClass,
                                               _RESULT.getNamespaceURI(),
                                               _RESULT.getLocalPart(),
                                               "urn:uddi-org:api_v2",
                                               "result"));
      return report;
  }

  /**
   * These namespaced names key the map built by readAttributes and read by deserializeAttributes.
   * _RESULT also names the child elements.
   */
  private static final QName _GENERIC = new QName("urn:uddi-org:api_v2",
                                          "generic");
  private static final QName _OPERATOR = new QName("urn:uddi-org:api_v2",
                                          "operator");
  private static final QName _TRUNCATED = new QName("urn:uddi-org:api_v2",
                                          "truncated");
  private static final QName _RESULT = new QName("urn:uddi-org:api_v2",
                                          "result");

  public Attribute[] getAttributes(Object arg) {
      String unused0 = null;
      String unused1 = null;
      ArrayList list = new ArrayList();
      String unused2 = null;
      String value = null;
      DispositionReport_Exception report = (DispositionReport_Exception)arg;
      // Each attribute is added only when its field is non-null, and it is written unqualified
      // with an empty namespace. With all three fields null the method returns an empty array.
      if (report.getGeneric() != null) {
        QName name = new QName("", "generic");
        value = report.getGeneric();
        list.add(new Attribute(name,value));
      }
      if (report.getOperator() != null) {
        QName name = new QName("", "operator");
        value = report.getOperator();
        list.add(new Attribute(name,value));
      }
      if (report.getTruncated() != null) {
        QName name = new QName("", "truncated");
        // String.valueOf renders the Truncated value through its toString.
        value = String.valueOf(report.getTruncated());
        list.add(new Attribute(name,value));
      }
      Attribute[] result = new Attribute[list.size()];
      list.toArray(result);
      return result;
  }
  private void deserializeAttributes(DispositionReport_Exception report, Map attrMap)
                              throws IOException {
      String unused = null;
      // A missing attribute yields null from the map, which leaves the field at the null the new
      // instance started with.
      String value = (String)attrMap.get(_GENERIC);
      attrMap.remove(_GENERIC);
      if (value != null)
      report.setGeneric(new String(value));
      value = (String)attrMap.get(_OPERATOR);
      attrMap.remove(_OPERATOR);
      if (value != null)
      report.setOperator(new String(value));
      value = (String)attrMap.get(_TRUNCATED);
      attrMap.remove(_TRUNCATED);
      // Truncated.fromString turns the attribute text back into a Truncated value.
      if (value != null)
      report.setTruncated(Truncated.fromString((value)));
  }


  /**
   * All three keys are always stored. SAX Attributes.getValue returns null for a name the element
   * lacks, so absent attributes map to null.
   */
  private Map readAttributes(Attributes attr) {
      Map attrMap = new HashMap();
      attrMap.put(_GENERIC,attr.getValue("generic"));
      attrMap.put(_OPERATOR,attr.getValue("operator"));
      attrMap.put(_TRUNCATED,attr.getValue("truncated"));
      return attrMap;
  }

  public String getMechanismType() {
      return null;
  }

    /**
     * Turns a missing class into NoClassDefFoundError so that the lazy lookups need no
     * checked-exception handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
  /**
   * Caches the Result[] class after the first deserialize call has loaded it.
   */
  static Class resultArrayClass;
}
