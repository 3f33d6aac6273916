package com.syrorio.jbroker.saaj.handlers;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;

import javax.activation.ActivationDataFlavor;
import javax.activation.DataContentHandler;
import javax.activation.DataSource;
import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * This class implements a XML text DataContentHandler for use by the DataHandler
 * exposed via a MimeAttachment instance.
 *
 */
public class xmlDataContentHandler extends textDataContentHandler implements DataContentHandler {

  /**
   * ActivationDataFlavor used by transferDataFlavors.
   */
  private static ActivationDataFlavor _adf;

  /**
   * The parent's getTransferData and writeTo reach this value through the overridden getMimeType.
   */
  private static String _mimeType = "text/xml";

  static Class streamSourceClass;

  static {
    _adf =
      new ActivationDataFlavor(
        (streamSourceClass == null
          ? (streamSourceClass = classForName("javax.xml.transform.stream.StreamSource"))
          : streamSourceClass),
        _mimeType,
        "XML");
  }

  /**
   * Return as <code>StreamSource</code>.
   * 
   */
  public Object getContent(DataSource ds) throws IOException {
    // The bytes are first decoded by the parent in the platform default charset; any encoding
    // declared inside the XML is then ignored.
    return new StreamSource(new java.io.StringReader((String) super.getContent(ds)));
  }
  /**
   * If the requested DataFlavor is supported by this implementation, then return the
   * content accordingly.
   * 
   */
  public Object getTransferData(DataFlavor df, DataSource ds)
    throws UnsupportedFlavorException, IOException {

    if (df == null)
      throw new IOException("Error: DataFlavor not specified.");
    String reqType = df.getRepresentationClass().getName();
    String mimeType = df.getMimeType();
    // Both the type prefix and the StreamSource class must match; the parent's String and
    // InputStream flavors are refused.
    if (!(mimeType.toLowerCase().startsWith(getMimeType()))
      || !(reqType.equals("javax.xml.transform.stream.StreamSource"))) {
      throw new UnsupportedFlavorException(df);
    }

    // The DataSource must not be null, or the parent throws an IOException.
    return getContent(ds);
  }

  /**
   * Return the supported DataFlavors.
   * 
   */
  public DataFlavor[] getTransferDataFlavors() {
    // Only the StreamSource flavor is advertised, even though the class extends the text handler.
    return new DataFlavor[] { _adf };
  }

  /**
   * Write the StreamSource content to the specified output stream.
   */
  public void writeTo(Object obj, String mimeType, OutputStream os)
    throws IOException {
    // Exact match, so "text/xml; charset=utf-8" is rejected here although getTransferData accepts
    // it.
    if (!(mimeType.toLowerCase().equals(getMimeType())))
      throw new IOException(
        "Error: "
          + this.getClass().getName()
          + " does not support Mime Type "
          + mimeType);
    if (obj instanceof Source) {
      // This writer is never used; the transformer writes to os directly.
      OutputStreamWriter writer = new OutputStreamWriter(os);
      // Use a Transformer for output
      Transformer trans;
      try {
        TransformerFactory factory = TransformerFactory.newInstance();
        try {
          // do not resolve external DTDs or stylesheets while copying the source
          factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
          // An empty value allows no protocols, so nothing external is fetched during the copy.
          factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
        } catch (IllegalArgumentException e) {
          // attributes not supported by this implementation
        }
        // A transformer with no stylesheet copies the source unchanged.
        trans = factory.newTransformer();
        StreamResult result = new StreamResult(os);
        // A StreamSource can be read only once, so writing the same object twice fails.
        trans.transform((Source) obj, result);
      } catch (TransformerConfigurationException e) {
        e.printStackTrace();
        throw new IOException(
          "Error: Could not create Transformer - " + e.getMessage());
      } catch (TransformerException e) {
        e.printStackTrace();
        throw new IOException(
          "Error: Transformer error - " + e.getMessage());
      }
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
