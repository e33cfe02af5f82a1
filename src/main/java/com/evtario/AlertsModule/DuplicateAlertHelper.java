/*
 * Converts a DuplicateAlert exception to and from CORBA streams and Any values, and describes it
 * with a TypeCode. write emits the repository id, then message, then originalAlert through
 * AlertDataHelper. read expects exactly that order and rejects a stream whose first string differs
 * from id(). insert and extract are thin wrappers over write and read, and type() builds the
 * exception TypeCode on first use and keeps it in _type.
 */
package com.evtario.AlertsModule;

public final class DuplicateAlertHelper
{
   /**
    * Cached exception TypeCode; stays null until the first call to type() builds it.
    */
   private static org.omg.CORBA.TypeCode _type = null;
   public static void insert(org.omg.CORBA.Any any, com.evtario.AlertsModule.DuplicateAlert that)
   {
      any.type(type());
      write(any.create_output_stream(), that);
   }

   public static com.evtario.AlertsModule.DuplicateAlert extract(org.omg.CORBA.Any any)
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
         // Bound 0 makes message an unbounded string; the member order set here mirrors the field
         // order that read and write use.
         _tcOf_members0 = orb.create_string_tc(0);
         _members0[0] = new org.omg.CORBA.StructMember(
            "message",
            _tcOf_members0,
            null);
         _tcOf_members0 = com.evtario.AlertsModule.AlertDataHelper.type();
         _members0[1] = new org.omg.CORBA.StructMember(
            "originalAlert",
            _tcOf_members0,
            null);
         _type = orb.create_exception_tc(id(), "DuplicateAlert", _members0);
      }
      return _type;
   }

   public static String id()
   {
      return "IDL:n2bb.com/AlertsModule/DuplicateAlert:1.0";
   }

   public static com.evtario.AlertsModule.DuplicateAlert read(org.omg.CORBA.portable.InputStream istream)
   {
      // A mismatched id throws MARSHAL before any field is read, so this fresh object is simply
      // dropped.
      com.evtario.AlertsModule.DuplicateAlert new_one = new com.evtario.AlertsModule.DuplicateAlert();
      // the exception body is preceded by its repository id
      if (!istream.read_string().equals(id()))
         throw new org.omg.CORBA.MARSHAL("wrong id");
      new_one.message = istream.read_string();
      new_one.originalAlert = com.evtario.AlertsModule.AlertDataHelper.read(istream);
      return new_one;
   }

   public static void write(org.omg.CORBA.portable.OutputStream ostream, com.evtario.AlertsModule.DuplicateAlert value)
   {
      ostream.write_string(id());
      ostream.write_string(value.message);
      com.evtario.AlertsModule.AlertDataHelper.write(ostream,value.originalAlert);
   }

}
