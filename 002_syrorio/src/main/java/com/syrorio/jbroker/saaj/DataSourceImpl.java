package com.syrorio.jbroker.saaj;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

/**
 * This class implements a javax.activation.DataSource for use when instantiating
 * a MessageDataHandler instance.
 *
 */
public class DataSourceImpl implements DataSource {

  /**
   * Byte Array storing the contents read from the InputStream.
   */
  private byte[] _content;
  /**
   * OutputStream passed to the constructor (not exposed).
   */
  private OutputStream _os;
  /**
   * ContentType (i.e., MimeType) of the contents passed along with the contents of the DataSource.
   */
  private String _contentType;
  /**
   * Name for the DataSource.
   */
  private String _name;

  /**
   * Constructor for a DataSource
   * 
   */
  public DataSourceImpl(InputStream is, OutputStream os, String contentType, String name) {
    // A null stream leaves _content null, so getInputStream later hands null to
    // ByteArrayInputStream.
    if (is != null) {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];
      int count = 0;
      try {
        // A read error is swallowed below, so the content keeps whatever bytes were read before
        // the failure.
        while ((count = is.read(buffer)) > 0)
          baos.write(buffer, 0, count);
      } catch (IOException e) {
      }
      // The stream is read fully here, so every getInputStream call replays the same bytes from
      // the start.
      _content = baos.toByteArray();
    } else
      _content = null;
    // Kept but never returned, since getOutputStream always yields null.
    _os = os;
    _contentType = contentType;
    _name = name;
  }

  /**
   * Create InputStream from byte array.
   */
  public InputStream getInputStream() {
    return new ByteArrayInputStream(_content);
  }

  /**
   * No OutputStream is provided; always returns null.
   */
  public OutputStream getOutputStream() {
    return null;
  }

  /**
   * Return contentType associated with message
   */
  public String getContentType() {
    return _contentType;
  }

  /**
   * Return Name for the DataSource.
   */
  public String getName() {
    return _name;
  }
}
