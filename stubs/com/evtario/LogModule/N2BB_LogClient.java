package com.evtario.LogModule;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Stand-in for the central logging client of the logging module, which cannot be had here. It
 * writes what it is given through log4j, under a logger named by the application. Severities
 * follow syslog: 3 and below are errors, 4 warnings, 5 and 6 information, 7 debug.
 */
public class N2BB_LogClient {
	private static N2BB_LogClient instance = null;

	private Logger log;

	private N2BB_LogClient(String appName) {
		log = Logger.getLogger(appName);
	}

	/**
	 * The first call creates the client; later calls return it and ignore appName.
	 */
	public static synchronized N2BB_LogClient instance(String appName) {
		if (instance == null)
			instance = new N2BB_LogClient(appName);
		return instance;
	}

	/**
	 * Returns the client made by instance(appName), or null before that.
	 */
	public static N2BB_LogClient instance() {
		return instance;
	}

	private static Level level(int severity) {
		if (severity <= 3)
			return Level.ERROR;
		if (severity == 4)
			return Level.WARN;
		if (severity <= 6)
			return Level.INFO;
		return Level.DEBUG;
	}

	public void logMessage(String className, String method, String message, int severity) {
		log.log(level(severity), className + "." + method + " - " + message);
	}

	public void logStackTrace(String className, String method, String message, Exception e,
			int severity) {
		log.log(level(severity), className + "." + method + " - " + message, e);
	}

	public void LogFactoryNameRegistered(String className, String method, String factoryName,
			String objectName, String extra) {
		log.info(className + "." + method + " - factory name registered... " + factoryName +
				" object... " + objectName + " " + extra);
	}

	public void LogServerStartup(String className, String method, String serverName) {
		log.info(className + "." + method + " - server started... " + serverName);
	}
}
