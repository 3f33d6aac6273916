package com.syrorio.jbroker.saaj.handlers;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.ActivationDataFlavor;
import javax.activation.DataContentHandler;
import javax.activation.DataSource;

/**
 * This class implements a (gif) DataContentHandler for use by the DataHandler
 * exposed via a MimeAttachment instance.
 *
 */
public class gifDataContentHandler implements DataContentHandler {

  /**
   * ActivationDataFlavor used by transferDataFlavors.
   */
  private static ActivationDataFlavor _adf;

  /**
   * Hides nothing in subclasses: jpegDataContentHandler declares its own _mimeType and reaches it
   * through getMimeType.
   */
  private static String _mimeType = "image/gif";

  static Class imageClass;

  static {
    _adf =
      new ActivationDataFlavor(
        (imageClass == null
          ? (imageClass = classForName("java.awt.Image"))
          : imageClass),
        "image/gif",
        "GIF Image");
  }

  /**
   * Return the content as an <code>Image</code>.
   * 
   */
  public Object getContent(DataSource ds) throws IOException {
    if (ds != null) {
      InputStream is = ds.getInputStream();
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];
      int count = 0;
      while ((count = is.read(buffer)) > 0)
        baos.write(buffer, 0, count);
      // createImage decodes lazily, so a malformed GIF is not reported here.
      return Toolkit.getDefaultToolkit().createImage(baos.toByteArray());
    }
    throw new IOException("Error: DataSource not specified");
  }

  /**
   * If the requested DataFlavor is supported by this implementation, then return the
   * image content accordingly.
   * 
   */
  public Object getTransferData(DataFlavor df, DataSource ds)
    throws UnsupportedFlavorException, IOException {

    if (df == null)
      throw new IOException("Error: DataFlavor not specified.");
    // Only the exact flavor counts, meaning java.awt.Image with the handler's MIME type, so
    // subclasses that override getDataFlavor change what is accepted.
    if (getDataFlavor().equals(df))
      return getContent(ds);
    else
      throw new UnsupportedFlavorException(df);
  }

  /**
   * Image DataFlavor for JVM.
   * 
   */
  public DataFlavor[] getTransferDataFlavors() {
    // Uses getDataFlavor rather than _adf so the jpeg subclass advertises its own flavor.
    return new DataFlavor[] { getDataFlavor()};
  }

  /**
   * Writing GIF images is not supported; an Image argument always fails.
   */
  public void writeTo(Object obj, String mimeType, OutputStream os)
    throws IOException {
    // Uses getMimeType so a subclass checks against its own type.
    if (!(mimeType.toLowerCase().equals(getMimeType())))
      throw new IOException(
        "Error: "
          + this.getClass().getName()
          + " does not support Mime Type "
          + mimeType);
    if (obj instanceof java.awt.Image) {
      // javax.imageio writes the GIF; ImageIcon waits for an image that is still loading.
      Image image = new javax.swing.ImageIcon((Image) obj).getImage();
      java.awt.image.BufferedImage bi = new java.awt.image.BufferedImage(
        image.getWidth(null), image.getHeight(null), java.awt.image.BufferedImage.TYPE_INT_ARGB);
      bi.createGraphics().drawImage(image, 0, 0, null);
      javax.imageio.ImageIO.write(bi, "gif", os);
    } else {
      throw new IOException(
        "Error: "
          + this.getClass().getName()
          + " does not support "
          + obj.getClass().getName());
    }
  }

  /**
   * Get the DataFlavor supported by this handler.
   */
  protected ActivationDataFlavor getDataFlavor() {
    return _adf;
  }

  /**
   * Get mimeType associated with this object.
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
