package com.syrorio.jbroker.web.server;

/**
 * The Deploy port type of jwserver: deploy a war sent as bytes, undeploy it by name and list the
 * deployed applications.
 */
public interface Deploy extends java.rmi.Remote {
  /**
   * arg0 names the war and arg1 holds its bytes. An application of the same name is replaced.
   */
  public void deploy(String arg0,byte[] arg1) throws java.rmi.RemoteException;
  public void undeploy(String arg0) throws java.rmi.RemoteException;
  public String[] list() throws java.rmi.RemoteException;
}
