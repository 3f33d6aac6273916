/*
 * Writes an AWT Image attachment out as JPEG bytes and reuses the GIF handler for reading. The
 * inherited getContent, getTransferData and getTransferDataFlavors call getDataFlavor and
 * getMimeType, which are overridden here, so reading decodes the bytes into an Image under the
 * image/jpeg flavor. Only writeTo is replaced: it checks the MIME type, turns the Image into a
 * BufferedImage and encodes it at full quality.
 */
package com.syrorio.jbroker.saaj.handlers;

import com.sun.image.codec.jpeg.ImageFormatException;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.activation.ActivationDataFlavor;
import javax.activation.DataContentHandler;

/**
 * This class implements a (jpeg) DataContentHandler for use by the DataHandler
 * exposed via a MimeAttachment instance.
 *
 */
public class jpegDataContentHandler extends gifDataContentHandler implements DataContentHandler {

  /**
   * Hides the superclass field of the same name, so inherited code reaches this flavor only
   * through the overridden getDataFlavor.
   */
  private static ActivationDataFlavor _adf;

  private static String _mimeType = "image/jpeg";

  /**
   * Top of the encoder's 0.0 to 1.0 quality scale, which gives the least compression loss.
   */
  private static final float JPEG_IMAGE_QUALITY = (float)1.0;

  static Class imageClass;

  static {
    _adf =
      new ActivationDataFlavor(
        (imageClass == null
          ? (imageClass = classForName("java.awt.Image"))
          : imageClass),
        "image/jpeg",
        "JPEG Image");
  }

  /**
   * Encode the <code>Image</code> as JPEG and write it to the output stream.
   * 
   */
  public void writeTo(Object obj, String mimeType, OutputStream os)
    throws IOException {
    // Needs an exact match after lowercasing: "IMAGE/JPEG" passes, but "image/jpeg" with any
    // parameter appended is rejected.
    if (!(mimeType.toLowerCase().equals(getMimeType())))
      throw new IOException(
        "Error: "
          + this.getClass().getName()
          + " does not support Mime Type "
          + mimeType);
    if (obj instanceof java.awt.Image) {

      Image image = (Image) obj;
      BufferedImage bi = null;
      // A BufferedImage is encoded as it is, with no copy and no wait for loading.
      if (image instanceof BufferedImage) {
        bi = (BufferedImage) image;
      } else {
        // wait until the image is fully loaded before drawing it
        MediaTracker mt = new MediaTracker(new java.awt.Canvas());
        try {
          mt.addImage(image, 0);
          // Blocks until the image has loaded, so getWidth and getHeight below return real sizes
          // rather than -1 for an image still loading.
          mt.waitForID(0);
          // Uses RGB with no alpha, since JPEG stores no alpha channel.
          bi =
            new BufferedImage(
              image.getWidth(null),
              image.getHeight(null),
              BufferedImage.TYPE_INT_RGB);
          Graphics g = bi.createGraphics();
          g.drawImage(image, 0, 0, null);
        } catch (InterruptedException e) {
          e.printStackTrace();
          throw new IOException("Error: while getting image contents - "+e.getMessage());
        }
      }
      // Encode as a JPEG
      try {
        JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(os);
        JPEGEncodeParam param = encoder.getDefaultJPEGEncodeParam(bi);
        param.setQuality(JPEG_IMAGE_QUALITY, false);
        encoder.setJPEGEncodeParam(param);
        encoder.encode(bi);
        // Flushes os but does not close it, so the stream stays open for the caller.
        os.flush();
      } catch (com.sun.image.codec.jpeg.ImageFormatException e) {
        e.printStackTrace();
        throw new IOException("Error: while encoding JPEG image - "+e.getMessage());
      } catch (java.io.IOException e) {
        e.printStackTrace();
        throw new IOException("Error: while writing JPEG image - "+e.getMessage());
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
   * Get the DataFlavor supported by this handler.
   */
  protected ActivationDataFlavor getDataFlavor() {
    // Inherited gifDataContentHandler methods call this override, which makes them report and
    // match the JPEG flavor.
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
