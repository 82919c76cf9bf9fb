/*
 * Checks that a visit note entered through AddNoteActivity is saved on the device, kept for upload
 * and shown on the visit screen. The test opens a synced visit, taps its note field and builds the
 * note screen from the intent that tap fired. It types a note, taps done, then reads the stored
 * visit and the visit screen's note text.
 */
package com.syrodex.mobile.visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.sync.SyncSteps;
import com.syrodex.mobile.ui.addnote.AddNoteActivity;
import com.syrodex.mobile.ui.visitdetails.VisitDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The carer writes a visit note from the visit screen; it is stored for the next upload and shown. */
@RunWith(AppTestRunner.class)
public class VisitNoteTest {

    @Test
    public void noteIsSavedAndShown() throws Exception {
        VisitDetailsActivity visit = VisitSteps.open(SyncSteps.loginAndSync().get(), "Lunch call").get();
        TextView note = visit.findViewById(R.id.tvVisitDetailsVisitNote);
        // Before any note exists, the field shows this prompt.
        assertEquals("Add Visit note", note.getText().toString());

        note.performClick();
        Intent intent = shadowOf(visit).getNextStartedActivity();
        // The note screen is built straight from the intent the tap fired, so it receives the
        // extras the visit screen passes.
        AddNoteActivity addNote = Robolectric.buildActivity(AddNoteActivity.class, intent).setup().get();
        ((EditText) addNote.findViewById(R.id.note)).setText("Fridge restocked, bins out");
        addNote.findViewById(R.id.done).performClick();
        TestSession.idle(addNote, 5);
        assertEquals(Activity.RESULT_OK, shadowOf(addNote).getResultCode());

        // The visit opened as "Lunch call" is stored as V-1003.
        TaskWithUserAndAddressAndCustomerCase stored = VisitSteps.stored("V-1003");
        assertEquals("Fridge restocked, bins out", stored.getNote());
        // A note that has not been uploaded yet leaves the visit unsynchronized.
        assertFalse(stored.isSynchronized());
        // The visit screen is idled before its text is read, because it shows the note only after
        // updating.
        TestSession.idle(visit, 5);
        assertEquals("Fridge restocked, bins out", note.getText().toString());
    }
}
