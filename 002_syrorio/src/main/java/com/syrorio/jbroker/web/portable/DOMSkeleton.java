/*
 * Servlet skeleton for services that work on raw XML. init reads its settings from servlet init
 * parameters, falling back to context parameters. _invoke reads each body element of a request as
 * a DOM element and passes them, with the SOAP action and operation name, to the subclass's
 * invoke. It then writes the returned elements into the reply. Errors become fault replies, and an
 * ApplicationException's detail element is written as it stands.
 */
package com.syrorio.jbroker.web.portable;

import com.syrorio.jbroker.web.QName;

import java.io.EOFException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

import org.w3c.dom.Element;

/**
 * A servlet skeleton that hands the SOAP body elements of a request as DOM elements to invoke().
 *
 */
public abstract class DOMSkeleton extends ServletSkeleton
{
   /**
    * Encoding style applied to every request, taken from the encodingURI parameter, with "soap" as
    * the default.
    */
   private String _encodingURI;
   private boolean _isDocument;
   protected static final String OPERATION_NAME = "jbroker.web.operation.name";

   public DOMSkeleton()
   {
      //default version 2.1
      _setProperty("version", "2.1");
   }


   public void init(ServletConfig config) throws ServletException
   {
      super.init(config);

      init();

      ServletContext context = config.getServletContext();

      String str = config.getInitParameter("isDocument");
      if (str == null)
         str = context.getInitParameter("isDocument");
      // A missing value or any text other than a case-insensitive "true" gives false.
      _isDocument = Boolean.valueOf(str).booleanValue();

      str = config.getInitParameter("portTypeQName");
      if (str == null)
         str = context.getInitParameter("portTypeQName");
      if (str == null)
         throw new ServletException("portTypeQName parameter missing from servlet configuration");
      String namespace, local;
      // Splits at the last colon, so "urn:svc:Quote" gives namespace "urn:svc" and local part
      // "Quote"; with no colon the whole string is the local part and the namespace is empty.
      int index = str.lastIndexOf(':');
      if (index == -1)
      {
         local = str;
         namespace = "";
      }
      else
      {
         local = str.substring(index + 1);
         namespace = str.substring(0, index);
      }
      _portType = new QName(namespace, local);

      str = config.getInitParameter("schemaURI");
      if (str == null)
         str = context.getInitParameter("schemaURI");
      // Falls back to the XML Schema namespace; the value is stored as a property and read back by
      // _getSchemaURI.
      if (str == null)
         str = "http://www.w3.org/2001/XMLSchema";
      _setProperty("xmlrpc.schema.uri", str);

      _encodingURI = config.getInitParameter("encodingURI");
      if (_encodingURI == null)
         _encodingURI = context.getInitParameter("encodingURI");
      if (_encodingURI == null)
         _encodingURI = "soap";
   }

   public final ServerResponse _invoke(ServerRequest request)
                  throws IOException
   {
      ServerResponse response = null;
      try{
         request.setEncodingStyleURI(_encodingURI);
         Map properties = new HashMap(2);
         properties.put("javax.xml.rpc.soap.http.soapaction.uri", request.getAction());
         properties.put(OPERATION_NAME, request.getMethod());
         ArrayList arguments = new ArrayList(5);
         Element node;
         try{
            // Reads body elements until the request returns null or throws EOFException; either
            // one just ends the argument list, which may be empty.
            while ((node = (Element)request.readObject(Element.class, null, null, null, null)) != null)
            {
               arguments.add(node);
            }
         }catch(EOFException e){}
         //convert argument list to array
         Element[] args = new Element[arguments.size()];
         arguments.toArray(args);
         Element[] result = invoke(properties, args);
         response = request.createReply();
         // A null result gives an empty reply; otherwise each returned element is written in
         // order.
         if(result != null){
            for(int i=0;i<result.length;i++){
               response.writeObject(result[i], null, null, null, null);
            }
         }
      }
      catch (ApplicationException e)
      {
         // An application fault sends its detail element as the fault body, building it from the
         // exception's stream first if needed.
         response = request.createExceptionReply();
         response.writeObject(e.getDetail(), null, null, null, null);
      }
      catch(RemoteException e)
      {
         response = request.createExceptionReply();
         // Remote failures are reported under the port type's namespace with the code
         // "RemoteException".
         response.writeException(e, null, _portType.getNamespaceURI(), "RemoteException");
      }
      catch (Throwable t)
      {
         // The stack trace is printed only when the SOAP_DEBUG system property is set, whatever
         // its value.
         if (System.getProperty("SOAP_DEBUG") != null)
            t.printStackTrace();
         response = request.createExceptionReply();
         response.writeException(t, null, "exception");
      }
      return response;
   }

   /**
    * Gives the same answer for every operation name, taken from the isDocument parameter.
    */
   public boolean isDocument(String operationName)
   {
      return _isDocument;
   }

   public String _getSchemaURI()
   {
      return (String)_getProperty("xmlrpc.schema.uri");
   }

   public String _getEncodingURI()
   {
      return _encodingURI;
   }

  /**
    * invoke on the remote object
    *
    * @param properties the SOAP action and the operation name of the request
    * @param input the elements read from the request body
    * @return the elements to write into the reply
    */
   public abstract Element[] invoke(Map properties, Element[] input)
                  throws ApplicationException;
}
