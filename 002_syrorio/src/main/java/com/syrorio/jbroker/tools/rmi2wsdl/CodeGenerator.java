package com.syrorio.jbroker.tools.rmi2wsdl;

import com.syrorio.jbroker.tools.wsdlast.ASTBinding;
import com.syrorio.jbroker.tools.wsdlast.ASTDocument;
import com.syrorio.jbroker.tools.wsdlast.ASTMessage;
import com.syrorio.jbroker.tools.wsdlast.ASTOperation;
import com.syrorio.jbroker.tools.wsdlast.ASTPart;
import com.syrorio.jbroker.tools.wsdlast.ASTPort;
import com.syrorio.jbroker.tools.wsdlast.ASTPortType;
import com.syrorio.jbroker.tools.wsdlast.ASTService;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapBinding;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapOperation;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapPort;
import com.syrorio.jbroker.util.CodeGenUtil;
import com.syrorio.jbroker.util.PrimitiveUtil;
import com.syrorio.jbroker.web.core.mapping.TypeMappingBase;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.encoding.TypeMap;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.xml.namespace.QName;

/**
 * Writes the WSDL document of a java.rmi.Remote interface: one operation per method, with the
 * parameters arg0, arg1, ..., the return value "result" and a fault per declared exception other
 * than RemoteException. The schema types of the classes used (their bean properties, and arrays)
 * are written in the types section unless -notypes is given, or into their own files with
 * -noinline. With -soap a SOAP binding (rpc/encoded; rpc/literal with -literal; document/literal
 * with -document) and a service at that address are written as well.
 */
public class CodeGenerator
{
    private static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";
    private static final String SOAP = "http://schemas.xmlsoap.org/wsdl/soap/";
    private static final String SOAP_ENC = "http://schemas.xmlsoap.org/soap/encoding/";
    private static final String HTTP_TRANSPORT = "http://schemas.xmlsoap.org/soap/http";

    /**
     * The mappings are loaded with the default class loader, and a failure ends compile. In typeOf
     * the first map whose Java type is a supertype wins, so this order decides the result.
     */
    private static final String[] _mappings = {
        "com.syrorio.jbroker.web.core.mapping.SetMapping",
        "com.syrorio.jbroker.web.core.mapping.ListMapping",
        "com.syrorio.jbroker.web.core.mapping.MapMapping",
        "com.syrorio.jbroker.web.core.mapping.MapEntryMapping",
        "com.syrorio.jbroker.web.core.mapping.ClassMapping",
        "com.syrorio.jbroker.web.core.mapping.QNameMapping",
        "com.syrorio.jbroker.web.core.mapping.BindingMapping",
        "com.syrorio.jbroker.web.core.mapping.ServiceObjectMapping",
        "com.syrorio.jbroker.web.soap.mapping.ElementMapping",
    };

    private String _xsd;
    private String _tns;
    private boolean _literal;
    private boolean _document;
    private boolean _notypes;
    private HashMap _nsToPkgs;
    private HashMap _known;
    private DefaultTypeMappingRegistry _builtins = new DefaultTypeMappingRegistry();
    private TypeMap[] _extra;
    // namespace -> (type name or "element " + element name -> schema text)
    private Map _schemas;
    /**
     * Maps a namespace to its generated prefix "ns<n>". These are declared on the root element and
     * in each standalone .xsd file.
     */
    private Map _prefixes;
    /**
     * This is static because the static load method uses it, so each compile replaces it for every
     * instance.
     */
    private static ClassLoader _loader;

    public CodeGenerator()
    {
    }

    public void compile(Class remoteIntf, Hashtable args) throws Exception
    {
        _xsd = first(args.get("xsd"));
        if (_xsd == null)
            _xsd = DefaultTypeMappingRegistry.XSD;
        _literal = args.get("literal") != null;
        // Document style requires literal, so -document on its own is ignored.
        _document = _literal && args.get("document") != null;
        _notypes = args.get("notypes") != null;
        _nsToPkgs = new HashMap();
        String[] pkgns = strings(args.get("pkgns"));
        // pkgns holds package, namespace pairs and the map is keyed by namespace. A trailing
        // unpaired value is ignored.
        for (int i = 0; i + 1 < pkgns.length; i += 2)
            _nsToPkgs.put(pkgns[i + 1], pkgns[i]);
        _known = new HashMap();
        String[] tm = strings(args.get("typemapping"));
        for (int i = 0; i < tm.length; i++)
            readTypeMappings(tm[i]);
        Vector extra = new Vector();
        for (int i = 0; i < _mappings.length; i++)
        {
            TypeMap[] m = ((TypeMappingBase) Class.forName(_mappings[i]).newInstance()).getTypeMappings();
            for (int j = 0; j < m.length; j++)
                extra.addElement(m[j]);
        }
        _extra = (TypeMap[]) extra.toArray(new TypeMap[extra.size()]);
        // Insertion order keeps the schemas, and the numbering of the .xsd files, in first-use
        // order.
        _schemas = new LinkedHashMap();
        _prefixes = new HashMap();
        _loader = remoteIntf.getClassLoader();

        _tns = first(args.get("xmlns"));
        if (_tns == null)
            _tns = CodeGenUtil.packageNS(remoteIntf.getName(), _nsToPkgs);

        ASTDocument doc = new ASTDocument();
        doc.generateASTFromClass(remoteIntf, true, _tns, _nsToPkgs);
        String url = first(args.get("soap"));
        if (url != null)
            doc.addSoapBinding(url, _document, HTTP_TRANSPORT, null, _literal, null, _tns,
                               first(args.get("servicename")));
        // Only the first port type is written.
        ASTPortType pt = doc.getPortTypes()[0];
        String name = local(pt.getName());

        // The body is built before the root element because building it fills _prefixes and
        // _schemas. The root's namespace declarations and the types section both need those.
        StringBuffer body = new StringBuffer();
        writeMessages(pt, body);
        writePortType(pt, body);
        if (url != null)
            writeBindingAndService(doc, body);

        File dir = (File) args.get("destDir");
        File file = new File(dir, name + ".wsdl");
        PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
        out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        out.print("<definitions name=\"" + name + "\" targetNamespace=\"" + _tns + "\"");
        out.println(" xmlns=\"" + WSDL + "\"");
        out.println("    xmlns:tns=\"" + _tns + "\" xmlns:xsd=\"" + _xsd + "\"");
        out.print("    xmlns:soap=\"" + SOAP + "\" xmlns:soapenc=\"" + SOAP_ENC + "\" xmlns:wsdl=\"" + WSDL + "\"");
        for (Iterator it = _prefixes.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry e = (Map.Entry) it.next();
            out.print("\n    xmlns:" + e.getValue() + "=\"" + e.getKey() + "\"");
        }
        out.println(">");
        // Types are written ahead of the messages, following WSDL's element order.
        writeTypes(out, dir, name, args.get("noinline") != null);
        out.print(body);
        out.println("</definitions>");
        out.close();
        if (args.get("verbose") != null)
            System.out.println("writing " + file.getPath());
    }

    private void writeMessages(ASTPortType pt, StringBuffer sb)
    {
        ASTOperation[] ops = pt.getOperations();
        HashMap faults = new HashMap();
        for (int i = 0; i < ops.length; i++)
        {
            String m = ops[i].getMangledName();
            writeMessage(m, m, ops[i].getInput(), sb);
            writeMessage(m + "Response", m, ops[i].getOutput(), sb);
            ASTMessage[] f = ops[i].getFaults();
            for (int j = 0; j < f.length; j++)
            {
                // A fault whose first part is remote is left out. A fault message shared by
                // several operations is written once, keyed by its name.
                if (f[j].getPart(0).isRemote() || faults.containsKey(f[j].getName()))
                    continue;
                faults.put(f[j].getName(), f[j]);
                writeMessage(f[j].getName(), null, f[j], sb);
            }
        }
    }

    private void writeMessage(String name, String opName, ASTMessage m, StringBuffer sb)
    {
        sb.append("  <message name=\"").append(name).append("\">\n");
        for (int i = 0; i < m.numParts(); i++)
        {
            ASTPart p = m.getPart(i);
            QName type = typeOf(p.getInOutType());
            sb.append("    <part name=\"").append(p.getName()).append("\" ");
            if (_document)
            {
                // one global element per part; the operation's name keeps the element names
                // apart
                String element = (opName == null ? name : opName + "_" + p.getName());
                // The "element " key prefix stops an element from replacing a type of the same
                // name in the same namespace. For example, operation "add" with part "arg0" gives
                // element "add_arg0".
                addSchemaItem(_tns, "element " + element, "  <xsd:element name=\"" + element
                              + "\" type=\"" + ref(type) + "\"/>\n");
                sb.append("element=\"").append(ref(new QName(_tns, element)));
            }
            else
                sb.append("type=\"").append(ref(type));
            sb.append("\"/>\n");
        }
        sb.append("  </message>\n");
    }

    private void writePortType(ASTPortType pt, StringBuffer sb)
    {
        sb.append("  <portType name=\"").append(local(pt.getName())).append("\">\n");
        ASTOperation[] ops = pt.getOperations();
        for (int i = 0; i < ops.length; i++)
        {
            String m = ops[i].getMangledName();
            sb.append("    <operation name=\"").append(ops[i].getName()).append("\"");
            ASTMessage in = ops[i].getInput();
            if (in.numParts() > 0)
            {
                // parameterOrder lists only the input parts and is left out for an operation with
                // none.
                sb.append(" parameterOrder=\"");
                for (int j = 0; j < in.numParts(); j++)
                    sb.append(j > 0 ? " " : "").append(in.getPart(j).getName());
                sb.append("\"");
            }
            sb.append(">\n");
            sb.append("      <input name=\"").append(m).append("\" message=\"tns:").append(m).append("\"/>\n");
            sb.append("      <output name=\"").append(m).append("Response\" message=\"tns:").append(m)
                .append("Response\"/>\n");
            ASTMessage[] f = ops[i].getFaults();
            for (int j = 0; j < f.length; j++)
                if (!f[j].getPart(0).isRemote())
                    sb.append("      <fault name=\"").append(f[j].getName()).append("\" message=\"tns:")
                        .append(f[j].getName()).append("\"/>\n");
            sb.append("    </operation>\n");
        }
        sb.append("  </portType>\n");
    }

    private void writeBindingAndService(ASTDocument doc, StringBuffer sb)
    {
        ASTService service = doc.getServices()[0];
        ASTPort port = service.getPorts()[0];
        ASTSoapBinding b = (ASTSoapBinding) port.getBinding();
        String use = _literal ? "literal" : "encoded";
        // encodingStyle is written only for encoded use, and namespace only for rpc style.
        String enc = _literal ? "" : " encodingStyle=\"" + SOAP_ENC + "\"";
        String ns = _document ? "" : " namespace=\"" + _tns + "\"";
        sb.append("  <binding name=\"").append(b.getLocalName()).append("\" type=\"tns:")
            .append(local(b.getPortTypeName())).append("\">\n");
        sb.append("    <soap:binding style=\"").append(_document ? "document" : "rpc")
            .append("\" transport=\"").append(b.getTransport()).append("\"/>\n");
        ASTOperation[] ops = b.getOperations();
        for (int i = 0; i < ops.length; i++)
        {
            ASTSoapOperation op = (ASTSoapOperation) ops[i];
            String m = op.getMangledName();
            sb.append("    <operation name=\"").append(op.getName()).append("\">\n");
            sb.append("      <soap:operation soapAction=\"").append(op.getAction()).append("\"/>\n");
            sb.append("      <input name=\"").append(m).append("\"><soap:body use=\"").append(use)
                .append("\"").append(enc).append(ns).append("/></input>\n");
            sb.append("      <output name=\"").append(m).append("Response\"><soap:body use=\"")
                .append(use).append("\"").append(enc).append(ns).append("/></output>\n");
            ASTMessage[] f = op.getFaults();
            // This uses the same remote-part filter as the port type, so both list the same
            // faults.
            for (int j = 0; j < f.length; j++)
                if (!f[j].getPart(0).isRemote())
                    sb.append("      <fault name=\"").append(f[j].getName())
                        .append("\"><soap:fault name=\"").append(f[j].getName()).append("\" use=\"")
                        .append(use).append("\"").append(enc).append(ns).append("/></fault>\n");
            sb.append("    </operation>\n");
        }
        sb.append("  </binding>\n");
        sb.append("  <service name=\"").append(service.getLocalName()).append("\">\n");
        sb.append("    <port name=\"").append(port.getLocalName()).append("\" binding=\"tns:")
            .append(b.getLocalName()).append("\">\n");
        sb.append("      <soap:address location=\"").append(((ASTSoapPort) port).getLocation())
            .append("\"/>\n");
        sb.append("    </port>\n");
        sb.append("  </service>\n");
    }

    private void writeTypes(PrintWriter out, File dir, String name, boolean noinline) throws Exception
    {
        // With no schema items there is no types section at all.
        if (_schemas.isEmpty())
            return;
        out.println("  <types>");
        int n = 0;
        for (Iterator it = _schemas.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry e = (Map.Entry) it.next();
            String ns = (String) e.getKey();
            StringBuffer sb = new StringBuffer();
            // Every schema imports every other namespace in the map, whether or not it refers to
            // it.
            for (Iterator it2 = _schemas.keySet().iterator(); it2.hasNext();)
            {
                String other = (String) it2.next();
                if (!other.equals(ns))
                    sb.append("  <xsd:import namespace=\"").append(other).append("\"/>\n");
            }
            for (Iterator it2 = ((Map) e.getValue()).values().iterator(); it2.hasNext();)
                sb.append(it2.next());
            String open = "<xsd:schema targetNamespace=\"" + ns + "\" xmlns:xsd=\"" + _xsd + "\"";
            if (noinline)
            {
                // The first file is "<name>.xsd". Because n has already been incremented, the next
                // are "<name>_2.xsd", "<name>_3.xsd" and so on.
                String file = name + (n++ == 0 ? "" : "_" + n) + ".xsd";
                PrintWriter x = new PrintWriter(new OutputStreamWriter(
                    new FileOutputStream(new File(dir, file)), "UTF-8"));
                x.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
                // A standalone file does not inherit the definitions element's declarations, so it
                // repeats them, including every "ns<n>" prefix.
                x.println(open + namespaceDecls() + ">");
                x.print(sb);
                x.println("</xsd:schema>");
                x.close();
                out.println("    <xsd:schema targetNamespace=\"" + ns + "\">");
                out.println("      <xsd:include schemaLocation=\"" + file + "\"/>");
                out.println("    </xsd:schema>");
            }
            else
            {
                out.println("    " + open + ">");
                out.print(indent(sb.toString()));
                out.println("    </xsd:schema>");
            }
        }
        out.println("  </types>");
    }

    private String namespaceDecls()
    {
        StringBuffer sb = new StringBuffer(" xmlns:tns=\"" + _tns + "\" xmlns:soapenc=\"" + SOAP_ENC
                                           + "\" xmlns:wsdl=\"" + WSDL + "\"");
        for (Iterator it = _prefixes.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry e = (Map.Entry) it.next();
            sb.append(" xmlns:").append(e.getValue()).append("=\"").append(e.getKey()).append("\"");
        }
        return sb.toString();
    }

    private static String indent(String s)
    {
        StringBuffer sb = new StringBuffer();
        // StringTokenizer skips empty tokens, so blank lines are dropped.
        StringTokenizer st = new StringTokenizer(s, "\n");
        while (st.hasMoreTokens())
            sb.append("    ").append(st.nextToken()).append("\n");
        return sb.toString();
    }

    /**
     * The schema type of a Java type (source form), writing its definition when it is a bean or
     * an array.
     */
    private QName typeOf(String javaType)
    {
        QName q = (QName) _known.get(javaType);
        if (q != null)
            return q;
        // byte[] is not made an ArrayOf type and falls through to the type-map lookup like any
        // other class.
        if (javaType.endsWith("[]") && !javaType.equals("byte[]"))
        {
            // Only one dimension is stripped, so "T[][]" becomes ArrayOfArrayOf plus the item's
            // local name.
            String item = javaType.substring(0, javaType.length() - 2);
            QName iq = typeOf(item);
            // Arrays of xsd or TypeMappingBase.NS types are placed in the target namespace: an
            // item xsd:X gives {tns}ArrayOfX. Any other array goes into its item's namespace.
            String ns = iq.getNamespaceURI().equals(_xsd) || iq.getNamespaceURI().equals(TypeMappingBase.NS)
                ? _tns : iq.getNamespaceURI();
            q = new QName(ns, "ArrayOf" + iq.getLocalPart());
            _known.put(javaType, q);
            if (!_notypes)
            {
                String def;
                if (_literal)
                    def = "  <xsd:complexType name=\"" + q.getLocalPart() + "\">\n"
                        + "    <xsd:sequence>\n"
                        + "      <xsd:element name=\"item\" type=\"" + ref(iq)
                        + "\" minOccurs=\"0\" maxOccurs=\"unbounded\" nillable=\"true\"/>\n"
                        + "    </xsd:sequence>\n  </xsd:complexType>\n";
                else
                    def = "  <xsd:complexType name=\"" + q.getLocalPart() + "\">\n"
                        + "    <xsd:complexContent>\n"
                        + "      <xsd:restriction base=\"soapenc:Array\">\n"
                        + "        <xsd:attribute ref=\"soapenc:arrayType\" wsdl:arrayType=\"" + ref(iq)
                        + "[]\"/>\n      </xsd:restriction>\n"
                        + "    </xsd:complexContent>\n  </xsd:complexType>\n";
                addSchemaItem(ns, q.getLocalPart(), def);
            }
            return q;
        }
        Class c = load(javaType);
        // A class that can't be loaded becomes anyType and is not cached.
        if (c == null)
            return new QName(_xsd, "anyType");
        // Object skips the built-in registry. It can still match an extra map, and otherwise
        // becomes anyType.
        TypeMap tm = c == Object.class ? null : _builtins.get(c);
        if (tm != null)
            q = new QName(_xsd, tm.getXMLType().getQName().getLocalPart());
        for (int i = 0; q == null && i < _extra.length; i++)
            if (_extra[i].getJavaType().isAssignableFrom(c))
                q = _extra[i].getXMLType().getQName();
        if (q == null && c == Object.class)
            q = new QName(_xsd, "anyType");
        if (q != null)
        {
            _known.put(javaType, q);
            return q;
        }
        q = new QName(CodeGenUtil.packageNS(c.getName(), _nsToPkgs), local(CodeGenUtil.getClassName(c)));
        // The name is cached before beanType runs, so a property of the bean's own type, or a
        // cycle, resolves here instead of recursing forever.
        _known.put(javaType, q);
        if (!_notypes)
            addSchemaItem(q.getNamespaceURI(), q.getLocalPart(), beanType(c, q.getLocalPart()));
        return q;
    }

    /**
     * A complexType with one element per bean property (those of Throwable left out).
     */
    private String beanType(Class c, String name)
    {
        StringBuffer sb = new StringBuffer("  <xsd:complexType name=\"" + name + "\">\n    <xsd:sequence>\n");
        try
        {
            // For a Throwable, introspection stops at Throwable, so its own properties such as
            // message and stack trace are not made elements.
            Class stop = Throwable.class.isAssignableFrom(c) ? Throwable.class : Object.class;
            BeanInfo info = Introspector.getBeanInfo(c, stop);
            PropertyDescriptor[] pds = info.getPropertyDescriptors();
            for (int i = 0; i < pds.length; i++)
            {
                // Properties with no getter, or with no plain type, are skipped.
                if (pds[i].getReadMethod() == null || pds[i].getPropertyType() == null)
                    continue;
                QName t = typeOf(CodeGenUtil.getClassName(pds[i].getPropertyType()));
                sb.append("      <xsd:element name=\"").append(pds[i].getName()).append("\" type=\"")
                    .append(ref(t)).append("\"")
                    .append(pds[i].getPropertyType().isPrimitive() ? "" : " nillable=\"true\"")
                    .append("/>\n");
            }
        }
        catch (Exception ex)
        {
        }
        return sb.append("    </xsd:sequence>\n  </xsd:complexType>\n").toString();
    }

    private void addSchemaItem(String ns, String name, String text)
    {
        Map m = (Map) _schemas.get(ns);
        if (m == null)
            _schemas.put(ns, m = new LinkedHashMap());
        // The first definition for a name wins, and later ones are dropped.
        if (!m.containsKey(name))
            m.put(name, text);
    }

    /**
     * The prefixed name of a QName, declaring a prefix for a new namespace.
     */
    private String ref(QName q)
    {
        String ns = q.getNamespaceURI();
        if (ns.equals(_xsd))
            return "xsd:" + q.getLocalPart();
        if (ns.equals(_tns))
            return "tns:" + q.getLocalPart();
        String p = (String) _prefixes.get(ns);
        // Prefixes are never removed, so the map size gives a new number each time. The xsd and
        // target namespaces never get one.
        if (p == null)
            _prefixes.put(ns, p = "ns" + _prefixes.size());
        return p + ":" + q.getLocalPart();
    }

    private void readTypeMappings(String file) throws Exception
    {
        Properties p = new Properties();
        FileInputStream in = new FileInputStream(file);
        p.load(in);
        in.close();
        for (Iterator it = p.values().iterator(); it.hasNext();)
        {
            StringTokenizer st = new StringTokenizer((String) it.next());
            // Only the values are used. Each needs at least five tokens: Java type, two ignored,
            // namespace, local name. Shorter values are skipped and extra tokens are ignored.
            if (st.countTokens() < 5)
                continue;
            String java = st.nextToken();
            st.nextToken();
            st.nextToken();
            String ns = st.nextToken();
            _known.put(java, new QName(ns, st.nextToken()));
        }
    }

    private static Class load(String javaType)
    {
        if (PrimitiveUtil.isPrimitive(javaType))
            return PrimitiveUtil.primitiveClass(javaType);
        if (javaType.equals("byte[]"))
            return byte[].class;
        // The interface's loader is tried first, then this tool's own.
        ClassLoader[] loaders = { _loader, CodeGenerator.class.getClassLoader() };
        for (int i = 0; i < loaders.length; i++)
        {
            String n = javaType;
            while (true)
            {
                try
                {
                    return Class.forName(n, false, loaders[i]);
                }
                catch (Throwable e)
                {
                }
                int dot = n.lastIndexOf('.');
                if (dot < 0)
                    break;
                // This covers nested classes. "a.b.Outer.Inner" is retried as "a.b.Outer$Inner",
                // then "a.b$Outer$Inner", until no dot is left.
                n = n.substring(0, dot) + "$" + n.substring(dot + 1);
            }
        }
        return null;
    }

    private static String local(String name)
    {
        return name.substring(name.lastIndexOf('.') + 1);
    }

    private static String first(Object o)
    {
        // Option values are String arrays, and only the first element is used.
        return o == null ? null : ((String[]) o)[0];
    }

    private static String[] strings(Object o)
    {
        return o == null ? new String[0] : (String[]) o;
    }
}
