/*
 * Builds and serializes a SOAP message made of one SOAP part and any number of attachments. The
 * stream constructor reads the message's Content-Type header. A text/xml body goes to the SOAP
 * part unparsed; a Multipart/Related body is split at its boundary into the SOAP part and
 * attachment parts. saveChanges renders the whole message into _bytes and rewrites the
 * Content-Type and Content-Length headers, and writeTo sends that buffer and then drops it. Adding
 * or clearing attachments and setting the description set _saveRequired, so the next writeTo
 * renders the message again first.
 */
package com.syrorio.jbroker.saaj.soap;

import com.syrorio.jbroker.saaj.DataSourceImpl;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.activation.DataHandler;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.transform.stream.StreamSource;

public class SOAPMessageImpl
    extends SOAPMessage
{
    //
    // Constructor
    //
    public SOAPMessageImpl()
        throws SOAPException
    {
        // Starts with empty MIME headers, a new SOAP part and no attachments; nothing is rendered
        // until saveChanges or writeTo.
        _headers = new MimeHeaders();
        _soapPart = new SOAPPartImpl();
        _attachments = new Vector();
    }

    /**
     * Both arguments are required. A text/xml stream is kept for the SOAP part to read later,
     * while a multipart stream is consumed here.
     */
    public SOAPMessageImpl(MimeHeaders headers, InputStream stream)
        throws SOAPException
    {
        if (headers == null)
            throw new SOAPException("Error: MimeHeaders not specified");

        if (stream == null)
            throw new SOAPException("Error: InputStream not specified");

        _headers = headers;
        _soapPart = new SOAPPartImpl();
        _attachments = new Vector();

        // figure out what the content_type is
        //
        String[] s = _headers.getHeader("Content-Type");

        // The body's layout is chosen from Content-Type, so a message without it is rejected.
        if (s == null || s[0] == null)
            throw new SOAPException("Error: Content-Type is not specified");

        String ct = s[0];
        StringTokenizer st = new StringTokenizer(ct);
        String t = null, s2 = null;
        try
        {
            // The first call splits at '/'; the second switches the delimiters to space, ';' and
            // newline, so '/' stays in the second token. For "text/xml; charset=utf-8", t is
            // "text" and s2 is "/xml", which join to "text/xml". A value with no '/' runs out of
            // tokens and is reported as invalid.
            t = st.nextToken("/");
            s2 = st.nextToken(" ;\n");
        } catch (NoSuchElementException ex) {
            throw new SOAPException("Error: Invalid Content-Type: " + ct);
        }
        String contentType = t + s2;
        String mime_boundary = null, senv = null;

        if (contentType.equalsIgnoreCase("text/xml"))
        {
            _soapPart.setContent(new StreamSource(stream));
        } else if (contentType.equalsIgnoreCase("Multipart/Related")) {
            // The remaining tokens are the parameters, split on spaces, semicolons and newlines,
            // and only name=value tokens with a non-empty name count. For boundary="MIME_boundary"
            // the boundary becomes MIME_boundary; for start="<soapbody>" senv becomes soapbody.
            while (st.hasMoreTokens())
            {
                String value = st.nextToken().trim();
                int iequal;
                if ((iequal=value.indexOf('=')) > 0)
                {
                    String n = value.substring(0, iequal).trim();
                    String v = value.substring(iequal+1).trim();
                    if (n.equalsIgnoreCase("boundary"))
                        mime_boundary = removeQuotes(v);
                    else if (n.equalsIgnoreCase("start"))
                        senv = removeAngleBrackets(removeQuotes(v));
                }
            }
            if (mime_boundary == null)
                throw new SOAPException("Error: MIME Boundary not specified in Content-Type");

            parseMimeMultipart(stream, mime_boundary, senv);
        } else {
            throw new SOAPException("Error: Invalid Content-Type: " + contentType);
        }
        // Nothing has been rendered yet, so the first writeTo builds the bytes.
        _saveRequired = true;
    }

    //
    // Public methods
    //
    public void addAttachmentPart(AttachmentPart part)
        throws IllegalArgumentException
    {
        // No type check is made here, but getAttachments(MimeHeaders) and saveChanges cast each
        // entry to AttachmentPartImpl, so parts of other classes fail there with
        // ClassCastException.
        _attachments.add(part);
        _saveRequired = true;
    }

    public int countAttachments()
    {
        return _attachments.size();
    }

    /**
     * The new part is not added to the message until it is passed to addAttachmentPart.
     */
    public AttachmentPart createAttachmentPart()
    {
        return new AttachmentPartImpl();
    }

    public AttachmentPart createAttachmentPart(DataHandler handler)
        throws IllegalArgumentException
    {
        return new AttachmentPartImpl(handler);
    }

    public AttachmentPart createAttachmentPart(Object content, String contentType)
        throws IllegalArgumentException
    {
        return new AttachmentPartImpl(content, contentType);
    }

    public Iterator getAttachments()
    {
        return _attachments.iterator();
    }

    /**
     * Builds a new list of the parts whose hasHeaders accepts the given headers, in insertion
     * order, so attachments added later do not show up in the returned iterator.
     */
    public Iterator getAttachments(MimeHeaders headers)
    {
        if (headers == null)
            throw new IllegalArgumentException("Error: No headers specified.");

        Iterator i = getAttachments();
        ArrayList list = new ArrayList();

        while (i.hasNext())
        {
            AttachmentPartImpl part = (AttachmentPartImpl)i.next();
            if (part.hasHeaders(headers))
                list.add(part);
        }
        return list.iterator();
    }

    public String getContentDescription()
    {
        String[] s = _headers.getHeader("Content-Description");
        // Only the first value is returned, or null when the header is absent.
        return (s == null || s.length <= 0) ? null : s[0];
    }

    public MimeHeaders getMimeHeaders()
    {
        return _headers;
    }

    public SOAPPart getSOAPPart()
    {
        return _soapPart;
    }

    public void removeAllAttachments()
    {
        _attachments.removeAllElements();
        _saveRequired = true;
    }

    public void saveChanges()
        throws SOAPException
    {
        // With attachments the body is MIME multipart under the fixed boundary MIME_boundary. The
        // SOAP part comes first, labelled Content-ID <soapbody>, then each attachment with its own
        // Content-Type and Content-ID lines, and the body closes with --MIME_boundary--. Each part
        // carries the two headers parseMimeMultipart insists on, and the newline before each
        // delimiter is the one it strips from the body.
        if (countAttachments() > 0)
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();

            try
            {
                bytes.write(_mime_boundary);
                bytes.write(_content_type);
                bytes.write(_start_id);
                bytes.write(_newline);

                // write the soap
                ((SOAPPartImpl)getSOAPPart()).writeTo(bytes);
                bytes.write(_newline);

                // do each part
                Iterator i = getAttachments();
                while (i.hasNext())
                {
                    bytes.write(_mime_boundary);
                    AttachmentPartImpl part = (AttachmentPartImpl)i.next();

                    // write the headers
                    String type = "Content-Type: " + part.getContentType() + "\n";
                    // The blank line after Content-ID ends the part's headers.
                    String id = "Content-ID: " + part.getContentId() + "\n\n";

                    bytes.write(type.getBytes());
                    bytes.write(id.getBytes());

                    part.writeTo(bytes);
                    bytes.write(_newline);
                }
                // write the end
                bytes.write(_mime_boundary_end);

                bytes.flush();
                _bytes = bytes.toByteArray();
                bytes.close();
            } catch (IOException ex) {
                throw new SOAPException("Error: " + ex.getMessage());
            }
            // set the headers
            _headers.setHeader("Content-Type", "Multipart/Related; " +
                "boundary=\"MIME_boundary\"; " +
                "type=\"text/xml\"; " +
                "start=\"<soapbody>\"");

            // The Content-Type just set names the same boundary as the static delimiters, and its
            // start value is the SOAP part's Content-ID. Content-Length counts the rendered bytes,
            // or 0 if none were produced.
            String s = Integer.toString((_bytes == null) ? 0 : _bytes.length);
            _headers.setHeader("Content-Length", s);
        } else {
            // just get the soap bytes out
            try
            {
                // Without attachments the body is only the serialized envelope, and any pending
                // SOAP source is parsed first.
                _bytes = ((SOAPPartImpl)getSOAPPart()).getBytes();
            } catch (IOException ex) {
                throw new SOAPException("Error: " + ex.getMessage());
            }
            _headers.setHeader("Content-Type", "text/xml; charset=\"utf-8\"");
            String s = Integer.toString((_bytes == null) ? 0 : _bytes.length);
            _headers.setHeader("Content-Length", s);
        }
        // Cleared only after the buffer and headers are both updated; an exception above leaves
        // the flag as it was.
        _saveRequired = false;
    }

    public boolean saveRequired()
    {
        return _saveRequired;
    }

    public void setContentDescription(String description)
    {
        _headers.setHeader("Content-Description", description);
        _saveRequired = true;
    }

    public String toString()
    {
        String s = null;

        try
        {
            ByteArrayOutputStream sbuf = new ByteArrayOutputStream();
            // Goes through writeTo, so the message is rendered and then left marked for
            // re-rendering. Any failure yields null instead of an exception.
            writeTo(sbuf);
            sbuf.flush();
            s = sbuf.toString();
            sbuf.close();
        } catch (Exception ex) {
            s = null;
        }

        return s;
    }

    public void writeTo(OutputStream stream)
        throws SOAPException, IOException
    {
        // If saveChanges ran and nothing has changed since, the saved bytes are written as they
        // are; otherwise they are rebuilt first.
        if (_saveRequired)
            saveChanges();

        if (_bytes != null)
            stream.write(_bytes, 0, _bytes.length);

        // Dropping the buffer and raising the flag after every write makes each later writeTo
        // render again. That is how changes made through the SOAP part get picked up, since those
        // changes never set this flag.
        _bytes = null;
        _saveRequired = true;
    }

    //
    // Protected methods
    //
    protected void parseMimeMultipart(InputStream stream, String mime_boundary, String senv)
        throws SOAPException
    {
        // get the real boundary
        String b = "--" + mime_boundary;
        int len = b.length();
        byte[] boundary = b.getBytes();

        // parse the stream
        BufferedReader r = new BufferedReader(new InputStreamReader(stream, java.nio.charset.StandardCharsets.ISO_8859_1));
        // ISO-8859-1 maps each byte to one char with the same value from 0 to 255, so o.write(rdr)
        // below copies part bytes, binary ones included, unchanged. Mark support is needed for the
        // look-ahead after each delimiter.
        if (r.markSupported() == false)
            throw new SOAPException("Error: Input Stream doesn't support mark");

        // find first start boundary
        String line = null;
        try
        {
            // Skips any preamble up to the first line that, once trimmed, equals the delimiter,
            // e.g. "--MIME_boundary"; the closing form with a trailing "--" does not match.
            while ((line = r.readLine()) != null && !line.trim().equals(b))
                ;
        } catch (IOException ex) {
            throw new SOAPException("Error: " + ex.getMessage());
        }

        if (line == null)
            throw new SOAPException("Error: Missing Start Mime-boundary");

        int rdr, bi, nParts = 0;

// Each pass reads one part's headers and body. The loop is left only through the closing delimiter
// or an exception.
for (;;) /* read each part till end boundary */
{
        // read headers
        String hk, hv, contentType = null, chid = null, clocid = null;

        try
        {
            // Headers run up to the first empty line. Each is split at its first colon, and
            // Content-Type, Content-Id (angle brackets removed) and Content-Location are recorded.
            while ((line = r.readLine()) != null &&
                line.length() != 0)
            {
                int iColon = line.indexOf(':');
                if (iColon == 0)
                    throw new SOAPException("Error: invalid Mime Header - " + line);

                hk = line.substring(0, iColon).trim();
                hv = line.substring(iColon+1).trim();

                if (hk.equalsIgnoreCase("Content-Type"))
                    contentType = hv;
                else if (hk.equalsIgnoreCase("Content-Id"))
                    chid = removeAngleBrackets(hv);
                else if (hk.equalsIgnoreCase("Content-Location"))
                    clocid = hv;
            }
        } catch (IOException ex) {
            throw new SOAPException("Error: " + ex.getMessage());
        }

        if (line == null)
            throw new SOAPException("Error: Unexpected end of input");

        // Every part, the SOAP part included, must have both Content-Type and Content-Id.
        if (contentType == null)
            throw new SOAPException("Error: Content-Type not specified for MIME part");

        if (chid == null)
            throw new SOAPException("Error: Content-Id not specified for MIME part");

ByteArrayOutputStream o = null;
        // read in one byte at a time till boundary found
try
{
        // bi counts how many delimiter chars the latest input has matched; chars that cannot start
        // a match go straight to o.
        bi = 0;
        o = new ByteArrayOutputStream();
        for (;;)
        {
            rdr = r.read();
            // (byte)-1 is -1, the reader's end-of-input value.
            if (rdr == (byte)-1) // no end boundary found
                break;

            // Bytes are compared one char at a time against the delimiter; on a mismatch the
            // matched prefix is written back as content, all but its longest end that still
            // starts the delimiter, and the mismatching char is tried again.
            while (bi > 0 && rdr != boundary[bi])
            {
                // k becomes the longest proper suffix of the matched prefix that is also a prefix
                // of the delimiter. With delimiter "--MIME_boundary" and input "---M", the third
                // '-' fails against 'M' at bi 2. k is then 1, one '-' is written as content, and
                // bi drops to 1, where that '-' matches again.
                int k = bi - 1;
                while (k > 0 && !b.regionMatches(bi - k, b, 0, k))
                    k--;
                o.write(boundary, 0, bi - k);
                bi = k;
            }
            if (rdr == boundary[bi])
                bi++;
            else
                o.write(rdr); // write unmatched char
            if (bi == len) // end of part found
            {
                ++nParts;
                // The line break (CRLF or LF) before the delimiter belongs to the delimiter.
                byte[] body = o.toByteArray();
                int n = body.length;
                // A body ending in "</env>\r\n" keeps "</env>". A lone LF is removed too, and at
                // most one line break is taken off.
                if (n > 0 && body[n - 1] == '\n')
                    n -= (n > 1 && body[n - 2] == '\r') ? 2 : 1;
                ByteArrayInputStream s = new ByteArrayInputStream(body, 0, n);

                // The first part in the stream becomes the SOAP part, whatever its Content-Id.
                // Each later part becomes an attachment typed by its Content-Type header and given
                // its Content-Id.
                if (nParts == 1)
                {
                    _soapPart.setContent(new StreamSource(s));
                } else {
                    AttachmentPart part = createAttachmentPart();
                    DataSourceImpl ds = new DataSourceImpl(s, null, contentType, null);
                    part.setDataHandler(new DataHandler(ds));
                    part.setContentId(chid);
                    addAttachmentPart(part);
                }
                break;
            }
        }
} catch (IOException ex) {
    throw new SOAPException("Error: " + ex.getMessage());
}
        // Only reached with bi below len when input ended inside a part, because a full match
        // always breaks out with bi equal to len.
        if (bi < len) // end of input reached before boundary
            throw new SOAPException("Error: Missing Mime-boundary");

        // check for end of last piece of part
        try
        {
            // Peeks up to two chars after the delimiter: a line break (CRLF or LF) means another
            // part follows, "--" means end; anything else is pushed back and read as header text.
            r.mark(2);
            // mark(2) allows a reset after up to two chars, enough for CR LF or "--".
            rdr = r.read();
            if (rdr == (byte)'\r')
                rdr = r.read();
            if (rdr == (byte)'\n') /* continue reading parts */
                continue;
            if (rdr == (byte)'-')
            {
                rdr = r.read();
                // After the closing "--", any remaining input is left unread.
                if (rdr == (byte)'-') /* end boundary */
                    break;
            }
            // reset buffer - part of a header
            r.reset();
        } catch (IOException ex) {
            throw new SOAPException("Error: " + ex.getMessage());
        }
} /* for parts */
    }

    /**
     * Strips at most one leading and one trailing double quote, each on its own:
     * "\"MIME_boundary\"" gives MIME_boundary and "\"abc" gives abc. Null and strings shorter than
     * two chars come back unchanged.
     */
    protected String removeQuotes(String value)
    {
        String v = value;

        if (v == null || v.length() < 2)
            return v;

        if (v.startsWith("\""))
            v = v.substring(1);

        if (v.endsWith("\""))
            v = v.substring(0, v.length()-1);

        return v;
    }

    /**
     * Follows the same rule with '<' and '>', so "<soapbody>" becomes soapbody.
     */
    protected String removeAngleBrackets(String value)
    {
        String v = value;

        if (v == null || v.length() < 2)
            return v;

        if (v.startsWith("<"))
            v = v.substring(1);
        
        if (v.endsWith(">"))
            v = v.substring(0, v.length()-1);
        
        return v;
    }

    //
    // Member variables
    //
    private boolean _saveRequired = true;
    /**
     * Holds the message rendered by the last saveChanges; writeTo sends it once and then sets it
     * back to null.
     */
    private byte[] _bytes;
    private InputStream _is;
    /**
     * Message-level headers, kept apart from the SOAP part's own headers; saveChanges overwrites
     * Content-Type and Content-Length here.
     */
    private MimeHeaders _headers;
    private SOAPPart _soapPart;
    /**
     * Attachment parts in insertion order, which is also their order in the rendered body.
     */
    private Vector _attachments;

    //
    // special line separator bytes 
    //
    private static final byte[] _newline = "\n".getBytes();
    /**
     * Delimiter lines end in a bare LF. parseMimeMultipart accepts LF or CRLF after a delimiter,
     * so the constructor can read this output back.
     */
    private static final byte[] _mime_boundary = "--MIME_boundary\n".getBytes();
    private static final byte[] _content_type = "Content-Type: text/xml; charset=\"utf-8\"\n".getBytes();
    private static final byte[] _content_transfer_encoding = "Content-Transfer-Encoding: 8bit\n".getBytes();
    private static final byte[] _start_id = "Content-ID: <soapbody>\n".getBytes();
    private static final byte[] _mime_boundary_end = "--MIME_boundary--\n".getBytes();

}
