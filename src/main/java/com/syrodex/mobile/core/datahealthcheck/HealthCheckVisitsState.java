package com.syrodex.mobile.core.datahealthcheck;

import com.syrodex.mobile.core.exception.datahealthcheck.VisitMismatchCleanSyncFailedException;
import com.syrodex.mobile.core.exception.datahealthcheck.VisitMismatchCleanSyncSuccessException;
import com.syrodex.mobile.core.exception.datahealthcheck.VisitMismatchFoundException;
import com.syrodex.mobile.core.exception.datahealthcheck.VisitMismatchResolveFailedException;
import com.syrodex.mobile.core.exception.datahealthcheck.VisitMismatchResolveSuccessException;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.L;

/**
 * Useful methods are EG the Firebase logging, getting state from a string
 */
public enum HealthCheckVisitsState {

	// Code: name

	IDLE,					//0: Nothing Happens
	/**
	 * Constant names are persisted through name() and read back by getState, so renaming one makes
	 * old stored values fall back to IDLE.
	 */
	CHECK,					//1: Processing
	MATCH,					//2: All visits match
	MISMATCH_FOUND,			//3: Mismatches found
	AUTO_RESOLVE_FAILED,	//4: Missing visits detected and recovery failed
	AUTO_RESOLVE_SUCCESS,	//5: Detected and recovered if we needed to
	CLEAN_SYNC_FAILED,		//6: All synced with no errors, but health check failed (occurs after auto resolve failed)
	CLEAN_SYNC_SUCCESS;		//7: All synced with no errors, and health check succeeded (occurs after auto resolve failed)

	/**
	 * CHECK is neither OK nor an error.
	 */
	public boolean isOK() {
		switch(this) {
			case IDLE:
			case MATCH:
			case AUTO_RESOLVE_SUCCESS:
			case CLEAN_SYNC_SUCCESS:
				return true;
			default:
				return false;
		}
	}

	public boolean isError() {
		switch(this) {
			case MISMATCH_FOUND:
			case AUTO_RESOLVE_FAILED:
			case CLEAN_SYNC_FAILED:
				return true;
			default:
				return false;
		}
	}

	public void sendFirebaseException() {
		sendFirebaseException("");
	}

	public void sendFirebaseException(long id) {
		// The leading space separates the id from whatever precedes the message.
		sendFirebaseException(" " + id);
	}

	public void sendFirebaseException(long id, String tenantTaskId) {
		sendFirebaseException("id: " + id + " tenantTaskId: " + tenantTaskId);
	}

	/**
	 * Logs a non-fatal exception for this state to analytics without stopping the calling thread.
	 *
	 * @param message could include visitId
	 */
	void sendFirebaseException(String message) {
		// Each reporting state throws its own exception type, caught just below, so analytics
		// records every state under a separate class.
		try {
			switch(this) {
				case AUTO_RESOLVE_SUCCESS: {
					throw new VisitMismatchResolveSuccessException(message);
				}
				case CLEAN_SYNC_SUCCESS:{
					throw new VisitMismatchCleanSyncSuccessException(message);
				}
				case MISMATCH_FOUND:{
					throw new VisitMismatchFoundException(message);
				}
				case AUTO_RESOLVE_FAILED:{
					throw new VisitMismatchResolveFailedException(message);
				}
				case CLEAN_SYNC_FAILED:{
					throw new VisitMismatchCleanSyncFailedException(message);
				}
				default:{
					L.w("No firebase exception sent for:", name()); //IDLE, MATCH, CHECK - nothing to do in this switch statement
				}
			}
		} catch(Exception e) {
			L.w("Firebase exception:", name(), e.getMessage());
			AnalyticsHelper.getInstance().logStandardException(e);
		}
	}

	public static HealthCheckVisitsState getState(String name) {
		// Matching trims the name and ignores case; null, blank or unknown names give IDLE.
		if(name == null || name.trim().isEmpty()) return HealthCheckVisitsState.IDLE;
		name = name.trim();
		for(HealthCheckVisitsState state : HealthCheckVisitsState.values()) {
			if(state.name().equalsIgnoreCase(name)) return state;
		}
		return HealthCheckVisitsState.IDLE;
	}
}
