package com.syrorio.jbroker.saaj.handlers;

import java.awt.datatransfer.DataFlavor;

import javax.activation.ActivationDataFlavor;
import javax.activation.DataContentHandler;

/**
 * This class implements a HTML text DataContentHandler for use by the DataHandler
 * exposed via a MimeAttachment instance. Content is handled as by the plain text
 * handler: as <code>String</code> or <code>InputStream</code>.
 *
 */
public class htmlDataContentHandler extends textDataContentHandler implements DataContentHandler {

  /**
   * ActivationDataFlavors for the String and InputStream DataHandler content.
   */
  private static ActivationDataFlavor _adf0;
  private static ActivationDataFlavor _adf1;

  /**
   * The parent's getContent, getTransferData and writeTo reach this value through the overridden
   * getMimeType.
   */
  private static String _mimeType = "text/html";

  static {
    // Both flavors share the text/html MIME type and the name "HTML Text"; String comes first.
    _adf0 = new ActivationDataFlavor(classForName("java.lang.String"), _mimeType, "HTML Text");
    _adf1 = new ActivationDataFlavor(classForName("java.io.InputStream"), _mimeType, "HTML Text");
  }

  /**
   * Return the supported DataFlavors.
   * 
   */
  public DataFlavor[] getTransferDataFlavors() {
    // A new array on each call, so callers cannot change the shared flavors.
    return new DataFlavor[] { _adf0, _adf1 };
  }

  /**
   * Get mimeType associated with this object.
   * 
   */
  protected String getMimeType() {
    // Overriding this switches the inherited handling to text/html.
    return _mimeType;
  }
}
