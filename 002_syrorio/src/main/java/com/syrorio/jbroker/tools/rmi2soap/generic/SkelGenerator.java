/*
 * Generates an abstract Java server skeleton source file for each distinct SOAP binding that the
 * WSDL AST's services and ports refer to. generate collects the bindings and derives names through
 * generateNames. It then writes the header, imports and class declaration, and lets generateBody
 * emit the rest: constructor, static dispatch tables, an _invoke switch with one case per
 * operation (generateMethod), isDocument, type-mapping properties and MIME root headers. The
 * fields _skelName, _fileName and _implements are overwritten for each binding and read by later
 * generate* methods, so generateNames must run before generateBody. setASTDoc must be called
 * before generate, because it sets _astdoc and creates _bindings.
 */
package com.syrorio.jbroker.tools.rmi2soap.generic;

import com.syrorio.jbroker.tools.rmi2soap.CodeGenerator;
import com.syrorio.jbroker.tools.rmi2soap.Util;
import com.syrorio.jbroker.tools.wsdlast.ASTBinding;
import com.syrorio.jbroker.tools.wsdlast.ASTDocument;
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
import com.syrorio.jbroker.util.Formatter;
import com.syrorio.jbroker.util.PrimitiveUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.xml.namespace.QName;

/**
 * Protected hooks such as getImplementedInterfaces, generateBody and generateMethod let subclasses
 * change parts of the output without rewriting generate.
 */
public class SkelGenerator implements CodeGenerator, Constants {
		
	protected String[] _directs; // contains names of the implemented interfaces
	protected ASTDocument _astdoc;
	protected String _skelName;
	protected String _fileName;
	protected String[] _implements;
	/**
	 * When true, generated cases call the operation method directly on the skeleton, which stays
	 * abstract for a subclass to implement; when false, each call is prefixed with "_target.", so
	 * the generated class must then provide such a field.
	 */
	protected boolean _inheritance = true;
	/**
	 * Default superclass of the generated skeleton; generate replaces it with the MDB skeleton
	 * class when the "mdb" option is present, and the change persists for later calls on this
	 * instance.
	 */
	protected String _extends =
	"com.syrorio.jbroker.web.portable.ServletSkeleton";
    /**
     * When set, generateNames inserts an underscore between the package prefix and the port type
     * class name.
     */
    protected boolean _oldstyle;
    protected boolean _mdb;
    /**
     * Keyed by binding name; generate adds to it without clearing, so it is emptied only by
     * setASTDoc.
     */
    protected HashMap _bindings;     // SOAP bindings found in the WSDL

	/**
	 * Must run before generate, since generate reads _astdoc and fills _bindings; calling it again
	 * discards bindings collected earlier.
	 */
	public void setASTDoc(ASTDocument doc)
	{
		_astdoc = doc;
        _bindings = new HashMap();
	}

	/**
	 * For example, a package prefix "p." and port type class "Foo" give "p.Foo_ServiceSkeleton",
	 * or "p._Foo_ServiceSkeleton" in old style.
	 */
	protected void generateNames(ASTSoapBinding binding) {
		_skelName = binding.getPackage() + (_oldstyle ? "_" : "")
			+ binding.getPortTypeClassName()
			+ "_ServiceSkeleton";
		_directs = new String[] { binding.getPortTypeClassName() };
		// Computed after _directs because the default hook simply returns _directs.
		_implements = getImplementedInterfaces();
	}

	/**
	 * Returns true when there are no SOAP bindings or when every file is written, and false only
	 * if an exception escapes the writing loop. Options read here are "oldstyle", "mdb",
	 * "destDir", "verbose", and, further down, "xsd" and "serverhandler".
	 */
	public boolean generate(Hashtable options,
							Vector generatedFiles)
	{
		boolean res = true;
		// Only the presence of each key matters; its value is ignored.
		_oldstyle = (options.get("oldstyle") != null);
		_mdb = (options.get("mdb") != null);
		ASTSoapBinding binding = null;
		
		if (_mdb) {
			_extends = "com.syrorio.jbroker.web.portable.MDBSkeleton";
		}

        // Find all SOAP bindings in the WSDL
        ASTService[] services = _astdoc.getServices();
        if (services != null) {
            for (int i = 0; i < services.length; i++) {
                ASTPort[] ports = services[i].getPorts();
                if (ports != null) {
                    for (int j = 0; j < ports.length; j++) {
                        ASTBinding portBinding = ports[j].getBinding();
                        // Ports with a binding that is not SOAP are skipped, so a WSDL with only
                        // such bindings produces no files.
                        if (portBinding != null &&
                            portBinding instanceof ASTSoapBinding) {
                            String portBindingName = portBinding.getName();
                            // Several ports can share one binding; the first binding object seen
                            // under a name is kept.
                            if (!_bindings.containsKey(portBindingName)) {
                                _bindings.put(portBindingName, portBinding);
                            }
                        }
                    }
                }
            }
        }

        // If no SOAP bindings, then we're done
        if (_bindings.size() == 0) {
        	return res;
        }

		// A single try covers all bindings, so an exception while writing one stops the loop;
		// files finished earlier stay recorded in generatedFiles.
		try {

        // There can be more than one
        Iterator iter = _bindings.values().iterator();
        // HashMap iteration order is unspecified, so the order in which skeleton files are
        // produced is not defined.
        while (iter.hasNext()) {

            // Calculate names
            binding = (ASTSoapBinding) iter.next();
            generateNames(binding);
            // The class name written in the declaration and the constructor comes from _fileName,
            // not from the qualified _skelName.
            _fileName = Util.fileName(_skelName);

            // Have we already generated this one?
		    File file = Util.getFile((File)options.get("destDir"),_skelName);
		    // A file already produced during this run, by this or another generator, is not
		    // written twice.
		    if (generatedFiles.contains(file)) {
		    	continue;
		    }

            // Generate the SOAP skeleton binding
    		if (options.get("verbose") != null) {
	    		System.out.println("creating: " + file.getPath());
            }

		    FileOutputStream os = new FileOutputStream(file);
		    Formatter out = new Formatter("    ", os);
    		Util.generateHeader(out, _skelName);
    		Util.generateImports(out,binding,_astdoc.getPkgsWithHolders());
    		// The extends and implements clauses are printed inside an indented block between the
    		// class name and the opening brace.
    		out.println("public abstract class "+_fileName);
    		out.startBlock();
    		out.println("extends "+ _extends);
    		// Null only when a subclass hook returns null; the implements clause is then omitted.
    		if (_implements != null) {
    			out.print("implements ");
    			for (int i = 0; i < _implements.length; i++) {
    				out.print(_implements[i] +
    					(i == _implements.length - 1 ? "" : ", "));
    			}
    			out.println();
    		}
        	out.endBlock();
            out.println("{");
    		generateBody(binding,options,out);
    		out.println("}");
    		out.flush();
    		os.close();
    		// Recorded only after the stream is closed, so the check above sees it for any later
    		// binding mapping to the same path.
    		generatedFiles.addElement(file);
        }

		}
		catch ( Exception e ) {
			e.printStackTrace();
			res = false;
		}
		return res;
	} // generate

	/**
	 * Default hook: the skeleton implements the port type interface chosen in generateNames.
	 */
	protected String [] getImplementedInterfaces(){
		return _directs;
	}

	/**
	 * Emission order matters: the _tmprops declaration from generateDeclaration must precede the
	 * static block that fills it, because a static initializer may not call methods on a field
	 * declared later in the class.
	 */
	protected void generateBody(ASTSoapBinding binding, Hashtable options,
								Formatter out)
	{
		out.startBlock();
		generateConstructor(binding,options,out);
		generateInvokeMethod(binding,out);
		generateAdditionalMethods(binding,out);
		generateDeclaration(out);
		generateStaticSection(out);
		generateRootHeaders(binding,out);
		out.endBlock();
	}

	/**
	 * Util.generatePortType is called first because the generated constructor passes _portType to
	 * the superclass constructor.
	 */
	protected void generateConstructor(ASTSoapBinding binding,
								    	Hashtable options,
								    	Formatter out)
	{
		Util.generatePortType(binding, out, "com.syrorio.jbroker.web.QName");

		// Begin constructor
		out.println("public " +_fileName+"()");
		out.startBlock("{");

		// Call SOAP super
		out.println("super(_portType);");

		// The "xsd" option is a String array of which only the first element is used; without it,
		// the 2001 XML Schema namespace is emitted.
		String xsduri = (options.get("xsd") != null
							? ((String [])(options.get("xsd")))[0]
							: "http://www.w3.org/2001/XMLSchema");
		out.println("_setProperty(\"xmlrpc.schema.uri\", \"" + xsduri + "\");");
		out.println("_setProperty(\"version\", \"1.1\");");
		
		// The generated constructor builds a type mapping registry from _tmprops, which the static
		// section fills; any failure is rethrown as a ServiceException with the cause's message.
		if (_astdoc.hasTypeMappings())
		{
			_astdoc.getTypeMappings();
			out.println("try {");
			out.startBlock();
			out.println(
				"com.syrorio.jbroker.web.encoding.TypeMappingRegistry _tm = ");
			out.println("    new " +
				"com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry();");
			out.println("_tm.importTypeMappings(_tmprops);");
			out.println("_setTypeMappingRegistry(_tm);");
			out.endBlock();
			out.println("} catch (java.lang.Exception ex) {");
			out.startBlock();
			out.println("throw new com.syrorio.jbroker.web.ServiceException(\"failed to \" + ");
			out.println("    \"populate default type mapping registry: \" + ex.getMessage());");
			out.endBlock();
			out.println("}");
		}

        // If the user has specified SOAP server handlers,
        // create an ArrayList in the skeleton
		String [] listOfHandlers = (String [])(options.get("serverhandler"));
		if (listOfHandlers != null) {
		    out.println("java.util.ArrayList handlers = new java.util.ArrayList();");
		    for (int i = 0; i < listOfHandlers.length; i++) {
		        out.println("handlers.add(new javax.xml.rpc.handler.HandlerInfo(" +
		            listOfHandlers[i] + ".class, null, null));");
            }
            out.println("_setHandlerChain(handlers);"); 
        }

		out.endBlock("}");
		out.println();
	}

	protected void generateAdditionalMethods(ASTSoapBinding binding,
											 Formatter out)
	{

		// The kind returned by the table generator picks the body of the generated isDocument
		// method.
		int kind = generateDocumentMethodTable(binding,out);
		generateIsDocumentMethod(out,kind);
	}

	/*
	 * for document style returns 0 - means no document operations
	 *                            1 - means all operations are document
	 *                            2 - means some of operations are document
	 */
	public int generateDocumentMethodTable(ASTSoapBinding binding,
                                            Formatter out) {
        // Traced: with 3 operations of which 2 are document style, the 2 actions are emitted into
        // a static HashSet and 2 is returned; with all 3 document style, nothing is emitted and 1
        // is returned. A null operation entry still counts in operations.length but never in sv.
        Vector sv = new Vector();
        ASTOperation[] operations = binding.getOperations();

        if (operations == null) {
            return 0;
        }

        for (int i = 0; i < operations.length; i++) {
            if (operations[i] != null) {
                ASTSoapOperation op = ((ASTSoapOperation) operations[i]);
                String action = op.getAction();

                if (action != null) {
                    // An action without enclosing quotes becomes a Java literal containing quote
                    // characters: urn:a is emitted as "\"urn:a\"", so the stored key includes the
                    // quotes. A null action becomes the empty literal "".
                    if (!action.startsWith("\"") && !action.endsWith("\"")) {
                        action = "\"" + "\\\"" + action + "\\\"" + "\"";
                    }
                } else {
                    action = "\"\"";
                }

                if (op.isDocument()) {
                    sv.add(action);
                }
            }
        }

        // Checked before anything is printed, so kinds 0 and 1 emit no _documentMethods table.
        if (sv.size() == operations.length) {
            return 1;
        }

		if (sv.size() == 0) {
            return 0;
        }

        out.println();
        out.print("private static java.util.HashSet _documentMethods =");
        out.println("new java.util.HashSet();");
        out.println("static {");
        out.startBlock();

        for (int i = 0; i < sv.size(); i++) {
			String action = (String) sv.elementAt(i);

            // Values that already begin with a quote are used as a literal as they stand; any
            // other value is wrapped in quotes.
            if (action.charAt(0) == '"') {
                out.println("_documentMethods.add(" + action + ");");
            } else {
                out.println("_documentMethods.add(\""+action+"\");");
            } 
		}
        out.endBlock();
        out.println("}");
        return 2;
    }

	/**
	 * For kind 2, the generated lookup tries the action as received and then wrapped in quotes,
	 * matching the quoted keys the table stores. A kind outside 0 to 2 leaves the body empty.
	 */
	protected void generateIsDocumentMethod(Formatter out, int kind)
	{
		out.println();
		out.println(
			"public boolean isDocument(java.lang.String action)");
		out.startBlock("{");
		if (kind == 1) {
			out.println("return true;");
		} else if (kind == 0) {
			out.println("return false;");
		} else if (kind == 2) {
			out.println("if (action == null) return false;");
			out.println("if (_documentMethods.contains(action)) return true;");
			out.println("return _documentMethods.contains(\"\\\"\"+action+\"\\\"\");");
		}
		out.endBlock("}");
	}

	protected void generateInvokeMethod(ASTSoapBinding binding,
										Formatter out) {
        // _atable maps SOAP action literals to operation indexes, and _mtable maps method or
        // document element names to the same indexes; the generated _invoke tries the action, then
        // the quoted action, then the method name.
        out.println(
            "private static java.util.Map _atable = new java.util.HashMap();");
        out.println("static {");
        out.startBlock();

        ASTOperation[] operations =
            binding.getOperations();

        if (operations != null) {
            for (int i = 0; i < operations.length; i++) {
                if (operations[i] != null) {
                    String action = ((ASTSoapOperation) operations[i]).getAction();

                    // Null actions and the literal "" are not registered, so such operations are
                    // dispatched only by name.
                    if (action != null && !action.equals("\"\"")) {
                        boolean unique = true;

                        // Uniqueness is judged on the raw action values. If operations 0 and 2
                        // both declare urn:x, neither is put in _atable, and requests for them
                        // fall back to the method-name lookup.
                        for (int j = 0; j < operations.length; j++) {
                            if (i != j && action.equals(
                                              ((ASTSoapOperation) operations[j]).getAction())) {
                                unique = false;

                                break;
                            }
                        }

                        if (unique) {
                            if (action != null && !action.startsWith("\"") &&
                                    !action.endsWith("\"")) {
                                action = "\"" + "\\\"" + action + "\\\"" +
                                         "\"";
                            }

                            // The value is the index in the operations array, which is also the
                            // case label that generateMethod receives in _invoke.
                            out.println("_atable.put(" + action + "," +
                                        " new java.lang.Integer(" + i +
                                        "));");
                        }
                    }
                }
            }
        }

        out.endBlock();
        out.println("}");
        out.println();
        out.println(
            "private static java.util.Map _mtable = new java.util.HashMap();");
        out.println("static {");
        out.startBlock();
        operations = binding.getOperations();

        if (operations != null) {
            for (int i = 0; i < operations.length; i++) {
                if (operations[i] != null) {
                    ASTSoapOperation op = (ASTSoapOperation) (operations[i]);
                    String mangledName = op.getMangledName();

                    // A document-style operation is keyed by the local part of its first input
                    // part's QName (an element {ns}getQuote gives "getQuote"). With no input parts
                    // it gets "___void", which matches the default the generated _invoke uses when
                    // in.getMethod() returns null.
                    if (op.isDocument()) {
                        ASTPart [] parts = op.getInput().getParts();

                        if (parts.length != 0) {
                            QName qname = parts[0].getQName();
                            mangledName = qname.getLocalPart();
                        } else
                            mangledName = "___void";
                    }
                    // When two operations yield the same name, the later put overwrites, so the
                    // higher index wins.
                    out.println(
                        "_mtable.put(\"" + mangledName + "\"," +
                        " new java.lang.Integer(" + i + "));");
                }
            }
        }

        out.endBlock();
        out.println("}");
        out.println();
        out.println("public com.syrorio.jbroker.web.portable.ServerResponse " +
                    "_invoke(com.syrorio.jbroker.web.portable.ServerRequest in)");
        out.println("    throws java.io.IOException");
        out.println("{");
        out.startBlock();
        out.println("com.syrorio.jbroker.web.portable.ServerResponse out = null;");
        out.println("java.lang.String soapEncURI = \"soap\";");
        out.println("java.lang.String literalURI = \"literal\";");
        operations = binding.getOperations();

        // With no operations, the generated _invoke skips dispatch entirely and returns null.
        if (operations != null && operations.length != 0) {
            out.println();
            out.println("try {");
            out.startBlock();
            out.println();
            out.println("java.lang.Integer _m = null;");
            out.println("java.lang.String sac = in.getAction();");
            out.println("if (sac != null) _m = (java.lang.Integer) _atable.get(sac);");
            out.println();
			out.println("if (_m == null) {");
			out.startBlock();
			out.println("sac = \"\\\"\" + sac + \"\\\"\";"); // retry with the action in quotes
			out.println("_m = (java.lang.Integer) _atable.get(sac);");
			out.endBlock();
			out.println("}");
			out.println();
            // Last resort after both action lookups miss: dispatch by the method name the request
            // reports.
            out.println("if (_m == null) {");
            out.startBlock();
            out.println("java.lang.String methodName = in.getMethod();");
            out.println("if (methodName == null) methodName = \"___void\";");
            out.println("_m = (java.lang.Integer) _mtable.get(methodName);");
            out.endBlock();
            out.println("}");
            out.println();
            out.println("if (_m == null) ");
            out.println("    throw new com.syrorio.jbroker.web.ServiceException(");
            out.println("        \"unable to dispatch SOAP request\");");
            out.println();
            out.println("switch(_m.intValue()) {");
            out.startBlock();

            for (int i = 0; i < operations.length; i++) {
                ASTSoapOperation op = (ASTSoapOperation)operations[i];
                generateMethod(i, op, out);
            }

            out.endBlock();
            out.println("}");
            out.println();
            out.endBlock();
            // Any Throwable from dispatch, argument reading, the call or reply writing, including
            // the dispatch failure above, becomes an exception reply; the stack trace is printed
            // only when the SOAP_DEBUG system property is set.
            out.println("} catch (java.lang.Throwable ex) {");
            out.startBlock();
            out.println(
                "if (java.lang.System.getProperty(\"SOAP_DEBUG\") != null) ex.printStackTrace();");
            out.println("out = in.createExceptionReply();");
            out.println("out.writeException(ex, null, \"exception\");");
            out.endBlock();
            out.println("}");
        }

        out.println();
        out.println("return out;");
        out.endBlock();
        out.println("}");
    }

    /**
     * Arguments are numbered by position: every input part takes one _argN slot, header parts
     * included. Output parts whose mode is not 3 continue the count. With 2 inputs and 1 such
     * output, the slots are _arg0, _arg1 and _arg2. The reads, the call and the reply writes all
     * walk the parts in this same order.
     */
    protected void generateMethod(int op_id, ASTSoapOperation op,
        Formatter out) {
        int encoding = op.getEncoding();
        // Encoding value 1 selects encoded reads for every parameter of this operation.
        boolean isEncoded = (encoding == 1);
        int hasAppException = 0;

        ASTMessage[] faults = op.getFaults();

        ASTPart[] faultparts;
        // Any fault part flagged as an application exception makes the case body a try block with
        // one catch per declared fault.
        for (int j = 0; j < faults.length; j++) {
            if (faults[j] != null) {
                faultparts = faults[j].getParts();

                if (faultparts != null) {
                    for (int k = 0; k < faultparts.length; k++) {
                        if (faultparts[k] != null) {
                            if (faultparts[k].isAppEx()) {
                                hasAppException = 1;
                            }
                        }
                    }
                }
            }
        }

        String methodName = op.getMangledName();
        out.println();

        // The generated comment also shows the mangled name when it differs from the WSDL
        // operation name.
        if (methodName.equals(op.getName())) {
            out.println("// " + methodName);
        } else {
            out.println("// " + op.getName() + " ( " + methodName + " )");
        }

        out.println("case " + op_id + ": {");
        out.startBlock();

        if (hasAppException != 0) {
            out.println("try {");
            out.startBlock();
        }

			// Set before any parameter is read, so header and body reads use the operation's input
			// encoding style.
			out.println("in.setEncodingStyleURI(\"" +
						op.getInputEncodingStyle() + "\");");
        ASTSoapBodyMessage inputMessage = (ASTSoapBodyMessage)op.getInput();
        ASTSoapBodyMessage outputMessage = (ASTSoapBodyMessage)op.getOutput();
        boolean hasHeaderIn = op.hasHeaderInput();
        int fid = 0;

        // Header-bound inputs are declared first and then filled while walking the header: each
        // peeked element is compared by QName against the header parts, and any unmatched element
        // is skipped with NEXT_ELEMENT. Reading then moves on to the body.
        if (op.hasParameters()) {
            if (hasHeaderIn) {
                out.println("//read parameters in the SOAP Header");
                out.println("in.seek(in.SOAP_HEADER);");
                out.println();

                ASTPart[] inputparts = inputMessage.getParts();

                // fid advances for every input part, not only header parts, so header arguments
                // keep the positional names used in the call.
                for (int i = 0; i < inputparts.length; i++) {
                    ASTSoapPart part = (ASTSoapPart)inputparts[i];

                    if (part.getHeaderPart()) {
                        Util.generateParameterDeclaration("in", part,
                            "_arg" + fid, false, out);
                    }

                    fid++;
                }

                int fid2 = 0;
                out.println("com.syrorio.jbroker.web.QName next = in.peek();");
                out.println("while (next != null) {");
                out.startBlock();

                int id = 0;

                for (int i = 0; i < inputparts.length; i++) {
                    ASTSoapPart part = (ASTSoapPart)inputparts[i];

                    if (part.getHeaderPart()) {
                        // Chains the QName tests into an if / else if sequence; the final else
                        // skips elements that match no header part.
                        if (id++ > 0) {
                            out.print("} else ");
                        }

                        out.println(Util.generateQNameCompare(part, "next") +
                            " {");
                        out.startBlock();
                        Util.generateParameterRead("in", part,
                            "_arg" + fid2, isEncoded, false, out);
                        out.endBlock();
                    }

                    fid2++;
                }

                out.println("} else {");
                out.startBlock();
                out.println("in.seek(in.NEXT_ELEMENT);");
                out.endBlock();
                out.println("}");
                out.println("next = in.peek();");
                out.endBlock();
                out.println("}");
                out.println();
                out.println("//read parameters in the SOAP Body");
                out.println("in.seek(in.SOAP_BODY);");
                out.println();
            }

            // read the input parameters
            fid = 0;

            if (op.hasInParameters()) {
                ASTPart[] inputparts = inputMessage.getParts();

                for (int i = 0; i < inputparts.length; i++) {
                    ASTSoapPart part = (ASTSoapPart)inputparts[i];

                    // Header parts were handled in the header pass, so only body parts are read
                    // here, while fid still advances to keep the numbering aligned.
                    if (!part.getHeaderPart()) {
                        Util.generateParmRead("in", part, "_arg" + fid,
                            isEncoded, false, out);
                    }

                    fid++;
                }
            }

            // read the output parameters
            if (outputMessage != null &&
                    outputMessage.hasOutParameters()) {
                ASTPart[] outputparts = outputMessage.getParts();

                for (int i = 0; i < outputparts.length; i++) {
                    // Only output parts with a mode other than 3 get argument variables,
                    // continuing the numbering after all input slots.
                    if (outputparts[i].getMode() != 3) {
                        Util.generateParmRead("in",
                            (ASTSoapPart)outputparts[i],
                            "_arg" + fid++, isEncoded, false, out);
                    }
                }
            }
        }

        // generate the invokation of the ws
        outputMessage = (ASTSoapBodyMessage)op.getOutput();

        if (outputMessage != null &&
                !outputMessage.isVoid()) {
            out.print(op.getReturnType() + " result = ");
        }

        // The call passes _arg0 upward in the same order the reads used, so argc here reproduces
        // the fid numbering.
        out.print( (_inheritance ? "" : "_target.") + op.getMethodName() +
                      "(");
        int argc = 0;

        if (op.hasInParameters()) {
            ASTPart[] inputparts = inputMessage.getParts();

            for (int i = 0; i < inputparts.length; i++) {
                if (argc != 0) {
                    out.print(", ");
                }

                out.print("_arg" + argc++);
            }
        }

        if (outputMessage != null && outputMessage.hasOutParameters()) {
            ASTPart[] outputparts = outputMessage.getParts();

            for (int i = 0; i < outputparts.length; i++) {
                if (outputparts[i].getMode() != 3) {
                    if (argc != 0) {
                        out.print(", ");
                    }

                    out.print("_arg" + argc++);
                }
            }
        }

        out.println(");");

        // now we write the results to the response
        // first we write all the arguments
        boolean hasHeaderOut = op.hasHeaderOutput();

        out.println("// create reply");

        // With MIME output, the reply carries _rootHeaders, which generateRootHeaders emits
        // through Util, plus a multipart content type; the extra true argument is used when some
        // output goes to the SOAP header.
        if (op.hasMimeOutput()) {
            if (hasHeaderOut) {
                out.println("out = in.createReply(_rootHeaders, true);");
            } else {
                out.println("out = in.createReply(_rootHeaders);");
            }

            out.println("//set the content type");
            out.println(
                "out._getProperties().put(\"http.content.type\", \"Multipart/Related; boundary=\\\"MIME_boundary\\\"; type=\\\"text/xml\\\"; start=\\\"<soapbody>\\\"; charset=utf-8\");");
        } else {
            if (hasHeaderOut) {
                out.println("out = in.createReply(null, true);");
            } else {
                out.println("out = in.createReply();");
            }
        }

        // An operation with neither a return value nor out parameters writes nothing and is marked
        // with the oneWayOperation property instead.
        if (!op.isVoid() || op.hasOutParameters()) {
            out.println("java.lang.Object arg = null;");

            // Header-bound values are written before out.endHeader() and body-bound values after
            // it, and each pass restarts fid at 0 so it matches the argument numbering.
            if (hasHeaderOut) {
                fid = 0;

                if (inputMessage != null && inputMessage.hasParts()) {
                    ASTPart[] inputparts = inputMessage.getParts();

                    for (int i = 0; i < inputparts.length; i++) {
                        ASTSoapPart part = (ASTSoapPart)inputparts[i];

                        // Input parts with mode 3 are written back to the reply; other input parts
                        // only advance fid.
                        if ( (part.getMode() == 3) &&
                                part.getHeaderPart()) {
                            Util.generateParmWrite(part, "_arg" + fid, false,
                                out);
                        }

                        fid++;
                    }
                }

                if (outputMessage != null) {
                    if (outputMessage.hasOutParameters()) {
                        ASTPart[] outputparts = outputMessage.getParts();

                        for (int i = 0; i < outputparts.length; i++) {
                            ASTSoapPart part = (ASTSoapPart)outputparts[i];

                            if (part.getMode() != 3) {
                                if (part.getHeaderPart()) {
                                    Util.generateParmWrite(part, "_arg" + fid,
                                        false, out);
                                }

                                fid++;
                            }
                        }
                    }

                    // The return value goes to the header or the body according to the return
                    // part's header flag.
                    if (!outputMessage.isVoid()) {
                        ASTSoapPart returnPart =
                            (ASTSoapPart)outputMessage.getReturnPart();

                        if (returnPart.getHeaderPart()) {
                            Util.generateSkelReturn(returnPart, out);
                        }
                    }
                }

                out.println();
                out.println("out.endHeader();");
                out.println();
            }

            fid = 0;

            if (inputMessage != null && inputMessage.hasParts()) {
                ASTPart[] inputparts = inputMessage.getParts();

                for (int i = 0; i < inputparts.length; i++) {
                    ASTSoapPart part = (ASTSoapPart)inputparts[i];

                    if ( (part.getMode() == 3) &&
                            !part.getHeaderPart()) {
                        Util.generateParmWrite(part, "_arg" + fid, false, out);
                    }

                    fid++;
                }
            }

            if (outputMessage != null) {
                if (outputMessage.hasOutParameters()) {
                    ASTPart[] outputparts = outputMessage.getParts();

                    for (int i = 0; i < outputparts.length; i++) {
                        ASTSoapPart part = (ASTSoapPart)outputparts[i];

                        if (part.getMode() != 3) {
                            if (!part.getHeaderPart()) {
                                Util.generateParmWrite(part, "_arg" + fid,
                                    false, out);
                            }

                            fid++;
                        }
                    }
                }

                if (!outputMessage.isVoid()) {
                    ASTSoapPart returnPart =
                        (ASTSoapPart)outputMessage.getReturnPart();

                    if (!returnPart.getHeaderPart()) {
                        Util.generateSkelReturn(returnPart, out);
                    }
                }
            }
        } else {
            out.println(
                "out._getProperties().put(\"oneWayOperation\", new Boolean(true));");
        }

		String exName = "";
		if ( hasAppException != 0 ) {
            out.endBlock();

			// Catch all declared faults
            for (int i = 0; i < faults.length; i++) {
                // One catch is generated per non-null fault, in the order getFaults returns them,
                // using the fault's class name.
                if ( faults[i] != null ) {
					ASTSoapFaultMessage fault = (ASTSoapFaultMessage) faults[i];
					exName = fault.getClassName();

					String exTypeURI = null;

					out.println("} catch (" + exName + " ex) {");
					out.startBlock();

					out.println("out = in.createExceptionReply();");
					faultparts = fault.getParts();
					// Only the first fault part supplies the detail variable name and the fault
					// element name.
					String exception_name = faultparts[0].getName();
					String exceptionName;
                    // An element part takes its namespace and local name from its QName; otherwise
                    // the fault's namespace and the part name are used.
                    if (faultparts[0].isElement()) {
                        QName qname = faultparts[0].getQName();
                        exTypeURI  = qname.getNamespaceURI();
                        exceptionName = qname.getLocalPart();
                    } else {
                        exTypeURI = fault.getNamespace();                                                
                        exceptionName = faultparts[0].getName();                        
                    }

					out.println("java.lang.Object "+exception_name +" = " + "null;");
					// Except for complex-type faults and RemoteException, the detail value comes
					// from a getter derived from the part name: a part "code" gives ex.getCode().
					// A primitive type is boxed with its wrapper class from PrimitiveUtil.
					if (!fault.getComplexTypeFault() && !fault.getName().equals("RemoteException")) {							
						out.print(exception_name + " = ");

						if (faultparts[0].isPrimitive()) {
							out.print(
								"new " + PrimitiveUtil.primitiveWrappers.get(faultparts[0].getDataType()) + "(");
						}

						String methodLongName = "ex.get" + Character.toUpperCase(exception_name.charAt(0)) +
							exception_name.substring(1) + "()";
						out.print(methodLongName);

						if (faultparts[0].isPrimitive()) {
							out.print(")");
						}

						out.println(";");
					}					

                    // The four-argument writeException also passes the namespace; the
                    // three-argument form is used when none was found.
                    if ( exTypeURI == null )
                        out.println(
                                "out.writeException(ex, " + exception_name + ", \""+exceptionName+"\");");
                    else
	                    out.println(
	                        "out.writeException(ex, " + exception_name + ", \""+exTypeURI+"\", " +
	                        "\""+exceptionName+"\");");

					out.endBlock();
				}
			}

			// Closes the last catch of the try opened before the parameter reads.
			out.println("}");
		}
        out.println("break;");
        out.endBlock();
        out.println("}");
	}

	/**
	 * Declares _tmprops only when type mappings exist, matching the constructor code and static
	 * section that use it.
	 */
	void generateDeclaration(Formatter out)
	{
		if (_astdoc.hasTypeMappings())
		{
			out.println();
			out.println("static final java.util.Properties " +
				"_tmprops = new java.util.Properties();");
		}
	}

	void generateStaticSection(Formatter out)
	{
		if (_astdoc.hasTypeMappings())
		{
			out.println("static {");
			out.startBlock();
			generateTypeMappings(out);
			out.endBlock();
			out.println("}");
		}
	}

	/**
	 * Writes the root MIME headers at most once, as soon as any operation has MIME output, because
	 * every such case refers to _rootHeaders.
	 */
	void generateRootHeaders(ASTSoapBinding binding, Formatter out)
	{
    	ASTOperation[] operations =
			binding.getOperations();

		if (operations != null)
		{
			for (int i = 0; i < operations.length; i++)
			{
				if (operations[i] != null)
				{
					ASTSoapOperation op =(ASTSoapOperation)operations[i];
					if (op.hasMimeOutput())
					{
						Util.writeRootMIMEHeaders(out);
						return;
					}
				}
			}
		}
	}

	void generateTypeMappings(Formatter out)
	{
		// Each mapping becomes a _tmprops.put call that uses the string forms of key and value;
		// the order follows Hashtable iteration and is unspecified.
		java.util.Hashtable tm = _astdoc.getTypeMappings();
		if (tm != null && tm.size() > 0)
		{
			java.util.Set es = tm.entrySet();
			Iterator ei = es.iterator();
			while (ei.hasNext())
			{
				Map.Entry e = (Map.Entry)ei.next();
				out.println("_tmprops.put(\"" +
					e.getKey() + "\", \"" +
					e.getValue() + "\");");
			}
		}
	}

}
