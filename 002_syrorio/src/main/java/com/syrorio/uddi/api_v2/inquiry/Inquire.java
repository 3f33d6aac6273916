/*
 * Declares the remote query contract: each method takes one request object and returns one result
 * object. The find methods return list types or binding details, and the get methods return detail
 * records. Extending Remote and declaring RemoteException on every method lets an RMI or JAX-RPC
 * stub implement it, so transport failures surface as RemoteException while service-side errors
 * arrive as DispositionReport_Exception. The interface holds no state and imposes no call order.
 */
package com.syrorio.uddi.api_v2.inquiry;

import com.syrorio.uddi.api_v2.BindingDetail;
import com.syrorio.uddi.api_v2.BusinessDetail;
import com.syrorio.uddi.api_v2.BusinessDetailExt;
import com.syrorio.uddi.api_v2.BusinessList;
import com.syrorio.uddi.api_v2.DispositionReport_Exception;
import com.syrorio.uddi.api_v2.FindBinding;
import com.syrorio.uddi.api_v2.FindBusiness;
import com.syrorio.uddi.api_v2.FindRelatedBusinesses;
import com.syrorio.uddi.api_v2.FindService;
import com.syrorio.uddi.api_v2.FindTModel;
import com.syrorio.uddi.api_v2.GetBindingDetail;
import com.syrorio.uddi.api_v2.GetBusinessDetail;
import com.syrorio.uddi.api_v2.GetBusinessDetailExt;
import com.syrorio.uddi.api_v2.GetServiceDetail;
import com.syrorio.uddi.api_v2.GetTModelDetail;
import com.syrorio.uddi.api_v2.RelatedBusinessesList;
import com.syrorio.uddi.api_v2.ServiceDetail;
import com.syrorio.uddi.api_v2.ServiceList;
import com.syrorio.uddi.api_v2.TModelDetail;
import com.syrorio.uddi.api_v2.TModelList;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Inquire extends Remote {
    /**
     * Unlike the other find methods, this returns a BindingDetail rather than a list type, which
     * is the same result type as getBindingDetail.
     */
    BindingDetail findBinding(FindBinding findbinding) throws DispositionReport_Exception, RemoteException;
    BusinessDetail getBusinessDetail(GetBusinessDetail getbusinessdetail) throws DispositionReport_Exception, RemoteException;
    TModelDetail getTModelDetail(GetTModelDetail getTModelDetail) throws DispositionReport_Exception, RemoteException;
    BindingDetail getBindingDetail (GetBindingDetail getbindingdetail) throws DispositionReport_Exception, RemoteException;
    /**
     * Returns the extended business record type, kept separate from the plain BusinessDetail that
     * getBusinessDetail yields.
     */
    BusinessDetailExt getBusinessDetailExt(GetBusinessDetailExt getbusinessdetailext) throws DispositionReport_Exception, RemoteException;
    ServiceDetail getServiceDetail(GetServiceDetail getServiceDetail) throws DispositionReport_Exception, RemoteException;
    TModelList findTModel(FindTModel findtmodels) throws DispositionReport_Exception, RemoteException;
    BusinessList findBusiness(FindBusiness findbusiness_1) throws DispositionReport_Exception, RemoteException;

    RelatedBusinessesList findRelatedBusinesses(FindRelatedBusinesses findRelatedBusinesses) throws DispositionReport_Exception,
            RemoteException;

    ServiceList findService(FindService findservices) throws DispositionReport_Exception, RemoteException;
}
