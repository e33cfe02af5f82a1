/*
 * Holds an SNMPTrap array in a public value slot and satisfies Streamable through
 * SNMPTrapListHelper.
 */
package com.evtario.AlertsModule;

public final class SNMPTrapListHolder implements org.omg.CORBA.portable.Streamable
{
   public com.evtario.AlertsModule.SNMPTrap[] value = null;

   public SNMPTrapListHolder()
   {
   }

   public SNMPTrapListHolder(com.evtario.AlertsModule.SNMPTrap[] initial)
   {
      value = initial;
   }

   /**
    * Replaces value with a newly allocated array sized by the count read from the stream.
    */
   public void _read(org.omg.CORBA.portable.InputStream i)
   {
      value = com.evtario.AlertsModule.SNMPTrapListHelper.read(i);
   }

   public void _write(org.omg.CORBA.portable.OutputStream o)
   {
      com.evtario.AlertsModule.SNMPTrapListHelper.write(o,value);
   }

   public org.omg.CORBA.TypeCode _type()
   {
      return com.evtario.AlertsModule.SNMPTrapListHelper.type();
   }

}
