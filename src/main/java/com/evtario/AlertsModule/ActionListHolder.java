/*
 * Streamable box around an Action array, delegating _read, _write and _type to ActionListHelper;
 * _read replaces the held array with a newly read one rather than filling the existing one.
 */
package com.evtario.AlertsModule;

public final class ActionListHolder implements org.omg.CORBA.portable.Streamable
{
  public com.evtario.AlertsModule.Action value[] = null;

  public ActionListHolder ()
  {
  }

  public ActionListHolder (com.evtario.AlertsModule.Action[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.evtario.AlertsModule.ActionListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.evtario.AlertsModule.ActionListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.evtario.AlertsModule.ActionListHelper.type ();
  }

}
