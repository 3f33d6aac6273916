/*
 * Serves three SOAP RPC operations on the server side. _invoke picks an operation index from the
 * request's SOAP action or method name, reads the SOAP-encoded arguments, calls the abstract
 * method a subclass implements and builds the reply. The two static tables and the switch must
 * agree on indices 0 to 2. Any Throwable raised while dispatching or running the operation becomes
 * an exception reply instead of propagating.
 */
package com.syrorio.jbroker.web.server;

public abstract class Deploy_ServiceSkeleton extends com.syrorio.jbroker.web.portable.ServletSkeleton implements Deploy {
  private static final String portNs = "http://www.syrorio.com/jbroker/web/server";
  private static final String portName = "Deploy";
  private static final com.syrorio.jbroker.web.QName _portType;
  /**
   * Keys are the SOAP action strings with their surrounding double quotes, as clients send them.
   */
  private static java.util.Map _atable;
  /**
   * Fallback keyed by plain operation name; adding an operation means an entry here, one in
   * _atable and a new case.
   */
  private static java.util.Map _mtable;

  static {
    _portType = new com.syrorio.jbroker.web.QName(portNs,portName);
    _atable = new java.util.HashMap();
    _atable.put("\"http://www.syrorio.com/jbroker/web/server/deploy\"",new Integer(0));
    _atable.put("\"http://www.syrorio.com/jbroker/web/server/undeploy\"",new Integer(1));
    _atable.put("\"http://www.syrorio.com/jbroker/web/server/list\"",new Integer(2));

    _mtable = new java.util.HashMap();
    _mtable.put("deploy",new Integer(0));
    _mtable.put("undeploy",new Integer(1));
    _mtable.put("list",new Integer(2));
  }
  
  public Deploy_ServiceSkeleton() {
    super(_portType);
    _setProperty("xmlrpc.schema.uri", "http://www.w3.org/2001/XMLSchema");
    _setProperty("version", "1.1");
  }

  public boolean isDocument(String method) {
    return (false);
  }

  public com.syrorio.jbroker.web.portable.ServerResponse _invoke(com.syrorio.jbroker.web.portable.ServerRequest req)
          throws java.io.IOException {
    com.syrorio.jbroker.web.portable.ServerResponse res = null;
    try {
      Integer intgr = null;
      // dispatch by SOAP action, then by quoted SOAP action, then by method name
      String action = req.getAction();
      if (action != null) {
        intgr = (Integer)_atable.get(action);
      }
      // If the action arrived unquoted, the quoted form is tried. If it was null this builds the
      // text "null" in quotes, which matches no key, so dispatch falls through to the method name.
      if (intgr == null) {
        action = "\"" + action + "\"";
        intgr = (Integer)_atable.get(action);
      }
      if (intgr == null) {
        String method = req.getMethod();
        // A null method becomes "___void", which is not in _mtable, so the request ends in the
        // dispatch error below.
        if (method == null) {
          method = "___void";
        }
        intgr = (Integer)_mtable.get(method);
      }
      if (intgr == null) {
        // This is caught by the handler below and sent back as an exception reply.
        throw new com.syrorio.jbroker.web.ServiceException("unable to dispatch SOAP request");
      }
      switch (intgr.intValue()) {
        case 0: {
          req.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
          String arg0 = null;
          arg0 = (String)req.readObject(
                  (stringClass==null ? (stringClass=loadClass("java.lang.String")) : stringClass),
                  "arg0");
          byte[] arg1 = null;
          arg1 = (byte[])req.readObject(
                  (byteArrayClass==null ? (byteArrayClass=loadClass("[B")) : byteArrayClass),
                  "arg1");
          this.deploy(arg0,arg1);
          res = req.createReply();
          // deploy and undeploy return nothing, so the reply carries no body and is only flagged
          // as one-way.
          res._getProperties().put("oneWayOperation", new Boolean(true));
          break;
        }
        case 1: {
          req.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
          String arg0 = null;
          arg0 = (String)req.readObject(
                  (stringClass==null ? (stringClass=loadClass("java.lang.String")) : stringClass),
                  "arg0");
          this.undeploy(arg0);
          res = req.createReply();
          res._getProperties().put("oneWayOperation", new Boolean(true));
          break;
        }
        case 2: {
          req.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
          String[] _result = this.list();
          res = req.createReply();
          res.writeObject(_result,
                  "","result","http://www.lang.java","String");
          break;
        }
      }
    } catch (Throwable th) {
      // The property only needs to exist; any value turns on stack traces.
      if (System.getProperty("SOAP_DEBUG") != null) {
        th.printStackTrace();
      }
      res = req.createExceptionReply();
      res.writeException(th,null,"exception");
    }
    return (res);
  }

  public abstract String[] list() throws java.rmi.RemoteException;
  public abstract void undeploy(String arg0) throws java.rmi.RemoteException;
  public abstract void deploy(String arg0,byte[] arg1) throws java.rmi.RemoteException;


  /**
   * Resolved on first use and then reused by later requests.
   */
  static Class stringClass;
  static Class byteArrayClass;

  /**
   * Wraps the checked exception in an Error; inside _invoke the Throwable handler still turns it
   * into an exception reply.
   */
  static Class loadClass(String clsName) {
    try {
      return Class.forName(clsName);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
