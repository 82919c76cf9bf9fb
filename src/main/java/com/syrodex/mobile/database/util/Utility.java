/*
 * Static helpers for an Android app: date parsing and formatting through FastDateFormat, with a
 * preference that can force the US locale and a SimpleDateFormat fallback for parsing;
 * relative-time text and calendar-range bounds in epoch milliseconds; dialog sizing and label text
 * for views; device, network and raw-resource lookups; BCrypt password hashing; and SQL text built
 * by splicing escaped value lists into format strings. Most date helpers go through getDateFormat
 * and getDate, so a change to the locale rule in getDateFormat reaches nearly every formatter
 * here. The only shared state is the Prefs singleton, which supplies the locale flag, sync time
 * and new-login flag, and which isCleanSync also writes.
 */
package com.syrodex.mobile.database.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.R;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.util.Constants.COMPONENT_TYPE;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.FastDateFormat;
import org.mindrot.jbcrypt.BCrypt;

public class Utility {
    private static final long convertedMinutesValue = 30;
    /**
     * Threshold in hours for convertAutoSyncTime: settings at or below it keep their fraction, and
     * larger ones are cut to whole hours.
     */
    private static final double responseInMinutesInterval = 0.5;
    private static final String NUMBER_SPACE_STRING_PLACEHOLDER = "%d %s";
    private static final String NUMBER_STRING_PLACEHOLDER = "%d%s";
    protected static final String TAG = "Utility";
    /**
     * Millisecond counts. The day value, 86,400,000, still fits in an int, and getDifference
     * divides a long by these, so its results do not overflow.
     */
    private static final int DAYS = 24 * 60 * 60 * 1000;
    private static final int HOURS = 60 * 60 * 1000;
    private static final int MINUTES = 60 * 1000;
    /**
     * Joins a start text and an end text as "start - end"; an empty side leaves, for example, " -
     * 10:00".
     */
    private static final String DIFFERENT_DATES_LINE = "%s - %s";
    /**
     * convertToBooleanValue compares against this exactly, so letter case matters.
     */
    private static final String RESPONSE_FIELD_YES = "Yes";

    /**
     * A new instance is made on each call, so no caller shares its mutable parse state; within
     * this class only getDate's fallback parse uses it.
     */
    private static SimpleDateFormat getSimpleDateFormat(String pDateFormat) {
        return new SimpleDateFormat(pDateFormat, Locale.getDefault());
    }

    /**
     * Picks Locale.US only when the force-US preference is exactly 1; any other value uses the
     * device locale. FastDateFormat caches its instances and is thread-safe, so callers may keep
     * or share the result.
     */
    public static FastDateFormat getDateFormat(final String pDateFormat) {
        return FastDateFormat.getInstance(pDateFormat, Prefs.INSTANCE.getForceUsLocale() == 1 ? Locale.US : Locale.getDefault());
    }

    /**
     * With fromForm false this is the one-argument overload; with true, any preference value other
     * than 0 forces US. The two differ only for values besides 0 and 1: a value of 2 gives the
     * device locale when fromForm is false and Locale.US when it is true.
     */
    public static FastDateFormat getDateFormat(final String pDateFormat,final boolean fromForm) {
        if(!fromForm)
            return getDateFormat(pDateFormat);

            return FastDateFormat.getInstance(pDateFormat, Prefs.INSTANCE.getForceUsLocale() == 0 ? Locale.getDefault() : Locale.US);
    }

    /**
     * A null pattern or zone yields FastDateFormat's default instance, which ignores both
     * arguments. Otherwise the pattern is bound to pTimeZone, with the US locale when the
     * preference is 1.
     */
    public static FastDateFormat getDateFormat(final String pDateFormat, final TimeZone pTimeZone) {
        if (pDateFormat == null || pTimeZone == null) {
            return FastDateFormat.getInstance();
        }

        return Prefs.INSTANCE.getForceUsLocale() == 1 ? FastDateFormat.getInstance(pDateFormat, pTimeZone, Locale.US) : FastDateFormat.getInstance(pDateFormat, pTimeZone);
    }

    /**
     * Hashes the string's bytes in the platform default charset and writes each digest byte with
     * Integer.toHexString, giving lowercase hex. Null input, or a runtime without MD5, returns the
     * empty string; getDBName builds database names from this.
     */
    public static String md5(final String s) {
        String returnString = "";
        if (s != null) {
            final String MD5 = "MD5";
            try {
                // Create MD5 Hash
                MessageDigest digest = java.security.MessageDigest
                        .getInstance(MD5);
                digest.update(s.getBytes());
                byte messageDigest[] = digest.digest();

                // Create Hex String
                StringBuilder hexString = new StringBuilder();
                for (byte aMessageDigest : messageDigest) {
                    String h = Integer.toHexString(0xFF & aMessageDigest);
                    hexString.append(h);
                }
                returnString = hexString.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return returnString;
    }

    /**
     * Moves pDate by lChangeBy days through Calendar, so month and year boundaries roll over; -1
     * on the first of March gives the last day of February. A null date returns the current time,
     * unchanged by lChangeBy.
     */
    public static Date changeDate(int lChangeBy, Date pDate) {
        Calendar lCalendar = Calendar.getInstance();
        if (pDate != null) {
            lCalendar.setTime(pDate);
            lCalendar.add(Calendar.DAY_OF_MONTH, lChangeBy);
        }
        return lCalendar.getTime();
    }

    public static String[] getStatusArray(Context pContext) {
        return pContext.getResources().getStringArray(R.array.task_status);
    }

    /**
     * Trims first, so " 42 " counts as an integer while "4.2", "" and null do not; values outside
     * the int range also fail.
     */
    public static boolean isInteger(String s) {
        try {
            Integer.parseInt(s.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
        // only got here if we didn't return false
        return true;
    }

    public static Date getDate(String pDate, FastDateFormat lDateFormat) {
        return getDate(pDate, lDateFormat, true);
    }

    /**
     * Parsing is tried twice: first with the given FastDateFormat, then with a SimpleDateFormat on
     * the same pattern in the device locale. Null input, or a failure in both, gives null;
     * printDisplayError only controls logging.
     */
    public static Date getDate(String pDate, FastDateFormat lDateFormat, boolean printDisplayError) {
        if (pDate != null) {
            try {
                return lDateFormat.parse(pDate);
            } catch (Error | ParseException e) {
                if (printDisplayError) {
                    L.i("Format:", lDateFormat, "Date:", pDate, "Error:", e.getMessage());
                }
            }

            try {
                SimpleDateFormat lFormat = getSimpleDateFormat(lDateFormat.getPattern());

                // The fallback parser starts in the device time zone. It is moved to UTC when the
                // given format's zone has the same display name as UTC, so both attempts read the
                // text in the same zone.
                if (TimeZone.getTimeZone("UTC").getDisplayName().equals(lDateFormat.getTimeZone().getDisplayName())) {
                    lFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                }
                synchronized (lFormat) {
                    return lFormat.parse(pDate);
                }
            } catch (ParseException e) {
                if (printDisplayError) {
                    e.printStackTrace();
                }
                return null;
            }
        }
        return null;
    }

    /**
     * A null date gives null, not "", unlike the getTime helpers below.
     */
    public static String getDate(Date pDate, FastDateFormat lDateFormat) {
        if (pDate != null)
            return lDateFormat.format(pDate);
        return null;
    }

    /**
     * Formats epoch milliseconds as ISO-style text with milliseconds and a numeric offset, such as
     * an ending of ".123+0000". An unknown zone id falls back to GMT, as TimeZone.getTimeZone
     * does.
     */
    public static String getDateLastSyncTime(long pDate, String timeZome) {
        return getDate(new Date(pDate), getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone(timeZome)));
    }

    /**
     * Tries the offset-bearing pattern first and returns that instant unchanged. Only when it
     * fails are three offset-less patterns tried, the most precise first, and their result is then
     * shifted by convertToLocal.
     */
    public static Date getJsonServerTime(String pTime) {
        if (pTime == null)
            return null;

        Date serverTime = getJsonServerTime(pTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true);

        if (serverTime != null)
            return serverTime;

        return getJsonServerLocalTime(pTime,
                "yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss.S", "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Patterns are tried in the given order and the first successful parse wins, so the order
     * decides which pattern reads a text that fits more than one. If all fail, the text is logged
     * and null is returned.
     */
    private static Date getJsonServerLocalTime(String pTime, String... list) {
        for (String dateFormat : list) {
            if (pTime != null && dateFormat != null) {
                // Logging is off, since a miss on one pattern is expected before a later one fits.
                Date serverDate = getDate(pTime, getDateFormat(dateFormat), false);
                if (serverDate != null) {
                    return convertToLocal(serverDate);
                }
            }
        }
        L.e("Could not convert server json date string", pTime);
        return null;
    }

    /**
     * @param pTime JSON date string
     * @param pFormat date format of the string
     * @param universalDate true to return the parsed date as is, false to convert it to device local time
     * @return Date, or null if the string could not be parsed
     */
    private static Date getJsonServerTime(String pTime, String pFormat, boolean universalDate) {
        if (Strings.emptyAny(pTime, pFormat))
            return null;

        // Logging is off here; a failure just sends getJsonServerTime(String) on to its
        // offset-less patterns.
        Date serverTime = getDate(pTime, getDateFormat(pFormat), false);

        if (serverTime != null && universalDate)
            return serverTime;

        if (serverTime != null) {
            return convertToLocal(serverTime);
        }

        return null;
    }

    /**
     * Today is judged by year and day of year in the device time zone, so the same calendar day
     * last year still shows the formatted date. A null date throws from Calendar.setTime.
     */
    public static String getHeaderDate(Date pDate, FastDateFormat pDateFormat, Context pContext) {
        Calendar lCurrentCal = Calendar.getInstance();
        Calendar lDateCal = Calendar.getInstance();
        lDateCal.setTime(pDate);
        if (lCurrentCal.get(Calendar.YEAR) == lDateCal.get(Calendar.YEAR)
                && lCurrentCal.get(Calendar.DAY_OF_YEAR) == lDateCal.get(Calendar.DAY_OF_YEAR)) {
            return pContext.getString(R.string.today);
        } else {
            return pDateFormat.format(pDate);
        }
    }

    /**
     * The context is not used; same as getComponentType(String).
     */
    public static Constants.COMPONENT_TYPE getComponentType(Context pContext, String pType) {
        return getComponentType(pType);
    }

    /**
     * Compares case-insensitively against each listed constant's toString. Anything unmatched
     * becomes Textbox, while a null type throws NullPointerException.
     */
    public static Constants.COMPONENT_TYPE getComponentType(String pType) {
        if (pType.equalsIgnoreCase(COMPONENT_TYPE.Textbox.toString())) {
            return COMPONENT_TYPE.Textbox;
        } else if (pType.equalsIgnoreCase(COMPONENT_TYPE.Textarea.toString())) {
            return COMPONENT_TYPE.Textarea;
        } else if (pType.equalsIgnoreCase(COMPONENT_TYPE.Date.toString())) {
            return COMPONENT_TYPE.Date;
        } else if (pType.equalsIgnoreCase(COMPONENT_TYPE.Time.toString())) {
            return COMPONENT_TYPE.Time;
        } else if (pType.equalsIgnoreCase(COMPONENT_TYPE.Dropdown.toString())) {
            return COMPONENT_TYPE.Dropdown;
        } else if (pType.equalsIgnoreCase(COMPONENT_TYPE.UserPicker.toString())) {
            return COMPONENT_TYPE.UserPicker;
        } else if (pType.equalsIgnoreCase(COMPONENT_TYPE.CustomerPicker.toString())) {
            return COMPONENT_TYPE.CustomerPicker;
        } else if (pType.equalsIgnoreCase(COMPONENT_TYPE.Barcode.toString())) {
            return COMPONENT_TYPE.Barcode;
        } else if (pType.equalsIgnoreCase(COMPONENT_TYPE.Integer.toString())) {
            return COMPONENT_TYPE.Integer;
        } else if (pType.equalsIgnoreCase(COMPONENT_TYPE.Decimal.toString())) {
            return COMPONENT_TYPE.Decimal;
        } else if (pType.equalsIgnoreCase(COMPONENT_TYPE.Radio.toString())) {
            return COMPONENT_TYPE.Radio;
        } else if (pType.equalsIgnoreCase(COMPONENT_TYPE.Check.toString())) {
            return COMPONENT_TYPE.Check;
        } else if (pType.equalsIgnoreCase(COMPONENT_TYPE.Multi_Select.toString())) {
            return COMPONENT_TYPE.Multi_Select;
        } else if (pType.equalsIgnoreCase(COMPONENT_TYPE.Section.toString())) {
            return COMPONENT_TYPE.Section;
        } else if (pType.equalsIgnoreCase(COMPONENT_TYPE.Table.toString())) {
            return COMPONENT_TYPE.Table;
        } else if (pType.equalsIgnoreCase(COMPONENT_TYPE.Photo.toString())) {
            return COMPONENT_TYPE.Photo;
        } else if (pType.equalsIgnoreCase(COMPONENT_TYPE.Signature.toString())) {
            return COMPONENT_TYPE.Signature;
        } else if (pType.equalsIgnoreCase(COMPONENT_TYPE.Label.toString())) {
            return COMPONENT_TYPE.Label;
        } else if (pType.equalsIgnoreCase(COMPONENT_TYPE.Hyperlink.toString())) {
            return COMPONENT_TYPE.Hyperlink;
        } else if (pType.equalsIgnoreCase(COMPONENT_TYPE.Paragraph.toString())) {
            return COMPONENT_TYPE.Paragraph;
        } else {
            return COMPONENT_TYPE.Textbox;
        }
    }

    /**
     * Unlike getComponentType, this checks every constant returned by values(). Null falls through
     * to Textbox, because equalsIgnoreCase(null) is false.
     */
    public static COMPONENT_TYPE valueOf(String pType) {
        for (COMPONENT_TYPE lComponentType : COMPONENT_TYPE.values()) {
            if (lComponentType.toString().equalsIgnoreCase(pType))
                return lComponentType;
        }
        //Default TextBox
        return COMPONENT_TYPE.Textbox;
    }

    /**
     * A missing connectivity service throws NullPointerException. No active network gives false;
     * otherwise the active network's connected state is returned.
     */
    public static boolean isNetworkAvailable(Context lContext) {
        ConnectivityManager nw = (ConnectivityManager) lContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = Objects.requireNonNull(nw).getActiveNetworkInfo();
        if (ni == null) {
            return false;
        }
        return ni.isConnected();
    }

    /**
     * Either time null gives the empty string; otherwise the result looks like "05/Mar 09:00 -
     * 17:30".
     */
    public static String getDisplayTime(Date pStartTime, Date pEndTime) {
        if (pStartTime != null && pEndTime != null) {
            String lStatTime = null;
            Calendar lEndDateCal = Calendar.getInstance();
            lEndDateCal.setTime(pEndTime);
            Calendar lCurrentCal = Calendar.getInstance();
            // The year and day of year of the end time are compared with today. When they match, the date
            // shown comes from the start time; otherwise it comes from the end time.
            if (lCurrentCal.get(Calendar.YEAR) == lEndDateCal.get(Calendar.YEAR)
                    && lCurrentCal.get(Calendar.DAY_OF_YEAR) == lEndDateCal.get(Calendar.DAY_OF_YEAR)) {
                lStatTime = getDate(pStartTime, getDateFormat("dd/MMM"));
            } else {
                lStatTime = getDate(pEndTime, getDateFormat("dd/MMM"));
            }
            lStatTime += " " + getTime(pStartTime, getDateFormat("HH:mm"));
            lStatTime += " - " + getTime(pEndTime, getDateFormat("HH:mm"));
            return lStatTime;
        }
        return "";
    }

    /**
     * Each side carries its own day, as in "05/Mar 22:00 - 06/Mar 06:00"; a null date leaves its
     * side empty.
     */
    public static String getDisplayTimeOfDifferentDate(Date pStartTime, Date pEndTime) {
        return String.format(Locale.getDefault(), DIFFERENT_DATES_LINE, getTime(pStartTime, getDateFormat("dd/MMM HH:mm")),
                getTime(pEndTime, getDateFormat("dd/MMM HH:mm")));
    }

    /**
     * The date as "yyyy-MM-dd HH:mm:ss", the text form the old database stored; "" for null.
     */
    public static String getDateTime(Date pDate) {
        return getTime(pDate, getDateFormat("yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Null becomes "", so the value can be shown or concatenated as it is.
     */
    public static String updateNull(String pValue) {
        return pValue == null ? "" : pValue;
    }

    /**
     * Both times as "yyyy-MM-dd HH:mm:ss" text, shown as getDisplayTime(Date, Date) shows them.
     */
    public static String getDisplayTime(String pStartTime, String pEndTime) {
        return getDisplayTime(getDate(pStartTime, getDateFormat("yyyy-MM-dd HH:mm:ss")),
                getDate(pEndTime, getDateFormat("yyyy-MM-dd HH:mm:ss")));
    }

    public static String getDateAsTime(Date pEndTime) {
        return getTime(pEndTime, getDateFormat("HH:mm"));
    }

    /**
     * The text is always read as "yyyy-MM-dd HH:mm:ss" and then written with pDateFormat. Any
     * exception while doing so is logged and gives the empty string.
     */
    public static String getTime(String pEndTime, FastDateFormat pDateFormat) {
        if (pEndTime != null) {
            try {
                return pDateFormat.format(getDate(pEndTime, getDateFormat("yyyy-MM-dd HH:mm:ss")));
            } catch (Exception e) {
                Log.e(TAG, "Error: getTime():" + e.getMessage());
            }
        }
        return "";
    }

    /**
     * A null date, or an exception while formatting, gives the empty string, never null.
     */
    public static String getTime(Date pEndTime, FastDateFormat pDateFormat) {
        if (pEndTime != null) {
            try {
                return pDateFormat.format(pEndTime);
            } catch (Exception e) {
                Log.e(TAG, "Error: getTime():" + e.getMessage());
            }
        }
        return "";
    }

    /**
     * Behaves the same as getTime(Date, FastDateFormat).
     */
    public static String getFormattedTime(Date pEndTime, FastDateFormat pDateFormat) {
        if (pEndTime != null) {
            try {
                return pDateFormat.format(pEndTime);
            } catch (Exception e) {
                Log.e(TAG, "Error: getTime():" + e.getMessage());
            }
        }
        return "";
    }

    /**
     * Null gives "". getDate returns null only for a null date, which is already excluded here.
     */
    public static String getV3Time(Date pEndTime, FastDateFormat pDateFormat) {
        if (pEndTime != null) {
            return getDate(pEndTime, pDateFormat);
        }
        return "";
    }

    /**
     * Rewrites a date text from pFromFormat into pToFormat; "" when it cannot be parsed.
     */
    public static String getV3Time(String pDateTime, FastDateFormat pFromFormat, FastDateFormat pToFormat) {
        return getV3Time(getDate(pDateTime, pFromFormat), pToFormat);
    }

    /**
     * Start and end may use different formats, for example "05/03 09:00 - 17:30" when the end
     * format shows only the time.
     */
    public static String getV3TimeRange(Date pStartTime, FastDateFormat pStartFormat,
                                        Date pEndTime, FastDateFormat pEndFormat) {

        return String.format(Locale.getDefault(), DIFFERENT_DATES_LINE, getV3Time(pStartTime, pStartFormat),
                getV3Time(pEndTime, pEndFormat));
    }

    /**
     * In a zone two hours ahead of UTC, an instant at 10:00 UTC becomes one at 12:00 UTC. The
     * offset is taken at the input instant, so a daylight-saving offset follows that date.
     */
    public static Date convertToLocal(Date pDate) {
        //Shifts a UTC date by the device time zone offset to local time
        TimeZone tz = TimeZone.getDefault();
        return new Date(pDate.getTime() + tz.getOffset(pDate.getTime()));
    }

    /**
     * In a zone two hours ahead of UTC, an instant at 12:00 UTC is moved back to 10:00 UTC.
     */
    public static Date convertToUTC(Date pDate) {
        //Shifts a local date back by the device time zone offset to UTC
        TimeZone tz = TimeZone.getDefault();
        return new Date(pDate.getTime() - tz.getOffset(pDate.getTime()));
    }

    /**
     * Returns pDate1 minus pDate2, so an earlier first date gives a negative count. Division
     * truncates toward zero: 150,000 ms in minutes gives 2, and -90,000 ms gives -1.
     */
    public static long getDateDiff(Date pDate1, Date pDate2, int pDiffType) {
        long diff = pDate1.getTime() - pDate2.getTime();
        // 2: seconds, 3: minutes, 4: hours; any other type keeps milliseconds
        switch (pDiffType) {
            case Constants.TIME_SECONDS:
                diff = diff / Constants.SECOND;
                break;
            case Constants.TIME_MINUTES:
                diff = diff / MINUTES;
                break;
            case Constants.TIME_HOURS:
                diff = diff / HOURS;
                break;
        }
        return diff;
    }

    /**
     * The context must be an Activity, or the cast throws. The dialog takes 6.8/7 of the screen
     * width and 6.5/7 of its height, so a 1080 x 2340 px screen gives 1049 x 2172.
     */
    public static void setNfcDialogDisplay(Context pContext, Dialog pDialog) {
        Display lDisplay = ((Activity) pContext).getWindowManager().getDefaultDisplay();
        Point lSize = new Point();
        lDisplay.getSize(lSize);
        int lWidth = lSize.x;
        int lHeight = lSize.y;

        Objects.requireNonNull(pDialog.getWindow()).setLayout((int) (6.8 * lWidth / 7), (int) (6.5 * lHeight / 7));
    }

    /**
     * The dialog is square and sized from the shorter screen side, so it fits in either
     * orientation: 1080 x 2340 gives 1049 x 1049. Failures, such as a dialog without a window, are
     * sent to analytics and not thrown.
     */
    public static void setDialogDisplay(Activity pContext, Dialog pDialog) {
        try {
            Display lDisplay = pContext.getWindowManager().getDefaultDisplay();
            Point lSize = new Point();
            lDisplay.getSize(lSize);
            int lWidth = lSize.x;
            int lHeight = lSize.y;
            int lValue = lWidth > lHeight ? lHeight : lWidth;

            Objects.requireNonNull(pDialog.getWindow()).setLayout((int) (6.8 * lValue / 7), (int) (6.8 * lValue / 7));
        } catch (Exception ex) {
            AnalyticsHelper.getInstance().sendExceptionEvent(ex, "setDialogDisplay");
        }
    }

    // Height is dialogBoxHeight sevenths of the shorter screen side
    public static void setDialogDisplay(Activity pContext, Dialog pDialog, int dialogBoxHeight) {
        try {
            Display lDisplay = pContext.getWindowManager().getDefaultDisplay();
            Point lSize = new Point();
            lDisplay.getSize(lSize);
            int lWidth = lSize.x;
            int lHeight = lSize.y;
            int lValue = lWidth > lHeight ? lHeight : lWidth;
            // The height uses integer division, so dialogBoxHeight 5 on a 1080 px short side gives
            // 5400 / 7 = 771 px.
            Objects.requireNonNull(pDialog.getWindow()).setLayout((int) (6.8 * lValue / 7), dialogBoxHeight * lValue / 7);
        } catch (Exception ex) {
            AnalyticsHelper.getInstance().sendExceptionEvent(ex, "setDialogDisplay");
        }
    }

    /**
     * Returns the IMEI only when READ_PHONE_STATE is granted and the value parses as a positive
     * long. Missing permission, a non-numeric value or any caught exception gives the empty
     * string.
     */
    public static String getDeviceIMEI(Context lContext) {
        String lMDID = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) lContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (ContextCompat.checkSelfPermission(lContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                Long lData = Long.parseLong(Objects.requireNonNull(telephonyManager).getImei());
                if (lData != null && lData > 0) {
                    return String.valueOf(lData);
                }
            }
        } catch (Exception ex) {
            L.e("IMEI Error :" + ex.getMessage());
        }
        return lMDID;
    }

    /**
     * Treats the argument as a dp value and returns it in pixels, truncated: at density 2.0, 10
     * gives 20.
     */
    public static int getDpFromPx(Context pContext, int pValuePx) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pValuePx, pContext.getResources().getDisplayMetrics());
    }

    /**
     * Multiplies by the display density without rounding: 16 at density 1.5 gives 24.0.
     */
    public static float pxFromDp(final Context context, final float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Copies the raw resource one byte at a time and decodes it with the platform default charset.
     * On an IOException the stream is still closed and the bytes read so far are returned.
     */
    public static String readRawFiles(Context pContext, int pRawFile) {
        InputStream inputStream = pContext.getResources().openRawResource(pRawFile);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            int i;
            try {
                i = inputStream.read();
                while (i != -1) {
                    byteArrayOutputStream.write(i);
                    i = inputStream.read();
                }
            } finally {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }

    /**
     * The marker text is appended as a superscript in pStarColor and the whole label is parsed as
     * HTML, so any markup already in pComponentLabText is rendered too.
     */
    public static void setLabel(TextView pComponentLabel, String pComponentLabText, String pStarColor, String pStarText) {
        pComponentLabText += "<font color=" + pStarColor + "><sup>" + pStarText + "</sup></font>";
        pComponentLabel.setText(Html.fromHtml(pComponentLabText));
    }

    public static void setLabel(TextView pComponentLabel, String pComponentLabText) {
        pComponentLabel.setText(pComponentLabText);
    }

    /**
     * Only a space starts a new word: "hello WORLD" gives "Hello World", but "sub-item" gives
     * "Sub-item". Blank or null input gives the empty string.
     */
    public static String toTitleCase(String pValue) {
        if (pValue == null || pValue.trim().length() < 1) {
            return ""; // error case
        }

        StringBuilder lStringBuilder = new StringBuilder();
        boolean lNextTitleCase = true;
        for (char c : pValue.toCharArray()) {
            if (lNextTitleCase)
                c = Character.toUpperCase(c);
            else
                c = Character.toLowerCase(c);
            lStringBuilder.append(c);
            lNextTitleCase = " ".indexOf(c) >= 0;
        }
        return lStringBuilder.toString();
    }

    /**
     * pColor must be a string Color.parseColor accepts, such as "#FF0000", or it throws
     * IllegalArgumentException.
     */
    public static Spannable getSpannedString(final String pLine, final String pColor) {
        return getSpannedString(pLine, Color.parseColor(pColor));
    }

    /**
     * The span covers the whole line, and SPAN_EXCLUSIVE_EXCLUSIVE leaves text later inserted at
     * either end uncoloured.
     */
    public static Spannable getSpannedString(final String pLine, final int pColor) {
        Spannable wordtoSpan = new SpannableString(pLine);
        wordtoSpan.setSpan(new ForegroundColorSpan(pColor), 0, pLine.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return wordtoSpan;
    }

    /**
     * The context is not used; same as isCleanSync().
     */
    public static boolean isCleanSync(Context pContext) {
        return isCleanSync();
    }

    /**
     * The last sync time is read before it is updated, so on a new login the result is still true
     * after setLastSyncTime runs. That write repeats on every call while the new-login flag stays
     * set.
     */
    public static boolean isCleanSync() {
        //Returns true if pref does not contain a last sync time or this is a new login
        long lastSync = Prefs.INSTANCE.getLastSyncTime();
        boolean newLogin = Prefs.INSTANCE.isNewLogin();
        if (newLogin)
            Prefs.INSTANCE.setLastSyncTime();
        return (lastSync == 0 || newLogin);
    }

    public static String getDBName(String pDBname, String pURL) {
        if (pDBname != null && pURL != null) {
            pURL = pURL.replace("/", "");

            final String SEPERATOR = "";

            StringBuilder strBuilder = new StringBuilder(pDBname.trim());
            strBuilder.append(SEPERATOR);
            strBuilder.append(pURL);
            return (md5(strBuilder.toString().toLowerCase()));
        }
        return null;
    }

    /**
     * pDateTime is an elapsed time in milliseconds. Whole days win, then whole hours, then
     * minutes; under one minute gives the just-now text. For example, 5,400,000 ms (90 minutes)
     * shows 1 with the hour suffix, and 90,000 ms shows 1 with the minute suffix.
     */
    public static String getDifference(long pDateTime) {
        String lValue;
        long lDifferenceData;
        if ((lDifferenceData = (pDateTime / DAYS)) >= 1) {
            lValue = String.format(Locale.getDefault(), NUMBER_STRING_PLACEHOLDER, lDifferenceData,
                    App.getContext().getString(R.string.d_ago));
        } else {
            // Taken modulo 60, but used only when the hour count is zero, where it equals the
            // total minutes.
            long lMinutes = (pDateTime / MINUTES) % 60;
            if ((lDifferenceData = (pDateTime / HOURS)) >= 1) {
                lValue = String.format(Locale.getDefault(), NUMBER_STRING_PLACEHOLDER, lDifferenceData,
                        App.getContext().getString(R.string.h_ago));
            } else {
                if (lMinutes > 0) {
                    lValue = String.format(Locale.getDefault(), NUMBER_STRING_PLACEHOLDER, lMinutes,
                            App.getContext().getString(R.string.m_ago));
                } else {
                    lValue = Strings.convertToTitleCase(App.getContext().getString(R.string.just_now));
                }
            }

        }
        return lValue;
    }

    /**
     * pSyncTime is in minutes, split into days of 1440, then hours, then the remaining minutes:
     * 1505 gives 1 day, 1 hour and 5 minutes, 59 gives only the minute text, and 0 gives the
     * just-now text. Lower units are shown even when zero once a higher unit is present.
     */
    public static String getAgoFormattedStringDate(final long pSyncTime) {
        long lDays = pSyncTime / 1440L;
        long hours = (pSyncTime % 1440L) / 60L;
        long minutes = pSyncTime % 60L;

        if (lDays > 0) {
            return String.format(Locale.getDefault(), "%d %s %d %s %d %s",
                    lDays, App.getContext().getString(R.string.days),
                    hours, App.getContext().getString(R.string.hours),
                    minutes, App.getContext().getString(R.string.mins_ago));
        }

        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d %s %d %s",
                    hours, App.getContext().getString(R.string.hours),
                    minutes, App.getContext().getString(R.string.mins_ago));
        }

        if (minutes > 0) {
            return String.format(Locale.getDefault(), "%d %s",
                    minutes, App.getContext().getString(R.string.mins_ago));
        }

        return Strings.convertToTitleCase(App.getContext().getString(R.string.just_now));
    }


    /**
     * Midnight at the start of today in the device time zone, in epoch milliseconds.
     */
    public static long getTodaysStartTimeMilli() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime();
    }

    /**
     * 23:59:59.999 today, so together with the start method it bounds today inclusively.
     */
    public static long getTodaysEndTimeMilli() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime().getTime();
    }

    /**
     * The time is cleared before stepping back one day, so the result is yesterday's midnight even
     * across a month end.
     */
    public static long getYesterdaysStartTimeMilli() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, -1);
        return calendar.getTime().getTime();

    }

    /**
     * Yesterday's last millisecond, matching getYesterdaysStartTimeMilli.
     */
    public static long getYesterdaysEndTimeMilli() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        calendar.add(Calendar.DATE, -1);
        return calendar.getTime().getTime();
    }

    /**
     * Midnight seven days before today; together with getEndTimeAfterSevenDaysInMilli it spans
     * fifteen calendar days.
     */
    public static long getStartTimeBeforeSevenDaysInMilli() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, -7);
        return calendar.getTime().getTime();
    }

    /**
     * The last millisecond of the day seven days after today.
     */
    public static long getEndTimeAfterSevenDaysInMilli() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        calendar.add(Calendar.DATE, 7);
        return calendar.getTime().getTime();
    }

    public static long getStartWeekTimeInMilli() {
        Calendar calendar = Calendar.getInstance();
        // The week is taken to start on Monday, whatever the default locale.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY); // Monday of the current week
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime();
    }

    public static long getEndWeekTimeInMilli() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY); // Monday of the current week
        // The end is six days after the Monday chosen above, so both week bounds follow the same
        // Monday-start rule.
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime().getTime();
    }

    public static long getLastWeekStartTimeInMilli() {
        Calendar calendar = Calendar.getInstance();
        // The days since Monday are 2 on a Wednesday, which steps back 9 days to the previous
        // Monday. On a Sunday they are 6, so the step is 13 days back.
        int dayOfWeek = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DATE, -dayOfWeek - 7);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime();
    }

    public static long getLastWeekEndTimeInMilli() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // On a Wednesday this steps back 3 days to Sunday. On a Sunday it steps back 7 days to
        // the previous Sunday.
        calendar.add(Calendar.DATE, -dayOfWeek - 1);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime().getTime();
    }

    /**
     * Maps a positive id onto Constants.COLORS by remainder, and a remainder of 9 is replaced by
     * index 5. Null, zero or negative ids get the first colour.
     */
    public static int getResource(Integer pId) {
        if (pId != null && pId > 0) {
            int mColorStyles = pId % Constants.COLORS.length;
            if (mColorStyles == 9) {
                mColorStyles = 5;
            }
            return Constants.COLORS[mColorStyles];
        }
        return Constants.COLORS[0];
    }

    /**
     * Takes the first letter of the first and last space-separated words, upper-cased: "first
     * middle last" gives "FL", a single word gives one letter, and null gives the empty string.
     * Repeated inner spaces produce empty words, but the last word is still taken from the end of
     * the array.
     */
    public static String getInitials(String pName) {
        if(pName == null) {
            return "";
        }

        String initial = "";
        try {
            String[] names = pName.trim().split(" ");
            int count = names.length;
            StringBuilder stringBuilder = new StringBuilder();

            // By default first letter of name will be initial
            if (names[0] != null && names[0].length() > 0) {
                    stringBuilder.append(names[0].charAt(0));
            }


            // First letter of last name will be second initial, if last name exists
            if (count > 1) {
                int lastNameIndex = count - 1;
                if (names[lastNameIndex] != null && names[lastNameIndex].length() > 0) {
                    stringBuilder.append(names[lastNameIndex].charAt(0));
                }
            }

            initial = stringBuilder.toString().toUpperCase();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return initial;

    }

    /**
     * Null gives the empty string; otherwise the date is shown as "dd/MMM/yyyy HH:mm".
     */
    public static String getCompletedFormsDate(Date scheduleDateTime) {
        Date lDate;
        String lDisplayTime = "";

        if (scheduleDateTime != null) {
            lDate = scheduleDateTime;
            lDisplayTime = Utility.getDate(lDate, getDateFormat("dd/MMM/yyyy HH:mm"));
        }
        return lDisplayTime;
    }

    /**
     * Reads "dd/MMM/yyyy" and writes "dd/MM/yyyy", turning the month name into its two-digit
     * number. Unparseable or null text gives the empty string.
     */
    public static String getElementDate(String scheduleDateTime) {
        FastDateFormat lScheduleDateFormat = Utility.getDateFormat("dd/MM/yyyy");
        FastDateFormat formDefinition = Utility.getDateFormat("dd/MMM/yyyy");
        Date lDate;
        String lDisplayTime = "";
        if ((lDate = Utility.getDate(scheduleDateTime, formDefinition)) != null) {
            lDisplayTime = Utility.getDate(lDate, lScheduleDateFormat);
        }
        return lDisplayTime;
    }

    /**
     * Performs the reverse conversion of getElementDate, except that text which does not parse,
     * including null, is returned unchanged.
     */
    public static String getOverViewDate(String scheduleDateTime) {
        FastDateFormat lScheduleDateFormat = Utility.getDateFormat("dd/MM/yyyy");
        FastDateFormat lDisplayDateFormat = Utility.getDateFormat("dd/MMM/yyyy");
        Date lDate;
        String lDisplayTime = scheduleDateTime;
        if ((lDate = Utility.getDate(scheduleDateTime, lScheduleDateFormat)) != null) {
            lDisplayTime = Utility.getDate(lDate, lDisplayDateFormat);
        }
        return lDisplayTime;
    }

    public static String getHexColor(final Context pContext, final int resColor) {
        // The colour is written as eight-digit ARGB hex, e.g. opaque black gives "#ff000000".
        return String.format("#%08x", ContextCompat.getColor(pContext  , resColor));
    }

    /**
     * Does nothing when Config.isDebug() is false. Otherwise it copies the app's database file to
     * a fixed file name in the local files folder, overwriting any earlier copy; a missing
     * database or an I/O error is printed and ignored.
     */
    public static void backupDatabase(final String pDbName, final Context pContext) {
        if (!Config.isDebug()) {
            return;
        }

        try {
            final String INTERNAL_DB_PATH = "/databases/";
            String path = pContext.getApplicationInfo().dataDir + INTERNAL_DB_PATH + pDbName;
            File dbFile = new File(path);

            File destination = new File(FileUtils.getLocalFilesFolder(pContext), "SyrodexDB.db");

            // try-with-resources closes both streams even when the copy fails partway.
            try (FileInputStream fileInputStream = new FileInputStream(dbFile);
                 OutputStream output = new FileOutputStream(destination)) {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = fileInputStream.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }

                output.flush();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The salt from BCrypt.gensalt carries the cost factor, and hash embeds it at the front of its
     * result.
     */
    public static String generateSalt() {
        return BCrypt.gensalt();
    }

    /**
     * An empty password or salt gives null. Otherwise the returned text holds the salt and cost,
     * so checkHash needs only that text.
     */
    public static String hash(String passwordPlain, String salt) {

        if (Strings.empty(passwordPlain) || Strings.empty(salt))
            return null;

        return BCrypt.hashpw(passwordPlain, salt);
    }

    /**
     * Verify raw password with a hashed password using BCrypt function
     *
     * @param passwordPlain - raw password to verify with BCrypt
     * @param passwordHashed - hashed password
     */
    public static boolean checkHash(String passwordPlain, String passwordHashed) {

        // An empty password or hash gives false without calling BCrypt.
        if (!Strings.notEmpty(passwordPlain) || !Strings.notEmpty(passwordHashed))
            return false;

        return BCrypt.checkpw(passwordPlain, passwordHashed);

    }
    public static String getDeviceId(Context pContext) {

        return getUDID(pContext);
    }

    private static String getUDID(Context pContext) {

        return UDID.getUDID(pContext);
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * The setting is a number of hours as text. At or below 0.5 the fraction is kept, so "0.25"
     * gives 900,000 ms and "0.5" gives 1,800,000 ms; above that it is cut to whole hours, so "2.7"
     * gives 7,200,000 ms. Non-numeric text throws NumberFormatException and null throws
     * NullPointerException.
     */
    public static long convertAutoSyncTime(String tenantAutoSyncTime) {
        double time = Double.parseDouble(tenantAutoSyncTime);

        return time <= responseInMinutesInterval ? (long)(time*TimeUnit.HOURS.toMillis(1)) : TimeUnit.HOURS.toMillis((long) time);
    }

    /**
     * Reads the first three characters as flags, "1" meaning true and anything else false, so
     * "101" gives [true, false, true]. Text shorter than three characters throws
     * StringIndexOutOfBoundsException, and null throws NullPointerException.
     */
    public static List<Boolean> getVisitVerificationParameters(String visitorVerificationResponse) {

        List<Boolean> parameters = new ArrayList<>();
        if (visitorVerificationResponse.substring(0, 1).equals("1")) {
            parameters.add(true);
        } else {
            parameters.add(false);
        }
        if (visitorVerificationResponse.substring(1, 2).equals("1")) {
            parameters.add(true);
        } else {
            parameters.add(false);
        }
        if (visitorVerificationResponse.substring(2, 3).equals("1")) {
            parameters.add(true);
        } else {
            parameters.add(false);
        }
        return parameters;
    }

    /**
     * Only "Yes" in this exact case, after trimming, is true: " Yes " is true, while "yes" and
     * null are false.
     */
    public static boolean convertToBooleanValue(String allowAdHocActivityCompletion) {
        return allowAdHocActivityCompletion != null && allowAdHocActivityCompletion.trim().equals(RESPONSE_FIELD_YES);
    }

    /**
     * Null becomes zero, so callers can unbox the result without a NullPointerException.
     */
    public static Integer unNull(Integer value) {
        return value == null ? 0 : value;
    }

    public static Long unNull(Long value) {
        return value == null ? 0L : value;
    }

    /**
     * Builds the inside of an SQL list: nulls are skipped, strings are quoted with inner quotes
     * doubled, and other values use toString. For example, [5, null, "it's"] gives "5, 'it''s'". A
     * null or empty list gives an empty builder.
     */
    private static StringBuilder commaSeparatedList(final List values) {
        final String SEPARATOR = ", ";
        StringBuilder valueBuilder = new StringBuilder();

        if (values != null) {
            for (Object value : values) {
                if (value != null) {
                    if (valueBuilder.length() > 0) {
                        valueBuilder.append(SEPARATOR);
                    }
                    if (value instanceof String) {
                        // Escape quotes so the value stays a single SQL string literal
                        valueBuilder.append("'" + ((String) value).replace("'", "''") + "'");
                    } else {
                        valueBuilder.append(value);
                    }
                }
            }
        }

        return valueBuilder;
    }

    /**
     * sql is a format string whose single %s receives the list, as in "... WHERE id IN (%s)". The
     * whole text goes through String.format, so a literal percent sign elsewhere in sql must be
     * written %%.
     */
    public static String formSql(final String sql, final List values) {
        StringBuilder valueBuilder = commaSeparatedList(values);

        return sql == null ? "" : String.format(Locale.getDefault(), sql, valueBuilder);
    }

    /**
     * The first placeholder receives countId and the second the list, in that order.
     */
    public static String formSql(final String sql, final Object countId,
                          final List values) {
        StringBuilder valueBuilder = commaSeparatedList(values);

        return sql == null ? "" :
                String.format(Locale.getDefault(), sql, countId, valueBuilder);
    }

    /**
     * The values are spliced into the SQL text itself, so the resulting query carries no bind
     * arguments.
     */
    public static SimpleSQLiteQuery makeQuery(final String sql, final List values) {
        return new SimpleSQLiteQuery(formSql(sql, values));
    }

    public static SimpleSQLiteQuery makeQuery(final String sql, final Object countId,
                                       final List values) {
        return new SimpleSQLiteQuery(formSql(sql, countId, values));
    }

    /**
     * A null activity gives 0; otherwise the default display's height in pixels, as reported by
     * Display.getSize.
     */
    public static int getScreenHeight(final Activity pActivity) {
        if (pActivity == null) {
            return 0;
        }
        Point size = new Point();
        pActivity.getWindowManager().getDefaultDisplay().getSize(size);
        return size.y;
    }

    public static String getCloudFromFullServerName(@Nullable final String pServerNameFull) {

        if(pServerNameFull != null) {
            String server = pServerNameFull.toLowerCase().replaceFirst("(http[s]?://www\\.|http[s]?://|www\\.|/|\\s+)", "");
            return server.split("\\.")[0];
        } else {
            return "error";
        }
    }

    /**
     * Gives the same result as updateNull, with the non-null result declared for callers.
     */
    @NonNull
    public static String unNull(@Nullable String text) {
        if(text == null) {
            return "";
        }

        return text;
    }
}
