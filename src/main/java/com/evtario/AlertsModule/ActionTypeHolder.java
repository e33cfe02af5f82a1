/*
 * Streamable box holding one ActionType, with _read, _write and _type delegated to
 * ActionTypeHelper; value must be set before _write, because the helper reads its int code.
 */
package com.evtario.AlertsModule;

public final class ActionTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public com.evtario.AlertsModule.ActionType value = null;

  public ActionTypeHolder ()
  {
  }

  public ActionTypeHolder (com.evtario.AlertsModule.ActionType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.evtario.AlertsModule.ActionTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.evtario.AlertsModule.ActionTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.evtario.AlertsModule.ActionTypeHelper.type ();
  }

}
