/*
 * Owns the one PrintWriter that appends to the app log file, kept in a per-process Logger that
 * getLogger builds on demand. Building it opens the file in append mode; when the file has to be
 * created, files older than twenty days are then purged from the local files and user folders, and
 * an analytics event reports the purge. log stamps each line and then closes both the writer and
 * the singleton, so every stamped line reaches disk and the next getLogger reopens the file.
 * logMessage writes without closing, leaving the text buffered. Nothing is opened while
 * DISABLE_LOG_FILE is on.
 */
package com.syrodex.mobile.database.util;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;

public class Logger {

    /**
     * Age limit in days for the purge run when a new log file is created.
     */
    public static final int NUM_DAYS_RETAIN_LOG_FILES = 20;

    /**
     * Cleared by close, which log calls after every stamped line.
     */
    private static Logger mLogger;
    /**
     * Stays null when logging is disabled or opening fails; getLogger treats null as a cue to
     * build again.
     */
    private PrintWriter pw;

    private Logger(Context pContext) {
        if (DebugOption.DISABLE_LOG_FILE.isEnabled()) {
            return;
        }
        try {
            File file = FileUtils.getLogFile(pContext);
            // The purge runs only when this constructor has to create the file, not on every
            // reopen.
            if (file != null && !file.exists()) {
                file.createNewFile();
                File feedFile = FileUtils.getLocalFilesFolder(pContext);
                File userFile = FileUtils.getLocalUserFolder(pContext);
                deleteOldFile(feedFile);
                deleteOldFile(userFile);
                L.i("Logger", "created new log file");
            }
            FileOutputStream fOut = new FileOutputStream(file, true);
            pw = new PrintWriter(fOut);
            if (file != null) {
                L.i("Logger", "file = " + file.getAbsolutePath());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static synchronized Logger getLogger(Context pContext) {
        // Synchronized so pool threads from LogFile build one logger at a time; a logger whose
        // writer never opened is replaced on each call.
        if (mLogger == null || mLogger.pw == null) {
            mLogger = new Logger(pContext);
        }
        return mLogger;
    }

    private void deleteOldFile(final File directory) {
        // The cut-off is today moved back twenty days; its yyyy-MM-dd form goes out as file_name
        // in the delete_log event, sent only when deleteFilesOlderThanDate reports a deletion.
        final Date dateLimit = Utility.changeDate(-NUM_DAYS_RETAIN_LOG_FILES, new Date());
        final String deletedDateStamp = Utility.getDate(dateLimit, Utility.getDateFormat("yyyy-MM-dd"));
        if (FileUtils.deleteFilesOlderThanDate(directory, dateLimit)) {
            HashMap map = new HashMap<>();
            map.put("file_name", deletedDateStamp);
            map.put("timestamp", System.currentTimeMillis() + "");
            AnalyticsHelper.getInstance().sendEvent("delete_log", map);
        }
    }

    /**
     * Concatenates the parts with no separator and nulls as "null", e.g. ("a", null, "b") gives
     * "anullb", then writes it stamped.
     */
    public void log(final String pMsg, final String... msg) {
        StringBuilder sb = new StringBuilder(pMsg == null ? "null" : pMsg);
        for (String s : msg) {
            sb.append(s == null ? "null" : s);
        }
        log(sb.toString());
    }

    /**
     * Add a log statement. this method will add the current time to the log.
     *
     * @param pMsg log message
     * @return true if log added, false if not
     */
    boolean log(final String pMsg) {
        // Writes a newline, the timestamp, a colon and the message; a null message or missing
        // writer logs an error and returns false.
        try {
            String date = Utility.getDate(new Date(), Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
            if (pw != null && pMsg != null) {
                L.d("Logger log:", pMsg);
                pw.write("\n" + date + ": " + pMsg);
                // Because close also clears the singleton, this Logger can't write again, and
                // callers have to go back through getLogger.
                close();//Needed for instant write to file
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
        L.e("Logger", "did not log: ", pMsg);
        return false;
    }

    /**
     * Adds a log line followed by a description of the calling context.
     *
     * @param pMsg     message
     * @param pContext calling context
     */
    public static synchronized void addLog(String pMsg, final Context pContext) {
        final Logger logger = Logger.getLogger(pContext);
        if (logger != null) {
            logger.log(pMsg + logger.getCallingClassName(pContext));
        }
    }

    /**
     * Get a meaningful message to append onto the end of the log.
     *
     * @return log message particular to calling class
     */
    private String getCallingClassName(Context pContext) {
        // Services are labelled as sync and activities as case download; any other context gives a
        // space and its class name, and null gives nothing.
        if (pContext instanceof Service) {
            return ", called as part of Sync";
        } else if (pContext instanceof Activity) {
            return ", called as part of Case Download";
        } else {
            return pContext != null ? " " + pContext.getClass().getSimpleName() : "";
        }
    }

    /**
     * Clears the static singleton even when called on an older Logger, so the next getLogger
     * builds a new one.
     */
    public void close() {
        if (pw != null) {
            pw.close();
        }
        mLogger = null;
    }

    /**
     * Unlike log, this leaves the writer open, so the line stays buffered until this writer is
     * closed; failures, assertion errors included, are also sent to Crashlytics.
     */
    boolean logMessage(final String pMsg) {
        try {
            if (pw != null) {
                L.d("Logger logMessage:", pMsg);
                pw.write("\nTime:" + new Date().toString() + " " + pMsg);
                return true;
            }
        } catch (AssertionError | Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        L.e("Logger", "did not logMessage: ", pMsg);
        return false;
    }
}
