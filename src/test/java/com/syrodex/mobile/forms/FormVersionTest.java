/*
 * Checks form versioning and the result a case form returns, driving the real screens under
 * Robolectric. The first test submits the visit's first form, writes a newly published version
 * straight into the local database, reopens the visit and expects one warning before the form
 * opens on the new version. The answer is carried over by component name, and after a second
 * submit the stored elements are read back with SQL. The second test opens a form view for a case
 * data group through intent extras alone and checks the form id in the result intent it sets.
 */
package com.syrodex.mobile.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;

import com.google.gson.reflect.TypeToken;
import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.core.repository.formversion.FormVersionDataRepository;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Form;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.sync.SyncSteps;
import com.syrodex.mobile.ui.formview.FormViewActivity;
import com.syrodex.mobile.ui.tabview.TabViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A form submitted on one version and opened again after the organisation published a new one. */
@RunWith(AppTestRunner.class)
public class FormVersionTest {

    /** Version 2 of the visit checklist as v2/getforms delivers it: the first question kept by name, one added. */
    private static final String VERSION_2 = "[{\"id\":101,\"tenantId\":1,\"name\":\"Visit Checklist\",\"header\":\"Visit checklist\","
            + "\"isActive\":true,\"required\":false,\"readOnly\":false,\"version\":2,\"versions\":[{\"id\":1012,\"version\":2,\"formId\":101,"
            + "\"isPublished\":true,\"components\":["
            + "{\"id\":10131,\"name\":\"form_component_1\",\"label\":\"How was the customer today?\",\"type\":\"Dropdown\",\"position\":1,"
            + "\"required\":true,\"showOnVisit\":true,\"values\":\"Good\\nFair\\nPoor\"},"
            + "{\"id\":10132,\"name\":\"form_component_13\",\"label\":\"Mood\",\"type\":\"Textbox\",\"position\":2,\"required\":false,\"showOnVisit\":true}]}]}]";

    @Test
    public void afterAVersionChangeTheFormOpensOnTheNewVersionWithTheValuesCopiedByName() throws Exception {
        // Logging in and syncing loads visit V-1001 and its forms from the test server, so the
        // form opened here is on whichever version that sync delivered.
        TabViewActivity main = SyncSteps.loginAndSync().get();
        Activity visit = FormSteps.openVisit(main, "V-1001");
        Activity form = FormSteps.openFirstForm(visit);
        // The dropdown whose label starts with "How was" keeps its component name in the new
        // version, so its answer is the one expected to survive the change.
        FormSteps.choose(form, "How was", "Fair");
        form.findViewById(R.id.submitBtn).performClick();
        TestSession.idle(form, 10);
        // A finishing form shows the submit completed before the new version is published.
        assertTrue(form.isFinishing());

        // The app's own Gson from NetworkManager turns the JSON into Form entities, the nested
        // version and its two components included.
        List<Form> published = NetworkManager.getGson().fromJson(VERSION_2, new TypeToken<List<Form>>() { }.getType());
        // SyncSteps.read returns whatever the callable returns; null is returned here because only
        // the insert matters.
        SyncSteps.read(() -> {
            DatabaseClient.getDatabase().formDao().insertForm(published);
            return null;
        });
        // The old visit screen is torn down so the visit is opened afresh and reads its forms from
        // the database that now holds the new version.
        FormSteps.controller(visit).pause().stop().destroy();
        visit = FormSteps.openVisit(main, "V-1001");
        // Clearing the queue makes the getNextStartedActivity call below return the start caused
        // by this tap, not an earlier one.
        shadowOf(main.getApplication()).clearNextStartedActivities();
        ((androidx.recyclerview.widget.RecyclerView) visit.findViewById(R.id.rvVisitDetailsForms)).getChildAt(0).performClick();
        TestSession.idle(visit, 5);
        // One warning (the form was submitted; its version changed), accepted: then the form opens.
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        warning.findViewById(R.id.ok).performClick();
        TestSession.idle(visit, 5);
        // The latest dialog must be closed after OK; a second warning would still be showing here.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(FormViewActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is opened under a controller so that FormSteps.value can read its
        // rows.
        Activity copied = FormSteps.open(next);
        // The kept question now reads "Fair", while the added Textbox has no earlier value and
        // value() falls back to its edit text, which is empty.
        assertEquals("Fair", FormSteps.value(copied, "How was"));
        assertEquals("", FormSteps.value(copied, "Mood"));

        copied.findViewById(R.id.submitBtn).performClick();
        TestSession.idle(copied, 10);
        String stored = SyncSteps.read(() -> {
            StringBuilder rows = new StringBuilder();
            // The nested subqueries go from the tenant task id to its task, then to that task's
            // task information, and list each element that has a component id and is not marked
            // deleted; ORDER BY component_id keeps the joined string stable.
            try (Cursor c = DatabaseClient.getDatabase().query("SELECT component_id, value FROM element WHERE (is_deleted IS NULL OR is_deleted = 0) AND component_id IS NOT NULL"
                    + " AND task_information_id = (SELECT id FROM task_information WHERE task_id = (SELECT id FROM task WHERE tenant_task_id = ?))"
                    + " ORDER BY component_id", new Object[]{"V-1001"})) {
                while (c.moveToNext()) {
                    rows.append(c.getLong(0)).append('=').append(c.getString(1)).append(';');
                }
            }
            return rows.toString();
        });
        // Each element appears as id=value; followed by a semicolon, so an element still stored
        // for a component of the earlier version would add an entry and break the equality.
        assertEquals("only the new version's elements stay", "10131=Fair;10132=;", stored);
    }

    /** A case assessment saved anew from its case's forms screen hands back its form id, as a visit form does. */
    @Test
    public void aNewCaseFormSavedReturnsItsFormId() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();
        // The form is built from extras alone: form 102 on version 1, the version id looked up in
        // the local database, and case data group 4001 marked as the owner.
        Intent intent = new Intent(main, FormViewActivity.class).putExtra("Read", 15);
        IntentType.FORM_ID.putExtra(intent, 102L);
        IntentType.VERSION.putExtra(intent, 1);
        IntentType.VERSION_ID.putExtra(intent, SyncSteps.read(() -> new FormVersionDataRepository().getFormVersionId(102, 1)));
        IntentType.CASE_DATA_GROUP_ID.putExtra(intent, 4001L);
        IntentType.IS_FORM_FOR_CASEDATAGROUP.putExtra(intent, true);
        Activity form = FormSteps.open(intent);
        FormSteps.choose(form, "Mobility", "Independent");
        form.findViewById(R.id.submitBtn).performClick();
        SyncSteps.awaitSync(main);
        // FORM_ID is read as a long with 0 as default, so a missing extra fails against 102.
        assertEquals(102, shadowOf(form).getResultIntent().getLongExtra(IntentType.FORM_ID.toString(), 0));
        FormSteps.controller(form).pause().stop().destroy();
    }
}
