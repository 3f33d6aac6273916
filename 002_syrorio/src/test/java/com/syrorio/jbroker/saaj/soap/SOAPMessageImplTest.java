package com.syrorio.jbroker.saaj.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Iterator;

import javax.xml.soap.Detail;
import javax.xml.soap.DetailEntry;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.AttachmentPart;

import org.junit.Test;

/**
 * Build, write and parse back, as the runtime's handler chain (web/core/MessageHandlerInvoker) does.
 */
public class SOAPMessageImplTest {

    /** Writes the message and parses the bytes back under the message's own MIME headers. */
    private static SOAPMessage roundTrip(SOAPMessage msg) throws Exception {
        // The whole message goes to memory first, so the parser sees exactly the bytes writeTo
        // produced.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        msg.writeTo(out);
        MimeHeaders headers = new MimeHeaders();
        // Only Content-Type is carried over. It tells the parser whether the bytes are multipart,
        // and with which boundary.
        headers.setHeader("Content-Type", msg.getMimeHeaders().getHeader("Content-Type")[0]);
        return new SOAPMessageImpl(headers, new ByteArrayInputStream(out.toByteArray()));
    }

    @Test
    public void headerAndBodySurviveWriteAndParse() throws Exception {
        SOAPMessage msg = MessageFactory.newInstance().createMessage();
        SOAPEnvelope env = msg.getSOAPPart().getEnvelope();
        SOAPHeaderElement h = env.getHeader().addHeaderElement(env.createName("Trace", "t", "urn:trace"));
        // mustUnderstand is written as an attribute, so reading it back checks that header
        // attributes survive.
        h.setMustUnderstand(true);
        h.addTextNode("id-1");
        SOAPBodyElement op = env.getBody().addBodyElement(env.createName("getPrice", "m", "urn:shop"));
        // The text holds '<', '&' and a non-ASCII letter, to check escaping and character encoding
        // on write, and decoding on parse.
        op.addChildElement("item").addTextNode("a<b & c \u00e9");
        // a qualified attribute's prefix is declared with it
        op.addAttribute(env.createName("lang", "l", "urn:lang"), "de");

        SOAPEnvelope back = roundTrip(msg).getSOAPPart().getEnvelope();
        Iterator hs = back.getHeader().getChildElements();
        SOAPHeaderElement h2 = (SOAPHeaderElement) hs.next();
        // Exactly one header element must come back. No extra elements may appear from whitespace
        // or other nodes.
        assertFalse(hs.hasNext());
        assertTrue(h2.getMustUnderstand());
        assertEquals("urn:trace", h2.getElementName().getURI());
        assertEquals("Trace", h2.getElementName().getLocalName());
        assertEquals("id-1", h2.getValue());
        assertFalse(back.getBody().hasFault());
        Name opName = back.createName("getPrice", "m", "urn:shop");
        // The element is found by its qualified name, so its namespace must survive the round
        // trip.
        SOAPElement op2 = (SOAPElement) back.getBody().getChildElements(opName).next();
        assertEquals("de", op2.getAttributeValue(back.createName("lang", "l", "urn:lang")));
        SOAPElement item = (SOAPElement) op2.getChildElements().next();
        assertEquals("item", item.getElementName().getLocalName());
        assertEquals("a<b & c \u00e9", item.getValue());
    }

    @Test
    public void faultWithDetailSurvivesWriteAndParse() throws Exception {
        SOAPMessage msg = MessageFactory.newInstance().createMessage();
        SOAPEnvelope env = msg.getSOAPPart().getEnvelope();
        SOAPFault fault = env.getBody().addFault();
        fault.setFaultCode("SOAP-ENV:Server");
        fault.setFaultString("out of stock");
        fault.addDetail().addDetailEntry(env.createName("reason", "e", "urn:err")).addTextNode("none left");
        msg.saveChanges();
        // SOAP 1.1 wants the Fault element in the envelope namespace
        assertTrue(fault.toString().startsWith("<SOAP-ENV:Fault>"));

        SOAPBody body = roundTrip(msg).getSOAPPart().getEnvelope().getBody();
        assertTrue(body.hasFault());
        SOAPFault f2 = body.getFault();
        // The code keeps the envelope prefix it was set with.
        assertEquals("SOAP-ENV:Server", f2.getFaultCode());
        assertEquals("out of stock", f2.getFaultString());
        Detail d = f2.getDetail();
        DetailEntry e = (DetailEntry) d.getDetailEntries().next();
        assertEquals("urn:err", e.getElementName().getURI());
        assertEquals("none left", e.getValue());
    }

    @Test
    public void attachmentsSurviveWriteAndParse() throws Exception {
        SOAPMessage msg = MessageFactory.newInstance().createMessage();
        SOAPEnvelope env = msg.getSOAPPart().getEnvelope();
        env.getBody().addBodyElement(env.createName("order", "o", "urn:o")).addTextNode("caf\u00e9");
        // Content ending in '-' sits right before a delimiter that also starts with '-'. The
        // reader must not take those dashes as part of the boundary.
        AttachmentPart part = msg.createAttachmentPart("range 1-", "text/plain");
        part.setContentId("att1");
        msg.addAttachmentPart(part);
        part = msg.createAttachmentPart("second", "text/plain");
        part.setContentId("att2");
        msg.addAttachmentPart(part);
        // each part's content ends in the line break that starts the next delimiter
        assertTrue(msg.toString().endsWith("\nsecond\n--MIME_boundary--\n"));

        SOAPMessage back = roundTrip(msg);
        assertEquals(2, back.countAttachments());
        Iterator parts = back.getAttachments();
        AttachmentPart p2 = (AttachmentPart) parts.next();
        // The Content-ID comes back exactly as set.
        assertEquals("att1", p2.getContentId());
        assertEquals("text/plain", p2.getContentType());
        assertEquals("range 1-", p2.getContent());
        assertEquals("second", ((AttachmentPart) parts.next()).getContent());
        Name n = back.getSOAPPart().getEnvelope().createName("order", "o", "urn:o");
        SOAPElement order = (SOAPElement) back.getSOAPPart().getEnvelope().getBody().getChildElements(n).next();
        assertEquals("caf\u00e9", order.getValue());
    }

    /** Multipart messages from other writers: CRLF line ends, and a delimiter right after content ending in '-'. */
    @Test
    public void multipartReaderFindsEachDelimiter() throws Exception {
        String env = "<SOAP-ENV:Envelope xmlns:SOAP-ENV='http://schemas.xmlsoap.org/soap/envelope/'>"
            + "<SOAP-ENV:Body/></SOAP-ENV:Envelope>";
        // Two runs. In the first, lines end in CRLF and a CRLF comes before each delimiter. In the
        // second, lines end in LF and each delimiter follows the content directly.
        String[] eol = { "\r\n", "" };
        for (int i = 0; i < eol.length; i++) {
            String nl = eol[i].length() == 0 ? "\n" : eol[i];
            // Worked example for the third part. In the CRLF run its bytes are "line\r\n\r\n--b"
            // and its content is "line\r\n". In the LF run, "line\n--b" gives "line".
            String text = "--b" + nl + "Content-Type: text/xml" + nl + "Content-ID: <root>" + nl + nl + env + eol[i]
                + "--b" + nl + "Content-Type: text/plain" + nl + "Content-ID: <a>" + nl + nl + "range 1-" + eol[i]
                + "--b" + nl + "Content-Type: text/plain" + nl + "Content-ID: <c>" + nl + nl + "line" + nl + eol[i]
                + "--b--" + nl;
            MimeHeaders headers = new MimeHeaders();
            headers.setHeader("Content-Type", "multipart/related; boundary=b; type=\"text/xml\"");
            // ISO-8859-1 turns each char into one byte, so the bytes match the text exactly.
            SOAPMessage msg = new SOAPMessageImpl(headers, new ByteArrayInputStream(text.getBytes("ISO-8859-1")));
            Iterator parts = msg.getAttachments();
            // In the LF run this content is followed directly by "--b", giving "range 1---b".
            assertEquals("range 1-", ((AttachmentPart) parts.next()).getContent());
            assertEquals("line" + eol[i], ((AttachmentPart) parts.next()).getContent());
            // The root part must still parse as an envelope with an empty body.
            assertFalse(msg.getSOAPPart().getEnvelope().getBody().hasFault());
        }
    }
}
