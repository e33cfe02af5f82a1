/*
 * Streamable box holding one AlertHistory, with _read, _write and _type delegated to
 * AlertHistoryHelper; _read replaces value with a newly read struct, and _write sends the current
 * one unchanged.
 */
package com.evtario.AlertsModule;

public final class AlertHistoryHolder implements org.omg.CORBA.portable.Streamable
{
  public com.evtario.AlertsModule.AlertHistory value = null;

  public AlertHistoryHolder ()
  {
  }

  public AlertHistoryHolder (com.evtario.AlertsModule.AlertHistory initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.evtario.AlertsModule.AlertHistoryHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.evtario.AlertsModule.AlertHistoryHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.evtario.AlertsModule.AlertHistoryHelper.type ();
  }

}
