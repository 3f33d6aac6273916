/*
 * Stand-in for a UDDI registry, which no registry serves: the UDDI v2 inquiry port
 * (find_business, get_businessDetail, find_relatedBusinesses) over the in-memory Registry. The
 * other inquiry operations answer E_unsupported.
 */
package com.syrorio.uddi.registry;

import com.syrorio.uddi.api_v2.BindingDetail;
import com.syrorio.uddi.api_v2.BusinessDetail;
import com.syrorio.uddi.api_v2.BusinessDetailExt;
import com.syrorio.uddi.api_v2.BusinessEntity;
import com.syrorio.uddi.api_v2.BusinessInfo;
import com.syrorio.uddi.api_v2.BusinessInfos;
import com.syrorio.uddi.api_v2.BusinessKey;
import com.syrorio.uddi.api_v2.BusinessList;
import com.syrorio.uddi.api_v2.BusinessService;
import com.syrorio.uddi.api_v2.Direction;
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
import com.syrorio.uddi.api_v2.KeyedReference;
import com.syrorio.uddi.api_v2.Name;
import com.syrorio.uddi.api_v2.RelatedBusinessInfo;
import com.syrorio.uddi.api_v2.RelatedBusinessInfos;
import com.syrorio.uddi.api_v2.RelatedBusinessesList;
import com.syrorio.uddi.api_v2.ServiceDetail;
import com.syrorio.uddi.api_v2.ServiceInfo;
import com.syrorio.uddi.api_v2.ServiceInfos;
import com.syrorio.uddi.api_v2.ServiceList;
import com.syrorio.uddi.api_v2.SharedRelationships;
import com.syrorio.uddi.api_v2.TModelDetail;
import com.syrorio.uddi.api_v2.TModelKey;
import com.syrorio.uddi.api_v2.TModelList;
import com.syrorio.uddi.api_v2.inquiry.Inquire_ServiceSkeleton;

import java.util.Vector;

public class InquireImpl extends Inquire_ServiceSkeleton
{
    /**
     * The businesses whose names match one of the names asked for: leftmost by default, the whole
     * name with the find qualifier exactNameMatch; case does not count unless caseSensitiveMatch.
     */
    public BusinessList findBusiness(FindBusiness find)
        throws DispositionReport_Exception
    {
        boolean exact = false, caseSensitive = false;
        String[] qualifiers = find.getFindQualifiers() == null ? null
            : find.getFindQualifiers().getFindQualifier();
        for (int i = 0; qualifiers != null && i < qualifiers.length; i++) {
            exact |= "exactNameMatch".equals(qualifiers[i]);
            caseSensitive |= "caseSensitiveMatch".equals(qualifiers[i]);
        }
        // Only names and the exactNameMatch and caseSensitiveMatch qualifiers narrow the search.
        // identifierBag, categoryBag, tModelBag, discoveryURLs and maxRows are ignored, unlike
        // UDDI v2, which applies them.
        Name[] names = find.getName() == null ? new Name[0] : find.getName();
        BusinessEntity[] all = Registry.getRegistry().getBusinesses();
        Vector found = new Vector();
        for (int i = 0; i < all.length; i++) {
            boolean match = names.length == 0;
            for (int n = 0; !match && n < names.length; n++) {
                String have = Registry.name(all[i]);
                String want = names[n].getValue();
                if (!caseSensitive) {
                    have = have.toLowerCase();
                    want = want.toLowerCase();
                }
                match = exact ? have.equals(want) : have.startsWith(want);
            }
            if (match) {
                found.addElement(businessInfo(all[i]));
            }
        }
        BusinessInfo[] infos = new BusinessInfo[found.size()];
        found.copyInto(infos);
        return new BusinessList(Registry.GENERIC, Registry.OPERATOR, null, new BusinessInfos(infos));
    }

    private static BusinessInfo businessInfo(BusinessEntity be)
    {
        BusinessService[] bs = be.getBusinessServices() == null ? new BusinessService[0]
            : be.getBusinessServices().getBusinessService();
        ServiceInfo[] si = new ServiceInfo[bs.length];
        for (int i = 0; i < bs.length; i++) {
            si[i] = new ServiceInfo(bs[i].getServiceKey(), be.getBusinessKey(), bs[i].getName());
        }
        return new BusinessInfo(be.getBusinessKey(), be.getName(), be.getDescription(), new ServiceInfos(si));
    }

    public BusinessDetail getBusinessDetail(GetBusinessDetail get)
        throws DispositionReport_Exception
    {
        BusinessKey[] keys = get.getBusinessKey() == null ? new BusinessKey[0] : get.getBusinessKey();
        BusinessEntity[] be = new BusinessEntity[keys.length];
        for (int i = 0; i < keys.length; i++) {
            be[i] = Registry.getRegistry().getBusiness(keys[i] == null ? null : keys[i].toString());
        }
        return new BusinessDetail(Registry.GENERIC, Registry.OPERATOR, null, be);
    }

    /**
     * The businesses related to the given one, each with the relationship it shares.
     */
    public RelatedBusinessesList findRelatedBusinesses(FindRelatedBusinesses find)
        throws DispositionReport_Exception
    {
        // Only the business key is used. A keyedReference filter and maxRows are ignored, unlike
        // UDDI v2, which narrows the result by them.
        String key = find.getBusinessKey() == null ? null : find.getBusinessKey().toString();
        Registry registry = Registry.getRegistry();
        Vector relations = registry.getRelations(key);
        RelatedBusinessInfo[] infos = new RelatedBusinessInfo[relations.size()];
        for (int i = 0; i < infos.length; i++) {
            String[] r = (String[]) relations.elementAt(i);
            BusinessEntity be = registry.getBusiness(r[0]);
            KeyedReference kr = new KeyedReference(new TModelKey(r[2]), r[3], r[4]);
            infos[i] = new RelatedBusinessInfo(be.getBusinessKey(), be.getName(), be.getDescription(),
                new SharedRelationships[] { new SharedRelationships(Direction.fromString(r[1]),
                                                                    new KeyedReference[] { kr }) });
        }
        return new RelatedBusinessesList(Registry.GENERIC, Registry.OPERATOR, null, find.getBusinessKey(),
                                         new RelatedBusinessInfos(infos));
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
        return Registry.error(Registry.E_unsupported, "E_unsupported", null, op + " is not supported by this registry");
    }
}
