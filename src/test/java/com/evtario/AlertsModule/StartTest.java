package com.evtario.AlertsModule;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.BindException;
import java.net.DatagramSocket;

import org.junit.Test;

public class StartTest {

	@Test
	public void allThreeUdpPortsAreTakenAfterStart() throws Exception {
		Service.alert();
		for (int port : new int[] {Service.logPort, Service.eventsPort, Service.smpPort}) {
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
		System.setOut(new PrintStream(buf));
		try {
			AlertServer.main(new String[] {"1", "2", "3"});
		} finally {
			System.setOut(out);
		}
		assertTrue(buf.toString().startsWith("Usage:"));
	}
}
