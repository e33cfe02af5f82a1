package com.evtario.AlertsModule.actions;

/**
 * Thrown by ActionManager when starting another action would exceed its thread cap.
 */
public class MaxActionThreadsExceededException extends Exception
{
	public MaxActionThreadsExceededException()
	{
		super();
	} // end constructor()
	
	public MaxActionThreadsExceededException(String message)
	{
		super(message);
	} // end constructor()
	
	public MaxActionThreadsExceededException(String message, Throwable cause)
	{
		super(message, cause);
	} // end constructor()
	
	public MaxActionThreadsExceededException(Throwable cause)
	{
		super(cause);
	} // end constructor()
	
} // end class definition
