/*
 * Shows the paged list of submitted forms for one case data group, and opens the chosen one in
 * FormViewActivity. onCreate reads the launching intent's extras and builds the header and a
 * linear RecyclerView with a FormsOverviewAdapter. It then registers itself as the view-model's
 * navigator and observes the view-model's paged list. Each list emitted goes straight to the
 * adapter. When the form overview preference is on, the list first goes through the view-model's
 * grid loading, which reports back through onApplyGridComplete. Clicking an item passes this
 * screen's case ids and the item's form fields on to the form view.
 */
package com.syrodex.mobile.ui.casesubmittedformslist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.FormsOverviewAdapter;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.model.FormWithComponent;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.PrefType;
import com.syrodex.mobile.databinding.CaseFormsSubmittedListBinding;
import com.syrodex.mobile.ui.formview.FormViewActivity;

import javax.inject.Inject;

/**
 * Displays the list of submitted forms for a case data group.
 */
public class CaseSubmittedFormsListActivity extends InjectionActivity<CaseFormsSubmittedListBinding, CaseSubmittedFormsListViewModel> implements CaseSubmittedFormsListNavigator, FormsOverviewAdapter.FormsOverviewAdapterListener {

    @Inject
    CaseSubmittedFormsListViewModel mCaseSubmittedFormsListViewModel;
    private String mFormName;
    private String mHeaderTitle;
    private String mCustomerName;
    /**
     * Read from the "Read" extra and passed on unchanged under the same key. getInt yields 0 when
     * the extra is absent.
     */
    private int mPermission;
    /**
     * Defaults to 0 when the extra is absent, and is forwarded to the form view as the case data
     * group id.
     */
    private long mCaseDataGroupId;
    private String mTenantCustomerId, mTenantCaseId;
    private long mCaseId;
    private FormsOverviewAdapter mFormsAdapter;

    public CaseSubmittedFormsListActivity() {
    }

    @Override
    public CaseSubmittedFormsListViewModel getViewModel() {
        return mCaseSubmittedFormsListViewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras must be read before initUI, because the header is built from mFormName and
        // mCustomerName.
        getExtras();
        initUI();


        // The navigator is set and the view-model reads its ids before observing starts.
        // retrieveData queries with those ids, and setGridToForm calls back through the navigator.
        mCaseSubmittedFormsListViewModel.setNavigator(this);
        mCaseSubmittedFormsListViewModel.getExtras(getIntent());
        initialiseFormsListViewModelCallbacks();
    }

    private void initialiseFormsListViewModelCallbacks() {
        mCaseSubmittedFormsListViewModel.retrieveData().observe(this, this::refreshList);
    }

    /**
     * The overview preference is read on every emission, so a change to it decides how the next
     * list is delivered. A null list is ignored.
     */
    private void refreshList(PagedList<FormWithComponent> list) {
        if (list != null) {
            if (isOverViewEnabled()) {
                mCaseSubmittedFormsListViewModel.setGridToForm(list);
            } else {
                setListToAdapter(list);
            }
        }
    }

    private void setListToAdapter(PagedList<FormWithComponent> list) {
        mFormsAdapter.setIsOverview(isOverViewEnabled());
        mFormsAdapter.submitList(list);
        // Scrolls back to the first row after each new list, so a refreshed list is shown from the
        // top.
        getViewDataBinding().recyclerView.scrollToPosition(0);
    }

    private void getExtras() {
        Bundle b = getIntent().getExtras();

        if (b != null) {
            mFormName = b.getString(PrefType.DISPLAY_NAME.getKey());
            mHeaderTitle = b.getString("header_title");
            mCustomerName = b.getString(IntentType.CUSTOMER_NAME.toString());
            mPermission = b.getInt("Read");
            mCaseDataGroupId = b.getLong(IntentType.CASE_DATA_GROUP_ID.toString(), 0L);
            mTenantCustomerId = b.getString(IntentType.TENANT_ID.toString());
            mTenantCaseId = b.getString(IntentType.ID.toString());
            mCaseId = b.getLong(IntentType.CASE_ID.toString());
        }
    }

    private void initUI() {

        getViewDataBinding().header.formMenu.setVisibility(View.GONE);
        RecyclerView recyclerView = getViewDataBinding().recyclerView;

        setHeader(getViewDataBinding().header.menuBtn, mFormName, mCustomerName);
        setBackBtn(getViewDataBinding().header.menuBtn);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        mFormsAdapter = new FormsOverviewAdapter(this);
        getViewDataBinding().recyclerView.setAdapter(mFormsAdapter);
    }

    /**
     * Read from the preferences singleton on each call rather than cached in a field.
     */
    private boolean isOverViewEnabled() {
        return Prefs.INSTANCE.isFormOverviewVisible();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.case_forms_submitted_list;
    }


    /**
     * Combines this screen's case context (group id, case ids, customer, permission and header
     * title) with the clicked item's form, version and flag fields. It also marks the form as
     * submitted for a case data group.
     */
    public void showFormForCaseDataGroup(FormWithComponent item) {
        Intent intent = new Intent(this, FormViewActivity.class);
        IntentType.IS_FORM_FOR_CASEDATAGROUP.putExtra(intent, true);
        IntentType.IS_FORM_SUBMITTED_FOR_CASEDATAGROUP.putExtra(intent, true);
        IntentType.CASE_DATA_GROUP_ID.putExtra(intent, mCaseDataGroupId);
        intent.putExtra("Read", mPermission);
        IntentType.CASE_ID.putExtra(intent, mCaseId);
        IntentType.ID.putExtra(intent, mTenantCaseId);
        IntentType.CUSTOMER_NAME.putExtra(intent, mCustomerName);
        IntentType.TENANT_ID.putExtra(intent, mTenantCustomerId);
        IntentType.VERSION.putExtra(intent, item.getCurrentVersion());
        IntentType.VERSION_ID.putExtra(intent, item.getFormVersionId());
        intent.putExtra(IntentType.SELECTED_VERSION.toString(), item.getVersion()); //for submitted form
        intent.putExtra(IntentType.SUBMITTED_FORM_ID.toString(), item.getSubmittedFormId()); //for submitted form
        intent.putExtra("instructions", item.getInstructions());
        IntentType.FORM_ID.putExtra(intent, item.getId());
        intent.putExtra(IntentType.ELEMENT_ID.toString(), item.getElementId());
        IntentType.LABEL.putExtra(intent, mHeaderTitle);
        intent.putExtra(IntentType.IS_FORM_SINGLETON.toString(), item.isFormSingleton());
        intent.putExtra(IntentType.IS_FORM_EDITABLE.toString(), item.isFormEditable());
        intent.putExtra(IntentType.IS_FORM_COPYABLE.toString(), item.isFormCopyable());
        // Only an active value of exactly 1 sends true; 0 or any other number sends false.
        intent.putExtra("is_active", item.getIsActive() == 1);
        startActivity(intent);
    }

    @Override
    public void menuClick(View view) {
        // The header's left button acts as back, through the back click listener.
        mBackClickListener.onClick(view);
    }

    @Override
    public void onApplyGridComplete(PagedList<FormWithComponent> list) {
        // Called from the database write executor, so the adapter update is posted to the UI
        // thread.
        runOnUiThread(() -> setListToAdapter(list));
    }

    @Override
    public void onItemClicked(FormWithComponent item) {
        showFormForCaseDataGroup(item);
    }
}
