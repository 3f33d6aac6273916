/*
 * Runs the JDK's Java compiler in-process through reflection, so nothing links to it at compile
 * time. compile(String[]) finds the compiler class, builds an instance, optionally echoes the
 * command line, and calls the instance's compile(String[]) method. The Hashtable and Vector
 * overloads first turn options and files into that argument array through createJavacArgs. Every
 * failure is reported as false rather than thrown.
 */
package com.syrorio.jbroker.tools.javac;

import com.syrorio.jbroker.util.ClassUtil;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class Compiler {

    private static final boolean _debug = false ;
    
    /**
     * Command-line interface.
     */
    public static void main(String args[]) {

	// Exit status is 0 when compilation succeeds and 1 otherwise.
	System.exit((new Compiler()).compile(args) ? 0 : 1) ;
    }

    public boolean compile(String args[]) {

	return compile(args, false) ;
    }

    public boolean compile(String args[], boolean echo) {
    	
	PrintStream out = System.err ;
	// Setting the system property javac.pipe.output to true sends compiler messages to standard
	// output instead of standard error.
	if (java.lang.Boolean.getBoolean("javac.pipe.output"))
	    out = System.out ;

	Class cl ;
	
	Object page = null ;
	Object time = null ;
	boolean newjavac = true ;

	try {
		    // The newer compiler class is tried first. A null from ClassUtil.forName counts as not
		    // found; the older class is then used and newjavac is cleared.
		    cl = ClassUtil.forName("com.sun.tools.javac.Main");

			if(cl == null) {
				cl = ClassUtil.forName("sun.tools.javac.Main");
				if(cl == null) {
					throw new ClassNotFoundException("sun.tools.javac.Main");
				}
				else
		    	    newjavac = false ;
			}

	    try
	    {
		// Tries a constructor taking an output stream and a program name first, then the
		// no-argument one; if both fail, page stays null and newjavac is cleared.
		page =
		    cl.getConstructor(
				      outputStreamClass == null ?
				      (outputStreamClass = classForName("java.io.OutputStream")) :
				      outputStreamClass,
				      stringClass == null ? 
				      (stringClass = classForName("java.lang.String")) :
				      stringClass)
		    .newInstance(out, "javac") ;
	    } catch(Exception e) {
		try
		{
		    page = cl.getConstructor().newInstance(); 
		} catch(Exception e2) {
		    newjavac = false ;
		}
	    }
	} catch(Exception e) {

	    System.err.println("\nUnable to instantiate the Java Compiler");
	    return false ;
	}

	if (echo)
	{
	    System.out.print("javac") ;
	    for (int i = 0; i < args.length; i++)
		System.out.print(" " + args[i]) ;
	    System.out.println();
	}

	try
	{
	    Method m = cl.getMethod("compile",
				    new Class[] { args.getClass() }) ;
	    
	    Object [] mags = { args } ;

	    // The older compiler returns a Boolean; the newer one returns an int exit code where 0
	    // means success.
	    if (newjavac)
	    {
		Object result = m.invoke(page, mags) ;
		// Some compilers return an int exit status and some a Boolean; an Integer counts as
		// success only when it is 0.
		return (result instanceof Integer) ? ((Integer)result).intValue() == 0 : ((java.lang.Boolean)result).booleanValue() ;
	    }
	    else
	    {
		return ((java.lang.Boolean)(m.invoke(page, mags))).booleanValue() ;
	    }

	} catch (Exception e) {
	    // Any reflection or invocation failure, including a missing compile method, is reported as
	    // false.
	    return false ;
	}
    }

    public boolean compile(Hashtable options, Vector files) {

	if (options == null)
	    options = new Hashtable(); 

	return compile(options, files, false);
    }

    public boolean compile(Hashtable options, Vector files, boolean echo) {

	if(options == null) {
	    options = new Hashtable(); 
	}

	return compile(createJavacArgs(options, files), echo);
    }

    /**
     *  valid options:
     *      d         (String[]) dump directory, first element used.
     *      depend    (boolean) consider dependencies.
     *      g         (boolean) will include debug info.
     *      nowarn    (boolean) will not generate warnings.
     *      O         (boolean) will enable optimization.
     */
    private String[] createJavacArgs(Hashtable options, Vector files) {

	// Slots are counted first: two for -classpath and its value, two for -d and its directory, and
	// one per flag. Only the presence of a key matters, not its value.
	int index = 2 ;

	if (options.get("d") != null)
	    index += 2 ;

	if (options.get("depend") != null)
	    index++ ;

	if (options.get("g") != null)
	    index++ ;

	if (options.get("nowarn") != null)
	    index++ ;

	if (options.get("O") != null)
	    index++ ;

	// Files are deduplicated by absolute path and come out in the Hashtable's key order, not the
	// Vector's; for example, options d and g with files a, a, b give 2+2+1+2 = 7 entries.
	Hashtable uniqueFiles = new Hashtable() ;

	for (int i = 0; i < files.size(); i++)
	{
	    uniqueFiles.put(((File)files.elementAt(i)).getAbsolutePath(), "") ;
	}

	String result[] = new String[index + uniqueFiles.size()] ;

	index = 0 ;

	result[index++] = "-classpath" ;
	result[index++] = getClassPath() ;

	if (options.get("d") != null)
	{
	    result[index++] = "-d" ;
	    // The d option must be a String array, and only its first element is used.
	    result[index++] = ((String[]) options.get("d"))[0] ;
	}
  
	if (options.get("depend") != null)
	    result[index++] = "-depend" ;

	if (options.get("g") != null)
	    result[index++] = "-g" ;

	if (options.get("nowarn") != null)
	    result[index++] = "-nowarn" ;

	if (options.get("O") != null)
	    result[index++] = "-O" ;

	Enumeration enume = uniqueFiles.keys() ;

	while (enume.hasMoreElements())
	    result[index++] = (String)enume.nextElement() ;

	return result;
    }

    private static final String getClassPath()
    {
	// get the classpath
	String version = System.getProperty("java.version") ;
	String classpath = System.getProperty("java.class.path") ;
	String javahome = System.getProperty("java.home");

	// Under Java 1.1.x, if classes.zip exists, rebuild the classpath as
	// ".", classes.zip and the entries that are not under java.home
	if (version.startsWith("1.1"))
	{
	    // For example, with java.home /jdk and classpath /jdk/lib/x.jar:/app, the result is
	    // .:/jdk/lib/classes.zip:/app.
	    File z = new File ( javahome+File.separator+"lib"+
				File.separator+"classes.zip");

	    if (z.exists())
	    {
		StringTokenizer st = 
		    new StringTokenizer(classpath, File.pathSeparator);

		classpath = ".";
		classpath += File.pathSeparator + z.getPath();

		while ( st.hasMoreTokens())
		{
		    String p = st.nextToken();
		    if (!p.startsWith(javahome))
			classpath += File.pathSeparator + p ;
		}
	    }
	}

	// For any other Java version, or when classes.zip is absent, the classpath is returned
	// unchanged.
	return classpath;
    }

    /**
     * Lazily cached Class objects used for the constructor lookup in compile.
     */
    static Class outputStreamClass ;
    static Class stringClass ;

    static Class classForName(String name)
    {
	try {
	    return Class.forName(name) ;
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage()) ;
	}
    }
}
