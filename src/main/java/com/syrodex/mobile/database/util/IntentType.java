/*
 * Holds the keys used to put and read Intent extras. Each constant uses its own name in lower case
 * as its key, unless its constructor gives explicit text; toString returns that key. The getters
 * fall back to defaults when the intent is null, and putExtra chooses an Intent.putExtra overload
 * from the value's runtime type.
 */
package com.syrodex.mobile.database.util;

import android.content.Intent;

import java.io.Serializable;
import java.util.Locale;

public enum IntentType
{
	TEXT,
	ELEMENT_ID,
	CUSTOMER_NAME,
	LABEL,
	CUSTOMER_ID,
	TASK_ID,
	FORM_ID,
	POSITION,
	COMPONENT_ID,
	COMPONENT_LEVEL,
	COMPONENT_VALUE,
	SHOW_CASE_DETAILS,
	CASE_ID,
	CASE_DATA_GROUP_ID,
	SERVICE_DATA_GROUP_ID,
	CASE_NURSE,
	IS_FORM_FOR_CASEDATAGROUP,
	IS_FORM_SUBMITTED_FOR_CASEDATAGROUP,
	IS_FORM_SINGLETON,
	IS_FORM_EDITABLE,
	IS_FORM_COPYABLE,
	COMPONENT_REQUIRED("is_required"),
	VERSION,
	VERSION_ID,
	SELECTED_VERSION,
	SUBMITTED_FORM_ID,
	START_DATE,
	CASE_STATUS("status"),
	CASE_MANAGER,
	CASE_TYPE,
	CASE_BRANCH,
	CASE_DESCRIPTION,
	SIGNATURE,
	SERVICE_ID,
	CUSTOM_FIELD("case_field"),
	PROGRESS,
	CASE_DOWNLOAD,
	DEFINITION_ID,
	DESCRIPTION,
	NOTE,
	ID,
	FINISH,
	HISTORY,
	PRIMARY_CARER("show_dialog"),
	TENANT_WORKPLAN_ID,
	WORKPLAN_ASSOCIATED("is_activity_associated"),
	CODE_ID,
	IS_MEDICATION,
	IS_BTN_COMPLETE,
	TENANT_ID,
	USER_EMAIL,
	USER_CREATED_DATE_TIME,
	TENANT_TASK_ID,
	ACTIVITY_ID,
	ACTIVITY_NOTE,
	ACTIVITY_C_ID,
	CONTENT_CONTROL_FLAG,
	ACTIVITY_NAME,
	ACTIVITY_DEFINITION_ID,
	ACTIVITY_OBJ("activity"),
	ACTIVITY_TYPE,
	NEW_TOKEN,
	WORK_PLAN_INSTANCE_DATE,
	FILTER("Filter"),
	STATUS,
	TYPE,
	DATE("Date"),
	DRAFT,
	DRAFT_TASK_ID,
	DRAFT_SUBMITTED_FORM_ID,
	RESIDENTS;

	/**
	 * The extra key; constants with no constructor text use their lower-cased name, so TASK_ID
	 * maps to task_id.
	 */
	public final String key;

	IntentType()
	{
		// Lower-cases with the root locale, so the key is the same whatever the device locale.
		key = name().toLowerCase(Locale.ROOT);
	}

	/**
	 * An explicit key replaces the derived one; for example, CASE_STATUS uses status, and FILTER
	 * keeps its capital as Filter.
	 */
	IntentType(final String text)
	{
		key = text;
	}

	@Override
	public String toString() {
		return key;
	}

	/**
	 * @return 0 if not exist
	 */
	public long getLongExtra(final Intent intent)
	{
		if(intent!=null)
			return intent.getLongExtra(key,0);
		return 0;
	}

	public String getStringExtra(final Intent intent) {
		return intent == null ? null : intent.getStringExtra(key);
	}

	public boolean getBooleanExtra(final Intent intent) {
		if (intent != null)
			return intent.getBooleanExtra(key, false);
		return false;
	}

	public void putExtra(final Intent intent, final Object object) {
		if(intent != null)
		{
			// String, Boolean, Long and Integer all implement Serializable, so they are stored
			// through this branch; a null, or any object that is neither Serializable nor a
			// CharSequence, adds no extra.
			if (object instanceof Serializable)
			{
				intent.putExtra(key, (Serializable) object);
			}
			else if (object instanceof CharSequence)
			{
				intent.putExtra(key, (CharSequence) object);
			}
			else if (object instanceof Boolean)
				intent.putExtra(key, (Boolean) object);
			else if (object instanceof Long)
				intent.putExtra(key, (Long) object);
			else if (object instanceof Integer)
				intent.putExtra(key, (Integer) object);
			else if(object instanceof String)
				intent.putExtra(key, (String) object);
		}
	}
}
