package com.syrorio.jbroker.saaj.handlers;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.ActivationDataFlavor;
import javax.activation.DataContentHandler;
import javax.activation.DataSource;

/**
 * This class implements a (binary) DataContentHandler for use by the DataHandler
 * exposed via a MimeAttachment instance.
 *
 */
public class binaryDataContentHandler implements DataContentHandler {

  /**
   * ActivationDataFlavor for the binary (byte[]) DataHandler content.
   */
  private static ActivationDataFlavor _adf0;
  /**
   * ActivationDataFlavor for the binary (java.io.InputStream) DataHandler content.
   */
  private static ActivationDataFlavor _adf1;

  /**
   * MimeType associated with these DataHandler contents.
   */
  private static String _mimeType = "application/octetstream";
  /**
   * Cached classes for the supported representation types.
   */
  static Class byteArrayClass;
  /**
   * "[B" is the JVM name of byte[]; both caches are filled once in the static block.
   */
  static Class inputStreamClass;

  static {
    _adf0 =
      new ActivationDataFlavor(
        (byteArrayClass == null
          ? (byteArrayClass = classForName("[B"))
          : byteArrayClass),
        _mimeType,
        "Byte Array");
    _adf1 =
      new ActivationDataFlavor(
        (inputStreamClass == null
          ? (inputStreamClass = classForName("java.io.InputStream"))
          : inputStreamClass),
        _mimeType,
        "Binary Data");
  }

  /**
   * Return the content as a <code>byte[]</code>.
   * 
   */
  public Object getContent(DataSource ds) throws IOException {
    // The DataSource stream is read until it ends and is not closed here.
    if (ds != null) {
      InputStream is = ds.getInputStream();
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];
      int count = 0;
      // A zero-length read also ends the loop, not only -1.
      while ((count = is.read(buffer)) > 0)
        baos.write(buffer, 0, count);
      return baos.toByteArray();
    }
    throw new IOException("Error: DataSource not specified");
  }
  /**
  * If the requested DataFlavor is supported by this implementation, then return the
  * content accordingly -- either as a <code>byte[]</code> or <code>InputStream</code>.
  * 
  */
  public Object getTransferData(DataFlavor df, DataSource ds)
    throws UnsupportedFlavorException, IOException {

    if (df == null)
      throw new IOException("Error: DataFlavor not specified.");
    // Only the representation class name decides between byte[] and InputStream below.
    String reqType = df.getRepresentationClass().getName();
    String mimeType = df.getMimeType();
    // This is a prefix test, so "application/octetstream; x=y" is accepted, but case differences
    // in the flavor are lowered first.
    if (!(mimeType.toLowerCase().startsWith(getMimeType()))) {
      throw new UnsupportedFlavorException(df);
    }

    // is requested type for byte[] data?
    if (reqType.equals(
      (byteArrayClass == null ? (byteArrayClass = classForName("[B")) : byteArrayClass).getName())) {
      // Returns a fresh array holding the whole stream.
      return getContent(ds);
    }

    // is requested type for InputStream data?
    if (reqType.equals("java.io.InputStream")) {
      // Hands back the DataSource stream unbuffered; the caller owns and closes it.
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
    // A new array on each call, so callers cannot alter the shared flavors.
    return new DataFlavor[] { _adf0, _adf1 };
  }

  /**
   * Send to the specified output stream as an array of bytes.
   */
  public void writeTo(Object obj, String mimeType, OutputStream os)
    throws IOException {
    // writeTo needs an exact match after lowercasing, unlike getTransferData; any parameter such
    // as a charset is rejected.
    if (!(mimeType.toLowerCase().equals(getMimeType())))
      throw new IOException(
        "Error: "
          + this.getClass().getName()
          + " does not support Mime Type "
          + mimeType);
    if (obj instanceof byte[]) {
      os.write((byte[]) obj);
      os.flush();
    } else if (obj instanceof InputStream) {
      BufferedInputStream bis;
      // An already buffered stream is used as is, to avoid wrapping it twice.
      if (obj instanceof BufferedInputStream)
        bis = (BufferedInputStream) obj;
      else
        bis = new BufferedInputStream((InputStream) obj);
      int c = 0;
      // Copies byte by byte until end of stream; the input stream is left open.
      while ((c = bis.read()) != -1)
        os.write(c);
      os.flush();
    } else {
      // A null obj ends here with a NullPointerException, not an IOException.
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
