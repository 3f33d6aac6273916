/*
 * Remote service contract with two operations: fetching the product catalog, and submitting an
 * order with customer details and endpoint configuration, which returns per-line results or raises
 * configuration, product-code or bad-order faults.
 */
package com.novell.wsi.scm.retailer;

public interface RetailerPortType extends java.rmi.Remote
{

    public com.novell.wsi.scm.retailer.CatalogType getCatalog( ) throws java.rmi.RemoteException;


    public com.novell.wsi.scm.retailer.PartsOrderResponseType submitOrder( com.novell.wsi.scm.retailer.PartsOrderType partsOrder, com.novell.wsi.scm.retailer.CustomerDetailsType customerDetails, com.novell.wsi.scm.configuration.ConfigurationType configuration ) throws com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception, com.novell.wsi.scm.retailer.InvalidProductCodeType_Exception, com.novell.wsi.scm.retailer.BadOrderFault, java.rmi.RemoteException;
}
