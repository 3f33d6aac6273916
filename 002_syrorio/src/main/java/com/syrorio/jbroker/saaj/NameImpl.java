package com.syrorio.jbroker.saaj;

import javax.xml.soap.Name;

/**
 * An XML name: local name, prefix and namespace URI, none of them null ("" when absent).
 * Two names are equal when local name and prefix match and, where both carry a URI, the URIs
 * match; so "SOAP-ENV:actor" built from a string finds the same attribute parsed with its URI.
 */
public class NameImpl implements Name {

  private String _local;
  private String _prefix;
  private String _uri;

  /**
   * Splits a qualified name "prefix:local"; the URI stays empty.
   */
  public NameImpl(String qname) {
    // Only the first colon splits: "a:b:c" gives prefix "a" and local name "b:c".
    int i = qname.indexOf(':');
    if (i < 0) {
      _local = qname;
      _prefix = "";
    } else {
      _local = qname.substring(i + 1);
      _prefix = qname.substring(0, i);
    }
    _uri = "";
  }

  public NameImpl(String local, String prefix, String uri) {
    _local = local;
    // A null prefix or URI is kept as "".
    _prefix = (prefix == null) ? "" : prefix;
    _uri = (uri == null) ? "" : uri;
  }

  public String getLocalName() {
    return _local;
  }

  public String getQualifiedName() {
    // "SOAP-ENV" and "actor" give "SOAP-ENV:actor"; an empty prefix gives just "actor".
    return (_prefix.length() > 0) ? _prefix + Constants.COLON + _local : _local;
  }

  public String getPrefix() {
    return _prefix;
  }

  public String getURI() {
    return _uri;
  }

  public boolean equals(Object o) {
    if (!(o instanceof Name))
      return false;
    Name n = (Name) o;
    if (!getQualifiedName().equals(n.getQualifiedName()))
      return false;
    String uri = n.getURI();
    // An empty URI on either side matches any URI; two differing prefixes never match.
    return _uri.length() == 0 || uri == null || uri.length() == 0 || _uri.equals(uri);
  }

  public int hashCode() {
    // Hashed on the qualified name alone, since equal names may differ in URI.
    return getQualifiedName().hashCode();
  }
}
