/*
 * Declares a JAX-RPC Service that hands out a client stub for the logging port.
 */
package com.novell.wsi.scm.loggingfacility;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface LoggingFacilityLogService extends Service
{
    LoggingFacilityLogPortType getLoggingFacilityLogPort() throws ServiceException;
}
