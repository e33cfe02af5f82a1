/*
 * Passes each UDP event message to every event alert. The alert list is fetched once, at
 * construction, and each message, a Long and a string, goes to each container's addEvent in list
 * order.
 */
package com.evtario.AlertsModule.consumers;

import com.evtario.AlertsModule.Alerts_impl;
import com.evtario.AlertsModule.containers.AlertContainer;

import java.util.Vector;

public class EventsUDPConsumer extends UDPConsumerBase
{
    private Vector alerts = null;

    public EventsUDPConsumer(int listenPort, int rcvBufferSize, int consumerThreads) throws Exception
    {
        super(listenPort, rcvBufferSize, consumerThreads);
        alerts = Alerts_impl.getInstance().getEventAlerts();
    } // end constructor()

    protected void processMessage(Object[] obj) throws Exception
    {
        log.debug("got message... " + (String)obj[1]);

        AlertContainer ac = null;
        // With an empty alert list the message is simply dropped.
        for (int i = 0; i < alerts.size(); i++)
        {
            ac = (AlertContainer)alerts.get(i);
            ac.addEvent((Long)obj[0], (String)obj[1]);
        }
    } // end processMessage()

} // end class definition
