/*
 * Works out where the app keeps its private files: a fixed ACP folder under the app files
 * directory, a per-user folder inside it, and one log file per day in that user folder. The folder
 * getters create directories as they go and return null when the context is null; the file helpers
 * pass that null on instead of throwing. Other helpers turn files into Uris, create a file once,
 * delete old files from a folder, and give the Uri of the user's database file.
 */
package com.syrodex.mobile.database.util;

import android.content.Context;
import android.net.Uri;

import com.syrodex.mobile.database.preference.Prefs;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class FileUtils {
    private static final String FOLDER = "ACP";
    private static final String LOG_FILE_EXTENSION = ".log";

    public static File getLocalFilesFolder(final Context context) {
        if (context == null) {
            return null;
        }
        final File localfolder = context.getFilesDir();
        final File persistFolder = new File(localfolder, FOLDER);
        // mkdirs returns false when the folder already exists, so the logged flag shows only
        // whether this call created it; the folder is returned either way.
        L.v("getLocalFilesFolder created:", persistFolder.mkdirs(), persistFolder.getAbsolutePath());
        return persistFolder;
    }

    public static File getLocalUserFolder(final Context context) {
        if (context == null) {
            return null;
        }
        // The folder name is Utility.md5 of the username stored in Prefs, not the raw username.
        return getLocalUserFolder(context, Utility.md5(Prefs.INSTANCE.getUsername()));
    }

    public static File getLocalUserFolder(final Context context, final String username) {
        if (context == null) {
            return null;
        }
        final File persisteFolder = getLocalFilesFolder(context);
        final File userFolder = new File(persisteFolder, username);
        L.v("getLocalUserFolder created:", userFolder.mkdirs(), userFolder.getAbsolutePath());
        return userFolder;
    }

    public static String getLogFilename() {
        return getLogFilename(new Date());
    }

    public static String getLogFilename(Date logDate) {
        String filename = null;
        if (logDate != null) {
            // The name is the date formatted as yyyy-MM-dd plus .log, so each calendar day gets
            // its own file; a null date gives a null name, and getFile turns that into a null
            // File.
            filename = Utility.getDate(logDate, Utility.getDateFormat("yyyy-MM-dd")) + LOG_FILE_EXTENSION;
        }
        L.v("Log filename:", filename);
        return filename;
    }

    public static File getLogFile(final Context context) {
        final String filename = getLogFilename();
        final File folder = getLocalUserFolder(context);
        return getFile(folder, filename);
    }

    public static File getLocalFile(final Context context, final String filename) {
        final File folder = getLocalFilesFolder(context);
        return getFile(folder, filename);
    }

    private static File getFile(final File folder, final String filename) {
        if ((folder == null) || (filename == null)) {
            return null;
        }
        return new File(folder, filename);
    }

    public static Uri getLogFileUri(final Context context) {
        return getFileUri(getLogFile(context));
    }

    public static Uri getFileUri(final File file) {
        // A file that does not exist gives null, so getLogFileUri stays null until something
        // creates that day's log file.
        if ((file != null) && file.exists()) {
            return Uri.fromFile(file);
        }
        return null;
    }

    public static boolean createNewFileIfNotExists(final File old_fle) {
        // Returns true only when this call creates the file; an existing file, a null argument or
        // an IOException all give false.
        if ((old_fle != null) && !old_fle.exists()) {
            try {
                return old_fle.createNewFile();
            }
            catch (IOException e) {
                L.e("Problem creating file: ", e.getMessage(), old_fle.getAbsolutePath());
                e.printStackTrace();
            }
        }
        return false;
    }

    public static boolean deleteFilesOlderThanDate(final File directory, final Date lDate) {
        if ((directory != null) && directory.exists()) {
            boolean deleted = false;
            final File[] files = directory.listFiles();
            if (files != null) {
                for (File old_fle : files) {
                    // Compares each entry's last-modified time with lDate in milliseconds; the
                    // result is true if at least one entry was deleted, even if deleting others
                    // failed.
                    if (old_fle.exists() && (old_fle.lastModified() < lDate.getTime()))
                        if (old_fle.delete()) {
                            deleted = true;
                        }
                }
            }
            return deleted;
        }
        return false;
    }

    public static Uri getDataBaseUri(final Context context, String userName, String environmentCode)
    {
        return Uri.fromFile(context.getDatabasePath( Utility.getDBName(userName, environmentCode) ));
    }
}
