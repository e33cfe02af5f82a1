/*
 * Contract for holders of one alert definition that accept timestamped messages.
 */
package com.evtario.AlertsModule.containers;

import com.evtario.AlertsModule.AlertData;

public interface AlertContainer {

	public void setAlertData(AlertData ad);

	public AlertData getAlertData();
	
	public void addEvent(Long timeInMillis, String msg) throws Exception;

}
