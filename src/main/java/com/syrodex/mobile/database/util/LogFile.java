/*
 * Writes app log lines to the shared log file through Logger, either on a pool of three background
 * threads or on the caller's thread. The static entry points fetch the lazily built singleton,
 * which is null whenever the DISABLE_LOG_FILE debug option is on. They pass the arguments to the
 * private log, which filters empty input and then queues or runs logWork. logWork joins the
 * arguments into one line, tags it with the context's class name and hands it to Logger.log
 * (timestamped and closed at once) or Logger.logMessage (Time prefix, left buffered). close ends
 * the current Logger and drops the singleton so the next call rebuilds it.
 */
package com.syrodex.mobile.database.util;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.preference.Prefs;

import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class LogFile {

	/**
	 * Built once at class load, so the build type and device fields are fixed; the UUID and IMEI
	 * %s, the uptime %d and the sync time %s are filled per call by logDeviceUserInfo.
	 */
	private static final String DEVICE_HEADER_1 = "----------------------------------------------------------------------------------------\n" +
			"[UUID] %s\n" +
			"[IMEI] %s\n" +
			"##### [" + (Config.isDebug() ? "DEBUG" : "RELEASE") +
			"] ACP v7.3.0-560 | Database version: 72\n" +
			"##### " + Build.MANUFACTURER + " : " + Build.MODEL + " | Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")\n" +
			"##### Device Uptime (seconds): %d\n" +
			"##### Last Sync Time: %s";

	/**
	 * The three %d slots take used, maximum and remaining heap in whole megabytes, in that order,
	 * from logMemory.
	 */
	private static final String MEM_HEADER_1 = "----------------------------------------------------------------------------------------\n" +
			"Used Mem MB        :%d\n" +
			"Max heap MB        :%d\n" +
			"Heap available MB  :%d";

	private static LogFile instance;
	/**
	 * Left null if Logger.getLogger throws; here it only gates logging, because logWork fetches
	 * the current Logger each time.
	 */
	private Logger mLogger;
	private static final int NUMBER_OF_THREADS = 3;
	/**
	 * One pool shared by every caller; queued lines go to whichever thread is free, so lines
	 * queued close together have no fixed order in the file.
	 */
	private static final Executor mExecutor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);
	/**
	 * While true, log returns as soon as the work is queued, so its result means the line was
	 * accepted, not that it was written.
	 */
	private boolean mUseBackgroundThread = true;

	private LogFile(final Context context) {
		try {
			mLogger = Logger.getLogger(context);
		} catch (Exception ex) {
			L.w(LogFile.class.getSimpleName() + " could not be created from context");
		}
	}

	public static boolean log(final Context context, Object... data) {
		final LogFile logFile = getInstance(context);
		return logFile != null && logFile.log(true, context, data);
	}

	public static boolean logMessage(final Context context, Object... data) {
		final LogFile logFile = getInstance(context);
		return logFile != null && logFile.log(false, context, data);
	}

	/**
	 * Writes the size and then each non-null item on its own line as one entry; the size still
	 * counts nulls, e.g. [a, null, b] gives size 3 followed by lines a and b.
	 */
	public static boolean logCollection(final Context context, final Collection<?> collection) {
		try {
			final LogFile logFile = getInstance(context);
			if (logFile == null || collection == null) {
				return false;
			}
			StringBuilder builder = new StringBuilder("Collection size: " + collection.size());
			for (Object item : collection) {
				if (item != null) {
					builder.append("\n").append(item);
				}
			}
			return logFile.log(false, context, builder.toString());
		} catch (Exception e) {
			L.e(e.getMessage());
		}
		return false;
	}

	/**
	 * Returns null while DISABLE_LOG_FILE is on, so callers must check; otherwise the instance is
	 * reused unless it was never built or its logger failed to open.
	 */
	public static LogFile getInstance(final Context context) {
		if (DebugOption.DISABLE_LOG_FILE.isEnabled()) {
			return null;
		}
		if (instance == null || instance.mLogger == null) {
			instance = new LogFile(context);
		}
		return instance;
	}

	/**
	 * Rejects null, empty or a lone null argument, and checks the disable option again because the
	 * instance can outlive the check in getInstance.
	 */
	private boolean log(final boolean standardLog, final Context context, final Object... data) {
		if (mLogger != null && data != null && data.length >= 1 && !DebugOption.DISABLE_LOG_FILE.isEnabled()) {
			if (data.length == 1 && data[0] == null) {
				return false;
			}
			if (mUseBackgroundThread) {
				mExecutor.execute(() -> logWork(standardLog, context, data));
				return true;
			} else {
				return logWork(standardLog, context, data);
			}
		} else {
			return false;
		}
	}

	/**
	 * Gets the Logger afresh because Logger.log closes the writer and clears its singleton after
	 * each line, so this call reopens the file in append mode.
	 */
	private boolean logWork(final boolean standardLog, final Context context, final Object... data) {
		Logger logger = Logger.getLogger(context != null ? context : App.getContext());
		if (logger == null) {
			return false;
		}
		// Arguments are joined with no separator and nulls shown as "null", e.g. ("Sync ", 3,
		// null) gives "Sync 3null".
		StringBuilder line = new StringBuilder();
		for (Object obj : data) {
			line.append(obj == null ? "null" : obj);
		}

		// The class tag comes only from the passed context; the App context fallback above is used
		// only to open the file.
		if (context != null && context.getClass() != null) {
			String className = context.getClass().getSimpleName();
			if (className != null) {
				line.append(" [").append(className).append("] ");
			}
		}

		if (standardLog) {
			return logger.log(line.toString());
		} else {
			return logger.logMessage(line.toString());
		}
	}

	/**
	 * Closes whatever getLogger returns, which builds a fresh Logger first if the last one was
	 * already closed, then clears the singleton even if closing threw.
	 */
	public static void close() {
		if (instance != null && instance.mLogger != null) {
			try {
				final Logger current = Logger.getLogger(App.getContext());
				if (current != null) {
					current.close();
				}
				instance = null;
			} catch (Exception ex) {
				Log.w("LogFile", "Close log ", ex);
			}
		}
		instance = null;
	}

	public void setUseBackgroundThread(final boolean useBackgroundThread) {
		mUseBackgroundThread = useBackgroundThread;
	}

	/**
	 * A null device id is logged as the text "uuid null"; uptime is elapsedRealtime in whole
	 * seconds, e.g. 93,500 ms gives 93.
	 */
	public void logDeviceUserInfo(final Context context) {
		String uuid = UDID.getUDID(context);
		log(true, context,
				String.format(Locale.getDefault(), DEVICE_HEADER_1, uuid == null ? "uuid null" : uuid,
						Utility.getDeviceIMEI(context),
						SystemClock.elapsedRealtime() / 1000L,
						Prefs.INSTANCE.getLastCleanSyncTime()));
	}

	public void logMemory(final Context context) {
		try {
			final Runtime runtime = Runtime.getRuntime();
			// 1_048_576 is 1024 × 1024 bytes; used is allocated minus free, e.g. 64 MB total with
			// 16 MB free gives 48, and a 256 MB max leaves 208 available, with integer division
			// dropping fractions.
			final long usedMB = (runtime.totalMemory() - runtime.freeMemory()) / 1_048_576L;
			final long maxHeapSizeMB = runtime.maxMemory() / 1_048_576L;
			final long availHeapSizeMB = maxHeapSizeMB - usedMB;
			log(true, context,
					String.format(Locale.getDefault(), MEM_HEADER_1,
							usedMB,
							maxHeapSizeMB,
							availHeapSizeMB));
		} catch (Exception ex) {
			L.e("Error logging the memory", ex.getMessage());
		}
	}
}
