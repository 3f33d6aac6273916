/*
 * Test of the stand-in for a UDDI registry (no UDDI registry is served).
 */
package com.syrorio.uddi.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.syrorio.uddi.api.inquiry.InquireSoap;
import com.syrorio.uddi.api.inquiry.InquireSoapServiceImpl;
import com.syrorio.uddi.api.publication.PublishSoap;
import com.syrorio.uddi.api.publication.PublishSoapServiceImpl;
import com.syrorio.uddi.api_v2.BusinessEntity;
import com.syrorio.uddi.api_v2.BusinessInfo;
import com.syrorio.uddi.api_v2.BusinessKey;
import com.syrorio.uddi.api_v2.DeleteBusiness;
import com.syrorio.uddi.api_v2.DiscardAuthToken;
import com.syrorio.uddi.api_v2.DispositionReport_Exception;
import com.syrorio.uddi.api_v2.FindBusiness;
import com.syrorio.uddi.api_v2.FindQualifiers;
import com.syrorio.uddi.api_v2.GetAuthToken;
import com.syrorio.uddi.api_v2.GetBusinessDetail;
import com.syrorio.uddi.api_v2.Name;
import com.syrorio.uddi.api_v2.SaveBusiness;
import com.syrorio.uddi.api_v2.inquiry.Inquire;
import com.syrorio.uddi.api_v2.inquiry.InquireService;
import com.syrorio.uddi.api_v2.publication.Publish;
import com.syrorio.uddi.api_v2.publication.PublishService;

import javax.naming.InitialContext;
import javax.xml.rpc.Stub;

import org.junit.Test;

/**
 * The stand-in registry through the project's own UDDI v2 stubs, in this process (local: transport).
 */
public class RegistryTest
{
    static final String WSI = "EE7A7A30-F67C-11D6-B618-000629DC0A53";

    static Inquire inquire() throws Exception
    {
        InquireService s = (InquireService) new InitialContext().lookup("xmlrpc:soap:com.syrorio.uddi.api_v2.inquiry.InquireService");
        Inquire port = s.getInquirePort();
        ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, "local://com.syrorio.uddi.registry.InquireImpl");
        return port;
    }

    static Publish publish() throws Exception
    {
        PublishService s = (PublishService) new InitialContext().lookup("xmlrpc:soap:com.syrorio.uddi.api_v2.publication.PublishService");
        Publish port = s.getPublishPort();
        ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, "local://com.syrorio.uddi.registry.PublishImpl");
        return port;
    }

    static BusinessInfo[] find(Inquire inquire, String name) throws Exception
    {
        FindBusiness find = new FindBusiness();
        find.setGeneric("2.0");
        find.setFindQualifiers(new FindQualifiers(new String[] { "exactNameMatch" }));
        find.setName(new Name[] { new Name(name) });
        return inquire.findBusiness(find).getBusinessInfos().getBusinessInfo();
    }

    @Test
    public void findAndGetTheWsiBusiness() throws Exception
    {
        Inquire inquire = inquire();
        BusinessInfo[] found = find(inquire, "WS-I");
        assertEquals(1, found.length);
        assertEquals(WSI, found[0].getBusinessKey().toString());
        BusinessEntity[] be = inquire.getBusinessDetail(new GetBusinessDetail("2.0", new BusinessKey[] {
            found[0].getBusinessKey() })).getBusinessEntity();
        assertEquals(1, be.length);
        assertEquals("WS-I", be[0].getName()[0].getValue());
        assertEquals("Web Services Interoperability Organization", be[0].getDescription()[0].getValue());
    }

    @Test
    public void publishFindDelete() throws Exception
    {
        Publish publish = publish();
        Inquire inquire = inquire();
        String authInfo = publish.getAuthToken(new GetAuthToken("2.0", "wsi", "wsi")).getAuthInfo();
        BusinessEntity be = new BusinessEntity();
        be.setName(new Name[] { new Name("Round Trip Retail") });
        BusinessEntity saved = publish.saveBusiness(new SaveBusiness("2.0", authInfo, new BusinessEntity[] { be }, null))
            .getBusinessEntity()[0];
        BusinessInfo[] found = find(inquire, "Round Trip Retail");
        assertEquals(1, found.length);
        assertEquals(saved.getBusinessKey(), found[0].getBusinessKey());

        // The registry lives as long as the class loader, so a business left here would still be
        // found by later tests.
        assertEquals(0, publish.deleteBusiness(new DeleteBusiness("2.0", authInfo, new BusinessKey[] {
            saved.getBusinessKey() })).getResult()[0].getErrno());
        assertNull(find(inquire, "Round Trip Retail")); // an empty businessInfos reads back as null
        publish.discardAuthToken(new DiscardAuthToken("2.0", authInfo));
        try {
            publish.deleteBusiness(new DeleteBusiness("2.0", authInfo, new BusinessKey[] { new BusinessKey(WSI) }));
            fail();
        }
        catch (DispositionReport_Exception e) {
            assertEquals(Registry.E_authTokenRequired, e.getResult()[0].getErrno());
        }
    }

    @Test
    public void unknownKeyGivesDispositionReport() throws Exception
    {
        try {
            inquire().getBusinessDetail(new GetBusinessDetail("2.0", new BusinessKey[] {
                new BusinessKey("00000000-0000-0000-0000-000000000000") }));
            fail();
        }
        catch (DispositionReport_Exception e) {
            assertEquals(Registry.E_invalidKeyPassed, e.getResult()[0].getErrno());
            assertEquals("E_invalidKeyPassed", e.getResult()[0].getErrInfo().getErrCode());
        }
    }

    /**
     * The v1 ports: the seeded businesses, a publish round trip seen by v2 too, and the errors.
     */
    @Test
    public void v1PortsOnTheSameRegistry() throws Exception
    {
        InquireSoap inquire = new InquireSoapServiceImpl().getInquireSoapPort();
        ((Stub) inquire)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, "local://com.syrorio.uddi.registry.InquireSoapImpl");
        PublishSoap publish = new PublishSoapServiceImpl().getPublishSoapPort();
        ((Stub) publish)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, "local://com.syrorio.uddi.registry.PublishSoapImpl");
        com.syrorio.uddi.api.FindBusiness find = new com.syrorio.uddi.api.FindBusiness();
        find.setGeneric("1.0");
        find.setName("WS-I");
        com.syrorio.uddi.api.BusinessInfo[] found = inquire.findBusiness(find).getBusinessInfos().getBusinessInfo();
        assertEquals(2, found.length);
        com.syrorio.uddi.api.BusinessEntity[] be = inquire.getBusinessDetail(new com.syrorio.uddi.api.GetBusinessDetail("1.0",
            new String[] { found[0].getBusinessKey(), found[1].getBusinessKey() })).getBusinessEntity();
        assertEquals(WSI, be[0].getBusinessKey());
        assertEquals("Web Services Interoperability Organization", be[0].getDescription()[0].getValue());
        assertEquals("WS-I Supply Chain Management sample (this machine)", be[1].getName());

        String authInfo = publish.getAuthToken(new com.syrorio.uddi.api.GetAuthToken("1.0", "wsi", "wsi")).getAuthInfo();
        be[0] = new com.syrorio.uddi.api.BusinessEntity();
        be[0].setName("V1 Retail");
        String key = publish.saveBusiness(new com.syrorio.uddi.api.SaveBusiness("1.0", authInfo,
            new com.syrorio.uddi.api.BusinessEntity[] { be[0] }, null)).getBusinessEntity()[0].getBusinessKey();
        find.setName("V1 Retail");
        assertEquals(key, inquire.findBusiness(find).getBusinessInfos().getBusinessInfo()[0].getBusinessKey());
        assertEquals(key, find(inquire(), "V1 Retail")[0].getBusinessKey().toString());
        publish.deleteBusiness(new com.syrorio.uddi.api.DeleteBusiness("1.0", authInfo, new String[] { key }));
        assertNull(inquire.findBusiness(find).getBusinessInfos().getBusinessInfo());
        publish.discardAuthToken(new com.syrorio.uddi.api.DiscardAuthToken("1.0", authInfo));
        try {
            publish.getAuthToken(new com.syrorio.uddi.api.GetAuthToken("1.0", "wsi", "wrong"));
            fail();
        }
        catch (com.syrorio.uddi.api.DispositionReport_Exception e) {
            assertEquals(Registry.E_unknownUser, e.getResult()[0].getErrno());
        }
        try {
            inquire.getBusinessDetail(new com.syrorio.uddi.api.GetBusinessDetail("1.0", new String[] { "00000000-0000-0000-0000-000000000000" }));
            fail();
        }
        catch (com.syrorio.uddi.api.DispositionReport_Exception e) {
            assertEquals(Registry.E_invalidKeyPassed, e.getResult()[0].getErrno());
        }
    }
}
