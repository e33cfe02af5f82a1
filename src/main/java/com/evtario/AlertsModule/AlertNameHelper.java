/*
 * Converts AlertName values to and from CORBA streams and Any containers, and builds the struct
 * type code that describes them. insert tags the Any with that type code before streaming the
 * value through write, and extract decodes it again through read. Both sides handle the two string
 * fields in the same order, name then type.
 */
package com.evtario.AlertsModule;

/**
 * Marshals AlertName structs and supplies their CORBA type code.
 *
 */
final public class AlertNameHelper
{
  /**
   * Cached type code; it stays null until the first call to type() builds it, and later calls
   * reuse it.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Describes a struct of two unbounded strings (bound 0), name followed by type, which is the
      // same field order that read and write use.
      _type = org.omg.CORBA.ORB.init().create_struct_tc(AlertNameHelper.id(),"AlertName",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("name",org.omg.CORBA.ORB.init().create_string_tc(0),null),new org.omg.CORBA.StructMember("type",org.omg.CORBA.ORB.init().create_string_tc(0),null)} );
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, AlertName that)
  {
    // The type code is set on the Any before the fields are written, so the Any carries the value
    // tagged as an AlertName.
    a.type(type());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
  }

  public static AlertName extract (org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }

 public static String id() { return "IDL:n2bb.com/AlertsModule/AlertName:1.0"; }

  /**
   * The fields are read in the order that write emits them: name first, then type.
   */
  public static AlertName read (org.omg.CORBA.portable.InputStream istream)
  {
    AlertName value = new AlertName();
    value.name = istream.read_string();
    value.type = istream.read_string();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, AlertName custom)
  {
    ostream.write_string(custom.name);
    ostream.write_string(custom.type);
  }
}
