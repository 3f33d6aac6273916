/*
 * Generates the Java source of a bean class for one XML Schema simple type, printing it line by
 * line through a Formatter. writeBean prints the class header, and writeJavaForSimpleType then
 * picks one of four shapes: enumeration, union, list or plain restricted value, each written by
 * its own group of methods. Plain types get String and content-type constructors, a setValue that
 * normalises whitespace, validates and stores, optional validate methods backed by static
 * constraint fields, and parse, toString, equals, hashCode and deprecated getContent/setContent.
 * The settings passed to the BeanWriter superclass supply the inherited _final and
 * _validationRequired flags read throughout.
 */
package com.syrorio.jbroker.tools.xsd2java;

import com.syrorio.jbroker.tools.xsd2java.ast.ASTBaseTypeConstraint;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTClass;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTConstraint;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTField;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTNumericConstraint;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTSimpleType;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTStringBasedConstraint;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTWhiteSpace;
import com.syrorio.jbroker.util.Formatter;
import com.syrorio.jbroker.util.PrimitiveUtil;

import java.util.ArrayList;
import java.util.Map;

public class SimpleBeanWriter extends BeanWriter
{

    /**
     * Printed as text into the generated source: it is both the name of the public int constant
     * holding -1, meaning no union member has been chosen yet, and the initializer of the
     * generated discriminator field.
     */
    private static final String _UNKNOWN = "UNKNOWN";

    public static void writeBean(ASTSimpleType type, Map settings, Formatter formatter)
    {
	// Builds a writer for the given settings and writes the whole class for the type into the
	// formatter, which writeBean closes at the end.
	SimpleBeanWriter writer = new SimpleBeanWriter(settings);
	writer.writeBean(type, formatter);
    }

    //end of static

    /**
     * sets the formatter and the settings
     */
    public SimpleBeanWriter(Map settings)
    {
	super(settings);
    }

    /**
     * writes the java for the beaninfo type
     * @param bean the beaninfo type
     * @param formatter the formatter
     */
    public void writeBean(ASTSimpleType bean, Formatter formatter)
    {
	// The package line is left out when the package is null or empty, so the generated class lands
	// in the default package.
	if ((bean.getPackage() != null) && (bean.getPackage().length() > 0))
	{
	    formatter.println("package " + bean.getPackage() + ";");
	}
	formatter.println();
	formatter.print("public ");
	// _final comes from the inherited settings; a final class cannot be the generated base class
	// of another generated type.
	formatter.print((_final) ? "final class " : "class ");
	formatter.println(bean.getName());
	//extends
	if (!bean.isEnum())
	{
	    // A type with no base class or a basic base is treated as a root: it holds its own value
	    // and extends at most java.lang.Exception. Any other base makes the generated class extend
	    // the class returned by bean.getSuperClass(), so value handling is inherited.
	    boolean isExt = (bean.getBaseClass() == null) ? true : bean.getBaseClass().isBasic();
	    if (isExt)
	    {
		if (bean.isException())
		{
		    formatter.println("    extends java.lang.Exception");
		}
	    }
	    else
	    {
		formatter.println("    extends " + bean.getSuperClass());
	    }
	}
	else
	{
	    // Enumerations never extend a generated base class; only the exception case adds a
	    // superclass.
	    if (bean.isException())
	    {
		formatter.println("    extends java.lang.Exception");
	    }
	}
	//implements Serializable
	formatter.println(" implements java.io.Serializable");
	formatter.println("{");
	formatter.startBlock();
	writeJavaForSimpleType(bean, formatter);
	formatter.endBlock();
	formatter.println("}");
	// Flushes and then closes the formatter once the class body is finished, so a formatter passed
	// in carries exactly one generated class.
	formatter.flush();
	formatter.close();
    }

    /**
     * write the java for a simple type
     * @param simpleType
     * @param formatter
     */
    protected void writeJavaForSimpleType(ASTSimpleType simpleType, Formatter formatter)
    {
	// Order matters: a type with enumeration values is written as an enum even if it also reports
	// union or list, and union wins over list; each branch returns, so only one shape is ever
	// written.
	if (simpleType.getEnums() != null)
	{
	    writeJavaForEnums(simpleType, formatter);
	    return;
	}
	if (simpleType.isUnion())
	{
	    writeJavaForUnion(simpleType, formatter);
	    return;
	}
	if (simpleType.isList())
	{
	    writeJavaForList(simpleType, formatter);
	    return;
	}
	writeJavaForPlainSimpleType(simpleType, formatter);
    }

    /**
     * writes java code for a simple type (default implemenation)
     * @param simpleType
     * @param formatter
     */
    private void writeJavaForPlainSimpleType(ASTSimpleType simpleType, Formatter formatter)
    {
	// The content type is the Java type of the held value, such as int or java.lang.String; it
	// drives constructor signatures, the setter and parsing.
	String contentJavaType = simpleType.getSimpleContentType();
	writeStringConstructor("public", simpleType, formatter);
	boolean isString = contentJavaType.equals("java.lang.String") ? true : false;
	//a String content type is already covered by the String constructor
	if (!isString)
	{
	    writeBaseTypeConstructor("public", simpleType, formatter);
	}
	// When a generated base class exists, the value property, parse, toString, equals, hashCode
	// and compatibility methods come from that base; only constructors, setValue and validate
	// methods are written again here.
	boolean isExt = (simpleType.getBaseClass() == null) ? true : simpleType.getBaseClass().isBasic();
	if (isExt)
	{
	    BeanWriter.writeBeanReadProperty("value", contentJavaType, formatter);
	}
	ArrayList stringConstraints = simpleType.getStringConstraints();
	ArrayList nonStringConstraints = simpleType.getNonStringConstraints();
	// The two flags only tell writeSetValue whether to print validate calls; the lists themselves
	// go to writeValidateMethods.
	boolean hasStrConstr = (stringConstraints.size() == 0) ? false : true;
	boolean hasNonStrConstr = (nonStringConstraints.size() == 0) ? false : true;
	writeSetValue(simpleType, hasStrConstr, hasNonStrConstr, formatter);
	// validate methods are written only when the settings ask for validation, the same flag under
	// which writeSetValue prints the calls to them, so calls never point at missing methods.
	if (_validationRequired)
	{
	    writeValidateMethods(simpleType, stringConstraints, nonStringConstraints,
			    formatter);
	}
	if (isExt)
	{
	    writeParse(simpleType, formatter);
	    writeToString(simpleType, formatter);
	    writeEquals(simpleType, formatter);
	    BeanWriter.writeHashCode(simpleType, formatter);
	    writeBCCode(simpleType, formatter);
	}
    }

    /**
     * writes the instance method setValue(basetype)
     * @param simpleType
     * @param hasStringConstraints if true constraints are written
     * @param hasNonStringConstraints
     * @param formatter
     */
    protected void writeSetValue(ASTSimpleType simpleType, boolean hasStringConstraints,
		    boolean hasNonStringConstraints, Formatter formatter)
    {
	// Passes the field name "value", so the generated setter assigns the instance field _value.
	writeSetValue(simpleType.getSimpleContentType(), "value", simpleType, hasStringConstraints,
			hasNonStringConstraints, formatter);
    }

    /**
     * writes the instance method setValue(class contentType)
     * @param contentJavaType
     * @param fieldName
     * @param simpleType
     * @param hasStringConstraints
     * @param hasNonStringConstraints
     * @param formatter
     */
    protected void writeSetValue(String contentJavaType, String fieldName, ASTSimpleType simpleType,
		    boolean hasStringConstraints, boolean hasNonStringConstraints, Formatter formatter)
    {
	// For fieldName "value" the instance variable is "_value"; the setter name comes from
	// BeanWriter.setMethodName.
	String setValName = BeanWriter.setMethodName(fieldName);
	String instVariable = "_" + fieldName;
	formatter.println("public void " + setValName + "(" + contentJavaType + " val) {");
	formatter.startBlock();
	// Primitive parameters cannot be null, so the null guard is printed only for object content
	// types such as wrappers or arrays.
	if (!BeanWriter.isPrimitive(contentJavaType))
	{
	    formatter.println("if (val == null) throw new IllegalArgumentException(\"Can not set null value for simple content!\");");
	}
	// For String content, the whitespace handling is emitted before validation and assignment,
	// so it rewrites val before it is checked and stored.
	if (contentJavaType.equals("java.lang.String"))
	{
	    writeWhiteSpaceConstraintCode(simpleType, formatter);
	}
	if (_validationRequired)
	{
	    // For non-String content, string constraints are checked on the text form of the value:
	    // arrays go through the generated static getContent, other types through the text
	    // expression from SimpleTypeUtil, so an int val is turned into a String before
	    // validate(String) runs. boolean content gets no string check.
	    if (hasStringConstraints && (!contentJavaType.equals("java.lang.String")))
	    {
		if (isArray(contentJavaType))
		{
		    formatter.println("validate(getContent(val));");
		}
		else
		{
		    if (!contentJavaType.equals("boolean"))
		    {
			formatter.println("validate(" + SimpleTypeUtil.getSimpleTypeContent(contentJavaType,
					"val") + ");");
		    }

		}
	    }
	    // In the generated class, validate(val) resolves to the overload for the content type,
	    // which writeValidate prints for non-String content.
	    if (hasNonStringConstraints)
	    {
		formatter.println("validate(val);");
	    }
	}
	// A root type stores into its own field; a derived type hands the checked value to the base
	// class's setValue, so the base type's own checks also run.
	boolean isExt = (simpleType.getBaseClass() == null) ? true : simpleType.getBaseClass().isBasic();
	if (isExt)
	{
	    formatter.println(instVariable + " = val;");
	}
	else
	{
	    formatter.println("super.setValue(val);");
	}
	formatter.endBlock();
	formatter.println("}");
	formatter.println();
    }

    /**
     * writes toString and the static getContent method
     * @param simpleType
     * @param formatter
     */
    private void writeToString(ASTSimpleType simpleType, Formatter formatter)
    {

	// getContent is static and takes the raw content value, so setValue's array check can call it
	// without an instance.
	String contentType = simpleType.getSimpleContentType();

	//write toString
	formatter.println("public java.lang.String toString() { return getContent(_value); }");
	formatter.println();
	//write static getContent()
	formatter.print("protected static java.lang.String getContent(");
	formatter.print(contentType);
	formatter.print(" val) { return ");
	formatter.print(SimpleTypeUtil.getSimpleTypeContent(contentType, "val"));
	formatter.println("; }");
	formatter.println();
    }

    /**
     * Prints a deprecated getContent that returns toString(), kept for callers of the older API.
     */
    protected void writeGetContent(ASTSimpleType simpleType, Formatter formatter)
    {
	formatter.println("/**@deprecated since jBrokerWeb 2.0 use getValue*/");
	formatter.println("public java.lang.String getContent() { return toString(); }");
	formatter.println();
    }

    /**
     * writes backward compatible code
     * @param simpleType
     * @param formatter
     */
    private void writeBCCode(ASTSimpleType simpleType, Formatter formatter)
    {
	// setContent is left out for enumerations. For other types it builds a temporary instance from
	// the string, so parsing and every constructor check run, and then copies that instance's
	// value in through setValue.
	writeGetContent(simpleType, formatter);
	if (simpleType.isEnum()) return;
	//no need for string constructor for enums
	//setContent
	formatter.println("/**@deprecated since jBrokerWeb 2.0, use <code>setValue</code>*/");
	formatter.print("public void setContent(java.lang.String val) {");
	formatter.println(" setValue(new " + simpleType.fullName() + "(val).getValue())" + "; }");
	formatter.println();
    }

    /**
     * writes the java code for whitespace constraint
     * @param simpleType the simple type
     * @param formatter the formatter
     */
    protected void writeWhiteSpaceConstraintCode(ASTSimpleType simpleType, Formatter formatter)
    {
	// getConstraintPosition gives -1 when the type has no whiteSpace facet, and then nothing is
	// printed; otherwise the facet prints code that rewrites the local variable val in place.
	int len = simpleType.getConstraintPosition("whiteSpace");
	if (len == -1) return;
	ASTWhiteSpace wSpaceConstraint = (ASTWhiteSpace) simpleType.getConstraints().get(len);
	wSpaceConstraint.writeConstraintCode("val", simpleType.getSimpleContentType(), formatter);
    }

    /**
     * writes java for the validate methods
     * @param simpleType the simple type to write java for
     * @param stringConstraints  the string constraints
     * @param nonStringConstraints the numeric constraints
     * @param formatter the formatter
     */
    protected void writeValidateMethods(ASTSimpleType simpleType, ArrayList stringConstraints,
		    ArrayList nonStringConstraints, Formatter formatter)
    {
	// Both overloads are written; writeValidate also declares the static constraint fields the
	// checks refer to.
	writeValidateString(simpleType, stringConstraints, formatter);
	writeValidate(simpleType, nonStringConstraints, formatter);
    }

    /**
     * write the code to validate String constraint
     * @param simpleType the simple type
     * @param stringConstraints the string constraints
     * @param formatter the formatter
     */
    protected void writeValidateString(ASTSimpleType simpleType, ArrayList stringConstraints,
		    Formatter formatter)
    {
	// Non-pattern checks come first and the pattern check last, because the pattern code returns
	// on the first match and throws otherwise, so no statement after it would ever run.
	formatter.println("private void validate(java.lang.String val) {");
	formatter.startBlock();
	writeConstraintsCode(simpleType, stringConstraints, formatter);

	// For String content, constraints inherited from the base type are checked here as well, since
	// no separate validate for the content type is written.
	if (simpleType.getSimpleContentType().equals("java.lang.String"))
	{
	    //handle base type constraints as if they belong to this type.
	    writeConstraintsCode(simpleType, simpleType.getBaseTypeConstraints(), formatter);
	}
	writePatternConstraints(simpleType, stringConstraints, formatter);
	formatter.endBlock();
	formatter.println("}");
	formatter.println();
    }

    /**
     * write the code to validate  constraints that are not of type string
     * @param simpleType the sruct type
     * @param formatter the formatter
     */
    protected void writeValidate(ASTSimpleType simpleType, ArrayList nonStringConstraints,
		    Formatter formatter)
    {
	// Constraint fields are declared before the early return, so String content still gets its
	// pattern fields and constants.
	writeConstraintFields(simpleType, formatter);
	String contentJavaType = simpleType.getSimpleContentType();
	// For String content validate(String) already exists from writeValidateString, and a second
	// method with the same signature would not compile.
	if (contentJavaType.equals("java.lang.String")) return;
	formatter.println("private void validate(" + contentJavaType + " val) {");
	formatter.startBlock();
	writeConstraintsCode(simpleType, nonStringConstraints, formatter);
	formatter.endBlock();
	formatter.println("}");
	formatter.println();
    }

    /**
     * writes java for the constants of the type
     */
    protected void writeConstraintFields(ASTSimpleType simpleType, Formatter formatter)
    {
	// Walks every constraint of the type rather than either list. Base-type-based constraints are
	// skipped, string-based ones only yield pattern fields, and numeric ones become private static
	// final fields of the content type named "_" + name + "Val".
	String contentJavaType = simpleType.getSimpleContentType();

	//constraints
	ArrayList cList = simpleType.getConstraints();
	int len = cList.size();
	//for patterns
	int patternCount = 0;
	for (int i = 0; i < len; i++)
	{
	    ASTConstraint c = (ASTConstraint) cList.get(i);
	    String cName = "_" + c.getName() + "Val";
	    String cValue = c.getValue();
	    //exclude base type...
	    if (c.isBaseTypeBased()) continue;
	    if (c.isNumeric())
	    {
		if (!PrimitiveUtil.isPrimitive(contentJavaType))
		{
		    // For object content the value is wrapped in a constructor call that takes the literal
		    // as a string; e.g. a constraint named maxInclusive with value 100 on int content
		    // yields field _maxInclusiveVal = 100, while on object content it is built from the
		    // string "100".
		    cValue = "new " + contentJavaType + "(\"" + cValue + "\");";
		}
	    }
	    else if (c.isStringBased())
	    {
		//exclude general strings constraints.
		// We need to use Regex classes for pattern constraints.
		if (((ASTStringBasedConstraint) c).isPattern())
		{
		    writePatternField(cName, cValue, patternCount, formatter);
		    patternCount++;
		}
		continue;
	    }
	    //end of baseType based...
	    boolean isFinal = true;
	    boolean isStatic = true;
	    ClassWriter.writeField("private", cName, contentJavaType, cValue, isFinal, isStatic,
			    formatter);
	}
	formatter.println();
    }

    /**
     * Prints a static Regex field named cName plus the counter and a static getPatternN() factory
     * that builds it. The factory catches any Throwable thrown while building the expression and
     * rethrows it as IllegalArgumentException with the cause's message. Returns the constructor
     * expression text.
     */
    private static String writePatternField(String cName, String cValue, int patternCount,
		    Formatter formatter)
    {
	String cType = "com.syrorio.jbroker.util.regex.Regex";
	String cValOnly = "getPattern" + patternCount + "()";
	ClassWriter.writeField("private", cName + patternCount, cType, cValOnly, true, true, formatter);
	cValOnly = "new com.syrorio.jbroker.util.regex.Regex(\"";
	// The pattern is escaped before being placed inside a Java string literal, so backslashes and
	// quotes in the schema pattern survive compilation of the generated class.
	cValOnly += BeanWriter.escape(cValue) + "\")";
	String methodName = "protected static com.syrorio.jbroker.util.regex.Regex getPattern"
			+ patternCount;
	formatter.println(methodName + "() {");
	formatter.startBlock();
	formatter.print("try {");
	formatter.print("return " + cValOnly + ";");
	formatter.println("} catch (Throwable e) {");
	formatter.startBlock();
	formatter.println("throw new IllegalArgumentException(\"Invalid regular expression:\"+e.getMessage());");
	formatter.endBlock();
	formatter.println("}");
	formatter.endBlock();
	formatter.println("}");
	formatter.println();
	return cValOnly;
    }

    /**
     * writes the java code to validate all constraints except pattern
     * @param simpleType the sruct type
     * @param cList the list of the constraints
     * @param formatter the formatter
     */
    protected void writeConstraintsCode(ASTSimpleType simpleType, ArrayList cList, Formatter formatter)
    {
	// Hands each non-pattern constraint to the writer for its kind; the order of cList is the
	// order of the generated checks, and the first failing check throws.
	int len = cList.size();
	int patternCount = 0;
	for (int i = 0; i < len; i++)
	{
	    ASTConstraint c = (ASTConstraint) cList.get(i);
	    //patterns are written separately by writePatternConstraints
	    if (c.isPattern()) continue;
	    if (c.isStringBased())
	    {
		writeStringBasedConstraint(simpleType, (ASTStringBasedConstraint) c, formatter);
	    }
	    else if (c.isBaseTypeBased())
	    {
		writeBaseTypeConstraint(simpleType, (ASTBaseTypeConstraint) c, formatter);
	    }
	    else
	    {
		writeNumericConstraint(simpleType, (ASTNumericConstraint) c, formatter);
	    }
	}
    }

    /**
     * Prints one "if (match) return;" per pattern, so a value passes if any pattern matches; only
     * after all fail does the generated code throw, naming every pattern. With no patterns
     * pattCount stays -1 and nothing is printed.
     */
    protected void writePatternConstraints(ASTSimpleType simpleType, ArrayList cList, Formatter formatter)
    {
	int pattCount = -1;
	int len = cList.size();
	String cValue = "";
	for (int i = 0; i < len; i++)
	{
	    ASTConstraint c = (ASTConstraint) cList.get(i);
	    if (!c.isPattern()) continue;
	    cValue += c.getValue() + ",";
	    pattCount++;
	    if (pattCount == 0) formatter.println("//pattern constraint check");
	    String cType = simpleType.getSimpleContentType();
	    String cName = "_patternVal" + pattCount;
	    // Field names _patternVal0, _patternVal1 and so on follow the order of patterns in the
	    // list and must line up with the fields declared by writeConstraintFields.
	    formatter.println("if (" + cName + ".match(val)) return;");
	}
	if (pattCount != -1)
	{
	    // Drops the trailing comma; e.g. patterns "[a-z]+" and "[0-9]+" build "[a-z]+,[0-9]+," and
	    // the message lists "[a-z]+,[0-9]+".
	    if (cValue.length() > 0) cValue = cValue.substring(0, cValue.length() - 1);
	    formatter.println("throw new IllegalArgumentException(\"Invalid content:\"+val+\": as per pattern constraint:"
			    + BeanWriter.escape(cValue) + "\");");
	    formatter.println();
	}
    }

    /**
     * writes code for string based constraint, excluding pattern
     */
    protected void writeStringBasedConstraint(ASTSimpleType simpleType, ASTStringBasedConstraint cons,
		    Formatter formatter)
    {
	// whiteSpace is not a check: writeSetValue already printed its normalising code ahead of
	// validation, so it is skipped here.
	if (cons.isWhiteSpace()) return;
	writeBaseTypeConstraint(simpleType, cons, formatter);
    }

    /**
     * writes code for base type based constaint. (classes that are subclass of this type)
     * @param simpleType the simple type
     * @param cons the constraint
     * @param formatter the formatter
     */
    protected void writeBaseTypeConstraint(ASTSimpleType simpleType, ASTConstraint cons,
		    Formatter formatter)
    {
	// The constraint object prints its own check against the local variable val of the content
	// type.
	cons.writeConstraintCode("val", simpleType.getSimpleContentType(), formatter);
    }

    /**
     * writes code for a numeric constraint
     * @param simpleType the simple type
     * @param cons the constraint
     * @param formatter the formatter
     */
    protected void writeNumericConstraint(ASTSimpleType simpleType, ASTNumericConstraint cons,
		    Formatter formatter)
    {
	String cType = simpleType.getSimpleContentType();
	// Names the same static field that writeConstraintFields declared for this constraint.
	String cName = "_" + cons.getName() + "Val";
	String cCompare = getComparisonCode("val", cons.getComparisonOperator(), cName,
			cType);
	// The generated statement throws when the expression is true, so the operator from
	// getComparisonOperator is the condition under which a value is rejected; e.g. ">" on int
	// content with constraint name maxInclusive gives "if (val > _maxInclusiveVal) throw ...".
	formatter.println("if (" + cCompare + ") throw new IllegalArgumentException(\"Invalid content as per "
			+ cons.getName() + " constraint:\"+val);");
	formatter.println();
    }

    /**
     * gets the comparison code
     * @param val the value to compare
     * @param operator the comparison operator
     * @param cName the name of the field to compare to
     * @param cType the content type
     * @return the comparison expression
     */
    protected String getComparisonCode(String val, String operator, String cName, String cType)
    {
	// Primitive content uses the operator as is; object content goes through compareTo, e.g. ">="
	// becomes "val.compareTo(_cVal) >= 0". Any other operator string stops generation with an
	// Error.
	if (PrimitiveUtil.isPrimitive(cType))
	{
	    return val + " " + operator + " " + cName;
	}
	if (operator.equals(">"))
	{
	    return val + ".compareTo(" + cName + ") == 1";
	}
	else if (operator.equals(">="))
	{
	    return val + ".compareTo(" + cName + ") >= 0";
	}
	else if (operator.equals("<"))
	{
	    return val + ".compareTo(" + cName + ") == -1";
	}
	else if (operator.equals("<="))
	{
	    return val + ".compareTo(" + cName + ") <= 0";
	}
	else if (operator.equals("="))
	{
	    return val + ".compareTo(" + cName + ") == 0";
	}
	throw new Error("invalid comparison operator:" + operator);
    }

    /**
     * writes the fromString method
     * @param simpleType
     * @param formatter
     */
    protected void writeFromString(ASTSimpleType simpleType, Formatter formatter)
    {
	// Prints an instance fromString(String) that delegates to the generated valueOf.
	formatter.print("public ");
	formatter.print(simpleType.fullName());
	formatter.print(" fromString(");
	String contentJavaType = "java.lang.String";
	formatter.print(contentJavaType);
	formatter.println(" value) { ");
	//method body
	formatter.startBlock();
	formatter.println("return valueOf(value);");
	formatter.endBlock();
	//end of method
	formatter.println("}");
	formatter.println();
    }

    /**
     * writes the valueOf method
     * @param simpleType
     * @param formatter
     */
    protected void writeValueOf(ASTSimpleType simpleType, Formatter formatter)
    {
	// Prints valueOf(String), which returns a new instance made by the String constructor, so all
	// parsing and checks run.
	formatter.print("public ");
	formatter.print(simpleType.fullName());
	formatter.print(" valueOf(");
	String contentJavaType = "java.lang.String";
	formatter.print(contentJavaType);
	formatter.println(" value) { ");
	//method body
	formatter.startBlock();
	formatter.print(simpleType.fullName());
	formatter.print(" val = ");
	formatter.print("new ");
	formatter.print(simpleType.fullName());
	formatter.println("(value);");
	formatter.println("return val;");
	formatter.endBlock();
	//end of method
	formatter.println("}");
	formatter.println();
    }

    /**
     * writes the public constructor that takes string as argument
     * @param simpleType
     * @param formatter
     */
    protected void writeStringConstructor(String visibility, ASTSimpleType simpleType, Formatter formatter)
    {
	formatter.println(visibility + " " + simpleType.getName() + "(java.lang.String value) {");
	String value = "value";
	formatter.startBlock();
	// The generated constructor has two forms, chosen by whether this class owns its value or
	// inherits it from a generated base.
	boolean isBasic = (simpleType.getBaseClass() == null) ? true : simpleType.getBaseClass().isBasic();
	if (isBasic)
	{
	    //if contenTypeJavaType is not a String, then parse
	    formatter.println("if (value == null) throw new IllegalArgumentException(\"Can not instantiate simple type with null value!\");");
	    // Non-String content is converted by the generated parse method into a local cVal first;
	    // e.g. an int type's constructor prints "int cVal = parse(value);" and then
	    // "setValue(cVal);".
	    String contentTypeJava = simpleType.getSimpleContentType();
	    if (!contentTypeJava.equals("java.lang.String"))
	    {
		value = "cVal";
		formatter.println(contentTypeJava + " " + value + " = parse(value);");
	    }
	    formatter.println("setValue(" + value + ");");
	}
	else
	{
	    // Java requires the super call to be the first statement of a constructor, so the null
	    // check comes after it; the base class parses and stores the value, and
	    // setValue(getValue()) then reruns this type's setter so its own whitespace handling and
	    // checks apply.
	    formatter.println("super(value);");
	    formatter.println("if (value == null) throw new IllegalArgumentException(\"Can not instantiate simple type with null value!\");");
	    formatter.println("setValue(getValue());");
	}
	formatter.endBlock();
	formatter.println("}");
	formatter.println();
    }

    /**
     * writes the public constructor that takes base type as argument
     * @param simpleType
     * @param formatter
     */
    protected void writeBaseTypeConstructor(String visibility, ASTSimpleType simpleType,
		    Formatter formatter)
    {
	String contentTypeJava = simpleType.getSimpleContentType();
	formatter.println(visibility + " " + simpleType.getName() + "("
			+ contentTypeJava + " value) {");
	formatter.startBlock();
	boolean isBasicType = (simpleType.getBaseClass() == null) ? true : simpleType.getBaseClass().isBasic();
	// Derived types pass the value to the base constructor first, again because super must come
	// first; the final setValue applies this type's checks.
	if (!isBasicType)
	{
	    formatter.println("super(value);");
	}
	// Only object content can be null, so primitive content gets no guard.
	if (!BeanWriter.isPrimitive(contentTypeJava))
	{
	    formatter.println("if (value == null) throw new IllegalArgumentException(\"Can not instantiate simple type with null value!\");");
	}
	formatter.println("setValue(value);");
	formatter.endBlock();
	formatter.println("}");
	formatter.println();
    }

    protected void writeParse(ASTSimpleType simpleType, Formatter formatter)
    {
	String contentJavaType = simpleType.getSimpleContentType();
	// String content needs no parse, because the String constructor passes the text straight to
	// setValue.
	if (contentJavaType.equals("java.lang.String")) return;
	formatter.println("private " + contentJavaType + " parse(java.lang.String val) {");
	//method body
	formatter.startBlock();
	String val = "cVal";
	formatter.print("return ");
	// The conversion expression comes from SimpleTypeUtil; any exception it raises propagates out
	// of the generated parse and the constructor.
	formatter.print(SimpleTypeUtil.getNewSimpleType(contentJavaType, "val"));
	formatter.println(";");
	//end of method
	formatter.endBlock();
	formatter.println("}");
	formatter.println();
    }

    /**
     * writes the java code for an enumeration type
     * @param simpleType
     * @param formatter
     */
    protected void writeJavaForEnums(ASTSimpleType simpleType, Formatter formatter)
    {
	//_value
	formatter.println();
	// The enum value is held in a field of the base class's type; getBaseClass() is dereferenced
	// throughout the enum path, so an enumeration type must have a base class.
	ClassWriter.writeField("private", "_value", simpleType.getBaseClass().fullName(), null,
			formatter);
	formatter.println();
	//write constructor
	writeEnumConstructor("protected", simpleType, formatter);

	formatter.println();

	//write the public final constant fields

	writeEnumConstantFields(simpleType, formatter);

	formatter.println();

	//write fromValue
	writeEnumFromValue(simpleType, formatter);

	formatter.println();

	//write fromString
	writeEnumFromString(simpleType, formatter);

	formatter.println();

	//write getValue
	formatter.println();
	BeanWriter.writeGetMethod("_value", false, "value", simpleType.getBaseClass().fullName(),
			formatter);

	formatter.println();
	//toString
	writeEnumtoString(simpleType, formatter);

	formatter.println();

	//write equals
	writeEnumequals(simpleType, formatter);
	formatter.println();
    }

    protected void writeEnumequals(ASTSimpleType simpleType, Formatter formatter)
    {
	formatter.println("public boolean equals(java.lang.Object obj) {");
	formatter.startBlock();
	formatter.println("if (obj == null) return false;");
	formatter.println("if (!(" + simpleType.fullName()
			+ ".class.isAssignableFrom(obj.getClass()))) return false;");
	formatter.println(simpleType.fullName() + " object = (" + simpleType.fullName() + ") obj;");
	if (BeanWriter.isPrimitive(simpleType.getBaseClass().fullName()))
	{
	    // Primitive base values are compared with ==, object values with equals; instances of
	    // subclasses pass the isAssignableFrom test.
	    formatter.println("return (object.getValue() == this.getValue());");
	}
	else
	{
	    formatter.println("return object.getValue().equals(this.getValue());");
	}
	formatter.endBlock();
	formatter.println("}");
	formatter.println();
    }
    //end equals method

    protected void writeEnumtoString(ASTSimpleType simpleType, Formatter formatter)
    {
	String type = simpleType.getBaseClass().fullName();
	// For primitive bases, toString maps the value back to its XML local name by testing each
	// _NAME constant in enumeration order, throwing if none matches; object bases just return
	// _value.toString().
	if (BeanWriter.isPrimitive(type))
	{
	    formatter.println("public java.lang.String toString() {");
	    formatter.startBlock();
	    ArrayList enums = simpleType.getEnums();
	    for (int i = 0; i < enums.size(); i++)
	    {
		ASTField enumField = (ASTField) enums.get(i);
		String fieldName = enumField.getName();
		String name = enumField.getXMLName().getLocalPart();
		formatter.println("if (_" + fieldName + " == _value ) return \"" + name + "\";");
	    }
	    formatter.println("throw new java.lang.IllegalArgumentException(\"not in enumeration!\");");
	    formatter.endBlock();
	    formatter.println("}");
	    return;
	}
	formatter.print("public java.lang.String toString() { return ");
	formatter.print("_value.toString()");
	formatter.println("; }");
    }

    /**
     * writes the static fromValue method for enums
     * @param simpleType
     * @param formatter
     */
    protected void writeEnumFromValue(ASTSimpleType simpleType, Formatter formatter)
    {
	String type = simpleType.getBaseClass().fullName();
	boolean isPrimitive = BeanWriter.isPrimitive(type);
	// The generated fromValue returns the shared constant instance whose value matches, so equal
	// values map to the same object; values outside the enumeration throw
	// IllegalArgumentException.
	formatter.println("public static " + simpleType.fullName() + " fromValue(" + simpleType
			.getBaseClass().fullName() + " value) {");
	formatter.startBlock();
	if (!isPrimitive)
	{
	    // For object bases the null guard must come first, because each test calls value.equals.
	    formatter.println("if (value == null) throw new java.lang.IllegalArgumentException(\"can not instantiate enumeration with null value!\");");
	}
	ArrayList enums = simpleType.getEnums();
	for (int i = 0; i < enums.size(); i++)
	{
	    ASTField enumField = (ASTField) enums.get(i);
	    String getValueName = enumField.getName();
	    String fieldValue = "_" + enumField.getName();
	    String name = enumField.getXMLName().getLocalPart();
	    if (isPrimitive)
	    {
		formatter.println("if (value == " + fieldValue + ") " + "return " + getValueName + ";");
	    }
	    else
	    {
		formatter.println("if (value.equals(" + fieldValue + ")) " + "return " + getValueName + ";");
	    }
	}
	formatter.println("throw new java.lang.IllegalArgumentException(\">\"+value+\"< not in enumeration!\");");
	formatter.endBlock();
	formatter.println("}");
	formatter.println();
    }

    protected void writeEnumFromString(ASTSimpleType simpleType, Formatter formatter)
    {
	formatter.println("public static " + simpleType.fullName() + " fromString(" + "java.lang.String"
			+ " value) {");
	formatter.startBlock();
	// The generated fromString matches the exact XML local name with String.equals, so case and
	// surrounding spaces must match.
	formatter.println("if (value == null) throw new java.lang.IllegalArgumentException(\"can not instantiate enumeration with null value!\");");
	ArrayList enums = simpleType.getEnums();
	for (int i = 0; i < enums.size(); i++)
	{
	    ASTField enumField = (ASTField) enums.get(i);
	    String getValueName = enumField.getName();
	    String name = enumField.getXMLName().getLocalPart();
	    formatter.println("if (value.equals(\"" + name + "\"))" + " return " + getValueName + ";");
	}
	formatter.println("throw new java.lang.IllegalArgumentException(\">\"+value+\"< not in enumeration!\");");
	formatter.endBlock();
	formatter.println("}");
	formatter.println();
    }

    /**
     * write the public static final fields for enums
     * @param simpleType
     * @param formatter
     */
    protected void writeEnumConstantFields(ASTSimpleType simpleType, Formatter formatter)
    {
	ArrayList enums = simpleType.getEnums();
	for (int i = 0; i < enums.size(); i++)
	{
	    ASTField enumField = (ASTField) enums.get(i);
	    String getValueName = enumField.getName();
	    String name = enumField.getXMLName().getLocalPart();
	    formatter.println();
	    //write the retrieve fields
	    String type = simpleType.getBaseClass().fullName();
	    // The base-typed constant is built from the XML local name; e.g. an enum field named RED
	    // with local name "red" on a java.lang.String base gives _RED built from "red", then RED =
	    // new TypeName(_RED).
	    String val = SimpleTypeUtil.getNewSimpleType(type, '"' + name + '"');
	    // Each _NAME constant is printed before its instance constant, and static initializers run
	    // in textual order, so the instance sees the initialised base value.
	    ClassWriter.writeField("public", "_" + getValueName, type, val, true, true, false,
			    formatter);
	    //write the enum value fields
	    ClassWriter.writeField("public", getValueName, simpleType.getName(), "new " + simpleType
			    .getName() + "(_" + getValueName + ")", true, true, formatter);
	}
    }

    protected void writeEnumConstructor(String visibility, ASTSimpleType simpleType,
		    Formatter formatter)
    {
	// Only stores the value; the constant fields call it, and writeJavaForEnums passes protected
	// visibility.
	String type = simpleType.getBaseClass().fullName();
	formatter.print(visibility);
	formatter.print(" ");
	formatter.print(simpleType.getName());
	formatter.print("(");
	formatter.print(type);
	formatter.println(" value) {");
	formatter.startBlock();
	formatter.println("_value = value;");
	formatter.endBlock();
	formatter.println("}");
	formatter.println();
    }

    protected void writeEquals(ASTSimpleType simpleType, Formatter formatter)
    {
	formatter.println("public boolean equals(java.lang.Object object) {");
	formatter.startBlock();
	// null and unrelated classes are unequal; subclass instances pass the isAssignableFrom test
	// and are compared by _value.
	formatter.println("if (object == null) return false;");
	formatter.println("if (!(" + simpleType.fullName()
			+ ".class.isAssignableFrom(object.getClass()))) return false;");
	formatter.println(simpleType.fullName() + " obj = (" + simpleType.fullName()
			+ ") object;");
	formatter.println();
	// Primitive content compares _value with ==, object content with equals.
	if (PrimitiveUtil.isPrimitive(simpleType.getSimpleContentType()))
	{
	    formatter.println("return (_value == obj._value);");
	}
	else
	{
	    formatter.println("return obj._value.equals(_value);");
	}
	formatter.endBlock();
	formatter.println("}");
	formatter.println();
    }

    //------------------------------------------------------------------------------------------
    //                         Begin Union methods
    //------------------------------------------------------------------------------------------

    private void writeJavaForUnion(ASTSimpleType bean, Formatter formatter)
    {
	//write the last field
	ClassWriter.writeField("public static final", _UNKNOWN, "int",
			"-1", formatter);
	formatter.println();

	// The discriminator starts at UNKNOWN (-1): a new instance holds only the raw string until a
	// typed getter or setter picks a member.
	ClassWriter.writeField("private ", "_union_value_discriminator", "int", _UNKNOWN, formatter);
	formatter.println();

	BeanWriter.writeGetMethod("_union_value_discriminator", false, "unionValueDiscriminator",
			"int", formatter);
	formatter.println();

	// Member fields, constructors and accessors are printed before equals and hashCode, and the
	// compatibility methods come last.
	writeUnionMethods(bean, formatter);
	formatter.println();

	writeUnionEquals(bean, formatter);
	formatter.println();

	BeanWriter.writeHashCode(bean, formatter);
	formatter.println();

	writeUnionBCCode(bean, formatter);
	formatter.println();
    }

    private void writeUnionMethods(ASTSimpleType bean, Formatter formatter)
    {
	//write String constructor
	writeUnionStringConstructor(bean, formatter);
	formatter.println();

	// getUnionMemberTypes returns parallel arrays: member types in parts[0] and their ids in
	// parts[1] at the same index.
	Object[][] parts = bean.getUnionMemberTypes();
	Object[] types = parts[0];
	Object[] ids = parts[1];
	int i = 0;
	for (i = 0; i < types.length; i++)
	{
	    ASTSimpleType ast = (ASTSimpleType) types[i];
	    String name = ast.fullName();
	    String id = (String) ids[i];
	    boolean isStr = ("java.lang.String".equals(name)) ? true : false;
	    ClassWriter.writeField("private", '_' + id + "_value", name, null, formatter);
	    formatter.println();
	    // Each member's constant is its index; e.g. ids a and b give A_TYPE = 0 and B_TYPE = 1,
	    // never clashing with UNKNOWN's -1.
	    ClassWriter.writeField("public static final", id.toUpperCase() + "_TYPE", "int", "" + i, formatter);
	    formatter.println();

	    //write const except for String
	    if (!isStr)
	    {
		writeUnionConstructor(name, id, bean, formatter);
		formatter.println();
	    }
	    writeUnionGetMethod(name, id, bean, formatter);
	    formatter.println();
	    writeUnionSetMethod(name, id, bean, formatter);
	    formatter.println();
	    writeUnionParseMethod(ast, id, bean, formatter);
	    formatter.println();
	}

	ClassWriter.writeField("private", "_union_value", "java.lang.String",
			null, formatter);
	formatter.println();

	writeUnionToString(bean, formatter);
	formatter.println();
    }

    private void writeUnionConstructor(String simpleType, String id, ASTSimpleType bean,
		    Formatter formatter)
    {
	String methodName = BeanWriter.setMethodName(id);

	formatter.print("public ");
	formatter.print(bean.getName());
	formatter.print('(');
	formatter.print(simpleType);
	formatter.println(" value) {");
	formatter.startBlock();

	formatter.print(methodName);
	formatter.println("(value);");

	formatter.endBlock();
	formatter.println("}");
	formatter.println();
    }

    private void writeUnionStringConstructor(ASTSimpleType bean, Formatter formatter)
    {
	String simpleType = "java.lang.String";
	formatter.print("public ");
	formatter.print(bean.getName());
	formatter.print('(');
	formatter.print(simpleType);
	formatter.println(" value) {");
	formatter.startBlock();

	formatter.println("if (value == null) throw new IllegalArgumentException(\"Can not instantiate simple type with null value!\");");

	//now assign the value

	formatter.println("_union_value = value;");

	formatter.endBlock();
	formatter.println("}");
	formatter.println();
    }

    private void writeUnionGetMethod(String simpleType, String id, ASTSimpleType bean,
		    Formatter formatter)
    {
	// Worked case with ids a (int) and b: new U("5") leaves the discriminator UNKNOWN; getA()
	// parses "5", setA stores 5 and sets A_TYPE, and the value is returned; a later getB() finds
	// neither B_TYPE nor UNKNOWN and throws.
	String methodName = BeanWriter.getMethodName(id);
	String setMethod = BeanWriter.setMethodName(id);
	String cVal = id.toUpperCase() + "_TYPE";
	String parse = "parse_" + id;
	String val = "_" + id + "_value";

	formatter.print("public ");
	formatter.print(simpleType);
	formatter.print(' ');
	formatter.print(methodName);
	formatter.println("() {");

	formatter.startBlock();
	//test or set
	formatter.println("if (_union_value_discriminator == " + cVal + ") return " + val + ";");
	//parse
	formatter.println("if (_union_value_discriminator == " + SimpleBeanWriter._UNKNOWN + ") {");
	formatter.startBlock();
	//set or parse
	if ("java.lang.String".equals(simpleType))
	{
	    formatter.println(setMethod + "(_union_value);");
	}
	else
	{
	    formatter.println(setMethod + '(' + parse + "(_union_value));");
	}
	formatter.println("return " + val + ";");
	formatter.endBlock();
	formatter.println("}");
	formatter.println("throw new IllegalArgumentException(\"union type is not "
			+ simpleType + "\");");
	formatter.endBlock();
	formatter.println("}");
    }

    private void writeUnionSetMethod(String simpleType, String id, ASTSimpleType bean,
		    Formatter formatter)
    {
	String methodName = BeanWriter.setMethodName(id);
	String cVal = id.toUpperCase() + "_TYPE";
	String val = "_" + id + "_value";

	formatter.print("public void ");
	formatter.print(methodName);
	formatter.print(" (");
	formatter.print(simpleType);
	formatter.println(" value) {");

	formatter.startBlock();
	// The setter stores the typed value and switches the discriminator to this member, leaving
	// _union_value as it was.
	formatter.println(val + " = value;");
	formatter.println("_union_value_discriminator = " + cVal + ";");
	formatter.endBlock();
	formatter.println("}");
    }

    private void writeUnionParseMethod(ASTSimpleType simpleType, String id, ASTSimpleType bean,
		    Formatter formatter)
    {
	String ret = simpleType.fullName();
	String methodName = "parse_" + id;

	formatter.print("private ");
	formatter.print(ret);
	formatter.print(' ');
	formatter.print(methodName);
	formatter.println("(java.lang.String value) {");

	formatter.startBlock();

	formatter.println("try {");
	formatter.startBlock();

	formatter.print("return ");
	// Enumeration members are parsed through their generated static fromString, others through
	// SimpleTypeUtil's constructor expression; any failure becomes IllegalArgumentException
	// carrying the original message.
	if (simpleType.isEnum())
	{
	    formatter.print(ret + ".fromString(value)");
	}
	else
	{
	    formatter.print(SimpleTypeUtil.getNewSimpleType(ret, "value"));
	}
	formatter.println(';');

	formatter.endBlock();
	formatter.println("} catch(Throwable e) {");
	formatter.startBlock();
	formatter.println("throw new IllegalArgumentException(e.getMessage());");
	formatter.endBlock();
	formatter.println("}");
	formatter.endBlock();
	formatter.println("}");
    }

    private void writeUnionToString(ASTSimpleType bean, Formatter formatter)
    {
	Object[][] parts = bean.getUnionMemberTypes();

	formatter.println("public java.lang.String toString() { ");

	formatter.startBlock();
	// The generated switch renders the chosen member's typed value as text; UNKNOWN matches no
	// case and falls through to the raw _union_value.
	formatter.println("switch(_union_value_discriminator) {");
	formatter.startBlock();
	Object[] types = parts[0];
	Object[] ids = parts[1];
	int n = types.length;
	for (int i = 0; i < n; i++)
	{
	    ASTClass field = (ASTClass) types[i];
	    String simpleType = field.fullName();
	    String id = (String) ids[i];
	    String cVal = id.toUpperCase() + "_TYPE";
	    String methodName = BeanWriter.getMethodName(id);

	    //now write switch case
	    formatter.print("case ");
	    formatter.print(cVal);
	    formatter.print(": return ");
	    formatter.print(SimpleTypeUtil.getSimpleTypeContent(simpleType, methodName + "()"));
	    formatter.println(";");
	}
	formatter.endBlock();
	formatter.println("}");//end swtich

	formatter.println("return _union_value;");

	formatter.endBlock();
	formatter.println("}");
	formatter.println();
    }

    private void writeUnionEquals(ASTSimpleType bean, Formatter formatter)
    {
	Object[][] parts = bean.getUnionMemberTypes();

	formatter.println("public boolean equals(java.lang.Object object) { ");

	formatter.startBlock();
	// Equality is decided by string form: any non-null object whose toString gives the same text
	// is equal. List types reuse this method.
	formatter.println("if (object == null) return false;");
	formatter.println("return this.toString().equals(object.toString());");

	formatter.endBlock();
	formatter.println("}");
	formatter.println();
    }

    private void writeUnionBCCode(ASTSimpleType bean, Formatter formatter)
    {
	// The deprecated setValue(String) resets the discriminator to UNKNOWN, so the next typed
	// getter parses the new text again.
	formatter.println("/**@deprecated since jBrokerWeb 2.0*/");
	formatter.println("public java.lang.String getValue() { return toString();  }");
	formatter.println();
	formatter.println("/**@deprecated since jBrokerWeb 2.0*/");
	formatter.println("public void setValue(java.lang.String val) {");
	formatter.startBlock();
	formatter.println("_union_value = val;");
	formatter.println("_union_value_discriminator = UNKNOWN;");
	formatter.endBlock();
	formatter.println("}");
	formatter.println();

	// Adds getContent and setContent, which delegate to the getValue and setValue just printed.
	writeSimpleBCCode(bean, formatter);
    }

    private void writeSimpleBCCode(ASTSimpleType bean, Formatter formatter)
    {
	formatter.println("/**@deprecated since jBrokerWeb 2.0 use getValue*/");
	formatter.println("public java.lang.String getContent() { return getValue(); }");
	formatter.println();
	formatter.println("/**@deprecated since jBrokerWeb 2.0 use setValue*/");
	formatter.println("public void setContent(java.lang.String val) { setValue(val); }");
	formatter.println();
    }

    //------------------------------------------------------------------------------------------
    //                         End Union methods
    //------------------------------------------------------------------------------------------

    //------------------------------------------------------------------------------------------
    //                         Begin List methods
    //------------------------------------------------------------------------------------------
    private void writeJavaForList(ASTSimpleType bean, Formatter formatter)
    {
	// A list holds an array of the item type; e.g. item type int gives content type int[].
	String type = bean.getListItemType();
	String content = type + "[]";

	//constructors
	writeListConstructors(bean, formatter);
	formatter.println();

	BeanWriter.writeBeanReadProperty("value", content, formatter);
	formatter.println();

	writeListSetValue(bean, formatter);
	formatter.println();

	writeListParse(bean, formatter);
	formatter.println();

	writeListToString(bean, formatter);
	formatter.println();

	// Lists reuse the union equality, comparing the space-joined text forms.
	writeUnionEquals(bean, formatter);
	formatter.println();

	BeanWriter.writeHashCode(bean, formatter);
	formatter.println();

	writeListBCCode(bean, formatter);
	formatter.println();
    }

    private void writeListConstructors(ASTSimpleType bean, Formatter formatter)
    {
	writeListArrayConstructor(bean, formatter);
	writeListStringConstructor(bean, formatter);
    }

    //ex AnySimpleTypeList(java.lang.String[] value)
    private void writeListArrayConstructor(ASTSimpleType bean, Formatter formatter)
    {
	String type = bean.getListItemType();
	String content = type + "[]";

	formatter.print("public ");
	formatter.print(bean.getName());
	formatter.print('(');
	formatter.print(content);
	// Array constructor: passes the array to setValue, which only rejects null.
	formatter.print(" value) { setValue(value); }");
	formatter.println();
    }

    //ex AnySimpleTypeList(java.lang.String value)
    private void writeListStringConstructor(ASTSimpleType bean, Formatter formatter)
    {
	String type = "java.lang.String";

	formatter.print("public ");
	formatter.print(bean.getName());
	formatter.print('(');
	formatter.print(type);
	// String constructor: parses the whole list text into an array and then calls setValue.
	formatter.print(" value) { setValue(parse(value)); }");
	formatter.println();
    }

    private void writeListParse(ASTSimpleType bean, Formatter formatter)
    {
	String wantedType = bean.getListItemType();
	String type = wantedType + "[]";

	formatter.print("private ");
	formatter.print(type);
	formatter.println(" parse(java.lang.String value) {");

	formatter.startBlock();
	formatter.println("try {");
	formatter.startBlock();
	// Parsing trims, then splits on spaces only; StringTokenizer skips runs of the delimiter, so "
	// 1 2  3 " yields tokens 1, 2, 3 and an int[3]. Tabs and newlines are not treated as
	// separators.
	formatter.println("value = value.trim();");
	formatter.println("java.util.StringTokenizer st = new java.util.StringTokenizer(value, \" \");");
	formatter.println("java.util.ArrayList tokens = new java.util.ArrayList();");
	formatter.println("while(st.hasMoreTokens())");
	formatter.startBlock();
	formatter.println("tokens.add(st.nextToken());");
	formatter.endBlock();
	formatter.println("int len = tokens.size();");
	String newType = wantedType + "[len]";
	// For byte[] items the sized dimension must come first in Java array creation, so "new
	// byte[][len]" would not compile and "byte[len][]" is printed instead.
	if (wantedType.equals("byte[]"))
	{
	    newType = "byte[len][]";
	}
	formatter.println(type + " array = new " + newType + ";");
	formatter.println("for (int i=0; i < len; i++) {");
	formatter.startBlock();
	formatter.print("array[i] = ");
	formatter.print(SimpleTypeUtil.getNewSimpleType(wantedType, "(java.lang.String)tokens.get(i)"));
	formatter.println(';');
	formatter.endBlock();
	formatter.println("}");
	formatter.println("return array;");

	formatter.endBlock();
	formatter.println("} catch(Throwable e) {");
	formatter.startBlock();
	// Any failure while converting a token, including a failure in the conversion expression, is
	// rethrown as IllegalArgumentException with its message.
	formatter.println("throw new IllegalArgumentException(e.getMessage());");
	formatter.endBlock();
	formatter.println("}");
	formatter.endBlock();
	formatter.println("}");
    }

    protected void writeListSetValue(ASTSimpleType simpleType, Formatter formatter)
    {
	String contentJavaType = simpleType.getListItemType();
	String contentJavaType2 = contentJavaType + "[]";

	formatter.println("public void setValue(" + contentJavaType2 + " val) {");
	formatter.startBlock();
	// The list setter checks only for null and stores the array reference as given; items are not
	// validated here.
	formatter.println("if (val == null) throw new IllegalArgumentException(\"Can not set null value for simple content!\");");
	formatter.println("_value = val;");

	formatter.endBlock();
	formatter.println("}");
	formatter.println();
    }

    //write toString
    private void writeListToString(ASTSimpleType bean, Formatter formatter)
    {
	String wantedType = bean.getListItemType();
	String type = wantedType + "[]";

	//toString method
	formatter.println("public java.lang.String toString() {  return getContent(_value); }");
	formatter.println();

	formatter.println("protected static java.lang.String getContent(" + type + " val) {");
	formatter.startBlock();
	formatter.println("java.lang.StringBuffer sb = new java.lang.StringBuffer();");
	// Joins items with single spaces: the break skips the separator after the last item, so
	// {1,2,3} gives "1 2 3" and an empty array gives "".
	formatter.println("for (int i=0; i < val.length; i++) {");
	formatter.startBlock();
	formatter.print("sb.append(");
	formatter.print(SimpleTypeUtil.getSimpleTypeContent(wantedType, "val[i]"));
	formatter.println(");");
	formatter.println("if (i == val.length -1) break;");
	formatter.println("sb.append(' ');");
	formatter.endBlock();
	formatter.println("}");
	formatter.println("return new java.lang.String(sb);");
	formatter.endBlock();
	formatter.println("}");
	formatter.println();
    }

    private void writeListBCCode(ASTSimpleType bean, Formatter formatter)
    {
	formatter.println("/**@deprecated since jBrokerWeb 2.0 use getValue*/");
	formatter.println("public java.lang.String getContent() { return toString(); }");
	formatter.println();
	formatter.println("/**@deprecated since jBrokerWeb 2.0 use setValue*/");
	// setContent parses the text exactly as the String constructor does.
	formatter.println("public void setContent(java.lang.String val) { setValue(parse(val)); }");
	formatter.println();
    }

    protected boolean isArray(String contentType)
    {
	// True when "[]" occurs anywhere in the type name, so "byte[]" and "int[][]" count as arrays
	// and "int" does not.
	return (contentType.lastIndexOf("[]") == -1) ? false : true;
    }
    //------------------------------------------------------------------------------------------
    //                         End List methods
    //------------------------------------------------------------------------------------------

}
