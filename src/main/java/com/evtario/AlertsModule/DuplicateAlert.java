/*
 * CORBA user exception for an alert identifier that already exists, carrying a message and the
 * AlertData already defined under it; the reason argument is appended to the repository id.
 */
package com.evtario.AlertsModule;

import org.omg.CORBA.UserException;

/**
 * Exception DuplicateAlert
 */

public final class DuplicateAlert
    extends UserException
{
	public String message = "";
    	/**
    	 * Stays null when the no-argument constructor is used.
    	 */
    	public AlertData originalAlert;

	public DuplicateAlert()
	{
		super(DuplicateAlertHelper.id());
	} 
	
	public DuplicateAlert(
		String __reason, 
		String _message,
		AlertData _originalAlert)
	{
		super(DuplicateAlertHelper.id() + "" + __reason);

		message = _message;
		originalAlert = _originalAlert;
	} 

	public DuplicateAlert(String _message, AlertData _originalAlert)
	{
		super(DuplicateAlertHelper.id());
		message = _message;
		originalAlert = _originalAlert;
	} 
}
