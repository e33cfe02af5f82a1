/*
 * Streamable box for an AlertData array, delegating _read, _write and _type to
 * AlertDataListHelper; value must hold an array, possibly empty, before _write, because the helper
 * writes its length first.
 */
package com.evtario.AlertsModule;

public final class AlertDataListHolder implements org.omg.CORBA.portable.Streamable
{
  public com.evtario.AlertsModule.AlertData value[] = null;

  public AlertDataListHolder ()
  {
  }

  public AlertDataListHolder (com.evtario.AlertsModule.AlertData[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.evtario.AlertsModule.AlertDataListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.evtario.AlertsModule.AlertDataListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.evtario.AlertsModule.AlertDataListHelper.type ();
  }

}
