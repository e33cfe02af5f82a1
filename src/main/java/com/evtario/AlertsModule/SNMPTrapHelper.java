/*
 * Marshals an SNMPTrap struct as two strings, name then value, with no id in front. read rebuilds
 * a new SNMPTrap in the same order. type() lazily creates and caches a struct TypeCode with two
 * unbounded string members. insert and extract wrap write and read, and SNMPTrapListHelper reuses
 * read, write and type for each list element.
 */
package com.evtario.AlertsModule;

public final class SNMPTrapHelper
{
   private static org.omg.CORBA.TypeCode _type = null;
   public static void insert(org.omg.CORBA.Any any, com.evtario.AlertsModule.SNMPTrap that)
   {
      any.type(type());
      write(any.create_output_stream(), that);
   }

   public static com.evtario.AlertsModule.SNMPTrap extract(org.omg.CORBA.Any any)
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
         _tcOf_members0 = orb.create_string_tc(0);
         _members0[0] = new org.omg.CORBA.StructMember(
            "name",
            _tcOf_members0,
            null);
         _tcOf_members0 = orb.create_string_tc(0);
         _members0[1] = new org.omg.CORBA.StructMember(
            "value",
            _tcOf_members0,
            null);
         _type = orb.create_struct_tc(id(), "SNMPTrap", _members0);
      }
      return _type;
   }

   public static String id()
   {
      return "IDL:n2bb.com/AlertsModule/SNMPTrap:1.0";
   }

   public static com.evtario.AlertsModule.SNMPTrap read(org.omg.CORBA.portable.InputStream istream)
   {
      com.evtario.AlertsModule.SNMPTrap new_one = new com.evtario.AlertsModule.SNMPTrap();
      // No id precedes a struct, so the first string on the stream is taken as name.
      new_one.name = istream.read_string();
      new_one.value = istream.read_string();
      return new_one;
   }

   /**
    * The trap parameter must be non-null; its name is written before its value field.
    */
   public static void write(org.omg.CORBA.portable.OutputStream ostream, com.evtario.AlertsModule.SNMPTrap value)
   {
      ostream.write_string(value.name);
      ostream.write_string(value.value);
   }

}
