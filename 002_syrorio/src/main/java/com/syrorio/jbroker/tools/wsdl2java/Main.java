package com.syrorio.jbroker.tools.wsdl2java;

import com.syrorio.jbroker.tools.wsdlast.ASTDocument;
import com.syrorio.jbroker.util.CommandArg;
import com.syrorio.jbroker.util.CommandLine;
import com.syrorio.jbroker.util.Copyright;
import com.syrorio.jbroker.util.Messages;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This stub compiler is used to generate stubs from WSDL documents.
 */
public class Main
{
  /**
   * Status is a boolean where true means success; main turns true into exit code 0.
   */
  private static final boolean NO_ERROR = true;
  private static final boolean COMPILE_ERROR = false;

  private static final boolean _debug = false;

  /**
   * Stays true for callers that use the static compile directly; the command-line path clears it
   * so per-file compilation is skipped and one batch compile runs instead.
   */
  private static boolean _programmatic = true;

  private boolean _status = NO_ERROR;		// The output status of this code

  private CommandLine _cmdline;

  public static final Messages _messages = new Messages(Main.class);

  private static final String _usage =
    _messages.get("wsdl2java.usage") + Copyright._copyright + "\n";

  public static void main(String arguments[]) {
    try {
      Main main = new Main();
      boolean status = main.compile(arguments);
      System.exit(status == true ? 0 : 1);
    } catch (Exception e) {
      // Setting the JBWDebug system property always prints the full stack trace.
      if (System.getProperty("JBWDebug") != null) {
        e.printStackTrace();
      }

      // A non-empty message is shown alone; otherwise the stack trace is the only diagnostic.
      String errorMsg = e.getMessage();
      if (errorMsg != null && errorMsg.length() > 0) {
        System.out.println(errorMsg);
      } else {
        e.printStackTrace();
      }
      System.exit(1);
    }
  }

  boolean parseArguments(String[] args) {
    boolean success = true;
    // No arguments at all counts as a parse failure, so compile prints the usage text.
    if (args.length == 0)
      return false;

    CommandArg[] cmdargs = {
      new CommandArg("help", false, 0, 0),
      new CommandArg("ds", false, 1, 1),
      new CommandArg("d", false, 1, 1),
      new CommandArg("I", false, 1, 1),
      new CommandArg("nowarn", false, 0, 0),
      new CommandArg("notypes", false, 0, 0),
      new CommandArg("nogenerate", false, 0, 0),
      new CommandArg("mdb", false, 0, 0),
      new CommandArg("nostub", false, 0, 0),
      new CommandArg("noskel", false, 0, 0),
      new CommandArg("notie", false, 0, 0),
      new CommandArg("noserv", false, 0, 0),
      new CommandArg("keep", false, 0, 0),
      new CommandArg("keepgenerated", false, 0, 0),
      new CommandArg("download", false, 0, 0),
      new CommandArg("verbose", false, 0, 0),
      new CommandArg("classpath", false, 1, 1),		// Support for a cp alias.
      new CommandArg("nspkg", false, 2, 2),
      new CommandArg("package", false, 1, 1),           // base package
      new CommandArg("depend", false, 0, 0),
      new CommandArg("genclient", false, 0, 0), // generate client code
      new CommandArg("gencallclient", false, 0, 0), // generate call client
                                                    // and operation code
      new CommandArg("genserver", false, 0, 0), // generate server code
      new CommandArg("handler", false, 0, 0), // generate handler
                                                    // classes

      new CommandArg("g", false, 0, 0),

      new CommandArg("O", false, 0, 0),

      new CommandArg("typemapping", false, 1, 1),	// serializer/deserializer classes
      new CommandArg("wsdllocation", false, 1, 1),	// wsdl service location
      new CommandArg("nocompile", false, 0, 0),		// don't compile src files
      new CommandArg("novalidate", false, 0, 0),	// don't validate before compiling
      new CommandArg("final", false, 0, 0),
      new CommandArg("oldstyle", false, 0, 0),		// For upgrading older projects
      new CommandArg("nohttp", false, 0, 0),
      new CommandArg("clienthandler", false, 1, 1),	// Support for a Client specific handler
      new CommandArg("serverhandler", false, 1, 1),	// Support for a Server specific handler
      new CommandArg("attributeQualified", false, 0, 0),// Force all attribute declarations and references to be namespaced-qualified
      new CommandArg("elementQualified", false, 0, 0)	// Force all element declarations and references to be namespaced-qualified
    };

    _cmdline = new CommandLine("wsdl2java", cmdargs, _usage, "-", true);

    _cmdline.getArgDef("nocompile").setAlias("noCompile");

    // Alias for CLASSPATH
    _cmdline.getArgDef("classpath").setAlias("cp");
    _cmdline.getArgDef("typemapping").setAlias("tm");

    // These options may be given more than once, which is why values are read back as either a
    // String or a String[].
    _cmdline.markAppendable("nspkg");
    _cmdline.markAppendable("typemapping");
    _cmdline.markAppendable("clienthandler");
    _cmdline.markAppendable("serverhandler");
    // Unknown options are reported on stderr, and the parse result decides whether usage is
    // printed.
    success = _cmdline.parse(args, System.err); // output unknown command to stderr

    return success;
  }

  boolean compile(String[] args) throws Exception {
    if (!parseArguments(args)) {
      System.err.println(_usage);
      return COMPILE_ERROR;
    }

    boolean compileErrorStatus = NO_ERROR;

    boolean verbose = _cmdline.getArg("verbose") != null;
    boolean nocompile = _cmdline.getArg("nocompile") != null;

    // Collects the generated source files to compile.
    Vector regeneratedfiles = new java.util.Vector();

    Vector astDocuments = new Vector();

    // One generator is shared across all WSDL files, so every generated source accumulates in
    // regeneratedfiles.
    CodeGenerator _generator = new CodeGenerator(regeneratedfiles);

    // This must be set before the loop; otherwise the static compile would clear the list and
    // compile each file separately.
    _programmatic = false;

    String[] wsdlfiles = _cmdline.getTralingArguments();
    for (int i = 0; i < wsdlfiles.length; i++) {
      if (verbose == true) {
        System.out.println(_messages.get("wsdl2java.verbose.processing.class", wsdlfiles[i]));
      }

      // The same argument table is passed for every file, so each call overwrites its destDir
      // entry.
      ASTDocument ast = compile(_generator, wsdlfiles[i], _cmdline.getArgs());
      if (ast != null) {
        astDocuments.addElement(ast);
      }
    }

    // If nothing was generated, neither javac nor rmi2soap runs, and the status stays NO_ERROR.
    if (regeneratedfiles.size() > 0) {
      Hashtable argtable = _cmdline.getArgs();
      String outputdirName = null;
      Object value;
      // Only -d is read here, not -ds, so destDir is reset to the -d directory, or "." when -d is
      // absent.
      value = argtable.get("d");	// Get output directory
      if (value != null) {
        if (value instanceof String)
          outputdirName = (String)value;
        else // else must be an array and the 0th index is what we want.
          outputdirName = ((String[])value)[0];
      }

      argtable.put("destDir", getDestDir(outputdirName));

      String originalClassPath = System.getProperty("java.class.path");
      String classPath = originalClassPath;
      if ((value = argtable.get("classpath")) != null) {
        if (value instanceof String)
          classPath = (String)value;
        else // else must be an array and the 0th index is what we want.
          classPath = ((String[])value)[0];
      }

      // The output directory is appended so classes compiled there resolve; for example,
      // "lib/a.jar" with -d out becomes "lib/a.jar:out" on Unix.
      if (outputdirName != null)
        classPath += (File.pathSeparatorChar + outputdirName);
      // The -ds directory too, so javac finds the sources written there.
      if ((value = argtable.get("ds")) != null)
        classPath += (File.pathSeparatorChar + ((value instanceof String) ? (String)value : ((String[])value)[0]));

      if (verbose == true) {
        System.out.println(_messages.get("wsdl2java.verbose.compiling"));
      }

      boolean compileSuccess = true;
      if (nocompile == false) {
        // Compile against the requested classpath, then restore the original one.
        System.setProperty("java.class.path", classPath);
        com.syrorio.jbroker.tools.javac.Compiler compiler = new com.syrorio.jbroker.tools.javac.Compiler();
        compileSuccess = compiler.compile(argtable, regeneratedfiles);
        System.setProperty("java.class.path", originalClassPath);
      }

      // Only the javac result decides the return value; rmi2soap below does not change it.
      compileErrorStatus = compileSuccess;
      if (verbose == true) {
        System.out.println(_messages.get("wsdl2java.verbose.invoking.rmi2soap"));
      }

      ASTDocument[] astdocs = new ASTDocument[astDocuments.size()];
      for (int i = 0; i < astdocs.length; i++) {
        astdocs[i] = (ASTDocument)astDocuments.elementAt(i);
      }

      // Run rmi2soap with the generic code generator over the parsed documents.
      if (astdocs != null && astdocs.length > 0) {
        // rmi2soap runs even when javac failed or -nocompile skipped it.
        com.syrorio.jbroker.tools.rmi2soap.Main.compile(astdocs,
            com.syrorio.jbroker.tools.rmi2soap.Main.getCodeGenerator("generic"), argtable);
      }
    }

    return compileErrorStatus;
  }

  /**
   * Process a .wsdl file to generate Java files & compile them, if needed.
   *
   * @param  generator  Code Generator
   * @param  wsdlfile   The Wsdl file
   * @param  argtable   A table of settings from the command line (or how the settings
   *                    have been modifed).
   * @exception Exception
   * @return the parsed document.
   */
  public static ASTDocument compile(CodeGenerator generator, String wsdlfile,
                                    Hashtable argtable) throws Exception
  {
    String outputdirName = null;
    // For _programmatic calling.
    Object value = argtable.get("ds");
    // -ds takes precedence over -d as the destination for generated sources.
    if (value == null) {
      value = argtable.get("d");
    }

    if (value != null) {
      if (value instanceof String)
        outputdirName = (String)value;
      else
        outputdirName = ((String[])value)[0];
    }

    argtable.put("destDir", getDestDir(outputdirName));

    if (_programmatic == true) {
      // Clearing the list means only the files generated for this WSDL are compiled below.
      generator.getGeneratedFiles().clear();
    }

    ASTDocument ast = generator.compile(wsdlfile, argtable);

    // Compilation happens here only for programmatic callers, and only when neither -nocompile nor
    // -nogenerate was given.
    if ((_programmatic == true) &&
        argtable.get("nocompile") == null && // if '-nocompile' cmd line arg
        argtable.get("nogenerate") == null) { // if '-nogenerate' cmd line arg

      outputdirName = null;
      // The classpath is extended with the -d directory, not with -ds.
      value = argtable.get("d");
      if (value != null) {
        if (value instanceof String)
          outputdirName = (String)value;
        else
          outputdirName = ((String[])value)[0];
      }

      String originalClassPath = System.getProperty("java.class.path");
      String classPath = originalClassPath;
      if ((value = argtable.get("classpath")) != null) {
        if (value instanceof String)
          classPath = (String)value;
        else
          classPath = ((String[])value)[0];
      }

      if (outputdirName != null)
        classPath += (File.pathSeparatorChar + outputdirName);

      boolean verbose = argtable.get("verbose") != null;
      if (verbose == true) {
        System.out.println(_messages.get("wsdl2java.verbose.compiling"));
      }

      // Compile against the requested classpath, then restore the original one.
      System.setProperty("java.class.path", classPath);
      com.syrorio.jbroker.tools.javac.Compiler compiler = new com.syrorio.jbroker.tools.javac.Compiler();
      boolean compileSuccess = compiler.compile(argtable, generator.getGeneratedFiles());
      System.setProperty("java.class.path", originalClassPath);

      // The document's status is set only when this compile actually ran.
      ast.setStatus(compileSuccess);
    }

    return ast;
  }

  /**
   * Returns the named directory, creating it along with any missing parents; null means the
   * current directory.
   */
  private static File getDestDir(String outputdirName) throws Exception {
    File destdir = null;
    if (outputdirName != null) {
      File file = new File(outputdirName);
      if (file.exists() == false) {
        if (file.mkdirs() == false) { // error making directory
          throw new Exception(_messages.get("wsdl2java.error.unable.to.create.directory", outputdirName));
        }
      }

      // This also rejects a path that already exists as a plain file.
      if (file.isDirectory() == false) {
        throw new Exception(_messages.get("wsdl2java.error.exists.but.not.directory", outputdirName));
      }
      destdir = file;
    } else { // if dest is null then use the current dir.
      destdir = new File(".");
    }
    return destdir;
  }
}
