package com.novell.wsi.scm.configurator;

import static org.junit.Assert.assertEquals;

import java.util.TreeMap;

import org.junit.Test;

/**
 * The configurator (in this process) discovers the WS-I participants in the stand-in UDDI registry
 * (stubs/uddi-registry, also in this process, through the uddi.inquire setting).
 */
public class ConfiguratorRegistryTest
{
    @Test
    public void refreshGivesTheEightRoles() throws Exception
    {
        // Sends the configurator's UDDI inquiries to the in-process registry. It is cleared in
        // finally so that other tests do not see it.
        System.setProperty("uddi.inquire", "local://com.syrorio.uddi.registry.InquireImpl");
        try {
            ConfigOptionType[] options = ConfiguratorClient.getConfigurationOptions(true,
                "local://com.novell.wsi.scm.configurator.ConfiguratorImpl").getConfigOption();
            // A TreeMap sorts by role name, so the expected string does not depend on the order of
            // the options.
            TreeMap roles = new TreeMap();
            for (int i = 0; i < options.length; i++)
                roles.put(options[i].getConfigurationEndpoint().getRole().toString(),
                          options[i].getName() + " " + options[i].getConfigurationEndpoint());
            assertEquals("{LoggingFacility=LoggingFacility http://127.0.0.1:9090/ws-i/scm/LoggingFacility,"
                         + " ManufacturerA=ManufacturerA http://127.0.0.1:9090/ws-i/scm/ManufacturerA,"
                         + " ManufacturerB=ManufacturerB http://127.0.0.1:9090/ws-i/scm/ManufacturerB,"
                         + " ManufacturerC=ManufacturerC http://127.0.0.1:9090/ws-i/scm/ManufacturerC,"
                         + " Retailer=Retailer http://127.0.0.1:9090/ws-i/scm/Retailer,"
                         + " WarehouseA=WarehouseA http://127.0.0.1:9090/ws-i/scm/WarehouseA,"
                         + " WarehouseB=WarehouseB http://127.0.0.1:9090/ws-i/scm/WarehouseB,"
                         + " WarehouseC=WarehouseC http://127.0.0.1:9090/ws-i/scm/WarehouseC}", roles.toString());
            // Checked separately because duplicate roles would collapse into one map entry and
            // still produce the same string.
            assertEquals(8, options.length);
        }
        finally {
            System.clearProperty("uddi.inquire");
        }
    }
}
