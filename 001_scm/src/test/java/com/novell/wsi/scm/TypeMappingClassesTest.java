package com.novell.wsi.scm;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import org.junit.Test;

/**
 * Every servlet of the application imports its skeleton's _tmprops table when it is built; a Java
 * class or marshaler named there that cannot be loaded makes the servlet fail at start-up.
 */
public class TypeMappingClassesTest {

    // The stubs and *ServiceImpl classes hold the same tables as these skeletons.
    private static final String[] OWNERS = {
        "configurator.ConfiguratorPortType_ServiceSkeleton",
        "loggingfacility.LoggingFacilityLogPortType_ServiceSkeleton",
        "manufacturer.ManufacturerPortType_ServiceSkeleton",
        "manufacturer.WarehouseCallbackPortType_ServiceSkeleton",
        "retailer.RetailerPortType_ServiceSkeleton",
        "warehouse.WarehouseShipmentsPortType_ServiceSkeleton",
    };

    /**
     * Loads the first three tokens of every entry: the Java class and the two marshaler names.
     */
    @Test
    public void everyClassNamedInATypeMappingTableLoads() throws Exception {
        List failures = new ArrayList();
        int checked = 0;
        for (int i = 0; i < OWNERS.length; i++) {
            Class owner = Class.forName("com.novell.wsi.scm." + OWNERS[i]);
            Field f = owner.getDeclaredField("_tmprops");
            f.setAccessible(true);
            Properties tm = (Properties) f.get(null);
            // An empty table would let the loop pass without checking anything.
            assertTrue(owner.getName() + " has an empty _tmprops", tm.size() > 0);
            for (Iterator it = tm.values().iterator(); it.hasNext(); ) {
                // <java class> <marshaler> <marshaler> <namespace> <local name> none
                StringTokenizer st = new StringTokenizer((String) it.next());
                for (int k = 0; k < 3; k++) {
                    // A value with fewer than three tokens throws NoSuchElementException here,
                    // outside the try, and so fails the test.
                    String name = st.nextToken();
                    try {
                        Class.forName(name);
                        checked++;
                    } catch (Throwable t) {
                        failures.add(OWNERS[i] + ": " + name + " (" + t + ")");
                    }
                }
            }
        }
        assertTrue("not loadable: " + failures, failures.isEmpty());
        // Guards against a run where every entry failed or none was seen.
        assertTrue(checked > 0);
    }
}
