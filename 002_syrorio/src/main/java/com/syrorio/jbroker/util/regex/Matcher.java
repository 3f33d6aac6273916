package com.syrorio.jbroker.util.regex;

/**
 * One compiled regular expression.
 */
public interface Matcher
{
  /** True when the whole string matches. */
  boolean match(String matchMe);
}
