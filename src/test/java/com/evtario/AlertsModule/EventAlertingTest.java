/*
 * Sends lines to the events port and checks that the seeded EVENT alert evt1 fires only on lines
 * that begin with its OID and a space. It also checks that getSNMPTraps reports the EVENT alerts'
 * names and OIDs.
 */
package com.evtario.AlertsModule;

import static org.junit.Assert.*;

import org.junit.Test;

public class EventAlertingTest {

	@Test
	public void eventAlertFiresOnLinesStartingWithItsTrapOid() throws Exception {
		// Starts the service so that the seeded evt1 alert and the events listener exist before
		// anything is sent.
		Service.alert();
		// The OID must be followed by a space: a longer OID is another trap.
		Service.send(Service.eventsPort, Service.EVENT_OID + "1 link down on eth1");
		Service.send(Service.eventsPort, "x " + Service.EVENT_OID + " link down on eth2");
		// Gives the two non-matching lines time to be processed before checking that neither was
		// recorded.
		Thread.sleep(1000);
		assertEquals(0, Service.history("evt1", 0).length);

		Service.send(Service.eventsPort, Service.EVENT_OID + " link down on eth0");
		AlertHistory[] h = Service.history("evt1", 1);
		assertEquals(1, h.length);
		assertEquals("linkDown", h[0].name.name);
		assertEquals(Service.EVENT_OID, h[0].name.type);
		assertEquals(Service.EVENT_OID + " link down on eth0", h[0].detail);
	}

	@Test
	public void snmpTrapsAreTheTrapsOfTheEventAlerts() throws Exception {
		SNMPTrap[] traps = Service.alert().getSNMPTraps();
		// evt1 is the only EVENT alert; LOG alerts defined by other tests do not appear here.
		assertEquals(1, traps.length);
		assertEquals("linkDown", traps[0].name);
		assertEquals(Service.EVENT_OID, traps[0].value);
	}
}
