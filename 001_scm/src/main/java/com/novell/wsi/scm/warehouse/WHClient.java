/*
 * Keeps one warehouse-shipments port per endpoint address in a static table. On the first request
 * for an address, it looks the service up through JNDI, gets a port and points that port at the
 * address. Later requests for the same address reuse the cached port.
 */
package com.novell.wsi.scm.warehouse;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class WHClient {

  static private Hashtable _stubs = new Hashtable();

  static public WarehouseShipmentsPortType getStub(String endpoint)
    throws NamingException, ServiceException {
    WarehouseShipmentsPortType psPort = 
      (WarehouseShipmentsPortType)_stubs.get(endpoint);
    if (psPort != null) {
      return psPort;
    }

    InitialContext ic = new InitialContext();

    WarehouseShipmentsService psService = 
      (WarehouseShipmentsService)ic.lookup("xmlrpc:soap:com.novell.wsi.scm.warehouse.WarehouseShipmentsService");

    psPort = psService.getWarehouseShipmentsPort();
    Stub stub = (Stub) psPort;
    // Uses the standard JAX-RPC endpoint address property, so this port sends its calls to the
    // requested address.
    stub._setProperty("javax.xml.rpc.service.endpoint.address", endpoint);
    _stubs.put(endpoint, psPort);

    return psPort;
  }
}
