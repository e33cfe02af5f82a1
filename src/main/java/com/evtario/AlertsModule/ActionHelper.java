/*
 * Converts Action values to and from CORBA streams and Any containers, and builds the struct
 * TypeCode that describes them. insert tags the Any with type() before writing, and extract reads
 * back through read. read and write handle the two fields in one fixed order, type then detail.
 */
package com.evtario.AlertsModule;

public final class ActionHelper
{
  private static String  _id = "IDL:n2bb.com/AlertsModule/Action:1.0";

  public static void insert (org.omg.CORBA.Any a, com.evtario.AlertsModule.Action that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static com.evtario.AlertsModule.Action extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on the first call and cached in this field, so later calls reuse it. The member list
    // must keep the same field order as read and write.
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = com.evtario.AlertsModule.ActionTypeHelper.type ();
      _members0[0] = new org.omg.CORBA.StructMember (
        "type",
        _tcOf_members0,
        null);
      // Bound 0 makes detail an unbounded string.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
      _members0[1] = new org.omg.CORBA.StructMember (
        "detail",
        _tcOf_members0,
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.evtario.AlertsModule.ActionHelper.id (), "Action", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.evtario.AlertsModule.Action read (org.omg.CORBA.portable.InputStream istream)
  {
    com.evtario.AlertsModule.Action value = new com.evtario.AlertsModule.Action ();
    value.type = com.evtario.AlertsModule.ActionTypeHelper.read (istream);
    value.detail = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.evtario.AlertsModule.Action value)
  {
    com.evtario.AlertsModule.ActionTypeHelper.write (ostream, value.type);
    ostream.write_string (value.detail);
  }

}
