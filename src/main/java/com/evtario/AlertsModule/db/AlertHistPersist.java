/*
 * Stores fired alerts in two tables and reads them back through a pooled DataSource held by one
 * shared instance. The five-argument getInstance must run first to build the pool; after that, the
 * no-argument form returns the same object, or logs and returns null if it never ran. logAlert
 * writes one alerts_hist row keyed by a sequence value, plus one alert_actions_hist row per action
 * when actions were taken. getAlertHistory joins the tables with optional filters and folds rows
 * that share a hist_key into one AlertHistory with its actions. getIdentifiers and getAlertNames
 * return the distinct stored values.
 */
package com.evtario.AlertsModule.db;

import com.evtario.AlertsModule.Action;
import com.evtario.AlertsModule.ActionType;
import com.evtario.AlertsModule.AlertData;
import com.evtario.AlertsModule.AlertHistory;
import com.evtario.AlertsModule.AlertName;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Vector;

import javax.sql.DataSource;

import org.apache.commons.dbcp.ConnectionFactory;
import org.apache.commons.dbcp.DriverManagerConnectionFactory;
import org.apache.commons.dbcp.PoolableConnectionFactory;
import org.apache.commons.dbcp.PoolingDataSource;
import org.apache.commons.pool.ObjectPool;
import org.apache.commons.pool.impl.GenericObjectPool;
import org.apache.log4j.Logger;

public class AlertHistPersist {
	
	private static Logger n2bbLog = 
		Logger.getLogger(AlertHistPersist.class);

	/**
	 * Set once by the five-argument getInstance and shared by every caller.
	 */
	private static AlertHistPersist histPersist = null;
	
	private DataSource dataSource = null;
	
	private AlertHistPersist(String dbDriver, 
							String dbURL, 
							String dbUser, 
							String dbPwd, 
							int maxCons) 
												throws Exception {
		n2bbLog.debug("enter");
		n2bbLog.info("dbUser... "+dbUser);
		n2bbLog.info("dbPwd... ****");
		n2bbLog.info("dbURL... "+dbURL);
		n2bbLog.info("dbDriver... "+dbDriver);
		
        // First, we'll need a ObjectPool that serves as the actual pool of connections.
        // We'll use a GenericObjectPool instance, although any ObjectPool implementation
        // will suffice.		
        System.setProperty("jdbc.drivers", dbDriver);
	    // The pool starts without a factory and caps active connections at maxCons. The
	    // PoolableConnectionFactory built below registers itself as the pool's factory, which is
	    // why it isn't stored. It also gives each connection the connTest validation query,
	    // read-write mode and auto-commit.
	    ObjectPool connPool = new GenericObjectPool(null, maxCons);
	
	    // Next, we'll create a ConnectionFactory that the pool will use to create Connections.
	    // We'll use the DriverManagerConnectionFactory, using the connect string passed to this constructor.	    
	    ConnectionFactory connFactory = 
	    	new DriverManagerConnectionFactory(dbURL, dbUser, dbPwd);
	   
	    // Now we'll create the PoolableConnectionFactory, wrapping the
	    // "real" Connection factory with the classes that implement the pooling functionality.    
	    new PoolableConnectionFactory(connFactory, connPool, null, connTest, false, true);	    
	   
	    // Finally, we create the PoolingDataSource itself
	    dataSource = new PoolingDataSource(connPool);
	}
	 
	/**
	 * Only the first call builds the pool; later calls return the existing instance and ignore
	 * their arguments.
	 */
	public static AlertHistPersist getInstance(
			String dbDriver, 
			String dbURL, 
			String dbUser, 
			String dbPwd,
			int maxCons) throws Exception {
		 if(histPersist==null){
			 histPersist = new AlertHistPersist(
					 		dbDriver, dbURL, dbUser, dbPwd, maxCons);
		 }
		 return histPersist;
	}
	 
	/**
	 * Logs an error and returns null until the five-argument form has run.
	 */
	public static AlertHistPersist getInstance() {
		 if(histPersist==null){
			 n2bbLog.error(
			"histPersist is null - call getInstance() with database variables "+
			"to initialize");
		 }
		 return histPersist;
	}
	
	// alerts history methods
	
	private static final String GET_ALERT_HIST_ID_STMT = 
    "select alerts_hist_id.nextval from DUAL";
	
	/**
	 * Every use appends a WHERE clause. getAlertHistory reads the selected columns by position:
	 * key, time, identifier, name, type, message, action type, detail.
	 */
	private static final String GET_ALERTS_STMT = 
    "select alerts_hist.hist_key, alerts_hist.time_key, alerts_hist.identifier, alerts_hist.alert_name, alerts_hist.alert_type, alerts_hist.msg, alert_actions_hist.action_type, alert_actions_hist.detail "+
    "FROM alerts_hist, alert_actions_hist ";
	
	/**
	 * Rows of one hist_key must arrive together, since getAlertHistory folds consecutive rows.
	 */
	private static final String ORDER_STMT = " order by alerts_hist.hist_key";
	
	private static final String GET_ALERT_IDENTIFIERS_STMT =
	"select distinct identifier from alerts_hist";
	
	private static final String GET_ALERT_NAMES_STMT =
		"select distinct alert_name from alerts_hist";
	
	/**
	 * These are positional inserts with no column list, so the value order must follow the table's
	 * column order.
	 */
	private static final String WRITE_ALERT_STMT =
    "insert into alerts_hist values (?, ?, ?, ?, ?, ?)";
	
	private static final String WRITE_ALERT_ACTIONS_STMT =
	"insert into alert_actions_hist values (?, ?, ?)";
	
	/**
	 * The pool uses this as its connection validation query.
	 */
	private static final String connTest = "select 1 from dual";
	
	public void logAlert(Date date, 
						AlertData ad,
						String msg,
						boolean actionTaken) throws Exception	{	
		n2bbLog.debug("enter");
	    Connection conn = null;
	    PreparedStatement ps = null;
	    Statement stmt = null;
	    ResultSet rs = null;
	    
	    try
	    {
	    	n2bbLog.debug("getting db connection...");
	    	conn = this.dataSource.getConnection();	    	
	    	stmt = conn.createStatement();
	    	// The sequence value is fetched first so the alert row and all of its action rows
	    	// share one hist_key.
	    	rs = stmt.executeQuery(GET_ALERT_HIST_ID_STMT);
	    	rs.next();
	    	long index = rs.getLong(1);
	    	rs.close();
	    	stmt.close();
	    	
	        ps = conn.prepareStatement(WRITE_ALERT_STMT);
	        
	        ps.setLong(1, index);
	        ps.setTimestamp(2, new Timestamp(date.getTime()));
	        ps.setString(3, ad.identifier);
	        ps.setString(4, ad.name.name);
	        ps.setString(5, ad.name.type);
	        ps.setString(6, msg);
	        
            // Pooled connections auto-commit, so each insert is committed on its own.
            ps.executeUpdate();
	        ps.close();
	        
	        // When no action was taken, only the alert row is written. Otherwise each configured
	        // action gets a row, and any type other than email is stored with the SNMP code.
	        if (actionTaken)
            {
    			ps = conn.prepareStatement(WRITE_ALERT_ACTIONS_STMT);		
		        for (int i=0; i < ad.action.length; i++)
		        {
		        	ps.setLong(1, index);
		        	
		        	if (ActionType.a_email == ad.action[i].type)
		        	{
		        		ps.setInt(2, ActionType._a_email);
		        	}
		        	else
		        	{		        		
		        		ps.setInt(2, ActionType._a_snmp);
		        	}
		        	
		        	ps.setString(3, ad.action[i].detail);
		        	
		        	ps.executeUpdate();
		        }
            }
	        ps.close();
	    }
	    catch (Exception e)
	    {
			 n2bbLog.error(e.getMessage(), e);
	    	throw e;
	    }
	    finally
	    {	    
	    	// Each close is wrapped on its own, so a null or already-closed resource can't keep
	    	// the rest, above all the connection, from being released back to the pool.
	    	try{rs.close();}catch(Exception e){}
	    	try{stmt.close();}catch(Exception e){}
	    	try{ps.close();}catch(Exception e){}
	        try{conn.close();}catch(Exception e){}
	    }
	}
	
	/**
	 * Placeholders are appended in the order action, start, end, identifier, alertName, and
	 * getAlertHistory must bind values in that same order.
	 */
	private String buildQuery(
						Date start, 
						Date end, 
						String identifier, 
						String alertName,
						String action) throws Exception {
		n2bbLog.debug("enter");
		StringBuffer query = new StringBuffer(GET_ALERTS_STMT);	
		try
		{
			// With an action filter, the plain join drops alerts that have no action rows. Without
			// one, the (+) outer join keeps them, with null action columns.
			if (action != null) 
			{
				query.append("WHERE alerts_hist.hist_key = " +
					"alert_actions_hist.hist_key");
				query.append(" and alert_actions_hist.action_type=?");
			}
			else
			{
				query.append("WHERE alerts_hist.hist_key = " +
						"alert_actions_hist.hist_key(+)");
			}
			if (start != null) 
			{
				query.append(" and alerts_hist.time_key >= ?");
			}
			if (end != null) 
			{
				query.append(" and alerts_hist.time_key <= ?");
			}
			if (identifier != null) 
			{
				query.append(" and alerts_hist.identifier = ?");
			}
			if (alertName != null) 
			{
				query.append(" and alerts_hist.alert_name = ?");
			}
			query.append(ORDER_STMT);
			n2bbLog.debug("query... "+query.toString());
			return query.toString();
		}
		catch (Exception e)
		{
			n2bbLog.error("error building query - message... "+e.getMessage(), 
							e);
			n2bbLog.error("query... "+query.toString());
			return GET_ALERTS_STMT;
		}
	}

	public AlertHistory[] getAlertHistory(
			Date start, 
			Date end, 
			String identifier, 
			String alertName, 
			String action) throws Exception {
		n2bbLog.debug("enter");
		n2bbLog.debug("start... "+start);
		n2bbLog.debug("end... "+end);
		n2bbLog.debug("identifier... "+identifier);
		n2bbLog.debug("alertName... "+alertName);
		n2bbLog.debug("action... "+action);
		
	    Connection conn = null;
	    PreparedStatement ps = null;
	    ResultSet rs = null;
	    
	    try
	    {
	    	n2bbLog.debug("getting db connection...");
	    	conn = this.dataSource.getConnection();
	    	String query = null;
	    	
	    	// With no filters, the same outer-join query is used with nothing to bind.
	    	if ((start == null) &&
	    			(end == null) && 
	    			(identifier == null) && 
	    			(alertName == null) &&
	    			(action == null)) 
	    	{
	    		ps = conn.prepareStatement(GET_ALERTS_STMT +
	    					"WHERE alerts_hist.hist_key = " +
	    					"alert_actions_hist.hist_key(+)" + ORDER_STMT);
	    	}
	    	else
	    	{	    	
		    	query = buildQuery(start, end, identifier, alertName, action);
		    	n2bbLog.debug("preparing query");
		    	ps = conn.prepareStatement(query);
		    	n2bbLog.debug("prepared query");
		    	int i=1;
		    	if (action != null) 
		    	{
		    		// Any action text other than email, ignoring case and surrounding spaces,
		    		// filters on the SNMP code.
		    		if (action.trim().equalsIgnoreCase("email"))
		    		{
		    			ps.setInt(i++, ActionType._a_email);
		    		}
		    		else
		    		{
		    			ps.setInt(i++, ActionType._a_snmp);
		    		}
		    	}
		    	if (start != null)
		    	{
		    		ps.setDate(i++, new java.sql.Date(start.getTime()));
		    	}
		    	if (end != null)
		    	{
		    		// 86400000 ms is one day, so the bound is the day after end and rows timed
		    		// during the end day are included. For example, end at midnight of the 5th
		    		// binds midnight of the 6th.
		    		ps.setDate(i++, 
		    				new java.sql.Date(end.getTime() + 86400000));
		    	}
		    	if (identifier != null)
		    	{
		    		ps.setString(i++, identifier);
		    	}
		    	if (alertName != null)
		    	{
		    		ps.setString(i++, alertName);
		    	}
	    	}
	    	n2bbLog.debug("executing query");
	    	rs = ps.executeQuery();
	    	n2bbLog.debug("executed query");
	    	
	    	Vector hist = new Vector();
	    	// The -1 start value makes the first row begin a new alert unless its key is -1.
	    	long curr_hist_key = -1;
	    	
	    	AlertHistory ah = null;
	    	Action act = null;
	    	Vector actions = new Vector();
	    	
	    	n2bbLog.debug("looping through result set");
	    	while (rs.next()) 
	    	{
	    		try
	    		{
		    		// Example: rows with keys 5, 5, 7 yield two entries, key 5 carrying the
		    		// actions from both of its rows, then key 7.
		    		long hist_key = rs.getLong(1);
		    		
		    		// Grouping relies on rows for one key arriving consecutively, which the
		    		// order by hist_key ensures.
		    		if (curr_hist_key == hist_key)
		    		{
		    			n2bbLog.debug("same alert, new action");
		    			int actionType = rs.getInt(7);
		    			
		    			if (!rs.wasNull())
		    			{
		    				act = new Action();
		        			act.type = ActionType.from_int(actionType);
		            		act.detail = rs.getString(8);
		            		actions.add(act);
		    			}
		    		}
		    		else
		    		{
		    			n2bbLog.debug("new alert");
		    			// A key change closes the previous alert by attaching its collected
		    			// actions and adding it to the result.
		    			if (ah != null)
		    			{
		    				Action[] actionArray = new Action[actions.size()];
		    				actionArray = (Action[])actions.toArray(actionArray);
		        			ah.action = actionArray;
		    				hist.add(ah);
		    				actions = new Vector();
		    			}
		    			curr_hist_key = hist_key;
		    			
		    			n2bbLog.debug("creating new AlertHistory object");
		    			ah = new AlertHistory();
		    			
		            	ah.timestamp = rs.getTimestamp(2).getTime();
		            	ah.identifier = rs.getString(3);
		            	AlertName an = new AlertName();
		            	an.name = rs.getString(4);
		            	an.type = rs.getString(5);		            	
		            	ah.name = an;
		            	ah.detail = rs.getString(6);
		            	
		            	int actionType = rs.getInt(7);
		            	n2bbLog.debug("checking to see if alert had actions");
		            	// An alert with no action row has a null action type from the outer join,
		            	// so it ends up with an empty action array.
		            	if (!rs.wasNull())
		            	{
		            		n2bbLog.debug("creating new Alert object");
		            		act = new Action();
		            		act.type = ActionType.from_int(actionType);
		            		act.detail = rs.getString(8);
		            		actions.add(act);
		            	}
		    		}
	    		}
	    		catch (Exception e)
	    		{
	    			// A row that throws while being read is logged and skipped, and the loop goes
	    			// on with the next row.
	    			n2bbLog.error(
	    					"error processing rs.next() - skipping - message... "+
	    					e.getMessage(), e);
	    		}
	    	}
	    	
	    	n2bbLog.debug("looped through result set - size... "+hist.size());
	    	
	    	n2bbLog.debug("finishing last alert");
	    	
	    	try
	    	{
	    		// process last alert
		    	if (ah != null)
	    		{
	    			// No key change follows the last alert, so the loop never closes it and it is
	    			// added here. ah stays null when the result set is empty, which gives an empty
	    			// array.
	    			Action[] actionArray = new Action[actions.size()];
	    			actionArray = (Action[])actions.toArray(actionArray);
	        		ah.action = actionArray;
	    			hist.add(ah);
	    		}
	    	}
	    	catch (Exception e)
    		{
	    		n2bbLog.error(
	    				"error processing last alert - skipping - message... "+
	    				e.getMessage(), e);
    		}
	    	
	        rs.close();
	        ps.close();
	        
	        n2bbLog.debug("alert history size... "+hist.size());
	        
	        AlertHistory[] alertHistory = new AlertHistory[hist.size()];
        	alertHistory = (AlertHistory[])hist.toArray(alertHistory);
        	n2bbLog.debug("alert history array length... "+alertHistory.length);
            
	        return alertHistory;
	    }
	    catch (Exception e)
	    {
			 n2bbLog.error(e.getMessage(), e);
	    	throw e;
	    }
	    finally
	    {	    	
	    	try{rs.close();}catch(Exception e){}
	    	try{ps.close();}catch(Exception e){}
	        try{conn.close();}catch(Exception e){}
	    }
	}

	/**
	 * Same as calling the filtered form with every filter null.
	 */
	public AlertHistory[] getAlertHistory() throws Exception {
		n2bbLog.debug("enter");
		return getAlertHistory(null, null, null, null, null);
	}
	
	/**
	 * Returns each distinct identifier in alerts_hist, or an empty array when there are none.
	 */
	public String[] getIdentifiers() throws Exception {
		n2bbLog.debug("enter");
	    Connection conn = null;
	    Statement stmt = null;
	    ResultSet rs = null;
	    
	    try
	    {
	    	n2bbLog.debug("getting db connection...");
	    	conn = this.dataSource.getConnection();
	    		    		
	    	stmt = conn.createStatement();
	        rs = stmt.executeQuery(
	        		GET_ALERT_IDENTIFIERS_STMT);
	        
	        Vector idsV = new Vector();
	        while (rs.next())
	        {
	        	idsV.add(rs.getString(1));
	        }

	        rs.close();
	        stmt.close();
	        
	        String[] ids = new String[idsV.size()];
	        ids = (String[])idsV.toArray(ids);
	        
	        return ids;
	    }
	    catch (Exception e)
	    {
			 n2bbLog.error(e.getMessage(), e);
	    	throw e;
	    }
	    finally
	    {  
	    	try{rs.close();}catch(Exception e){}
	    	try{stmt.close();}catch(Exception e){}
	        try{conn.close();}catch(Exception e){}
	    }	
	}

	/**
	 * Returns each distinct alert name in alerts_hist, or an empty array when there are none.
	 */
	public String[] getAlertNames() throws Exception {
		n2bbLog.debug("enter");
	    Connection conn = null;
	    Statement stmt = null;
	    ResultSet rs = null;
	    
	    try
	    {
	    	n2bbLog.debug("getting db connection...");
	    	conn = this.dataSource.getConnection();
	    		    		
	    	stmt = conn.createStatement();
	        rs = stmt.executeQuery(
	        		GET_ALERT_NAMES_STMT);
	        
	        Vector namesV = new Vector();
	        while (rs.next())
	        {
	        	namesV.add(rs.getString(1));
	        }

	        rs.close();
	        stmt.close();
	        
	        String[] names = new String[namesV.size()];
	        names = (String[])namesV.toArray(names);
	        
	        return names;
	    }
	    catch (Exception e)
	    {
			 n2bbLog.error(e.getMessage(), e);
	    	throw e;
	    }
	    finally
	    {  
	    	try{rs.close();}catch(Exception e){}
	    	try{stmt.close();}catch(Exception e){}
	        try{conn.close();}catch(Exception e){}
	    }	
	}
}
