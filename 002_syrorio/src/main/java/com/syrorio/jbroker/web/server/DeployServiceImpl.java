package com.syrorio.jbroker.web.server;

public class DeployServiceImpl extends com.syrorio.jbroker.web.xml.rpc.ServiceImpl implements com.syrorio.jbroker.web.server.DeployService {
  /**
   * Static, so setProxyMode on any instance changes getPort(QName, Class) for every instance in
   * the JVM.
   */
  static boolean _proxy = true;
  static final java.util.HashMap _intfMapping;
  static final java.util.HashMap _intfBinding;
  static final java.util.HashMap _portBinding;
  static final java.util.HashMap _portMapping;
  static final java.util.HashMap _classInfo;
  /**
   * Transient because Call objects are not serialized; readObject rebuilds this map through
   * initialize().
   */
  private transient java.util.HashMap _calls = new java.util.HashMap();
  

  static {
    _intfMapping = new java.util.HashMap();
    _intfBinding = new java.util.HashMap();
    _portBinding = new java.util.HashMap();
    _portMapping = new java.util.HashMap();
    _classInfo = new java.util.HashMap();

    // The key is the Class object itself, so getPort(Class) finds the stub name only for this
    // exact interface, not for a subinterface or a same-named class from another loader.
    _intfMapping.put(DeployServiceImpl.deployClass == null ? (deployClass = loadClass("com.syrorio.jbroker.web.server.Deploy")) : DeployServiceImpl.deployClass,
                     "com.syrorio.jbroker.web.server.Deploy_Stub");

    // The keys of this map are the only port names getPorts() reports, so initialize() installs a
    // handler chain for DeployPort alone.
    _portMapping.put(
            new javax.xml.namespace.QName("http://www.syrorio.com/jbroker/web/server", "DeployPort"),
            "com.syrorio.jbroker.web.server.Deploy_Stub");
    {
      // Per-operation binding data for the interface: each operation maps "Properties" to its SOAP
      // action and "ParamN" or "Result" to the part name and inout code (1 for the two inputs, 2
      // for the result). The SOAP action strings carry literal double quotes and must match the
      // skeleton's _atable keys exactly.
      java.util.HashMap binds = new java.util.HashMap();
      java.util.HashMap action = null;
      java.util.Properties props = null;
      action = new java.util.HashMap();
      props = new java.util.Properties();
      props.setProperty("jbroker.web.soap.action", "\"http://www.syrorio.com/jbroker/web/server/deploy\"");
      action.put("Properties",props);
      props = new java.util.Properties();
      props.setProperty("jbroker.web.parameter.name","arg0");
      props.setProperty("jbroker.web.parameter.inout","1");
      action.put("Param0",props);
      props = new java.util.Properties();
      props.setProperty("jbroker.web.parameter.name","arg1");
      props.setProperty("jbroker.web.parameter.inout","1");
      action.put("Param1",props);
      binds.put("deploy",action);
      action = new java.util.HashMap();
      props = new java.util.Properties();
      props.setProperty("jbroker.web.soap.action", "\"http://www.syrorio.com/jbroker/web/server/undeploy\"");
      action.put("Properties",props);
      props = new java.util.Properties();
      props.setProperty("jbroker.web.parameter.name","arg0");
      props.setProperty("jbroker.web.parameter.inout","1");
      action.put("Param0",props);
      binds.put("undeploy",action);
      action = new java.util.HashMap();
      props = new java.util.Properties();
      props.setProperty("jbroker.web.soap.action", "\"http://www.syrorio.com/jbroker/web/server/list\"");
      action.put("Properties",props);
      props = new java.util.Properties();
      props.setProperty("jbroker.web.parameter.name","result");
      props.setProperty("jbroker.web.parameter.inout","2");
      action.put("Result",props);
      binds.put("list",action);
      _classInfo.put("com.syrorio.jbroker.web.server.Deploy",binds);
    }
  }

  public DeployServiceImpl() {
    super(new javax.xml.namespace.QName("http://www.syrorio.com/jbroker/web/server", "DeployService"));
    initialize();
  }
  
  /**
   * Runs from the constructor and from readObject. The order matters: _calls is replaced before
   * createCalls, so running it again does not add duplicate Calls to the old lists.
   */
  public void initialize() {
    try {
      _calls = new java.util.HashMap();
      createCalls();
    } catch(javax.xml.rpc.ServiceException ex) {
      // A ServiceException from createCalls is rethrown unchecked so that the constructor keeps an
      // empty throws clause.
      throw new javax.xml.rpc.JAXRPCException("failed to create the call objects: "+ex.getMessage());
    }
    // Every registered port gets the same empty list, so no handlers run until a caller installs
    // its own chain.
    java.util.ArrayList handlers;
    handlers = new java.util.ArrayList();
    java.util.Iterator ports = getPorts();
    while (ports.hasNext()) {
      getHandlerRegistry().setHandlerChain((javax.xml.namespace.QName) ports.next(), handlers);
    }
  }

  /**
   * Returns the <code>QName</code>'s of all registered ports.
   *
   * @return - <code>Iterator</code> of port <code>QName</code>'s
   */
  public java.util.Iterator getPorts() {
    return _portMapping.keySet().iterator();
  }

  /**
   * set flag to change behavior of <code>getPort()</code> method in the
   * Service Interface.  If set to proxy mode then the <code>getPort()</code>
   * will return a dynamic proxy instead of a stub object.  Default is proxy
   * mode.
   *
   * @param flag true == set proxy mode, false == set stub mode
   */
  public void setProxyMode(boolean flag) { _proxy = flag; }

  /**
   * get flag that determines if <code>getPort()</code> returns a dynamic proxy
   * or a stub object based on the Port QName.  If set to proxy mode then the 
   * <code>getPort()</code> method will return a dynamic proxy instead of a 
   * stub object.
   *
   * @return - true == proxy mode, false == stub mode
   */
  public boolean getProxyMode() { return _proxy; }


  public java.net.URL getWSDLDocumentLocation() {
    return null;
  }
  /**
   * get a stub/dynamic proxy for this service using the <code>SEI</code>
   * class name/interface.
   */
  public java.rmi.Remote getPort(java.lang.Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
    if (serviceEndpointInterface == null) {
      throw new javax.xml.rpc.ServiceException("No Service class specified.");
    }

    // Only interfaces that extend java.rmi.Remote are accepted. A mapped stub name is used first;
    // a null stub name falls back to a dynamic proxy built from _classInfo.
    if ((remoteClass == null ? (remoteClass = loadClass("java.rmi.Remote")) : remoteClass).isAssignableFrom(serviceEndpointInterface)) {
      String stubName = (String)_intfMapping.get(serviceEndpointInterface);
      // _intfBinding is never filled in this class, so binds is null unless another part of the
      // package puts entries into it.
      com.syrorio.jbroker.web.Binding binds = (com.syrorio.jbroker.web.Binding)_intfBinding.get(serviceEndpointInterface);

      if (stubName == null) {
        return getPort(serviceEndpointInterface, binds, _classInfo, _typeMappingRegistry, (javax.xml.namespace.QName) null);
      } else {
        return getPort(stubName, binds, _typeMappingRegistry);
      }
    } else {
      throw new javax.xml.rpc.ServiceException("Class is not a valid Interface.");
    }
  }

  /**
   * get stub/dynamic proxy for this service.  Uses the <code>Port QName</code>
   * and <code>SEI</code> class/interface as cast hints.  The <code>Port QName</code>
   * determines what port object to return (proxy/stub) based on the value
   * of the proxy mode flag.  The <code>SEI</code> classname can be used to
   * cast the returned port object.
   */
  public java.rmi.Remote getPort(javax.xml.namespace.QName portName, java.lang.Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
    return getPort(portName, serviceEndpointInterface, getProxyMode());
  }

  /**
   * get stub/dynamic proxy for this service.  Uses the <code>Port QName</code>
   * and <code>SEI</code> class/interface as cast hints.  The <code>Port QName</code>
   * determines what port object to return (proxy/stub) based on the value
   * of the <code>proxy</code> flag (<code>true</code>).  The <code>SEI</code>
   * classname can be used to cast the returned port object.
   */
  public java.rmi.Remote getPort(javax.xml.namespace.QName portName, java.lang.Class serviceEndpointInterface, boolean proxy) throws javax.xml.rpc.ServiceException {
      // A null portName always takes this path, so it then needs a non-null Remote SEI or it
      // throws. A proxy is built even when a stub is mapped for the port whenever proxy mode is on
      // and an SEI is given.
      if ((proxy && serviceEndpointInterface != null) || portName == null) {
        // create a dynamic proxy object using the SEI
        if (serviceEndpointInterface == null) {
          throw new javax.xml.rpc.ServiceException("No Service class specified.");
        }
        if (!(remoteClass == null ? (remoteClass = loadClass("java.rmi.Remote")) : remoteClass).isAssignableFrom(serviceEndpointInterface)) {
          throw new javax.xml.rpc.ServiceException("Class is not a valid Interface.");
        }
        return getPort(serviceEndpointInterface, (com.syrorio.jbroker.web.Binding)_intfBinding.get(serviceEndpointInterface), _classInfo, _typeMappingRegistry, portName);
      }
      String stubName = (String)_portMapping.get(portName);
      com.syrorio.jbroker.web.Binding binds = (com.syrorio.jbroker.web.Binding)_portBinding.get(portName);

      // An unknown port recurses with a null portName, which fails with "No Service class
      // specified." when serviceEndpointInterface is also null.
      if (stubName == null) {
        // there is no stubClass for this port qname so create a dynamic proxy object using the SEI.
        return getPort(null, serviceEndpointInterface);
      }
      // a stubClass was found for this qname so create a stub here,
      // falling back to a dynamic proxy if that fails
      try {
        return getPort(stubName, binds, portName, _typeMappingRegistry);
      } catch (Exception ex) {
        // Any failure to create the stub, such as a missing Deploy_Stub class, falls back to a
        // proxy. This swallows the original exception.
        return getPort(null, serviceEndpointInterface);
      }
  }

  /**
   * get an array of pre-configured <code>Call</code> objects for invoking
   * remote operations on the specified port.  Can return <code>null</code>
   * if not pre-configured... in this case a <code>Call</code> can be created.
   */
  public javax.xml.rpc.Call[] getCalls(javax.xml.namespace.QName portName) throws javax.xml.rpc.ServiceException {
    if (portName == null) {
      throw new javax.xml.rpc.ServiceException("PortName not specified");
    }
    
    // A port counts as valid only if createCalls registered at least one Call for it; for this
    // class that means DeployPort and nothing else.
    if (!_calls.containsKey(portName)) {
      throw new javax.xml.rpc.ServiceException("Invalid PortName");
    }      
    
    java.util.ArrayList calls = (java.util.ArrayList)_calls.get(portName);
    
    // Currently unreachable, because addCall never stores null, but it keeps the documented null
    // return.
    if (calls == null) {
      return null;
    } else {
      // Returns a fresh array on each call, so callers cannot alter the stored list. The Call
      // objects themselves are shared.
      return (javax.xml.rpc.Call[]) calls.toArray(new javax.xml.rpc.Call[calls.size()]);
    }
  }

  private void addCall(javax.xml.namespace.QName portName, javax.xml.rpc.Call call) {
    java.util.ArrayList calls = (java.util.ArrayList)_calls.get(portName);

    if (calls == null) {
      calls = new java.util.ArrayList();
      _calls.put(portName, calls);
    }

    calls.add(call);
  }


  public com.syrorio.jbroker.web.server.Deploy getDeployPort() throws javax.xml.rpc.ServiceException {
    try {
      // Forces stub mode whatever the static proxy flag holds. If that fails, it falls back to a
      // proxy resolved from the Deploy interface.
      return (com.syrorio.jbroker.web.server.Deploy)getPort(
            new javax.xml.namespace.QName("http://www.syrorio.com/jbroker/web/server", "DeployPort"),
            null,
            false);
	 } catch(Exception ex) {
        return (com.syrorio.jbroker.web.server.Deploy)getPort(
                          deployClass == null ? (deployClass = DeployServiceImpl.loadClass("com.syrorio.jbroker.web.server.Deploy")) : deployClass
		 );
	 }
  }

  private void createCalls() throws javax.xml.rpc.ServiceException {
    javax.xml.rpc.Call call = null;
    call = createCall(
                                                new javax.xml.namespace.QName("http://www.syrorio.com/jbroker/web/server","DeployPort"),
                                                new javax.xml.namespace.QName("http://www.syrorio.com/jbroker/web/server","deploy"));
    // The parameter names and IN modes must agree with the "ParamN" entries in _classInfo and with
    // the names the skeleton reads: "arg0" is a String and "arg1" is a byte[].
    call.addParameter("arg0",new javax.xml.namespace.QName("","arg0"),(stringClass==null ? (stringClass=loadClass("java.lang.String")) : stringClass),javax.xml.rpc.ParameterMode.IN);
    call.addParameter("arg1",new javax.xml.namespace.QName("","arg1"),(byteArrayClass==null ? (byteArrayClass=loadClass("[B")) : byteArrayClass),javax.xml.rpc.ParameterMode.IN);

    call.setProperty("javax.xml.rpc.soap.operation.style", "rpc");
    call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", "http://schemas.xmlsoap.org/soap/encoding/");
    call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.syrorio.com/jbroker/web/server/deploy\"");

    addCall(new javax.xml.namespace.QName("http://www.syrorio.com/jbroker/web/server","DeployPort"),call);

    call = createCall(
                                                new javax.xml.namespace.QName("http://www.syrorio.com/jbroker/web/server","DeployPort"),
                                                new javax.xml.namespace.QName("http://www.syrorio.com/jbroker/web/server","undeploy"));
    call.addParameter("arg0",new javax.xml.namespace.QName("","arg0"),(stringClass==null ? (stringClass=loadClass("java.lang.String")) : stringClass),javax.xml.rpc.ParameterMode.IN);

    call.setProperty("javax.xml.rpc.soap.operation.style", "rpc");
    call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", "http://schemas.xmlsoap.org/soap/encoding/");
    call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.syrorio.com/jbroker/web/server/undeploy\"");

    addCall(new javax.xml.namespace.QName("http://www.syrorio.com/jbroker/web/server","DeployPort"),call);

    call = createCall(
                                                new javax.xml.namespace.QName("http://www.syrorio.com/jbroker/web/server","DeployPort"),
                                                new javax.xml.namespace.QName("http://www.syrorio.com/jbroker/web/server","list"));
    // list takes no arguments; its result part is named "result" and is read as String[].
    call.setReturnType(new javax.xml.namespace.QName("","result"),(stringArrayClass==null ? (stringArrayClass=loadClass("[Ljava.lang.String;")) : stringArrayClass));

    call.setProperty("javax.xml.rpc.soap.operation.style", "rpc");
    call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", "http://schemas.xmlsoap.org/soap/encoding/");
    call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.syrorio.com/jbroker/web/server/list\"");

    addCall(new javax.xml.namespace.QName("http://www.syrorio.com/jbroker/web/server","DeployPort"),call);
  }

  //#
  //# Support Java serialization to this Serializable class.
  //#
  
  private void readObject(java.io.ObjectInputStream ip) throws Exception {
    // Reads no fields from the stream; only _calls needs rebuilding, since everything else is
    // static.
    initialize();
  }  
  
  // lazily resolved Class objects

  static Class remoteClass;
  static Class deployClass;

  static Class stringClass;
  static Class byteArrayClass;
  static Class stringArrayClass;
  
  /**
   * Turns a checked ClassNotFoundException into an Error, so a missing class fails at first use
   * rather than forcing callers to handle it. "[B" and "[Ljava.lang.String;" are the JVM names for
   * byte[] and String[].
   */
  static Class loadClass(String clsName) {
    try {
      return Class.forName(clsName);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  
}
