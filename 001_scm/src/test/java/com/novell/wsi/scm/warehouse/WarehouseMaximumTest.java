package com.novell.wsi.scm.warehouse;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The maximum that a warehouse reorders up to: id1's is 25 in WarehouseA and 55 in WarehouseB,
 * whichever of the two classes loads first.
 */
public class WarehouseMaximumTest
{
    @Test
    public void id1MaximumIsPerWarehouse()
    {
        assertEquals(new Integer(55), new WarehouseB().getMaximum().get(WarehouseImpl.id1));
        assertEquals(new Integer(25), new WarehouseA().getMaximum().get(WarehouseImpl.id1));
        assertEquals(new Integer(55), new WarehouseB().getMaximum().get(WarehouseImpl.id1));
    }
}
