/*
 * Marshals an SNMPTrap array as an unbounded sequence. write sends the array length as a long and
 * then each element through SNMPTrapHelper. read allocates an array of the length it reads and
 * fills it in order. type() caches an alias TypeCode named SNMPTrapList over a sequence of the
 * SNMPTrap struct TypeCode, and insert and extract wrap write and read.
 */
package com.evtario.AlertsModule;

public final class SNMPTrapListHelper
{
   private static org.omg.CORBA.TypeCode _type = null;
   public static void insert(org.omg.CORBA.Any any, com.evtario.AlertsModule.SNMPTrap[] that)
   {
      any.type(type());
      write(any.create_output_stream(), that);
   }

   public static com.evtario.AlertsModule.SNMPTrap[] extract(org.omg.CORBA.Any any)
   {
      return read(any.create_input_stream());
   }

   public static org.omg.CORBA.TypeCode type()
   {
      if (_type == null)
      {
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
         org.omg.CORBA.TypeCode _tcOf_SNMPTrapList = null;
         org.omg.CORBA.TypeCode _tcOf_SNMPTrap = null;
         _tcOf_SNMPTrap = com.evtario.AlertsModule.SNMPTrapHelper.type();
         // Bound 0 makes the sequence unbounded.
         _tcOf_SNMPTrapList = orb.create_sequence_tc(0, _tcOf_SNMPTrap);
         _type = orb.create_alias_tc(id(), "SNMPTrapList", _tcOf_SNMPTrapList);
      }
      return _type;
   }

   public static String id()
   {
      return "IDL:n2bb.com/AlertsModule/SNMPTrapList:1.0";
   }

   public static com.evtario.AlertsModule.SNMPTrap[] read(org.omg.CORBA.portable.InputStream istream)
   {
      com.evtario.AlertsModule.SNMPTrap[] value = null;
      // A count of 0 gives an empty array; a count of 2 reads two traps, each as name then value.
      int _len0 = istream.read_long();
      value = new com.evtario.AlertsModule.SNMPTrap[_len0];
      for (int _o1 = 0;_o1 < value.length; ++_o1)
         value[_o1] = com.evtario.AlertsModule.SNMPTrapHelper.read(istream);
      return value;
   }

   public static void write(org.omg.CORBA.portable.OutputStream ostream, com.evtario.AlertsModule.SNMPTrap[] value)
   {
      // value must be non-null, since its length is written first.
      ostream.write_long(value.length);
      for (int _i0 = 0;_i0 < value.length; ++_i0)
         com.evtario.AlertsModule.SNMPTrapHelper.write(ostream,value[_i0]);
   }

}
