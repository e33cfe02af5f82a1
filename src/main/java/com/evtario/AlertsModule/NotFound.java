/*
 * User exception carrying a message and a name, both empty by default; constructors start the
 * UserException detail with NotFoundHelper.id(), and the three-argument form appends the reason.
 */
package com.evtario.AlertsModule;

public final class NotFound extends org.omg.CORBA.UserException
{
   public String message = "";
   public String name = "";

   public NotFound()
   {
      super(NotFoundHelper.id());
   }

   public NotFound(String _reason, String _message, String _name)
   {
      super(NotFoundHelper.id() + "" + _reason);
      message = _message;
      name = _name;
   }

   public NotFound(String _message, String _name)
   {
      super(NotFoundHelper.id());
      message = _message;
      name = _name;
   }

}
