package com.novell.wsi.scm.configuration;

import static org.junit.Assert.*;

import com.syrorio.jbroker.web.core.OutputStreamImpl;
import com.syrorio.jbroker.web.core.XMLReaderImpl;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.portable.InputStream;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.Properties;
import org.junit.Test;
import org.w3c.dom.Element;

/**
 * The Configuration header through the project's marshalers and the registry the configurator
 * skeleton builds from its _tmprops.
 */
public class ConfigurationTypeEncodingTest
{
    static final String NS = "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd";

    /**
     * Gives readObject a container element. Wrapping the xml in <w> makes the written element a
     * child of that container.
     */
    static class In extends InputStream
    {
        In(String xml, DefaultTypeMappingRegistry reg) throws Exception
        {
            setTypeMappingRegistry(reg);
            // The registry must be set before reading so that the project's marshalers are found.
            setContainer(new XMLReaderImpl(new StringReader("<w>" + xml + "</w>")).getDocumentElement());
        }
    }

    @Test
    public void configurationRoundTrip() throws Exception
    {
        Field f = Class.forName("com.novell.wsi.scm.configurator.ConfiguratorPortType_ServiceSkeleton").getDeclaredField("_tmprops");
        f.setAccessible(true);
        DefaultTypeMappingRegistry reg = new DefaultTypeMappingRegistry();
        // Uses the same table the configurator skeleton imports, so this round trip exercises the
        // mappings the servlet would use.
        reg.importTypeMappings((Properties) f.get(null));

        ConfigurationEndpointRole[] roles = {
            ConfigurationEndpointRole.LoggingFacility, ConfigurationEndpointRole.Retailer,
            ConfigurationEndpointRole.WarehouseA, ConfigurationEndpointRole.WarehouseB,
            ConfigurationEndpointRole.WarehouseC, ConfigurationEndpointRole.ManufacturerA,
            ConfigurationEndpointRole.ManufacturerB, ConfigurationEndpointRole.ManufacturerC };
        ConfigurationEndpointType[] urls = new ConfigurationEndpointType[8];
        for (int i = 0; i < 8; i++)
        {
            // The & in each URL and the < and > in the user id make sure character escaping
            // survives both directions.
            urls[i] = new ConfigurationEndpointType("http://127.0.0.1:8080/scm/" + roles[i] + "?a=1&b=2");
            urls[i].setRole(roles[i]);
        }
        ConfigurationType config = new ConfigurationType(new com.novell.wsi.scm.soap.MustUnderstand("1"), "user<1>", urls);

        OutputStreamImpl out = new OutputStreamImpl();
        out.setTypeMappingRegistry(reg);
        out.writeObject(config, NS, "Configuration", NS, "ConfigurationType");
        String xml = out.toString("utf-8");

        Element root = new XMLReaderImpl(new StringReader(xml)).getDocumentElement();
        assertEquals(NS, root.getNamespaceURI());
        // mustUnderstand is written as a SOAP envelope attribute on the Configuration element
        // itself.
        assertEquals("1", root.getAttributeNS("http://schemas.xmlsoap.org/soap/envelope/", "mustUnderstand"));
        assertEquals(8, root.getElementsByTagNameNS(NS, "ServiceUrl").getLength());
        // Index 2 is WarehouseA because the roles array lists it third.
        Element url = (Element) root.getElementsByTagNameNS(NS, "ServiceUrl").item(2);
        // Role is an unqualified attribute, so it is looked up with a null namespace.
        assertEquals("WarehouseA", url.getAttributeNS(null, "Role"));

        ConfigurationType back = (ConfigurationType) new In(xml, reg).readObject(ConfigurationType.class, NS, "Configuration", NS, "ConfigurationType");
        assertEquals("user<1>", back.getUserId());
        assertEquals(config.getMustUnderstand(), back.getMustUnderstand());
        for (int i = 0; i < 8; i++)
        {
            // Checks both order and role, so the array must come back in the order it was written.
            assertEquals(urls[i], back.getServiceUrl()[i]);
            assertEquals(roles[i], back.getServiceUrl()[i].getRole());
        }
    }
}
