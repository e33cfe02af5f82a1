/*
 * Passes UDP log messages to the log alerts, skipping any message that contains DEBUG. The alert
 * list is fetched anew for each message rather than kept in a field.
 */
package com.evtario.AlertsModule.consumers;

import com.evtario.AlertsModule.Alerts_impl;
import com.evtario.AlertsModule.containers.AlertContainer;

import java.util.Vector;

import org.apache.log4j.Logger;

public class LogUDPConsumer extends UDPConsumerBase
{
	private static Logger log = Logger.getLogger(LogUDPConsumer.class);
	
  public LogUDPConsumer(int listenPort, int rcvBufferSize, int consumerThreads) throws Exception
  {
    super(listenPort, rcvBufferSize, consumerThreads);
  } // end constructor()
  
  protected void processMessage(Object[] obj) throws Exception
  {
  	if (log.isDebugEnabled())
  	{
			// At debug level the queue size is printed to standard output whenever it is a
			// multiple of 100, and a size of 0 counts.
			if (messageQueue.getSize() % 100 == 0)
				System.out.println("central logger message queue size... " + messageQueue.getSize());
			log.debug("got message... " + (String)obj[1]);
  	}

  	// record all messages except debug messages
  	String msg = (String)obj[1];
  	// The match is case-sensitive and can be anywhere in the text, so any message whose body
  	// contains DEBUG is skipped as well.
  	if (msg.indexOf("DEBUG") != -1)
  		return;
  	
		Vector alerts = Alerts_impl.getInstance().getLogAlerts();
		AlertContainer ac = null;
        for (int i = 0; i < alerts.size(); i++)
        {
        	ac = (AlertContainer)alerts.get(i);
			ac.addEvent((Long)obj[0], msg);
        }
  } // end processMessage()
  
} // end class definition
