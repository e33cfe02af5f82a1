/*
 * Decides when matched messages raise an alert, and carries out that alert's actions. A subclass
 * sets alertdata in setAlertData, filters messages in addEvent and hands each match to
 * processMatch. processMatch stores the match time in the events buffer. Once that buffer is full
 * and its entries span less than threshold.seconds, the alert is written to history, and the
 * alerts buffer decides whether the email and SNMP actions also run. Both buffers are sized from
 * the AlertData given to the constructor, so a later setAlertData call doesn't resize them.
 */
package com.evtario.AlertsModule.containers;

import com.evtario.AlertsModule.ActionType;
import com.evtario.AlertsModule.AlertData;
import com.evtario.AlertsModule.AlertServer;
import com.evtario.AlertsModule.util.SettingsClient;
import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.common.util.CircularArray;

import java.util.Date;

import org.apache.log4j.Logger;

public abstract class AbsAlertContainer implements AlertContainer {
	
    private static Logger log = Logger.getLogger(AbsAlertContainer.class);
	
	protected AlertData alertdata;
	protected CircularArray events = null;
	protected CircularArray alerts = null;

	public AbsAlertContainer(AlertData ad) {
		log.debug("enter");
		setAlertData(ad);
		// events holds up to threshold.count match times and alerts holds up to frequency.count
		// action times.
		events = new CircularArray(ad.threshold.count);
		alerts = new CircularArray(ad.frequency.count);
	}

	public abstract void setAlertData(AlertData ad);

	public abstract void addEvent(Long timeInMillis, String msg) throws Exception;
	
	public AlertData getAlertData() {return alertdata;} 
	
	protected void processMatch(Long timeInMillis, String msg) 
															throws Exception {
		log.info("alert match... " + alertdata.identifier + " msg... " + msg);
		boolean logHistory = false;
		boolean takeAction = false;
		// Only the buffer checks run under the lock on events. History and actions are sent after
		// the lock is released, so a slow send doesn't block other callers' checks.
		synchronized(events)
		{
			events.add(timeInMillis);
			// Example: with threshold count 3 and seconds 10, matches at 0, 4 and 9 s fill the
			// buffer with a span of 9000 ms. That is under 10000, so the threshold is met.
			if ((events.size() == events.getMaxSize()) &&
				((((Long)events.get(events.size()-1)).longValue() - 
					((Long)events.get(0)).longValue())
						< (alertdata.threshold.seconds * 1000)))
			{
				logHistory = true;
				events.clear();
				
				// Actions run while fewer than frequency.count alerts are stored, when
				// frequency.seconds is 1, or once the entry at index 0 is at least
				// frequency.seconds old. With count 2 and seconds 60, a third alert 30 s after the
				// first is logged to history with no action.
				if ((alerts.size() < alerts.getMaxSize()) ||
					(alertdata.frequency.seconds == 1) ||
					((timeInMillis - 
						((Long)alerts.get(0)).longValue()) 
							>= (alertdata.frequency.seconds * 1000)))
				{
					alerts.add(timeInMillis);
					takeAction = true;
				}
			}
		}
		if (logHistory)
		{
			// log alert
			Date date = new Date(timeInMillis.longValue());
			sendAlertHist(date, alertdata, msg, takeAction);
	
			if (takeAction)
			{
				// Action types other than email and SNMP are skipped.
				for (int i=0; i < alertdata.action.length; i++)
				{
					if (alertdata.action[i].type == ActionType.a_email)
					{
						sendEmail(alertdata.action[i].detail,
								  msg, date);
					}
					else if (alertdata.action[i].type == ActionType.a_snmp)
					{
						sendSNMP(alertdata.action[i].detail, msg);
					}
				}
			}
		}
	}
	
	private void sendSNMP(String trap, String message) {
		log.debug("enter");
		try
		{
			AlertServer.sNMPActionManager.doAction(new String[] {
										SettingsClient.snmpExec,
										"-v", "1", "-c",
										SettingsClient.snmpTrapSendCommunity,
										SettingsClient.snmpTrapDestination,
										SettingsClient.snmpEnterpriseOID,
										SettingsClient.snmpAgent,
										"6", trap, "\"\"",
										SettingsClient.snmpTrapMessageOID, 
										"s", message});
		}
		catch (Exception e)
		{
			// Send failures are logged and swallowed, so one failed action doesn't stop the
			// remaining ones in processMatch.
			log.error("snmp error - message... " + e.getMessage(), e);
			N2BB_LogClient.instance().logStackTrace(
					"AlertContainer",
					"sendSNMP",
					"error sending snmp",
					e,
					3);
		}
		log.debug("exit");
	}
	
	private void sendEmail(String address, String message, Date date) {
		log.debug("enter");
		try
		{
			AlertServer.emailActionManager.doAction(new Object[] {
					SettingsClient.emailHost,
					SettingsClient.emailFromAddr,
					address,
					this.alertdata.identifier,
					this.alertdata.name.name,
					message,
					date});
		}
		catch (Exception e)
		{
			log.error("email error - message... " + e.getMessage(), e);
			N2BB_LogClient.instance().logStackTrace(
					"AlertContainer",
					"sendEmail",
					"error sending email",
					e,
					3);
		}
		log.debug("exit");
	}
	
	private void sendAlertHist(Date date, AlertData alertdata,
			   					String msg,
			   					boolean actionTaken) {
		log.debug("enter");
		try
		{
			AlertServer.alertHistActionManager.doAction(
				new Object[] {date, alertdata, msg, new Boolean(actionTaken)});
		}
		catch (Exception e)
		{
			// A failed history write is only logged, so processMatch still goes on to run the
			// actions.
			log.error("alert history error - message... " + e.getMessage(), 
						e);
			N2BB_LogClient.instance().logStackTrace(
					"AlertContainer",
					"sendAlertHist",
					"error sending alert history",
					e,
					3);
		}
		log.debug("exit");
	}

}
