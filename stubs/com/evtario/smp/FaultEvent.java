package com.evtario.smp;

import com.evtario.AlertsModule.consumers.UDPConsumerBase;
import com.evtario.AlertsModule.util.SettingsClient;

import org.apache.log4j.Logger;

/**
 * Stand-in for the SMP module's fault event consumer, which cannot be had here. It listens on
 * smpListenPort with smpConsumerThreads consumers and logs each message it consumes.
 */
public class FaultEvent extends UDPConsumerBase {
	private static Logger logger = Logger.getLogger(FaultEvent.class);

	public FaultEvent(SettingsClient settings, Integer rcvBufferSize) throws Exception {
		super(SettingsClient.smpListenPort, rcvBufferSize.intValue(),
				SettingsClient.smpConsumerThreads);
	}

	protected void processMessage(Object[] obj) throws Exception {
		logger.info("fault event... " + (String)obj[1]);
	}
}
