/*
 * Data record holding an identifier, an AlertName, a long timestamp, detail text and an array of
 * actions. AlertHistoryHelper reads and writes these fields in declaration order.
 */
package com.evtario.AlertsModule;

public final class AlertHistory implements org.omg.CORBA.portable.IDLEntity
{
	public String identifier = "";
  public com.evtario.AlertsModule.AlertName name = null;
  public long timestamp = 0L;
	public String detail = "";
  public com.evtario.AlertsModule.Action action[] = null;

  public AlertHistory ()
  {
  } // ctor

  public AlertHistory (String _identifier, com.evtario.AlertsModule.AlertName _name, long _timestamp, String _detail, com.evtario.AlertsModule.Action[] _action)
  {
    identifier = _identifier;
    name = _name;
    timestamp = _timestamp;
    detail = _detail;
    action = _action;
  } // ctor

} // class AlertHistory
