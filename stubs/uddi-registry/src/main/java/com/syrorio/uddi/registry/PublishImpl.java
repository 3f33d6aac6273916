/*
 * Stand-in for a UDDI registry, which no registry serves: the UDDI v2 publication port
 * (get_authToken, save_business, delete_business, discard_authToken) over the in-memory Registry.
 * The publishers and their credentials are those of uddi-registry.properties. The other
 * publication operations answer E_unsupported.
 */
package com.syrorio.uddi.registry;

import com.syrorio.uddi.api_v2.AddPublisherAssertions;
import com.syrorio.uddi.api_v2.AssertionStatusReport;
import com.syrorio.uddi.api_v2.AuthToken;
import com.syrorio.uddi.api_v2.BindingDetail;
import com.syrorio.uddi.api_v2.BusinessDetail;
import com.syrorio.uddi.api_v2.BusinessEntity;
import com.syrorio.uddi.api_v2.BusinessKey;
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
import com.syrorio.uddi.api_v2.publication.Publish_ServiceSkeleton;

public class PublishImpl extends Publish_ServiceSkeleton
{
    public AuthToken getAuthToken(GetAuthToken get)
        throws DispositionReport_Exception
    {
        return new AuthToken(Registry.GENERIC, Registry.OPERATOR,
                             Registry.getRegistry().getAuthToken(get.getUserID(), get.getCred()));
    }

    public DispositionReport_Type discardAuthToken(DiscardAuthToken discard)
        throws DispositionReport_Exception
    {
        Registry.getRegistry().discardAuthToken(discard.getAuthInfo());
        return Registry.success();
    }

    public BusinessDetail saveBusiness(SaveBusiness save)
        throws DispositionReport_Exception
    {
        Registry registry = Registry.getRegistry();
        String user = registry.publisher(save.getAuthInfo());
        BusinessEntity[] be = save.getBusinessEntity() == null ? new BusinessEntity[0] : save.getBusinessEntity();
        return new BusinessDetail(Registry.GENERIC, Registry.OPERATOR, null, registry.save(be, user));
    }

    public DispositionReport_Type deleteBusiness(DeleteBusiness delete)
        throws DispositionReport_Exception
    {
        Registry registry = Registry.getRegistry();
        String user = registry.publisher(delete.getAuthInfo());
        BusinessKey[] keys = delete.getBusinessKey() == null ? new BusinessKey[0] : delete.getBusinessKey();
        String[] k = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            k[i] = keys[i] == null ? null : keys[i].toString();
        }
        registry.delete(k, user);
        return Registry.success();
    }

    public TModelDetail saveTModel(SaveTModel save)
        throws DispositionReport_Exception
    {
        throw InquireImpl.unsupported("save_tModel");
    }

    public ServiceDetail saveService(SaveService save)
        throws DispositionReport_Exception
    {
        throw InquireImpl.unsupported("save_service");
    }

    public DispositionReport_Type deleteService(DeleteService delete)
        throws DispositionReport_Exception
    {
        throw InquireImpl.unsupported("delete_service");
    }

    public BindingDetail saveBinding(SaveBinding save)
        throws DispositionReport_Exception
    {
        throw InquireImpl.unsupported("save_binding");
    }

    public DispositionReport_Type deleteBinding(DeleteBinding delete)
        throws DispositionReport_Exception
    {
        throw InquireImpl.unsupported("delete_binding");
    }

    public DispositionReport_Type deleteTModel(DeleteTModel delete)
        throws DispositionReport_Exception
    {
        throw InquireImpl.unsupported("delete_tModel");
    }

    public RegisteredInfo getRegisteredInfo(GetRegisteredInfo get)
        throws DispositionReport_Exception
    {
        throw InquireImpl.unsupported("get_registeredInfo");
    }

    public PublisherAssertions setPublisherAssertions(SetPublisherAssertions set)
        throws DispositionReport_Exception
    {
        throw InquireImpl.unsupported("set_publisherAssertions");
    }

    public DispositionReport_Type deletePublisherAssertions(DeletePublisherAssertions delete)
        throws DispositionReport_Exception
    {
        throw InquireImpl.unsupported("delete_publisherAssertions");
    }

    public AssertionStatusReport getAssertionStatusReport(GetAssertionStatusReport get)
        throws DispositionReport_Exception
    {
        throw InquireImpl.unsupported("get_assertionStatusReport");
    }

    public PublisherAssertions getPublisherAssertions(GetPublisherAssertions get)
        throws DispositionReport_Exception
    {
        throw InquireImpl.unsupported("get_publisherAssertions");
    }

    public DispositionReport_Type addPublisherAssertions(AddPublisherAssertions add)
        throws DispositionReport_Exception
    {
        throw InquireImpl.unsupported("add_publisherAssertions");
    }
}
