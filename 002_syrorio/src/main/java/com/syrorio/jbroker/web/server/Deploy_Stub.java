/*
 * Client-side proxy for the Deploy port type. Each of deploy, undeploy and list names its
 * operation, soapAction and HTTP content type on the shared delegate, then hands the delegate's
 * properties to a SOAP-encoded RPC request, so those settings must be made first. It then writes
 * the arguments as XML Schema typed parts, invokes the endpoint and, for list only, reads a string
 * array back. Server faults become RemoteException, other failures go through
 * ServiceException.mapToRemote, and the result is rethrown unchanged via sneakyThrow.
 */
package com.syrorio.jbroker.web.server;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.portable.ApplicationException;
import com.syrorio.jbroker.web.portable.ClientRequest;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.Stub;

import java.io.IOException;
import java.rmi.RemoteException;

import javax.xml.rpc.JAXRPCException;

public class Deploy_Stub
   extends Stub
   implements Deploy
{
 private final static String portNs = "http://www.syrorio.com/jbroker/web/server"; 
 private final static String portName = "Deploy"; 
 private final static QName _portType = new QName(portNs, portName);
 private final static Binding[] _bindings = new Binding[] {
    
    
    
 }; 

 public Deploy_Stub()
 { this(null); }

 public Deploy_Stub(DefaultTypeMappingRegistry registry)
 {
  super(_portType, _bindings);
  _setProperty("xmlrpc.schema.uri", "http://www.w3.org/2001/XMLSchema".intern());
  _setProperty("version", "1.1");   
  try
  {
   // Any failure while installing the registry is rethrown as an unchecked JAXRPCException
   // carrying only the original message. A null registry is replaced by a new
   // DefaultTypeMappingRegistry, which is also what the no-argument constructor gets.
   _setTypeMappingRegistry(registry==null ? new DefaultTypeMappingRegistry() : registry);
  }
  catch(Exception ex)
  { throw new JAXRPCException("failed to initialize type mapping registry: " + ex.getMessage()); }
 }

 // methods
 
 public void deploy (
 java.lang.String arg0
 , byte[] arg1
 )
 throws
 java.rmi.RemoteException
 {
  InputStream in = null;
  // The outer try routes whatever the inner handlers throw, including the result of mapToRemote,
  // through sneakyThrow unchanged.
  try
  {
   try
   {
    _getDelegate().setProperty("xmlrpc.soap.operation.name", new QName(portNs, "deploy"));
    ClientRequest req = _request("deploy", false,
	"http://schemas.xmlsoap.org/soap/encoding/", false,
	"\"http://www.syrorio.com/jbroker/web/server/deploy\"",
	"http://schemas.xmlsoap.org/soap/envelope/", false);
    _getDelegate().setProperty("soapAction", "\"http://www.syrorio.com/jbroker/web/server/deploy\"");
    String charset = (String)_getDelegate().getProperty("jbroker.web.charset");
    // The charset falls back to utf-8 when the delegate has no jbroker.web.charset property; a
    // property of iso-8859-1 would give the content type text/xml; charset=iso-8859-1.
    if (charset==null) charset = "utf-8";
    _getDelegate().setProperty("http.content.type", "text/xml; charset=" + charset);
    req._setProperties(_getDelegate().getProperties());
                
     // Arguments are written in declaration order under the part names arg0 and arg1, typed as XML
     // Schema string and base64.
     String ns0_arg0_ns= "http://www.w3.org/2001/XMLSchema";
     req.writeObject(arg0, "", "arg0", ns0_arg0_ns, "string");
     String ns0_arg1_ns= "http://www.w3.org/2001/XMLSchema";
     req.writeObject(arg1, "", "arg1", ns0_arg1_ns, "base64");
     
                
    in = _invoke(req);
                
   }
   catch(ApplicationException fault)
   {
    try
    {
     // The fault detail is read but does not choose the exception type, so every server fault
     // surfaces as a RemoteException with the fault as its cause. An IOException while reading the
     // detail is mapped instead.
     fault.getDetail();  
     throw new RemoteException("unknown exception at server " + fault.getFaultString(), fault);  
    }
    catch(IOException ex)
    { throw ServiceException.mapToRemote(ex); }
   }
   catch(Throwable t)
   { throw ServiceException.mapToRemote(t); }
   finally
   {
    // The response stream is closed even when the call failed. A close error here is mapped and
    // thrown, replacing any exception already in flight.
    if (in!=null)
    {
     try
     { in.close(); }
     catch(IOException ex)
     { throw ServiceException.mapToRemote(ex); }
    }
   }
  }
  catch(Throwable t)
  { throw sneakyThrow(t); }
 }
 
 public void undeploy (
 java.lang.String arg0
 )
 throws
 java.rmi.RemoteException
 {
  InputStream in = null;
  try
  {
   try
   {
    _getDelegate().setProperty("xmlrpc.soap.operation.name", new QName(portNs, "undeploy"));
    ClientRequest req = _request("undeploy", false,
	"http://schemas.xmlsoap.org/soap/encoding/", false,
	"\"http://www.syrorio.com/jbroker/web/server/undeploy\"",
	"http://schemas.xmlsoap.org/soap/envelope/", false);
    _getDelegate().setProperty("soapAction", "\"http://www.syrorio.com/jbroker/web/server/undeploy\"");
    String charset = (String)_getDelegate().getProperty("jbroker.web.charset");
    if (charset==null) charset = "utf-8";
    _getDelegate().setProperty("http.content.type", "text/xml; charset=" + charset);
    req._setProperties(_getDelegate().getProperties());
                
     String ns0_arg0_ns= "http://www.w3.org/2001/XMLSchema";
     req.writeObject(arg0, "", "arg0", ns0_arg0_ns, "string");
     
                
    in = _invoke(req);
                
   }
   catch(ApplicationException fault)
   {
    try
    {
     fault.getDetail();  
     throw new RemoteException("unknown exception at server " + fault.getFaultString(), fault);  
    }
    catch(IOException ex)
    { throw ServiceException.mapToRemote(ex); }
   }
   catch(Throwable t)
   { throw ServiceException.mapToRemote(t); }
   finally
   {
    if (in!=null)
    {
     try
     { in.close(); }
     catch(IOException ex)
     { throw ServiceException.mapToRemote(ex); }
    }
   }
  }
  catch(Throwable t)
  { throw sneakyThrow(t); }
 }
 
 public java.lang.String[] list ()
 throws
 java.rmi.RemoteException
 {
  InputStream in = null;
  try
  {
   try
   {
    _getDelegate().setProperty("xmlrpc.soap.operation.name", new QName(portNs, "list"));
    // Unlike deploy and undeploy, this request passes true as the second argument to _request. It
    // is also the only operation that reads a result.
    ClientRequest req = _request("list", true,
	"http://schemas.xmlsoap.org/soap/encoding/", false,
	"\"http://www.syrorio.com/jbroker/web/server/list\"",
	"http://schemas.xmlsoap.org/soap/envelope/", false);
    _getDelegate().setProperty("soapAction", "\"http://www.syrorio.com/jbroker/web/server/list\"");
    String charset = (String)_getDelegate().getProperty("jbroker.web.charset");
    if (charset==null) charset = "utf-8";
    _getDelegate().setProperty("http.content.type", "text/xml; charset=" + charset);
    req._setProperties(_getDelegate().getProperties());
            
    in = _invoke(req);
                
    // The String[] class is resolved once from its JVM binary name and cached in stringArrayClass.
    // The response part named result is read as that class and cast.
    java.lang.String[] result = (java.lang.String[])in.readObject(stringArrayClass == null ? (stringArrayClass = classForName("[Ljava.lang.String;")) : stringArrayClass , "result");
                
    return result;
   }
   catch(ApplicationException fault)
   {
    try
    {
     fault.getDetail();  
     throw new RemoteException("unknown exception at server " + fault.getFaultString(), fault);  
    }
    catch(IOException ex)
    { throw ServiceException.mapToRemote(ex); }
   }
   catch(Throwable t)
   { throw ServiceException.mapToRemote(t); }
   finally
   {
    if (in!=null)
    {
     try
     { in.close(); }
     catch(IOException ex)
     { throw ServiceException.mapToRemote(ex); }
    }
   }
  }
  catch(Throwable t)
  { throw sneakyThrow(t); }
 }
 /**
  * Set lazily by list without synchronization, so concurrent first calls may each resolve it, all
  * getting the same Class object.
  */
 static Class stringArrayClass = null;

 // class helper methods

 static Class classForName(String name)
 {
  try
  { return Class.forName(name); }
  catch(ClassNotFoundException ex)
  { throw new NoClassDefFoundError(ex.getMessage()); }
 }
 
 /**
  * Rethrows any Throwable, checked or not, without wrapping, because the cast to T is erased at
  * run time. The RuntimeException return type only lets call sites write throw.
  */
 @SuppressWarnings("unchecked")
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
 { throw (T)t; }
}
