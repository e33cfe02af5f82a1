/*
 * Streamable slot for a Hertz, with _read, _write and _type all delegating to HertzHelper.
 */
package com.evtario.AlertsModule;

public final class HertzHolder implements org.omg.CORBA.portable.Streamable
{
   public com.evtario.AlertsModule.Hertz value = null;

   public HertzHolder()
   {
   }

   public HertzHolder(com.evtario.AlertsModule.Hertz initial)
   {
      value = initial;
   }

   /**
    * Replaces value with a new Hertz rather than updating the existing object.
    */
   public void _read(org.omg.CORBA.portable.InputStream i)
   {
      value = com.evtario.AlertsModule.HertzHelper.read(i);
   }

   public void _write(org.omg.CORBA.portable.OutputStream o)
   {
      com.evtario.AlertsModule.HertzHelper.write(o,value);
   }

   public org.omg.CORBA.TypeCode _type()
   {
      return com.evtario.AlertsModule.HertzHelper.type();
   }

}
