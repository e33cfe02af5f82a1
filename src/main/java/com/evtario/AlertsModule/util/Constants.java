/*
 * Type values written to the alerts table to tell log alerts from event alerts.
 */
package com.evtario.AlertsModule.util;

public class Constants {
	public static final String LOG_ALERT = "LOG";
	public static final String EVENT_ALERT = "EVENT";
}
