/*
 * Builds and sends a problem report for the report-a-problem screen. submit first checks that the
 * typed text in problemTxt is not empty. It then joins issue, device, user and sync-time sections,
 * each formatted from a string resource, and passes the text to the navigator's sendMail. The
 * attachments passed with it are log files for today and the five days before, each kept only if
 * it exists in the local user folder. They are handed over as FileProvider content URIs. setHeader
 * fills the header title, and the header's left click goes to the navigator's menuClick.
 */
package com.syrodex.mobile.ui.reportproblem;

import android.app.Application;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.ObservableField;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.FileUtils;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ReportProblemViewModel extends BaseAndroidViewModel<ReportProblemNavigator>
        implements HeaderClickEvents {
    private static final String TAG = "ReportProblemViewModel";

    /**
     * Holds the user's typed description, bound two-way from the layout; submit treats both null
     * and "" as empty and shows a warning instead of sending.
     */
    public final ObservableField<String> problemTxt = new ObservableField<>();
    public final Header header = new Header();

    ReportProblemViewModel(Application application, AnalyticsHelper analyticsHelper) {
        super(application, analyticsHelper);
    }

    public void setHeader() {
        header.setHeaderTxt(getApplication().getString(R.string.report_a_problem));
    }

    @Override
    public void onLeftClick(View view) {
        getNavigator().menuClick(view);
    }

    /**
     * The right header button has no action on this screen.
     */
    @Override
    public void onRightClick(View view) {

    }

    private String retrieveIssueDetails(String selectedOption) {
        // The format receives the selected category first and the typed text second, so the
        // resource's placeholders must follow that order.
        return String.format(Locale.getDefault(), getApplication().getString(R.string.problem_details),
                selectedOption, problemTxt.get());
    }

    private String retrieveTimeDetails() {
        long lastSyncTime = Prefs.INSTANCE.getLastSyncTime();
        Date d = new Date(lastSyncTime);
        // The first argument is the current time, the second the last sync time from Prefs after
        // Utility.convertToLocal; a stored value of 0 yields the epoch date rather than an error.
        return String.format(Locale.getDefault(), getApplication().getString(R.string.time_details),
                new Date().toString(), Utility.convertToLocal(d).toString());
    }

    private String retrieveUserDetails() {
        String username = Prefs.INSTANCE.getUsername();
        String server = Prefs.INSTANCE.getServer();

        return String.format(Locale.getDefault(), getApplication().getString(R.string.user_details),
                username, server, Utility.getDeviceId(getApplication()), "v7.3.0-560");
    }

    private String retrieveDeviceDetails() {
        return String.format(Locale.getDefault(), getApplication().getString(R.string.device_details),
                getDeviceName(), Build.VERSION.SDK_INT);
    }

    /**
     * Days are checked in three try blocks of two each (0 and -1, -2 and -3, -4 and -5), so an
     * exception drops only the rest of its own pair and the later pairs still run. URIs are added
     * newest first. For example, if only today's and the three-days-ago files exist, the list
     * holds those two, in that order.
     */
    private ArrayList<Uri> getFileLocation() {
        ArrayList<Uri> outputFileUris = new ArrayList<>();

        try {
            Uri outputFileUri = getLogFileUri(new Date());
            if (outputFileUri != null)
                outputFileUris.add(outputFileUri);

            // Each date is computed from a fresh new Date() with the given offset, and
            // FileUtils.getLogFilename turns it into the file name to look up.
            Date previousDate = Utility.changeDate(-1, new Date());
            outputFileUri = getLogFileUri(previousDate);
            if (outputFileUri != null)
                outputFileUris.add(outputFileUri);
        } catch (Exception e) {
            Log.e(TAG, "Error:" + e.getMessage());
            getAnalyticsHelper().sendExceptionEvent(e, "getFileLocation");
        }

        try {
            Date previousDate = Utility.changeDate(-2, new Date());
            Uri outputFileUri = getLogFileUri(previousDate);
            if (outputFileUri != null)
                outputFileUris.add(outputFileUri);

            previousDate = Utility.changeDate(-3, new Date());
            outputFileUri = getLogFileUri(previousDate);
            if (outputFileUri != null)
                outputFileUris.add(outputFileUri);
        } catch (Exception e) {
            Log.e(TAG, "Error:" + e.getMessage());
            getAnalyticsHelper().sendExceptionEvent(e, "getFileLocation");
        }


        try {
            Date previousDate = Utility.changeDate(-4, new Date());
            Uri outputFileUri = getLogFileUri(previousDate);
            if (outputFileUri != null)
                outputFileUris.add(outputFileUri);

            previousDate = Utility.changeDate(-5, new Date());
            outputFileUri = getLogFileUri(previousDate);
            if (outputFileUri != null)
                outputFileUris.add(outputFileUri);
        } catch (Exception e) {
            Log.e(TAG, "Error:" + e.getMessage());
            getAnalyticsHelper().sendExceptionEvent(e, "getFileLocation");
        }
        return outputFileUris;
    }

    /**
     * Returns null when no log exists for that date, which getFileLocation uses to skip it.
     */
    private Uri getLogFileUri(Date d) {
        Uri outputFileUri = null;
        File saveFile = FileUtils.getLocalUserFolder(getApplication());//Gets the storagedirectory
        String filename = FileUtils.getLogFilename(d);
        File logFile = new File(saveFile, filename);

        if (logFile.exists()) {
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws, which lands in the caller's catch.
            outputFileUri = FileProvider.getUriForFile(getApplication(), "com.syrodex.mobile.provider", logFile);//convert file into Uri for attachment
        }

        return outputFileUri;
    }

    private String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * Device details are built before the emptiness check, so a failure there also blocks the
     * warning. Any exception is only logged, so the user sees nothing. The four sections are
     * concatenated with no separator added here, so any spacing must come from the resources.
     */
    public void submit(String selectedOption) {
        try {
            String device = retrieveDeviceDetails();
            if (!TextUtils.isEmpty(problemTxt.get())) {
                String issue = retrieveIssueDetails(selectedOption);
                String user = retrieveUserDetails();
                String date = retrieveTimeDetails();

                getNavigator().sendMail((issue + (device) + user + date), getFileLocation());
            } else
                getNavigator().showToastMsg(R.string.warning_desc);
        } catch (Exception e) {
            Log.e(TAG, "mSubmitClick Error:" + e.getMessage());
        }
    }

    public void categoryClicked() {
        getNavigator().openOptions();
    }

    public void resetProblemTxt() {
        // Clears to "" rather than null; submit counts both as empty.
        problemTxt.set("");
    }
}
