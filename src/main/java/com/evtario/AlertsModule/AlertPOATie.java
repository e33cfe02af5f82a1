/*
 * Serves Alert requests by delegation. It inherits request decoding from AlertPOA and forwards
 * each AlertOperations call to a delegate object given at construction, so the implementation does
 * not have to extend the servant class. The delegate can be read or swapped later through the two
 * _delegate methods, and each later call goes to whichever delegate is current at that time. The
 * POA passed to the two-argument constructor is kept in a field, and that field is assigned only
 * there. No exception is caught here: the declared exceptions a delegate throws pass straight
 * through to AlertPOA._invoke, which turns them into exception replies.
 */
package com.evtario.AlertsModule;

import org.omg.PortableServer.POA;

public class AlertPOATie extends AlertPOA
{
    /**
     * Receives every forwarded operation. Calls made while it is null are not guarded here.
     */
    private AlertOperations _delegate;
    /**
     * Set only by the two-argument constructor, so the one-argument constructor leaves it null.
     */
    private POA _poa;

    /**
     * Leaves _poa null.
     */
    public AlertPOATie(AlertOperations delegate) {
        _delegate = delegate;
    }

    public AlertPOATie(AlertOperations delegate, POA poa) {
         _delegate = delegate;
        _poa = poa;
    }

    /**
     * Narrows the reference for this tie servant to Alert, in the same way as the inherited
     * method.
     */
    public com.evtario.AlertsModule.Alert _this() {
        return AlertHelper.narrow(_this_object());
    }

    public com.evtario.AlertsModule.Alert _this(org.omg.CORBA.ORB orb) {
        return AlertHelper.narrow(_this_object(orb));
    }

    public AlertOperations _delegate() {
        return _delegate;
    }

    /**
     * Replaces the target of every later forwarded call.
     */
    public void _delegate(AlertOperations delegate) {
        _delegate = delegate;
    }

    /**
     * Passes the argument unchanged to the delegate, and any declared exception it throws
     * propagates to the caller.
     */
    public void defineAlertConfiguration(com.evtario.AlertsModule.AlertData alert) throws BadValue, UnspecifiedException, DuplicateAlert
    {
            _delegate.defineAlertConfiguration(alert);
    }

    public com.evtario.AlertsModule.SNMPTrap[] getSNMPTraps() throws NotFound
    {
            // Returns whatever array the delegate gives back, with no copying or checking.
            return _delegate.getSNMPTraps();
    }

    public void defineAlertName(com.evtario.AlertsModule.AlertName alertName) throws DuplicateAlertName, BadValue, UnspecifiedException
    {
            _delegate.defineAlertName(alertName);
    }

    public com.evtario.AlertsModule.AlertName getAlertName(java.lang.String name) throws NotFound
    {
            return _delegate.getAlertName(name);
    }

    public com.evtario.AlertsModule.AlertData getAlertDetail(java.lang.String identifier) throws NotFound
    {
            return _delegate.getAlertDetail(identifier);
    }

    public com.evtario.AlertsModule.AlertHistory[] getAlertHistory() throws NotFound, UnspecifiedException
    {
            return _delegate.getAlertHistory();
    }

    public java.lang.String[] getAlertHistoryNames() throws NotFound, UnspecifiedException
    {
            return _delegate.getAlertHistoryNames();
    }

    public void updateAlertName(com.evtario.AlertsModule.AlertName alertName) throws NotFound, BadValue, UnspecifiedException
    {
            _delegate.updateAlertName(alertName);
    }

    /**
     * InUse, NotFound and UnspecifiedException from the delegate all propagate unchanged.
     */
    public void deleteAlertName(java.lang.String name) throws InUse, NotFound, UnspecifiedException
    {
            _delegate.deleteAlertName(name);
    }

    public com.evtario.AlertsModule.AlertData[] listAlerts() throws NotFound
    {
            return _delegate.listAlerts();
    }

	public com.evtario.AlertsModule.AlertHistory[] getAlertHistoryWithFilter(com.evtario.AlertsModule.AlertHistoryFilter filter) throws NotFound, UnspecifiedException 
	{
		// The filter is forwarded unchanged, and the delegate decides how it is applied.
		return _delegate.getAlertHistoryWithFilter(filter);
	}
	public com.evtario.AlertsModule.AlertName[] getAlertNames()	throws NotFound 
	{
		return _delegate.getAlertNames();
	}
	
	public java.lang.String[] getAlertHistoryIdentifiers() throws NotFound, UnspecifiedException 
	{
		return _delegate.getAlertHistoryIdentifiers();
	}

	public void updateAlertConfiguration(com.evtario.AlertsModule.AlertData alert) throws NotFound, BadValue, UnspecifiedException 
	{
		_delegate.updateAlertConfiguration(alert);
	}

	public void deleteAlertConfiguration(java.lang.String identifier) throws NotFound, UnspecifiedException 
	{
		// Forwards the identifier unchanged. Any NotFound or UnspecifiedException from the
		// delegate propagates to AlertPOA._invoke.
		_delegate.deleteAlertConfiguration(identifier);		
	}

   
}
