/*
 * Boxes an ItemList so JAX-RPC can pass it as an out or in-out parameter.
 */
package com.novell.wsi.scm.warehouse.holders;

public final class ItemListHolder implements javax.xml.rpc.holders.Holder
{
    public com.novell.wsi.scm.warehouse.ItemList value;

    
    public  ItemListHolder() {
    }

    public ItemListHolder(com.novell.wsi.scm.warehouse.ItemList value)
    {
        this.value = value;
    }
}
