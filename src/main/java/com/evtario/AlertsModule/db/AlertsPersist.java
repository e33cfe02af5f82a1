/*
 * Reads and writes alert definitions, their actions and the alert-name patterns in a relational
 * database through a pooled JDBC DataSource. One shared instance is built by the four-argument
 * getInstance, which creates the connection pool; the no-argument getInstance only returns that
 * instance, so it must be called after. Each public method borrows a connection, runs one or more
 * prepared statements from the constants below, and returns the connection to the pool in its
 * finally block. getAlerts joins alerts with alert_names, wraps each row in a log or event
 * container by type, and then fills in each alert's actions with one further query per alert.
 */
package com.evtario.AlertsModule.db;

import com.evtario.AlertsModule.Action;
import com.evtario.AlertsModule.ActionType;
import com.evtario.AlertsModule.AlertData;
import com.evtario.AlertsModule.AlertName;
import com.evtario.AlertsModule.Hertz;
import com.evtario.AlertsModule.containers.AlertContainer;
import com.evtario.AlertsModule.containers.EventAlertContainer;
import com.evtario.AlertsModule.containers.LogAlertContainer;
import com.evtario.AlertsModule.util.Constants;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import javax.sql.DataSource;

import org.apache.commons.dbcp.ConnectionFactory;
import org.apache.commons.dbcp.DriverManagerConnectionFactory;
import org.apache.commons.dbcp.PoolableConnectionFactory;
import org.apache.commons.dbcp.PoolingDataSource;
import org.apache.commons.pool.ObjectPool;
import org.apache.commons.pool.impl.GenericObjectPool;
import org.apache.log4j.Logger;

public class AlertsPersist {
	private static Logger n2bbLog = Logger.getLogger(AlertsPersist.class);
	/**
	 * Shared instance; stays null until the four-argument getInstance succeeds.
	 */
	private static AlertsPersist alertsPersist = null;
	
	/**
	 * Pooling data source built in the constructor; every method takes its connections from it.
	 */
	private DataSource dataSource = null;
	
	private final static String GET_ALERT_NAMES_STMT =
		"select * from alert_names";

	private final static String WRITE_ALERT_NAME_STMT =
		"insert into alert_names " +
		"values (?, ?)";

	private final static String UPDATE_ALERT_NAME_STMT =
		"update alert_names " +
		"set pattern=? " +
		"where alert_name=?";

	private final static String DELETE_ALERT_NAME_STMT =
		"delete from alert_names " +
		"where alert_name=?";

	/**
	 * getAlerts reads these columns by position: 1 identifier, 2 name, 3 pattern, 4-5 threshold
	 * count and seconds, 6-7 frequency count and seconds.
	 */
	private final static String GET_ALERTS_STMT =
		"select a.identifier, a.alert_name, b.pattern, "+
		"a.thresh_count, a.thresh_secs, a.freq_count, a.freq_secs " +
		"from alerts a, alert_names b " +
		"where a.type=? and a.alert_name = b.alert_name";

	/**
	 * Values are bound by position with no column list, so the order used in writeAlert must match
	 * the alerts table's column order, with the type last.
	 */
	private final static String WRITE_ALERT_STMT =
		"insert into alerts " +
		"values (?, ?, ?, ?, ?, ?, ?)";

	private final static String DELETE_ALERT_STMT =
		"delete from alerts " +
		"where identifier=?";

	/**
	 * getAlerts reads column 2 as the action type code and column 3 as its detail.
	 */
	private final static String GET_ALERT_ACTIONS_STMT =
		"select * from alert_actions " +
		"where identifier=?";

	private final static String WRITE_ALERT_ACTION_STMT =
		"insert into alert_actions " +
		"values (?, ?, ?)";

	private final static String DELETE_ALERT_ACTION_STMT =
		"delete from alert_actions " +
		"where identifier=?";

	/**
	 * Validation query the pool runs on its connections; the dual table is the Oracle form.
	 */
	private final static String connTest = "select 1 from dual";


	private AlertsPersist(String dbDriver, 
										    String dbURL,
										    String dbUser, 
										    String dbPwd) throws Exception {
		n2bbLog.debug("enter");
		
		n2bbLog.info("dbUser... " + dbUser);
		n2bbLog.info("dbPwd... " + (dbPwd == null ? "null" : "****"));
		n2bbLog.info("dbURL... " + dbURL);
		n2bbLog.info("dbDriver... " + dbDriver);
		
		// Names the driver class for java.sql.DriverManager, which the
		// DriverManagerConnectionFactory below uses to open connections.
		System.setProperty("jdbc.drivers", dbDriver); 
		// Pool with default settings; its object factory is set by the PoolableConnectionFactory
		// built next.
		ObjectPool connPool = new GenericObjectPool(null);
		ConnectionFactory connFactory = 
			new DriverManagerConnectionFactory(dbURL, dbUser, dbPwd);
		// registers itself as the pool's object factory
		new PoolableConnectionFactory(
					connFactory, connPool, null,
					connTest, false, true);
		// The factory above was given no statement pool, connTest as validation query, read-only
		// off and auto-commit on, so every statement run through this source commits on its own.
		dataSource = new PoolingDataSource(connPool);
	}

	/**
	 * Builds the instance on the first call only; later calls return it and ignore their
	 * arguments.
	 */
	public static AlertsPersist getInstance(String dbDriver, 
			 															String dbURL,
		                                			String dbUser, 
		                                			String dbPwd) throws Exception {
		if (alertsPersist == null) {
			alertsPersist = new AlertsPersist(dbDriver, dbURL, dbUser, dbPwd);
		}
		return alertsPersist;
	}

	/**
	 * Returns the instance built by the four-argument form, or logs an error and returns null if
	 * that has not run.
	 */
	public static AlertsPersist getInstance() {
		if (alertsPersist == null) {
			n2bbLog.error("alertsPersist is null - call getInstance() "+
					"with database variables to initialize");
		}
		return alertsPersist;
	}

	/**
	 * Returns a Vector of LogAlertContainer or EventAlertContainer objects for the given type,
	 * each holding an AlertData with name, threshold, frequency and actions filled in. A type
	 * matching neither constant yields an empty Vector, with a warning for each fetched row.
	 * Example: type "LOG" with two matching rows gives two LogAlertContainers, each with its own
	 * action array.
	 */
	public Vector getAlerts(String type) throws Exception {
		n2bbLog.debug("enter");
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			getAlertNames();
			n2bbLog.debug("getting db connection...");
			conn = dataSource.getConnection();
			
			Vector alerts = new Vector();
			ps = conn.prepareStatement(GET_ALERTS_STMT);
			AlertData ad;
			AlertName an;
			Hertz hz;
			ps.setString(1, type);
			rs = ps.executeQuery();
			while (rs.next()) {
				ad = new AlertData();
				ad.identifier = rs.getString(1);
				an = new AlertName();
				an.name = rs.getString(2);
				// The pattern column is kept in AlertName.type, as getAlertNames also does.
				an.type = rs.getString(3);
				ad.name = an;
				hz = new Hertz();
				hz.count = rs.getInt(4);
				hz.seconds = rs.getInt(5);
				ad.threshold = hz;
				hz = new Hertz();
				hz.count = rs.getInt(6);
				hz.seconds = rs.getInt(7);
				ad.frequency = hz;
				// The container class is chosen by the requested type, not by a column of the row.
				if (type.equals(Constants.LOG_ALERT)) {
					alerts.add(new LogAlertContainer(ad));
				} else if (type.equals(Constants.EVENT_ALERT)) {
					alerts.add(new EventAlertContainer(ad));
				} else {
					n2bbLog.warn("unknown alert type... "+ type);
				}
			}
			// Setting each resource to null after closing it makes the finally block's close
			// throw, which its empty catch ignores, instead of closing twice.
			rs.close(); rs = null;
			ps.close(); ps = null;

			n2bbLog.info("alerts count of type '"+type+"'... " + alerts.size());

			// One prepared statement serves every alert; only the identifier parameter changes
			// between runs.
			ps = conn.prepareStatement(GET_ALERT_ACTIONS_STMT);
			for (int i = 0; i < alerts.size(); i++) {
				Vector actions = new Vector();
				Action act;
				AlertContainer al = ((AlertContainer) alerts.get(i));
				ad = al.getAlertData();
				ps.setString(1, ad.identifier);
				rs = ps.executeQuery();
				while (rs.next()) {
					act = new Action();
					// The stored integer code is turned back into an ActionType.
					act.type = ActionType.from_int(rs.getInt(2));
					act.detail = rs.getString(3);
					actions.add(act);
				}
				rs.close(); rs = null;

				// An alert with no action rows gets a zero-length array, not null.
				Action[] action = new Action[actions.size()];
				action = (Action[]) actions.toArray(action);

				ad.action = action;
			}
			ps.close(); ps = null;

			return alerts;
		} catch (Exception e) {
			// Errors are logged and rethrown unchanged; the finally block still returns the
			// connection to the pool.
			n2bbLog.error(e.getMessage(), e);
			throw e;
		} finally {
			// Each close is tried on its own so that one failure, or a null reference, does not
			// skip the rest; closing the pooled connection returns it to the pool.
			try {
				rs.close();
			} catch (Exception e1) { ; }
			try {
				ps.close();
			} catch (Exception e1) { ; }
			try {
				conn.close();
			} catch (Exception e1) { ; }
		}
	}

	/**
	 * Inserts one alert row, then one alert_actions row per action. The type column is always
	 * written as Constants.LOG_ALERT. With auto-commit on, the alert row stays if a later action
	 * insert fails.
	 */
	public void writeAlert(AlertData ad) throws Exception {
		n2bbLog.debug("enter");
		Connection conn = null;
		PreparedStatement ps = null;

		try {
			n2bbLog.debug("getting db connection...");
			conn = dataSource.getConnection();
			ps = conn.prepareStatement(WRITE_ALERT_STMT);
			ps.setString(1, ad.identifier);
			ps.setString(2, ad.name.name);
			ps.setInt(3, ad.threshold.count);
			ps.setInt(4, ad.threshold.seconds);
			ps.setInt(5, ad.frequency.count);
			ps.setInt(6, ad.frequency.seconds);
			ps.setString(7, Constants.LOG_ALERT);
			ps.executeUpdate();
			ps.close(); ps = null;

			ps = conn.prepareStatement(WRITE_ALERT_ACTION_STMT);
			// The identifier is bound once and kept across every executeUpdate in the loop; only
			// the type code and detail are rebound.
			ps.setString(1, ad.identifier);

			Action[] actions = ad.action;

			for (int i = 0; i < actions.length; i++) {
				// Only a_email keeps its own code; every other action type is stored with the SNMP
				// code.
				if (ActionType.a_email == actions[i].type) {
					ps.setInt(2, ActionType._a_email);
				} else {
					ps.setInt(2, ActionType._a_snmp);
				}
				ps.setString(3, actions[i].detail);
				ps.executeUpdate();
			}
			ps.close(); ps = null;

			return;
		} catch (Exception e) {
			n2bbLog.error(e.getMessage(), e);
			throw e;
		} finally {
			try {
				ps.close();
			} catch (Exception e1) { ; }
			try {
				conn.close();
			} catch (Exception e1) { ; }
		}
	}

	/**
	 * Removes the alert's action rows and then the alert row on one connection; each delete
	 * commits separately, and an identifier with no rows deletes nothing without error.
	 */
	public void deleteAlert(String identifier) throws Exception {
		n2bbLog.debug("enter");
		Connection conn = null;
		PreparedStatement ps = null;

		try {
			n2bbLog.debug("getting db connection...");
			conn = dataSource.getConnection();
			ps = conn.prepareStatement(DELETE_ALERT_ACTION_STMT);
			ps.setString(1, identifier);
			ps.executeUpdate();
			ps.close(); ps = null;

			ps = conn.prepareStatement(DELETE_ALERT_STMT);
			ps.setString(1, identifier);
			ps.executeUpdate();
			ps.close(); ps = null;

			return;
		} catch (Exception e) {
			n2bbLog.error(e.getMessage(), e);
			throw e;
		} finally {
			try {
				ps.close();
			} catch (Exception e1) { ; }
			try {
				conn.close();
			} catch (Exception e1) { ; }
		}
	}

	/**
	 * Returns every alert_names row as an AlertName, with column 1 as name and column 2, the
	 * pattern, as type; an empty table gives an empty Vector.
	 */
	public Vector getAlertNames() throws Exception {
		n2bbLog.debug("enter");
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			n2bbLog.debug("getting db connection...");
			conn = dataSource.getConnection();
			ps = conn.prepareStatement(GET_ALERT_NAMES_STMT);
			rs = ps.executeQuery();
			Vector names = new Vector();
			AlertName an;
			while (rs.next()) {
				an = new AlertName();
				an.name = rs.getString(1);
				an.type = rs.getString(2);
				names.add(an);
			}
			rs.close(); rs = null;
			ps.close(); ps = null;
			return names;
		} catch (Exception e) {
			n2bbLog.error(e.getMessage(), e);
			throw e;
		} finally {
			try {
				rs.close();
			} catch (Exception e1) { ; }
			try {
				ps.close();
			} catch (Exception e1) { ; }
			try {
				conn.close();
			} catch (Exception e1) { ; }
		}
	}

	/**
	 * Inserts one alert_names row as (name, type) in the table's column order.
	 */
	public void writeAlertName(AlertName an) throws Exception {
		n2bbLog.debug("enter");
		Connection conn = null;
		PreparedStatement ps = null;

		try {
			n2bbLog.debug("getting db connection...");
			conn = dataSource.getConnection();
			ps = conn.prepareStatement(WRITE_ALERT_NAME_STMT);
			ps.setString(1, an.name);
			ps.setString(2, an.type);
			ps.executeUpdate();
			ps.close(); ps = null;
			return;
		} catch (Exception e) {
			n2bbLog.error(e.getMessage(), e);
			throw e;
		} finally {
			try {
				ps.close();
			} catch (Exception e1) { ; }
			try {
				conn.close();
			} catch (Exception e1) { ; }
		}
	}

	/**
	 * Sets the pattern of the row named an.name to an.type; no row is added if the name is absent.
	 */
	public void updateAlertName(AlertName an) throws Exception {
		n2bbLog.debug("enter");
		Connection conn = null;
		PreparedStatement ps = null;

		try {
			n2bbLog.debug("getting db connection...");
			conn = dataSource.getConnection();
			ps = conn.prepareStatement(UPDATE_ALERT_NAME_STMT);
			ps.setString(1, an.type);
			ps.setString(2, an.name);
			ps.executeUpdate();
			ps.close(); ps = null;
			return;
		} catch (Exception e) {
			n2bbLog.error(e.getMessage(), e);
			throw e;
		} finally {
			try {
				ps.close();
			} catch (Exception e1) { ; }
			try {
				conn.close();
			} catch (Exception e1) { ; }
		}
	}

	public void deleteAlertName(String name) throws Exception {
		n2bbLog.debug("enter");
		Connection conn = null;
		PreparedStatement ps = null;

		try {
			n2bbLog.debug("getting db connection...");
			conn = dataSource.getConnection();
			ps = conn.prepareStatement(DELETE_ALERT_NAME_STMT);
			ps.setString(1, name);
			ps.executeUpdate();
			ps.close(); ps = null;
			return;
		} catch (Exception e) {
			n2bbLog.error(e.getMessage(), e);
			throw e;
		} finally {
			try {
				ps.close();
			} catch (Exception e1) { ; }
			try {
				conn.close();
			} catch (Exception e1) { ; }
		}
	}
}
