/*
 * Converts DispositionReport_Type to and from XML. The generic, operator and truncated fields are
 * written and read as attributes, and the Result array as child result elements in the
 * urn:uddi-org:api_v2 namespace. serialize emits only the array, and getAttributes returns the
 * attribute values on their own. deserialize checks the requested class, gathers the three
 * attributes into a QName-keyed map, creates the target reflectively, applies the attributes and
 * then reads the Result array. The class objects for the type check and for Result[] are cached
 * lazily in static fields.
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

public class DispositionReport_TypeMarshaler implements Marshaler {
  public DispositionReport_TypeMarshaler() {
  }

public void serialize(OutputStream out, Object source)
                   throws IOException {
      DispositionReport_Type report = (DispositionReport_Type)source;
      // The element content holds only the Result array. The scalar fields are written through
      // getAttributes.
      out.writeObject(report.getResult(),
                         _RESULT.getNamespaceURI(),
                         _RESULT.getLocalPart(),
                         "urn:uddi-org:api_v2",
                         "result");
  }

    static Class dispositionReportTypeClass;
  public Object deserialize(InputStream in, Class arg)
                     throws IOException {
      // Rejects any class that is not DispositionReport_Type or a subclass of it by throwing
      // ServiceException.
      if (!(((dispositionReportTypeClass == null)? (dispositionReportTypeClass = loadClass("com.syrorio.uddi.api_v2.DispositionReport_Type")) : dispositionReportTypeClass).isAssignableFrom(arg)))
          throw new ServiceException("can not deserialize " + arg.getName());
      // The attributes are captured before any child content is read from the stream.
      Attributes attrs = in.getAttributes();
      Map attrMap = readAttributes(attrs);
      Object current = null;
      DispositionReport_Type report = null;
      try {
          // Instantiating arg reflectively lets a subclass come back. Any failure becomes a
          // ServiceException that carries only the class name.
          report = (DispositionReport_Type)arg.newInstance();
      } catch (Throwable thr) {
          throw new ServiceException("error instantiating " + arg.getName());
      }
      deserializeAttributes(report,attrMap);
      current = in.peek();
      current = null;
      // Class.forName on the descriptor "[L…;" yields Result[], which is the type readObject must
      // build for the cast.
      report.setResult((Result[])in.readObject((resultArrayClass == null)? (resultArrayClass = loadClass("[Lcom.syrorio.uddi.api_v2.Result;")) : resultArrayClass,
                                               _RESULT.getNamespaceURI(),
                                               _RESULT.getLocalPart(),
                                               "urn:uddi-org:api_v2",
                                               "result"));
      return report;
  }

  /**
   * These names pair the API namespace with each field name. They key the attribute map, and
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
      DispositionReport_Type report = (DispositionReport_Type)arg;
      // A field becomes an attribute only when it is non-null, and each attribute has an empty
      // namespace. A report with all three fields null yields a zero-length array.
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
        // The Truncated value is turned into text by its toString, through String.valueOf.
        value = String.valueOf(report.getTruncated());
        list.add(new Attribute(name,value));
      }
      Attribute[] result = new Attribute[list.size()];
      list.toArray(result);
      return result;
  }
  private void deserializeAttributes(DispositionReport_Type report, Map attrMap)
                              throws IOException {
      String unused = null;
      // A missing attribute comes out of the map as null and leaves its field null on the new
      // instance.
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
      // The attribute text is turned back into a Truncated value with Truncated.fromString.
      if (value != null)
      report.setTruncated(Truncated.fromString((value)));
  }


  /**
   * Every key is stored even when its attribute is absent, because SAX getValue returns null for a
   * missing name.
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
     * Turns a missing class into NoClassDefFoundError so that the lazy class lookups need no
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
   * Caches the Result[] class once deserialize has loaded it.
   */
  static Class resultArrayClass;
}
