/*
 * Boxes an ItemShippingStatusList so JAX-RPC can pass it as an out or in-out parameter.
 */
package com.novell.wsi.scm.warehouse.holders;

public final class ItemShippingStatusListHolder implements javax.xml.rpc.holders.Holder
{
    /**
     * Public and mutable so the call can replace it.
     */
    public com.novell.wsi.scm.warehouse.ItemShippingStatusList value;

    
    public  ItemShippingStatusListHolder() {
    }

    public ItemShippingStatusListHolder(com.novell.wsi.scm.warehouse.ItemShippingStatusList value)
    {
        this.value = value;
    }
}
