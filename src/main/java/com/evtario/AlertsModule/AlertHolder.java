/*
 * Streamable box for one Alert reference, delegating to AlertHelper; _read narrows the incoming
 * reference, so a reference of another type fails with BAD_PARAM instead of being stored.
 */
package com.evtario.AlertsModule;

public final class AlertHolder implements org.omg.CORBA.portable.Streamable
{
  public com.evtario.AlertsModule.Alert value = null;

  public AlertHolder ()
  {
  }

  public AlertHolder (com.evtario.AlertsModule.Alert initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.evtario.AlertsModule.AlertHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.evtario.AlertsModule.AlertHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.evtario.AlertsModule.AlertHelper.type ();
  }

}
