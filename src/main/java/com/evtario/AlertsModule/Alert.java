/*
 * Object reference type combining the AlertOperations methods with CORBA object behaviour.
 */
package com.evtario.AlertsModule;

public interface Alert extends AlertOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface Alert
