/*
 * Marshals AlertData arrays as a CORBA sequence, written as a long count followed by each struct
 * through AlertDataHelper. type() wraps an unbounded sequence of the AlertData TypeCode in an
 * alias named AlertDataList, building it once and caching it.
 */
package com.evtario.AlertsModule;

public final class AlertDataListHelper
{
  private static String  _id = "IDL:n2bb.com/AlertsModule/AlertDataList:1.0";

  public static void insert (org.omg.CORBA.Any a, com.evtario.AlertsModule.AlertData[] that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static com.evtario.AlertsModule.AlertData[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.evtario.AlertsModule.AlertDataListHelper.id (), "AlertDataList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, com.evtario.AlertsModule.AlertDataHelper.type ()));
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.evtario.AlertsModule.AlertData[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.evtario.AlertsModule.AlertData value[] = null;
    // The count read here sizes the array, and exactly that many structs are then read; a count of
    // 3 consumes three full AlertData records, each with its own nested action list.
    int _len0 = istream.read_long ();
    value = new com.evtario.AlertsModule.AlertData[_len0];
    for (int _o0 = 0;_o0 < value.length; ++_o0)
      value[_o0] = com.evtario.AlertsModule.AlertDataHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.evtario.AlertsModule.AlertData[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.evtario.AlertsModule.AlertDataHelper.write (ostream, value[_i0]);
  }

}
