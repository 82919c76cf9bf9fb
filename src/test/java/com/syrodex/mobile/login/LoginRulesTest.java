/*
 * Checks the login rules through the app's own classes under Robolectric. It covers the order in
 * which LoginState.validate reports a bad form, how a LoginResponse builds its display name from
 * JSON, and what a refused PIN leaves behind. A refused PIN keeps the stored token, clears the PIN
 * field and shuts offline login until an online login with the right PIN succeeds. The last test
 * changes the PIN that TestServer expects and puts it back in a finally block, because other tests
 * share that server.
 */
package com.syrodex.mobile.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestServer;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.core.api.response.LoginResponse;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.ui.login.LoginActivity;
import com.syrodex.mobile.ui.login.LoginState;
import com.syrodex.mobile.ui.tabview.TabViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules the login jobs rest on: input validation, a refused PIN, and when login must be online. */
@RunWith(AppTestRunner.class)
public class LoginRulesTest {

    /**
     * Used to look up string resources, so expected toast texts follow the app's own strings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void validateReportsTheFirstMissingOrWrongField() {
        String suffix = ".app-server.example";
        // With every field blank the result is ALL, not SERVER, so a fully empty form gets its own
        // state.
        assertEquals(LoginState.ALL, LoginState.validate("", suffix, "", ""));
        assertEquals(LoginState.SERVER, LoginState.validate("", suffix, "alice", "1234"));
        // A server name with a dot in it is rejected as INVALID_SERVER, even with a valid username
        // and PIN.
        assertEquals(LoginState.INVALID_SERVER, LoginState.validate("demo.north", suffix, "alice", "1234"));
        assertEquals(LoginState.USERNAME, LoginState.validate("demo", suffix, "", "1234"));
        assertEquals(LoginState.PIN, LoginState.validate("demo", suffix, "alice", ""));
        // Spaces around the server name do not stop a SUCCESS.
        assertEquals(LoginState.SUCCESS, LoginState.validate(" demo ", suffix, "alice", "1234"));
    }

    @Test
    public void aLoginReplyParsesWithItsCarer() {
        LoginResponse reply = LoginResponse.fromJson("{\"result\":\"success\",\"data\":{\"firstName\":\"Alice\",\"lastName\":\"Smith\"}}");
        assertEquals("success", reply.getResult());
        // The display name is the first and last names from the data object, joined by one space.
        assertEquals("Alice Smith", reply.getDisplayName());
    }

    @Test
    public void failedAuthenticationForcesTheNextLoginOnline() throws Exception {
        TestSession.login();
        // The server now expects a different PIN, so the PIN the session logged in with is refused
        // online.
        TestServer.setPin("alice", "5678");
        try {
            LoginActivity login = TestSession.openLogin().get();
            // Taken before the refused submit, to show afterwards that the refusal stored no new
            // token.
            String token = Prefs.INSTANCE.getAccessToken();
            assertNull(TestSession.submit(login, TestSession.ORGANISATION, "alice", "1234"));
            assertEquals("Failed Authentication", ShadowToast.getTextOfLatestToast());
            // After the refusal the PIN field is emptied.
            assertEquals("", ((EditText) login.findViewById(R.id.pwd)).getText().toString());
            assertEquals("no new token is stored", token, Prefs.INSTANCE.getAccessToken());
            TestSession.idle(login, 5);

            // The old PIN still matches the one stored on the device, but offline login is closed now.
            LoginJobsTest.setOnline(false);
            // Offline, the device still holds the old PIN, yet the submit is refused with the
            // offline message because of the failed-authentication state.
            assertNull(TestSession.submit(login, TestSession.ORGANISATION, "alice", "1234"));
            assertEquals(app.getString(R.string.device_is_offline), ShadowToast.getTextOfLatestToast());

            LoginJobsTest.setOnline(true);
            // Back online, the new PIN is accepted, the main tab screen is started and the
            // failed-authentication flag is cleared.
            Intent main = TestSession.submit(login, TestSession.ORGANISATION, "alice", "5678");
            assertEquals(TabViewActivity.class.getName(), main.getComponent().getClassName());
            assertFalse(Prefs.INSTANCE.isFailedAuth());
        } finally {
            // Restores the session PIN so later tests that log in with TestSession.PIN still pass.
            TestServer.setPin("alice", TestSession.PIN);
        }
    }
}
