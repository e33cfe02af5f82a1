/*
 * Streamable box for an AlertHistory array, delegating _read, _write and _type to
 * AlertHistoryListHelper; _read stores a newly sized array, and _write needs value to be non-null
 * because its length is written first.
 */
package com.evtario.AlertsModule;

public final class AlertHistoryListHolder implements org.omg.CORBA.portable.Streamable
{
  public com.evtario.AlertsModule.AlertHistory value[] = null;

  public AlertHistoryListHolder ()
  {
  }

  public AlertHistoryListHolder (com.evtario.AlertsModule.AlertHistory[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.evtario.AlertsModule.AlertHistoryListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.evtario.AlertsModule.AlertHistoryListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.evtario.AlertsModule.AlertHistoryListHelper.type ();
  }

}
