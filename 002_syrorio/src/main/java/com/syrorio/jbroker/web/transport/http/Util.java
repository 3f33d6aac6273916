/*
 * Opens HttpURLConnection objects set up for uncached keep-alive requests, parses comma-separated
 * key=value attribute strings into Properties, and produces lowercase hex MD5 digests. hexDigest
 * chains digest and then toHex.
 */
package com.syrorio.jbroker.web.transport.http;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Properties;
import java.util.StringTokenizer;

public class Util {
  /**
   * Method codes for getConnection; any value other than POST is handled like GET.
   */
  public static final int GET= 0;
  public static final int POST= 1;
	
  public static HttpURLConnection getPOSTConnection(URL url)
  throws IOException {
    return getConnection(url, POST);		
  }
	
  public static HttpURLConnection getConnection(URL url, int methodType)
  throws IOException {
    HttpURLConnection hc = (HttpURLConnection)url.openConnection();
    hc.setUseCaches(false);
    hc.setRequestProperty("Connection", "Keep-Alive");
    // Redirect following is set explicitly only when the isJDK13 check passes; otherwise the
    // connection keeps its default.
    if(isJDK13()) {
      hc.setInstanceFollowRedirects(true);
    }
    // Enabling output lets the caller write a request body; GET connections leave it at the
    // default.
    if (POST == methodType) {
      hc.setDoOutput(true);
    }
	  
    return hc;
  }

  public static HttpURLConnection getConnection(String urlStr, int methodType)
  throws MalformedURLException, IOException {
    // Same setup as the URL overload; a malformed string fails here with MalformedURLException
    // before anything is opened.
    URL url= new URL(urlStr);
    HttpURLConnection hc = (HttpURLConnection)url.openConnection();
    hc.setUseCaches(false);
    hc.setRequestProperty("Connection", "Keep-Alive");
    if(isJDK13()) {
      hc.setInstanceFollowRedirects(true);
    }

    if (POST == methodType) {
      hc.setDoOutput(true);
    }

    return hc;
  }

  /**
   * Each comma token is trimmed as a whole and then split on '=', and only its first two pieces
   * are kept. So "a=1, b=2,c,d=x=y" gives a=1, b=2, d=x, and "c" is dropped for lacking a value. A
   * repeated key keeps its last value.
   */
  public static Properties getAttributes(String att) {
    Properties p = new Properties();
    StringTokenizer st = new StringTokenizer(att, ",");
    while (st.hasMoreTokens()) {
      String s = st.nextToken().trim();
      StringTokenizer st1 = new StringTokenizer(s, "=");
      String key = null;
      String value = null;
      if (st1.hasMoreTokens()) {
        key = st1.nextToken();
      }
      if (st1.hasMoreTokens()) {
        value = st1.nextToken();
      }
      if (key != null && value != null) {
        p.put(key, value);
      }
    }
    return p;
  }
	
  public static boolean isJDK13() {
    return com.syrorio.jbroker.web.core.Util.isJDK13();
  }

  /**
   * Compute the MD5 digest of a String and return it in hex.
   */
  public static final String hexDigest( String input )
  {
    try {
      // Text is encoded as ISO-8859-1 before hashing, and the 16-byte MD5 result becomes 32 hex
      // characters.
      return toHex( digest( input.getBytes( "8859_1" ) ) );
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException( e.toString() );
    }
  }

  /**
   * Compute the MD5 digest of an array of bytes.
   */
  public static final byte[] digest( byte[] buf )
  {
    try {
      return MessageDigest.getInstance( "MD5" ).digest( buf );
    } catch ( NoSuchAlgorithmException e ) {
      throw new RuntimeException( e.toString() );
    }
  }

  

  /**
   * Encode an array of bytes into printable hex.
   */
  public static final String toHex( byte[] buf )
  {
    StringBuffer str = new StringBuffer( buf.length * 2 );
    for (int i = 0; i < buf.length; ++i){
      // Masking after the shift removes sign extension: byte -1 gives 15 for both halves, "ff";
      // byte 10 gives "0a".
      str.append( hex[(buf[i] >> 4) & 0x0f] );
      str.append( hex[buf[i] & 0x0f] );
    }
    return str.toString();
  }

  private static final char[] hex = {
    '0', '1', '2', '3', '4', '5', '6', '7',
    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
  };


}
