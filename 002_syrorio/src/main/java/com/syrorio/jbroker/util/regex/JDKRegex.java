package com.syrorio.jbroker.util.regex;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Matcher on java.util.regex.
 */
final class JDKRegex implements Matcher
{
  private final Pattern _pattern;

  JDKRegex(String regex) throws RegexException
  {
    // Syntax errors become RegexException, so callers catch one exception type whichever engine is
    // in use.
    try { _pattern = Pattern.compile(regex); }
    catch(PatternSyntaxException e) { throw new RegexException(e.getMessage()); }
  }

  /**
   * matches(), not find(): the whole string must match.
   */
  public boolean match(String matchMe) { return _pattern.matcher(matchMe).matches(); }
}
