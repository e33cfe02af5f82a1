/*
 * Moves Alert object references through CORBA streams and Any values, and converts generic
 * references to Alert through narrow, which both read and extract use. Unlike the struct helpers,
 * type() builds a new interface TypeCode on every call instead of caching one.
 */
package com.evtario.AlertsModule;

public final class AlertHelper
{
  private static String  _id = "IDL:n2bb.com/AlertsModule/Alert:1.0";

  public static void insert (org.omg.CORBA.Any a, com.evtario.AlertsModule.Alert that)
  {
    a.insert_Object (that);
  }

  public static com.evtario.AlertsModule.Alert extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return org.omg.CORBA.ORB.init ().create_interface_tc (com.evtario.AlertsModule.AlertHelper.id (), "Alert");
  }

  public static String id ()
  {
    return _id;
  }

  public static com.evtario.AlertsModule.Alert read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.evtario.AlertsModule.Alert value)
  {
    ostream.write_Object (value);
  }

  public static com.evtario.AlertsModule.Alert narrow (org.omg.CORBA.Object obj)
  {
    // A null reference passes through and an object already implementing Alert is returned as is.
    // Otherwise _is_a decides: a match is wrapped in an _AlertStub that shares the original
    // delegate, and anything else throws BAD_PARAM.
    if (obj == null)
      return null;
    else if (obj instanceof com.evtario.AlertsModule.Alert)
      return (com.evtario.AlertsModule.Alert)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.evtario.AlertsModule._AlertStub stub = new com.evtario.AlertsModule._AlertStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
