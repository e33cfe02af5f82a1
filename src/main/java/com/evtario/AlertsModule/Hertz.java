/*
 * Two public int fields, count and seconds, both zero unless set through the second constructor.
 */
package com.evtario.AlertsModule;

public final class Hertz implements org.omg.CORBA.portable.IDLEntity
{
   public int count = 0;
   public int seconds = 0;

   public Hertz()
   {
   }

   public Hertz(int _count, int _seconds)
   {
      count = _count;
      seconds = _seconds;
   }

}
