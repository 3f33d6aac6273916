package com.syrorio.jbroker.web.server;

public interface DeployService extends javax.xml.rpc.Service {
  /**
   * Returns the Deploy port of this JAX-RPC service.
   */
  public com.syrorio.jbroker.web.server.Deploy getDeployPort() throws javax.xml.rpc.ServiceException;
}
