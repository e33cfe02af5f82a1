/*
 * Plain data record pairing an ActionType with a detail string; its public fields are filled
 * directly by ActionHelper.read.
 */
package com.evtario.AlertsModule;

public final class Action implements org.omg.CORBA.portable.IDLEntity
{
	public com.evtario.AlertsModule.ActionType type = null;
	public String detail = "";

  public Action ()
  {
  } // ctor

  public Action (com.evtario.AlertsModule.ActionType _type, String 
                 _detail)
  {
    type = _type;
    detail = _detail;
  } // ctor

} // class Action
