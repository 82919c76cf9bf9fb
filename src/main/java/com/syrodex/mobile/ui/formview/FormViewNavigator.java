package com.syrodex.mobile.ui.formview;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;

/**
 * Navigation and dialog callbacks for the form screen. Extending BaseNavigator means implementers
 * also supply its methods.
 */
public interface FormViewNavigator extends BaseNavigator {

	/**
	 * Shows task forms as fragments under main form.
	 *
	 * Note: In the case of forms each task form is displayed as a section.
	 */
	void showForm();

	/**
	 * Dismiss any present loading dialog.
	 */
	void dismissLoadingDialog();

	/**
	 * Present the loading dialog to the user.
	 * @param pShowProgressBar flag to set up the loading dialog.
	 */
	void showLoadingDialog(boolean pShowProgressBar);

	/**
	 * Enables editing by setting menu icon to OK, toggling visibility of bottom nav. elements like save button, etc.
	 */
	void enableEdit();

	/**
	 * Sets the result for the activity
	 */
	void setResult(long mSelectedCaseDataGroupId, long mSelectedSubmittedFormId);

	/**
	 * Closes the activity.
	 */
	void finishActivity();

	/**
	 * This is called as soon as data of form for case data group is saved
	 */
	void performFormSubmitActions();

	/**
	 * Starts pin generation screen if user is setup already
	 */
	void showPinDialog();

	/**
	 * Shows toast based on the type sent
	 */
	void showToastWarning(String pType);

	/**
	 * Opens the form menu
	 *
	 * @param pView     menu view.
	 */
	void menuClick(final View pView);

	/**
	 * The flag is the same case-data-group versus task distinction that
	 * FormViewHelper.retrieveComponents takes.
	 */
	void showFormError(boolean mIsFormForCaseDataGroup);
}
