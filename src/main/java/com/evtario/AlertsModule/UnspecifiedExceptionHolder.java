/*
 * Wraps an UnspecifiedException in a mutable value field so it can act as a Streamable, with
 * _read, _write and _type forwarded to UnspecifiedExceptionHelper.
 */
package com.evtario.AlertsModule;

public final class UnspecifiedExceptionHolder implements org.omg.CORBA.portable.Streamable
{
   public com.evtario.AlertsModule.UnspecifiedException value = null;

   public UnspecifiedExceptionHolder()
   {
   }

   public UnspecifiedExceptionHolder(com.evtario.AlertsModule.UnspecifiedException initial)
   {
      value = initial;
   }

   /**
    * Overwrites value with a new exception decoded from the stream.
    */
   public void _read(org.omg.CORBA.portable.InputStream i)
   {
      value = com.evtario.AlertsModule.UnspecifiedExceptionHelper.read(i);
   }

   /**
    * value must be set beforehand, because the helper reads value.message.
    */
   public void _write(org.omg.CORBA.portable.OutputStream o)
   {
      com.evtario.AlertsModule.UnspecifiedExceptionHelper.write(o,value);
   }

   public org.omg.CORBA.TypeCode _type()
   {
      return com.evtario.AlertsModule.UnspecifiedExceptionHelper.type();
   }

}
