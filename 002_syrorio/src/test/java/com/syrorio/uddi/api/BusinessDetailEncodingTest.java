package com.syrorio.uddi.api;

import static org.junit.Assert.assertEquals;

import com.syrorio.jbroker.web.core.OutputStreamImpl;
import com.syrorio.jbroker.web.core.XMLReaderImpl;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.portable.InputStream;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.Properties;
import org.junit.Test;

/**
 * A UDDI v1 businessDetail (a business with an address, a service and its binding template)
 * through the v1 marshalers and the registry the v1 inquiry skeleton builds from its _tmprops.
 */
public class BusinessDetailEncodingTest
{
    static final String NS = "urn:uddi-org:api";

    /**
     * The fragment is wrapped in a <w> element so that the written element becomes the container's
     * child, which readObject reads.
     */
    static class In extends InputStream
    {
        In(String xml, DefaultTypeMappingRegistry reg) throws Exception
        {
            setTypeMappingRegistry(reg);
            setContainer(new XMLReaderImpl(new StringReader("<w>" + xml + "</w>")).getDocumentElement());
        }
    }

    static String write(Object value, DefaultTypeMappingRegistry reg) throws Exception
    {
        OutputStreamImpl out = new OutputStreamImpl();
        out.setTypeMappingRegistry(reg);
        // The element is businessDetail and the schema type is BusinessDetail, both in the v1
        // namespace. Reading back must name the same pair.
        out.writeObject(value, NS, "businessDetail", NS, "BusinessDetail");
        return out.toString("utf-8");
    }

    @Test
    public void businessDetailRoundTrip() throws Exception
    {
        // _tmprops is a private static Properties on the skeleton. Reading it through reflection
        // gives this test the same type mappings the inquiry service uses.
        Field f = Class.forName("com.syrorio.uddi.api.inquiry.InquireSoap_ServiceSkeleton").getDeclaredField("_tmprops");
        f.setAccessible(true);
        DefaultTypeMappingRegistry reg = new DefaultTypeMappingRegistry();
        reg.importTypeMappings((Properties) f.get(null));

        BindingTemplateSequenceChoice0 choice = new BindingTemplateSequenceChoice0();
        AccessPoint ap = new AccessPoint("http://127.0.0.1:9090/ws-i/scm/Retailer");
        ap.setUrlType(URLType.http);
        choice.setAccessPoint(ap);
        // Null arguments leave optional parts out, which the round trip must also survive.
        BindingTemplate bt = new BindingTemplate("S-KEY", "B-KEY", null, choice, new TModelInstanceDetails(
            new TModelInstanceInfo[] { new TModelInstanceInfo("UUID:44599540-CC06-11D6-9D4F-000629DC0A53", null, null) }));
        BusinessService bs = new BusinessService("S-KEY", "BE-KEY", "Retailer", null,
                                                 new BindingTemplates(new BindingTemplate[] { bt }), null);
        Contact contact = new Contact("technical", null, "Jane Roe", new Phone[] { new Phone("555-0100") }, null,
                                      new Address[] { new Address("main", "1", new String[] { "1 Main St", "Springfield" }) });
        BusinessEntity be = new BusinessEntity("BE-KEY", "op", null, null, "Acme", null, new Contacts(new Contact[] { contact }),
                                               new BusinessServices(new BusinessService[] { bs }), null, null);
        BusinessDetail detail = new BusinessDetail("1.0", "op", null, new BusinessEntity[] { be });
        String xml = write(detail, reg);

        // Reads back with the same registry, so the same marshalers decode what they wrote.
        BusinessDetail back = (BusinessDetail) new In(xml, reg).readObject(BusinessDetail.class, NS, "businessDetail", NS, "BusinessDetail");
        BusinessEntity e = back.getBusinessEntity()[0];
        assertEquals("Acme", e.getName());
        // Index 1 checks that address lines keep their order.
        assertEquals("Springfield", e.getContacts().getContact()[0].getAddress()[0].getAddressLine()[1]);
        BindingTemplate t = e.getBusinessServices().getBusinessService()[0].getBindingTemplates().getBindingTemplate()[0];
        assertEquals("B-KEY", t.getBindingKey());
        assertEquals("http://127.0.0.1:9090/ws-i/scm/Retailer", t.getChoice0().getAccessPoint().getValue());
        // The tModel key must come back unchanged, including its case.
        assertEquals("UUID:44599540-CC06-11D6-9D4F-000629DC0A53", t.getTModelInstanceDetails().getTModelInstanceInfo()[0].getTModelKey());
        // the bean arrays compare by identity, so compare what it writes
        assertEquals(xml, write(back, reg));
    }
}
