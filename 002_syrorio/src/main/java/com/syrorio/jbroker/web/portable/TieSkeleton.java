package com.syrorio.jbroker.web.portable;

import java.rmi.Remote;

/**
 * A skeleton that forwards each operation to a target object.
 */
public interface TieSkeleton
{
    /**
     * Every operation of this skeleton is forwarded to the object set here.
     */
    public void setTarget(Remote target);

    public Remote getTarget();
}
