/*
 * Checks start-up behaviour. The three UDP listener ports are held once the service runs, too few
 * arguments print usage, and SettingsClient reads the settings file while masking passwords in
 * what it logs.
 */
package com.evtario.AlertsModule;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.BindException;
import java.net.DatagramSocket;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

import com.evtario.AlertsModule.util.SettingsClient;

public class StartTest {

	@Test
	public void allThreeUdpPortsAreTakenAfterStart() throws Exception {
		Service.alert();
		for (int port : new int[] {Service.logPort, Service.eventsPort, Service.smpPort}) {
			// Binding succeeds only if the server left the port free, so a BindException shows it
			// is taken. The trap port is not checked because the tests listen there, not the
			// server.
			try (DatagramSocket s = new DatagramSocket(port)) {
				fail("port " + port + " is free");
			} catch (BindException expected) {
			}
		}
	}

	@Test
	public void fewerThanFourArgumentsPrintUsage() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Standard output goes to a buffer to catch the usage text, and is restored in finally
		// even if main throws.
		System.setOut(new PrintStream(buf));
		try {
			AlertServer.main(new String[] {"1", "2", "3"});
		} finally {
			System.setOut(out);
		}
		assertTrue(buf.toString().startsWith("Usage:"));
	}

	@Test
	public void settingsAreReadButPasswordsNotLogged() throws Exception {
		Service.alert();
		StringBuilder logged = new StringBuilder();
		AppenderSkeleton capture = new AppenderSkeleton() {
			protected void append(LoggingEvent event) {
				logged.append(event.getRenderedMessage()).append('\n');
			}
			public void close() {
			}
			public boolean requiresLayout() {
				return false;
			}
		};
		// The appender is attached to SettingsClient's logger only for the one constructor call
		// and is removed in finally.
		Logger log = Logger.getLogger(SettingsClient.class);
		log.addAppender(capture);
		try {
			new SettingsClient(null);
		} finally {
			log.removeAppender(capture);
		}
		// The report password is read from the settings Service wrote, yet the logged line must
		// show four asterisks in its place and never the value.
		assertEquals("CHANGE_ME", SettingsClient.dbPwdRpt);
		assertTrue(logged.toString(), logged.indexOf("n2bb.bms.password' with value '****'") > 0);
		assertFalse(logged.toString(), logged.toString().contains("CHANGE_ME"));
	}
}
