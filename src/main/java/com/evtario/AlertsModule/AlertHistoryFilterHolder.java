/*
 * Streamable box holding one AlertHistoryFilter, with _read, _write and _type delegated to
 * AlertHistoryFilterHelper; _read discards any previous value and stores the newly built filter,
 * and _write sends whatever value currently holds.
 */
package com.evtario.AlertsModule;

public final class AlertHistoryFilterHolder implements org.omg.CORBA.portable.Streamable
{
  public com.evtario.AlertsModule.AlertHistoryFilter value = null;

  public AlertHistoryFilterHolder ()
  {
  }

  public AlertHistoryFilterHolder (com.evtario.AlertsModule.AlertHistoryFilter initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.evtario.AlertsModule.AlertHistoryFilterHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.evtario.AlertsModule.AlertHistoryFilterHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.evtario.AlertsModule.AlertHistoryFilterHelper.type ();
  }

}
