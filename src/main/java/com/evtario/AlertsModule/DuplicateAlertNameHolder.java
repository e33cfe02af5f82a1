/*
 * Holds a DuplicateAlertName in a public value slot and satisfies Streamable by forwarding _read,
 * _write and _type to DuplicateAlertNameHelper.
 */
package com.evtario.AlertsModule;

public final class DuplicateAlertNameHolder implements org.omg.CORBA.portable.Streamable
{
   public com.evtario.AlertsModule.DuplicateAlertName value = null;

   public DuplicateAlertNameHolder()
   {
   }

   public DuplicateAlertNameHolder(com.evtario.AlertsModule.DuplicateAlertName initial)
   {
      value = initial;
   }

   /**
    * Overwrites value with a new exception decoded from the stream.
    */
   public void _read(org.omg.CORBA.portable.InputStream i)
   {
      value = com.evtario.AlertsModule.DuplicateAlertNameHelper.read(i);
   }

   /**
    * Needs value to be non-null, since the helper reads its message.
    */
   public void _write(org.omg.CORBA.portable.OutputStream o)
   {
      com.evtario.AlertsModule.DuplicateAlertNameHelper.write(o,value);
   }

   public org.omg.CORBA.TypeCode _type()
   {
      return com.evtario.AlertsModule.DuplicateAlertNameHelper.type();
   }

}
