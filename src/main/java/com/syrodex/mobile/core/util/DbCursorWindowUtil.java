/*
 * Raises the SQLite cursor window size for the process by writing CursorWindow's private static
 * size field through reflection, using the megabyte value stored in preferences and never going
 * below 2.
 */
package com.syrodex.mobile.core.util;

import android.content.Context;
import android.database.CursorWindow;

import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.util.L;

import java.lang.reflect.Field;

public class DbCursorWindowUtil {
    private static final String DB_CURSOR_WINDOW_SIZE_KEY = "sCursorWindowSize";
    private static final int DB_CURSOR_WINDOW_SIZE_MIN_MB = 2;
    private static final int DB_CURSOR_WINDOW_SIZE_DEFAULT_MB = 4;

    public static boolean setCursorWindowSize(Context context) {
        try {
            int sizeMb = (int) Prefs.INSTANCE.getCursorWindowSize();

            if (sizeMb < DB_CURSOR_WINDOW_SIZE_MIN_MB) {
                sizeMb = DB_CURSOR_WINDOW_SIZE_MIN_MB;
            }

            // Overrides the private static cursor window size via reflection
            Field field = CursorWindow.class.getDeclaredField(DB_CURSOR_WINDOW_SIZE_KEY);
            field.setAccessible(true);
            // Megabytes become bytes, so 4 gives 4 * 1024 * 1024 = 4194304; the target is null
            // because the field is static.
            field.set(null, sizeMb * 1024 * 1024);

            return true;
        } catch (Exception e) {
            L.e("setCursorWindowSize", e.getMessage());
        }

        // False means the size was left unchanged, for example when the field does not exist on
        // this platform version, and the reason has been logged.
        return false;
    }
}
