/*
 * Wraps an array of BusinessService entries as one serializable bean, which
 * BusinessServicesMarshaler writes as repeated businessService elements. toString, equals and
 * hashCode all work from that single field.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

/**
 * API_v2 BusinessService info
 *
 */
public class BusinessServices implements java.io.Serializable {
    /**
     * The array reference is stored as passed in, and it stays null when no businessService
     * element was read.
     */
    private com.syrorio.uddi.api_v2.BusinessService[] _businessService;

    public BusinessServices() {
    }

    public BusinessServices(
           com.syrorio.uddi.api_v2.BusinessService[] businessService) {
           this.setBusinessService(businessService);
    }


    /**
     * Gets the businessService value for this BusinessServices.
     * 
     * @return businessService
     */
    public com.syrorio.uddi.api_v2.BusinessService[] getBusinessService() {
        return _businessService;
    }


    /**
     * Sets the businessService value for this BusinessServices.
     * 
     * @param businessService
     */
    public void setBusinessService(com.syrorio.uddi.api_v2.BusinessService[] businessService) {
        this._businessService = businessService;
    }

   /**
    * @see java.lang.Object#toString()
    */
   public String toString() {
      StringBuffer strbuf = new StringBuffer();
      strbuf.append("com.syrorio.uddi.api_v2.BusinessServices={");
      strbuf.append("_businessService=").append(_businessService);
      strbuf.append("}");
      return strbuf.toString();
   }


   /**
    * @see java.lang.Object#equals(Object)
    */
   public boolean equals(Object object) {
      if (object == null) {
         return false;
      }
      // Accepts BusinessServices and any subclass; a null array on both sides counts as equal.
      if (!(BusinessServices.class).isAssignableFrom(object.getClass())) {
         return false;
      }
      BusinessServices bean = (BusinessServices) object;
      if (_businessService == null) {
         if (bean._businessService != null) {
            return false;
         }
      } else
      if (!_businessService.equals(bean._businessService)) {
         return false;
      }
      return true;
   }


   /**
    * @see java.lang.Object#hashCode()
    */
   public int hashCode() {
      // Rebuilt from the toString text on every call, which in turn depends on how the array field
      // renders.
      return toString().hashCode();
   }

}
