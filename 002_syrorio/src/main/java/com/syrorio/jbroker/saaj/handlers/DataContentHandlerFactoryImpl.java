package com.syrorio.jbroker.saaj.handlers;

import java.util.HashMap;

import javax.activation.DataContentHandler;
import javax.activation.DataContentHandlerFactory;

/**
 * This class produces DataContentHandler instances as needed to manage the
 * transfer of attachments.
 *
 */
public class DataContentHandlerFactoryImpl implements DataContentHandlerFactory {
  /**
   * HashMap with references to each of the DataContentHandlers.
   */
  private static final HashMap _handlers = new java.util.HashMap();

  /**
   * Cached DataContentHandler implementation classes.
   */
  static Class gifHandlerClass;
  /**
   * Each cache is null when the static block runs, so every ternary below does the lookup exactly
   * once.
   */
  static Class jpegHandlerClass;
  static Class htmlHandlerClass;
  static Class textHandlerClass;
  static Class xmlHandlerClass;
  static Class binaryHandlerClass;
  static Class multipartMixedClass;

  static {
    // for Image/GIF
    _handlers.put(
      "image/gif",
      (gifHandlerClass =
        (gifHandlerClass == null
          ? classForName("com.syrorio.jbroker.saaj.handlers.gifDataContentHandler")
          : gifHandlerClass)));
    // for Image/JPEG
    _handlers.put(
      "image/jpeg",
      (jpegHandlerClass =
        (jpegHandlerClass == null
          ? classForName("com.syrorio.jbroker.saaj.handlers.jpegDataContentHandler")
          : jpegHandlerClass)));
    // for text/html
    _handlers.put(
      "text/html",
      (htmlHandlerClass =
        (htmlHandlerClass == null
          ? classForName("com.syrorio.jbroker.saaj.handlers.htmlDataContentHandler")
          : htmlHandlerClass)));
    // for text/plain
    _handlers.put(
      "text/plain",
      (textHandlerClass =
        (textHandlerClass == null
          ? classForName("com.syrorio.jbroker.saaj.handlers.textDataContentHandler")
          : textHandlerClass)));
    // for text/xml
    _handlers.put(
      "text/xml",
      (xmlHandlerClass =
        (xmlHandlerClass == null
          ? classForName("com.syrorio.jbroker.saaj.handlers.xmlDataContentHandler")
          : xmlHandlerClass)));
    // for application/octetstream (i.e., binary)
    _handlers.put(
      "application/octetstream",
      (binaryHandlerClass =
        (binaryHandlerClass == null
          ? classForName("com.syrorio.jbroker.saaj.handlers.binaryDataContentHandler")
          : binaryHandlerClass)));
    // for multipart/* (optional, only if the mail handlers are available)
    try {
      // classForName turns a missing class into NoClassDefFoundError, so only this entry is
      // optional; a missing handler above fails class initialisation.
      _handlers.put(
        "multipart/*",
        (multipartMixedClass =
          (multipartMixedClass == null
            ? classForName("com.sun.mail.handlers.multipart_mixed")
            : multipartMixedClass)));
    } catch (java.lang.NoClassDefFoundError e) {
      // ignore
    }
  }

  /**
   * Return a DataContentHandler for the specified contentType (i.e., mimeType).
   * 
   */
  public DataContentHandler createDataContentHandler(String mimeType) {
    // The lookup needs an exact, case-sensitive key: "text/plain; charset=utf-8" or
    // "multipart/related" find nothing and yield null.
    java.lang.Class handlerClass = (Class) _handlers.get(mimeType);
    if (handlerClass == null)
      return null;
    try {
      // Each call makes a fresh handler through the public no-arg constructor.
      return (DataContentHandler) handlerClass.newInstance();
    } catch (Exception e) {
      // Any instantiation failure is rethrown unchecked, with the cause kept only as message text.
      throw new IllegalArgumentException(
        "Error: Unable to create DataContentHandler for "
          + mimeType
          + ". "
          + e.getMessage());
    }
  }
  /** Class lookup (with exception handling). */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      // This is an Error, not an exception, so callers fail hard unless they catch
      // NoClassDefFoundError.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
