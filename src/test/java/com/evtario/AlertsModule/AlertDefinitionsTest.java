/*
 * Drives the alert configuration operations through the client stub from Service and checks both
 * the returned objects and the rows stored in the alerts and alert_actions tables. Each test uses
 * its own identifier prefix because all tests share one running server and database.
 */
package com.evtario.AlertsModule;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class AlertDefinitionsTest {

	/**
	 * Builds a LOG alert with a threshold of threshCount matches in 10 seconds, a frequency of 1
	 * per 60 seconds and one email action; the name is given by name only, with an empty type.
	 */
	private static AlertData data(String id, String name, int threshCount) {
		return new AlertData(id, new AlertName(name, ""), new Hertz(threshCount, 10),
				new Hertz(1, 60), new Action[] {new Action(ActionType.a_email, "ops@localhost")});
	}

	@Test
	public void defineListDetailUpdateDelete() throws Exception {
		Alert alert = Service.alert();
		alert.defineAlertName(new AlertName("defs1-name", "link .*"));
		// The alert name has to exist before a configuration refers to it; otherwise the
		// definition is refused, as badValues shows.
		alert.defineAlertConfiguration(data("defs1", "defs1-name", 2));

		assertTrue(Arrays.stream(alert.listAlerts()).anyMatch(a -> a.identifier.equals("defs1")));
		AlertData ad = alert.getAlertDetail("defs1");
		// The type comes from the stored alert name, not from the empty type the helper passes.
		assertEquals("link .*", ad.name.type);
		assertEquals(2, ad.threshold.count);
		assertEquals("ops@localhost", ad.action[0].detail);
		// An alerts row reads identifier|name|threshold count|threshold seconds|frequency
		// count|frequency seconds|kind, and an alert_actions row reads identifier|action
		// type|detail, with 0 stored for a_email here and 1 for a_snmp below.
		assertEquals(Arrays.asList("defs1|defs1-name|2|10|1|60|LOG"),
				Service.rows("select * from alerts where identifier = 'defs1'"));
		assertEquals(Arrays.asList("defs1|0|ops@localhost"),
				Service.rows("select * from alert_actions where identifier = 'defs1'"));

		AlertData updated = data("defs1", "defs1-name", 5);
		updated.action = new Action[] {new Action(ActionType.a_snmp, "7")};
		// The update replaces the whole action set, so afterwards only the a_snmp row is left.
		alert.updateAlertConfiguration(updated);
		assertEquals(5, alert.getAlertDetail("defs1").threshold.count);
		assertEquals(ActionType.a_snmp, alert.getAlertDetail("defs1").action[0].type);
		assertEquals(Arrays.asList("defs1|defs1-name|5|10|1|60|LOG"),
				Service.rows("select * from alerts where identifier = 'defs1'"));
		assertEquals(Arrays.asList("defs1|1|7"),
				Service.rows("select * from alert_actions where identifier = 'defs1'"));

		// A refused update leaves the alert as it was.
		assertThrows(BadValue.class,
				() -> alert.updateAlertConfiguration(data("defs1", "defs1-name", 0)));
		assertEquals(5, alert.getAlertDetail("defs1").threshold.count);
		assertEquals(Arrays.asList("defs1|defs1-name|5|10|1|60|LOG"),
				Service.rows("select * from alerts where identifier = 'defs1'"));

		// Deleting removes the alert's action rows along with its alerts row.
		alert.deleteAlertConfiguration("defs1");
		assertThrows(NotFound.class, () -> alert.getAlertDetail("defs1"));
		assertTrue(Service.rows("select * from alerts where identifier = 'defs1'").isEmpty());
		assertTrue(Service.rows("select * from alert_actions where identifier = 'defs1'")
				.isEmpty());
	}

	@Test
	public void badValues() throws Exception {
		Alert alert = Service.alert();
		alert.defineAlertName(new AlertName("defs2-name", "x"));
		// Three refusals: an identifier with the reserved N2_RSVD_ prefix, a name that was never
		// defined, and a threshold count of 0. The like pattern then covers both identifiers to
		// show that none of them was stored.
		for (AlertData bad : new AlertData[] {data("N2_RSVD_defs2", "defs2-name", 1),
				data("defs2", "defs2-none", 1), data("defs2", "defs2-name", 0)}) {
			assertThrows(bad.identifier + " " + bad.name.name, BadValue.class,
					() -> alert.defineAlertConfiguration(bad));
		}
		assertTrue(Service.rows("select * from alerts where identifier like '%defs2'").isEmpty());
	}

	@Test
	public void duplicateAndNotFound() throws Exception {
		Alert alert = Service.alert();
		alert.defineAlertName(new AlertName("defs3-name", "x"));
		alert.defineAlertConfiguration(data("defs3", "defs3-name", 1));
		DuplicateAlert duplicate = assertThrows(DuplicateAlert.class,
				() -> alert.defineAlertConfiguration(data("defs3", "defs3-name", 4)));
		// The exception carries the stored alert, with count 1, not the rejected one with count 4.
		assertEquals(1, duplicate.originalAlert.threshold.count);
		assertThrows(NotFound.class, () -> alert.getAlertDetail("defs3-none"));
		assertThrows(NotFound.class,
				() -> alert.updateAlertConfiguration(data("defs3-none", "defs3-name", 1)));
		assertThrows(NotFound.class, () -> alert.deleteAlertConfiguration("defs3-none"));
	}
}
