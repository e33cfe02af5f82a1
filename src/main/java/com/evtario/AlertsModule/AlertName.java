/*
 * Data record pairing a name string with a type string, both empty unless set through the
 * constructor.
 */
package com.evtario.AlertsModule;

public final class AlertName implements org.omg.CORBA.portable.IDLEntity
{
	public String name = "";
	public String type = "";

  public AlertName ()
  {
  } // ctor

  public AlertName (String _name, String _type)
  {
    name = _name;
    type = _type;
  } // ctor

} // class AlertName
