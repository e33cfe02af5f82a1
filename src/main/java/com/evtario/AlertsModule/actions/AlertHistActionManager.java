/*
 * Writes one alert history record on a worker thread supplied by ActionManager. The argument array
 * must hold, in this order, a Date, the AlertData, a message string and a Boolean, which are
 * passed straight to the history persister. Any failure, including a wrong type or an array that
 * is too short, is caught here and reported to both logs.
 */
package com.evtario.AlertsModule.actions;

import com.evtario.AlertsModule.AlertData;
import com.evtario.AlertsModule.db.AlertHistPersist;
import com.evtario.LogModule.N2BB_LogClient;

import java.util.Date;

public class AlertHistActionManager extends ActionManager
{
    public AlertHistActionManager(String className, int maxThreads)
    {
        super(className, maxThreads);
    } // end constructor()

    protected void processAction(Object[] objs)
    {
        try
        {
            // A ClassCastException or ArrayIndexOutOfBoundsException from these casts lands in the
            // catch below.
            Date date = (Date)objs[0];
            AlertData alertdata = (AlertData)objs[1];
            String msg = (String)objs[2];
            Boolean b = (Boolean)objs[3];

            AlertHistPersist.getInstance().logAlert(date, alertdata, msg, b);
        } catch (Exception e)
        {
            logger.error("alert history error - message... " + e.getMessage(), e);
            N2BB_LogClient.instance().logStackTrace(m_className,
                                                    "processAction",
                                                    "error sending alert history",
                                                    e,
                                                    3);
        }
    } // end processAction()
	
} // end class definition
