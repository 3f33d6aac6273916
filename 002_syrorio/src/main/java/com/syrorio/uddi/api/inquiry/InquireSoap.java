package com.syrorio.uddi.api.inquiry;

import com.syrorio.uddi.api.BindingDetail;
import com.syrorio.uddi.api.BusinessDetail;
import com.syrorio.uddi.api.BusinessDetailExt;
import com.syrorio.uddi.api.BusinessList;
import com.syrorio.uddi.api.DispositionReport_Exception;
import com.syrorio.uddi.api.FindBinding;
import com.syrorio.uddi.api.FindBusiness;
import com.syrorio.uddi.api.FindService;
import com.syrorio.uddi.api.FindTModel;
import com.syrorio.uddi.api.GetBindingDetail;
import com.syrorio.uddi.api.GetBusinessDetail;
import com.syrorio.uddi.api.GetBusinessDetailExt;
import com.syrorio.uddi.api.GetServiceDetail;
import com.syrorio.uddi.api.GetTModelDetail;
import com.syrorio.uddi.api.ServiceDetail;
import com.syrorio.uddi.api.ServiceList;
import com.syrorio.uddi.api.TModelDetail;
import com.syrorio.uddi.api.TModelList;

/**
 * This port represents the Inquiry API defined in the UDDI Programmer's API Specification.
 */
public interface InquireSoap extends java.rmi.Remote {

    /**
     * Action for the Find Binding Inquiry Pattern
     */
    public BindingDetail findBinding(FindBinding body) throws DispositionReport_Exception, java.rmi.RemoteException;
    /**
     * Action for the Get Business Detail Inquiry Pattern
     */
    public BusinessDetail getBusinessDetail(GetBusinessDetail body) throws DispositionReport_Exception, java.rmi.RemoteException;
    /**
     * Action for the Get TModel Detail Inquiry Pattern
     */
    public TModelDetail getTModelDetail(GetTModelDetail body) throws DispositionReport_Exception, java.rmi.RemoteException;
    /**
     * Action for the Get Binding Detail Inquiry Pattern
     */
    public BindingDetail getBindingDetail(GetBindingDetail body) throws DispositionReport_Exception, java.rmi.RemoteException;
    /**
     * Action for the Get Business Detail Ext Inquiry Pattern
     */
    public BusinessDetailExt getBusinessDetailExt(GetBusinessDetailExt body) throws DispositionReport_Exception, java.rmi.RemoteException;
    /**
     * Action for the Get Service Detail Inquiry Pattern
     */
    public ServiceDetail getServiceDetail(GetServiceDetail body) throws DispositionReport_Exception, java.rmi.RemoteException;
    /**
     * Action for the Find TModel Inquiry Pattern
     */
    public TModelList findTModel(FindTModel body) throws DispositionReport_Exception, java.rmi.RemoteException;
    /**
     * Action for the Find Business Inquiry Pattern
     */
    public BusinessList findBusiness(FindBusiness body) throws DispositionReport_Exception, java.rmi.RemoteException;
    /**
     * Action for the Find Service Inquiry Pattern
     */
    public ServiceList findService(FindService body) throws DispositionReport_Exception, java.rmi.RemoteException;
}
