/*
 * Client proxy for the Alert interface. Each of its fifteen operations either turns the call into
 * a CORBA request or, when the ORB reports the target as colocated, calls the servant's
 * AlertOperations method directly. On the remote path it marshals the arguments, invokes the
 * request and unmarshals the reply. Every method runs the same loop: a RemarshalException during a
 * remote call is swallowed and the whole request is resent, while declared user exceptions
 * arriving as ApplicationException are matched by repository ID and rebuilt through their helper
 * classes. The reply stream is released after each remote attempt, and every local call sits
 * between _servant_preinvoke and _servant_postinvoke. Apart from the delegate held by ObjectImpl,
 * the only state is the two fields below, which are fixed once initialised.
 */
package com.evtario.AlertsModule;

import com.evtario.AlertsModule.AlertPackage.StringListHelper;

import org.omg.CORBA.portable.RemarshalException;

/**
 * Client-side stub for the Alert service.
 */
public class _AlertStub extends org.omg.CORBA.portable.ObjectImpl implements com.evtario.AlertsModule.Alert {

    /**
     * Repository IDs this reference reports, most derived interface first; _ids() exposes them to
     * the ORB, so the Alert entry must match exactly the ID the server side uses for the
     * interface.
     */
    private String[] ids = {"IDL:n2bb.com/AlertsModule/Alert:1.0", "IDL:omg.org/CORBA/Object:1.0"};
    /**
     * Passed to _servant_preinvoke as the expected servant type, so the ORB hands back a colocated
     * servant only if it can be used as AlertOperations; each local branch's cast relies on that
     * check.
     */
    public final static java.lang.Class _opsClass = com.evtario.AlertsModule.AlertOperations.class;

    /**
     * Required because ObjectImpl declares _ids abstract; it returns the repository ID list above.
     */
    @Override
    public String[] _ids() { return ids; }


    /**
     * Sends alertData as the only argument and reads no reply body, so success simply means
     * _invoke returned. The while(true) loop repeats only when the RemarshalException handler
     * falls through; every other path returns or throws.
     */
    public void defineAlertConfiguration(AlertData alertData) throws BadValue, UnspecifiedException, DuplicateAlert {
        while(true) {
            // The colocation test is made again on each pass of the loop, so a retry after
            // remarshalling chooses its path afresh.
            if(!this._is_local()) {
                // Declared outside the try so the finally block can release it; it is still null
                // when _invoke throws, and _releaseReply then receives null.
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    // The operation name must equal the name the server dispatches on, and true
                    // asks for a reply, which is what lets user exceptions come back as
                    // ApplicationException.
                    org.omg.CORBA.portable.OutputStream out = this._request("defineAlertConfiguration", true);
                    // Arguments go onto the stream after _request creates it and before _invoke
                    // sends it; here the only one is the AlertData struct, written by its helper.
                    AlertDataHelper.write(out, alertData);
                    in = this._invoke(out);
                    // A void operation has no result to unmarshal, so the method returns as soon
                    // as the reply arrives.
                    return;
                }
                catch(RemarshalException ex) {
                }
                catch(org.omg.CORBA.portable.ApplicationException ex) {
                    // Reached when the server raised a user exception. The empty
                    // RemarshalException handler just above does nothing, so control leaves the
                    // try, the finally runs, and the loop resends the request.
                    String id = ex.getId();
                    // The repository ID picks the helper that rebuilds the exception from the
                    // reply body; an ID ending in BadValue:1.0, for example, yields a BadValue
                    // read from ex.getInputStream() and thrown to the caller. At most one test can
                    // match, so their order does not change the outcome.
                    if(id.equals("IDL:n2bb.com/AlertsModule/BadValue:1.0")) throw BadValueHelper.read(ex.getInputStream());
                    if(id.equals("IDL:n2bb.com/AlertsModule/UnspecifiedException:1.0")) throw UnspecifiedExceptionHelper.read(ex.getInputStream());
                    if(id.equals("IDL:n2bb.com/AlertsModule/DuplicateAlert:1.0")) throw DuplicateAlertHelper.read(ex.getInputStream());
                    // Any ID this operation does not declare, NotFound for instance, surfaces as
                    // an unchecked RuntimeException that carries the ID text.
                    throw new RuntimeException("Unexpected exception " + id);
                }
                finally {
                    // Runs after every remote attempt, including one cut short by remarshalling,
                    // so each retry begins with the previous reply released.
                    this._releaseReply(in);
                }
            }
            else {
                // The ORB wraps the servant in a ServantObject only when it can serve the call
                // locally with the expected type; a null result means the direct path is
                // unavailable.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("defineAlertConfiguration", _opsClass);
                // Without a usable servant the call fails with a CORBA system exception instead of
                // falling back to a remote request.
                if(so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                AlertOperations that = (AlertOperations) so.servant;
                try {
                    // The servant's checked exceptions reach the caller unchanged, because the
                    // local branch has no catch clauses and performs no marshalling.
                    that.defineAlertConfiguration(alertData);
                }
                finally {
                    // Must follow every successful preinvoke on every exit, including a thrown
                    // exception, so the ORB can undo what it set up for the local call.
                    _servant_postinvoke(so);
                }
                // The local branch never loops; it leaves here or through an exception.
                return;
            }
        }
    }

    /**
     * Takes no arguments, so the request is sent as soon as it is created. SNMPTrapListHelper
     * decodes the reply into an array, and NotFound is the only declared exception that gets
     * mapped.
     */
    public SNMPTrap[] getSNMPTraps() throws NotFound {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("getSNMPTraps", true);
                    in = this._invoke(out);
                    // Returning from inside the try still runs the finally, so the reply is
                    // released only after the whole list has been read from in.
                    return SNMPTrapListHelper.read(in);
                }
                catch(RemarshalException ex) {
                }
                catch(org.omg.CORBA.portable.ApplicationException ex) {
                    String id = ex.getId();
                    if(id.equals("IDL:n2bb.com/AlertsModule/NotFound:1.0")) throw NotFoundHelper.read(ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + id);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getSNMPTraps", _opsClass);
                if(so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                AlertOperations that = (AlertOperations) so.servant;
                try {
                    // The servant's array is returned as is; only the remote path decodes a result
                    // from a stream.
                    return that.getSNMPTraps();
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Same shape as defineAlertConfiguration but carries an AlertName struct; its three declared
     * exceptions are DuplicateAlertName, BadValue and UnspecifiedException.
     */
    public void defineAlertName(AlertName alertName) throws DuplicateAlertName, BadValue, UnspecifiedException {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("defineAlertName", true);
                    // The struct is written by its helper; this is the whole request body.
                    AlertNameHelper.write(out, alertName);
                    in = this._invoke(out);
                    return;
                }
                catch(RemarshalException ex) {
                }
                catch(org.omg.CORBA.portable.ApplicationException ex) {
                    String id = ex.getId();
                    if(id.equals("IDL:n2bb.com/AlertsModule/DuplicateAlertName:1.0")) throw DuplicateAlertNameHelper.read(ex.getInputStream());
                    if(id.equals("IDL:n2bb.com/AlertsModule/BadValue:1.0")) throw BadValueHelper.read(ex.getInputStream());
                    if(id.equals("IDL:n2bb.com/AlertsModule/UnspecifiedException:1.0")) throw UnspecifiedExceptionHelper.read(ex.getInputStream());
                    // An ID declared by a sibling operation, such as DuplicateAlert from
                    // defineAlertConfiguration, is not recognised here and ends up as this
                    // RuntimeException.
                    throw new RuntimeException("Unexpected exception " + id);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("defineAlertName", _opsClass);
                if(so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                AlertOperations that = (AlertOperations) so.servant;
                try {
                    that.defineAlertName(alertName);
                }
                finally {
                    _servant_postinvoke(so);
                }
                return;
            }
        }
    }

    /**
     * Looks up one AlertName by name. The name travels as a CORBA string, AlertNameHelper decodes
     * the reply, and NotFound is the only mapped exception.
     */
    public AlertName getAlertName(String alertName) throws NotFound {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("getAlertName", true);
                    // A plain IDL string needs no helper, so it is written straight onto the
                    // request stream.
                    out.write_string(alertName);
                    in = this._invoke(out);
                    return AlertNameHelper.read(in);
                }
                catch(RemarshalException ex) {
                }
                catch(org.omg.CORBA.portable.ApplicationException ex) {
                    String id = ex.getId();
                    if(id.equals("IDL:n2bb.com/AlertsModule/NotFound:1.0")) throw NotFoundHelper.read(ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + id);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAlertName", _opsClass);
                if(so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                AlertOperations that = (AlertOperations) so.servant;
                try {
                    return that.getAlertName(alertName);
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Fetches one full AlertData by identifier; listAlerts returns the same struct for every
     * alert.
     */
    public AlertData getAlertDetail(String identifier) throws NotFound {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("getAlertDetail", true);
                    out.write_string(identifier);
                    in = this._invoke(out);
                    // AlertDataHelper is the same helper defineAlertConfiguration and
                    // updateAlertConfiguration use to write the struct, so the read and write
                    // layouts stay in step.
                    return AlertDataHelper.read(in);
                }
                catch(RemarshalException ex) {
                }
                catch(org.omg.CORBA.portable.ApplicationException ex) {
                    String id = ex.getId();
                    if(id.equals("IDL:n2bb.com/AlertsModule/NotFound:1.0")) throw NotFoundHelper.read(ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + id);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAlertDetail", _opsClass);
                if(so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                AlertOperations that = (AlertOperations) so.servant;
                try {
                    return that.getAlertDetail(identifier);
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns every history entry with no filter; getAlertHistoryWithFilter decodes its reply with
     * the same AlertHistoryListHelper, so both give arrays of the same type.
     */
    public AlertHistory[] getAlertHistory() throws NotFound, UnspecifiedException {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("getAlertHistory", true);
                    in = this._invoke(out);
                    return AlertHistoryListHelper.read(in);
                }
                catch(RemarshalException ex) {
                }
                catch(org.omg.CORBA.portable.ApplicationException ex) {
                    String id = ex.getId();
                    if(id.equals("IDL:n2bb.com/AlertsModule/NotFound:1.0")) throw NotFoundHelper.read(ex.getInputStream());
                    // Unlike the lookup operations, the history calls also map
                    // UnspecifiedException, checked after NotFound.
                    if(id.equals("IDL:n2bb.com/AlertsModule/UnspecifiedException:1.0")) throw UnspecifiedExceptionHelper.read(ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + id);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAlertHistory", _opsClass);
                if(so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                AlertOperations that = (AlertOperations) so.servant;
                try {
                    return that.getAlertHistory();
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * The reply is a sequence of strings decoded by StringListHelper, which is the one helper
     * imported from the AlertPackage subpackage.
     */
    public String[] getAlertHistoryNames() throws NotFound, UnspecifiedException {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("getAlertHistoryNames", true);
                    in = this._invoke(out);
                    // The decoded array is returned as the result; an empty sequence on the wire
                    // gives a zero-length array, not null.
                    return StringListHelper.read(in);
                }
                catch(RemarshalException ex) {
                }
                catch(org.omg.CORBA.portable.ApplicationException ex) {
                    String id = ex.getId();
                    if(id.equals("IDL:n2bb.com/AlertsModule/NotFound:1.0")) throw NotFoundHelper.read(ex.getInputStream());
                    if(id.equals("IDL:n2bb.com/AlertsModule/UnspecifiedException:1.0")) throw UnspecifiedExceptionHelper.read(ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + id);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAlertHistoryNames", _opsClass);
                if(so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                AlertOperations that = (AlertOperations) so.servant;
                try {
                    return that.getAlertHistoryNames();
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a whole AlertName struct. Compared with defineAlertName it declares NotFound instead
     * of DuplicateAlertName, so the first ID test differs.
     */
    public void updateAlertName(AlertName alertName) throws NotFound, BadValue, UnspecifiedException {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("updateAlertName", true);
                    AlertNameHelper.write(out, alertName);
                    in = this._invoke(out);
                    return;
                }
                catch(RemarshalException ex) {
                }
                catch(org.omg.CORBA.portable.ApplicationException ex) {
                    String id = ex.getId();
                    // A NotFound reply is rebuilt from the exception's own input stream, not from
                    // in, which is still null at this point.
                    if(id.equals("IDL:n2bb.com/AlertsModule/NotFound:1.0")) throw NotFoundHelper.read(ex.getInputStream());
                    if(id.equals("IDL:n2bb.com/AlertsModule/BadValue:1.0")) throw BadValueHelper.read(ex.getInputStream());
                    if(id.equals("IDL:n2bb.com/AlertsModule/UnspecifiedException:1.0")) throw UnspecifiedExceptionHelper.read(ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + id);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updateAlertName", _opsClass);
                if(so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                AlertOperations that = (AlertOperations) so.servant;
                try {
                    // On the local path the caller's own AlertName object reaches the servant,
                    // while the remote path sends only its marshalled fields.
                    that.updateAlertName(alertName);
                }
                finally {
                    _servant_postinvoke(so);
                }
                return;
            }
        }
    }

    /**
     * Deletes by name. It is the only operation here that maps InUse, tested before NotFound and
     * UnspecifiedException.
     */
    public void deleteAlertName(String alertName) throws InUse, NotFound, UnspecifiedException {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("deleteAlertName", true);
                    // Only the name is sent, not an AlertName struct, so the server must locate
                    // the entry from that string alone.
                    out.write_string(alertName);
                    in = this._invoke(out);
                    return;
                }
                catch(RemarshalException ex) {
                }
                catch(org.omg.CORBA.portable.ApplicationException ex) {
                    String id = ex.getId();
                    // Example trace: a server reply carrying the InUse ID makes InUseHelper read
                    // the exception body, and the rebuilt InUse is thrown out of this method after
                    // the finally releases the reply.
                    if(id.equals("IDL:n2bb.com/AlertsModule/InUse:1.0")) throw InUseHelper.read(ex.getInputStream());
                    if(id.equals("IDL:n2bb.com/AlertsModule/NotFound:1.0")) throw NotFoundHelper.read(ex.getInputStream());
                    if(id.equals("IDL:n2bb.com/AlertsModule/UnspecifiedException:1.0")) throw UnspecifiedExceptionHelper.read(ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + id);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("deleteAlertName", _opsClass);
                if(so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                AlertOperations that = (AlertOperations) so.servant;
                try {
                    that.deleteAlertName(alertName);
                }
                finally {
                    _servant_postinvoke(so);
                }
                return;
            }
        }
    }

    /**
     * Returns all AlertData records through AlertDataListHelper, with NotFound as the only mapped
     * exception; the single-record counterpart is getAlertDetail.
     */
    public AlertData[] listAlerts() throws NotFound {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("listAlerts", true);
                    in = this._invoke(out);
                    return AlertDataListHelper.read(in);
                }
                catch(RemarshalException ex) {
                }
                catch(org.omg.CORBA.portable.ApplicationException ex) {
                    String id = ex.getId();
                    if(id.equals("IDL:n2bb.com/AlertsModule/NotFound:1.0")) throw NotFoundHelper.read(ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + id);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("listAlerts", _opsClass);
                if(so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                AlertOperations that = (AlertOperations) so.servant;
                try {
                    return that.listAlerts();
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    public AlertHistory[] getAlertHistoryWithFilter(AlertHistoryFilter afilter) throws NotFound, UnspecifiedException {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("getAlertHistoryWithFilter", true);
                    // The filter struct is the only argument and must be fully written before
                    // _invoke sends the request.
                    AlertHistoryFilterHelper.write(out, afilter);
                    in = this._invoke(out);
                    return AlertHistoryListHelper.read(in);
                }
                catch(RemarshalException ex) {
                }
                catch(org.omg.CORBA.portable.ApplicationException ex) {
                    String id = ex.getId();
                    if(id.equals("IDL:n2bb.com/AlertsModule/NotFound:1.0")) throw NotFoundHelper.read(ex.getInputStream());
                    if(id.equals("IDL:n2bb.com/AlertsModule/UnspecifiedException:1.0")) throw UnspecifiedExceptionHelper.read(ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + id);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAlertHistoryWithFilter", _opsClass);
                if(so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                AlertOperations that = (AlertOperations) so.servant;
                try {
                    // The same filter object goes to the servant here, so changes the servant
                    // makes to it are visible to the caller, which cannot happen on the remote
                    // path where only a marshalled copy travels.
                    return that.getAlertHistoryWithFilter(afilter);
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns every AlertName via AlertNameListHelper; getAlertName fetches a single one by name.
     */
    public AlertName[] getAlertNames() throws NotFound {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("getAlertNames", true);
                    in = this._invoke(out);
                    // The list helper decodes the sequence length and then each element, and the
                    // array it builds is the method's result.
                    return AlertNameListHelper.read(in);
                }
                catch(RemarshalException ex) {
                }
                catch(org.omg.CORBA.portable.ApplicationException ex) {
                    String id = ex.getId();
                    if(id.equals("IDL:n2bb.com/AlertsModule/NotFound:1.0")) throw NotFoundHelper.read(ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + id);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAlertNames", _opsClass);
                if(so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                AlertOperations that = (AlertOperations) so.servant;
                try {
                    return that.getAlertNames();
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Same wire shape as getAlertHistoryNames: no arguments, a string sequence back, and the same
     * two mapped exceptions.
     */
    public String[] getAlertHistoryIdentifiers() throws NotFound, UnspecifiedException {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("getAlertHistoryIdentifiers", true);
                    in = this._invoke(out);
                    return StringListHelper.read(in);
                }
                catch(RemarshalException ex) {
                }
                catch(org.omg.CORBA.portable.ApplicationException ex) {
                    String id = ex.getId();
                    if(id.equals("IDL:n2bb.com/AlertsModule/NotFound:1.0")) throw NotFoundHelper.read(ex.getInputStream());
                    if(id.equals("IDL:n2bb.com/AlertsModule/UnspecifiedException:1.0")) throw UnspecifiedExceptionHelper.read(ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + id);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAlertHistoryIdentifiers", _opsClass);
                if(so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                AlertOperations that = (AlertOperations) so.servant;
                try {
                    return that.getAlertHistoryIdentifiers();
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Counterpart of defineAlertConfiguration for an existing entry. It declares NotFound where
     * the define call declares DuplicateAlert, and both send the whole AlertData struct.
     */
    public void updateAlertConfiguration(AlertData alertData) throws NotFound, BadValue, UnspecifiedException {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("updateAlertConfiguration", true);
                    // The complete struct is sent, not just the changed fields, so the caller must
                    // fill in every field it wants kept.
                    AlertDataHelper.write(out, alertData);
                    in = this._invoke(out);
                    return;
                }
                catch(RemarshalException ex) {
                }
                catch(org.omg.CORBA.portable.ApplicationException ex) {
                    String id = ex.getId();
                    if(id.equals("IDL:n2bb.com/AlertsModule/NotFound:1.0")) throw NotFoundHelper.read(ex.getInputStream());
                    if(id.equals("IDL:n2bb.com/AlertsModule/BadValue:1.0")) throw BadValueHelper.read(ex.getInputStream());
                    if(id.equals("IDL:n2bb.com/AlertsModule/UnspecifiedException:1.0")) throw UnspecifiedExceptionHelper.read(ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + id);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updateAlertConfiguration", _opsClass);
                if(so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                AlertOperations that = (AlertOperations) so.servant;
                try {
                    that.updateAlertConfiguration(alertData);
                }
                finally {
                    _servant_postinvoke(so);
                }
                return;
            }
        }
    }

    /**
     * Removes a configuration by its identifier. Unlike deleteAlertName, InUse is not declared
     * here.
     */
    public void deleteAlertConfiguration(String identifier) throws NotFound, UnspecifiedException {
        // Follows the same loop as the other operations: the identifier is sent as a string, and a
        // remarshal restarts the request from the top.
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("deleteAlertConfiguration", true);
                    // The identifier here is the same key that getAlertDetail takes.
                    out.write_string(identifier);
                    in = this._invoke(out);
                    return;
                }
                catch(RemarshalException ex) {
                }
                catch(org.omg.CORBA.portable.ApplicationException ex) {
                    String id = ex.getId();
                    if(id.equals("IDL:n2bb.com/AlertsModule/NotFound:1.0")) throw NotFoundHelper.read(ex.getInputStream());
                    if(id.equals("IDL:n2bb.com/AlertsModule/UnspecifiedException:1.0")) throw UnspecifiedExceptionHelper.read(ex.getInputStream());
                    // Because InUse is not mapped, a server that raised it would surface here as
                    // this RuntimeException.
                    throw new RuntimeException("Unexpected exception " + id);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("deleteAlertConfiguration", _opsClass);
                if(so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                AlertOperations that = (AlertOperations) so.servant;
                try {
                    // Any NotFound or UnspecifiedException thrown by the servant passes straight
                    // to the caller, after the postinvoke in the finally block.
                    that.deleteAlertConfiguration(identifier);
                }
                finally {
                    _servant_postinvoke(so);
                }
                // As in every void operation, the local path returns only after
                // _servant_postinvoke has run.
                return;
            }
        }
    }

}
