/*
 * Sends one alert email per call on an ActionManager worker thread. The seven-element argument
 * array gives the SMTP host, sender, recipient, alert id, alert name, log message and alert time.
 * The time is formatted twice, once in the local zone and once in GMT. A template file supplies
 * the subject on its first line and the body on the remaining lines, and MessageFormat fills both
 * from the same five parameters. On failure the error is logged, and the chain of messaging
 * exceptions is walked to list which addresses were invalid, unsent or sent.
 */
package com.evtario.AlertsModule.actions;

import com.evtario.LogModule.N2BB_LogClient;

import java.io.BufferedReader;
import java.io.FileReader;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.TimeZone;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.SendFailedException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class EmailActionManager extends ActionManager
{
    private static final String TIME_FORMAT = "EEE MMM dd HH:mm:ss zzz yyyy";
    private static final String EMAIL_FILE = "/usr/local/n2bb/alerts/conf/AlertEmail.template";
	
    public EmailActionManager(String className, int maxThreads)
    {
        super(className, maxThreads);
    } // end constructor()

    protected void processAction(Object[] objs)
    {
        BufferedReader in = null;
        try
        {
            String emailHost = (String)objs[0];
            String emailFromAddr = (String)objs[1];
            String emailToAddr = (String)objs[2];
            String alertId = (String)objs[3];
            String alertName = (String)objs[4];
            String logMessage = (String)objs[5];
            Date date = (Date)objs[6];

            // A new formatter is made for each call because SimpleDateFormat keeps state and must
            // not be shared across worker threads.
            SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT);
            String local = format.format(date);
            // Changing the zone after the first format gives the same instant in GMT; for example,
            // 10:00 EST becomes 15:00 GMT.
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            String gmt = format.format(date);



            // mail properties
            Properties props = new Properties();
            // Only the SMTP host is set. A session of its own per email, so the host passed here
            // is the one used.
            props.put("mail.smtp.host", emailHost);

            // Get a Session object
            Session session = Session.getInstance(props, null);

            // construct the message
            Message msg = new MimeMessage(session);


            msg.setFrom(new InternetAddress(emailFromAddr));
            InternetAddress[] ia = { new InternetAddress(emailToAddr) };
            msg.setRecipients(Message.RecipientType.TO, ia);

            // Template placeholders map by index: {0} alert id, {1} local time, {2} GMT time, {3}
            // alert name, {4} log message.
            String[] params = { alertId, local, gmt, alertName, logMessage };


            // set subject
            in = new BufferedReader(new FileReader(EMAIL_FILE));
            // The first template line is the subject; the reader then carries on from the second
            // line for the body.
            String subject = in.readLine();
            subject = MessageFormat.format(subject, (Object[])params);
            msg.setSubject(subject);

            // set body
            StringBuffer textSB = new StringBuffer();
            String temp = "";
            // readLine strips line ends, so each line gets a newline back and the body keeps its
            // line breaks.
            while ((temp = in.readLine()) != null)
                textSB.append(temp).append("\n");

            // MessageFormat treats single quotes as escapes, so a literal quote in the template
            // must be written twice.
            String text = MessageFormat.format(textSB.toString(), (Object[])params);

            msg.setText(text);

            msg.setSentDate(new Date());

            // send the thing off
            Transport.send(msg);
        } catch (Exception e)
        {
            logger.error("email error - message... " + e.getMessage(), e);
            N2BB_LogClient.instance().logStackTrace(m_className,
                                                    "processAction",
                                                    "error sending email",
                                                    e,
                                                    3);
            // Follows getNextException so that nested failures from the mail transport are
            // reported too; the loop stops at a link that is not a MessagingException or has no
            // next exception.
            do
            {
                if (e instanceof SendFailedException)
                {
                    SendFailedException sfe = (SendFailedException)e;
                    // Each address group may be null, and only the groups that are present get
                    // logged.
                    Address[] invalid = sfe.getInvalidAddresses();
                    if (invalid != null)
                    {
                        logger.error("  invalid addresses...");
                        for (int i = 0; i < invalid.length; i++)
                            logger.error("    " + invalid[i]);
                    } // end if

                    Address[] validUnsent = sfe.getValidUnsentAddresses();
                    if (validUnsent != null)
                    {
                        logger.error("  valid unsent addresses...");
                        for (int i = 0; i < validUnsent.length; i++)
                            logger.error("    " + validUnsent[i]);
                    } // end if

                    Address[] validSent = sfe.getValidSentAddresses();
                    if (validSent != null)
                    {
                        logger.error("  valid sent addresses...");
                        for (int i = 0; i < validSent.length; i++)
                            logger.error("    " + validSent[i]);
                    } // end if
                } // end if

                if (e instanceof MessagingException)
                    e = ((MessagingException)e).getNextException();
                else
                    e = null;
            } while (e != null);
        } finally
        {
            // Closes the template, also when a read or format step above failed.
            try{in.close();}catch(Exception e){}
        }
    } // end processAction()
	
} // end class definition
