/*
 * Shared fixture for every test class. The first call to alert() writes a settings file, seeds the
 * database, launches a JacORB name server process and runs AlertServer.main in a daemon thread,
 * then resolves Alerts through the naming service. The static ports and dbURL it fills are what
 * tests send to, listen on and query, so they hold real values only after alert() has run once.
 */
package com.evtario.AlertsModule;

import java.io.File;
import java.io.FileWriter;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * Starts the naming service and AlertServer.main once per test JVM, on free loopback ports, with a
 * settings file and a fresh database of the tests' own, and hands out a client stub.
 */
public class Service {
	/**
	 * The trap OID of the seeded EVENT alert; event lines must begin with it followed by a space.
	 */
	public static final String EVENT_OID = ".1.3.6.1.6.3.1.1.5.3";

	/**
	 * Filled by start(); they stay 0 until alert() has been called.
	 */
	public static int logPort, eventsPort, smpPort, trapPort;
	public static String dbURL;

	private static Alert alert;

	/**
	 * Synchronized so that concurrent first callers start the server only once; every later call
	 * returns the same stub.
	 */
	public static synchronized Alert alert() throws Exception {
		if (alert == null)
			start();
		return alert;
	}

	/**
	 * Binding port 0 on loopback lets the OS pick a free port; the socket is closed again so the
	 * server can bind it.
	 */
	private static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			return s.getLocalPort();
		}
	}

	private static void start() throws Exception {
		File dir = new File("target/test-run-" + System.currentTimeMillis()).getAbsoluteFile();
		dir.mkdirs();
		logPort = freePort();
		eventsPort = freePort();
		smpPort = freePort();
		trapPort = freePort();
		int nsPort = freePort();
		int oaPort = freePort();
		// H2 in Oracle mode. AUTO_SERVER lets the server and the tests' own connections open the
		// same file at once, and INIT runs the schema script from the classpath when a connection
		// opens.
		dbURL = "jdbc:h2:" + dir + "/alerts;MODE=Oracle;AUTO_SERVER=TRUE;"
				+ "INIT=RUNSCRIPT FROM 'classpath:/alerts-schema.sql'";
		File settings = new File(dir, "settings.properties");
		try (FileWriter w = new FileWriter(settings)) {
			// Colons and equals signs are backslash-escaped so Properties.load reads the URL back
			// unchanged.
			String url = dbURL.replace(":", "\\:").replace("=", "\\=");
			w.write("alerts.n2bb.bms.Oracle.ConnectionURL=" + url + "\n"
					+ "alerts.n2bb.bms.Oracle.driver=org.h2.Driver\n"
					+ "alerts.n2bb.bms.Oracle.PassWord=CHANGE_ME\n"
					+ "bmsrpt.n2bb.bms.password=CHANGE_ME\n"
					+ "bmsrpt.n2bb.bms.url=" + url + "\n"
					+ "bmsrpt.n2bb.bms.drivers=org.h2.Driver\n"
					+ "alerts.centralLoggerListenPort=" + logPort + "\n"
					+ "alerts.eventsListenPort=" + eventsPort + "\n"
					+ "alerts.smpListenPort=" + smpPort + "\n"
					+ "alerts.emailFromAddr=alerts@localhost\n"
					+ "alerts.snmpExecutable=/usr/bin/snmptrap\n"
					+ "alerts.snmpTrapDestination=127.0.0.1:" + trapPort + "\n");
		}
		// The settings reader finds the file through this property, so it must be set before the
		// server starts.
		System.setProperty("settings.file", settings.getPath());

		// EVENT alerts come only from the database; no operation writes them.
		update("insert into alert_names values ('linkDown', '" + EVENT_OID + "')");
		update("insert into alerts values ('evt1', 'linkDown', 1, 10, 1, 1, 'EVENT')");

		// The name server runs as a separate JVM on the test classpath, listening on nsPort; the
		// shutdown hook kills it when the test JVM exits.
		Process ns = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
				"-DOAIAddr=127.0.0.1", "-DOAPort=" + nsPort, "org.jacorb.naming.NameServer")
				.directory(dir).inheritIO().start();
		Runtime.getRuntime().addShutdownHook(new Thread(ns::destroy));
		String corbaloc = "corbaloc::localhost:" + nsPort + "/NameService";

		// A daemon thread does not keep the test JVM alive. Failures are only printed, and then
		// show up as the resolve loop below running out its deadline.
		Thread server = new Thread(() -> {
			try {
				AlertServer.main(new String[] {"65536", corbaloc, "127.0.0.1",
						String.valueOf(oaPort)});
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		server.setDaemon(true);

		ORB orb = ORB.init(new String[0], new java.util.Properties());
		long deadline = System.currentTimeMillis() + 60000;
		boolean started = false;
		// Polls every 300 ms for up to 60 seconds. It first waits until the name server answers,
		// then starts the server thread once, then waits until Alerts is bound. Past the deadline
		// the last exception is rethrown.
		while (true) {
			try {
				NamingContextExt nc = NamingContextExtHelper.narrow(
						orb.string_to_object(corbaloc));
				if (!started) {
					server.start();
					started = true;
				}
				alert = AlertHelper.narrow(nc.resolve_str("Alerts"));
				return;
			} catch (Exception e) {
				if (System.currentTimeMillis() > deadline)
					throw e;
				Thread.sleep(300);
			}
		}
	}

	/**
	 * Opens a fresh connection for each call, so under JDBC's default auto-commit the statement is
	 * committed before the test goes on.
	 */
	public static void update(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection(dbURL, "bms", "CHANGE_ME");
				Statement s = c.createStatement()) {
			s.executeUpdate(sql);
		}
	}

	/** The rows of a query, each as its columns joined by "|". */
	public static List<String> rows(String sql) throws Exception {
		List<String> rows = new ArrayList<>();
		try (Connection c = DriverManager.getConnection(dbURL, "bms", "CHANGE_ME");
				Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			while (rs.next()) {
				// Columns are read as strings, so numbers appear as digits and a null column after
				// the first appears as the text null.
				StringBuilder row = new StringBuilder(rs.getString(1));
				for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++)
					row.append('|').append(rs.getString(i));
				rows.add(row.toString());
			}
		}
		return rows;
	}

	public static void send(int port, String line) throws Exception {
		// One datagram per line, encoded in the platform's default charset; nothing waits for the
		// server to consume it.
		byte[] b = line.getBytes();
		try (DatagramSocket s = new DatagramSocket()) {
			s.send(new DatagramPacket(b, b.length, InetAddress.getLoopbackAddress(), port));
		}
	}

	/** Defines an alert name and a LOG alert that uses it. */
	public static void define(String id, String pattern, int threshCount, int threshSecs,
			int freqCount, int freqSecs, Action... actions) throws Exception {
		// The name is id + "-name", and the AlertData refers to it with an empty type.
		alert().defineAlertName(new AlertName(id + "-name", pattern));
		alert().defineAlertConfiguration(new AlertData(id, new AlertName(id + "-name", ""),
				new Hertz(threshCount, threshSecs), new Hertz(freqCount, freqSecs), actions));
	}

	/** The history of one identifier, waiting up to 10 seconds for at least n records (0: no wait). */
	public static AlertHistory[] history(String id, int n) throws Exception {
		// -1 for both times and empty name and action leave those filters open, so only the
		// identifier narrows the history.
		AlertHistoryFilter f = new AlertHistoryFilter(-1, -1, id, "", "");
		long deadline = System.currentTimeMillis() + 10000;
		while (true) {
			AlertHistory[] h;
			try {
				h = alert().getAlertHistoryWithFilter(f);
			} catch (NotFound e) {
				h = new AlertHistory[0];
			}
			// With n of 0 the first query returns at once. Otherwise it polls every 200 ms until n
			// records exist or 10 seconds pass, then returns whatever it found, so callers assert
			// the length themselves.
			if (h.length >= n || System.currentTimeMillis() > deadline)
				return h;
			Thread.sleep(200);
		}
	}
}
