/*
 * Marshals a string array as the CORBA StringList alias type. insert and extract move it into and
 * out of an Any, while read and write put it on a stream as a long count followed by each string.
 * The type code is built on the first call to type and kept in a static field, which insert and
 * the holder class both use.
 */
package com.evtario.AlertsModule.AlertPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class StringListHelper
{
  private static TypeCode _type = null;
  public static void insert (Any a, String [] that) {
    a.type (type ());
    OutputStream out = a.create_output_stream ();
    write (out, that);
  }
  public static String [] extract (Any a) { 
    return read (a.create_input_stream ()); 
  }
  public static TypeCode type ()
  {
    // In CORBA a bound of 0 means unbounded, for both the sequence and its strings.
    if (_type == null) {
      _type 
         = ORB.init ().create_alias_tc (id (), "StringList", ORB.init ().create_sequence_tc (0, ORB.init ().create_string_tc (0)));
    }
    return _type;
  }
  public static String id () {
    return "IDL:n2bb.com/AlertsModule/Alert/StringList:1.0";
  }
  public static String [] read (InputStream istream) {
    String[] value = null;
    // The length prefix sizes the array, so a count of 0 gives an empty array.
    int _len0 = istream.read_long ();
    value = new String[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = istream.read_string ();
    return value;
  }
  public static void write (OutputStream ostream, String[] value)	{
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      ostream.write_string (value[_i0]);
  }	
}
