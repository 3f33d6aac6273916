/*
 * Generates a companion TypeMarshaler class for a complex type, with static serialize and
 * deserialize methods over the portable stream classes. writeMarshaler writes the package and
 * class header, then the field-name declarations for the model children, then serialize, then
 * deserialize. It finishes by flushing and closing the Formatter. The per-field bodies come from
 * inherited helpers that take the type and the Formatter.
 */
package com.syrorio.jbroker.tools.xsd2java;

import com.syrorio.jbroker.tools.xsd2java.ast.ASTComplexType;
import com.syrorio.jbroker.util.Formatter;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class ModelMarshalerWriter
    extends MarshalerWriter
{
    public ModelMarshalerWriter(HashMap namespace,
                                HashMap additionalSchema,
                                Hashtable optionalConfig,
                                PrintStream ps)
    {
        super(namespace, additionalSchema, optionalConfig, ps);
    }


    public void writeMarshaler(ASTComplexType type, boolean finalClass, Formatter out)
    {
        // A type named Order produces a class named OrderMarshaler in the same package.
        String marshalerName = type.getName() + "Marshaler";
        if (type.getPackage() != null &&
            type.getPackage().length() > 0)
        {
            out.println("package " + type.getPackage() + ";");
        }
        out.println();
        out.print("public ");
        out.print((finalClass ? "final class " : "class "));
        out.println(marshalerName);
        out.println(" {");
        out.startBlock();

        writeFields(type, out);
        writeSerialize(type, out);
        writeDeserialize(type, out);

        out.println();
        out.endBlock();
        out.println("}");
        out.flush();
        // Closing the Formatter here means each marshaler needs its own Formatter.
        out.close();
    }


    private static void writeFields(ASTComplexType type, Formatter out)
    {
        ArrayList modelObjects = type.getModel().getChildren();

        // Only model children get name declarations here; attributes are not passed.
        MarshalerWriter.declareFieldNames(modelObjects, out);
    }


    private void writeSerialize(ASTComplexType type, Formatter out)
    {
        out.println("public static void serialize(" +
                    "com.syrorio.jbroker.web.portable.OutputStream os, " +
                    type.fullName() + " object) throws java.io.IOException");
        out.println("{");
        out.startBlock();

        // A null object makes serialize return without writing anything to the stream.
        out.println("if (object == null) return;");
        out.println(type.fullName() + " obj = (" + type.fullName() + ") object;");
        writeSerializeForComplexType(type, out);

        out.endBlock();
        out.println("}");
        out.println();
    }



    private void writeDeserialize(ASTComplexType type, Formatter out)
    {
        out.println("public static " + type.fullName() +
                    " deserialize(" +
                    "com.syrorio.jbroker.web.portable.InputStream is) throws java.io.IOException");
        out.println("{");
        out.startBlock();
        // deserialize creates the bean through its no-arg constructor, then the inherited helper
        // fills it before it is returned.
        out.println(type.fullName() + " obj = new " + type.fullName() + "();");
        writeDeserializeForComplexType(out, type, false);
        out.println();
        out.println("return obj;");
        out.endBlock();
        out.println("}");
    }
}
