package com.syrorio.jbroker.tools.wsdl2java;

import com.syrorio.jbroker.tools.wsdlast.ASTMessage;
import com.syrorio.jbroker.tools.wsdlast.ASTPart;
import com.syrorio.jbroker.util.Formatter;
import com.syrorio.jbroker.util.JavaUtil;
import com.syrorio.jbroker.util.PrimitiveUtil;

import java.io.IOException;

import javax.xml.namespace.QName;

/**
 * Writes the marshaler of an exception class written by ExceptionWriter: the exception is the
 * element of its one part.
 */
public class ExceptionMarshalerWriter
{
  /**
   * Only part 0 is used, so the fault must have at least one part, and the part name must be
   * non-empty because its first character is read.
   */
  public static void writeMarshaler(String wsdlPath, ASTMessage fault,
                                    String destDir, String pkg)
    throws IOException
    {
      String cname = fault.getClassName();
      ASTPart part = fault.getPart(0);
      String type = part.getDataType();
      // writeObject and readObject deal in objects, so a primitive part goes through the wrapper
      // class name PrimitiveUtil maps it to.
      String boxed = PrimitiveUtil.isPrimitive(type)
        ? (String) PrimitiveUtil.primitiveWrappers.get(type) : type;
      // The getter suffix is built exactly as in ExceptionWriter. The two must stay in step or the
      // generated marshaler calls a getter that does not exist.
      String prop = JavaUtil.toVariableName(Character.toUpperCase(part.getName().charAt(0)) +
        part.getName().substring(1));
      // An element part is written under its element QName. A type part is written under its part
      // name with an empty namespace.
      String ns = part.isElement() ? part.getQName().getNamespaceURI() : "";
      String local = part.isElement() ? part.getQName().getLocalPart() : part.getName();
      QName t = part.getTypeQName();
      // The schema type goes into the generated source as string literals, or as the literal null
      // when the part has none.
      String tns = t == null ? "null" : "\"" + t.getNamespaceURI() + "\"";
      String tlocal = t == null ? "null" : "\"" + t.getLocalPart() + "\"";
      Formatter out = ExceptionWriter.open(destDir + cname + "Marshaler.java", pkg);
      out.println("/**");
      out.println(" * Marshaler of fault " + fault.getName() + " of " + wsdlPath + ".");
      out.println(" */");
      out.println("public class " + cname + "Marshaler implements com.syrorio.jbroker.web.encoding.Marshaler");
      out.startBlock("{");
      out.println("public void serialize(com.syrorio.jbroker.web.portable.OutputStream stream, java.lang.Object object)");
      out.println("    throws java.io.IOException");
      out.startBlock("{");
      out.println(cname + " ex = (" + cname + ") object;");
      String value = "ex.get" + prop + "()";
      // For a primitive, the getter's result is wrapped, giving "new <wrapper>(ex.get<Part>())".
      if (!boxed.equals(type))
        value = "new " + boxed + "(" + value + ")";
      out.println("stream.writeObject(" + value + ", \"" + ns + "\", \"" + local + "\", " +
                  tns + ", " + tlocal + ");");
      out.endBlock("}");
      out.println();
      out.println("public java.lang.Object deserialize(com.syrorio.jbroker.web.portable.InputStream stream, java.lang.Class type)");
      out.println("    throws java.io.IOException");
      out.startBlock("{");
      // The value is read back as the boxed type. For a primitive it is then unwrapped with
      // <type>Value(), e.g. "(...).intValue()" for int.
      String read = "(" + boxed + ") stream.readObject(" + boxed + ".class, null, \"" + local +
        "\", " + tns + ", " + tlocal + ")";
      if (!boxed.equals(type))
        read = "(" + read + ")." + type + "Value()";
      // The exception is rebuilt through the one-value constructor that ExceptionWriter writes.
      out.println("return new " + cname + "(" + read + ");");
      out.endBlock("}");
      out.println();
      out.println("public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(java.lang.Object object)");
      out.startBlock("{");
      out.println("return null;");
      out.endBlock("}");
      out.println();
      out.println("public java.lang.String getMechanismType()");
      out.startBlock("{");
      out.println("return null;");
      out.endBlock("}");
      out.endBlock("}");
      out.close();
    }
}
