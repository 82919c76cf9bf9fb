/*
 * Shows the activities emitted by the view model's getDefinitions in a searchable RecyclerView for
 * one customer. The customer's name, tenant id and task id arrive as intent extras. onCreate reads
 * the extras, builds the list and adapter, and gives the view model its navigator and tenant id.
 * Only after that does it observe the definitions, feeding each emitted list to the adapter.
 * showMedicationActivity forwards the customer and the chosen activity to MedicationActivity.
 */
package com.syrodex.mobile.ui.selectprn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.PrnAdapter;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.databinding.SelectPrnBinding;
import com.syrodex.mobile.ui.mobizioactivity.medication.MedicationActivity;

import javax.inject.Inject;

public class SelectPrnActivity extends InjectionActivity<SelectPrnBinding, SelectPrnViewModel>
        implements SelectPrnNavigator {

    @Inject
    SelectPrnViewModel mSelectPrnViewModel;

    private PrnAdapter mPrnAdapter;

    private String mCustomerName;

    private String mTenantCustomerId;

    private String mTenantTaskId;

    @Override
    public SelectPrnViewModel getViewModel() {
        return mSelectPrnViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: initUI puts mCustomerName in the header, and the tenant id is handed to
        // the view model below.
        readExtra();
        initUI();
        mSelectPrnViewModel.setNavigator(this);
        // Must precede getDefinitions, which reads the id once when it builds its query.
        mSelectPrnViewModel.setTenantCustomerId(mTenantCustomerId);
        // The observer is bound to this activity's lifecycle, and mPrnAdapter already exists from
        // initUI, so each emitted list goes straight to the adapter.
        mSelectPrnViewModel.getDefinitions()
                .observe(this, activities -> mPrnAdapter.setActivityDefinitions(activities));
    }

    private void readExtra() {
        mCustomerName = getIntent().getStringExtra(IntentType.CUSTOMER_NAME.toString());
        mTenantCustomerId = getIntent().getStringExtra(IntentType.TENANT_ID.toString());
        mTenantTaskId = getIntent().getStringExtra(IntentType.TENANT_TASK_ID.toString());
    }

    public void initUI() {
        setHeader(getViewDataBinding().header.menuBtn, getString(R.string.select_prn), mCustomerName);
        RecyclerView mPrnRecycleView = getViewDataBinding().selectPrnView;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mPrnRecycleView.setHasFixedSize(true);
        mPrnRecycleView.setLayoutManager(mLayoutManager);
        mPrnRecycleView.addItemDecoration(new DividerItemDecoration(mPrnRecycleView.getContext(),
                mLayoutManager.getOrientation()));
        // The status message view from the layout is handed to the adapter along with this
        // activity.
        mPrnAdapter = new PrnAdapter(SelectPrnActivity.this,
                findViewById(R.id.txt_status_message));
        mPrnRecycleView.setAdapter(mPrnAdapter);
        // The same adapter backs the search view, so searching works on the list shown.
        setSearchView(mPrnAdapter);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_prn;
    }

    @Override
    public void menuClick(View view) {
        // Uses the base class's back-click listener, so the header menu button acts as back here.
        mBackClickListener.onClick(view);
    }

    /**
     * The tenant customer id travels under the CUSTOMER_ID key, and the work plan instance date is
     * copied from this activity's own intent. That date is null if it was never supplied.
     * TENANT_TASK_ID is added only when one was received, and the "prn" flag is always true from
     * this screen.
     */
    public void showMedicationActivity(WorkPlanActivity workPlanActivity) {
        Intent intent = new Intent(this, MedicationActivity.class);
        intent.putExtra("prn", true);
        IntentType.CUSTOMER_NAME.putExtra(intent, mCustomerName);
        IntentType.CUSTOMER_ID.putExtra(intent, mTenantCustomerId);
        IntentType.ACTIVITY_OBJ.putExtra(intent, workPlanActivity);
        IntentType.WORK_PLAN_INSTANCE_DATE.putExtra(intent,
                getIntent().getStringExtra(IntentType.WORK_PLAN_INSTANCE_DATE.toString()));
        if (mTenantTaskId != null) {
            IntentType.TENANT_TASK_ID.putExtra(intent, mTenantTaskId);
        }
        startActivityForResult(intent, 11);
    }
}
