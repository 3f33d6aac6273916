/*
 * Service interface whose single method returns the stub for the UDDI inquiry port, or throws
 * ServiceException.
 */
package com.syrorio.uddi.api.inquiry;

public interface InquireSoapService extends javax.xml.rpc.Service {

    public com.syrorio.uddi.api.inquiry.InquireSoap getInquireSoapPort() throws javax.xml.rpc.ServiceException;
}
