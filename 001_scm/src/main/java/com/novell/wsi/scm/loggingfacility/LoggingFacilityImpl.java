/*
 * Keeps an in-memory event log for each demo user ID. logEvent appends an entry stamped with the
 * current time and records that user's last activity. getEvents returns the user's entries as an
 * array. Both tables are static, so every instance of the servlet shares them. A daemon timer,
 * started when the class loads, calls purge every minute and drops users idle for over 15 minutes.
 */
package com.novell.wsi.scm.loggingfacility;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

public class LoggingFacilityImpl extends LoggingFacilityLogPortType_ServiceSkeleton 
{
					  
	/**
	 * Maps demo user ID to a synchronized list of GetEventsResponseTypeLogEntry objects.
	 */
	private static Hashtable _logs = new Hashtable();
	/**
	 * Maps demo user ID to the Date of that user's latest logEvent. purge reads it.
	 */
	private static Hashtable _last_time = new Hashtable();
	
	/** @throws javax.servlet.ServletException */
	public void init() throws javax.servlet.ServletException
	{
		super.init();
		// Names the WSDL file in the skeleton's properties after the superclass has initialised.
		_setProperty("xmlrpc.wsdl", "LoggingFacility.wsdl");
	}
	

    //@see LoggingFacilityLogPortType#getEvents(GetEventsRequestType)
    public GetEventsResponseType getEvents(GetEventsRequestType getEventsRequestElement)
            throws GetEventsFaultType_Exception, RemoteException 
	{
		List logs = null;
		if (getEventsRequestElement != null && getEventsRequestElement.getDemoUserID() != null)
		{
			logs = (List) _logs.get(getEventsRequestElement.getDemoUserID());
		}
		// A null request, a null user ID or an unknown user all yield an empty entry array rather
		// than a fault.
		if (logs == null)
		{
			logs = new ArrayList();
		}
		return new GetEventsResponseType((GetEventsResponseTypeLogEntry[]) logs.toArray(new GetEventsResponseTypeLogEntry[logs.size()]));
	}

    //@see LoggingFacilityLogPortType#logEvent(LogEventRequestType)
    public void logEvent(LogEventRequestType logEventRequestElement) throws RemoteException 
	{
		if (logEventRequestElement != null && logEventRequestElement.getDemoUserID() != null)
		{
			List logs = (List) _logs.get(logEventRequestElement.getDemoUserID());
			// A user's first event creates the list and stores it under the user ID.
			if (logs == null)
			{
				logs = Collections.synchronizedList(new ArrayList());
				_logs.put(logEventRequestElement.getDemoUserID(), logs);
			}
			logs.add(new GetEventsResponseTypeLogEntry(Calendar.getInstance(), logEventRequestElement.getServiceID(), logEventRequestElement.getEventID(), logEventRequestElement.getEventDescription(), logEventRequestElement.getAny0()));
			_last_time.put(logEventRequestElement.getDemoUserID(), Calendar.getInstance().getTime());
		}
	}
	private static class Cleaner extends TimerTask
	{
		public void run()
		{
			purge();
		}
	}
	/**
	 * A daemon timer, so its thread does not keep the JVM running.
	 */
	private static Timer _timer = new Timer(true);
	private static Cleaner _cleaner = null;
	private static long _purge_time = 1000 * 60 * 15; /* 15 minutes */
	private static long _delay_time = 1000 * 60 /* 1 minute */;
	static
	{
		_cleaner = new Cleaner();
		// Runs purge at once, then every 60000 ms.
		_timer.schedule(_cleaner, 0, _delay_time);
	}
	private static void purge()
	{
		Vector<Object> purge_vector = new Vector();
		// Expired keys are collected while holding the table's lock and removed after the loop, so
		// the key set is not changed while it is iterated. Example: a user whose last event is
		// 960000 ms old is removed because 960000 > 900000; at exactly 900000 ms the user stays,
		// since the test is strict.
		synchronized (_last_time)
		{
			Iterator keys = _last_time.keySet().iterator();
			while (keys.hasNext())
			{
				Object o = keys.next();
				long old_time = ((Date)_last_time.get(o)).getTime();
				long current_time = Calendar.getInstance().getTime().getTime();
				if (current_time - old_time > _purge_time)
				{
					// we can purge
					purge_vector.add(o);
				}
			}
		}
		for (int i = 0; i < purge_vector.size(); i++)
		{
			Object o = purge_vector.get(i);
			// Removing the key from both tables keeps them paired, so a purged user's entries
			// vanish along with its timestamp.
			_last_time.remove(o);
			_logs.remove(o);
		}
		
	}

  
}
