/*
 * Turns a WSDL document into an ASTDocument of port types, bindings and services, and writes Java
 * interfaces, exception classes and exception marshalers for it. compile parses the file or URL
 * and merges imported definitions and schemas into the root DOM through handleImport. It then
 * records which types fault messages use, hands the types section to the xsd2java generator, and
 * parses messages, port types, SOAP bindings and services in that order, because each stage looks
 * things up in the table the stage before it built. Per-run state lives in static fields such as
 * _xmlSchema, _nodeNs, _incDirs and the option flags, which compile clears on entry, and in
 * instance fields such as _mapper, _pack and _ns2pack. Problems go through warn, which prints, and
 * error, which throws a RuntimeException and so stops the whole run.
 */
package com.syrorio.jbroker.tools.wsdl2java;

import com.syrorio.jbroker.tools.wsdlast.ASTBinding;
import com.syrorio.jbroker.tools.wsdlast.ASTDocument;
import com.syrorio.jbroker.tools.wsdlast.ASTHttpPort;
import com.syrorio.jbroker.tools.wsdlast.ASTMessage;
import com.syrorio.jbroker.tools.wsdlast.ASTOperation;
import com.syrorio.jbroker.tools.wsdlast.ASTPart;
import com.syrorio.jbroker.tools.wsdlast.ASTPort;
import com.syrorio.jbroker.tools.wsdlast.ASTPortType;
import com.syrorio.jbroker.tools.wsdlast.ASTService;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapBinding;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapBodyMessage;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapFaultMessage;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapOperation;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapPart;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapPort;
import com.syrorio.jbroker.tools.wsdlast.Util;
import com.syrorio.jbroker.util.CodeGenUtil;
import com.syrorio.jbroker.util.JavaUtil;
import com.syrorio.jbroker.util.Namespace;
import com.syrorio.jbroker.web.core.mapping.TypeMappingBase;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.encoding.TypeMap;
import com.syrorio.jbroker.web.soap.PrimitiveTypeMapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import org.apache.xml.serialize.BaseMarkupSerializer;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Several fields are static, so two instances compiling at the same time would share _xmlSchema,
 * _nodeNs, _incDirs and the option flags; compile clears them at its start for that reason.
 */
public class CodeGenerator
{
  // namespace URIs for the WSDL bindings
  private static final String HTTP_URI = "http://schemas.xmlsoap.org/wsdl/http/";
  /**
   * Namespace of the SOAP 1.1 WSDL binding extension; parsePorts compares an address element's
   * resolved prefix against it, and it is a key of _soapURIs.
   */
  private static final String SOAP_URI = "http://schemas.xmlsoap.org/wsdl/soap/";
  /**
   * Namespace of the SOAP 1.2 WSDL binding extension; treated the same as SOAP_URI for addresses
   * and mapped to its own envelope namespace in _soapURIs.
   */
  private static final String SOAP12_URI = "http://schemas.xmlsoap.org/wsdl/soap12/";
  
  /**
   * Set from the presence of the nowarn and verbose options in compile; static because the static
   * helpers warn and info read them.
   */
  private static boolean _nowarn;
  private static boolean _verbose;
  /**
   * Together with the JBWDebug system property, makes handleImport print stack traces of failed
   * imports; nothing shown sets it to true.
   */
  private static boolean _debug = false;
  /**
   * compile overwrites this from the notypes option, so the initial true matters only before the
   * first compile; when set, the types section is not handed to xsd2java and parts can only map
   * through the primitive mapper and the registry.
   */
  private static boolean _notypes = true;
  /**
   * Suppresses writing of interfaces and exception classes while still building and returning the
   * full AST and type mapping properties.
   */
  private static boolean _nogenerate = false;
  /**
   * When the nohttp option is present, compile also sets _notallintfs.
   */
  private static boolean _nohttp = false;
  /**
   * When true, outputInterfaces writes only port types that a SOAP binding flagged with
   * setGenerateInterface(true).
   */
  private static boolean _notallintfs = false;

  private static final HashSet _incDirs = new HashSet();
  /**
   * Package prefix of the JAX-RPC holder classes; MIME parts that need a holder get the
   * ObjectHolder class under it.
   */
  private static final String _holders = "javax.xml.rpc.holders.";
  
  // mapping from URI to maps
  // each item is a mapping from a local name to a QNAme
  // the QName indicates what an element or type is represented as
  // in the object model.  If the QName is an XML Schema type then 
  // the element/type is just the value of the local name within the
  // namespace of the schema.  The most interesting case is when the 
  //  mapping is an element. In that case,the QName indicates the complex type
  // for the element.
  private static final TreeMap _xmlSchema = new TreeMap();
  /**
   * Built-in mapping from XML Schema QNames to Java types; mapType, getElementType and
   * getExceptionTypes consult it before anything else.
   */
  private static final PrimitiveTypeMapper _primitive =
    PrimitiveTypeMapper.getSingleton();
  
  /**
   * Registry used as the last resort by mapType and getElementType; compile rebuilds the default
   * one on every run, then imports any typemapping files into it.
   */
  private DefaultTypeMappingRegistry _mapper = null;
  
  /**
   * After compile this always ends with File.separator, so paths are built by plain concatenation.
   */
  private String _destDir = null;
  /**
   * The wsdl argument of the current compile, passed to the xsd2java generator.
   */
  private String _source = null;
  /**
   * Target package for interfaces and exceptions; empty means it is derived from the target
   * namespace, and an nspkg entry for the target namespace replaces it after port types are
   * parsed.
   */
  private String _pack = null;
  /**
   * Namespace URI to package name, filled from the nspkg option; read for the definitions, each
   * binding and each service.
   */
  private TreeMap _ns2pack = null;
  /**
   * Shared with the xsd2java generator; Java class names in this set get no type mapping property.
   */
  private HashSet _missing;
  /**
   * Suffix counter for the tm0, tm1, ... property keys; compile does not reset it, so keys keep
   * rising across runs of one instance.
   */
  private int _tmCount = 0;
  /**
   * Type name to holder class name, merged from the type2holder entry each xsd2java compile
   * returns; getHolderType checks it after the built-in holders.
   */
  private HashMap _xsdHolderMap;
  
  /**
   * Maps each element imported from another WSDL document to the Namespace context of that
   * document, so later passes resolve its prefixes with the importing document's declarations;
   * elements not in the map use the root definitions' context.
   */
  private static final HashMap _nodeNs = new HashMap();
  
  /**
   * Properties handed to ast.setTypeMappings: whatever was loaded from xmlrpc.type.mappings and
   * typemapping files plus the tm entries this class adds.
   */
  private Properties _typeProps = new Properties();
  
  /**
   * The xsd2java generator from the latest parseTypes call, or null when no types were parsed;
   * parseFaults asks it whether a fault part type is simple.
   */
  private com.syrorio.jbroker.tools.xsd2java.CodeGenerator _cg = null;
  
  /**
   * Caller-owned list that receives a File for each written source; writeException also checks it
   * so one exception class is not written twice.
   */
  private final Vector _generatedFiles;
    
  /**
   * The vector is kept, not copied, so the caller sees every file added during compile.
   */
  public CodeGenerator(Vector generatedFiles)
  {
    _generatedFiles = generatedFiles;
  }

  /**
   * With null, builds a DefaultTypeMappingRegistry from the classpath resource
   * xmlrpc.type.mappings, loads a file of that name from the working directory into _typeProps if
   * it exists, and adds the TypeMaps of every class in _nonPrimitiveMappings. A failure in one
   * mapping class is warned and the loop goes on to the next. A non-null registry that is not a
   * DefaultTypeMappingRegistry fails with ClassCastException.
   */
  public void setTypeMappingRegistry(TypeMappingRegistry mappingRegistry)
    {
      if (mappingRegistry == null)
        {
          DefaultTypeMappingRegistry registry;
      
          registry = new DefaultTypeMappingRegistry();
          ClassLoader cl = getClass().getClassLoader();
          try
            {
              // A missing or unreadable classpath resource leaves the registry without those
              // mappings; the exception is dropped without a warning.
              registry.importTypeMappings("xmlrpc.type.mappings", cl);
            } catch (Exception e)
            {
        
            }
          try
            {
              // Resolved against the working directory; a failing load only warns, and entries
              // read before the failure stay in _typeProps.
              if (new File("xmlrpc.type.mappings").exists())
            _typeProps.load(new FileInputStream("xmlrpc.type.mappings"));
            }
          catch (Exception ex)
            {
              warn(Main._messages.get("wsdl2java.warning.loading.mappings.fail",
                              "xmlrpc.type.mappings"));
            }
          // add non-primitive mappings
          for (int i=0; i<_nonPrimitiveMappings.length; i++)
        try
          {
            // Each class is instantiated through its no-argument constructor and all its TypeMaps
            // are put into the new registry.
            TypeMappingBase mapping =
              (TypeMappingBase) _nonPrimitiveMappings[i].newInstance();
            TypeMap[] typeMappings = mapping.getTypeMappings();
            for (int ii=0; ii<typeMappings.length; ii++)
              {
                registry.put(typeMappings[ii]);
              }
          } catch (Exception ex)
            {
          warn(Main._messages.get
               ("wsdl2java.warning.loading.mappings.fail",
                ex.getMessage()));
            }
          // The field is assigned only after all mapping classes were tried, so _mapper never
          // holds a half-filled default registry.
          _mapper = registry;
        }
      else
        {
          // registry must be a DefaultTypeMappingRegistry
          _mapper = (DefaultTypeMappingRegistry) mappingRegistry;
        }    
    }
  
  /**
   * Returns the AST, an empty ASTDocument when the root element is not a definitions element, or
   * null after an IOException or SAXException, whose message is printed. A ClassCastException is
   * printed and rethrown; RuntimeExceptions from error and other exceptions propagate unchanged.
   */
  public ASTDocument compile(String wsdl,
                             Hashtable options)
    throws Exception
    {
      // Each flag is on when its option key is present with any non-null value; the value itself
      // is not looked at.
      _source = wsdl;
      _nowarn = options.get("nowarn") != null;
      _verbose = options.get("verbose") != null;
      _notypes = options.get("notypes") != null;
      _nogenerate = options.get("nogenerate") != null;
      _nohttp = options.get("nohttp") != null;
      if (_nohttp)
        _notallintfs = true;
      // The static tables and the registry are reset here because they are shared by all instances
      // and would otherwise carry types and imports from a previous run.
      _mapper = null;
      _cg = null;
      _xmlSchema.clear();
      _nodeNs.clear();
      _incDirs.clear();
      setTypeMappingRegistry(null);
      
      // Fresh per run; both are filled while the types are compiled and read later when parts,
      // holders and type mappings are resolved.
      _missing = new HashSet();
      _xsdHolderMap = new HashMap();
      ASTDocument ast = new ASTDocument();

      // import type mappings
      String[] mappings = (String[]) options.get("typemapping");
      // Each typemapping entry is a file path: it is imported into the registry and also loaded
      // into _typeProps, so a later file overrides keys an earlier one set. A missing file throws
      // here, before the try block, so the exception reaches the caller instead of being printed.
      if (mappings != null)
        {
          ClassLoader cl = getClass().getClassLoader();
          for (int i = 0; i < mappings.length; i++)
            {
              _mapper.importTypeMappingsFromFile(mappings[i], cl);
              // The FileInputStream is passed straight to load and not closed here.
              _typeProps.load(new FileInputStream(mappings[i]));
            }
        }

      // get package name
      _pack = null;
      // The package option may be a String or a String[], of which only the first element is used;
      // any other value leaves the package empty.
      Object pack = options.get("package");
      if (pack instanceof String)
        {
          _pack = (String) pack;
        }
      else if (pack instanceof String[])
        {
          _pack = ((String[]) pack)[0];
        }
      if (_pack == null)
        {
          _pack = "";
        }

        
      // get namespace to package mappings
      _ns2pack = new TreeMap();
      String[] nspkg = (String[]) options.get("nspkg");
      // nspkg is a flat array read in pairs, namespace at an even index and its package at the
      // next one, so it must have an even length.
      if (nspkg != null)
        {
          for (int i = 0; i < nspkg.length; i += 2)
            {
              _ns2pack.put(nspkg[i], nspkg[i + 1]);
            }
        }

      // get string of include dir
      String[] incdir = (String[]) options.get("I");
      if (incdir != null)
        {
          for (int i = 0; i < incdir.length; i++)
            _incDirs.add(incdir[i]);
        }
      // The destDir option is required and must be a File; the trailing separator is added so file
      // names can be appended directly.
      _destDir = ((File) options.get("destDir")).toString();
      if (!_destDir.endsWith(File.separator))
        _destDir += File.separator;
      try
        {
          DocumentBuilder parser;
          Document doc = null;
          File wsdlFile = null;
          // A wsdl string naming an existing local file is parsed as a file; anything else,
          // including a URL, is handed to the parser as a URI.
          try
            {
              wsdlFile = new File(wsdl);
              if (!wsdlFile.exists())
                wsdlFile = null;
            }
          catch (Throwable t)
            {
              // presumably a malformed file URL, assume its not a file
              wsdlFile = null;
            }
          parser = getParser();
          // Only a local file registers its URL with the AST, so relative references in it can be
          // resolved from that location.
          if (wsdlFile != null)
            {
              // parse as a local file, may contain relative refs
              ast.setWSDLDocument(wsdlFile.toURL());
            }
          // A parse error raises SAXException and an unreachable URI IOException; both are
          // reported by the catch blocks below.
          doc = wsdlFile != null ? parser.parse(wsdlFile) : parser.parse(wsdl);
          // The download option saves the parsed document in the working directory under the last
          // path segment, e.g. "dir/stock.wsdl" becomes "stock.wsdl".
          if (options.get("download") != null)
            {
              String name = wsdl;
              int ix = wsdl.lastIndexOf("/");
              if (ix != -1)
                name = wsdl.substring(ix + 1);
              dump(name, doc);
            }
          // The suffix test on the lowercased tag accepts both "definitions" and
          // "wsdl:definitions" without checking which namespace the prefix stands for; anything
          // else returns an empty document.
          Element root = doc.getDocumentElement();
          // root can be an absolute element Qname or
          // simply local name
          // can't check whether wsdl here wrt namespace
          if (!root.getTagName().toLowerCase().endsWith("definitions"))
            {
              warn(Main._messages.get("wsdl2java.warning.definitions.missing",
                              wsdl));
              return new ASTDocument();
            }
          // Builds the namespace context from the root's declarations; every later context is
          // derived from this one or from a context recorded for imported nodes.
          Namespace definitions = Namespace.getNamespace(new Namespace(),
                               root);
          
          // set up default package to ns lookup
          // if there is no package override 
          if (_pack.trim().length() == 0)
            {
              // Without an explicit package, an nspkg entry for the target namespace is used, then
              // the package derived from the namespace URI, which is empty if the derivation
              // fails.
              _pack = (String) _ns2pack.get(definitions.getTargetNamespace());
              if (_pack == null || _pack.trim().length() == 0)
                {
                  // no package override or ns to package mapping
                  _pack = getPackageForURI(definitions.getTargetNamespace());
                }
            }
          // Must run first: it appends imported messages, port types, bindings, services and
          // schemas under this root, so every later getChildren call sees them.
          handleImport(root, root, wsdl, new Vector(), definitions);
          // Fault part types are collected before the types are compiled because xsd2java receives
          // both sets; element faults go to the complex set, type faults to the simple set.
          HashSet simpleFaultTypes = new HashSet();
          HashSet complexFaultTypes = new HashSet();
          getExceptionTypes(root, definitions, simpleFaultTypes,
            complexFaultTypes);
          // Each types element is compiled separately and merged into _xmlSchema; imported schemas
          // were moved under a types element, so they are included.
          if (!_notypes)
            {
              // process types
              NodeList types = getChildren(root, "types");
              int len = types.getLength();
              for (int i = 0; i < len; i++)
                {
                  Element type = (Element) types.item(i);
                  // Schemas appended by handleImport carry no _nodeNs entry, since they got their
                  // declarations copied onto themselves, and fall back to the root context.
                  Namespace types_ns = (Namespace) _nodeNs.get(type);
                  if (types_ns == null)
                    types_ns = definitions;                
                  parseTypes(type, types_ns, ast.getPkgsWithHolders(), options,
                     simpleFaultTypes, complexFaultTypes);
                }
            }
      
          // Guard that rebuilds the default registry if _mapper is null at this point, because
          // mapType and getElementType dereference it.
          if (_mapper == null)
            setTypeMappingRegistry(null);
          // Port types whose QName equals a service QName; both classes get a suffix later so
          // their file names differ.
          HashSet conflicts = getportTyeAndServiceConflicts(root, definitions);

          // Messages are parsed first because port type operations look up their input, output and
          // fault messages in this table by QName.
          Hashtable messages = parseMessages(root, definitions);
          Hashtable portTypes =
            parsePortTypes(root, definitions, messages,
                   simpleFaultTypes, complexFaultTypes, conflicts);
          // fix mapping of namespace to package
          String tns = definitions.getTargetNamespace();      
          // An nspkg entry for the target namespace wins even over an explicit package option from
          // here on, so exceptions, bindings, services and interfaces all use it.
          if (tns != null && tns.length() != 0 &&
              _ns2pack.containsKey(tns))
            {
              _pack = (String) _ns2pack.get(tns);
              info(Main._messages.get("wsdl2java.verbose.mapped.ns.to.pkg", 
                                      tns, _pack));
            }
          ASTPortType[] values = new ASTPortType[portTypes.size()];

          ast.setPortTypes((ASTPortType[]) portTypes.values().toArray(values));
          ast.makeAdjustments();
          // Runs after all port types exist and before bindings are parsed, so holder types and
          // fault exception classes are in place when bindings read the port type operations.
          fixInOutAndWriteExceptions(wsdl, ast, _pack);
          Hashtable bindings = parseBindings(root,
                                             definitions,
                                             portTypes,
                                             _pack);
          Hashtable services = parseServices(root,
                                             definitions,
                                             bindings,
                                             _pack,
                                             conflicts);
          // now make sure all bindings are used
          // the wsdl does not prevent the declaration of
          // a binding that is not used.
          // we "force" these into ASTService
          Map orphan = new HashMap(bindings);
          // Removes from the copy every binding that some service port references, keyed by the
          // binding's namespace URI plus local name; what remains is referenced by no port.
          for (Iterator it = services.values().iterator(); it.hasNext();)
            {
              ASTService service = (ASTService) it.next();
              ASTPort[] sp = service.getPorts();
              for (int i = 0; i < sp.length; i++)
            {
              QName qn = sp[i].getBinding().getQName();
              QName qn1 = new QName(qn.getNamespaceURI(),
                                    sp[i].getBinding().getLocalName());
              orphan.remove(qn1);                    
            }
            }
          // Each unreferenced binding gets a service of its own, e.g. binding "a.StockBinding"
          // with port type name "StockPortType" gives pkg "a.", name "a.Stock" after stripping the
          // eight-letter "porttype" suffix, port "a.StockPort" and service "a.StockService".
          for (Iterator it = orphan.values().iterator(); it.hasNext();)
            {
              ASTBinding b = (ASTBinding) it.next();
              info(Main._messages.get
                   ("wsdl2java.verbose.force.binding", b.getName()));
              // create ASTService with same package name
              int dot = b.getName().lastIndexOf(".");
              String pkg = "";
              if (dot > 0)
            pkg = b.getName().substring(0, dot + 1);
              String name = pkg +  b.getPortTypeName();
              // strip a trailing "porttype" from the name
              if (name.toLowerCase().endsWith("porttype"))
            name = name.substring(0, name.length() - 8);
              ASTPort[] sp = new ASTPort[1];
              sp[0] = new ASTPort(tns, name + "Port", b);                  
              // These synthetic services are keyed by a String name, while parseServices keys its
              // entries by QName.
              services.put(name + "Service",
                       new ASTService(tns, name + "Service", sp));
            }
          ASTService[] serviceValues = new ASTService[services.size()];
          ast.setServices((ASTService[]) services.values().toArray(serviceValues));
          // add xmlschema to the options - for marshaler generation
          String xmlschema = definitions.getXMLSchema();
          options.put("xsd", new String[] { xmlschema });        
          // generate type mapping file
          generateTypeMappingProperties(ast,
                        simpleFaultTypes,
                        complexFaultTypes);        
          // Even with nogenerate set, the type mapping properties above are already computed and
          // attached to the AST.
          if (!_nogenerate)
            outputInterfaces(wsdl, ast, _pack);        
          return ast;
        }
      catch (ClassCastException e)
        {
          e.printStackTrace();
          throw e;      
        }
      catch (IOException e)
        {
          // IO and SAX failures print a one-line message, falling back to toString when the
          // message is null, and print the stack only when the JBWDebug system property is set;
          // compile then returns null.
          String msg = e.getMessage();
          if (msg == null)
            msg = e.toString();
          System.out.println("error processing " + wsdl + ": " + msg);
          if (System.getProperty("JBWDebug") != null)
            e.printStackTrace();
        }
      catch (SAXException e)
        {
          String msg = e.getMessage();
          if (msg == null)
            msg = e.toString();
          System.out.println("error processing " + wsdl + ": " + msg);
          if (System.getProperty("JBWDebug") != null)
            e.printStackTrace();
        }
      return null;
    }

  /**
   * Adds a "tmN" property for each Java class in _xmlSchema, of the form "class marshaler
   * marshaler namespace localName none". For example namespace "urn:s", name "Point", class
   * "p.Point" gives "p.Point p.PointMarshaler p.PointMarshaler urn:s Point none". Fault classes
   * ending in _Type get a second entry for the matching _Exception class, and element faults get
   * entries from a second pass. The finished properties are attached to the AST.
   */
  public void generateTypeMappingProperties(ASTDocument ast,
                        HashSet simpleFaultTypes, HashSet complexFaultTypes)
    {
      // generate mapping wrt to _xmlSchema
      for (Iterator it = _xmlSchema.entrySet().iterator(); it.hasNext();)
        {
          // Each _xmlSchema key is a namespace URI and each value a TreeMap from local name to
          // either a Java class name or a QName.
          Map.Entry me = (Map.Entry) it.next();
          String ns = (String) me.getKey();
          TreeMap types = (TreeMap) me.getValue();
          if (types != null)
            {
              for (Iterator it1 = types.entrySet().iterator(); it1.hasNext();)
                {
                  Map.Entry me1 = (Map.Entry) it1.next();                
                  String name = (String) me1.getKey();
                  // only entries mapped to a java class are listed
                  if (me1.getValue() instanceof String)
                    {
                      // Only String values name a Java class; QName values link an element to its
                      // type and get no property.
                      String resolved = (String) me1.getValue();
                      // Classes the schema compiler could not produce, and the java.lang.Object
                      // fallback, would point at marshalers that do not exist, so they are
                      // skipped, including their fault entry.
                      if (_missing.contains(resolved) ||
                          "java.lang.Object".equals(resolved))
                        continue;
                      // primitives and arrays already have marshalers
                      if (!isPrimitive(resolved) && !isArray(resolved))
                        {
                          // isPrimitive and isArray test the resolved class name, so "int",
                          // "java.lang.String" or "p.Point[]" get no entry.
                          String java = resolved;
                          String marshaler = java + "Marshaler";                    
                          // The counter is shared by both loops and never reset in compile, so
                          // keys stay unique within _typeProps.
                          String key = "tm" + _tmCount++;
                          String value = java + " " + marshaler + " " +
                            marshaler + " " + ns + " " + name + " none";                    
                          _typeProps.put(key, value);
                        }
                      // is this a fault type?
                      QName qname = new QName(ns, name);                  
                      // Fault sets are checked with the name as given and with its first letter
                      // lowercased, e.g. "BadInput" and "badInput", so a match in either spelling
                      // counts; an empty name would fail charAt(0).
                      String name1 =
                        Character.toLowerCase(name.charAt(0)) +
                        name.substring(1);
                      QName qname1 = new QName(ns, name1);
                      // generate type mappings for exception classes
                      if (resolved.endsWith("_Type") &&
                          (simpleFaultTypes.contains(qname) ||
                           simpleFaultTypes.contains(qname1)))
                        {
                          // if type ends with _Type then replace by _Exception
                          String exc = resolved.substring(0, resolved.lastIndexOf("_")) +
                            "_Exception";
                          // The exception class, e.g. "p.BadInput_Exception" from
                          // "p.BadInput_Type", is mapped to the same XML type as the _Type class
                          // so its marshaler is found by that type.
                          String marshaler = exc + "Marshaler";                    
                          String key = "tm" + _tmCount++;
                          String value = exc + " " + marshaler + " " +
                            marshaler + " " + ns + " " + name + " none";                    
                          _typeProps.put(key, value);                                        
                        }
                    }
                }
            }
        }

      // type mappings for the exception classes of element faults
      for (Iterator it = complexFaultTypes.iterator(); it.hasNext();)
        {
          // Element faults hold element QNames; a null entry is skipped.
          QName fault = (QName) it.next();
          if (fault == null)
            continue;
          // get the type of the element
          QName type = getElementType(_xmlSchema, fault);
          // getElementType looks the element up under "<local>_element"; no entry, or a class that
          // does not end in _Type, adds nothing.
          if (type != null)
            {
              // The property names the element's type, not the element, as its namespace and local
              // name.
              String resolved = mapType(_xmlSchema, type);
              if (resolved != null && resolved.endsWith("_Type"))
                {
                  // get exception
                  String exc = resolved.substring
                    (0, resolved.lastIndexOf("_")) + "_Exception";
                  String marshaler = exc + "Marshaler";
                  String key = "tm" + _tmCount++;
                  String value = exc + " " + marshaler + " " +
                    marshaler + " " + type.getNamespaceURI() + " " +
                    type.getLocalPart() + " none";                    
                  _typeProps.put(key, value);
                }
            }
        }
      // Replaces the AST's mappings with the whole _typeProps, including entries loaded from
      // files.
      ast.setTypeMappings(_typeProps);
    }
  
  /**
   * Prints each service's toString on standard output, one per line.
   */
  public void printServices(ASTDocument ast)
    {
      ASTService[] sa = ast.getServices();
      for (int i = 0; i < sa.length; i++)
        System.out.println(sa[i].toString());
    }
  
  // handle import of definitions and associated elements
  private static void handleImport(Element parent,
                   Element node, String wsdl,
                   Vector imported,
                   Namespace parent_ns)
    {
      // Walks the import children of node, parses each location and merges it into parent, the
      // root of the main document, recursing into imports of imported definitions. The imported
      // vector is shared by the whole recursion to stop circular chains. A failing import is
      // warned and the loop moves on. Each definitions import builds its context on top of the
      // previous one, because definitions is reassigned inside the loop.
      Namespace definitions = parent_ns;
      NodeList imports = getChildren(node, "import");        
      int len = imports.getLength();
      for (int i = 0; i < len; i++)
        {
          Element imp = (Element) imports.item(i);
          String ns = imp.getAttribute("namespace");
          // An import without a namespace is warned about but still processed with an empty
          // namespace, which then does not override the imported document's own namespace.
          if (ns == null || ns.trim().length() == 0)
            {
              ns = "";
              warn(Main._messages.get("wsdl2java.warning.import.without.namespace", wsdl));            
            }
          String location = imp.getAttribute("location");
          // Without a location there is nothing to parse, so this import alone is skipped.
          if (location == null || location.trim().length() == 0)
            {
              warn(Main._messages.get("wsdl2java.warning.import.without.location", wsdl));
              continue;
            }
          // A location already seen returns from this call, so any imports listed after it in the
          // same element are not processed.
          if (imported.contains(location))
            // avoid circular chains
            return;
          imported.addElement(location);
          try
            {
               // parse the document, using its URI as the doc URI
              DocumentBuilder parser = getParser();
              Document doc = null;
              Exception ex = null;
              try
                {
                  // The location is first parsed as a URI, relative to the working directory when
                  // it is a plain path; only when that fails are the include directories tried.
                  doc = parser.parse(location);
                }
              catch (Exception e)
                {
                  ex = e;
                  // search include dirs for document
                  for (Iterator it=_incDirs.iterator(); it.hasNext();)
                    {
                      // "/" is appended rather than File.separator; each directory is tried in
                      // turn with dir as the system id, and the first successful parse ends the
                      // search.
                      String dir = (String) it.next();
                      if (!dir.endsWith("/"))
                        dir += "/";
                      try
                        {
                          doc = parser.parse(new FileInputStream(dir + location), dir);
                          ex = null;
                          break;
                        }
                      catch (Exception ex1)
                        {
                          ex = ex1;
                        }
                    }
                  // if still no document then throw the exception
                  if (ex != null)
                    throw ex;
                }
              // Reached only with a document; if every attempt failed, the last exception was
              // thrown and is reported by the catch below as a warning.
              Element root = doc.getDocumentElement();
              // root can be an absolute element Qname or
              // simply local name
              String name = root.getTagName();
              // Same suffix test as compile: "definitions" or "wsdl:definitions" are both accepted
              // without checking the prefix's namespace.
              if (name.toLowerCase().endsWith("definitions"))
                {
                  // can't check whether wsdl here wrt namespace
                  definitions = Namespace.getNamespace(definitions,
                                  root);
                  // adjust ns in case of error
                  if (ns.length() > 0)
                    definitions.setNamespaceURI(ns);
                  
                  // move types, messages, ptypes, bindings, and services to 
                  // current definitions
                  importSchemaElements(root, parent, definitions);
                  // Schemas are moved first, then messages, port types, bindings and services;
                  // each copied element is recorded in _nodeNs with this document's context so its
                  // prefixes resolve correctly later.
                  importElements(root, "message", parent, definitions);
                  importElements(root, "portType", parent, definitions);                
                  importElements(root, "binding", parent, definitions);
                  importElements(root, "service", parent, definitions);
                  info(Main._messages.get
                       ("wsdl2java.verbose.import.from.location",
                        "definitions", location, ns));
                  // parent stays the top root, so imports nested at any depth are merged into the
                  // main document; location replaces wsdl only for warning text.
                  handleImport(parent, root, location, imported, definitions);
                }
              else if (name.equalsIgnoreCase("schema") ||
                   name.endsWith(":schema"))
                {
                  // it is a schema - add it as a child to the types element
                  // this is done so that they can be parsed as one document
                  // thereby eliminating duplicate types due to multiple imported schemas
                  Node types = (Element) getChildNode(parent, "types");
                  // All imported schemas share one types element so they are compiled as one
                  // document and a type imported twice is defined once.
                  if (types == null)
                    {
                      // create types element
                      types = parent.getOwnerDocument().createElement("types");
                      parent.appendChild(types);
                    }                
                  // add namespace attributes
                  addNamespaceAttributes(root, definitions);                                
                  // importNode with deep=true copies the whole schema into the main document; the
                  // imported document itself is left unchanged.
                  types.appendChild(parent.getOwnerDocument().importNode(root, true));
                  info(Main._messages.get
                       ("wsdl2java.verbose.import.from.location",
                        "types", location, ns));                  
                }
              else
                {
                  // A root that is neither definitions nor schema is warned about and ignored.
                  warn(Main._messages.get
                   ("wsdl2java.warning.wrong.import.tag",
                    name, wsdl));
                }
            }
          catch (Exception e)
            {
              // Any failure above, including parse errors and include directory misses, ends up
              // here as a warning, with the stack only under JBWDebug or _debug.
              if (System.getProperty("JBWDebug") != null || _debug)
                e.printStackTrace();
              String message = e.getMessage();
              if (message == null)
                message = e.toString();
              warn(Main._messages.get
                   ("wsdl2java.warning.import.failed",
                    wsdl, message));
            }
        }
    }
  
  /**
   * Deep-copies every direct child of source whose tag ends with name into target's document and
   * appends it to target. The suffix match means "message" matches both "message" and
   * "wsdl:message". Recording the returned node in _nodeNs lets later passes resolve its prefixes
   * with the imported document's context.
   */
  private static void importElements(Element source, String name,
                     Element target, Namespace ns_source)
    {
      Document doc = target.getOwnerDocument();
      NodeList elems = getChildren(source, name);
      int len = elems.getLength();
      for (int i = 0; i < len; i++)
        {
          Node elem = target.appendChild(doc.importNode((Element) elems.item(i),
                                true));
          _nodeNs.put(elem, ns_source);
        }
    }

  /**
   * Collects the schema children of each types element of source and appends deep copies to
   * target's types element, creating one if target has none. A source without types is left
   * untouched, so no empty types element is created.
   */
  private static void importSchemaElements(Element source,
                       Element target,
                       Namespace ns_source)
    {
      Document doc = target.getOwnerDocument();
      NodeList types = getChildren(source, "types");        
      int len = types.getLength();
      if (len == 0)
        return;

      // Looked up by exact node name, so only an unprefixed "types" child is reused.
      Node parentTypes = (Element) getChildNode(target, "types");        
      if (parentTypes == null)
        {
          // create types element
          parentTypes = target.getOwnerDocument().createElement("types");
          target.appendChild(parentTypes);
        }                
      for (int i = 0; i < len; i++)
        {
          NodeList schemas = getChildren((Element) types.item(i), "schema");
          int slen = schemas.getLength();          
          for (int j = 0; j < slen; j++)
            {
              Element schema = (Element) schemas.item(j);
              // add namespace attributes
              addNamespaceAttributes(schema, ns_source);                                
              parentTypes.appendChild(doc.importNode(schema, true));              
            }
        }
    }

  /**
   * Fills only gaps in the schema element's declarations from the context of the document it came
   * from: targetNamespace when the schema has none, the default xmlns when it has none, and every
   * prefix the source declares that the schema does not. Prefixes the schema declares itself keep
   * their own value.
   */
  private static void addNamespaceAttributes(Element schema,
                                             Namespace source_ns)
    {
      // add namespace attributes
      Namespace ns = Namespace.getNamespace(new Namespace(), schema);
      // For example, a source context declaring "tns" and "xsd", with a schema declaring only
      // "xsd", gives the schema an added "xmlns:tns" attribute and keeps its own "xsd" binding.
      Map schema_ns = ns.getNSMap();        
      Map source_map = source_ns.getNSMap();
          
      // check global
      if (ns.getTargetNamespace().length() == 0)
        // add namespace to schema
        schema.setAttribute("targetNamespace", source_ns.getTargetNamespace());
          
      // check default
      if (ns.getNamespaceURI().length() == 0)
        schema.setAttribute("xmlns", source_ns.getNamespaceURI());
          
      // check ns's defined in parent doc
      // that are not defined in schema
      for (Iterator keys = source_map.keySet().iterator(); keys.hasNext();)
        {
          String key = (String) keys.next();
          if (!schema_ns.containsKey(key))
        {
          // add to the schema element
          String nsuri = source_ns.getNamespaceURI(key);
          schema.setAttribute("xmlns:" + key, nsuri);
        }
        }
    }
  
  /**
   * Derives a package name from a namespace URI through the util.xml Namespace class, written
   * fully qualified because the imported Namespace is a different class; any exception is warned
   * and gives "", the default package.
   */
  private static String getPackageForURI(String tns)
    {
      try
        {
          return com.syrorio.jbroker.util.xml.Namespace.getPackageForURI(
            tns);
        } catch (Exception ex)
        {
          warn(Main._messages.get("wsdl2java.warning.fail.tns.to.package", tns));
        }
      return "";
    }
  
  /**
   * First collects the QNames of messages referenced by fault elements of any port type operation,
   * then classifies the part of each such message that has exactly one part. A part with an
   * element attribute goes to complexes as the element QName; one with a type attribute goes to
   * simples as the type QName; primitive QNames are left out. Fault messages with zero or several
   * parts are not classified.
   */
  private void getExceptionTypes(Element definitions, Namespace definitions_ns,
                 HashSet simples, HashSet complexes)
    {
      NodeList ports = getChildren(definitions, "portType");
      int plen = ports.getLength();
      HashSet faults = new HashSet();
      for (int i = 0; i < plen; i++)
        {
          Element port = (Element) ports.item(i);
          // Port types copied from imported documents resolve their prefixes in that document's
          // context.
          Namespace port_ns = (Namespace) _nodeNs.get(port);
          if (port_ns == null)
            port_ns = definitions_ns;
          port_ns = Namespace.getNamespace(port_ns, port);         
          port_ns.getTargetNamespace();
          NodeList operations = getChildren(port, "operation");
          int olen = operations.getLength();
          for (int j = 0; j < olen; j++)
            {
              Element operation = (Element) operations.item(j);
              Namespace op_ns = Namespace.getNamespace(port_ns, operation);
              NodeList flist = getChildren(operation, "fault");
              int flen = flist.getLength();
              for (int k = 0; k < flen; k++)
                {
                  Element fault = (Element) flist.item(k);
                  Namespace fault_ns = Namespace.getNamespace(op_ns, fault);                  
                  Attr message = fault.getAttributeNode("message");
                  // A fault without a message attribute names nothing to classify.
                  if (message == null)
                    continue;
                  // get namespace from fault - NOT port or operation
                  String ns = fault_ns.getNamespaceURI(getPrefix(message));
                  // The prefix is resolved in the fault element's own context, which includes
                  // declarations on the operation and port type above it.
                  String name = getLocalName(message);
                  faults.add(new QName(ns, name));
                }
            }
        }
      
      // Messages are matched by QName(target namespace, name), the same key parseMessages uses.
      NodeList messages = getChildren(definitions, "message");
      int len = messages.getLength();
      for (int i = 0; i < len; i++)
        {
          Element message = (Element) messages.item(i);
          Namespace message_ns = (Namespace) _nodeNs.get(message);
          if (message_ns == null)
            message_ns = definitions_ns;
          message_ns = Namespace.getNamespace(message_ns, message);                             
          // The message's target namespace, not a prefix, forms the QName compared against the
          // collected fault QNames.
          String name = message_ns.getTargetNamespace();
          String localName = message.getAttribute("name");
          // if this is a fault then use it
          if (localName == null ||
              !faults.contains(new QName(name, localName)))
            continue;
          NodeList parts = getChildren(message, "part");
          int partCount = parts.getLength();
          // Only a single-part message qualifies; the element attribute is consulted only when
          // there is no type attribute.
          if (partCount == 1)
            {
              Element part = (Element) parts.item(0);
              Namespace part_ns = Namespace.getNamespace(message_ns, part);
              Attr type = part.getAttributeNode("type");
              if (type == null)
            {
              Attr elem = part.getAttributeNode("element");
              // Element QNames are resolved with the part's context; an element that is itself a
              // primitive QName is not treated as a complex fault.
              if (elem != null)
                {
                  // get tns wrt part_ns
                  QName qelem = new QName(part_ns.getNamespaceURI(getPrefix(elem)),
                              getLocalName(elem));
                  // check primitive
                  TypeMap map = _primitive.get(qelem);
                  // ignore if primitive
                  if (map == null)
                    complexes.add(qelem);
                }
            }
              else
            {
              // A primitive fault type such as an XML Schema string is left out, so it gets no
              // exception mapping.
              QName qtype = new QName(part_ns.getNamespaceURI(getPrefix(type)),
                          getLocalName(type));
              // check primitive
              TypeMap map = _primitive.get(qtype);
              // ignore if primitive
              if (map == null)
                simples.add(qtype);
            }
            }
        }        
    }

  /**
   * Returns the QNames of port types that equal a service QName, comparing target namespace and
   * name. For example service "Stock" and port type "Stock" in the same namespace conflict;
   * parsePortTypes then names the class "Stock_PortType" and parseServices gives the service the
   * file suffix "_Service".
   */
  private HashSet getportTyeAndServiceConflicts(Element definitions,
                    Namespace root_ns)
    {
      HashSet conflicts = new HashSet();
      // if type name conflict with service name
      // then we keep them separate
      // create set of service names
      // then go through the porttypes and add in case of conflict
      NodeList services = getChildren(definitions, "service");
      int len = services.getLength();
      HashSet serviceNames = new HashSet();
      for (int i = 0; i < len; i++)
        {
          Element service = (Element) services.item(i);          
          Namespace service_ns = (Namespace) _nodeNs.get(service);
          if (service_ns == null)
            service_ns = root_ns;
          service_ns = Namespace.getNamespace(service_ns, service);
          String tns = service_ns.getTargetNamespace();
          String name = service.getAttribute("name");
          if (name == null || name.trim().length() == 0)
            continue;
          // A prefixed service name is reduced to its local part; port type names are compared as
          // written.
          if (name.indexOf(":") > 0)
            name = getLocalName(name);
          QName qname = new QName(tns, name);
          serviceNames.add(qname);          
        }
      // and now the porttypes
      NodeList ports = getChildren(definitions, "portType");
      int plen = ports.getLength();
      new Hashtable();
      for (int i = 0; i < plen; i++)
        {
          Element port = (Element) ports.item(i);
          Namespace port_ns = (Namespace) _nodeNs.get(port);
          if (port_ns == null)
            port_ns = root_ns;
          port_ns = Namespace.getNamespace(port_ns, port);         
          String tns = port_ns.getTargetNamespace();
          String name = port.getAttribute("name");
          if (name == null || name.trim().length() == 0)
            continue;
          QName qname = new QName(tns, name);
          // A conflict needs the same target namespace as well as the same name; names differing
          // only in case are not matched here.
          if (serviceNames.contains(qname))
            conflicts.add(qname);
        }
      return conflicts;
    }
  
  /**
   * Compiles one types element with a fresh xsd2java generator and merges the result into
   * _xmlSchema. The result maps namespace URIs to tables of local names; a "type2holder" entry is
   * taken out first and merged into _xsdHolderMap. A namespace already in _xmlSchema has the new
   * entries put into its existing table, overriding equal local names. A types element with no
   * child nodes at all returns before _cg is replaced.
   */
  private void parseTypes(Element types, Namespace types_ns,
              HashSet pkgsWithHolders,
              Hashtable options,
              HashSet simples,
              HashSet complexes)
    throws java.io.IOException
    {
      // NOTE: assumption is made that all type elements
      // are schema elements
      // no type mapping is available for non-schema type
      // elements
      // check if child elements - if not then return
      if (types.getChildNodes().getLength() == 0)
        return;
      // have types element - may simply be a top level
      // schema/imported element 
      _cg = new com.syrorio.jbroker.tools.xsd2java.CodeGenerator(new Vector(),
                                                              System.out);      
      // The generator receives the registry, the holder package set, the missing-class set and
      // both fault sets; it also adds to _missing and the holder package set.
      TreeMap xmlschema =
        _cg.compile(types, types_ns, _source, _mapper,
            pkgsWithHolders, _missing, options, simples, complexes);
      // Removed before the merge loop because its value is not a per-namespace table of types.
      Map map = (Map) xmlschema.remove("type2holder");
      if (map != null)
        _xsdHolderMap.putAll(map);          
      for (Iterator it = xmlschema.entrySet().iterator(); it.hasNext();)
        {
          Map.Entry me = (Map.Entry) it.next();
          String key = (String) me.getKey();
          TreeMap value = (TreeMap) me.getValue();
          // Existing tables are updated in place, so references to them elsewhere see the new
          // entries.
          TreeMap old = (TreeMap) _xmlSchema.get(key);
          if (old == null)
            _xmlSchema.put(key, value);
          else
            old.putAll(value);            
        }
    }
  
  // get node's first desired child node
  private static Node getChildNode(Node node, String name)
    {
      // Returns the first direct child of any node type whose node name equals name exactly, or
      // null; prefixes are part of the node name, so "wsdl:types" does not match "types".
      NodeList children = node.getChildNodes();
      int len = children.getLength();
      for (int i = 0; i < len; i++)
        if (children.item(i).getNodeName().equals(name))
          return children.item(i);
      return null;
    }
  
  /**
   * Joins the node values of the documentation children found by getChildren, with a single space
   * between consecutive non-null values; with no such children the result is an empty string.
   */
  private String parseDocumentation(Element elem)
    {          
      String doc = "";
      NodeList children = getChildren(elem, "documentation");
      int len = children.getLength();
      for (int i = 0; i < len; i++)
        {
          String data = ((Element) children.item(i)).getNodeValue();
          if (data != null)
            {
              doc += data;
              if (i < len - 1)
                doc += " ";
            }
        }
      return doc;
    }
  /**
   * Builds one ASTPart per named part of the message, in document order, and stores them on m.
   * Unnamed and repeated part names are warned and skipped. A part with a type attribute maps that
   * type; one with only an element attribute records the element QName, its schema type through
   * getElementType, and the mapped Java class; with neither, the part becomes java.lang.Object.
   */
  private void parseParts(Element message, Namespace message_ns,
              ASTMessage m)
    {
      // the resolved part type determines the type of each parameter
      NodeList parts = getChildren(message, "part");
      int plen = parts.getLength();
      Hashtable partNames = new Hashtable();
      ArrayList x = new ArrayList();
      for (int i = 0; i < plen; i++)
        {          
          Element part = (Element) parts.item(i);
          Namespace part_ns = Namespace.getNamespace(message_ns, part);
          String name = part.getAttribute("name");
          if (name == null || name.trim().length() == 0)   
            {
              warn(Main._messages.get
               ("wsdl2java.warning.part.without.name",
                m.getName()));
              continue;
            }
          // The first part with a given name wins; later ones are dropped so parameter names stay
          // unique.
          if (partNames.containsKey(name))
            {
              warn(Main._messages.get
               ("wsdl2java.warning.part.already.defined",
                name, m.getName()));
              continue;
            }          
          // check whether the type is predefined
          // in xsd types or an xsd element
          Attr attr = part.getAttributeNode("type");
          // With no type attribute, the element attribute is tried; the type attribute takes
          // precedence when both are present.
          if (attr == null)
            {
              Attr attr1 = part.getAttributeNode("element");
              if (attr1 == null)
                {
                  // neither type or element
                  warn(Main._messages.get
                   ("wsdl2java.warning.part.missing.type",
                    name, m.getName()));
                  // The name is recorded so a later part of the same name is still rejected.
                  partNames.put(name, name);  // have seen the name
                  ASTPart p = new ASTPart(name, // part name
                              // no name for element
                              new QName(null, name),
                              // no schema type
                              null,
                              // is not an element - for now
                              false,
                              // no java type
                              "java.lang.Object");
                  x.add(p);
                  continue;              
                }
              QName qname = new QName(part_ns.getNamespaceURI(getPrefix(attr1)),
                          getLocalName(attr1));
              // t is null when no type is known for the element; mapType then yields
              // java.lang.Object for the part's Java type.
              QName t = getElementType(_xmlSchema, qname);
              partNames.put(name, name);
              ASTPart p = new ASTPart(name, // part name
                          // element name of the part
                          qname,
                          // this is the actual schema type for the element
                          // will be null if not specified
                          t,
                          // indicates a schema element
                          true,
                          // corresponding mapped java type
                          mapType(_xmlSchema, t));
              x.add(p);
            }
          else
            {
              // schema type
              if (part.getAttributeNode("element") != null)
                warn(Main._messages.get
                 ("wsdl2java.warning.part.both.type.element",
                  name, m.getName()));
              // The type prefix is resolved in the part's context, e.g. "xsd:int" with xsd bound
              // to XML Schema maps through the primitive mapper.
              QName type = new QName(part_ns.getNamespaceURI(getPrefix(attr)),
                         getLocalName(attr));
              partNames.put(name, name);  // have seen the name
              ASTPart p = new ASTPart(name, // part name
                          // no name for element
                          new QName(null, name),
                          type,
                          // is not an element - for now
                          false,
                          // corresponding java type
                          mapType(_xmlSchema, type));
              x.add(p);
            }
        }            
      m.setParts((ASTPart[]) x.toArray(new ASTPart[x.size()]));
    }

  /**
   * Returns a Hashtable of ASTMessage keyed by QName(target namespace, name). Each message's parts
   * are resolved right away, so the types must already be in _xmlSchema. A message without a name
   * aborts through error; a repeated QName is warned and the first definition kept.
   */
  private Hashtable parseMessages(Element definitions,
                  Namespace definitions_ns)
    {
      NodeList messages = getChildren(definitions, "message");
      int len = messages.getLength();
      Hashtable x = new Hashtable();
      for (int i = 0; i < len; i++)
        {
          Element message = (Element) messages.item(i);
          Namespace message_ns = (Namespace) _nodeNs.get(message);
          if (message_ns == null)
            message_ns = definitions_ns;          
          message_ns = Namespace.getNamespace(message_ns, message);
          String name = message_ns.getTargetNamespace();
          String localName = message.getAttribute("name");
          // DOM getAttribute returns an empty string for a missing attribute, so the trim test is
          // what catches a missing name.
          if (localName == null || localName.trim().length() == 0)
            error(Main._messages.get
              ("wsdl2java.error.message.missing.name"));
          QName qname = new QName(name, localName);
          // Duplicates are detected by namespace and name together, so equal names in different
          // target namespaces both stay.
          if (x.containsKey(qname))
            {
              warn(Main._messages.get
                   ("wsdl2java.warning.message.already.defined",
                    localName));
            }
          else
            {
              ASTMessage m = new ASTMessage(name,
                            localName);
              parseParts(message, message_ns, m);
              m.setDoc(parseDocumentation(message));
              x.put(qname, m);            
            }
        }
      return x;
    }

  /**
   * Resolves the operation's first input element to the declared message and returns the object
   * returnCopy gives for it, renamed and annotated for this operation, or null without an input.
   * The name is the input's name attribute, else the message's name, else the operation name, with
   * "Request" appended when there is also an output. A missing message attribute or undeclared
   * message aborts through error.
   */
  private ASTMessage parseInput(Element ptype, Namespace definitions_ns,
                String name, String ptypeName,
                Hashtable messages)
    {
      ASTMessage input = null;
      NodeList inputs = getChildren(ptype, "input");
      NodeList outputs = getChildren(ptype, "output");
      // Extra input elements are warned about and ignored; only the first is used.
      if (inputs.getLength() > 1)
        {
          warn(Main._messages.get
               ("wsdl2java.warning.multiple.inputs",
                name, ptypeName));
        }
      if (inputs.getLength() > 0)
        {
          Element in = (Element) inputs.item(0);
          Namespace input_ns = Namespace.getNamespace(definitions_ns, in);
          Attr imsg = in.getAttributeNode("message");
          // error throws, so the code below never runs with a null attribute or message.
          if (imsg == null)
            error(Main._messages.get
              ("wsdl2java.error.input.message.missing",
               name, ptypeName));
          // get ns of node as opposed to message
          ASTMessage amsg = (ASTMessage)
            messages.get(new QName(input_ns.getNamespaceURI(getPrefix(imsg)),
                       getLocalName(imsg)));
          if (amsg == null)
            error(Main._messages.get
              ("wsdl2java.error.input.not.declared",
               imsg.getNodeValue(), name, ptypeName));
          // The setters below act on the object returnCopy returns, not on the entry held in
          // messages.
          input = amsg.returnCopy();
          
          // A missing name attribute arrives as an empty string, which the trim test treats as
          // absent.
          String inputMessageName = in.getAttribute("name");
          if (inputMessageName == null || inputMessageName.trim().length() == 0)
            {
              if (input.getName() != null &&
              input.getName().length() > 0)
                inputMessageName = input.getName();
              else
                {
                  inputMessageName = name;
                  if (outputs.getLength() > 0)
                    // add ambiguity for in / out bindings
                    inputMessageName += "Request";
                }
            }          
          // The message takes the target namespace of the input element's context.
          input.setNsURI(input_ns.getTargetNamespace());
          input.setName(inputMessageName);
          input.setModeDoc(parseDocumentation(in));
        }
      return input;
    }

  /**
   * Same as parseInput for the first output element; the fallback name is the operation name plus
   * "Response", e.g. "getQuote" becomes "getQuoteResponse". Returns null when there is no output.
   */
  private ASTMessage parseOutput(Element ptype, Namespace definitions_ns,
                 String name, String ptypeName,
                 Hashtable messages)
    {
      ASTMessage output = null;
      NodeList outputs = getChildren(ptype, "output");
      if (outputs.getLength() > 1)
        {
          warn(Main._messages.get
               ("wsdl2java.warning.multiple.outputs",
                name, ptypeName));
        }
      if (outputs.getLength() > 0)
        {
          Element out = (Element) outputs.item(0);
          Namespace output_ns = Namespace.getNamespace(definitions_ns, out);
          Attr omsg = out.getAttributeNode("message");
          if (omsg == null)
            error(Main._messages.get
              ("wsdl2java.error.output.message.missing",
               name, ptypeName));
          ASTMessage amsg = (ASTMessage)
            messages.get(new QName(output_ns.getNamespaceURI(getPrefix(omsg)),
                         getLocalName(omsg)));
          if (amsg == null)
            error(Main._messages.get
              ("wsdl2java.error.output.not.declared",
               omsg.getNodeValue(), name, ptypeName));
          // Only the object returned by returnCopy is renamed and annotated below.
          output = amsg.returnCopy();          
          String outputMessageName = out.getAttribute("name");
          if (outputMessageName == null || outputMessageName.trim().length() == 0)
            {
              if (output.getName() != null &&
              output.getName().length() > 0)
                outputMessageName = output.getName();
              else
                {                  
                  outputMessageName = name + "Response";
                }
            }          
          output.setNsURI(output_ns.getTargetNamespace());
          output.setName(outputMessageName);
          output.setModeDoc(parseDocumentation(out));
        }
      return output;
    }
  
  /**
   * Turns each fault element of the operation into a fault message and chooses its Java class.
   * Unnamed faults and undeclared messages abort through error; repeated names and messages
   * without exactly one part are warned and skipped, and parts mapped to java.lang.Object are
   * skipped. A complex part whose QName is a known fault type and whose class ends in _Type gets
   * the matching _Exception class; other complex parts keep their class; simple parts get a class
   * from the message name. Faults are stored by fault name, so the resulting array is in hash
   * order.
   */
  private void parseFaults(Element ptype, Namespace definitions_ns,
               ASTOperation op, String ptypeName,
               Hashtable messages, HashSet simples, HashSet complexes)
    {
      NodeList faults = getChildren(ptype, "fault");
      int flen = faults.getLength();
      Hashtable faultMessages = new Hashtable();
      for (int i = 0; i < flen; i++)
        {
          Element fault = (Element) faults.item(i);
          Namespace fault_ns = Namespace.getNamespace(definitions_ns, fault);
          String faultMessageName = fault.getAttribute("name");
          // error throws, so an unnamed fault aborts the whole compile.
          if (faultMessageName == null || faultMessageName.trim().length() == 0)
            {
              error(Main._messages.get
                ("wsdl2java.error.fault.name.missing",
                 op.getName(), ptypeName));
            }          
          // Within one operation the first fault with a given name wins.
          if (faultMessages.containsKey(faultMessageName))
            {
              warn(Main._messages.get
                   ("wsdl2java.warning.fault.already.defined",
                    faultMessageName, op.getName(), ptypeName));
              continue;
            }
          Attr fmsg = fault.getAttributeNode("message");
          if (fmsg == null)
            error(Main._messages.get
              ("wsdl2java.error.fault.message.missing",
               op.getName(), ptypeName));
          // The message prefix is resolved in the fault element's context.
          String ns = fault_ns.getNamespaceURI(getPrefix(fmsg));
          String name = getLocalName(fmsg);
          // get the exception
          ASTMessage amsg = (ASTMessage)messages.get(new QName(ns, name));
          if (amsg == null)
            error(Main._messages.get
              ("wsdl2java.error.fault.not.declared",
               fmsg.getNodeValue(), op.getName(), ptypeName));          
          // A fault must have exactly one part, which becomes the exception's content.
          if (amsg.numParts() != 1)
            {
              warn(Main._messages.get
               ("wsdl2java.warning.fault.wrong.num.parts",
                fmsg.getNodeValue(), op.getName(), ptypeName));
              continue;
            }
          // Namespace, class and data type are changed on the object returnCopy gives back, which
          // is what gets stored for this operation.
          ASTMessage copy = amsg.returnCopy();      
          // reset namespace for fault
          copy.setNsURI(fault_ns.getTargetNamespace());
          // java.lang.Object means no type was found for the part, so no exception class could be
          // chosen.
          String val = copy.getPart(0).getDataType();
          if (val.equals("java.lang.Object"))
            {
              // skip faults without a known type
              continue;
            }
          // is this a complex type?
          // create name of the exception from this
          if (!isPrimitive(val) && !isArray(val) &&
              (_cg == null || !_cg.isSimpleType(copy.getPart(0).getTypeQName())))
            {
              // An element part is matched against the complex set by element QName, a type part
              // against the simple set by type QName.
              boolean boolElement = copy.getPart(0).isElement();
              QName qname;
              if (boolElement)
                qname = copy.getPart(0).getQName();
              else
                qname = copy.getPart(0).getTypeQName();
              // a fault can be an element or a type
              String name1 = qname.getLocalPart();
              // A first-letter-lowercased variant is also checked, e.g. "BadInput" and "badInput",
              // matching the same test in generateTypeMappingProperties.
              name1 = Character.toLowerCase(name1.charAt(0)) +
                name1.substring(1);
              QName qname1 = new QName(qname.getNamespaceURI(), name1);
              // check whether its really a fault
              if ((   (boolElement && (complexes.contains(qname) || complexes.contains(qname1))) ||
                      (!boolElement &&
                       (simples.contains(qname) || simples.contains(qname1)))) &&
                  val.endsWith("_Type"))
                {
                  // For example "p.BadInput_Type" becomes "p.BadInput_Exception", and the part's
                  // data type changes to that class too.
                  copy.setClassName(val.substring(0, val.lastIndexOf("_")) +
                                    "_Exception");
                  copy.getPart(0).setDataType(copy.getClassName());
                }
              else
                // note: we don't change the type name - as
                // this is the only one used - regardless of the
                // fault name used
                copy.setClassName(val);
              copy.setComplexTypeFault(true);
            }
          else
            {
              // take name of fault and use it as class name
              copy.setClassName(CodeGenUtil.fixClassName(copy.getName()));
              // Simple-type faults are the ones fixInOutAndWriteExceptions writes exception
              // classes for.
              copy.setComplexTypeFault(false);
            }
          copy.setFaultName(faultMessageName);
          copy.setModeDoc(parseDocumentation(fault));
          // Stored under the fault name, which parseSoapFaults later compares with the soap:fault
          // name attribute.
          faultMessages.put(faultMessageName, copy);
        }
      ASTMessage[] msgs = new ASTMessage[faultMessages.size()];
      op.setFaults((ASTMessage[]) faultMessages.values().toArray(msgs));
    }
  
  /**
   * Builds an ASTOperation for each named operation of the port type, with its input, output,
   * faults, parameter order and documentation, and stores the operations on portType. Operations
   * are kept in a table by mangled name: when a name repeats, the earlier entry is re-keyed under
   * its mangled name and the new one is mangled too; if the mangled names collide, the new one is
   * dropped with a warning.
   */
  private void parseOperation(Element ptype, Namespace definitions_ns,
                  ASTPortType portType,
                  Hashtable messages,
                  HashSet simples, HashSet complexes)
    {
      NodeList ops = getChildren(ptype, "operation");
      int olen = ops.getLength();
      String ptypeName = portType.getName();
      Hashtable operations = new Hashtable();
      for (int j = 0; j < olen; j++)
        {
          Element op = (Element) ops.item(j);
          // Each operation's context is derived from the port type's, so declarations on the
          // operation element apply to its children.
          Namespace op_ns = Namespace.getNamespace(definitions_ns, op);
          String name = op.getAttribute("name");
          if (name == null || name.trim().length() == 0)
            {
              warn(Main._messages.get
               ("wsdl2java.warning.operation.missing.name",
                ptypeName));
              continue;
            }
          ASTOperation a = new ASTOperation(op_ns.getTargetNamespace(),
                                            name);
          // An operation whose name yields no usable method name is skipped.
          String desired = a.getMethodName();
          if (desired == null || desired.trim().length() == 0)
            {
              warn(Main._messages.get
               ("wsdl2java.warning.operation.invalid.methodname",
                name, ptypeName));
              continue;
            }
          // Parsing order matters only in that faults are set on a directly, while input and
          // output are attached below through setInputOutput.
          ASTMessage input = parseInput(op, op_ns, a.getName(),
                        ptypeName, messages);
          ASTMessage output = parseOutput(op, op_ns, a.getName(),
                          ptypeName, messages);              
          parseFaults(op, op_ns, a, ptypeName, messages,
              simples, complexes);
          // notification - so we send a notification to someone
          if (output != null && input == null && !a.hasFaults())
            warn(Main._messages.get
             ("wsdl2java.warning.operation.notification",
              name, ptypeName));
                        
          // A non-null result names a part whose in and out declarations disagree, and aborts the
          // compile through error.
          String inout = a.setInputOutput(input, output);
          if (inout != null)
            error(Main._messages.get
              ("wsdl2java.error.parameter.inout.type",
               inout, a.getName(), ptypeName));
          // An operation whose messages have no parts at all is kept but warned about.
          if ((a.numInputParts() + a.numOutputParts()) == 0)
            // operation with no in and out
            warn(Main._messages.get
             ("wsdl2java.warning.operation.noinout",
              name, ptypeName));
          String paramOrder = op.getAttribute("parameterOrder");
          if (paramOrder != null && paramOrder.trim().length() != 0)
            {
              // append the parameters that are not found in the order
              int ix = a.setParameterOrder(paramOrder);
              // ix below the number of input parts means some input parts were not listed in
              // parameterOrder and were appended after the listed ones.
              if (ix < a.numInputParts())
                // append
                warn(Main._messages.get
                 ("wsdl2java.warning.parameterOrder.append",
                  name, ptypeName));
            }
          // Without a name clash the operation is stored under its plain name.
          String mangled = name;          
          // mangled equals name here, so containsKey and the get below use the same key.
          if (operations.containsKey(mangled)) 
            {
              ASTOperation a1 = (ASTOperation) operations.get(name);
              // mangle previous entry
              if (a1.getMangledName() == null ||
                  name.equals(a1.getMangledName()))
                {
                  // The earlier operation is re-keyed only once, while its mangled name is still
                  // null or equal to the plain name.
                  a1.setMangledName();
                  operations.remove(name);
                  operations.put(a1.getMangledName(), a1);
                }
              // The new operation gets a mangled name of its own, so both overloads can be stored.
              mangled = a.mangleName();
              // Two operations that mangle to the same name cannot both become methods, so the
              // later one is dropped.
              if (operations.containsKey(mangled) ||
                  mangled.equals(a1.getMangledName()))
                {
                  // operation with same mangled name
                  warn(Main._messages.get
                   ("wsdl2java.warning.overload.duplicate",
                    name, ptypeName));                  
                  continue;                  
                }
            } 
          // Set on every stored operation, plain or mangled, since bindings later look operations
          // up by their mangled name.
          a.setMangledName(mangled);          
          a.setDoc(parseDocumentation(op));
          operations.put(mangled, a);
        }
      ASTOperation[] ops1 = new ASTOperation[operations.size()];
      portType.setOperations((ASTOperation[]) operations.values().toArray(ops1));
    }  

  // messages: <messages> at definitions level
  // definitions is root for namespace resolution
  private Hashtable parsePortTypes(Element definitions,
                 Namespace definitions_ns,
                 Hashtable messages,
                 HashSet simples,
                 HashSet complexes,
                 HashSet conflicts)
    {
      // Returns a Hashtable of ASTPortType keyed by QName(target namespace, name), with operations
      // already parsed. A missing name or unusable class name aborts through error; a repeated
      // QName is warned and the first kept. No port types at all only produce a warning and an
      // empty table.
      NodeList ptypes = getChildren(definitions, "portType");
      int len = ptypes.getLength();
      Hashtable x = new Hashtable();
      if (len == 0)
        // warn that no porttypes are defined
        warn(Main._messages.get
         ("wsdl2java.warning.portType.missing"));
      for (int i = 0; i < len; i++)
        {
          Element ptype = (Element) ptypes.item(i);
          // Port types copied from imported documents use that document's context for their
          // prefixes.
          Namespace ptype_ns = (Namespace) _nodeNs.get(ptype);
          if (ptype_ns == null)
            ptype_ns = definitions_ns;
          ptype_ns = Namespace.getNamespace(ptype_ns, ptype);
          String tns = ptype_ns.getTargetNamespace();
          String name = ptype.getAttribute("name");
          // error throws, so the QName below is never built from a missing name.
          if (name == null || name.trim().length() == 0)
        // fatal NULL class name
            error(Main._messages.get
              ("wsdl2java.error.portType.missing.name"));
          QName qname = new QName(tns, name);
          if (x.containsKey(qname))
        // don't add another with same name
            warn(Main._messages.get
             ("wsdl2java.warning.portType.already.defined",
              name));
          else
            {
              ASTPortType y = new ASTPortType(tns, CodeGenUtil.fixClassName(name));
              // The class is renamed with "_PortType" when any entry of the same namespace in
              // _xmlSchema has the same name ignoring case, or a service shares its QName; e.g.
              // "Quote" with a schema type "quote" becomes "Quote_PortType".
              String cname = y.getClassName();
              if (cname == null || cname.trim().length() == 0)
        // fatal NULL Class name
            error(Main._messages.get
              ("wsdl2java.error.portType.invalid.classname",
               name));
              // if there is already a XSD type with this name
              // or a service with the same name then
              // rename the port type class
              if (complexTypeExists(_xmlSchema, qname) ||
              conflicts.contains(qname))
            {
              y.setClassName(cname + "_PortType");
            }
              parseOperation(ptype, ptype_ns, y, messages,
                 simples, complexes);
              y.setDoc(parseDocumentation(ptype));
              info(Main._messages.get
               ("wsdl2java.verbose.portType",
                name));
              x.put(qname, y);
            }
        }
      return x;
    }
  
  /**
   * Adds to nextService a port for each port element whose name is present and unique and whose
   * binding resolves to a parsed binding. The first address child decides the kind: a SOAP 1.1 or
   * 1.2 address gives an ASTSoapPort, an HTTP address an ASTHttpPort, and both need a location,
   * whose absence aborts through error. Other address kinds and ports without an address are
   * warned and left out.
   */
  private void parsePorts(Element service,
              Namespace service_ns,
              ASTService nextService,
              Hashtable bindings)
    {
      NodeList ports = getChildren(service, "port");
      int len = ports.getLength();
      Hashtable servicePorts = new Hashtable();
      for (int i = 0; i < len; i++)
        {
          Element port = (Element) ports.item(i);
          // The port's context is derived from the service's, which already accounts for imported
          // services.
          Namespace port_ns = Namespace.getNamespace(service_ns, port);
          String name = port.getAttribute("name");
          if (name == null || name.trim().length() == 0)
            {
              warn(Main._messages.get
                   ("wsdl2java.warning.port.missing.name",
                    nextService.getName()));
              continue;
            }
          // the name may be given with a prefix
          if (name.indexOf(":") > 0)
            // get local part
            name = getLocalName(name);
          // Port uniqueness is checked within this service only.
          QName qname = new QName(port_ns.getTargetNamespace(), name);
          if (servicePorts.containsKey(qname))
            {
              warn(Main._messages.get
               ("wsdl2java.warning.port.already.defined",
                name, nextService.getName()));   
              continue;
            }
          // An absent binding attribute gives an empty value through getAttributeNode returning
          // null, and both are rejected.
          Attr binding = port.getAttributeNode("binding");
          if (binding == null || binding.getValue().trim().length() == 0)
            {
              warn(Main._messages.get
               ("wsdl2java.warning.port.missing.binding", name));
              continue;
            }
          // The binding prefix is resolved in the port's context to match the QName(tns, name)
          // keys of the bindings table.
          QName bindingName =
            new QName(port_ns.getNamespaceURI(getPrefix(binding)),
                      getLocalName(binding));
          // Bindings that were skipped or dropped in parseBindings are not in the table, so ports
          // using them are left out.
          if (!bindings.containsKey(bindingName))
            {
              warn(Main._messages.get
               ("wsdl2java.warning.binding.not.declared",
                binding.getValue(), name, nextService.getName()));
              continue;
            }
          ASTPort nextPort =
            new ASTPort(port_ns.getTargetNamespace(),
                        CodeGenUtil.fixClassName(name),
                        (ASTBinding) bindings.get(bindingName));

          // only the first address element is used
          NodeList p = getChildren(port, "address");
          // Elements whose tag ends with "address" are found, so "soap:address", "soap12:address"
          // and "http:address" all qualify.
          if (p.getLength() > 0)
            {
              Element address = (Element) p.item(0);
              // An unprefixed address tag gives a null prefix; a failed lookup leaves URI empty,
              // which leads to the unsupported-transport warning.
              String prefix = getPrefix(address.getTagName());
              String URI = "";
              try
                {
              URI = port_ns.getNamespaceURI(prefix);
                }
              catch (Exception ex)
                {
                }
              // The address kind is decided by the namespace the prefix resolves to, not by the
              // prefix text.
              if (URI.equals(SOAP_URI) || URI.equals(SOAP12_URI))
                {
                  String location = address.getAttribute("location");
                  if (location == null || location.trim().length() == 0)
                    error(Main._messages.get
                      ("wsdl2java.error.location.not.declared",
                       address.getTagName(), name, nextService.getName()));
                  ASTSoapPort soapPort =
                    new ASTSoapPort(nextPort, location);
                  info(Main._messages.get
                   ("wsdl2java.verbose.port",
                    name));
                  servicePorts.put(qname, soapPort);
                }
              else if (URI.equals(HTTP_URI))
                {
                  // HTTP addresses are accepted here whether or not the nohttp option is set.
                  String location = address.getAttribute("location");
                  if (location == null || location.trim().length() == 0)
                    error(Main._messages.get
                      ("wsdl2java.error.location.not.declared",
                       address.getTagName(), name, nextService.getName()));
                  ASTHttpPort httpPort =
                    new ASTHttpPort(nextPort, location);
                  info(Main._messages.get
                   ("wsdl2java.verbose.port",
                    name));
                  servicePorts.put(qname, httpPort);
                }
              else
                // protocol not supported
                warn(Main._messages.get
                 ("wsdl2java.warning.transport.not.supported",
                  prefix));
            }
          else
            {
              warn(Main._messages.get
               ("wsdl2java.warning.address.not.declared",
                name, nextService.getName()));              
            }
        }
      // convert to array and add to service
      nextService.initPorts(servicePorts.size());      
      // initPorts is sized to the table first; ports of another kind would leave slots unused, but
      // only the two kinds above are ever put in the table.
      for (Iterator it1 = servicePorts.values().iterator(); it1.hasNext();)
        {
          ASTPort port = (ASTPort) it1.next();
          if (port instanceof ASTSoapPort)
            nextService.addPort((ASTSoapPort) port);
          else if (port instanceof ASTHttpPort)
            nextService.addPort((ASTHttpPort) port);
        }
    }

  // parse the services
  // definitions is root for namespace resolution
  private Hashtable parseServices(Element defs,
                  Namespace definitions_ns,
                  Hashtable bindings,
                                  String pack,
                  HashSet conflicts)
    {
      // Returns a Hashtable of ASTService keyed by QName(target namespace, local name), each with
      // its ports parsed. A service without a name aborts through error; a repeated QName is
      // warned and skipped before its ports are read. The service class name is package-qualified
      // with the nspkg package of its target namespace or else pack.
      NodeList services = getChildren(defs, "service");
      int len = services.getLength();
      Hashtable x = new Hashtable();
      for (int i = 0; i < len; i++)
        {
          Element service = (Element) services.item(i);
          // Services copied from imported documents keep that document's context.
          Namespace service_ns = (Namespace) _nodeNs.get(service);
          if (service_ns == null)
            service_ns = definitions_ns;
          service_ns = Namespace.getNamespace(service_ns, service);
          String tns = service_ns.getTargetNamespace();
          String name = service.getAttribute("name");
          if (name == null || name.trim().length() == 0)
            error(Main._messages.get
              ("wsdl2java.error.service.missing.name"));
          if (name.indexOf(":") > 0)
            // get local part
            name = getLocalName(name);
          // e.g. service "Stock" with pack "a.b" and no nspkg entry becomes "a.b.Stock".
          String packName = CodeGenUtil.fixClassName(name);
          // use the ns 2 package mapping when present
          String p = null;
          // An nspkg entry for the service's own namespace takes precedence over pack, so services
          // from imported namespaces can land in other packages.
          if (tns != null && tns.length() != 0 && 
              _ns2pack.containsKey(tns))
            {
              p = (String) _ns2pack.get(tns);
            }
          if (p == null)
            p = pack;
          if (p != null && p.trim().length() > 0)
            packName = p.trim() + "." + packName;
          QName qname = new QName(tns, name);
          // The first service with a given QName wins; its ports were parsed when it was added.
          if (x.containsKey(qname))
            {
              warn(Main._messages.get
               ("wsdl2java.warning.service.already.defined",
                name));
              continue;
            }
          // A service sharing its name with a schema entry, ignoring case, or with a port type
          // gets the file name suffix "_Service".
          ASTService service1 = new ASTService(tns, packName);
          // check conflict
          if (complexTypeExists(_xmlSchema, qname) ||
          conflicts.contains(qname))
            service1.setFileNameSuffix("_Service");
          info(Main._messages.get
               ("wsdl2java.verbose.service",
                service1.getLocalName()));              
          // Stored before its ports are parsed; parsePorts adds them to this same object.
          x.put(qname, service1);
          // add ports to service
          parsePorts(service, service_ns, service1, bindings);
        }
      return x;
    }

  /**
   * Reads the use, encodingStyle and namespace of the body elements and the header elements of one
   * binding input or output into in. The first non-empty use sets the expected use, or
   * currentSoapStyle when passed in; a later different use aborts through error. A literal use
   * forces the style "literal". The first body's encodingStyle and namespace win, and each header
   * marks its part as a header part.
   */
  private void parseSoapBody(NodeList bodies,
             NodeList headers,
                             String currentSoapStyle,
                             String name,
                             String ptypeName,
                             ASTSoapBodyMessage in)
    {
      String encodingStyle = null;
      String uri = null;
      String parts = "";     
      int len = bodies.getLength();
      for (int i = 0; i < len; i++)
        {          
          Element body = (Element) bodies.item(i);
          body.getAttribute("namespace");
          // A missing attribute reads as an empty string, which fails both tests below and
          // triggers the use warning.
          String use = body.getAttribute("use");
          String style = body.getAttribute("encodingStyle");
          String bodyUri = body.getAttribute("namespace");
          boolean usesLiteral = "literal".equalsIgnoreCase(use);
          if (use == null || (!usesLiteral && !"encoded".equalsIgnoreCase(use)))
            warn(Main._messages.get
             ("wsdl2java.warning.use.missing",
              "input", name, ptypeName));

          // currentSoapStyle is a parameter, so this tracking is local to the call; the caller
          // keeps its own value.
          if (currentSoapStyle == null)
            currentSoapStyle = use;
          else if (use != null &&
            !(currentSoapStyle.equalsIgnoreCase(use)))
            error(Main._messages.get
              ("wsdl2java.error.literal.encoding",
               name, ptypeName));
          else
            currentSoapStyle = use;
          // Literal use overrides any encodingStyle the body declares.
          if (usesLiteral)
            style = "literal";
          
          // the first body decides encoding style and namespace
          if (encodingStyle == null)
            encodingStyle = style;
          // Only the first body's values are kept; later bodies affect only the use check.
          if (uri == null)
            uri = bodyUri;
          if (body.getAttribute("parts") != null)
            parts += body.getAttribute("parts");
        }
      // use defaults for the case that nothing
      // is returned 
      if (currentSoapStyle != null && currentSoapStyle.trim().length() > 0)
        in.setUse(currentSoapStyle);
      // Empty values are not stored, leaving the message's defaults in place.
      if (encodingStyle != null && encodingStyle.trim().length() > 0)
        in.setEncodingStyle(encodingStyle);
      if (uri != null && uri.trim().length() > 0)
        in.setNamespace(uri);
      if (parts.trim().length() > 0)
        {
          StringTokenizer st = new StringTokenizer(parts);
          while (st.hasMoreTokens())
            st.nextToken();
        }
      // Headers take part in the same use check as the bodies, so one message cannot mix literal
      // and encoded.
      len = headers.getLength();
      for (int i = 0; i < len; i++)
        {
          Element header = (Element) headers.item(i);                
          String use = header.getAttribute("use");
          boolean usesLiteral = "literal".equalsIgnoreCase(use);
          if (use == null ||
              (!usesLiteral && !"encoded".equalsIgnoreCase(use)))
            warn(Main._messages.get
             ("wsdl2java.warning.use.missing",
              "input", name, ptypeName));

          if (currentSoapStyle == null)
            currentSoapStyle = use;
          else if (use != null &&
            !(currentSoapStyle.equalsIgnoreCase(use)))
            error(Main._messages.get
              ("wsdl2java.error.literal.encoding",
               name, ptypeName));
          else
            currentSoapStyle = use;
          
          // A header must name a part; a missing part attribute aborts through error.
          String part = header.getAttribute("part");
          if (part == null || part.length() == 0)
            {
          error(Main._messages.get
            ("wsdl2java.error.header.part.missing",
             name, ptypeName));             
            }
          // The part is looked up in the message and cast to ASTSoapPart; a name the message does
          // not have is warned about only.
          ASTSoapPart p =
            (ASTSoapPart) in.getPart(part);
          if (p != null)
            p.setHeaderPart(true);
          else
            warn(Main._messages.get
             ("wsdl2java.warning.header.invalid.part",
              part, name, ptypeName));                    
        }
    }

  /**
   * Handles a mime:multipartRelated element of a binding input or output. The first child element
   * of each mime:part decides: soap:body is parsed as the body, only once; mime:content marks a
   * part as a MIME part and changes its Java type; mime:mimeXml marks a part as a MIME part. Any
   * other tag, or no soap:body at all, aborts through error. Tags are compared with the literal
   * prefixes "soap:" and "mime:".
   */
  private void parseMimeMultiPart(Element multiPartRelated,
                  String soapStyle,
                  String name,
                  String ptypeName,
                  ASTSoapBodyMessage in)
    {
      // getChildren matches by tag suffix, so this finds children whose tag ends in "mime:part".
      NodeList multiPart = getChildren(multiPartRelated, "mime:part");
      int len = multiPart.getLength();
      boolean soapBodyDefined = false;
      for(int i=0; i<len; i++)
        {
          Element part = (Element) multiPart.item(i);
          NodeList children = getChildElements(part);
          NodeList headers = getChildren(part, "header");
          int clen = children.getLength();
          // The first element child decides the kind of the whole mime:part; further children are
          // checked only for mime:content.
          Element child = (Element) children.item(0);
          String tagName = child.getTagName();
          // Only the first soap:body counts; a second one is warned about and ignored.
          if (tagName.equals("soap:body"))
            {
              if (soapBodyDefined)
                {
                  warn(Main._messages.get
                   ("wsdl2java.warning.binding.multiple.soap.body",
                    name, ptypeName));
                }
              else
                {
                  // All element children of this mime:part are passed as bodies, together with its
                  // header elements.
                  parseSoapBody(children, headers, soapStyle, name, ptypeName, in);
                  soapBodyDefined = true;
                }
            }
          else if (tagName.equals("mime:content"))
            {
              // Without a part attribute the content binds to the message's only part; with
              // several parts the binding is ambiguous and aborts through error.
              String partName = child.getAttribute("part");
              if (partName == null ||
                  partName.trim().length() == 0)
                {
                  if (in.numParts() == 1)
                    // one part bind to it
                    partName = in.getPart(0).getName();
                  else
                    error(Main._messages.get
                      ("wsdl2java.error.binding.mimecontent.missing.part",
                       name, ptypeName));
                }
              String type = child.getAttribute("type");              
              if (type == null ||
              type.trim().length() == 0)
                {
                  // default type
                  type = "*/*";
                }
              else if (!MimeTypes.supportedMimeType(type))
                {
                  error(Main._messages.get
                    ("wsdl2java.error.binding.mimecontent.not.supported", 
                     type, partName, name));                   
                }
              // error throws when the part does not exist, so binding is non-null below.
              ASTSoapPart binding =
                (ASTSoapPart) in.getPart(partName);
              if (binding == null)
                {
                  error(Main._messages.get
                    ("wsdl2java.error.binding.mimecontent.invalid.part",
                     partName, name, ptypeName));
                }
              binding.setMimePart(true);
              binding.setMimeType(type);
              // get java type
              String dataType = binding.getDataType();
              // The part's Java type is replaced by the one MimeTypes gives for the content type.
              dataType = getMimeJavaType(type);
              // keep the array dimensions of the part type
              String tempDataType = binding.getDataType();
              // Array dimensions of the old type are kept except the one byte[] level: if
              // MimeTypes gives T, "byte[]" becomes T, "byte[][]" becomes T[] and "String[]"
              // becomes T[].
              while (!"byte[]".equals(tempDataType) && tempDataType.endsWith("[]"))
                {
                  dataType += "[]";
                  tempDataType = tempDataType.substring(0, tempDataType.length() - 2);
                }
              binding.setDataType(dataType);
              // In a message of mode 1, a part of mode 1 keeps its new type as both data and inout
              // type; a part of any other mode is passed in an ObjectHolder.
              if (in.getMode() == 1)
                {
                  if (binding.getMode() == 1)
                    {
                      binding.setInOutType(binding.getDataType());
                    }
                  else
                    {
                      // keep the inout type and pass it in a holder
                      binding.setInOutType(binding.getDataType());
                      binding.setDataType(_holders + "ObjectHolder");
                    }
                }
              else if (in.getMode() == 2 &&
                   in.hasOutParameters())
                {
                  // A message of mode 2 with out parameters always passes the MIME part in an
                  // ObjectHolder, keeping the real type as inout type.
                  binding.setInOutType(binding.getDataType());
                  binding.setDataType(_holders + "ObjectHolder");
                }                      
              // Further children are alternative contents for the same part; any other tag, or a
              // different part name, aborts through error.
              for (int int1 = 1; int1 < clen; int1++)
            {
              child = (Element) children.item(int1);
              String tagName1 = child.getTagName();
              if (!tagName1.equals("mime:content"))
                {
                  error(Main._messages.get
                    ("wsdl2java.error.binding.mimecontent.different",
                     tagName1, name, ptypeName));                    
                }
              // An alternative without a part attribute is taken to refer to the same part.
              String partName2 = child.getAttribute("part");
              if (partName2 != null &&
              partName2.trim().length() > 0 &&
              !partName.equals(partName2))
                {
                  // alternative contents must refer to the same part
                  error(Main._messages.get
                    ("wsdl2java.error.binding.mimecontent.multiple.parts",
                     name, ptypeName));                    
                }
            }
            }
          else if (tagName.equals("mime:mimeXml"))
            {
              // Same part selection as for mime:content: explicit name, else the only part, else
              // error.
              String partName = child.getAttribute("part");
              if (partName == null || partName.trim().length() == 0)
                {
                  if (in.numParts() == 1)
                    // assume that its the one part!!!
                    partName = in.getPart(0).getName();
                  else
                    error(Main._messages.get
                      ("wsdl2java.error.binding.mimexml.missing.part",
                       name, ptypeName));
                }
              ASTSoapPart binding =
                (ASTSoapPart) in.getPart(partName);
              if (binding == null)
                {
                  error(Main._messages.get
                    ("wsdl2java.error.binding.mimecontent.invalid.part",
                     partName, name, ptypeName));
                }
               // Only the MIME flag is set; the part keeps its XML-mapped Java type.
               binding.setMimePart(true);
              if (clen > 1)
                warn(Main._messages.get
                 ("wsdl2java.warning.binding.multiple.mimexml",
                  name, ptypeName));
            }
          else
            error(Main._messages.get
              ("wsdl2java.error.binding.mime.invalid.tag",
               tagName, name, ptypeName));
        }
      // A multipart binding without a soap:body has nothing describing the SOAP envelope, so the
      // compile is aborted.
      if (!soapBodyDefined)
        // missing soap body specification
        error(Main._messages.get
          ("wsdl2java.error.binding.mime.missing.soapbody",
           name, ptypeName));
    }

  /**
   * Returns one ASTSoapFaultMessage for each port type fault message, in the order of amsgs,
   * starting with soapStyle as encoding and nsuri as namespace. Each binding fault's first
   * soap:fault child then checks its use against the expected one and copies its encodingStyle and
   * namespace onto the message whose fault name equals the soap:fault name.
   */
  private ASTSoapFaultMessage[] parseSoapFaults(NodeList faults,
                                                String soapStyle,
                                                String name,
                                                String ptypeName,
                                                ASTMessage[] amsgs,
                                                String nsuri)
    {
      // check faults against operation fault messages
      String encodingStyle = soapStyle;
      String style = null;
      String uri = nsuri;
      // Every port type fault gets an entry, even one the binding does not describe, so the array
      // lines up with amsgs.
      ASTSoapFaultMessage[] msgs = new
        ASTSoapFaultMessage[amsgs.length];
      for (int i = 0; i < msgs.length; i++)
        {
          ASTSoapFaultMessage msg =
            new ASTSoapFaultMessage(amsgs[i], encodingStyle,
                                    style,
                                    uri);
          msgs[i] = msg;
        }
      // Binding faults are matched by the soap:fault name, not by position or by the wsdl:fault
      // name.
      int flength = faults.getLength();
      for (int i = 0; i < flength; i++)
        {
          Element f = (Element) faults.item(i);
          NodeList sf = getChildren(f, "soap:fault");
          if (sf.getLength() > 0)
            {
              // Only the first soap:fault child of each binding fault is read.
              Element element = (Element) sf.item(0);
              String faultUri = element.getAttribute("namespace");
              String use = element.getAttribute("use");
              String encoding = element.getAttribute("encodingStyle");
              String faultName = element.getAttribute("name"); // required
              if (use == null || (!"literal".equalsIgnoreCase(use) && !"encoded".equalsIgnoreCase(use)))
                warn(Main._messages.get
                 ("wsdl2java.warning.use.missing",
                  "fault", name, ptypeName));

              // With no expected use passed in, the first fault's use becomes the reference for
              // later faults; a different use aborts through error.
              if (encodingStyle == null)
                encodingStyle = use;
              else if (use != null &&
                !(encodingStyle.equalsIgnoreCase(use)))
                error(Main._messages.get
                  ("wsdl2java.error.literal.encoding",
                   name, ptypeName));
              // Every message with a matching fault name is updated; names were made unique per
              // operation in parseFaults.
              for (int int2 = 0; int2 < msgs.length; int2++)
                {
                  if (faultName != null &&
                      msgs[int2].getFaultName().equals(faultName))
                    {
                      if (encoding != null)
                        msgs[int2].setEncodingStyle(encoding);
                      if (faultUri != null)
                        msgs[int2].setNamespace(faultUri);
                    }
                }
            }
        }      
      return msgs;
    }

  // checks that the parts of an operation fit its style and use
  private void checkSoapConsistency(ASTSoapOperation op)
    {
      // Per the comments below, style 0 with encoding 2 is RPC encoded, style 1 with encoding 1 is
      // document literal and style 0 with encoding 1 is RPC literal. RPC encoded rejects element
      // parts and document literal rejects type parts, in input, output and non-remote fault
      // parts. Any other combination except RPC literal aborts through error.
      if (op.getStyle() == 0 &&
          op.getEncoding() == 2)
        {
          // for RPC encoded do NOT use element attributes
          ASTSoapBodyMessage input = (ASTSoapBodyMessage) op.getInput();
          if (input != null)
            {
              String part = input.getElementPart();
              if (part != null)
                error(Main._messages.get
                  ("wsdl2java.error.rpc.element",
                   part, op.getName()));
            }
          ASTSoapBodyMessage output = (ASTSoapBodyMessage) op.getOutput();
          if (!op.isVoid() && output != null)
            {
              String part = output.getElementPart();
              if (part != null)
                error(Main._messages.get
                  ("wsdl2java.error.rpc.element",
                   part, op.getName()));
            }
          // Only the first part of each fault message is checked, since parseFaults kept only
          // single-part faults.
          ASTMessage[] msgs = op.getFaults();
          for (int int1 = 0; int1 < msgs.length; int1++)
            {
              ASTSoapFaultMessage msg = (ASTSoapFaultMessage) msgs[int1];
              // fault messages have one part    
              if (msg != null && msg.hasParts())
                {
                  ASTPart part = msg.getPart(0);
                  if (part != null && !part.isRemote() &&
                      part.isElement())
                    error(Main._messages.get
                      ("wsdl2java.error.rpc.element",
                       part.getName(), op.getName()));
                }              
            }
        }
      else if (op.getStyle() == 1 &&
          op.getEncoding() == 1)
        {
          // for document literal do NOT use type attributes
          ASTSoapBodyMessage input = (ASTSoapBodyMessage) op.getInput();
          // For document literal the check is reversed: a part declared with a type attribute
          // aborts.
          if (input != null)
            {
              String part = input.getTypePart();
              if (part != null)
                error(Main._messages.get
                  ("wsdl2java.error.document.type",
                   part, op.getName()));
            }
          ASTSoapBodyMessage output = (ASTSoapBodyMessage) op.getOutput();
          if (!op.isVoid() && output != null)
            {
              String part = output.getTypePart();
              if (part != null)
                error(Main._messages.get
                  ("wsdl2java.error.document.type",
                   part, op.getName()));
            }
          ASTMessage[] msgs = op.getFaults();
          for (int int1 = 0; int1 < msgs.length; int1++)
            {
              ASTSoapFaultMessage msg = (ASTSoapFaultMessage) msgs[int1];              
              if (msg != null && msg.hasParts())
                {
                  ASTPart part = msg.getPart(0);
                  if (part != null && !part.isRemote() &&
                      !part.isElement())
                    error(Main._messages.get
                      ("wsdl2java.error.document.type",
                       part.getName(), op.getName()));
                }              
            }
        }
      else if (!(op.getStyle() == 0 &&
         op.getEncoding() == 1))
        // only RPC literal is supported besides the above
        {
          // The style and encoding codes are turned into names only for the error message.
          String style = Util.soapStyle(op.getStyle());
          String encoding = Util.soapEncoding(op.getEncoding());
          error(Main._messages.get
            ("wsdl2java.error.combination.unsupported",
               style, encoding, op.getName()));          
        }
    }

  /**
   * Builds an ASTSoapOperation for each binding operation and adds them to aSoapBinding. Each
   * binding operation is matched to a port type operation by name and the binding's input and
   * output names; ambiguous or unknown ones are skipped with a warning. soapAction and style come
   * from soap:operation, then input, output and faults are read, with the input's use expected of
   * the output and faults. Operations are kept one per mangled method name, and the consistency
   * check runs on each before it is stored.
   */
  private void parseSoapOperations(Element binding,
                                   Namespace bindingNamespace,
                                   ASTSoapBinding aSoapBinding,
                                   ASTPortType ptype,
                                   String SOAP_URI)
    {
      NodeList ops = getChildren(binding, "operation");
      int olen = ops.getLength();
      Hashtable operations = new Hashtable();
      Element op;
      ASTOperation a;
      ASTSoapOperation soapOp;
      String coreMethodName;
      // soapAction values seen so far
      HashSet soapActions = new HashSet();
      // soapActions collects actions across all operations of this binding so duplicates can be
      // reported.
      for (int j = 0; j < olen; j++)
        {
          op = (Element) ops.item(j);
          Namespace opNamespace = Namespace.getNamespace(bindingNamespace, op);
          String opName = op.getAttribute("name");
          // Names that give no method name are skipped, e.g. when the name attribute is missing
          // and reads as an empty string.
          String methodName = JavaUtil.toMethodName(opName);
          if (methodName == null || methodName.trim().length() == 0)
            {
              warn(Main._messages.get
                   ("wsdl2java.warning.opname.missing", ptype.getName()));
              continue;
            }
          // A missing input element gives a null name, while an input without a name attribute
          // gives "", which still counts as present below.
          NodeList inputs = getChildren(op, "input");
          int len1 = inputs.getLength();
          String inputName;
          if (len1 > 0)
        inputName = ((Element) inputs.item(0)).getAttribute("name");
          else
        inputName = null;
          NodeList outputs = getChildren(op, "output");
          len1 = outputs.getLength();
          String outputName;
          if (len1 > 0)
        outputName = ((Element) outputs.item(0)).getAttribute("name");
          else
        outputName = null;
                    
          a = null;
          try
            {
              // getOperation throws when the names match several port type operations; the binding
              // operation is then skipped as ambiguous.
              a = ptype.getOperation(opName, inputName, outputName);
            } catch (Exception ex)
            {
              warn(Main._messages.get
               ("wsdl2java.warning.binding.operation.multiple", 
                opName, ptype.getName()));
              continue;
            }
          if (a == null)
            {         
          warn(Main._messages.get
               ("wsdl2java.warning.binding.operation.not.defined", 
                opName, ptype.getName()));
          continue; 
            }
          // The mangled name from parseOperation is the method name, so overloaded port type
          // operations stay distinct here.
          coreMethodName = a.getMangledName();
          if (operations.containsKey(coreMethodName))
            {
              // skip as it causes overloadness problems
              warn(Main._messages.get
               ("wsdl2java.warning.binding.overload.duplicate",
                opName, aSoapBinding.getLocalName()));
               continue;
            }
          // Starts with the quoted empty string "\"\"" as soapAction and the binding's style; a
          // soap:operation child overrides both.
          soapOp = new ASTSoapOperation(opNamespace.getTargetNamespace(),
                                        opName,
                                        coreMethodName,
                                        // default soapAction
                                        "\"\"", 
                                        aSoapBinding.getStyle() // default style
                                        );
          soapOp.setSOAPURI(SOAP_URI);
          // Child tags are matched by suffix, so "soap12:operation" does not end with
          // "soap:operation" and is not read here.
          NodeList sops = getChildren(op, "soap:operation");
          if (sops.getLength() > 0)
            {
              Element sop = (Element) sops.item(0);
              String soapActionUri = sop.getAttribute("soapAction");
              if (soapActionUri != null)
                {
                  // Repeated non-empty actions only produce a warning and are still set on the
                  // operation; empty actions may repeat silently.
                  if (soapActions.contains(soapActionUri))
                    {
                      // empty soapActions may be repeated
                      if (!soapActionUri.equals(""))
                        warn(Main._messages.get
                         ("wsdl2java.warning.duplicate.soapAction",
                          opName, ptype.getName()));
                    }
                  else
                    soapActions.add(soapActionUri);
                }
              else
                {
                  soapActionUri = "\"\"";
                  warn(Main._messages.get
                   ("wsdl2java.warning.document.soapAction",
                    opName, ptype.getName()));
                }
              // Only "rpc" or "document", in any case, replace the binding's default style.
              String style = sop.getAttribute("style");
              soapOp.setAction(soapActionUri);
              if (style != null &&
                  (style.equalsIgnoreCase("rpc")
                   || style.equalsIgnoreCase("document")))
                // must be either doc or rpc 
                soapOp.setStyle(style);
            }
          NodeList inp;
          // opStyle stays null, so the first body's use decides what the input expects.
          String opStyle = null;
          String opEncodingStyle = null;
          String opNS = null;
          // The binding message is built from the port type operation's input, so its parts carry
          // the holder types set earlier.
          ASTSoapBodyMessage input =
        new ASTSoapBodyMessage(a.getInput());
          // Without an input element nothing is parsed and the message keeps the defaults of the
          // constructor.
          if (inputName != null)
            {
              Element desiredInput = (Element) inputs.item(0);
              inp = getChildren(desiredInput, "body");              
              NodeList hdrs = getChildren(desiredInput, "header");
              NodeList multiPartRelated = getChildren(desiredInput,
                                                      "mime:multipartRelated");
              // A plain soap:body takes precedence over a multipart MIME binding.
              if (inp.getLength() > 0)
                {
                  parseSoapBody(inp, hdrs, opStyle, methodName, ptype.getName(),
                    input);
                }
              else if (multiPartRelated.getLength() > 0)
                {
                  if (multiPartRelated.getLength() > 1)
                    warn(Main._messages.get("wsdl2java.warning.binding.multiple.mime",
                                    opName, ptype.getName()));
                  parseMimeMultiPart((Element)multiPartRelated.item(0),
                             opStyle,
                             methodName,
                             ptype.getName(),
                             input);                               
                }
              else
                {
                  // An input with neither body nor MIME binding aborts: with other child elements
                  // as unsupported, without any as a missing body.
                  NodeList children = getChildElements(desiredInput);
                  if (children.getLength() > 0)
                    error(Main._messages.get
                          ("wsdl2java.error.binding.soap.not.supported", 
                           ((Element) children.item(0)).getTagName(),
                           opName, ptype.getName()));
                  else
                        error(Main._messages.get
                              ("wsdl2java.error.binding.missing.soap.body", 
                               opName, ptype.getName()));                      
                }
            }           
          // The input's encoding string becomes the expected use for the output and the faults, so
          // a mismatch between them aborts through error.
          opEncodingStyle = input.getEncodingString();
          opNS = input.getNamespace();
          if (opNS != null && opNS.trim().length() > 0)
            soapOp.setNsURI(opNS);
          soapOp.setInput(input, false);              
          inp = null;
          // Built from the port type output in the same way as the input message.
          ASTSoapBodyMessage output = new ASTSoapBodyMessage(a.getOutput());
          // The output repeats the body-then-MIME search, and its fallbacks also abort through
          // error.
          if (outputName != null)
            {
              Element desiredOutput = (Element) outputs.item(0);
              inp = getChildren(desiredOutput, "body");    
              if (inp.getLength() > 0)
                {
                  NodeList hdrs = getChildren(desiredOutput, "header");
                  parseSoapBody(inp, hdrs, opEncodingStyle, methodName, ptype.getName(),
                                output);
                }
              else
                {
                  NodeList multiPartRelated = getChildren(desiredOutput,
                                                          "mime:multipartRelated");

                  if (multiPartRelated.getLength() > 0)
                    {
                      if (multiPartRelated.getLength() > 1)
                        warn(Main._messages.get("wsdl2java.warning.binding.multiple.mime",
                            opName, ptype.getName()));
                                         
                      parseMimeMultiPart((Element) multiPartRelated.item(0),
                                 opEncodingStyle, methodName, ptype.getName(),
                                 output);
                    }
                  else
                    {
                      NodeList children = getChildElements(desiredOutput);
                      if (children.getLength() > 0)
          				error(Main._messages.get
                                ("wsdl2java.error.binding.soap.not.supported", 
                                 ((Element) children.item(0)).getTagName(),
                                 opName, ptype.getName()));
                      else
          				error(Main._messages.get
                                ("wsdl2java.error.binding.missing.soap.body", 
                                 opName, ptype.getName()));                      
                    }                  
                }
            }
          // When the input gave no encoding, the output's encoding is used for the faults and for
          // the explicit encoding below.
          if (opEncodingStyle == null)
            opEncodingStyle = output.getEncodingString();
          output.getNamespace();              
          soapOp.setOutput(output, false);

          // Fault bindings are read only when the port type operation has faults; otherwise the
          // operation gets null faults.
          NodeList faults = getChildren(op, "fault");
          ASTMessage[] afaults = a.getFaults();
          int flen = afaults != null ? afaults.length : 0;
          ASTSoapFaultMessage[] sfaults = null;
          if (flen > 0)
            sfaults = parseSoapFaults(faults, opEncodingStyle, methodName,
                                      ptype.getName(), afaults,
                                      // use operation specific nsuri
                                      // for fault specifications
                                      soapOp.getNsURI());
          soapOp.setFaults(sfaults);
          // An operation with neither input nor output and at most one fault has no body to derive
          // its encoding from, so it is set explicitly.
          if (!a.hasInput() && !a.hasOutput() && flen <= 1)
            // no input and output: set the encoding explicitly
            soapOp.setEncoding(opEncodingStyle); 
          // Runs after input, output and faults are set because it inspects all three; a failure
          // aborts the compile.
          checkSoapConsistency(soapOp);
          // The table keyed by mangled name is what setOperations receives after the loop.
          operations.put(coreMethodName, soapOp);
          aSoapBinding.addOperation(soapOp);
        }
      ASTSoapOperation[] ops1 = new ASTSoapOperation[operations.size()];
      aSoapBinding.setOperations((ASTSoapOperation[])
                  operations.values().toArray(ops1));
    }

  // use portTypes for binding section
  // otherwise unknown message and port
  // returned
  private Hashtable parseBindings(Element definitions,
                  Namespace definitions_ns,
                  Hashtable portTypes,
                  String pack)
    {
      // Returns a Hashtable of ASTSoapBinding keyed by QName(target namespace, name). Each binding
      // needs a name, a type naming a parsed port type and a SOAP 1.1 or 1.2 binding child;
      // otherwise it is warned and skipped, and a missing transport aborts through error. Its
      // operations are then parsed and checked against the port type by adjustMimeDataTypes; on
      // success the port type is flagged for interface generation and the binding stored.
      NodeList bindings = getChildren(definitions, "binding");
      int len = bindings.getLength();
      Hashtable x = new Hashtable();
      Namespace binding_ns;
      String tns;
      String name;
      QName qname;
      String uri;
      Element binding;
      Element element;
      String className;
      for (int i = 0; i < len; i++)
        {
          binding = (Element) bindings.item(i);
          // Bindings copied from imported documents use that document's context for their
          // prefixes.
          binding_ns =  (Namespace) _nodeNs.get(binding);
          if (binding_ns == null)
            binding_ns =  definitions_ns;
          binding_ns = Namespace.getNamespace(binding_ns, binding);
          tns = binding_ns.getTargetNamespace();
          name = binding.getAttribute("name");
          if (name == null || name.trim().length() == 0)
            {
              warn(Main._messages.get
                   ("wsdl2java.warning.binding.name.missing"));
              continue;
            }
          // The class name gets the nspkg package of the binding's namespace, else pack; e.g.
          // "StockBinding" with pack "a.b" becomes "a.b.StockBinding".
          className = name;   
          // create package names here
          String p = null;
          if (tns != null && tns.length() != 0 && 
              _ns2pack.containsKey(tns))
            {
              p = (String) _ns2pack.get(tns);
            }
          if (p == null)
            p = pack;
          if (p != null && p.trim().length() > 0)
            className = p.trim() + "." + className;
          // Keyed by the plain name, not the package-qualified class name, because ports refer to
          // bindings by QName.
          qname = new QName(tns, name);
          if (x.containsKey(qname))
            {
              warn(Main._messages.get
               ("wsdl2java.warning.binding.already.defined",
                name));
              continue;
            }
          uri = binding.getAttribute("type");
          if (uri == null || uri.trim().length() == 0)
            {
          warn(Main._messages.get
               ("wsdl2java.warning.binding.type.missing",
                name));
          continue; 
            }    
          // The type attribute is a prefixed QName such as "tns:StockPortType", resolved in the
          // binding's context.
          String ptype_p = getPrefix(uri);
          String ptypeName = getLocalName(uri);          
          ASTPortType ptype = (ASTPortType)
            portTypes.get(new QName(binding_ns.getNamespaceURI(ptype_p),
                        ptypeName));
          if (ptype == null)
            {
              // no portType was declared
              // or the portType is invalid
              warn(Main._messages.get
               ("wsdl2java.warning.binding.without.portType",
                ptypeName));
              continue;
            }
          // Suffix matching finds "soap:binding", "soap12:binding" and "http:binding" alike; the
          // extension's namespace, not its prefix, decides below.
          NodeList extElem = getChildren(binding, "binding");
          // we are looking for a soap binding extensibility element
          int len1 = extElem.getLength();
          if (len1 == 0)
            {
          // no extensibility
          warn(Main._messages.get
               ("wsdl2java.warning.binding.without.extensibility",
                ptypeName));
          continue; 
            }
          if (len1 > 1)    
            warn(Main._messages.get
             ("wsdl2java.warning.binding.extensibility.multiple",
              ptypeName));              
          
          // With several extension elements only the first is used, after a warning.
          element = (Element) extElem.item(0);
          String ext_p = getPrefix(element.getTagName());
          String uri1 = binding_ns.getNamespaceURI(ext_p);
          // supported: soap -> uri
          String SOAP_URI = (String) _soapURIs.get(uri1);
          // _soapURIs maps the extension's namespace to a SOAP envelope namespace; any other
          // namespace, e.g. the HTTP binding, gets null and is skipped.
          if (SOAP_URI != null)
            {
              ASTSoapBinding aSoapBinding;
              // make sure that transport is set
              String transport = element.getAttribute("transport");
              // DOM returns an empty string for a missing transport, which the trim test rejects.
              if (transport == null || transport.trim().length() == 0)
                error(Main._messages.get
                  ("wsdl2java.error.transport.soapBinding",
                   name));
              // style can be either null, rpc or doc
              String style = element.getAttribute("style");
              // port type class name without package
              String mName = ptype.getClassName().indexOf(".") == -1
                ? ptype.getClassName()
                : ptype.getClassName().substring(ptype.getClassName().lastIndexOf(".") + 1);
              // mName is the port type class name without package, e.g. "a.b.Quote_PortType" gives
              // "Quote_PortType".
              aSoapBinding = new ASTSoapBinding(tns, className, // package name + binding name
                        ptype.getName(), // ptype port name
                        mName,
                        transport, style);
              parseSoapOperations(binding, binding_ns, aSoapBinding, ptype, SOAP_URI);       
              info(Main._messages.get
               ("wsdl2java.verbose.binding",
                aSoapBinding.getLocalName()));
              // A binding whose MIME part types disagree with a port type that an earlier binding
              // already flagged is dropped.
              if (adjustMimeDataTypes(aSoapBinding, ptype))
                {
                  // only if it all works
                  ptype.setGenerateInterface(true);
                  x.put(qname, aSoapBinding);
                }
              else
                warn(Main._messages.get
                 ("wsdl2java.warning.binding.porttype.conflict",
                  name));
            }
          else
            warn(Main._messages.get
             ("wsdl2java.warning.binding.not.supported",
              ext_p));
        }
      return x;
    }

  // in case of multipartmime fix binding datatypes
  private boolean adjustMimeDataTypes(ASTSoapBinding aSoapBinding,
                      ASTPortType ptype)
    {
      // Copies data types that the binding changed, such as MIME types, back onto the matching
      // port type parts, by part index. It returns false when a binding operation has no port type
      // operation, when the port type lacks an input or output the binding has parts for, or when
      // types differ and an earlier binding already flagged the port type. For example, a part
      // turned from "byte[]" into a MIME type updates the port type the first time; a second
      // binding with another type for it returns false.
      boolean generateInterface = ptype.getGenerateInterface();
      ASTOperation[] ops = aSoapBinding.getOperations();
      for (int i = 0; i < ops.length; i++)
        {
          String opName = ops[i].getName();
          String inputName = ops[i].hasInput() ? 
        ops[i].getInput().getName() : null;
          String outputName = ops[i].hasOutput() ?
        ops[i].getOutput().getName() : null;
          ASTOperation op = null;
          try
        {
          // An ambiguous lookup throws; it is treated as not found and makes the binding unusable.
          op = ptype.getOperation(opName, inputName, outputName);
        } catch (Exception ex)
        {
        }      
          if (op == null)
            return false;
          // The binding's parts are compared position by position with the port type's parts.
          if (ops[i].hasInput())
            {
              ASTPart[] parts = ops[i].getInput().getParts();
              int plen = parts.length;
              if (plen > 0)
                {
                  if (!op.hasInput())
                    return false;
                  ASTPart[] porttypeParts =
                op.getInput().getParts();
                  for (int int1 = 0; int1 < plen; int1++)
                {
                  // Both the data type and the inout type are copied, so the holder information
                  // stays consistent with the new type.
                  if (!parts[int1].getDataType().equals(porttypeParts[int1].getDataType()))
                    {
                      // if generate interface true
                      if (generateInterface)
                        return false;
                      porttypeParts[int1].setInOutType(parts[int1].getInOutType());
                      porttypeParts[int1].setDataType(parts[int1].getDataType());
                    }                                                
                }
                }
            }
          if (ops[i].hasOutput())
            {
              ASTPart[] parts = ops[i].getOutput().getParts();
              int plen = parts.length;
              if (plen > 0)
                {
                  if (!op.hasOutput())
                    return false;
                  ASTPart[] porttypeParts = op.getOutput().getParts();
                  for (int int1 = 0; int1 < plen; int1++)
                {
                  if (!parts[int1].getDataType().equals(porttypeParts[int1].getDataType()))
                    {
                      // if generate interface true
                      if (generateInterface)
                        return false;
                      porttypeParts[int1].setInOutType(parts[int1].getInOutType());
                      porttypeParts[int1].setDataType(parts[int1].getDataType());
                    }                                                
                }
                }
            }
        }
      return true;
    }
  
  /**
   * Writes one Java interface per port type into the package directory, e.g. destDir "out/" and
   * pack "a.b" give "out/a/b/". With _notallintfs set, port types that no SOAP binding flagged are
   * skipped. Each written file is added to _generatedFiles and reported in verbose mode.
   */
  private void outputInterfaces(String wsdl, ASTDocument ast, String pack)
    throws IOException
    {
      // Dots become directory separators; an empty package writes straight into destDir.
      String dest = _destDir + pack.replace('.', File.separatorChar);
      ensureDirExists(dest);      
      if (!dest.endsWith(File.separator))
        dest += File.separator;
      FileWriter out;
      ASTPortType[] ptypes = ast.getPortTypes();
      // Null entries are skipped; the file name is the port type's class name, including any
      // _PortType suffix.
      for (int i = 0; i < ptypes.length; i++)
        if (ptypes[i] != null)
          if (!_notallintfs || ptypes[i].getGenerateInterface())
            {
              String name = ptypes[i].getClassName();
              out = new FileWriter(dest + name + ".java");
              ptypes[i].outputInterface(out, escape(wsdl), name, pack); 
              out.close();
              _generatedFiles.addElement(new File(dest + name + ".java"));
              info(Main._messages.get
               ("wsdl2java.verbose.writing", dest + name + ".java")); 
            }
    }
  
  /**
   * Turns back slashes into forward slashes, e.g. "C:\w\s.wsdl" becomes "C:/w/s.wsdl", before the
   * path is embedded in generated sources.
   */
  String escape(String path)
    {
      // replace back slashes in paths on windows
      return path.replace('\\', '/');
    }

  /**
   * Creates the directory and any missing parents; a failed mkdirs aborts through error.
   */
  private void ensureDirExists(String dir)
    {
      File storage = new File(dir);
      if (storage.exists())
        return;
      boolean success = storage.mkdirs();      
      if (!success)
        error(Main._messages.get
          ("wsdl2java.error.unable.to.create.directory", storage));
    }
  
  /**
   * Writes the exception class and its marshaler for a fault message into the package directory,
   * unless the exception's file is already in _generatedFiles. Both files are added to the list
   * and reported. A message without a class name throws a RuntimeException.
   */
  private void writeException(String wsdl, ASTMessage msg, String pack)
    throws IOException
    {
      String cname = msg.getClassName();
      if (cname != null && cname.trim().length() != 0)
        {
          String dest = _destDir + pack.replace('.', File.separatorChar);
          if (!dest.endsWith(File.separator))
            dest += File.separator;
          if (_generatedFiles.contains(new File(dest + cname + ".java")))
            {
              // do NOT generate
              return;
            }
          ensureDirExists(dest);
          ExceptionWriter.writeException(escape(wsdl), msg, dest,
                          pack);
          _generatedFiles.addElement(new File(dest + cname + ".java"));
          info(Main._messages.get
               ("wsdl2java.verbose.writing", dest + cname + ".java")); 

          ExceptionMarshalerWriter.writeMarshaler(escape(wsdl), msg, dest, pack);
          _generatedFiles.addElement(new File(dest + cname + "Marshaler.java"));
          info(Main._messages.get
               ("wsdl2java.verbose.writing", dest + cname +
                "Marshaler.java")); 
        }
      else
        // fatal error
        throw new RuntimeException("fault message " + msg +
                            " has no class name");
    }

  /**
   * Resolves an XML type to a Java class name: the primitive mapper first, then _xmlSchema, where
   * a String is the class and a QName is followed recursively, then the registry. Anything
   * unresolved is warned about and gives java.lang.Object. For example, "A" mapped to QName(ns,
   * "B") and "B" mapped to "p.B" give "p.B".
   */
  private String mapType(TreeMap mapping, String split,
             String wsdlName)
    {
      TypeMap tm = _primitive.get(new QName(split, wsdlName));
      if (tm != null)
        return CodeGenUtil.getClassName(tm.getJavaType());
      if (mapping != null)
        {
          TreeMap found = (TreeMap) mapping.get(split);
          if (found != null)
            {
              Object x = found.get(wsdlName);
              if (x instanceof String)
                return (String) x;
              else if (x instanceof QName)
                {
                  // get mapping in split of the QName
                  QName qname = (QName) x;
                  // A QName that points to itself would recurse forever, so it aborts through
                  // error.
                  if (qname.equals(new QName(split, wsdlName)))
                    error(Main._messages.get
                      ("wsdl2java.error.recursive.type.mapping",
                       qname.toString(), split + ":" + wsdlName));

                  return mapType(mapping, qname.getNamespaceURI(),
                                 qname.getLocalPart());
                }
            }
        }
      QName extra = new QName(split, wsdlName);
      tm = _mapper.get(extra);
      if (tm != null)
        return tm.getJavaType().getName();
      else
        {
          warn(Main._messages.get
               ("wsdl2java.warning.missing.type",
                wsdlName, split));
          return "java.lang.Object";
        }
    }

  /**
   * A null type gives java.lang.Object, e.g. for an element part whose schema type is unknown.
   */
  private String mapType(TreeMap mapping,
             QName type)
    {
      if (type == null)
        return "java.lang.Object";
      return mapType(mapping, type.getNamespaceURI(),
             type.getLocalPart());
    }

  /**
   * Returns the XML type QName for a name: the primitive mapper's XML type, else a QName entry in
   * _xmlSchema, else the registry's XML type, else null. String entries in _xmlSchema are class
   * names and are not returned.
   */
  private QName getElementType(TreeMap mapping, String split,
                               String wsdlName)
    {
      TypeMap tm = _primitive.get(new QName(split, wsdlName));
      if (tm != null)
        return tm.getXMLType().getQName();
      if (mapping != null)
        {
          TreeMap found = (TreeMap) mapping.get(split);
          if (found != null)
            {
              Object x = found.get(wsdlName);
              // if a String - then it represents the one class for that
              // specific type
              // if not String - then it is an element
              if (x instanceof QName)
                return (QName) x;
            }
        }
      QName extra = new QName(split, wsdlName);
      tm = _mapper.get(extra);
      if (tm != null)            
        {
          return tm.getXMLType().getQName();
        }
      return null;
    }
  
  /**
   * Looks the element up under its local name plus "_element", e.g. element "Order" uses the key
   * "Order_element".
   */
  private QName getElementType(TreeMap mapping, QName elementName)
    {
      return getElementType
        (mapping, elementName.getNamespaceURI(),
         elementName.getLocalPart() + "_element");
    }

  /**
   * True when any local name in the namespace's table equals soapName ignoring case, whatever kind
   * of entry it is; e.g. "quote" matches "Quote". A namespace without a table gives false.
   */
  private boolean complexTypeExists(TreeMap _mapping, String split,
                    String soapName)
    {
      TreeMap found = (TreeMap) _mapping.get(split);
      if (found != null)
        {          
          for (Iterator it = found.keySet().iterator(); it.hasNext();)
        {
          // ignore case
          String name = (String) it.next();
          if (soapName.equalsIgnoreCase(name))
            return true;
        }
        }
      return false;
    }
  
  /**
   * Splits the QName into namespace URI and local part for the lookup.
   */
  private boolean complexTypeExists(TreeMap _mapping, QName soapName)
    {
      return complexTypeExists(_mapping, soapName.getNamespaceURI(),
                   soapName.getLocalPart());
    }
    
  /**
   * Always throws, so callers rely on it not returning: code after an error call, e.g. the use of
   * amsg after its null check, runs only when the check passed.
   */
  private static void error(String msg)
    {
      throw new RuntimeException(msg);
    }

  /**
   * Prints only in verbose mode, set from the verbose option.
   */
  private static void info(String msg)
    {
      if (_verbose)
        System.out.println(msg);
    }

  /**
   * Prints with a "warn: " prefix unless the nowarn option is set.
   */
  private static void warn(String msg)
    {
      if (!_nowarn)
        System.out.println("warn: " + msg);
    }

  /**
   * Creates a new factory and parser on every call, with three external-loading features turned
   * off where the parser supports them. The factory keeps its default, non-namespace-aware
   * setting, so tag names carry their prefixes, which is why lookups match tag suffixes and
   * resolve prefixes through Namespace.
   */
  private static DocumentBuilder getParser()
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      // do not resolve external entities of parsed documents
      disableFeature(f, "http://xml.org/sax/features/external-general-entities");
      disableFeature(f, "http://xml.org/sax/features/external-parameter-entities");
      disableFeature(f, "http://apache.org/xml/features/nonvalidating/load-external-dtd");
      DocumentBuilder parser;
      try
        {
          parser = f.newDocumentBuilder();
        }
      catch (ParserConfigurationException ex)
        {
          throw new RuntimeException("failed to instantiate parser: " + ex);
        }
      return parser;
    }

  /**
   * A parser that does not support the feature throws; that is ignored and parsing goes on with
   * its default.
   */
  private static void disableFeature(DocumentBuilderFactory f, String feature)
    {
      try
        {
          f.setFeature(feature, false);
        }
      catch (Exception ex)
        {
          // feature not supported by this parser
        }
    }

  /**
   * Takes the attribute value, e.g. "tns:Foo", and returns its prefix.
   */
  public static String getPrefix(Attr attr)
    {
      return getPrefix(attr.getValue());
    }
   
  /**
   * Splits at the last colon: "tns:Foo" gives "tns", "a:b:c" gives "a:b", and a name without a
   * colon gives null.
   */
  public static String getPrefix(String nsAttr)
    {
      int ns = nsAttr.lastIndexOf(":");
      return ns == -1 ? null : nsAttr.substring(0, ns);
    }

  /**
   * Takes the attribute value and returns its local part.
   */
  public static String getLocalName(Attr attr)
    {
      return getLocalName(attr.getValue());
    }
   
  /**
   * Splits at the last colon: "tns:Foo" gives "Foo", and a name without a colon comes back
   * unchanged.
   */
  public static String getLocalName(String nsAttr)
    {
      int ns = nsAttr.lastIndexOf(":");
      return ns == -1 ? nsAttr : nsAttr.substring(ns + 1);
    }

  // get java holder type for a named builtin type
  private static String getBuiltinHolder(String name)
    {
      // Delegates to HolderMap; getHolderType treats a null result as no built-in holder.
      return HolderMap.getBuiltinHolder(name);
    }

  /**
   * Delegates to MimeTypes to get the Java type for a MIME content type.
   */
  private static String getMimeJavaType(String name)
    {
      return MimeTypes.getJavaType(name);      
    }

  /**
   * Holder class produced for a schema type by xsd2java, or null when none was reported.
   */
  private String getXsdGeneratedHolder(String name)
    {
      return (String) _xsdHolderMap.get(name);
    }
  
  /**
   * Serializes the parsed document into a file in the working directory, with the name passed
   * through CodeGenUtil.fixName first; indent 1 and line width 60 only affect layout.
   */
  private static void dump(String name, Document doc)
    throws IOException
    {
      // escape bad chars in the file name first
      name = CodeGenUtil.fixName(name);
      File file = new File(name);
      FileOutputStream fos = new FileOutputStream(file);
      OutputFormat fmt = new OutputFormat(doc);
      fmt.setIndent(1);
      fmt.setLineWidth(60); // 60 chars / line
      BaseMarkupSerializer ser = new XMLSerializer(fos, fmt);
      ser.asDOMSerializer();
      ser.serialize(doc.getDocumentElement());      
      info(Main._messages.get
           ("wsdl2java.verbose.writing", name));
    }

  // simple helper for encoded arrays
  public boolean isArray(String type)
    {
      // Any name containing "[]" counts, e.g. "int[]" or "p.A[][]"; null is not an array.
      if (type == null)
        return false;
      return type.indexOf("[]") != -1;
    }

  /**
   * Returns the direct element children whose tag name ends with desiredName, so "body" matches
   * "body", "soap:body" and "soap12:body". The list is a snapshot, so elements appended to elem
   * afterwards, as handleImport does to the root, do not show up in it.
   */
  public static NodeList getChildren(Element elem, String desiredName)
    {
      NodeList children = elem.getChildNodes();
      int len = children.getLength();
      // must be element!!!
      ArrayList x = new ArrayList(len);
      for (int i = 0; i < len; i++)
        if (children.item(i) instanceof Element &&
        ((Element) children.item(i)).getTagName().endsWith(desiredName))
          {
            x.add(children.item(i));              
          }
      return new NodeListImpl(x);
    }

  /**
   * Returns a snapshot of all direct element children, skipping text, comments and other node
   * types.
   */
  public static NodeList getChildElements(Element elem)
    {
      NodeList children = elem.getChildNodes();
      int len = children.getLength();
      // must be element!!!
      ArrayList x = new ArrayList(len);
      for (int i = 0; i < len; i++)
        if (children.item(i) instanceof Element) 
          {
            x.add(children.item(i));              
          }
      return new NodeListImpl(x);
    }

  /**
   * Picks the holder class for a Java type: a built-in holder, else one generated by xsd2java,
   * else the name plus "Holder" with array brackets cut off, e.g. "p.A" and "p.A[]" both give
   * "p.AHolder".
   */
  public String getHolderType(String className)
    {
      String val = getBuiltinHolder(className);
      if (val != null)
        {
          return val;
        }
      val = getXsdGeneratedHolder(className);
      if (val != null)
        {
          return val;
        }
      int index = className.indexOf("[");      
      if (index == -1)
        {
          return className + "Holder";
        }
      // array types use the holder of the component name
      String name = className.substring(0, index);
      return name + "Holder";
    }

  /**
   * Compares against _primNames: the eight Java primitive names plus "java.lang.String",
   * "java.math.BigDecimal", "java.math.BigInteger" and "java.util.Calendar"; null is not
   * primitive.
   */
  public static boolean isPrimitive(String name)
    {
      if (name == null)
        return false;
      for (int i = 0; i < _primNames.length; i++)
        if (name.equals(_primNames[i])) return true;
      return false;
    }

  /**
   * Returns the same vector the constructor received.
   */
  protected Vector getGeneratedFiles()
    {
      return _generatedFiles;
    }

  /**
   * For each port type operation, records holder types and writes simple-type fault exceptions.
   * Input parts of mode 1 keep their type; other input parts keep it as inout type and take a
   * holder. Output parts become holders when the output has out parameters. Each simple-type fault
   * not named RemoteException is registered in _xmlSchema under its namespace, class name mapped
   * to the package-qualified class, and written unless already registered or nogenerate is set.
   */
  private void fixInOutAndWriteExceptions(String wsdl, ASTDocument ast, String pack)
    throws IOException
    {
      ASTPortType[] ptypes = ast.getPortTypes();
      for (int i = 0; i < ptypes.length; i++)
        if (ptypes[i] != null)
          {
            ASTOperation[] ops = ptypes[i].getOperations();
            for (int j = 0; j < ops.length; j++)
              if (ops[j] != null)
                {
                  ASTMessage in = ops[j].getInput();
                  ASTMessage out = ops[j].getOutput();
                  if (in != null)
                    for (int k = 0; k < in.numParts(); k++)
                      {
                        ASTPart p = in.getPart(k);
                        // The holder is chosen from the original data type, e.g. "p.A" becomes
                        // "p.AHolder", and the original stays available as the inout type.
                        if (p.getMode() == 1)
                          p.setInOutType(p.getDataType());
                        else
                          {
                            // keep the inout type and pass it in a holder
                            p.setInOutType(p.getDataType());
                            p.setDataType(getHolderType(p.getDataType()));
                          }                      
                      }
                  // only if there are out parameters
                  if (out != null && out.hasOutParameters())
                    for (int k = 0; k < out.numParts(); k++)
                      {
                        // All output parts switch to holders together, because out parameters are
                        // returned through holders rather than as a return value.
                        ASTPart p = out.getPart(k);
                        p.setInOutType(p.getDataType());
                        p.setDataType(getHolderType(p.getDataType()));
                      }
                  ASTMessage[] faults = ops[j].getFaults();
                  if (faults != null)
                    for (int k = 0; k < faults.length; k++)
                      {
                        // Complex-type faults use the schema-generated class and RemoteException
                        // is not generated, so neither gets an exception written here.
                        if (faults[k] != null &&
                            !faults[k].getName().equals("RemoteException") &&
                            !faults[k].getComplexTypeFault())
                          {
                            boolean exists = false;
                            String ns = faults[k].getNsURI();
                            String cname = faults[k].getClassName();
                            String pkg_cname;
                            // e.g. class "BadInput" with pack "a.b" is registered as
                            // "a.b.BadInput"; with an empty pack the plain class name is used.
                            if (pack != null && pack.trim().length() > 0)
                              pkg_cname = pack + "." + cname;
                            else
                              pkg_cname = cname;
                            // Registering the class in _xmlSchema also makes
                            // generateTypeMappingProperties add a type mapping for it later in
                            // compile.
                            TreeMap map = (TreeMap)
                              _xmlSchema.get(ns);                         
                            if (map == null)
                              {
                                map = new TreeMap();
                                _xmlSchema.put(ns, map);
                                map.put(cname, pkg_cname);
                              }
                            else
                              {
                                // An existing entry with this name, whether from a schema or an
                                // earlier fault, means the class is not written again.
                                Object x = map.get(cname);
                                if (x != null)
                                  {
                                    exists = true;
                                  }
                                else
                                  map.put(cname, pkg_cname);
                              }
                            if (!exists && !_nogenerate)
                              writeException(wsdl, faults[k], pack);
                          }
                      }
                }
          }
    }

  /**
   * Cached Class references filled while _primitives is initialized.
   */
  static Class stringClass;
  static Class bigDecimalClass;
  static Class bigIntegerClass;
  static Class calendarClass;
  
  /**
   * Classes whose names isPrimitive reports: the eight primitive types plus String, BigDecimal,
   * BigInteger and Calendar; each conditional loads the class once and caches it in its field.
   */
  private static final Class[] _primitives =
    {boolean.class, byte.class, char.class, double.class,
     float.class, int.class, long.class, short.class,
     stringClass == null
     ? stringClass = loadClass("java.lang.String") : stringClass,
     bigDecimalClass == null
     ? bigDecimalClass = loadClass("java.math.BigDecimal")
     : bigDecimalClass,
     bigIntegerClass == null
     ? bigIntegerClass = loadClass("java.math.BigInteger")
     : bigIntegerClass,
     calendarClass == null
     ? calendarClass = loadClass("java.util.Calendar") : calendarClass
    };
  /**
   * Sized from _primitives, which must therefore be declared before it.
   */
  private static final String[] _primNames = new String[_primitives.length];
  
  /**
   * Fills the names after _primitives is built; for primitive classes getName gives "int",
   * "boolean" and so on.
   */
  static
    {
      for (int i = 0; i < _primitives.length; i++)
    _primNames[i] = _primitives[i].getName();
    }

  /**
   * Cached Class references filled while _nonPrimitiveMappings is initialized.
   */
  static Class setMappingClass;
  static Class listMappingClass;
  static Class mapMappingClass;
  static Class mapEntryMappingClass;
  static Class classMappingClass;
  static Class qNameMappingClass;
  static Class bindingMappingClass;
  static Class serviceObjectMappingClass;
  static Class elementMappingClass;

  /**
   * A missing class becomes NoClassDefFoundError, so it fails initialization of this class instead
   * of returning null.
   */
  static Class loadClass(String name)
    {
      try
        {
          return Class.forName(name);
        } catch (ClassNotFoundException ex)
        {
          NoClassDefFoundError err =
        new NoClassDefFoundError(ex.getMessage());
          throw err;
        }
    }
  
  /**
   * Mapping classes whose TypeMaps setTypeMappingRegistry adds to the default registry; they are
   * loaded during class initialization, so if any of them is absent the class cannot initialize.
   */
  private static Class[] _nonPrimitiveMappings =
    {
      setMappingClass == null
      ? setMappingClass =
      loadClass("com.syrorio.jbroker.web.core.mapping.SetMapping")
      : setMappingClass,
      listMappingClass == null
      ? listMappingClass =
      loadClass("com.syrorio.jbroker.web.core.mapping.ListMapping")
      : listMappingClass,
      mapMappingClass == null
      ? mapMappingClass =
      loadClass("com.syrorio.jbroker.web.core.mapping.MapMapping")
      : mapMappingClass,
      mapEntryMappingClass == null
      ? mapEntryMappingClass =
      loadClass("com.syrorio.jbroker.web.core.mapping.MapEntryMapping")
      : mapEntryMappingClass,
      classMappingClass == null
      ? classMappingClass =
      loadClass("com.syrorio.jbroker.web.core.mapping.ClassMapping")
      : classMappingClass,
      qNameMappingClass == null
      ? qNameMappingClass =
      loadClass("com.syrorio.jbroker.web.core.mapping.QNameMapping")
      : qNameMappingClass,
      bindingMappingClass == null
      ? bindingMappingClass =
      loadClass("com.syrorio.jbroker.web.core.mapping.BindingMapping")
      : bindingMappingClass,
      serviceObjectMappingClass == null
      ? serviceObjectMappingClass =
      loadClass("com.syrorio.jbroker.web.core.mapping.ServiceObjectMapping")
      : serviceObjectMappingClass,
      elementMappingClass == null
      ? elementMappingClass =
      loadClass("com.syrorio.jbroker.web.soap.mapping.ElementMapping")
      : elementMappingClass
    };
  
  /**
   * Fixed NodeList over a list built by getChildren or getChildElements; it does not follow later
   * changes to the DOM.
   */
  static final class NodeListImpl
    implements NodeList
    {
      private final ArrayList _list;
      
      NodeListImpl(ArrayList desired)
    {
      _list = desired;
    }
  
      public Node item(int i)
    {
      return (Node) _list.get(i);
    }
      
      public int getLength()
    {
      return _list.size();
    }
    }

  // SOAP binding namespace -> SOAP envelope namespace
  private static HashMap _soapURIs = new HashMap();
  
  /**
   * Maps each SOAP binding namespace to the SOAP envelope namespace for that version;
   * parseBindings looks up the extension element's namespace here and passes the result to each
   * operation.
   */
  static
    {
      _soapURIs.put(SOAP12_URI,"http://www.w3.org/2002/06/soap-envelope");
      _soapURIs.put(SOAP_URI, "http://schemas.xmlsoap.org/soap/envelope/");
    }
}
