/*
 * Generates Java client stub source files from a parsed WSDL document, one file per distinct SOAP
 * binding. generate gathers SOAP bindings and their port locations from every service into
 * _bindings and _ports, then for each binding sets _stubName and calls createStub, which writes
 * the class header and hands off to generateBody. generateBody emits the port type and endpoint
 * array, constructors, one method per operation (signature from generateMethod, body from
 * generateMethodBody), type-mapping statics and MIME root headers. setASTDoc must run before
 * generate, because it supplies the document and creates both tables; _stubName and _fileName hold
 * the current stub's names while its code is emitted.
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
import com.syrorio.jbroker.tools.wsdlast.ASTSoapFaultMessage;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapOperation;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapPart;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapPort;
import com.syrorio.jbroker.util.Formatter;
import com.syrorio.jbroker.web.Binding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.xml.namespace.QName;

/**
 * Main driver for generating stub class for a Service Group 
 *
 */

public class StubGenerator
implements com.syrorio.jbroker.tools.rmi2soap.CodeGenerator, Constants
{
  /** 
   * The AST document
   */ 
  protected ASTDocument _astdoc;
  
  /**
   * The stub name
   */
  protected String _stubName;

  /**
   * The target file
   */
  protected String _fileName;

  /**
   * The soap bindings
   */
  protected Hashtable _bindings;

  /**
   * The ports 
   */
  protected Hashtable _ports;
  
  /**
   * True unless props contains a "localnocopy" key; set at the start of generate.
   */
  protected boolean _copyOnLocal; 

  protected String[] _directs;
   
  // mapping from encoding
  // namespace URI to name
  static Hashtable encodingURIMapping = new Hashtable();
  static {
    // Maps the SOAP encoding namespace URI to the short name "soap".
    encodingURIMapping.put("http://schemas.xmlsoap.org/soap/encoding/", "soap");
  }

  // debug files 
  private final static boolean _debug = false;

  // SOAP envelope namespace URIs
  private static final String SOAP11_ENV_URI = "http://schemas.xmlsoap.org/soap/envelope/";
  /**
   * isSOAP12 compares against this URI to choose between SOAP 1.2 and SOAP 1.1 content types.
   */
  private static final String SOAP12_ENV_URI = "http://www.w3.org/2002/06/soap-envelope";

  /**
   * Set the AST document
   */
  public void setASTDoc(ASTDocument astdoc) {
    _astdoc = astdoc;
    // Fresh tables here keep bindings and ports found in an earlier document out of the next
    // generate run.
    _bindings = new Hashtable();
    _ports = new Hashtable();
  }

  /** 
   * Main invocation to generate the client stubs
   */
  public boolean generate(Hashtable props, Vector createdFiles) {    
    // only SOAP bindings are supported by the ServiceGroup stub
    //
    _copyOnLocal = props.get("localnocopy") == null;
    
    // Becomes the return value: it stays true when there are no SOAP bindings, and turns false
    // only if stub creation throws.
    boolean inProcess = true;
    
    // get the ports and bindings
    
    ASTService[] services = _astdoc.getServices(); 

    if (services != null) {
      for (int i = 0; i < services.length; i ++) {
      	ASTPort[] ports = services[i].getPorts();
      	if (ports != null) {
        	for (int j = 0; j < ports.length; j++) {
        		ASTBinding b = ports[j].getBinding();
        		// Only ASTSoapBinding instances are collected; ports with any other binding kind
        		// are ignored entirely.
        		if (b != null && (b instanceof ASTSoapBinding)) {
        	  	String bName = b.getName();
        	  	// The first binding seen under a name is kept, but every later port using that
        	  	// name still adds its location below.
        	  	if (! _bindings.containsKey(bName))
        	    	_bindings.put(bName, b);

          	// save the port location
        	  	String protocol = null, location = null;
				
        	  	// HTTP and SOAP ports both get protocol "soap"; any other port type leaves
        	  	// location null, so it contributes no endpoint.
        	  	if (ports[j] instanceof ASTHttpPort) { 
        	    	protocol = "soap";
        	    	location = ((ASTHttpPort) ports[j]).getLocation(); 
       	  		} else 
        	    if (ports[j] instanceof ASTSoapPort) {	
         	   	protocol = "soap";
       	   		location = ((ASTSoapPort) ports[j]).getLocation();
        	  	} 
	
        	  	// Locations pile up in one Vector per binding name in port order, and
        	  	// generateConstructor emits them in that same order.
        	  	if (location != null) {
        	    	Binding binding = new Binding(protocol, location);
        	    	Vector vec = (Vector) _ports.get(bName);
        	    	if (vec == null) {
        	      	vec = new Vector();
        	      	_ports.put(bName, vec);
        			}
        			vec.add(binding); 
	      		}
      		}
   		 }
      	}
      }
    }

    // nothing to do if no supported bindings
    if (_bindings.size() == 0)
      return inProcess;

    // now generate a stub for each binding

    try {
 			// Hashtable enumeration order is unspecified, so stubs are not necessarily generated
 			// in document order.
 			Enumeration e = _bindings.elements();
			while (e.hasMoreElements()) {
	  		ASTSoapBinding b = (ASTSoapBinding) e.nextElement();
          //If oldstyle is set, name the stub after the port type class
			if (props.get("oldstyle") != null) {
				// With "oldstyle" the name joins the binding package, an underscore, the port type
				// class name and "_ServiceStub"; otherwise it joins the package, the binding file
				// name and "_Stub".
				_stubName =  	
		    	b.getPackage() + '_' + 
				b.getPortTypeClassName() + 
				"_ServiceStub";
			} else {
	  			_stubName = 
		    	b.getPackage() + 
		    	b.getFileName() + "_Stub";
			}
          // createStub reads the _stubName just assigned, so the two statements must stay in this
          // order.
          createStub(props, createdFiles, b);
        }
	  }
    catch (Exception e) {
      // The first exception ends the loop, so bindings not yet processed get no stub, and generate
      // returns false.
      e.printStackTrace();
      inProcess = false;
    }

    return inProcess;
  }

  void createStub(Hashtable props, 
		  Vector createdFiles, 
		  ASTSoapBinding b) throws Exception {

    // _fileName is the class name derived from _stubName; it is used for the class declaration and
    // both constructor names.
    _fileName = Util.fileName(_stubName);

    File file = Util.getFile((File)props.get("destDir"), _stubName);
    // A file already listed in createdFiles is skipped, so bindings that resolve to the same stub
    // name yield a single file.
    if (createdFiles.contains(file))
      return;

    if (props.get("verbose") != null)
      System.out.println("creating: " + file.getPath());
 
    // An existing file at this path is overwritten.
    FileOutputStream fos = new FileOutputStream(file);
    Formatter w = new Formatter("    ", fos);
   
    // generate the header
    Util.generateHeader(w, _stubName);

    // generate the imports
    Util.generateImports(w, b, _astdoc.getPkgsWithHolders());

    // gen class
    w.println("public class " + _fileName);
    // The extends and implements clauses are written one indent level deeper than the class line.
    w.startBlock();
    w.println("extends com.syrorio.jbroker.web.portable.Stub");
    w.println("implements " + b.getPortTypeClassName());
    w.endBlock();
    w.println("{");

    generateBody(b, props, w);

    w.println("}");
    w.flush();
    fos.close();

    // The file is recorded only after its content has been written and the stream closed.
    createdFiles.addElement(file);
  }

  void generateBody(ASTSoapBinding b, Hashtable props, Formatter w) {
    // Emission order matters: _tmprops is declared by generateDeclaration before the static block
    // that fills it, because a static initializer may not read a field declared textually later.
    w.startBlock();

    generateConstructor(b, props, w);

    // generate the methods

    ASTOperation[] operations = b.getOperations();
    if (operations != null) {
      for (int i=0; i < operations.length; ++i) {
	if (operations[i] == null)
	  continue;

	// Every operation of a SOAP binding is assumed to be an ASTSoapOperation; null entries are
	// skipped, and a blank line separates methods but does not follow the last one.
	generateMethod((ASTSoapOperation)operations[i], w);
	if (i != operations.length - 1)
	  w.println();
      }
    }
    
    // generate the type mapping declaration
    generateDeclaration(w);

    // generate the static block
    generateStaticSection(w);

    // generate root mime headers if necessary
    generateRootHeaders(b, w);

    w.endBlock();
  }

  /**
   * Emits the static port type and the endpoint array, a no-argument constructor delegating with a
   * null registry, and a constructor that installs a type mapping registry.
   */
  void generateConstructor(ASTSoapBinding b, Hashtable props, Formatter w) {    
    // the portType
    Util.generatePortType(b, w, "com.syrorio.jbroker.web.QName");

    w.println("private static final com.syrorio.jbroker.web.Binding[] _bindings = new com.syrorio.jbroker.web.Binding[] {");
    w.startBlock();

    // A binding with no recorded locations produces an empty endpoint array.
    Vector vec = (Vector) _ports.get(b.getName());
    if (vec != null) {
      Enumeration e = vec.elements();
      while (e.hasMoreElements()) {
	Binding binding = (Binding) e.nextElement();
	// Each entry ends with a comma, which Java allows after the last element of an array
	// initializer.
	w.println("new com.syrorio.jbroker.web.Binding(\"" + binding.getProtocol() +"\",");
	w.println("    \"" + binding.getURLStr() + "\"),");
      }
    }    
    w.endBlock();
    w.println("};");
       
    w.println();
    // the ctor
    w.println("public " + _fileName + "()");
    w.startBlock("{");
    w.println("this(null);");
    w.endBlock("}");
    w.println();

    w.println("public " + _fileName + "(" +
    		"com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry tmr)");
    w.startBlock("{");
    // The generated super call must be the first statement of the constructor, so the properties
    // and registry setup follow it.
    w.println("super(_portType, _bindings);");

    // generate stub properties    
    String xsdUri = 
	  (props.get("xsd") != null)? 
	      ((String[])props.get("xsd"))[0] :
          "http://www.w3.org/2001/XMLSchema";

    // The schema URI is the first element of the String[] under "xsd" when present; otherwise it
    // is the 2001 XML Schema namespace.
    w.println("_setProperty(\"xmlrpc.schema.uri\",");
    w.println("   (Object) \"" + xsdUri + "\".intern());");
    w.println("_setProperty(\"version\", (Object) \"1.1\");");
    
    // set the type mapping registry
    w.println("com.syrorio.jbroker.web.encoding.TypeMappingRegistry _tm = null;");
    w.println("try {");
    w.startBlock();
    
    // A registry passed by the caller is used as is; only a newly created default registry
    // receives the imported _tmprops.
    w.println("if (tmr != null)");
    w.println("    _tm = tmr;");
    w.println("else {");
    w.println("    _tm = new com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry();");

    // The import line is written only when the document has type mappings, matching
    // generateDeclaration, which declares _tmprops under the same condition.
    if (_astdoc.hasTypeMappings()) {
      w.println("    if (_tmprops.size() > 0) _tm.importTypeMappings(_tmprops);");
    }

    w.println("}");

    w.println("_setTypeMappingRegistry(_tm);");
    w.endBlock();
    // Any failure while setting up the registry surfaces from the generated constructor as a
    // JAXRPCException carrying the original message.
    w.println("} catch (java.lang.Exception ex) {");
    w.startBlock();

    w.println(
    	"throw new javax.xml.rpc.JAXRPCException(\"failed to initialize \" +");
    w.println("    \"type mapping registry: \" + ex.getMessage());"); 

    w.endBlock();
    w.println("}");

    w.endBlock("}");
    w.println();
  }

  void generateMethod(ASTSoapOperation op, Formatter w) {
    // the method signature
    w.print("public " + op.getReturnType() + " " + op.getMethodName() + "(");

    // the parameters
    ASTSoapBodyMessage inputMsg = (ASTSoapBodyMessage) op.getInput();
    ASTSoapBodyMessage outputMsg = (ASTSoapBodyMessage) op.getOutput();
    // n numbers parameters across input and output parts together; for example, input parts a and
    // b plus one output part c whose mode is not 3 give _arg0, _arg1, _arg2, and
    // generateMethodBody reproduces this numbering.
    int n = 0;

    // process the arguments
    if (inputMsg != null) {
      ASTPart[] parts = inputMsg.getParts(); 

      for (int i=0; i < parts.length; ++i) {
	if (n++ > 0)
	    w.write(", ");
	w.write(parts[i].getDataType());
	w.write(" _arg" + (n-1));
      }
    }

    // process output params
    if (outputMsg != null && outputMsg.hasOutParameters()) {
      ASTPart[] parts = outputMsg.getParts();
      for (int i=0; i < parts.length; ++i) {
	// Output parts with mode 3 add no parameter; generateMethodBody reads input parts with mode 3
	// back from the response under their input position.
	if (parts[i].getMode() != 3) {
	  if (n++ > 0)
	    w.write(", ");
	  w.write(parts[i].getDataType());
	  w.write(" _arg" + (n-1));
	}
      }
    }
    w.println(") ");

    // generate the exceptions
    ASTMessage[] faults = op.getFaults();
    
    w.startBlock();
    
    w.print("throws ");

    if (faults != null) {
      for (int i = 0; i < faults.length; i ++) {
	if (faults[i] != null) {
	  // handle the various forms of RemoteException
	  //
	  if (faults[i].getName().endsWith("RemoteException"))
	    w.print("java.rmi.RemoteException");
	  else
	    w.print(faults[i].getClassName());
	  // The separator is chosen by array position, not by how many faults were actually printed.
	  if (i != faults.length - 1)
	    w.print(", ");
        }
      }
    }

    w.println();
    w.endBlock();
    
    w.println("{");
    w.startBlock();
    generateMethodBody(op, w);
    w.endBlock();
    w.println("}");
  }

  /** 
   * generate the method body
   */
  protected void generateMethodBody(ASTSoapOperation op, Formatter w) {
    ASTSoapBodyMessage inputMsg = (ASTSoapBodyMessage) op.getInput();
    ASTSoapBodyMessage outputMsg = (ASTSoapBodyMessage) op.getOutput();
    boolean docStyle = op.isDocument();
    // An encoding value of 1 sets rpcEncoded, which is passed to every parameter read helper
    // below.
    boolean rpcEncoded = (op.getEncoding() == 1) ? true : false;

    // declare the response variable
    w.println("com.syrorio.jbroker.web.portable.ClientResponse in = null;");
    w.println();
    
    w.println("try {");
    w.startBlock();

    // create the request
    w.println("// create an output stream");

    // generate the operation name
    String opName = op.getMangledName();
    // The operation QName is stored on the delegate before the request object is created.
    w.println("_getDelegate().setProperty(\"xmlrpc.soap.operation.name\",");
    w.println(
	      "    new com.syrorio.jbroker.web.QName(\"" + op.getNsURI() + "\", \"" + opName + "\"));");

    if (op.hasMimeInput()) {
      w.println("_getDelegate().setProperty(\"xmlrpc.soap.mime.headers\", _rootHeaders);");
    }
    
    w.println();
    w.println("//create request");
    w.println("com.syrorio.jbroker.web.portable.ClientRequest out = ");
    w.startBlock();

    String mechanism = null; // trans. mechanism
    String encS = op.getInputEncodingStyle();
    String enc = docStyle ? "true" : "false";

    String soapuri = op.getSOAPURI();

    String action = op.getAction();

    // An action not quoted at either end is wrapped so the generated literal carries quotes:
    // urn:foo becomes the source text "\"urn:foo\"". A null action is emitted as null.
    if (action != null && !action.startsWith("\"") && !action.endsWith("\"")) 
      action = "\"\\\"" + action + "\\\"\"";

    boolean hasHdrIn = false;

    hasHdrIn = op.hasHeaderInput();

    // A response is expected when the operation returns a value or has out parameters.
    boolean responseExpected = ! op.isVoid() || op.hasOutParameters();

    w.println("_request(\"" + opName + "\", " + responseExpected + 
    	  ", \"" + encS + "\", " + enc + ", " + action + 
    	  ", \"" + soapuri + "\", " + hasHdrIn + ");");
    w.endBlock();

    // set the action
    if (action != null) 
      w.println("_getDelegate().setProperty(\"soapAction\", (Object) " + action + ");");

    // write the content type according to version and content
    String body = null;

    // A SOAP 1.2 envelope URI selects application/soap+xml; anything else, null included, selects
    // text/xml.
    boolean isSOAP12 = isSOAP12(soapuri);

    w.print("java.lang.String contentType = \"");
    // MIME input gets a complete multipart type with a fixed boundary and utf-8. Otherwise the
    // charset is appended at run time from "jbroker.web.charset", defaulting to utf-8, for example
    // "text/xml; charset=utf-8".
    if (op.hasMimeInput())  {
      if (isSOAP12) 
	    body = "Multipart/Related; boundary=\\\"MIME_boundary\\\"; " +
	    	  "type=\\\"application/soap+xml\\\"; " +
	      	  "start=\\\"<soapbody>\\\"; charset=utf-8";
      else 
	    body = "Multipart/Related; boundary=\\\"MIME_boundary\\\"; " +
	    	  "type=\\\"text/xml\\\"; " +
	      	  "start=\\\"<soapbody>\\\"; charset=utf-8";
    } else {	
      if (isSOAP12)
  	    body = "application/soap+xml; charset=";
      else
      	body = "text/xml; charset=";
    }
    w.print(body);
    w.println("\";");

    if (! op.hasMimeInput()) {

      // get the charset
      w.println("java.lang.String charset = (java.lang.String) _getDelegate().getProperty(\"jbroker.web.charset\");");
      w.println("if (charset == null) charset = \"utf-8\";");
      w.println("contentType += charset;");
    }

    w.println("_getDelegate().setProperty(com.syrorio.jbroker.web.core.Constants.HTTP_CONTENT_TYPE, (Object) contentType);");
    
    //set properties
    w.println("out._setProperties(_getDelegate().getProperties());");

    // marshal args into output
    int n = 0;
    // Header parts are written first and closed with endHeader, then body parts; inputMsg is
    // assumed non-null whenever the operation has in parameters.
    if (op.hasInParameters()) {
      w.println();
      w.println("// marshal the parameters");
      w.println("Object arg = null;");
      
      // first process soap header
      if (hasHdrIn) {
	ASTPart[] parts = inputMsg.getParts();

	// generate each of the arguments
	for (int i=0; i < parts.length; ++i) {
	  ASTSoapPart p = (ASTSoapPart)parts[i];
	  if (p.getHeaderPart()) 
	    Util.generateParmWrite(p, "_arg" + n, true, w);

	  // n advances for every input part, even skipped ones, so each _argN matches its position in
	  // the generated signature.
	  ++n;
	}
	w.println();
	w.println("out.endHeader();");
	w.println();
      }

      // The second pass restarts numbering so body parts keep the same argument names as in the
      // signature.
      n = 0;
      ASTPart[] parts = inputMsg.getParts();
      
      // generate each of the arguments
      for (int i=0; i < parts.length; ++i) {
	ASTSoapPart p = (ASTSoapPart) parts[i];
	if (!p.getHeaderPart()) 
	  Util.generateParmWrite(p, "_arg" + n, true, w);

	++n;
      }
    }

    // do the invoke
    w.println();
    w.println("// do the invocation");
    boolean hasHdrOut = op.hasHeaderOutput();
    // The extra true flag is passed only when the operation expects header output.
    if (hasHdrOut) 
      w.println("in = _invoke(out, true);");
    else 
      w.println("in = _invoke(out);");

    // return right away if there are no results to read
    if (op.isVoid() && !op.hasOutParameters())
      w.println("return;");
    else
      {
	w.println();
	w.println("// unmarshal the results");

	// Header results come first: locals are declared for header parts, then a loop peeks at each
	// header element, reads it into the variable whose QName matches, skips unknown elements, and
	// finally seeks to the SOAP body.
	if (hasHdrOut) {
	  int num = 0;
	  w.println("//read parameters in the SOAP Header");
	  n = 0;
	  if (inputMsg != null && inputMsg.hasParts()) {
	    ASTPart[] parts = inputMsg.getParts();
	    for (int i=0; i < parts.length; ++i) {
	      ASTSoapPart p = (ASTSoapPart)parts[i];
	      // Input parts with mode 3 are read back from the response, keeping their input position
	      // as the argument index.
	      if (p.getMode() == 3 && 
					p.getHeaderPart()) 
		Util.generateParameterDeclaration("in", p, "_arg" + n, 
			  	true, w);
	      ++n;
	    }
	  }

	  // n continues from the input count, so output part indexes line up with the signature
	  // numbering.
	  if (outputMsg.hasOutParameters()) {
	    ASTPart[] parts =  outputMsg.getParts();
	    for (int i=0; i < parts.length; ++i) {
	      ASTSoapPart p = (ASTSoapPart)parts[i];
	      if (p.getMode() != 3) {
		if (p.getHeaderPart())
		  Util.generateParameterDeclaration("in", p, "_arg" + n,
			  	true, w);
		++n;
	      }
	    }
	  }

	  if (! outputMsg.isVoid()) {
	    ASTSoapPart p = (ASTSoapPart)outputMsg.getReturnPart();
	    if (p.getHeaderPart()) 
	      Util.generateParameterDeclaration("in", p, "ret", false, w);
	  }
	  
	  n = 0;
	  w.println("com.syrorio.jbroker.web.QName next = in.peek();");
	  w.println("while (next != null) {");
	  w.startBlock();

	  // num counts emitted branches so each branch after the first is chained with "} else ".
	  num = 0;
	  if (inputMsg != null && inputMsg.hasParts()) {
	    ASTPart[] parts = inputMsg.getParts();
	    for (int i=0; i < parts.length; ++i) {
	      ASTSoapPart p = (ASTSoapPart)parts[i];
	      if (p.getMode() == 3 && 
					p.getHeaderPart()) {
		if (num++ > 0)
		  w.print("} else ");

		w.println(
		    Util.generateQNameCompare(p, "next") + " {");
		w.startBlock();
		Util.generateParameterRead("in", p, "_arg" + n, rpcEncoded, true, w);
		w.endBlock();
	      }
	      ++n;
	    }
	  }

	  if (outputMsg.hasOutParameters()) {
	    ASTPart[] parts =  outputMsg.getParts();
	    for (int i=0; i < parts.length; ++i) {
	      ASTSoapPart p = (ASTSoapPart)parts[i];
	      if (p.getMode() != 3) {
		if (p.getHeaderPart()) {
		  if (num++ > 0)
		    w.print("} else ");

		  w.println(
		    Util.generateQNameCompare(p, "next") + " {");
		  w.startBlock();
		  Util.generateParameterRead("in", p,  "_arg" + n, rpcEncoded, true, w);
		  w.endBlock();
		}
		n = n + 1;
	      }
	    }
	  }
	  if (! outputMsg.isVoid()) {
	    ASTSoapPart p = (ASTSoapPart)outputMsg.getReturnPart();
	    if (p.getHeaderPart()) {
	      if (num++ > 0)
		w.print("} else ");

	      w.println(
		     Util.generateQNameCompare(p, "next") + " {");
  	    w.startBlock();
	    Util.generateParameterRead("in", p, "ret", 1, rpcEncoded, false,  w);
	    w.endBlock();
	    }
	  }
	  // Header elements matching no expected part are skipped with NEXT_ELEMENT, so the peek loop
	  // keeps advancing until peek returns null.
	  w.println("} else {");
	  w.startBlock();
	  w.println("in.seek(in.NEXT_ELEMENT);");
	  w.endBlock();
	  w.println("}");
	  w.println("next = in.peek();");
	  w.endBlock();
	  w.println("}");
	  w.println();
	  w.println("//read parameters in the SOAP Body");
	  w.println("in.seek(in.SOAP_BODY);");
	  w.println();
	}

	// The body pass repeats the same numbering, reading only parts not carried in the header.
	n = 0;
	if (inputMsg != null && inputMsg.hasParts()) {
	  ASTPart[] parts = inputMsg.getParts();

	  // generate each of the arguments
	  for (int i=0; i < parts.length; ++i) {
	    ASTSoapPart p = (ASTSoapPart)parts[i];
	    if (p.getMode() == 3 && !p.getHeaderPart())
		Util.generateParmRead("in", p, "_arg" + n, 
			  rpcEncoded, true, w);
	    ++n;
	  }
	}
	
	// process output params
	if (outputMsg != null) {
	  if (outputMsg.hasOutParameters()) {
	    ASTPart[] parts = outputMsg.getParts();

	    // generate each of the arguments
	    for (int i=0; i < parts.length; ++i) {
	      ASTSoapPart p = (ASTSoapPart) parts[i];
	      if (p.getMode() != 3) {
		if (!p.getHeaderPart())
		  Util.generateParmRead("in", p,  "_arg" + n, 
					rpcEncoded, true, w);
		n++;
	      }
	    }
	  }

	  // A return part in the body is read here via generateReturn; a header return part was
	  // already read into ret in the header loop, and both paths end with return ret.
	  if (! outputMsg.isVoid()) {
	    ASTSoapPart p = (ASTSoapPart)outputMsg.getReturnPart();

	    if (! p.getHeaderPart()) {
	      w.println();
	      w.println("// return");
	      Util.generateReturn(p, w, rpcEncoded);
	    }
	    w.println("return ret;");
	  }
	  else
	    w.println("return;");
	}
      }
    w.endBlock();
    // The ApplicationException catch must precede the Throwable catch, since Java rejects a
    // subclass catch that follows its superclass.
    writeApplicationExceptionHandler(op, w);
    w.println("} catch (java.lang.Throwable t) {");
    w.startBlock();
    generateAppExceptions(op.getFaults(), w);
    w.endBlock();
    w.println("} finally {");
    w.startBlock();
    // The generated finally closes the response whenever one was received and maps a close failure
    // to a remote exception.
    w.println("if (in != null) {");
    w.startBlock();
    w.println("try { in.close(); } catch(java.io.IOException ioe) {");
    w.startBlock();
    w.println("throw com.syrorio.jbroker.web.ServiceException.mapToRemote(ioe);");
    w.endBlock();
    w.println("}");
    w.endBlock();
    w.println("}");
    w.endBlock();
    w.println("}");
  }

  private void writeApplicationExceptionHandler(ASTSoapOperation op, Formatter w)
  {
    ASTMessage[] faults = op.getFaults();

    w.println("} catch (com.syrorio.jbroker.web.portable.ApplicationException ae) {");
    w.startBlock();
    w.println("try {");
    w.startBlock();

    // With exactly one fault there is no QName dispatch: the detail is read and a generic
    // RemoteException is thrown.
    if (faults.length == 1) {
      writeReadDetail(w);
      w.endBlock(); // try 
      writeCatchIOException(w);
      // This closes the catch block opened above; the caller's following "} catch
      // (java.lang.Throwable t)" line supplies the closing brace.
      w.endBlock(); // method
      return;
    }

    w.println( "com.syrorio.jbroker.web.QName excQName = ae.getQName();");
    w.print("com.syrorio.jbroker.web.portable.InputStream ");
    w.println("is = ae.getInputStream();");
    w.println();

    // A fault that arrives without a QName falls back to the generic RemoteException.
    w.println("if (excQName == null) {");
    w.startBlock();
    writeReadDetail(w);
    w.endBlock();
    w.println("}");

    w.println();

    for (int b = 0; b < faults.length; b++) { 
      ASTSoapFaultMessage f = 
	(ASTSoapFaultMessage) faults[b];

      // Faults named RemoteException, faults with no parts, and faults whose first part is remote
      // produce no branch.
      if (f.getName().equals("RemoteException")) 
	continue;

      ASTPart[] parts = f.getParts();
      if (parts == null || parts.length == 0) continue;
      if (parts.length > 0 && parts[0].isRemote()) continue;

    // Element parts are matched on the element QName; other parts are matched on the fault
    // namespace plus the part name, or on the part name alone when the fault has no namespace.
    if (parts[0].isElement()) {
	QName qName = parts[0].getQName();
	w.println("if (excQName.getNamespaceURI().equals(");
	w.println("    \"" + qName.getNamespaceURI() + "\") &&  ");
	w.println("    excQName.getLocalPart().equals(\"" +
		  qName.getLocalPart() + "\")) {");
      } else {
	if (f.getNamespace() != null) {
	  w.println("if (excQName.getNamespaceURI().equals(");
	  w.println("    \"" + f.getNamespace() + "\") &&  ");
	  w.println("    excQName.getLocalPart().equals(\"" +
		    parts[0].getName() + "\")) {");
	} else {
	  w.println("if (excQName.getLocalPart().equals(\"" +
		    parts[0].getName() + "\")) {");
	}
      }
      w.startBlock();

      // The array index makes each exception variable name unique within the chain.
      String varName = "ex" + b;
    
      w.println(f.getClassName() + " " + varName + " = null;");
      w.println("try {");
      w.startBlock();
      Util.generateFaultParmRead("is", parts[0], w);
    
      String className = parts[0].getDataType();
      int index = className.lastIndexOf(".");
      
      String name = (index == -1) ?
	className : className.substring(index + 1);
      
      // For complex-type faults the value read into the part-named variable is itself the
      // exception; otherwise it is passed to the fault class constructor, so a primitive int part
      // named code becomes new F(codeWrapper.intValue()).
      if (f.getComplexTypeFault()) {
	w.println(varName + " = " + parts[0].getName() + ";");
      } else {
	w.print(varName + " = new " + f.getClassName() + "(");
	if (parts[0].isPrimitive())
	  w.print(parts[0].getName() + "Wrapper." + parts[0].getDataType() + "Value()");
	else
	  w.print(parts[0].getName());
	w.println(");");
      }
      w.endBlock();
      // A stream that ends while the fault value is being read produces a ServiceException instead
      // of a partially built exception.
      w.println("} catch (java.io.EOFException eofExc) {");
      w.startBlock();
      w.print("throw new com.syrorio.jbroker.web.ServiceException(");
      w.println("\"unable to read \" + ");
      w.println("    \"exception information from stream\");");
      w.endBlock();
      w.println("}");
      w.println("throw " + varName + ";");
      w.endBlock();
      // Each branch ends with "} else " so the next if, or the final fallback block, attaches to
      // the chain.
      w.print("} else ");
    }
    
    w.println("{");
    w.startBlock();
    writeReadDetail(w);
    w.endBlock();
    w.println("}");
    w.endBlock(); // try
    writeCatchIOException(w);
    w.endBlock();
  }

  private void writeReadDetail(Formatter w)
  {
    // The generated code calls getDetail and then throws a RemoteException carrying the server
    // fault string, with ae as its cause.
    w.println("ae.getDetail();");

    w.print("throw new java.rmi.RemoteException(");
    w.println("\"unknown exception \" + ");
    w.println("    \"at server \" + ae.getFaultString() , ae);");
  }

  private void writeCatchIOException(Formatter w)
  {
    // Closes the generated try block and maps an IOException from reading the fault to a remote
    // exception.
    w.println("} catch (java.io.IOException ioe) {");
    w.startBlock();
    w.println("throw com.syrorio.jbroker.web.ServiceException.mapToRemote(ioe);");
    w.endBlock();
    w.println("}");
  }
  
  void generateAppExceptions(ASTMessage[] m, Formatter w) {
    boolean containsAppExceptions = false;
    // Requires a non-null array; the generated unwrapping is emitted if any part of any fault
    // reports isAppEx.
    for (int i=0; i < m.length; ++i) {
      if (m[i] != null) {
	ASTPart[] parts = m[i].getParts();
	 if (parts != null) {
	   for (int j=0; j < parts.length; ++j) {
	     if (parts[j] != null && parts[j].isAppEx()) {
	       containsAppExceptions = true;
	     }
	   }
	 }
      }
    }

    if (containsAppExceptions == true) {
      // The emitted code replaces a ServiceException with its target exception, when one exists,
      // before mapping it.
      w.println("if (t instanceof com.syrorio.jbroker.web.ServiceException) {");
      w.startBlock();
      w.println("com.syrorio.jbroker.web.ServiceException sex = ");
      w.println("    (com.syrorio.jbroker.web.ServiceException) t;");
      
      w.println("if (sex.getTargetException() != null)");
      w.startBlock();
      w.println("t = sex.getTargetException();");
      w.endBlock();
      w.endBlock("}");
      w.println();
    }
    
    w.println("// map to remote exception");
    // mapToRemote is always the last statement of the generated Throwable handler, whether or not
    // unwrapping was emitted.
    w.println("throw com.syrorio.jbroker.web.ServiceException.mapToRemote(t);");
  }
  
  void generateDeclaration(Formatter w) {
    // _tmprops is declared only when the document has type mappings, the same condition the
    // constructor and static block check.
    if (_astdoc.hasTypeMappings()) {
      w.println();
      w.println("static final java.util.Properties _tmprops = " +
		"new java.util.Properties();");
    }
  }

  void generateStaticSection(Formatter w) {
    // generate initilization section
    if (_astdoc.hasTypeMappings()) {
      // The static block is emitted only when type mappings exist; generateTypeMappings may still
      // leave it empty.
      w.println("static {");
      w.startBlock();
      generateTypeMappings(w);            
      w.endBlock();
      w.println("}");
    }
  }

  void generateRootHeaders(ASTSoapBinding b, Formatter w) {
    ASTOperation[] ops = b.getOperations();
    if (ops != null) {
      for (int i=0; i < ops.length; ++i) {
	if (ops[i] == null)
	  continue;

	ASTSoapOperation op = (ASTSoapOperation)ops[i];
	// The root MIME headers are written once, for the first operation with MIME input; the return
	// keeps them from being declared twice, and the generated methods reference _rootHeaders.
	if (op.hasMimeInput()) {
	  Util.writeRootMIMEHeaders(w);
	  return;
	}
      }
    }
  }

  void generateTypeMappings(Formatter w) {
    Hashtable h = _astdoc.getTypeMappings();
    // A null or empty table produces no statements.
    if (h == null || h.size() <= 0) return;

    Iterator i = h.entrySet().iterator();
    while (i.hasNext()) {
      Map.Entry e = (Map.Entry) i.next();
      // Each mapping becomes a _tmprops.put call with key and value inserted directly into string
      // literals; the order follows Hashtable iteration.
      w.println("_tmprops.put(\""+ e.getKey() + "\", \"" + e.getValue() + "\");");
    }
  }

  /**
   * Check if the SOAP envelope namespace corresponds to SOAP 1.2 or not
   */ 
  private static boolean isSOAP12(String uri) {
    // Matching ignores case; equalsIgnoreCase returns false for null, so a missing URI is treated
    // as SOAP 1.1.
    return SOAP12_ENV_URI.equalsIgnoreCase(uri);
  }
}
