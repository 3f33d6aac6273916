/*
 * Declares the remote update contract: each method sends one request object and gets back a result
 * such as the saved record, a status report or an authentication token. Save methods return the
 * matching detail type, and delete methods and discardAuthToken return a DispositionReport_Type.
 * Service-side errors arrive as DispositionReport_Exception, and transport failures arrive as
 * RemoteException, which every method declares as a Remote interface requires. The interface holds
 * no state, and it leaves any token handling between getAuthToken and discardAuthToken to the
 * implementation.
 */
package com.syrorio.uddi.api_v2.publication;

import com.syrorio.uddi.api_v2.AddPublisherAssertions;
import com.syrorio.uddi.api_v2.AssertionStatusReport;
import com.syrorio.uddi.api_v2.AuthToken;
import com.syrorio.uddi.api_v2.BindingDetail;
import com.syrorio.uddi.api_v2.BusinessDetail;
import com.syrorio.uddi.api_v2.DeleteBinding;
import com.syrorio.uddi.api_v2.DeleteBusiness;
import com.syrorio.uddi.api_v2.DeletePublisherAssertions;
import com.syrorio.uddi.api_v2.DeleteService;
import com.syrorio.uddi.api_v2.DeleteTModel;
import com.syrorio.uddi.api_v2.DiscardAuthToken;
import com.syrorio.uddi.api_v2.DispositionReport_Exception;
import com.syrorio.uddi.api_v2.DispositionReport_Type;
import com.syrorio.uddi.api_v2.GetAssertionStatusReport;
import com.syrorio.uddi.api_v2.GetAuthToken;
import com.syrorio.uddi.api_v2.GetPublisherAssertions;
import com.syrorio.uddi.api_v2.GetRegisteredInfo;
import com.syrorio.uddi.api_v2.PublisherAssertions;
import com.syrorio.uddi.api_v2.RegisteredInfo;
import com.syrorio.uddi.api_v2.SaveBinding;
import com.syrorio.uddi.api_v2.SaveBusiness;
import com.syrorio.uddi.api_v2.SaveService;
import com.syrorio.uddi.api_v2.SaveTModel;
import com.syrorio.uddi.api_v2.ServiceDetail;
import com.syrorio.uddi.api_v2.SetPublisherAssertions;
import com.syrorio.uddi.api_v2.TModelDetail;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Publish extends Remote {
    TModelDetail saveTModel(SaveTModel savetmodel) throws DispositionReport_Exception, RemoteException;
    ServiceDetail saveService(SaveService saveservice) throws DispositionReport_Exception, RemoteException;
    /**
     * Deletions return only a DispositionReport_Type status rather than the removed records, so
     * callers learn the outcome from the report or from the exception.
     */
    DispositionReport_Type deleteService(DeleteService deleteservice) throws DispositionReport_Exception, RemoteException;
    DispositionReport_Type deleteBusiness(DeleteBusiness deletebusiness) throws DispositionReport_Exception, RemoteException;
    BindingDetail saveBinding(SaveBinding savebinding) throws DispositionReport_Exception, RemoteException;
    DispositionReport_Type deleteBinding(DeleteBinding deletebinding) throws DispositionReport_Exception, RemoteException;
    DispositionReport_Type deleteTModel(DeleteTModel deletetmodel) throws DispositionReport_Exception, RemoteException;
    DispositionReport_Type discardAuthToken(DiscardAuthToken discardauthtoken) throws DispositionReport_Exception, RemoteException;
    /**
     * This is the only method whose result is an AuthToken; discardAuthToken takes a separate
     * DiscardAuthToken request rather than the token type itself.
     */
    AuthToken getAuthToken(GetAuthToken getauthtoken) throws DispositionReport_Exception, RemoteException;
    RegisteredInfo getRegisteredInfo(GetRegisteredInfo getregisteredinfo) throws DispositionReport_Exception, RemoteException;
    /**
     * Returns the same PublisherAssertions type as getPublisherAssertions, whereas
     * addPublisherAssertions and deletePublisherAssertions return only a DispositionReport_Type.
     */
    PublisherAssertions setPublisherAssertions(SetPublisherAssertions setpublisherassertions) throws DispositionReport_Exception, RemoteException;

    BusinessDetail saveBusiness(SaveBusiness savebusiness) throws DispositionReport_Exception, RemoteException;

    DispositionReport_Type deletePublisherAssertions(DeletePublisherAssertions deletePublisherAssertions) throws DispositionReport_Exception,
            RemoteException;

    /**
     * Returns an AssertionStatusReport, a type distinct from both PublisherAssertions and
     * DispositionReport_Type.
     */
    AssertionStatusReport getAssertionStatusReport(GetAssertionStatusReport getAssertionStatusReport) throws DispositionReport_Exception,
            RemoteException;

    PublisherAssertions getPublisherAssertions(GetPublisherAssertions getPublisherAssertions) throws DispositionReport_Exception, RemoteException;

    DispositionReport_Type addPublisherAssertions(AddPublisherAssertions addPublisherAssertions) throws DispositionReport_Exception,
            RemoteException;
}
