package com.syrorio.jbroker.tools.xsd2java;

import com.syrorio.jbroker.tools.xsd2java.ast.ASTComplexType;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTField;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTSimpleType;
import com.syrorio.jbroker.util.Formatter;

import java.util.ArrayList;
import java.util.Map;

/**
 * Writes the bean of a complex type with simple content (a simple value plus attributes), and
 * the bean properties shared with ComplexBeanWriter.
 */
public class SimpleContentWriter extends SimpleBeanWriter
{
    public static void writeSimpleContentBean(ASTComplexType type, Map settings, Formatter out)
    {
        // A new writer is made for each call, using these settings.
        new SimpleContentWriter(settings).writeSimpleContentBean(type, out);
    }

    public SimpleContentWriter(Map settings)
    {
        super(settings);
    }

    /**
     * The value part is written as for a simple type; the attributes become properties.
     */
    public void writeSimpleContentBean(ASTComplexType type, Formatter out)
    {
        ASTSimpleType content = type.getSimpleContent();
        // A null or empty package writes no package line.
        if (type.getPackage() != null && type.getPackage().length() > 0)
        {
            out.println("package " + type.getPackage() + ";");
        }
        out.println();
        out.print("public ");
        out.print(_final ? "final class " : "class ");
        out.println(type.getName());
        out.println("    implements java.io.Serializable");
        out.println("{");
        out.startBlock();
        // The value part goes before the attribute properties.
        writeJavaForSimpleType(content, out);
        // Fixed constants are written only with validation, the only case in which
        // writeBeanProperty reads them.
        if (_validationRequired)
        {
            writeFixedValuesForAttributes(type, out);
        }
        writeBeanProperties(type.getAttributes(), out);
        if (type.hasAnyAttributes())
        {
            writeOtherAttributesProperty(out);
        }
        out.endBlock();
        out.println("}");
        out.flush();
        out.close();
    }

    public void writeBeanProperties(ArrayList fields, Formatter out)
    {
        for (int i = 0; i < fields.size(); i++)
        {
            writeBeanProperty((ASTField) fields.get(i), out);
        }
    }

    /** A plain property: field, getter and setter. */
    public void writeBeanProperty(String name, String type, Formatter out)
    {
        writeBeanReadProperty(name, type, out);
        out.println("public void " + setMethodName(name) + "(" + type + " " + name + "Val) { _" +
                    name + " = " + name + "Val; }");
        out.println();
    }

    /**
     * With validation a required property rejects null, and a fixed one can not be set (its
     * getter returns the fixed value).
     */
    public void writeBeanProperty(ASTField field, Formatter out)
    {
        String name = field.getName();
        String type = field.getClassName();
        if (_validationRequired && field.getFixed() != null)
        {
            // The getter returns the fixed constant and the setter always throws, so the value can
            // never change.
            writeGetMethod(getFixedVarName("", name), false, name, type, out);
            out.println("public void " + setMethodName(name) + "(" + type + " " + name +
                        "Val) { throw new IllegalArgumentException(\"Fixed value can not be set!\"); }");
            out.println();
            return;
        }
        // A plain setter is written without validation, and for optional, nillable or primitive
        // properties, none of which reject null.
        if (!_validationRequired || !field.isRequired() || field.isNillable() || isPrimitive(type))
        {
            writeBeanProperty(name, type, out);
            return;
        }
        writeBeanReadProperty(name, type, out);
        out.println("public void " + setMethodName(name) + "(" + type + " " + name + "Val) {");
        out.startBlock();
        out.println("if (" + name + "Val == null) throw new IllegalArgumentException(\"value can not be null for " +
                    name + "\");");
        out.println("_" + name + " = " + name + "Val;");
        out.endBlock();
        out.println("}");
        out.println();
    }

    /** The anyAttribute property. */
    public void writeOtherAttributesProperty(Formatter out)
    {
        writeBeanProperty("otherAttributes", "java.util.Map", out);
    }

    /** Comparisons of this and obj, returning false at the first difference. */
    public void writeEqualsForFields(ArrayList fields, Formatter out)
    {
        for (int i = 0; i < fields.size(); i++)
        {
            ASTField field = (ASTField) fields.get(i);
            // Fixed fields hold the same constant on both sides, so they are not compared.
            if (_validationRequired && field.getFixed() != null)
            {
                continue;
            }
            String var = "_" + field.getName();
            String type = field.getClassName();
            // Arrays are compared by content, primitives with ==, and objects with a null-safe
            // equals.
            if (field.isArray() || type.endsWith("[]"))
            {
                out.println("if (!java.util.Arrays.equals(" + var + ", obj." + var + ")) return false;");
            }
            else if (isPrimitive(type))
            {
                out.println("if (" + var + " != obj." + var + ") return false;");
            }
            else
            {
                out.println("if (" + var + " == null) { if (obj." + var + " != null) return false; }");
                out.println("else if (!" + var + ".equals(obj." + var + ")) return false;");
            }
        }
    }

    public void writeFixedValuesForAttributes(ASTComplexType type, Formatter out)
    {
        ArrayList attrs = type.getAttributes();
        for (int i = 0; i < attrs.size(); i++)
        {
            writeFixedValueForField((ASTField) attrs.get(i), out);
        }
    }

    /** The constant holding the fixed value of a field. */
    public void writeFixedValueForField(ASTField field, Formatter out)
    {
        if (field.getFixed() == null)
        {
            return;
        }
        // The fixed text is escaped into a string literal and parsed like an attribute value.
        // Example: a boolean fixed "1" gives ("1".trim().equals("true") ||
        // "1".trim().equals("1")), which is true.
        writeField("private", getFixedVarName("", field.getName()), field.getClassName(),
                   MarshalerWriter.fromString(field, "\"" + escape(field.getFixed().toString()) + "\""),
                   true, true, out);
        out.println();
    }

    public String getFixedVarName(String prefix, String fieldName)
    {
        // Example: ("", "size") gives "_sizeFixed".
        return prefix + "_" + fieldName + "Fixed";
    }
}
