/*
 * Wraps a string array in a mutable Streamable, so a StringList can travel as a CORBA out or inout
 * parameter; reading, writing and type lookup are all passed to StringListHelper.
 */
package com.evtario.AlertsModule.AlertPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class StringListHolder implements Streamable
{
  public String[] value;
  public StringListHolder () {
    this (null);
  }
  public StringListHolder (String[] initial) {
    value = initial;
  }
  public TypeCode _type () {
    return StringListHelper.type ();
  }
  public void _read (InputStream i) {
    value = StringListHelper.read (i);
  }
  public void _write (OutputStream o) {
    StringListHelper.write (o, value);
  }
}
