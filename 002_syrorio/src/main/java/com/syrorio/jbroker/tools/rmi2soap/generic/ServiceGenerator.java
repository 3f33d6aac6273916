/*
 * Generates Java source for JAX-RPC service classes from a parsed WSDL AST. generate reads the
 * options, then for each named service calls generateServiceInterface, which writes an interface
 * extending javax.xml.rpc.Service, and, only if that interface file was newly written,
 * generateServiceImpl, which writes a class extending the library's ServiceImpl. Both writers
 * share generateBody, which emits one getter per port, abstract in the interface and implemented
 * in the class. The implementation class is assembled in a fixed order: constructor, initialize,
 * body with lookup helpers and createCalls, static field declarations, then the static initializer
 * that fills the mapping tables. setASTDoc must be called before generate, and _serviceName and
 * _fileName are overwritten for every file written.
 */
package com.syrorio.jbroker.tools.rmi2soap.generic;

import com.syrorio.jbroker.tools.rmi2soap.Util;
import com.syrorio.jbroker.tools.wsdlast.ASTBinding;
import com.syrorio.jbroker.tools.wsdlast.ASTDocument;
import com.syrorio.jbroker.tools.wsdlast.ASTHttpPort;
import com.syrorio.jbroker.tools.wsdlast.ASTMessage;
import com.syrorio.jbroker.tools.wsdlast.ASTOperation;
import com.syrorio.jbroker.tools.wsdlast.ASTPart;
import com.syrorio.jbroker.tools.wsdlast.ASTPort;
import com.syrorio.jbroker.tools.wsdlast.ASTService;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapBinding;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapBodyMessage;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapOperation;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapPort;
import com.syrorio.jbroker.util.Formatter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.xml.namespace.QName;

public class ServiceGenerator implements com.syrorio.jbroker.tools.rmi2soap.CodeGenerator, Constants {
    /**
     * Parsed WSDL document every generator method reads from; generate dereferences it outside its
     * try block, so it must be set through setASTDoc first.
     */
    protected ASTDocument _astdoc;
    /**
     * Fully qualified name of the file currently being written; _fileName is the name
     * Util.fileName derives from it and is used as the generated type's name.
     */
    protected String _serviceName;
    protected String _fileName;
    /**
     * _copyOnLocal is true unless the "localnocopy" option is present; _oldstyle selects the stub
     * naming scheme used in the static section and port getters.
     */
    protected boolean _copyOnLocal, _oldstyle;
    /**
     * Suffix appended to the service name to name the implementation class, and cut back off to
     * name the interface it implements.
     */
    protected String _servimplext;
    /**
     * Maps the SOAP encoding namespace URI to the short name "soap"; filled once by the static
     * block below.
     */
    static HashMap encodingURIMapping = new HashMap();
    private static final boolean _debug = false;

    static {
        encodingURIMapping.put("http://schemas.xmlsoap.org/soap/encoding/", "soap");
    }

    public ServiceGenerator() {
    }

    public void setASTDoc(ASTDocument astDoc) {
        _astdoc = astDoc;
    }

    public boolean generate(Hashtable opts, Vector fileList) {
        // For these flags only the presence of the key matters; its value is never inspected.
        _copyOnLocal = (opts.get("localnocopy") == null);

        _oldstyle = (opts.get("oldstyle") != null);

        // The option may arrive as a String or as a String[], in which case only the first element
        // is used.
        Object obj = opts.get("servimplext");
        _servimplext = null;
        if (obj != null) {
            if (obj instanceof String) {
                _servimplext = (String)obj;
            } else if (obj instanceof String[]) {
                _servimplext = ((String[])obj)[0];
            }
        }

        // Missing or empty suffix falls back to "Impl", so a service file named "StockService"
        // yields "StockServiceImpl".
        if (_servimplext == null || _servimplext.length() == 0)
            _servimplext = "Impl";

        boolean rc = true;
        ASTService[] services = _astdoc.getServices();
        // A document with no services generates nothing and still reports success.
        if (services == null)
            return rc;

        // The first exception from any service ends the loop: later services are skipped and false
        // is returned, while files already written stay on disk and in fileList.
        try {
            for(int i = 0; i < services.length; i++) {
                // Services without a name are skipped because their file name cannot be formed.
                if (services[i] != null && services[i].getName() != null) {
                    // The implementation is only generated when the interface was written now, so
                    // a service whose interface file is already in fileList gets neither file
                    // again.
                    if (generateServiceInterface(services[i], opts, fileList))
                        generateServiceImpl(services[i], opts, fileList);
                }
            }
        } catch(Exception ex) {
            ex.printStackTrace();
            rc = false;
        }

        return rc;
    }

    public boolean generateServiceInterface(ASTService service, Hashtable opts, Vector filelist) throws Exception {
        // Package and file name are joined by plain concatenation, so any separator must already
        // be part of getPackage's value.
        _serviceName = service.getPackage() + service.getFileName();
        _fileName = Util.fileName(_serviceName);

        File ioFile = Util.getFile((File)opts.get("destDir"), _serviceName);

        // fileList doubles as the record of files produced in this run; returning false tells
        // generate to skip the implementation class.
        if (filelist.contains(ioFile))
            return false;

        if (opts.get("verbose") != null)
            System.out.println("creating: "+ioFile.getPath());

        FileOutputStream fos = new FileOutputStream(ioFile);
        Formatter out = new Formatter("    ", fos);

        Util.generateHeader(out, _serviceName);

        out.println("public interface "+_fileName);
        out.println("    extends javax.xml.rpc.Service");

        out.println("{");
        // Passing false makes generateBody emit only getter declarations ending in a semicolon.
        generateBody(service, opts, out, false);
        out.println("}");

        out.flush();

        fos.close();
        // The file is recorded only after it has been fully written and closed.
        filelist.addElement(ioFile);
        return true;
    }

    public boolean generateServiceImpl(ASTService service, Hashtable opts, Vector filelist) throws Exception {
        // Same naming as the interface with the suffix appended, so the two files differ only by
        // that suffix.
        _serviceName = service.getPackage() + service.getFileName()+_servimplext;
        _fileName = Util.fileName(_serviceName);

        File ioFile = Util.getFile((File)opts.get("destDir"), _serviceName);
        
        if (filelist.contains(ioFile))
            return false;

        if (opts.get("verbose") != null)
            System.out.println("creating: "+ioFile.getPath());

        FileOutputStream fos = new FileOutputStream(ioFile);
        Formatter out = new Formatter("    ", fos);

        Util.generateHeader(out, _serviceName);

        out.println("public class "+_fileName);
        out.startBlock();
        out.println("extends com.syrorio.jbroker.web.xml.rpc.ServiceImpl ");
        // The interface name is recovered by cutting at the last occurrence of the suffix, e.g.
        // "StockServiceImpl" with "Impl" gives "StockService", matching the name written by
        // generateServiceInterface.
        out.println("implements "+_fileName.substring(0, _fileName.lastIndexOf(_servimplext)));
        out.endBlock();
        out.println("{");

        // The static field declarations must be written before the static initializer that calls
        // put on them, because Java rejects such simple-name uses in an initializer placed ahead
        // of the declaration.
        generateConstructor(service, opts, _fileName, out);
        generateInit(service, opts, _fileName, out);
        generateBody(service, opts, out, true);
        generateDeclaration(out);
        generateStaticSection(service, out);
        generatereadObject(out);

        out.println("}");

        out.flush();

        fos.close();
        filelist.addElement(ioFile);
        return true;
    }

    /**
     * Emits the static tables shared by every instance of the generated class, plus the
     * per-instance call table.
     */
    void generateDeclaration(Formatter out) {
        out.startBlock();

        // _proxy is static, so setProxyMode on one instance changes the default proxy mode of all
        // instances.
        out.println("static boolean _proxy = true;");
        out.println("static final java.util.HashMap _intfMapping = new java.util.HashMap();");
        out.println("static final java.util.HashMap _intfBinding = new java.util.HashMap();");
        out.println("static final java.util.HashMap _portBinding = new java.util.HashMap();");
        out.println("static final java.util.HashMap _portMapping = new java.util.HashMap();");
        out.println("static final java.util.HashMap _classInfo = new java.util.HashMap();");

        // _tmprops is declared only under the same hasTypeMappings check that guards its use in
        // the constructor and in generateTypeMappings, so all three agree.
        if (_astdoc.hasTypeMappings())
            out.println("static final java.util.Properties _tmprops = new java.util.Properties();");
        // _calls is transient, so deserialization leaves it unset; readObject calls initialize,
        // which assigns a fresh map before refilling it.
        out.println("private transient java.util.HashMap _calls = new java.util.HashMap();");

        out.endBlock();
        out.println();
    }

    /**
     * Emits the static initializer that fills the interface and port lookup tables, the per-class
     * method metadata and the type mapping properties.
     */
    void generateStaticSection(ASTService service, Formatter out) {
        ASTPort[] ports = service.getPorts();

        out.startBlock();
        out.println("static {");
        out.startBlock();

        if (ports != null) {
            for(int i = 0; i < ports.length; i++) {
                // Ports without a binding get no table entries, because both the interface key and
                // the stub name come from the binding.
                if (ports[i] != null && ports[i].getBinding() != null) {
                    String sloc = null;
                    if (ports[i] instanceof ASTHttpPort)
                        sloc = ((ASTHttpPort)ports[i]).getLocation();
                    else if (ports[i] instanceof ASTSoapPort)
                        sloc = ((ASTSoapPort)ports[i]).getLocation();
                    
                    // Binding entries need an endpoint address, so they are written only for HTTP
                    // or SOAP ports that carry a location; the stub mappings below are written
                    // regardless.
                    if (sloc != null) {
                        // Keyed by the port type interface class, so at runtime a later port
                        // sharing that interface replaces an earlier port's entry in _intfBinding
                        // and _intfMapping.
                        out.println("_intfBinding.put("+
                                    ports[i].getBinding().getPortTypeClassName()+".class, "+
                                    "new  com.syrorio.jbroker.web.Binding(\"soap\", \"" +
                                    sloc + "\"));");

                        out.println("_portBinding.put(new javax.xml.namespace.QName(\""+
                            ports[i].getNsURI()+"\", \""+ports[i].getLocalName()+ "\"), "+
                            "new com.syrorio.jbroker.web.Binding(\"soap\", \"" +

                            sloc + "\"));"
                                    );
                    }
                    // Stub class names are built by concatenation, e.g. package "p." and binding
                    // file name "FooBinding" give "p.FooBinding_Stub" in the default style, and
                    // "p._" plus port type class name plus "_ServiceStub" in the old style.
                    String stubfullname = null;
                    if (_oldstyle)
                        stubfullname=ports[i].getBinding().getPackage()+"_"+
                               ports[i].getBinding().getPortTypeClassName()+
                               "_ServiceStub";
                    else
                        stubfullname=ports[i].getBinding().getPackage()+
                               ports[i].getBinding().getFileName()+
                               "_Stub";
                    out.println("_intfMapping.put("+
                         ports[i].getBinding().getPortTypeClassName()+".class, \""+
                         stubfullname + "\");");
                    out.println("_portMapping.put(new javax.xml.namespace.QName(\""+
                         ports[i].getNsURI()+"\",\""+ports[i].getLocalName()+"\"), \""+
                         stubfullname +
                         "\");");
                }
            }
        }

        // Type mappings are put into _tmprops inside this same static block, which runs before any
        // constructor, so _tmprops is filled when the constructor imports it.
        generateServiceClassInfo(service, out);

        generateTypeMappings(out);
        
        out.endBlock();
        out.println("}");

        out.endBlock();
        out.println();
    }

    /**
     * Emits a readObject that rebuilds the transient call table and handler chains after
     * deserialization by calling initialize.
     */
    void generatereadObject(Formatter out) {
        out.startBlock();

        out.println("private void readObject(java.io.ObjectInputStream ois)");
        out.println("    throws java.lang.Exception");
        out.println("{");

        out.startBlock();
        out.println("initialize();");
        out.endBlock();
        
        out.println("}");

        out.endBlock();
    }

    /**
     * Emits a no-argument constructor that passes the service QName to the superclass, imports the
     * static type mapping properties when the document has any, and then calls initialize.
     */
    void generateConstructor(ASTService service, Hashtable opts,
                             String fname, Formatter out) {
        out.startBlock();
        out.println("public " + fname+"()");
        out.println("{");

        out.startBlock();
        out.println("super(new javax.xml.namespace.QName(\"" + service.getNsURI() +
                    "\", \"" + service.getLocalName() + "\"));");

        if (_astdoc.hasTypeMappings()) {
            Hashtable tmappings = _astdoc.getTypeMappings();
            out.println("try {");
            out.startBlock();
            out.println("_typeMappingRegistry.importTypeMappings(_tmprops);");
            out.endBlock();
            // Any failure while importing is rethrown as the unchecked JAXRPCException, so the
            // generated constructor declares no checked exceptions.
            out.println("} catch (java.lang.Exception ex) {");
            out.startBlock();
            out.println("throw new javax.xml.rpc.JAXRPCException(\"failed to populate \" +");
            out.println("    \"default type mapping registry: \" + ex.getMessage());");
            out.endBlock();
            out.println("}");
        }
        out.println();
        out.println("initialize();");

        out.endBlock();
        out.println("}");

        out.endBlock();
        out.println();
    }

    /**
     * Emits initialize, which rebuilds the call table through createCalls and installs the client
     * handler chain on every port.
     */
    void generateInit(ASTService service, Hashtable opts,
                             String fname, Formatter out) {
        out.startBlock();

        out.println("public void initialize()");
        out.println("{");

        out.startBlock();

        out.println("try {");
        out.startBlock();
        // A new map is assigned before createCalls so repeated calls, including the one from
        // readObject, never add to stale call lists.
        out.println("_calls = new java.util.HashMap();");
        out.println("createCalls();");
        out.endBlock();
        out.println("} catch (javax.xml.rpc.ServiceException ex) {");
        out.startBlock();
        out.println("throw new javax.xml.rpc.JAXRPCException(\"failed to create the \" +");
        out.println("    \"call objects: \" + ex.getMessage());");
        out.endBlock();
        out.println("}");
        out.println();
        out.println("java.util.ArrayList handlers = new java.util.ArrayList();");
        // The "clienthandler" option must be a String[] when present; each element becomes a class
        // literal, so it has to be a class name that resolves in the generated code.
        String[] chandlers = (String[])opts.get("clienthandler");
        if (chandlers != null) {
            for(int i=0; i<chandlers.length; i++) {
                out.println("handlers.add(new javax.xml.rpc.handler.HandlerInfo("+
                            chandlers[i]+".class, null, null));");
            }
        }
        // One handler list instance is given to every port returned by getPorts, i.e. every key of
        // _portMapping.
        out.println("java.util.Iterator ports = getPorts();");
        out.println("while (ports.hasNext()) {");
        out.startBlock();
        out.println("getHandlerRegistry().setHandlerChain((javax.xml.namespace.QName) ");
        out.println("    ports.next(), handlers);");
        out.endBlock();
        out.println("}");

        out.endBlock();
        out.println("}");

        out.endBlock();
    }

    /**
     * out.print the body
     */
    void generateBody(ASTService service, Hashtable opts, Formatter out, boolean implclass_) {
        out.startBlock();

        if (implclass_)
            generateImplMethods(out, opts);

        ASTPort[] ports = service.getPorts();
        if (ports != null) {
            for(int i = 0; i < ports.length; i++) {
                if (ports[i] != null) {
                    generatePort(ports[i], out, implclass_);
                    // A blank line separates consecutive ports by array index, so a null last
                    // entry still leaves a blank line after the previous port.
                    if (i != ports.length -1)
                        out.println();
                }
            }
        }

        if (implclass_)
            generateGetCalls(service, out);


        out.endBlock();
    }

    /**
     * Emits the runtime lookup methods of the implementation class, which read the static tables
     * filled by generateStaticSection and the _calls map filled by createCalls.
     */
    void generateImplMethods(Formatter out, Hashtable opts) {
        out.println();
        out.println("public java.util.Iterator getPorts()");
        out.println("{");
        // Port names are the keys of _portMapping, so only ports that had a binding at generation
        // time are listed.
        out.println("    return _portMapping.keySet().iterator();");
        out.println("}");
        out.println();

        out.println("public void setProxyMode(boolean proxy) { _proxy = proxy; }");

        out.println();
        out.println("public boolean getProxyMode() { return _proxy; }");

        out.println();
        out.println("public java.net.URL getWSDLDocumentLocation()");
        out.println("{");

        // The location is chosen in order: the "wsdllocation" option (a String or the first array
        // element), then the document's own WSDL location, else null.
        Object wsdlloc = opts.get("wsdllocation");
        String wsdlloc_ = null;
        if (wsdlloc != null) {
            if (wsdlloc instanceof String)
                wsdlloc_ = (String)wsdlloc;
            else if (wsdlloc instanceof String[])
                wsdlloc_ = ((String[])wsdlloc)[0];
        }

        if (wsdlloc_ != null) {
            out.println("    try {");
            out.println("        return new java.net.URL(\"" + wsdlloc_ + "\");");
            // A malformed URL string is reported at runtime as a null location rather than an
            // exception.
            out.println("    } catch (java.net.MalformedURLException mex) {");
            out.println("        return null;");
            out.println("    }");
        } else if (_astdoc.getWSDLDocument() == null) {
            out.println("    return null;");
        } else {
            out.println("    try {");
            out.println("        return new java.net.URL(\"" +
                                        _astdoc.getWSDLDocument().toString() + "\");");
            out.println("    } catch (java.net.MalformedURLException mex) {");
            out.println("        return null;");
            out.println("    }");
        }
        out.println("}");

        out.println();
        out.println("public java.rmi.Remote getPort(java.lang.Class serviceDefInterface)");
        out.println("    throws javax.xml.rpc.ServiceException");
        out.println("{");
        out.startBlock();

        out.println("if (serviceDefInterface == null)");
        out.println("    throw new javax.xml.rpc.ServiceException(");
        out.println("        \"No Service class specified.\");");
        out.println("if (!java.rmi.Remote.class.isAssignableFrom(serviceDefInterface))");
        out.println("    throw new javax.xml.rpc.ServiceException(");
        out.println("        \"Class is not a valid Interface.\");");

        out.println();
        out.println("java.lang.String stubName = (java.lang.String)");
        out.println("    _intfMapping.get(serviceDefInterface);");
        out.println("com.syrorio.jbroker.web.Binding binding = (com.syrorio.jbroker.web.Binding)");
        out.println("    _intfBinding.get(serviceDefInterface);");
        out.println();
        // Without a generated stub for the interface, the port is built from the interface itself
        // using _classInfo metadata; otherwise the stub is instantiated by name.
        out.println("if (stubName == null)");
        out.println("    return getPort(serviceDefInterface, binding, ");
        out.println("        _classInfo, _typeMappingRegistry, (javax.xml.namespace.QName) null);");
        out.println("else");
        out.println("    return getPort(stubName, binding, _typeMappingRegistry);");

        out.endBlock();
        out.println("}");

        out.println();
        out.println("public java.rmi.Remote getPort(javax.xml.namespace.QName portName,");
        out.println("    java.lang.Class serviceDefInterface)");
        out.println("    throws javax.xml.rpc.ServiceException");
        out.println("{");
        out.startBlock();
        out.println("return getPort(portName, serviceDefInterface, getProxyMode());");
        out.endBlock();
        out.println("}");

        out.println();
        out.println("public java.rmi.Remote getPort(javax.xml.namespace.QName portName,");
        out.println("    java.lang.Class serviceDefInterface, boolean proxy)");
        out.println("    throws javax.xml.rpc.ServiceException");
        out.println("{");
        out.startBlock();

        // The stub path is taken only when a port name is given and either proxy mode is off or no
        // interface was passed.
        out.println("if (((proxy==false) || (serviceDefInterface == null)) && ");
        out.println("    (portName != null)) {");
        out.startBlock();

        out.println("java.lang.String stubName = (java.lang.String)");
        out.println("    _portMapping.get(portName);");
        out.println("com.syrorio.jbroker.web.Binding binding = ");
        out.println("    (com.syrorio.jbroker.web.Binding) _portBinding.get(portName);");
        out.println();
        // A missing stub or a failing stub creation falls back to getPort(null, iface), which
        // re-enters this method with a null port name and so reaches the interface-based branch,
        // requiring a non-null interface there.
        out.println("if (stubName == null) return getPort(null, serviceDefInterface);");
        out.println();
        out.println("try {");
        out.startBlock();
        out.println("return getPort(stubName, binding, portName,");
        out.println("   _typeMappingRegistry);");
        out.endBlock();
        out.println("} catch (java.lang.Exception ex) {");
        out.startBlock();
        out.println("return getPort(null, serviceDefInterface);");
        out.endBlock();
        out.println("}");

        out.endBlock();
        out.println("} else {");
        out.startBlock();

        out.println("if (serviceDefInterface == null)");
        out.println("    throw new javax.xml.rpc.ServiceException(");
        out.println("        \"No Service class specified.\");");
        out.println("if (!java.rmi.Remote.class.isAssignableFrom(serviceDefInterface))");
        out.println("    throw new javax.xml.rpc.ServiceException(");
        out.println("        \"Class is not a valid Interface.\");");

        out.println();
        out.println("com.syrorio.jbroker.web.Binding binding = (com.syrorio.jbroker.web.Binding) _intfBinding.get(serviceDefInterface);");
        out.println("return getPort(serviceDefInterface, binding, _classInfo,");
        out.println("   _typeMappingRegistry, portName);");

        out.endBlock();
        out.println("}");

        out.endBlock();
        out.println("}");

        out.println();
        out.println("public javax.xml.rpc.Call[] getCalls(javax.xml.namespace.QName portName)");
        out.println("    throws javax.xml.rpc.ServiceException");
        out.println("{");
        out.startBlock();

        // Null and unknown port names both raise ServiceException; a known port returns a new
        // array copied from its list, in the order createCalls added the calls.
        out.println("if (portName == null)");
        out.println("    throw new javax.xml.rpc.ServiceException(\"PortName not specified\");");
        out.println("if (!_calls.containsKey(portName))");
        out.println("    throw new javax.xml.rpc.ServiceException(\"Invalid PortName\");");
        out.println("java.util.ArrayList callslist = (java.util.ArrayList)");
        out.println("    _calls.get(portName);");

        out.println("if (callslist == null) return null;");
        out.println("javax.xml.rpc.Call[] calls = new javax.xml.rpc.Call[callslist.size()];");
        out.println("return (javax.xml.rpc.Call[]) callslist.toArray(calls);");

        out.endBlock();
        out.println("}");

        out.println();
        // Each port's call list is created lazily on its first call.
        out.println("private void addCall(javax.xml.namespace.QName portName,");
        out.println("    javax.xml.rpc.Call call)");
        out.println("{");
        out.startBlock();
        out.println("java.util.ArrayList callslist = (java.util.ArrayList)");
        out.println("    _calls.get(portName);");
        out.println("if (callslist == null) {");
        out.println("    callslist = new java.util.ArrayList();");
        out.println("    _calls.put(portName, callslist);");
        out.println("}");
        out.println("callslist.add(call);");
        out.endBlock();
        out.println("}");

        out.println();
    }

    /**
     * Emits the statements that configure one generated Call for a SOAP operation: parameters,
     * return type, style, encoding and SOAP action.
     */
    void generateSoapCallParameters(ASTSoapOperation op, Formatter out) {
        ASTMessage inmessage = (ASTSoapBodyMessage)op.getInput();
        ASTMessage outmesage = (ASTSoapBodyMessage)op.getOutput();
        if (inmessage != null) {
            ASTPart aparts[] = inmessage.getParts();
            for(int i=0; i<aparts.length; i++) {
                // A part without its own QName is named in the operation's namespace, e.g. part
                // "amount" in namespace "urn:a" becomes {urn:a}amount.
                QName qname = (aparts[i].getQName() != null) ? aparts[i].getQName() :
                         new QName(op.getNsURI(), aparts[i].getName());
                // Mode 1 parts become IN parameters typed by their data type; every other input
                // part becomes INOUT typed by its holder-style in/out type.
                String inout = (aparts[i].getMode() == 1) ?
                         "javax.xml.rpc.ParameterMode.IN" :
                         "javax.xml.rpc.ParameterMode.INOUT";
                String dtype = (aparts[i].getMode() == 1) ?
                         aparts[i].getDataType(): aparts[i].getInOutType();

                // Document-style operations name the parameter by the QName's string form, e.g.
                // "{urn:a}amount"; rpc style uses the part's Java name.
                String jname_ = qname.toString();
                if (!op.isDocument())
                    jname_ = aparts[i].getJavafiedName();

                out.println("call.addParameter(\""+jname_+
                      "\", new javax.xml.namespace.QName(\""+qname.getNamespaceURI()+"\", \""+
                      qname.getLocalPart()+"\"), "+
                      dtype+".class, "+inout+");");
            }
        }

        if (outmesage != null && outmesage.hasOutParameters()) {
            ASTPart aparts[] = outmesage.getParts();
            for(int i=0; i<aparts.length; i++) {
                // Parts whose mode is 3 are skipped; every remaining output part is added as OUT
                // with its in/out type.
                if (aparts[i].getMode() != 3)
                {
                    QName qname = (aparts[i].getQName() != null) ? aparts[i].getQName() :
                        new QName(op.getNsURI(), aparts[i].getName());

                    String jname_ = qname.toString();
                    if (!op.isDocument())
                        jname_ = aparts[i].getJavafiedName();

                    out.println("call.addParameter(\""+jname_+
                      "\", new javax.xml.namespace.QName(\""+qname.getNamespaceURI()+"\", \""+
                      qname.getLocalPart()+"\"), "+
                      aparts[i].getInOutType()+".class, "+
                      "javax.xml.rpc.ParameterMode.OUT);");
                }
            }
        }

        if (outmesage != null && !outmesage.isVoid()) {
            ASTPart aparts[] = outmesage.getParts();
            for(int i=0; i<aparts.length; i++) {
                // Only the first part with mode 2 sets the return type; the loop stops there.
                if (aparts[i].getMode() == 2) {// result
                    QName qname = (aparts[i].getQName() != null) ? aparts[i].getQName() :
                        new QName(op.getNsURI(), aparts[i].getName());

                    String jname_ = qname.toString();
                    if (!op.isDocument())
                        jname_ = aparts[i].getJavafiedName();

                    out.println("call.setReturnType(new javax.xml.namespace.QName(\""+
                      qname.getNamespaceURI()+"\", \""+qname.getLocalPart()+"\"), "+
                      aparts[i].getDataType()+".class);");
                    break;
                }
            }
        }

        String style = op.isDocument() ? "document" : "rpc";
        out.println("call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, \""+
               style+"\");");

        // Document style clears the encoding property; rpc style sets it only when the operation
        // names a non-empty encoding style.
        if (style.equals("document")) {
            out.println("call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);");
        } else {
            // rpc style: use the operation's encoding style, if any
            String encstyle = op.getEncodingStyle();
            if (encstyle != null && encstyle.length()>0)
                out.println("call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, "+
                        "\""+encstyle+"\");");
        }

        String action = op.getAction();
        if (action != null) {
            // An action that neither starts nor ends with a double quote is wrapped so the runtime
            // value includes quotes, e.g. urn:buy becomes the literal "\"urn:buy\""; an already
            // quoted action is emitted as written, and a null action emits the literal null.
            if (!action.startsWith("\"") && !action.endsWith("\""))
                action = "\"\\\""+action+"\\\"\"";
        }
        out.println("call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "+
             action + ");");
    }

    /**
     * Emits createCalls, which creates one Call per port and operation, configures it and files it
     * under the port's QName, in port order then operation order.
     */
    void generateGetCalls(final ASTService service, Formatter out) {
        out.println();
        out.println("private void createCalls()");
        out.println("    throws javax.xml.rpc.ServiceException");
        out.println("{");
        out.startBlock();

        out.println("javax.xml.rpc.Call call = null;");
        out.println();
        ASTPort[] ports = service.getPorts();
        if (ports != null) {
            for(int i = 0; i < ports.length; i++) {
                if (ports[i] != null) {
                    ASTBinding bnd = ports[i].getBinding();
                    if (bnd != null) {
                        ASTOperation[] ops = bnd.getOperations();
                        if (ops != null) {
                            for(int j=0; j<ops.length; j++) {
                                out.println(
                                  "call = createCall(new javax.xml.namespace.QName(\""+
                                  ports[i].getNsURI()+"\", \""+ports[i].getLocalName()+"\"), "+
                                  "new javax.xml.namespace.QName(\""+ops[j].getNsURI()+ "\", \""+
                                       ops[j].getName()+"\"));");

                                // Only SOAP operations get parameters, style and action; other
                                // operations keep the defaults of createCall.
                                if (ops[j] instanceof ASTSoapOperation)
                                    generateSoapCallParameters((ASTSoapOperation)ops[j], out);

                                String sloc = null;
                                if (ports[i] instanceof ASTHttpPort)
                                    sloc = ((ASTHttpPort)ports[i]).getLocation();
                                else if (ports[i] instanceof ASTSoapPort)
                                    sloc = ((ASTSoapPort)ports[i]).getLocation();

                                // The endpoint is set only for HTTP or SOAP ports with a location;
                                // other calls get no target address here.
                                if (sloc != null)
                                    out.println("call.setTargetEndpointAddress(\""+sloc+"\");");

                                out.println("addCall(new javax.xml.namespace.QName(\""+ports[i].getNsURI()+
                                    "\", \""+ports[i].getLocalName()+"\"), call);");

                                if (j != (ops.length -1)) out.println();;
                            }
                        }
                    }
                }
            }
        }

        out.endBlock();
        out.println("}");

        out.println();
    }

    /**
     * Emits the typed getter for one port, named "get" plus the port's local name and returning
     * the port type interface; ports without a binding get no getter.
     */
    void generatePort(ASTPort port, Formatter out, boolean implclass_) {
        if (port.getBinding() == null) return;
        ASTBinding binding = port.getBinding();

        String sloc = null;
        if (port instanceof ASTHttpPort)
            sloc = ((ASTHttpPort)port).getLocation();
        else if (port instanceof ASTSoapPort)
            sloc = ((ASTSoapPort)port).getLocation();

        String stubfullname = null;
        if (_oldstyle)
            stubfullname=binding.getPackage()+"_"+
                binding.getPortTypeClassName()+
                "_ServiceStub";
        else
            stubfullname=binding.getPackage()+
                binding.getFileName()+
                "_Stub";


        out.println("public " + Util.removePackageName(binding.getPortTypeClassName())+
                     " "+"get"+Util.removePackageName(port.getLocalName())+"()");
        // print rather than println lets the interface variant end this same line with a
        // semicolon.
        out.print("    throws javax.xml.rpc.ServiceException");
        if (implclass_) {
            out.println();
            out.println("{");
            out.startBlock();
            out.println("try {");
            out.startBlock();
            // The implementation first asks for a stub by port QName with proxy mode off, and on
            // any exception falls back to getPort by interface class, which may build a dynamic
            // proxy.
            out.println("return ("+Util.removePackageName(binding.getPortTypeClassName())+") "+
                    "getPort(new javax.xml.namespace.QName(");
            out.println("    \""+port.getNsURI()+"\", \""+port.getLocalName()+"\"), null, false);");
            out.endBlock();
            out.println("} catch (java.lang.Exception ex) {");
            out.startBlock();
            out.println("return ("+Util.removePackageName(binding.getPortTypeClassName())+") "+
                        "getPort("+port.getBinding().getPackage()+port.getBinding().getPortTypeClassName()+
                        ".class);");
            out.endBlock();
            out.println("}");

            out.endBlock();
            out.println("}");
        } else {
                out.println(";");
        }
    }

    /**
     * Emits the metadata for one port type into the generated static block, keyed by package plus
     * port type class name; the binding must be an ASTSoapBinding for the cast to succeed.
     */
    void generatePortClassInfo(ASTPort port, Formatter out) {
        ASTSoapBinding binding = (ASTSoapBinding)port.getBinding();

        if (!binding.hasOperations()) return;

        String packageclass = binding.getPackage()+binding.getPortTypeClassName();

        out.println("_methodInfo = new java.util.HashMap();");
        ASTOperation[] ops = binding.getOperations();
        for(int i=0; i<ops.length; i++) {
            ASTSoapOperation op = (ASTSoapOperation)ops[i];

            // Operations with no action, no input, no out parameters and a void result contribute
            // no metadata.
            if (op.getAction() == null && op.getInput() == null &&
                !op.hasOutParameters() && op.isVoid())
                continue;

            out.println("_paramInfo = new java.util.HashMap();");
            if (op.getAction() != null) {
                String action = op.getAction();
                if (!action.startsWith("\"") && !action.endsWith("\""))
                    action = "\"\\\""+action+"\\\"\"";

                out.println("_props = new java.util.Properties();");
                out.println("_props.setProperty(\"jbroker.web.soap.action\","+
                      action + ");");
                out.println("_paramInfo.put(\"Properties\", _props);");
            }

            ASTMessage inmessage = (ASTSoapBodyMessage)op.getInput();
            ASTMessage outmesage = (ASTSoapBodyMessage)op.getOutput();
            // Parameters are numbered in one sequence across input parts and then out parts, e.g.
            // inputs a and b plus out part c give Param0, Param1 and Param2.
            int paramNo = 0;
            if (inmessage != null) {
                ASTPart aparts[] = inmessage.getParts();
                for(int j=0; j<aparts.length; j++) {
                    out.println("_props = new java.util.Properties();");
                    out.println("_props.setProperty(\"jbroker.web.parameter.name\", \""+
                      aparts[j].getName()+"\");");
                    out.println("_props.setProperty(\"jbroker.web.parameter.inout\", \""+
                      aparts[j].getMode()+"\");");
                    out.println("_paramInfo.put(\"Param"+(paramNo++)+"\", _props);");
                }
            }
            if (outmesage != null && outmesage.hasOutParameters()) {
                ASTPart aparts[] = outmesage.getParts();
                for(int j=0; j<aparts.length; j++) {
                    // As in generateSoapCallParameters, output parts with mode 3 are left out.
                    if (aparts[j].getMode() != 3)
                    {
                        out.println("_props = new java.util.Properties();");
                        out.println("_props.setProperty(\"jbroker.web.parameter.name\", \""+
                              aparts[j].getName()+"\");");
                        out.println("_props.setProperty(\"jbroker.web.parameter.inout\", \""+
                                   aparts[j].getMode()+"\");");
                        out.println("_paramInfo.put(\"Param"+(paramNo++)+"\", _props);");
                    }
                }
            }

            if (!op.isVoid()) {
                ASTPart result = op.getReturnPart();
                if (result != null) {
                    out.println("_props = new java.util.Properties();");
                    out.println("_props.setProperty(\"jbroker.web.parameter.name\", \""+
                          result.getName()+"\");");
                    out.println("_props.setProperty(\"jbroker.web.parameter.inout\", \""+
                          result.getMode()+"\");");
                    out.println("_paramInfo.put(\"Result\", _props);");
                }
            }
            // Operations are keyed by their mangled name, so overloads whose mangled names differ
            // keep separate entries.
            out.println("_methodInfo.put(\""+op.getMangledName()+"\", _paramInfo);");
        }
        out.println("_classInfo.put(\""+packageclass+"\", _methodInfo);");
    }


    /**
     * Emits the local variables the class info code reuses and then one metadata block per
     * distinct port type.
     */
    void generateServiceClassInfo(ASTService service, Formatter out) {
        HashMap classCache = new HashMap();

        ASTPort[] ports = service.getPorts();

        out.println();
        out.println("java.util.HashMap _methodInfo;");
        out.println("java.util.HashMap _paramInfo;");
        out.println("java.util.Properties _props;");
        // The locals are declared even when there are no ports, so the emitted static block stays
        // well formed.
        if (ports == null) return;

        for(int i=0; i<ports.length; i++) {
            if (ports[i] != null) {
                if (ports[i].getBinding() != null) {
                    String key = ports[i].getBinding().getPackage() +
                                 ports[i].getBinding().getPortTypeClassName();
                    // Ports that share a package and port type class produce one block; the first
                    // such port's binding supplies the operations.
                    if (!classCache.containsKey(key)) {
                        out.println();
                        generatePortClassInfo(ports[i], out);

                        classCache.put(key, key);
                    }
                }
            }
        }
    }
    
    /**
     * Copies each entry of the document's type mapping table into a _tmprops put statement, in the
     * table's iteration order.
     */
    void generateTypeMappings(Formatter out) {
         if (!_astdoc.hasTypeMappings()) return;
         Hashtable tb = _astdoc.getTypeMappings();
         out.println();
         Set nameSet = tb.entrySet();
         for(Iterator it=nameSet.iterator();it.hasNext();) {
             Map.Entry me = (Map.Entry)it.next();
             out.println("_tmprops.put(\""+me.getKey()+"\", \""+me.getValue()+"\");");
         }
    }
}
