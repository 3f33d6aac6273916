package com.syrorio.jbroker.tools.rmi2soap.generic;

import com.syrorio.jbroker.tools.rmi2soap.Util;
import com.syrorio.jbroker.util.Formatter;
import com.syrorio.jbroker.util.PrimitiveUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Pieces of generated client and server code: the JAX-RPC handler of a generated server or
 * client, and sample values of Java types.
 */
public class ClientGenerator implements Constants
{
    /**
     * Writes <name>Handler.java: a JAX-RPC handler (a GenericHandler that understands no
     * headers) for the generated server (isClient false) or client named name.
     */
    public static void generateHandler(Hashtable opts, String name, boolean isClient, Vector files)
        throws Exception
    {
        String handler = name + "Handler";
        File file = Util.getFile((File) opts.get("destDir"), handler);
        // A handler already written in this run is skipped. The check uses File equality against
        // the files Vector.
        if (files.contains(file))
            return;
        if (opts.get("verbose") != null)
            System.out.println("creating: " + file.getPath());
        FileOutputStream fos = new FileOutputStream(file);
        Formatter out = new Formatter("    ", fos);
        Util.generateHeader(out, handler);
        out.println("/**");
        out.println(" * The handler of the " + (isClient ? "client " : "server ") + Util.fileName(name) + ".");
        out.println(" */");
        out.println("public class " + Util.fileName(handler) + " extends javax.xml.rpc.handler.GenericHandler");
        out.startBlock("{");
        out.println("public javax.xml.namespace.QName[] getHeaders()");
        out.startBlock("{");
        out.println("return new javax.xml.namespace.QName[0];");
        out.endBlock("}");
        out.endBlock("}");
        out.flush();
        fos.close();
        // The file is recorded only after it is fully written and closed.
        files.addElement(file);
    }

    /**
     * Emits _element(), which value() uses for an org.w3c.dom.Element.
     */
    public static void generateElementMethod(Formatter out)
    {
        out.println();
        out.println("private static org.w3c.dom.Element _element()");
        out.startBlock("{");
        out.println("try {");
        out.startBlock();
        out.println("return javax.xml.parsers.DocumentBuilderFactory.newInstance()");
        out.println("    .newDocumentBuilder().newDocument().createElement(\"element\");");
        out.endBlock();
        out.println("} catch (javax.xml.parsers.ParserConfigurationException ex) {");
        out.startBlock();
        out.println("throw new java.lang.RuntimeException(ex.getMessage());");
        out.endBlock();
        out.println("}");
        out.endBlock("}");
    }

    /**
     * A Java expression giving a sample value of the type: zero, false, "", an empty array, an
     * element, the current time, or a new instance of a class with a public no-arg constructor
     * (loaded through loader); null for anything else.
     */
    public static String value(String type, ClassLoader loader)
    {
        if (type.endsWith("[]"))
        {
            // Only the first dimension gets length 0: "int[][]" gives "new int[0][]".
            String item = type.substring(0, type.indexOf('['));
            return "new " + item + "[0]" + type.substring(type.indexOf('[') + 2);
        }
        if (type.equals("boolean"))
            return "false";
        if (type.equals("char"))
            return "'a'";
        if (PrimitiveUtil.isPrimitive(type))
            return "(" + type + ") 0";
        if (type.equals("java.lang.String"))
            return "\"\"";
        if (type.equals("java.lang.Boolean"))
            return "java.lang.Boolean.FALSE";
        if (type.equals("java.lang.Character"))
            return "new java.lang.Character('a')";
        // Character has no String constructor, so it is handled above. The remaining wrappers are
        // all built from "0".
        if (PrimitiveUtil.primitiveWrappers.containsValue(type))
            return "new " + type + "(\"0\")";
        if (type.equals("java.math.BigDecimal") || type.equals("java.math.BigInteger"))
            return "new " + type + "(\"0\")";
        if (type.equals("java.util.Calendar"))
            return "java.util.Calendar.getInstance()";
        if (type.equals("java.util.Date"))
            return "new java.util.Date()";
        if (type.equals("org.w3c.dom.Element"))
            return "_element()";
        try
        {
            // Passing false for initialize means the class's static initializer does not run here.
            Class c = Class.forName(type, false, loader);
            // Throws when there is no public no-arg constructor. The catch below turns that, and
            // any load failure, into "null".
            c.getConstructor(new Class[0]);
            if (!c.isInterface() && !java.lang.reflect.Modifier.isAbstract(c.getModifiers()))
                return "new " + type + "()";
        }
        catch (Throwable ex)
        {
        }
        return "null";
    }
}
