/*
 * Supplies a Publish stub through a JAX-RPC Service; failures to create it raise ServiceException.
 */
package com.syrorio.uddi.api_v2.publication;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface PublishService extends Service {
    Publish getPublishPort() throws ServiceException;
}
