/*
 * Marshals AlertHistoryFilter structs to and from CORBA streams and Any values, and builds their
 * struct TypeCode once and caches it. Every field is a primitive or a string, so no other helper
 * is involved: two long longs, start and end, then three strings, identifier, name and action.
 * read, write and the member list must keep that same order.
 */
package com.evtario.AlertsModule;

public final class AlertHistoryFilterHelper
{
  private static String  _id = "IDL:n2bb.com/AlertsModule/AlertHistoryFilter:1.0";

  public static void insert (org.omg.CORBA.Any a, com.evtario.AlertsModule.AlertHistoryFilter that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static com.evtario.AlertsModule.AlertHistoryFilter extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      // Java long maps to the CORBA long long kind, which is why read and write use the longlong
      // calls rather than the 32-bit long ones.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
      _members0[0] = new org.omg.CORBA.StructMember (
        "start",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
      _members0[1] = new org.omg.CORBA.StructMember (
        "end",
        _tcOf_members0,
        null);
      // All three string members use bound 0, meaning unbounded.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
      _members0[2] = new org.omg.CORBA.StructMember (
        "identifier",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
      _members0[3] = new org.omg.CORBA.StructMember (
        "name",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
      _members0[4] = new org.omg.CORBA.StructMember (
        "action",
        _tcOf_members0,
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.evtario.AlertsModule.AlertHistoryFilterHelper.id (), "AlertHistoryFilter", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.evtario.AlertsModule.AlertHistoryFilter read (org.omg.CORBA.portable.InputStream istream)
  {
    // A fresh default instance is filled in wire order; with start 10 and end 20 on the stream,
    // the first read_longlong yields 10 and the second yields 20.
    com.evtario.AlertsModule.AlertHistoryFilter value = new com.evtario.AlertsModule.AlertHistoryFilter ();
    value.start = istream.read_longlong ();
    value.end = istream.read_longlong ();
    value.identifier = istream.read_string ();
    value.name = istream.read_string ();
    value.action = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.evtario.AlertsModule.AlertHistoryFilter value)
  {
    ostream.write_longlong (value.start);
    ostream.write_longlong (value.end);
    ostream.write_string (value.identifier);
    ostream.write_string (value.name);
    ostream.write_string (value.action);
  }

}
