/*
 * Runs a GreenMail SMTP server on loopback port 25 and fires a LOG alert with one email action. It
 * then checks the single mail's subject, body and sender, the sender coming from the emailFromAddr
 * setting that Service writes.
 */
package com.evtario.AlertsModule;

import static org.junit.Assert.*;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import javax.mail.internet.MimeMessage;

import org.junit.Test;

public class EmailActionTest {

	@Test
	public void firedLogAlertMailsTheActionsAddressOnce() throws Exception {
		GreenMail smtp = new GreenMail(new ServerSetup(25, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		smtp.start();
		try {
			Service.define("mail1", "ERROR mail .*", 1, 10, 1, 1,
					new Action(ActionType.a_email, "oncall@localhost"));
			Service.send(Service.logPort, "ERROR mail queue stuck");
			MimeMessage[] mails = {};
			// Polls every 200 ms, for up to 10 seconds, until the first mail arrives.
			for (int i = 0; i < 50 && mails.length == 0; i++) {
				Thread.sleep(200);
				mails = smtp.getReceivedMessagesForDomain("oncall@localhost");
			}
			// The extra wait gives a second mail time to arrive if one were sent, so the count
			// below checks for exactly one.
			Thread.sleep(500);
			assertEquals(1, smtp.getReceivedMessagesForDomain("oncall@localhost").length);
			String subject = mails[0].getSubject();
			String body = GreenMailUtil.getBody(mails[0]);
			assertEquals("Alert mail1 (mail1-name)", subject);
			assertTrue(body, body.startsWith("Alert mail1 (mail1-name) fired at "));
			assertTrue(body, body.contains("Message: ERROR mail queue stuck"));
			assertEquals("alerts@localhost", mails[0].getFrom()[0].toString());
		} finally {
			// Stopped in finally so port 25 is released even when an assertion fails.
			smtp.stop();
		}
	}
}
