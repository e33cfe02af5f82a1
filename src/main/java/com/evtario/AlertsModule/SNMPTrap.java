/*
 * Name and value string pair, both empty by default, marshalled as a struct by SNMPTrapHelper.
 */
package com.evtario.AlertsModule;

public final class SNMPTrap implements org.omg.CORBA.portable.IDLEntity
{
   public String name = "";
   public String value = "";

   public SNMPTrap()
   {
   }

   public SNMPTrap(String _name, String _value)
   {
      name = _name;
      value = _value;
   }

}
