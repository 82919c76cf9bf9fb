package com.syrodex.mobile.forms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.sync.SyncSteps;
import com.syrodex.mobile.ui.visitdetails.VisitDetailsActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Steps the form tests share: open a visit's form the way the visit screen does, open a component's
 * screen by tapping its row, and hand that screen's result back to the form as Android does
 * (the form is stopped while the component screen is in front, then restarted and resumed).
 */
final class FormSteps {

    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();

    private FormSteps() {
    }

    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        TestSession.idle(controller.get(), 10);
        return controller.get();
    }

    static ActivityController<? extends Activity> controller(Activity activity) {
        return CONTROLLERS.get(activity);
    }

    /** The visit screen of the visit, as the visit list starts it. */
    static Activity openVisit(Activity from, String tenantTaskId) throws Exception {
        Serializable task = SyncSteps.read(() -> {
            TasksDataRepository tasks = new TasksDataRepository();
            return tasks.getTaskById(tasks.getTaskByTenantTaskId(tenantTaskId).getId());
        });
        return open(new Intent(from, VisitDetailsActivity.class).putExtra("task", task));
    }

    /** Taps the visit screen's first form and opens the screen that tap starts. */
    static Activity openFirstForm(Activity visit) throws Exception {
        shadowOf(visit.getApplication()).clearNextStartedActivities();
        ((RecyclerView) visit.findViewById(R.id.rvVisitDetailsForms)).getChildAt(0).performClick();
        TestSession.idle(visit, 10);
        return open(shadowOf(visit.getApplication()).getNextStartedActivity());
    }

    /** The form's row whose label starts with the text, or null when it is not shown. */
    static View row(Activity form, String label) {
        RecyclerView rows = form.findViewById(R.id.rendererRV);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView text = row.findViewById(R.id.component_label);
            if (row.getVisibility() == View.VISIBLE && text != null && text.getText().toString().startsWith(label)) {
                return row;
            }
        }
        return null;
    }

    static String value(Activity form, String label) {
        View row = row(form, label);
        TextView value = row.findViewById(R.id.component_select_value);
        return value != null ? value.getText().toString() : ((TextView) row.findViewById(R.id.component_edit_para)).getText().toString();
    }

    /** Taps the component's row and opens the component screen the form starts for a result. */
    static Activity tap(Activity form, String label) throws Exception {
        row(form, label).performClick();
        TestSession.idle(form, 2);
        ShadowActivity.IntentForResult started = shadowOf(form).peekNextStartedActivityForResult();
        controller(form).pause().stop();
        return open(started.intent);
    }

    /** Hands the finished component screen's result back to the form. */
    static void answer(Activity form, Activity screen) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        controller(screen).pause().stop().destroy();
        controller(form).restart();
        shadowOf(form).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        controller(form).resume();
        TestSession.idle(form, 5);
    }

    /** Chooses an option on the drop-down screen and returns it to the form. */
    static void choose(Activity form, String label, String option) throws Exception {
        Activity screen = tap(form, label);
        ListView list = screen.findViewById(R.id.singleChoiceLst);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.optionTxt);
            if (text != null && text.getText().toString().equals(option)) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        TestSession.idle(screen, 2);
        answer(form, screen);
    }

    /** Types the text into the editable component's screen and submits it. */
    static void type(Activity form, String label, String text) throws Exception {
        Activity screen = tap(form, label);
        ((TextView) screen.findViewById(R.id.component_edittxt)).setText(text);
        screen.findViewById(R.id.submitBtn).performClick();
        TestSession.idle(screen, 2);
        answer(form, screen);
    }
}
