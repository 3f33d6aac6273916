package com.syrorio.jbroker.tools.xsd2java;

import com.syrorio.jbroker.tools.xsd2java.ast.ASTAttribute;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTBasic;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTClass;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTComplexType;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTConstraint;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTElement;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTField;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTModel;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTNumericConstraint;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTSimpleType;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTStringBasedConstraint;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTWhiteSpace;
import com.syrorio.jbroker.util.Formatter;
import com.syrorio.jbroker.util.JavaUtil;
import com.syrorio.jbroker.util.Namespace;
import com.syrorio.jbroker.util.PrimitiveUtil;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.encoding.TypeMap;
import com.syrorio.jbroker.web.soap.PrimitiveTypeMapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The XML Schema compiler: reads schemas (with their imports and includes), maps their types to
 * Java classes, and writes a bean and a marshaler for each named or anonymous type.
 */
public class CodeGenerator
{
    /**
     * Types in this namespace are built-ins. They map to existing Java types and are never
     * generated.
     */
    private static final String XSD = "http://www.w3.org/2001/XMLSchema";

    /**
     * Built-in types whose restrictions hold their value as a String.
     */
    private static final HashSet _stringTypes = new HashSet(Arrays.asList(new String[] {
        "string", "normalizedString", "token", "language", "Name", "NCName", "ID", "IDREF", "IDREFS",
        "ENTITY", "ENTITIES", "NMTOKEN", "NMTOKENS", "anyURI", "anySimpleType" }));
    /**
     * Unbounded integer types, held as BigInteger. unsignedLong is here because it exceeds the
     * range of long.
     */
    private static final HashSet _integerTypes = new HashSet(Arrays.asList(new String[] {
        "integer", "nonNegativeInteger", "positiveInteger", "nonPositiveInteger", "negativeInteger",
        "unsignedLong" }));
    /**
     * Content types that keep range facets (min/maxInclusive, min/maxExclusive). On any other
     * content type those facets are dropped.
     */
    private static final HashSet _comparable = new HashSet(Arrays.asList(new String[] {
        "int", "long", "short", "byte", "float", "double", "java.math.BigInteger", "java.math.BigDecimal" }));

    private Vector _files;
    private PrintStream _out;
    private Hashtable _options;
    private DefaultTypeMappingRegistry _registry;
    private HashSet _missing;

    // definitions by QName, in document order
    private LinkedHashMap _types = new LinkedHashMap();
    private LinkedHashMap _elements = new LinkedHashMap();
    /**
     * These are only looked up by QName, so their order does not matter.
     */
    private HashMap _attributes = new HashMap();
    private HashMap _groups = new HashMap();
    private HashMap _attributeGroups = new HashMap();
    /**
     * Resolved URLs already read. A schema imported twice, or imports that form a cycle, are read
     * once.
     */
    private HashSet _loaded = new HashSet();

    private HashMap _classes = new HashMap();       // type QName -> ASTClass
    private HashMap _elementTypes = new HashMap();  // element QName -> ASTClass
    private ArrayList _generate = new ArrayList();  // ASTClass to write
    /**
     * Full names already written, so a class queued twice is written once.
     */
    private HashSet _written = new HashSet();
    /**
     * Lowercased package-qualified names, used by uniqueName.
     */
    private HashSet _classNames = new HashSet();
    /**
     * Fault QNames. A complex type listed here gets both a _Type bean and an _Exception class.
     */
    private HashSet _faultTypes = new HashSet();

    public CodeGenerator(Vector generatedFiles, PrintStream out)
    {
        _files = generatedFiles;
        _out = out;
    }

    /**
     * Compiles a schema file or URL: writes the beans and marshalers of its types (and of the
     * schemas it imports) under the destDir of args.
     */
    public void compile(String file, Hashtable args) throws Exception
    {
        // Set first, because packageFor, warn and write all read the options.
        _options = args;
        URL url = toURL(null, file);
        // A file already loaded by this generator is not read again. resolveAll and write still
        // run, and _written keeps classes from being written twice.
        if (_loaded.add(url.toString()))
        {
            loadSchema(parse(url), url.toString());
        }
        resolveAll();
        // Compiling a schema file alone writes no holders.
        write(null, null);
    }

    /**
     * Compiles the schemas of a WSDL types element. Returns namespace URI -> TreeMap(local name ->
     * Java class name, or "local_element" -> QName of the element's type), and under
     * "type2holder" the holder class of each bean.
     */
    public TreeMap compile(Element types, Namespace ns, String source, DefaultTypeMappingRegistry reg,
                           HashSet pkgsWithHolders, HashSet missingTypes, Hashtable options,
                           HashSet simpleFaultTypeQNames, HashSet complexFaultElemQNames)
        throws IOException
    {
        _options = options;
        _registry = reg;
        _missing = missingTypes;
        // Only direct schema children of the types element are read. Their imports resolve
        // relative to source.
        for (Node n = types.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element && local(n).equals("schema"))
            {
                loadSchema((Element) n, source);
            }
        }
        // Faults must be known before resolveAll, because build picks the _Type/_Exception pair
        // when it first builds a type.
        _faultTypes.addAll(simpleFaultTypeQNames);
        for (Iterator it = complexFaultElemQNames.iterator(); it.hasNext();)
        {
            QName q = (QName) it.next();
            Element el = (Element) _elements.get(q);
            if (el != null)
            {
                // A typed element contributes its named type. An untyped one contributes its
                // anonymous type, under the same ">" + local name key that elementType uses.
                _faultTypes.add(el.getAttribute("type").length() > 0
                                ? resolve(el, el.getAttribute("type"))
                                : new QName(q.getNamespaceURI(), ">" + q.getLocalPart()));
            }
        }
        resolveAll();

        TreeMap result = new TreeMap();
        for (Iterator it = _classes.values().iterator(); it.hasNext();)
        {
            ASTClass c = (ASTClass) it.next();
            // Basic types are left out, except SOAP arrays. Those have an XML type and a Java name
            // ending in "[]".
            if (!c.isBasic() || (c.getXMLType() != null && c.fullName().endsWith("[]")))
            {
                map(result, c.getXMLType().getNamespaceURI()).put(c.getXMLType().getLocalPart(), c.fullName());
            }
        }
        for (Iterator it = _elementTypes.keySet().iterator(); it.hasNext();)
        {
            QName q = (QName) it.next();
            ASTClass c = (ASTClass) _elementTypes.get(q);
            if (c.getXMLType() != null)
            {
                // The value here is a QName, not a class name. Example: element "order" with an
                // inline type maps "order_element" to the QName with local part ">order".
                map(result, q.getNamespaceURI()).put(q.getLocalPart() + "_element", c.getXMLType());
            }
        }
        HashMap type2holder = new HashMap();
        // write fills type2holder, so the map is added to the result only after writing.
        write(pkgsWithHolders, type2holder);
        result.put("type2holder", type2holder);
        return result;
    }

    /** True for a built-in or schema simple type. */
    public boolean isSimpleType(QName type)
    {
        if (type == null)
        {
            return false;
        }
        if (XSD.equals(type.getNamespaceURI()))
        {
            return true;
        }
        Element def = (Element) _types.get(type);
        return def != null && local(def).equals("simpleType");
    }

    private static TreeMap map(TreeMap result, String ns)
    {
        TreeMap m = (TreeMap) result.get(ns);
        if (m == null)
        {
            result.put(ns, m = new TreeMap());
        }
        return m;
    }

    //------------------------------------------------------------------------------------------
    // reading schemas
    //------------------------------------------------------------------------------------------

    private static Element parse(URL url) throws IOException
    {
        InputStream in = url.openStream();
        try
        {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            // The URL is passed as the system id, so relative references inside the document
            // resolve against it.
            return f.newDocumentBuilder().parse(in, url.toString()).getDocumentElement();
        }
        catch (IOException e)
        {
            // IOExceptions pass through unchanged. Any other parser error becomes an IOException
            // that names the URL.
            throw e;
        }
        catch (Exception e)
        {
            throw new IOException("error reading " + url + ": " + e.getMessage());
        }
        finally
        {
            // The stream is closed whether parsing succeeds or fails.
            in.close();
        }
    }

    private static URL toURL(String base, String location) throws MalformedURLException
    {
        // location is tried relative to base first. base may itself be a plain path, hence the
        // nested toURL. Example: base "file:/s/a.xsd" and "b.xsd" give "file:/s/b.xsd".
        if (base != null)
        {
            try
            {
                return new URL(toURL(null, base), location);
            }
            catch (MalformedURLException e)
            {
            }
        }
        // Otherwise location is tried as an absolute URL, and then as a local file path.
        try
        {
            return new URL(location);
        }
        catch (MalformedURLException e)
        {
            return new File(location).getAbsoluteFile().toURI().toURL();
        }
    }

    /** Registers the global definitions of a schema and loads the schemas it names. */
    private void loadSchema(Element schema, String base) throws IOException
    {
        // A schema without targetNamespace yields "", so its definitions land in the empty
        // namespace.
        String tns = schema.getAttribute("targetNamespace");
        for (Node n = schema.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (!(n instanceof Element))
            {
                continue;
            }
            Element e = (Element) n;
            String kind = local(e);
            String name = e.getAttribute("name");
            if (kind.equals("import") || kind.equals("include") || kind.equals("redefine"))
            {
                String loc = e.getAttribute("schemaLocation");
                // An import without schemaLocation loads nothing. Its namespace must be defined by
                // another schema that is already read.
                if (loc.length() > 0)
                {
                    URL url = toURL(base, loc);
                    // Keyed by the resolved URL string, so a cycle of imports ends.
                    if (_loaded.add(url.toString()))
                    {
                        loadSchema(parse(url), url.toString());
                    }
                }
            }
            else if (kind.equals("complexType") || kind.equals("simpleType"))
            {
                // Both kinds of type share one map, as they share one symbol space in XML Schema.
                // A later definition with the same name replaces the earlier one.
                _types.put(new QName(tns, name), e);
            }
            else if (kind.equals("element"))
            {
                _elements.put(new QName(tns, name), e);
            }
            else if (kind.equals("attribute"))
            {
                _attributes.put(new QName(tns, name), e);
            }
            else if (kind.equals("group"))
            {
                _groups.put(new QName(tns, name), e);
            }
            else if (kind.equals("attributeGroup"))
            {
                _attributeGroups.put(new QName(tns, name), e);
            }
        }
    }

    private void resolveAll()
    {
        // Named types are built before element types so they claim class names first. Example:
        // named type "Order" gets "Order", and an element "order" with an inline type then gets
        // "Order1".
        for (Iterator it = new ArrayList(_types.keySet()).iterator(); it.hasNext();)
        {
            typeOf((QName) it.next());
        }
        for (Iterator it = new ArrayList(_elements.keySet()).iterator(); it.hasNext();)
        {
            QName q = (QName) it.next();
            elementType((Element) _elements.get(q), q);
        }
    }

    //------------------------------------------------------------------------------------------
    // types
    //------------------------------------------------------------------------------------------

    /** The class of a named type. */
    private ASTClass typeOf(QName q)
    {
        // A null QName means no type was given, which reads as anyType.
        if (q == null)
        {
            q = new QName(XSD, "anyType");
        }
        // build registers a class before reading its content. A recursive type therefore returns
        // here instead of being built twice.
        ASTClass c = (ASTClass) _classes.get(q);
        if (c != null)
        {
            return c;
        }
        if (XSD.equals(q.getNamespaceURI()))
        {
            c = new ASTBasic(builtinJavaType(q), q);
            _classes.put(q, c);
            return c;
        }
        Element def = (Element) _types.get(q);
        if (def == null)
        {
            // A type the registry maps becomes that Java class with no warning. Otherwise it
            // becomes Object and a warning is printed.
            TypeMap tm = _registry == null ? null : _registry.get(q);
            String java = tm == null ? "java.lang.Object" : javaName(tm.getJavaType());
            if (tm == null)
            {
                warn("type " + q + " is not defined");
                if (_missing != null)
                {
                    _missing.add(java);
                }
            }
            c = new ASTBasic(java, q);
            _classes.put(q, c);
            return c;
        }
        // SOAP arrays are checked before build, so they become Java arrays rather than beans.
        ASTClass array = soapArray(def, q);
        if (array != null)
        {
            return array;
        }
        return build(def, q, className(q.getLocalPart()));
    }

    /**
     * A SOAP-encoded array type (a restriction of soapenc:Array naming its wsdl:arrayType) maps
     * to a Java array of the item type; null for any other type.
     */
    private ASTClass soapArray(Element def, QName q)
    {
        // Only the local name of the restriction base is compared with "Array".
        Element d = local(def).equals("complexType") ? child(def, "complexContent") : null;
        d = d == null ? null : firstChild(d);
        if (d == null || !local(d).equals("restriction") ||
            !resolve(d, d.getAttribute("base")).getLocalPart().equals("Array"))
        {
            return null;
        }
        String itemType = null;
        // The loop stops at the first arrayType attribute found.
        for (Node n = d.getFirstChild(); n != null && itemType == null; n = n.getNextSibling())
        {
            if (n instanceof Element && local(n).equals("attribute"))
            {
                for (int i = 0; i < n.getAttributes().getLength(); i++)
                {
                    // The attribute is matched by local name, so any prefix works.
                    Node a = n.getAttributes().item(i);
                    if (local(a).equals("arrayType"))
                        itemType = a.getNodeValue();
                }
            }
        }
        String java = "java.lang.Object[]";
        // Example: "xsd:string[]" gives "java.lang.String[]". Without an arrayType, or with no
        // type before '[', the array stays Object[].
        if (itemType != null && itemType.indexOf('[') > 0)
        {
            java = typeOf(resolve(d, itemType.substring(0, itemType.indexOf('[')))).fullName() +
                itemType.substring(itemType.indexOf('['));
        }
        ASTClass c = new ASTBasic(java, q);
        _classes.put(q, c);
        return c;
    }

    /** Builds the class of a named or anonymous type definition. */
    private ASTClass build(Element def, QName q, String name)
    {
        String pkg = packageFor(q.getNamespaceURI());
        // The QName matches as is, or with the first letter of its local part lowered: type
        // {ns}Fault matches a fault listed as {ns}fault.
        if (_faultTypes.contains(q) || _faultTypes.contains(new QName(q.getNamespaceURI(), lowerFirst(q.getLocalPart()))))
        {
            if (local(def).equals("complexType"))
            {
                // Example: name "Fault" gives the bean Fault_Type and the class Fault_Exception. A
                // simple fault type falls through to a plain simple bean.
                return buildComplex(def, q, pkg, uniqueName(pkg, name + "_Type"), uniqueName(pkg, name + "_Exception"));
            }
        }
        if (local(def).equals("simpleType"))
        {
            return buildSimple(def, q, pkg, uniqueName(pkg, name));
        }
        return buildComplex(def, q, pkg, uniqueName(pkg, name), null);
    }

    /** The class of the type of an element: its type attribute, inline type, or anyType. */
    private ASTClass elementType(Element el, QName elementName)
    {
        ASTClass c = (ASTClass) _elementTypes.get(elementName);
        if (c != null)
        {
            return c;
        }
        // A type attribute takes precedence over an inline type.
        if (el.getAttribute("type").length() > 0)
        {
            c = typeOf(resolve(el, el.getAttribute("type")));
        }
        else
        {
            Element def = child(el, "complexType");
            if (def == null)
            {
                def = child(el, "simpleType");
            }
            // A global element's inline type is keyed ">" + element name in the element's
            // namespace. It is looked up first, so each element gets one class.
            QName q = new QName(elementName.getNamespaceURI(), ">" + elementName.getLocalPart());
            c = def == null ? typeOf(null)
                : _classes.get(q) != null ? (ASTClass) _classes.get(q)
                : build(def, q, className(elementName.getLocalPart()));
        }
        _elementTypes.put(elementName, c);
        return c;
    }

    /** An anonymous type of a local element or attribute of owner. */
    private ASTClass anonymousType(Element def, ASTClass owner, String name)
    {
        // Example: element "item" inside type Order is keyed "Order>item" and named Order's class
        // name + "Item". Deeper nesting lengthens both.
        QName q = new QName(owner.getXMLType().getNamespaceURI(), owner.getXMLType().getLocalPart() + ">" + name);
        ASTClass c = (ASTClass) _classes.get(q);
        return c != null ? c : build(def, q, owner.getName() + className(name));
    }

    private ASTSimpleType buildSimple(Element def, QName q, String pkg, String name)
    {
        ASTSimpleType t = new ASTSimpleType(pkg, name, q);
        // Registered and queued before the content is read, so a self-reference finds this class.
        _classes.put(q, t);
        _generate.add(t);
        Element list = child(def, "list");
        Element restriction = child(def, "restriction");
        if (list != null)
        {
            // A list keeps only its item type's Java name. It has no base class or facets.
            ASTClass item = simpleBase(list, list.getAttribute("itemType"), t);
            t.setListItemType(item.fullName());
            return t;
        }
        if (restriction == null)
        {
            // a union: held as its text
            t.setBaseClass(typeOf(new QName(XSD, "string")));
            t.setSimpleContentType("java.lang.String");
            return t;
        }
        ASTClass base = simpleBase(restriction, restriction.getAttribute("base"), t);
        ArrayList enums = new ArrayList();
        if (base instanceof ASTSimpleType &&
            (((ASTSimpleType) base).isEnum() || ((ASTSimpleType) base).isList()))
        {
            // a restriction of an enumeration or list starts again from the built-in type
            ASTSimpleType st = (ASTSimpleType) base;
            if (st.isEnum())
            {
                enums.addAll(st.getEnums());
            }
            // A list restriction restarts from string. An enumeration restarts from its own base,
            // so a chain of restrictions ends at a built-in.
            base = st.isList() ? typeOf(new QName(XSD, "string")) : st.getBaseClass();
        }
        t.setBaseClass(base);
        // A simple base passes on its content type. A built-in base gets one from contentType.
        t.setSimpleContentType(base instanceof ASTSimpleType ? ((ASTSimpleType) base).getSimpleContentType()
                                                             : contentType(base));
        ArrayList own = new ArrayList();
        // Names are compared ignoring case. Values whose names would clash get a numeric suffix.
        HashSet used = new HashSet();
        for (Node n = restriction.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (!(n instanceof Element))
            {
                continue;
            }
            String facet = local(n);
            String value = ((Element) n).getAttribute("value");
            if (facet.equals("enumeration"))
            {
                // The enumeration value rides as the local part of a QName with an empty
                // namespace.
                own.add(new ASTField(unique(JavaUtil.toVariableName(value), used), new QName("", value), null, null));
            }
            else if (facet.equals("whiteSpace"))
            {
                t.getConstraints().add(new ASTWhiteSpace(value));
            }
            else if (facet.equals("length") || facet.equals("minLength") || facet.equals("maxLength") ||
                     facet.equals("pattern"))
            {
                t.getConstraints().add(new ASTStringBasedConstraint(facet, value));
            }
            else if ((facet.equals("minInclusive") || facet.equals("maxInclusive") ||
                      facet.equals("minExclusive") || facet.equals("maxExclusive")) &&
                     _comparable.contains(t.getSimpleContentType()))
            {
                // The bound is written as a Java literal of the content type, e.g. "10" on a long
                // gives "10L".
                t.getConstraints().add(new ASTNumericConstraint(facet, literal(t.getSimpleContentType(), value)));
            }
        }
        // Enumerations of this restriction replace the inherited ones. Without any, the base's
        // values are kept.
        if (own.size() > 0)
        {
            enums = own;
        }
        if (enums.size() > 0)
        {
            t.setEnums(enums);
        }
        return t;
    }

    /** The base (or item) type of a restriction or list: named or inline. */
    private ASTClass simpleBase(Element e, String ref, ASTClass owner)
    {
        // With no base attribute, an inline simpleType child is used. With neither, the base is
        // anySimpleType.
        if (ref.length() > 0)
        {
            return typeOf(resolve(e, ref));
        }
        Element def = child(e, "simpleType");
        if (def == null)
        {
            return typeOf(new QName(XSD, "anySimpleType"));
        }
        // An inline base is named after its owner plus "Base".
        return anonymousType(def, owner, "Base");
    }

    private ASTComplexType buildComplex(Element def, QName q, String pkg, String name, String exceptionName)
    {
        ASTComplexType t = new ASTComplexType(pkg, name, q);
        // Registered before the content is read, so a recursive reference returns this class.
        _classes.put(q, t);
        _generate.add(t);
        // Only the exact text "true" sets mixed.
        t.setMixed("true".equals(def.getAttribute("mixed")));
        content(def, t, new HashSet());
        if (exceptionName != null)
        {
            t.setExceptionName(exceptionName);
            // The exception class shares the QName but is not put in _classes, so lookups by type
            // still return the bean. It shares the bean's model object and copies the bean's
            // attribute entries.
            ASTComplexType ex = new ASTComplexType(pkg, exceptionName, q);
            ex.setException(true);
            ex.setExceptionName(exceptionName);
            ex.setModel(t.getModel());
            ex.getAttributes().addAll(t.getAttributes());
            ex.setBaseClass(t.getBaseClass());
            ex.setSimpleContent(t.getSimpleContent());
            _generate.add(ex);
        }
        return t;
    }

    /** The particles, attributes and derivations under e. */
    private void content(Element e, ASTComplexType t, HashSet used)
    {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (!(n instanceof Element))
            {
                continue;
            }
            Element c = (Element) n;
            String kind = local(c);
            // Each model group found replaces t's model.
            if (kind.equals("sequence") || kind.equals("all") || kind.equals("choice") || kind.equals("group"))
            {
                Element group = kind.equals("group") ? groupModel(c) : c;
                if (group == null)
                {
                    continue;
                }
                // A choice model is built only when neither the reference nor the group repeats. A
                // repeated choice is listed as plain fields, which become arrays.
                boolean choice = local(group).equals("choice") && maxOccurs(c) <= 1 && maxOccurs(group) <= 1;
                ASTModel model = new ASTModel("model", choice);
                // minOccurs 0 on a non-choice group makes all of its elements optional. maxOccurs
                // above 1 turns each of its elements into an array.
                particles(group, t, used, model.getChildren(), minOccurs(c) == 0 && !choice, maxOccurs(c) > 1,
                          choice);
                t.setModel(model);
            }
            else if (kind.equals("attribute") || kind.equals("attributeGroup") || kind.equals("anyAttribute"))
            {
                attributes(c, t, used);
            }
            else if (kind.equals("simpleContent"))
            {
                // d is the extension or restriction. Its base sets the value type.
                Element d = firstChild(c);
                ASTClass base = typeOf(resolve(d, d.getAttribute("base")));
                if (base instanceof ASTComplexType)
                {
                    ASTComplexType b = (ASTComplexType) base;
                    // A complex base with simple content passes on its attributes. Their names are
                    // reserved so new ones do not clash.
                    t.getAttributes().addAll(b.getAttributes());
                    for (int i = 0; i < b.getAttributes().size(); i++)
                        used.add(((ASTField) b.getAttributes().get(i)).getName().toLowerCase());
                    // A complex base without simple content holds its value as a String.
                    base = b.getSimpleContent() == null ? typeOf(new QName(XSD, "string"))
                        : new ASTBasic(b.getSimpleContent().getSimpleContentType(), null);
                }
                else if (base instanceof ASTSimpleType)
                {
                    ASTSimpleType st = (ASTSimpleType) base;
                    // A list holds its value as a String and an enumeration as its base. Any other
                    // simple type holds its value as its generated class; the null XML type makes
                    // contentType return that class name.
                    base = st.isList() ? typeOf(new QName(XSD, "string"))
                        : st.isEnum() ? st.getBaseClass() : new ASTBasic(st.fullName(), null);
                }
                ASTSimpleType value = new ASTSimpleType(t.getPackage(), t.getName(), t.getXMLType());
                value.setBaseClass(base);
                value.setSimpleContentType(contentType(base));
                t.setSimpleContent(value);
                // Recurses into the derivation to collect its attributes.
                content(d, t, used);
            }
            else if (kind.equals("complexContent"))
            {
                Element d = firstChild(c);
                // Only an extension of a complex type sets the Java base class. A restriction
                // reads its own content without inheriting.
                if (local(d).equals("extension"))
                {
                    ASTClass base = typeOf(resolve(d, d.getAttribute("base")));
                    if (base instanceof ASTComplexType)
                    {
                        t.setBaseClass(base);
                        // Inherited names are reserved so the subclass does not reuse a base
                        // property name.
                        usedNames((ASTComplexType) base, used);
                    }
                }
                content(d, t, used);
            }
        }
    }

    private void usedNames(ASTComplexType base, HashSet used)
    {
        ArrayList all = MarshalerWriter.getAllChildren(base);
        all.addAll(MarshalerWriter.getAllAttributes(base));
        for (int i = 0; i < all.size(); i++)
        {
            // Lowercased, as unique compares them.
            used.add(((ASTField) all.get(i)).getName().toLowerCase());
        }
    }

    /** The sequence, choice or all of a group reference. */
    private Element groupModel(Element ref)
    {
        Element g = (Element) _groups.get(resolve(ref, ref.getAttribute("ref")));
        // An undefined group gives null, which callers skip.
        return g == null ? null : firstChild(g);
    }

    /**
     * Adds the elements of a model group to list; nested groups are flattened (the elements of
     * a nested choice become optional).
     */
    private void particles(Element group, ASTComplexType t, HashSet used, ArrayList list,
                           boolean optional, boolean repeated, boolean choice)
    {
        for (Node n = group.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (!(n instanceof Element))
            {
                continue;
            }
            Element c = (Element) n;
            String kind = local(c);
            // Repetition and optionality pass downward. An element inside a repeated group becomes
            // an array even with maxOccurs 1.
            boolean many = repeated || maxOccurs(c) > 1;
            boolean opt = optional || minOccurs(c) == 0;
            if (kind.equals("element"))
            {
                list.add(element(c, t, used, opt, many));
            }
            else if (kind.equals("any"))
            {
                // xs:any becomes a DOM Element field named "any", or "any1" and so on if that name
                // is taken.
                ASTElement any = new ASTElement(unique("any", used), null, null,
                                                many ? "org.w3c.dom.Element[]" : "org.w3c.dom.Element");
                any.setAny(true);
                any.setArray(many);
                list.add(any);
            }
            else if (kind.equals("sequence") || kind.equals("all") || kind.equals("choice") || kind.equals("group"))
            {
                Element g = kind.equals("group") ? groupModel(c) : c;
                if (g != null)
                {
                    // The elements of a nested group are optional when the outer group or the
                    // nested group is a choice. A nested group never forms a choice model of its
                    // own.
                    particles(g, t, used, list, opt || (!choice && local(g).equals("choice")) || choice,
                              many || maxOccurs(g) > 1, false);
                }
            }
        }
    }

    private ASTElement element(Element e, ASTComplexType owner, HashSet used, boolean optional, boolean repeated)
    {
        QName xmlName;
        ASTClass type;
        Element decl = e;
        if (e.getAttribute("ref").length() > 0)
        {
            // A reference keeps the referenced element's own namespace.
            xmlName = resolve(e, e.getAttribute("ref"));
            decl = (Element) _elements.get(xmlName);
            if (decl == null)
            {
                // An undefined reference is typed anyType. The referring element then supplies
                // nillable and fixed.
                warn("element " + xmlName + " is not defined");
                type = typeOf(null);
                decl = e;
            }
            else
            {
                type = elementType(decl, xmlName);
            }
        }
        else
        {
            String name = e.getAttribute("name");
            String form = e.getAttribute("form");
            if (form.length() == 0)
            {
                // The elementQualified option overrides elementFormDefault. A form attribute on
                // the element overrides both.
                form = _options.get("elementQualified") != null ? "qualified"
                    : schemaOf(e).getAttribute("elementFormDefault");
            }
            // Unqualified local elements, including those under a schema with no
            // elementFormDefault, get the empty namespace.
            xmlName = new QName(form.equals("qualified") ? schemaOf(e).getAttribute("targetNamespace") : "", name);
            if (e.getAttribute("type").length() > 0)
            {
                type = typeOf(resolve(e, e.getAttribute("type")));
            }
            else
            {
                Element def = child(e, "complexType");
                if (def == null)
                {
                    def = child(e, "simpleType");
                }
                type = def == null ? typeOf(null) : anonymousType(def, owner, name);
            }
        }
        int min = minOccurs(e);
        boolean array = repeated || maxOccurs(e) > 1;
        // nillable comes from the declaration, which for a reference is the global element.
        boolean nillable = "true".equals(decl.getAttribute("nillable"));
        // Required needs minOccurs above 0 and no enclosing group that made the element optional.
        boolean required = !optional && min > 0;
        String java = type.fullName();
        // A primitive is boxed when the value can be absent. Example: an optional xsd:int gives
        // Integer, but an unbounded non-nillable int gives int[].
        if (PrimitiveUtil.isPrimitive(java) && (nillable || (!array && !required)))
        {
            java = (String) PrimitiveUtil.primitiveWrappers.get(java);
        }
        ASTElement f = new ASTElement(unique(fieldName(xmlName.getLocalPart()), used), xmlName, type,
                                      array ? java + "[]" : java);
        f.setArray(array);
        f.setRequired(required);
        f.setNillable(nillable);
        // A fixed value is kept only on a single element.
        if (decl.getAttribute("fixed").length() > 0 && !array)
        {
            f.setFixed(decl.getAttribute("fixed"));
        }
        return f;
    }

    private void attributes(Element e, ASTComplexType t, HashSet used)
    {
        String kind = local(e);
        if (kind.equals("anyAttribute"))
        {
            // anyAttribute sets a flag and adds no field.
            t.setAnyAttributes(true);
            return;
        }
        if (kind.equals("attributeGroup"))
        {
            Element g = (Element) _attributeGroups.get(resolve(e, e.getAttribute("ref")));
            // An undefined attribute group adds nothing. Nested groups are followed by recursion.
            for (Node n = g == null ? null : g.getFirstChild(); n != null; n = n.getNextSibling())
            {
                if (n instanceof Element)
                {
                    attributes((Element) n, t, used);
                }
            }
            return;
        }
        // A prohibited attribute produces no field.
        if (!kind.equals("attribute") || "prohibited".equals(e.getAttribute("use")))
        {
            return;
        }
        Element decl = e;
        QName xmlName;
        if (e.getAttribute("ref").length() > 0)
        {
            xmlName = resolve(e, e.getAttribute("ref"));
            decl = (Element) _attributes.get(xmlName);
            if (decl == null)
            {
                // An undefined reference falls back to the referring element, which usually has no
                // type and so becomes a String.
                decl = e;
            }
        }
        else
        {
            String form = e.getAttribute("form");
            if (form.length() == 0)
            {
                form = _options.get("attributeQualified") != null ? "qualified"
                    : schemaOf(e).getAttribute("attributeFormDefault");
            }
            // Qualification follows the same rules as local elements, using attributeQualified and
            // attributeFormDefault.
            xmlName = new QName(form.equals("qualified") ? schemaOf(e).getAttribute("targetNamespace") : "",
                                e.getAttribute("name"));
        }
        ASTClass type;
        if (decl.getAttribute("type").length() > 0)
        {
            type = typeOf(resolve(decl, decl.getAttribute("type")));
        }
        else if (child(decl, "simpleType") != null)
        {
            type = anonymousType(child(decl, "simpleType"), t, xmlName.getLocalPart());
        }
        else
        {
            type = typeOf(new QName(XSD, "string"));
        }
        // use is read from the referring element, not from a global declaration.
        boolean required = "required".equals(e.getAttribute("use"));
        String java = type.fullName();
        // An optional primitive attribute is boxed so it can be absent.
        if (PrimitiveUtil.isPrimitive(java) && !required)
        {
            java = (String) PrimitiveUtil.primitiveWrappers.get(java);
        }
        ASTAttribute a = new ASTAttribute(unique(fieldName(xmlName.getLocalPart()), used), xmlName, type, java);
        a.setRequired(required);
        // A fixed value on the referring element takes precedence over one on the declaration.
        String fixed = e.getAttribute("fixed").length() > 0 ? e.getAttribute("fixed") : decl.getAttribute("fixed");
        if (fixed.length() > 0)
        {
            a.setFixed(fixed);
        }
        t.getAttributes().add(a);
    }

    //------------------------------------------------------------------------------------------
    // Java types and names
    //------------------------------------------------------------------------------------------

    /** The Java type of a built-in type, as the runtime maps it. */
    private static String builtinJavaType(QName q)
    {
        // The runtime's mapping comes first. The checks below cover only built-ins it does not
        // map.
        TypeMap tm = PrimitiveTypeMapper.getSingleton().get(q);
        if (tm != null)
        {
            return javaName(tm.getJavaType());
        }
        String local = q.getLocalPart();
        if (_integerTypes.contains(local))
            return "java.math.BigInteger";
        // unsignedInt exceeds int and unsignedByte exceeds byte, so each takes the next wider
        // type.
        if (local.equals("unsignedInt"))
            return "long";
        if (local.equals("unsignedByte"))
            return "short";
        if (local.equals("anyType"))
            return "java.lang.Object";
        // Any other unmapped built-in is held as a String.
        return "java.lang.String";
    }

    /** The Java type that holds the value of a simple type restricting a built-in type. */
    private static String contentType(ASTClass base)
    {
        QName q = base.getXMLType();
        // A base outside the XSD namespace holds its value as its own class.
        if (q == null || !XSD.equals(q.getNamespaceURI()))
            return base.fullName();
        String local = q.getLocalPart();
        if (_stringTypes.contains(local) || base.fullName().equals("java.lang.Object"))
            return "java.lang.String";
        if (_integerTypes.contains(local))
            return "java.math.BigInteger";
        // unsignedShort exceeds short, so it is held as int.
        if (local.equals("unsignedShort"))
            return "int";
        return base.fullName();
    }

    private static String literal(String type, String value)
    {
        // long and float need a suffix, e.g. "3000000000" gives "3000000000L" and "1.5" gives
        // "1.5f". Other types are used as written.
        if (type.equals("long"))
            return value + "L";
        if (type.equals("float"))
            return value + "f";
        return value;
    }

    private static String javaName(Class c)
    {
        // Arrays come out in source syntax. A String[][] gives "java.lang.String[][]".
        return c.isArray() ? javaName(c.getComponentType()) + "[]" : c.getName();
    }

    private String packageFor(String ns)
    {
        // The first value of the package option puts every namespace in one package.
        Object pkg = _options.get("package");
        if (pkg != null)
        {
            return ((String[]) pkg)[0];
        }
        // nspkg holds pairs in the form namespace, package, namespace, package. An unpaired
        // trailing entry is ignored.
        Object pairs = _options.get("nspkg");
        if (pairs != null)
        {
            String[] p = (String[]) pairs;
            for (int i = 0; i + 1 < p.length; i += 2)
            {
                if (p[i].equals(ns))
                {
                    return p[i + 1];
                }
            }
        }
        // No namespace gives the default package.
        if (ns == null || ns.length() == 0)
        {
            return "";
        }
        try
        {
            return com.syrorio.jbroker.util.xml.Namespace.getPackageForURI(ns);
        }
        catch (MalformedURLException e)
        {
            StringBuffer sb = new StringBuffer();
            // A run of separators counts as one split, and empty parts are skipped. Example:
            // "urn:example:orders" drops the leading "urn" and joins "example" and "orders" with
            // dots.
            String[] parts = ns.split("[:/.#?]+");
            for (int i = 0; i < parts.length; i++)
            {
                if (parts[i].length() > 0 && !(i == 0 && parts[i].equals("urn")))
                {
                    if (sb.length() > 0)
                        sb.append('.');
                    sb.append(JavaUtil.toVariableName(parts[i].toLowerCase()));
                }
            }
            return sb.toString();
        }
    }

    /** A class name from an XML name: "a_b-c" gives "ABC". */
    private static String className(String xmlName)
    {
        StringBuffer sb = new StringBuffer();
        boolean upper = true;
        for (int i = 0; i < xmlName.length(); i++)
        {
            char c = xmlName.charAt(i);
            // Underscore and '$' count as word breaks, like other characters that cannot appear in
            // identifiers.
            if (!Character.isJavaIdentifierPart(c) || c == '_' || c == '$')
            {
                upper = true;
                continue;
            }
            sb.append(upper ? Character.toUpperCase(c) : c);
            upper = false;
        }
        // An empty result or one starting with a digit gets "_" in front. Example: "1st" gives
        // "_1st".
        if (sb.length() == 0 || !Character.isJavaIdentifierStart(sb.charAt(0)))
        {
            sb.insert(0, '_');
        }
        return sb.toString();
    }

    /** A class name not yet used in the package (case ignored, for case-blind file systems). */
    private String uniqueName(String pkg, String name)
    {
        String n = name;
        // Compared lowercased, so names differing only in case do not collide. Example: "Order"
        // twice in one package gives "Order" and "Order1".
        for (int i = 1; !_classNames.add((pkg + "." + n).toLowerCase()); i++)
        {
            n = name + i;
        }
        return n;
    }

    /** A field name not yet used in the bean. */
    private static String unique(String name, HashSet used)
    {
        String n = name;
        // Example: "value" used twice gives "value" and "value1". "Value" would also count as
        // taken.
        for (int i = 1; !used.add(n.toLowerCase()); i++)
        {
            n = name + i;
        }
        return n;
    }

    /** The property name of an XML name, as a bean property: "UserId" gives "userId", "ID" stays. */
    private static String fieldName(String xmlName)
    {
        String n = xmlName;
        // A single letter is lowered too, e.g. "A" gives "a". "URL" stays "URL".
        if (!(n.length() > 1 && Character.isUpperCase(n.charAt(0)) && Character.isUpperCase(n.charAt(1))))
        {
            n = lowerFirst(n);
        }
        return JavaUtil.toVariableName(n);
    }

    private static String lowerFirst(String s)
    {
        return s.length() == 0 ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    //------------------------------------------------------------------------------------------
    // DOM helpers (the WSDL parser's DOM is not namespace aware)
    //------------------------------------------------------------------------------------------

    private static String local(Node n)
    {
        String name = n.getNodeName();
        // Without a colon, indexOf gives -1 and the whole name is returned. Example: "xsd:element"
        // gives "element".
        return name.substring(name.indexOf(':') + 1);
    }

    private static Element child(Element e, String kind)
    {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element && local(n).equals(kind))
            {
                return (Element) n;
            }
        }
        return null;
    }

    private static Element firstChild(Element e)
    {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
        {
            // Annotations are skipped so a documented restriction or extension is still found.
            if (n instanceof Element && !local(n).equals("annotation"))
            {
                return (Element) n;
            }
        }
        return null;
    }

    private static Element schemaOf(Element e)
    {
        Node n = e;
        // Climbs to the nearest schema element. If there is none, the walk stops at the document
        // element.
        while (n.getParentNode() instanceof Element && !local(n).equals("schema"))
        {
            n = n.getParentNode();
        }
        return (Element) n;
    }

    /** The QName of a prefixed name, resolved by the xmlns attributes in scope at e. */
    private static QName resolve(Element e, String name)
    {
        int colon = name.indexOf(':');
        // An unprefixed name uses the default namespace. Walking upward, the nearest declaration
        // wins.
        String attr = colon < 0 ? "xmlns" : "xmlns:" + name.substring(0, colon);
        String ns = "";
        for (Node n = e; n instanceof Element; n = n.getParentNode())
        {
            if (((Element) n).hasAttribute(attr))
            {
                ns = ((Element) n).getAttribute(attr);
                break;
            }
        }
        // An unprefixed name with no default namespace gets the schema's targetNamespace. A prefix
        // declared nowhere gives the empty namespace.
        if (colon < 0 && ns.length() == 0)
        {
            ns = schemaOf(e).getAttribute("targetNamespace");
        }
        return new QName(ns, name.substring(colon + 1));
    }

    private static int minOccurs(Element e)
    {
        String s = e.getAttribute("minOccurs");
        // Absent means 1. Non-numeric text throws NumberFormatException.
        return s.length() == 0 ? 1 : Integer.parseInt(s.trim());
    }

    private static int maxOccurs(Element e)
    {
        String s = e.getAttribute("maxOccurs").trim();
        // unbounded becomes Integer.MAX_VALUE, so the "> 1" tests treat it as repeating.
        if (s.equals("unbounded"))
            return Integer.MAX_VALUE;
        return s.length() == 0 ? 1 : Integer.parseInt(s);
    }

    private void warn(String msg)
    {
        if (_options.get("nowarn") == null)
        {
            _out.println("warning: " + msg);
        }
    }

    //------------------------------------------------------------------------------------------
    // writing
    //------------------------------------------------------------------------------------------

    private void write(HashSet pkgsWithHolders, HashMap type2holder) throws IOException
    {
        File destDir = (File) _options.get("destDir");
        boolean marshalers = _options.get("nomarsh") == null;
        boolean finalClass = _options.get("final") != null;
        MarshalerWriter mw = new MarshalerWriter(new HashMap(), new HashMap(), _options, _out);
        for (int i = 0; i < _generate.size(); i++)
        {
            ASTClass c = (ASTClass) _generate.get(i);
            // Keyed by full name, so a class queued more than once is written once.
            if (!_written.add(c.fullName()))
            {
                continue;
            }
            if (c instanceof ASTSimpleType)
            {
                SimpleBeanWriter.writeBean((ASTSimpleType) c, _options, open(destDir, c.getPackage(), c.getName()));
                if (marshalers)
                {
                    mw.writeMarshaler((ASTSimpleType) c, finalClass, open(destDir, c.getPackage(), c.getName() + "Marshaler"));
                }
            }
            else
            {
                ASTComplexType t = (ASTComplexType) c;
                // A complex type with simple content is written by the simple-content writer
                // instead of as a plain bean.
                if (t.getSimpleContent() != null)
                {
                    SimpleContentWriter.writeSimpleContentBean(t, _options, open(destDir, c.getPackage(), c.getName()));
                }
                else
                {
                    ComplexBeanWriter.writeBean(t, _options, open(destDir, c.getPackage(), c.getName()));
                }
                if (marshalers)
                {
                    mw.writeMarshaler(t, finalClass, open(destDir, c.getPackage(), c.getName() + "Marshaler"));
                }
            }
            // Holders are written only when compiling WSDL types, and never for exception classes.
            if (type2holder != null && !c.isException())
            {
                writeHolder(destDir, c);
                // Example: a.b.Order gets a.b.holders.OrderHolder. The default package uses
                // "holders".
                String pkg = c.getPackage().length() == 0 ? "holders" : c.getPackage() + ".holders";
                type2holder.put(c.fullName(), pkg + "." + c.getName() + "Holder");
                if (pkgsWithHolders != null)
                {
                    pkgsWithHolders.add(pkg);
                }
            }
        }
    }

    private void writeHolder(File destDir, ASTClass c) throws IOException
    {
        String pkg = c.getPackage().length() == 0 ? "holders" : c.getPackage() + ".holders";
        String name = c.getName() + "Holder";
        Formatter out = open(destDir, pkg, name);
        out.println("package " + pkg + ";");
        out.println();
        out.println("public final class " + name + " implements javax.xml.rpc.holders.Holder");
        out.println("{");
        out.startBlock();
        out.println("public " + c.fullName() + " value;");
        out.println();
        out.println("public " + name + "() {}");
        out.println();
        out.println("public " + name + "(" + c.fullName() + " value) { this.value = value; }");
        out.endBlock();
        out.println("}");
        out.close();
    }

    private Formatter open(File destDir, String pkg, String name) throws IOException
    {
        // Each package part becomes a subdirectory of destDir.
        File dir = pkg == null || pkg.length() == 0 ? destDir : new File(destDir, pkg.replace('.', File.separatorChar));
        // isDirectory is checked first because mkdirs returns false for a directory that already
        // exists.
        if (!dir.isDirectory() && !dir.mkdirs())
        {
            throw new IOException("unable to create directory " + dir);
        }
        File file = new File(dir, name + ".java");
        if (_options.get("verbose") != null)
        {
            _out.println("writing " + file);
        }
        // Every file is recorded in the caller's vector as it is opened.
        _files.addElement(file);
        return new Formatter("    ", new FileOutputStream(file));
    }
}
