/*
 * Marshals ActionType as its int code using write_long and read_long, and describes it with an
 * enum TypeCode whose labels are listed in code order. read relies on ActionType.from_int, so an
 * unknown code on the stream fails with BAD_PARAM.
 */
package com.evtario.AlertsModule;

public final class ActionTypeHelper
{
  private static String  _id = "IDL:n2bb.com/AlertsModule/ActionType:1.0";

  public static void insert (org.omg.CORBA.Any a, com.evtario.AlertsModule.ActionType that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static com.evtario.AlertsModule.ActionType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Label order must match the codes: index 0 is a_email and index 1 is a_snmp.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (com.evtario.AlertsModule.ActionTypeHelper.id (), "ActionType", new String[] { "a_email", "a_snmp"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.evtario.AlertsModule.ActionType read (org.omg.CORBA.portable.InputStream istream)
  {
    return com.evtario.AlertsModule.ActionType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.evtario.AlertsModule.ActionType value)
  {
    ostream.write_long (value.value ());
  }

}
