/*
 * Service interface whose single method returns the stub for the UDDI publication port, or throws
 * ServiceException.
 */
package com.syrorio.uddi.api.publication;

public interface PublishSoapService extends javax.xml.rpc.Service {

    public com.syrorio.uddi.api.publication.PublishSoap getPublishSoapPort() throws javax.xml.rpc.ServiceException;
}
