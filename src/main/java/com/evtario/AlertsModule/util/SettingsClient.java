/*
 * Loads the alerts module's settings from a settings service through an SClient over CORBA and
 * publishes them in public static fields. The constructor creates the client, records the local
 * host address as snmpAgent and then fills every other field, so those fields hold null or zero
 * until one SettingsClient has been built. Each lookup falls back to the given default when the
 * setting is not found or the call fails, logging a warning, so a missing setting does not stop
 * construction.
 */
package com.evtario.AlertsModule.util;

import com.evtario.SSModule.SClient;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.log4j.Logger;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotFound;

public class SettingsClient {
	private static Logger log =
			Logger.getLogger(SettingsClient.class);

	/**
	 * Client for the settings service, built in the constructor and used by every lookup.
	 */
	private SClient m_client;

	/**
	 * Static so other classes read them without a reference; each new SettingsClient overwrites
	 * them all.
	 */
	public static String dbUser = null;
	public static String dbPwd = null;
	public static String dbURL = null;
	public static String dbDriver = null;
	public static String dbUserRpt = null;
	public static String dbPwdRpt = null;
	public static String dbURLRpt = null;
	public static String dbDriverRpt = null;
	public static int centralLoggerConsumerThreads;
	public static int centralLoggerListenPort;
	public static int eventsConsumerThreads;
	public static int eventsListenPort;
	public static int smpListenPort;
	public static int smpConsumerThreads;
	public static int smpReaperThreadInterval;
	public static int smpCacheExpireTimeout;
	public static String smpArg1 = null;
	public static String smpArg2 = null;
	public static String smpArg3 = null;
	public static String smpArg4 = null;
	public static int emailMaxThreads;
	public static int snmpMaxThreads;
	public static int alertHistMaxThreads;
	public static String emailHost = null;
	public static String emailFromAddr = null;
	public static String snmpExec = null;
	public static String snmpAgent = null;
	public static String snmpTrapDestination = null;
	public static String snmpEnterpriseOID = null;
	public static String snmpTrapMessageOID = null;
	public static String snmpTrapSendCommunity = null;



	public SettingsClient(ORB orb)
	throws NotFound, InvalidName, UnknownHostException  {
		// The client must exist before getSettings runs, since every lookup goes through it.
		m_client = new SClient("", "alerts", orb);
		// Address of this host, used as snmpAgent and not read from settings; can throw
		// UnknownHostException.
		snmpAgent = InetAddress.getLocalHost().getHostAddress();		
		getSettings();
	}

	private void getSettings() {
		log.debug("enter");

		// Each setting has a hard-coded fallback used when the lookup fails; numeric settings go
		// through getLong, which returns an int.
		dbUser = getString("n2bb.bms.Oracle.UserName","bms");
		dbPwd = getString("n2bb.bms.Oracle.PassWord","CHANGE_ME");
		dbURL = getString("n2bb.bms.Oracle.ConnectionURL","jdbc:oracle:thin:@bmsdb:1521:BMS");
		dbDriver = getString("n2bb.bms.Oracle.driver","oracle.jdbc.driver.OracleDriver");
		// Report database settings use the instance/application form of getString, with
		// application "bmsrpt".
		dbUserRpt = getString("","bmsrpt","n2bb.bms.user","bms");
		dbPwdRpt = getString("","bmsrpt","n2bb.bms.password","CHANGE_ME");
		dbURLRpt = getString("","bmsrpt","n2bb.bms.url","jdbc:oracle:thin:@bmsrptdb:1521:BMSRPT");
		dbDriverRpt = getString("","bmsrpt","n2bb.bms.drivers","oracle.jdbc.driver.OracleDriver");
		centralLoggerConsumerThreads = getLong("centralLoggerConsumerThreads", 5);
		centralLoggerListenPort = getLong("centralLoggerListenPort", 4489);
		eventsConsumerThreads = getLong("eventsConsumerThreads", 1);
		eventsListenPort = getLong("eventsListenPort", 4490);
		smpListenPort = getLong("smpListenPort", 4491);
		smpConsumerThreads = getLong("smpConsumerThreads", 1);
		smpReaperThreadInterval = getLong("smpReaperThreadInterval", 1);
		smpCacheExpireTimeout = getLong("smpCacheExpireTimeout", 1);
		smpArg1 = getString("smpArg1", "java.lang.String");
		smpArg2 = getString("smpArg2", "java.sql.Connection");
		smpArg3 = getString("smpArg3", "java.lang.Integer");
		smpArg4 = getString("smpArg4", "com.evtario.smp.FaultEvent");
		emailMaxThreads = getLong("emailMaxThreads", 10);
		emailHost = getString("emailHost", "127.0.0.1");
		emailFromAddr = getString("emailFromAddr", "Example Alert");
		snmpMaxThreads = getLong("snmpMaxThreads", 10);
		snmpExec = getString("snmpExecutable", "/usr/local/bin/snmptrap");
		snmpTrapDestination = getString("snmpTrapDestination", "127.0.0.1");
		snmpEnterpriseOID = getString("snmpOID", ".1.3.6.1.4.1.11021.3.0");
		snmpTrapMessageOID = getString("snmpTrapMessageOID", ".1.3.6.1.4.1.11021.3.43.1.0");
		snmpTrapSendCommunity = getString("snmpTrapSendCommunity", "public");
		alertHistMaxThreads = getLong("alertHistMaxThreads", 10);

	}

	/**
	 * The value as the log shows it: passwords are not written to the log.
	 */
	private static String shown(String setting, String value) {
		// Matching is case-insensitive on the end of the name: "n2bb.bms.Oracle.PassWord" and
		// "n2bb.bms.password" both log as ****, while "n2bb.bms.user" logs its value.
		return setting.toLowerCase().endsWith("password") ? "****" : value;
	}

	//
	// *** Simple Settings ***
	//

	public String getString(String setting, String defaultValue) {
		// Asks the service for the setting; a NotFound from the service or any other exception
		// returns defaultValue, the latter also logging the stack trace.
		log.debug("enter");
		try {
			String value = m_client.getString(setting);
			log.info("retrieved setting '" + setting + "' with value '" + shown(setting, value) + "'");
			return value;
		} catch (com.evtario.SSModule.NotFound e) {
			log.warn("unable to get setting '" + setting + "' " +
					"returning default value... '" + defaultValue + "'");
		} catch (Exception e) {
			log.warn("unable to get setting '" + setting + "' - " +
					"message... " + e.getMessage(), e);
			log.warn("returning default for '" +setting+ "'... '" +
					defaultValue+ "'");
		}
		return defaultValue;
	}

	public int getLong(String setting, int defaultValue) {
		// Same fallback rule as the two-argument getString, for integer settings; the client's
		// getLong result is returned as an int.
		log.debug("enter");
		try {
			int value = m_client.getLong(setting);
			log.info("retrieved setting '" + setting + "' with value '" + value + "'");
			return value;
		} catch (com.evtario.SSModule.NotFound e) {
			log.warn("unable to get setting '" + setting + "' " +
					"returning default value... '" + defaultValue + "'");
		} catch (Exception e) {
			log.warn("unable to get setting '" + setting + "' - " +
					"message... " + e.getMessage(), e);
			log.warn("returning default for '" +setting+ "'... '" +
					defaultValue+ "'");
		}
		return defaultValue;
	}

	//
	// *** Instance/Application String Settings
	//

	public String getString(String instance, String application, String setting,
			String defaultValue) {
		// Three-part lookup passing instance and application through to the client; fallback and
		// password masking work as in the two-argument form.
		log.debug("enter");
		try {
			String value = m_client.getString(instance, application, setting);
			log.info("retrieved setting '" + setting + "' with value '" + shown(setting, value) +
					"' (instance - '"+instance+"' application - '" + application + "'");
			return value;
		} catch (com.evtario.SSModule.NotFound e) {
			log.warn("unable to get setting '" + setting + "' with instance '" +
					instance+"' and application '"+application+"' " +
					"returning default value... '" + defaultValue + "'");
		} catch (Exception e) {
			log.warn("unable to get setting '" + setting + "' with instance '"+
					instance+"' and application '"+application+"' - " +
					"message... " + e.getMessage(), e);
			log.warn("returning default for '" +setting+ "'... '" +
					defaultValue+ "'");
		}
		return defaultValue;
	}

}
