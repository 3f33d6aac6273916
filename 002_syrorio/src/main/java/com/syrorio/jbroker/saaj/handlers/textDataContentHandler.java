package com.syrorio.jbroker.saaj.handlers;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import javax.activation.ActivationDataFlavor;
import javax.activation.DataContentHandler;
import javax.activation.DataSource;

/**
 * This class implements a plain text DataContentHandler for use by the DataHandler
 * exposed via a MimeAttachment instance.
 *
 */
public class textDataContentHandler implements DataContentHandler {
  /**
   * ActivationDataFlavor for the String DataHandler content.
   */
  private static ActivationDataFlavor _adf0;
  /**
   * ActivationDataFlavor for the InputStream DataHandler content.
   */
  private static ActivationDataFlavor _adf1;

  /**
   * Shadowed by xmlDataContentHandler, which returns "text/xml" through the overridden
   * getMimeType.
   */
  private static String _mimeType = "text/plain";

  /**
   * Cached classes for the supported representation types.
   */
  static Class stringClass;

  static Class inputStreamClass;

  static {
    // Both flavors share one MIME type; only the representation class tells them apart.
    _adf0 = new ActivationDataFlavor((stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass), _mimeType, "Plain Text");
    _adf1 = new ActivationDataFlavor((inputStreamClass == null ? (inputStreamClass = classForName("java.io.InputStream")) : inputStreamClass), _mimeType, "Plain Text");
  }

  /**
   * Return as <code>String</code>.
   * 
   */
  public Object getContent(DataSource ds) throws IOException {
    if (ds != null) {
      InputStream is = ds.getInputStream();
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];
      int count = 0;
      // A zero-length read also ends the loop.
      while ((count = is.read(buffer)) > 0)
        baos.write(buffer, 0, count);
      // Decodes with the platform default charset, not the charset parameter of the content type.
      return baos.toString();
    }
    throw new IOException("Error: DataSource not specified");
  }
  /**
   * If the requested DataFlavor is supported by this implementation, then return the
   * content accordingly -- either as a <code>String</code> or <code>InputStream</code>.
   * 
   */
  public Object getTransferData(DataFlavor df, DataSource ds)
    throws UnsupportedFlavorException, IOException {

    if (df == null)
      throw new IOException("Error: DataFlavor not specified.");
    String reqType = df.getRepresentationClass().getName();
    String mimeType = df.getMimeType();
    // Prefix match, so "text/plain; charset=utf-8" passes.
    if (!(mimeType.toLowerCase().startsWith(getMimeType()))) {
      throw new UnsupportedFlavorException(df);
    }

    // is requested type for String data?
    if (reqType.equals("java.lang.String")) {
      // Dispatches dynamically: in the xml subclass getContent returns a StreamSource, not a
      // String.
      return getContent(ds);
    }

    // is requested type for InputStream data?
    if (reqType.equals("java.io.InputStream")) {
      return ds.getInputStream();
    }

    // requestedType not supported
    throw new UnsupportedFlavorException(df);
  }

  /**
   * Return the supported DataFlavors.
   * 
   */
  public DataFlavor[] getTransferDataFlavors() {
    return new DataFlavor[] { _adf0, _adf1 };
  }

  /**
   * Write the String or InputStream content to the specified output stream.
   */
  public void writeTo(Object obj, String mimeType, OutputStream os)
    throws IOException {
    // writeTo uses startsWith here, unlike the exact match in the other handlers, so charset
    // parameters are accepted.
    if (!(mimeType.toLowerCase().startsWith(getMimeType())))
      throw new IOException(
        "Error: "
          + this.getClass().getName()
          + " does not support Mime Type "
          + mimeType);
    if (obj instanceof String) {
      // The writer uses the platform default charset and is flushed but not closed, so os stays
      // open.
      OutputStreamWriter writer = new OutputStreamWriter(os);
      writer.write((String) obj);
      writer.flush();
    } else if (obj instanceof InputStream) {
      BufferedInputStream bis;
      if (obj instanceof BufferedInputStream)
        bis = (BufferedInputStream) obj;
      else
        bis = new BufferedInputStream((InputStream) obj);
      int c = 0;
      // Copies byte by byte; the input stream is left open.
      while ((c = bis.read()) != -1)
        os.write(c);
      os.flush();
    } else {
      throw new IOException(
        "Error: "
          + this.getClass().getName()
          + " does not support "
          + obj.getClass().getName());
    }
  }

  /**
   * Get mimeType associated with this object.
   * 
   */
  protected String getMimeType() {
    return _mimeType;
  }

  /** Class lookup (with exception handling). */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
