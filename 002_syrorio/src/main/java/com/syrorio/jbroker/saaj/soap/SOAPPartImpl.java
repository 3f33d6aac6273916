/*
 * Holds a message's SOAP envelope together with the part's own MIME headers. Content given to
 * setContent is stored as a Source and parsed lazily. The first getEnvelope, getBytes or writeTo
 * call runs parseSource, which uses an XML pull parser to build a new envelope tree from the
 * source and then discards it. Until then getContent returns the stored source; afterwards it
 * serializes the envelope to text. Byte output is delegated to SOAPEnvelopeImpl.
 */
package com.syrorio.jbroker.saaj.soap;

import com.syrorio.jbroker.saaj.Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.Iterator;

import javax.xml.soap.MimeHeaders;
import javax.xml.soap.Name;
import javax.xml.soap.Node;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPPart;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

import org.gjt.xpp.XmlPullParser;
import org.gjt.xpp.XmlPullParserException;
import org.gjt.xpp.XmlPullParserFactory;
import org.gjt.xpp.XmlStartTag;

public class SOAPPartImpl
    extends SOAPPart
{
    public SOAPPartImpl()
        throws SOAPException
    {
        // A part starts with a new envelope and Content-Type text/xml; the envelope is replaced
        // when a source is parsed.
        _envelope=new SOAPEnvelopeImpl();
        _headers = new MimeHeaders();
        _headers.setHeader("Content-Type", "text/xml");
    }

    //
    // Public methods
    //
    public void addMimeHeader(String name, String value)
        throws IllegalArgumentException
    {
        // Appends a value and keeps earlier ones for the same name, whereas setMimeHeader replaces
        // them. A null name is rejected.
        if (name == null)
            throw new IllegalArgumentException("Name must be specified");
        _headers.addHeader(name, value);
    }

    public Iterator getAllMimeHeaders()
    {
        return _headers.getAllHeaders();
    }

    public Source getContent()
        throws SOAPException
    {
        // An unparsed source is returned as it is. After parsing, each call wraps the envelope's
        // text in a new StreamSource.
        if (_source != null)
            return _source;
        String senv = _envelope.toString();
        if (senv == null)
            throw new SOAPException("Error: getting Contents of SOAPEnvelope");
        return new StreamSource(new StringReader(senv));
    }

    public SOAPEnvelope getEnvelope()
        throws SOAPException
    {
        // Parsing happens once. Clearing the source stops later calls from re-reading it and
        // rebuilding the envelope over changes made to the tree.
        if (_source != null)
        {
            parseSource();
            _source = null;
        }
        return _envelope;
    }

    public Iterator getMatchingMimeHeaders(String[] names)
    {
        return _headers.getMatchingHeaders(names);
    }

    public String[] getMimeHeader(String name)
    {
        return _headers.getHeader(name);
    }

    public Iterator getNonMatchingMimeHeaders(String[] names)
    {
        return _headers.getNonMatchingHeaders(names);
    }

    public void removeAllMimeHeaders()
    {
        _headers.removeAllHeaders();
    }

    public void removeMimeHeader(String name)
    {
        _headers.removeHeader(name);
    }

    public void setContent(Source source)
        throws SOAPException
    {
        // Only stores the source, without reading or checking it, so malformed XML surfaces in a
        // later getEnvelope, getBytes or writeTo.
        _source = source;
    }

    public void setMimeHeader(String name, String value)
        throws IllegalArgumentException
    {
        if (name == null)
            throw new IllegalArgumentException("Name must be specified");
        _headers.setHeader(name, value);
    }

    //
    // Protected methods
    //
    protected byte[] getBytes()
        throws IOException
    {
        // Parse failures are rethrown as IOException, the only checked exception this method
        // declares.
        if (_source != null)
        {
            try
            {
                parseSource();
            } catch (SOAPException ex) {
                throw new IOException(ex.getMessage());
            }
            _source = null;
        }
        return ((SOAPEnvelopeImpl)_envelope).getBytes();
    }

    public String toString()
    {
        String s = null;
        // Returns null if writing the envelope fails.
        try
        {
            ByteArrayOutputStream sbuf = new ByteArrayOutputStream();
            writeTo(sbuf);
            sbuf.flush();
            s = sbuf.toString();
            sbuf.close();
        } catch (IOException ex) {
            s = null;
        }
        return s;
    }

    public void writeTo(OutputStream stream)
        throws IOException
    {
        //
        // parse the hierarchy into the envelope
        //
        if (_source != null)
        {
            try
            {
                parseSource();
            } catch (SOAPException ex) {
                throw new IOException(ex.getMessage());
            }
            _source = null;
        }
        ((SOAPEnvelopeImpl)_envelope).writeTo(stream);
    }

    //
    // Private methods
    //
    private void parseSource()
        throws SOAPException
    {
        //
        // parse the stream and build the node structure
        // using the pull parser
        //
        try {

            // The factory class is looked up by the name in the org.gjt.xpp.XmlPullParserFactory
            // system property. Namespace awareness fills in the URI and prefix of each tag, and
            // namespace attribute reporting makes xmlns attributes visible for the declarations
            // handled below.
            XmlPullParserFactory factory=XmlPullParserFactory.newInstance(System.getProperty("org.gjt.xpp.XmlPullParserFactory"));
            factory.setNamespaceAware(true);
            // One start-tag object is reused, and readStartTag refills it for every element.
            XmlStartTag start = factory.newStartTag();
            factory.newEndTag();
            XmlPullParser pp = factory.newPullParser();
            pp.setAllowedMixedContent(true);
            pp.setNamespaceAttributesReporting(true);

            // get the stream
            StreamSource ss = (StreamSource)_source;
            // The source must be a StreamSource backed by an InputStream; its bytes are decoded as
            // UTF-8.
            pp.setInput(new InputStreamReader(ss.getInputStream(), "utf-8"));

            //
            // parse it
            //
            Object o = null, obj = null;
            // level is the depth of the element just opened (1 for the root), and o is the element
            // that children and text attach to. The loop ends when the root closes and level
            // returns to 0.
            int level = 0;
            int type;
            do {
                switch (type=pp.next())
                {
                    case XmlPullParser.START_TAG:
                    {
                        ++level;
                        pp.readStartTag(start);
                        String namesp = start.getNamespaceUri();
                        String localn = start.getLocalName();
                        String prefix = start.getPrefix();

                        //
                        // for each new part of the tree parsed initialize it
                        //
                        if (level == 1)
                        {
                            // make sure the root is "envelope"
                            if (!Util.compareName(localn, "envelope"))
                                throw new SOAPException("Error: Invalid Soap Message - missing Envelope element");

                            // create the envelope 
                            _envelope = new SOAPEnvelopeImpl();
                            // The root must be named envelope. The new envelope replaces the
                            // previous one, including the one made by the constructor.
                            o = _envelope;
                        } else if (level == 2) {
                            // Level 2 accepts only Header and Body, and uses the objects returned
                            // by getHeader and getBody instead of creating new ones.
                            if (Util.compareName(localn, "header"))
                            {
                                o = _envelope.getHeader();
                            } else if (Util.compareName(localn, "body")) {
                                o = _envelope.getBody();
                            } else {
                                throw new SOAPException("Error: Invalid Soap Message - " + localn + " is not a valid child element of Envelope.");
                            }
                        } else if (level == 3) {
                            // Under Header, level-3 elements become header elements; under Body
                            // they become body elements, except a Fault, which is made with
                            // addFault.
                            Name n = Util.createName(localn, prefix, namesp);
                            if (o instanceof SOAPHeaderImpl)
                            {
                                obj = ((SOAPHeaderImpl)o).addHeaderElement(n);
                            } else if (o instanceof SOAPBodyImpl) {
                                if (Util.compareName(localn, "fault"))
                                    obj = ((SOAPBodyImpl)o).addFault();
                                else
                                    obj = ((SOAPBodyImpl)o).addBodyElement(n);
                            }
                            o = obj;
                        } else if (level == 4) {
                            Name n = Util.createName(localn, prefix, namesp);
                            // Inside a fault, faultcode, faultstring and faultactor are not kept
                            // as children. setFaultAttrib reads their text and consumes their end
                            // tag itself, so level is lowered here because the END_TAG case will
                            // never see that tag, and o stays on the fault.
                            if (o instanceof SOAPFaultImpl)
                            {
                                if (Util.compareName(localn, "faultcode"))
                                {
                                    setFaultAttrib("faultcode", pp, (SOAPElement)o);
                                    --level;
                                    obj = o;
                                } else if (Util.compareName(localn, "faultstring")) {
                                    setFaultAttrib("faultstring", pp, (SOAPElement)o);
                                    --level;
                                    obj = o;
                                } else if (Util.compareName(localn, "faultactor")) {
                                    setFaultAttrib("faultactor", pp, (SOAPElement)o);
                                    --level;
                                    obj = o;
                                } else if (Util.compareName(localn, "detail")) {
                                    obj = ((SOAPFaultImpl)o).addDetail();
                                } else {
                                    obj = new SOAPElementImpl(n);
                                    ((SOAPElement)o).addChildElement((SOAPElement)obj);
                                }
                            } else {
                                obj = new SOAPElementImpl(n);
                                ((SOAPElement)o).addChildElement((SOAPElement)obj);
                            }
                            o = obj;
                        } else {
                            Name n = Util.createName(localn, prefix, namesp);
                            // At depth 5 and below, direct children of a Detail become detail
                            // entries, and anything else becomes a plain child element.
                            if (o instanceof DetailImpl)
                            {
                                obj = ((DetailImpl)o).addDetailEntry(n);
                            } else {
                                obj = new SOAPElementImpl(n);
                                ((SOAPElement)o).addChildElement((SOAPElement)obj);
                            }
                            o = obj;
                        }

                        //
                        // get attributes for this tag
                        //
                        int acnt = start.getAttributeCount();
                        // Attributes with the xmlns prefix become namespace declarations. On a
                        // header element, an attribute whose local name ends in actor or
                        // mustunderstand, in any case, sets the actor or the mustUnderstand flag,
                        // which is true only for the value "1". All other attributes are added as
                        // plain attributes.
                        for (int i = 0; i < acnt; i++)
                        {
                            String ans = start.getAttributeNamespaceUri(i);
                            String anp = start.getAttributePrefix(i);
                            String aln = start.getAttributeLocalName(i);
                            String av = start.getAttributeValue(i);

                            Name n = Util.createName(aln, anp, ans);

                            if (anp != null && aln != null &&
                                anp.equalsIgnoreCase("xmlns"))
                                ((SOAPElement)o).addNamespaceDeclaration(aln, av);
                            else if (o instanceof SOAPHeaderElementImpl) {
                                // if on header element, handle actor and mustUnderstand
                                if (aln.equalsIgnoreCase("actor") ||
                                    aln.toLowerCase().endsWith("actor"))
                                {
                                    ((SOAPHeaderElementImpl)o).setActor(av);
                                } else if (aln.equalsIgnoreCase("mustunderstand") ||
                                    aln.toLowerCase().endsWith("mustunderstand")) {
                                    ((SOAPHeaderElementImpl)o).setMustUnderstand((av != null && av.equals("1")) ? true : false);
                                } else
                                    ((SOAPElement)o).addAttribute(n, av);
                            } else {
                                ((SOAPElement)o).addAttribute(n, av);
                            }
                        } // for 
                    }
                    break;

                    case XmlPullParser.END_TAG:
                        // Closing a tag moves o back to its parent, which is why the end tags of
                        // fault children must not arrive here.
                        --level;
                        o = ((Node)o).getParentElement();
                    break;

                    case XmlPullParser.CONTENT:
                        // Text directly inside a Fault or Detail element is dropped, and so is
                        // empty or null text.
                        String s = pp.readContent();
                        // use level 2 check for text so white space isn't inserted
                        if (level > 2 && !(o instanceof SOAPFaultImpl) &&
                            !(o instanceof DetailImpl) &&
                            s != null && s.length() > 0)
                            ((SOAPElement)o).addTextNode(s);
                    break;
                }
            } while (level != 0);
        } catch (XmlPullParserException ex) {
            // A nested cause, when present, supplies the message; its stack trace is printed
            // before it is rethrown as SOAPException.
            Throwable t = ex;
            if (ex.getDetail() != null)
                t = ex.getDetail();
            t.printStackTrace();
            throw new SOAPException(t.getMessage());
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new SOAPException(ex.getMessage());
        }
    }

    /**
     * Reads events up to and including the next END_TAG and sets the fault field named by attrib
     * from each non-empty text chunk, so the last chunk wins. se must be a SOAPFaultImpl.
     */
    private void setFaultAttrib(String attrib, XmlPullParser pp, SOAPElement se)
        throws SOAPException
    {
        SOAPFaultImpl fault = (SOAPFaultImpl)se;
        try {
            for (int type=pp.next(); type != XmlPullParser.END_TAG;
                type=pp.next())
            {
                switch (type)
                {
                    case XmlPullParser.CONTENT:
                        String s=pp.readContent();
                        if (s != null && s.length() > 0)
                        {
                            if (attrib.equals("faultstring"))
                                fault.setFaultString(s);
                            else if (attrib.equals("faultcode"))
                                fault.setFaultCode(s);
                            else if (attrib.equals("faultactor"))
                                fault.setFaultActor(s);
                        }
                    break;
                }
            }
        } catch (XmlPullParserException ex) {
            Throwable t = ex;
            if (ex.getDetail() != null)
                t = ex.getDetail();
            t.printStackTrace();
            throw new SOAPException(t.getMessage());
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new SOAPException(ex.getMessage());
        }
    }

    //
    // Member variables
    //
    private SOAPEnvelope _envelope;
    private MimeHeaders _headers;
    /**
     * Non-null only while set content awaits parsing; each path that parses it also clears it.
     */
    private Source _source = null;
}
