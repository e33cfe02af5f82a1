/*
 * Converts an InUse exception to and from CORBA streams and Any values. write emits the repository
 * id and then message. read checks that id before reading message and throws MARSHAL on a
 * mismatch. type() builds a one-member exception TypeCode once and caches it, and insert and
 * extract wrap write and read.
 */
package com.evtario.AlertsModule;

public final class InUseHelper
{
   private static org.omg.CORBA.TypeCode _type = null;
   public static void insert(org.omg.CORBA.Any any, com.evtario.AlertsModule.InUse that)
   {
      any.type(type());
      write(any.create_output_stream(), that);
   }

   public static com.evtario.AlertsModule.InUse extract(org.omg.CORBA.Any any)
   {
      return read(any.create_input_stream());
   }

   public static org.omg.CORBA.TypeCode type()
   {
      if (_type == null)
      {
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
         // There is one member, so after the id, read and write handle only message.
         org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[1];
         org.omg.CORBA.TypeCode _tcOf_members0 = null;
         _tcOf_members0 = orb.create_string_tc(0);
         _members0[0] = new org.omg.CORBA.StructMember(
            "message",
            _tcOf_members0,
            null);
         _type = orb.create_exception_tc(id(), "InUse", _members0);
      }
      return _type;
   }

   public static String id()
   {
      return "IDL:n2bb.com/AlertsModule/InUse:1.0";
   }

   public static com.evtario.AlertsModule.InUse read(org.omg.CORBA.portable.InputStream istream)
   {
      // A wrong id aborts with MARSHAL before message is read.
      com.evtario.AlertsModule.InUse new_one = new com.evtario.AlertsModule.InUse();
      // the exception body is preceded by its repository id
      if (!istream.read_string().equals(id()))
         throw new org.omg.CORBA.MARSHAL("wrong id");
      new_one.message = istream.read_string();
      return new_one;
   }

   public static void write(org.omg.CORBA.portable.OutputStream ostream, com.evtario.AlertsModule.InUse value)
   {
      ostream.write_string(id());
      ostream.write_string(value.message);
   }

}
