/*
 * Command-line entry point that turns XSD schema files into Java sources. main builds a Main that
 * writes to System.out, runs compile, and exits with 0 on success or 1 on failure or exception.
 * compile parses the options with CommandLine and sets the verbose and warning flags. It then
 * passes each trailing schema argument to one shared CodeGenerator, together with the parsed
 * option table, after resolving -ds into a destDir entry. Messages are looked up through a
 * Messages object built from this class.
 */
package com.syrorio.jbroker.tools.xsd2java;

import com.syrorio.jbroker.util.CommandArg;
import com.syrorio.jbroker.util.CommandLine;
import com.syrorio.jbroker.util.Copyright;
import com.syrorio.jbroker.util.Messages;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A command line based application to generate the Java code for the schema files.
 */
public class Main
{
    private static final boolean NO_ERROR       = true;
    private static final boolean COMPILE_ERROR  = false;
    private static final boolean _debug = false;
    private boolean _status = NO_ERROR;
    private CommandLine _cmdline;
    private static boolean _verbose;
    private static boolean _warn;
    /**
     * _mainClass is loaded here on first use. Because that field is declared without an
     * initializer, the value assigned during this initializer stays set.
     */
    public static final Messages _messages = new Messages(Main._mainClass == null ?
                                                          Main._mainClass = loadClass("com.syrorio.jbroker.tools.xsd2java.Main") :
                                                          Main._mainClass);

    private static final String _usage =
        _messages.get("xsd2java.usage") +
        Copyright._copyright +
        "\n";

    private PrintStream _ps = null;


    public Main(OutputStream os)
    {
        _ps = new PrintStream(os);
    }


    public static void main(String [] args)
    {
        try
        {
            System.exit(new Main(System.out).compile(args) ? 0 : 1);
        }
        catch (Exception e)
        {
            // The stack trace is printed up front only when the JBWDebug system property is set.
            // Otherwise only the message is printed, with a fallback to the stack trace when the
            // message is null or empty.
            if (System.getProperty("JBWDebug") != null)
            {
                e.printStackTrace();
            }
            final String msg = e.getMessage();
            if (msg != null &&
                msg.length() > 0)
            {
                System.out.println(msg);
            }
            else
            {
                e.printStackTrace();
            }
            System.exit(1);
        }
    }


    boolean parseArguments(String[] args)
    {
        // With no arguments this returns false, so compile prints the usage text and reports an
        // error.
        if (args.length == 0)
        {
            return false;
        }
        final CommandArg[] validArgs =
        {
            new CommandArg("help", false, 0, 0),
            new CommandArg("ds", false, 1, 1),
            new CommandArg("d", false, 1, 1),
            new CommandArg("nowarn", false, 0, 0),
            new CommandArg("nomarsh", false, 0, 0),
            new CommandArg("novalidate", false, 0, 0),
            new CommandArg("keep", false, 0, 0),
            new CommandArg("keepgenerated", false, 0, 0),
            new CommandArg("verbose", false, 0, 0),
            new CommandArg("classpath", false, 1, 1),
            new CommandArg("nspkg", false, 2, 2),
            new CommandArg("typemapping", false, 2, 2),
            new CommandArg("package", false, 1, 1),
            new CommandArg("depend", false, 0, 0),
            new CommandArg("g", false, 0, 0),
            new CommandArg("O", false, 0, 0),
            new CommandArg("nocompile", false, 0, 0),
            new CommandArg("final", false, 0, 0),
            new CommandArg("attributeQualified", false, 0, 0),
            new CommandArg("elementQualified", false, 0, 0),
        };

        _cmdline = new CommandLine("xsd2java", validArgs, _usage, "-", true);
        // These aliases let -noCompile, -cp and -tm be used in place of the full option names.
        _cmdline.getArgDef("nocompile").setAlias("noCompile");

        _cmdline.getArgDef("classpath").setAlias("cp");

        // short alias for -typemapping
        _cmdline.getArgDef("typemapping").setAlias("tm");

        _cmdline.markAppendable("nspkg");
        _cmdline.markAppendable("tm");
        // Parse errors are reported to System.err, not to the PrintStream given to this instance.
        return _cmdline.parse(args, System.err);
    }



    public static boolean compile(String[] args, OutputStream os) throws Exception
    {
        return new Main(os).compile(args);
    }


    private boolean compile(String[] args) throws Exception
    {
        if (!parseArguments(args))
        {
            _ps.println(_usage);
            return COMPILE_ERROR;
        }

        // These flags are static, so they are shared by every Main instance in the same JVM.
        _verbose = (_cmdline.getArg("verbose") != null);
        _warn    = (_cmdline.getArg("nowarn")  == null);

        boolean keepgenerated = true;
        if (_cmdline.getArg("keep") == null &&
            _cmdline.getArg("keepgenerated") == null)
        {
            keepgenerated = false;
        }

        Vector result = new Vector();
        // One generator, with one result vector, serves all the schemas given on the command line.
        CodeGenerator codeGen = new CodeGenerator(result, _ps);

        String[] schemas = _cmdline.getTralingArguments();

        for (int element = 0; element < schemas.length; element++)
        {
            if (_verbose)
            {
                _ps.println(_messages.get("xsd2java.verbose.processing.xsd",
                                          schemas[element]));
            }
            // The same option Hashtable is passed for every schema, and its destDir entry is
            // rewritten on each call.
            compile(codeGen, schemas[element], _cmdline.getArgs());
        }
        // This returns true whenever parsing succeeded; failures during generation surface as
        // exceptions to the caller.
        return true;
    }


    private void compile(CodeGenerator codeGen, String fileName, Hashtable args)
        throws Exception
    {
        String ds = null;

        // src dir
        Object dest = args.get("ds");
        if (dest != null)
        {
            // The ds value may be stored as a String or as a String array; for an array, only the
            // first element is used.
            if (dest instanceof String)
            {
                ds = (String)dest;
            }
            else
            {
                ds = ((String[])dest)[0];
            }
        }
        // The resolved directory is stored as a File under "destDir", for the code generator to
        // read.
        args.put("destDir", getDestDir(ds));

        codeGen.compile(fileName, args);
    }



    private static File getDestDir(String dest) throws Exception
    {
        File destDir  = null;
        if (dest != null)
        {
            destDir = new File(dest);
            // mkdirs is attempted only when the path is missing. An exception is thrown if
            // creation fails, or if the path exists but is not a directory.
            if (!destDir.exists() &&
                !destDir.mkdirs())
            {
                throw new Exception(_messages.get("xsd2java.error.unable.to.create.directory", dest));
            }
            if (!destDir.isDirectory())
            {
                throw new Exception(_messages.get("xsd2java.error.exists.but.not.directory",
                                    dest));
            }
        }
        else
        {
            // Without -ds, the output goes to the current working directory.
            destDir = new File(".");
        }
        return destDir;
    }



    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // The checked ClassNotFoundException is turned into an Error, so this method can be
            // called from a static field initializer.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class _mainClass;
}
