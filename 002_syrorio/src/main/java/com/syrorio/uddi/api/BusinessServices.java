package com.syrorio.uddi.api;

/**
 *
 * The businessServices structure is a container for a list of businessService elements.
 */
public class BusinessServices
    implements java.io.Serializable
{
    /**
     * Container for the businessService list; null and an empty array are distinct states here and
     * in serialization.
     */
    private BusinessService[] _businessService;

    public BusinessServices() {
    }

    public BusinessServices(
       final BusinessService[] businessService) {
       setBusinessService(businessService);
    }

    /**
     * Get the BusinessService value for this BusinessServices.
     *
     * @return this BusinessServices's BusinessService value.
     */
    public BusinessService[] getBusinessService() {
        return _businessService;
    }

    /**
     * Set the BusinessService value for this BusinessServices.
     *
     * @param   businessService the new BusinessService value for this BusinessServices.
     */
    public void setBusinessService(
        final BusinessService[] businessService)
    {
        _businessService = businessService;
    }


    /* (non-Javadoc)
     * converts the object to string
     */
    public String toString() {
        StringBuffer b = new StringBuffer();
        b.append(BusinessServices.class.getName() + "={");
        b.append("_businessService=" + _businessService);
        b.append("}");
        return b.toString();
    }

    /* (non-Javadoc)
     * tests objects for equality
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Subclass instances of the argument are accepted as equal candidates.
        if (!BusinessServices.class.isAssignableFrom(o.getClass())) {
            return false;
        }
        BusinessServices t = (BusinessServices) o;
        if (this._businessService == null) {
            if (t._businessService != null) {
                return false;
            }
        } else if (!this._businessService.equals(t._businessService)) {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * get hashcode for this object
     */
    public int hashCode() {
        // Hash is derived from toString, which includes the array identity hash.
        return toString().hashCode();
    }

}
