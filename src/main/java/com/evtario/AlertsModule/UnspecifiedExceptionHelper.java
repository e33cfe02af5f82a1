/*
 * Converts an UnspecifiedException to and from CORBA streams and Any values. write emits the
 * repository id and then message. read verifies the id, throws MARSHAL if it differs, and then
 * reads message. type() lazily builds and caches an exception TypeCode with a single unbounded
 * string member, and insert and extract delegate to write and read.
 */
package com.evtario.AlertsModule;

public final class UnspecifiedExceptionHelper
{
   private static org.omg.CORBA.TypeCode _type = null;
   public static void insert(org.omg.CORBA.Any any, com.evtario.AlertsModule.UnspecifiedException that)
   {
      any.type(type());
      write(any.create_output_stream(), that);
   }

   public static com.evtario.AlertsModule.UnspecifiedException extract(org.omg.CORBA.Any any)
   {
      return read(any.create_input_stream());
   }

   public static org.omg.CORBA.TypeCode type()
   {
      if (_type == null)
      {
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
         // One member, so read and write handle only message after the id.
         org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[1];
         org.omg.CORBA.TypeCode _tcOf_members0 = null;
         _tcOf_members0 = orb.create_string_tc(0);
         _members0[0] = new org.omg.CORBA.StructMember(
            "message",
            _tcOf_members0,
            null);
         _type = orb.create_exception_tc(id(), "UnspecifiedException", _members0);
      }
      return _type;
   }

   public static String id()
   {
      return "IDL:n2bb.com/AlertsModule/UnspecifiedException:1.0";
   }

   public static com.evtario.AlertsModule.UnspecifiedException read(org.omg.CORBA.portable.InputStream istream)
   {
      // On an id mismatch, MARSHAL is thrown and this object is discarded unfilled.
      com.evtario.AlertsModule.UnspecifiedException new_one = new com.evtario.AlertsModule.UnspecifiedException();
      // the exception body is preceded by its repository id
      if (!istream.read_string().equals(id()))
         throw new org.omg.CORBA.MARSHAL("wrong id");
      new_one.message = istream.read_string();
      return new_one;
   }

   public static void write(org.omg.CORBA.portable.OutputStream ostream, com.evtario.AlertsModule.UnspecifiedException value)
   {
      ostream.write_string(id());
      ostream.write_string(value.message);
   }

}
