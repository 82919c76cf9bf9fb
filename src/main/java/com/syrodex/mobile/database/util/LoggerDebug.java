package com.syrodex.mobile.database.util;

import android.content.Context;
import android.util.Log;

import com.syrodex.mobile.database.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

public class LoggerDebug {

    private static final String LOG_FILE = "debug.log";
    private static final String TAG = "LoggerDebug";
    /**
     * Shared by all calls; stays null until init succeeds, and log retries init while it is null.
     */
    private static PrintWriter pw;

    public static void init(final Context context) {
        Log.d(TAG, "init()");
        if (!Config.isDebug() || DebugOption.DISABLE_LOG_FILE.isEnabled()) {
            return;
        }
        final File file = FileUtils.getLocalFile(context, LOG_FILE);
        try {
            FileUtils.createNewFileIfNotExists(file);
            FileOutputStream fOut = new FileOutputStream(file, true);
            pw = new PrintWriter(fOut);
            Log.d(TAG, "log printwriter ready");
        } catch (IOException e) {
            Log.e(TAG, "Debug log error: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void log(final DebugOption option, final Object... message) {
        log(App.getContext(), option, L.Level.I, message);
    }

    public static void log(final Context context, final DebugOption option, final Object... message) {
        log(context, option, L.Level.I, message);
    }

    public static void log(final Context context, final DebugOption option,
                           final L.Level level, final Object... message) {

        // Stops before any work unless this is a debug build, the option is non-null and on, and
        // file logging is not disabled.
        if (!Config.isDebug() || option == null || !option.isEnabled() || message == null
                || DebugOption.DISABLE_LOG_FILE.isEnabled()) {
            return;
        }

        // The line is the option name, then each argument after a space with nulls as "null", and
        // it is written after Date.toString() and a space.
        StringBuilder sb = new StringBuilder(option.name());
        for (Object obj : message) {
            sb.append(" ").append(obj == null ? "null" : obj.toString());
        }
        try {
            if (pw == null) {
                init(context);
            }
            if (pw != null) {
                pw.write(new Date().toString());
                pw.write(" ");
                pw.write(sb.toString());
                pw.write("\n");
                pw.flush();
            } else {
                Log.e(TAG, LoggerDebug.class.getSimpleName() + " is null, please initialise");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error write to file writer " + e.getMessage());
            e.printStackTrace();
        }
        // Echoed even when the file write failed or the writer stayed null.
        L.log(level, sb.toString());
    }
}
