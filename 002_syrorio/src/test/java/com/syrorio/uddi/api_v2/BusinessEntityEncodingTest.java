package com.syrorio.uddi.api_v2;

import static org.junit.Assert.*;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.core.OutputStreamImpl;
import com.syrorio.jbroker.web.core.XMLReaderImpl;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.portable.InputStream;
import java.io.EOFException;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.Properties;
import org.junit.Test;
import org.w3c.dom.Element;

/**
 * A UDDI v2 businessEntity through the project's marshalers and the registry the v2 inquiry
 * skeleton builds from its _tmprops.
 */
public class BusinessEntityEncodingTest
{
    static final String NS = "urn:uddi-org:api_v2";

    static class In extends InputStream
    {
        In(String xml, DefaultTypeMappingRegistry reg) throws Exception
        {
            setTypeMappingRegistry(reg);
            // Same wrapping as the v1 test, since readObject reads the container's children.
            setContainer(new XMLReaderImpl(new StringReader("<w>" + xml + "</w>")).getDocumentElement());
        }
    }

    static DefaultTypeMappingRegistry registry() throws Exception
    {
        // The registry comes from the v2 skeleton's private static _tmprops, the mappings the v2
        // inquiry service uses.
        Field f = Class.forName("com.syrorio.uddi.api_v2.inquiry.Inquire_ServiceSkeleton").getDeclaredField("_tmprops");
        f.setAccessible(true);
        DefaultTypeMappingRegistry reg = new DefaultTypeMappingRegistry();
        reg.importTypeMappings((Properties) f.get(null));
        return reg;
    }

    static String write(Object value, DefaultTypeMappingRegistry reg) throws Exception
    {
        OutputStreamImpl out = new OutputStreamImpl();
        out.setTypeMappingRegistry(reg);
        out.writeObject(value, NS, "businessEntity", NS, "businessEntity");
        return out.toString("utf-8");
    }

    @Test
    public void businessEntityRoundTrip() throws Exception
    {
        DefaultTypeMappingRegistry reg = registry();
        // The '&' and '<' check that text is escaped on write and restored on read.
        Name name = new Name("Acme & Sons <Retail>");
        name.setLang("en");
        Contact contact = new Contact("technical", null, "Jane Roe", new Phone[] { new Phone("555-0100") },
                                      new Email[] { new Email("jane@example.com") }, null);
        CategoryBag bag = new CategoryBag(new KeyedReference[] {
            new KeyedReference(new TModelKey("uuid:C1ACF26D-9672-4404-9D70-39B756E62AB4"), "types", "wsdlSpec"),
            new KeyedReference(new TModelKey("uuid:DB77450D-9FA8-45D4-A7BC-04411D14E384"), "NAICS", "42") });
        BusinessEntity be = new BusinessEntity(new BusinessKey("8A1C3C7E-0001-4F3B-9C2A-1D2E3F405060"), "op", null, null,
                                               new Name[] { name }, null, new Contacts(new Contact[] { contact }),
                                               null, null, bag);
        String xml = write(be, reg);

        // namespace-correct XML: qualified elements, unqualified attributes
        Element root = (Element) new XMLReaderImpl(new StringReader(xml)).getDocumentElement();
        assertEquals(NS, root.getNamespaceURI());
        assertEquals("businessEntity", root.getLocalName());
        assertEquals("8A1C3C7E-0001-4F3B-9C2A-1D2E3F405060", root.getAttributeNS(null, "businessKey"));
        // Attributes are unqualified, so they are looked up with a null namespace. Item 1 also
        // checks that keyedReference order is kept.
        Element kr = (Element) root.getElementsByTagNameNS(NS, "keyedReference").item(1);
        assertEquals("42", kr.getAttributeNS(null, "keyValue"));
        assertEquals("Acme & Sons <Retail>", root.getElementsByTagNameNS(NS, "name").item(0).getTextContent());

        In in = new In(xml, reg);
        BusinessEntity back = (BusinessEntity) in.readObject(BusinessEntity.class, NS, "businessEntity", NS, "businessEntity");
        assertEquals("op", back.getOperator());
        assertEquals("en", back.getName()[0].getLang());
        // Name compares by value, unlike the bean arrays, so equals works here.
        assertEquals(name, back.getName()[0]);
        assertEquals("Jane Roe", back.getContacts().getContact()[0].getPersonName());
        assertEquals("technical", back.getContacts().getContact()[0].getUseType());
        assertEquals(2, back.getCategoryBag().getKeyedReference().length);
        assertEquals(bag.getKeyedReference()[1], back.getCategoryBag().getKeyedReference()[1]);
        // missing optional elements read as null
        assertNull(back.getDiscoveryURLs());
        assertNull(back.getDescription());
        assertNull(back.getAuthorizedName());
        // the bean arrays compare by identity, so compare what it writes
        assertEquals(xml, write(back, reg));
        // the container holds nothing more
        try
        {
            // The container held one element. A second read finds nothing and throws EOFException
            // instead of returning null.
            in.readObject(BusinessEntity.class, NS, "businessEntity", NS, "businessEntity");
            fail();
        }
        catch (EOFException expected)
        {
        }
    }

    @Test(expected = ServiceException.class)
    public void wrongElementName() throws Exception
    {
        // A tModel element in the right namespace must be refused as businessEntity, not read as
        // one.
        new In("<x:tModel xmlns:x='" + NS + "'/>", registry())
            .readObject(BusinessEntity.class, NS, "businessEntity", NS, "businessEntity");
    }

    @Test
    public void unknownClassFailsOnlyWhenUsed() throws Exception
    {
        DefaultTypeMappingRegistry reg = registry();
        Properties p = new Properties();
        // A mapping whose classes do not exist is taken in without error.
        p.setProperty("tm0", "no.such.Bean no.such.BeanMarshaler no.such.BeanMarshaler urn:x Bean none");
        reg.importTypeMappings(p);
        // Writing other types still works alongside the bad mapping.
        assertNotNull(write(new BusinessEntity(null, null, null, null, new Name[] { new Name("n") }, null, null, null, null, null), reg));
        try
        {
            // Only asking for the bad mapping's marshaler fails.
            reg.get(new javax.xml.namespace.QName("urn:x", "Bean")).getMarshaler();
            fail();
        }
        catch (ServiceException expected)
        {
        }
    }
}
