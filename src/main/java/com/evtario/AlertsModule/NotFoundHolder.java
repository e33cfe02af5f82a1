/*
 * Streamable holder for a NotFound, passing _read, _write and _type through to NotFoundHelper.
 */
package com.evtario.AlertsModule;

public final class NotFoundHolder implements org.omg.CORBA.portable.Streamable
{
   public com.evtario.AlertsModule.NotFound value = null;

   public NotFoundHolder()
   {
   }

   public NotFoundHolder(com.evtario.AlertsModule.NotFound initial)
   {
      value = initial;
   }

   public void _read(org.omg.CORBA.portable.InputStream i)
   {
      value = com.evtario.AlertsModule.NotFoundHelper.read(i);
   }

   /**
    * Needs a non-null value, since the helper reads both of its strings.
    */
   public void _write(org.omg.CORBA.portable.OutputStream o)
   {
      com.evtario.AlertsModule.NotFoundHelper.write(o,value);
   }

   public org.omg.CORBA.TypeCode _type()
   {
      return com.evtario.AlertsModule.NotFoundHelper.type();
   }

}
