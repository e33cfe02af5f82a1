/*
 * Data record for one alert holding an identifier, an AlertName, two Hertz values and an array of
 * actions. Fields are public and set directly, and AlertDataHelper reads and writes them in
 * declaration order.
 */
package com.evtario.AlertsModule;

public final class AlertData implements org.omg.CORBA.portable.IDLEntity
{
	public String identifier = "";
  public com.evtario.AlertsModule.AlertName name = null;
  public com.evtario.AlertsModule.Hertz threshold = null;
  public com.evtario.AlertsModule.Hertz frequency = null;
  public com.evtario.AlertsModule.Action action[] = null;

  public AlertData ()
  {
  } // ctor

  public AlertData (String _identifier, com.evtario.AlertsModule.AlertName _name, com.evtario.AlertsModule.Hertz _threshold, com.evtario.AlertsModule.Hertz _frequency, com.evtario.AlertsModule.Action[] _action)
  {
    identifier = _identifier;
    name = _name;
    threshold = _threshold;
    frequency = _frequency;
    action = _action;
  } // ctor

} // class AlertData
