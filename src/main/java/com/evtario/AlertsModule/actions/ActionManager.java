/*
 * Runs each requested action on a thread of its own while capping how many run at once. doAction
 * reserves a slot in a synchronized counter, then starts a thread that calls the subclass's
 * processAction and gives the slot back in a finally block. When the cap is reached, the request
 * is dropped and only logged, both locally and through the log client. The counter is the only
 * state these threads share, and it is read and changed only under the object's lock.
 */
package com.evtario.AlertsModule.actions;

import com.evtario.LogModule.N2BB_LogClient;

import org.apache.log4j.Logger;

public abstract class ActionManager
{
    private static final String TOO_MANY_THREADS_MSG = "TOO MANY THREADS RUNNING; CHECK CONFIGURATION";

    private class ActionThread extends Thread
    {
        Object[] m_objs;

        public ActionThread(Object[] objs)
        {
            m_objs = objs;
        } // end constructor()

        public void run()
        {
            logger.debug(m_className + " thread starting");

            try
            {
                processAction(m_objs);
            } catch (Exception e)
            {
                logger.fatal("sleep error", e);
            } finally
            {
                // This runs even when processAction throws, so a failed action still frees its
                // slot; without it the count would only grow until every call was refused.
                decrementThreadCount();
            }

            logger.debug(m_className + " thread stopping");
        } // end run()

    } // end ActionThread class definition

    protected static Logger logger = Logger.getLogger(ActionManager.class);

    protected String m_className;
    private int m_threadMax;
    private int m_threadCount;

    public ActionManager(String className, int maxThreads)
    {
        m_threadCount = 0;
        m_className = className;
        m_threadMax = maxThreads;
        logger.info(m_className + " created - max threads... " + m_threadMax);
    } // end constructor()

    protected abstract void processAction(Object[] objs);

    public void doAction(Object[] objs)
    {
        try
        {
            // The slot is reserved before the thread exists; if the cap is hit, the exception
            // skips thread creation, so no slot is taken.
            incrementThreadCount();
            ActionThread thread = new ActionThread(objs);
            thread.start();
        } catch (MaxActionThreadsExceededException e)
        {
            logger.error(m_className + " - " + TOO_MANY_THREADS_MSG);
            N2BB_LogClient.instance().logMessage(m_className, "doAction",
                                                 TOO_MANY_THREADS_MSG,
                                                 3);
        } catch (Exception e)
        {
            logger.error(m_className + " exception... ", e);
            N2BB_LogClient.instance().logStackTrace(m_className, "doAction",
                                                    "error processing alert action",
                                                    e,
                                                    3);
        }
    } // end doAction()

    private synchronized void incrementThreadCount() throws MaxActionThreadsExceededException
    {
        logger.debug(m_className + " current threads - " + m_threadCount);
        // Example: with a max of 2 and two threads running, a third call throws; a max of 0
        // refuses every call.
        if (m_threadCount < m_threadMax) m_threadCount++;
        else throw new MaxActionThreadsExceededException();
    } // end incrementThreadCount()

    private synchronized void decrementThreadCount()
    {
        m_threadCount--;
    } // end decrementThreadCount()

} // end class definition
