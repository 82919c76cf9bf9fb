/*
 * Shows one case data group's completed forms and offers a popup list of forms that can be started
 * for it. onCreate reads the intent extras, builds the header, passes the intent to FormsViewModel
 * and then observes its LiveData for service preferences, completed forms, selectable forms and
 * the case data group. The view model calls back through FormsNavigator. Picking a form in the
 * popup resolves a version id on a background thread, and showNewForm then launches
 * FormViewActivity. Tapping a completed form opens CaseSubmittedFormsListActivity with the same
 * tenant and case extras.
 */
package com.syrodex.mobile.ui.forms;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.CompletedFormsAdapter;
import com.syrodex.mobile.adapters.SelectFormAdapter;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.database.room.entities.CaseDataGroup;
import com.syrodex.mobile.database.room.model.CaseDataGroupCompletedForm;
import com.syrodex.mobile.database.room.model.SelectableCaseForms;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.PrefType;
import com.syrodex.mobile.databinding.FormsListBinding;
import com.syrodex.mobile.ui.casesubmittedformslist.CaseSubmittedFormsListActivity;
import com.syrodex.mobile.ui.formview.FormViewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the navigator that FormsViewModel calls back into, and as the click handler for rows in
 * the popup's SelectFormAdapter.
 */
public class FormsActivity extends InjectionActivity<FormsListBinding, FormsViewModel> implements
                        FormsNavigator, SelectFormAdapter.SelectedFormItemClickEvent {
	
	private RecyclerView mCompletedFormListView;
	/**
	 * Lives inside the popup and is reassigned each time selectForms inflates it. It is null until
	 * the popup has been shown once.
	 */
	private RecyclerView mSelectFormListView;


	@Inject
	FormsViewModel mFormsViewModel;

	/**
	 * Stays 0 when the intent carries no case data group id.
	 */
	private long mCaseDataGroupId;
	private String mDataGroupName;
	/**
	 * Replaced by a new window on every selectForms call. isPopupShowing treats null as not
	 * showing.
	 */
	private PopupWindow mPopupWindow;
	private TextView mPermissionTextView;
	private ImageButton mAddForm;

	/**
	 * Also part of the popup view, so it only exists after selectForms has inflated the popup.
	 */
	private TextView textViewEmpty;

	private String mCustomerName;
	private CompletedFormsAdapter completedFormsAdapter;

	/**
	 * The row position is ignored; only the form is used to build the next screen's extras.
	 */
	private final CompletedFormsAdapter.FormItemClickEvent mCompletedFormClickListener = (position, form) ->
			showCompletedForm(form);

	private String mTenantCustomerId;
	private String mTenantCaseId;

	/**
	 * Holds the last list the completed-forms LiveData delivered, and is null before its first
	 * emission. showCompletedForm only adds the per-form extras when this is set.
	 */
	List<CaseDataGroupCompletedForm> completedForms;

	@Override
	public FormsViewModel getViewModel() {
		return mFormsViewModel;
	}

	/**
	 * Order matters here. Local extras must be read before initUI, which writes the group and
	 * customer names into the header. The navigator must be set before the view model's
	 * retrieveExtra, which may call showNoPermissionToast, and that in turn needs the views initUI
	 * found. retrieveExtra also swaps in the case data group LiveData and the tenant case id, so
	 * every observe call must come after it or it would attach to the empty placeholder.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		retrieveExtra();
		initUI();
		mFormsViewModel.setNavigator(this);
		mFormsViewModel.retrieveExtra(getIntent());
		mFormsViewModel.setHeader();


		// The stored list drives getFormTitle and getFormsLabel, which label the popup and the
		// permission text.
		mFormsViewModel.getServicePreferenceLiveData().observe(this, servicePreferences ->
				mFormsViewModel.setServicePreferenceList(servicePreferences));


		mFormsViewModel.getCompletedForms().observe(this, this::showCompletedFormsList);

		mFormsViewModel.getSelectedForms().observe(this, this::showSelectedFormsList);

		mFormsViewModel.getCaseDataGroup().observe(this, this::showBlankCompletedFormsList);
	}

	/**
	 * Only a null group is handled: the list gets an empty adapter so no stale rows remain. A
	 * non-null group is handled by the completed-forms observer.
	 */
	private void showBlankCompletedFormsList(CaseDataGroup caseDataGroup) {
		if (caseDataGroup == null) {
			CompletedFormsAdapter adapter = new CompletedFormsAdapter(new ArrayList<>(),
					false, mCompletedFormClickListener);
			mCompletedFormListView.setAdapter(adapter);
		}
	}

	/**
	 * The empty text is refreshed on every emission so it uses the current form title. A null or
	 * empty list hides the list and shows that text. Any other list gets a fresh adapter.
	 */
	private void showSelectedFormsList(List<SelectableCaseForms> selectableCaseForms) {
		textViewEmpty.setText(getString(R.string.no_forms, (mFormsViewModel.getFormTitle()).toLowerCase()));
		if (selectableCaseForms == null || selectableCaseForms.isEmpty()) {
			textViewEmpty.setVisibility(View.VISIBLE);
			mSelectFormListView.setVisibility(View.GONE);
		} else {
			mSelectFormListView.setVisibility(View.VISIBLE);
			textViewEmpty.setVisibility(View.GONE);
			SelectFormAdapter formListAdapter = new SelectFormAdapter(
					this, selectableCaseForms,
					getString(R.string.new_form,
							(mFormsViewModel.getFormTitle()).toLowerCase()), mPopupWindow);
			mSelectFormListView.setAdapter(formListAdapter);
		}
	}

	/**
	 * The adapter is created once and then only refilled, and the list jumps back to the top.
	 * While the popup is open, the selectable forms are queried again so the popup reflects the
	 * new completed list.
	 */
	private void showCompletedFormsList(List<CaseDataGroupCompletedForm> forms) {
		this.completedForms = forms;
		if (completedFormsAdapter == null) {
			completedFormsAdapter = new CompletedFormsAdapter(forms,
					false, mCompletedFormClickListener
			);
			mCompletedFormListView.setAdapter(completedFormsAdapter);
		}else{
			completedFormsAdapter.resetList(forms);
		}
		mCompletedFormListView.scrollToPosition(0);
		if (isPopupShowing()) {
			mFormsViewModel.retrieveSelectedForms();
		}
	}

	/**
	 * Missing keys leave the strings null and the id at 0. A missing bundle leaves every field
	 * unchanged.
	 */
	private void retrieveExtra() {
		Bundle extra = getIntent().getExtras();
		if (extra != null) {
			mCaseDataGroupId = extra.getLong(IntentType.CASE_DATA_GROUP_ID.toString(), 0);
			mDataGroupName = extra.getString(PrefType.DISPLAY_NAME.getKey());
			mCustomerName = extra.getString(IntentType.CUSTOMER_NAME.toString());
			mTenantCustomerId = extra.getString(IntentType.TENANT_ID.toString());
			mTenantCaseId = extra.getString(IntentType.ID.toString());

		}
	}

	/**
	 * Reuses the shared header layout: both arrows are hidden and the right button becomes the
	 * add-form button.
	 */
	private void initUI() {
	    View mLeftArrow = findViewById(R.id.leftArrow);
		mLeftArrow.setVisibility(View.GONE);
		View mRightArrow = findViewById(R.id.rightArrow);
		mRightArrow.setVisibility(View.GONE);
		ImageButton mMenuBtn = findViewById(R.id.menuBtn);
		mAddForm = findViewById(R.id.rightBtn);
		mAddForm.setImageResource(R.drawable.ic_add_form);
		mAddForm.setBackgroundResource(R.drawable.selector_add_forms);
		TextView header = findViewById(R.id.headerTxt);
		header.setText(mDataGroupName);

		mPermissionTextView = findViewById(R.id.permissionText);

		TextView headerName = findViewById(R.id.headerName);
		headerName.setVisibility(View.VISIBLE);
		// For example, customer "X" shows as "(X)". A null name shows as "(null)" through Java
		// string concatenation.
		String headerItem = "(" + mCustomerName + ")";
		headerName.setText(headerItem);
		/*
		 * Stretch the menu button to the header's height when the header grows taller than it
		 * */

		ConstraintLayout layout = (ConstraintLayout) headerName.getParent();

		// Runs on every layout pass, and only grows the button. With a header 120 px tall and a
		// button 96 px tall, the button becomes 120 px; a shorter header leaves it alone.
		layout.getViewTreeObserver()
				.addOnGlobalLayoutListener(() -> {
					if (layout.getHeight() > mMenuBtn.getHeight()) {
						ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mMenuBtn.getLayoutParams();
						params.height = layout.getHeight();
						mMenuBtn.setLayoutParams(params);
					}
				});

		setBackBtn(mMenuBtn);

		mCompletedFormListView = findViewById(R.id.compFroms);


		LinearLayoutManager adminSchedulesLayoutManager = new LinearLayoutManager(this);
		mCompletedFormListView.setLayoutManager(adminSchedulesLayoutManager);

	}


	/**
	 * Reached from FormsViewModel.onRightClick. The guard stops a second popup from stacking on
	 * one already open.
	 */
	@Override
	public void showAddForms() {

		if (isPopupShowing()) {
			return;
		}
		selectForms();

	}

	/**
	 * Replaces the completed list with a message built from the lowercased forms label.
	 */
	@Override
	public void showNoPermissionToast() {
		mCompletedFormListView.setVisibility(View.GONE);
		mPermissionTextView.setVisibility(View.VISIBLE);
		mPermissionTextView.setText(getString(R.string.get_form_label, mFormsViewModel.getFormsLabel().toLowerCase()));
	}

	private boolean isPopupShowing() {
		return mPopupWindow != null && mPopupWindow.isShowing();
	}

	/**
	 * The popup height is the forms layout minus the header. For example, 1800 − 200 gives 1600
	 * px, which fills the area below the header. The window is focusable and dismisses on outside
	 * touches. Any exception is printed and reported to analytics under "selectForms()" instead of
	 * being thrown.
	 */
	private void selectForms() {
		try {

			LayoutInflater inflater = (LayoutInflater) FormsActivity.this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View popupView = null;
			if (inflater != null) {
				popupView = inflater.inflate(R.layout.popup, null);
			}

			int headerHeight = findViewById(R.id.headerLayout).getHeight();
			int formLayoutHeight = findViewById(R.id.forms).getHeight();

			int formsHeight = formLayoutHeight - headerHeight;
			mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT
					, formsHeight, true);
			mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
			mPopupWindow.setAnimationStyle(R.style.animation);
			mPopupWindow.setOutsideTouchable(true);
			RecyclerView.LayoutManager adminSchedulesLayoutManager;
			// If inflation yielded no view, the list and empty-text fields keep their earlier
			// values.
			if (popupView != null) {
				mSelectFormListView = popupView.findViewById(R.id.listForms);
				textViewEmpty = popupView.findViewById(R.id.empty);
				adminSchedulesLayoutManager = new LinearLayoutManager(FormsActivity.this);
				mSelectFormListView.setLayoutManager(adminSchedulesLayoutManager);
			}
			// Requested only after the popup's list views are assigned, because the result posts
			// asynchronously into showSelectedFormsList, which uses them.
			mFormsViewModel.retrieveSelectedForms();

			mPopupWindow.showAtLocation(mAddForm, Gravity.BOTTOM, -2, -2);
		}catch (Exception e){
			e.printStackTrace();
			getAnalyticsHelper().sendExceptionEvent(e,"selectForms()");
		}

	}

	/**
	 * An open popup is dismissed and rebuilt 100 ms later on the main looper, so selectForms
	 * measures the header and forms layouts again after the change.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (isPopupShowing()) {
			mPopupWindow.dismiss();
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(this::selectForms, 100);

		}

	}
	/**
	 * Sync is stopped first. The version id is then looked up off the main thread, and the result
	 * comes back through showNewForm.
	 */
	public void showCaseDataGroupForm(SelectableCaseForms selectableCaseForms) {
		SyncHelper.getInstance().stopSyncWithFlag();
		mFormsViewModel.getFormVersionId(selectableCaseForms);
	}


	/**
	 * Called from the view model's read executor, so the intent is built and started on the UI
	 * thread. The form id, label, singleton flag, version and instructions are added only when a
	 * selectable-forms list exists. The case id is added only once the case data group has loaded.
	 * The permission travels as "Read", and an analytics event follows the launch.
	 */
	@Override
	public void showNewForm(SelectableCaseForms view, long versionId) {
		runOnUiThread(() -> {
			List<SelectableCaseForms> selectedForms = mFormsViewModel.getSelectedForms().getValue();
			Intent intent = new Intent(FormsActivity.this, FormViewActivity.class);
			if (selectedForms != null) {
				IntentType.FORM_ID.putExtra(intent, view.getId());
				IntentType.LABEL.putExtra(intent, view.getHeader());
				intent.putExtra(IntentType.IS_FORM_SINGLETON.toString(), view.isFormSingleton());

			}
			IntentType.CASE_DATA_GROUP_ID.putExtra(intent, mCaseDataGroupId);
			if (mFormsViewModel.getCaseDataGroup().getValue() != null)
				intent.putExtra(IntentType.CASE_ID.toString(), mFormsViewModel.getCaseDataGroup().getValue().getCaseId());
			IntentType.IS_FORM_FOR_CASEDATAGROUP.putExtra(intent, true);
			IntentType.IS_FORM_SUBMITTED_FOR_CASEDATAGROUP.putExtra(intent, false);
			if (selectedForms != null) {
				IntentType.VERSION.putExtra(intent, view.getVersion());
				intent.putExtra("instructions", view.getInstructions());
			}
			IntentType.VERSION_ID.putExtra(intent, versionId);
			intent.putExtra("Read", mFormsViewModel.getPermission());
			IntentType.CUSTOMER_NAME.putExtra(intent, mCustomerName);
			IntentType.TENANT_ID.putExtra(intent, mTenantCustomerId);
			IntentType.ID.putExtra(intent, mTenantCaseId);
			startActivity(intent);
			getAnalyticsHelper().sendEvent("form_operation_new", mFormsViewModel.getAnalyticsParameterMap(view));
		});
	}


	/**
	 * Passes the case, service group, case manager and permission from the view model. The case
	 * manager may still be null if the case LiveData has not emitted.
	 */
	private void showCompletedForm(CaseDataGroupCompletedForm selectedForm) {
		Intent scheduleDetail = new Intent(FormsActivity.this, CaseSubmittedFormsListActivity.class);
		IntentType.CASE_DATA_GROUP_ID.putExtra(scheduleDetail, mCaseDataGroupId);
		scheduleDetail.putExtra(IntentType.SERVICE_DATA_GROUP_ID.toString(), mFormsViewModel.getServiceDataGroupId());
		scheduleDetail.putExtra(IntentType.CASE_NURSE.toString(), mFormsViewModel.getCaseManager());
		scheduleDetail.putExtra("Read", mFormsViewModel.getPermission());
		IntentType.CASE_ID.putExtra(scheduleDetail, mFormsViewModel.getCaseId());
		IntentType.CUSTOMER_NAME.putExtra(scheduleDetail, mCustomerName);
		IntentType.TENANT_ID.putExtra(scheduleDetail, mTenantCustomerId);
		IntentType.ID.putExtra(scheduleDetail, mTenantCaseId);
		if (completedForms != null) {
			IntentType.FORM_ID.putExtra(scheduleDetail, selectedForm.getId());
			IntentType.VERSION_ID.putExtra(scheduleDetail, selectedForm.getFormVersionId());
			scheduleDetail.putExtra(PrefType.DISPLAY_NAME.getKey(),
					selectedForm.getName());
			scheduleDetail.putExtra("header_title", selectedForm.getHeader());
		}
		startActivity(scheduleDetail);
	}


	@Override
	public int getLayoutId() {
		return R.layout.forms_list;
	}

	@Override
	public int getBindingVariable() {
		return BR.viewmodel;
	}

	@Override
	public void menuClick(View view) {
		mBackClickListener.onClick(view);
	}

	/**
	 * Skipped while the activity is finishing. It is posted to the UI thread because callers may
	 * be on a background thread.
	 */
	@Override
	public void showLoading() {
		if (!isFinishing()) {
			runOnUiThread(() -> showLoadingDialog(false));
		}
	}

	@Override
	public void dismissLoading() {
		if (!isFinishing()) {
			runOnUiThread(this::dismissLoadingDialog);
		}
	}

	/**
	 * The popup closes before the form is resolved, so it is not left open over the next screen.
	 */
	@Override
	public void onItemClick(int position, SelectableCaseForms selectedForm) {
		if (isPopupShowing()) {
			mPopupWindow.dismiss();
		}
		showCaseDataGroupForm(selectedForm);

	}
}
