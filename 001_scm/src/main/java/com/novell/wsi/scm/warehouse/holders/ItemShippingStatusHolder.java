/*
 * Boxes an ItemShippingStatus so JAX-RPC can pass it as an out or in-out parameter.
 */
package com.novell.wsi.scm.warehouse.holders;

public final class ItemShippingStatusHolder implements javax.xml.rpc.holders.Holder
{
    public com.novell.wsi.scm.warehouse.ItemShippingStatus value;

    
    /**
     * Leaves value null.
     */
    public  ItemShippingStatusHolder() {
    }

    public ItemShippingStatusHolder(com.novell.wsi.scm.warehouse.ItemShippingStatus value)
    {
        this.value = value;
    }
}
