/*
 * Client-side service interface whose one method returns the retailer port.
 */
package com.novell.wsi.scm.retailer;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface RetailerService extends Service {
    public RetailerPortType getRetailerPort() throws ServiceException;
}
