package com.syrorio.uddi.api.publication;

import com.syrorio.uddi.api.AuthToken;
import com.syrorio.uddi.api.BindingDetail;
import com.syrorio.uddi.api.BusinessDetail;
import com.syrorio.uddi.api.DeleteBinding;
import com.syrorio.uddi.api.DeleteBusiness;
import com.syrorio.uddi.api.DeleteService;
import com.syrorio.uddi.api.DeleteTModel;
import com.syrorio.uddi.api.DiscardAuthToken;
import com.syrorio.uddi.api.DispositionReport_Exception;
import com.syrorio.uddi.api.DispositionReport_Type;
import com.syrorio.uddi.api.GetAuthToken;
import com.syrorio.uddi.api.GetRegisteredInfo;
import com.syrorio.uddi.api.RegisteredInfo;
import com.syrorio.uddi.api.SaveBinding;
import com.syrorio.uddi.api.SaveBusiness;
import com.syrorio.uddi.api.SaveService;
import com.syrorio.uddi.api.SaveTModel;
import com.syrorio.uddi.api.ServiceDetail;
import com.syrorio.uddi.api.TModelDetail;
import com.syrorio.uddi.api.ValidateCategorization;

/**
 * This port represents the Publication API defined in the UDDI Programmer's API
 * Specification.
 */
public interface PublishSoap extends java.rmi.Remote {

    /**
     * Action for the Discard Authentication Token
     */
    public DispositionReport_Type discardAuthToken(DiscardAuthToken body) throws DispositionReport_Exception, java.rmi.RemoteException;
    /**
     * Action for the Save Business
     */
    public BusinessDetail saveBusiness(SaveBusiness body) throws DispositionReport_Exception, java.rmi.RemoteException;
    /**
     * Action for the Save Service
     */
    public ServiceDetail saveService(SaveService body) throws DispositionReport_Exception, java.rmi.RemoteException;
    /**
     * Action for the Save Binding
     */
    public BindingDetail saveBinding(SaveBinding body) throws DispositionReport_Exception, java.rmi.RemoteException;
    /**
     * Action for the Save TModel
     */
    public TModelDetail saveTModel(SaveTModel body) throws DispositionReport_Exception, java.rmi.RemoteException;
    /**
     * Action for the Delete Business
     */
    public DispositionReport_Type deleteBusiness(DeleteBusiness body) throws DispositionReport_Exception, java.rmi.RemoteException;
    /**
     * Action for the Delete Service
     */
    public DispositionReport_Type deleteService(DeleteService body) throws DispositionReport_Exception, java.rmi.RemoteException;
    /**
     * Action for the Validate Categorization
     */
    public DispositionReport_Type validateCategorization(ValidateCategorization body) throws DispositionReport_Exception, java.rmi.RemoteException;
    /**
     * Action for the Delete Binding
     */
    public DispositionReport_Type deleteBinding(DeleteBinding body) throws DispositionReport_Exception, java.rmi.RemoteException;
    /**
     * Action for the Delete TModel
     */
    public DispositionReport_Type deleteTModel(DeleteTModel body) throws DispositionReport_Exception, java.rmi.RemoteException;
    /**
     * Action for the Get Authentication Token
     */
    public AuthToken getAuthToken(GetAuthToken body) throws DispositionReport_Exception, java.rmi.RemoteException;
    /**
     * Action for the Get Registered Info
     */
    public RegisteredInfo getRegisteredInfo(GetRegisteredInfo body) throws DispositionReport_Exception, java.rmi.RemoteException;
}
