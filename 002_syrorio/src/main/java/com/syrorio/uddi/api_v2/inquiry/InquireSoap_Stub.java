/*
 * Acts as the client proxy for the UDDI version 2 inquiry port: each of its ten operation methods
 * sends one request object as a literal SOAP 1.1 message and turns the reply into the matching
 * result object. Every operation follows the same path: it records the operation name, SOAP action
 * and content type on the delegate, creates a ClientRequest, writes the argument, invokes, reads
 * one named response element and closes the response stream in a finally block. A fault named
 * dispositionReport in the urn:uddi-org:api_v2 namespace is rebuilt as
 * DispositionReport_Exception; other faults and transport failures are turned into RemoteException
 * through ServiceException.mapToRemote. The static initializer fills the type-mapping table that
 * the constructor imports into a fresh registry, and result classes are resolved lazily into
 * static fields that all instances share.
 */
package com.syrorio.uddi.api_v2.inquiry;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.portable.ApplicationException;
import com.syrorio.jbroker.web.portable.ClientRequest;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;
import com.syrorio.jbroker.web.portable.Stub;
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

import java.io.EOFException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.xml.rpc.JAXRPCException;

/**
 * Implements Inquire on top of the Stub base class, which supplies the delegate, request creation
 * and invocation; each instance owns its registry, while the Class cache fields and the mapping
 * table are shared by every instance.
 */
public class InquireSoap_Stub extends Stub implements Inquire {

   /**
    * Holds the same namespace literal that the static initializer writes directly into _portType,
    * so a change to the port namespace has to be made in both places to stay consistent.
    */
   private static final String portNs = "urn:uddi-org:inquiry_v2";
   /**
    * Local part of _portType; the static initializer combines it with the inquiry namespace,
    * giving the qualified name {urn:uddi-org:inquiry_v2}Inquire.
    */
   private static final String portName = "Inquire";
   /**
    * Passed to the Stub constructor, so it has to be set before any instance is created; the
    * static initializer guarantees this because class initialization finishes before a constructor
    * can run.
    */
   private static final QName _portType;
   /**
    * Set to an empty array in the static initializer, so this class hands the base class no
    * binding entries of its own.
    */
   private static final Binding[] _bindings;
   /**
    * Mapping table keyed "tm0", "tm1" and so on; each value packs six space-separated fields: Java
    * class, marshaler class named twice, XML namespace, element local name, and a trailing "none".
    * The constructor imports it only when it builds its own registry.
    */
   static final Properties _tmprops;
   /**
    * Cached BindingDetail class, shared by findBinding and getBindingDetail because both
    * operations return a bindingDetail element; it stays null until one of them first reads a
    * reply.
    */
   static Class bindingDetailClass;
   /**
    * Cached DispositionReport_Exception class, used only on the fault path of all ten operations,
    * so it is loaded the first time any operation receives a dispositionReport fault.
    */
   static Class dispositionReportExceptionClass;
   /**
    * This and the Class fields below each cache the response type of exactly one operation; they
    * are filled through loadClass on first use and then reused, and a second load under concurrent
    * first calls stores the same Class object again.
    */
   static Class businessDetailClass;
   static Class tModelDetailClass;
   static Class businessDetailExtClass;
   static Class serviceDetailClass;
   static Class tModelListClass;
   static Class businessListClass;
   static Class relatedBusinessesListClass;
   static Class serviceListClass;


   /**
    * Passes a null registry so that the main constructor builds its own registry from _tmprops;
    * the cast picks the registry-typed constructor for the null argument.
    */
   public InquireSoap_Stub() {
      this((DefaultTypeMappingRegistry) null);
   }

   /**
    * Configures the stub before any operation can run: properties first, then the type-mapping
    * registry. A non-null tmr is used exactly as given, and a null one causes a new registry to be
    * created and filled from the static table.
    */
   public InquireSoap_Stub(DefaultTypeMappingRegistry tmr) {
      super(_portType, _bindings);
      // The schema URI is stored as a string property under the key xmlrpc.schema.uri, which the
      // request machinery reads from the stub's properties.
      this._setProperty("xmlrpc.schema.uri", "http://www.w3.org/2001/XMLSchema".intern());
      this._setProperty("version", "1.1");

      try {
         DefaultTypeMappingRegistry registry;
         // A caller-supplied registry does not receive the entries of _tmprops, so it must already
         // hold mappings for every request and response class these operations write and read.
         if(tmr != null) {
            registry = tmr;
         } else {
            registry = new DefaultTypeMappingRegistry();
            // The static initializer always puts entries into _tmprops, so on this path the import
            // always runs; the size check only matters if the table is left empty.
            if(_tmprops.size() > 0) {
               registry.importTypeMappings(_tmprops);
            }
         }

         // Installing the registry last means an exception thrown earlier in the try block leaves
         // the stub without a registry, and the constructor then fails instead of returning a
         // partly built object.
         this._setTypeMappingRegistry(registry);
      } catch (Exception ex) {
         // Any failure in the registry setup becomes an unchecked JAXRPCException that carries
         // only the message text; for example, a cause whose message is "bad class" yields "failed
         // to initialize type mapping registry: bad class", and a null message is appended as the
         // text "null".
         throw new JAXRPCException((new StringBuffer()).append("failed to initialize type mapping registry: ").append(ex.getMessage()).toString());
      }
   }

   /**
    * Sends the FindBinding argument as the find_binding element and returns the bindingDetail
    * element of the reply as a BindingDetail. It returns null when the reply stream ends before
    * that element, throws DispositionReport_Exception for a matching UDDI fault, and throws
    * RemoteException for every other failure. The nine other operation methods repeat this body
    * with only the names and the result class changed.
    */
   public BindingDetail findBinding(FindBinding binding) throws DispositionReport_Exception, RemoteException {
      // Declared outside both try blocks so that the finally block can close it; it stays null
      // when a failure happens before _invoke returns, and in that case the finally block has
      // nothing to close.
      InputStream in = null;
      // The compiler accepts the final return because every catch clause below ends in a throw, so
      // result has been assigned on every path that reaches it.
      BindingDetail result;

      try {
         try {
            // The operation name is written to the delegate before the request is created, as a
            // QName in the urn:uddi-org:api_v2 namespace rather than the port namespace
            // urn:uddi-org:inquiry_v2.
            this._getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api_v2", "find_binding"));
            // The SOAP action argument contains literal double quotes, so it holds the
            // seven-letter name plus two quote characters: "find_binding" with the quotes
            // included.
            ClientRequest call = this._request("find_binding", true, "literal", true, "\"find_binding\"", "http://schemas.xmlsoap.org/soap/envelope/");
            // The same quoted action string is also stored on the delegate under soapAction, so
            // the quotes must be kept in both places whenever the operation name changes.
            this._getDelegate().setProperty("soapAction", "\"find_binding\"");
            Object contentType = "text/xml; charset=";
            // A charset configured on the delegate under jbroker.web.charset takes precedence, and
            // utf-8 is used only when that property is absent.
            String charset = (String)this._getDelegate().getProperty("jbroker.web.charset");
            if(charset == null) {
               charset = "utf-8";
            }

            // Joins the prefix and the charset; with no configured charset the result is
            // "text/xml; charset=utf-8", and with "iso-8859-1" configured it is "text/xml;
            // charset=iso-8859-1".
            contentType = (new StringBuffer()).append((String)contentType).append(charset).toString();
            this._getDelegate().setProperty("http.content.type", contentType);
            // This runs after the soapAction and content-type settings, so the property set handed
            // to the request already contains them along with the operation name.
            call._setProperties(this._getDelegate().getProperties());
            Object val = null;
            ((OutputStream)call).writeObject(binding, "urn:uddi-org:api_v2", "find_binding", "urn:uddi-org:api_v2", "find_binding");
            in = this._invoke(call);

            try {
               // The result class is loaded on the first call and reused afterwards; the element
               // read must be bindingDetail in urn:uddi-org:api_v2, matching the tm8 entry of the
               // mapping table.
               val = (BindingDetail)in.readObject(bindingDetailClass == null?(bindingDetailClass = loadClass("com.syrorio.uddi.api_v2.BindingDetail")):bindingDetailClass, "urn:uddi-org:api_v2", "bindingDetail");
            } catch (EOFException eof) {
               // A reply that ends before any bindingDetail element produces a null return instead
               // of an exception, so callers have to check the result for null.
               val = null;
            }

            result = (BindingDetail)val;
         } catch (ApplicationException e) {
            // An ApplicationException means the server answered with a fault; it exposes the
            // fault's qualified name, a stream over its detail and the fault string, and the
            // branches below pick one of these based on the name.
            try {
               QName name = e.getQName();
               InputStream faultIn = e.getInputStream();
               // A fault without a name cannot be matched against dispositionReport, so it is
               // reported as a generic server failure; since RemoteException extends IOException,
               // it is caught by the IOException handler of this block and passed through
               // mapToRemote.
               if(name == null) {
                  e.getDetail();
                  throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(e.getFaultString()).toString(), e);
               }

               // Both the namespace and the local part must match; a dispositionReport fault in
               // any other namespace falls through to the generic RemoteException branch.
               if(name.getNamespaceURI().equals("urn:uddi-org:api_v2") && name.getLocalPart().equals("dispositionReport")) {
                  Object report = null;

                  try {
                     // The detail is read from the fault's own stream, not from the response
                     // stream in, and the class argument selects the exception type, which matches
                     // the tm91 entry rather than tm35, although both entries use the element name
                     // dispositionReport.
                     report = (DispositionReport_Exception)faultIn.readObject(dispositionReportExceptionClass == null?(dispositionReportExceptionClass = loadClass("com.syrorio.uddi.api_v2.DispositionReport_Exception")):dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
                  } catch (EOFException eof) {
                     // A fault whose detail stream ends early cannot be rebuilt into a report, so
                     // a ServiceException with a fixed message is thrown instead of returning a
                     // report with no content.
                     throw new ServiceException("unable to read exception information from stream");
                  }

                  // Because this is thrown from inside a catch clause, the sibling catch of
                  // Throwable does not intercept it; it goes straight through the finally block,
                  // which closes the response stream if one was opened.
                  throw (DispositionReport_Exception)report;
               }

               e.getDetail();
               // The fault string is appended to a fixed prefix; for a fault string of "no such
               // key" the message reads "unknown exception at server no such key", and the
               // ApplicationException is attached as the cause.
               throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(e.getFaultString()).toString(), e);
            } catch (IOException ioe) {
               // Covers IOExceptions from reading the fault detail as well as the RemoteExceptions
               // built in the branches above, because RemoteException is a subclass of
               // IOException.
               throw ServiceException.mapToRemote(ioe);
            }
         } catch (Throwable t) {
            // Reached for any failure on the normal path, such as writing the argument, invoking,
            // reading the result, or the NoClassDefFoundError from loadClass; a ServiceException
            // is unwrapped first so that its target exception, and not the wrapper, is what gets
            // mapped.
            if(t instanceof ServiceException) {
               ServiceException se = (ServiceException)t;
               if(se.getTargetException() != null) {
                  t = se.getTargetException();
               }
            }

            // mapToRemote returns the exception to throw, and the throw is placed here; this
            // branch and the IOException branch above both go through this single conversion
            // point.
            throw ServiceException.mapToRemote(t);
         }
      } finally {
         // Closing in finally releases the response stream on success, on a returned null and on
         // every exception path alike.
         if(in != null) {
            try {
               in.close();
            } catch (IOException ioe) {
               // An IOException from close is mapped and thrown from the finally block; under Java
               // rules it replaces any exception already propagating and also discards a result
               // that was about to be returned.
               throw ServiceException.mapToRemote(ioe);
            }
         }

      }

      // On success result holds the decoded BindingDetail, or null when the reply contained no
      // bindingDetail element.
      return result;
   }

   /**
    * Runs the same cycle as findBinding for the get_businessDetail operation and decodes the
    * businessDetail element into a BusinessDetail; a dispositionReport fault becomes
    * DispositionReport_Exception, and other failures become RemoteException through mapToRemote.
    */
   public BusinessDetail getBusinessDetail(GetBusinessDetail detail) throws DispositionReport_Exception, RemoteException {
      // Assigned only after _invoke returns, which is why the finally block checks it for null
      // before closing.
      InputStream in = null;
      BusinessDetail result;

      try {
         try {
            // Each call overwrites the operation-name property on the delegate, so this
            // operation's settings take the place of whatever the previous operation on this stub
            // recorded there.
            this._getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api_v2", "get_businessDetail"));
            ClientRequest call = this._request("get_businessDetail", true, "literal", true, "\"get_businessDetail\"", "http://schemas.xmlsoap.org/soap/envelope/");
            this._getDelegate().setProperty("soapAction", "\"get_businessDetail\"");
            Object contentType = "text/xml; charset=";
            // The charset lookup happens on every call, so changing jbroker.web.charset on the
            // delegate between calls changes the content type of the next request.
            String charset = (String)this._getDelegate().getProperty("jbroker.web.charset");
            if(charset == null) {
               charset = "utf-8";
            }

            contentType = (new StringBuffer()).append((String)contentType).append(charset).toString();
            this._getDelegate().setProperty("http.content.type", contentType);
            // The request is built from the delegate's properties as they stand at this moment, so
            // anything set on the delegate after this point does not reach this request.
            call._setProperties(this._getDelegate().getProperties());
            Object val = null;
            ((OutputStream)call).writeObject(detail, "urn:uddi-org:api_v2", "get_businessDetail", "urn:uddi-org:api_v2", "get_businessDetail");
            in = this._invoke(call);

            try {
               // The first successful reply loads BusinessDetail through loadClass and stores it
               // in businessDetailClass; every later call skips the lookup because the field is no
               // longer null.
               val = (BusinessDetail)in.readObject(businessDetailClass == null?(businessDetailClass = loadClass("com.syrorio.uddi.api_v2.BusinessDetail")):businessDetailClass, "urn:uddi-org:api_v2", "businessDetail");
            } catch (EOFException eof) {
               // An empty reply returns null here just as in findBinding, so callers have to
               // handle a null BusinessDetail.
               val = null;
            }

            result = (BusinessDetail)val;
         } catch (ApplicationException e) {
            try {
               QName name = e.getQName();
               InputStream faultIn = e.getInputStream();
               if(name == null) {
                  e.getDetail();
                  throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(e.getFaultString()).toString(), e);
               }

               // The same two-part name test as in findBinding decides whether the fault becomes a
               // DispositionReport_Exception or a generic RemoteException.
               if(name.getNamespaceURI().equals("urn:uddi-org:api_v2") && name.getLocalPart().equals("dispositionReport")) {
                  Object report = null;

                  try {
                     report = (DispositionReport_Exception)faultIn.readObject(dispositionReportExceptionClass == null?(dispositionReportExceptionClass = loadClass("com.syrorio.uddi.api_v2.DispositionReport_Exception")):dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
                  } catch (EOFException eof) {
                     throw new ServiceException("unable to read exception information from stream");
                  }

                  throw (DispositionReport_Exception)report;
               }

               e.getDetail();
               throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(e.getFaultString()).toString(), e);
            } catch (IOException ioe) {
               throw ServiceException.mapToRemote(ioe);
            }
         } catch (Throwable t) {
            // The ServiceException is replaced by its target only when the target is not null; a
            // ServiceException with no target is mapped as it is.
            if(t instanceof ServiceException) {
               ServiceException se = (ServiceException)t;
               if(se.getTargetException() != null) {
                  t = se.getTargetException();
               }
            }

            throw ServiceException.mapToRemote(t);
         }
      } finally {
         if(in != null) {
            try {
               in.close();
            } catch (IOException ioe) {
               throw ServiceException.mapToRemote(ioe);
            }
         }

      }

      return result;
   }

   /**
    * Sends a GetTModelDetail as the get_tModelDetail element and decodes the tModelDetail reply,
    * which the tm82 table entry maps to TModelDetail; errors follow the same two routes as in the
    * other operations.
    */
   public TModelDetail getTModelDetail(GetTModelDetail detail) throws DispositionReport_Exception, RemoteException {
      InputStream in = null;
      TModelDetail result;

      try {
         try {
            this._getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api_v2", "get_tModelDetail"));
            ClientRequest call = this._request("get_tModelDetail", true, "literal", true, "\"get_tModelDetail\"", "http://schemas.xmlsoap.org/soap/envelope/");
            // Here the quoted action is "get_tModelDetail", and its mixed case has to match the
            // element name written by writeObject below exactly, because the names are compared as
            // plain strings.
            this._getDelegate().setProperty("soapAction", "\"get_tModelDetail\"");
            Object contentType = "text/xml; charset=";
            String charset = (String)this._getDelegate().getProperty("jbroker.web.charset");
            if(charset == null) {
               charset = "utf-8";
            }

            contentType = (new StringBuffer()).append((String)contentType).append(charset).toString();
            // The content type is rebuilt and stored on the delegate on every call rather than
            // once in the constructor, so it always reflects the current charset property.
            this._getDelegate().setProperty("http.content.type", contentType);
            call._setProperties(this._getDelegate().getProperties());
            Object val = null;
            ((OutputStream)call).writeObject(detail, "urn:uddi-org:api_v2", "get_tModelDetail", "urn:uddi-org:api_v2", "get_tModelDetail");
            in = this._invoke(call);

            try {
               // The local name tModelDetail starts with a lowercase t, which matches the tm82
               // entry exactly; a name that differs only in case would not match that entry.
               val = (TModelDetail)in.readObject(tModelDetailClass == null?(tModelDetailClass = loadClass("com.syrorio.uddi.api_v2.TModelDetail")):tModelDetailClass, "urn:uddi-org:api_v2", "tModelDetail");
            } catch (EOFException eof) {
               val = null;
            }

            // The cast of val succeeds for null, so an empty reply returns null without a
            // ClassCastException.
            result = (TModelDetail)val;
         } catch (ApplicationException e) {
            try {
               QName name = e.getQName();
               InputStream faultIn = e.getInputStream();
               if(name == null) {
                  e.getDetail();
                  throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(e.getFaultString()).toString(), e);
               }

               if(name.getNamespaceURI().equals("urn:uddi-org:api_v2") && name.getLocalPart().equals("dispositionReport")) {
                  Object report = null;

                  try {
                     // The dispositionReportExceptionClass cache is shared with the other nine
                     // operations, so whichever operation first receives a report fault loads the
                     // class for all of them.
                     report = (DispositionReport_Exception)faultIn.readObject(dispositionReportExceptionClass == null?(dispositionReportExceptionClass = loadClass("com.syrorio.uddi.api_v2.DispositionReport_Exception")):dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
                  } catch (EOFException eof) {
                     throw new ServiceException("unable to read exception information from stream");
                  }

                  throw (DispositionReport_Exception)report;
               }

               e.getDetail();
               throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(e.getFaultString()).toString(), e);
            } catch (IOException ioe) {
               throw ServiceException.mapToRemote(ioe);
            }
         } catch (Throwable t) {
            if(t instanceof ServiceException) {
               ServiceException se = (ServiceException)t;
               if(se.getTargetException() != null) {
                  // A ServiceException thrown while writing, invoking or reading arrives here, and
                  // its target exception is what the caller finally receives after mapping.
                  t = se.getTargetException();
               }
            }

            throw ServiceException.mapToRemote(t);
         }
      } finally {
         if(in != null) {
            try {
               in.close();
            } catch (IOException ioe) {
               throw ServiceException.mapToRemote(ioe);
            }
         }

      }

      return result;
   }

   /**
    * Asks for binding details with a GetBindingDetail and reads the same bindingDetail element and
    * BindingDetail class as findBinding, which is why the two methods share one cached Class
    * field.
    */
   public BindingDetail getBindingDetail(GetBindingDetail detail) throws DispositionReport_Exception, RemoteException {
      InputStream in = null;
      BindingDetail result;

      try {
         try {
            this._getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api_v2", "get_bindingDetail"));
            ClientRequest call = this._request("get_bindingDetail", true, "literal", true, "\"get_bindingDetail\"", "http://schemas.xmlsoap.org/soap/envelope/");
            this._getDelegate().setProperty("soapAction", "\"get_bindingDetail\"");
            Object contentType = "text/xml; charset=";
            // The charset comes from the delegate's properties and is cast to String, so the
            // property must hold a String or the call fails with a ClassCastException that the
            // Throwable handler then maps.
            String charset = (String)this._getDelegate().getProperty("jbroker.web.charset");
            if(charset == null) {
               charset = "utf-8";
            }

            contentType = (new StringBuffer()).append((String)contentType).append(charset).toString();
            this._getDelegate().setProperty("http.content.type", contentType);
            call._setProperties(this._getDelegate().getProperties());
            Object val = null;
            ((OutputStream)call).writeObject(detail, "urn:uddi-org:api_v2", "get_bindingDetail", "urn:uddi-org:api_v2", "get_bindingDetail");
            in = this._invoke(call);

            try {
               // If findBinding has already run, bindingDetailClass is set and no class lookup
               // happens here; the reverse holds as well.
               val = (BindingDetail)in.readObject(bindingDetailClass == null?(bindingDetailClass = loadClass("com.syrorio.uddi.api_v2.BindingDetail")):bindingDetailClass, "urn:uddi-org:api_v2", "bindingDetail");
            } catch (EOFException eof) {
               // The null result for an empty reply is the same outcome findBinding produces for
               // the same element.
               val = null;
            }

            result = (BindingDetail)val;
         } catch (ApplicationException e) {
            try {
               QName name = e.getQName();
               InputStream faultIn = e.getInputStream();
               if(name == null) {
                  e.getDetail();
                  throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(e.getFaultString()).toString(), e);
               }

               // Only a fault whose qualified name matches urn:uddi-org:api_v2 and
               // dispositionReport is decoded into the declared checked exception of this method.
               if(name.getNamespaceURI().equals("urn:uddi-org:api_v2") && name.getLocalPart().equals("dispositionReport")) {
                  Object report = null;

                  try {
                     report = (DispositionReport_Exception)faultIn.readObject(dispositionReportExceptionClass == null?(dispositionReportExceptionClass = loadClass("com.syrorio.uddi.api_v2.DispositionReport_Exception")):dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
                  } catch (EOFException eof) {
                     throw new ServiceException("unable to read exception information from stream");
                  }

                  throw (DispositionReport_Exception)report;
               }

               e.getDetail();
               throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(e.getFaultString()).toString(), e);
            } catch (IOException ioe) {
               throw ServiceException.mapToRemote(ioe);
            }
         } catch (Throwable t) {
            if(t instanceof ServiceException) {
               ServiceException se = (ServiceException)t;
               if(se.getTargetException() != null) {
                  t = se.getTargetException();
               }
            }

            throw ServiceException.mapToRemote(t);
         }
      } finally {
         // The finally block runs even when the ApplicationException branch throws, so a response
         // stream opened by _invoke is still closed before the exception reaches the caller.
         if(in != null) {
            try {
               in.close();
            } catch (IOException ioe) {
               throw ServiceException.mapToRemote(ioe);
            }
         }

      }

      return result;
   }

   /**
    * Sends a GetBusinessDetailExt as get_businessDetailExt and decodes the businessDetailExt
    * element into a BusinessDetailExt through the tm13 mapping; empty replies give null and faults
    * follow the shared rules.
    */
   public BusinessDetailExt getBusinessDetailExt(GetBusinessDetailExt ext) throws DispositionReport_Exception, RemoteException {
      InputStream in = null;
      BusinessDetailExt result;

      try {
         try {
            this._getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api_v2", "get_businessDetailExt"));
            ClientRequest call = this._request("get_businessDetailExt", true, "literal", true, "\"get_businessDetailExt\"", "http://schemas.xmlsoap.org/soap/envelope/");
            // The quoted SOAP action for this operation is "get_businessDetailExt" with the quotes
            // included, and it is stored under the same soapAction key every other operation
            // writes to.
            this._getDelegate().setProperty("soapAction", "\"get_businessDetailExt\"");
            Object contentType = "text/xml; charset=";
            String charset = (String)this._getDelegate().getProperty("jbroker.web.charset");
            if(charset == null) {
               charset = "utf-8";
            }

            // With no charset configured this again yields "text/xml; charset=utf-8"; the prefix
            // already ends with "charset=", so the charset value is appended directly with no
            // separator.
            contentType = (new StringBuffer()).append((String)contentType).append(charset).toString();
            this._getDelegate().setProperty("http.content.type", contentType);
            call._setProperties(this._getDelegate().getProperties());
            Object val = null;
            ((OutputStream)call).writeObject(ext, "urn:uddi-org:api_v2", "get_businessDetailExt", "urn:uddi-org:api_v2", "get_businessDetailExt");
            in = this._invoke(call);

            try {
               // The argument name ext is unrelated to the element being read: the reply must
               // contain businessDetailExt in urn:uddi-org:api_v2 for decoding to succeed.
               val = (BusinessDetailExt)in.readObject(businessDetailExtClass == null?(businessDetailExtClass = loadClass("com.syrorio.uddi.api_v2.BusinessDetailExt")):businessDetailExtClass, "urn:uddi-org:api_v2", "businessDetailExt");
            } catch (EOFException eof) {
               val = null;
            }

            result = (BusinessDetailExt)val;
         } catch (ApplicationException e) {
            try {
               QName name = e.getQName();
               InputStream faultIn = e.getInputStream();
               if(name == null) {
                  e.getDetail();
                  throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(e.getFaultString()).toString(), e);
               }

               if(name.getNamespaceURI().equals("urn:uddi-org:api_v2") && name.getLocalPart().equals("dispositionReport")) {
                  Object report = null;

                  try {
                     // The class is resolved by name through loadClass, so a missing
                     // DispositionReport_Exception class becomes a NoClassDefFoundError thrown
                     // from inside this fault handler.
                     report = (DispositionReport_Exception)faultIn.readObject(dispositionReportExceptionClass == null?(dispositionReportExceptionClass = loadClass("com.syrorio.uddi.api_v2.DispositionReport_Exception")):dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
                  } catch (EOFException eof) {
                     throw new ServiceException("unable to read exception information from stream");
                  }

                  throw (DispositionReport_Exception)report;
               }

               e.getDetail();
               throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(e.getFaultString()).toString(), e);
            } catch (IOException ioe) {
               throw ServiceException.mapToRemote(ioe);
            }
         } catch (Throwable t) {
            // Exceptions of any other type pass to mapToRemote unchanged, so the caller sees
            // whatever conversion mapToRemote performs for them.
            if(t instanceof ServiceException) {
               ServiceException se = (ServiceException)t;
               if(se.getTargetException() != null) {
                  t = se.getTargetException();
               }
            }

            throw ServiceException.mapToRemote(t);
         }
      } finally {
         if(in != null) {
            try {
               in.close();
            } catch (IOException ioe) {
               throw ServiceException.mapToRemote(ioe);
            }
         }

      }

      return result;
   }

   /**
    * Sends a GetServiceDetail as get_serviceDetail and decodes the serviceDetail element into a
    * ServiceDetail through the tm73 mapping; it follows the findBinding pattern line for line.
    */
   public ServiceDetail getServiceDetail(GetServiceDetail detail) throws DispositionReport_Exception, RemoteException {
      InputStream in = null;
      ServiceDetail result;

      try {
         try {
            this._getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api_v2", "get_serviceDetail"));
            ClientRequest call = this._request("get_serviceDetail", true, "literal", true, "\"get_serviceDetail\"", "http://schemas.xmlsoap.org/soap/envelope/");
            // The quoted action written here must stay equal to the action string passed to
            // _request just above, since both are set on every call of this operation.
            this._getDelegate().setProperty("soapAction", "\"get_serviceDetail\"");
            Object contentType = "text/xml; charset=";
            String charset = (String)this._getDelegate().getProperty("jbroker.web.charset");
            if(charset == null) {
               charset = "utf-8";
            }

            contentType = (new StringBuffer()).append((String)contentType).append(charset).toString();
            this._getDelegate().setProperty("http.content.type", contentType);
            // This must follow the content-type setting just above; moving it earlier would build
            // the request from properties that still hold the previous operation's content type.
            call._setProperties(this._getDelegate().getProperties());
            Object val = null;
            ((OutputStream)call).writeObject(detail, "urn:uddi-org:api_v2", "get_serviceDetail", "urn:uddi-org:api_v2", "get_serviceDetail");
            in = this._invoke(call);

            try {
               // The serviceDetail element name comes from the reply body, so a reply carrying a
               // different element does not match what this method reads.
               val = (ServiceDetail)in.readObject(serviceDetailClass == null?(serviceDetailClass = loadClass("com.syrorio.uddi.api_v2.ServiceDetail")):serviceDetailClass, "urn:uddi-org:api_v2", "serviceDetail");
            } catch (EOFException eof) {
               // A reply stream that ends early produces null here; other read failures are not
               // EOFExceptions and instead reach the Throwable handler, which maps them.
               val = null;
            }

            result = (ServiceDetail)val;
         } catch (ApplicationException e) {
            try {
               QName name = e.getQName();
               InputStream faultIn = e.getInputStream();
               if(name == null) {
                  e.getDetail();
                  throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(e.getFaultString()).toString(), e);
               }

               if(name.getNamespaceURI().equals("urn:uddi-org:api_v2") && name.getLocalPart().equals("dispositionReport")) {
                  Object report = null;

                  try {
                     report = (DispositionReport_Exception)faultIn.readObject(dispositionReportExceptionClass == null?(dispositionReportExceptionClass = loadClass("com.syrorio.uddi.api_v2.DispositionReport_Exception")):dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
                  } catch (EOFException eof) {
                     throw new ServiceException("unable to read exception information from stream");
                  }

                  throw (DispositionReport_Exception)report;
               }

               // A named fault that is not a dispositionReport ends in the generic branch, and the
               // fault string is embedded in the RemoteException message.
               e.getDetail();
               throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(e.getFaultString()).toString(), e);
            } catch (IOException ioe) {
               throw ServiceException.mapToRemote(ioe);
            }
         } catch (Throwable t) {
            if(t instanceof ServiceException) {
               ServiceException se = (ServiceException)t;
               if(se.getTargetException() != null) {
                  t = se.getTargetException();
               }
            }

            throw ServiceException.mapToRemote(t);
         }
      } finally {
         // The response stream is closed only after the result has been read, so the returned
         // ServiceDetail no longer depends on the stream.
         if(in != null) {
            try {
               in.close();
            } catch (IOException ioe) {
               throw ServiceException.mapToRemote(ioe);
            }
         }

      }

      return result;
   }

   /**
    * Sends a FindTModel as find_tModel and decodes a tModelList into TModelList through the tm88
    * entry; an empty reply gives null, and faults are handled as in the other operations.
    */
   public TModelList findTModel(FindTModel model) throws DispositionReport_Exception, RemoteException {
      InputStream in = null;
      TModelList result;

      try {
         try {
            this._getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api_v2", "find_tModel"));
            ClientRequest call = this._request("find_tModel", true, "literal", true, "\"find_tModel\"", "http://schemas.xmlsoap.org/soap/envelope/");
            // The soapAction property is written to the delegate after _request has already been
            // given the same quoted string, so both copies are set before the properties are
            // handed to the request.
            this._getDelegate().setProperty("soapAction", "\"find_tModel\"");
            Object contentType = "text/xml; charset=";
            String charset = (String)this._getDelegate().getProperty("jbroker.web.charset");
            if(charset == null) {
               charset = "utf-8";
            }

            contentType = (new StringBuffer()).append((String)contentType).append(charset).toString();
            this._getDelegate().setProperty("http.content.type", contentType);
            call._setProperties(this._getDelegate().getProperties());
            Object val = null;
            ((OutputStream)call).writeObject(model, "urn:uddi-org:api_v2", "find_tModel", "urn:uddi-org:api_v2", "find_tModel");
            in = this._invoke(call);

            try {
               // tModelListClass is used by this method only, so it stays null until findTModel
               // first succeeds in reading a reply.
               val = (TModelList)in.readObject(tModelListClass == null?(tModelListClass = loadClass("com.syrorio.uddi.api_v2.TModelList")):tModelListClass, "urn:uddi-org:api_v2", "tModelList");
            } catch (EOFException eof) {
               val = null;
            }

            result = (TModelList)val;
         } catch (ApplicationException e) {
            try {
               QName name = e.getQName();
               InputStream faultIn = e.getInputStream();
               if(name == null) {
                  e.getDetail();
                  throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(e.getFaultString()).toString(), e);
               }

               // The namespace checked here is the api_v2 one, not the inquiry_v2 port namespace
               // held in portNs.
               if(name.getNamespaceURI().equals("urn:uddi-org:api_v2") && name.getLocalPart().equals("dispositionReport")) {
                  Object report = null;

                  try {
                     // The detail stream of the fault is read exactly once here; after that, the
                     // report object is thrown directly and not wrapped.
                     report = (DispositionReport_Exception)faultIn.readObject(dispositionReportExceptionClass == null?(dispositionReportExceptionClass = loadClass("com.syrorio.uddi.api_v2.DispositionReport_Exception")):dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
                  } catch (EOFException eof) {
                     throw new ServiceException("unable to read exception information from stream");
                  }

                  throw (DispositionReport_Exception)report;
               }

               e.getDetail();
               throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(e.getFaultString()).toString(), e);
            } catch (IOException ioe) {
               throw ServiceException.mapToRemote(ioe);
            }
         } catch (Throwable t) {
            // The unwrapping looks only one level deep: a target that is itself a ServiceException
            // is mapped as it is, without unwrapping it again.
            if(t instanceof ServiceException) {
               ServiceException se = (ServiceException)t;
               if(se.getTargetException() != null) {
                  t = se.getTargetException();
               }
            }

            throw ServiceException.mapToRemote(t);
         }
      } finally {
         if(in != null) {
            try {
               in.close();
            } catch (IOException ioe) {
               throw ServiceException.mapToRemote(ioe);
            }
         }

      }

      return result;
   }

   /**
    * Sends a FindBusiness as find_business and decodes the businessList element into BusinessList
    * through the tm19 entry; it follows the shared request, fault and close rules of the other
    * operations.
    */
   public BusinessList findBusiness(FindBusiness business) throws DispositionReport_Exception, RemoteException {
      InputStream in = null;
      BusinessList result;

      try {
         try {
            this._getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api_v2", "find_business"));
            ClientRequest call = this._request("find_business", true, "literal", true, "\"find_business\"", "http://schemas.xmlsoap.org/soap/envelope/");
            this._getDelegate().setProperty("soapAction", "\"find_business\"");
            Object contentType = "text/xml; charset=";
            // With jbroker.web.charset set to "UTF-16" the content type becomes "text/xml;
            // charset=UTF-16", and the value is used as given without being checked.
            String charset = (String)this._getDelegate().getProperty("jbroker.web.charset");
            if(charset == null) {
               charset = "utf-8";
            }

            contentType = (new StringBuffer()).append((String)contentType).append(charset).toString();
            this._getDelegate().setProperty("http.content.type", contentType);
            call._setProperties(this._getDelegate().getProperties());
            Object val = null;
            ((OutputStream)call).writeObject(business, "urn:uddi-org:api_v2", "find_business", "urn:uddi-org:api_v2", "find_business");
            in = this._invoke(call);

            try {
               // The first successful reply loads BusinessList and stores it in businessListClass;
               // a ClassNotFoundException during that load becomes NoClassDefFoundError and is
               // then mapped by the Throwable handler.
               val = (BusinessList)in.readObject(businessListClass == null?(businessListClass = loadClass("com.syrorio.uddi.api_v2.BusinessList")):businessListClass, "urn:uddi-org:api_v2", "businessList");
            } catch (EOFException eof) {
               val = null;
            }

            result = (BusinessList)val;
         } catch (ApplicationException e) {
            try {
               QName name = e.getQName();
               InputStream faultIn = e.getInputStream();
               // A fault without a qualified name is reported with the prefix "unknown exception
               // at server" plus its fault string, because nothing else identifies it.
               if(name == null) {
                  e.getDetail();
                  throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(e.getFaultString()).toString(), e);
               }

               if(name.getNamespaceURI().equals("urn:uddi-org:api_v2") && name.getLocalPart().equals("dispositionReport")) {
                  Object report = null;

                  try {
                     report = (DispositionReport_Exception)faultIn.readObject(dispositionReportExceptionClass == null?(dispositionReportExceptionClass = loadClass("com.syrorio.uddi.api_v2.DispositionReport_Exception")):dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
                  } catch (EOFException eof) {
                     throw new ServiceException("unable to read exception information from stream");
                  }

                  throw (DispositionReport_Exception)report;
               }

               e.getDetail();
               throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(e.getFaultString()).toString(), e);
            } catch (IOException ioe) {
               throw ServiceException.mapToRemote(ioe);
            }
         } catch (Throwable t) {
            // Because DispositionReport_Exception is thrown from within the ApplicationException
            // clause, it never reaches this handler, so only failures on the normal path are
            // mapped here.
            if(t instanceof ServiceException) {
               ServiceException se = (ServiceException)t;
               if(se.getTargetException() != null) {
                  t = se.getTargetException();
               }
            }

            throw ServiceException.mapToRemote(t);
         }
      } finally {
         if(in != null) {
            try {
               in.close();
            } catch (IOException ioe) {
               throw ServiceException.mapToRemote(ioe);
            }
         }

      }

      return result;
   }

   /**
    * Sends a FindRelatedBusinesses as find_relatedBusinesses and decodes relatedBusinessesList
    * into RelatedBusinessesList through tm67; it is the only operation whose result class name
    * contains "Businesses" in the plural.
    */
   public RelatedBusinessesList findRelatedBusinesses(FindRelatedBusinesses businesses) throws DispositionReport_Exception, RemoteException {
      InputStream in = null;
      RelatedBusinessesList result;

      try {
         try {
            this._getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api_v2", "find_relatedBusinesses"));
            ClientRequest call = this._request("find_relatedBusinesses", true, "literal", true, "\"find_relatedBusinesses\"", "http://schemas.xmlsoap.org/soap/envelope/");
            // The action and the element name both use the plural form find_relatedBusinesses, and
            // both must match the tm41 entry that maps the request class.
            this._getDelegate().setProperty("soapAction", "\"find_relatedBusinesses\"");
            Object contentType = "text/xml; charset=";
            String charset = (String)this._getDelegate().getProperty("jbroker.web.charset");
            if(charset == null) {
               charset = "utf-8";
            }

            contentType = (new StringBuffer()).append((String)contentType).append(charset).toString();
            this._getDelegate().setProperty("http.content.type", contentType);
            call._setProperties(this._getDelegate().getProperties());
            Object val = null;
            ((OutputStream)call).writeObject(businesses, "urn:uddi-org:api_v2", "find_relatedBusinesses", "urn:uddi-org:api_v2", "find_relatedBusinesses");
            in = this._invoke(call);

            try {
               // The element read is relatedBusinessesList; the similarly named
               // relatedBusinessInfos and relatedBusinessInfo entries map nested parts of the
               // result, not the top-level reply.
               val = (RelatedBusinessesList)in.readObject(relatedBusinessesListClass == null?(relatedBusinessesListClass = loadClass("com.syrorio.uddi.api_v2.RelatedBusinessesList")):relatedBusinessesListClass, "urn:uddi-org:api_v2", "relatedBusinessesList");
            } catch (EOFException eof) {
               // A missing result element makes the method return null, just as the other
               // operations do.
               val = null;
            }

            result = (RelatedBusinessesList)val;
         } catch (ApplicationException e) {
            try {
               QName name = e.getQName();
               InputStream faultIn = e.getInputStream();
               if(name == null) {
                  e.getDetail();
                  throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(e.getFaultString()).toString(), e);
               }

               // The fault name test is the same for every operation, so a dispositionReport fault
               // from this operation is decoded with the same class and the same element name.
               if(name.getNamespaceURI().equals("urn:uddi-org:api_v2") && name.getLocalPart().equals("dispositionReport")) {
                  Object report = null;

                  try {
                     report = (DispositionReport_Exception)faultIn.readObject(dispositionReportExceptionClass == null?(dispositionReportExceptionClass = loadClass("com.syrorio.uddi.api_v2.DispositionReport_Exception")):dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
                  } catch (EOFException eof) {
                     throw new ServiceException("unable to read exception information from stream");
                  }

                  throw (DispositionReport_Exception)report;
               }

               e.getDetail();
               throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(e.getFaultString()).toString(), e);
            } catch (IOException ioe) {
               throw ServiceException.mapToRemote(ioe);
            }
         } catch (Throwable t) {
            if(t instanceof ServiceException) {
               ServiceException se = (ServiceException)t;
               if(se.getTargetException() != null) {
                  t = se.getTargetException();
               }
            }

            throw ServiceException.mapToRemote(t);
         }
      } finally {
         // The stream is closed whether the result was decoded, came back null, or the fault path
         // threw.
         if(in != null) {
            try {
               in.close();
            } catch (IOException ioe) {
               throw ServiceException.mapToRemote(ioe);
            }
         }

      }

      return result;
   }

   /**
    * Sends a FindService as find_service and decodes the serviceList element into ServiceList
    * through tm77; it is the last of the ten operations and uses the same flow as findBinding.
    */
   public ServiceList findService(FindService service) throws DispositionReport_Exception, RemoteException {
      InputStream in = null;
      ServiceList result;

      try {
         try {
            this._getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api_v2", "find_service"));
            ClientRequest call = this._request("find_service", true, "literal", true, "\"find_service\"", "http://schemas.xmlsoap.org/soap/envelope/");
            // Once this call returns, the delegate keeps soapAction set to the quoted find_service
            // action until another operation on this stub overwrites it.
            this._getDelegate().setProperty("soapAction", "\"find_service\"");
            Object contentType = "text/xml; charset=";
            String charset = (String)this._getDelegate().getProperty("jbroker.web.charset");
            if(charset == null) {
               charset = "utf-8";
            }

            contentType = (new StringBuffer()).append((String)contentType).append(charset).toString();
            this._getDelegate().setProperty("http.content.type", contentType);
            call._setProperties(this._getDelegate().getProperties());
            Object val = null;
            ((OutputStream)call).writeObject(service, "urn:uddi-org:api_v2", "find_service", "urn:uddi-org:api_v2", "find_service");
            in = this._invoke(call);

            try {
               // serviceListClass is separate from serviceDetailClass because find_service and
               // get_serviceDetail return different elements and different result classes.
               val = (ServiceList)in.readObject(serviceListClass == null?(serviceListClass = loadClass("com.syrorio.uddi.api_v2.ServiceList")):serviceListClass, "urn:uddi-org:api_v2", "serviceList");
            } catch (EOFException eof) {
               val = null;
            }

            result = (ServiceList)val;
         } catch (ApplicationException e) {
            try {
               QName name = e.getQName();
               InputStream faultIn = e.getInputStream();
               if(name == null) {
                  e.getDetail();
                  throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(e.getFaultString()).toString(), e);
               }

               if(name.getNamespaceURI().equals("urn:uddi-org:api_v2") && name.getLocalPart().equals("dispositionReport")) {
                  Object report = null;

                  try {
                     // The report is read with the fault's own stream, so the stream held in in,
                     // which is still null on a fault raised during _invoke, is not involved.
                     report = (DispositionReport_Exception)faultIn.readObject(dispositionReportExceptionClass == null?(dispositionReportExceptionClass = loadClass("com.syrorio.uddi.api_v2.DispositionReport_Exception")):dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
                  } catch (EOFException eof) {
                     throw new ServiceException("unable to read exception information from stream");
                  }

                  throw (DispositionReport_Exception)report;
               }

               e.getDetail();
               throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(e.getFaultString()).toString(), e);
            } catch (IOException ioe) {
               throw ServiceException.mapToRemote(ioe);
            }
         } catch (Throwable t) {
            // The mapping here is the same as in every other operation, so all ten methods report
            // failures on the normal path in one consistent way.
            if(t instanceof ServiceException) {
               ServiceException se = (ServiceException)t;
               if(se.getTargetException() != null) {
                  t = se.getTargetException();
               }
            }

            throw ServiceException.mapToRemote(t);
         }
      } finally {
         // The null check matters when _invoke itself fails, because in is then never assigned and
         // close must not be called on it.
         if(in != null) {
            try {
               in.close();
            } catch (IOException ioe) {
               throw ServiceException.mapToRemote(ioe);
            }
         }

      }

      return result;
   }

   /**
    * Resolves a class through Class.forName, which uses the class loader that defined this stub; a
    * missing class is turned into NoClassDefFoundError, an Error, so the operation methods need no
    * checked-exception handling for it.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException ex) {
         // Only the message of the ClassNotFoundException is carried over, which is normally the
         // name of the class that could not be found.
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   static {
      // Uses the inquiry_v2 namespace and portName, giving the port type
      // {urn:uddi-org:inquiry_v2}Inquire that every constructor passes to the Stub base class.
      _portType = new QName("urn:uddi-org:inquiry_v2", portName);
      // A zero-length array, so each instance starts with no binding entries supplied by this
      // class.
      _bindings = new Binding[0];
      // Properties is hash-based, so the order in which the entries below are added has no effect;
      // keys must stay unique, because putting an existing key replaces the earlier value without
      // any warning.
      _tmprops = new Properties();
      // A typical entry: the request class FindBinding, its marshaler named twice, the namespace
      // urn:uddi-org:api_v2, the element find_binding that findBinding writes, and the trailing
      // "none".
      _tmprops.put("tm39", "com.syrorio.uddi.api_v2.FindBinding com.syrorio.uddi.api_v2.FindBindingMarshaler com.syrorio.uddi.api_v2.FindBindingMarshaler urn:uddi-org:api_v2 find_binding none");
      _tmprops.put("tm38", "com.syrorio.uddi.api_v2.FindQualifiers com.syrorio.uddi.api_v2.FindQualifiersMarshaler com.syrorio.uddi.api_v2.FindQualifiersMarshaler urn:uddi-org:api_v2 findQualifiers none");
      _tmprops.put("tm37", "com.syrorio.uddi.api_v2.ErrInfo com.syrorio.uddi.api_v2.ErrInfoMarshaler com.syrorio.uddi.api_v2.ErrInfoMarshaler urn:uddi-org:api_v2 errInfo none");
      _tmprops.put("tm36", "com.syrorio.uddi.api_v2.Email com.syrorio.uddi.api_v2.EmailMarshaler com.syrorio.uddi.api_v2.EmailMarshaler urn:uddi-org:api_v2 email none");
      // This entry and tm91 share the element name dispositionReport; they are told apart by their
      // Java classes, and the fault path reads with the DispositionReport_Exception class.
      _tmprops.put("tm35", "com.syrorio.uddi.api_v2.DispositionReport_Type com.syrorio.uddi.api_v2.DispositionReport_TypeMarshaler com.syrorio.uddi.api_v2.DispositionReport_TypeMarshaler urn:uddi-org:api_v2 dispositionReport none");
      _tmprops.put("tm34", "com.syrorio.uddi.api_v2.DiscoveryURLs com.syrorio.uddi.api_v2.DiscoveryURLsMarshaler com.syrorio.uddi.api_v2.DiscoveryURLsMarshaler urn:uddi-org:api_v2 discoveryURLs none");
      _tmprops.put("tm33", "com.syrorio.uddi.api_v2.DiscoveryURL com.syrorio.uddi.api_v2.DiscoveryURLMarshaler com.syrorio.uddi.api_v2.DiscoveryURLMarshaler urn:uddi-org:api_v2 discoveryURL none");
      _tmprops.put("tm32", "com.syrorio.uddi.api_v2.DiscardAuthToken com.syrorio.uddi.api_v2.DiscardAuthTokenMarshaler com.syrorio.uddi.api_v2.DiscardAuthTokenMarshaler urn:uddi-org:api_v2 discard_authToken none");
      _tmprops.put("tm31", "com.syrorio.uddi.api_v2.Direction com.syrorio.uddi.api_v2.DirectionMarshaler com.syrorio.uddi.api_v2.DirectionMarshaler urn:uddi-org:api_v2 direction none");
      _tmprops.put("tm30", "com.syrorio.uddi.api_v2.Description com.syrorio.uddi.api_v2.DescriptionMarshaler com.syrorio.uddi.api_v2.DescriptionMarshaler urn:uddi-org:api_v2 description none");
      // This mapping serves the fault path of every operation: the class the operations pass when
      // decoding a dispositionReport fault is the first field of this entry.
      _tmprops.put("tm91", "com.syrorio.uddi.api_v2.DispositionReport_Exception com.syrorio.uddi.api_v2.DispositionReport_ExceptionMarshaler com.syrorio.uddi.api_v2.DispositionReport_ExceptionMarshaler urn:uddi-org:api_v2 dispositionReport none");
      _tmprops.put("tm90", "com.syrorio.uddi.api_v2.ValidateValues com.syrorio.uddi.api_v2.ValidateValuesMarshaler com.syrorio.uddi.api_v2.ValidateValuesMarshaler urn:uddi-org:api_v2 validate_values none");
      _tmprops.put("tm29", "com.syrorio.uddi.api_v2.DeleteTModel com.syrorio.uddi.api_v2.DeleteTModelMarshaler com.syrorio.uddi.api_v2.DeleteTModelMarshaler urn:uddi-org:api_v2 delete_tModel none");
      _tmprops.put("tm28", "com.syrorio.uddi.api_v2.DeleteService com.syrorio.uddi.api_v2.DeleteServiceMarshaler com.syrorio.uddi.api_v2.DeleteServiceMarshaler urn:uddi-org:api_v2 delete_service none");
      _tmprops.put("tm27", "com.syrorio.uddi.api_v2.DeletePublisherAssertions com.syrorio.uddi.api_v2.DeletePublisherAssertionsMarshaler com.syrorio.uddi.api_v2.DeletePublisherAssertionsMarshaler urn:uddi-org:api_v2 delete_publisherAssertions none");
      _tmprops.put("tm26", "com.syrorio.uddi.api_v2.DeleteBusiness com.syrorio.uddi.api_v2.DeleteBusinessMarshaler com.syrorio.uddi.api_v2.DeleteBusinessMarshaler urn:uddi-org:api_v2 delete_business none");
      _tmprops.put("tm25", "com.syrorio.uddi.api_v2.DeleteBinding com.syrorio.uddi.api_v2.DeleteBindingMarshaler com.syrorio.uddi.api_v2.DeleteBindingMarshaler urn:uddi-org:api_v2 delete_binding none");
      _tmprops.put("tm89", "com.syrorio.uddi.api_v2.Truncated com.syrorio.uddi.api_v2.TruncatedMarshaler com.syrorio.uddi.api_v2.TruncatedMarshaler urn:uddi-org:api_v2 truncated none");
      _tmprops.put("tm24", "com.syrorio.uddi.api_v2.Contacts com.syrorio.uddi.api_v2.ContactsMarshaler com.syrorio.uddi.api_v2.ContactsMarshaler urn:uddi-org:api_v2 contacts none");
      // Maps the tModelList element that findTModel reads to TModelList; changing the element name
      // here without changing it in findTModel would make the two disagree.
      _tmprops.put("tm88", "com.syrorio.uddi.api_v2.TModelList com.syrorio.uddi.api_v2.TModelListMarshaler com.syrorio.uddi.api_v2.TModelListMarshaler urn:uddi-org:api_v2 tModelList none");
      _tmprops.put("tm23", "com.syrorio.uddi.api_v2.Contact com.syrorio.uddi.api_v2.ContactMarshaler com.syrorio.uddi.api_v2.ContactMarshaler urn:uddi-org:api_v2 contact none");
      _tmprops.put("tm87", "com.syrorio.uddi.api_v2.TModelKey com.syrorio.uddi.api_v2.TModelKeyMarshaler com.syrorio.uddi.api_v2.TModelKeyMarshaler urn:uddi-org:api_v2 tModelKey none");
      _tmprops.put("tm22", "com.syrorio.uddi.api_v2.CategoryBag com.syrorio.uddi.api_v2.CategoryBagMarshaler com.syrorio.uddi.api_v2.CategoryBagMarshaler urn:uddi-org:api_v2 categoryBag none");
      _tmprops.put("tm86", "com.syrorio.uddi.api_v2.TModelInstanceInfo com.syrorio.uddi.api_v2.TModelInstanceInfoMarshaler com.syrorio.uddi.api_v2.TModelInstanceInfoMarshaler urn:uddi-org:api_v2 tModelInstanceInfo none");
      _tmprops.put("tm21", "com.syrorio.uddi.api_v2.BusinessServices com.syrorio.uddi.api_v2.BusinessServicesMarshaler com.syrorio.uddi.api_v2.BusinessServicesMarshaler urn:uddi-org:api_v2 businessServices none");
      _tmprops.put("tm85", "com.syrorio.uddi.api_v2.TModelInstanceDetails com.syrorio.uddi.api_v2.TModelInstanceDetailsMarshaler com.syrorio.uddi.api_v2.TModelInstanceDetailsMarshaler urn:uddi-org:api_v2 tModelInstanceDetails none");
      _tmprops.put("tm20", "com.syrorio.uddi.api_v2.BusinessService com.syrorio.uddi.api_v2.BusinessServiceMarshaler com.syrorio.uddi.api_v2.BusinessServiceMarshaler urn:uddi-org:api_v2 businessService none");
      _tmprops.put("tm84", "com.syrorio.uddi.api_v2.TModelInfos com.syrorio.uddi.api_v2.TModelInfosMarshaler com.syrorio.uddi.api_v2.TModelInfosMarshaler urn:uddi-org:api_v2 tModelInfos none");
      _tmprops.put("tm83", "com.syrorio.uddi.api_v2.TModelInfo com.syrorio.uddi.api_v2.TModelInfoMarshaler com.syrorio.uddi.api_v2.TModelInfoMarshaler urn:uddi-org:api_v2 tModelInfo none");
      // Maps the tModelDetail element that getTModelDetail reads to its result class, the only
      // path in this stub that returns a TModelDetail.
      _tmprops.put("tm82", "com.syrorio.uddi.api_v2.TModelDetail com.syrorio.uddi.api_v2.TModelDetailMarshaler com.syrorio.uddi.api_v2.TModelDetailMarshaler urn:uddi-org:api_v2 tModelDetail none");
      _tmprops.put("tm81", "com.syrorio.uddi.api_v2.TModelBag com.syrorio.uddi.api_v2.TModelBagMarshaler com.syrorio.uddi.api_v2.TModelBagMarshaler urn:uddi-org:api_v2 tModelBag none");
      _tmprops.put("tm80", "com.syrorio.uddi.api_v2.TModel com.syrorio.uddi.api_v2.TModelMarshaler com.syrorio.uddi.api_v2.TModelMarshaler urn:uddi-org:api_v2 tModel none");
      _tmprops.put("tm19", "com.syrorio.uddi.api_v2.BusinessList com.syrorio.uddi.api_v2.BusinessListMarshaler com.syrorio.uddi.api_v2.BusinessListMarshaler urn:uddi-org:api_v2 businessList none");
      _tmprops.put("tm18", "com.syrorio.uddi.api_v2.BusinessKey com.syrorio.uddi.api_v2.BusinessKeyMarshaler com.syrorio.uddi.api_v2.BusinessKeyMarshaler urn:uddi-org:api_v2 businessKey none");
      _tmprops.put("tm9", "com.syrorio.uddi.api_v2.BindingKey com.syrorio.uddi.api_v2.BindingKeyMarshaler com.syrorio.uddi.api_v2.BindingKeyMarshaler urn:uddi-org:api_v2 bindingKey none");
      _tmprops.put("tm17", "com.syrorio.uddi.api_v2.BusinessInfos com.syrorio.uddi.api_v2.BusinessInfosMarshaler com.syrorio.uddi.api_v2.BusinessInfosMarshaler urn:uddi-org:api_v2 businessInfos none");
      // The bindingDetail mapping serves both findBinding and getBindingDetail, since both
      // operations read this element into BindingDetail.
      _tmprops.put("tm8", "com.syrorio.uddi.api_v2.BindingDetail com.syrorio.uddi.api_v2.BindingDetailMarshaler com.syrorio.uddi.api_v2.BindingDetailMarshaler urn:uddi-org:api_v2 bindingDetail none");
      _tmprops.put("tm16", "com.syrorio.uddi.api_v2.BusinessInfo com.syrorio.uddi.api_v2.BusinessInfoMarshaler com.syrorio.uddi.api_v2.BusinessInfoMarshaler urn:uddi-org:api_v2 businessInfo none");
      _tmprops.put("tm7", "com.syrorio.uddi.api_v2.AuthToken com.syrorio.uddi.api_v2.AuthTokenMarshaler com.syrorio.uddi.api_v2.AuthTokenMarshaler urn:uddi-org:api_v2 authToken none");
      _tmprops.put("tm15", "com.syrorio.uddi.api_v2.BusinessEntityExt com.syrorio.uddi.api_v2.BusinessEntityExtMarshaler com.syrorio.uddi.api_v2.BusinessEntityExtMarshaler urn:uddi-org:api_v2 businessEntityExt none");
      _tmprops.put("tm6", "com.syrorio.uddi.api_v2.AssertionStatusReport com.syrorio.uddi.api_v2.AssertionStatusReportMarshaler com.syrorio.uddi.api_v2.AssertionStatusReportMarshaler urn:uddi-org:api_v2 assertionStatusReport none");
      _tmprops.put("tm79", "com.syrorio.uddi.api_v2.SharedRelationships com.syrorio.uddi.api_v2.SharedRelationshipsMarshaler com.syrorio.uddi.api_v2.SharedRelationshipsMarshaler urn:uddi-org:api_v2 sharedRelationships none");
      _tmprops.put("tm14", "com.syrorio.uddi.api_v2.BusinessEntity com.syrorio.uddi.api_v2.BusinessEntityMarshaler com.syrorio.uddi.api_v2.BusinessEntityMarshaler urn:uddi-org:api_v2 businessEntity none");
      _tmprops.put("tm5", "com.syrorio.uddi.api_v2.AssertionStatusItem com.syrorio.uddi.api_v2.AssertionStatusItemMarshaler com.syrorio.uddi.api_v2.AssertionStatusItemMarshaler urn:uddi-org:api_v2 assertionStatusItem none");
      _tmprops.put("tm78", "com.syrorio.uddi.api_v2.SetPublisherAssertions com.syrorio.uddi.api_v2.SetPublisherAssertionsMarshaler com.syrorio.uddi.api_v2.SetPublisherAssertionsMarshaler urn:uddi-org:api_v2 set_publisherAssertions none");
      // Maps businessDetailExt, the element getBusinessDetailExt reads, to BusinessDetailExt.
      _tmprops.put("tm13", "com.syrorio.uddi.api_v2.BusinessDetailExt com.syrorio.uddi.api_v2.BusinessDetailExtMarshaler com.syrorio.uddi.api_v2.BusinessDetailExtMarshaler urn:uddi-org:api_v2 businessDetailExt none");
      _tmprops.put("tm4", "com.syrorio.uddi.api_v2.AddressLine com.syrorio.uddi.api_v2.AddressLineMarshaler com.syrorio.uddi.api_v2.AddressLineMarshaler urn:uddi-org:api_v2 addressLine none");
      _tmprops.put("tm77", "com.syrorio.uddi.api_v2.ServiceList com.syrorio.uddi.api_v2.ServiceListMarshaler com.syrorio.uddi.api_v2.ServiceListMarshaler urn:uddi-org:api_v2 serviceList none");
      // Maps the businessDetail element read by getBusinessDetail; BusinessDetailExt has its own
      // separate entry, tm13.
      _tmprops.put("tm12", "com.syrorio.uddi.api_v2.BusinessDetail com.syrorio.uddi.api_v2.BusinessDetailMarshaler com.syrorio.uddi.api_v2.BusinessDetailMarshaler urn:uddi-org:api_v2 businessDetail none");
      _tmprops.put("tm3", "com.syrorio.uddi.api_v2.Address com.syrorio.uddi.api_v2.AddressMarshaler com.syrorio.uddi.api_v2.AddressMarshaler urn:uddi-org:api_v2 address none");
      _tmprops.put("tm76", "com.syrorio.uddi.api_v2.ServiceKey com.syrorio.uddi.api_v2.ServiceKeyMarshaler com.syrorio.uddi.api_v2.ServiceKeyMarshaler urn:uddi-org:api_v2 serviceKey none");
      _tmprops.put("tm11", "com.syrorio.uddi.api_v2.BindingTemplates com.syrorio.uddi.api_v2.BindingTemplatesMarshaler com.syrorio.uddi.api_v2.BindingTemplatesMarshaler urn:uddi-org:api_v2 bindingTemplates none");
      _tmprops.put("tm2", "com.syrorio.uddi.api_v2.AddPublisherAssertions com.syrorio.uddi.api_v2.AddPublisherAssertionsMarshaler com.syrorio.uddi.api_v2.AddPublisherAssertionsMarshaler urn:uddi-org:api_v2 add_publisherAssertions none");
      _tmprops.put("tm75", "com.syrorio.uddi.api_v2.ServiceInfos com.syrorio.uddi.api_v2.ServiceInfosMarshaler com.syrorio.uddi.api_v2.ServiceInfosMarshaler urn:uddi-org:api_v2 serviceInfos none");
      _tmprops.put("tm10", "com.syrorio.uddi.api_v2.BindingTemplate com.syrorio.uddi.api_v2.BindingTemplateMarshaler com.syrorio.uddi.api_v2.BindingTemplateMarshaler urn:uddi-org:api_v2 bindingTemplate none");
      _tmprops.put("tm1", "com.syrorio.uddi.api_v2.AccessPoint com.syrorio.uddi.api_v2.AccessPointMarshaler com.syrorio.uddi.api_v2.AccessPointMarshaler urn:uddi-org:api_v2 accessPoint none");
      _tmprops.put("tm74", "com.syrorio.uddi.api_v2.ServiceInfo com.syrorio.uddi.api_v2.ServiceInfoMarshaler com.syrorio.uddi.api_v2.ServiceInfoMarshaler urn:uddi-org:api_v2 serviceInfo none");
      // The key tm0 starts the numbering; the element URLType is the only one in the table whose
      // local name begins with an uppercase letter, and it is matched in that exact case.
      _tmprops.put("tm0", "com.syrorio.uddi.api_v2.URLType com.syrorio.uddi.api_v2.URLTypeMarshaler com.syrorio.uddi.api_v2.URLTypeMarshaler urn:uddi-org:api_v2 URLType none");
      // Maps serviceDetail, the element getServiceDetail reads, to ServiceDetail.
      _tmprops.put("tm73", "com.syrorio.uddi.api_v2.ServiceDetail com.syrorio.uddi.api_v2.ServiceDetailMarshaler com.syrorio.uddi.api_v2.ServiceDetailMarshaler urn:uddi-org:api_v2 serviceDetail none");
      _tmprops.put("tm72", "com.syrorio.uddi.api_v2.SaveTModel com.syrorio.uddi.api_v2.SaveTModelMarshaler com.syrorio.uddi.api_v2.SaveTModelMarshaler urn:uddi-org:api_v2 save_tModel none");
      _tmprops.put("tm71", "com.syrorio.uddi.api_v2.SaveService com.syrorio.uddi.api_v2.SaveServiceMarshaler com.syrorio.uddi.api_v2.SaveServiceMarshaler urn:uddi-org:api_v2 save_service none");
      _tmprops.put("tm70", "com.syrorio.uddi.api_v2.SaveBusiness com.syrorio.uddi.api_v2.SaveBusinessMarshaler com.syrorio.uddi.api_v2.SaveBusinessMarshaler urn:uddi-org:api_v2 save_business none");
      _tmprops.put("tm69", "com.syrorio.uddi.api_v2.SaveBinding com.syrorio.uddi.api_v2.SaveBindingMarshaler com.syrorio.uddi.api_v2.SaveBindingMarshaler urn:uddi-org:api_v2 save_binding none");
      _tmprops.put("tm68", "com.syrorio.uddi.api_v2.Result com.syrorio.uddi.api_v2.ResultMarshaler com.syrorio.uddi.api_v2.ResultMarshaler urn:uddi-org:api_v2 result none");
      // Maps relatedBusinessesList, the element that findRelatedBusinesses reads, to
      // RelatedBusinessesList.
      _tmprops.put("tm67", "com.syrorio.uddi.api_v2.RelatedBusinessesList com.syrorio.uddi.api_v2.RelatedBusinessesListMarshaler com.syrorio.uddi.api_v2.RelatedBusinessesListMarshaler urn:uddi-org:api_v2 relatedBusinessesList none");
      _tmprops.put("tm66", "com.syrorio.uddi.api_v2.RelatedBusinessInfos com.syrorio.uddi.api_v2.RelatedBusinessInfosMarshaler com.syrorio.uddi.api_v2.RelatedBusinessInfosMarshaler urn:uddi-org:api_v2 relatedBusinessInfos none");
      _tmprops.put("tm65", "com.syrorio.uddi.api_v2.RelatedBusinessInfo com.syrorio.uddi.api_v2.RelatedBusinessInfoMarshaler com.syrorio.uddi.api_v2.RelatedBusinessInfoMarshaler urn:uddi-org:api_v2 relatedBusinessInfo none");
      _tmprops.put("tm64", "com.syrorio.uddi.api_v2.RegisteredInfo com.syrorio.uddi.api_v2.RegisteredInfoMarshaler com.syrorio.uddi.api_v2.RegisteredInfoMarshaler urn:uddi-org:api_v2 registeredInfo none");
      _tmprops.put("tm63", "com.syrorio.uddi.api_v2.PublisherAssertions com.syrorio.uddi.api_v2.PublisherAssertionsMarshaler com.syrorio.uddi.api_v2.PublisherAssertionsMarshaler urn:uddi-org:api_v2 publisherAssertions none");
      _tmprops.put("tm62", "com.syrorio.uddi.api_v2.PublisherAssertion com.syrorio.uddi.api_v2.PublisherAssertionMarshaler com.syrorio.uddi.api_v2.PublisherAssertionMarshaler urn:uddi-org:api_v2 publisherAssertion none");
      _tmprops.put("tm61", "com.syrorio.uddi.api_v2.Phone com.syrorio.uddi.api_v2.PhoneMarshaler com.syrorio.uddi.api_v2.PhoneMarshaler urn:uddi-org:api_v2 phone none");
      _tmprops.put("tm60", "com.syrorio.uddi.api_v2.OverviewDoc com.syrorio.uddi.api_v2.OverviewDocMarshaler com.syrorio.uddi.api_v2.OverviewDocMarshaler urn:uddi-org:api_v2 overviewDoc none");
      _tmprops.put("tm59", "com.syrorio.uddi.api_v2.Name com.syrorio.uddi.api_v2.NameMarshaler com.syrorio.uddi.api_v2.NameMarshaler urn:uddi-org:api_v2 name none");
      _tmprops.put("tm58", "com.syrorio.uddi.api_v2.KeysOwned com.syrorio.uddi.api_v2.KeysOwnedMarshaler com.syrorio.uddi.api_v2.KeysOwnedMarshaler urn:uddi-org:api_v2 keysOwned none");
      _tmprops.put("tm57", "com.syrorio.uddi.api_v2.KeyedReference com.syrorio.uddi.api_v2.KeyedReferenceMarshaler com.syrorio.uddi.api_v2.KeyedReferenceMarshaler urn:uddi-org:api_v2 keyedReference none");
      _tmprops.put("tm56", "com.syrorio.uddi.api_v2.KeyType com.syrorio.uddi.api_v2.KeyTypeMarshaler com.syrorio.uddi.api_v2.KeyTypeMarshaler urn:uddi-org:api_v2 keyType none");
      _tmprops.put("tm55", "com.syrorio.uddi.api_v2.InstanceDetails com.syrorio.uddi.api_v2.InstanceDetailsMarshaler com.syrorio.uddi.api_v2.InstanceDetailsMarshaler urn:uddi-org:api_v2 instanceDetails none");
      _tmprops.put("tm54", "com.syrorio.uddi.api_v2.IdentifierBag com.syrorio.uddi.api_v2.IdentifierBagMarshaler com.syrorio.uddi.api_v2.IdentifierBagMarshaler urn:uddi-org:api_v2 identifierBag none");
      _tmprops.put("tm53", "com.syrorio.uddi.api_v2.HostingRedirector com.syrorio.uddi.api_v2.HostingRedirectorMarshaler com.syrorio.uddi.api_v2.HostingRedirectorMarshaler urn:uddi-org:api_v2 hostingRedirector none");
      _tmprops.put("tm52", "com.syrorio.uddi.api_v2.GetTModelDetail com.syrorio.uddi.api_v2.GetTModelDetailMarshaler com.syrorio.uddi.api_v2.GetTModelDetailMarshaler urn:uddi-org:api_v2 get_tModelDetail none");
      _tmprops.put("tm51", "com.syrorio.uddi.api_v2.GetServiceDetail com.syrorio.uddi.api_v2.GetServiceDetailMarshaler com.syrorio.uddi.api_v2.GetServiceDetailMarshaler urn:uddi-org:api_v2 get_serviceDetail none");
      _tmprops.put("tm50", "com.syrorio.uddi.api_v2.GetRegisteredInfo com.syrorio.uddi.api_v2.GetRegisteredInfoMarshaler com.syrorio.uddi.api_v2.GetRegisteredInfoMarshaler urn:uddi-org:api_v2 get_registeredInfo none");
      _tmprops.put("tm49", "com.syrorio.uddi.api_v2.GetPublisherAssertions com.syrorio.uddi.api_v2.GetPublisherAssertionsMarshaler com.syrorio.uddi.api_v2.GetPublisherAssertionsMarshaler urn:uddi-org:api_v2 get_publisherAssertions none");
      _tmprops.put("tm48", "com.syrorio.uddi.api_v2.GetBusinessDetailExt com.syrorio.uddi.api_v2.GetBusinessDetailExtMarshaler com.syrorio.uddi.api_v2.GetBusinessDetailExtMarshaler urn:uddi-org:api_v2 get_businessDetailExt none");
      _tmprops.put("tm47", "com.syrorio.uddi.api_v2.GetBusinessDetail com.syrorio.uddi.api_v2.GetBusinessDetailMarshaler com.syrorio.uddi.api_v2.GetBusinessDetailMarshaler urn:uddi-org:api_v2 get_businessDetail none");
      _tmprops.put("tm46", "com.syrorio.uddi.api_v2.GetBindingDetail com.syrorio.uddi.api_v2.GetBindingDetailMarshaler com.syrorio.uddi.api_v2.GetBindingDetailMarshaler urn:uddi-org:api_v2 get_bindingDetail none");
      _tmprops.put("tm45", "com.syrorio.uddi.api_v2.GetAuthToken com.syrorio.uddi.api_v2.GetAuthTokenMarshaler com.syrorio.uddi.api_v2.GetAuthTokenMarshaler urn:uddi-org:api_v2 get_authToken none");
      _tmprops.put("tm44", "com.syrorio.uddi.api_v2.GetAssertionStatusReport com.syrorio.uddi.api_v2.GetAssertionStatusReportMarshaler com.syrorio.uddi.api_v2.GetAssertionStatusReportMarshaler urn:uddi-org:api_v2 get_assertionStatusReport none");
      // Maps the FindTModel class to find_tModel, the element findTModel writes; the request
      // entries from here to tm40 pair each request class with the element name its operation
      // method writes.
      _tmprops.put("tm43", "com.syrorio.uddi.api_v2.FindTModel com.syrorio.uddi.api_v2.FindTModelMarshaler com.syrorio.uddi.api_v2.FindTModelMarshaler urn:uddi-org:api_v2 find_tModel none");
      _tmprops.put("tm42", "com.syrorio.uddi.api_v2.FindService com.syrorio.uddi.api_v2.FindServiceMarshaler com.syrorio.uddi.api_v2.FindServiceMarshaler urn:uddi-org:api_v2 find_service none");
      _tmprops.put("tm41", "com.syrorio.uddi.api_v2.FindRelatedBusinesses com.syrorio.uddi.api_v2.FindRelatedBusinessesMarshaler com.syrorio.uddi.api_v2.FindRelatedBusinessesMarshaler urn:uddi-org:api_v2 find_relatedBusinesses none");
      // Maps the FindBusiness class to find_business, the element findBusiness writes; it is the
      // last entry added, and any new entry needs a key that no other entry uses.
      _tmprops.put("tm40", "com.syrorio.uddi.api_v2.FindBusiness com.syrorio.uddi.api_v2.FindBusinessMarshaler com.syrorio.uddi.api_v2.FindBusinessMarshaler urn:uddi-org:api_v2 find_business none");
   }
}
