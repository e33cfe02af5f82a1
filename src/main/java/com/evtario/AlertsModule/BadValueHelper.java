/*
 * Marshals BadValue to and from CORBA streams and Anys. write sends the repository id and then the
 * message, and read expects that same order. type builds a TypeCode with one string member on
 * first use and caches it.
 */
package com.evtario.AlertsModule;

/**
 * Helper for exception BadValue
 */

public final class 
    BadValueHelper
{
    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type ()
    {
	if (_type == null)
	{
	    _type = 
		org.omg.CORBA.ORB.init ().create_exception_tc 
	(com.evtario.AlertsModule.BadValueHelper.id (),
	 "BadValue",
	 new org.omg.CORBA.StructMember[]
	 {new org.omg.CORBA.StructMember("message",org.omg.CORBA.ORB.init().create_string_tc(0),null)});
	}
	return _type;
    }

    public static void insert (org.omg.CORBA.Any any, com.evtario.AlertsModule.BadValue s)
    {
	any.type (type ());
	write (any.create_output_stream (), s);
    }

    public static com.evtario.AlertsModule.BadValue extract (org.omg.CORBA.Any any)
    {
	return read (any.create_input_stream ());
    }

    public static String id ()
    {
	return "IDL:n2bb.com/AlertsModule/BadValue:1.0";
    }

    public static com.evtario.AlertsModule.BadValue read (org.omg.CORBA.portable.InputStream _in)
    {
	com.evtario.AlertsModule.BadValue result = new com.evtario.AlertsModule.BadValue ();
	String __id = _in.read_string ();
	// Any other leading id means the stream holds a different exception, so reading stops with
	// MARSHAL.
	if (!__id.equals (id ())) throw new org.omg.CORBA.MARSHAL ("wrong id");
	// Only the id and message cross the wire, so a received BadValue never carries the reason text
	// given to the sender's constructor.
	result.message = _in.read_string ();
	return result;
    }

    public static void write (org.omg.CORBA.portable.OutputStream _out, com.evtario.AlertsModule.BadValue s)
    {
	_out.write_string (id ());
	_out.write_string (s.message);
    }
}
