/*
 * Describes a news entry tied to one case field. The NewsView base receives the id, updater,
 * timestamp, type, title, text, priority, added-to-case marker and image URL, while this subclass
 * adds the case, element, component, form version and CDG ids plus the component's name, type and
 * element value. Every added field is final and set only in the constructor.
 */
package com.syrodex.mobile.database.domain;

public class CaseFieldNewsView extends NewsView {
	private final Integer mCaseId, mElementId, mComponentId, mFormVersionId, mCDGId;
	private final String mTenantCaseId, mComponentName, mComponentType, mElementValue;

	public CaseFieldNewsView(Integer caseId, String tenantCaseId,
			Integer elementId, Integer componentId, String componentName,
			String componentType, String elementValue, Integer formVersionId,
			Integer CDGId, Integer id, Integer updatedById, String updatedBy,
			String updatedDateTime, Integer typeId, String title, String text,
			String priority, String addedToCase, String imageUrl) {
		super(id, updatedById, updatedBy, updatedDateTime, typeId, title, text,
				priority, addedToCase, imageUrl);
		mCaseId = caseId;
		mTenantCaseId = tenantCaseId;
		mElementId = elementId;
		mComponentId = componentId;
		mComponentName = componentName;
		mComponentType = componentType;
		mElementValue = elementValue;
		mFormVersionId = formVersionId;
		mCDGId = CDGId;
	}

	public Integer getCaseId() {
		return mCaseId;
	}

	public String getTenantCaseId() {
		return mTenantCaseId;
	}

	public Integer getElementId() {
		return mElementId;
	}

	public Integer getComponentId() {
		return mComponentId;
	}

	public String getComponentName() {
		return mComponentName;
	}

	public String getComponentType() {
		return mComponentType;
	}

	public String getElementValue() {
		return mElementValue;
	}

	public Integer getFormVersionId() {
		return mFormVersionId;
	}

	public Integer getCDGId() {
		return mCDGId;
	}

	/**
	 * Returns the component name as the entry's name instead of the base NewsView value; it is
	 * null when componentName was passed as null.
	 */
	@Override
	public String getName() {
		return mComponentName;
	}
}
