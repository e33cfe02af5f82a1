/*
 * User exception with one message field; every constructor starts the UserException detail with
 * InUseHelper.id(), followed by the reason when one is given.
 */
package com.evtario.AlertsModule;

public final class InUse extends org.omg.CORBA.UserException
{
   public String message = "";

   public InUse()
   {
      super(InUseHelper.id());
   }

   public InUse(String _reason, String _message)
   {
      super(InUseHelper.id() + "" + _reason);
      message = _message;
   }

   public InUse(String _message)
   {
      super(InUseHelper.id());
      message = _message;
   }

}
