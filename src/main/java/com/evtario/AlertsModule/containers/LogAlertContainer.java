/*
 * Raises alerts for messages matched in full by a regular expression taken from name.type. The
 * expression is compiled once in setAlertData, and addEvent tests each message before handing it
 * to the shared threshold logic.
 */
package com.evtario.AlertsModule.containers;

import com.evtario.AlertsModule.AlertData;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class LogAlertContainer extends AbsAlertContainer {

	private static Logger log = Logger.getLogger(LogAlertContainer.class);

	private Pattern pattern;

	public LogAlertContainer(AlertData ad)
	{
		super(ad);
	}

	public synchronized void setAlertData(AlertData ad)
	{
		log.debug("enter");
		this.alertdata = ad;
		try
		{
			log.info("pattern to compile... " + ad.name.type);
			// If compiling fails, the error is only logged and pattern keeps its previous value,
			// which is null on the first call.
			this.pattern = Pattern.compile(ad.name.type);
		}
		catch (Exception e)
		{
			log.error("failed to compile pattern for alert name... " + 
						ad.name.name);
			log.error(e.getMessage(), e);
		}	
	}

	public void addEvent(Long timeInMillis, String msg) throws Exception
	{
		// A pattern that failed to compile in setAlertData is null and matches nothing.
		if (pattern == null)
			return;
		Matcher matcher = pattern.matcher(msg);
		// matches() needs the whole message to fit: pattern disk.* accepts "disk full" but not
		// "warn disk full".
		if (matcher.matches())
		{
			processMatch(timeInMillis, msg);
		}
	}

}
