/*
 * Marshals arrays of AlertName as a CORBA sequence that is aliased under the name AlertNameList.
 * On the wire it writes a count, followed by each element encoded by AlertNameHelper. insert and
 * extract send this same layout through an Any, and type() builds the matching alias type code on
 * first use.
 */
package com.evtario.AlertsModule;

/**
 * Marshals AlertNameList sequences and supplies their CORBA type code.
 *
 */
final public class AlertNameListHelper
{
  public static void insert (org.omg.CORBA.Any a, AlertName[] that)
  {
    a.type(type());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
  }

  public static AlertName[] extract (org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The alias wraps an unbounded sequence (bound 0) of the AlertName struct type code.
      // Building it therefore also builds and caches that struct code if it has not been built
      // yet.
      _type = org.omg.CORBA.ORB.init().create_alias_tc(AlertNameListHelper.id(),"AlertNameList",org.omg.CORBA.ORB.init().create_sequence_tc(0,AlertNameHelper.type()));
    }
    return _type;
  }

 public static String id() { return "IDL:n2bb.com/AlertsModule/AlertNameList:1.0"; }

  public static AlertName[] read (org.omg.CORBA.portable.InputStream istream)
  {
    AlertName[] value = null;
    // The leading count sizes the array. A count of 3, for example, gives three slots that are
    // filled by three calls to AlertNameHelper.read, and a count of 0 gives an empty array.
    int length = istream.read_long();
    value = new AlertName[length];
    for (int i = 0;i < value.length; ++i)
    {
      value[i] = com.evtario.AlertsModule.AlertNameHelper.read(istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, AlertName[] value)
  {
    // The count is written before the elements, which is the layout that read expects.
    ostream.write_long(value.length);
    for (int i = 0;i < value.length; ++i)
    {
      com.evtario.AlertsModule.AlertNameHelper.write(ostream,value[i]);
    }
  }
}
