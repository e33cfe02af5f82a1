/*
 * Streamable box holding one AlertData, with _read, _write and _type delegated to AlertDataHelper;
 * _read replaces value with a freshly built struct rather than updating the existing one.
 */
package com.evtario.AlertsModule;

public final class AlertDataHolder implements org.omg.CORBA.portable.Streamable
{
  public com.evtario.AlertsModule.AlertData value = null;

  public AlertDataHolder ()
  {
  }

  public AlertDataHolder (com.evtario.AlertsModule.AlertData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.evtario.AlertsModule.AlertDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.evtario.AlertsModule.AlertDataHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.evtario.AlertsModule.AlertDataHelper.type ();
  }

}
