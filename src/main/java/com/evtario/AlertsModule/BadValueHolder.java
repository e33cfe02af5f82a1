/*
 * Wraps a BadValue in a Streamable so it can travel as an out or inout value; type, reading and
 * writing all delegate to BadValueHelper, which keeps one wire format.
 */
package com.evtario.AlertsModule;

/**
 * Holder for exception BadValue
 */

public final class BadValueHolder
	implements org.omg.CORBA.portable.Streamable
{
	public com.evtario.AlertsModule.BadValue value;

	public BadValueHolder()
	{
	}

	public BadValueHolder(
		com.evtario.AlertsModule.BadValue initialValue)
	{
		value = initialValue;
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return com.evtario.AlertsModule.BadValueHelper.type();
	} 

	public void _read(
		org.omg.CORBA.portable.InputStream input)
	{
		value = com.evtario.AlertsModule.BadValueHelper.read(input);
	} 
	
	public void _write(
		org.omg.CORBA.portable.OutputStream output)
	{
		com.evtario.AlertsModule.BadValueHelper.write(
			output, value);
	}
}
