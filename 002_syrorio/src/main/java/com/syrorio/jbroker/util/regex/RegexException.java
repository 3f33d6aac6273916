package com.syrorio.jbroker.util.regex;

/**
 * A checked exception that keeps only the engine's message, not the engine's exception.
 */
public class RegexException extends Exception
{
  public RegexException(String msg) { super(msg); }
}
