package com.syrorio.jbroker.tools.rmi2soap;

import com.syrorio.jbroker.tools.wsdlast.ASTPart;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapBinding;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapPart;
import com.syrorio.jbroker.util.Formatter;
import com.syrorio.jbroker.util.PrimitiveUtil;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;

/**
 * Code the generic generators emit for names, files and the reading and writing of message
 * parts. A part of mode 1 is passed as its value, a part of another mode in a holder whose value
 * has the part's in/out type. An element part is the element of its QName; any other part is the
 * element named after the part, written without a namespace and read in any namespace.
 */
public class Util
{
    /**
     * The class name without its package.
     */
    public static String fileName(String fqcn)
    {
        // With no dot, lastIndexOf gives -1, so the whole string is returned; "a.b.Name" gives
        // "Name".
        return fqcn.substring(fqcn.lastIndexOf('.') + 1);
    }

    public static String removePackageName(String name)
    {
        return fileName(name);
    }

    /**
     * destDir/a/b/Name.java for a.b.Name; the directories are created.
     */
    public static File getFile(File destDir, String fqcn)
    {
        int dot = fqcn.lastIndexOf('.');
        // A name in the default package goes straight into destDir. "a.b.Name" goes into
        // destDir/a/b.
        File dir = dot < 0 ? destDir
            : new File(destDir, fqcn.substring(0, dot).replace('.', File.separatorChar));
        // The mkdirs result is ignored. If the directories can't be made, it is opening the file
        // that fails.
        dir.mkdirs();
        return new File(dir, fileName(fqcn) + ".java");
    }

    public static void generateHeader(Formatter out, String fqcn)
    {
        int dot = fqcn.lastIndexOf('.');
        // A class in the default package gets no package line.
        if (dot > 0)
        {
            out.println("package " + fqcn.substring(0, dot) + ";");
            out.println();
        }
        out.println("// Generated code.");
        out.println();
    }

    /**
     * Imports the packages that hold generated holder classes.
     */
    public static void generateImports(Formatter out, ASTSoapBinding binding, HashSet pkgsWithHolders)
    {
        // An empty set writes nothing, not even the blank line.
        if (pkgsWithHolders.isEmpty())
            return;
        for (Iterator it = pkgsWithHolders.iterator(); it.hasNext();)
        {
            String p = (String) it.next();
            // Entries may end in a dot: "a.b." is written as "a.b". An entry that is empty after
            // trimming is skipped, so no "import .*;" line is written.
            if (p.endsWith("."))
                p = p.substring(0, p.length() - 1);
            if (p.length() > 0)
                out.println("import " + p + ".*;");
        }
        out.println();
    }

    /**
     * The _portType field: the binding's port type QName.
     */
    public static void generatePortType(ASTSoapBinding binding, Formatter out, String qnameClass)
    {
        out.println("private static final " + qnameClass + " _portType = new " + qnameClass
                    + "(\"" + binding.getNsURI() + "\", \"" + binding.getPortTypeName() + "\");");
        out.println();
    }

    /**
     * The _rootHeaders field: the MIME headers of the SOAP part of a multipart message.
     */
    public static void writeRootMIMEHeaders(Formatter out)
    {
        out.println();
        out.println("private static final java.util.Map _rootHeaders = new java.util.HashMap();");
        out.println("static {");
        out.startBlock();
        out.println("_rootHeaders.put(\"Content-Type\", \"text/xml; charset=utf-8\");");
        out.println("_rootHeaders.put(\"Content-Id\", \"<soapbody>\");");
        out.endBlock();
        out.println("}");
    }

    /**
     * The condition that the QName in var names the part's element.
     */
    public static String generateQNameCompare(ASTSoapPart part, String var)
    {
        // An element part must match both namespace and local name. Any other part matches on the
        // local name alone, in any namespace.
        if (part.isElement())
            return "if (" + var + ".getNamespaceURI().equals(\"" + part.getQName().getNamespaceURI()
                + "\") && " + var + ".getLocalPart().equals(\"" + part.getQName().getLocalPart() + "\"))";
        return "if (" + var + ".getLocalPart().equals(\"" + part.getName() + "\"))";
    }

    /**
     * Declares var for the part unless it is already a parameter (declared true): a new holder
     * for an inout part, else the default value of the part's type.
     */
    public static void generateParameterDeclaration(String stream, ASTSoapPart part, String var,
                                                    boolean declared, Formatter out)
    {
        if (declared)
            return;
        if (part.getMode() == 3)
            out.println(part.getDataType() + " " + var + " = new " + part.getDataType() + "();");
        else
            out.println(part.getInOutType() + " " + var + " = " + defaultValue(part.getInOutType()) + ";");
    }

    /**
     * Reads the part from stream into the declared var (into var.value for a holder).
     */
    public static void generateParameterRead(String stream, ASTSoapPart part, String var,
                                             boolean literal, boolean isClient, Formatter out)
    {
        generateParameterRead(stream, part, var, part.getMode(), literal, isClient, out);
    }

    /**
     * As above, with the mode given: 1 reads into var itself.
     */
    public static void generateParameterRead(String stream, ASTSoapPart part, String var, int mode,
                                             boolean literal, boolean isClient, Formatter out)
    {
        // Mode 1 assigns the variable itself. Every other mode assigns the holder's value field.
        out.println((mode == 1 ? var : var + ".value") + " = " + read(stream, part) + ";");
    }

    /**
     * In a skeleton (isClient false), declares var and reads an in or inout part from the
     * request; an out part gets only a new holder. In a stub, reads an out or inout part from
     * the response into the holder parameter var.
     */
    public static void generateParmRead(String stream, ASTSoapPart part, String var,
                                        boolean literal, boolean isClient, Formatter out)
    {
        if (isClient)
        {
            out.println(var + ".value = " + read(stream, part) + ";");
            return;
        }
        if (part.getMode() == 1)
            out.println(part.getDataType() + " " + var + " = " + read(stream, part) + ";");
        else
        {
            // A non-mode-1 part is always declared as a new holder. Only mode 3 is also read, so
            // an out part's holder stays empty for the skeleton to fill.
            out.println(part.getDataType() + " " + var + " = new " + part.getDataType() + "();");
            if (part.getMode() == 3)
                out.println(var + ".value = " + read(stream, part) + ";");
        }
    }

    /**
     * Writes var (var.value for a holder part) as the part into the stream "out".
     */
    public static void generateParmWrite(ASTSoapPart part, String var, boolean isClient, Formatter out)
    {
        write(part, part.getMode() == 1 ? var : var + ".value", out);
    }

    /**
     * Writes the skeleton's "result" as the return part.
     */
    public static void generateSkelReturn(ASTSoapPart part, Formatter out)
    {
        write(part, "result", out);
    }

    /**
     * Declares the stub's "ret" and reads the return part into it.
     */
    public static void generateReturn(ASTSoapPart part, Formatter out, boolean literal)
    {
        out.println(part.getInOutType() + " ret = " + read("in", part) + ";");
    }

    /**
     * Declares the fault part (named after it) read from stream; a primitive is read into
     * <part>Wrapper.
     */
    public static void generateFaultParmRead(String stream, ASTPart part, Formatter out)
    {
        String type = part.getDataType();
        String boxed = box(type);
        // A primitive part gets the wrapper type and a "Wrapper" suffix on its name. For example,
        // an int part "code" becomes the wrapper-typed "codeWrapper".
        String var = part.getName() + (boxed.equals(type) ? "" : "Wrapper");
        out.println(boxed + " " + var + " = (" + boxed + ") " + stream + ".readObject(" + boxed
                    + ".class, " + location(part, false) + ");");
    }

    private static void write(ASTSoapPart part, String value, Formatter out)
    {
        // A MIME part always goes out as an attachment named after the part, so its location and
        // type QName are never written.
        if (part.getMimeType() != null)
        {
            out.println("out.writeAttachment(" + value + ", " + quote(part.getName()) + ", " + quote(part.getMimeType()) + ");");
            return;
        }
        String type = part.getInOutType();
        // writeObject takes an object, so a primitive value is wrapped first; "x" of type int
        // becomes "new <wrapper>(x)".
        if (PrimitiveUtil.isPrimitive(type))
            value = "new " + box(type) + "(" + value + ")";
        out.println("out.writeObject(" + value + ", " + location(part, true) + ");");
    }

    /**
     * The expression that reads the part's in/out type from stream (a MIME part from the
     * message's attachment of that name).
     */
    private static String read(String stream, ASTSoapPart part)
    {
        String type = part.getInOutType();
        if (part.getMimeType() != null)
            return "((" + type + ") " + stream + ".readAttachment(" + quote(part.getName()) + ", " + type + ".class))";
        String boxed = box(type);
        String expr = "((" + boxed + ") " + stream + ".readObject(" + boxed + ".class, "
            + location(part, false) + "))";
        // A primitive is unboxed by appending the primitive name plus "Value()": int gives
        // ".intValue()" and boolean gives ".booleanValue()".
        return boxed.equals(type) ? expr : expr + "." + type + "Value()";
    }

    /**
     * The element namespace and name, then the type namespace and name, as arguments.
     */
    private static String location(ASTPart part, boolean writing)
    {
        String ns, name;
        // An element part without a QName falls back to the part name. When writing its namespace
        // is "", and when reading it is null, which accepts any namespace.
        if (part.isElement() && part.getQName() != null)
        {
            ns = quote(part.getQName().getNamespaceURI());
            name = quote(part.getQName().getLocalPart());
        }
        else
        {
            ns = writing ? "\"\"" : "null";
            name = quote(part.getName());
        }
        QName t = part.getTypeQName();
        // A part without a type QName passes null for both type arguments, so there are always
        // four arguments.
        return ns + ", " + name + ", " + (t == null ? "null, null"
                                          : quote(t.getNamespaceURI()) + ", " + quote(t.getLocalPart()));
    }

    private static String quote(String s)
    {
        // No escaping is done, so the text must not contain a quote or backslash.
        return "\"" + s + "\"";
    }

    private static String box(String type)
    {
        // A non-primitive is returned unchanged, so boxed.equals(type) is how the callers test for
        // a primitive.
        return PrimitiveUtil.isPrimitive(type) ? (String) PrimitiveUtil.primitiveWrappers.get(type) : type;
    }

    private static String defaultValue(String type)
    {
        if (!PrimitiveUtil.isPrimitive(type))
            return "null";
        if (type.equals("boolean"))
            return "false";
        // The cast lets one literal serve every numeric type and char, for example "(byte) 0". A
        // boolean can't take a cast from 0, so it is handled first.
        return "(" + type + ") 0";
    }
}
