/*
 * Ties one CaseDataGroup to two Forms lists, one of selected forms and one of completed forms. All
 * three are given at construction and can be replaced one at a time through setters.
 */
package com.syrodex.mobile.database.domain;

import com.syrodex.mobile.database.domain.lists.Forms;

public class ServiceCaseDataGroupFormRel {

	Forms			mSelectedForms;
	Forms			mCompletedForms;
	CaseDataGroup	mCaseDataGroup;
	
	
	/**
	 * Stores the references as passed, with no null check.
	 */
	public ServiceCaseDataGroupFormRel(CaseDataGroup aCaseDataGroup, Forms aSelectedForms, Forms aCompletedForms) {
		mCaseDataGroup 	= aCaseDataGroup;
		mSelectedForms 	= aSelectedForms;
		mCompletedForms = aCompletedForms;
	}

	public CaseDataGroup getCaseDataGroup() {
		return mCaseDataGroup;
	}

	public void setCaseDataGroup(CaseDataGroup aCaseDataGroup) {
		this.mCaseDataGroup = aCaseDataGroup;
	}

	public Forms getSelectedForms() {
		return mSelectedForms;
	}

	public void setSelectedForms(Forms aSelectedForms) {
		this.mSelectedForms = aSelectedForms;
	}

	public Forms getCompletedForms() {
		return mCompletedForms;
	}

	public void setCompletedForms(Forms aCompletedForms) {
		this.mCompletedForms = aCompletedForms;
	}

}
