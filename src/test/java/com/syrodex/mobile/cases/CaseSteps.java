package com.syrodex.mobile.cases;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.core.repository.DownloadCasesQueueManager;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.ui.casesearch.CaseSearchActivity;
import com.syrodex.mobile.ui.tabview.TabViewActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Steps the case tests share: starting screens, reading what they show, following a case. */
public final class CaseSteps {

    private CaseSteps() {
    }

    /** Starts the activity of the intent as Android would and lets it load. */
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSession.idle(activity, 20);
        return activity;
    }

    /** The next activity the app started; fails if it started none. */
    static Intent started() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        return next;
    }

    /** Lets the app work until the condition holds (or about 20 s have passed). */
    public static void waitFor(Activity activity, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            TestSession.idle(activity, 2);
        }
    }

    /** The texts the screen shows (the tests run on a tall screen, so lists show all their rows). */
    static List<String> texts(Activity activity) throws InterruptedException {
        TestSession.idle(activity, 5);
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the shown view that holds the text, or its nearest parent that takes taps. */
    static void tap(Activity activity, String text) throws InterruptedException {
        texts(activity);
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on " + activity.getClass().getSimpleName(), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        TestSession.idle(activity, 3);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The rows of a query on the app's database, each as its columns joined by "|". */
    static List<String> rows(String sql, Object... args) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = DatabaseClient.getDatabase().query(sql, args)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.append(i == 0 ? "" : "|").append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    /** Opens the cases tab of the main screen. */
    static void casesTab(TabViewActivity main) throws InterruptedException {
        main.findViewById(R.id.customersBtn).performClick();
        TestSession.idle(main, 10);
    }

    /** Opens the follow popup of the cases tab (its right header button) and returns its view. */
    static View followPopup(TabViewActivity main) throws InterruptedException {
        main.findViewById(R.id.rightBtn).performClick();
        TestSession.idle(main, 3);
        return main.getPopupWindow().getContentView();
    }

    /** Searches the server's cases for the text on the search screen and waits for the answer. */
    static void search(CaseSearchActivity search, String text) throws InterruptedException {
        ((SearchView) search.findViewById(R.id.searchTxt)).setQuery(text, true);
        ListView list = search.findViewById(R.id.listView);
        waitFor(search, () -> list.getAdapter() != null);
        texts(search);
    }

    /** The first case row of the search result list. */
    static View firstCase(CaseSearchActivity search) throws InterruptedException {
        texts(search);
        ListView list = search.findViewById(R.id.listView);
        return list.getChildAt(0).findViewById(R.id.rootLayout);
    }

    /**
     * Follows the first case the search for the text finds, waits until its download is done and
     * returns the case dashboard intent that tapping the followed case gives.
     */
    static Intent follow(CaseSearchActivity search, String text) throws InterruptedException {
        search(search, text);
        firstCase(search).performClick();
        waitFor(search, () -> DownloadCasesQueueManager.getPendingCaseDownloadCount() == 0);
        firstCase(search).performClick();
        waitFor(search, () -> shadowOf(search.getApplication()).peekNextStartedActivity() != null);
        return started();
    }
}
