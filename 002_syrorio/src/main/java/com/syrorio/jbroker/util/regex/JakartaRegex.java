package com.syrorio.jbroker.util.regex;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

/**
 * Matcher on Jakarta regexp, for when java.util.regex is not there. The expression is anchored at
 * both ends so that, as with JDKRegex, only a match of the whole string counts.
 */
final class JakartaRegex implements Matcher
{
  private final RE _re;

  JakartaRegex(String regex) throws RegexException
  {
    // The group keeps an alternation inside both anchors; "^a|b$" without it would match "ax".
    try { _re = new RE("^(" + regex + ")$"); }
    catch(RESyntaxException e) { throw new RegexException(e.getMessage()); }
  }

  public boolean match(String matchMe) { return _re.match(matchMe); }
}
