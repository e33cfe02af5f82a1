/*
 * Receives incoming CORBA requests for the Alert interface and routes each one to the matching
 * AlertOperations method, which a subclass implements. _invoke looks up the operation name in a
 * static table and gets a case number. It decodes any argument from the request stream, calls the
 * method and writes either the result or a declared exception into the reply stream. The _this
 * methods register or look up the servant and narrow the reference to Alert, and _all_interfaces
 * reports the repository ids this servant supports.
 */
package com.evtario.AlertsModule;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

abstract public class AlertPOA extends Servant	implements InvokeHandler, AlertOperations {
	/**
	 * Maps each operation name to its case number in _invoke. The table is filled once when the
	 * class loads and is only read after that. Each of the fifteen AlertOperations methods has
	 * exactly one entry.
	 */
	private static final Hashtable m_opsHash = new Hashtable();
	static {
		m_opsHash.put("defineAlertConfiguration", 0);
		m_opsHash.put("getSNMPTraps", 1);
		m_opsHash.put("defineAlertName", 2);
		m_opsHash.put("getAlertName", 3);
		m_opsHash.put("getAlertDetail", 4);
		m_opsHash.put("getAlertHistory", 5);
		m_opsHash.put("getAlertHistoryNames", 6);
		m_opsHash.put("updateAlertName", 7);
		m_opsHash.put("deleteAlertName", 8);
		m_opsHash.put("listAlerts", 9);
		m_opsHash.put("getAlertHistoryWithFilter", 10);
		m_opsHash.put("getAlertNames", 11);
		m_opsHash.put("getAlertHistoryIdentifiers", 12);
		m_opsHash.put("updateAlertConfiguration", 13);
		m_opsHash.put("deleteAlertConfiguration", 14);
	}

	/**
	 * The most derived interface id comes first, followed by the base CORBA Object id.
	 */
	private String[] ids = { "IDL:n2bb.com/AlertsModule/Alert:1.0",
			"IDL:omg.org/CORBA/Object:1.0" };

	/**
	 * Gets the object reference for this servant and narrows it to the Alert interface.
	 */
	public Alert _this() {
		return AlertHelper.narrow(_this_object());
	}

	public Alert _this(ORB orb) {
		return AlertHelper.narrow(_this_object(orb));
	}

	/**
	 * Each case opens the normal reply stream before it calls the operation. If the operation
	 * throws one of its declared exceptions, the catch block replaces that stream with an
	 * exception reply and writes the exception into it, so only the last stream assigned is
	 * returned.
	 */
	public OutputStream _invoke(String method, InputStream _is,
			ResponseHandler rh) throws SystemException {
		OutputStream _out = null;

		// A name missing from the table becomes a BAD_OPERATION system exception before any reply
		// stream is created.
		Integer method_int = (Integer) m_opsHash.get(method);
		if (null == method_int)
			throw new BAD_OPERATION(method + " not found");

		// Every case leaves the switch through a break inside its try or catch, so control never
		// falls through into the next case.
		switch (method_int.intValue()) {
		case 0: {
			try {
				// The argument is decoded from the request before the reply is opened, because the
				// request stream has to be read before the reply stream is created.
				com.evtario.AlertsModule.AlertData alert = com.evtario.AlertsModule.AlertDataHelper
						.read(_is);
				_out = rh.createReply();
				// This operation returns void, so on success the reply carries no body.
				defineAlertConfiguration(alert);
				break;
			} catch (com.evtario.AlertsModule.BadValue ex) {
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.BadValueHelper.write(_out, ex);
				break;
			} catch (com.evtario.AlertsModule.UnspecifiedException ex) {
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.UnspecifiedExceptionHelper.write(_out, ex);
				break;
			} catch (com.evtario.AlertsModule.DuplicateAlert ex) {
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.DuplicateAlertHelper.write(_out, ex);
				break;
			}
		}

		case 1: {
			try {
				// getSNMPTraps runs before SNMPTrapListHelper.write receives its result. If it
				// throws NotFound, nothing has been written to the normal reply yet.
				_out = rh.createReply();
				com.evtario.AlertsModule.SNMPTrapListHelper
						.write(_out, getSNMPTraps());
				break;
			} catch (com.evtario.AlertsModule.NotFound ex) {
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.NotFoundHelper.write(_out, ex);
				break;
			}
		}

		case 2: {
			try {
				// Decodes the AlertName struct as its name string followed by its type string.
				com.evtario.AlertsModule.AlertName alertName = com.evtario.AlertsModule.AlertNameHelper
						.read(_is);
				_out = rh.createReply();
				defineAlertName(alertName);
				break;
			} catch (com.evtario.AlertsModule.DuplicateAlertName ex) {
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.DuplicateAlertNameHelper.write(_out, ex);
				break;
			} catch (com.evtario.AlertsModule.BadValue ex) {
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.BadValueHelper.write(_out, ex);
				break;
			} catch (com.evtario.AlertsModule.UnspecifiedException ex) {
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.UnspecifiedExceptionHelper.write(_out, ex);
				break;
			}
		}

		case 3: {
			try {
				// The single string argument is read straight from the stream, with no helper
				// involved.
				java.lang.String name = _is.read_string();
				_out = rh.createReply();
				com.evtario.AlertsModule.AlertNameHelper.write(_out,
						getAlertName(name));
				break;
			} catch (com.evtario.AlertsModule.NotFound ex) {
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.NotFoundHelper.write(_out, ex);
				break;
			}
		}

		case 4: {
			try {
				// Reads the alert identifier string and returns the AlertData that getAlertDetail
				// finds for it.
				java.lang.String identifier = _is.read_string();
				_out = rh.createReply();
				com.evtario.AlertsModule.AlertDataHelper.write(_out,
						getAlertDetail(identifier));
				break;
			} catch (com.evtario.AlertsModule.NotFound ex) {
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.NotFoundHelper.write(_out, ex);
				break;
			}
		}

		case 5: {
			try {
				// Writes the full history list. NotFound and UnspecifiedException are each sent
				// back as their own exception reply.
				_out = rh.createReply();
				com.evtario.AlertsModule.AlertHistoryListHelper.write(_out,
						getAlertHistory());
				break;
			} catch (com.evtario.AlertsModule.NotFound ex) {
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.NotFoundHelper.write(_out, ex);
				break;
			} catch (com.evtario.AlertsModule.UnspecifiedException ex) {
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.UnspecifiedExceptionHelper.write(_out, ex);
				break;
			}
		}

		case 6: {
			try {
				_out = rh.createReply();
				// Writes the history names as a string sequence, using the same StringListHelper
				// encoding that case 12 uses for identifiers.
				com.evtario.AlertsModule.AlertPackage.StringListHelper.write(_out,
						getAlertHistoryNames());
				break;
			} catch (com.evtario.AlertsModule.NotFound ex) {
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.NotFoundHelper.write(_out, ex);
				break;
			} catch (com.evtario.AlertsModule.UnspecifiedException ex) {
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.UnspecifiedExceptionHelper.write(_out, ex);
				break;
			}
		}

		case 7: {
			try {
				// Decodes the whole AlertName struct, since updateAlertName takes the complete
				// struct rather than just a name string.
				com.evtario.AlertsModule.AlertName alertName = com.evtario.AlertsModule.AlertNameHelper
						.read(_is);
				_out = rh.createReply();
				updateAlertName(alertName);
				break;
			} catch (com.evtario.AlertsModule.NotFound ex) {
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.NotFoundHelper.write(_out, ex);
				break;
			} catch (com.evtario.AlertsModule.BadValue ex) {
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.BadValueHelper.write(_out, ex);
				break;
			} catch (com.evtario.AlertsModule.UnspecifiedException ex) {
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.UnspecifiedExceptionHelper.write(_out, ex);
				break;
			}
		}

		case 8: {
			try {
				// Reads only the name string, and the operation returns void. InUse, NotFound and
				// UnspecifiedException each become a separate exception reply.
				java.lang.String name = _is.read_string();
				_out = rh.createReply();
				deleteAlertName(name);
				break;
			} catch (com.evtario.AlertsModule.InUse ex) {
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.InUseHelper.write(_out, ex);
				break;
			} catch (com.evtario.AlertsModule.NotFound ex) {
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.NotFoundHelper.write(_out, ex);
				break;
			} catch (com.evtario.AlertsModule.UnspecifiedException ex) {
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.UnspecifiedExceptionHelper.write(_out, ex);
				break;
			}
		}

		case 9: {
			try {
				// Writes the array that listAlerts returns as an AlertData sequence.
				_out = rh.createReply();
				com.evtario.AlertsModule.AlertDataListHelper.write(_out,
						listAlerts());
				break;
			} catch (com.evtario.AlertsModule.NotFound ex) {
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.NotFoundHelper.write(_out, ex);
				break;
			}
		}

		case 10: {
			
			try {
				
				// The filter struct is decoded from the request before the reply stream is
				// created.
				com.evtario.AlertsModule.AlertHistoryFilter filter = com.evtario.AlertsModule.AlertHistoryFilterHelper.read(_is);
				_out = rh.createReply();
				
				com.evtario.AlertsModule.AlertHistoryListHelper.write(_out, getAlertHistoryWithFilter(filter));
				break;
			} catch (com.evtario.AlertsModule.NotFound ex) {
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.NotFoundHelper.write(_out, ex);
				break;
			} catch (com.evtario.AlertsModule.UnspecifiedException ex) {
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.UnspecifiedExceptionHelper.write(_out, ex);
				break;
			}
				
		}				
				
		case 11: 
		{
			try 
			{
				// Writes the array that getAlertNames returns through AlertNameListHelper, which
				// puts a length prefix before the encoded structs.
				_out = rh.createReply();
				com.evtario.AlertsModule.AlertNameListHelper.write(_out,getAlertNames());
				break;
			} 
			catch (com.evtario.AlertsModule.NotFound ex) 
			{
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.NotFoundHelper.write(_out, ex);
				break;
			} 
		}
		case 12: 
		{
			try 
			{
				_out = rh.createReply();
				// Writes the history identifiers as a string sequence.
				com.evtario.AlertsModule.AlertPackage.StringListHelper.write(_out, getAlertHistoryIdentifiers());
				break;
			} 
			catch (com.evtario.AlertsModule.NotFound ex) 
			{
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.NotFoundHelper.write(_out, ex);
				break;
			} 
			catch (com.evtario.AlertsModule.UnspecifiedException ex) 
			{
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.UnspecifiedExceptionHelper.write(_out, ex);
				break;
			}
		}
		case 13: 
		{
			try 
			{
				// Decodes the whole AlertData struct for the update. On success the reply is empty
				// because the operation returns void.
				com.evtario.AlertsModule.AlertData alert = com.evtario.AlertsModule.AlertDataHelper.read(_is);
				_out = rh.createReply();
				updateAlertConfiguration(alert);
				break;
			} 
			catch (com.evtario.AlertsModule.NotFound ex) 
			{
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.NotFoundHelper.write(_out, ex);
				break;
			} 
			catch (com.evtario.AlertsModule.BadValue ex) 
			{
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.BadValueHelper.write(_out, ex);
				break;
			} 
			catch (com.evtario.AlertsModule.UnspecifiedException ex) 
			{
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.UnspecifiedExceptionHelper.write(_out, ex);
				break;
			} 
		}
		case 14: 
		{							
			try 
			{
				// Reads the identifier string of the configuration to delete. On success the reply
				// is empty.
				java.lang.String identifier = _is.read_string();
				_out = rh.createReply();
				deleteAlertConfiguration(identifier);
				break;
			} 
			catch (com.evtario.AlertsModule.NotFound ex) 
			{
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.NotFoundHelper.write(_out, ex);
				break;
			} 
			catch (com.evtario.AlertsModule.UnspecifiedException ex) 
			{
				_out = rh.createExceptionReply();
				com.evtario.AlertsModule.UnspecifiedExceptionHelper.write(_out, ex);
				break;
			}
		}
		
		}

		// Each case assigns _out before its break, on the normal path and on every exception it
		// catches.
		return _out;
	}

	/**
	 * Returns the same shared array whatever POA or object id is passed in.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return ids;
	}
}
