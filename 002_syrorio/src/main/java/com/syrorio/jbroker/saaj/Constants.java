package com.syrorio.jbroker.saaj;

/**
 * This interface contains a variety of constants exposed to JBroker's SAAJ implementation.
 *
 */
public interface Constants {

  /** MIMEHeader - ContentId (boundary part) */
  public static final String CONTENT_ID = "Content-Id";
  /** MIMEHeader - ContentLocation (boundary part) */
  public static final String CONTENT_LOCATION = "Content-Location";
  /** MIMEHeader - ContentType (boundary part / envelope) */
  public static final String CONTENT_TYPE = "Content-Type";
  /** MIMEHeader - ContentDescription (attachment) */
  public static final String CONTENT_DESCRIPTION = "Content-Description";
  /** MIMEHeader - ContentLength (boundary part / form) */
  public static final String CONTENT_LENGTH = "Content-Length";

  /** COLON */
  public static final String COLON = ":";

  /** SOAP Namespace Prefix */
  public static final String SOAP_ENV_PREFIX = "SOAP-ENV";
  /** SOAP Envelope Namespace URI */
  public static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
  /** SOAP Encoding Namespace URI */
  public static final String SOAP_ENC = "http://schemas.xmlsoap.org/soap/encoding/";
  /** Schema Instance Namespace URI */
  public static final String xsi = "http://www.w3.org/1999/XMLSchema-instance";
  /** Schema Namespace URI */
  public static final String xsd = "http://www.w3.org/1999/XMLSchema";

  /** ContentType: text/xml */
  public static final String TEXT_XML = "text/xml";
  /** ContentType: multipart */
  public static final String MULTIPART = "Multipart/Related";
  /** ContentType parameter: charset="utf-8" */
  public static final String CHARSET_UTF8 = "charset=\"utf-8\"";

  /** MIME boundary */
  public static final String MIME_BOUNDARY = "MIME_boundary";
  /** Start id */
  public static final String START_ID = "soapbody";

  /** Boundary */
  public static final String _BOUNDARY = "boundary";
  /** Start */
  public static final String _START = "start";

  /** SOAP default Fault elements */
  public static final String FAULT_CODE = "faultcode";
  /**
   * These three follow FAULT_CODE and name the other default Fault child elements, all
   * unqualified.
   */
  public static final String FAULT_STRING = "faultstring";
  public static final String FAULT_ACTOR = "faultactor";
  public static final String FAULT_DETAIL = "detail";

  /** Qualified names for Header attributes */
  public static final String HEADER_ACTOR = SOAP_ENV_PREFIX + COLON + "actor";
  /**
   * Built as "SOAP-ENV:mustUnderstand", so it only matches when the envelope namespace is bound to
   * the SOAP-ENV prefix.
   */
  public static final String HEADER_MUST_UNDERSTAND = SOAP_ENV_PREFIX + COLON + "mustUnderstand";
  /** default actor */
  public static final String DEFAULT_ACTOR = "http://schemas.xmlsoap.org/soap/actor/next";

  /** SOAP encoding URIs */
  public static final String SOAP11_ENC_URI = "http://schemas.xmlsoap.org/soap/encoding/";
  /**
   * Unlike SOAP11_ENC_URI, this value has no counterpart elsewhere in this interface;
   * SOAP11_ENC_URI repeats SOAP_ENC exactly.
   */
  public static final String SOAP12_ENC_URI = "http://www.w3.org/2002/06/soap-encoding";
}
