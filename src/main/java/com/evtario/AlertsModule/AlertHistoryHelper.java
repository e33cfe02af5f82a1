/*
 * Marshals AlertHistory structs to and from CORBA streams and Any values. The name goes through
 * AlertNameHelper and the action array through ActionListHelper, while the string and long long
 * fields are handled here. The fixed field order is identifier, name, timestamp, detail, action,
 * and read, write and the cached TypeCode member list all follow it.
 */
package com.evtario.AlertsModule;

public final class AlertHistoryHelper
{
  private static String  _id = "IDL:n2bb.com/AlertsModule/AlertHistory:1.0";

  public static void insert (org.omg.CORBA.Any a, com.evtario.AlertsModule.AlertHistory that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static com.evtario.AlertsModule.AlertHistory extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built once on the first call; the five members reuse the AlertName and ActionList TypeCodes,
    // so nested types keep their own names.
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
      _members0[0] = new org.omg.CORBA.StructMember (
        "identifier",
        _tcOf_members0,
        null);
      _tcOf_members0 = com.evtario.AlertsModule.AlertNameHelper.type ();
      _members0[1] = new org.omg.CORBA.StructMember (
        "name",
        _tcOf_members0,
        null);
      // timestamp is a Java long and so is declared as long long, matching read_longlong and
      // write_longlong below.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
      _members0[2] = new org.omg.CORBA.StructMember (
        "timestamp",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
      _members0[3] = new org.omg.CORBA.StructMember (
        "detail",
        _tcOf_members0,
        null);
      _tcOf_members0 = com.evtario.AlertsModule.ActionListHelper.type ();
      _members0[4] = new org.omg.CORBA.StructMember (
        "action",
        _tcOf_members0,
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.evtario.AlertsModule.AlertHistoryHelper.id (), "AlertHistory", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.evtario.AlertsModule.AlertHistory read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read in the same order write emits them; swapping any two would misread every
    // field after them.
    com.evtario.AlertsModule.AlertHistory value = new com.evtario.AlertsModule.AlertHistory ();
    value.identifier = istream.read_string ();
    value.name = com.evtario.AlertsModule.AlertNameHelper.read (istream);
    value.timestamp = istream.read_longlong ();
    value.detail = istream.read_string ();
    value.action = com.evtario.AlertsModule.ActionListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.evtario.AlertsModule.AlertHistory value)
  {
    ostream.write_string (value.identifier);
    com.evtario.AlertsModule.AlertNameHelper.write (ostream, value.name);
    ostream.write_longlong (value.timestamp);
    ostream.write_string (value.detail);
    // action must be a non-null array, since its length is written first; an empty array writes a
    // count of 0.
    com.evtario.AlertsModule.ActionListHelper.write (ostream, value.action);
  }

}
