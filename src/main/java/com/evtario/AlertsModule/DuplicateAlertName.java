/*
 * User exception carrying a message and the AlertName it refers to; each constructor passes
 * DuplicateAlertNameHelper.id() to UserException, so the detail message starts with the repository
 * id.
 */
package com.evtario.AlertsModule;

public final class DuplicateAlertName extends org.omg.CORBA.UserException
{
   public String message = "";
   public com.evtario.AlertsModule.AlertName originalAlertName = null;

   public DuplicateAlertName()
   {
      super(DuplicateAlertNameHelper.id());
   }

   public DuplicateAlertName(String _reason, String _message, com.evtario.AlertsModule.AlertName _originalAlertName)
   {
      // The reason is appended directly after the id, with no separator between them.
      super(DuplicateAlertNameHelper.id() + "" + _reason);
      message = _message;
      originalAlertName = _originalAlertName;
   }

   public DuplicateAlertName(String _message, com.evtario.AlertsModule.AlertName _originalAlertName)
   {
      super(DuplicateAlertNameHelper.id());
      message = _message;
      originalAlertName = _originalAlertName;
   }

}
