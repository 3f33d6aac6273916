/*
 * Boxes a CustomerReferenceType so JAX-RPC can pass it as an out or in-out parameter.
 */
package com.novell.wsi.scm.warehouse.holders;

public final class CustomerReferenceTypeHolder implements javax.xml.rpc.holders.Holder
{
    public com.novell.wsi.scm.warehouse.CustomerReferenceType value;

    
    /**
     * Leaves value null until set.
     */
    public  CustomerReferenceTypeHolder() {
    }

    public CustomerReferenceTypeHolder(com.novell.wsi.scm.warehouse.CustomerReferenceType value)
    {
        this.value = value;
    }
}
