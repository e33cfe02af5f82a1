/*
 * Converts a NotFound exception to and from CORBA streams and Any values. write sends the
 * repository id, then message, then name, all as strings. read checks the id, throws MARSHAL if it
 * differs, and then reads the two strings in the same order. type() caches an exception TypeCode
 * with the members listed in that order, and insert and extract delegate to write and read.
 */
package com.evtario.AlertsModule;

public final class NotFoundHelper
{
   private static org.omg.CORBA.TypeCode _type = null;
   public static void insert(org.omg.CORBA.Any any, com.evtario.AlertsModule.NotFound that)
   {
      any.type(type());
      write(any.create_output_stream(), that);
   }

   public static com.evtario.AlertsModule.NotFound extract(org.omg.CORBA.Any any)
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
            "message",
            _tcOf_members0,
            null);
         // name is a second unbounded string; read and write both handle message before name, so
         // changing either order breaks the other side.
         _tcOf_members0 = orb.create_string_tc(0);
         _members0[1] = new org.omg.CORBA.StructMember(
            "name",
            _tcOf_members0,
            null);
         _type = orb.create_exception_tc(id(), "NotFound", _members0);
      }
      return _type;
   }

   public static String id()
   {
      return "IDL:n2bb.com/AlertsModule/NotFound:1.0";
   }

   public static com.evtario.AlertsModule.NotFound read(org.omg.CORBA.portable.InputStream istream)
   {
      // A wrong leading id throws MARSHAL before message or name is read.
      com.evtario.AlertsModule.NotFound new_one = new com.evtario.AlertsModule.NotFound();
      // the exception body is preceded by its repository id
      if (!istream.read_string().equals(id()))
         throw new org.omg.CORBA.MARSHAL("wrong id");
      new_one.message = istream.read_string();
      new_one.name = istream.read_string();
      return new_one;
   }

   public static void write(org.omg.CORBA.portable.OutputStream ostream, com.evtario.AlertsModule.NotFound value)
   {
      ostream.write_string(id());
      ostream.write_string(value.message);
      ostream.write_string(value.name);
   }

}
