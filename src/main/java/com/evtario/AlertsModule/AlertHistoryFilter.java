/*
 * Data record with start and end longs plus identifier, name and action strings; with the
 * no-argument constructor the strings default to empty and the longs to 0.
 */
package com.evtario.AlertsModule;

public final class AlertHistoryFilter implements org.omg.CORBA.portable.IDLEntity
{
  public long start = (long)0;
  public long end = (long)0;
	public String identifier = "";
	public String name = "";
	public String action = "";

  public AlertHistoryFilter ()
  {
  } // ctor

  public AlertHistoryFilter (long _start, long _end, String _identifier, String _name, String 
                             _action)
  {
    start = _start;
    end = _end;
    identifier = _identifier;
    name = _name;
    action = _action;
  } // ctor

} // class AlertHistoryFilter
