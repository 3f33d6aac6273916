/*
 * Generates SOAP server sources from a WSDL AST. For each SOAP binding reachable from a service
 * port, it writes a Java class that extends the port type's "_ServiceSkeleton" class. Each of that
 * class's methods assigns default values to its out and inout holders and returns a default
 * result. After the classes it writes one web.xml that registers every generated class as a
 * servlet, keeping chosen entries from any existing web.xml. setASTDoc must run before generate.
 * generate fills hashtables keyed by binding name, then calls createServer once per binding and
 * generateWebXML once. createServer sets the shared _serverName and _loader that the method
 * generation reads.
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
import com.syrorio.jbroker.web.Binding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * SOAP Server generator.
 */
public class ServerGenerator implements com.syrorio.jbroker.tools.rmi2soap.CodeGenerator, Constants {
    /**
     * Raw AST document.
     */
    protected ASTDocument _astdoc;

    /**
     * Server name.
     */
    protected String _serverName;

    /**
     * Storage for the bindings that will be processed.
     */
    protected Hashtable _bindings;

    /**
     * Storage for services that define bindings to servers.
     */
    protected Hashtable _services;

    /**
     * Storage for ports that define location URIs for bindings.
     */
    protected Hashtable _ports;

    /**
     * Class loader to load requested classes.
     */
    protected ClassLoader _loader;

    /**
     * Internal debugging switch.
     */
    private static final boolean _debug = false;

    /**
     * Constructor.
     */
    public ServerGenerator() {
    }

    /**
     * Sets source AST document.
     * @param astdoc a <code>ASTDocument</code> value
     */
    public void setASTDoc(ASTDocument astdoc) {
        // Fresh tables for each document, so entries collected from an earlier document do not
        // carry into the next generate call; generate dereferences _astdoc, so this must be called
        // first.
        _astdoc = astdoc;
        _bindings = new Hashtable();
        _services = new Hashtable();
        _ports = new Hashtable();
    }

    /**
     * Generates Server class.
     * @param params a <code>Hashtable</code> of command line arguments.
     * @param vec an output parameter to store generated files list.
     * @return true if success, false otherwise.
     */
    public boolean generate(Hashtable params, Vector vec) {
        // Stays true when no SOAP binding is found; only an exception thrown while writing the
        // servers or web.xml turns it false.
        boolean result = true;

        ASTService[] services = _astdoc.getServices();

        // A null service or port array is treated as empty.
        if (services != null) {
            for (int ii = 0; ii < services.length; ++ii) {
                ASTPort[] ports = services[ii].getPorts();

                if (ports != null) {
                    for (int xx = 0; xx < ports.length; ++xx) {
                        ASTBinding b = ports[xx].getBinding();
                        // Ports whose binding is null or not an ASTSoapBinding are skipped
                        // entirely, so they add no service, location or server.
                        if (b != null && (b instanceof ASTSoapBinding)) {
                            String name = b.getName();

                            // The first binding object seen under a name is the one kept; later
                            // ports naming the same binding reuse it.
                            if (!_bindings.containsKey(name)) {
                                _bindings.put(name, b);
                            }
                            // Unlike _bindings, this is overwritten, so when several services use
                            // one binding the last service visited is the one stored.
                            _services.put(name, services[ii]);

                            // now, get the location for the current
                            // port if one exists, and keep it.
                            String location = null;

                            // Only HTTP and SOAP ports yield a location; for any other port kind
                            // the binding is still collected but no location is stored.
                            if (ports[xx] instanceof ASTHttpPort) {
                                location = ((ASTHttpPort)ports[xx]).getLocation();
                            } else if (ports[xx] instanceof ASTSoapPort) {
                                location = ((ASTSoapPort)ports[xx]).getLocation();
                            }

                            if (location != null) {
                                // Each location is stored under the binding name in a Vector that
                                // grows per port, so a binding exposed at two addresses gets two
                                // "soap" Binding entries.
                                Binding binding = new Binding("soap", location);

                                Vector bindings = (Vector)_ports.get(name);
                                if (bindings == null) {
                                    bindings = new Vector();
                                    _ports.put(name, bindings);
                                }
                                bindings.add(binding);
                            }
                        }
                    }
                }
            }
        }
        // With nothing to generate, neither server files nor web.xml are written and the call
        // reports success.
        if (_bindings.size() == 0) {
            return result;
        }

        try {
            // Hashtable iteration order is unspecified, so the order servers are generated in is
            // not the order of the WSDL.
            Iterator iter = _bindings.values().iterator();
            while (iter.hasNext()) {
                ASTSoapBinding b = (ASTSoapBinding)iter.next();
                // _serverName is the full class name that createServer reads; no separator is
                // added here, so package "p." and file name "Calc" give "p.CalcServer".
                _serverName = b.getPackage() + b.getFileName() + "Server";
                createServer(params, vec, b);
            }
            // create the web.xml file
            generateWebXML(params);
        } catch (Exception ex) {
            // Any failure stops the remaining bindings and skips web.xml; files already written
            // stay on disk and stay listed in vec.
            ex.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * Creates Server.
     * @param params a <code>Hashtable</code> of command line arguments.
     * @param vec an output parameter to store generated files list.
     * @param b a <code>ASTSoapBinding</code> to process.
     * @exception Exception if an error occurs.
     */
    private void createServer(Hashtable params, Vector vec,
            ASTSoapBinding b) throws Exception {
        // fname is used as the generated class name and serverFile as the output path, both
        // derived from _serverName by Util helpers.
        String fname = Util.fileName(_serverName);
        File serverFile = Util.getFile((File)params.get("destDir"),
                _serverName);

        // make an URLClassLoader that can resolve the classes in this
        // archive.
        Object dobj = params.get("d");
        // The "d" option may hold a single String or a String array, and only the first array
        // entry is used; without it the current directory is the class path.
        File classDir;
        if (dobj != null) {
            if (dobj instanceof String) {
                classDir = new File((String)dobj);
            } else {
                String[] dirs = (String[])dobj;
                classDir = new File(dirs[0]);
            }
        } else {
            classDir = new File(".");
        }
        // The loader is rebuilt on every call, even when the file is skipped just below, so
        // _loader always reflects the current options; generateMethod passes it to
        // ClientGenerator.value to build default values.
        URL[] urls = new URL[1];
        urls[0] = classDir.toURL();
        _loader = new URLClassLoader(urls);

        // vec lists the files produced so far, so a server already written in this run is not
        // written again.
        if (vec.contains(serverFile)) {
            // Already generated
            return;
        }

        if (params.get("verbose") != null) {
            System.out.println("creating: " + serverFile.getPath());
        }

        FileOutputStream fos = new FileOutputStream(serverFile);
        // Each block level of the generated source is indented by four spaces.
        Formatter out = new Formatter("    ", fos);

        // Generate package name, header and imports
        Util.generateHeader(out, _serverName);
        Util.generateImports(out, b, _astdoc.getPkgsWithHolders());

        // The generated server extends "<port type class>_ServiceSkeleton" and inherits its
        // dispatch; it only supplies the operation bodies below.
        out.println("public class " + fname + " extends " +
                    b.getPortTypeClassName() + "_ServiceSkeleton");
        out.println("{");
        out.startBlock();

        // Only the presence of the "handler" option matters, not its value.
        boolean needHandler = params.get("handler") != null;

        if (needHandler) {
            // The generated init calls super.init() first, then installs a one-entry handler chain
            // naming the "<fname>Handler" class; any failure is rethrown as a ServletException
            // carrying only the message.
            out.println("public void init() throws javax.servlet.ServletException");
            out.println("{");
            out.startBlock();
            out.println("super.init();");
            out.println("try");
            out.println("{");
            out.startBlock();
            out.println("java.util.ArrayList handlers = new java.util.ArrayList();");
            out.println("handlers.add(new javax.xml.rpc.handler.HandlerInfo(" +
                          fname + "Handler.class, null, null));");
            out.println("_setHandlerChain(handlers);");
            out.endBlock();
            out.println("}");
            out.println("catch (Exception ex)");
            out.println("{");
            out.startBlock();
            out.println("ex.printStackTrace();");
            out.println("throw new javax.servlet.ServletException(ex.getMessage());");
            out.endBlock();
            out.println("}");
            out.endBlock();
            out.println("}");

            // The handler class referenced above is generated here, and vec is passed so that its
            // file is recorded too.
            ClientGenerator.generateHandler(params, _serverName, false, vec);
        }

        // One method per operation, each cast to ASTSoapOperation, with a blank line after each.
        ASTOperation[] ops = b.getOperations();
        
        for (int ii = 0; ii < ops.length; ++ii) {
            generateMethod((ASTSoapOperation)ops[ii], out);
            out.println();
        }
        // A helper method from ClientGenerator is emitted last, just before the class is closed.
        ClientGenerator.generateElementMethod(out);
        out.endBlock();
        out.println("}");
        out.flush();
        fos.close();

        // Recorded only after the file is closed, which the already-generated check above relies
        // on.
        vec.addElement(serverFile);
    }

    /**
     * Emits one operation as a public method. Input parts become i<n>, or io<n> for inout mode 3.
     * Output parts become o<n>, and inout output parts are skipped because the input list already
     * holds them. n is the part's index within its own message. For example, input parts [int,
     * inout] and output parts [inout, holder] give "(int i0, T io1, U o1)".
     */
    void generateMethod(ASTSoapOperation op, Formatter out) {
        int nn;

        // Create signature
        out.print("public ");
        // isVoid decides between the word void and the operation's return type.
        out.print(op.isVoid()==true? "void": op.getReturnType());
        out.print(" " + op.getMethodName() + "(");

        boolean nonfirst = false;
        // Both messages are cast to ASTSoapBodyMessage, so any other message kind throws
        // ClassCastException here.
        ASTMessage input = (ASTSoapBodyMessage)op.getInput();
        ASTMessage output = (ASTSoapBodyMessage)op.getOutput();

        if (input != null) {
            ASTPart[] parts = input.getParts();
            
            for (nn = 0; nn < parts.length; ++nn) {
                if (nonfirst) {
                    out.print(", ");
                } else {
                    nonfirst = true;
                }
                
                // mode 3 is an inout part
                if (parts[nn].getMode() == 3) {
                    out.print(parts[nn].getDataType() + " io" + nn);
                } else {
                    out.print(parts[nn].getDataType() + " i" + nn);
                }
            }
        }

        // Output parts are added only when the message reports out parameters; otherwise the
        // output message adds nothing to the signature or body.
        if (output != null && output.hasOutParameters()) {
            ASTPart[] parts = output.getParts();
            
            for (nn = 0; nn < parts.length; ++nn) {
                if (parts[nn].getMode() == 3) {
                    ; // already instantiated inout in stub.
                } else {
                    if (nonfirst) {
                        out.print(", ");
                    } else {
                        nonfirst = true;
                    }
                    out.print(parts[nn].getDataType() + " o" + nn);
                }
            }
        }
        
        // startBlock and endBlock around the throws clause put it on its own line, one level
        // deeper than the signature.
        out.println(")");
        out.startBlock();

        ASTMessage[] faults = op.getFaults();

        if (faults != null) {
            out.print("throws ");
            for (nn = 0; nn < faults.length; ++nn) {
                // A fault whose name ends in "RemoteException" is declared as
                // java.rmi.RemoteException; every other fault uses its class name, with commas
                // between all but the last.
                if (faults[nn].getName().endsWith("RemoteException")) {
                    // remoteException is not a service exception.
                    out.print("java.rmi.RemoteException");
                } else {
                    out.print(faults[nn].getClassName());
                }
                if (nn != faults.length - 1) {
                    out.print(", ");
                }
            }
        }

        out.println();
        out.endBlock();
        out.println("{");
        out.startBlock();

        // The body first sets each inout holder and then each out holder to a default from
        // ClientGenerator.value, using the loader that createServer set.
        if (input != null) {
            ASTPart[] parts = input.getParts();
            
            for (nn = 0; nn < parts.length; ++nn) {
                if (parts[nn].getMode() == 3) {
                    out.println("io" + nn + ".value = "
                            + ClientGenerator.value(parts[nn].getInOutType(), _loader)
                            + ";");
                }
            }
        }

        if (output != null && output.hasOutParameters()) {
            ASTPart[] parts = output.getParts();
            
            for (nn = 0; nn < parts.length; ++nn) {
                if (parts[nn].getMode() == 3) {
                    ; // already instantiated inout in stub.
                } else {
                    out.println("o" + nn + ".value = "
                            + ClientGenerator.value(parts[nn].getInOutType(), _loader)
                            + ";");
                }
            }
        }
        
        // Only a non-void operation gets a return statement, returning a default value of its
        // return type built the same way.
        if (op.isVoid() == false) {
            // return a generated default value of the return type
            out.println("return "
                        + ClientGenerator.value(op.getReturnType(), _loader) + ";");
        }

        out.endBlock();
        out.println("}");
    }
    
    /**
     * Creates the web.xml file, keeping the entries of an existing one.
     * @param params a <code>Hashtable</code> of command line arguments.
     * @exception Exception if an error occurs.
     */       
    private void generateWebXML(Hashtable params) throws Exception {
        // destDir must be a File in params; the result is written to destDir/web.xml, replacing
        // any file already there.
        File destDir = (File)params.get("destDir");   
        File outputFile = new File(destDir, "web.xml");
        
        // The parser neither validates nor handles namespaces. If it rejects one of the features
        // below, the ParserConfigurationException is ignored and the features after it are not
        // set.
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance(); 
        dbf.setValidating(false);
        dbf.setNamespaceAware(false);
        // don't resolve external entities or DTDs of an existing web.xml
        try {
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (ParserConfigurationException pc_ex) {
        }
            
        DocumentBuilder db = dbf.newDocumentBuilder();
        // The output is always built as a new document: a web-app root holding a fixed
        // display-name and description. The old file only supplies the sections copied below.
        Document doc = db.newDocument();
        Node webapp = doc.createElement("web-app");
        doc.appendChild(webapp);
            
        Element node = doc.createElement("display-name");
        node.appendChild(doc.createTextNode("jBrokerWeb"));
        webapp.appendChild(node);
               
        node = doc.createElement("description");
        node.appendChild(doc.createTextNode("Generated test server"));
        webapp.appendChild(node);
        
        // load in the existing document if it exists
        Document rdoc = null;

        // The old file is read with the same builder; it is overwritten only at the end, after all
        // reading has succeeded.
        if (outputFile.exists()) {
            rdoc = db.parse(new FileInputStream(outputFile));
            if (params.get("verbose") != null) {
                System.out.println("appending to: " + outputFile.getPath());
            }
        }
        
        // get a list of all the servlet names that are going to be created
        HashSet names = new HashSet();
        // Servlet names carry no package, e.g. "CalcServer"; old servlet and mapping entries with
        // these names are dropped because this run writes them anew.
        Iterator iter = _bindings.values().iterator();
        while (iter.hasNext()) {
            ASTSoapBinding b = (ASTSoapBinding)iter.next();
            names.add(b.getFileName() + "Server");
        }
       
        // parse context-param from existing web.xml
        if (rdoc != null) {
            // add all context-param nodes unchanged
            NodeList secElm = rdoc.getElementsByTagName("context-param");
            // Each old context-param is rebuilt from its param-name, param-value and optional
            // description, and any other child is not carried over. A missing name or value makes
            // getStringValue throw IOException, which aborts all of generateWebXML.
            int seccnt = secElm.getLength();
            
            for (int ii = 0; ii < seccnt; ii++) {
                Element description = (Element)secElm.item(ii);

                String param_name = getStringValue(description, "param-name");
                String param_value = getStringValue(description, "param-value");
                
                String param_description = null;
                
                try {
                    param_description = getStringValue(description, "description");
                } catch (IOException io_ex) {
                }
                
                Element param_name_node = doc.createElement("param-name");
                param_name_node.appendChild(doc.createTextNode(param_name));
                    
                Element param_value_node = doc.createElement("param-value");
                param_value_node.appendChild(doc.createTextNode(param_value));
                
                Element param = doc.createElement("context-param");
                param.appendChild(param_name_node);
                param.appendChild(param_value_node);
                
                if (param_description != null) {
                    Element desc_node = doc.createElement("description");
                    desc_node.appendChild(doc.createTextNode(param_description));
                    param.appendChild(desc_node);
                }
                webapp.appendChild(param);
            }
        }
        
        // parse servlet entries from existing web.xml
        if (rdoc != null) {
            // add all servlet nodes unchanged except for the ones that will be
            // regenerated
            NodeList secElm = rdoc.getElementsByTagName("servlet");
            // Old servlets are copied whole by a deep import, except those whose servlet-name
            // matches one being regenerated; an entry without servlet-name throws IOException.
            int seccnt = secElm.getLength();
            
            for (int ii = 0; ii < seccnt; ii++) {
                Element description = (Element)secElm.item(ii);

                String servlet_name = getStringValue(description, "servlet-name");
                if (names.contains(servlet_name)) {
                    continue;
                }
                // copy the whole servlet entry so init parameters and other settings are kept
                Node servlet = doc.importNode(description, true);
                webapp.appendChild(servlet);
            }
        }
        
        // add each servlet entry to the document
        iter = _bindings.values().iterator();
        // A new servlet element for each binding: the name has no package, and the class is the
        // same full name used for _serverName.
        while (iter.hasNext()) {
            ASTSoapBinding b = (ASTSoapBinding)iter.next();

            String servlet_name = b.getFileName() + "Server";
            String servlet_class = b.getPackage() + b.getFileName() + "Server";
        
            Element servlet = doc.createElement("servlet");
                
            Element servlet_name_node = doc.createElement("servlet-name");
            servlet_name_node.appendChild(doc.createTextNode(servlet_name));
            
            Element servlet_class_node = doc.createElement("servlet-class");
            servlet_class_node.appendChild(doc.createTextNode(servlet_class));
            
            servlet.appendChild(servlet_name_node);
            servlet.appendChild(servlet_class_node);
            webapp.appendChild(servlet);
        }
        
        // the next section is the servlet mappings. Add them in two sections:
        // first add the mappings that were not regenerated, then generate the
        // mappings that were regenerated.
        if (rdoc != null) {
            // add all servlet mappings unchanged except for the ones that will be
            // regenerated
            NodeList secElm = rdoc.getElementsByTagName("servlet-mapping");
            // Old mappings are rebuilt from servlet-name and url-pattern only, again skipping
            // servlets regenerated in this run. Appending sections in this order keeps the web-app
            // 2.2 element order: context-param, servlet, servlet-mapping, then resource-ref.
            int seccnt = secElm.getLength();
            
            for (int ii = 0; ii < seccnt; ii++) {
                Element description = (Element)secElm.item(ii);

                // if the mapping is going to be regenerated, skip (do not
                // generate a new mapping for it here, that happens later).
                String servlet_name = getStringValue(description, "servlet-name");
                if (names.contains(servlet_name)) {
                    continue;
                }
                String pattern_value = getStringValue(description, "url-pattern");
                
                Element mapping = doc.createElement("servlet-mapping");
                
                Element servlet_name_node = doc.createElement("servlet-name");
                servlet_name_node.appendChild(doc.createTextNode(servlet_name));
                    
                Element pattern_node = doc.createElement("url-pattern");
                pattern_node.appendChild(doc.createTextNode(pattern_value));
                
                mapping.appendChild(servlet_name_node);
                mapping.appendChild(pattern_node);
                webapp.appendChild(mapping);
            }
        }
        
        iter = _bindings.values().iterator();
        while (iter.hasNext()) {
            ASTSoapBinding b = (ASTSoapBinding)iter.next();

            String servlet_name = b.getFileName() + "Server";
            // The URL pattern is the binding name in lower case with dots replaced by underscores,
            // so "Calc.Port" maps to "calc_port", with no leading slash added.
            String pattern_value = b.getName().toLowerCase().replace('.', '_');
        
            Element mapping = doc.createElement("servlet-mapping");
                
            Element servlet_name_node = doc.createElement("servlet-name");
            servlet_name_node.appendChild(doc.createTextNode(servlet_name));
            
            Element pattern_node = doc.createElement("url-pattern");
            pattern_node.appendChild(doc.createTextNode(pattern_value));
            
            mapping.appendChild(servlet_name_node);
            mapping.appendChild(pattern_node);
            webapp.appendChild(mapping);
        }
        
        // parse resource entries from existing web.xml
        if (rdoc != null) {
            // add all resource-ref nodes unchanged
            NodeList secElm = rdoc.getElementsByTagName("resource-ref");
            // Each old resource-ref is rebuilt as res-ref-name, res-type, res-auth and optional
            // description. All three of the first are required, or IOException aborts the write,
            // and other children are dropped.
            int seccnt = secElm.getLength();
            
            for (int ii = 0; ii < seccnt; ii++) {
                Element description = (Element)secElm.item(ii);

                String res_ref_name = getStringValue(description, "res-ref-name");
                String res_type = getStringValue(description, "res-type");
                String res_auth = getStringValue(description, "res-auth");
                
                String res_descr = null;
                
                try {
                    res_descr = getStringValue(description, "description");
                } catch (IOException io_ex) {
                }
                
                Element res_ref_name_node = doc.createElement("res-ref-name");
                res_ref_name_node.appendChild(doc.createTextNode(res_ref_name));
                    
                Element res_type_node = doc.createElement("res-type");
                res_type_node.appendChild(doc.createTextNode(res_type));
                
                Element res_auth_node = doc.createElement("res-auth");
                res_auth_node.appendChild(doc.createTextNode(res_auth));
                
                Element resource = doc.createElement("resource-ref");
                resource.appendChild(res_ref_name_node);
                resource.appendChild(res_type_node);
                resource.appendChild(res_auth_node);
                
                if (res_descr != null) {
                    Element desc_node = doc.createElement("description");
                    desc_node.appendChild(doc.createTextNode(res_descr));
                    resource.appendChild(desc_node);
                }
                webapp.appendChild(resource);
            }
        }
        
        // The file is opened for writing only now, so a failure while reading the old web.xml
        // leaves it untouched.
        FileOutputStream fos = new FileOutputStream(outputFile);

        // Output carries the web-app 2.2 DOCTYPE, four-space indentation and a 60-column line
        // width.
        OutputFormat of = new OutputFormat(doc);
        of.setDoctype("-//Sun Microsystems, Inc.//DTD Web Application 2.2//EN",
            "http://java.sun.com/j2ee/dtds/web-app_2_2.dtd");
        of.setIndent(4);
        of.setLineWidth(60);

        XMLSerializer rs = new XMLSerializer(fos, of);
        rs.asDOMSerializer();
        rs.serialize(doc);
        fos.flush();
        fos.close();
    }

    /**
     * Finds the first descendant of el with the tag name at any depth and returns the node value
     * of its first child only. It throws IOException when no such descendant exists or it has no
     * children; per DOM, an element as first child yields null.
     */
    private static String getStringValue(Element el, String tagName) throws IOException {
        NodeList list = el.getElementsByTagName(tagName);
        if (list.getLength() == 0)
            throw new IOException("no tag found for "+tagName + " in web.xml");
        Node e2 = list.item(0);
        if (! e2.hasChildNodes()) {
            throw new IOException("element "+tagName + " has no value in web.xml");
        }
        return e2.getFirstChild().getNodeValue();
    }
}
