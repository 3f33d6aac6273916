package com.syrorio.jbroker.tools.rmi2soap;

import com.syrorio.jbroker.tools.wsdlast.ASTDocument;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Generates Java sources from a WSDL model.
 */
public interface CodeGenerator
{
    /**
     * Must be called before generate, which uses the document set last.
     */
    public void setASTDoc(ASTDocument doc);

    /**
     * Writes the sources for the document set last; skips files already in generatedFiles and
     * adds the ones it writes. False on failure.
     */
    public boolean generate(Hashtable options, Vector generatedFiles);
}
