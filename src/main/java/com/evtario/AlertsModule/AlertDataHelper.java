/*
 * Marshals AlertData structs to and from CORBA streams and Any values, passing nested fields to
 * AlertNameHelper, HertzHelper and ActionListHelper. Fields travel in a fixed order: identifier,
 * name, threshold, frequency, action. read, write and the TypeCode member list all follow that
 * order, so changing one without the others corrupts every field after the change. The TypeCode is
 * built once and cached.
 */
package com.evtario.AlertsModule;

public final class AlertDataHelper
{
  private static String  _id = "IDL:n2bb.com/AlertsModule/AlertData:1.0";

  public static void insert (org.omg.CORBA.Any a, com.evtario.AlertsModule.AlertData that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static com.evtario.AlertsModule.AlertData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // On first use five members are assembled from the helpers' TypeCodes; threshold and frequency
    // share the Hertz TypeCode.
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
      _tcOf_members0 = com.evtario.AlertsModule.HertzHelper.type ();
      _members0[2] = new org.omg.CORBA.StructMember (
        "threshold",
        _tcOf_members0,
        null);
      _tcOf_members0 = com.evtario.AlertsModule.HertzHelper.type ();
      _members0[3] = new org.omg.CORBA.StructMember (
        "frequency",
        _tcOf_members0,
        null);
      // The action member uses the ActionList alias, so its TypeCode names the sequence type
      // rather than a bare sequence.
      _tcOf_members0 = com.evtario.AlertsModule.ActionListHelper.type ();
      _members0[4] = new org.omg.CORBA.StructMember (
        "action",
        _tcOf_members0,
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.evtario.AlertsModule.AlertDataHelper.id (), "AlertData", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.evtario.AlertsModule.AlertData read (org.omg.CORBA.portable.InputStream istream)
  {
    // Starts from the no-argument constructor and overwrites every field, so none of the defaults
    // survive a read.
    com.evtario.AlertsModule.AlertData value = new com.evtario.AlertsModule.AlertData ();
    value.identifier = istream.read_string ();
    value.name = com.evtario.AlertsModule.AlertNameHelper.read (istream);
    value.threshold = com.evtario.AlertsModule.HertzHelper.read (istream);
    value.frequency = com.evtario.AlertsModule.HertzHelper.read (istream);
    value.action = com.evtario.AlertsModule.ActionListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.evtario.AlertsModule.AlertData value)
  {
    ostream.write_string (value.identifier);
    com.evtario.AlertsModule.AlertNameHelper.write (ostream, value.name);
    com.evtario.AlertsModule.HertzHelper.write (ostream, value.threshold);
    com.evtario.AlertsModule.HertzHelper.write (ostream, value.frequency);
    // action must be non-null here, because ActionListHelper.write reads its length; the
    // no-argument constructor leaves it null.
    com.evtario.AlertsModule.ActionListHelper.write (ostream, value.action);
  }

}
