package com.syrorio.jbroker.tools.wsdl2java;

import com.syrorio.jbroker.tools.wsdlast.ASTMessage;
import com.syrorio.jbroker.tools.wsdlast.ASTPart;
import com.syrorio.jbroker.util.Formatter;
import com.syrorio.jbroker.util.JavaUtil;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the exception class of a fault whose one part has a simple type: the part is the
 * exception's value, passed to its constructor and read through get<Part>().
 */
public class ExceptionWriter
{
  /**
   * Only part 0 is used. The getter name and the one-value constructor written here are what
   * ExceptionMarshalerWriter's generated code calls.
   */
  public static void writeException(String wsdlPath, ASTMessage fault,
                                    String destDir, String pkg)
    throws IOException
    {
      String cname = fault.getClassName();
      ASTPart part = fault.getPart(0);
      String type = part.getDataType();
      // The leading underscore keeps the field from ever being spelled like the constructor and
      // setter parameter "value".
      String field = "_" + part.getJavafiedName();
      String prop = JavaUtil.toVariableName(Character.toUpperCase(part.getName().charAt(0)) +
        part.getName().substring(1));
      // destDir is joined to the file name with no separator, so it must already end with one.
      Formatter out = open(destDir + cname + ".java", pkg);
      out.println("/**");
      out.println(" * Fault " + fault.getName() + " of " + wsdlPath + ".");
      out.println(" */");
      out.println("public class " + cname + " extends java.lang.Exception");
      out.startBlock("{");
      out.println("private " + type + " " + field + ";");
      out.println();
      out.println("public " + cname + "()");
      out.startBlock("{");
      out.endBlock("}");
      out.println();
      out.println("public " + cname + "(" + type + " value)");
      out.startBlock("{");
      // The message is the value as text. For an object type, a null value gives the message
      // "null".
      out.println("super(java.lang.String.valueOf(value));");
      out.println(field + " = value;");
      out.endBlock("}");
      out.println();
      out.println("public " + type + " get" + prop + "()");
      out.startBlock("{");
      out.println("return " + field + ";");
      out.endBlock("}");
      out.println();
      out.println("public void set" + prop + "(" + type + " value)");
      out.startBlock("{");
      out.println(field + " = value;");
      out.endBlock("}");
      out.endBlock("}");
      out.close();
    }

  /** A Formatter on the file, the package line written. */
  static Formatter open(String file, String pkg) throws IOException
    {
      Formatter out = new Formatter("    ", new FileOutputStream(file));
      if (pkg != null && pkg.trim().length() > 0)
        {
          out.println("package " + pkg + ";");
          out.println();
        }
      return out;
    }
}
