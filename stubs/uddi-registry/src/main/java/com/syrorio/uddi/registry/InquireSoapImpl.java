/*
 * Stand-in for a UDDI registry, which no registry serves: the UDDI v1 inquiry port
 * (find_business, get_businessDetail) over the in-memory Registry, whose v2 entries it shows in
 * the v1 shape (String keys, one name). The other inquiry operations answer E_unsupported.
 */
package com.syrorio.uddi.registry;

import com.syrorio.uddi.api.BindingDetail;
import com.syrorio.uddi.api.BusinessDetail;
import com.syrorio.uddi.api.BusinessDetailExt;
import com.syrorio.uddi.api.BusinessEntity;
import com.syrorio.uddi.api.BusinessInfo;
import com.syrorio.uddi.api.BusinessInfos;
import com.syrorio.uddi.api.BusinessList;
import com.syrorio.uddi.api.Description;
import com.syrorio.uddi.api.DispositionReport_Exception;
import com.syrorio.uddi.api.ErrInfo;
import com.syrorio.uddi.api.FindBinding;
import com.syrorio.uddi.api.FindBusiness;
import com.syrorio.uddi.api.FindService;
import com.syrorio.uddi.api.FindTModel;
import com.syrorio.uddi.api.GetBindingDetail;
import com.syrorio.uddi.api.GetBusinessDetail;
import com.syrorio.uddi.api.GetBusinessDetailExt;
import com.syrorio.uddi.api.GetServiceDetail;
import com.syrorio.uddi.api.GetTModelDetail;
import com.syrorio.uddi.api.KeyType;
import com.syrorio.uddi.api.Result;
import com.syrorio.uddi.api.ServiceDetail;
import com.syrorio.uddi.api.ServiceInfo;
import com.syrorio.uddi.api.ServiceInfos;
import com.syrorio.uddi.api.ServiceList;
import com.syrorio.uddi.api.TModelDetail;
import com.syrorio.uddi.api.TModelList;
import com.syrorio.uddi.api.inquiry.InquireSoap_ServiceSkeleton;
import com.syrorio.uddi.api_v2.BusinessKey;
import com.syrorio.uddi.api_v2.FindQualifiers;
import com.syrorio.uddi.api_v2.Name;

public class InquireSoapImpl extends InquireSoap_ServiceSkeleton
{
    /** the v2 port, whose find_business this one asks */
    private InquireImpl _v2 = new InquireImpl();

    public BusinessList findBusiness(FindBusiness find)
        throws DispositionReport_Exception
    {
        // Only the name and the find qualifiers are carried over to the v2 search. The bags,
        // discoveryURLs and maxRows are dropped, so unlike UDDI v1 they never narrow the result.
        com.syrorio.uddi.api_v2.FindBusiness f = new com.syrorio.uddi.api_v2.FindBusiness();
        if (find.getFindQualifiers() != null) {
            f.setFindQualifiers(new FindQualifiers(find.getFindQualifiers().getFindQualifier()));
        }
        if (find.getName() != null) {
            f.setName(new Name[] { new Name(find.getName()) });
        }
        com.syrorio.uddi.api_v2.BusinessInfos found;
        try {
            found = _v2.findBusiness(f).getBusinessInfos();
        }
        catch (com.syrorio.uddi.api_v2.DispositionReport_Exception e) {
            throw toV1(e);
        }
        BusinessInfo[] infos = new BusinessInfo[found.getBusinessInfo().length];
        for (int i = 0; i < infos.length; i++) {
            com.syrorio.uddi.api_v2.BusinessInfo bi = found.getBusinessInfo()[i];
            com.syrorio.uddi.api_v2.ServiceInfo[] s = bi.getServiceInfos().getServiceInfo();
            ServiceInfo[] si = new ServiceInfo[s.length];
            for (int j = 0; j < s.length; j++) {
                si[j] = new ServiceInfo(s[j].getServiceKey().toString(), bi.getBusinessKey().toString(),
                                        name(s[j].getName()));
            }
            infos[i] = new BusinessInfo(bi.getBusinessKey().toString(), name(bi.getName()),
                                        toV1(bi.getDescription()), new ServiceInfos(si));
        }
        return new BusinessList(Registry.GENERIC_V1, Registry.OPERATOR, null, new BusinessInfos(infos));
    }

    public BusinessDetail getBusinessDetail(GetBusinessDetail get)
        throws DispositionReport_Exception
    {
        String[] keys = get.getBusinessKey() == null ? new String[0] : get.getBusinessKey();
        com.syrorio.uddi.api_v2.BusinessEntity[] be = new com.syrorio.uddi.api_v2.BusinessEntity[keys.length];
        try {
            for (int i = 0; i < keys.length; i++) {
                be[i] = Registry.getRegistry().getBusiness(keys[i]);
            }
        }
        catch (com.syrorio.uddi.api_v2.DispositionReport_Exception e) {
            throw toV1(e);
        }
        return new BusinessDetail(Registry.GENERIC_V1, Registry.OPERATOR, null, toV1(be));
    }

    public BindingDetail findBinding(FindBinding find)
        throws DispositionReport_Exception
    {
        throw unsupported("find_binding");
    }

    public TModelDetail getTModelDetail(GetTModelDetail get)
        throws DispositionReport_Exception
    {
        throw unsupported("get_tModelDetail");
    }

    public BindingDetail getBindingDetail(GetBindingDetail get)
        throws DispositionReport_Exception
    {
        throw unsupported("get_bindingDetail");
    }

    public BusinessDetailExt getBusinessDetailExt(GetBusinessDetailExt get)
        throws DispositionReport_Exception
    {
        throw unsupported("get_businessDetailExt");
    }

    public ServiceDetail getServiceDetail(GetServiceDetail get)
        throws DispositionReport_Exception
    {
        throw unsupported("get_serviceDetail");
    }

    public TModelList findTModel(FindTModel find)
        throws DispositionReport_Exception
    {
        throw unsupported("find_tModel");
    }

    public ServiceList findService(FindService find)
        throws DispositionReport_Exception
    {
        throw unsupported("find_service");
    }

    static DispositionReport_Exception unsupported(String op)
    {
        return toV1(InquireImpl.unsupported(op));
    }

    private static String name(Name[] names)
    {
        return names == null || names.length == 0 ? "" : names[0].getValue();
    }

    /**
     * The key, operator, authorizedName, name and descriptions of v2 business entities.
     */
    static BusinessEntity[] toV1(com.syrorio.uddi.api_v2.BusinessEntity[] be)
    {
        // Services, contacts, discoveryURLs and the bags are left out, unlike a UDDI v1
        // businessDetail, which carries them.
        BusinessEntity[] v1 = new BusinessEntity[be.length];
        for (int i = 0; i < be.length; i++) {
            v1[i] = new BusinessEntity();
            v1[i].setBusinessKey(be[i].getBusinessKey().toString());
            v1[i].setOperator(be[i].getOperator());
            v1[i].setAuthorizedName(be[i].getAuthorizedName());
            v1[i].setName(Registry.name(be[i]));
            v1[i].setDescription(toV1(be[i].getDescription()));
        }
        return v1;
    }

    /**
     * The key, name and descriptions of v1 business entities.
     */
    static com.syrorio.uddi.api_v2.BusinessEntity[] toV2(BusinessEntity[] be)
    {
        // Services, contacts and the bags of a v1 entity are not carried over, so a v1
        // save_business never stores them.
        com.syrorio.uddi.api_v2.BusinessEntity[] v2 = new com.syrorio.uddi.api_v2.BusinessEntity[be.length];
        for (int i = 0; i < be.length; i++) {
            v2[i] = new com.syrorio.uddi.api_v2.BusinessEntity();
            if (be[i].getBusinessKey() != null) {
                v2[i].setBusinessKey(new BusinessKey(be[i].getBusinessKey()));
            }
            v2[i].setName(new Name[] { new Name(be[i].getName()) });
            Description[] d = be[i].getDescription() == null ? new Description[0] : be[i].getDescription();
            com.syrorio.uddi.api_v2.Description[] d2 = new com.syrorio.uddi.api_v2.Description[d.length];
            for (int j = 0; j < d.length; j++) {
                d2[j] = new com.syrorio.uddi.api_v2.Description(d[j].getValue());
            }
            v2[i].setDescription(d2);
        }
        return v2;
    }

    private static Description[] toV1(com.syrorio.uddi.api_v2.Description[] d)
    {
        Description[] v1 = new Description[d == null ? 0 : d.length];
        for (int i = 0; i < v1.length; i++) {
            v1[i] = new Description(d[i].getValue());
        }
        return v1;
    }

    static DispositionReport_Exception toV1(com.syrorio.uddi.api_v2.DispositionReport_Exception e)
    {
        return new DispositionReport_Exception(Registry.GENERIC_V1, Registry.OPERATOR, null, toV1(e.getResult()));
    }

    static Result[] toV1(com.syrorio.uddi.api_v2.Result[] r)
    {
        Result[] v1 = new Result[r.length];
        for (int i = 0; i < r.length; i++) {
            ErrInfo info = new ErrInfo(r[i].getErrInfo().getValue());
            info.setErrCode(r[i].getErrInfo().getErrCode());
            v1[i] = new Result(r[i].getKeyType() == null ? null : KeyType.fromString(r[i].getKeyType().toString()),
                               r[i].getErrno(), info);
        }
        return v1;
    }
}
