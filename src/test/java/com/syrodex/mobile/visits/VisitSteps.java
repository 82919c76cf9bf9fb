package com.syrodex.mobile.visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.sync.SyncSteps;
import com.syrodex.mobile.ui.ParentActivity;
import com.syrodex.mobile.ui.tabview.TabViewActivity;
import com.syrodex.mobile.ui.visitdetails.VisitDetailsActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Steps the visit tests share: open a visit from the synced visit list as a carer taps it (or with
 * the extras the list gives, for visits seeded at other times), tap start/end, and hand the screen
 * what the devices give: a location fix and an NFC tag.
 */
final class VisitSteps {

    private VisitSteps() {
    }

    /** Taps the visit named so in the main screen's list and opens the screen the tap starts. */
    static ActivityController<VisitDetailsActivity> open(TabViewActivity main, String name) throws Exception {
        RecyclerView list = main.findViewById(R.id.tasksList);
        int position = positions(list, name).get(0);
        list.scrollToPosition(position);
        TestSession.idle(main, 2);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestSession.idle(main, 2);
        Intent intent = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(VisitDetailsActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<VisitDetailsActivity> controller = Robolectric.buildActivity(VisitDetailsActivity.class, intent).setup();
        TestSession.idle(controller.get(), 10);
        return controller;
    }

    /**
     * A visit of alice's as the sync stores it (marked synchronized), for rules that need visits at
     * other times than the server's: starting and ending minutes from now.
     */
    static TaskWithUserAndAddressAndCustomerCase seed(String tenantTaskId, String tenantCustomerId, String status,
                                                      int startMinutes, int endMinutes, int concurrentVisits) throws Exception {
        long now = System.currentTimeMillis();
        Task task = new Task();
        task.setTenantTaskId(tenantTaskId);
        task.setName("Visit " + tenantTaskId);
        task.setTenantCustomerId(tenantCustomerId);
        task.setTenantCarerId("CAR-11");
        task.setStatus(status);
        task.setStartDateTime(new Date(now + startMinutes * 60000L));
        task.setEndDateTime(new Date(now + endMinutes * 60000L));
        task.setCheckInDateTime("In Progress".equals(status) ? task.getStartDateTime() : null);
        task.setConcurrentVisitCount(concurrentVisits);
        task.setSubmittedByPrimary(concurrentVisits == 0);
        task.setSynchronized(true);
        return SyncSteps.read(() -> {
            TasksDataRepository tasks = new TasksDataRepository();
            return tasks.getTaskByTaskIdRaw(tasks.saveTask(task));
        });
    }

    /** Opens the visit screen with the extras a tap in the visit list gives it. */
    static ActivityController<VisitDetailsActivity> open(TaskWithUserAndAddressAndCustomerCase task) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisitDetailsActivity.class)
                .putExtra("task", task)
                .putExtra(IntentType.START_DATE.toString(), task.getStartDateTime())
                .putExtra(IntentType.PRIMARY_CARER.toString(), task.isSubmittedByPrimary() != null && task.isSubmittedByPrimary())
                .putExtra(IntentType.WORKPLAN_ASSOCIATED.toString(), false);
        ActivityController<VisitDetailsActivity> controller = Robolectric.buildActivity(VisitDetailsActivity.class, intent).setup();
        TestSession.idle(controller.get(), 10);
        return controller;
    }

    /** How many rows of the main screen's visit list show a visit named so. */
    static int rows(TabViewActivity main, String name) {
        return positions(main.findViewById(R.id.tasksList), name).size();
    }

    private static List<Integer> positions(RecyclerView list, String name) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (((TextView) holder.itemView.findViewById(R.id.taskNameTxt)).getText().toString().startsWith(name + " ")) {
                positions.add(i);
            }
        }
        return positions;
    }

    /** Taps the start/end button and returns the check-in (or check-out) method dialog it opens. */
    static Dialog tapStartEnd(VisitDetailsActivity activity) throws InterruptedException {
        activity.findViewById(R.id.btnVisitDetailsStartEndVisit).performClick();
        TestSession.idle(activity, 3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.selectCheckInMethod));
        return dialog;
    }

    /**
     * The fix the location round ends with, handed to the screen as LocationHelper hands it
     * (Play Services, which give the fused location, do not run under Robolectric).
     */
    static void locate(ParentActivity activity, double latitude, double longitude) throws InterruptedException {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAltitude(41.0);
        location.setAccuracy(6f);
        activity.updateLocation(location);
        TestSession.idle(activity, 5);
    }

    /** Gives the device an NFC reader, switched on; called before the app first looks for one. */
    static void nfcReader() {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
    }

    /**
     * Holds an NDEF tag with the text to the device while the screen has the NFC foreground
     * dispatch on: the tag arrives as the dispatch's intent, as the NFC service sends it. A null
     * text holds a blank tag (NDEF formatted, no message on it).
     */
    static void touchTag(ActivityController<VisitDetailsActivity> controller, String text) throws InterruptedException {
        PendingIntent dispatch = shadowOf(NfcAdapter.getDefaultAdapter(controller.get())).getIntent();
        Bundle ndef = new Bundle();
        if (text != null) {
            ndef.putParcelable("ndefmsg", new NdefMessage(NdefRecord.createTextRecord("en", text)));
        }
        ndef.putInt("ndefmaxlength", 144);
        ndef.putInt("ndefcardstate", 2);
        ndef.putInt("ndeftype", 2);
        byte[] id = {0x04, 0x1a, (byte) 0xb2, 0x7c};
        Tag tag = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                ClassParameter.from(byte[].class, id),
                ClassParameter.from(int[].class, new int[]{6}),
                ClassParameter.from(Bundle[].class, new Bundle[]{ndef}),
                ClassParameter.from(long.class, 1L));
        Intent intent = new Intent(shadowOf(dispatch).getSavedIntent())
                .setAction(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, tag)
                .putExtra(NfcAdapter.EXTRA_ID, id);
        controller.newIntent(intent);
        TestSession.idle(controller.get(), 5);
    }

    /** The text of the dialog showing last. */
    static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** Taps the main screen's "not synced" banner and waits for the sync it starts. */
    static void syncFromList(TabViewActivity main) throws Exception {
        SyncSteps.awaitSync(main);
        main.findViewById(R.id.notSynced).performClick();
        SyncSteps.awaitSync(main);
    }

    /** The visit as the device stores it. */
    static TaskWithUserAndAddressAndCustomerCase stored(String tenantTaskId) throws Exception {
        return SyncSteps.read(() -> new TasksDataRepository().getTaskByTenantTaskId(tenantTaskId));
    }
}
