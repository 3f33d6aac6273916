/*
 * Supplies an Inquire stub through a JAX-RPC Service; failures to create it raise
 * ServiceException.
 */
package com.syrorio.uddi.api_v2.inquiry;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface InquireService extends Service {
    Inquire getInquirePort() throws ServiceException;
}
