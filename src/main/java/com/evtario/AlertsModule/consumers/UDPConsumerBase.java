/*
 * Sets up a producer-consumer pipeline for UDP messages. A listener thread started in the
 * constructor puts received messages on a shared MessageQueue, and a fixed number of consumer
 * threads take them off and hand each one to the subclass's processMessage. Consumer threads loop
 * forever; an exception from one message is logged locally and through the log client, and the
 * loop moves on to the next.
 */
package com.evtario.AlertsModule.consumers;

import com.evtario.AlertsModule.util.MessageQueue;
import com.evtario.AlertsModule.util.UDPListener;
import com.evtario.LogModule.N2BB_LogClient;

import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class UDPConsumerBase
{
	protected static Logger log = Logger.getLogger(UDPConsumerBase.class);
	
    protected MessageQueue messageQueue;

    private Thread listener;
    private Vector consumers;

    private class ConsumerThread extends Thread
    {
        public void run()
        {
            log.info("consumer thread starting");

            Object[] obj = null;

            // infinite loop for thread
            while (true)
            {
                try
                {
                    // Each queued item is treated as an Object[]; the subclasses read a Long at
                    // index 0 and the message text at index 1.
                    obj = (Object[])messageQueue.getMessage();
                    processMessage(obj);
                } catch (Exception e)
                {
                	log.error(e.getMessage(), e);
                    
                    N2BB_LogClient.instance().logStackTrace("AlertServer",
                                                            "ConsumerThread.run",
                                                            "exception",
                                                            e,
                                                            3);
                }
            } // end while forever
        } // end run()
    } // end ConsumerThread class definition

    public UDPConsumerBase(int listenPort, int rcvBufferSize, int consumerThreads) throws Exception
    {
    	log.info("UDP listen port... " + listenPort);
    	log.info("consumer threads... " + consumerThreads);
    	
        messageQueue = new MessageQueue();
        listener = new UDPListener(listenPort, messageQueue, rcvBufferSize);
        // The listener starts before any consumer, so messages can queue up before a consumer
        // thread runs.
        listener.start();

        initConsumers(consumerThreads);
    } // end constructor()

    private void initConsumers(int consumerThreads) throws Exception
    {
        consumers = new Vector();

        try
        {
            // A count of 0 starts no consumers, so messages only pile up in the queue.
            for (int i = 0; i < consumerThreads; i++)
            {
          	ConsumerThread consumerThread = new ConsumerThread();
          	consumerThread.start();
          	consumers.add(consumerThread);
            } // end for
        } catch (Exception e)
        {
            log.error(e.getMessage(), e);
            throw e;
        } // end catch()
    } // end initConsumers()

    /**
     * Called concurrently from every consumer thread, so subclass implementations run on several
     * threads at once.
     */
    protected abstract void processMessage(Object[] obj) throws Exception;
}
