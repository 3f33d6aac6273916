package com.syrorio.jbroker.web;

import java.rmi.RemoteException;

/**
 * An unchecked failure of the runtime; it may wrap the exception that caused it (the target).
 */
public class ServiceException extends RuntimeException
{
    private Throwable _target;

    public ServiceException(String message)
    {
        super(message);
    }

    public ServiceException(Throwable target)
    {
        // target must not be null: its toString becomes the message.
        super(target.toString());
        _target = target;
    }

    public Throwable getTargetException()
    {
        return _target;
    }

    /**
     * A RemoteException passes unchanged; a ServiceException with a target is unwrapped;
     * anything else is wrapped in a RemoteException.
     */
    public static RemoteException mapToRemote(Throwable t)
    {
        // Only one level is unwrapped; a target that is itself a ServiceException ends up wrapped
        // in a RemoteException.
        if (t instanceof ServiceException && ((ServiceException) t)._target != null)
            t = ((ServiceException) t)._target;
        if (t instanceof RemoteException)
            return (RemoteException) t;
        // The cause is kept, so the original stack trace stays reachable.
        return new RemoteException(t.toString(), t);
    }
}
