/*
 * Raises alerts for messages that start with the alert's name.type followed by a space, and passes
 * each one to the shared threshold logic.
 */
package com.evtario.AlertsModule.containers;

import com.evtario.AlertsModule.AlertData;

import org.apache.log4j.Logger;

public class EventAlertContainer extends AbsAlertContainer {

	private static Logger log = Logger.getLogger(EventAlertContainer.class);
	
	private String trapSpecificOID;
	
	public EventAlertContainer(
				AlertData ad) 
	{
		super(ad);
	}
	
	public synchronized void setAlertData(AlertData ad)
	{
		this.alertdata = ad;
		// The trailing space stops a longer value from matching: type 42 gives prefix "42 ", which
		// matches "42 link down" but not "421 link down".
		this.trapSpecificOID = this.alertdata.name.type+" ";
		log.info("trapSpecificOID... "+this.trapSpecificOID);
	}
	
	public void addEvent(Long timeInMillis, String msg) throws Exception
	{
		if (msg.startsWith(this.trapSpecificOID))
		{
			processMatch(timeInMillis, msg);
		}
	}

}
