/*
 * CORBA user exception for an illegal value, carrying a public message; with the two-argument
 * constructor, the reason is appended to the repository id.
 */
package com.evtario.AlertsModule;

import org.omg.CORBA.UserException;

/**
 * Exception BadValue
 */

public final class BadValue
    extends UserException
{
	public String message = "";

	public BadValue()
	{
		super(BadValueHelper.id());
		
	} 

	public BadValue(
		String __reason, 
		String _message)
	{
		super(BadValueHelper.id() + "" + __reason);
		
		message = _message;
	} 
	
	public BadValue(String _message)
	{
		super(BadValueHelper.id());
		message = _message;
	}
}
