/*
 * Stand-in for a UDDI registry, which no registry serves: the UDDI v1 publication port
 * (get_authToken, save_business, delete_business, discard_authToken) over the in-memory Registry,
 * whose v2 entries it takes and shows in the v1 shape. The publishers and their credentials are
 * those of uddi-registry.properties. The other publication operations answer E_unsupported.
 */
package com.syrorio.uddi.registry;

import com.syrorio.uddi.api.AuthToken;
import com.syrorio.uddi.api.BindingDetail;
import com.syrorio.uddi.api.BusinessDetail;
import com.syrorio.uddi.api.BusinessEntity;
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
import com.syrorio.uddi.api.publication.PublishSoap_ServiceSkeleton;

public class PublishSoapImpl extends PublishSoap_ServiceSkeleton
{
    public AuthToken getAuthToken(GetAuthToken get)
        throws DispositionReport_Exception
    {
        try {
            return new AuthToken(Registry.GENERIC_V1, Registry.OPERATOR,
                                 Registry.getRegistry().getAuthToken(get.getUserID(), get.getCred()));
        }
        catch (com.syrorio.uddi.api_v2.DispositionReport_Exception e) {
            throw InquireSoapImpl.toV1(e);
        }
    }

    public DispositionReport_Type discardAuthToken(DiscardAuthToken discard)
        throws DispositionReport_Exception
    {
        try {
            Registry.getRegistry().discardAuthToken(discard.getAuthInfo());
        }
        catch (com.syrorio.uddi.api_v2.DispositionReport_Exception e) {
            throw InquireSoapImpl.toV1(e);
        }
        return success();
    }

    public BusinessDetail saveBusiness(SaveBusiness save)
        throws DispositionReport_Exception
    {
        Registry registry = Registry.getRegistry();
        BusinessEntity[] be = save.getBusinessEntity() == null ? new BusinessEntity[0] : save.getBusinessEntity();
        try {
            String user = registry.publisher(save.getAuthInfo());
            // A v1 save_business keeps only the key, name and descriptions, because toV2 drops the
            // rest.
            return new BusinessDetail(Registry.GENERIC_V1, Registry.OPERATOR, null,
                                      InquireSoapImpl.toV1(registry.save(InquireSoapImpl.toV2(be), user)));
        }
        catch (com.syrorio.uddi.api_v2.DispositionReport_Exception e) {
            throw InquireSoapImpl.toV1(e);
        }
    }

    public DispositionReport_Type deleteBusiness(DeleteBusiness delete)
        throws DispositionReport_Exception
    {
        Registry registry = Registry.getRegistry();
        try {
            String user = registry.publisher(delete.getAuthInfo());
            registry.delete(delete.getBusinessKey() == null ? new String[0] : delete.getBusinessKey(), user);
        }
        catch (com.syrorio.uddi.api_v2.DispositionReport_Exception e) {
            throw InquireSoapImpl.toV1(e);
        }
        return success();
    }

    private static DispositionReport_Type success()
    {
        return new DispositionReport_Type(Registry.GENERIC_V1, Registry.OPERATOR, null,
                                          InquireSoapImpl.toV1(Registry.success().getResult()));
    }

    public TModelDetail saveTModel(SaveTModel save)
        throws DispositionReport_Exception
    {
        throw InquireSoapImpl.unsupported("save_tModel");
    }

    public ServiceDetail saveService(SaveService save)
        throws DispositionReport_Exception
    {
        throw InquireSoapImpl.unsupported("save_service");
    }

    public DispositionReport_Type deleteService(DeleteService delete)
        throws DispositionReport_Exception
    {
        throw InquireSoapImpl.unsupported("delete_service");
    }

    public BindingDetail saveBinding(SaveBinding save)
        throws DispositionReport_Exception
    {
        throw InquireSoapImpl.unsupported("save_binding");
    }

    public DispositionReport_Type deleteBinding(DeleteBinding delete)
        throws DispositionReport_Exception
    {
        throw InquireSoapImpl.unsupported("delete_binding");
    }

    public DispositionReport_Type deleteTModel(DeleteTModel delete)
        throws DispositionReport_Exception
    {
        throw InquireSoapImpl.unsupported("delete_tModel");
    }

    public RegisteredInfo getRegisteredInfo(GetRegisteredInfo get)
        throws DispositionReport_Exception
    {
        throw InquireSoapImpl.unsupported("get_registeredInfo");
    }

    public DispositionReport_Type validateCategorization(ValidateCategorization validate)
        throws DispositionReport_Exception
    {
        throw InquireSoapImpl.unsupported("validate_categorization");
    }
}
