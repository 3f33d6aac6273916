/*
 * Sends UDDI version 2 publication requests as literal SOAP messages and turns each reply back
 * into a Java object. The constructor sets the port's schema and version properties and installs a
 * type mapping registry. When the caller passes no registry, a new one is filled from the static
 * _tmprops table. Every operation method follows one path: it stores the operation name,
 * SOAPAction and content type on the shared delegate, copies those properties into a new request,
 * writes its single argument, invokes, and reads one reply element whose class is looked up once
 * and cached in a static field. A dispositionReport fault in the UDDI namespace becomes
 * DispositionReport_Exception, other failures become remote exceptions, and any reply stream
 * obtained is closed before the method exits.
 */
package com.syrorio.uddi.api_v2.publication;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.portable.Stub;

/**
 * Implements Publish by routing every call through the Stub superclass, which supplies _request,
 * _invoke, _getDelegate and the property setters used below. The class declares no instance fields
 * of its own: per-instance state lives in Stub and its delegate, while the reply-class caches and
 * _tmprops are static and shared by all instances.
 */
public class PublishSoap_Stub extends Stub implements Publish {

  /**
   * portNs and portName form _portType, the port type handed to the superclass. The message
   * elements the operations write and read use the separate urn:uddi-org:api_v2 namespace, not
   * this one.
   */
  private static final String portNs = "urn:uddi-org:publication_v2";
  private static final String portName = "Publish";
  private static final QName _portType = new QName(portNs, portName);

  /**
   * Empty, so the superclass receives no Binding entries from this class; each operation instead
   * sets its SOAP details on the delegate at the moment it is called.
   */
  private static final Binding[] _bindings = new Binding[] {
  };

  /**
   * Passes a null registry to the other constructor, which then builds a new
   * DefaultTypeMappingRegistry and loads the _tmprops mappings into it. The cast gives the null a
   * declared type so the call resolves to that constructor.
   */
  public PublishSoap_Stub () {
    this((com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry)null);
  }

  /**
   * Configures the port and installs a type mapping registry. A non-null reg is installed as given
   * and _tmprops is not imported into it, so it must already map the request and reply classes the
   * operations use. A null reg gets a fresh registry filled from _tmprops.
   */
  public PublishSoap_Stub (com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry reg){
    // The port type and binding array go to the superclass first, as Java requires, so the
    // property and registry calls that follow act on an initialised Stub.
    super(_portType, _bindings);

    // Records the 2001 XML Schema namespace as the schema URI property and sets the version
    // property to 1.1 before any request exists. Every operation later run on this instance
    // therefore starts from these two values.
    _setProperty ("xmlrpc.schema.uri", "http://www.w3.org/2001/XMLSchema".intern ());
    _setProperty ("version", "1.1");

    com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry reg2 = null;
    try {
      if (reg != null) {
        reg2 = reg;
      } else {
          reg2 = new com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry ();
          // The static initializer has already filled _tmprops by the time any instance is
          // constructed, so this check passes whenever the no-argument constructor is used. The
          // cast to TypeMappingRegistry is what gives access to importTypeMappings, which is
          // handed the whole table.
          if (_tmprops.size () > 0)
            ((com.syrorio.jbroker.web.encoding.TypeMappingRegistry)reg2).importTypeMappings (_tmprops);
      }
      // This line is reached only when the branch above completed without throwing, so a failed
      // import leaves no registry installed by this constructor.
      _setTypeMappingRegistry (reg2);
    } catch (Exception exc) {
      // Any exception from building, importing or installing the registry is rethrown as
      // JAXRPCException, which is unchecked, so neither constructor declares a checked exception.
      // Only the original message text is carried into the new exception's message.
      throw new javax.xml.rpc.JAXRPCException
          ("failed to initialize type mapping registry: " + exc.getMessage ());
    }

  }

  /**
   * Sends a save_tModel request built from arg1 and returns the reply's tModelDetail element as a
   * TModelDetail, or null when the reply ends without that element. A dispositionReport fault is
   * rethrown as DispositionReport_Exception. Other failures reach the caller through
   * ServiceException.mapToRemote, or as a ServiceException when a fault body cannot be read. The
   * operations below repeat these steps and differ only in element names, argument type and reply
   * class.
   */
  public com.syrorio.uddi.api_v2.TModelDetail saveTModel (com.syrorio.uddi.api_v2.SaveTModel arg1)
  throws com.syrorio.uddi.api_v2.DispositionReport_Exception, java.rmi.RemoteException {
    // Declared outside the try so the finally block can close it. It stays null when anything
    // before or inside _invoke throws, and the close is then skipped.
    com.syrorio.jbroker.web.portable.InputStream is = null;
    try {
      // The operation name is stored on the delegate, not on the request, so it outlives this
      // call. Each operation therefore overwrites it with its own api_v2 QName as its very first
      // step.
      _getDelegate ().setProperty ("xmlrpc.soap.operation.name", new com.syrorio.jbroker.web.QName ("urn:uddi-org:api_v2", "save_tModel"));
      // Creates the request for save_tModel, passing the literal marker, the SOAPAction value with
      // its surrounding double quotes, and the SOAP 1.1 envelope namespace.
      com.syrorio.jbroker.web.portable.ClientRequest req = _request ("save_tModel", true, "literal", true, "\"save_tModel\"", "http://schemas.xmlsoap.org/soap/envelope/");


      // Repeats the quoted value already given to _request; the double quotes are part of the
      // stored string, not added later.
      _getDelegate ().setProperty ("soapAction", "\"save_tModel\"");

      // Builds the HTTP content type from the delegate's jbroker.web.charset property. Worked
      // example: with the property unset the result is text/xml; charset=utf-8, and with it set to
      // ISO-8859-1 the result is text/xml; charset=ISO-8859-1. A non-null value is appended
      // exactly as stored.
      String charset = (String)_getDelegate ().getProperty ("jbroker.web.charset");
      String ct = "text/xml; charset=";
      if (charset == null)
        charset = "utf-8";
      ct += charset;
      // Stored on the delegate like the soapAction, so both are present when the delegate's
      // properties are handed to the request on the next line.
      _getDelegate ().setProperty ("http.content.type", ct);

      // Runs after the operation name, soapAction and content type have been set, so the request
      // receives this call's values. Moving it above those lines would hand the request whatever
      // the delegate held for those keys from an earlier call.
      req._setProperties (_getDelegate ().getProperties ());

      // Next, arg1 is written as the save_tModel element in the api_v2 namespace and the request
      // is sent with _invoke, whose returned stream holds the reply body. A SOAP fault raised
      // while sending or reading arrives as ApplicationException and goes to the first catch
      // below.
      java.lang.Object obj = null;

      ((com.syrorio.jbroker.web.portable.OutputStream)req).writeObject (arg1, "urn:uddi-org:api_v2", "save_tModel", "urn:uddi-org:api_v2", "save_tModel");
      is = _invoke (req);
      obj = null;
      // An EOFException here means the reply held no tModelDetail element. obj then stays null and
      // the method returns null instead of failing, so callers must be ready for a null
      // TModelDetail.
      try {
        // The TModelDetail class is looked up by name on the first call and cached in
        // tModelDetailClass, so later calls skip classForName. It is read against the tModelDetail
        // element, the same pairing the TModelDetail entry in _tmprops declares.
        obj = is.readObject (tModelDetailClass == null ? (tModelDetailClass = classForName ("com.syrorio.uddi.api_v2.TModelDetail")) : tModelDetailClass, "urn:uddi-org:api_v2", "tModelDetail");
      } catch (java.io.EOFException exc) {
        // optional parameter is absent
      }
      // If readObject produced some other type, this cast throws ClassCastException, which the
      // Throwable handler below passes to mapToRemote.
      return (com.syrorio.uddi.api_v2.TModelDetail)obj;

    } catch (com.syrorio.jbroker.web.portable.ApplicationException aex) {
      // The fault's qualified name decides which exception the caller sees. Every IOException
      // thrown inside this block is passed through mapToRemote by the catch at its end. That
      // includes the RemoteExceptions built here, since RemoteException extends IOException.
      try {
        // exTag is the qualified name the fault reports, and ex_is is the stream from which the
        // fault's content is read if that name matches.
        com.syrorio.jbroker.web.QName exTag = aex.getQName ();
        com.syrorio.jbroker.web.portable.InputStream ex_is = aex.getInputStream ();
        // With no name to match, the fault cannot be typed, so it becomes a RemoteException
        // carrying the fault string, with aex as its cause.
        if (exTag == null) {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
        // Only dispositionReport in the urn:uddi-org:api_v2 namespace maps to the declared checked
        // exception. Both parts must match, so the same local name under another namespace falls
        // to the else branch.
        if (exTag.getNamespaceURI ().equals ("urn:uddi-org:api_v2") && exTag.getLocalPart ().equals ("dispositionReport")) {
          java.lang.Object ex = null;
          // read exception class instance from stream
          try {
            // Reads the fault content into a DispositionReport_Exception through the lazily cached
            // dispositionReportExceptionClass, which every operation shares. The element name is
            // the same one the delete operations read on success, but on this path it is bound to
            // the exception class.
            ex = ex_is.readObject (dispositionReportExceptionClass == null ? (dispositionReportExceptionClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Exception")) : dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
          } catch (java.io.EOFException eofex) {
            // A fault that ends before its dispositionReport content becomes a ServiceException.
            // It passes through the enclosing IOException catch only if ServiceException is itself
            // an IOException; otherwise it reaches the caller unchanged.
            throw new com.syrorio.jbroker.web.ServiceException ("unable to read exception information from stream");
          }
          // The deserialised exception is thrown as is, so the caller receives the server's report
          // as a checked exception. The Throwable handler below never sees it, because catch
          // clauses of one try statement do not handle exceptions thrown from a sibling clause.
          throw (com.syrorio.uddi.api_v2.DispositionReport_Exception)ex;
        }
        else {
          // A fault under any other name is not one this operation declares, so it is reported
          // like an unnamed fault: a RemoteException with the fault string and aex as its cause.
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
      } catch (java.io.IOException ioex) {
        // Converts read failures on the fault stream, and the RemoteExceptions thrown above,
        // through ServiceException.mapToRemote.
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ioex);
      }
    } catch (Throwable ex) {
      // Catches everything the try block throws other than ApplicationException. That covers I/O
      // errors from writing, invoking or reading apart from the handled EOFException, the
      // ClassCastException from the cast, and NoClassDefFoundError from classForName. A
      // ServiceException with a target is replaced by that target first, so mapping starts from
      // the underlying cause.
      if (ex instanceof com.syrorio.jbroker.web.ServiceException) {
        com.syrorio.jbroker.web.ServiceException se = (com.syrorio.jbroker.web.ServiceException)ex;
        if (se.getTargetException () != null)
          ex = se.getTargetException ();
      }
    throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ex);
    } finally {
      // Closes the reply stream after a normal return and on every exception path. A failure to
      // close is mapped and thrown, and because a throw from a finally block takes over, it
      // replaces the value being returned or the exception already in flight.
      try {
        if (is != null)
          is.close ();
      } catch (java.io.IOException exc) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (exc);
      }
    }
  }

  /**
   * Performs save_service in the same way as saveTModel. arg1 is written as a save_service
   * element, the element _tmprops maps to SaveService, and the reply's serviceDetail element is
   * read as a ServiceDetail. Returns null when the reply carries no serviceDetail; faults are
   * sorted exactly as in saveTModel.
   */
  public com.syrorio.uddi.api_v2.ServiceDetail saveService (com.syrorio.uddi.api_v2.SaveService arg1)
  throws com.syrorio.uddi.api_v2.DispositionReport_Exception, java.rmi.RemoteException {
    com.syrorio.jbroker.web.portable.InputStream is = null;
    try {
      // Overwrites the operation name that any earlier call left on the shared delegate, so the
      // request created next belongs to save_service.
      _getDelegate ().setProperty ("xmlrpc.soap.operation.name", new com.syrorio.jbroker.web.QName ("urn:uddi-org:api_v2", "save_service"));
      com.syrorio.jbroker.web.portable.ClientRequest req = _request ("save_service", true, "literal", true, "\"save_service\"", "http://schemas.xmlsoap.org/soap/envelope/");


      _getDelegate ().setProperty ("soapAction", "\"save_service\"");

      String charset = (String)_getDelegate ().getProperty ("jbroker.web.charset");
      String ct = "text/xml; charset=";
      if (charset == null)
        charset = "utf-8";
      ct += charset;
      _getDelegate ().setProperty ("http.content.type", ct);

      req._setProperties (_getDelegate ().getProperties ());

      java.lang.Object obj = null;

      ((com.syrorio.jbroker.web.portable.OutputStream)req).writeObject (arg1, "urn:uddi-org:api_v2", "save_service", "urn:uddi-org:api_v2", "save_service");
      is = _invoke (req);
      obj = null;
      try {
        // serviceDetailClass is filled on the first saveService call that reaches this read, and
        // no other operation uses it.
        obj = is.readObject (serviceDetailClass == null ? (serviceDetailClass = classForName ("com.syrorio.uddi.api_v2.ServiceDetail")) : serviceDetailClass, "urn:uddi-org:api_v2", "serviceDetail");
      } catch (java.io.EOFException exc) {
        // optional parameter is absent
      }
      // Casting a null obj to ServiceDetail succeeds, so the absent-element case reaches the
      // caller as a plain null rather than an exception.
      return (com.syrorio.uddi.api_v2.ServiceDetail)obj;

    } catch (com.syrorio.jbroker.web.portable.ApplicationException aex) {
      try {
        com.syrorio.jbroker.web.QName exTag = aex.getQName ();
        com.syrorio.jbroker.web.portable.InputStream ex_is = aex.getInputStream ();
        if (exTag == null) {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
        if (exTag.getNamespaceURI ().equals ("urn:uddi-org:api_v2") && exTag.getLocalPart ().equals ("dispositionReport")) {
          java.lang.Object ex = null;
          // read exception class instance from stream
          try {
            ex = ex_is.readObject (dispositionReportExceptionClass == null ? (dispositionReportExceptionClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Exception")) : dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
          } catch (java.io.EOFException eofex) {
            throw new com.syrorio.jbroker.web.ServiceException ("unable to read exception information from stream");
          }
          throw (com.syrorio.uddi.api_v2.DispositionReport_Exception)ex;
        }
        else {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
      } catch (java.io.IOException ioex) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ioex);
      }
    } catch (Throwable ex) {
      // An ApplicationException never arrives here. The catch above consumes it even when it was
      // raised while reading the reply rather than while invoking.
      if (ex instanceof com.syrorio.jbroker.web.ServiceException) {
        com.syrorio.jbroker.web.ServiceException se = (com.syrorio.jbroker.web.ServiceException)ex;
        if (se.getTargetException () != null)
          ex = se.getTargetException ();
      }
    throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ex);
    } finally {
      try {
        if (is != null)
          is.close ();
      } catch (java.io.IOException exc) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (exc);
      }
    }
  }

  /**
   * Sends delete_service and returns the reply's dispositionReport element as a
   * DispositionReport_Type, or null when it is absent. The normal reply and the declared fault
   * share the dispositionReport element name in the api_v2 namespace. Which Java class is built
   * depends only on whether the reply arrived normally or as an ApplicationException.
   */
  public com.syrorio.uddi.api_v2.DispositionReport_Type deleteService (com.syrorio.uddi.api_v2.DeleteService arg1)
  throws com.syrorio.uddi.api_v2.DispositionReport_Exception, java.rmi.RemoteException {
    com.syrorio.jbroker.web.portable.InputStream is = null;
    try {
      _getDelegate ().setProperty ("xmlrpc.soap.operation.name", new com.syrorio.jbroker.web.QName ("urn:uddi-org:api_v2", "delete_service"));
      com.syrorio.jbroker.web.portable.ClientRequest req = _request ("delete_service", true, "literal", true, "\"delete_service\"", "http://schemas.xmlsoap.org/soap/envelope/");


      // The soapAction stored here and the quoted value passed to _request are written identically
      // in every method, so the two stay in step.
      _getDelegate ().setProperty ("soapAction", "\"delete_service\"");

      String charset = (String)_getDelegate ().getProperty ("jbroker.web.charset");
      String ct = "text/xml; charset=";
      if (charset == null)
        charset = "utf-8";
      ct += charset;
      _getDelegate ().setProperty ("http.content.type", ct);

      req._setProperties (_getDelegate ().getProperties ());

      java.lang.Object obj = null;

      ((com.syrorio.jbroker.web.portable.OutputStream)req).writeObject (arg1, "urn:uddi-org:api_v2", "delete_service", "urn:uddi-org:api_v2", "delete_service");
      is = _invoke (req);
      obj = null;
      try {
        // On the success path, dispositionReportTypeClass is shared by every operation that
        // returns a DispositionReport_Type. It is loaded by whichever of them first reaches its
        // read.
        obj = is.readObject (dispositionReportTypeClass == null ? (dispositionReportTypeClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Type")) : dispositionReportTypeClass, "urn:uddi-org:api_v2", "dispositionReport");
      } catch (java.io.EOFException exc) {
        // optional parameter is absent
      }
      return (com.syrorio.uddi.api_v2.DispositionReport_Type)obj;

    } catch (com.syrorio.jbroker.web.portable.ApplicationException aex) {
      try {
        com.syrorio.jbroker.web.QName exTag = aex.getQName ();
        com.syrorio.jbroker.web.portable.InputStream ex_is = aex.getInputStream ();
        if (exTag == null) {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
        // This test matches the same element name the normal reply used at the read above, but
        // here it leads to the exception class instead.
        if (exTag.getNamespaceURI ().equals ("urn:uddi-org:api_v2") && exTag.getLocalPart ().equals ("dispositionReport")) {
          java.lang.Object ex = null;
          // read exception class instance from stream
          try {
            ex = ex_is.readObject (dispositionReportExceptionClass == null ? (dispositionReportExceptionClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Exception")) : dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
          } catch (java.io.EOFException eofex) {
            throw new com.syrorio.jbroker.web.ServiceException ("unable to read exception information from stream");
          }
          throw (com.syrorio.uddi.api_v2.DispositionReport_Exception)ex;
        }
        else {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
      } catch (java.io.IOException ioex) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ioex);
      }
    } catch (Throwable ex) {
      if (ex instanceof com.syrorio.jbroker.web.ServiceException) {
        com.syrorio.jbroker.web.ServiceException se = (com.syrorio.jbroker.web.ServiceException)ex;
        if (se.getTargetException () != null)
          ex = se.getTargetException ();
      }
    throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ex);
    } finally {
      try {
        // is becomes non-null only after _invoke returns, so a failure while building or writing
        // the request skips the close entirely.
        if (is != null)
          is.close ();
      } catch (java.io.IOException exc) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (exc);
      }
    }
  }

  /**
   * Sends delete_business, writing arg1 as the delete_business element that _tmprops maps to
   * DeleteBusiness. Returns the dispositionReport reply as a DispositionReport_Type, or null when
   * the reply lacks it. Faults follow the same routes as in every other operation.
   */
  public com.syrorio.uddi.api_v2.DispositionReport_Type deleteBusiness (com.syrorio.uddi.api_v2.DeleteBusiness arg1)
  throws com.syrorio.uddi.api_v2.DispositionReport_Exception, java.rmi.RemoteException {
    com.syrorio.jbroker.web.portable.InputStream is = null;
    try {
      _getDelegate ().setProperty ("xmlrpc.soap.operation.name", new com.syrorio.jbroker.web.QName ("urn:uddi-org:api_v2", "delete_business"));
      com.syrorio.jbroker.web.portable.ClientRequest req = _request ("delete_business", true, "literal", true, "\"delete_business\"", "http://schemas.xmlsoap.org/soap/envelope/");


      _getDelegate ().setProperty ("soapAction", "\"delete_business\"");

      String charset = (String)_getDelegate ().getProperty ("jbroker.web.charset");
      String ct = "text/xml; charset=";
      if (charset == null)
        charset = "utf-8";
      ct += charset;
      // The content type is recomputed on each call. A change to jbroker.web.charset between calls
      // therefore takes effect on the next request.
      _getDelegate ().setProperty ("http.content.type", ct);

      req._setProperties (_getDelegate ().getProperties ());

      java.lang.Object obj = null;

      ((com.syrorio.jbroker.web.portable.OutputStream)req).writeObject (arg1, "urn:uddi-org:api_v2", "delete_business", "urn:uddi-org:api_v2", "delete_business");
      is = _invoke (req);
      obj = null;
      try {
        obj = is.readObject (dispositionReportTypeClass == null ? (dispositionReportTypeClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Type")) : dispositionReportTypeClass, "urn:uddi-org:api_v2", "dispositionReport");
      } catch (java.io.EOFException exc) {
        // optional parameter is absent
      }
      return (com.syrorio.uddi.api_v2.DispositionReport_Type)obj;

    } catch (com.syrorio.jbroker.web.portable.ApplicationException aex) {
      try {
        com.syrorio.jbroker.web.QName exTag = aex.getQName ();
        com.syrorio.jbroker.web.portable.InputStream ex_is = aex.getInputStream ();
        // exTag is checked for null before its namespace and local part are read, so the equals
        // tests below only run on a fault that reported a name.
        if (exTag == null) {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
        if (exTag.getNamespaceURI ().equals ("urn:uddi-org:api_v2") && exTag.getLocalPart ().equals ("dispositionReport")) {
          java.lang.Object ex = null;
          // read exception class instance from stream
          try {
            ex = ex_is.readObject (dispositionReportExceptionClass == null ? (dispositionReportExceptionClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Exception")) : dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
          } catch (java.io.EOFException eofex) {
            throw new com.syrorio.jbroker.web.ServiceException ("unable to read exception information from stream");
          }
          throw (com.syrorio.uddi.api_v2.DispositionReport_Exception)ex;
        }
        else {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
      } catch (java.io.IOException ioex) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ioex);
      }
    } catch (Throwable ex) {
      // The instanceof test limits unwrapping to ServiceException. Every other Throwable, Errors
      // included, goes to mapToRemote exactly as caught.
      if (ex instanceof com.syrorio.jbroker.web.ServiceException) {
        com.syrorio.jbroker.web.ServiceException se = (com.syrorio.jbroker.web.ServiceException)ex;
        if (se.getTargetException () != null)
          ex = se.getTargetException ();
      }
    throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ex);
    } finally {
      try {
        if (is != null)
          is.close ();
      } catch (java.io.IOException exc) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (exc);
      }
    }
  }

  /**
   * Sends save_binding from a SaveBinding argument and returns the reply's bindingDetail element
   * as a BindingDetail, or null when the element is missing. The request and reply classes match
   * the save_binding and bindingDetail entries in _tmprops.
   */
  public com.syrorio.uddi.api_v2.BindingDetail saveBinding (com.syrorio.uddi.api_v2.SaveBinding arg1)
  throws com.syrorio.uddi.api_v2.DispositionReport_Exception, java.rmi.RemoteException {
    com.syrorio.jbroker.web.portable.InputStream is = null;
    try {
      // Like every operation name in this class, the QName uses the api_v2 namespace rather than
      // portNs.
      _getDelegate ().setProperty ("xmlrpc.soap.operation.name", new com.syrorio.jbroker.web.QName ("urn:uddi-org:api_v2", "save_binding"));
      com.syrorio.jbroker.web.portable.ClientRequest req = _request ("save_binding", true, "literal", true, "\"save_binding\"", "http://schemas.xmlsoap.org/soap/envelope/");


      _getDelegate ().setProperty ("soapAction", "\"save_binding\"");

      String charset = (String)_getDelegate ().getProperty ("jbroker.web.charset");
      String ct = "text/xml; charset=";
      if (charset == null)
        charset = "utf-8";
      ct += charset;
      _getDelegate ().setProperty ("http.content.type", ct);

      req._setProperties (_getDelegate ().getProperties ());

      java.lang.Object obj = null;

      ((com.syrorio.jbroker.web.portable.OutputStream)req).writeObject (arg1, "urn:uddi-org:api_v2", "save_binding", "urn:uddi-org:api_v2", "save_binding");
      is = _invoke (req);
      obj = null;
      try {
        // bindingDetailClass is used only here. If the class cannot be found, classForName throws
        // NoClassDefFoundError, and the Throwable handler below maps it like any other failure.
        obj = is.readObject (bindingDetailClass == null ? (bindingDetailClass = classForName ("com.syrorio.uddi.api_v2.BindingDetail")) : bindingDetailClass, "urn:uddi-org:api_v2", "bindingDetail");
      } catch (java.io.EOFException exc) {
        // optional parameter is absent
      }
      return (com.syrorio.uddi.api_v2.BindingDetail)obj;

    } catch (com.syrorio.jbroker.web.portable.ApplicationException aex) {
      try {
        com.syrorio.jbroker.web.QName exTag = aex.getQName ();
        com.syrorio.jbroker.web.portable.InputStream ex_is = aex.getInputStream ();
        if (exTag == null) {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
        if (exTag.getNamespaceURI ().equals ("urn:uddi-org:api_v2") && exTag.getLocalPart ().equals ("dispositionReport")) {
          java.lang.Object ex = null;
          // read exception class instance from stream
          try {
            ex = ex_is.readObject (dispositionReportExceptionClass == null ? (dispositionReportExceptionClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Exception")) : dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
          } catch (java.io.EOFException eofex) {
            throw new com.syrorio.jbroker.web.ServiceException ("unable to read exception information from stream");
          }
          throw (com.syrorio.uddi.api_v2.DispositionReport_Exception)ex;
        }
        else {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
      } catch (java.io.IOException ioex) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ioex);
      }
    } catch (Throwable ex) {
      if (ex instanceof com.syrorio.jbroker.web.ServiceException) {
        com.syrorio.jbroker.web.ServiceException se = (com.syrorio.jbroker.web.ServiceException)ex;
        if (se.getTargetException () != null)
          ex = se.getTargetException ();
      }
    throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ex);
    } finally {
      try {
        if (is != null)
          is.close ();
      } catch (java.io.IOException exc) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (exc);
      }
    }
  }

  /**
   * Sends delete_binding with a DeleteBinding argument and returns the dispositionReport reply as
   * a DispositionReport_Type, or null when absent. DeleteBinding and DispositionReport_Type appear
   * in _tmprops under the delete_binding and dispositionReport element names.
   */
  public com.syrorio.uddi.api_v2.DispositionReport_Type deleteBinding (com.syrorio.uddi.api_v2.DeleteBinding arg1)
  throws com.syrorio.uddi.api_v2.DispositionReport_Exception, java.rmi.RemoteException {
    com.syrorio.jbroker.web.portable.InputStream is = null;
    try {
      _getDelegate ().setProperty ("xmlrpc.soap.operation.name", new com.syrorio.jbroker.web.QName ("urn:uddi-org:api_v2", "delete_binding"));
      com.syrorio.jbroker.web.portable.ClientRequest req = _request ("delete_binding", true, "literal", true, "\"delete_binding\"", "http://schemas.xmlsoap.org/soap/envelope/");


      _getDelegate ().setProperty ("soapAction", "\"delete_binding\"");

      String charset = (String)_getDelegate ().getProperty ("jbroker.web.charset");
      String ct = "text/xml; charset=";
      if (charset == null)
        charset = "utf-8";
      ct += charset;
      _getDelegate ().setProperty ("http.content.type", ct);

      req._setProperties (_getDelegate ().getProperties ());

      java.lang.Object obj = null;

      ((com.syrorio.jbroker.web.portable.OutputStream)req).writeObject (arg1, "urn:uddi-org:api_v2", "delete_binding", "urn:uddi-org:api_v2", "delete_binding");
      is = _invoke (req);
      obj = null;
      try {
        // As in the other delete operations, the success reply goes through the shared
        // dispositionReportTypeClass cache. Once any of those methods has loaded it, this read
        // never calls classForName.
        obj = is.readObject (dispositionReportTypeClass == null ? (dispositionReportTypeClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Type")) : dispositionReportTypeClass, "urn:uddi-org:api_v2", "dispositionReport");
      } catch (java.io.EOFException exc) {
        // optional parameter is absent
      }
      return (com.syrorio.uddi.api_v2.DispositionReport_Type)obj;

    } catch (com.syrorio.jbroker.web.portable.ApplicationException aex) {
      try {
        com.syrorio.jbroker.web.QName exTag = aex.getQName ();
        com.syrorio.jbroker.web.portable.InputStream ex_is = aex.getInputStream ();
        if (exTag == null) {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
        if (exTag.getNamespaceURI ().equals ("urn:uddi-org:api_v2") && exTag.getLocalPart ().equals ("dispositionReport")) {
          java.lang.Object ex = null;
          // read exception class instance from stream
          try {
            ex = ex_is.readObject (dispositionReportExceptionClass == null ? (dispositionReportExceptionClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Exception")) : dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
          } catch (java.io.EOFException eofex) {
            throw new com.syrorio.jbroker.web.ServiceException ("unable to read exception information from stream");
          }
          throw (com.syrorio.uddi.api_v2.DispositionReport_Exception)ex;
        }
        else {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
      } catch (java.io.IOException ioex) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ioex);
      }
    } catch (Throwable ex) {
      if (ex instanceof com.syrorio.jbroker.web.ServiceException) {
        com.syrorio.jbroker.web.ServiceException se = (com.syrorio.jbroker.web.ServiceException)ex;
        if (se.getTargetException () != null)
          ex = se.getTargetException ();
      }
    throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ex);
    } finally {
      try {
        if (is != null)
          is.close ();
      } catch (java.io.IOException exc) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (exc);
      }
    }
  }

  /**
   * Sends delete_tModel built from a DeleteTModel and returns the dispositionReport reply as a
   * DispositionReport_Type, or null when the reply does not contain one.
   */
  public com.syrorio.uddi.api_v2.DispositionReport_Type deleteTModel (com.syrorio.uddi.api_v2.DeleteTModel arg1)
  throws com.syrorio.uddi.api_v2.DispositionReport_Exception, java.rmi.RemoteException {
    com.syrorio.jbroker.web.portable.InputStream is = null;
    try {
      _getDelegate ().setProperty ("xmlrpc.soap.operation.name", new com.syrorio.jbroker.web.QName ("urn:uddi-org:api_v2", "delete_tModel"));
      com.syrorio.jbroker.web.portable.ClientRequest req = _request ("delete_tModel", true, "literal", true, "\"delete_tModel\"", "http://schemas.xmlsoap.org/soap/envelope/");


      _getDelegate ().setProperty ("soapAction", "\"delete_tModel\"");

      String charset = (String)_getDelegate ().getProperty ("jbroker.web.charset");
      String ct = "text/xml; charset=";
      if (charset == null)
        charset = "utf-8";
      ct += charset;
      _getDelegate ().setProperty ("http.content.type", ct);

      // The whole delegate property set is handed over, so any other properties a caller placed on
      // the delegate travel with this request as well.
      req._setProperties (_getDelegate ().getProperties ());

      java.lang.Object obj = null;

      ((com.syrorio.jbroker.web.portable.OutputStream)req).writeObject (arg1, "urn:uddi-org:api_v2", "delete_tModel", "urn:uddi-org:api_v2", "delete_tModel");
      is = _invoke (req);
      obj = null;
      try {
        obj = is.readObject (dispositionReportTypeClass == null ? (dispositionReportTypeClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Type")) : dispositionReportTypeClass, "urn:uddi-org:api_v2", "dispositionReport");
      } catch (java.io.EOFException exc) {
        // optional parameter is absent
      }
      return (com.syrorio.uddi.api_v2.DispositionReport_Type)obj;

    } catch (com.syrorio.jbroker.web.portable.ApplicationException aex) {
      try {
        com.syrorio.jbroker.web.QName exTag = aex.getQName ();
        com.syrorio.jbroker.web.portable.InputStream ex_is = aex.getInputStream ();
        if (exTag == null) {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
        if (exTag.getNamespaceURI ().equals ("urn:uddi-org:api_v2") && exTag.getLocalPart ().equals ("dispositionReport")) {
          java.lang.Object ex = null;
          // read exception class instance from stream
          try {
            ex = ex_is.readObject (dispositionReportExceptionClass == null ? (dispositionReportExceptionClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Exception")) : dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
          } catch (java.io.EOFException eofex) {
            throw new com.syrorio.jbroker.web.ServiceException ("unable to read exception information from stream");
          }
          throw (com.syrorio.uddi.api_v2.DispositionReport_Exception)ex;
        }
        else {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
      } catch (java.io.IOException ioex) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ioex);
      }
    } catch (Throwable ex) {
      if (ex instanceof com.syrorio.jbroker.web.ServiceException) {
        com.syrorio.jbroker.web.ServiceException se = (com.syrorio.jbroker.web.ServiceException)ex;
        if (se.getTargetException () != null)
          ex = se.getTargetException ();
      }
    throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ex);
    } finally {
      try {
        // The close runs after the return value has been computed. If it throws, the mapped
        // exception replaces the DispositionReport_Type the method was about to return.
        if (is != null)
          is.close ();
      } catch (java.io.IOException exc) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (exc);
      }
    }
  }

  /**
   * Sends discard_authToken with a DiscardAuthToken argument and returns the dispositionReport
   * reply as a DispositionReport_Type, or null when the reply lacks it. Its fault handling and
   * cleanup are the same as in the delete operations.
   */
  public com.syrorio.uddi.api_v2.DispositionReport_Type discardAuthToken (com.syrorio.uddi.api_v2.DiscardAuthToken arg1)
  throws com.syrorio.uddi.api_v2.DispositionReport_Exception, java.rmi.RemoteException {
    com.syrorio.jbroker.web.portable.InputStream is = null;
    try {
      _getDelegate ().setProperty ("xmlrpc.soap.operation.name", new com.syrorio.jbroker.web.QName ("urn:uddi-org:api_v2", "discard_authToken"));
      // discard_authToken serves as operation name, SOAPAction text and request element name
      // alike; all three spellings appear in this method and must stay equal.
      com.syrorio.jbroker.web.portable.ClientRequest req = _request ("discard_authToken", true, "literal", true, "\"discard_authToken\"", "http://schemas.xmlsoap.org/soap/envelope/");


      _getDelegate ().setProperty ("soapAction", "\"discard_authToken\"");

      String charset = (String)_getDelegate ().getProperty ("jbroker.web.charset");
      String ct = "text/xml; charset=";
      if (charset == null)
        charset = "utf-8";
      ct += charset;
      _getDelegate ().setProperty ("http.content.type", ct);

      req._setProperties (_getDelegate ().getProperties ());

      java.lang.Object obj = null;

      ((com.syrorio.jbroker.web.portable.OutputStream)req).writeObject (arg1, "urn:uddi-org:api_v2", "discard_authToken", "urn:uddi-org:api_v2", "discard_authToken");
      is = _invoke (req);
      obj = null;
      try {
        obj = is.readObject (dispositionReportTypeClass == null ? (dispositionReportTypeClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Type")) : dispositionReportTypeClass, "urn:uddi-org:api_v2", "dispositionReport");
      } catch (java.io.EOFException exc) {
        // optional parameter is absent
      }
      return (com.syrorio.uddi.api_v2.DispositionReport_Type)obj;

    } catch (com.syrorio.jbroker.web.portable.ApplicationException aex) {
      try {
        com.syrorio.jbroker.web.QName exTag = aex.getQName ();
        com.syrorio.jbroker.web.portable.InputStream ex_is = aex.getInputStream ();
        if (exTag == null) {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
        if (exTag.getNamespaceURI ().equals ("urn:uddi-org:api_v2") && exTag.getLocalPart ().equals ("dispositionReport")) {
          java.lang.Object ex = null;
          // read exception class instance from stream
          try {
            ex = ex_is.readObject (dispositionReportExceptionClass == null ? (dispositionReportExceptionClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Exception")) : dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
          } catch (java.io.EOFException eofex) {
            throw new com.syrorio.jbroker.web.ServiceException ("unable to read exception information from stream");
          }
          throw (com.syrorio.uddi.api_v2.DispositionReport_Exception)ex;
        }
        else {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
      } catch (java.io.IOException ioex) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ioex);
      }
    } catch (Throwable ex) {
      // Failures while sending the request, such as an I/O error from _invoke, reach this handler
      // and are mapped through mapToRemote; a failure while building the request is mapped here as
      // well.
      if (ex instanceof com.syrorio.jbroker.web.ServiceException) {
        com.syrorio.jbroker.web.ServiceException se = (com.syrorio.jbroker.web.ServiceException)ex;
        if (se.getTargetException () != null)
          ex = se.getTargetException ();
      }
    throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ex);
    } finally {
      try {
        if (is != null)
          is.close ();
      } catch (java.io.IOException exc) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (exc);
      }
    }
  }

  /**
   * Sends get_authToken from a GetAuthToken argument and returns the reply's authToken element as
   * an AuthToken, or null when the reply has none. Its reply class is cached in authTokenClass,
   * which no other method reads.
   */
  public com.syrorio.uddi.api_v2.AuthToken getAuthToken (com.syrorio.uddi.api_v2.GetAuthToken arg1)
  throws com.syrorio.uddi.api_v2.DispositionReport_Exception, java.rmi.RemoteException {
    com.syrorio.jbroker.web.portable.InputStream is = null;
    try {
      _getDelegate ().setProperty ("xmlrpc.soap.operation.name", new com.syrorio.jbroker.web.QName ("urn:uddi-org:api_v2", "get_authToken"));
      com.syrorio.jbroker.web.portable.ClientRequest req = _request ("get_authToken", true, "literal", true, "\"get_authToken\"", "http://schemas.xmlsoap.org/soap/envelope/");


      _getDelegate ().setProperty ("soapAction", "\"get_authToken\"");

      String charset = (String)_getDelegate ().getProperty ("jbroker.web.charset");
      String ct = "text/xml; charset=";
      if (charset == null)
        charset = "utf-8";
      ct += charset;
      _getDelegate ().setProperty ("http.content.type", ct);

      req._setProperties (_getDelegate ().getProperties ());

      java.lang.Object obj = null;

      ((com.syrorio.jbroker.web.portable.OutputStream)req).writeObject (arg1, "urn:uddi-org:api_v2", "get_authToken", "urn:uddi-org:api_v2", "get_authToken");
      is = _invoke (req);
      obj = null;
      try {
        // A reply that ends before an authToken element makes readObject throw EOFException, so
        // the method returns null rather than an AuthToken.
        obj = is.readObject (authTokenClass == null ? (authTokenClass = classForName ("com.syrorio.uddi.api_v2.AuthToken")) : authTokenClass, "urn:uddi-org:api_v2", "authToken");
      } catch (java.io.EOFException exc) {
        // optional parameter is absent
      }
      return (com.syrorio.uddi.api_v2.AuthToken)obj;

    } catch (com.syrorio.jbroker.web.portable.ApplicationException aex) {
      try {
        com.syrorio.jbroker.web.QName exTag = aex.getQName ();
        com.syrorio.jbroker.web.portable.InputStream ex_is = aex.getInputStream ();
        if (exTag == null) {
          aex.getDetail ();
          // Here the RemoteException is thrown inside the inner try, so the IOException catch at
          // the end of this block passes it through mapToRemote before it leaves.
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
        if (exTag.getNamespaceURI ().equals ("urn:uddi-org:api_v2") && exTag.getLocalPart ().equals ("dispositionReport")) {
          java.lang.Object ex = null;
          // read exception class instance from stream
          try {
            ex = ex_is.readObject (dispositionReportExceptionClass == null ? (dispositionReportExceptionClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Exception")) : dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
          } catch (java.io.EOFException eofex) {
            throw new com.syrorio.jbroker.web.ServiceException ("unable to read exception information from stream");
          }
          throw (com.syrorio.uddi.api_v2.DispositionReport_Exception)ex;
        }
        else {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
      } catch (java.io.IOException ioex) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ioex);
      }
    } catch (Throwable ex) {
      if (ex instanceof com.syrorio.jbroker.web.ServiceException) {
        com.syrorio.jbroker.web.ServiceException se = (com.syrorio.jbroker.web.ServiceException)ex;
        if (se.getTargetException () != null)
          ex = se.getTargetException ();
      }
    throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ex);
    } finally {
      try {
        if (is != null)
          is.close ();
      } catch (java.io.IOException exc) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (exc);
      }
    }
  }

  /**
   * Sends get_registeredInfo from a GetRegisteredInfo argument and returns the registeredInfo
   * reply element as a RegisteredInfo, or null when the element is absent.
   */
  public com.syrorio.uddi.api_v2.RegisteredInfo getRegisteredInfo (com.syrorio.uddi.api_v2.GetRegisteredInfo arg1)
  throws com.syrorio.uddi.api_v2.DispositionReport_Exception, java.rmi.RemoteException {
    com.syrorio.jbroker.web.portable.InputStream is = null;
    try {
      _getDelegate ().setProperty ("xmlrpc.soap.operation.name", new com.syrorio.jbroker.web.QName ("urn:uddi-org:api_v2", "get_registeredInfo"));
      com.syrorio.jbroker.web.portable.ClientRequest req = _request ("get_registeredInfo", true, "literal", true, "\"get_registeredInfo\"", "http://schemas.xmlsoap.org/soap/envelope/");


      _getDelegate ().setProperty ("soapAction", "\"get_registeredInfo\"");

      String charset = (String)_getDelegate ().getProperty ("jbroker.web.charset");
      String ct = "text/xml; charset=";
      if (charset == null)
        charset = "utf-8";
      ct += charset;
      _getDelegate ().setProperty ("http.content.type", ct);

      req._setProperties (_getDelegate ().getProperties ());

      java.lang.Object obj = null;

      ((com.syrorio.jbroker.web.portable.OutputStream)req).writeObject (arg1, "urn:uddi-org:api_v2", "get_registeredInfo", "urn:uddi-org:api_v2", "get_registeredInfo");
      is = _invoke (req);
      obj = null;
      try {
        // registeredInfoClass belongs to this method alone and stays null until getRegisteredInfo
        // first reaches this read.
        obj = is.readObject (registeredInfoClass == null ? (registeredInfoClass = classForName ("com.syrorio.uddi.api_v2.RegisteredInfo")) : registeredInfoClass, "urn:uddi-org:api_v2", "registeredInfo");
      } catch (java.io.EOFException exc) {
        // optional parameter is absent
      }
      return (com.syrorio.uddi.api_v2.RegisteredInfo)obj;

    } catch (com.syrorio.jbroker.web.portable.ApplicationException aex) {
      try {
        com.syrorio.jbroker.web.QName exTag = aex.getQName ();
        com.syrorio.jbroker.web.portable.InputStream ex_is = aex.getInputStream ();
        if (exTag == null) {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
        if (exTag.getNamespaceURI ().equals ("urn:uddi-org:api_v2") && exTag.getLocalPart ().equals ("dispositionReport")) {
          java.lang.Object ex = null;
          // read exception class instance from stream
          try {
            ex = ex_is.readObject (dispositionReportExceptionClass == null ? (dispositionReportExceptionClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Exception")) : dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
          } catch (java.io.EOFException eofex) {
            throw new com.syrorio.jbroker.web.ServiceException ("unable to read exception information from stream");
          }
          throw (com.syrorio.uddi.api_v2.DispositionReport_Exception)ex;
        }
        else {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
      } catch (java.io.IOException ioex) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ioex);
      }
    } catch (Throwable ex) {
      if (ex instanceof com.syrorio.jbroker.web.ServiceException) {
        com.syrorio.jbroker.web.ServiceException se = (com.syrorio.jbroker.web.ServiceException)ex;
        if (se.getTargetException () != null)
          ex = se.getTargetException ();
      }
    throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ex);
    } finally {
      try {
        if (is != null)
          is.close ();
      } catch (java.io.IOException exc) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (exc);
      }
    }
  }

  /**
   * Sends set_publisherAssertions and returns the publisherAssertions reply element as a
   * PublisherAssertions, or null. The reply class and its cache field are shared with
   * getPublisherAssertions, so whichever of the two runs first loads the class.
   */
  public com.syrorio.uddi.api_v2.PublisherAssertions setPublisherAssertions (com.syrorio.uddi.api_v2.SetPublisherAssertions arg1)
  throws com.syrorio.uddi.api_v2.DispositionReport_Exception, java.rmi.RemoteException {
    com.syrorio.jbroker.web.portable.InputStream is = null;
    try {
      _getDelegate ().setProperty ("xmlrpc.soap.operation.name", new com.syrorio.jbroker.web.QName ("urn:uddi-org:api_v2", "set_publisherAssertions"));
      com.syrorio.jbroker.web.portable.ClientRequest req = _request ("set_publisherAssertions", true, "literal", true, "\"set_publisherAssertions\"", "http://schemas.xmlsoap.org/soap/envelope/");


      _getDelegate ().setProperty ("soapAction", "\"set_publisherAssertions\"");

      String charset = (String)_getDelegate ().getProperty ("jbroker.web.charset");
      String ct = "text/xml; charset=";
      if (charset == null)
        charset = "utf-8";
      ct += charset;
      _getDelegate ().setProperty ("http.content.type", ct);

      req._setProperties (_getDelegate ().getProperties ());

      java.lang.Object obj = null;

      ((com.syrorio.jbroker.web.portable.OutputStream)req).writeObject (arg1, "urn:uddi-org:api_v2", "set_publisherAssertions", "urn:uddi-org:api_v2", "set_publisherAssertions");
      is = _invoke (req);
      obj = null;
      try {
        // The element name publisherAssertions matches the one getPublisherAssertions reads, and
        // both methods cast the result to the same class.
        obj = is.readObject (publisherAssertionsClass == null ? (publisherAssertionsClass = classForName ("com.syrorio.uddi.api_v2.PublisherAssertions")) : publisherAssertionsClass, "urn:uddi-org:api_v2", "publisherAssertions");
      } catch (java.io.EOFException exc) {
        // optional parameter is absent
      }
      return (com.syrorio.uddi.api_v2.PublisherAssertions)obj;

    } catch (com.syrorio.jbroker.web.portable.ApplicationException aex) {
      try {
        com.syrorio.jbroker.web.QName exTag = aex.getQName ();
        com.syrorio.jbroker.web.portable.InputStream ex_is = aex.getInputStream ();
        if (exTag == null) {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
        if (exTag.getNamespaceURI ().equals ("urn:uddi-org:api_v2") && exTag.getLocalPart ().equals ("dispositionReport")) {
          java.lang.Object ex = null;
          // read exception class instance from stream
          try {
            ex = ex_is.readObject (dispositionReportExceptionClass == null ? (dispositionReportExceptionClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Exception")) : dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
          } catch (java.io.EOFException eofex) {
            throw new com.syrorio.jbroker.web.ServiceException ("unable to read exception information from stream");
          }
          throw (com.syrorio.uddi.api_v2.DispositionReport_Exception)ex;
        }
        else {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
      } catch (java.io.IOException ioex) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ioex);
      }
    } catch (Throwable ex) {
      if (ex instanceof com.syrorio.jbroker.web.ServiceException) {
        com.syrorio.jbroker.web.ServiceException se = (com.syrorio.jbroker.web.ServiceException)ex;
        if (se.getTargetException () != null)
          ex = se.getTargetException ();
      }
    throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ex);
    } finally {
      try {
        if (is != null)
          is.close ();
      } catch (java.io.IOException exc) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (exc);
      }
    }
  }

  /**
   * Sends save_business from a SaveBusiness argument and returns the reply's businessDetail
   * element as a BusinessDetail, or null when it is missing.
   */
  public com.syrorio.uddi.api_v2.BusinessDetail saveBusiness (com.syrorio.uddi.api_v2.SaveBusiness arg1)
  throws com.syrorio.uddi.api_v2.DispositionReport_Exception, java.rmi.RemoteException {
    com.syrorio.jbroker.web.portable.InputStream is = null;
    try {
      _getDelegate ().setProperty ("xmlrpc.soap.operation.name", new com.syrorio.jbroker.web.QName ("urn:uddi-org:api_v2", "save_business"));
      com.syrorio.jbroker.web.portable.ClientRequest req = _request ("save_business", true, "literal", true, "\"save_business\"", "http://schemas.xmlsoap.org/soap/envelope/");


      _getDelegate ().setProperty ("soapAction", "\"save_business\"");

      String charset = (String)_getDelegate ().getProperty ("jbroker.web.charset");
      String ct = "text/xml; charset=";
      if (charset == null)
        charset = "utf-8";
      ct += charset;
      _getDelegate ().setProperty ("http.content.type", ct);

      req._setProperties (_getDelegate ().getProperties ());

      java.lang.Object obj = null;

      ((com.syrorio.jbroker.web.portable.OutputStream)req).writeObject (arg1, "urn:uddi-org:api_v2", "save_business", "urn:uddi-org:api_v2", "save_business");
      is = _invoke (req);
      obj = null;
      try {
        // The element read is businessDetail, not businessDetailExt, although _tmprops maps both.
        // Only BusinessDetail is cached here, in businessDetailClass.
        obj = is.readObject (businessDetailClass == null ? (businessDetailClass = classForName ("com.syrorio.uddi.api_v2.BusinessDetail")) : businessDetailClass, "urn:uddi-org:api_v2", "businessDetail");
      } catch (java.io.EOFException exc) {
        // optional parameter is absent
      }
      return (com.syrorio.uddi.api_v2.BusinessDetail)obj;

    } catch (com.syrorio.jbroker.web.portable.ApplicationException aex) {
      try {
        com.syrorio.jbroker.web.QName exTag = aex.getQName ();
        com.syrorio.jbroker.web.portable.InputStream ex_is = aex.getInputStream ();
        if (exTag == null) {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
        if (exTag.getNamespaceURI ().equals ("urn:uddi-org:api_v2") && exTag.getLocalPart ().equals ("dispositionReport")) {
          java.lang.Object ex = null;
          // read exception class instance from stream
          try {
            ex = ex_is.readObject (dispositionReportExceptionClass == null ? (dispositionReportExceptionClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Exception")) : dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
          } catch (java.io.EOFException eofex) {
            throw new com.syrorio.jbroker.web.ServiceException ("unable to read exception information from stream");
          }
          throw (com.syrorio.uddi.api_v2.DispositionReport_Exception)ex;
        }
        else {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
      } catch (java.io.IOException ioex) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ioex);
      }
    } catch (Throwable ex) {
      // This is where a ServiceException without a target exception is passed to mapToRemote
      // itself, since nothing is there to unwrap.
      if (ex instanceof com.syrorio.jbroker.web.ServiceException) {
        com.syrorio.jbroker.web.ServiceException se = (com.syrorio.jbroker.web.ServiceException)ex;
        if (se.getTargetException () != null)
          ex = se.getTargetException ();
      }
    throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ex);
    } finally {
      try {
        if (is != null)
          is.close ();
      } catch (java.io.IOException exc) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (exc);
      }
    }
  }

  /**
   * Sends delete_publisherAssertions from a DeletePublisherAssertions argument and returns the
   * dispositionReport reply as a DispositionReport_Type, or null when the reply has none.
   */
  public com.syrorio.uddi.api_v2.DispositionReport_Type deletePublisherAssertions (com.syrorio.uddi.api_v2.DeletePublisherAssertions arg1)
  throws com.syrorio.uddi.api_v2.DispositionReport_Exception, java.rmi.RemoteException {
    com.syrorio.jbroker.web.portable.InputStream is = null;
    try {
      _getDelegate ().setProperty ("xmlrpc.soap.operation.name", new com.syrorio.jbroker.web.QName ("urn:uddi-org:api_v2", "delete_publisherAssertions"));
      com.syrorio.jbroker.web.portable.ClientRequest req = _request ("delete_publisherAssertions", true, "literal", true, "\"delete_publisherAssertions\"", "http://schemas.xmlsoap.org/soap/envelope/");


      _getDelegate ().setProperty ("soapAction", "\"delete_publisherAssertions\"");

      String charset = (String)_getDelegate ().getProperty ("jbroker.web.charset");
      String ct = "text/xml; charset=";
      if (charset == null)
        charset = "utf-8";
      ct += charset;
      _getDelegate ().setProperty ("http.content.type", ct);

      req._setProperties (_getDelegate ().getProperties ());

      java.lang.Object obj = null;

      ((com.syrorio.jbroker.web.portable.OutputStream)req).writeObject (arg1, "urn:uddi-org:api_v2", "delete_publisherAssertions", "urn:uddi-org:api_v2", "delete_publisherAssertions");
      is = _invoke (req);
      obj = null;
      try {
        // This read shares the dispositionReport element name and class cache with the other
        // operations that return DispositionReport_Type.
        obj = is.readObject (dispositionReportTypeClass == null ? (dispositionReportTypeClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Type")) : dispositionReportTypeClass, "urn:uddi-org:api_v2", "dispositionReport");
      } catch (java.io.EOFException exc) {
        // optional parameter is absent
      }
      return (com.syrorio.uddi.api_v2.DispositionReport_Type)obj;

    } catch (com.syrorio.jbroker.web.portable.ApplicationException aex) {
      try {
        com.syrorio.jbroker.web.QName exTag = aex.getQName ();
        com.syrorio.jbroker.web.portable.InputStream ex_is = aex.getInputStream ();
        if (exTag == null) {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
        if (exTag.getNamespaceURI ().equals ("urn:uddi-org:api_v2") && exTag.getLocalPart ().equals ("dispositionReport")) {
          java.lang.Object ex = null;
          // read exception class instance from stream
          try {
            ex = ex_is.readObject (dispositionReportExceptionClass == null ? (dispositionReportExceptionClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Exception")) : dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
          } catch (java.io.EOFException eofex) {
            throw new com.syrorio.jbroker.web.ServiceException ("unable to read exception information from stream");
          }
          throw (com.syrorio.uddi.api_v2.DispositionReport_Exception)ex;
        }
        else {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
      } catch (java.io.IOException ioex) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ioex);
      }
    } catch (Throwable ex) {
      if (ex instanceof com.syrorio.jbroker.web.ServiceException) {
        com.syrorio.jbroker.web.ServiceException se = (com.syrorio.jbroker.web.ServiceException)ex;
        if (se.getTargetException () != null)
          ex = se.getTargetException ();
      }
    throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ex);
    } finally {
      try {
        if (is != null)
          is.close ();
      } catch (java.io.IOException exc) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (exc);
      }
    }
  }

  /**
   * Sends get_assertionStatusReport from a GetAssertionStatusReport argument and returns the
   * assertionStatusReport reply element as an AssertionStatusReport, or null when absent.
   */
  public com.syrorio.uddi.api_v2.AssertionStatusReport getAssertionStatusReport (com.syrorio.uddi.api_v2.GetAssertionStatusReport arg1)
  throws com.syrorio.uddi.api_v2.DispositionReport_Exception, java.rmi.RemoteException {
    com.syrorio.jbroker.web.portable.InputStream is = null;
    try {
      _getDelegate ().setProperty ("xmlrpc.soap.operation.name", new com.syrorio.jbroker.web.QName ("urn:uddi-org:api_v2", "get_assertionStatusReport"));
      com.syrorio.jbroker.web.portable.ClientRequest req = _request ("get_assertionStatusReport", true, "literal", true, "\"get_assertionStatusReport\"", "http://schemas.xmlsoap.org/soap/envelope/");


      _getDelegate ().setProperty ("soapAction", "\"get_assertionStatusReport\"");

      String charset = (String)_getDelegate ().getProperty ("jbroker.web.charset");
      String ct = "text/xml; charset=";
      if (charset == null)
        charset = "utf-8";
      ct += charset;
      _getDelegate ().setProperty ("http.content.type", ct);

      req._setProperties (_getDelegate ().getProperties ());

      java.lang.Object obj = null;

      ((com.syrorio.jbroker.web.portable.OutputStream)req).writeObject (arg1, "urn:uddi-org:api_v2", "get_assertionStatusReport", "urn:uddi-org:api_v2", "get_assertionStatusReport");
      is = _invoke (req);
      obj = null;
      try {
        // assertionStatusReportClass is used only by this method and is loaded on its first read.
        obj = is.readObject (assertionStatusReportClass == null ? (assertionStatusReportClass = classForName ("com.syrorio.uddi.api_v2.AssertionStatusReport")) : assertionStatusReportClass, "urn:uddi-org:api_v2", "assertionStatusReport");
      } catch (java.io.EOFException exc) {
        // optional parameter is absent
      }
      return (com.syrorio.uddi.api_v2.AssertionStatusReport)obj;

    } catch (com.syrorio.jbroker.web.portable.ApplicationException aex) {
      try {
        com.syrorio.jbroker.web.QName exTag = aex.getQName ();
        com.syrorio.jbroker.web.portable.InputStream ex_is = aex.getInputStream ();
        if (exTag == null) {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
        if (exTag.getNamespaceURI ().equals ("urn:uddi-org:api_v2") && exTag.getLocalPart ().equals ("dispositionReport")) {
          java.lang.Object ex = null;
          // read exception class instance from stream
          try {
            ex = ex_is.readObject (dispositionReportExceptionClass == null ? (dispositionReportExceptionClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Exception")) : dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
          } catch (java.io.EOFException eofex) {
            throw new com.syrorio.jbroker.web.ServiceException ("unable to read exception information from stream");
          }
          throw (com.syrorio.uddi.api_v2.DispositionReport_Exception)ex;
        }
        else {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
      } catch (java.io.IOException ioex) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ioex);
      }
    } catch (Throwable ex) {
      if (ex instanceof com.syrorio.jbroker.web.ServiceException) {
        com.syrorio.jbroker.web.ServiceException se = (com.syrorio.jbroker.web.ServiceException)ex;
        if (se.getTargetException () != null)
          ex = se.getTargetException ();
      }
    throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ex);
    } finally {
      try {
        if (is != null)
          is.close ();
      } catch (java.io.IOException exc) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (exc);
      }
    }
  }

  /**
   * Sends get_publisherAssertions from a GetPublisherAssertions argument and returns the
   * publisherAssertions reply as a PublisherAssertions, or null when the element is missing.
   */
  public com.syrorio.uddi.api_v2.PublisherAssertions getPublisherAssertions (com.syrorio.uddi.api_v2.GetPublisherAssertions arg1)
  throws com.syrorio.uddi.api_v2.DispositionReport_Exception, java.rmi.RemoteException {
    com.syrorio.jbroker.web.portable.InputStream is = null;
    try {
      _getDelegate ().setProperty ("xmlrpc.soap.operation.name", new com.syrorio.jbroker.web.QName ("urn:uddi-org:api_v2", "get_publisherAssertions"));
      com.syrorio.jbroker.web.portable.ClientRequest req = _request ("get_publisherAssertions", true, "literal", true, "\"get_publisherAssertions\"", "http://schemas.xmlsoap.org/soap/envelope/");


      _getDelegate ().setProperty ("soapAction", "\"get_publisherAssertions\"");

      String charset = (String)_getDelegate ().getProperty ("jbroker.web.charset");
      String ct = "text/xml; charset=";
      if (charset == null)
        charset = "utf-8";
      ct += charset;
      _getDelegate ().setProperty ("http.content.type", ct);

      req._setProperties (_getDelegate ().getProperties ());

      java.lang.Object obj = null;

      ((com.syrorio.jbroker.web.portable.OutputStream)req).writeObject (arg1, "urn:uddi-org:api_v2", "get_publisherAssertions", "urn:uddi-org:api_v2", "get_publisherAssertions");
      is = _invoke (req);
      obj = null;
      try {
        // Reuses publisherAssertionsClass, which setPublisherAssertions may already have loaded;
        // if so, no class lookup happens on this call.
        obj = is.readObject (publisherAssertionsClass == null ? (publisherAssertionsClass = classForName ("com.syrorio.uddi.api_v2.PublisherAssertions")) : publisherAssertionsClass, "urn:uddi-org:api_v2", "publisherAssertions");
      } catch (java.io.EOFException exc) {
        // optional parameter is absent
      }
      return (com.syrorio.uddi.api_v2.PublisherAssertions)obj;

    } catch (com.syrorio.jbroker.web.portable.ApplicationException aex) {
      try {
        com.syrorio.jbroker.web.QName exTag = aex.getQName ();
        com.syrorio.jbroker.web.portable.InputStream ex_is = aex.getInputStream ();
        if (exTag == null) {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
        if (exTag.getNamespaceURI ().equals ("urn:uddi-org:api_v2") && exTag.getLocalPart ().equals ("dispositionReport")) {
          java.lang.Object ex = null;
          // read exception class instance from stream
          try {
            ex = ex_is.readObject (dispositionReportExceptionClass == null ? (dispositionReportExceptionClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Exception")) : dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
          } catch (java.io.EOFException eofex) {
            throw new com.syrorio.jbroker.web.ServiceException ("unable to read exception information from stream");
          }
          throw (com.syrorio.uddi.api_v2.DispositionReport_Exception)ex;
        }
        else {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
      } catch (java.io.IOException ioex) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ioex);
      }
    } catch (Throwable ex) {
      if (ex instanceof com.syrorio.jbroker.web.ServiceException) {
        com.syrorio.jbroker.web.ServiceException se = (com.syrorio.jbroker.web.ServiceException)ex;
        if (se.getTargetException () != null)
          ex = se.getTargetException ();
      }
    throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ex);
    } finally {
      try {
        if (is != null)
          is.close ();
      } catch (java.io.IOException exc) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (exc);
      }
    }
  }

  /**
   * Sends add_publisherAssertions from an AddPublisherAssertions argument and returns the
   * dispositionReport reply as a DispositionReport_Type, or null when the reply lacks it.
   */
  public com.syrorio.uddi.api_v2.DispositionReport_Type addPublisherAssertions (com.syrorio.uddi.api_v2.AddPublisherAssertions arg1)
  throws com.syrorio.uddi.api_v2.DispositionReport_Exception, java.rmi.RemoteException {
    com.syrorio.jbroker.web.portable.InputStream is = null;
    try {
      _getDelegate ().setProperty ("xmlrpc.soap.operation.name", new com.syrorio.jbroker.web.QName ("urn:uddi-org:api_v2", "add_publisherAssertions"));
      com.syrorio.jbroker.web.portable.ClientRequest req = _request ("add_publisherAssertions", true, "literal", true, "\"add_publisherAssertions\"", "http://schemas.xmlsoap.org/soap/envelope/");


      _getDelegate ().setProperty ("soapAction", "\"add_publisherAssertions\"");

      String charset = (String)_getDelegate ().getProperty ("jbroker.web.charset");
      String ct = "text/xml; charset=";
      if (charset == null)
        charset = "utf-8";
      ct += charset;
      _getDelegate ().setProperty ("http.content.type", ct);

      req._setProperties (_getDelegate ().getProperties ());

      java.lang.Object obj = null;

      ((com.syrorio.jbroker.web.portable.OutputStream)req).writeObject (arg1, "urn:uddi-org:api_v2", "add_publisherAssertions", "urn:uddi-org:api_v2", "add_publisherAssertions");
      is = _invoke (req);
      obj = null;
      try {
        // Completes the set of operations that read their normal reply through
        // dispositionReportTypeClass.
        obj = is.readObject (dispositionReportTypeClass == null ? (dispositionReportTypeClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Type")) : dispositionReportTypeClass, "urn:uddi-org:api_v2", "dispositionReport");
      } catch (java.io.EOFException exc) {
        // optional parameter is absent
      }
      return (com.syrorio.uddi.api_v2.DispositionReport_Type)obj;

    } catch (com.syrorio.jbroker.web.portable.ApplicationException aex) {
      try {
        com.syrorio.jbroker.web.QName exTag = aex.getQName ();
        com.syrorio.jbroker.web.portable.InputStream ex_is = aex.getInputStream ();
        if (exTag == null) {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
        if (exTag.getNamespaceURI ().equals ("urn:uddi-org:api_v2") && exTag.getLocalPart ().equals ("dispositionReport")) {
          java.lang.Object ex = null;
          // read exception class instance from stream
          try {
            ex = ex_is.readObject (dispositionReportExceptionClass == null ? (dispositionReportExceptionClass = classForName ("com.syrorio.uddi.api_v2.DispositionReport_Exception")) : dispositionReportExceptionClass, "urn:uddi-org:api_v2", "dispositionReport");
          } catch (java.io.EOFException eofex) {
            throw new com.syrorio.jbroker.web.ServiceException ("unable to read exception information from stream");
          }
          throw (com.syrorio.uddi.api_v2.DispositionReport_Exception)ex;
        }
        else {
          aex.getDetail ();
          throw new java.rmi.RemoteException ("unknown exception at server " + aex.getFaultString (), aex);
        }
      } catch (java.io.IOException ioex) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ioex);
      }
    } catch (Throwable ex) {
      if (ex instanceof com.syrorio.jbroker.web.ServiceException) {
        com.syrorio.jbroker.web.ServiceException se = (com.syrorio.jbroker.web.ServiceException)ex;
        if (se.getTargetException () != null)
          ex = se.getTargetException ();
      }
    throw com.syrorio.jbroker.web.ServiceException.mapToRemote (ex);
    } finally {
      try {
        // As in every operation, the reply stream is closed here only when _invoke returned one.
        if (is != null)
          is.close ();
      } catch (java.io.IOException exc) {
        throw com.syrorio.jbroker.web.ServiceException.mapToRemote (exc);
      }
    }
  }

  /**
   * Loads a class by fully qualified name with Class.forName, which uses the class loader that
   * defined this stub. A ClassNotFoundException becomes NoClassDefFoundError with the same
   * message. Being an Error, it needs no throws clause, and the Throwable handlers in the
   * operations catch and map it. A lookup made inside a fault-handling catch clause is not covered
   * by those handlers, so there the error reaches the caller unchanged.
   */
  static Class classForName (String cl) {
    try {
      return Class.forName (cl);
    } catch (ClassNotFoundException exc) {
      throw new NoClassDefFoundError (exc.getMessage ());
    }
  }
  /**
   * These are per-class caches for reply and fault classes, each null until the first operation
   * that needs it reaches its read. The fields are static and unsynchronised: two threads may both
   * call classForName before either stores, and both then store the Class that Class.forName
   * returns for the same name and loader.
   */
  static Class tModelDetailClass;
  /**
   * Shared by the fault path of every operation, since any of them can receive a dispositionReport
   * fault.
   */
  static Class dispositionReportExceptionClass;
  static Class serviceDetailClass;
  /**
   * Shared by all operations whose normal reply is a dispositionReport: the five delete
   * operations, discardAuthToken and addPublisherAssertions.
   */
  static Class dispositionReportTypeClass;
  static Class bindingDetailClass;
  static Class authTokenClass;
  static Class registeredInfoClass;
  /**
   * Shared by setPublisherAssertions and getPublisherAssertions, the two operations whose reply is
   * a publisherAssertions element.
   */
  static Class publisherAssertionsClass;
  static Class businessDetailClass;
  static Class assertionStatusReportClass;
  /**
   * Maps each key to a space-separated entry naming an api_v2 class, a companion class written
   * twice, the urn:uddi-org:api_v2 namespace, an element name and a closing none token. Only the
   * constructor reads it, and only when no registry is passed in. Because Properties is a hash
   * table, the order of the put calls below has no effect.
   */
  static final java.util.Properties _tmprops = new java.util.Properties ();
 static {
    // The static block runs once, when the class is initialised and before any constructor, which
    // is why the constructor's size check finds entries. It maps more classes than this stub
    // writes or reads, including find, get-detail and validate_values types that no method here
    // sends.
    _tmprops.put ("tm39", "com.syrorio.uddi.api_v2.FindBinding com.syrorio.uddi.api_v2.FindBindingMarshaler com.syrorio.uddi.api_v2.FindBindingMarshaler urn:uddi-org:api_v2 find_binding none");
    _tmprops.put ("tm38", "com.syrorio.uddi.api_v2.FindQualifiers com.syrorio.uddi.api_v2.FindQualifiersMarshaler com.syrorio.uddi.api_v2.FindQualifiersMarshaler urn:uddi-org:api_v2 findQualifiers none");
    _tmprops.put ("tm37", "com.syrorio.uddi.api_v2.ErrInfo com.syrorio.uddi.api_v2.ErrInfoMarshaler com.syrorio.uddi.api_v2.ErrInfoMarshaler urn:uddi-org:api_v2 errInfo none");
    _tmprops.put ("tm36", "com.syrorio.uddi.api_v2.Email com.syrorio.uddi.api_v2.EmailMarshaler com.syrorio.uddi.api_v2.EmailMarshaler urn:uddi-org:api_v2 email none");
    // DispositionReport_Type is bound to the dispositionReport element. The exception entry
    // further down binds DispositionReport_Exception to the same element name, matching the two
    // ways the operations read that element.
    _tmprops.put ("tm35", "com.syrorio.uddi.api_v2.DispositionReport_Type com.syrorio.uddi.api_v2.DispositionReport_TypeMarshaler com.syrorio.uddi.api_v2.DispositionReport_TypeMarshaler urn:uddi-org:api_v2 dispositionReport none");
    _tmprops.put ("tm34", "com.syrorio.uddi.api_v2.DiscoveryURLs com.syrorio.uddi.api_v2.DiscoveryURLsMarshaler com.syrorio.uddi.api_v2.DiscoveryURLsMarshaler urn:uddi-org:api_v2 discoveryURLs none");
    _tmprops.put ("tm33", "com.syrorio.uddi.api_v2.DiscoveryURL com.syrorio.uddi.api_v2.DiscoveryURLMarshaler com.syrorio.uddi.api_v2.DiscoveryURLMarshaler urn:uddi-org:api_v2 discoveryURL none");
    _tmprops.put ("tm32", "com.syrorio.uddi.api_v2.DiscardAuthToken com.syrorio.uddi.api_v2.DiscardAuthTokenMarshaler com.syrorio.uddi.api_v2.DiscardAuthTokenMarshaler urn:uddi-org:api_v2 discard_authToken none");
    _tmprops.put ("tm31", "com.syrorio.uddi.api_v2.Direction com.syrorio.uddi.api_v2.DirectionMarshaler com.syrorio.uddi.api_v2.DirectionMarshaler urn:uddi-org:api_v2 direction none");
    _tmprops.put ("tm30", "com.syrorio.uddi.api_v2.Description com.syrorio.uddi.api_v2.DescriptionMarshaler com.syrorio.uddi.api_v2.DescriptionMarshaler urn:uddi-org:api_v2 description none");
    // The fault-side counterpart of the DispositionReport_Type entry: same namespace and element
    // name, but a different class.
    _tmprops.put ("tm91", "com.syrorio.uddi.api_v2.DispositionReport_Exception com.syrorio.uddi.api_v2.DispositionReport_ExceptionMarshaler com.syrorio.uddi.api_v2.DispositionReport_ExceptionMarshaler urn:uddi-org:api_v2 dispositionReport none");
    _tmprops.put ("tm90", "com.syrorio.uddi.api_v2.ValidateValues com.syrorio.uddi.api_v2.ValidateValuesMarshaler com.syrorio.uddi.api_v2.ValidateValuesMarshaler urn:uddi-org:api_v2 validate_values none");
    _tmprops.put ("tm29", "com.syrorio.uddi.api_v2.DeleteTModel com.syrorio.uddi.api_v2.DeleteTModelMarshaler com.syrorio.uddi.api_v2.DeleteTModelMarshaler urn:uddi-org:api_v2 delete_tModel none");
    _tmprops.put ("tm28", "com.syrorio.uddi.api_v2.DeleteService com.syrorio.uddi.api_v2.DeleteServiceMarshaler com.syrorio.uddi.api_v2.DeleteServiceMarshaler urn:uddi-org:api_v2 delete_service none");
    _tmprops.put ("tm27", "com.syrorio.uddi.api_v2.DeletePublisherAssertions com.syrorio.uddi.api_v2.DeletePublisherAssertionsMarshaler com.syrorio.uddi.api_v2.DeletePublisherAssertionsMarshaler urn:uddi-org:api_v2 delete_publisherAssertions none");
    _tmprops.put ("tm26", "com.syrorio.uddi.api_v2.DeleteBusiness com.syrorio.uddi.api_v2.DeleteBusinessMarshaler com.syrorio.uddi.api_v2.DeleteBusinessMarshaler urn:uddi-org:api_v2 delete_business none");
    _tmprops.put ("tm25", "com.syrorio.uddi.api_v2.DeleteBinding com.syrorio.uddi.api_v2.DeleteBindingMarshaler com.syrorio.uddi.api_v2.DeleteBindingMarshaler urn:uddi-org:api_v2 delete_binding none");
    _tmprops.put ("tm89", "com.syrorio.uddi.api_v2.Truncated com.syrorio.uddi.api_v2.TruncatedMarshaler com.syrorio.uddi.api_v2.TruncatedMarshaler urn:uddi-org:api_v2 truncated none");
    _tmprops.put ("tm24", "com.syrorio.uddi.api_v2.Contacts com.syrorio.uddi.api_v2.ContactsMarshaler com.syrorio.uddi.api_v2.ContactsMarshaler urn:uddi-org:api_v2 contacts none");
    _tmprops.put ("tm88", "com.syrorio.uddi.api_v2.TModelList com.syrorio.uddi.api_v2.TModelListMarshaler com.syrorio.uddi.api_v2.TModelListMarshaler urn:uddi-org:api_v2 tModelList none");
    _tmprops.put ("tm23", "com.syrorio.uddi.api_v2.Contact com.syrorio.uddi.api_v2.ContactMarshaler com.syrorio.uddi.api_v2.ContactMarshaler urn:uddi-org:api_v2 contact none");
    _tmprops.put ("tm87", "com.syrorio.uddi.api_v2.TModelKey com.syrorio.uddi.api_v2.TModelKeyMarshaler com.syrorio.uddi.api_v2.TModelKeyMarshaler urn:uddi-org:api_v2 tModelKey none");
    _tmprops.put ("tm22", "com.syrorio.uddi.api_v2.CategoryBag com.syrorio.uddi.api_v2.CategoryBagMarshaler com.syrorio.uddi.api_v2.CategoryBagMarshaler urn:uddi-org:api_v2 categoryBag none");
    _tmprops.put ("tm86", "com.syrorio.uddi.api_v2.TModelInstanceInfo com.syrorio.uddi.api_v2.TModelInstanceInfoMarshaler com.syrorio.uddi.api_v2.TModelInstanceInfoMarshaler urn:uddi-org:api_v2 tModelInstanceInfo none");
    _tmprops.put ("tm21", "com.syrorio.uddi.api_v2.BusinessServices com.syrorio.uddi.api_v2.BusinessServicesMarshaler com.syrorio.uddi.api_v2.BusinessServicesMarshaler urn:uddi-org:api_v2 businessServices none");
    _tmprops.put ("tm85", "com.syrorio.uddi.api_v2.TModelInstanceDetails com.syrorio.uddi.api_v2.TModelInstanceDetailsMarshaler com.syrorio.uddi.api_v2.TModelInstanceDetailsMarshaler urn:uddi-org:api_v2 tModelInstanceDetails none");
    _tmprops.put ("tm20", "com.syrorio.uddi.api_v2.BusinessService com.syrorio.uddi.api_v2.BusinessServiceMarshaler com.syrorio.uddi.api_v2.BusinessServiceMarshaler urn:uddi-org:api_v2 businessService none");
    _tmprops.put ("tm84", "com.syrorio.uddi.api_v2.TModelInfos com.syrorio.uddi.api_v2.TModelInfosMarshaler com.syrorio.uddi.api_v2.TModelInfosMarshaler urn:uddi-org:api_v2 tModelInfos none");
    _tmprops.put ("tm83", "com.syrorio.uddi.api_v2.TModelInfo com.syrorio.uddi.api_v2.TModelInfoMarshaler com.syrorio.uddi.api_v2.TModelInfoMarshaler urn:uddi-org:api_v2 tModelInfo none");
    // TModelDetail under tModelDetail is the pairing saveTModel uses when it reads its reply.
    _tmprops.put ("tm82", "com.syrorio.uddi.api_v2.TModelDetail com.syrorio.uddi.api_v2.TModelDetailMarshaler com.syrorio.uddi.api_v2.TModelDetailMarshaler urn:uddi-org:api_v2 tModelDetail none");
    _tmprops.put ("tm81", "com.syrorio.uddi.api_v2.TModelBag com.syrorio.uddi.api_v2.TModelBagMarshaler com.syrorio.uddi.api_v2.TModelBagMarshaler urn:uddi-org:api_v2 tModelBag none");
    _tmprops.put ("tm80", "com.syrorio.uddi.api_v2.TModel com.syrorio.uddi.api_v2.TModelMarshaler com.syrorio.uddi.api_v2.TModelMarshaler urn:uddi-org:api_v2 tModel none");
    _tmprops.put ("tm19", "com.syrorio.uddi.api_v2.BusinessList com.syrorio.uddi.api_v2.BusinessListMarshaler com.syrorio.uddi.api_v2.BusinessListMarshaler urn:uddi-org:api_v2 businessList none");
    _tmprops.put ("tm18", "com.syrorio.uddi.api_v2.BusinessKey com.syrorio.uddi.api_v2.BusinessKeyMarshaler com.syrorio.uddi.api_v2.BusinessKeyMarshaler urn:uddi-org:api_v2 businessKey none");
    _tmprops.put ("tm9", "com.syrorio.uddi.api_v2.BindingKey com.syrorio.uddi.api_v2.BindingKeyMarshaler com.syrorio.uddi.api_v2.BindingKeyMarshaler urn:uddi-org:api_v2 bindingKey none");
    _tmprops.put ("tm17", "com.syrorio.uddi.api_v2.BusinessInfos com.syrorio.uddi.api_v2.BusinessInfosMarshaler com.syrorio.uddi.api_v2.BusinessInfosMarshaler urn:uddi-org:api_v2 businessInfos none");
    // BindingDetail under bindingDetail matches the read in saveBinding.
    _tmprops.put ("tm8", "com.syrorio.uddi.api_v2.BindingDetail com.syrorio.uddi.api_v2.BindingDetailMarshaler com.syrorio.uddi.api_v2.BindingDetailMarshaler urn:uddi-org:api_v2 bindingDetail none");
    _tmprops.put ("tm16", "com.syrorio.uddi.api_v2.BusinessInfo com.syrorio.uddi.api_v2.BusinessInfoMarshaler com.syrorio.uddi.api_v2.BusinessInfoMarshaler urn:uddi-org:api_v2 businessInfo none");
    // AuthToken under authToken matches the reply getAuthToken reads.
    _tmprops.put ("tm7", "com.syrorio.uddi.api_v2.AuthToken com.syrorio.uddi.api_v2.AuthTokenMarshaler com.syrorio.uddi.api_v2.AuthTokenMarshaler urn:uddi-org:api_v2 authToken none");
    _tmprops.put ("tm15", "com.syrorio.uddi.api_v2.BusinessEntityExt com.syrorio.uddi.api_v2.BusinessEntityExtMarshaler com.syrorio.uddi.api_v2.BusinessEntityExtMarshaler urn:uddi-org:api_v2 businessEntityExt none");
    // AssertionStatusReport under assertionStatusReport matches the reply read by
    // getAssertionStatusReport.
    _tmprops.put ("tm6", "com.syrorio.uddi.api_v2.AssertionStatusReport com.syrorio.uddi.api_v2.AssertionStatusReportMarshaler com.syrorio.uddi.api_v2.AssertionStatusReportMarshaler urn:uddi-org:api_v2 assertionStatusReport none");
    _tmprops.put ("tm79", "com.syrorio.uddi.api_v2.SharedRelationships com.syrorio.uddi.api_v2.SharedRelationshipsMarshaler com.syrorio.uddi.api_v2.SharedRelationshipsMarshaler urn:uddi-org:api_v2 sharedRelationships none");
    _tmprops.put ("tm14", "com.syrorio.uddi.api_v2.BusinessEntity com.syrorio.uddi.api_v2.BusinessEntityMarshaler com.syrorio.uddi.api_v2.BusinessEntityMarshaler urn:uddi-org:api_v2 businessEntity none");
    _tmprops.put ("tm5", "com.syrorio.uddi.api_v2.AssertionStatusItem com.syrorio.uddi.api_v2.AssertionStatusItemMarshaler com.syrorio.uddi.api_v2.AssertionStatusItemMarshaler urn:uddi-org:api_v2 assertionStatusItem none");
    _tmprops.put ("tm78", "com.syrorio.uddi.api_v2.SetPublisherAssertions com.syrorio.uddi.api_v2.SetPublisherAssertionsMarshaler com.syrorio.uddi.api_v2.SetPublisherAssertionsMarshaler urn:uddi-org:api_v2 set_publisherAssertions none");
    _tmprops.put ("tm13", "com.syrorio.uddi.api_v2.BusinessDetailExt com.syrorio.uddi.api_v2.BusinessDetailExtMarshaler com.syrorio.uddi.api_v2.BusinessDetailExtMarshaler urn:uddi-org:api_v2 businessDetailExt none");
    _tmprops.put ("tm4", "com.syrorio.uddi.api_v2.AddressLine com.syrorio.uddi.api_v2.AddressLineMarshaler com.syrorio.uddi.api_v2.AddressLineMarshaler urn:uddi-org:api_v2 addressLine none");
    _tmprops.put ("tm77", "com.syrorio.uddi.api_v2.ServiceList com.syrorio.uddi.api_v2.ServiceListMarshaler com.syrorio.uddi.api_v2.ServiceListMarshaler urn:uddi-org:api_v2 serviceList none");
    // BusinessDetail under businessDetail is the reply saveBusiness reads; the BusinessDetailExt
    // entry above is not read by any method here.
    _tmprops.put ("tm12", "com.syrorio.uddi.api_v2.BusinessDetail com.syrorio.uddi.api_v2.BusinessDetailMarshaler com.syrorio.uddi.api_v2.BusinessDetailMarshaler urn:uddi-org:api_v2 businessDetail none");
    _tmprops.put ("tm3", "com.syrorio.uddi.api_v2.Address com.syrorio.uddi.api_v2.AddressMarshaler com.syrorio.uddi.api_v2.AddressMarshaler urn:uddi-org:api_v2 address none");
    _tmprops.put ("tm76", "com.syrorio.uddi.api_v2.ServiceKey com.syrorio.uddi.api_v2.ServiceKeyMarshaler com.syrorio.uddi.api_v2.ServiceKeyMarshaler urn:uddi-org:api_v2 serviceKey none");
    _tmprops.put ("tm11", "com.syrorio.uddi.api_v2.BindingTemplates com.syrorio.uddi.api_v2.BindingTemplatesMarshaler com.syrorio.uddi.api_v2.BindingTemplatesMarshaler urn:uddi-org:api_v2 bindingTemplates none");
    _tmprops.put ("tm2", "com.syrorio.uddi.api_v2.AddPublisherAssertions com.syrorio.uddi.api_v2.AddPublisherAssertionsMarshaler com.syrorio.uddi.api_v2.AddPublisherAssertionsMarshaler urn:uddi-org:api_v2 add_publisherAssertions none");
    _tmprops.put ("tm75", "com.syrorio.uddi.api_v2.ServiceInfos com.syrorio.uddi.api_v2.ServiceInfosMarshaler com.syrorio.uddi.api_v2.ServiceInfosMarshaler urn:uddi-org:api_v2 serviceInfos none");
    _tmprops.put ("tm10", "com.syrorio.uddi.api_v2.BindingTemplate com.syrorio.uddi.api_v2.BindingTemplateMarshaler com.syrorio.uddi.api_v2.BindingTemplateMarshaler urn:uddi-org:api_v2 bindingTemplate none");
    _tmprops.put ("tm1", "com.syrorio.uddi.api_v2.AccessPoint com.syrorio.uddi.api_v2.AccessPointMarshaler com.syrorio.uddi.api_v2.AccessPointMarshaler urn:uddi-org:api_v2 accessPoint none");
    _tmprops.put ("tm74", "com.syrorio.uddi.api_v2.ServiceInfo com.syrorio.uddi.api_v2.ServiceInfoMarshaler com.syrorio.uddi.api_v2.ServiceInfoMarshaler urn:uddi-org:api_v2 serviceInfo none");
    _tmprops.put ("tm0", "com.syrorio.uddi.api_v2.URLType com.syrorio.uddi.api_v2.URLTypeMarshaler com.syrorio.uddi.api_v2.URLTypeMarshaler urn:uddi-org:api_v2 URLType none");
    // ServiceDetail under serviceDetail matches the reply saveService reads.
    _tmprops.put ("tm73", "com.syrorio.uddi.api_v2.ServiceDetail com.syrorio.uddi.api_v2.ServiceDetailMarshaler com.syrorio.uddi.api_v2.ServiceDetailMarshaler urn:uddi-org:api_v2 serviceDetail none");
    // SaveTModel under save_tModel matches the element saveTModel writes from its argument.
    _tmprops.put ("tm72", "com.syrorio.uddi.api_v2.SaveTModel com.syrorio.uddi.api_v2.SaveTModelMarshaler com.syrorio.uddi.api_v2.SaveTModelMarshaler urn:uddi-org:api_v2 save_tModel none");
    _tmprops.put ("tm71", "com.syrorio.uddi.api_v2.SaveService com.syrorio.uddi.api_v2.SaveServiceMarshaler com.syrorio.uddi.api_v2.SaveServiceMarshaler urn:uddi-org:api_v2 save_service none");
    _tmprops.put ("tm70", "com.syrorio.uddi.api_v2.SaveBusiness com.syrorio.uddi.api_v2.SaveBusinessMarshaler com.syrorio.uddi.api_v2.SaveBusinessMarshaler urn:uddi-org:api_v2 save_business none");
    _tmprops.put ("tm69", "com.syrorio.uddi.api_v2.SaveBinding com.syrorio.uddi.api_v2.SaveBindingMarshaler com.syrorio.uddi.api_v2.SaveBindingMarshaler urn:uddi-org:api_v2 save_binding none");
    _tmprops.put ("tm68", "com.syrorio.uddi.api_v2.Result com.syrorio.uddi.api_v2.ResultMarshaler com.syrorio.uddi.api_v2.ResultMarshaler urn:uddi-org:api_v2 result none");
    _tmprops.put ("tm67", "com.syrorio.uddi.api_v2.RelatedBusinessesList com.syrorio.uddi.api_v2.RelatedBusinessesListMarshaler com.syrorio.uddi.api_v2.RelatedBusinessesListMarshaler urn:uddi-org:api_v2 relatedBusinessesList none");
    _tmprops.put ("tm66", "com.syrorio.uddi.api_v2.RelatedBusinessInfos com.syrorio.uddi.api_v2.RelatedBusinessInfosMarshaler com.syrorio.uddi.api_v2.RelatedBusinessInfosMarshaler urn:uddi-org:api_v2 relatedBusinessInfos none");
    _tmprops.put ("tm65", "com.syrorio.uddi.api_v2.RelatedBusinessInfo com.syrorio.uddi.api_v2.RelatedBusinessInfoMarshaler com.syrorio.uddi.api_v2.RelatedBusinessInfoMarshaler urn:uddi-org:api_v2 relatedBusinessInfo none");
    // RegisteredInfo under registeredInfo matches the reply of getRegisteredInfo.
    _tmprops.put ("tm64", "com.syrorio.uddi.api_v2.RegisteredInfo com.syrorio.uddi.api_v2.RegisteredInfoMarshaler com.syrorio.uddi.api_v2.RegisteredInfoMarshaler urn:uddi-org:api_v2 registeredInfo none");
    // PublisherAssertions under publisherAssertions covers the reply of both
    // setPublisherAssertions and getPublisherAssertions.
    _tmprops.put ("tm63", "com.syrorio.uddi.api_v2.PublisherAssertions com.syrorio.uddi.api_v2.PublisherAssertionsMarshaler com.syrorio.uddi.api_v2.PublisherAssertionsMarshaler urn:uddi-org:api_v2 publisherAssertions none");
    _tmprops.put ("tm62", "com.syrorio.uddi.api_v2.PublisherAssertion com.syrorio.uddi.api_v2.PublisherAssertionMarshaler com.syrorio.uddi.api_v2.PublisherAssertionMarshaler urn:uddi-org:api_v2 publisherAssertion none");
    _tmprops.put ("tm61", "com.syrorio.uddi.api_v2.Phone com.syrorio.uddi.api_v2.PhoneMarshaler com.syrorio.uddi.api_v2.PhoneMarshaler urn:uddi-org:api_v2 phone none");
    _tmprops.put ("tm60", "com.syrorio.uddi.api_v2.OverviewDoc com.syrorio.uddi.api_v2.OverviewDocMarshaler com.syrorio.uddi.api_v2.OverviewDocMarshaler urn:uddi-org:api_v2 overviewDoc none");
    _tmprops.put ("tm59", "com.syrorio.uddi.api_v2.Name com.syrorio.uddi.api_v2.NameMarshaler com.syrorio.uddi.api_v2.NameMarshaler urn:uddi-org:api_v2 name none");
    _tmprops.put ("tm58", "com.syrorio.uddi.api_v2.KeysOwned com.syrorio.uddi.api_v2.KeysOwnedMarshaler com.syrorio.uddi.api_v2.KeysOwnedMarshaler urn:uddi-org:api_v2 keysOwned none");
    _tmprops.put ("tm57", "com.syrorio.uddi.api_v2.KeyedReference com.syrorio.uddi.api_v2.KeyedReferenceMarshaler com.syrorio.uddi.api_v2.KeyedReferenceMarshaler urn:uddi-org:api_v2 keyedReference none");
    _tmprops.put ("tm56", "com.syrorio.uddi.api_v2.KeyType com.syrorio.uddi.api_v2.KeyTypeMarshaler com.syrorio.uddi.api_v2.KeyTypeMarshaler urn:uddi-org:api_v2 keyType none");
    _tmprops.put ("tm55", "com.syrorio.uddi.api_v2.InstanceDetails com.syrorio.uddi.api_v2.InstanceDetailsMarshaler com.syrorio.uddi.api_v2.InstanceDetailsMarshaler urn:uddi-org:api_v2 instanceDetails none");
    _tmprops.put ("tm54", "com.syrorio.uddi.api_v2.IdentifierBag com.syrorio.uddi.api_v2.IdentifierBagMarshaler com.syrorio.uddi.api_v2.IdentifierBagMarshaler urn:uddi-org:api_v2 identifierBag none");
    _tmprops.put ("tm53", "com.syrorio.uddi.api_v2.HostingRedirector com.syrorio.uddi.api_v2.HostingRedirectorMarshaler com.syrorio.uddi.api_v2.HostingRedirectorMarshaler urn:uddi-org:api_v2 hostingRedirector none");
    _tmprops.put ("tm52", "com.syrorio.uddi.api_v2.GetTModelDetail com.syrorio.uddi.api_v2.GetTModelDetailMarshaler com.syrorio.uddi.api_v2.GetTModelDetailMarshaler urn:uddi-org:api_v2 get_tModelDetail none");
    _tmprops.put ("tm51", "com.syrorio.uddi.api_v2.GetServiceDetail com.syrorio.uddi.api_v2.GetServiceDetailMarshaler com.syrorio.uddi.api_v2.GetServiceDetailMarshaler urn:uddi-org:api_v2 get_serviceDetail none");
    _tmprops.put ("tm50", "com.syrorio.uddi.api_v2.GetRegisteredInfo com.syrorio.uddi.api_v2.GetRegisteredInfoMarshaler com.syrorio.uddi.api_v2.GetRegisteredInfoMarshaler urn:uddi-org:api_v2 get_registeredInfo none");
    _tmprops.put ("tm49", "com.syrorio.uddi.api_v2.GetPublisherAssertions com.syrorio.uddi.api_v2.GetPublisherAssertionsMarshaler com.syrorio.uddi.api_v2.GetPublisherAssertionsMarshaler urn:uddi-org:api_v2 get_publisherAssertions none");
    _tmprops.put ("tm48", "com.syrorio.uddi.api_v2.GetBusinessDetailExt com.syrorio.uddi.api_v2.GetBusinessDetailExtMarshaler com.syrorio.uddi.api_v2.GetBusinessDetailExtMarshaler urn:uddi-org:api_v2 get_businessDetailExt none");
    _tmprops.put ("tm47", "com.syrorio.uddi.api_v2.GetBusinessDetail com.syrorio.uddi.api_v2.GetBusinessDetailMarshaler com.syrorio.uddi.api_v2.GetBusinessDetailMarshaler urn:uddi-org:api_v2 get_businessDetail none");
    _tmprops.put ("tm46", "com.syrorio.uddi.api_v2.GetBindingDetail com.syrorio.uddi.api_v2.GetBindingDetailMarshaler com.syrorio.uddi.api_v2.GetBindingDetailMarshaler urn:uddi-org:api_v2 get_bindingDetail none");
    _tmprops.put ("tm45", "com.syrorio.uddi.api_v2.GetAuthToken com.syrorio.uddi.api_v2.GetAuthTokenMarshaler com.syrorio.uddi.api_v2.GetAuthTokenMarshaler urn:uddi-org:api_v2 get_authToken none");
    _tmprops.put ("tm44", "com.syrorio.uddi.api_v2.GetAssertionStatusReport com.syrorio.uddi.api_v2.GetAssertionStatusReportMarshaler com.syrorio.uddi.api_v2.GetAssertionStatusReportMarshaler urn:uddi-org:api_v2 get_assertionStatusReport none");
    _tmprops.put ("tm43", "com.syrorio.uddi.api_v2.FindTModel com.syrorio.uddi.api_v2.FindTModelMarshaler com.syrorio.uddi.api_v2.FindTModelMarshaler urn:uddi-org:api_v2 find_tModel none");
    _tmprops.put ("tm42", "com.syrorio.uddi.api_v2.FindService com.syrorio.uddi.api_v2.FindServiceMarshaler com.syrorio.uddi.api_v2.FindServiceMarshaler urn:uddi-org:api_v2 find_service none");
    _tmprops.put ("tm41", "com.syrorio.uddi.api_v2.FindRelatedBusinesses com.syrorio.uddi.api_v2.FindRelatedBusinessesMarshaler com.syrorio.uddi.api_v2.FindRelatedBusinessesMarshaler urn:uddi-org:api_v2 find_relatedBusinesses none");
    // FindBusiness under find_business is, like the other find entries, registered here but not
    // sent by any method in this class.
    _tmprops.put ("tm40", "com.syrorio.uddi.api_v2.FindBusiness com.syrorio.uddi.api_v2.FindBusinessMarshaler com.syrorio.uddi.api_v2.FindBusinessMarshaler urn:uddi-org:api_v2 find_business none");
  }
}
