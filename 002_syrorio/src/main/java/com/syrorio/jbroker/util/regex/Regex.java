/*
 * Wraps a regular expression behind a single match call and picks the engine once per class load.
 * The static initializer prefers the JDK regex package and falls back to Jakarta regexp only if
 * the JDK classes cannot be loaded. The constructor then builds the matching delegate, or throws
 * RegexException when neither engine was found. main compiles its first argument and prints
 * whether the second matches.
 */
package com.syrorio.jbroker.util.regex;

/******************************************************************************/

public final class Regex 
{
  private static boolean _jdk;
  private static boolean _jakarta;
  private final Matcher _delegate;

/******************************************************************************/

  static 
  {
    // Catching Throwable makes a missing class or a linkage error just leave the flag false
    // instead of failing class initialization.
    try { Class.forName("java.util.regex.Matcher"); _jdk = true; } 
    catch(Throwable t)
    { 
      try { Class.forName("org.apache.regexp.RE"); _jakarta = true; }
      catch(Throwable t2) { }
    }
  }

/******************************************************************************/

  public static void main(String[] args) throws Exception
  {
    Regex regex = new Regex(args[0]);
    System.out.println(regex.match(args[1]));
  }

/******************************************************************************/

  public Regex(String regex) throws RegexException
  {
    if(_jdk) _delegate = new JDKRegex(regex);
    else if(_jakarta) _delegate = new JakartaRegex(regex);
    else throw new RegexException("please add jakarta-regexp-1.2.jar to your CLASSPATH");
  }

/******************************************************************************/

  public boolean match(String matchMe) { return _delegate.match(matchMe); }

/******************************************************************************/

}
