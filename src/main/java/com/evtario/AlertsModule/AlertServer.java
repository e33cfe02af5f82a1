/*
 * Starts the alerts service. main checks its four arguments and init builds an ORB aimed at the
 * naming service and a fixed object-adapter host and port. init then reads settings through
 * SettingsClient, opens both persistence singletons and loads the Alerts_impl singleton. Next it
 * starts the logger, events and runtime-named UDP consumers, creates the action managers and
 * registers the servant in the naming service. run then blocks in the ORB loop. The steps must
 * stay in this order, because each one reads state that an earlier one set up.
 */
package com.evtario.AlertsModule;

import com.evtario.AlertsModule.actions.AlertHistActionManager;
import com.evtario.AlertsModule.actions.EmailActionManager;
import com.evtario.AlertsModule.actions.SNMPActionManager;
import com.evtario.AlertsModule.consumers.EventsUDPConsumer;
import com.evtario.AlertsModule.consumers.LogUDPConsumer;
import com.evtario.AlertsModule.consumers.UDPConsumerBase;
import com.evtario.AlertsModule.db.AlertHistPersist;
import com.evtario.AlertsModule.db.AlertsPersist;
import com.evtario.AlertsModule.util.SettingsClient;
import com.evtario.LogModule.N2BB_LogClient;

import java.lang.reflect.Constructor;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

public class AlertServer {
	private Logger n2bbLog = Logger.getLogger(AlertServer.class);
	
	private ORB m_orb = null;
	private SettingsClient m_SClient = null;
	private LogUDPConsumer m_LogConsumer = null;
	private EventsUDPConsumer m_EventsConsumer = null;
	/**
	 * Stays null when the class named in settings cannot be loaded, because that failure is only
	 * logged.
	 */
	private UDPConsumerBase m_SmpUDPConsumer = null;
	
	/**
	 * Set once in init and shared as static fields; they are null until init reaches them.
	 */
	public static SNMPActionManager sNMPActionManager;
	public static EmailActionManager emailActionManager;
	public static AlertHistActionManager alertHistActionManager;
	
	private void init(int rcvBufferSize, String nameServiceCorbaloc,
			String alertHost, String alertPort) throws Exception 
	{
		
		n2bbLog.info("name service corbaloc... " + nameServiceCorbaloc);
		n2bbLog.info("OAHost... " + alertHost);
		n2bbLog.info("OAPort... " + alertPort);

		// Created with its component name first, because later steps and the catch block call the
		// no-argument instance().
		N2BB_LogClient.instance("ALERTS");

		try
		{
			/*
			 * Set other properties here...
			 */
			Properties props = new Properties();
			// initCORBA's resolve_initial_references("NameService") depends on this entry; the
			// other two properties fix where the object adapter listens.
			props.setProperty("ORBInitRef.NameService", nameServiceCorbaloc);
			props.setProperty("OAIAddr",alertHost);
			props.setProperty("OAPort",alertPort);
			
			m_orb = ORB.init(new String[0], props);

			// SettingsClient is built before any of its static fields are read below, and the
			// persistence singletons are opened before Alerts_impl, whose constructor loads its
			// lists through AlertsPersist.getInstance().
			m_SClient = new SettingsClient( m_orb );
			
			//initialize the Alert persistence object
			AlertsPersist.getInstance(
					SettingsClient.dbDriver,
					SettingsClient.dbURL,
					SettingsClient.dbUser,
					SettingsClient.dbPwd);
			
			//initialize the AlertHist persistence object
			AlertHistPersist.getInstance(
					SettingsClient.dbDriverRpt,
					SettingsClient.dbURLRpt,
					SettingsClient.dbUserRpt,
					SettingsClient.dbPwdRpt,
					SettingsClient.alertHistMaxThreads);
			
			//initialize the alerts CORBA object
			//  - alerts are checked via the logging mechanism
			Alerts_impl.getInstance();
		
			n2bbLog.info("starting central logger UDP consumer");
			// Each consumer gets its port and thread count from settings and the shared receive
			// buffer size parsed from args[0].
			m_LogConsumer = new LogUDPConsumer(
					SettingsClient.centralLoggerListenPort,
					rcvBufferSize,
					SettingsClient.centralLoggerConsumerThreads);
			 
			n2bbLog.info("starting events UDP consumer");
			m_EventsConsumer = new EventsUDPConsumer(
					SettingsClient.eventsListenPort,
					rcvBufferSize,
					SettingsClient.eventsConsumerThreads);
			
			//create/start consumer thread - implementation class is named by smpArg4
			n2bbLog.info("starting SMP UDP consumer");
			// Any failure here (missing class, no matching constructor, or a failed cast to
			// UDPConsumerBase) is logged and swallowed, so startup continues without this
			// consumer.
			try
			{
				Class consumerClass = Class.forName(
						SettingsClient.smpArg4);
				Class args[] = {
						SettingsClient.class,
						Integer.class
						};
				Constructor ctor = consumerClass.getConstructor(args);
				// The size is boxed because getConstructor matches exact parameter types: the
				// class needs a (SettingsClient, Integer) constructor, and an int one would not be
				// found.
				Object[] ctorArgs = { m_SClient, new Integer(rcvBufferSize) };
				m_SmpUDPConsumer = (UDPConsumerBase)ctor.newInstance( ctorArgs );
			}	
			catch( Exception e )
			{
				n2bbLog.error( "Error loading SMP UDP consumer", e );
			}
				
			// Initialize action managers
			sNMPActionManager = new SNMPActionManager("SNMPActionManager",
					SettingsClient.snmpMaxThreads);
			
			emailActionManager = new EmailActionManager("EmailActionManager",
					SettingsClient.emailMaxThreads);
			
			alertHistActionManager = new AlertHistActionManager("AlertHistActionManager",
					SettingsClient.alertHistMaxThreads);
			
			// CORBA registration runs last, so the Alerts name is bound only after every earlier
			// step has succeeded.
			initCORBA();

			n2bbLog.info("alerts is initialized");		
			N2BB_LogClient.instance().logMessage( 
				"AlertServer", 
				"init", 
				"alerts is initialized", 
				6);
			
		} catch ( Exception e ) {
			// Any failure is logged locally and through the log client, then rethrown, so main
			// exits without reaching run.
			n2bbLog.error( e.getMessage(), e );
			N2BB_LogClient.instance().logStackTrace(
				"AlertServer", 
				"init", 
				"initialization exception",
				e, 
				3);
			throw e;	
		}
	}

	private void initCORBA() throws Exception
	{
		n2bbLog.debug("enter");

		POA rootPOA = POAHelper.narrow(
				m_orb.resolve_initial_references("RootPOA") );

		// USER_ID lets the servant be activated under the fixed id "Alerts", and PERSISTENT keeps
		// its references valid across restarts on the same host and port.
		Policy[] policies = new Policy[2];
		policies[0] = rootPOA.create_id_assignment_policy(
				IdAssignmentPolicyValue.USER_ID);
		policies[1] = rootPOA.create_lifespan_policy(
				LifespanPolicyValue.PERSISTENT);
		
		POA alertsPOA = rootPOA.create_POA(
				"Alerts", rootPOA.the_POAManager(), policies );
		// create_POA copies the policies, so the policy objects can be destroyed right after it.
		for( int i=0; i < policies.length; i++ )
			policies[i].destroy();

		// The child POA shares the root POA manager, so activating it lets the Alerts POA dispatch
		// requests too.
		rootPOA.the_POAManager().activate();
		alertsPOA.activate_object_with_id(
				"Alerts".getBytes(), Alerts_impl.getInstance() );

		Alert alert = AlertHelper.narrow(
				alertsPOA.servant_to_reference(Alerts_impl.getInstance()) );

		NameComponent nc[] = new NameComponent[1];
		nc[0] = new NameComponent( "Alerts", "" );
		
		org.omg.CORBA.Object nsObj = 
			m_orb.resolve_initial_references( "NameService" );
		n2bbLog.debug("resolved object = " + nsObj.toString());

		NamingContext ns = NamingContextHelper.narrow( nsObj );
		// rebind replaces an existing "Alerts" binding instead of failing, so a restarted server
		// re-registers cleanly.
		ns.rebind( nc, alert );

		N2BB_LogClient.instance().LogFactoryNameRegistered( 
				"AlertServer",
				"initCORBA", 
				"Alerts", 
				"Alerts", 
				""
			);

		N2BB_LogClient.instance().LogServerStartup(
				"AlertServer",
				"initCORBA","Alerts");
	}

	private void run()
	{
		n2bbLog.debug("enter");
		
		// Blocks the calling thread, serving requests until the ORB shuts down.
		m_orb.run();
	}

	private static void usage()
	{
		System.out.println(
			"Usage:  Alerts rcvBufferSize nameServiceCorbaloc OAHost OAPort"
			 );
	}
	
	public static void main(String args[] ) throws Exception{
		
		// Extra arguments are ignored; a non-numeric first argument makes parseInt throw out of
		// main.
		if( args.length < 4 )
		{
			usage();
			return;
		}
		
		AlertServer as = new AlertServer();

		as.init( Integer.parseInt(args[0]), args[1], args[2], args[3] );
		as.run();
	}
}
