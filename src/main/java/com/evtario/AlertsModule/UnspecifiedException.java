/*
 * User exception with one message field; each constructor starts the UserException detail with
 * UnspecifiedExceptionHelper.id(), directly followed by the reason in the two-argument form.
 */
package com.evtario.AlertsModule;

public final class UnspecifiedException extends org.omg.CORBA.UserException
{
   public String message = "";

   public UnspecifiedException()
   {
      super(UnspecifiedExceptionHelper.id());
   }

   public UnspecifiedException(String _reason, String _message)
   {
      super(UnspecifiedExceptionHelper.id() + "" + _reason);
      message = _message;
   }

   public UnspecifiedException(String _message)
   {
      super(UnspecifiedExceptionHelper.id());
      message = _message;
   }

}
