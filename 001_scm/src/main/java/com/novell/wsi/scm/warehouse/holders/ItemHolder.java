/*
 * Boxes an Item so JAX-RPC can pass it as an out or in-out parameter.
 */
package com.novell.wsi.scm.warehouse.holders;

public final class ItemHolder implements javax.xml.rpc.holders.Holder
{
    public com.novell.wsi.scm.warehouse.Item value;

    
    public  ItemHolder() {
    }

    public ItemHolder(com.novell.wsi.scm.warehouse.Item value)
    {
        this.value = value;
    }
}
