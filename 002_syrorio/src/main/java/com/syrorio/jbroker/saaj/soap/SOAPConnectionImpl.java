package com.syrorio.jbroker.saaj.soap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
  * Implementation of the SOAPConnection interface.
  */
public class SOAPConnectionImpl extends SOAPConnection {

	// URL used in SOAPConnection.call 
	private URL _url = null;

	// Determine if the connection is closed
	private boolean isClosed = true;

	/**
	 * Create a new SOAPConnectionImpl.
	 */
    public SOAPConnectionImpl() { isClosed = false; }

    /**
     * Sends the given message to the specified endpoint and blocks until 
	 * it has returned the response. 
     * @param request the SOAPMessage object to be sent
     * @param endpoint the destination or endpoint to send the message to.
     *        endpoint can be a String or a URL
     * @return SOAPMessage the SOAPMessage object that is sent back as 
	 *         the response
     */
    public SOAPMessage call( SOAPMessage request, Object endpoint ) throws SOAPException {
		
		// A connection that has been closed cannot be used to send.
		if (isClosed) { throw new SOAPException("The connection is closed."); }

		if (endpoint instanceof String) {
			try {
				_url = new URL( (String)endpoint );
			} catch (MalformedURLException e) {
				throw new SOAPException( ((String)endpoint) + " is not a URL." );
			}
		} else if (endpoint instanceof URL) {
			_url = (URL) endpoint;
		} else {
			throw new SOAPException("The spcecified endpoint is invalid");
		}

		// The endpoint is kept in a field and read by sendP2P, so one instance must not send two
		// calls at once.
		return sendP2P( request );
    }
    

     /**
      * Closes a SOAP Connection.
      */
    public void close() throws SOAPException {
		// Closing twice is an error, not a no-op.
		if (isClosed) {
			throw new SOAPException("Connection already closed");
		}

		isClosed = true;
	}

	private SOAPMessage sendP2P( SOAPMessage request ) throws SOAPException {
		HttpURLConnection httpConn = null;
		SOAPMessage response = null;

		// Open an HTTP connection, send the message and get a response
		try {
			httpConn =  (HttpURLConnection)_url.openConnection();
			httpConn.setRequestMethod( "POST" );
			httpConn.setDoOutput( true );
			httpConn.setDoInput( true );
			httpConn.setUseCaches( false );
			// This static setter affects every HttpURLConnection in the JVM, not just this one.
			HttpURLConnection.setFollowRedirects( true );

			// Saving first makes sure the headers, such as Content-Type, match the content before
			// they are copied.
			if (request.saveRequired()) request.saveChanges();

			MimeHeaders headers = request.getMimeHeaders();
			Iterator iterator = headers.getAllHeaders();
			MimeHeader header;
			String[] values;
			String headerName;
			StringBuffer valueList;
			while (iterator.hasNext()) {
				header = (MimeHeader)iterator.next();
				headerName = header.getName();
				// Every value of the header is fetched by name, so a name that appears more than
				// once is set again with the same joined value.
				values = headers.getHeader( headerName );
				// Multiple values are joined with commas, for example "a" and "b" become "a,b".
				if (values.length == 1) {
					httpConn.setRequestProperty( headerName, values[0] );	
				} else {
					valueList = new StringBuffer();
					valueList.append( values[0] );
					for (int i=1; i < values.length; i++) {
						valueList.append( ',' );
						valueList.append( values[i] );
					}			
					httpConn.setRequestProperty( headerName, valueList.toString() );
				}
			}

			// Send the soapAction value if it is set
			String[] soapAction = request.getSOAPPart().getMimeHeader( "soapAction" );
			if (soapAction != null) {
				// Only the first soapAction value is sent, in quotes; if none is set, an empty
				// quoted string is sent.
				httpConn.setRequestProperty( "soapAction", "\"" + soapAction[0] + "\"" );
			} else {
				httpConn.setRequestProperty( "soapAction", "\"\"" );
			}
		
			OutputStream out  = httpConn.getOutputStream(); 
			request.writeTo( out );
			out.flush();
			out.close();
			
			// The request is already sent once getOutputStream is used, so this call has no
			// further effect.
			httpConn.connect();

			int responseCode = httpConn.getResponseCode();
			switch (responseCode) {
				case HttpURLConnection.HTTP_OK:
				{
					response = getResponse( httpConn, responseCode );
					break;
				}
				case HttpURLConnection.HTTP_INTERNAL_ERROR:
				{
					// InputStream for HTTP status code of 500 is the 
					// error stream.  This response code is valid
					// if there is a SOAPFault in the message.
					if (httpConn.getErrorStream() != null) {
						response = getResponse( httpConn, responseCode );
					} else {
						// Have to throw a SOAPException since there is nothing
						// to parse
						throw new SOAPException(getErrorMessage( httpConn, responseCode ));
					}
					break;
				}
				case HttpURLConnection.HTTP_NOT_FOUND: 
				{
					throw new SOAPException( getErrorMessage( httpConn, responseCode ) );
				}
				case HttpURLConnection.HTTP_FORBIDDEN:
				case HttpURLConnection.HTTP_UNAUTHORIZED:
				{
					throw new SOAPException( getErrorMessage( httpConn, responseCode ) );
				}
				default:
				{
					// All other HTTP status codes are unexpected.
					throw new SOAPException( getErrorMessage( httpConn, responseCode ) );
				}
			}
		} catch( IOException e ) {
			throw new SOAPException( e.getMessage() );
		}

		return response;

	}

	/**
	 * Builds a message such as "HTTP 404 Not Found".
	 */
	private String getErrorMessage( HttpURLConnection httpConn, int responseCode ) throws IOException {
		StringBuffer buffer = new StringBuffer();
		buffer.append( "HTTP " );
		buffer.append( responseCode );
		buffer.append( " " );
		buffer.append( httpConn.getResponseMessage() );
		
		return buffer.toString();
	}

	private SOAPMessage getResponse( HttpURLConnection httpConn, int responseCode ) throws SOAPException {
		SOAPMessage response = null;
		MimeHeaders headers = new MimeHeaders();
		
		try {
			// Header field 0 is the status line, so start at 1
			String key = httpConn.getHeaderFieldKey( 1 );
			String value;
			int i = 1;

			while (key != null) {
				value = httpConn.getHeaderField( i++ );
				if (value != null) {
					// Values are split on commas, so a header like "a, b" is stored as the two
					// values "a" and "b"; values that contain commas themselves are split as well.
					StringTokenizer st = new StringTokenizer( value, "," );
					while (st.hasMoreTokens()) {
						headers.addHeader( key, (st.nextToken()).trim() );
					}
				}
				key = httpConn.getHeaderFieldKey( i );
			}

			// A 500 response puts its body in the error stream, not the input stream.
			InputStream input = (responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR) ? 
				 httpConn.getErrorStream() : httpConn.getInputStream();

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int length = 0;
			// The response is buffered fully in memory before it is parsed.
			while ((length = input.read(buffer)) > 0) {
				baos.write(buffer, 0, length );
			}

			ByteArrayInputStream bais = new ByteArrayInputStream( baos.toByteArray() );
			response = new SOAPMessageImpl( headers, bais );
	
			input.close();
			httpConn.disconnect();	
		} catch (IOException e) {
			throw new SOAPException(e.getMessage());
		} 

		return response;
	}

}
