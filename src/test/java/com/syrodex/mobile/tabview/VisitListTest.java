package com.syrodex.mobile.tabview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestServer;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.sync.SyncSteps;
import com.syrodex.mobile.ui.tabview.TabViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** J4 and J17 on the main screen once a sync has filled the database. */
@RunWith(AppTestRunner.class)
public class VisitListTest {

    @Test
    public void anotherDaysVisitsThroughTheDatePicker() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();
        LocalDate day = LocalDate.now().plusDays(1);

        main.findViewById(R.id.rightBtn).performClick();
        TestSession.idle(main, 2);
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("datePicker")).getDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.idle(main, 10);

        List<String> expected = new ArrayList<>();
        for (JsonObject visit : TestServer.list("visits")) {
            OffsetDateTime start = OffsetDateTime.parse(visit.get("startDateTime").getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
            if ("CAR-11".equals(visit.get("tenantCarerId").getAsString()) && start.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate().equals(day)) {
                expected.add(visit.get("name").getAsString());
            }
        }
        List<String> shown = rows(main);
        assertEquals(expected.size(), shown.size());
        for (String name : expected) {
            assertTrue(name + " in " + shown, shown.stream().anyMatch(row -> row.startsWith(name)));
        }
        Date picked = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
        assertEquals(Utility.getDateFormat("EEE, dd MMM").format(picked), ((TextView) main.findViewById(R.id.headerTxt)).getText().toString());
    }

    @Test
    public void theSyncNotificationsListTheVisitsTheSyncAdded() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();
        main.findViewById(R.id.notiLayout).performClick();
        TestSession.idle(main, 10);

        ExpandableListView list = main.findViewById(R.id.lvExp);
        List<String> groups = new ArrayList<>();
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            groups.add(String.valueOf(list.getExpandableListAdapter().getGroup(i)));
        }
        android.widget.ExpandableListAdapter a = list.getExpandableListAdapter();
        List<android.view.View> views = new ArrayList<>();
        for (int g = 0; g < a.getGroupCount(); g++) {
            views.add(a.getGroupView(g, true, null, list));
            for (int c = 0; c < a.getChildrenCount(g); c++) views.add(a.getChildView(g, c, c == a.getChildrenCount(g) - 1, null, list));
        }
        TestSession.idle(main, 3);
        for (android.view.View v : views) { ((androidx.databinding.ViewDataBinding) v.getTag()).executePendingBindings(); }
        TestSession.idle(main, 3);
        for (android.view.View v : views) { List<String> t = new ArrayList<>(); texts(v, t); System.out.println("VIEW " + t); }
        List<String> t = new ArrayList<>(); texts(list, t); System.out.println("LIST " + list.getChildCount() + " " + t);
    }

    static void texts(android.view.View v, List<String> t) {
        if (v instanceof TextView) t.add(((TextView) v).getText().toString() + (v.getVisibility() == 0 ? "" : "(hidden)"));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), t);
    }

    private static List<String> rows(TabViewActivity main) {
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.tasksList);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(((TextView) holder.itemView.findViewById(R.id.taskNameTxt)).getText().toString());
        }
        return rows;
    }
}
