/*
 * Sends an SNMP trap by running an external command on an ActionManager worker thread. The
 * argument array is the program followed by its arguments, and each element is logged at debug
 * level.
 */
package com.evtario.AlertsModule.actions;

import com.evtario.LogModule.N2BB_LogClient;

public class SNMPActionManager extends ActionManager
{
    public SNMPActionManager(String className, int maxThreads)
    {
        super(className, maxThreads);
    } // end constructor()

    protected void processAction(Object[] objs)
    {
        try
        {
            if (logger.isDebugEnabled())
            	for (int i = 0; i < objs.length; i++)
            		logger.debug("snmpCmd " + i + "... " + objs[i]);
            	
            // The cast succeeds only if the array's runtime type is String[], not just an Object[]
            // that holds strings; a failed cast is caught below.
            Process snmp = Runtime.getRuntime().exec((String[])objs);
            // Blocks this worker, and so keeps its thread slot, until the command exits; the exit
            // value is only logged.
            snmp.waitFor();
            snmp.getInputStream().close();
            snmp.getOutputStream().close();
            snmp.getErrorStream().close();
            logger.debug("trap exit value... " + snmp.exitValue());
        } catch (Exception e)
        {
            logger.error("snmp error - message... " + e.getMessage(), e);
            N2BB_LogClient.instance().logStackTrace(m_className,
                                                    "processAction",
                                                    "error sending snmp",
                                                    e,
                                                    3);
        }
    } // end processAction()
	
} // end class definition
