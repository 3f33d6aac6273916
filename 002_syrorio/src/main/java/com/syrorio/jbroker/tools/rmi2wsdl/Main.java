/*
 * Turns remote interfaces into WSDL from the command line: compile parses the options, builds a
 * class loader from an optional classpath, then loads each trailing class name and passes it to a
 * CodeGenerator. parseArguments must run before anything reads _cmdline, since it is what sets
 * that field. One option table from the parser is shared by every class in a run, and the static
 * compile puts the resolved output directory into it before each generator call. main turns a true
 * result into exit status 0, and a false result or any exception into 1.
 */
package com.syrorio.jbroker.tools.rmi2wsdl;

import com.syrorio.jbroker.util.ClassUtil;
import com.syrorio.jbroker.util.CommandArg;
import com.syrorio.jbroker.util.CommandLine;
import com.syrorio.jbroker.util.Copyright;
import com.syrorio.jbroker.util.Messages;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class Main
{
  /**
   * The result of compile is a boolean, not a status code: true means every named class was found,
   * and main maps it to exit 0.
   */
  private static final boolean NO_ERROR = true;
  private static final boolean COMPILE_ERROR = false;

  private static final boolean _debug  = false;

	private CommandLine _cmdline;

	/**
	 * The qualified Main.mainClass lets this initializer assign a field declared further down.
	 * Because mainClass has no initializer of its own, the class stored here is kept.
	 */
	public static final Messages _messages = new Messages(Main.mainClass == null ? (Main.mainClass = classForName("com.syrorio.jbroker.tools.rmi2wsdl.Main")) : Main.mainClass);

	private static final String _usage;
	
	static
	{
		// This must run after _messages is set, which the textual order of the static initializers
		// ensures.
		_usage = _messages.get("rmi2wsdl.usage") + Copyright._copyright + "\n";
	}
	
	static Class mainClass;
	static Class remoteClass;
	
	/**
	 * Command-line entry point for the WSDL generator.
	 */
	public static void main(String[] args)
	{
		try
		{
			System.exit(new Main().compile(args) == NO_ERROR ? 0 : 1);
		}
		catch(Exception ex)
		{
			String msg = ex.getMessage();

			// Setting the DEBUG system property always gives a full stack trace. Otherwise a
			// non-empty message is printed alone, and an empty or null one falls back to the
			// trace.
			if(System.getProperty("DEBUG") != null)
				ex.printStackTrace();
			else if(msg != null  && (msg.length() > 0))
				System.err.println(msg);
			else
				ex.printStackTrace();
			
			System.exit(1);
		}
	}

	boolean parseArguments(String args[])
	{
		// With no arguments this returns false, so compile prints the usage text and fails without
		// building a parser.
		if(args.length == 0) return false;

		CommandArg[] cmd = 
		{ 
			new CommandArg("help", false, 0 , 0),
			new CommandArg("d", false, 1 , 1),
			new CommandArg("nowarn", false, 0 , 0),
			new CommandArg("verbose", false, 0 , 0),
      new CommandArg("xsd", false, 1 , 1),
      new CommandArg("xmlns", false, 1 , 1),
			new CommandArg("literal", false, 0, 0),
			new CommandArg("document", false, 0, 0),
			new CommandArg("noinline", false, 0, 0),
			new CommandArg("notypes", false, 0, 0),
			new CommandArg("soap", false, 1, 1),
			new CommandArg("classpath", false, 1, 1),
			new CommandArg("pkgns", false, 2, 2),
			new CommandArg("typemapping", false, 1, 1),
			new CommandArg("servicename", false, 1, 1)
		};
		

		_cmdline = new CommandLine("rmi2wsdl", cmd, _usage, "-", true);
		_cmdline.getArgDef("classpath").setAlias("cp");
		_cmdline.markAppendable("pkgns");
		_cmdline.markAppendable("typemapping");
		_cmdline.getArgDef("servicename").setAlias("serviceName");


		return _cmdline.parse(args, System.err);
	}

	boolean compile(String args[]) throws Exception
	{
		if(parseArguments(args) == false)
		{
			System.err.println(_usage);
			return COMPILE_ERROR;
		}
    
		boolean verbosity = (_cmdline.getArg("verbose") != null);
    CodeGenerator rmi2WSDL = new CodeGenerator();
    
		if(_cmdline.getArg("nowarn") == null)
		{
			// These warnings fire when -literal or -document is given without -soap. -nowarn
			// suppresses only these warnings, not the error below.
			if((_cmdline.getArg("literal") != null) && (_cmdline.getArg("soap") == null))
				System.out.println(_messages.get("rmi2wsdl.warning.soap.flags", "-literal"));
			if((_cmdline.getArg("document") != null) && (_cmdline.getArg("soap") == null))
				System.out.println(_messages.get("rmi2wsdl.warning.soap.flags", "-document"));
		}
		
		boolean bDocument = (_cmdline.getArg("document") != null);
		boolean bLiteral = (_cmdline.getArg("literal") != null);
		// -document without -literal is rejected by an exception, which main prints before exiting
		// with status 1.
		if(bDocument && !bLiteral)
			throw new Exception(_messages.get("rmi2wsdl.error.document.encoded"));

		Hashtable argHash = _cmdline.getArgs();

		// Classes load through this tool's own loader unless -classpath (alias -cp) is given.
		ClassLoader loader = getClass().getClassLoader();
		Object classPath = argHash.get("classpath");
		if(classPath != null)
		{
			// The option value may come back as a String or a String array, and only the first
			// entry is used.
			String cpath = classPath instanceof String ? (String)classPath : ((String [])classPath)[0];

			// Entries are split on the platform separator, so "lib/a.jar:classes" on Unix yields
			// two URLs.
			StringTokenizer st = new StringTokenizer(cpath, File.pathSeparator);
			ArrayList urls = new ArrayList();
			while(st.hasMoreTokens())
			{
				String path = st.nextToken();
				File file = new File(path);
				urls.add(file.toURL());
			}

			URL[] classpath = (URL[])urls.toArray(new URL[urls.size()]);
			// The one-argument constructor uses the system class loader as parent, so classes on
			// the tool's own path still resolve.
			loader = new URLClassLoader(classpath);
		}
		String[] classes = _cmdline.getTralingArguments();
		// Classes are handled in order, and the first one that cannot be loaded ends the run with
		// an error. Output for the earlier classes has already been written by then.
		for(int i = 0; i < classes.length; i++)
		{
			if(verbosity)
				System.out.println(_messages.get("rmi2wsdl.verbose.processing.class", classes[i]));
      
			try
			{
				Class clazz = ClassUtil.forName(classes[i], loader);

				if(clazz == null) throw new ClassNotFoundException();
				
				compile(rmi2WSDL, clazz, argHash);
			}
			catch(ClassNotFoundException cnfe)
			{
				System.err.println(_messages.get("rmi2wsdl.error.unable.to.find.class", classes[i]));
				return COMPILE_ERROR;
			}
		}

		return NO_ERROR;
	}

  public static void compile(CodeGenerator rmi2WSDL, Class clazz, Hashtable argHash) throws Exception
  {
		// Only interfaces assignable to java.rmi.Remote are accepted. Any other class gets an
		// error message and is skipped, and the run's result is unchanged.
		if(!(remoteClass == null ? (remoteClass = classForName("java.rmi.Remote")) : remoteClass).isAssignableFrom(clazz) || !clazz.isInterface())
		{
			System.err.println(_messages.get("rmi2wsdl.error.not.remote", clazz.getName()));
      return;
		}

    String destDirName = null;
    Object o = argHash.get("d");
    if(o != null)
    {
      if(o instanceof String)
        destDirName = (String)o;
      else
        destDirName = ((String[])o)[0];
    }
    // The shared table's destDir entry is overwritten on each call, so it always reflects the
    // latest -d value.
    argHash.put("destDir", getDestDir(destDirName));
    rmi2WSDL.compile(clazz, argHash);
  }


  /**
   * A missing directory is created along with its parents. An exception is thrown if creation
   * fails or if the path names something other than a directory. A null name yields the current
   * directory.
   */
  private static File getDestDir(String destDirName) throws Exception
	{
		File destDir = null;
  
		if(destDirName != null)
		{
		  destDir = new File(destDirName);
		
			if(!destDir.exists())
			{
				if(!destDir.mkdirs())
				{
					throw new Exception(_messages.get("rmi2wsdl.error.unable.to.create.directory", destDirName));
				}
			}
			if(!destDir.isDirectory())
			{
			  throw new Exception(_messages.get("rmi2wsdl.error.exists.but.not.directory", destDirName));
			}
		}
		else	
			destDir = new File(".");
		
		return destDir;
	}

  static Class classForName(String fullClassName)
  {
    try
    {
      return Class.forName(fullClassName);
    }
    catch(ClassNotFoundException cnfe)
    {
      // The checked exception becomes an error, so the static initializers above can call this
      // without a try block.
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}
