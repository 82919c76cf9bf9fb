/*
 * Represents one form component with its value, layout, dependency, child components and attached
 * view, and writes its value into the element table for a case. Each constructor fills a different
 * subset of attributes, and anything it skips keeps its default of 0, false or null. The getters
 * for label, type and component values substitute fallbacks for null. setCaseField checks for an
 * existing element row before passing the row and that flag to DBOperations. deleteElements
 * removes a case's rows either through DBOperations or a caller-supplied precompiled statement.
 */
package com.syrodex.mobile.database.domain;

import android.content.ContentValues;
import android.content.Context;
import android.view.View;

import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.domain.lists.Components;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.Utility;

import java.util.Date;

import net.sqlcipher.database.SQLiteStatement;

public class Component implements Comparable<Component> {
	/**
	 * mRowNo and mColumnNo are set only through their setters or the copy constructor, while
	 * mColumnNumber is set only by the first constructor and the copy constructor.
	 */
	private int mId, mElementId, mPosition, mFormVersionId,
			mParentComponentId, mParentElementId, mRequired, mColumnNumber,
			mRowNo, mColumnNo;
	private String mLabel, mValue, mType, mName, mDefaultValue, mInstructions;
	private Components mChildComponents;
	private Dependency mDependency;
	private String[] mComponentValues;
	private View mView;
	/**
	 * mCreated and mTableChild start false, and mHidden, mDeleted and mReadOnly are also false
	 * unless a constructor or setter changes them.
	 */
	private boolean mCreated = false, mHidden, mDeleted, mReadOnly,
			mTableChild = false;
	/**
	 * Boxed so it can be null; only the constructor taking isImportant assigns it, and there is no
	 * setter.
	 */
	private Integer mImportant;
	private Component mParentComponent;

	public Component(int mId, int mElementId, int mParentElementId, int mPosition,
					 String mLabel, String mType, String mName, int mFormVersionId,
					 int required, String[] mComponentValues, String mValue,
					 String mDefaultValue, int mParentComponentId, int mDeleted,
					 Dependency mDependency, Components childComponents,
					 int columnNumber, Component parentComponent, String instructions) {
		super();
		this.mId = mId;
		this.mElementId = mElementId;
		this.mPosition = mPosition;
		this.mLabel = mLabel;
		this.mValue = mValue;
		this.mType = mType;
		this.mName = mName;
		this.mFormVersionId = mFormVersionId;
		this.mDefaultValue = mDefaultValue;
		this.mParentComponentId = mParentComponentId;
		// Any nonzero deleted flag counts as deleted; only 0 gives false.
		this.mDeleted = mDeleted == 0 ? false : true;
		this.mChildComponents = childComponents;
		this.mParentElementId = mParentElementId;
		this.mColumnNumber = columnNumber;
		setInstructions(instructions);
		setParentComponent(parentComponent);
		setRequired(required);
		setComponentValues(mComponentValues);
		setDependency(mDependency);
	}

	public Component(int elementId, int position, String value,
			int parentElementId, int componentId) {
		super();
		this.mElementId = elementId;
		mPosition = position;
		mValue = value;
		mParentElementId = parentElementId;
		mId = componentId;
	}

	/**
	 * Child components may be null.
	 */
	public Component(int elementId, int position, String value,
			String label, Components childComponents) {
		super();
		this.mElementId = elementId;
		mPosition = position;
		mValue = value;
		mLabel = label;
		mChildComponents = childComponents;
	}

	/**
	 * isHidden, isReadOnly and isRequired are unboxed, so null for any of them throws
	 * NullPointerException. isImportant may be null.
	 */
	public Component(int componentId, int position, String instructions,
			String label, String type, String name, String[] values,
			String defaultValue, Integer isHidden, Integer isReadOnly,
			Integer isRequired, Integer isImportant) {
		super();
		mId = componentId;
		mPosition = position;
		mInstructions = instructions;
		mLabel = label;
		mType = type;
		mName = name;
		mComponentValues = values;
		mDefaultValue = defaultValue;
		mHidden = isHidden == 1;
		mReadOnly = (isReadOnly == 1);
		mRequired = isRequired;
		mImportant = isImportant;

	}

	/**
	 * The given elementId is stored in mId, not mElementId, so getId returns it and getElementId
	 * stays 0.
	 */
	public Component(int elementId, String componentValue) {
		super();
		mId = elementId;
		mValue = componentValue;
	}

	public Component(int componentId, String label, String type,
			String name, int required, String[] componentValues,
			String defaultValue, String instructions) {
		super();
		this.mId = componentId;
		mLabel = label;
		mType = type;
		mName = name;
		mRequired = required;
		mComponentValues = componentValues;
		mDefaultValue = defaultValue;
		mInstructions = instructions;
	}

	/**
	 * Copies references, not contents: the child Components, parent Component, Dependency and
	 * values array are shared with the source. mView, mHidden, mReadOnly, mImportant and mCreated
	 * are not copied and keep their defaults. Because getComponentValues replaces a null array
	 * with {""}, copying also stores that array on the source.
	 */
	public Component(Component component) {
		mId = component.getId();
		mElementId = component.getElementId();
		mPosition = component.getPosition();
		mLabel = component.getLabel();
		mValue = component.getValue();
		mType = component.getType();
		mName = component.getName();
		mFormVersionId = component.getFormVersionId();
		mDefaultValue = component.getDefaultValue();
		mParentComponentId = component.getParentComponentId();
		mDeleted = component.isDeleted();
		mChildComponents = component.getChildComponent();
		mParentElementId = component.getParentElementId();
		mColumnNumber = component.getColumnNumber();
		mParentComponent = component.getParentComponent();
		mInstructions = component.getInstructions();
		setRequired(component.getRequired());
		setComponentValues(component.getComponentValues());
		setDependency(component.getDependency());
		setTableChild(component.isTableChild());
		setRowNo(component.getRowNo());
		setColumnNo(component.getColumnNo());
	}

	/**
	 * componentId is unboxed into the int field, so a null id throws NullPointerException.
	 */
	public Component(Integer componentId, String label, String value,
			String type) {
		super();
		mId = componentId;
		mLabel = label;
		mValue = value;
		mType = type;
	}

	// Getter and Setters
	public int getId() {
		return mId;
	}

	public void setId(int componentId) {
		this.mId = componentId;
	}

	public int getElementId() {
		return mElementId;
	}

	public void setElementId(int elementId) {
		this.mElementId = elementId;
	}

	public int getPosition() {
		return mPosition;
	}

	public void setPosition(int position) {
		this.mPosition = position;
	}

	/**
	 * Falls back to the text "No Label" when no label was set, so this getter never returns null.
	 */
	public String getLabel() {
		return mLabel == null ? "No Label" : mLabel;
	}

	public void setLabel(String label) {
		mLabel = label;
	}

	public String getValue() {
		return mValue;
	}

	public void setValue(String componentValue) {
		mValue = componentValue;
	}

	public String getType() {
		// Returns an empty string instead of null, so callers can compare the type without a null
		// check.
		return mType == null ? "" : mType;
	}

	public void setType(String type) {
		mType = type;
	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		mName = name;
	}

	public int getFormVersionId() {
		return mFormVersionId;
	}

	public void setFormVersionId(int formVersionId) {
		mFormVersionId = formVersionId;
	}

	public int getRequired() {
		return mRequired;
	}

	public void setRequired(int isRequired) {
		mRequired = isRequired;
	}

	/**
	 * Replaces a null array with a one-element array holding "" and keeps it, so the field is no
	 * longer null and later calls return that same array.
	 */
	public String[] getComponentValues() {
		if (mComponentValues == null) {
			mComponentValues = new String[] { "" };
		}
		return mComponentValues;
	}

	public void setComponentValues(String[] mComponentValues) {
		this.mComponentValues = mComponentValues;
	}

	public String getDefaultValue() {
		return mDefaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		mDefaultValue = defaultValue;
	}

	public Dependency getDependency() {
		return mDependency;
	}

	public void setDependency(Dependency dependency) {
		this.mDependency = dependency;
	}

	public Components getChildComponent() {
		return mChildComponents;
	}

	public void setChildComponents(Components childComponents) {
		this.mChildComponents = childComponents;
	}

	public int getParentComponentId() {
		return mParentComponentId;
	}

	public void setParentComponentId(int mParentComponentId) {
		this.mParentComponentId = mParentComponentId;
	}

	public int getParentElementId() {
		return mParentElementId;
	}

	public void setParentElementId(int parentElementId) {
		this.mParentElementId = parentElementId;
	}

	public int getColumnNumber() {
		return mColumnNumber;
	}

	@Override
	public int compareTo(Component another) {
		return mPosition - another.getPosition();
	}

	public boolean isHidden() {
		return mHidden;
	}

	public void setHidden(boolean mHidden) {
		this.mHidden = mHidden;
	}

	public View getView() {
		return mView;
	}

	public void setView(View mView) {
		this.mView = mView;
	}

	public int getRowNo() {
		return mRowNo;
	}

	public void setRowNo(int rowNo) {
		this.mRowNo = rowNo;
	}

	public int getColumnNo() {
		return mColumnNo;
	}

	public void setColumnNo(int coulmnNo) {
		this.mColumnNo = coulmnNo;
	}

	public boolean isCreated() {
		return mCreated;
	}

	public void setCreated(boolean mCreated) {
		this.mCreated = mCreated;
	}

	public boolean isTableChild() {
		return mTableChild;
	}

	public void setTableChild(boolean mTableChild) {
		this.mTableChild = mTableChild;
	}

	public Component getParentComponent() {
		return mParentComponent;
	}

	public void setParentComponent(Component mParentComponent) {
		this.mParentComponent = mParentComponent;
	}

	public boolean isDeleted() {
		return mDeleted;
	}

	public void setDeleted(boolean mDeleted) {
		this.mDeleted = mDeleted;
	}

	public String getInstructions() {
		return mInstructions;
	}

	public void setInstructions(String mInstructions) {
		this.mInstructions = mInstructions;
	}

	/**
	 * mChildComponents must be non-null here; constructors that take no child components leave it
	 * null, so call setChildComponents first.
	 */
	public void addChildComponent(Component component) {
		mChildComponents.add(component);
	}

	public boolean isReadOnly() {
		return mReadOnly;
	}

	public void setReadOnly(boolean mReadOnly) {
		this.mReadOnly = mReadOnly;
	}

	public Integer getImportant() {
		return mImportant;
	}

	/**
	 * Writes the given component's id, position and value for caseId into the element table; this
	 * object's own fields are not used. The existence check runs first so that its result can be
	 * passed to runInsertOrUpdateQuery together with a where clause matching the same case_id and
	 * component_id pair.
	 */
	public long setCaseField(int caseId, Component component, Context context) {
		ContentValues contentValues = new ContentValues();
		boolean isElementPresent = isElementPresent(caseId, component.getId(),
				context);
		contentValues.put("case_id", caseId);
		contentValues.put("component_id", component.getId());
		// Every write sets is_synchronized to 0.
		contentValues.put("is_synchronized", 0);
		contentValues.put("position", component.getPosition());
		contentValues.put("value", component.getValue());
		contentValues.put("tenant_id", 1);
		// The updater is the display_name entry read from AppPreferences, not a value taken from
		// the component.
		contentValues.put("updated_by", AppPreferences.getInstance(context)
				.getPreferencesBody("display_name"));
		// The timestamp is the current time formatted as text in yyyy-MM-dd HH:mm:ss form.
		contentValues.put("updated_date_time",
				Utility.getDate(new Date(), Utility.getDateFormat("yyyy-MM-dd HH:mm:ss")));
		// Returns whatever runInsertOrUpdateQuery returns for this write.
		return DBOperations.runInsertOrUpdateQuery(context, "element",
				contentValues, "case_id=? AND component_id=?", new String[] {
						String.valueOf(caseId),
						String.valueOf(component.getId()) }, isElementPresent);
	}

	/**
	 * Selects only the id column of element rows matching both caseId and componentId, and reports
	 * true when at least one row comes back. The ids are passed as strings because the selection
	 * arguments are a String array.
	 */
	private boolean isElementPresent(int caseId, int componentId,
			Context context) {
		String[] selectionArgs = { String.valueOf(caseId),
				String.valueOf(componentId) };
		return DBOperations.runSelectQuery(context,
				"element", new String[] { "id" },
				"case_id=? AND component_id=?", selectionArgs, null, null).size() > 0;
	}

	/**
	 * Without a statement, rows are deleted through DBOperations by task_information_id. Otherwise
	 * the caller's precompiled statement must take the case id as its first bound parameter; that
	 * parameter is bound as a double and the statement is executed.
	 */
	public static void deleteElements(int caseId, Context context,
			SQLiteStatement statement) {
		if (statement == null) {
			DBOperations.delete(context, "element", "task_information_id=?",
					new String[] { String.valueOf(caseId) });
		} else {
			statement.bindDouble(1, caseId);
			statement.execute();
		}
	}
}
