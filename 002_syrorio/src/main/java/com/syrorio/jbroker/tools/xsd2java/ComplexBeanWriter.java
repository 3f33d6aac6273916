/*
 * Generates Java source for a bean class that represents an XSD complex type, writing through a
 * Formatter that is flushed and closed at the end. writeBean writes the package and class header,
 * choosing the superclass from the base type and the exception flag. It then branches on whether
 * the content model is a choice. Non-choice types get constructors, one property per attribute and
 * child, and field-by-field toString and equals. Choice types get one shared _value slot plus a
 * _choice index, with value-based toString and equals. When _validationRequired is set,
 * fixed-value fields become constants and are left out of constructors and choice setters.
 */
package com.syrorio.jbroker.tools.xsd2java;

import com.syrorio.jbroker.tools.xsd2java.ast.ASTClass;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTComplexType;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTElement;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTField;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTModel;
import com.syrorio.jbroker.util.Formatter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

/**
 * This class generates the bean.
 */
public class ComplexBeanWriter
    extends SimpleContentWriter
{
    /**
     * Factory method for writing bean classes.
     *
     * @param type the type of a <code>ASTComplexType</code>.
     * @param map the name space map.
     * @param out to write code.
     */
    public static void writeBean(ASTComplexType type, Map map, Formatter out)
    {
        // Each call builds a fresh writer, so instance state such as the namespace map and the
        // model bean set is not carried from one bean to the next.
        new ComplexBeanWriter(map).writeBean(type, out);
    }

    /**
     * Constructor for writing bean classes.
     *
     * @param map the name space map.
     */
    public ComplexBeanWriter(Map map)
    {
        super(map);
    }

    /**
     * Driver method for writing bean classes.
     *
     * @param type the type of <code>ASTComplexType</code>.
     * @param out to write code.
     */
    private void writeBean(ASTComplexType type, Formatter out)
    {
        // A null or empty package skips the package line, which leaves the generated class in the
        // default package.
        if (type.getPackage()!= null && type.getPackage().length() > 0)
        {
            out.println("package " + type.getPackage() + ";");
        }
        out.println();
        out.print("public ");
        // _final comes from the superclass chain; when it is set, the generated bean cannot be
        // subclassed.
        out.print((_final) ? "final class " : "class ");
        out.println(type.getName());
            //Baseclass could be ASTBasic or Object.
        if (type.getBaseClass() == null || type.getBaseClass().isBasic()){
            if (type.isException()) {
                out.println("    extends java.lang.Exception");
            }
        }
        else {
            if (type.isException()) {
                out.println("    extends " +
                            type.getBaseClass().getPackage() +
                            "." +
                            type.getBaseClass().getExceptionName());
            }
            else {
                out.println("    extends " + type.getBaseClass().fullName());
            }
        }
        out.println("    implements java.io.Serializable");
        out.println("{");
        out.startBlock();


        // A choice model changes the shape of the whole class: no constructors are written, all
        // alternatives share one value slot, and toString and equals compare that value instead of
        // individual fields.
        boolean _choiceContent = false;
        if (type.getModel().isChoice())
        {
            _choiceContent = true;
        }



        // Choice types get no constructor here, so the generated class falls back on Java's
        // implicit no-arg constructor.
        if (!_choiceContent) {
            writeConstructors(type, out);
        }


        // Fixed-value constants are written before the properties, so they appear first in the
        // generated class body.
        if (_validationRequired)
        {
            writeFixedFields(type, out);
        }

        // Attributes come first, then the optional wildcard-attribute property, then the model
        // children; this call order fixes the member order in the generated source.
        writeBeanProperties(type.getAttributes(), out);
        if (type.hasAnyAttributes())
        {
            writeOtherAttributesProperty(out);
        }



        if (_choiceContent) {
            writeChoiceProperties(type.getModel().getChildren(), out);
        }
        else {
            writeBeanProperties(type.getModel().getChildren(), out);
        }

        if (type.isMixed())
        {
            // Mixed content is collected in an ArrayList property named contents; it is not a
            // constructor parameter, because the constructor only walks attributes and model
            // children.
            writeBeanProperty("contents", "java.util.ArrayList" , out);
        }

        // Extra method text attached to the type is copied verbatim. Each entry is cast to String,
        // so entries must be Strings.
        for (int i = 0; i < type.getMethods().size(); i++)
        {
            out.print((String) type.getMethods().get(i));
            out.println();
        }


        if (_choiceContent) {
            writeChoiceToString(type, out);
            writeChoiceEquals(type, out);
        }
        else {
            writeToString(type, out);
            writeEquals(type, out);
        }

        // Both class shapes use the same hashCode, derived from the generated toString text.
        writeHashCode(type, out);

        out.endBlock();
        out.println("}");
        out.flush();
        // The Formatter is closed here, so each generated class needs its own Formatter and
        // nothing can be written to it afterwards.
        out.close();
    }



    /**
     *  Writes the no arg constructor and a constructor taking all settable properties.
     */
    private void writeConstructors(ASTComplexType type, Formatter out)
    {
        // The no-arg constructor is always written first, even when the type has no settable
        // properties.
        writeNoArgConstructor("public", type, out);
        // method arguments from properties:
        StringBuffer params = new StringBuffer(128);
        // Code that sets properties to initVals:
        StringBuffer setprops = new StringBuffer(128);

        // Both buffers are filled in one pass, so the order of the parameters matches the order of
        // the setter calls.
        getMethodParamsAndSetFields(type, params, setprops);

        // With no settable properties, only the no-arg constructor exists, which avoids writing a
        // second constructor with the same empty signature.
        if (params.length() == 0)
        {
            return ;
        }
        out.print("public " + type.getName() + "(");
        // Every parameter is appended with a trailing ", ", so the last two characters are
        // dropped; for example "String nameVal, int ageVal, " becomes "String nameVal, int
        // ageVal".
        params.delete(params.length()-2, params.length());
        out.print(params);
        out.println(") {");
        out.startBlock();
        // Each setter call in setprops already ends with a newline plus eight spaces, added by
        // getSetField, so the body is printed as one string.
        out.print(new String(setprops));
        out.endBlock();
        out.println("}");
    }



    private void getMethodParamsAndSetFields(ASTComplexType type,
                                             StringBuffer params,
                                             StringBuffer setfields)
    {
        // The attributes of the whole base chain come before any model children. For a base B with
        // attribute a and child x, and a derived D with attribute b and child y, the parameters
        // are aVal, bVal, xVal, yVal.
        getMethodParamsAndSetFieldsForAttributes(type, params, setfields);
        getMethodParamsAndSetFieldsForModel(type, params, setfields);
    }



    private void getMethodParamsAndSetFieldsForAttributes(ASTComplexType type,
                                                          StringBuffer params,
                                                          StringBuffer setfields)
    {
        // Recursion stops at a null or basic base; any other base is cast to ASTComplexType.
        final ASTComplexType baseType = (type.getBaseClass() == null || type.getBaseClass().isBasic())
            ? null : (ASTComplexType)type.getBaseClass();
        if (baseType != null)
        {
            // The base is visited before the type's own fields, so inherited parameters come
            // first.
            getMethodParamsAndSetFieldsForAttributes(baseType, params, setfields);
        }
        getMethodParamsAndSetFieldsForFields(type.getAttributes(), params, setfields);
    }



    private void getMethodParamsAndSetFieldsForModel(ASTComplexType type,
                                                     StringBuffer params,
                                                     StringBuffer setfields)
    {
        final ASTComplexType baseType = (type.getBaseClass() == null || type.getBaseClass().isBasic())
            ? null : (ASTComplexType)type.getBaseClass();
        if (baseType != null)
        {
            getMethodParamsAndSetFieldsForModel(baseType, params, setfields);
        }
        getMethodParamsAndSetFieldsForFields(type.getModel().getChildren(), params, setfields);
    }



    private void getMethodParamsAndSetFieldsForFields(ArrayList fields,
                                                      StringBuffer params,
                                                      StringBuffer setfields)
    {
        for (int i = 0, cnt = fields.size(); i < cnt; i++)
        {
            getMethodParamsAndSetFieldsForField((ASTField)fields.get(i), params, setfields);
        }
    }



    private void getMethodParamsAndSetFieldsForField(ASTField field,
                                                     StringBuffer params,
                                                     StringBuffer setfields)
    {
        // Under validation, fixed-value fields are constants, so they get neither a constructor
        // parameter nor a setter call.
        if (_validationRequired &&
            field.getFixed() != null)
        {
            return;
        }
        final String fieldname = field.getName();
        String clsname = field.getClassName();
        // Only model fields can be arrays; an array model gets "[]" appended to its element class
        // name.
        if (field.isModel())
        {
            if (((ASTModel)field).isArray())
            {
                clsname += "[]";
            }
        }
        getMethodParamsAndSetFieldsFor(fieldname, clsname, params, setfields);
    }



    private void getMethodParamsAndSetFieldsForModel(ASTModel type,
                                                     ASTClass tgtCls,
                                                     StringBuffer params,
                                                     StringBuffer setfields,
                                                     int nbrBases,
                                                     int choiceCnt)
    {
        final String fieldname = type.getName();
        String clsname = getModelClassName(fieldname, tgtCls);
        if (type.isArray())
        {
            clsname += "[]";
        }
        getMethodParamsAndSetFieldsFor(fieldname, clsname, params, setfields);
    }



    private void getMethodParamsAndSetFieldsFor(String fieldname,
                                                String clsname,
                                                StringBuffer params,
                                                StringBuffer setfields)
    {
        getMethodParams(fieldname, clsname, params);
        getSetField(fieldname, setfields);
    }



    private void getMethodParams(String fieldname,
                                 String clsname,
                                 StringBuffer params)
    {
        // For a field "name" of class String, this appends "String nameVal, ".
        params.append(clsname);
        params.append(' ');
        params.append(fieldname);
        params.append("Val, ");
    }



    private void getSetField(String fieldname,
                             StringBuffer setfields)
    {
        // BeanWriter.setMethodName is used so the call matches the generated setter name. For the
        // field "name", the result is the setter name followed by "(nameVal);" and the
        // indentation.
        setfields.append(BeanWriter.setMethodName(fieldname));
        setfields.append('(');
        setfields.append(fieldname);
        setfields.append("Val);\n        ");
    }



    private void writeNoArgConstructor(String acl, ASTComplexType type, Formatter out)
    {
        // acl is the access modifier text; this class always passes "public".
        out.println(acl + " " + type.getName() + "() {}");
        out.println();
    }



    public void writeToString(ASTComplexType type, Formatter out)
    {
        out.println("public java.lang.String toString() {");
        out.startBlock();
        out.println("java.lang.StringBuffer buffer = new java.lang.StringBuffer();");
        // The generated output has the form "pkg.Type={_a=1,_b=2}". Any base class text is
        // appended right after the last field, inside the braces.
        out.println("buffer.append(\"" + type.fullName() +"={\");");

        ArrayList attrs = type.getAttributes();
        ArrayList fields = type.getModel().getChildren();
        // The attribute list is copied first so that addAll does not modify the type's own list.
        ArrayList attrsAndFields = new ArrayList(attrs);
        attrsAndFields.addAll(fields);
        writeToStringForFields(attrsAndFields, out);

         //Baseclass could be ASTBasic or Object.
        if (type.getBaseClass() == null || type.getBaseClass().isBasic()){
            //do nothing object has no toString() method at least none better that default.
        }
        else {
            // With a complex base, the base's toString is appended after the type's own fields.
            out.println("buffer.append(super.toString());");
        }

        out.println("buffer.append(\"}\");");
        out.println("return buffer.toString();");
        out.endBlock();
        out.println("}");
        out.println();
    }



    public void writeChoiceToString(ASTComplexType type, Formatter out)
    {
        out.println("public java.lang.String toString()");
        out.println("{");
        out.startBlock();
        out.println("java.lang.StringBuffer buffer = new java.lang.StringBuffer();");
        out.println("buffer.append(\"" + type.fullName() +"={\");");

        // String concatenation prints "null" when no alternative has been set.
        out.println("buffer.append(\"\"+_value);");

        out.println("return new java.lang.String(buffer);");
        out.endBlock();
        out.println("}");
        out.println();
    }




    public void writeToStringForFields(ArrayList fields, Formatter out)
    {
        //print field names
        int size = fields.size();
        for(int i = 0; i<size; i++)
        {
            ASTField field = (ASTField)fields.get(i);
            // Fields are read through their underscore-prefixed names, but under validation a
            // fixed field prints its constant, named by getFixedVarName with an empty prefix.
            String varName = "_"+field.getName();
            String type_class = field.getClassName();
            if(_validationRequired && field.getFixed() != null)
            {
                varName = getFixedVarName("", field.getName());
            }
            out.println("buffer.append(\""+varName+ "=\"+"+varName+");");
            // A comma goes between entries but not after the last one; an empty list writes
            // nothing.
            if(i!=size-1){
                out.println("buffer.append(\",\");");
            }
        }

    }



    public void writeHashCode(ASTComplexType type, Formatter out)
    {
        // Every field printed by toString contributes to this hash, because the hash is taken from
        // the toString text.
        out.println("public int hashCode() { return toString().hashCode(); }");
        out.println();
    }



    public void writeEquals(ASTComplexType type, Formatter out)
    {
        out.println("public boolean equals(java.lang.Object object) {");
        out.startBlock();
        out.println("if (object == null) return false;");
        // isAssignableFrom accepts instances of subclasses as well as the exact type.
        out.println("if (!(" + type.fullName()+".class.isAssignableFrom(object.getClass()))) return false;");
        out.println(type.fullName() + " obj = (" + type.fullName() + ") object;");
        out.println();

        ArrayList attrs = type.getAttributes();
        // Attributes are compared before model children, in the same order that toString uses.
        writeEqualsForFields(attrs, out);
        ArrayList fields = type.getModel().getChildren();
        writeEqualsForFields(fields, out);

        // Once again the baseclass could be ASTBasic or java.lang.Object
        if (type.getBaseClass() == null || type.getBaseClass().isBasic())
        {
            //nothing to compare this part with.
            out.println("return true;");
        }
        else
        {
            // With a complex base, the result is left to the base's equals once the type's own
            // fields have been handled.
            out.println("return super.equals(obj);");
        }
        out.endBlock();
        out.println("}");
        out.println();
    }


    public void writeChoiceEquals(ASTComplexType type, Formatter out)
    {
        out.println("public boolean equals(java.lang.Object object) {");
        out.startBlock();

        // instanceof is false for null, so no separate null check is needed.
        out.println("if (!(object instanceof " + type.fullName()+")) return false;");
        out.println(type.fullName() + " obj = (" + type.fullName() + ") object;");
        out.println();

        // Two values are equal when both are unset; otherwise _value.equals decides. The _choice
        // index itself is not compared.
        out.println("if (this._value == null) return (obj._value == null);");
        out.println(" return this._value.equals(obj._value);");

        out.endBlock();
        out.println("}");
        out.println();
    }




    //***************************************************************
    //***************************************************************
    // fixed fields
    //***************************************************************
    //***************************************************************

    private void writeFixedFields(ASTComplexType type, Formatter out)
    {
        writeFixedValuesForAttributes(type, out);
        writeFixedValuesForModel(type, out);
    }

    private void writeFixedValuesForModel(ASTComplexType type, Formatter out)
    {
        // Only model children are scanned here; fixed attributes are handled by
        // writeFixedValuesForAttributes.
        ArrayList models = type.getModel().getChildren();
        int size = models.size();
        if (size == 0)
        {
            return;
        }
        for (int j = 0; j < size; j++)
        {
            // only element children get fixed value fields
            if (models.get(j) instanceof ASTElement)
            {
               writeFixedValueForField((ASTElement)models.get(j), out);
            }
        }
    }


    //***************************************************************
    //***************************************************************
    // choice fields
    //***************************************************************
    //***************************************************************

    private String getModelClassName(String name, ASTClass tgtCls)
    {
        // A target class named "Order" and a name "Item" give "OrderItem".
        return tgtCls.getName() + name;
    }

    private HashSet _modelBeans = new HashSet();

    private void writeChoiceProperties(ArrayList fields, Formatter out)
    {
        writeChoiceHeaders(out);

        for (int i = 0, size = fields.size(); i < size; i++)
        {
            final ASTField field = (ASTField)fields.get(i);
            // Each alternative gets a public static final int equal to its position, so the third
            // child gets 2. This is the same index its setter stores in _choice.
            BeanWriter.writeField("public final static",
                                  field.getName(),
                                  "int",
                                  "" + i,
                                  out);
            writeChoiceProperty(field, i, out);
        }
    }



    private void writeChoiceHeaders(Formatter out)
    {
        // The value -1 means that no alternative has been set yet.
        out.println("private int _choice = -1;");
        out.println();
        out.println("public int getChoice() { return _choice; }");
        out.println();
        // All alternatives share this one Object slot, so setting one alternative replaces the
        // previous value.
        out.println("private java.lang.Object _value;");
        out.println();
    }



    private void writeChoiceProperty(ASTField field, int idx, Formatter out)
    {
        String clsName = field.getClassName();

        if (field.isModel())
        {
            if (((ASTModel)field).isArray())
            {
                String arrCls = clsName + "[]";
                // Array models pass the field name and the array type explicitly, so the getter
                // returns the array type read from _value.
                BeanWriter.writeGetMethod("_value", true, field.getName(), arrCls, out);
            }
            else
            {
                BeanWriter.writeGetMethod("_value", true, field, out);
            }
        }
        else
        {
            BeanWriter.writeGetMethod("_value", true, field, out);
        }
        writeChoiceSetMethod(field, idx, out);
    }



    public void writeChoiceSetMethod(ASTField field, int idx, Formatter out)
    {
        String fieldname = field.getName();
        String className = field.getClassName();
        if (field.isModel())
        {
            if (((ASTModel)field).isArray())
            {
                className += "[]";
            }
        }

        String valuevar = "_value";
        out.print("public void ");
        out.print(BeanWriter.setMethodName(fieldname));
        out.print("(");
        out.print(className);
        out.write(" ");
        final String valval = fieldname + "Val";
        out.print(valval);
        out.println(") {");
        out.startBlock();
        // Under validation, a fixed alternative gets a setter that always throws
        // IllegalArgumentException and never changes _choice or _value.
        if (_validationRequired &&
            field.getFixed() != null)
        {
            final String iae = "throw new IllegalArgumentException(\"Fixed value can not be set!\");";
            out.println(iae);
        }
        else
        {
            // For idx 2 and a field "a0", this writes "_choice = 2;" followed by "_value =
            // a0Val;".
            out.print("_choice = ");
            out.print(idx);
            out.println(';');

            //_value = a0Val;
            out.print(valuevar);
            out.print(" = ");
            out.print(valval);
            out.println(";");
        }
        out.endBlock();
        out.println("}");
        out.println();
    }



    public void writeBeanProperty(ASTField field, Formatter out)
    {
        if (field.isModel())
        {
            // Array model properties are typed as the element class plus "[]"; all other fields
            // use the superclass's property writer.
            if (((ASTModel)field).isArray())
            {
                String tp = field.getClassName() + "[]";
                writeBeanProperty(field.getName(), tp, out);
            }
            else
            {
                super.writeBeanProperty(field, out);
            }
        }
        else
        {
            super.writeBeanProperty(field, out);
        }
    }
}
