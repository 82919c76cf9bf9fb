/*
 * Runs two visit form journeys through the real screens under Robolectric. The first fills in each
 * kind of component by opening its screen from the form row and handing the result back with
 * FormSteps, drives the camera and crop steps by hand, locks the form and submits it with a PIN.
 * It then checks the values the test server received, by component id, and that no draft remains.
 * The second closes every screen while a chosen value is still on an unsubmitted form and checks
 * that a new main screen offers the draft and reopens the visit and then the form with that value.
 */
package com.syrodex.mobile.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestServer;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.sync.SyncSteps;
import com.syrodex.mobile.ui.tabview.TabViewActivity;
import com.syrodex.mobile.ui.visitdetails.VisitDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** A visit's form filled in with several kinds of component (a photo from the camera cropped), submitted behind the PIN and uploaded; a draft left and taken up again. */
@RunWith(AppTestRunner.class)
public class FormsJobsTest {

    @Test
    public void aVisitFormIsFilledInSubmittedWithThePinAndUploadedWithTheVisit() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();
        Activity form = FormSteps.openFirstForm(FormSteps.openVisit(main, "V-1001"));

        FormSteps.choose(form, "How was", "Good");
        assertNull("hidden until there is a concern", FormSteps.row(form, "Describe"));
        // Answering Yes makes the Describe row appear; before this row() returns null for it and
        // tap would fail on the click.
        FormSteps.choose(form, "Any concerns", "Yes");
        FormSteps.type(form, "Describe", "Slight cough");
        FormSteps.type(form, "Cups of tea", "3");
        // The Fluid row is recalculated from the cups typed above, and 600 is the expected result
        // for 3 cups.
        assertEquals("600", FormSteps.value(form, "Fluid"));

        // The time screen holds its picker as a DialogFragment tagged timePicker; the time is set
        // on that dialog and confirmed before the screen's own submit.
        Activity time = FormSteps.tap(form, "Time left");
        DialogFragment picker = (DialogFragment) ((FragmentActivity) time).getSupportFragmentManager().findFragmentByTag("timePicker");
        ((TimePickerDialog) picker.getDialog()).updateTime(14, 30);
        ((TimePickerDialog) picker.getDialog()).getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        time.findViewById(R.id.submitBtn).performClick();
        FormSteps.answer(form, time);

        Activity tasks = FormSteps.tap(form, "Tasks completed");
        ListView options = tasks.findViewById(R.id.multiChoiceLst);
        // Items 0 and 2 of the multi-choice list are ticked; the upload later expects their labels
        // joined by a newline.
        options.performItemClick(options.getChildAt(0), 0, 0);
        options.performItemClick(options.getChildAt(2), 2, 2);
        tasks.findViewById(R.id.submitBtn).performClick();
        FormSteps.answer(form, tasks);

        Activity signature = FormSteps.tap(form, "Customer signature");
        View pad = signature.findViewById(R.id.signatureView);
        // The three events share one down time and are 10 ms apart, so the pad receives one stroke
        // from (10,10) to (60,40).
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 60, 40, 0));
        signature.findViewById(R.id.submitBtn).performClick();
        // Idling lets the signature screen finish its own work before answer reads its result.
        TestSession.idle(signature, 5);
        FormSteps.answer(form, signature);

        // The camera permission is granted up front, and item 0 of the chooser that the tap shows
        // starts the camera for a result.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FormSteps.row(form, "Photo").performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The camera (a device) writes its picture where the app's output URI points and answers OK.
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        // As in answer, the form is stopped while the camera is in front, but the result is
        // delivered by hand because no camera activity runs.
        FormSteps.controller(form).pause().stop();
        // An 80 by 60 JPEG at quality 90 is written to the URI the form put in EXTRA_OUTPUT, so
        // the form finds a picture there although RESULT_OK comes with no data intent.
        try (OutputStream out = form.getContentResolver().openOutputStream((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        FormSteps.controller(form).restart();
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null);
        FormSteps.controller(form).resume();
        TestSession.idle(form, 5);
        // Handling the camera result starts the crop screen for a result; peek leaves that start
        // queued so answer can take it later with getNextStartedActivityForResult.
        FormSteps.controller(form).pause().stop();
        Activity crop = FormSteps.open(shadowOf(form).peekNextStartedActivityForResult().intent);
        ArrayList<View> ok = new ArrayList<>();
        // The crop screen's confirm button is found by the platform's OK text rather than by an
        // id.
        crop.getWindow().getDecorView().findViewsWithText(ok, crop.getString(android.R.string.ok), View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        FormSteps.answer(form, crop);

        form.findViewById(R.id.formMenu).performClick();
        PopupWindow menu = shadowOf(main.getApplication()).getLatestPopupWindow();
        // Locking the form from its popup menu makes the next submit wait for the PIN.
        menu.getContentView().findViewById(R.id.lockForm).performClick();
        form.findViewById(R.id.submitBtn).performClick();
        TestSession.idle(form, 10);
        assertFalse("a locked form waits for the PIN", form.isFinishing());
        Dialog pin = ShadowDialog.getLatestDialog();
        ((EditText) pin.findViewById(R.id.pwd)).setText(TestSession.PIN);
        pin.findViewById(R.id.ok).performClick();
        // The right PIN completes the pending submit, and the form finishes.
        assertTrue(form.isFinishing());

        SyncSteps.awaitSync(main);
        // After the sync the visit on the test server holds a submitted information element whose
        // child elements carry componentId and value.
        JsonObject visit = TestServer.find("visits", "tenantTaskId", "V-1001");
        JsonObject submitted = visit.getAsJsonArray("taskSubmittedInformationElements").get(0).getAsJsonObject();
        Map<Long, String> values = new HashMap<>();
        for (JsonElement child : submitted.getAsJsonArray("childElements")) {
            values.put(child.getAsJsonObject().get("componentId").getAsLong(), child.getAsJsonObject().get("value").getAsString());
        }
        assertEquals("Good", values.get(10111L));
        assertEquals("Yes", values.get(10112L));
        assertEquals("Slight cough", values.get(10113L));
        assertEquals("14:30", values.get(10114L));
        // This value and the one for 10121 are only checked to be non-empty, since their content
        // comes from the drawn stroke and the generated picture.
        assertFalse(values.get(10115L).isEmpty());
        assertEquals("Washed\nBreakfast", values.get(10116L));
        assertEquals("600", values.get(10119L));
        assertFalse(values.get(10121L).isEmpty());
        // The database read runs through SyncSteps.read; zero draft headers shows the submitted
        // form left no draft behind.
        assertEquals(0, (int) SyncSteps.read(() -> com.syrodex.mobile.database.room.DatabaseClient.getDatabase().elementDao().getDraftElementHeaders().size()));
    }

    @Test
    public void aDraftLeftOnTheFormIsOfferedAgainAndReopensWithItsValues() throws Exception {
        // The main screen's controller is kept so it can be destroyed with the others.
        ActivityController<TabViewActivity> mainController = SyncSteps.loginAndSync();
        TabViewActivity main = mainController.get();
        Activity visit = FormSteps.openVisit(main, "V-1001");
        Activity form = FormSteps.openFirstForm(visit);
        FormSteps.choose(form, "How was", "Poor");
        // The app is closed without leaving the form: the chosen value stays as a draft.
        FormSteps.controller(form).pause().stop().destroy();
        FormSteps.controller(visit).pause().stop().destroy();
        mainController.pause().stop().destroy();
        // Clearing the queue lets the getNextStartedActivity calls below see only starts made
        // after the restart.
        shadowOf(main.getApplication()).clearNextStartedActivities();

        // A new main screen is built from the old intent with sync set to false, so the draft
        // offer is not mixed with a sync, and it is idled long enough for the offer to show.
        TabViewActivity again = Robolectric.buildActivity(TabViewActivity.class, new Intent(main.getIntent()).putExtra("sync", false)).setup().get();
        TestSession.idle(again, 20);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.findViewById(R.id.ok).performClick();
        TestSession.idle(again, 10);
        Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(VisitDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Accepting the offer starts the visit screen; once it is opened and idled it starts the
        // form, which is the next start in the queue.
        Activity reopenedVisit = FormSteps.open(next);
        TestSession.idle(reopenedVisit, 10);
        Activity reopened = FormSteps.open(shadowOf(main.getApplication()).getNextStartedActivity());
        assertNotNull(reopened);
        assertEquals("Poor", FormSteps.value(reopened, "How was"));
    }
}
