/*
 * Mutable box around one Action so it can be passed where a CORBA Streamable is required; _read
 * replaces value, _write sends it, and both go through ActionHelper.
 */
package com.evtario.AlertsModule;

public final class ActionHolder implements org.omg.CORBA.portable.Streamable
{
  public com.evtario.AlertsModule.Action value = null;

  public ActionHolder ()
  {
  }

  public ActionHolder (com.evtario.AlertsModule.Action initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.evtario.AlertsModule.ActionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.evtario.AlertsModule.ActionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.evtario.AlertsModule.ActionHelper.type ();
  }

}
