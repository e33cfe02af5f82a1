/*
 * Marshals Hertz as a plain struct. write puts count and then seconds as two longs, with no
 * repository id in front. read builds a fresh Hertz from the same two values in that order. type()
 * lazily builds and caches a struct TypeCode whose member order matches, and insert and extract
 * wrap write and read around an Any's streams.
 */
package com.evtario.AlertsModule;

public final class HertzHelper
{
   private static org.omg.CORBA.TypeCode _type = null;
   public static void insert(org.omg.CORBA.Any any, com.evtario.AlertsModule.Hertz that)
   {
      any.type(type());
      write(any.create_output_stream(), that);
   }

   public static com.evtario.AlertsModule.Hertz extract(org.omg.CORBA.Any any)
   {
      return read(any.create_input_stream());
   }

   public static org.omg.CORBA.TypeCode type()
   {
      if (_type == null)
      {
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
         org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
         org.omg.CORBA.TypeCode _tcOf_members0 = null;
         _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3));
         _members0[0] = new org.omg.CORBA.StructMember(
            "count",
            _tcOf_members0,
            null);
         // Both members get the same primitive TypeCode.
         _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3));
         _members0[1] = new org.omg.CORBA.StructMember(
            "seconds",
            _tcOf_members0,
            null);
         _type = orb.create_struct_tc(id(), "Hertz", _members0);
      }
      return _type;
   }

   public static String id()
   {
      return "IDL:n2bb.com/AlertsModule/Hertz:1.0";
   }

   /**
    * Unlike the exception helpers, no id is read first, so the stream must start directly with
    * count.
    */
   public static com.evtario.AlertsModule.Hertz read(org.omg.CORBA.portable.InputStream istream)
   {
      com.evtario.AlertsModule.Hertz new_one = new com.evtario.AlertsModule.Hertz();
      new_one.count = istream.read_long();
      new_one.seconds = istream.read_long();
      return new_one;
   }

   /**
    * value must be non-null; for example, count 5 and seconds 2 go out as the long 5 followed by
    * the long 2.
    */
   public static void write(org.omg.CORBA.portable.OutputStream ostream, com.evtario.AlertsModule.Hertz value)
   {
      ostream.write_long(value.count);
      ostream.write_long(value.seconds);
   }

}
