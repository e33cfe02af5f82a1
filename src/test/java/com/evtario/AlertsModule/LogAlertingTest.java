/*
 * Sends log lines to the log port and checks when LOG alerts fire. The define arguments after the
 * pattern are threshold count, threshold seconds, frequency count and frequency seconds. Each test
 * uses its own alert and pattern so that records in the shared history do not mix.
 */
package com.evtario.AlertsModule;

import static org.junit.Assert.*;

import org.junit.Test;

public class LogAlertingTest {

	private static final Action SNMP = new Action(ActionType.a_snmp, "9");

	@Test
	public void thresholdCountMatchesWithinItsSecondsGiveOneRecord() throws Exception {
		// Three matches within 10 seconds reach the threshold of 3 once, giving one record.
		Service.define("log1", "ERROR .* disk full", 3, 10, 1, 1);
		for (int i = 0; i < 3; i++)
			Service.send(Service.logPort, "ERROR host" + i + " disk full");
		AlertHistory[] h = Service.history("log1", 1);
		assertEquals(1, h.length);
		assertEquals("log1-name", h[0].name.name);
		assertTrue(h[0].detail.endsWith("disk full"));
		// Waits to make sure no further record follows the first.
		Thread.sleep(1000);
		assertEquals(1, Service.history("log1", 0).length);
	}

	@Test
	public void matchesFartherApartThanThresholdSecondsDoNotFire() throws Exception {
		// Two matches are needed within 1 second, and the 1.5 second gap between them never meets
		// that.
		Service.define("log2", "ERROR fan stopped", 2, 1, 1, 1);
		Service.send(Service.logPort, "ERROR fan stopped");
		Thread.sleep(1500);
		Service.send(Service.logPort, "ERROR fan stopped");
		Thread.sleep(1000);
		assertEquals(0, Service.history("log2", 0).length);
	}

	@Test
	public void nonMatchingAndDebugLinesGiveNone() throws Exception {
		Service.define("log3", ".*power lost.*", 1, 10, 1, 1);
		Service.send(Service.logPort, "INFO power restored");
		Service.send(Service.logPort, "DEBUG power lost");
		// None of the three lines is recorded: the first does not match, the second is DEBUG and
		// the third spans two lines.
		Service.send(Service.logPort, "INFO power lost\nsecond line");
		Thread.sleep(1000);
		assertEquals(0, Service.history("log3", 0).length);
	}

	@Test
	public void frequencyLimitsTheActionsButEveryFiringIsRecorded() throws Exception {
		// A frequency of 1 per 3600 seconds lets only the first of the two firings run its action.
		Service.define("log4", "ERROR link flap", 1, 10, 1, 3600, SNMP);
		// A frequency of exactly one second does not limit the actions.
		Service.define("log5", "ERROR link flop", 1, 10, 1, 1, SNMP);
		for (int i = 0; i < 2; i++) {
			Service.send(Service.logPort, "ERROR link flap");
			Service.send(Service.logPort, "ERROR link flop");
			Thread.sleep(300);
		}
		AlertHistory[] limited = Service.history("log4", 2);
		assertEquals(2, limited.length);
		// Summing over both records checks for one action in total, whatever order the history
		// returns them in.
		assertEquals(1, limited[0].action.length + limited[1].action.length);
		AlertHistory[] unlimited = Service.history("log5", 2);
		assertEquals(2, unlimited.length);
		assertEquals(2, unlimited[0].action.length + unlimited[1].action.length);
	}
}
