/*
 * Converts a DuplicateAlertName exception to and from CORBA streams and Any values. write sends
 * the repository id, then message, then originalAlertName through AlertNameHelper. read requires
 * the same order and throws MARSHAL if the leading string is not id(). type() lazily builds an
 * exception TypeCode with matching member order and caches it in _type, while insert and extract
 * only wrap write and read around an Any's streams.
 */
package com.evtario.AlertsModule;

public final class DuplicateAlertNameHelper
{
   /**
    * Null until type() first runs; afterwards holds the shared TypeCode.
    */
   private static org.omg.CORBA.TypeCode _type = null;
   public static void insert(org.omg.CORBA.Any any, com.evtario.AlertsModule.DuplicateAlertName that)
   {
      any.type(type());
      write(any.create_output_stream(), that);
   }

   public static com.evtario.AlertsModule.DuplicateAlertName extract(org.omg.CORBA.Any any)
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
         // An unbounded string TypeCode, because the bound is 0.
         _tcOf_members0 = orb.create_string_tc(0);
         _members0[0] = new org.omg.CORBA.StructMember(
            "message",
            _tcOf_members0,
            null);
         _tcOf_members0 = com.evtario.AlertsModule.AlertNameHelper.type();
         _members0[1] = new org.omg.CORBA.StructMember(
            "originalAlertName",
            _tcOf_members0,
            null);
         // create_exception_tc rather than create_struct_tc, so the resulting TypeCode has
         // exception kind, matching the id-prefixed layout used by read and write.
         _type = orb.create_exception_tc(id(), "DuplicateAlertName", _members0);
      }
      return _type;
   }

   public static String id()
   {
      return "IDL:n2bb.com/AlertsModule/DuplicateAlertName:1.0";
   }

   public static com.evtario.AlertsModule.DuplicateAlertName read(org.omg.CORBA.portable.InputStream istream)
   {
      // If the id check fails, MARSHAL is thrown and no field of this object is filled.
      com.evtario.AlertsModule.DuplicateAlertName new_one = new com.evtario.AlertsModule.DuplicateAlertName();
      // the exception body is preceded by its repository id
      if (!istream.read_string().equals(id()))
         throw new org.omg.CORBA.MARSHAL("wrong id");
      new_one.message = istream.read_string();
      new_one.originalAlertName = com.evtario.AlertsModule.AlertNameHelper.read(istream);
      return new_one;
   }

   public static void write(org.omg.CORBA.portable.OutputStream ostream, com.evtario.AlertsModule.DuplicateAlertName value)
   {
      ostream.write_string(id());
      ostream.write_string(value.message);
      com.evtario.AlertsModule.AlertNameHelper.write(ostream,value.originalAlertName);
   }

}
