/*
 * Tests two rules on the visit screen. The first is which check-in methods the start dialog offers
 * for each value of the tenant's verification flags. The second is that tapping add-PRN without a
 * subscription shows a restriction alert. The offered helper rewrites the stored tenant
 * preferences, taps start and reads which of the three options are visible, then cancels.
 */
package com.syrodex.mobile.visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.sync.SyncSteps;
import com.syrodex.mobile.ui.visitdetails.VisitDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The visit start rule on the tenant's "Visit Verification Method" flags: which check-in methods a visit offers;
 * and the subscription check on the visit's add-PRN button.
 */
@RunWith(AppTestRunner.class)
public class VisitRulesTest {

    @Test
    public void verificationMethodFlagsChooseTheOfferedMethods() throws Exception {
        // The NFC reader is set up before login and sync so the app finds it.
        VisitSteps.nfcReader();
        SyncSteps.loginAndSync();
        // Both visits are outstanding, start now and end in 30 minutes. They differ only in the
        // customer.
        VisitDetailsActivity tagged = VisitSteps.open(VisitSteps.seed("V-9101", "CUST-101", "Outstanding", 0, 30, 0)).get();
        VisitDetailsActivity untagged = VisitSteps.open(VisitSteps.seed("V-9102", "CUST-999", "Outstanding", 0, 30, 0)).get();

        // Each flag string is passed through unchanged. As asserted, "100" gives manual only,
        // "010" gives NFC only and "001" gives QR only. "000" still leaves the manual start.
        assertEquals("NFC tag, QR code, Manually", offered(tagged, "111"));
        assertEquals("Manually", offered(tagged, "100"));
        assertEquals("NFC tag", offered(tagged, "010"));
        assertEquals("QR code", offered(tagged, "001"));
        assertEquals("Manually", offered(tagged, "000"));
        // For customer CUST-999, turning on the NFC and QR flags still offers only the manual
        // start.
        assertEquals("Manually", offered(untagged, "011"));
    }

    @Test
    public void addPrnWithoutSubscriptionShowsTheRestriction() throws Exception {
        SyncSteps.loginAndSync();
        // This in-progress visit started 20 minutes ago and ends in 50.
        VisitDetailsActivity visit = VisitSteps.open(VisitSteps.seed("V-9103", "CUST-101", "In Progress", -20, 50, 0)).get();
        visit.findViewById(R.id.incVisitDetailsAddPRNButton).performClick();
        TestSession.idle(visit, 3);
        assertEquals(visit.getString(R.string.subscription_restriction_msg),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // After the refusal no other screen starts.
        assertNull(shadowOf(visit).getNextStartedActivity());
    }

    /** Sets the tenant's verification method as its preferences arrive, taps start and lists the methods the dialog offers. */
    private static String offered(VisitDetailsActivity visit, String method) throws Exception {
        // The stored preferences JSON is read, one key is overwritten and the result is saved back
        // as TenantPreferences. All other preferences keep their synced values.
        JsonObject preferences = JsonParser.parseString(Prefs.INSTANCE.getTenantPreferences()).getAsJsonObject();
        preferences.addProperty("Visit Verification Method", method);
        TenantPreferenceHelper.saveToPreference(new Gson().fromJson(preferences, TenantPreferences.class));
        // The visit screen is idled so it picks up the new preference before start is tapped.
        TestSession.idle(visit, 5);
        Dialog dialog = VisitSteps.tapStartEnd(visit);
        StringBuilder offered = new StringBuilder();
        // The options are checked in a fixed order, so "111" always yields the string "NFC tag, QR
        // code, Manually".
        for (int id : new int[]{R.id.selectNfc, R.id.selectQrCode, R.id.startVisitManually}) {
            TextView option = dialog.findViewById(id);
            if (option.getVisibility() == View.VISIBLE) {
                offered.append(offered.length() > 0 ? ", " : "").append(option.getText());
            }
        }
        // The dialog is cancelled so the next call's tap opens a fresh dialog, which tapStartEnd
        // then reads as the latest one.
        dialog.findViewById(R.id.cancel).performClick();
        return offered.toString();
    }
}
