/*
 * Holds one activity record that Gson fills from API JSON through the @SerializedName keys, or
 * that callers build directly with one of the overloaded constructors. The transient fields
 * mActivityId, _id and mCustomerId are skipped by Gson, so they hold values only when a
 * constructor sets them. JSON-only fields such as mCustomer, mIsFlagged and mCatsError are never
 * set by a constructor. Each measurement group (fluid balance, blood pressure and pulse, weight,
 * blood sugar) has a pair of constructors: a long form with workplan and scheduling data, and a
 * short form with completion data. Getters return fields as stored, except getCustomerName, which
 * joins two customer fields.
 */
package com.syrodex.mobile.core.api.response.activities;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.core.api.response.CreatedBy;
import com.syrodex.mobile.core.api.response.codes.ActivityCode;
import com.syrodex.mobile.core.api.response.getcustomers.Customer;

/**
 * Activity as returned by the API.
 */
public class Activity {

	@SerializedName("createdBy")
	private CreatedBy mCreatedBy;

	@SerializedName("createdDateTime")
	private String mCreatedDateTime;

	@SerializedName("description")
	private String mDescription;

	@SerializedName("deadline")
	private String mDeadline;

	@SerializedName("workplanId")
	private Integer mWorkplanId;

	@SerializedName("isFlagged")
	private Boolean mIsFlagged;

	@SerializedName("customer")
	private Customer mCustomer;

	@SerializedName("completedDateTime")
	private String mCompletedDateTime;

	@SerializedName("activityDefinitionId")
	private Integer mActivityDefinitionId;

	@SerializedName("status")
	private String mStatus;

	@SerializedName("activityCode")
	private ActivityCode mActivityCode;

	@SerializedName("catsError")
	private Boolean mCatsError;

	@SerializedName("completedBy")
	private CreatedBy mCompletedBy;

	@SerializedName("activityCodeId")
	private Integer mActivityCodeId;

	@SerializedName("comments")
	private Comment[] mComments;

	@SerializedName("position")
	private Integer mPosition;

	@SerializedName("tenantId")
	private String mTenantId;

	/**
	 * The JSON key tenantVisitId is read into mTenantTaskId, which getTenantTaskId returns and the
	 * constructors fill from their taskId argument.
	 */
	@SerializedName("tenantVisitId")
	private String mTenantTaskId;

	@SerializedName("updatedDateTime")
	private String mUpdatedDateTime;

	@SerializedName("updatedBy")
	private CreatedBy mUpdatedBy;

	/**
	 * Transient, so Gson neither reads nor writes it; deserialized objects keep 0 here, and only
	 * the constructors taking an activity id set it.
	 */
	private transient int mActivityId;

	@SerializedName("name")
	private String mName;

	@SerializedName("note")
	private String mNote;

	@SerializedName("plannedStartDateTime")
	private String mPlannedStartDateTime;

	@SerializedName("workplanInstanceDate")
	private String mWorkPlanInstanceDate;

	@SerializedName("tenantCustomerId")
	private String mTenantCustomerId;

	@SerializedName("type")
	private String mType;

	@SerializedName("completedById")
	private Long mCompletedById;

	@SerializedName("isDeleted")
	private Boolean mIsDeleted;

	@SerializedName("id")
	private Integer mId;

	/**
	 * Transient local key returned by get_id, kept apart from mId, which comes from the JSON id
	 * key; deserialized objects keep 0 here.
	 */
	private transient int _id;

	/**
	 * Transient like mActivityId, so it stays null unless a long-form constructor sets it.
	 */
	private transient Integer mCustomerId;

	// Vital signs
	@SerializedName("systolic")
	private Integer mSystolicValue;
	@SerializedName("diastolic")
	private Integer mDiastolicValue;
	@SerializedName("pulseRate")
	private Integer mPulseValue;
	@SerializedName("weight")
	private Float mWeight;
	@SerializedName("bloodSugar")
	private Float mBloodSugar;

	// Fluid activity
	@SerializedName("offered")
	private Integer mOffered;

	@SerializedName("drunk")
	private Integer mDrunk;

	@SerializedName("discharged")
	private Integer mDischarged;

	/**
	 * Long form for an activity with no measurement values; customer, scheduling, deletion and
	 * local-key data are all set here, unlike in the short forms.
	 */
	public Activity(int activityId, String description, String status,
			Integer workplanId, int activityDefinitionId, String taskId,
			String completedDateTime, Integer activityCodeId, Comment[] comments,
			String tenantCustomerId, Integer isDeleted, int _id,
			String plannedStartDateTime, String type, String name, String deadLine,
			Long completedById, Integer customerId)
	{
		mActivityId = activityId;
		mCustomerId = customerId;
		mName = name;
		mDescription = description;
		mStatus = status;
		// With a null workplanId, mWorkplanId keeps its default null, so getWorkplanId returns
		// null.
		if (workplanId != null) {
			mWorkplanId = workplanId;
		}
		mActivityDefinitionId = activityDefinitionId;
		mTenantTaskId = taskId;
		mCompletedDateTime = completedDateTime;
		mActivityCodeId = activityCodeId;
		mComments = comments;
		mTenantCustomerId = tenantCustomerId;
		// isDeleted is unboxed for the comparison, so it must not be null; 1 gives true and any
		// other value, such as 0 or 2, gives false.
		mIsDeleted = isDeleted == 1;
		this._id = _id;
		mPlannedStartDateTime = plannedStartDateTime;
		mType = type;
		this.mDeadline = deadLine;
		mCompletedById = completedById;
	}

	/**
	 * Long form for a fluid activity. The trailing extra parameter gives this overload a signature
	 * different from the vital-signs long form, whose parameter types otherwise match in the same
	 * order; extra is not assigned to any field.
	 */
	public Activity(int activityId, String description, String status,
			Integer workplanId, int activityDefinitionId, String taskId,
			String completedDateTime, Integer activityCodeId, Comment[] comments,
			Integer offered, Integer drunk, Integer discharged,
			String tenantCustomerId, Integer isDeleted, int _id,
			String plannedStartDateTime, String type, String name, String deadLine,
			Long completedById, Integer customerId, String extra)
	{
		mActivityId = activityId;
		mCustomerId = customerId;
		mName = name;
		mDescription = description;
		mStatus = status;
		if (workplanId != null) {
			mWorkplanId = workplanId;
		}
		mActivityDefinitionId = activityDefinitionId;
		mTenantTaskId = taskId;
		mCompletedDateTime = completedDateTime;
		mActivityCodeId = activityCodeId;
		mComments = comments;
		mOffered = offered;
		mDrunk = drunk;
		mDischarged = discharged;
		mTenantCustomerId = tenantCustomerId;
		mIsDeleted = isDeleted == 1;
		this._id = _id;
		mPlannedStartDateTime = plannedStartDateTime;
		mType = type;
		this.mDeadline = deadLine;
		mCompletedById = completedById;
	}

	/**
	 * Long form for blood pressure and pulse; the three Integers after comments go to systolic,
	 * diastolic and pulse, in that order.
	 */
	public Activity(int activityId, String description, String status,
			Integer workplanId, int activityDefinitionId, String taskId,
			String completedDateTime, Integer activityCodeId, Comment[] comments,
			Integer systolicValue, Integer diastolicValue, Integer pulseValue,
			String tenantCustomerId, Integer isDeleted, int _id,
			String plannedStartDateTime, String type, String name, String deadLine,
			Long completedById, Integer customerId)
	{
		mActivityId = activityId;
		mCustomerId = customerId;
		mName = name;
		mDescription = description;
		mStatus = status;
		if (workplanId != null) {
			mWorkplanId = workplanId;
		}
		mActivityDefinitionId = activityDefinitionId;
		mTenantTaskId = taskId;
		mCompletedDateTime = completedDateTime;
		mActivityCodeId = activityCodeId;
		mComments = comments;
		mSystolicValue = systolicValue;
		mDiastolicValue = diastolicValue;
		mPulseValue = pulseValue;
		mTenantCustomerId = tenantCustomerId;
		mIsDeleted = isDeleted == 1;
		this._id = _id;
		mPlannedStartDateTime = plannedStartDateTime;
		mType = type;
		this.mDeadline = deadLine;
		mCompletedById = completedById;
	}

	/**
	 * Long form for a weight activity, with weight passed right after comments.
	 */
	public Activity(int activityId, String description, String status,
			Integer workplanId, int activityDefinitionId, String taskId,
			String completedDateTime, Integer activityCodeId, Comment[] comments,
			Float weight, String tenantCustomerId, Integer isDeleted, int _id,
			String plannedStartDateTime, String type, String name, String deadLine,
			Long completedById, Integer customerId)
	{
		mActivityId = activityId;
		mCustomerId = customerId;
		mName = name;
		mDescription = description;
		mStatus = status;
		if (workplanId != null) {
			mWorkplanId = workplanId;
		}
		mActivityDefinitionId = activityDefinitionId;
		mTenantTaskId = taskId;
		mCompletedDateTime = completedDateTime;
		mActivityCodeId = activityCodeId;
		mComments = comments;
		mWeight = weight;
		mTenantCustomerId = tenantCustomerId;
		mIsDeleted = isDeleted == 1;
		this._id = _id;
		mPlannedStartDateTime = plannedStartDateTime;
		mType = type;
		this.mDeadline = deadLine;
		mCompletedById = completedById;
	}

	/**
	 * No-argument constructor; Gson can create instances through it, after which any field absent
	 * from the JSON stays null, or 0 for the transient ints.
	 */
	public Activity()
	{
	}

	/**
	 * Short form for reporting a completed activity without measurements; workplan, customer,
	 * deletion and local-key fields stay unset.
	 */
	public Activity(int id, @NonNull String description, @NonNull String status,
			@NonNull String completedDateTime, @NonNull Integer activityCodeId,
			@NonNull Comment[] comments, @NonNull Long completedById,
			@NonNull String taskId)
	{
		mActivityId = id;
		mDescription = description;
		mStatus = status;
		mCompletedDateTime = completedDateTime;
		mActivityCodeId = activityCodeId;
		mComments = comments;
		mCompletedById = completedById;
		mTenantTaskId = taskId;
	}

	/**
	 * Short form for a weight result; here weight comes before comments, the reverse of the long
	 * weight constructor.
	 */
	public Activity(int id, @NonNull String description, @NonNull String status,
			@NonNull String completedDateTime, @NonNull Integer activityCodeId,
			@NonNull Float weight, @NonNull Comment[] comments,
			@NonNull Long completedById, @NonNull String taskId)
	{
		mActivityId = id;
		mDescription = description;
		mStatus = status;
		mCompletedDateTime = completedDateTime;
		mActivityCodeId = activityCodeId;
		mComments = comments;
		mWeight = weight;
		mCompletedById = completedById;
		mTenantTaskId = taskId;
	}

	/**
	 * Short form for blood pressure and pulse, taking the three readings before comments.
	 */
	public Activity(int id, @NonNull String description, @NonNull String status,
			@NonNull String completedDateTime, @NonNull Integer activityCodeId,
			@NonNull Integer systolicValue, @NonNull Integer diastolicValue,
			@NonNull Integer pulseValue, @NonNull Comment[] comments,
			@NonNull Long completedById, @NonNull String taskId)
	{
		mActivityId = id;
		mDescription = description;
		mStatus = status;
		mCompletedDateTime = completedDateTime;
		mActivityCodeId = activityCodeId;
		mSystolicValue = systolicValue;
		mDiastolicValue = diastolicValue;
		mPulseValue = pulseValue;
		mComments = comments;
		mCompletedById = completedById;
		mTenantTaskId = taskId;
	}

	/**
	 * Short form for fluid values; as in the long fluid form, the trailing extra only separates
	 * its signature from the vital-signs short form, which has the same parameter types up to it.
	 */
	public Activity(int id, @NonNull String description, @NonNull String status,
			@NonNull String completedDateTime, @NonNull Integer activityCodeId,
			@NonNull Integer offered, @NonNull Integer drunk, @NonNull Integer discharged,
			@NonNull Comment[] comments, @NonNull Long completedById,
			@NonNull String taskId, @NonNull String extra)
	{
		mActivityId = id;
		mDescription = description;
		mStatus = status;
		mCompletedDateTime = completedDateTime;
		mActivityCodeId = activityCodeId;
		mOffered = offered;
		mDrunk = drunk;
		mDischarged = discharged;
		mComments = comments;
		mCompletedById = completedById;
		mTenantTaskId = taskId;
	}

	public Activity(int id, String description, String status,
			String completedDateTime, Integer activityCodeId, Float bloodSugar,
			Comment[] comments, String taskId, Long completedById)
	{
		mActivityId = id;
		mDescription = description;
		mStatus = status;
		mCompletedDateTime = completedDateTime;
		mActivityCodeId = activityCodeId;
		mComments = comments;
		mBloodSugar = bloodSugar;
		mCompletedById = completedById;
		mTenantTaskId = taskId;
	}

	/**
	 * Long form for blood sugar. The Integer id is unboxed into _id, so it must not be null, and
	 * the int customerId is boxed into mCustomerId, so it is never null here; for example id 7 and
	 * customerId 42 give get_id() 7 and getCustomerId() 42.
	 */
	public Activity(int activityId, String description, String status,
			Integer workplanId, int activityDefinitionId, String taskId,
			String completedDateTime, Integer activityCodeId, Comment[] comments,
			String tenantCustomerId, Integer isDeleted, Integer id,
			String plannedStartDateTime, String type, String name, String deadLine,
			Long completedById, int customerId, Float bloodSugar)
	{
		mActivityId = activityId;
		mCustomerId = customerId;
		mName = name;
		mDescription = description;
		mStatus = status;
		if (workplanId != null) {
			mWorkplanId = workplanId;
		}
		mActivityDefinitionId = activityDefinitionId;
		mTenantTaskId = taskId;
		mCompletedDateTime = completedDateTime;
		mActivityCodeId = activityCodeId;
		mComments = comments;
		mBloodSugar = bloodSugar;
		mTenantCustomerId = tenantCustomerId;
		mIsDeleted = isDeleted == 1;
		_id = id;
		mPlannedStartDateTime = plannedStartDateTime;
		mType = type;
		this.mDeadline = deadLine;
		mCompletedById = completedById;
	}

	/**
	 * Returns the transient local key, which is 0 unless a long-form constructor set it.
	 */
	public int get_id() {
		return _id;
	}

	public int getActivityId() {
		return mActivityId;
	}

	public String getNote() {
		return mNote;
	}

	public String getTenantCustomerId() {
		return mTenantCustomerId;
	}

	public void setTenantCustomerId(String tenantCustomerId) {
		mTenantCustomerId = tenantCustomerId;
	}

	public String getPlannedStartDateTime() {
		return mPlannedStartDateTime;
	}

	public String getName() {
		return mName;
	}

	public String getTenantTaskId() {
		return mTenantTaskId;
	}

	public int getActivityDefinitionId() {
		return mActivityDefinitionId;
	}

	public ActivityCode getActivityCode() {
		return mActivityCode;
	}

	public Integer getWorkplanId() {
		return mWorkplanId;
	}

	/**
	 * Id from the JSON id key; it is null for constructed objects, because no constructor sets
	 * mId.
	 */
	public Integer getId() {
		return mId;
	}

	public String getTenantId() {
		return mTenantId;
	}

	public String getStatus() {
		return mStatus;
	}

	public String getDescription() {
		return mDescription;
	}

	/**
	 * Unboxes mIsDeleted, so it throws NullPointerException while the value is unset: the short
	 * constructors and the no-argument one leave it null, as does JSON without isDeleted.
	 */
	public boolean isDeleted() {
		return mIsDeleted;
	}

	public CreatedBy getCreatedBy() {
		return mCreatedBy;
	}

	public CreatedBy getUpdatedBy() {
		return mUpdatedBy;
	}

	public String getCompletedDateTime() {
		return mCompletedDateTime;
	}

	public String getDeadline() {
		return this.mDeadline;
	}

	public String getCreatedDateTime() {
		return mCreatedDateTime;
	}

	public String getUpdatedDateTime() {
		return mUpdatedDateTime;
	}

	/**
	 * Joins first and last name with one space, so Ann and Ray give "Ann Ray", and string
	 * concatenation turns a null name into the text null. mCustomer comes only from the JSON
	 * customer key, so on constructed objects it is null and this throws NullPointerException.
	 */
	public String getCustomerName() {
		return mCustomer.getFirstName()+" "+mCustomer.getLastName();
	}

	/**
	 * Unboxes mIsFlagged, which only JSON sets, so an object without an isFlagged value makes this
	 * throw NullPointerException.
	 */
	public boolean isFlagged() {
		return mIsFlagged;
	}

	public Long getCompletedById() {
		return mCompletedById;
	}

	public CreatedBy getCompletedBy() {
		return mCompletedBy;
	}

	/**
	 * Returns the stored array itself, so changes to its elements are seen by this object too.
	 */
	public Comment[] getComments() {
		return mComments;
	}

	public Integer getPosition() {
		return mPosition;
	}

	public Integer getOffered() {
		return mOffered;
	}

	public Integer getDrunk() {
		return mDrunk;
	}

	public Integer getDischarged() {
		return mDischarged;
	}

	public String getType() {
		return mType;
	}

	public Integer getActivityCodeId() {
		return mActivityCodeId;
	}

	public Integer getCustomerId() {
		return mCustomerId;
	}

	public Float getWeight() {
		return mWeight;
	}

	public Integer getDiastolicValue() {
		return mDiastolicValue;
	}

	public Integer getSystolicValue() {
		return mSystolicValue;
	}

	public Integer getPulseValue() {
		return mPulseValue;
	}

	public Float getBloodSugar() {
		return mBloodSugar;
	}

	public String getWorkPlanInstanceDate() {
		return mWorkPlanInstanceDate;
	}

	/**
	 * One of three setters, with setTenantCustomerId and setType; all other fields change only
	 * through constructors or Gson.
	 */
	public void setWorkPlanInstanceDate(String workPlanInstanceDate) {
		mWorkPlanInstanceDate = workPlanInstanceDate;
	}

	public void setType(String type) {
		mType = type;
	}

	/**
	 * Unboxes mCatsError, which only the JSON catsError key sets, so it throws
	 * NullPointerException when that key was absent.
	 */
	public boolean isCatsError() {
		return mCatsError;
	}
}
