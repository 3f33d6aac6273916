/*
 * Adapts the generated skeleton to a separately supplied implementation: setTarget stores it, and
 * submitPO forwards each call to it unchanged, so the faults it throws reach the skeleton's
 * handlers.
 */
package com.novell.wsi.scm.manufacturer;

import com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception;
import com.novell.wsi.scm.configuration.ConfigurationType;
import com.syrorio.jbroker.web.portable.TieSkeleton;

import java.rmi.Remote;
import java.rmi.RemoteException;

public abstract class ManufacturerPortType_ServiceTieSkeleton
	extends ManufacturerPortType_ServiceSkeleton
	implements TieSkeleton
{
	private ManufacturerPortType _target;

	public void setTarget(Remote t)
	{
		// A target that does not implement ManufacturerPortType fails here with
		// ClassCastException; until a target is set, submitPO throws NullPointerException, which
		// _invoke reports as an exception reply.
		this._target = (ManufacturerPortType)t;
	}

	public Remote getTarget()
	{
		return this._target;
	}

	public boolean submitPO(PurchOrdType PurchaseOrder, ConfigurationType Configuration, StartHeaderType StartHeader)
	    throws ConfigurationFaultType_Exception, SubmitPOFaultType_Exception, RemoteException
	{
		return _target.submitPO(PurchaseOrder, Configuration, StartHeader);
	}
}
