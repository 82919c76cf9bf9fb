/*
 * Read-only view of one field definition within a service, decoded by Gson from an entry of the
 * serviceFields array in ServiceResponse. The class has no setters, so values are written only
 * through Gson's reflective field access. Every missing key leaves its Java default: 0, false or
 * null.
 */
package com.syrodex.mobile.core.api.response.getservices;

import com.google.gson.annotations.SerializedName;

public class ServiceField {
	@SerializedName("id")
	private int mId;

	@SerializedName("name")
	private String mName;

	@SerializedName("type")
	private String mType;

	@SerializedName("position")
	private int mPosition;

	@SerializedName("label")
	private String mLabel;

	@SerializedName("instructions")
	private String mInstructions;

	@SerializedName("required")
	private boolean mRequired;

	@SerializedName("readOnly")
	private boolean mReadOnly;

	@SerializedName("isDeleted")
	private boolean mIsDeleted;

	/**
	 * parentComponentId, values and defaultValues are held as unparsed strings. An absent key
	 * leaves each of them null.
	 */
	@SerializedName("parentComponentId")
	private String mParentComponentId;

	@SerializedName("values")
	private String mValues;

	@SerializedName("defaultValues")
	private String mDefaultValues;

	@SerializedName("columnNumber")
	private int mColumnNumber;

	/**
	 * This field lacks the m prefix used elsewhere, but the annotation still ties it to the
	 * showOnVisit key.
	 */
	@SerializedName("showOnVisit")
	private boolean showOnVisit;

	@SerializedName("isImportant")
	private boolean mIsImportant;

	@SerializedName("isHidden")
	private boolean mIsHidden;

	public int getId() {
		return mId;
	}

	public String getName() {
		return mName;
	}

	public String getType() {
		return mType;
	}

	public int getPosition() {
		return mPosition;
	}

	public String getLabel() {
		return mLabel;
	}

	public String getInstructions() {
		return mInstructions;
	}

	public boolean isRequired() {
		return mRequired;
	}

	public boolean isReadOnly() {
		return mReadOnly;
	}

	public boolean isIsDeleted() {
		return mIsDeleted;
	}

	public String getParentComponentId() {
		return mParentComponentId;
	}

	public String getValues() {
		return mValues;
	}

	public String getDefaultValues() {
		return mDefaultValues;
	}

	public int getColumnNumber() {
		return mColumnNumber;
	}

	public boolean isShowOnVisit() {
		return showOnVisit;
	}

	/**
	 * isHidden and isImportant drop the Is of their field names, unlike isIsDeleted above.
	 */
	public boolean isHidden() {
		return mIsHidden;
	}

	public boolean isImportant() {
		return mIsImportant;
	}

}
