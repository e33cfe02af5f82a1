/*
 * Declares the alert service operations. They cover listing, reading, defining, updating and
 * deleting alert configurations, reading SNMP traps and alert history (with or without a filter),
 * and managing alert names. AlertPOA decodes each remote request and calls these methods, and
 * AlertPOATie forwards them to a separate implementation.
 */
package com.evtario.AlertsModule;

public interface AlertOperations 
{

	AlertData[] listAlerts() throws NotFound;

	AlertData	getAlertDetail(String identifier) throws NotFound;
	/**
	 * Among the configuration operations, only defining declares DuplicateAlert.
	 */
	void		defineAlertConfiguration(AlertData alert) throws BadValue, UnspecifiedException, DuplicateAlert;
	void		updateAlertConfiguration(AlertData alert) throws NotFound, BadValue, UnspecifiedException;
	void		deleteAlertConfiguration(String identifier) throws NotFound, UnspecifiedException;

	SNMPTrap[] 	getSNMPTraps() throws NotFound;

	AlertHistory[] getAlertHistory() throws NotFound, UnspecifiedException;
	AlertHistory[]   getAlertHistoryWithFilter(AlertHistoryFilter filter) throws NotFound, UnspecifiedException;
	String[] getAlertHistoryIdentifiers() throws NotFound, UnspecifiedException;
	String[] getAlertHistoryNames() throws NotFound, UnspecifiedException;
	
	AlertName[] getAlertNames() throws NotFound;
	
	AlertName getAlertName(String name) throws NotFound;
	
	void 		defineAlertName(AlertName alertName)  throws DuplicateAlertName, BadValue, UnspecifiedException;
	void 		updateAlertName(AlertName alertName) throws NotFound, BadValue, UnspecifiedException;
	/**
	 * This is the only operation that declares InUse.
	 */
	void 		deleteAlertName(String name) throws InUse, NotFound, UnspecifiedException;
}
