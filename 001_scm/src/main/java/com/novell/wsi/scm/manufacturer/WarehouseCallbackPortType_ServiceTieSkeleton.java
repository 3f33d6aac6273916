/*
 * Tie form of the skeleton: the inherited _invoke decodes each request and calls submitSN or
 * errorPO here, and both forward their arguments unchanged to a target set through setTarget.
 */
package com.novell.wsi.scm.manufacturer;

public abstract class WarehouseCallbackPortType_ServiceTieSkeleton
   extends WarehouseCallbackPortType_ServiceSkeleton
   implements com.syrorio.jbroker.web.portable.TieSkeleton {

   /**
    * Stays null until setTarget runs. A request arriving before then fails with
    * NullPointerException, which the inherited _invoke writes as an exception reply.
    */
   private com.novell.wsi.scm.manufacturer.WarehouseCallbackPortType _target;

   public void setTarget(java.rmi.Remote target) {
      // Throws ClassCastException when the given Remote does not implement the port interface.
      _target = (com.novell.wsi.scm.manufacturer.WarehouseCallbackPortType) target;
   }

   public java.rmi.Remote getTarget() {
      return _target;
   }

   public boolean submitSN(com.novell.wsi.scm.manufacturer.ShipmentNoticeType shipmentNotice, com.novell.wsi.scm.configuration.ConfigurationType configuration, com.novell.wsi.scm.manufacturer.CallbackHeaderType callbackHeader)
          throws com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception, com.novell.wsi.scm.manufacturer.CallbackFaultType_Exception, java.rmi.RemoteException {
      return _target.submitSN(shipmentNotice, configuration, callbackHeader);
   }

   public boolean errorPO(com.novell.wsi.scm.manufacturer.SubmitPOFaultType_Type submitPOFault, com.novell.wsi.scm.configuration.ConfigurationType configuration, com.novell.wsi.scm.manufacturer.CallbackHeaderType callbackHeader)
          throws com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception, com.novell.wsi.scm.manufacturer.CallbackFaultType_Exception, java.rmi.RemoteException {
      return _target.errorPO(submitPOFault, configuration, callbackHeader);
   }

}
