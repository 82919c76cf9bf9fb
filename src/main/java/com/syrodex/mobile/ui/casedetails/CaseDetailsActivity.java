/*
 * Shows a case's fields and lets a user whose permission bits include write edit one field in a
 * separate screen, then stores the returned value. onCreate reads the intent extras, makes itself
 * the ViewModel's navigator, builds the adapter, and observes two things: the ViewModel's fields,
 * which go into renderUI, and its service preferences, which go into the header. itemClick records
 * the chosen field and starts the editor for a result. onActivityResult passes the value to
 * saveResults, which asks the ViewModel to persist it, and the ViewModel reads the field back
 * through getWorkingComponent. Only the field id survives recreation, so renderUI finds the field
 * again and applies any result that arrived first.
 */
package com.syrodex.mobile.ui.casedetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.ElementsListAdapter;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.room.model.ServicePreferenceValues;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.databinding.CaseDetailsBinding;
import com.syrodex.mobile.utils.ElementBindingUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CaseDetailsActivity
        extends InjectionActivity<CaseDetailsBinding, CaseDetailsViewModel>
        implements CaseDetailsNavigator, ElementsListAdapter.OnElementClick {

    private LinearLayout mRendererLayout;
    private ElementsListAdapter elementsListAdapter;
    /**
     * Permission bits from the "Read" extra. itemClick opens the editor only when every bit of
     * Constants.WRITE is set here.
     */
    private int mPermission;
    private String mCustomerName;
    private boolean mIsTenantAdmin;

    /**
     * Field chosen in itemClick. It stays null until the first click and is read back in
     * saveResults and by the ViewModel. After the screen is recreated it is found again by
     * mWorkingComponentId once the fields have loaded; an editor result that comes before that
     * waits in mPendingResult.
     */
    private ComponentWithElement workingComponent;
    /**
     * Id of the last clicked field. It is saved in onSaveInstanceState and restored in onCreate so
     * renderUI can find that field again.
     */
    private long mWorkingComponentId;
    /**
     * Holds an editor result that came while workingComponent was null. A second result before the
     * match replaces it.
     */
    private Intent mPendingResult;

    @Inject
    CaseDetailsViewModel mCaseDetailsViewModel;
    private List<ComponentWithElement> mComponents = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.case_details;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public CaseDetailsViewModel getViewModel() {
        return mCaseDetailsViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before the observer is registered, so the id is ready for renderUI's lookup.
        if (savedInstanceState != null) {
            mWorkingComponentId = savedInstanceState.getLong("workingComponentId");
        }

        getExtra();

        // Read before initRv because the adapter constructor takes the flag.
        mIsTenantAdmin = Prefs.INSTANCE.isTenantAdministrator();

        mCaseDetailsViewModel.setNavigator(this);
        // Must run before getComponents and initUI, because their queries use the case ids this
        // copies from the same intent.
        mCaseDetailsViewModel.getExtra(getIntent());
        // renderUI calls into elementsListAdapter, so the adapter is created before the observer
        // is registered.
        initRv();
        mCaseDetailsViewModel.getComponents().observe(this, this::renderUI);

        initUI();

    }

    private void initRv() {
        RecyclerView rv = findViewById(R.id.rendererRV);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);

        elementsListAdapter = new ElementsListAdapter(mComponents, mIsTenantAdmin,
                ElementBindingUtils.ELEMENT_SCREEN.CASE_FIELD_IN_DETAILS);
        elementsListAdapter.setItemClick(this);
        rv.setAdapter(elementsListAdapter);
    }

    private void getExtra() {
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            mPermission = extra.getInt("Read");
            mCustomerName = extra.getString(IntentType.CUSTOMER_NAME.toString());
        }
    }

    private void initUI() {
        // Header label depends on the case's service preferences
        mCaseDetailsViewModel.getServicePreferenceLiveData().observe(this, servicePreferences -> {
            // Stored first because prepareHeaderLabel reads it. This reruns on each emission.
            mCaseDetailsViewModel.setServicePreferenceCase(ServicePreferenceValues.getValue("Case", servicePreferences));
            String headerTitle = mCaseDetailsViewModel.prepareHeaderLabel();
            setHeader(getViewDataBinding().header.menuBtn, headerTitle, mCustomerName);
        });
    }

    @Override
    public void loadList() {
        if (mRendererLayout != null) {
            mRendererLayout.removeAllViews();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled editor results are dropped and the field keeps its value.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == ApiType.CASES.code) {
            // After recreation, workingComponent stays null until renderUI matches
            // mWorkingComponentId, so the result is parked rather than lost.
            if (workingComponent == null) {
                mPendingResult = data;
            } else {
                saveResults(data);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("workingComponentId", mWorkingComponentId);
    }

    /**
     * A null data intent ends in the catch, so nothing is saved. The adapter is refreshed before
     * the background save, so the list shows the new value even if persisting later fails.
     */
    private void saveResults(Intent data) {
        try {
            workingComponent.setValue(data.getStringExtra(IntentType.COMPONENT_VALUE.toString()));

            elementsListAdapter.notifyDataSetChanged();

            // setValue must come first because saveCaseField reads this same object back through
            // getWorkingComponent and persists it on a background thread.
            mCaseDetailsViewModel.saveCaseField();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void menuClick(View view) {
        mBackClickListener.onClick(view);
    }

    @Override
    public void startSync() {
        LogFile.log(this, "Manual sync clicked - CaseDetails");
        sync();
    }

    @Override
    public ComponentWithElement getWorkingComponent() {
        return workingComponent;
    }

    /**
     * Null or empty lists are ignored. Example: field 42 is clicked, the activity is recreated,
     * and the editor result arrives first, so it is parked. The first list holding id 42 sets
     * workingComponent, and the parked result is saved and cleared.
     */
    public void renderUI(List<ComponentWithElement> componentWithElements) {
        if (componentWithElements == null || componentWithElements.size() < 1)
            return;

        mComponents = componentWithElements;
        elementsListAdapter.setComponents(componentWithElements);
        if (workingComponent == null) {
            for (ComponentWithElement component : componentWithElements) {
                if (component.getId() == mWorkingComponentId) workingComponent = component;
            }
        }
        if (workingComponent != null && mPendingResult != null) {
            saveResults(mPendingResult);
            mPendingResult = null;
        }
    }

    /**
     * The parameter shadows the field, hence this.workingComponent. The field and id are stored
     * before the intent is built, so an exception there leaves them set while no editor opens.
     */
    @Override
    public void itemClick(ComponentWithElement workingComponent) {

        // If has not permission return

        if ((mPermission & Constants.WRITE) != Constants.WRITE) {
            return;
        }

        if (workingComponent != null) {
            try {
                this.workingComponent = workingComponent;
                mWorkingComponentId = workingComponent.getId();
                Intent intent = ElementBindingUtils.getComponentScreenForView(this, workingComponent, mCustomerName);

                startActivityForResult(intent, ApiType.CASES.code);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
