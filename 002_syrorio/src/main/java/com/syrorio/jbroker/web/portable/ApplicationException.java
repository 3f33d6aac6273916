/*
 * Carries a fault raised by application code so the server can send it back as a SOAP fault. It is
 * built either with a ready DOM detail element or with a fault string, code, name and an input
 * stream. In the second case getDetail builds the detail element on its first call by reading
 * elements from the stream, then keeps it for every later call.
 */
package com.syrorio.jbroker.web.portable;

import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * an exception thrown by the application, should be serialized back to the client
 *
 */
public class ApplicationException extends Exception
{
   private String _faultCode;
   private String _faultString;
   /**
    * Source of the detail's child elements; it is read only while _detail is still null, so at
    * most once per exception.
    */
   private InputStream _is;
   private QName _qname;
   private Element _detail;

   public ApplicationException(Element detail, String faultString, String faultCode)
   {
      _detail = detail;
      _faultString = faultString;
      _faultCode = faultCode;
   }

   public ApplicationException(String faultString, String faultCode, QName qname, InputStream is)
   {
      _qname = qname;
      _faultString = faultString;
      _faultCode = faultCode;
      _is = is;
   }

   public String getFaultCode()
   {
      return _faultCode;
   }

   public String getFaultString()
   {
      return _faultString;
   }

   public InputStream getInputStream()
   {
      return _is;
   }

   public QName getQName()
   {
      return _qname;
   }


   /**
    * Returns the cached element when one is set; otherwise it locks this exception and checks
    * again, so only one thread reads the stream and builds the element.
    */
   public Element getDetail()
   {
     if (_detail != null)
        return _detail;
     else
     {
        synchronized(this)
        {
           if (_detail != null)
              return _detail;
           readDetail();
        }
     }
     return _detail;
   }

   private void readDetail()
   {
      try
      {
         DocumentBuilder db = null;
         Document doc = null;
         try
         {
            db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            doc = db.newDocument();
         }
         catch (ParserConfigurationException e)
         {
            throw new ServiceException("unable to create new XML document " + e);
         }
         // The new detail element becomes the document root, and each element read from the stream
         // is deep-imported into this document and appended under it until peek returns null.
         _detail = doc.createElement("detail");
         doc.appendChild(_detail);
         QName elementName = null;
         while ((elementName = _is.peek()) != null)
         {
            Element node = (Element)doc.importNode((Element)_is.readObject(Element.class, elementName.getNamespaceURI(), elementName.getLocalPart()), true);
            _detail.appendChild(node);
         }
      }catch (Throwable t)
      {
         // Any failure, including the parser setup error above, reaches callers as an unchecked
         // ServiceException.
         throw new ServiceException(t);
      }
   }
}
