package com.syrorio.jbroker.saaj;

import javax.xml.soap.Name;

/**
 * Helpers for the parser in soap/SOAPPartImpl.
 */
public final class Util {

  private Util() {
  }

  /**
   * Matches a parsed local name against a lower-case constant ("envelope", "body", ...),
   * ignoring case.
   */
  public static boolean compareName(String actual, String expected) {
    // A null actual name never matches.
    return (actual != null) && actual.equalsIgnoreCase(expected);
  }

  /**
   * The parser gives null prefix and URI for unprefixed names; NameImpl keeps them as "".
   */
  public static Name createName(String local, String prefix, String uri) {
    // A null prefix or URI from the parser becomes "".
    return new NameImpl(local, prefix, uri);
  }
}
