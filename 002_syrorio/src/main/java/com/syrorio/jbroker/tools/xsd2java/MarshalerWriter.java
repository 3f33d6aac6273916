package com.syrorio.jbroker.tools.xsd2java;

import com.syrorio.jbroker.tools.xsd2java.ast.ASTClass;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTComplexType;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTElement;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTField;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTModel;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTSimpleType;
import com.syrorio.jbroker.util.Formatter;
import com.syrorio.jbroker.util.PrimitiveUtil;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import javax.xml.namespace.QName;

/**
 * Writes the web.encoding.Marshaler of a generated bean. Elements are written in schema order
 * through the stream (so the marshaler of each value's class writes it); optional elements are
 * read only when they come next.
 */
public class MarshalerWriter
{
    private static final String OS = "com.syrorio.jbroker.web.portable.OutputStream";
    private static final String IS = "com.syrorio.jbroker.web.portable.InputStream";
    private static final String ATTR = "com.syrorio.jbroker.web.encoding.Attribute";
    private static final String QN = "javax.xml.namespace.QName";

    protected boolean _validate;

    /** Of the arguments only config (the options) is used: -novalidate. */
    public MarshalerWriter(HashMap namespaces, HashMap additionalSchema, Hashtable config, PrintStream ps)
    {
        // Validation is on unless the options hold a "novalidate" key; any value under that key
        // turns it off.
        _validate = config.get("novalidate") == null;
    }

    //------------------------------------------------------------------------------------------
    // the marshaler classes
    //------------------------------------------------------------------------------------------

    public void writeMarshaler(ASTComplexType type, boolean finalClass, Formatter out)
    {
        String cls = type.fullName();
        writeHeader(type, finalClass, out);
        ArrayList attrs = getAllAttributes(type);
        // Element and attribute QName constants come first, so serialize, deserialize and
        // getAttributes can refer to them.
        declareFieldNames(getAllChildren(type), out);
        declareAttributeNames(attrs, out);
        out.println();

        out.println("public void serialize(" + OS + " os, java.lang.Object object) throws java.io.IOException");
        out.println("{");
        out.startBlock();
        // With simple content the value is the element text, taken from toString; attributes go
        // through getAttributes instead.
        if (type.getSimpleContent() != null)
        {
            out.println("os.writeContent(((" + cls + ") object).toString());");
        }
        else
        {
            out.println(cls + " obj = (" + cls + ") object;");
            writeSerializeForComplexType(type, out);
        }
        out.endBlock();
        out.println("}");
        out.println();

        writeDeserializeStart(cls, out);
        if (type.getSimpleContent() != null)
        {
            out.println(cls + " obj = new " + cls + "(is.readContent());");
            out.println("deserializeAttributes(obj, is.getAttributes());");
        }
        else
        {
            out.println(cls + " obj = null;");
            // targetClass is instantiated rather than cls, so a subclass target gets its own type.
            // Any failure becomes a ServiceException without its cause.
            out.println("try { obj = (" + cls + ") targetClass.newInstance(); }");
            out.println("catch (java.lang.Throwable t) { throw new com.syrorio.jbroker.web.ServiceException(\"error instantiating \" + targetClass.getName()); }");
            // With true, attributes are read before the child elements.
            writeDeserializeForComplexType(out, type, true);
        }
        out.println("return obj;");
        out.endBlock();
        out.println("}");
        out.println();

        writeGetAttributes(cls, attrs, out);
        writeDeserializeAttributes(cls, attrs, out);
        writeFooter(out);
    }

    /** The marshaler of a simple type bean: the value is the element text. */
    public void writeMarshaler(ASTSimpleType type, boolean finalClass, Formatter out)
    {
        String cls = type.fullName();
        writeHeader(type, finalClass, out);
        out.println("public void serialize(" + OS + " os, java.lang.Object object) throws java.io.IOException");
        out.println("{");
        out.println("    os.writeContent(((" + cls + ") object).toString());");
        out.println("}");
        out.println();
        writeDeserializeStart(cls, out);
        // Enum beans are built by fromString and others by a String constructor, so the generated
        // bean must offer one of these.
        out.println("return " + (type.isEnum() ? cls + ".fromString(is.readContent())"
                                               : "new " + cls + "(is.readContent())") + ";");
        out.endBlock();
        out.println("}");
        out.println();
        // A simple type has no attributes, so null is returned instead of an empty array.
        out.println("public " + ATTR + "[] getAttributes(java.lang.Object object) { return null; }");
        out.println();
        writeFooter(out);
    }

    private static void writeHeader(ASTClass type, boolean finalClass, Formatter out)
    {
        // A null or empty package writes no package line, matching fullName().
        if (type.getPackage() != null && type.getPackage().length() > 0)
        {
            out.println("package " + type.getPackage() + ";");
        }
        out.println();
        out.print("public ");
        out.print(finalClass ? "final class " : "class ");
        out.println(type.getName() + "Marshaler");
        out.println("    implements com.syrorio.jbroker.web.encoding.Marshaler");
        out.println("{");
        out.startBlock();
    }

    private static void writeFooter(Formatter out)
    {
        out.println("public java.lang.String getMechanismType() { return null; }");
        out.endBlock();
        out.println("}");
        // The Formatter is closed here, so nothing can be written after the footer; each marshaler
        // needs its own Formatter.
        out.flush();
        out.close();
    }

    /** The head of deserialize, up to the check that targetClass can take a cls. */
    private static void writeDeserializeStart(String cls, Formatter out)
    {
        out.println("public java.lang.Object deserialize(" + IS + " is, java.lang.Class targetClass) throws java.io.IOException");
        out.println("{");
        out.startBlock();
        // targetClass must be cls or a subclass of it.
        out.println("if (!" + cls + ".class.isAssignableFrom(targetClass))");
        out.println("    throw new com.syrorio.jbroker.web.ServiceException(\"can not deserialize \" + targetClass.getName());");
    }

    //------------------------------------------------------------------------------------------
    // element names
    //------------------------------------------------------------------------------------------

    /** "private static final QName _X = ..." for each element. */
    public static void declareFieldNames(ArrayList fields, Formatter out)
    {
        for (int i = 0; i < fields.size(); i++)
        {
            ASTField field = (ASTField) fields.get(i);
            if (field.isModel())
            {
                // Nested model groups are flattened. Any elements have no fixed name, so they get
                // no constant.
                declareFieldNames(((ASTModel) field).getChildren(), out);
            }
            else if (!isAny(field))
            {
                declareName(constName(field), field.getXMLName(), out);
            }
        }
    }

    private static void declareAttributeNames(ArrayList attrs, Formatter out)
    {
        for (int i = 0; i < attrs.size(); i++)
        {
            ASTField field = (ASTField) attrs.get(i);
            declareName(constName(field), field.getXMLName(), out);
        }
    }

    private static void declareName(String var, QName name, Formatter out)
    {
        // Example: field "id" with namespace "urn:a" gives _ID = new
        // javax.xml.namespace.QName("urn:a", "id").
        out.println("private static final " + QN + " " + var + " = new " + QN + "(\"" +
                    name.getNamespaceURI() + "\", \"" + name.getLocalPart() + "\");");
    }

    private static String constName(ASTField field)
    {
        // Example: "orderId" gives "_ORDERID".
        return "_" + field.getName().toUpperCase();
    }

    private static boolean isAny(ASTField field)
    {
        return (field instanceof ASTElement) && ((ASTElement) field).isAny();
    }

    //------------------------------------------------------------------------------------------
    // elements
    //------------------------------------------------------------------------------------------

    /** Writes the elements of obj to os. */
    public void writeSerializeForComplexType(ASTComplexType type, Formatter out)
    {
        if (type.getModel().isChoice())
        {
            ArrayList children = type.getModel().getChildren();
            // getChoice() must return the index of the chosen child in model order; case i writes
            // only child i.
            out.println("switch (obj.getChoice())");
            out.println("{");
            for (int i = 0; i < children.size(); i++)
            {
                out.println("case " + i + ":");
                out.startBlock();
                writeSerializeField((ASTField) children.get(i), out);
                out.println("break;");
                out.endBlock();
            }
            out.println("}");
            return;
        }
        // Base type elements come first, so the written order follows the extension order of the
        // schema.
        ArrayList children = getAllChildren(type);
        for (int i = 0; i < children.size(); i++)
        {
            writeSerializeField((ASTField) children.get(i), out);
        }
    }

    private void writeSerializeField(ASTField field, Formatter out)
    {
        String type = field.getClassName();
        String get = "obj." + BeanWriter.getMethodName(field.getName()) + "()";
        if (isAny(field))
        {
            // An any value is written with no names, so its own marshaler names it. A null any is
            // skipped.
            out.println("if (" + get + " != null) os.writeObject(" + get + ", null, null, null, null);");
            return;
        }
        if (PrimitiveUtil.isPrimitive(type))
        {
            // Primitives can not be null and are always written, boxed.
            out.println("os.writeObject(" + PrimitiveUtil.primitiveWrappers.get(type) + ".valueOf(" + get +
                        "), " + nameArgs(field) + ");");
            return;
        }
        String var = "v_" + field.getName();
        out.println(type + " " + var + " = " + get + ";");
        out.println("if (" + var + " != null) os.writeObject(" + var + ", " + nameArgs(field) + ");");
        // A null nillable value is still written as null. A null required value throws when
        // validating; otherwise a null element is left out.
        if (field.isNillable())
        {
            out.println("else os.writeObject(null, " + nameArgs(field) + ");");
        }
        else if (_validate && field.isRequired())
        {
            out.println("else throw new IllegalArgumentException(\"value can not be null for " + field.getName() + "\");");
        }
    }

    /** element namespace, name, type namespace, type name */
    private static String nameArgs(ASTField field)
    {
        String c = constName(field);
        // A field with no type passes null for both type name parts.
        QName xmlType = field.getType() == null ? null : field.getType().getXMLType();
        return c + ".getNamespaceURI(), " + c + ".getLocalPart(), " +
            (xmlType == null ? "null, null"
                             : "\"" + xmlType.getNamespaceURI() + "\", \"" + xmlType.getLocalPart() + "\"");
    }

    /**
     * Reads the elements of obj from is; with attributes set, the attributes of the element are
     * read first.
     */
    public void writeDeserializeForComplexType(Formatter out, ASTComplexType type, boolean attributes)
    {
        if (attributes)
        {
            out.println("deserializeAttributes(obj, is.getAttributes());");
        }
        // One qname variable is reused by every peek below.
        out.println(QN + " qname = null;");
        if (type.getModel().isChoice())
        {
            ArrayList children = type.getModel().getChildren();
            // peek looks at the next element without reading it. Only the first matching branch is
            // read; if none matches, nothing is read and obj keeps its defaults.
            out.println("qname = is.peek();");
            for (int i = 0; i < children.size(); i++)
            {
                ASTField field = (ASTField) children.get(i);
                if (i > 0)
                    out.print("else ");
                out.println("if (qname != null && qname.equals(" + constName(field) + "))");
                out.startBlock();
                writeReadField(field, out);
                out.endBlock();
            }
            return;
        }
        ArrayList children = getAllChildren(type);
        for (int i = 0; i < children.size(); i++)
        {
            ASTField field = (ASTField) children.get(i);
            if (isAny(field))
            {
                // An any array is read directly. A single any is read only when another element
                // follows.
                if (field.isArray())
                    writeReadField(field, out);
                else
                {
                    out.println("if (is.peek() != null)");
                    out.startBlock();
                    writeReadField(field, out);
                    out.endBlock();
                }
            }
            else if (field.isRequired() || field.isArray())
            {
                // Required and array elements are read without checking the next name.
                writeReadField(field, out);
            }
            else
            {
                // An optional element is read only when the next name is its own; otherwise the
                // bean default stays.
                out.println("qname = is.peek();");
                out.println("if (qname != null && qname.equals(" + constName(field) + "))");
                out.startBlock();
                writeReadField(field, out);
                out.endBlock();
            }
        }
    }

    private void writeReadField(ASTField field, Formatter out)
    {
        String type = field.getClassName();
        String set = "obj." + BeanWriter.setMethodName(field.getName());
        String read = "is.readObject(" + type + ".class, " +
            (isAny(field) ? "null, null, null, null" : nameArgs(field)) + ")";
        // Under validation a fixed value is still read, to move past the element, but it is
        // dropped because its setter throws.
        boolean fixed = _validate && field.getFixed() != null;
        String call = read;
        if (PrimitiveUtil.isPrimitive(type))
        {
            // Example: int becomes ((wrapper) is.readObject(int.class, ...)).intValue().
            read = "((" + PrimitiveUtil.primitiveWrappers.get(type) + ") " + read + ")." + type + "Value()";
        }
        else
        {
            read = "(" + type + ") " + read;
        }
        if (fixed)
        {
            out.println(call + ";");
        }
        else if (field.isArray() && !field.isRequired())
        {
            String var = "a_" + field.getName();
            out.println(type + " " + var + " = " + read + ";");
            // An optional array is set only when it holds something; otherwise the bean default
            // stays.
            out.println("if (" + var + " != null && " + var + ".length > 0) " + set + "(" + var + ");");
        }
        else
        {
            out.println(set + "(" + read + ");");
        }
    }

    //------------------------------------------------------------------------------------------
    // attributes
    //------------------------------------------------------------------------------------------

    private void writeGetAttributes(String cls, ArrayList attrs, Formatter out)
    {
        out.println("public " + ATTR + "[] getAttributes(java.lang.Object object)");
        out.println("{");
        out.startBlock();
        out.println(cls + " obj = (" + cls + ") object;");
        out.println("java.util.ArrayList list = new java.util.ArrayList();");
        for (int i = 0; i < attrs.size(); i++)
        {
            ASTField field = (ASTField) attrs.get(i);
            String type = field.getClassName();
            String get = "obj." + BeanWriter.getMethodName(field.getName()) + "()";
            String add = "list.add(new " + ATTR + "(" + constName(field) + ", " + toString(field, get) + "));";
            if (PrimitiveUtil.isPrimitive(type))
            {
                // Primitive attributes are always added.
                out.println(add);
                continue;
            }
            // A null attribute is left out. A required one throws instead when validating.
            out.println("if (" + get + " != null) " + add);
            if (_validate && field.isRequired())
            {
                out.println("else throw new IllegalArgumentException(\"" + field.getXMLName() +
                            " attribute is required!\");");
            }
        }
        out.println("return (" + ATTR + "[]) list.toArray(new " + ATTR + "[list.size()]);");
        out.endBlock();
        out.println("}");
        out.println();
    }

    private void writeDeserializeAttributes(String cls, ArrayList attrs, Formatter out)
    {
        out.println("private void deserializeAttributes(" + cls + " obj, org.xml.sax.Attributes attrs)");
        out.println("{");
        out.startBlock();
        out.println("java.lang.String v = null;");
        for (int i = 0; i < attrs.size(); i++)
        {
            ASTField field = (ASTField) attrs.get(i);
            String ns = field.getXMLName().getNamespaceURI();
            String local = field.getXMLName().getLocalPart();
            // An unqualified attribute is looked up by local name only; a qualified one by
            // namespace and local name.
            out.println("v = attrs.getValue(" + (ns.length() == 0 ? "" : "\"" + ns + "\", ") + "\"" + local + "\");");
            if (!(_validate && field.getFixed() != null))
            {
                out.println("if (v != null) obj." + BeanWriter.setMethodName(field.getName()) + "(" +
                            fromString(field, "v") + ");");
            }
            if (_validate && field.isRequired())
            {
                out.println("if (v == null) throw new IllegalArgumentException(\"" + field.getXMLName() +
                            " attribute is required!\");");
            }
        }
        out.endBlock();
        out.println("}");
        out.println();
    }

    /** The XML text of the value expr of a field. */
    static String toString(ASTField field, String expr)
    {
        // Attributes of generated simple or complex types use the bean's toString. Built-in types
        // are formatted by SimpleTypeUtil.
        if (field.getType() instanceof ASTSimpleType || field.getType() instanceof ASTComplexType)
            return "java.lang.String.valueOf(" + expr + ")";
        return SimpleTypeUtil.getSimpleTypeContent(field.getClassName(), expr);
    }

    /** The value of a field made from the String expression expr. */
    static String fromString(ASTField field, String expr)
    {
        ASTClass type = field.getType();
        // Enum simple types are parsed by their fromString.
        if (type instanceof ASTSimpleType && ((ASTSimpleType) type).isEnum())
            return type.fullName() + ".fromString(" + expr + ")";
        return SimpleTypeUtil.getNewSimpleType(field.getClassName(), expr);
    }

    //------------------------------------------------------------------------------------------
    // base types
    //------------------------------------------------------------------------------------------

    /** The elements of the base types, then those of the type. */
    static ArrayList getAllChildren(ASTComplexType type)
    {
        ArrayList all = new ArrayList();
        // Recursion stops at the first base that is not a complex type.
        if (type.getBaseClass() instanceof ASTComplexType)
            all.addAll(getAllChildren((ASTComplexType) type.getBaseClass()));
        all.addAll(type.getModel().getChildren());
        return all;
    }

    static ArrayList getAllAttributes(ASTComplexType type)
    {
        ArrayList all = new ArrayList();
        // Base attributes come first, as for elements.
        if (type.getBaseClass() instanceof ASTComplexType)
            all.addAll(getAllAttributes((ASTComplexType) type.getBaseClass()));
        all.addAll(type.getAttributes());
        return all;
    }
}
