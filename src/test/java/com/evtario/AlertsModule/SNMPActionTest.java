/*
 * Checks the SNMP action from both ends. A fired LOG alert must produce exactly one version 1 trap
 * datagram at the trap destination Service configured. SNMPActionManager must drop commands beyond
 * its limit of concurrent runs and accept new ones once running ones finish.
 */
package com.evtario.AlertsModule;

import static org.junit.Assert.*;

import com.evtario.AlertsModule.actions.SNMPActionManager;

import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.Arrays;

import org.junit.Test;

public class SNMPActionTest {

	/**
	 * Sliding search for part within the first length bytes of data; a part longer than length
	 * gives false.
	 */
	private static boolean contains(byte[] data, int length, byte... part) {
		for (int i = 0; i + part.length <= length; i++)
			if (Arrays.equals(Arrays.copyOfRange(data, i, i + part.length), part))
				return true;
		return false;
	}

	@Test
	public void firedLogAlertSendsOneV1Trap() throws Exception {
		String message = "ERROR trap fan failed";
		Service.alert();
		// The receiver is bound before the alert is defined, so the trap cannot arrive before
		// anything is listening.
		try (DatagramSocket receiver = new DatagramSocket(Service.trapPort,
				InetAddress.getLoopbackAddress())) {
			// Allows up to 10 seconds for the first trap.
			receiver.setSoTimeout(10000);
			Service.define("trap1", message, 1, 10, 1, 1, new Action(ActionType.a_snmp, "42"));
			Service.send(Service.logPort, message);
			int traps = 0;
			try {
				while (true) {
					DatagramPacket p = new DatagramPacket(new byte[2048], 2048);
					receiver.receive(p);
					byte[] d = p.getData();
					int n = p.getLength();
					// Other tests' SNMP actions send to the same port, so datagrams without this
					// message are skipped.
					if (!contains(d, n, message.getBytes()))
						continue;
					traps++;
					// version 1 (0), community "public", Trap-PDU, generic trap 6, specific 42
					assertTrue(contains(d, n, (byte)2, (byte)1, (byte)0, (byte)4, (byte)6));
					assertTrue(contains(d, n, "public".getBytes()));
					assertTrue(contains(d, n, (byte)0xa4));
					assertTrue(contains(d, n, (byte)2, (byte)1, (byte)6, (byte)2, (byte)1,
							(byte)42));
					// After a matching trap the wait shrinks to 1 second, so the loop ends soon
					// afterwards while a late second trap would still be counted.
					receiver.setSoTimeout(1000);
				}
			} catch (SocketTimeoutException end) {
			}
			// The timeout is the only way out of the loop, and exactly one matching trap must have
			// come before it.
			assertEquals(1, traps);
		}
	}

	@Test
	public void pastMaxThreadsTheActionIsDroppedAndRunningOnesFinish() throws Exception {
		Service.alert(); // the started service has made the log client that doAction reports to
		File dir = new File("target/cap-" + System.currentTimeMillis());
		dir.mkdirs();
		// The manager allows 2 actions at once. Each of the first three commands sleeps 1 second
		// and then creates a file named by its number.
		SNMPActionManager manager = new SNMPActionManager("capTest", 2);
		for (int i = 1; i <= 3; i++)
			manager.doAction(new String[] {"sh", "-c", "sleep 1; touch " + dir + "/" + i});
		// After 2.5 seconds the first two have finished; the third, started while both slots were
		// busy, never ran.
		Thread.sleep(2500);
		assertTrue(new File(dir, "1").exists());
		assertTrue(new File(dir, "2").exists());
		assertFalse(new File(dir, "3").exists());
		// The finished actions gave their slots back.
		manager.doAction(new String[] {"touch", dir + "/4"});
		Thread.sleep(1000);
		assertTrue(new File(dir, "4").exists());
	}
}
