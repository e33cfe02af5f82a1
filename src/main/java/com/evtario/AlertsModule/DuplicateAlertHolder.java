/*
 * Gives a DuplicateAlert a mutable Streamable slot, delegating each of _read, _write and _type to
 * DuplicateAlertHelper.
 */
package com.evtario.AlertsModule;

public final class DuplicateAlertHolder implements org.omg.CORBA.portable.Streamable
{
   public com.evtario.AlertsModule.DuplicateAlert value = null;

   public DuplicateAlertHolder()
   {
   }

   public DuplicateAlertHolder(com.evtario.AlertsModule.DuplicateAlert initial)
   {
      value = initial;
   }

   public void _read(org.omg.CORBA.portable.InputStream i)
   {
      // Replaces value with a newly built exception rather than filling the old one.
      value = com.evtario.AlertsModule.DuplicateAlertHelper.read(i);
   }

   /**
    * value must be set first, because the helper reads its fields.
    */
   public void _write(org.omg.CORBA.portable.OutputStream o)
   {
      com.evtario.AlertsModule.DuplicateAlertHelper.write(o,value);
   }

   public org.omg.CORBA.TypeCode _type()
   {
      return com.evtario.AlertsModule.DuplicateAlertHelper.type();
   }

}
