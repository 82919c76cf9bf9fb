/*
 * Exercises online and offline login, a refused organisation, the progress timeout, filling the
 * user name from an NFC tag, the PIN lock after time in the background and log out, through
 * TestSession and the test server. Online checks count the records on the server's logins list
 * before and after, to prove whether a login request was sent. Offline checks switch Robolectric's
 * connectivity state with setOnline, and tagIntent builds the intent an NFC tag would bring to the
 * login screen. What a login stored is read back from Prefs.INSTANCE.
 */
package com.syrodex.mobile.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestServer;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Assignee;
import com.syrodex.mobile.ui.PinRequestActivity;
import com.syrodex.mobile.ui.login.LoginActivity;
import com.syrodex.mobile.ui.tabview.TabViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The login jobs as a carer does them, against the server stand-in. */
@RunWith(AppTestRunner.class)
public class LoginJobsTest {

    /**
     * The Robolectric application is used for string resources and for reading which activities
     * were started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void onlineLoginStartsTheMainScreen() throws Exception {
        // The count before the login is also the index of the record this login adds.
        int logins = TestServer.list("logins").size();
        Intent main = TestSession.login();

        assertEquals(TabViewActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("alice", Prefs.INSTANCE.getUsername());
        assertEquals("demo.app-server.example", Prefs.INSTANCE.getServer());
        // The login stores the user, the server and a non-empty access token in the preferences.
        assertFalse(Prefs.INSTANCE.getAccessToken().isEmpty());
        JsonObject carer = TestServer.find("carers", "username", "alice");
        // The assignee is read on the database's read executor and waited for with get(), then
        // matched to the carer record on the server.
        Assignee assignee = DatabaseClient.databaseExecutorRead.submit(() -> DatabaseClient.getDatabase().assigneeDao().get(carer.get("id").getAsLong())).get();
        assertEquals(carer.get("tenantCarerId").getAsString(), assignee.getTenantCarerId());
        List<JsonObject> received = TestServer.list("logins");
        assertEquals(logins + 1, received.size());
        // The new login record must carry the device id the session uses.
        assertEquals(TestSession.DEVICE_ID, received.get(logins).get("deviceUuid").getAsString());
    }

    @Test
    public void offlineLoginOnALaterStart() throws Exception {
        // A first online login stores what the later offline login is checked against; the network
        // is switched off only after it.
        TestSession.login();
        setOnline(false);
        int logins = TestServer.list("logins").size();

        ActivityController<LoginActivity> login = TestSession.openLogin();
        Intent next = TestSession.submit(login.get(), TestSession.ORGANISATION, "alice", "1234");

        assertEquals(TabViewActivity.class.getName(), next.getComponent().getClassName());
        // The sync extra is false on the main screen's intent, and the unchanged logins count
        // shows no request reached the server.
        assertFalse(next.getBooleanExtra("sync", true));
        assertEquals(logins, TestServer.list("logins").size());
    }

    @Test
    public void offlineLoginOfACarerAfterAnotherCarerLoggedIn() throws Exception {
        // Two carers log in online in turn, so the offline login below is for a carer who was not
        // the last one on the device.
        TestSession.login(TestSession.ORGANISATION, "bob", "2345");
        TestSession.login();
        setOnline(false);

        ActivityController<LoginActivity> login = TestSession.openLogin();
        Intent next = TestSession.submit(login.get(), TestSession.ORGANISATION, "bob", "2345");

        // The message carries the latest toast's text, so a refusal shows its reason.
        assertNotNull("refused: " + ShadowToast.getTextOfLatestToast(), next);
        assertEquals(TabViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bob", Prefs.INSTANCE.getUsername());
    }

    @Test
    public void unknownOrganisationIsRefusedAndTheLoginButtonIsUsableAgain() throws Exception {
        ActivityController<LoginActivity> login = TestSession.openLogin();

        // An organisation unknown to the test server yields no next intent; the
        // offline-login-failed toast is shown and the login button is enabled again.
        assertNull(TestSession.submit(login.get(), "acme", "alice", "1234"));
        assertTrue(ShadowToast.showedToast(app.getString(R.string.device_offline_login_failed)));
        assertTrue(login.get().findViewById(R.id.login).isEnabled());
    }

    @Test
    public void theLoginProgressStillTimesOutWhenTheAppComesBack() throws Exception {
        ActivityController<LoginActivity> login = TestSession.openLogin();
        // The progress dialog is shown directly, and the screen goes to the background and back
        // before the long timeout passes.
        login.get().showLoadingDialog(true);
        TestSession.idle(login.get(), 1);
        assertNotNull(login.get().getSupportFragmentManager().findFragmentByTag("progress_dialog"));
        login.pause().stop();
        login.restart().resume();
        // idleFor moves the main looper's clock on by the configured long timeout, so the dialog
        // must still be dismissed and the timeout toast shown after the resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Prefs.INSTANCE.getProgressDialogLongTimeout()));

        assertNull(login.get().getSupportFragmentManager().findFragmentByTag("progress_dialog"));
        assertTrue(ShadowToast.showedToast(app.getString(R.string.login_progress_dialog_timeout)));
    }

    @Test
    public void nfcTagFillsTheUserName() throws Exception {
        // NFC is reported as present before the screen opens, so the screen sets up foreground
        // dispatch, whose PendingIntent is read below.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        ActivityController<LoginActivity> login = TestSession.openLogin();

        // The NFC service fills the tag into the screen's foreground dispatch intent and sends it.
        PendingIntent dispatch = shadowOf(NfcAdapter.getDefaultAdapter(app)).getIntent();
        // Sending that PendingIntent with tagIntent as fill-in starts LoginActivity again;
        // newIntent then hands the intent to the running screen.
        dispatch.send(app, 0, tagIntent("bob"));
        Intent delivered = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), delivered.getComponent().getClassName());
        login.newIntent(delivered);

        assertEquals("bob", ((EditText) login.get().findViewById(R.id.userName)).getText().toString());
        // Once the name is filled in, the focus moves on to the password field.
        assertTrue(login.get().findViewById(R.id.pwd).hasFocus());
    }

    @Test
    public void pinUnlocksAfterTheInactivityTimeout() throws Exception {
        ActivityController<TabViewActivity> main = Robolectric.buildActivity(TabViewActivity.class, TestSession.login()).setup();
        // Stopping the main screen records a background time in the preferences, checked below to
        // be above zero.
        main.pause().stop();
        // The app went to the background: 31 s pass there (the stored time is moved back by that).
        long backgroundTime = Prefs.INSTANCE.getAppBackgroundTime();
        assertTrue(backgroundTime > 0);
        // Moving the stored time back by 31000 ms has the same effect as that long in the
        // background; the resume then starts PinRequestActivity.
        Prefs.INSTANCE.setAppBackgroundTime(backgroundTime - 31_000);
        main.restart().resume();

        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(PinRequestActivity.class.getName(), lock.getComponent().getClassName());
        ActivityController<PinRequestActivity> pin = Robolectric.buildActivity(PinRequestActivity.class, lock).setup();
        ((EditText) pin.get().findViewById(R.id.etPinRequestEnterPin)).setText("9999");
        pin.get().findViewById(R.id.btnPinRequestOK).performClick();
        // A wrong PIN keeps the PIN screen open; 1234 below closes it and clears the timed-out
        // flag.
        assertFalse(pin.get().isFinishing());
        ((EditText) pin.get().findViewById(R.id.etPinRequestEnterPin)).setText("1234");
        pin.get().findViewById(R.id.btnPinRequestOK).performClick();
        assertTrue(pin.get().isFinishing());
        assertFalse(Prefs.INSTANCE.isAppPinTimedOut());
    }

    @Test
    public void logOutFromTheMenu() throws Exception {
        TabViewActivity main = TestSession.loginToMain();
        shadowOf(app).clearNextStartedActivities();

        main.findViewById(R.id.menuBtn).performClick();
        ListView menu = main.findViewById(R.id.menuList);
        // The position stays -1 if no item reads "LOG OUT", and the loop keeps the last match.
        int position = -1;
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if ("LOG OUT".equals(menu.getAdapter().getItem(i))) {
                position = i;
            }
        }
        // getChildAt counts visible rows, so its index equals the adapter position only while the
        // list shows its first item.
        menu.performItemClick(menu.getChildAt(position), position, position);
        TestSession.idle(main, 5);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is recognised by its title before OK is pressed.
        assertEquals(app.getString(R.string.logout_alert_title), ((TextView) dialog.findViewById(R.id.dialogTitle)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();

        // Log out sets the logged-out flag, starts the login screen and finishes the main screen.
        assertTrue(Prefs.INSTANCE.isLoggedOut());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** Connects or disconnects the device's mobile and wifi networks. */
    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State state = online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState detailed = online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        // Each of the mobile and wifi types gets a NetworkInfo that is connected or disconnected,
        // with subtype 0 and marked available.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(detailed, type, 0, true, state));
        }
        // Online, the active network is the wifi info just set; offline there is no active network
        // at all.
        shadowOf(cm).setActiveNetworkInfo(online ? cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) : null);
    }

    /** The intent the NFC service hands the foreground activity for an NDEF tag with one text record. */
    private static Intent tagIntent(String text) throws Exception {
        // The message holds one text record with language "en" and the given text.
        NdefMessage message = new NdefMessage(NdefRecord.createTextRecord("en", text));
        // The bundle holds the NDEF extras under the keys Tag reads them by; the maximum length
        // and tag type are fixed for the mock tag.
        Bundle ndef = new Bundle();
        ndef.putParcelable("ndefmsg", message);
        ndef.putInt("ndefmaxlength", 137);
        ndef.putInt("ndefcardstate", Ndef.NDEF_MODE_READ_WRITE);
        ndef.putInt("ndeftype", Ndef.TYPE_2);
        byte[] id = {4, 17, 34, 51, 68, 85, 102};
        // Tag.createMockTag is hidden from the public API, so it is called by reflection with the
        // id, one technology code and that technology's extras bundle.
        Tag tag = (Tag) Tag.class.getMethod("createMockTag", byte[].class, int[].class, Bundle[].class, long.class)
                .invoke(null, id, new int[]{6}, new Bundle[]{ndef}, 0L);
        // The tag, its id and the message are put under the three NFC extras that a receiving
        // activity reads.
        Intent intent = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED);
        intent.putExtra(NfcAdapter.EXTRA_TAG, tag);
        intent.putExtra(NfcAdapter.EXTRA_ID, id);
        intent.putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{message});
        return intent;
    }
}
