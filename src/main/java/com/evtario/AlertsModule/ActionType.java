/*
 * Closed set of action kinds with one shared instance per kind, so instances can be compared by
 * reference. Each carries its int code, which is what goes on the wire.
 */
package com.evtario.AlertsModule;

import java.io.ObjectStreamException;

public final class ActionType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value = -1;

  public static final int _a_email = 0;
  public static final com.evtario.AlertsModule.ActionType a_email = new com.evtario.AlertsModule.ActionType(_a_email);
  public static final int _a_snmp = 1;
  public static final com.evtario.AlertsModule.ActionType a_snmp = new com.evtario.AlertsModule.ActionType(_a_snmp);

  public int value ()
  {
    return __value;
  }

  public static com.evtario.AlertsModule.ActionType from_int (int value)
  {
    // Maps a code back to its shared constant: 0 gives a_email, 1 gives a_snmp, and any other
    // value throws BAD_PARAM.
    switch (value)
    {
      case _a_email:
        return a_email;
      case _a_snmp:
        return a_snmp;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected ActionType (int value)
  {
    __value = value;
  }

  // Maps a deserialized instance back onto the shared constant
  Object readResolve () throws ObjectStreamException
  {
    return from_int (value ());
  }
} // class ActionType
