/*
 * Carries an AlertName array as a mutable holder for out and inout parameters. Its reads, its
 * writes and its type code are all delegated to AlertNameListHelper.
 */
package com.evtario.AlertsModule;

final public class AlertNameListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until the one-argument constructor or _read assigns it.
   */
  public AlertName[] value;

  public AlertNameListHolder()
  {
  }

  public AlertNameListHolder(AlertName[] initialValue)
  {
    this.value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return AlertNameListHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = AlertNameListHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    AlertNameListHelper.write(out,value);
  }
}
