/*
 * Produces a tie skeleton from the ordinary skeleton generation: the class name ends in
 * "TieSkeleton" instead of "Skeleton", extends the ordinary skeleton and implements TieSkeleton.
 * It adds setTarget/getTarget around a _target of the port type, plus one method per operation
 * that forwards its arguments to _target. Several inherited hooks are overridden with empty
 * bodies, so they emit nothing for the tie.
 */
package com.syrorio.jbroker.tools.rmi2soap.generic;

import com.syrorio.jbroker.tools.rmi2soap.Util;
import com.syrorio.jbroker.tools.wsdlast.ASTDocument;
import com.syrorio.jbroker.tools.wsdlast.ASTMessage;
import com.syrorio.jbroker.tools.wsdlast.ASTOperation;
import com.syrorio.jbroker.tools.wsdlast.ASTPart;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapBinding;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapBodyMessage;
import com.syrorio.jbroker.tools.wsdlast.ASTSoapOperation;
import com.syrorio.jbroker.util.Formatter;

import java.util.Hashtable;

public class TieGenerator extends SkelGenerator {
    public TieGenerator() {
    }

    public void setASTDoc(ASTDocument a) {
        // _inheritance is cleared after the superclass call, so this value is the one left in
        // place.
        super.setASTDoc(a);
        _inheritance = false;
    }

    protected void generateNames(ASTSoapBinding b) {
        // The superclass name becomes the parent, e.g. "p.CalcSkeleton" gives _extends
        // "p.CalcSkeleton" and _skelName "p.CalcTieSkeleton". A name without "Skeleton" makes
        // lastIndexOf return -1 and substring throw.
        super.generateNames(b);

        _extends = _skelName;
        _skelName = _skelName.substring(0, _skelName.lastIndexOf("Skeleton"))
            + "TieSkeleton";
        // _fileName is recomputed because _skelName changed.
        _fileName = Util.fileName(_skelName);
        _implements = getImplementedInterfaces();
    }

    protected String[] getImplementedInterfaces() {
        String[] ifaces = new String[1];
        ifaces[0] = "com.syrorio.jbroker.web.portable.TieSkeleton";
        return ifaces;
    }

    protected void generateAdditionalMethods(ASTSoapBinding b, Formatter out) {
        // The setter is emitted first because it also declares the _target field that the getter
        // and every delegation body refer to.
        generateSetTargetMethod(b, out);
        generateGetTargetMethod(out);
        generateDelegationMethods(b, out);
    }    

    protected void generateSetTargetMethod(ASTSoapBinding b, Formatter out) {
        out.println("private " + b.getPortTypeClassName() + " _target;");
        out.println();
        out.println("public void setTarget(java.rmi.Remote target)");
        out.println("{");
        out.startBlock();
        // The generated setter casts the Remote to the port type, so a target of another type
        // fails with ClassCastException when set.
        out.println("_target = (" + b.getPortTypeClassName() + ") target;");
        out.endBlock();
        out.println("}");
    }

    protected void generateGetTargetMethod(Formatter out) {
        out.println();
        out.println("public java.rmi.Remote getTarget()");
        out.println("{");
        out.startBlock();
        out.println("return _target;");
        out.endBlock();
        out.println("}");
    }

    /**
     * These overrides emit nothing: the tie gets no invoke method, constructor, init, static
     * section or declaration from these hooks.
     */
    protected void generateInvokeMethod(ASTSoapBinding b, Formatter out) {
    }

    protected void generateConstructor(ASTSoapBinding b, Hashtable config,
                                       Formatter out)
    {
    }

    protected void generateInit(ASTSoapBinding b, Hashtable config, Formatter out) {
    }

    protected void generateStaticSection(Formatter out) {
    }

    protected void generateDeclaration(Formatter out) {
    }

    protected void generateDelegationMethods(ASTSoapBinding b, Formatter out) {
        ASTOperation[] ops = b.getOperations();
        // A null operation array yields no delegation methods, and null entries are skipped.
        if (ops == null) {
            return;
        }
        
        for (int ii = 0; ii < ops.length; ++ii) {
            if (ops[ii] != null) {
                out.println();
                generateDelegationMethod((ASTSoapOperation)ops[ii], out);
            }
        }
    }
            
    /**
     * Arguments are numbered _arg0, _arg1, … across input parts and then non-inout output parts.
     * For example, input [int, inout] and output [inout, holder] give _arg0, _arg1, _arg2.
     */
    private void generateDelegationMethod(ASTSoapOperation op, Formatter out) {
        // Create signature
        out.print("public " + op.getReturnType() + " " + op.getMethodName() + "(");

        ASTMessage input = (ASTSoapBodyMessage)op.getInput();
        ASTMessage output = (ASTSoapBodyMessage)op.getOutput();
        
        int argCount = 0;
        if (input != null) {
            ASTPart[] parts = input.getParts();
            
            for (int ii = 0; ii < parts.length; ++ii) {
                if (argCount++ > 0) {
                    out.write(", ");
                }
                out.write(parts[ii].getDataType());
                out.write(" _arg" + (argCount - 1));
            }
        }

        if (output != null && output.hasOutParameters()) {
            ASTPart[] parts = output.getParts();
            
            for (int ii = 0; ii < parts.length; ++ii) {
                // Inout parameters (mode 3) are passed in a stub holder
                // object like float [].
                if (parts[ii].getMode() != 3) {
                    if (argCount++ > 0) {
                        out.write(", ");
                    }
                    
                    out.write(parts[ii].getDataType());
                    out.write(" _arg" + (argCount - 1));
                }
            }
        }

        out.println(") ");
        out.startBlock();
        
        ASTMessage[] faults = op.getFaults();
        
        // The throws clause is written only when there is at least one fault; null entries are
        // skipped.
        if (faults != null && faults.length > 0) {
            out.print("throws ");
            for (int ii = 0; ii < faults.length; ++ii) {
                if (faults[ii] != null) {
                    out.print(faults[ii].getClassName());
                    if (ii != faults.length - 1) {
                        out.print(", ");
                    }
                }
            }
            out.println();
        }

        out.endBlock();
        out.println("{");
        out.startBlock();
        generateDelegationMethodBody(op, out);

        out.endBlock();
        out.println("}");
    }

    /**
     * Forwards the call to _target and returns its result unless the operation is void. The
     * argument list uses the same counting rule as the signature, so the names line up, and both
     * must change together.
     */
    void generateDelegationMethodBody(ASTSoapOperation op, Formatter out) {
        if (op.isVoid() == false) {
            out.print("return ");
        }
        out.print("_target." + op.getMethodName() + "(");
        
        int argCount = 0;
        ASTMessage input = (ASTSoapBodyMessage)op.getInput();
        ASTMessage output = (ASTSoapBodyMessage)op.getOutput();

        if (input != null) {
            ASTPart[] parts = input.getParts();
            
            for (int ii = 0; ii < parts.length; ++ii) {
                if (argCount++ > 0) {
                    out.write(", ");
                }
                out.write("_arg" + (argCount - 1));
            }
        }

        if (output != null && output.hasOutParameters()) {
            ASTPart[] parts = output.getParts();
            
            for (int ii = 0; ii < parts.length; ++ii) {
                // Inout parameters (mode 3) are passed in a stub holder
                // object like float [].
                if (parts[ii].getMode() != 3) {
                    if (argCount++ > 0) {
                        out.write(", ");
                    }
                    
                    out.write("_arg" + (argCount - 1));
                }
            }
        }

        out.println(");");
    }
}
