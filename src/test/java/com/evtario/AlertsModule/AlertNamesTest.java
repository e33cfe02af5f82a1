/*
 * Exercises the alert name operations (define, list, read, update, delete) and the errors each one
 * raises. Names are created through Service.define, which also defines a LOG alert that uses them,
 * so the in-use rules apply.
 */
package com.evtario.AlertsModule;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class AlertNamesTest {

	/**
	 * True when getAlertNames includes the given name; reserved names are left out of that list.
	 */
	private static boolean listed(String name) throws Exception {
		return Arrays.stream(Service.alert().getAlertNames()).anyMatch(n -> n.name.equals(name));
	}

	@Test
	public void defineListGetUpdateDelete() throws Exception {
		Alert alert = Service.alert();
		Service.define("names1", "disk .*", 1, 10, 1, 60);
		assertTrue(listed("names1-name"));
		assertEquals("disk .*", alert.getAlertName("names1-name").type);

		alert.updateAlertName(new AlertName("names1-name", "fan .*"));
		assertEquals("fan .*", alert.getAlertName("names1-name").type);
		// The alert reports its name's current type, so updating the name changes what the alert
		// shows.
		assertEquals("fan .*", alert.getAlertDetail("names1").name.type);
		assertEquals(Arrays.asList("names1-name|fan .*"),
				Service.rows("select * from alert_names where alert_name = 'names1-name'"));

		// The alert is deleted first, because a name still used by an alert cannot be deleted, as
		// errors() shows with InUse.
		alert.deleteAlertConfiguration("names1");
		alert.deleteAlertName("names1-name");
		assertFalse(listed("names1-name"));
		assertTrue(Service.rows("select * from alert_names where alert_name = 'names1-name'")
				.isEmpty());
	}

	@Test
	public void reservedNamesAreHiddenFromTheList() throws Exception {
		// A reserved name is still stored and can be read by name; it is only missing from the
		// list.
		Service.alert().defineAlertName(new AlertName("N2_RSVD_names", "x"));
		assertFalse(listed("N2_RSVD_names"));
		assertEquals("x", Service.alert().getAlertName("N2_RSVD_names").type);
	}

	@Test
	public void errors() throws Exception {
		Alert alert = Service.alert();
		// "([" is not a valid regular expression, so defining or updating a name with it is
		// refused and nothing is stored.
		assertThrows(BadValue.class,
				() -> alert.defineAlertName(new AlertName("names2-bad", "([")));
		assertFalse(listed("names2-bad"));

		Service.define("names2", "cpu .*", 1, 10, 1, 60);
		assertThrows(DuplicateAlertName.class,
				() -> alert.defineAlertName(new AlertName("names2-name", "other")));
		assertThrows(BadValue.class,
				() -> alert.updateAlertName(new AlertName("names2-name", "([")));
		assertThrows(InUse.class, () -> alert.deleteAlertName("names2-name"));
		// Neither the refused update nor the refused delete changed the stored type.
		assertEquals("cpu .*", alert.getAlertName("names2-name").type);

		assertThrows(NotFound.class, () -> alert.getAlertName("names2-none"));
		assertThrows(NotFound.class,
				() -> alert.updateAlertName(new AlertName("names2-none", "x")));
		assertThrows(NotFound.class, () -> alert.deleteAlertName("names2-none"));
	}
}
