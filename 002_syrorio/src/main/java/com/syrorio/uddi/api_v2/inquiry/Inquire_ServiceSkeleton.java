/*
 * Receives SOAP inquiry requests for ten UDDI version 2 inquiry operations and turns each one into
 * a call on an abstract method that a subclass implements. The static initializer fills two lookup
 * tables and a set of type mapping entries. The two tables map a SOAP action or a method name to
 * an operation number from 0 to 9. Each constructor imports the type mapping entries into its own
 * registry. For each request, _invoke resolves the operation number, reads the body as the
 * matching request object, calls the abstract method, and returns a reply holding either the
 * result or a fault. Faults come in three forms: a dispositionReport, a RemoteException, or a
 * generic exception fault for anything else, including a request that cannot be dispatched.
 */
package com.syrorio.uddi.api_v2.inquiry;

import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.encoding.TypeMappingRegistry;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;
import com.syrorio.jbroker.web.portable.ResponseHandler;
import com.syrorio.jbroker.web.portable.ServerRequest;
import com.syrorio.jbroker.web.portable.ServerResponse;
import com.syrorio.jbroker.web.portable.ServletSkeleton;
import com.syrorio.uddi.api_v2.BindingDetail;
import com.syrorio.uddi.api_v2.BusinessDetail;
import com.syrorio.uddi.api_v2.BusinessDetailExt;
import com.syrorio.uddi.api_v2.BusinessList;
import com.syrorio.uddi.api_v2.DispositionReport_Exception;
import com.syrorio.uddi.api_v2.FindBinding;
import com.syrorio.uddi.api_v2.FindBusiness;
import com.syrorio.uddi.api_v2.FindRelatedBusinesses;
import com.syrorio.uddi.api_v2.FindService;
import com.syrorio.uddi.api_v2.FindTModel;
import com.syrorio.uddi.api_v2.GetBindingDetail;
import com.syrorio.uddi.api_v2.GetBusinessDetail;
import com.syrorio.uddi.api_v2.GetBusinessDetailExt;
import com.syrorio.uddi.api_v2.GetServiceDetail;
import com.syrorio.uddi.api_v2.GetTModelDetail;
import com.syrorio.uddi.api_v2.RelatedBusinessesList;
import com.syrorio.uddi.api_v2.ServiceDetail;
import com.syrorio.uddi.api_v2.ServiceList;
import com.syrorio.uddi.api_v2.TModelDetail;
import com.syrorio.uddi.api_v2.TModelList;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.ServletException;

/**
 * Concrete subclasses supply only the ten operation methods. All decoding, dispatch and reply
 * writing happens here, driven by the static tables below and the per-instance registry built in
 * the constructor.
 */
public abstract class Inquire_ServiceSkeleton extends ServletSkeleton implements Inquire {
  private static final String portNs = "urn:uddi-org:inquiry_v2";

  private static final String portName = "Inquire";

  /**
   * Passed to the superclass constructor. Its namespace is the inquiry one, while every request
   * and reply element read or written in _invoke lives in urn:uddi-org:api_v2.
   */
  private static final QName _portType = new QName("urn:uddi-org:inquiry_v2", "Inquire");

  /**
   * Keys are action strings that include their surrounding double quotes, for example
   * "find_binding" with the quote characters. This map is created at its declaration, so it
   * already exists when the static block fills it.
   */
  private static Map _atable = new HashMap();

  /**
   * Keys are bare names such as find_binding, mapped to the same numbers as _atable. Unlike
   * _atable, this map is created only inside __init0000, so it is null until the static block has
   * run.
   */
  private static Map _mtable;

  /**
   * One set of entries shared by every instance. Each constructor copies it into a new registry,
   * so it must be fully populated before the first instance is built, which class initialization
   * guarantees.
   */
  static final Properties _tmprops = new Properties();

  /**
   * Each of these ten request classes starts null and is looked up by name on the first request
   * for its operation in _invoke. After that the cached Class is reused, so the name lookup
   * happens once per operation rather than once per request.
   */
  static Class findBindingClass;

  static Class getBusinessDetailClass;

  static Class getTModelDetailClass;

  static Class getBindingDetailClass;

  static Class getBusinessDetailExtClass;

  static Class getServiceDetailClass;

  static Class findTModelClass;

  static Class findBusinessClass;

  static Class findRelatedBusinessesClass;

  static Class findServiceClass;

  static {
    // Java runs static initializers in textual order, so _atable and _tmprops already exist when
    // this block runs. Moving this block above their declarations would make __init0000 fail on a
    // null map.
    Inquire_ServiceSkeleton.__init0000();
  }

  /**
   * Builds one skeleton instance bound to the Inquire port type. Any failure while setting up its
   * type mappings stops construction with a ServiceException.
   */
  public Inquire_ServiceSkeleton() {
    super(_portType);
    _setProperty("xmlrpc.schema.uri", "http://www.w3.org/2001/XMLSchema");
    _setProperty("version", "1.1");
    try {
      // Each instance gets a new registry, so mappings added to one instance's registry later do
      // not touch another instance, even though both imported from the same _tmprops.
      TypeMappingRegistry _tmreg = new DefaultTypeMappingRegistry();
      // Reads every tm entry filled in by __init0000. An exception raised here or while installing
      // the registry is caught just below.
      _tmreg.importTypeMappings(_tmprops);
      _setTypeMappingRegistry(_tmreg);
    }
    catch (Exception ex) {
      // Only the message of the original exception is kept in the new exception. The result is
      // that no instance is ever left without a type mapping registry.
      throw new ServiceException
        ("failed to populate default type mapping registry: "+ex.getMessage());
    }
  }

  /**
   * Empty body. All setup for this class is done in the static initializer and the constructor.
   */
  public void init() throws ServletException {
  }

  /**
   * Resolves an operation number, decodes the body, calls the subclass, and returns the reply.
   * Every exception is turned into a fault reply inside this method, so the only exception it can
   * throw is an IOException from code outside the try, and none is shown there.
   */
  public ServerResponse _invoke(ServerRequest request) throws IOException {
    ServerResponse out = null;
    String m = "soap";
    String s = "literal";

    try {
      // Three lookups run in order: the action as sent, the action wrapped in double quotes, then
      // the request's method name. The first lookup that finds an entry wins.
      Integer method = null;
      String action = request.getAction();
      // A request with no action skips this lookup. The next step then wraps the text null in
      // quotes, which has no entry in _atable, so the method name decides.
      if (action != null) {
        method = (Integer)_atable.get(action);
      }
      // For example, an action sent as find_business without quotes misses here because every key
      // carries quote characters. Wrapped, it becomes "find_business" with quotes, which maps to
      // 7. An action already sent with quotes matches on the first lookup instead.
      if (method == null) {
        action = "\""+action+"\"";
        method = (Integer)_atable.get(action);
      }
      // If the request has no method name, the lookup uses ___void. Neither table has an entry for
      // it, so that request falls through to the dispatch failure below.
      if (method == null) {
        String mn = request.getMethod();
        if (mn == null) mn = "___void";
        method = (Integer)_mtable.get(mn);
      }
      // This exception is caught by the catch-all at the end of the method, so the client receives
      // a generic exception fault rather than an error escaping _invoke.
      if (method == null) {
        throw new ServiceException("unable to dispatch SOAP request");
      }

      // Both tables hold only the numbers 0 to 9, and each has a case here. Every case leaves
      // through a break or a thrown exception, so no case ever falls into the next one.
      switch (method.intValue()) {
        // findBinding:
        case 0: {
          // Every case follows the same steps. It switches the input to literal encoding, reads
          // one request element, calls the subclass, and writes one result element. Two declared
          // exceptions become typed faults; any other exception reaches the outer catch-all.
          try {
            ((InputStream)request).setEncodingStyleURI("literal");
            // Stays null when reading the body hits end of input. The subclass then receives null
            // and must cope with an absent request.
            FindBinding findBinding = null;
            try {
              // The class is resolved once and cached in findBindingClass. The body must hold an
              // element named find_binding in the api_v2 namespace, which the tm39 mapping
              // decodes.
              findBinding=(FindBinding)((InputStream)request).readObject(findBindingClass == null ? (findBindingClass=loadClass("com.syrorio.uddi.api_v2.FindBinding")) : findBindingClass, "urn:uddi-org:api_v2", "find_binding");
            } catch (java.io.EOFException ex) {
              // null parameter
            }
            // The reply is created only after this call returns. If the call throws, no normal
            // reply exists and one of the catches builds an exception reply instead.
            BindingDetail bindingDetail  = findBinding(findBinding);
            out = ((ResponseHandler)request).createReply();
            ((OutputStream)out).writeObject(bindingDetail, "urn:uddi-org:api_v2","bindingDetail","urn:uddi-org:api_v2","bindingDetail");
            break;
          }
          catch (DispositionReport_Exception ex) {
            // The exception is written as a fault named dispositionReport in the api_v2 namespace.
            // That element name appears in both the tm35 and tm91 mappings.
            out = ((ResponseHandler)request).createExceptionReply();
            out.writeException(ex, null, "urn:uddi-org:api_v2", "dispositionReport");
            break;
          }
          catch (java.rmi.RemoteException ex) {
            // The name RemoteException is written in the same api_v2 namespace. The
            // dispositionReport catch above must stay first, because these two catches are tested
            // in order.
            out = ((ResponseHandler)request).createExceptionReply();
            out.writeException(ex, null,"urn:uddi-org:api_v2","RemoteException");
            break;
          }
        }
        // getBusinessDetail:
        case 1: {
          // This case follows the case 0 pattern for get_businessDetail, and the reply element is
          // businessDetail.
          try {
            ((InputStream)request).setEncodingStyleURI("literal");
            GetBusinessDetail getBusinessDetail = null;
            try {
              getBusinessDetail=(GetBusinessDetail)((InputStream)request).readObject(getBusinessDetailClass == null ? (getBusinessDetailClass=loadClass("com.syrorio.uddi.api_v2.GetBusinessDetail")) : getBusinessDetailClass, "urn:uddi-org:api_v2", "get_businessDetail");
            } catch (java.io.EOFException ex) {
              // null parameter
            }
            // The result goes straight into the reply. What a null result looks like on the wire
            // depends on the BusinessDetail marshaler.
            BusinessDetail businessDetail  = getBusinessDetail(getBusinessDetail);
            out = ((ResponseHandler)request).createReply();
            ((OutputStream)out).writeObject(businessDetail, "urn:uddi-org:api_v2","businessDetail","urn:uddi-org:api_v2","businessDetail");
            break;
          }
          catch (DispositionReport_Exception ex) {
            out = ((ResponseHandler)request).createExceptionReply();
            out.writeException(ex, null, "urn:uddi-org:api_v2", "dispositionReport");
            break;
          }
          catch (java.rmi.RemoteException ex) {
            out = ((ResponseHandler)request).createExceptionReply();
            out.writeException(ex, null,"urn:uddi-org:api_v2","RemoteException");
            break;
          }
        }
        // getTModelDetail:
        case 2: {
          // This case follows the case 0 pattern for get_tModelDetail, and the reply element is
          // tModelDetail.
          try {
            ((InputStream)request).setEncodingStyleURI("literal");
            GetTModelDetail getTModelDetail = null;
            try {
              getTModelDetail=(GetTModelDetail)((InputStream)request).readObject(getTModelDetailClass == null ? (getTModelDetailClass=loadClass("com.syrorio.uddi.api_v2.GetTModelDetail")) : getTModelDetailClass, "urn:uddi-org:api_v2", "get_tModelDetail");
            } catch (java.io.EOFException ex) {
              // null parameter
            }
            // A DispositionReport_Exception thrown here reaches the client as a dispositionReport
            // fault, not as a tModelDetail element.
            TModelDetail tModelDetail  = getTModelDetail(getTModelDetail);
            out = ((ResponseHandler)request).createReply();
            ((OutputStream)out).writeObject(tModelDetail, "urn:uddi-org:api_v2","tModelDetail","urn:uddi-org:api_v2","tModelDetail");
            break;
          }
          catch (DispositionReport_Exception ex) {
            out = ((ResponseHandler)request).createExceptionReply();
            out.writeException(ex, null, "urn:uddi-org:api_v2", "dispositionReport");
            break;
          }
          catch (java.rmi.RemoteException ex) {
            out = ((ResponseHandler)request).createExceptionReply();
            out.writeException(ex, null,"urn:uddi-org:api_v2","RemoteException");
            break;
          }
        }
        // getBindingDetail:
        case 3: {
          // This case decodes get_bindingDetail but writes the same bindingDetail element as case
          // 0. A find_binding call and a get_bindingDetail call therefore give replies of the same
          // shape.
          try {
            ((InputStream)request).setEncodingStyleURI("literal");
            GetBindingDetail getBindingDetail = null;
            try {
              getBindingDetail=(GetBindingDetail)((InputStream)request).readObject(getBindingDetailClass == null ? (getBindingDetailClass=loadClass("com.syrorio.uddi.api_v2.GetBindingDetail")) : getBindingDetailClass, "urn:uddi-org:api_v2", "get_bindingDetail");
            } catch (java.io.EOFException ex) {
              // null parameter
            }
            // The subclass returns the same BindingDetail type that findBinding returns.
            BindingDetail bindingDetail  = getBindingDetail(getBindingDetail);
            out = ((ResponseHandler)request).createReply();
            ((OutputStream)out).writeObject(bindingDetail, "urn:uddi-org:api_v2","bindingDetail","urn:uddi-org:api_v2","bindingDetail");
            break;
          }
          catch (DispositionReport_Exception ex) {
            out = ((ResponseHandler)request).createExceptionReply();
            out.writeException(ex, null, "urn:uddi-org:api_v2", "dispositionReport");
            break;
          }
          catch (java.rmi.RemoteException ex) {
            out = ((ResponseHandler)request).createExceptionReply();
            out.writeException(ex, null,"urn:uddi-org:api_v2","RemoteException");
            break;
          }
        }
        // getBusinessDetailExt:
        case 4: {
          // This case follows the case 0 pattern for get_businessDetailExt, and it writes a
          // businessDetailExt element rather than businessDetail.
          try {
            ((InputStream)request).setEncodingStyleURI("literal");
            GetBusinessDetailExt getBusinessDetailExt = null;
            try {
              getBusinessDetailExt=(GetBusinessDetailExt)((InputStream)request).readObject(getBusinessDetailExtClass == null ? (getBusinessDetailExtClass=loadClass("com.syrorio.uddi.api_v2.GetBusinessDetailExt")) : getBusinessDetailExtClass, "urn:uddi-org:api_v2", "get_businessDetailExt");
            } catch (java.io.EOFException ex) {
              // null parameter
            }
            // This result type differs from case 1, so its reply is encoded by the tm13 mapping,
            // not tm12.
            BusinessDetailExt businessDetailExt  = getBusinessDetailExt(getBusinessDetailExt);
            out = ((ResponseHandler)request).createReply();
            ((OutputStream)out).writeObject(businessDetailExt, "urn:uddi-org:api_v2","businessDetailExt","urn:uddi-org:api_v2","businessDetailExt");
            break;
          }
          catch (DispositionReport_Exception ex) {
            out = ((ResponseHandler)request).createExceptionReply();
            out.writeException(ex, null, "urn:uddi-org:api_v2", "dispositionReport");
            break;
          }
          catch (java.rmi.RemoteException ex) {
            out = ((ResponseHandler)request).createExceptionReply();
            out.writeException(ex, null,"urn:uddi-org:api_v2","RemoteException");
            break;
          }
        }
        // getServiceDetail:
        case 5: {
          // This case follows the case 0 pattern for get_serviceDetail, and the reply element is
          // serviceDetail.
          try {
            ((InputStream)request).setEncodingStyleURI("literal");
            GetServiceDetail getServiceDetail = null;
            try {
              getServiceDetail=(GetServiceDetail)((InputStream)request).readObject(getServiceDetailClass == null ? (getServiceDetailClass=loadClass("com.syrorio.uddi.api_v2.GetServiceDetail")) : getServiceDetailClass, "urn:uddi-org:api_v2", "get_serviceDetail");
            } catch (java.io.EOFException ex) {
              // null parameter
            }
            // On success the reply carries a serviceDetail element; on failure it carries one of
            // the two typed faults.
            ServiceDetail serviceDetail  = getServiceDetail(getServiceDetail);
            out = ((ResponseHandler)request).createReply();
            ((OutputStream)out).writeObject(serviceDetail, "urn:uddi-org:api_v2","serviceDetail","urn:uddi-org:api_v2","serviceDetail");
            break;
          }
          catch (DispositionReport_Exception ex) {
            out = ((ResponseHandler)request).createExceptionReply();
            out.writeException(ex, null, "urn:uddi-org:api_v2", "dispositionReport");
            break;
          }
          catch (java.rmi.RemoteException ex) {
            out = ((ResponseHandler)request).createExceptionReply();
            out.writeException(ex, null,"urn:uddi-org:api_v2","RemoteException");
            break;
          }
        }
        // findTModel:
        case 6: {
          // This case follows the case 0 pattern for find_tModel. Its result is a list type,
          // tModelList, rather than a detail type.
          try {
            ((InputStream)request).setEncodingStyleURI("literal");
            FindTModel findTModel = null;
            try {
              findTModel=(FindTModel)((InputStream)request).readObject(findTModelClass == null ? (findTModelClass=loadClass("com.syrorio.uddi.api_v2.FindTModel")) : findTModelClass, "urn:uddi-org:api_v2", "find_tModel");
            } catch (java.io.EOFException ex) {
              // null parameter
            }
            // The tModelList reply element is encoded by the tm88 mapping.
            TModelList tModelList  = findTModel(findTModel);
            out = ((ResponseHandler)request).createReply();
            ((OutputStream)out).writeObject(tModelList, "urn:uddi-org:api_v2","tModelList","urn:uddi-org:api_v2","tModelList");
            break;
          }
          catch (DispositionReport_Exception ex) {
            out = ((ResponseHandler)request).createExceptionReply();
            out.writeException(ex, null, "urn:uddi-org:api_v2", "dispositionReport");
            break;
          }
          catch (java.rmi.RemoteException ex) {
            out = ((ResponseHandler)request).createExceptionReply();
            out.writeException(ex, null,"urn:uddi-org:api_v2","RemoteException");
            break;
          }
        }
        // findBusiness:
        case 7: {
          // This case follows the case 0 pattern for find_business, and the reply element is
          // businessList.
          try {
            ((InputStream)request).setEncodingStyleURI("literal");
            FindBusiness findBusiness = null;
            try {
              findBusiness=(FindBusiness)((InputStream)request).readObject(findBusinessClass == null ? (findBusinessClass=loadClass("com.syrorio.uddi.api_v2.FindBusiness")) : findBusinessClass, "urn:uddi-org:api_v2", "find_business");
            } catch (java.io.EOFException ex) {
              // null parameter
            }
            // A RemoteException thrown by this call becomes a fault named RemoteException. Any
            // unchecked exception goes to the outer catch-all instead.
            BusinessList businessList  = findBusiness(findBusiness);
            out = ((ResponseHandler)request).createReply();
            ((OutputStream)out).writeObject(businessList, "urn:uddi-org:api_v2","businessList","urn:uddi-org:api_v2","businessList");
            break;
          }
          catch (DispositionReport_Exception ex) {
            out = ((ResponseHandler)request).createExceptionReply();
            out.writeException(ex, null, "urn:uddi-org:api_v2", "dispositionReport");
            break;
          }
          catch (java.rmi.RemoteException ex) {
            out = ((ResponseHandler)request).createExceptionReply();
            out.writeException(ex, null,"urn:uddi-org:api_v2","RemoteException");
            break;
          }
        }
        // findRelatedBusinesses:
        case 8: {
          // This case follows the case 0 pattern for find_relatedBusinesses, and the reply element
          // is relatedBusinessesList.
          try {
            ((InputStream)request).setEncodingStyleURI("literal");
            FindRelatedBusinesses findRelatedBusinesses = null;
            try {
              findRelatedBusinesses=(FindRelatedBusinesses)((InputStream)request).readObject(findRelatedBusinessesClass == null ? (findRelatedBusinessesClass=loadClass("com.syrorio.uddi.api_v2.FindRelatedBusinesses")) : findRelatedBusinessesClass, "urn:uddi-org:api_v2", "find_relatedBusinesses");
            } catch (java.io.EOFException ex) {
              // null parameter
            }
            // The request element read above is find_relatedBusinesses, which maps to 8 in both
            // tables.
            RelatedBusinessesList relatedBusinessesList  = findRelatedBusinesses(findRelatedBusinesses);
            out = ((ResponseHandler)request).createReply();
            ((OutputStream)out).writeObject(relatedBusinessesList, "urn:uddi-org:api_v2","relatedBusinessesList","urn:uddi-org:api_v2","relatedBusinessesList");
            break;
          }
          catch (DispositionReport_Exception ex) {
            out = ((ResponseHandler)request).createExceptionReply();
            out.writeException(ex, null, "urn:uddi-org:api_v2", "dispositionReport");
            break;
          }
          catch (java.rmi.RemoteException ex) {
            out = ((ResponseHandler)request).createExceptionReply();
            out.writeException(ex, null,"urn:uddi-org:api_v2","RemoteException");
            break;
          }
        }
        // findService:
        case 9: {
          // This is the last case, 9. It follows the case 0 pattern for find_service, and the
          // reply element is serviceList.
          try {
            ((InputStream)request).setEncodingStyleURI("literal");
            FindService findService = null;
            try {
              findService=(FindService)((InputStream)request).readObject(findServiceClass == null ? (findServiceClass=loadClass("com.syrorio.uddi.api_v2.FindService")) : findServiceClass, "urn:uddi-org:api_v2", "find_service");
            } catch (java.io.EOFException ex) {
              // null parameter
            }
            // This case is reached when the action is find_service, with or without quotes, or
            // when the method name is find_service.
            ServiceList serviceList  = findService(findService);
            out = ((ResponseHandler)request).createReply();
            ((OutputStream)out).writeObject(serviceList, "urn:uddi-org:api_v2","serviceList","urn:uddi-org:api_v2","serviceList");
            break;
          }
          catch (DispositionReport_Exception ex) {
            out = ((ResponseHandler)request).createExceptionReply();
            out.writeException(ex, null, "urn:uddi-org:api_v2", "dispositionReport");
            break;
          }
          catch (java.rmi.RemoteException ex) {
            out = ((ResponseHandler)request).createExceptionReply();
            out.writeException(ex, null,"urn:uddi-org:api_v2","RemoteException");
            break;
          }
        }
      }
    }
    catch (Throwable t) {
      // Any value of the system property turns on stack traces, even an empty string. If the
      // property is unset, the failure is reported only through the reply.
      if (System.getProperty("SOAP_DEBUG") != null) {
        t.printStackTrace();
      }
      // This replaces any reply already assigned, for example when writeObject failed after
      // createReply. The fault is written with the name exception and no namespace.
      out = ((ResponseHandler)request).createExceptionReply();
      out.writeException(t, null, "exception");
    }
    // Every path that reaches this return has assigned out, either in a case, in one of its
    // catches, or in the catch-all.
    return out;
  }

  /**
   * Returns true for every method name, whatever the argument, so all ten operations are treated
   * alike.
   */
  public boolean isDocument(String method) {
    return true;
  }

  /**
   * Receives the decoded find_binding request, or null when the body was empty. Its result is
   * written as a bindingDetail element.
   */
  public abstract BindingDetail findBinding(FindBinding findBinding) throws DispositionReport_Exception, RemoteException;

  /**
   * Receives the decoded get_businessDetail request, or null. Throwing DispositionReport_Exception
   * produces a dispositionReport fault.
   */
  public abstract BusinessDetail getBusinessDetail(GetBusinessDetail getBusinessDetail) throws DispositionReport_Exception, RemoteException;

  /**
   * Receives the decoded get_tModelDetail request, or null. Its result becomes the tModelDetail
   * reply element.
   */
  public abstract TModelDetail getTModelDetail(GetTModelDetail getTModelDetail) throws DispositionReport_Exception, RemoteException;

  /**
   * Receives the decoded get_bindingDetail request, or null. Its result is written with the same
   * bindingDetail element that findBinding uses.
   */
  public abstract BindingDetail getBindingDetail(GetBindingDetail getBindingDetail) throws DispositionReport_Exception, RemoteException;

  /**
   * Receives the decoded get_businessDetailExt request, or null. Its result becomes the
   * businessDetailExt reply element.
   */
  public abstract BusinessDetailExt getBusinessDetailExt(GetBusinessDetailExt getBusinessDetailExt) throws DispositionReport_Exception, RemoteException;

  /**
   * Receives the decoded get_serviceDetail request, or null. Its result becomes the serviceDetail
   * reply element.
   */
  public abstract ServiceDetail getServiceDetail(GetServiceDetail getServiceDetail) throws DispositionReport_Exception, RemoteException;

  /**
   * Receives the decoded find_tModel request, or null. Its result becomes the tModelList reply
   * element.
   */
  public abstract TModelList findTModel(FindTModel findTModel) throws DispositionReport_Exception, RemoteException;

  /**
   * Receives the decoded find_business request, or null. Its result becomes the businessList reply
   * element.
   */
  public abstract BusinessList findBusiness(FindBusiness findBusiness) throws DispositionReport_Exception, RemoteException;

  /**
   * Receives the decoded find_relatedBusinesses request, or null. Its result becomes the
   * relatedBusinessesList reply element.
   */
  public abstract RelatedBusinessesList findRelatedBusinesses(FindRelatedBusinesses findRelatedBusinesses) throws DispositionReport_Exception, RemoteException;

  /**
   * Receives the decoded find_service request, or null. Its result becomes the serviceList reply
   * element.
   */
  public abstract ServiceList findService(FindService findService) throws DispositionReport_Exception, RemoteException;

  /**
   * Resolves a class by its full name. A missing class is rethrown as NoClassDefFoundError with
   * only the original message. Inside _invoke, that Error is caught by the Throwable catch and
   * returned as a generic exception fault.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex) {
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }

  }

  /**
   * Fills the dispatch tables and the type mapping entries once, during class initialization. The
   * numbers in both tables must match the case labels in _invoke. Changing one without the other
   * would send a request to the wrong operation or to no case at all.
   */
  static void __init0000() {
    // The stored keys contain literal double-quote characters. A quoted action therefore matches
    // directly, and an unquoted one matches only after _invoke wraps it.
    _atable.put("\"find_binding\"",new Integer(0));
    _atable.put("\"get_businessDetail\"",new Integer(1));
    _atable.put("\"get_tModelDetail\"",new Integer(2));
    _atable.put("\"get_bindingDetail\"",new Integer(3));
    _atable.put("\"get_businessDetailExt\"",new Integer(4));
    _atable.put("\"get_serviceDetail\"",new Integer(5));
    _atable.put("\"find_tModel\"",new Integer(6));
    _atable.put("\"find_business\"",new Integer(7));
    _atable.put("\"find_relatedBusinesses\"",new Integer(8));
    _atable.put("\"find_service\"",new Integer(9));
    // This map is created here, not at its declaration. Any access to _mtable before this point
    // would find null.
    _mtable = new java.util.HashMap();
    // Names match the request element local names, so a request dispatched by method name reads
    // the same element as one dispatched by action.
    _mtable.put("find_binding",new Integer(0));
    _mtable.put("get_businessDetail",new Integer(1));
    _mtable.put("get_tModelDetail",new Integer(2));
    _mtable.put("get_bindingDetail",new Integer(3));
    _mtable.put("get_businessDetailExt",new Integer(4));
    _mtable.put("get_serviceDetail",new Integer(5));
    _mtable.put("find_tModel",new Integer(6));
    _mtable.put("find_business",new Integer(7));
    _mtable.put("find_relatedBusinesses",new Integer(8));
    _mtable.put("find_service",new Integer(9));
    // Each value holds six space-separated tokens: a Java class, a marshaler class named twice,
    // the api_v2 namespace, an element local name, and a final token. Keys only need to be unique,
    // because a repeated key would replace the earlier entry.
    _tmprops.put("tm39","com.syrorio.uddi.api_v2.FindBinding com.syrorio.uddi.api_v2.FindBindingMarshaler com.syrorio.uddi.api_v2.FindBindingMarshaler urn:uddi-org:api_v2 find_binding none");
    _tmprops.put("tm38","com.syrorio.uddi.api_v2.FindQualifiers com.syrorio.uddi.api_v2.FindQualifiersMarshaler com.syrorio.uddi.api_v2.FindQualifiersMarshaler urn:uddi-org:api_v2 findQualifiers none");
    _tmprops.put("tm37","com.syrorio.uddi.api_v2.ErrInfo com.syrorio.uddi.api_v2.ErrInfoMarshaler com.syrorio.uddi.api_v2.ErrInfoMarshaler urn:uddi-org:api_v2 errInfo none");
    _tmprops.put("tm36","com.syrorio.uddi.api_v2.Email com.syrorio.uddi.api_v2.EmailMarshaler com.syrorio.uddi.api_v2.EmailMarshaler urn:uddi-org:api_v2 email none");
    // This entry and tm91 both use the element name dispositionReport, but for two different Java
    // classes: the report type and the exception type.
    _tmprops.put("tm35","com.syrorio.uddi.api_v2.DispositionReport_Type com.syrorio.uddi.api_v2.DispositionReport_TypeMarshaler com.syrorio.uddi.api_v2.DispositionReport_TypeMarshaler urn:uddi-org:api_v2 dispositionReport none");
    _tmprops.put("tm34","com.syrorio.uddi.api_v2.DiscoveryURLs com.syrorio.uddi.api_v2.DiscoveryURLsMarshaler com.syrorio.uddi.api_v2.DiscoveryURLsMarshaler urn:uddi-org:api_v2 discoveryURLs none");
    _tmprops.put("tm33","com.syrorio.uddi.api_v2.DiscoveryURL com.syrorio.uddi.api_v2.DiscoveryURLMarshaler com.syrorio.uddi.api_v2.DiscoveryURLMarshaler urn:uddi-org:api_v2 discoveryURL none");
    // The entries also cover types that none of the ten cases in _invoke read or write, such as
    // discard_authToken and the save and delete requests.
    _tmprops.put("tm32","com.syrorio.uddi.api_v2.DiscardAuthToken com.syrorio.uddi.api_v2.DiscardAuthTokenMarshaler com.syrorio.uddi.api_v2.DiscardAuthTokenMarshaler urn:uddi-org:api_v2 discard_authToken none");
    _tmprops.put("tm31","com.syrorio.uddi.api_v2.Direction com.syrorio.uddi.api_v2.DirectionMarshaler com.syrorio.uddi.api_v2.DirectionMarshaler urn:uddi-org:api_v2 direction none");
    _tmprops.put("tm30","com.syrorio.uddi.api_v2.Description com.syrorio.uddi.api_v2.DescriptionMarshaler com.syrorio.uddi.api_v2.DescriptionMarshaler urn:uddi-org:api_v2 description none");
    // This is the mapping for the exception class that the dispositionReport catches in _invoke
    // pass to writeException.
    _tmprops.put("tm91","com.syrorio.uddi.api_v2.DispositionReport_Exception com.syrorio.uddi.api_v2.DispositionReport_ExceptionMarshaler com.syrorio.uddi.api_v2.DispositionReport_ExceptionMarshaler urn:uddi-org:api_v2 dispositionReport none");
    _tmprops.put("tm90","com.syrorio.uddi.api_v2.ValidateValues com.syrorio.uddi.api_v2.ValidateValuesMarshaler com.syrorio.uddi.api_v2.ValidateValuesMarshaler urn:uddi-org:api_v2 validate_values none");
    _tmprops.put("tm29","com.syrorio.uddi.api_v2.DeleteTModel com.syrorio.uddi.api_v2.DeleteTModelMarshaler com.syrorio.uddi.api_v2.DeleteTModelMarshaler urn:uddi-org:api_v2 delete_tModel none");
    _tmprops.put("tm28","com.syrorio.uddi.api_v2.DeleteService com.syrorio.uddi.api_v2.DeleteServiceMarshaler com.syrorio.uddi.api_v2.DeleteServiceMarshaler urn:uddi-org:api_v2 delete_service none");
    _tmprops.put("tm27","com.syrorio.uddi.api_v2.DeletePublisherAssertions com.syrorio.uddi.api_v2.DeletePublisherAssertionsMarshaler com.syrorio.uddi.api_v2.DeletePublisherAssertionsMarshaler urn:uddi-org:api_v2 delete_publisherAssertions none");
    _tmprops.put("tm26","com.syrorio.uddi.api_v2.DeleteBusiness com.syrorio.uddi.api_v2.DeleteBusinessMarshaler com.syrorio.uddi.api_v2.DeleteBusinessMarshaler urn:uddi-org:api_v2 delete_business none");
    _tmprops.put("tm25","com.syrorio.uddi.api_v2.DeleteBinding com.syrorio.uddi.api_v2.DeleteBindingMarshaler com.syrorio.uddi.api_v2.DeleteBindingMarshaler urn:uddi-org:api_v2 delete_binding none");
    _tmprops.put("tm89","com.syrorio.uddi.api_v2.Truncated com.syrorio.uddi.api_v2.TruncatedMarshaler com.syrorio.uddi.api_v2.TruncatedMarshaler urn:uddi-org:api_v2 truncated none");
    _tmprops.put("tm24","com.syrorio.uddi.api_v2.Contacts com.syrorio.uddi.api_v2.ContactsMarshaler com.syrorio.uddi.api_v2.ContactsMarshaler urn:uddi-org:api_v2 contacts none");
    _tmprops.put("tm88","com.syrorio.uddi.api_v2.TModelList com.syrorio.uddi.api_v2.TModelListMarshaler com.syrorio.uddi.api_v2.TModelListMarshaler urn:uddi-org:api_v2 tModelList none");
    _tmprops.put("tm23","com.syrorio.uddi.api_v2.Contact com.syrorio.uddi.api_v2.ContactMarshaler com.syrorio.uddi.api_v2.ContactMarshaler urn:uddi-org:api_v2 contact none");
    _tmprops.put("tm87","com.syrorio.uddi.api_v2.TModelKey com.syrorio.uddi.api_v2.TModelKeyMarshaler com.syrorio.uddi.api_v2.TModelKeyMarshaler urn:uddi-org:api_v2 tModelKey none");
    _tmprops.put("tm22","com.syrorio.uddi.api_v2.CategoryBag com.syrorio.uddi.api_v2.CategoryBagMarshaler com.syrorio.uddi.api_v2.CategoryBagMarshaler urn:uddi-org:api_v2 categoryBag none");
    _tmprops.put("tm86","com.syrorio.uddi.api_v2.TModelInstanceInfo com.syrorio.uddi.api_v2.TModelInstanceInfoMarshaler com.syrorio.uddi.api_v2.TModelInstanceInfoMarshaler urn:uddi-org:api_v2 tModelInstanceInfo none");
    _tmprops.put("tm21","com.syrorio.uddi.api_v2.BusinessServices com.syrorio.uddi.api_v2.BusinessServicesMarshaler com.syrorio.uddi.api_v2.BusinessServicesMarshaler urn:uddi-org:api_v2 businessServices none");
    _tmprops.put("tm85","com.syrorio.uddi.api_v2.TModelInstanceDetails com.syrorio.uddi.api_v2.TModelInstanceDetailsMarshaler com.syrorio.uddi.api_v2.TModelInstanceDetailsMarshaler urn:uddi-org:api_v2 tModelInstanceDetails none");
    _tmprops.put("tm20","com.syrorio.uddi.api_v2.BusinessService com.syrorio.uddi.api_v2.BusinessServiceMarshaler com.syrorio.uddi.api_v2.BusinessServiceMarshaler urn:uddi-org:api_v2 businessService none");
    _tmprops.put("tm84","com.syrorio.uddi.api_v2.TModelInfos com.syrorio.uddi.api_v2.TModelInfosMarshaler com.syrorio.uddi.api_v2.TModelInfosMarshaler urn:uddi-org:api_v2 tModelInfos none");
    _tmprops.put("tm83","com.syrorio.uddi.api_v2.TModelInfo com.syrorio.uddi.api_v2.TModelInfoMarshaler com.syrorio.uddi.api_v2.TModelInfoMarshaler urn:uddi-org:api_v2 tModelInfo none");
    _tmprops.put("tm82","com.syrorio.uddi.api_v2.TModelDetail com.syrorio.uddi.api_v2.TModelDetailMarshaler com.syrorio.uddi.api_v2.TModelDetailMarshaler urn:uddi-org:api_v2 tModelDetail none");
    _tmprops.put("tm81","com.syrorio.uddi.api_v2.TModelBag com.syrorio.uddi.api_v2.TModelBagMarshaler com.syrorio.uddi.api_v2.TModelBagMarshaler urn:uddi-org:api_v2 tModelBag none");
    _tmprops.put("tm80","com.syrorio.uddi.api_v2.TModel com.syrorio.uddi.api_v2.TModelMarshaler com.syrorio.uddi.api_v2.TModelMarshaler urn:uddi-org:api_v2 tModel none");
    _tmprops.put("tm19","com.syrorio.uddi.api_v2.BusinessList com.syrorio.uddi.api_v2.BusinessListMarshaler com.syrorio.uddi.api_v2.BusinessListMarshaler urn:uddi-org:api_v2 businessList none");
    _tmprops.put("tm18","com.syrorio.uddi.api_v2.BusinessKey com.syrorio.uddi.api_v2.BusinessKeyMarshaler com.syrorio.uddi.api_v2.BusinessKeyMarshaler urn:uddi-org:api_v2 businessKey none");
    // The order of the puts does not matter, because Properties is a hash table. Entries are found
    // by key, not by position.
    _tmprops.put("tm9","com.syrorio.uddi.api_v2.BindingKey com.syrorio.uddi.api_v2.BindingKeyMarshaler com.syrorio.uddi.api_v2.BindingKeyMarshaler urn:uddi-org:api_v2 bindingKey none");
    _tmprops.put("tm17","com.syrorio.uddi.api_v2.BusinessInfos com.syrorio.uddi.api_v2.BusinessInfosMarshaler com.syrorio.uddi.api_v2.BusinessInfosMarshaler urn:uddi-org:api_v2 businessInfos none");
    _tmprops.put("tm8","com.syrorio.uddi.api_v2.BindingDetail com.syrorio.uddi.api_v2.BindingDetailMarshaler com.syrorio.uddi.api_v2.BindingDetailMarshaler urn:uddi-org:api_v2 bindingDetail none");
    _tmprops.put("tm16","com.syrorio.uddi.api_v2.BusinessInfo com.syrorio.uddi.api_v2.BusinessInfoMarshaler com.syrorio.uddi.api_v2.BusinessInfoMarshaler urn:uddi-org:api_v2 businessInfo none");
    _tmprops.put("tm7","com.syrorio.uddi.api_v2.AuthToken com.syrorio.uddi.api_v2.AuthTokenMarshaler com.syrorio.uddi.api_v2.AuthTokenMarshaler urn:uddi-org:api_v2 authToken none");
    _tmprops.put("tm15","com.syrorio.uddi.api_v2.BusinessEntityExt com.syrorio.uddi.api_v2.BusinessEntityExtMarshaler com.syrorio.uddi.api_v2.BusinessEntityExtMarshaler urn:uddi-org:api_v2 businessEntityExt none");
    _tmprops.put("tm6","com.syrorio.uddi.api_v2.AssertionStatusReport com.syrorio.uddi.api_v2.AssertionStatusReportMarshaler com.syrorio.uddi.api_v2.AssertionStatusReportMarshaler urn:uddi-org:api_v2 assertionStatusReport none");
    _tmprops.put("tm79","com.syrorio.uddi.api_v2.SharedRelationships com.syrorio.uddi.api_v2.SharedRelationshipsMarshaler com.syrorio.uddi.api_v2.SharedRelationshipsMarshaler urn:uddi-org:api_v2 sharedRelationships none");
    _tmprops.put("tm14","com.syrorio.uddi.api_v2.BusinessEntity com.syrorio.uddi.api_v2.BusinessEntityMarshaler com.syrorio.uddi.api_v2.BusinessEntityMarshaler urn:uddi-org:api_v2 businessEntity none");
    _tmprops.put("tm5","com.syrorio.uddi.api_v2.AssertionStatusItem com.syrorio.uddi.api_v2.AssertionStatusItemMarshaler com.syrorio.uddi.api_v2.AssertionStatusItemMarshaler urn:uddi-org:api_v2 assertionStatusItem none");
    _tmprops.put("tm78","com.syrorio.uddi.api_v2.SetPublisherAssertions com.syrorio.uddi.api_v2.SetPublisherAssertionsMarshaler com.syrorio.uddi.api_v2.SetPublisherAssertionsMarshaler urn:uddi-org:api_v2 set_publisherAssertions none");
    _tmprops.put("tm13","com.syrorio.uddi.api_v2.BusinessDetailExt com.syrorio.uddi.api_v2.BusinessDetailExtMarshaler com.syrorio.uddi.api_v2.BusinessDetailExtMarshaler urn:uddi-org:api_v2 businessDetailExt none");
    _tmprops.put("tm4","com.syrorio.uddi.api_v2.AddressLine com.syrorio.uddi.api_v2.AddressLineMarshaler com.syrorio.uddi.api_v2.AddressLineMarshaler urn:uddi-org:api_v2 addressLine none");
    _tmprops.put("tm77","com.syrorio.uddi.api_v2.ServiceList com.syrorio.uddi.api_v2.ServiceListMarshaler com.syrorio.uddi.api_v2.ServiceListMarshaler urn:uddi-org:api_v2 serviceList none");
    _tmprops.put("tm12","com.syrorio.uddi.api_v2.BusinessDetail com.syrorio.uddi.api_v2.BusinessDetailMarshaler com.syrorio.uddi.api_v2.BusinessDetailMarshaler urn:uddi-org:api_v2 businessDetail none");
    _tmprops.put("tm3","com.syrorio.uddi.api_v2.Address com.syrorio.uddi.api_v2.AddressMarshaler com.syrorio.uddi.api_v2.AddressMarshaler urn:uddi-org:api_v2 address none");
    _tmprops.put("tm76","com.syrorio.uddi.api_v2.ServiceKey com.syrorio.uddi.api_v2.ServiceKeyMarshaler com.syrorio.uddi.api_v2.ServiceKeyMarshaler urn:uddi-org:api_v2 serviceKey none");
    _tmprops.put("tm11","com.syrorio.uddi.api_v2.BindingTemplates com.syrorio.uddi.api_v2.BindingTemplatesMarshaler com.syrorio.uddi.api_v2.BindingTemplatesMarshaler urn:uddi-org:api_v2 bindingTemplates none");
    _tmprops.put("tm2","com.syrorio.uddi.api_v2.AddPublisherAssertions com.syrorio.uddi.api_v2.AddPublisherAssertionsMarshaler com.syrorio.uddi.api_v2.AddPublisherAssertionsMarshaler urn:uddi-org:api_v2 add_publisherAssertions none");
    _tmprops.put("tm75","com.syrorio.uddi.api_v2.ServiceInfos com.syrorio.uddi.api_v2.ServiceInfosMarshaler com.syrorio.uddi.api_v2.ServiceInfosMarshaler urn:uddi-org:api_v2 serviceInfos none");
    _tmprops.put("tm10","com.syrorio.uddi.api_v2.BindingTemplate com.syrorio.uddi.api_v2.BindingTemplateMarshaler com.syrorio.uddi.api_v2.BindingTemplateMarshaler urn:uddi-org:api_v2 bindingTemplate none");
    _tmprops.put("tm1","com.syrorio.uddi.api_v2.AccessPoint com.syrorio.uddi.api_v2.AccessPointMarshaler com.syrorio.uddi.api_v2.AccessPointMarshaler urn:uddi-org:api_v2 accessPoint none");
    _tmprops.put("tm74","com.syrorio.uddi.api_v2.ServiceInfo com.syrorio.uddi.api_v2.ServiceInfoMarshaler com.syrorio.uddi.api_v2.ServiceInfoMarshaler urn:uddi-org:api_v2 serviceInfo none");
    // This entry maps URLType, a type that appears only as a nested value, not as a request or
    // reply element in _invoke.
    _tmprops.put("tm0","com.syrorio.uddi.api_v2.URLType com.syrorio.uddi.api_v2.URLTypeMarshaler com.syrorio.uddi.api_v2.URLTypeMarshaler urn:uddi-org:api_v2 URLType none");
    _tmprops.put("tm73","com.syrorio.uddi.api_v2.ServiceDetail com.syrorio.uddi.api_v2.ServiceDetailMarshaler com.syrorio.uddi.api_v2.ServiceDetailMarshaler urn:uddi-org:api_v2 serviceDetail none");
    _tmprops.put("tm72","com.syrorio.uddi.api_v2.SaveTModel com.syrorio.uddi.api_v2.SaveTModelMarshaler com.syrorio.uddi.api_v2.SaveTModelMarshaler urn:uddi-org:api_v2 save_tModel none");
    _tmprops.put("tm71","com.syrorio.uddi.api_v2.SaveService com.syrorio.uddi.api_v2.SaveServiceMarshaler com.syrorio.uddi.api_v2.SaveServiceMarshaler urn:uddi-org:api_v2 save_service none");
    _tmprops.put("tm70","com.syrorio.uddi.api_v2.SaveBusiness com.syrorio.uddi.api_v2.SaveBusinessMarshaler com.syrorio.uddi.api_v2.SaveBusinessMarshaler urn:uddi-org:api_v2 save_business none");
    _tmprops.put("tm69","com.syrorio.uddi.api_v2.SaveBinding com.syrorio.uddi.api_v2.SaveBindingMarshaler com.syrorio.uddi.api_v2.SaveBindingMarshaler urn:uddi-org:api_v2 save_binding none");
    _tmprops.put("tm68","com.syrorio.uddi.api_v2.Result com.syrorio.uddi.api_v2.ResultMarshaler com.syrorio.uddi.api_v2.ResultMarshaler urn:uddi-org:api_v2 result none");
    _tmprops.put("tm67","com.syrorio.uddi.api_v2.RelatedBusinessesList com.syrorio.uddi.api_v2.RelatedBusinessesListMarshaler com.syrorio.uddi.api_v2.RelatedBusinessesListMarshaler urn:uddi-org:api_v2 relatedBusinessesList none");
    _tmprops.put("tm66","com.syrorio.uddi.api_v2.RelatedBusinessInfos com.syrorio.uddi.api_v2.RelatedBusinessInfosMarshaler com.syrorio.uddi.api_v2.RelatedBusinessInfosMarshaler urn:uddi-org:api_v2 relatedBusinessInfos none");
    _tmprops.put("tm65","com.syrorio.uddi.api_v2.RelatedBusinessInfo com.syrorio.uddi.api_v2.RelatedBusinessInfoMarshaler com.syrorio.uddi.api_v2.RelatedBusinessInfoMarshaler urn:uddi-org:api_v2 relatedBusinessInfo none");
    _tmprops.put("tm64","com.syrorio.uddi.api_v2.RegisteredInfo com.syrorio.uddi.api_v2.RegisteredInfoMarshaler com.syrorio.uddi.api_v2.RegisteredInfoMarshaler urn:uddi-org:api_v2 registeredInfo none");
    _tmprops.put("tm63","com.syrorio.uddi.api_v2.PublisherAssertions com.syrorio.uddi.api_v2.PublisherAssertionsMarshaler com.syrorio.uddi.api_v2.PublisherAssertionsMarshaler urn:uddi-org:api_v2 publisherAssertions none");
    _tmprops.put("tm62","com.syrorio.uddi.api_v2.PublisherAssertion com.syrorio.uddi.api_v2.PublisherAssertionMarshaler com.syrorio.uddi.api_v2.PublisherAssertionMarshaler urn:uddi-org:api_v2 publisherAssertion none");
    _tmprops.put("tm61","com.syrorio.uddi.api_v2.Phone com.syrorio.uddi.api_v2.PhoneMarshaler com.syrorio.uddi.api_v2.PhoneMarshaler urn:uddi-org:api_v2 phone none");
    _tmprops.put("tm60","com.syrorio.uddi.api_v2.OverviewDoc com.syrorio.uddi.api_v2.OverviewDocMarshaler com.syrorio.uddi.api_v2.OverviewDocMarshaler urn:uddi-org:api_v2 overviewDoc none");
    _tmprops.put("tm59","com.syrorio.uddi.api_v2.Name com.syrorio.uddi.api_v2.NameMarshaler com.syrorio.uddi.api_v2.NameMarshaler urn:uddi-org:api_v2 name none");
    _tmprops.put("tm58","com.syrorio.uddi.api_v2.KeysOwned com.syrorio.uddi.api_v2.KeysOwnedMarshaler com.syrorio.uddi.api_v2.KeysOwnedMarshaler urn:uddi-org:api_v2 keysOwned none");
    _tmprops.put("tm57","com.syrorio.uddi.api_v2.KeyedReference com.syrorio.uddi.api_v2.KeyedReferenceMarshaler com.syrorio.uddi.api_v2.KeyedReferenceMarshaler urn:uddi-org:api_v2 keyedReference none");
    _tmprops.put("tm56","com.syrorio.uddi.api_v2.KeyType com.syrorio.uddi.api_v2.KeyTypeMarshaler com.syrorio.uddi.api_v2.KeyTypeMarshaler urn:uddi-org:api_v2 keyType none");
    _tmprops.put("tm55","com.syrorio.uddi.api_v2.InstanceDetails com.syrorio.uddi.api_v2.InstanceDetailsMarshaler com.syrorio.uddi.api_v2.InstanceDetailsMarshaler urn:uddi-org:api_v2 instanceDetails none");
    _tmprops.put("tm54","com.syrorio.uddi.api_v2.IdentifierBag com.syrorio.uddi.api_v2.IdentifierBagMarshaler com.syrorio.uddi.api_v2.IdentifierBagMarshaler urn:uddi-org:api_v2 identifierBag none");
    _tmprops.put("tm53","com.syrorio.uddi.api_v2.HostingRedirector com.syrorio.uddi.api_v2.HostingRedirectorMarshaler com.syrorio.uddi.api_v2.HostingRedirectorMarshaler urn:uddi-org:api_v2 hostingRedirector none");
    _tmprops.put("tm52","com.syrorio.uddi.api_v2.GetTModelDetail com.syrorio.uddi.api_v2.GetTModelDetailMarshaler com.syrorio.uddi.api_v2.GetTModelDetailMarshaler urn:uddi-org:api_v2 get_tModelDetail none");
    _tmprops.put("tm51","com.syrorio.uddi.api_v2.GetServiceDetail com.syrorio.uddi.api_v2.GetServiceDetailMarshaler com.syrorio.uddi.api_v2.GetServiceDetailMarshaler urn:uddi-org:api_v2 get_serviceDetail none");
    _tmprops.put("tm50","com.syrorio.uddi.api_v2.GetRegisteredInfo com.syrorio.uddi.api_v2.GetRegisteredInfoMarshaler com.syrorio.uddi.api_v2.GetRegisteredInfoMarshaler urn:uddi-org:api_v2 get_registeredInfo none");
    _tmprops.put("tm49","com.syrorio.uddi.api_v2.GetPublisherAssertions com.syrorio.uddi.api_v2.GetPublisherAssertionsMarshaler com.syrorio.uddi.api_v2.GetPublisherAssertionsMarshaler urn:uddi-org:api_v2 get_publisherAssertions none");
    _tmprops.put("tm48","com.syrorio.uddi.api_v2.GetBusinessDetailExt com.syrorio.uddi.api_v2.GetBusinessDetailExtMarshaler com.syrorio.uddi.api_v2.GetBusinessDetailExtMarshaler urn:uddi-org:api_v2 get_businessDetailExt none");
    _tmprops.put("tm47","com.syrorio.uddi.api_v2.GetBusinessDetail com.syrorio.uddi.api_v2.GetBusinessDetailMarshaler com.syrorio.uddi.api_v2.GetBusinessDetailMarshaler urn:uddi-org:api_v2 get_businessDetail none");
    _tmprops.put("tm46","com.syrorio.uddi.api_v2.GetBindingDetail com.syrorio.uddi.api_v2.GetBindingDetailMarshaler com.syrorio.uddi.api_v2.GetBindingDetailMarshaler urn:uddi-org:api_v2 get_bindingDetail none");
    _tmprops.put("tm45","com.syrorio.uddi.api_v2.GetAuthToken com.syrorio.uddi.api_v2.GetAuthTokenMarshaler com.syrorio.uddi.api_v2.GetAuthTokenMarshaler urn:uddi-org:api_v2 get_authToken none");
    _tmprops.put("tm44","com.syrorio.uddi.api_v2.GetAssertionStatusReport com.syrorio.uddi.api_v2.GetAssertionStatusReportMarshaler com.syrorio.uddi.api_v2.GetAssertionStatusReportMarshaler urn:uddi-org:api_v2 get_assertionStatusReport none");
    _tmprops.put("tm43","com.syrorio.uddi.api_v2.FindTModel com.syrorio.uddi.api_v2.FindTModelMarshaler com.syrorio.uddi.api_v2.FindTModelMarshaler urn:uddi-org:api_v2 find_tModel none");
    _tmprops.put("tm42","com.syrorio.uddi.api_v2.FindService com.syrorio.uddi.api_v2.FindServiceMarshaler com.syrorio.uddi.api_v2.FindServiceMarshaler urn:uddi-org:api_v2 find_service none");
    _tmprops.put("tm41","com.syrorio.uddi.api_v2.FindRelatedBusinesses com.syrorio.uddi.api_v2.FindRelatedBusinessesMarshaler com.syrorio.uddi.api_v2.FindRelatedBusinessesMarshaler urn:uddi-org:api_v2 find_relatedBusinesses none");
    // This is the final entry. The constructor imports _tmprops after class initialization, so
    // every entry up to this one is present before any instance imports it.
    _tmprops.put("tm40","com.syrorio.uddi.api_v2.FindBusiness com.syrorio.uddi.api_v2.FindBusinessMarshaler com.syrorio.uddi.api_v2.FindBusinessMarshaler urn:uddi-org:api_v2 find_business none");
  }
}
