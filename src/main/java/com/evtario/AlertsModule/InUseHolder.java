/*
 * Streamable wrapper around a single InUse value, forwarding _read, _write and _type to
 * InUseHelper.
 */
package com.evtario.AlertsModule;

public final class InUseHolder implements org.omg.CORBA.portable.Streamable
{
   public com.evtario.AlertsModule.InUse value = null;

   public InUseHolder()
   {
   }

   public InUseHolder(com.evtario.AlertsModule.InUse initial)
   {
      value = initial;
   }

   public void _read(org.omg.CORBA.portable.InputStream i)
   {
      value = com.evtario.AlertsModule.InUseHelper.read(i);
   }

   /**
    * value must be set first, because the helper reads value.message.
    */
   public void _write(org.omg.CORBA.portable.OutputStream o)
   {
      com.evtario.AlertsModule.InUseHelper.write(o,value);
   }

   public org.omg.CORBA.TypeCode _type()
   {
      return com.evtario.AlertsModule.InUseHelper.type();
   }

}
