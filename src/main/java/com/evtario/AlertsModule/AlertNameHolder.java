/*
 * Wraps one AlertName in a mutable holder so that it can be passed as an out or inout parameter.
 * Its type code lookup and its stream reads and writes all go to AlertNameHelper.
 */
package com.evtario.AlertsModule;

final public class AlertNameHolder implements org.omg.CORBA.portable.Streamable
{
   /**
    * Null until the one-argument constructor or _read assigns it.
    */
   public AlertName value;

  public AlertNameHolder()
  {
  }

  public AlertNameHolder(AlertName initialValue)
  {
    this.value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return AlertNameHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = AlertNameHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    AlertNameHelper.write(out,value);
  }
}
