package com.syrorio.jbroker.tools.rmi2soap;

import com.syrorio.jbroker.tools.rmi2soap.generic.ServerGenerator;
import com.syrorio.jbroker.tools.rmi2soap.generic.ServiceGenerator;
import com.syrorio.jbroker.tools.rmi2soap.generic.SkelGenerator;
import com.syrorio.jbroker.tools.rmi2soap.generic.StubGenerator;
import com.syrorio.jbroker.tools.rmi2soap.generic.TieGenerator;
import com.syrorio.jbroker.tools.wsdlast.ASTDocument;

import java.io.File;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Runs a code generator over WSDL models and compiles what it writes.
 */
public class Main
{
    /**
     * Generates the sources of every document, then compiles them with javac (classes to -d,
     * against -classpath plus -d and -ds) unless -nocompile is given. The status of each document
     * is set to the result. False if generation or compilation failed.
     */
    public static boolean compile(ASTDocument[] docs, CodeGenerator gen, Hashtable opts)
        throws Exception
    {
        Vector files = new Vector();
        boolean ok = true;
        // &= evaluates both sides, so every document is generated even after one fails.
        for (int i = 0; i < docs.length; i++)
        {
            gen.setASTDoc(docs[i]);
            ok &= gen.generate(opts, files);
        }
        // the marshalers of the type mappings are named only in strings of the generated code,
        // so javac would not find them through the classes that use them
        if (files.size() > 0)
            for (int i = 0; i < docs.length; i++)
                addMarshalers(docs[i], opts, files);
        if (files.size() > 0 && opts.get("nocompile") == null)
        {
            // The compiler takes its class path from this system property; it is process-wide, so
            // the original value is restored in finally.
            String original = System.getProperty("java.class.path");
            String classPath = original;
            Object value = opts.get("classpath");
            // -classpath replaces the JVM's class path instead of extending it; with -classpath
            // lib.jar and -d out it becomes "lib.jar" + separator + "out".
            if (value != null)
                classPath = ((String[]) value)[0];
            value = opts.get("d");
            if (value != null)
                classPath += File.pathSeparatorChar + ((String[]) value)[0];
            // javac finds the beans and marshalers written to -ds through its class path
            value = opts.get("ds");
            if (value != null)
                classPath += File.pathSeparatorChar + ((String[]) value)[0];
            System.setProperty("java.class.path", classPath);
            try
            {
                ok &= new com.syrorio.jbroker.tools.javac.Compiler().compile(opts, files);
            }
            finally
            {
                System.setProperty("java.class.path", original);
            }
        }
        // Every document gets the overall result, even one whose own generation succeeded.
        for (int i = 0; i < docs.length; i++)
            docs[i].setStatus(ok);
        return ok;
    }

    /**
     * Adds the sources of the marshalers named in the document's type mappings that are in the
     * -ds or the destination directory.
     */
    private static void addMarshalers(ASTDocument doc, Hashtable opts, Vector files)
    {
        if (!doc.hasTypeMappings())
            return;
        Vector dirs = new Vector();
        Object ds = opts.get("ds");
        if (ds != null)
            dirs.addElement(new File(((String[]) ds)[0]));
        // destDir is added as stored, so it must hold a File for the cast below; ds holds a
        // String[].
        if (opts.get("destDir") != null)
            dirs.addElement(opts.get("destDir"));
        for (Iterator it = doc.getTypeMappings().values().iterator(); it.hasNext();)
        {
            // A mapping value is split on whitespace; the second token is the marshaler class,
            // e.g. "x com.a.FooMarshaler" gives com/a/FooMarshaler.java. Values with fewer tokens
            // are skipped.
            StringTokenizer st = new StringTokenizer((String) it.next());
            if (st.countTokens() < 2)
                continue;
            st.nextToken();
            String path = st.nextToken().replace('.', File.separatorChar) + ".java";
            // The first directory holding the file wins, and -ds is checked before destDir.
            for (int i = 0; i < dirs.size(); i++)
            {
                File f = new File((File) dirs.elementAt(i), path);
                if (f.exists())
                {
                    // Already listed sources are not added twice.
                    if (!files.contains(f))
                        files.addElement(f);
                    break;
                }
            }
        }
    }

    /**
     * "generic": the stub, skeleton, tie skeleton and service generators (each left out by
     * -nostub, -noskel, -notie, -noserv), and the server generator with -genserver. Null for any
     * other name.
     */
    public static CodeGenerator getCodeGenerator(String name)
    {
        if ("generic".equals(name))
            return new Generic();
        return null;
    }

    static class Generic implements CodeGenerator
    {
        private ASTDocument _doc;

        public void setASTDoc(ASTDocument doc)
        {
            _doc = doc;
        }

        public boolean generate(Hashtable opts, Vector files)
        {
            Vector gens = new Vector();
            if (opts.get("nostub") == null)
                gens.addElement(new StubGenerator());
            if (opts.get("noskel") == null)
                gens.addElement(new SkelGenerator());
            // A tie skeleton needs the skeleton, so -noskel also drops the tie and server
            // generators.
            if (opts.get("notie") == null && opts.get("noskel") == null)
                gens.addElement(new TieGenerator());
            if (opts.get("noserv") == null)
                gens.addElement(new ServiceGenerator());
            if (opts.get("genserver") != null && opts.get("noskel") == null)
                gens.addElement(new ServerGenerator());
            boolean ok = true;
            // Every generator runs even after one fails; the result is false if any failed.
            for (int i = 0; i < gens.size(); i++)
            {
                CodeGenerator g = (CodeGenerator) gens.elementAt(i);
                g.setASTDoc(_doc);
                ok &= g.generate(opts, files);
            }
            return ok;
        }
    }
}
