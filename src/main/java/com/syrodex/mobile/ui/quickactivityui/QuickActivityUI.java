/*
 * Shows a three-column grid of ad hoc activity definitions and opens a detail screen when one is
 * tapped. onCreate sets up the views first. It then registers itself as the injected view model's
 * navigator and lets the view model read the launching intent's extras, and only after that
 * attaches observers for the customer name and the activity list. The view model's tap listener
 * calls back into the navigator methods here to stop sync, turn on editing, fetch the tapped item
 * from the adapter and launch the next screen.
 */
package com.syrodex.mobile.ui.quickactivityui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.QuickActivityAdapter;
import com.syrodex.mobile.core.helpers.EditorInstanceHelper;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.database.room.entities.ActivityDefinition;
import com.syrodex.mobile.databinding.QuickActivityLayoutBinding;

import javax.inject.Inject;

public class QuickActivityUI extends InjectionActivity<QuickActivityLayoutBinding,QuickActivityUIViewModel> implements QuickActivityUINavigator {

    /**
     * Set by QuickActivityUI_MembersInjector and returned by getViewModel; onCreate dereferences
     * it right after super.onCreate.
     */
    @Inject
    QuickActivityUIViewModel mQuickActivityUIViewModel;
     private RecyclerView mQuickActivityList;
     private QuickActivityAdapter mQuickActivityAdapter;
     private TextView mTxtMessage;


    @Override
    public QuickActivityUIViewModel getViewModel() {
        return mQuickActivityUIViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the observers below, because the list observer writes into the adapter
        // and views that initUI assigns.
        initUI();
        mQuickActivityUIViewModel.setNavigator(this);
        // Extras are read before any observer is attached, so the header name and the values a
        // later tap forwards both come from this launching intent.
        mQuickActivityUIViewModel.readExtra(getIntent());

        // The header shows the fixed quick-activity title together with the customer name read
        // from the intent.
        mQuickActivityUIViewModel.getName().observe(this, value -> {
            setHeader(getViewDataBinding().header.menuBtn, getString(R.string.quick_activity_title),value);



        });

        mQuickActivityUIViewModel.getQuickActivities().observe(QuickActivityUI.this, quickActivities -> {
            // A null or empty list shows the message text and hides the grid; only a non-empty
            // list is handed to the adapter.
            if(quickActivities!= null && quickActivities.size()>0) {
                mQuickActivityAdapter.setQuickActivity(quickActivities);
                mTxtMessage.setVisibility(View.GONE);
                mQuickActivityList.setVisibility(View.VISIBLE);
            }else{
                mTxtMessage.setVisibility(View.VISIBLE);
                mQuickActivityList.setVisibility(View.GONE);
            }
        });


    }

    /**
     * The status text is looked up by id, not through the binding, and passed to the adapter. The
     * same adapter also backs the grid and is registered as the search target.
     */
    private void initUI(){
        TextView txtStatusMessage;
        txtStatusMessage = findViewById(R.id.txt_status_message);

        mTxtMessage = getViewDataBinding().txtMessage;
        mQuickActivityList = getViewDataBinding().recyclerView;

        mQuickActivityList.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        mQuickActivityAdapter =  new QuickActivityAdapter(txtStatusMessage);
        mQuickActivityList.setAdapter(mQuickActivityAdapter);
        setSearchView(mQuickActivityAdapter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void menuClick( View view) {
        // Delegates to the inherited back-click listener; the view model routes header left clicks
        // here.
        mBackClickListener.onClick(view);
    }

    @Override
    public void startNewActivityForResult(Intent intent) {
        // Uses the fixed request code 1; any result goes only to the superclass onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    public void stopSyncing() {
        // Called on each tap before the detail screen starts, so syncing halts before editing
        // begins.
        SyncHelper.getInstance().stopSync();
    }

    @Override
    public void setIsEditable(boolean isEditable) {
        EditorInstanceHelper.getInstance().setEditing(isEditable);
    }

    @Override
    public ActivityDefinition getSelectedItem(int position) {
        // The position comes from the grid's tap listener and is resolved against the adapter's
        // current list.
        return mQuickActivityAdapter.getQuickActivityItem(position);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.quick_activity_layout;
    }


}
