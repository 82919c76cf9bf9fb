/*
 * Feeds push messages straight to the app's messaging service after a login and checks what
 * appears in the NotificationManager. A message whose tenantUserId is not the logged-in carer's
 * posts nothing. A matching one posts a notification under NOTIFICATION_MSG_ID whose title and
 * text come from the message data. Firing the notification's first action starts
 * NotificationActivity and removes the notification.
 */
package com.syrodex.mobile.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.service.SyrodexMessagingService;
import com.syrodex.mobile.ui.NotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A push message about an offered shift is shown only to the carer it names. */
@RunWith(AppTestRunner.class)
public class PushMessageTest {

    @Test
    public void aPushMessageForThisCarerShowsANotificationAndOneForAnotherCarerIsDropped() throws Exception {
        TestSession.login();
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // create() runs the service's onCreate, so onMessageReceived can be called directly
        // without FCM delivering anything.
        SyrodexMessagingService service = Robolectric.buildService(SyrodexMessagingService.class).create().get();

        service.onMessageReceived(message("CAR-12", "Shift offered to Bob"));
        // A message naming another carer leaves the manager with no notifications at all.
        assertEquals(0, shadowOf(notifications).size());

        service.onMessageReceived(message("CAR-11", "Shift offered to Alice"));
        Notification shown = shadowOf(notifications).getNotification(SyrodexMessagingService.NOTIFICATION_MSG_ID);
        assertEquals("Shift offered to Alice", shown.extras.getString(Notification.EXTRA_TITLE));
        // The body data entry becomes the notification's text.
        assertEquals("Tomorrow 08:00 - 12:00", shown.extras.getString(Notification.EXTRA_TEXT));

        // Its first action opens the offered shift and drops the notification.
        shown.actions[0].actionIntent.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), opened.getComponent().getClassName());
        // After the action runs, no notification is left under that id.
        assertNull(shadowOf(notifications).getNotification(SyrodexMessagingService.NOTIFICATION_MSG_ID));
    }

    private static RemoteMessage message(String carerId, String title) {
        // The builder needs a recipient address. The service only reads the tenantUserId, title
        // and body data entries.
        return new RemoteMessage.Builder("shifts@fcm.googleapis.com")
                .addData("tenantUserId", carerId)
                .addData("title", title)
                .addData("body", "Tomorrow 08:00 - 12:00")
                .build();
    }
}
