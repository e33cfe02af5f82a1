/*
 * Marshals arrays of Action as a CORBA sequence: a long element count followed by each element
 * through ActionHelper. type() wraps an unbounded sequence TypeCode of Action in an alias named
 * ActionList, built once and cached.
 */
package com.evtario.AlertsModule;

public final class ActionListHelper
{
  private static String  _id = "IDL:n2bb.com/AlertsModule/ActionList:1.0";

  public static void insert (org.omg.CORBA.Any a, com.evtario.AlertsModule.Action[] that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static com.evtario.AlertsModule.Action[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.evtario.AlertsModule.ActionListHelper.id (), "ActionList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, com.evtario.AlertsModule.ActionHelper.type ()));
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.evtario.AlertsModule.Action[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.evtario.AlertsModule.Action value[] = null;
    // The count comes first on the wire and sizes the array exactly; a count of 0 yields an empty
    // array, not null.
    int _len0 = istream.read_long ();
    value = new com.evtario.AlertsModule.Action[_len0];
    for (int _o0 = 0;_o0 < value.length; ++_o0)
      value[_o0] = com.evtario.AlertsModule.ActionHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.evtario.AlertsModule.Action[] value)
  {
    // value must not be null, since its length is written first; for two actions this writes 2,
    // then each action's type and detail in turn.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.evtario.AlertsModule.ActionHelper.write (ostream, value[_i0]);
  }

}
