/*
 * Receives SOAP requests for the UDDI publication port and dispatches each one to one of twelve
 * abstract operations that a subclass implements. The constructor fills a type mapping registry
 * from a static table, so request and reply bodies can be converted to and from the
 * com.syrorio.uddi.api classes. _invoke first picks an operation number from the request's action
 * or method name. It then reads the body as that operation's request class, calls the abstract
 * method and writes the result as a literal reply, or writes a fault if anything throws. The
 * static lookup tables, the mapping table and the lazily loaded Class fields are shared by all
 * instances.
 */
package com.syrorio.uddi.api.publication;

import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.encoding.TypeMappingRegistry;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;
import com.syrorio.jbroker.web.portable.ServerRequest;
import com.syrorio.jbroker.web.portable.ServerResponse;
import com.syrorio.jbroker.web.portable.ServletSkeleton;
import com.syrorio.uddi.api.AuthToken;
import com.syrorio.uddi.api.BindingDetail;
import com.syrorio.uddi.api.BusinessDetail;
import com.syrorio.uddi.api.DeleteBinding;
import com.syrorio.uddi.api.DeleteBusiness;
import com.syrorio.uddi.api.DeleteService;
import com.syrorio.uddi.api.DeleteTModel;
import com.syrorio.uddi.api.DiscardAuthToken;
import com.syrorio.uddi.api.DispositionReport_Exception;
import com.syrorio.uddi.api.DispositionReport_Type;
import com.syrorio.uddi.api.GetAuthToken;
import com.syrorio.uddi.api.GetRegisteredInfo;
import com.syrorio.uddi.api.RegisteredInfo;
import com.syrorio.uddi.api.SaveBinding;
import com.syrorio.uddi.api.SaveBusiness;
import com.syrorio.uddi.api.SaveService;
import com.syrorio.uddi.api.SaveTModel;
import com.syrorio.uddi.api.ServiceDetail;
import com.syrorio.uddi.api.TModelDetail;
import com.syrorio.uddi.api.ValidateCategorization;

import java.io.EOFException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.ServletException;

/**
 * Leaves the twelve operations abstract, so a concrete subclass supplies the registry logic while
 * this class handles decoding, dispatch and encoding.
 */
public abstract class PublishSoap_ServiceSkeleton extends ServletSkeleton implements PublishSoap {
public PublishSoap_ServiceSkeleton()
  {
    // Passes the port type QName to the servlet skeleton. _portType is a static field, so its
    // initializer has already run when any constructor executes, even though it is declared
    // further down.
    super(_portType);

    // Stores the XML Schema namespace and version 1.1 as properties of this skeleton through
    // _setProperty. Nothing else in this class reads them back.
    _setProperty("xmlrpc.schema.uri","http://www.w3.org/2001/XMLSchema");
    _setProperty("version", "1.1");

    try
    {
      // Each instance builds its own registry from the shared _tmprops table. The static
      // initializer fills that table when the class is initialized, so it is complete before any
      // constructor runs.
      TypeMappingRegistry typemap    = new DefaultTypeMappingRegistry();
      typemap.importTypeMappings(_tmprops);
      // The registry is installed before the constructor returns, so it is in place for every
      // later _invoke call on this instance.
      _setTypeMappingRegistry(typemap);
    }
    catch(Exception e)
    {
      // Any failure while importing the mappings aborts construction. Only the message text of the
      // original exception is carried into the ServiceException, not the exception object itself.
      throw new ServiceException("failed to populate default type mapping registry: " + e.getMessage());
    }
  }
  /**
   * Each abstract operation receives the decoded request object, which is null when the request
   * body was empty, and its result is written back as the reply body. Throwing
   * DispositionReport_Exception or RemoteException turns the reply into a fault carrying that
   * exception instead.
   */
  public abstract ServiceDetail saveService( SaveService service)  throws DispositionReport_Exception,  RemoteException ;
  public abstract RegisteredInfo getRegisteredInfo( GetRegisteredInfo registeredInfo)  throws DispositionReport_Exception,  RemoteException ;
  public abstract DispositionReport_Type validateCategorization( ValidateCategorization cat)  throws DispositionReport_Exception,  RemoteException ;
  /**
   * The four delete operations and validateCategorization return a DispositionReport_Type on
   * success, and _invoke writes it as a dispositionReport element.
   */
  public abstract DispositionReport_Type deleteBusiness( DeleteBusiness binding)  throws DispositionReport_Exception,  RemoteException;
  public abstract DispositionReport_Type deleteService( DeleteService binding)  throws DispositionReport_Exception,  RemoteException;
  public abstract DispositionReport_Type deleteBinding( DeleteBinding binding)  throws DispositionReport_Exception,  RemoteException;
  public abstract DispositionReport_Type deleteTModel( DeleteTModel tmbinding)  throws DispositionReport_Exception,  RemoteException;
  public abstract BusinessDetail saveBusiness( SaveBusiness business)  throws DispositionReport_Exception,  RemoteException;
  public abstract BindingDetail saveBinding( SaveBinding binding)  throws DispositionReport_Exception,  RemoteException;
  public abstract DispositionReport_Type discardAuthToken( DiscardAuthToken authtoken)  throws DispositionReport_Exception,  RemoteException;
  public abstract AuthToken getAuthToken( GetAuthToken authtoken)  throws DispositionReport_Exception,  RemoteException;
  public abstract TModelDetail saveTModel( SaveTModel tmodel)  throws DispositionReport_Exception,  RemoteException;

  /**
   * Empty override: all configuration happens in the constructor and the static initializers, so
   * no per-servlet setup is done here.
   */
  public void init() throws ServletException
  {
  }

  /**
   * Handles one request from start to end and returns the reply to send. Three lookups choose the
   * operation number, and each is tried only if the previous one gave null: the action against
   * _atable, then the action wrapped in double quotes against _atable, then the method name
   * against _mtable. Dispatch and decoding failures are caught by the outer handler and come back
   * as a fault response.
   */
  public ServerResponse _invoke(ServerRequest req) throws IOException
  {
    // Only encstyle is used below. Each case sets it as the encoding style before reading the
    // body, so bodies are decoded as literal XML.
    String enc      = "soap";
    String encstyle = "literal";

    // Stays null until a case builds a reply or the outer catch builds a fault.
    ServerResponse response = null;
    try
    {
      Integer method  = null;
      // The action comes from the request. When it is null, the first table lookup is skipped.
      String lookup   = req.getAction();
      if (lookup != null) method = (Integer)_atable.get(lookup);
      if (method == null)
      {
        // Retries with the action in double quotes, so a key stored with surrounding quotes still
        // matches an unquoted action. When the action is null, string concatenation makes this key
        // the word null in quotes, and that key is still looked up.
        String qlookup = "\"" + lookup + "\"";
      method = (Integer)_atable.get(qlookup);
      }
      if (method == null)
      {
        // Falls back to the method name, which _mtable keys by operation element name. For
        // example, save_business maps to 11 and selects the last case.
        lookup = req.getMethod();
        // A request without a method name is looked up as ___void. The static block never puts
        // that key into _mtable, so such a request fails the check that follows.
        if (lookup == null) lookup = "___void";
        method = (Integer)_mtable.get(lookup);
      }

      // This is thrown inside the outer try, so it reaches the catch-all handler and is returned
      // as a generic fault rather than propagating to the caller.
      if (method == null) throw new ServiceException("unable to dispatch SOAP request");

      // Case numbers match the values stored in _mtable. A number outside 0 to 11 would match no
      // case, leave response null, and null would be returned.
      switch (method.intValue())
      {
        // Operation 0, save_tModel: decodes a SaveTModel, calls saveTModel and replies with a
        // tModelDetail element of type TModelDetail. The other cases follow the same four steps
        // (set encoding, read, call, write) with their own classes and element names.
        case 0:
          try{
    
          ((InputStream)req).setEncodingStyleURI(encstyle);
          SaveTModel type;
          try
          {
            // Loads SaveTModel on first use and caches it in saveTModelClass. It then reads the
            // body element save_tModel in the urn:uddi-org:api namespace as that class.
            type = (SaveTModel) ((InputStream)req).readObject(saveTModelClass == null ? saveTModelClass = loadClass("com.syrorio.uddi.api.SaveTModel") : saveTModelClass,  "urn:uddi-org:api","save_tModel");
          }
          catch(EOFException eof)
          {
            // An empty body is not treated as an error here: the operation is called with null, so
            // every implementation must accept a null request.
            type = null;
          }
    
    
          // The reply is created only after the operation returns. An operation that throws
          // therefore never gets a normal reply, and the catch blocks create a separate exception
          // reply instead.
          TModelDetail rtype = saveTModel(type);
          response = req.createReply();
    
          ((OutputStream)response).writeObject(rtype,"urn:uddi-org:api", "tModelDetail","urn:uddi-org:api","TModelDetail");
    
          }  
                 catch (com.syrorio.uddi.api.DispositionReport_Exception ue)
        {
          // Turns a UDDI error into a fault whose detail element is dispositionReport in the
          // urn:uddi-org:api namespace. Clients receive the report itself rather than a generic
          // exception.
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "dispositionReport");
        }
        catch (java.rmi.RemoteException ue)
        {
          // Other remote failures get a fault element named RemoteException. Any other Throwable,
          // such as a runtime exception from saveTModel, skips both catches and reaches the outer
          // handler.
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "RemoteException");
        }

        // Without this break, control would fall into case 1 and try to decode the same body again
        // as a SaveService.
        break;
        // Operation 1, save_service: same steps as case 0, with SaveService in and a serviceDetail
        // element of type ServiceDetail out.
        case 1:
          try{
    
          ((InputStream)req).setEncodingStyleURI(encstyle);
          SaveService type;
          try
          {
            type = (SaveService) ((InputStream)req).readObject(saveServiceClass == null ? saveServiceClass = loadClass("com.syrorio.uddi.api.SaveService") : saveServiceClass,  "urn:uddi-org:api","save_service");
          }
          catch(EOFException eof)
          {
            type = null;
          }
    
    
          ServiceDetail rtype = saveService(type);
          response = req.createReply();
    
          ((OutputStream)response).writeObject(rtype,"urn:uddi-org:api", "serviceDetail","urn:uddi-org:api","ServiceDetail");
    
          }  
                 catch (com.syrorio.uddi.api.DispositionReport_Exception ue)
        {
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "dispositionReport");
        }
        catch (java.rmi.RemoteException ue)
        {
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "RemoteException");
        }

        break;
        // Operation 2, delete_service: replies with the DispositionReport_Type from deleteService,
        // written as a dispositionReport element of type DispositionReport. This is the same
        // element name used for the UDDI fault.
        case 2:
          try{
    
          ((InputStream)req).setEncodingStyleURI(encstyle);
          DeleteService type;
          try
          {
            type = (DeleteService) ((InputStream)req).readObject(deleteServiceClass == null ? deleteServiceClass = loadClass("com.syrorio.uddi.api.DeleteService") : deleteServiceClass,  "urn:uddi-org:api","delete_service");
          }
          catch(EOFException eof)
          {
            type = null;
          }
    
    
          DispositionReport_Type rtype = deleteService(type);
          response = req.createReply();
    
          ((OutputStream)response).writeObject(rtype,"urn:uddi-org:api", "dispositionReport","urn:uddi-org:api","DispositionReport");
    
          }  
                 catch (com.syrorio.uddi.api.DispositionReport_Exception ue)
        {
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "dispositionReport");
        }
        catch (java.rmi.RemoteException ue)
        {
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "RemoteException");
        }

        break;
        // Operation 3, validate_categorization: also returns a dispositionReport. A success reply
        // and a DispositionReport_Exception fault carry the same element name, and only
        // createReply versus createExceptionReply tells them apart.
        case 3:
          try{
    
          ((InputStream)req).setEncodingStyleURI(encstyle);
          ValidateCategorization type;
          try
          {
            type = (ValidateCategorization) ((InputStream)req).readObject(validateCategorizationClass == null ? validateCategorizationClass = loadClass("com.syrorio.uddi.api.ValidateCategorization") : validateCategorizationClass,  "urn:uddi-org:api","validate_categorization");
          }
          catch(EOFException eof)
          {
            type = null;
          }
    
    
          DispositionReport_Type rtype = validateCategorization(type);
          response = req.createReply();
    
          ((OutputStream)response).writeObject(rtype,"urn:uddi-org:api", "dispositionReport","urn:uddi-org:api","DispositionReport");
    
          }  
                 catch (com.syrorio.uddi.api.DispositionReport_Exception ue)
        {
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "dispositionReport");
        }
        catch (java.rmi.RemoteException ue)
        {
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "RemoteException");
        }

        break;
        // Operation 4, delete_business: decodes a DeleteBusiness element delete_business and
        // answers with a dispositionReport.
        case 4:
          try{
    
          ((InputStream)req).setEncodingStyleURI(encstyle);
          DeleteBusiness type;
          try
          {
            type = (DeleteBusiness) ((InputStream)req).readObject(deleteBusinessClass == null ? deleteBusinessClass = loadClass("com.syrorio.uddi.api.DeleteBusiness") : deleteBusinessClass,  "urn:uddi-org:api","delete_business");
          }
          catch(EOFException eof)
          {
            type = null;
          }
    
    
          DispositionReport_Type rtype = deleteBusiness(type);
          response = req.createReply();
    
          ((OutputStream)response).writeObject(rtype,"urn:uddi-org:api", "dispositionReport","urn:uddi-org:api","DispositionReport");
    
          }  
                 catch (com.syrorio.uddi.api.DispositionReport_Exception ue)
        {
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "dispositionReport");
        }
        catch (java.rmi.RemoteException ue)
        {
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "RemoteException");
        }

        break;
        // Operation 5, delete_binding: decodes a DeleteBinding and answers with a
        // dispositionReport.
        case 5:
          try{
    
          ((InputStream)req).setEncodingStyleURI(encstyle);
          DeleteBinding type;
          try
          {
            type = (DeleteBinding) ((InputStream)req).readObject(deleteBindingClass == null ? deleteBindingClass = loadClass("com.syrorio.uddi.api.DeleteBinding") : deleteBindingClass,  "urn:uddi-org:api","delete_binding");
          }
          catch(EOFException eof)
          {
            type = null;
          }
    
    
          DispositionReport_Type rtype = deleteBinding(type);
          response = req.createReply();
    
          ((OutputStream)response).writeObject(rtype,"urn:uddi-org:api", "dispositionReport","urn:uddi-org:api","DispositionReport");
    
          }  
                 catch (com.syrorio.uddi.api.DispositionReport_Exception ue)
        {
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "dispositionReport");
        }
        catch (java.rmi.RemoteException ue)
        {
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "RemoteException");
        }

        break;
        // Operation 6, save_binding: decodes a SaveBinding and answers with a bindingDetail
        // element of type BindingDetail.
        case 6:
          try{
    
          ((InputStream)req).setEncodingStyleURI(encstyle);
          SaveBinding type;
          try
          {
            type = (SaveBinding) ((InputStream)req).readObject(saveBindingClass == null ? saveBindingClass = loadClass("com.syrorio.uddi.api.SaveBinding") : saveBindingClass,  "urn:uddi-org:api","save_binding");
          }
          catch(EOFException eof)
          {
            type = null;
          }
    
    
          BindingDetail rtype = saveBinding(type);
          response = req.createReply();
    
          ((OutputStream)response).writeObject(rtype,"urn:uddi-org:api", "bindingDetail","urn:uddi-org:api","BindingDetail");
    
          }  
                 catch (com.syrorio.uddi.api.DispositionReport_Exception ue)
        {
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "dispositionReport");
        }
        catch (java.rmi.RemoteException ue)
        {
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "RemoteException");
        }

        break;
        // Operation 7, delete_tModel: decodes a DeleteTModel and answers with a dispositionReport.
        case 7:
          try{
    
          ((InputStream)req).setEncodingStyleURI(encstyle);
          DeleteTModel type;
          try
          {
            type = (DeleteTModel) ((InputStream)req).readObject(deleteTModelClass == null ? deleteTModelClass = loadClass("com.syrorio.uddi.api.DeleteTModel") : deleteTModelClass,  "urn:uddi-org:api","delete_tModel");
          }
          catch(EOFException eof)
          {
            type = null;
          }
    
    
          DispositionReport_Type rtype = deleteTModel(type);
          response = req.createReply();
    
          ((OutputStream)response).writeObject(rtype,"urn:uddi-org:api", "dispositionReport","urn:uddi-org:api","DispositionReport");
    
          }  
                 catch (com.syrorio.uddi.api.DispositionReport_Exception ue)
        {
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "dispositionReport");
        }
        catch (java.rmi.RemoteException ue)
        {
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "RemoteException");
        }

        break;
        // Operation 8, discard_authToken: decodes a DiscardAuthToken and answers with a
        // dispositionReport.
        case 8:
          try{
    
          ((InputStream)req).setEncodingStyleURI(encstyle);
          DiscardAuthToken type;
          try
          {
            type = (DiscardAuthToken) ((InputStream)req).readObject(discardAuthTokenClass == null ? discardAuthTokenClass = loadClass("com.syrorio.uddi.api.DiscardAuthToken") : discardAuthTokenClass,  "urn:uddi-org:api","discard_authToken");
          }
          catch(EOFException eof)
          {
            type = null;
          }
    
    
          DispositionReport_Type rtype = discardAuthToken(type);
          response = req.createReply();
    
          ((OutputStream)response).writeObject(rtype,"urn:uddi-org:api", "dispositionReport","urn:uddi-org:api","DispositionReport");
    
          }  
                 catch (com.syrorio.uddi.api.DispositionReport_Exception ue)
        {
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "dispositionReport");
        }
        catch (java.rmi.RemoteException ue)
        {
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "RemoteException");
        }

        break;
        // Operation 9, get_authToken: decodes a GetAuthToken and answers with an authToken element
        // of type AuthToken.
        case 9:
          try{
    
          ((InputStream)req).setEncodingStyleURI(encstyle);
          GetAuthToken type;
          try
          {
            type = (GetAuthToken) ((InputStream)req).readObject(getAuthTokenClass == null ? getAuthTokenClass = loadClass("com.syrorio.uddi.api.GetAuthToken") : getAuthTokenClass,  "urn:uddi-org:api","get_authToken");
          }
          catch(EOFException eof)
          {
            type = null;
          }
    
    
          AuthToken rtype = getAuthToken(type);
          response = req.createReply();
    
          ((OutputStream)response).writeObject(rtype,"urn:uddi-org:api", "authToken","urn:uddi-org:api","AuthToken");
    
          }  
                 catch (com.syrorio.uddi.api.DispositionReport_Exception ue)
        {
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "dispositionReport");
        }
        catch (java.rmi.RemoteException ue)
        {
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "RemoteException");
        }

        break;
        // Operation 10, get_registeredInfo: decodes a GetRegisteredInfo and answers with a
        // registeredInfo element of type RegisteredInfo.
        case 10:
          try{
    
          ((InputStream)req).setEncodingStyleURI(encstyle);
          GetRegisteredInfo type;
          try
          {
            type = (GetRegisteredInfo) ((InputStream)req).readObject(getRegisteredInfoClass == null ? getRegisteredInfoClass = loadClass("com.syrorio.uddi.api.GetRegisteredInfo") : getRegisteredInfoClass,  "urn:uddi-org:api","get_registeredInfo");
          }
          catch(EOFException eof)
          {
            type = null;
          }
    
    
          RegisteredInfo rtype = getRegisteredInfo(type);
          response = req.createReply();
    
          ((OutputStream)response).writeObject(rtype,"urn:uddi-org:api", "registeredInfo","urn:uddi-org:api","RegisteredInfo");
    
          }  
                 catch (com.syrorio.uddi.api.DispositionReport_Exception ue)
        {
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "dispositionReport");
        }
        catch (java.rmi.RemoteException ue)
        {
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "RemoteException");
        }

        break;
        // Operation 11, save_business: decodes a SaveBusiness and answers with a businessDetail
        // element of type BusinessDetail. It is the highest number in _mtable.
        case 11:
          try{
    
          ((InputStream)req).setEncodingStyleURI(encstyle);
          SaveBusiness type;
          try
          {
            type = (SaveBusiness) ((InputStream)req).readObject(saveBusinessClass == null ? saveBusinessClass = loadClass("com.syrorio.uddi.api.SaveBusiness") : saveBusinessClass,  "urn:uddi-org:api","save_business");
          }
          catch(EOFException eof)
          {
            type = null;
          }
    
    
          BusinessDetail rtype = saveBusiness(type);
          response = req.createReply();
    
          ((OutputStream)response).writeObject(rtype,"urn:uddi-org:api", "businessDetail","urn:uddi-org:api","BusinessDetail");
    
          }  
                 catch (com.syrorio.uddi.api.DispositionReport_Exception ue)
        {
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "dispositionReport");
        }
        catch (java.rmi.RemoteException ue)
        {
          response = req.createExceptionReply();
          response.writeException(ue, null, "urn:uddi-org:api", "RemoteException");
        }

        // This is the last case, and the switch has no default branch.
        break;
      }
    }
    catch (Throwable t)
    {
      // Any value of the SOAP_DEBUG system property, even an empty one, turns on stack trace
      // printing. Only an unset property keeps it off.
      if (System.getProperty("SOAP_DEBUG") != null)
      {
        t.printStackTrace();
      }
      // Replaces any reply built before the failure with a fresh exception reply. For example, a
      // reply made by createReply before writeObject threw is discarded. The new reply uses the
      // generic exception element name and passes no namespace.
      response = req.createExceptionReply();
      response.writeException(t, null, "exception");
    }
    // Normally a reply or a fault. It is null only when the operation number matched no case.
    return response;
  }

  /**
   * Reports every name as document style, whatever name is passed. This matches the literal
   * encoding that _invoke sets on each request.
   */
  public boolean isDocument(String name)
  {
   return true;
  }



  /**
   * Namespace and local name of the port type given to the base constructor.
   */
  private static final String portNs   = "urn:uddi-org:publication";
  private static final String portName = "PublishSoap";
  private static final QName  _portType = new QName(portNs, portName);

  /**
   * Action lookup table consulted first by _invoke, with keys checked both bare and in double
   * quotes. The static block below fills only _mtable.
   */
  private static Map _atable = new HashMap();
  /**
   * Maps each operation element name to its case number in _invoke. The keys must equal the
   * element names passed to readObject, and the numbers must equal the case labels, or a request
   * would be decoded as the wrong class.
   */
  private static Map _mtable = new HashMap();
  static
  {
    // Example: a request whose method is save_tModel gets 0, and case 0 reads it as a SaveTModel
    // from the element save_tModel.
    _mtable.put("save_tModel",        new Integer(  0));
    _mtable.put("save_service",        new Integer(  1));
    _mtable.put("delete_service",        new Integer(  2));
    _mtable.put("validate_categorization",        new Integer(  3));
    _mtable.put("delete_business",        new Integer(  4));
    _mtable.put("delete_binding",        new Integer(  5));
    _mtable.put("save_binding",        new Integer(  6));
    _mtable.put("delete_tModel",        new Integer(  7));
    _mtable.put("discard_authToken",        new Integer(  8));
    _mtable.put("get_authToken",        new Integer(  9));
    _mtable.put("get_registeredInfo",        new Integer(  10));
    _mtable.put("save_business",        new Integer(  11));
  }

  /**
   * Type mapping table that the constructor hands to importTypeMappings. It is static, so one copy
   * serves every instance.
   */
  static final Properties _tmprops = new Properties();
  static
  {
    // Each value lists, separated by spaces: a Java class, its Marshaler class twice, the
    // urn:uddi-org:api namespace, an XML type name and the word none. Keys run from tm0 to tm69;
    // Properties is a hash table, so the put order does not matter. The table covers more types
    // than the twelve operations read or write, such as FindBinding and BusinessList.
    _tmprops.put("tm29","com.syrorio.uddi.api.FindBinding com.syrorio.uddi.api.FindBindingMarshaler com.syrorio.uddi.api.FindBindingMarshaler urn:uddi-org:api FindBinding none");
    _tmprops.put("tm28","com.syrorio.uddi.api.ErrInfo com.syrorio.uddi.api.ErrInfoMarshaler com.syrorio.uddi.api.ErrInfoMarshaler urn:uddi-org:api ErrInfo none");
    _tmprops.put("tm59","com.syrorio.uddi.api.TModelBag com.syrorio.uddi.api.TModelBagMarshaler com.syrorio.uddi.api.TModelBagMarshaler urn:uddi-org:api TModelBag none");
    _tmprops.put("tm27","com.syrorio.uddi.api.Email com.syrorio.uddi.api.EmailMarshaler com.syrorio.uddi.api.EmailMarshaler urn:uddi-org:api Email none");
    _tmprops.put("tm58","com.syrorio.uddi.api.TModel com.syrorio.uddi.api.TModelMarshaler com.syrorio.uddi.api.TModelMarshaler urn:uddi-org:api TModel none");
    // DispositionReport_Type here and DispositionReport_Exception at tm69 both map to the type
    // name DispositionReport, so the normal reply and the fault detail share one XML type.
    _tmprops.put("tm26","com.syrorio.uddi.api.DispositionReport_Type com.syrorio.uddi.api.DispositionReport_TypeMarshaler com.syrorio.uddi.api.DispositionReport_TypeMarshaler urn:uddi-org:api DispositionReport none");
    _tmprops.put("tm57","com.syrorio.uddi.api.ServiceList com.syrorio.uddi.api.ServiceListMarshaler com.syrorio.uddi.api.ServiceListMarshaler urn:uddi-org:api ServiceList none");
    _tmprops.put("tm25","com.syrorio.uddi.api.DiscoveryUrl com.syrorio.uddi.api.DiscoveryUrlMarshaler com.syrorio.uddi.api.DiscoveryUrlMarshaler urn:uddi-org:api DiscoveryUrl none");
    _tmprops.put("tm56","com.syrorio.uddi.api.ServiceInfos com.syrorio.uddi.api.ServiceInfosMarshaler com.syrorio.uddi.api.ServiceInfosMarshaler urn:uddi-org:api ServiceInfos none");
    _tmprops.put("tm24","com.syrorio.uddi.api.DiscoveryURLs com.syrorio.uddi.api.DiscoveryURLsMarshaler com.syrorio.uddi.api.DiscoveryURLsMarshaler urn:uddi-org:api DiscoveryURLs none");
    _tmprops.put("tm55","com.syrorio.uddi.api.ServiceInfo com.syrorio.uddi.api.ServiceInfoMarshaler com.syrorio.uddi.api.ServiceInfoMarshaler urn:uddi-org:api ServiceInfo none");
    _tmprops.put("tm23","com.syrorio.uddi.api.DiscardAuthToken com.syrorio.uddi.api.DiscardAuthTokenMarshaler com.syrorio.uddi.api.DiscardAuthTokenMarshaler urn:uddi-org:api DiscardAuthToken none");
    // The request and reply classes used in _invoke have entries in this table, such as
    // ServiceDetail here and SaveService at tm52.
    _tmprops.put("tm54","com.syrorio.uddi.api.ServiceDetail com.syrorio.uddi.api.ServiceDetailMarshaler com.syrorio.uddi.api.ServiceDetailMarshaler urn:uddi-org:api ServiceDetail none");
    _tmprops.put("tm22","com.syrorio.uddi.api.Description com.syrorio.uddi.api.DescriptionMarshaler com.syrorio.uddi.api.DescriptionMarshaler urn:uddi-org:api Description none");
    _tmprops.put("tm53","com.syrorio.uddi.api.SaveTModel com.syrorio.uddi.api.SaveTModelMarshaler com.syrorio.uddi.api.SaveTModelMarshaler urn:uddi-org:api SaveTModel none");
    _tmprops.put("tm21","com.syrorio.uddi.api.DeleteTModel com.syrorio.uddi.api.DeleteTModelMarshaler com.syrorio.uddi.api.DeleteTModelMarshaler urn:uddi-org:api DeleteTModel none");
    _tmprops.put("tm52","com.syrorio.uddi.api.SaveService com.syrorio.uddi.api.SaveServiceMarshaler com.syrorio.uddi.api.SaveServiceMarshaler urn:uddi-org:api SaveService none");
    _tmprops.put("tm20","com.syrorio.uddi.api.DeleteService com.syrorio.uddi.api.DeleteServiceMarshaler com.syrorio.uddi.api.DeleteServiceMarshaler urn:uddi-org:api DeleteService none");
    _tmprops.put("tm51","com.syrorio.uddi.api.SaveBusiness com.syrorio.uddi.api.SaveBusinessMarshaler com.syrorio.uddi.api.SaveBusinessMarshaler urn:uddi-org:api SaveBusiness none");
    _tmprops.put("tm50","com.syrorio.uddi.api.SaveBinding com.syrorio.uddi.api.SaveBindingMarshaler com.syrorio.uddi.api.SaveBindingMarshaler urn:uddi-org:api SaveBinding none");
    _tmprops.put("tm9","com.syrorio.uddi.api.BusinessEntityExt com.syrorio.uddi.api.BusinessEntityExtMarshaler com.syrorio.uddi.api.BusinessEntityExtMarshaler urn:uddi-org:api BusinessEntityExt none");
    _tmprops.put("tm8","com.syrorio.uddi.api.BusinessEntity com.syrorio.uddi.api.BusinessEntityMarshaler com.syrorio.uddi.api.BusinessEntityMarshaler urn:uddi-org:api BusinessEntity none");
    _tmprops.put("tm19","com.syrorio.uddi.api.DeleteBusiness com.syrorio.uddi.api.DeleteBusinessMarshaler com.syrorio.uddi.api.DeleteBusinessMarshaler urn:uddi-org:api DeleteBusiness none");
    _tmprops.put("tm7","com.syrorio.uddi.api.BusinessDetailExt com.syrorio.uddi.api.BusinessDetailExtMarshaler com.syrorio.uddi.api.BusinessDetailExtMarshaler urn:uddi-org:api BusinessDetailExt none");
    _tmprops.put("tm18","com.syrorio.uddi.api.DeleteBinding com.syrorio.uddi.api.DeleteBindingMarshaler com.syrorio.uddi.api.DeleteBindingMarshaler urn:uddi-org:api DeleteBinding none");
    _tmprops.put("tm49","com.syrorio.uddi.api.Result com.syrorio.uddi.api.ResultMarshaler com.syrorio.uddi.api.ResultMarshaler urn:uddi-org:api Result none");
    _tmprops.put("tm6","com.syrorio.uddi.api.BusinessDetail com.syrorio.uddi.api.BusinessDetailMarshaler com.syrorio.uddi.api.BusinessDetailMarshaler urn:uddi-org:api BusinessDetail none");
    _tmprops.put("tm17","com.syrorio.uddi.api.Contacts com.syrorio.uddi.api.ContactsMarshaler com.syrorio.uddi.api.ContactsMarshaler urn:uddi-org:api Contacts none");
    _tmprops.put("tm48","com.syrorio.uddi.api.RegisteredInfo com.syrorio.uddi.api.RegisteredInfoMarshaler com.syrorio.uddi.api.RegisteredInfoMarshaler urn:uddi-org:api RegisteredInfo none");
    _tmprops.put("tm5","com.syrorio.uddi.api.BindingTemplates com.syrorio.uddi.api.BindingTemplatesMarshaler com.syrorio.uddi.api.BindingTemplatesMarshaler urn:uddi-org:api BindingTemplates none");
    _tmprops.put("tm16","com.syrorio.uddi.api.Contact com.syrorio.uddi.api.ContactMarshaler com.syrorio.uddi.api.ContactMarshaler urn:uddi-org:api Contact none");
    _tmprops.put("tm47","com.syrorio.uddi.api.Phone com.syrorio.uddi.api.PhoneMarshaler com.syrorio.uddi.api.PhoneMarshaler urn:uddi-org:api Phone none");
    _tmprops.put("tm4","com.syrorio.uddi.api.BindingTemplate com.syrorio.uddi.api.BindingTemplateMarshaler com.syrorio.uddi.api.BindingTemplateMarshaler urn:uddi-org:api BindingTemplate none");
    _tmprops.put("tm15","com.syrorio.uddi.api.CategoryBag com.syrorio.uddi.api.CategoryBagMarshaler com.syrorio.uddi.api.CategoryBagMarshaler urn:uddi-org:api CategoryBag none");
    _tmprops.put("tm46","com.syrorio.uddi.api.OverviewDoc com.syrorio.uddi.api.OverviewDocMarshaler com.syrorio.uddi.api.OverviewDocMarshaler urn:uddi-org:api OverviewDoc none");
    _tmprops.put("tm3","com.syrorio.uddi.api.BindingDetail com.syrorio.uddi.api.BindingDetailMarshaler com.syrorio.uddi.api.BindingDetailMarshaler urn:uddi-org:api BindingDetail none");
    _tmprops.put("tm14","com.syrorio.uddi.api.BusinessServices com.syrorio.uddi.api.BusinessServicesMarshaler com.syrorio.uddi.api.BusinessServicesMarshaler urn:uddi-org:api BusinessServices none");
    _tmprops.put("tm45","com.syrorio.uddi.api.KeyedReference com.syrorio.uddi.api.KeyedReferenceMarshaler com.syrorio.uddi.api.KeyedReferenceMarshaler urn:uddi-org:api KeyedReference none");
    _tmprops.put("tm2","com.syrorio.uddi.api.AuthToken com.syrorio.uddi.api.AuthTokenMarshaler com.syrorio.uddi.api.AuthTokenMarshaler urn:uddi-org:api AuthToken none");
    _tmprops.put("tm13","com.syrorio.uddi.api.BusinessService com.syrorio.uddi.api.BusinessServiceMarshaler com.syrorio.uddi.api.BusinessServiceMarshaler urn:uddi-org:api BusinessService none");
    _tmprops.put("tm44","com.syrorio.uddi.api.KeyType com.syrorio.uddi.api.KeyTypeMarshaler com.syrorio.uddi.api.KeyTypeMarshaler urn:uddi-org:api KeyType none");
    _tmprops.put("tm1","com.syrorio.uddi.api.Address com.syrorio.uddi.api.AddressMarshaler com.syrorio.uddi.api.AddressMarshaler urn:uddi-org:api Address none");
    _tmprops.put("tm12","com.syrorio.uddi.api.BusinessList com.syrorio.uddi.api.BusinessListMarshaler com.syrorio.uddi.api.BusinessListMarshaler urn:uddi-org:api BusinessList none");
    _tmprops.put("tm43","com.syrorio.uddi.api.InstanceDetails com.syrorio.uddi.api.InstanceDetailsMarshaler com.syrorio.uddi.api.InstanceDetailsMarshaler urn:uddi-org:api InstanceDetails none");
    _tmprops.put("tm0","com.syrorio.uddi.api.AccessPoint com.syrorio.uddi.api.AccessPointMarshaler com.syrorio.uddi.api.AccessPointMarshaler urn:uddi-org:api AccessPoint none");
    _tmprops.put("tm11","com.syrorio.uddi.api.BusinessInfos com.syrorio.uddi.api.BusinessInfosMarshaler com.syrorio.uddi.api.BusinessInfosMarshaler urn:uddi-org:api BusinessInfos none");
    _tmprops.put("tm42","com.syrorio.uddi.api.IdentifierBag com.syrorio.uddi.api.IdentifierBagMarshaler com.syrorio.uddi.api.IdentifierBagMarshaler urn:uddi-org:api IdentifierBag none");
    _tmprops.put("tm10","com.syrorio.uddi.api.BusinessInfo com.syrorio.uddi.api.BusinessInfoMarshaler com.syrorio.uddi.api.BusinessInfoMarshaler urn:uddi-org:api BusinessInfo none");
    _tmprops.put("tm41","com.syrorio.uddi.api.HostingRedirector com.syrorio.uddi.api.HostingRedirectorMarshaler com.syrorio.uddi.api.HostingRedirectorMarshaler urn:uddi-org:api HostingRedirector none");
    _tmprops.put("tm40","com.syrorio.uddi.api.GetTModelDetail com.syrorio.uddi.api.GetTModelDetailMarshaler com.syrorio.uddi.api.GetTModelDetailMarshaler urn:uddi-org:api GetTModelDetail none");
    _tmprops.put("tm39","com.syrorio.uddi.api.GetServiceDetail com.syrorio.uddi.api.GetServiceDetailMarshaler com.syrorio.uddi.api.GetServiceDetailMarshaler urn:uddi-org:api GetServiceDetail none");
    _tmprops.put("tm38","com.syrorio.uddi.api.GetRegisteredInfo com.syrorio.uddi.api.GetRegisteredInfoMarshaler com.syrorio.uddi.api.GetRegisteredInfoMarshaler urn:uddi-org:api GetRegisteredInfo none");
    _tmprops.put("tm69","com.syrorio.uddi.api.DispositionReport_Exception com.syrorio.uddi.api.DispositionReport_ExceptionMarshaler com.syrorio.uddi.api.DispositionReport_ExceptionMarshaler urn:uddi-org:api DispositionReport none");
    _tmprops.put("tm37","com.syrorio.uddi.api.GetBusinessDetailExt com.syrorio.uddi.api.GetBusinessDetailExtMarshaler com.syrorio.uddi.api.GetBusinessDetailExtMarshaler urn:uddi-org:api GetBusinessDetailExt none");
    _tmprops.put("tm68","com.syrorio.uddi.api.ValidateCategorization com.syrorio.uddi.api.ValidateCategorizationMarshaler com.syrorio.uddi.api.ValidateCategorizationMarshaler urn:uddi-org:api ValidateCategorization none");
    _tmprops.put("tm36","com.syrorio.uddi.api.GetBusinessDetail com.syrorio.uddi.api.GetBusinessDetailMarshaler com.syrorio.uddi.api.GetBusinessDetailMarshaler urn:uddi-org:api GetBusinessDetail none");
    _tmprops.put("tm67","com.syrorio.uddi.api.URLType com.syrorio.uddi.api.URLTypeMarshaler com.syrorio.uddi.api.URLTypeMarshaler urn:uddi-org:api URLType none");
    _tmprops.put("tm35","com.syrorio.uddi.api.GetBindingDetail com.syrorio.uddi.api.GetBindingDetailMarshaler com.syrorio.uddi.api.GetBindingDetailMarshaler urn:uddi-org:api GetBindingDetail none");
    _tmprops.put("tm66","com.syrorio.uddi.api.Truncated com.syrorio.uddi.api.TruncatedMarshaler com.syrorio.uddi.api.TruncatedMarshaler urn:uddi-org:api Truncated none");
    _tmprops.put("tm34","com.syrorio.uddi.api.GetAuthToken com.syrorio.uddi.api.GetAuthTokenMarshaler com.syrorio.uddi.api.GetAuthTokenMarshaler urn:uddi-org:api GetAuthToken none");
    _tmprops.put("tm65","com.syrorio.uddi.api.TModelList com.syrorio.uddi.api.TModelListMarshaler com.syrorio.uddi.api.TModelListMarshaler urn:uddi-org:api TModelList none");
    _tmprops.put("tm33","com.syrorio.uddi.api.FindTModel com.syrorio.uddi.api.FindTModelMarshaler com.syrorio.uddi.api.FindTModelMarshaler urn:uddi-org:api FindTModel none");
    _tmprops.put("tm64","com.syrorio.uddi.api.TModelInstanceInfo com.syrorio.uddi.api.TModelInstanceInfoMarshaler com.syrorio.uddi.api.TModelInstanceInfoMarshaler urn:uddi-org:api TModelInstanceInfo none");
    _tmprops.put("tm32","com.syrorio.uddi.api.FindService com.syrorio.uddi.api.FindServiceMarshaler com.syrorio.uddi.api.FindServiceMarshaler urn:uddi-org:api FindService none");
    _tmprops.put("tm63","com.syrorio.uddi.api.TModelInstanceDetails com.syrorio.uddi.api.TModelInstanceDetailsMarshaler com.syrorio.uddi.api.TModelInstanceDetailsMarshaler urn:uddi-org:api TModelInstanceDetails none");
    _tmprops.put("tm31","com.syrorio.uddi.api.FindQualifiers com.syrorio.uddi.api.FindQualifiersMarshaler com.syrorio.uddi.api.FindQualifiersMarshaler urn:uddi-org:api FindQualifiers none");
    _tmprops.put("tm62","com.syrorio.uddi.api.TModelInfos com.syrorio.uddi.api.TModelInfosMarshaler com.syrorio.uddi.api.TModelInfosMarshaler urn:uddi-org:api TModelInfos none");
    _tmprops.put("tm30","com.syrorio.uddi.api.FindBusiness com.syrorio.uddi.api.FindBusinessMarshaler com.syrorio.uddi.api.FindBusinessMarshaler urn:uddi-org:api FindBusiness none");
    _tmprops.put("tm61","com.syrorio.uddi.api.TModelInfo com.syrorio.uddi.api.TModelInfoMarshaler com.syrorio.uddi.api.TModelInfoMarshaler urn:uddi-org:api TModelInfo none");
    _tmprops.put("tm60","com.syrorio.uddi.api.TModelDetail com.syrorio.uddi.api.TModelDetailMarshaler com.syrorio.uddi.api.TModelDetailMarshaler urn:uddi-org:api TModelDetail none");
  }
/**
 * Class caches for the twelve request types, one per case in _invoke. Each is filled on the first
 * request for its operation through loadClass and reused afterwards; null means not yet loaded.
 */
static Class saveTModelClass = null;
static Class saveServiceClass = null;
static Class deleteServiceClass = null;
static Class validateCategorizationClass = null;
static Class deleteBusinessClass = null;
static Class deleteBindingClass = null;
static Class saveBindingClass = null;
static Class deleteTModelClass = null;
static Class discardAuthTokenClass = null;
static Class getAuthTokenClass = null;
static Class getRegisteredInfoClass = null;
static Class saveBusinessClass = null;

  /**
   * Loads a class by name, reporting a missing class as NoClassDefFoundError.
   */
  static Class loadClass(final String cls) {
    // Class.forName with one argument loads and initializes the class through the class loader of
    // this skeleton class.
    try {
      return Class.forName(cls);
    } catch (ClassNotFoundException exc) {
      // Rethrows as an Error. The per-operation catch blocks do not catch it, but the Throwable
      // handler in _invoke does and sends it as a generic fault.
      throw new NoClassDefFoundError(exc.getMessage());
    }
  }
}
