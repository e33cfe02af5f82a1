/*
 * Streamable slot for one SNMPTrap, forwarding _read, _write and _type to SNMPTrapHelper.
 */
package com.evtario.AlertsModule;

public final class SNMPTrapHolder implements org.omg.CORBA.portable.Streamable
{
   public com.evtario.AlertsModule.SNMPTrap value = null;

   public SNMPTrapHolder()
   {
   }

   public SNMPTrapHolder(com.evtario.AlertsModule.SNMPTrap initial)
   {
      value = initial;
   }

   public void _read(org.omg.CORBA.portable.InputStream i)
   {
      value = com.evtario.AlertsModule.SNMPTrapHelper.read(i);
   }

   /**
    * value must be non-null, because the helper reads its name and value fields.
    */
   public void _write(org.omg.CORBA.portable.OutputStream o)
   {
      com.evtario.AlertsModule.SNMPTrapHelper.write(o,value);
   }

   public org.omg.CORBA.TypeCode _type()
   {
      return com.evtario.AlertsModule.SNMPTrapHelper.type();
   }

}
