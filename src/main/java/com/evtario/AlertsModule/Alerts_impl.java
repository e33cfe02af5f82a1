package com.evtario.AlertsModule;

import com.evtario.AlertsModule.containers.AlertContainer;
import com.evtario.AlertsModule.containers.LogAlertContainer;
import com.evtario.AlertsModule.db.AlertsPersist;
import com.evtario.AlertsModule.util.Constants;

import org.apache.log4j.Logger;

/**
 * Singleton servant that keeps in-memory Vectors of alert names, LOG alerts and EVENT alerts,
 * loaded once at construction. Each mutator writes to AlertsPersist first and changes the Vector
 * only after the write succeeds, so a failed write leaves memory untouched.
 */
public class Alerts_impl extends AlertPOA {

	/**
	 * Identifiers and names starting with this prefix are hidden from list calls, reported as not
	 * found by getAlertDetail, and refused by defineAlertConfiguration.
	 */
	private static final String N2BB_RESERVED = "N2_RSVD";

	private Logger n2bbLog = Logger.getLogger(Alerts_impl.class);
	
	private static Alerts_impl instance = null;

	private java.util.Vector alertNames = null;
	private java.util.Vector alerts = null;
	private java.util.Vector eventAlerts = null;

	private Alerts_impl() throws Exception {
		n2bbLog.debug("enter");

		alertNames = AlertsPersist.getInstance().getAlertNames();
		
		n2bbLog.info("loading central logger alerts");
		alerts = AlertsPersist.getInstance().getAlerts(Constants.LOG_ALERT);
		
		n2bbLog.info("loading event alerts");
		eventAlerts = AlertsPersist.getInstance().getAlerts(Constants.EVENT_ALERT);
	}

	/**
	 * AlertsPersist must already be initialized before the first call, since the constructor loads
	 * from it.
	 */
	public static Alerts_impl getInstance() throws Exception
	{
		if ( instance == null )
			instance = new Alerts_impl();

		return instance;
	}
	
	/**
	 * Returns the live Vector, not a copy, so callers see later adds and removes.
	 */
	public java.util.Vector getLogAlerts()
	{
		return alerts;
	}
	
	public java.util.Vector getEventAlerts()
	{
		return eventAlerts;
	}

	/**
	 * @param type
	 * @throws BadValue 
	 */
	private void validatePattern( String type ) throws BadValue
	{
		n2bbLog.debug("enter" + " - pattern to compile... " + type );
		
		try
		{
			// Compiled only to check the regex syntax; the result is discarded. Any failure,
			// including a null pattern, becomes BadValue.
			java.util.regex.Pattern.compile( type );
		}
		catch (Exception e)
		{
			n2bbLog.error( e.getMessage(), e );
			throw new BadValue(
			"bad regex pattern",
			"bad regex pattern");
		}
	}
	
	/**
	 * return the list of AlertData definitions known to the system.
	 * 
	 * @return 
	 * @exception NotFound is raised when no definitions are registered.
	 */
	public synchronized AlertData[] listAlerts() throws NotFound {
		n2bbLog.debug("enter");
		
		// This checks the unfiltered list. If every alert is reserved, the result is an empty
		// array rather than NotFound.
		if ( alerts.size() == 0 )
			throw new NotFound(
				"No alerts in system.",
				"No alerts in system.",
				"");
		
		java.util.Vector alertsNoReserve = new java.util.Vector();
		for ( int i = 0;  i < alerts.size(); i++ )
		{
			AlertData ad = ((AlertContainer)alerts.get(i)).getAlertData();
			if ( ad.identifier.startsWith(N2BB_RESERVED) == false )
				alertsNoReserve.add(ad);
		}
			
		AlertData[] adl = new AlertData[alertsNoReserve.size()];
		adl = (AlertData[])alertsNoReserve.toArray(adl);
		
		return adl;
	}

	/**
	 * returns the definition for the Alert specified by identifier.
	 * 
	 * @param identifier
	 * @return 
	 * @exception NotFound is raised when no alert definition with the 
	 * specified identifier exists.
	 */
	public synchronized AlertData getAlertDetail(String identifier) throws NotFound 
	{
		n2bbLog.debug("enter");
		
		if ( identifier.startsWith(N2BB_RESERVED) )
			throw new NotFound(
					"Alert Not Found",
					"Alert Not Found",
					identifier);
		
		AlertData ad = null;
		// Only LOG alerts are searched; eventAlerts is never consulted here.
		for ( int i = 0; i < alerts.size(); i++ )
		{
			ad = ((AlertContainer)alerts.get(i)).getAlertData();
			if ( ad.identifier.equals(identifier))
				return ad;
		}

		throw new NotFound(
			"Alert Not Found",
			"Alert Not Found",
			identifier);
	}

	/**
	 * assigns a definition to the Alert specified by identifier. An action
	 * may be specified to take effect when the Alert is raised.
	 * 
	 * @param newAlert
	 * @exception BadValue is raised if 
	 * one of the values in the Alert definition is illegal.
	 * @exception 
	 * DuplicateAlert is 
	 * raised when the identifier already exists in the system.
	 */
	public synchronized void defineAlertConfiguration(AlertData newAlert) 
		throws
			BadValue,
			DuplicateAlert,
			UnspecifiedException
	{
		n2bbLog.debug("enter");
		
		// Reserved identifiers are refused before the duplicate check runs.
		if ( newAlert.identifier.startsWith(N2BB_RESERVED) )
			throw new BadValue(
					"Illegal value in alert definition",
					"Illegal value in alert definition");

		AlertData alert = null;
		try
		{
			// Used as an existence probe: NotFound means the identifier is free. The
			// DuplicateAlert thrown below is not a NotFound, so it escapes this try.
			alert = getAlertDetail(newAlert.identifier);
			
			n2bbLog.error("duplicate alert identifier");
			
			throw new DuplicateAlert( 
				"duplicate alert identifier", 
				"pick a new identifier", 
				alert );
		}
		catch( NotFound nf )
		{
			// catch this exception to do nothing
		}
		
		// New name specified?
		AlertName an = null;
		try
		{
			// The alert name must already be defined. Its stored type overwrites whatever type the
			// caller sent in newAlert.name.
			an = getAlertName(newAlert.name.name);
		}
		catch ( NotFound e )
		{
			throw new BadValue(
			"Alert name not found",
			"Alert name not found");
		}
		newAlert.name.type = an.type;
		
		// threshold.count, frequency.count and threshold.seconds must be at least 1.
		// frequency.seconds is not checked.
		if ( newAlert.threshold.count <= 0 || newAlert.frequency.count <= 0
				|| newAlert.threshold.seconds <= 0 )
		{
			n2bbLog.error("bad value"
					+" - threshold.count... "+newAlert.threshold.count
					+" frequency.count... "+newAlert.frequency.count
					+" threshold.seconds... "+newAlert.threshold.seconds);
			
			throw new BadValue(
			"Illegal value in alert definition",
			"Illegal value in alert definition");
		}
		
		try
		{
			AlertsPersist.getInstance().writeAlert(newAlert);
		}
		catch (Exception e)
		{
			n2bbLog.error( e.getMessage(), e );
			throw new UnspecifiedException(
					e.getMessage(),
					e.getMessage());
		}
		
		// New definitions always go into the LOG list as LogAlertContainer, never into
		// eventAlerts.
		alerts.add( new LogAlertContainer(newAlert) );
	}
	
	/**
	 * assigns a definition to the Alert specified by identifier.
	 * 
	 * @param updatedAlert
	 * @exception BadValue 
	 * is raised if one of the values in the Alert definition is illegal.
	 * @exception NotFound 
	 * is raised when no definition exists with the specified identifier.
	 */
	public synchronized void updateAlertConfiguration(AlertData updatedAlert)
		throws 
			BadValue, 
			NotFound,
			UnspecifiedException
	{
		// The delete must come first, because define would raise DuplicateAlert for the identifier
		// that still exists. An unknown identifier raises NotFound here and nothing is defined.
		AlertData original = getAlertDetail(updatedAlert.identifier);
		this.deleteAlertConfiguration(updatedAlert.identifier);
		try
		{
			this.defineAlertConfiguration(updatedAlert);
		}
		catch( DuplicateAlert d )
		{
			n2bbLog.error( d.getMessage(), d );
			// DuplicateAlert is not declared by this method, so it is rethrown as
			// UnspecifiedException.
			throw new UnspecifiedException(
					d.getMessage(),
					d.getMessage());
		}
		catch( BadValue b )
		{
			// A refused definition puts the original back, so the alert is not lost. Its
			// identifier was just deleted, so no DuplicateAlert can arise.
			try { this.defineAlertConfiguration(original); } catch( DuplicateAlert d ) {}
			throw b;
		}
	}

	/**
	 * removes the definition specified by identifier.
	 * 
	 * @param identifier
	 * @exception NotFound 
	 * is raised when no definition exists with the specified identifier.
	 */
	public synchronized void deleteAlertConfiguration(
			String identifier) throws NotFound, UnspecifiedException 
	{
		n2bbLog.debug("enter");
		
		AlertData alert = null;
		// Raises NotFound, including for reserved identifiers, before persistence is touched.
		alert = getAlertDetail(identifier);
		
		try
		{
			AlertsPersist.getInstance().deleteAlert(identifier);
		}
		catch (Exception e)
		{
			n2bbLog.error( e.getMessage(), e );
			throw new UnspecifiedException(
					e.getMessage(),
					e.getMessage());
		}
		
		// Removes the first match only. Identifiers are unique because defineAlertConfiguration
		// rejects duplicates.
		for (int i = 0; i < alerts.size(); i++)
		{
			alert = ((AlertContainer)alerts.get(i)).getAlertData();
			if (alert.identifier.equals(identifier))
			{
				alerts.remove(i);
				break;
			}
		}
	}

	/**
	 * returns a list of SNMP traps known to the system.
	 * 
	 * @return 
	 * @exception NotFound 
	 */
	public SNMPTrap[] getSNMPTraps() throws NotFound 
	{
		n2bbLog.debug("enter");
		
		if ( eventAlerts.size() == 0 )
			throw new NotFound(
				"No SNMP traps in system.",
				"No SNMP traps in system.",
				"");
		
		// The traps are the ones the EVENT alerts wait for: each alert name's type holds its trap
		// OID.
		SNMPTrap[] traps = new SNMPTrap[eventAlerts.size()];
		for ( int i = 0; i < eventAlerts.size(); i++ )
		{
			AlertName an = ((AlertContainer)eventAlerts.get(i)).getAlertData().name;
			traps[i] = new SNMPTrap(an.name, an.type);
		}
		
		return traps;
	}

	// ALERT NAME OPERATIONS

	/**
	 * returns the list of alert Name definitions known to the system.
	 * 
	 * @return 
	 * @exception NotFound 
	 * is raised when no definitions are registered.
	 */
	public synchronized AlertName[] getAlertNames() throws NotFound
	{
		n2bbLog.debug("enter");
		
		// As with alerts, a list holding only reserved names yields an empty array, not NotFound.
		if ( alertNames.size() == 0 )
			throw new NotFound(
					"No alert names in system.",
					"No alert names in system.",
					"");
		
		java.util.Vector alertNamesNoReserve = new java.util.Vector();
		for ( int i = 0; i < alertNames.size(); i++ )
		{
			AlertName an = (AlertName)alertNames.get(i);
			if ( an.name.startsWith(N2BB_RESERVED) == false )
				alertNamesNoReserve.add( an );			
		}
			
		AlertName[] anl = new AlertName[alertNamesNoReserve.size()];
		anl = (AlertName[])alertNamesNoReserve.toArray(anl);
		
		return anl;
	}

	/**
	 * returns the definition for the Alert Name specified by name.
	 * 
	 * @param name
	 * @return 
	 * @exception NotFound 
	 * is raised when no definition with the specified name exists.
	 */
	public synchronized AlertName getAlertName(String name) throws NotFound
	{
		n2bbLog.debug("enter");
		
		AlertName an = null;
		// Unlike getAlertDetail, this does not filter reserved names, so they are found here.
		for (int i=0; i<alertNames.size(); i++)
		{
			an = (AlertName)alertNames.get(i);			
			if ( an.name.equals(name) )
				return an;
		}
		
		throw new NotFound(
			"Alert Name Not Found",
			"Alert Name Not Found",
			name);
	}

	/**
	 * Assigns a definition to the Alert Name specified by name.
	 * 
	 * @param newAlertName
	 * @exception BadValue 
	 * is raised when one of the values in the Alert Name definition is illegal.
	 * @exception DuplicateAlertName 
	 * is raised when the name already exists in the system.
	 */
	public synchronized void defineAlertName(AlertName newAlertName)
		throws BadValue, DuplicateAlertName, UnspecifiedException
	{
		n2bbLog.debug("enter");

		AlertName an = null;
		try
		{
			an = this.getAlertName(newAlertName.name);

			n2bbLog.error("duplicate alert name");
			
			throw new DuplicateAlertName(
					"duplicate alert name", 
					"pick a new name", 
					an );
		}
		catch( NotFound nf )
		{
			/*
			 *  the name is not in use yet... go on
			 */
			;
		}
		
		/*
		 * make sure that the pattern compiles...
		 */
		validatePattern( newAlertName.type );

		try
		{
			AlertsPersist.getInstance().writeAlertName(newAlertName);
		}
		catch (Exception e)
		{
			n2bbLog.error( e.getMessage(), e );
			throw new UnspecifiedException(
					e.getMessage(),
					e.getMessage());
		}
		
		alertNames.add(newAlertName);
	}
	
	/**
	 * assigns a definition to the Alert Name specified by name.
	 * 
	 * @param updatedAlertName
	 * @exception NotFound 
	 * is raised when no definition exists with the specified name.
	 * @exception BadValue 
	 * is raised when one of the values in the Alert Name definition is illegal.
	 */
	public synchronized void updateAlertName(AlertName updatedAlertName)
		throws NotFound, BadValue, UnspecifiedException
	{
		n2bbLog.debug("enter");
		
		// an is the live element in alertNames. Its type is changed last, after persistence and
		// the alerts loop have succeeded.
		AlertName an = this.getAlertName(updatedAlertName.name);
		
		/*
		 * make sure that the regexp compiles...
		 */
		validatePattern( updatedAlertName.type );
		
		try
		{
			//update the name in persistence
			AlertsPersist.getInstance().updateAlertName(updatedAlertName);
		}
		catch (Exception e)
		{
			n2bbLog.error( e.getMessage(), e );
			throw new UnspecifiedException(
					e.getMessage(),
					e.getMessage());
		}

		//replace the alertName type in each alertData
		//object where it has been assigned
		AlertContainer ac = null;
		AlertData ad = null;
		// Alerts keep their own copy of the name's type, taken at definition time, so every alert
		// using this name gets the new type.
		for ( int i = 0; i < alerts.size(); i++ )
		{
			ac = (AlertContainer)alerts.get(i);
			if ( ac.getAlertData().name.name.equals(updatedAlertName.name) )
			{
				ad = ac.getAlertData();
				ad.name.type = updatedAlertName.type;
				ac.setAlertData( ad );
			}
		}
		
		an.type = updatedAlertName.type;
	}

	/**
	 * removes the definition specified by name.
	 * 
	 * @param name
	 * @exception NotFound 
	 * is raised when no definition exists with the specified name.
	 * @exception InUse 
	 * is raised when the Alertname is assigned to an Alert.
	 */
	public synchronized void deleteAlertName(String name)
		throws NotFound, InUse, UnspecifiedException
	{
		n2bbLog.debug("enter");
		
		AlertName an = this.getAlertName(name);
		
		AlertData ad = null;
		// Deletion is refused while any LOG alert uses the name; EVENT alerts are not checked.
		for ( int i = 0; i < alerts.size(); i++ )
		{
			ad = ((AlertContainer)alerts.get(i)).getAlertData();
			if ( ad.name.name.equals(name) )
				throw new InUse(
						"Alert name is assigned to an alert",
						"Alert name is assigned to an alert");
		}
		
		try
		{
			AlertsPersist.getInstance().deleteAlertName(name);
		}
		catch (Exception e)
		{
			n2bbLog.error( e.getMessage(), e );
			throw new UnspecifiedException(
					e.getMessage(),
					e.getMessage());
		}
		
		for ( int i=0; i<alertNames.size(); i++ )
		{
			an = (AlertName)alertNames.get(i);			
			if ( an.name.equals(name) ) 
			{
				alertNames.remove(i);
				
				break;
			}
		}
	}

	// ALERT HISTORY OPERATIONS

	public String[] getAlertHistoryNames() throws NotFound, UnspecifiedException
	{
		n2bbLog.debug("enter");

		String[] ids = null;
		
		try
		{
			ids = 
				com.evtario.AlertsModule.db.AlertHistPersist.getInstance().getAlertNames();
		}
		catch (Exception e)
		{
			n2bbLog.error( e.getMessage(), e );
			throw new UnspecifiedException(
					e.getMessage(),
					e.getMessage());
		}

		// A null or empty result from persistence is reported as NotFound.
		if ( ids == null || ids.length == 0 )
			throw new NotFound(
				"No alert history names in system.",
				"No alert history names in system.",
				"");
		
		return ids;
	}
	
	public String[] getAlertHistoryIdentifiers() throws NotFound, UnspecifiedException
	{
		n2bbLog.debug("enter");

		String[] ids = null;
		
		try
		{
			ids = 
				com.evtario.AlertsModule.db.AlertHistPersist.getInstance().getIdentifiers();
		}
		catch (Exception e)
		{
			n2bbLog.error( e.getMessage(), e );
			throw new UnspecifiedException(
					e.getMessage(),
					e.getMessage());
		}

		if ( ids == null || ids.length == 0 )
			throw new NotFound(
				"No alert history ids in system.",
				"No alert history ids in system.",
				"");
		
		return ids;
	}
	
	public AlertHistory[] getAlertHistory() throws NotFound, UnspecifiedException
	{
		n2bbLog.debug("enter");

		AlertHistory[] alerthistory = null;
		
		try
		{
			alerthistory = 
				com.evtario.AlertsModule.db.AlertHistPersist.getInstance().getAlertHistory();
		}
		catch (Exception e)
		{
			n2bbLog.error( e.getMessage(), e );
			throw new UnspecifiedException(
					e.getMessage(),
					e.getMessage());
		}

		if ( alerthistory == null || alerthistory.length == 0 )
			throw new NotFound(
				"No alert history in system.",
				"No alert history in system.",
				"");
		
		return alerthistory;
	}
	
	public AlertHistory[] getAlertHistoryWithFilter(AlertHistoryFilter ahf) throws NotFound, UnspecifiedException
	{
		n2bbLog.debug("enter");

		java.util.Date start = null;
		// A negative start or end means no bound and is passed on as null; an empty string field
		// means no filter. For example, start = -1 gives no lower bound, while start = 0 means the
		// epoch.
		if ( ahf.start >= 0 )
			start = new java.util.Date(ahf.start);
		java.util.Date end = null;
		if ( ahf.end >= 0 )
			end = new java.util.Date(ahf.end);
		String identifier = null;
		if ( ahf.identifier.equals("") == false )
			identifier = ahf.identifier;
		String name = null;
		if ( ahf.name.equals("") == false )
			name = ahf.name;
		String action = null;
		if ( ahf.action.equals("") == false )
			action = ahf.action;
		
		AlertHistory[] alerthistory = null;
		
		try
		{
			alerthistory = 
				com.evtario.AlertsModule.db.AlertHistPersist.getInstance().getAlertHistory(
						start, end, identifier, name, action);
		}
		catch (Exception e)
		{
			n2bbLog.error( e.getMessage(), e );
			throw new UnspecifiedException(
					e.getMessage(),
					e.getMessage());
		}

		if ( alerthistory == null || alerthistory.length == 0 )
			throw new NotFound(
				"No alert history in system.",
				"No alert history in system.",
				"");
		
		n2bbLog.debug("alert history size... "+alerthistory.length);
		
		return alerthistory;
	}
}
