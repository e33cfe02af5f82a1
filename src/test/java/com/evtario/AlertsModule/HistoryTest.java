/*
 * Checks the alert history queries against records from two fired LOG alerts, hist1 with an email
 * action and hist2 with an SNMP action, plus two records written straight into the history tables.
 * Because the database is shared, results are narrowed to identifiers starting with hist before
 * they are compared.
 */
package com.evtario.AlertsModule;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

public class HistoryTest {
	private static final long DAY = 86400000L;

	@BeforeClass
	public static void fireTwoAlerts() throws Exception {
		Service.define("hist1", "ERROR hist one", 1, 10, 1, 1,
				new Action(ActionType.a_email, "hist@localhost"));
		Service.define("hist2", "ERROR hist two", 1, 10, 1, 1,
				new Action(ActionType.a_snmp, "5"));
		Service.send(Service.logPort, "ERROR hist one");
		Service.send(Service.logPort, "ERROR hist two");
		assertEquals(1, Service.history("hist1", 1).length);
		assertEquals(1, Service.history("hist2", 1).length);
	}

	/** The sorted identifiers of this test's records. */
	private static String ids(AlertHistory[] h) {
		// Filtering on the hist prefix drops other tests' records, and sorting makes the joined
		// string independent of the order in which the server returns them.
		return Arrays.stream(h).map(a -> a.identifier).filter(id -> id.startsWith("hist"))
				.sorted().collect(Collectors.joining(" "));
	}

	private static String filtered(long start, long end, String id, String name, String action)
			throws Exception {
		// NotFound is turned into the string NotFound, so each filter case compares as one string
		// whether it matches or not.
		try {
			return ids(Service.alert().getAlertHistoryWithFilter(
					new AlertHistoryFilter(start, end, id, name, action)));
		} catch (NotFound e) {
			return "NotFound";
		}
	}

	@Test
	public void getAlertHistory() throws Exception {
		AlertHistory[] h = Service.alert().getAlertHistory();
		assertEquals("hist1 hist2", ids(h));
		AlertHistory one = Arrays.stream(h).filter(a -> a.identifier.equals("hist1")).findAny()
				.get();
		assertEquals("hist1-name", one.name.name);
		assertEquals("ERROR hist one", one.detail);
		assertEquals(ActionType.a_email, one.action[0].type);
		assertEquals("hist@localhost", one.action[0].detail);
	}

	@Test
	public void filter() throws Exception {
		long now = System.currentTimeMillis();
		// -1 for both times and empty strings for identifier, name and action apply no filter, so
		// both records come back.
		assertEquals("hist1 hist2", filtered(-1, -1, "", "", ""));
		assertEquals("hist1", filtered(-1, -1, "hist1", "", ""));
		assertEquals("hist2", filtered(-1, -1, "", "hist2-name", ""));
		// The action filter takes a type word: email selects hist1 and snmp selects hist2.
		assertEquals("hist1", filtered(-1, -1, "", "", "email"));
		assertEquals("hist2", filtered(-1, -1, "", "", "snmp"));
		assertEquals("hist1 hist2", filtered(now - DAY, now, "", "", ""));
		assertEquals("hist1", filtered(now - DAY, now, "hist1", "hist1-name", "email"));
		// A start two days ahead, or an end two days back, excludes every record, and that empty
		// result is reported as NotFound rather than as an empty array.
		assertEquals("NotFound", filtered(now + 2 * DAY, -1, "", "", ""));
		assertEquals("NotFound", filtered(-1, now - 2 * DAY, "", "", ""));
		// Filters combine: identifier hist1 with hist2's name matches nothing.
		assertEquals("NotFound", filtered(-1, -1, "hist1", "hist2-name", ""));
		assertEquals("NotFound", filtered(-1, -1, "hist-none", "", ""));
	}

	@Test
	public void identifiersAndNames() throws Exception {
		assertTrue(Arrays.asList(Service.alert().getAlertHistoryIdentifiers())
				.containsAll(Arrays.asList("hist1", "hist2")));
		assertTrue(Arrays.asList(Service.alert().getAlertHistoryNames())
				.containsAll(Arrays.asList("hist1-name", "hist2-name")));
	}

	@Test
	public void actionRowsOfOneAlertStayTogether() throws Exception {
		// Action rows of two alerts stored interleaved, as concurrent firings can leave them.
		Service.update("insert into alerts_hist values (900001, current_timestamp, 'mix1', 'n', 'x', 'm')");
		Service.update("insert into alerts_hist values (900002, current_timestamp, 'mix2', 'n', 'x', 'm')");
		Service.update("insert into alert_actions_hist values (900001, 0, 'a@localhost')");
		Service.update("insert into alert_actions_hist values (900002, 0, 'b@localhost')");
		Service.update("insert into alert_actions_hist values (900001, 0, 'c@localhost')");
		AlertHistory[] h = Service.alert().getAlertHistoryWithFilter(
				new AlertHistoryFilter(-1, -1, "", "", "email"));
		// mix1 has to come back with both of its action rows, a and c, even though mix2's row b
		// was inserted between them; mix2 has one.
		assertEquals(Arrays.asList(2, 1), Arrays.stream(h)
				.filter(a -> a.identifier.startsWith("mix")).map(a -> a.action.length)
				.collect(Collectors.toList()));
	}
}
