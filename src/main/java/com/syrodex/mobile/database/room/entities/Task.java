/*
 * Carries one visit both as the server's JSON object, read and written by Gson, and as the local
 * task row, plus helpers the task list uses to show and classify it. Status checks compare the
 * status text with four fixed values ignoring case, and the time helpers turn the planned start
 * and end and the check-in time into millisecond values or display text through Utility.
 * validActivityIds and its _db string are kept in step: the getter builds the string from the
 * array when none is stored, and the setter parses the string into the array when no array is set.
 * Free text is escaped before sending and unescaped after receiving, once each.
 */
package com.syrodex.mobile.database.room.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.database.util.Utility;

import org.apache.commons.lang3.StringEscapeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

/**
 * A visit (task) of a carer to a customer, stored in task. The server sends it with its customer,
 * assignee, address and form elements; those are stored in their own tables. validActivityIds is
 * kept in the valid_activity_ids column as its Arrays.toString text.
 */
public class Task implements Serializable, ITaskIds {

    /**
     * Status texts of the server; they are compared ignoring case.
     */
    private static final String STATUS_OUTSTANDING = "Outstanding";
    private static final String STATUS_IN_PROGRESS = "In Progress";
    private static final String STATUS_COMPLETED = "Completed";
    private static final String STATUS_CANCELLED = "Cancelled";

    @Expose(serialize = false)
    private long id;

    private String tenantTaskId;

    private String tenantCustomerId;

    private String tenantCarerId;

    private String tenantCaseId;

    private String tenantWorkplanId;

    private String tenantBranchId;

    private Long taskTypeId;

    private String name;

    /**
     * Raw server status text; the isX status helpers compare it with the four constants ignoring
     * case, so "completed" also counts as completed, and null or any other text matches none of
     * them.
     */
    private String status;

    /**
     * May be null; getStartDateTimeAsLong, getDateDifference and startTimeIsEqual then treat it as
     * 0 or missing.
     */
    private Date startDateTime;

    private Date endDateTime;

    private Date createdDateTime;

    private Date updatedDateTime;

    private String createdByTenantCarerId;

    private String updatedByTenantCarerId;

    /**
     * Actual check-in time, which getTimeDiff uses in place of the planned start once it is set.
     */
    private Date checkInDateTime;

    private Date checkOutDateTime;

    /**
     * GPS values are wrappers, so a missing reading stays null instead of a false 0.0 position;
     * the check-out set below works the same way.
     */
    private Double checkInGpsLatitude;

    private Double checkInGpsLongitude;

    private Double checkInGpsAltitude;

    private Float checkInGpsAccuracy;

    private Float checkInGpsAltitudeAccuracy;

    private String checkInNfcId;

    private String checkInNfcContent;

    private String checkInQrContent;

    private Double checkOutGpsLatitude;

    private Double checkOutGpsLongitude;

    private Double checkOutGpsAltitude;

    private Float checkOutGpsAccuracy;

    private Float checkOutGpsAltitudeAccuracy;

    private String checkOutNfcId;

    private String checkOutNfcContent;

    private String checkOutQrContent;

    private String note;

    /**
     * Gson writes this as coordinatorNote and reads either coordinatorNote or rotaNote.
     */
    @SerializedName(value = "coordinatorNote", alternate = {"rotaNote"})
    private String rotaNote;

    private String activities;

    /**
     * Local id of the stored address row, marked like id so it stays out of outgoing JSON; 0 until
     * set.
     */
    @Expose(serialize = false)
    private long addressId;

    /**
     * Primitive flags default to false; isSynchronized is marked like id, while isDeleted below
     * has no such mark and is sent.
     */
    @Expose(serialize = false)
    private boolean isSynchronized;

    private boolean isDeleted;

    /**
     * Read and written under the JSON key isPrimaryAssignee; a Boolean wrapper, so null means the
     * server sent no value.
     */
    @SerializedName("isPrimaryAssignee")
    private Boolean submittedByPrimary;

    /**
     * Kept as the server's text, not parsed into a Date.
     */
    @SerializedName("workplanInstanceDate")
    private String workPlanInstanceDate;

    /**
     * Ids from the server; null until set either directly or by parsing validActivityIds_db.
     */
    private Long[] validActivityIds;

    /**
     * String form of validActivityIds for the local column, marked not to be serialized.
     */
    @Expose(serialize = false)
    private String validActivityIds_db;

    /**
     * Starts false so a task loaded without it counts as matching; marked like id for outgoing
     * JSON.
     */
    @Expose(serialize = false)
    private Boolean activityMismatch = false;

    /**
     * Count of visits running at the same time; Gson reads it from numberOfConcurrentVisits or
     * numberOfConcurrentTasks and writes numberOfConcurrentVisits. Starts at 0 so an absent key
     * counts as none.
     */
    @SerializedName(value = "numberOfConcurrentVisits", alternate = {"numberOfConcurrentTasks"})
    private Integer concurrentVisitCount = 0;

    /**
     * Customer and case objects are marked not to be written, while assignee and address have no
     * mark and are sent with the task.
     */
    @Expose(serialize = false)
    private User customer;

    private Assignee assignee;

    @Expose(serialize = false)
    private CustomerCase customerCase;

    /**
     * The Address object and the flat address fields below are separate; nothing in this class
     * copies values between them.
     */
    private Address address;

    private String addressLineOne;

    private String addressLineTwo;

    private String addressCity;

    private String addressPostcode;

    private String addressCounty;

    private String addressCountry;

    private Double addressLatitude;

    private Double addressLongitude;

    /**
     * No default, so both element lists stay null until set or read from JSON.
     */
    private ArrayList<Element> taskSubmittedInformationElements;

    private ArrayList<Element> taskBackgroundInformationElements;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTenantTaskId() {
        return tenantTaskId;
    }

    public void setTenantTaskId(String tenantTaskId) {
        this.tenantTaskId = tenantTaskId;
    }

    public String getTenantCustomerId() {
        return tenantCustomerId;
    }

    public void setTenantCustomerId(String tenantCustomerId) {
        this.tenantCustomerId = tenantCustomerId;
    }

    public String getTenantCarerId() {
        return tenantCarerId;
    }

    public void setTenantCarerId(String tenantCarerId) {
        this.tenantCarerId = tenantCarerId;
    }

    public String getTenantCaseId() {
        return tenantCaseId;
    }

    public void setTenantCaseId(String tenantCaseId) {
        this.tenantCaseId = tenantCaseId;
    }

    public String getTenantWorkplanId() {
        return tenantWorkplanId;
    }

    public void setTenantWorkplanId(String tenantWorkplanId) {
        this.tenantWorkplanId = tenantWorkplanId;
    }

    public String getTenantBranchId() {
        return tenantBranchId;
    }

    public void setTenantBranchId(String tenantBranchId) {
        this.tenantBranchId = tenantBranchId;
    }

    public Long getTaskTypeId() {
        return taskTypeId;
    }

    public void setTaskTypeId(Long taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(Date startDateTime) {
        this.startDateTime = startDateTime;
    }

    public Date getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(Date endDateTime) {
        this.endDateTime = endDateTime;
    }

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Date getUpdatedDateTime() {
        return updatedDateTime;
    }

    public void setUpdatedDateTime(Date updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public String getCreatedByTenantCarerId() {
        return createdByTenantCarerId;
    }

    public void setCreatedByTenantCarerId(String createdByTenantCarerId) {
        this.createdByTenantCarerId = createdByTenantCarerId;
    }

    public String getUpdatedByTenantCarerId() {
        return updatedByTenantCarerId;
    }

    public void setUpdatedByTenantCarerId(String updatedByTenantCarerId) {
        this.updatedByTenantCarerId = updatedByTenantCarerId;
    }

    public Date getCheckInDateTime() {
        return checkInDateTime;
    }

    public void setCheckInDateTime(Date checkInDateTime) {
        this.checkInDateTime = checkInDateTime;
    }

    public Date getCheckOutDateTime() {
        return checkOutDateTime;
    }

    public void setCheckOutDateTime(Date checkOutDateTime) {
        this.checkOutDateTime = checkOutDateTime;
    }

    public Double getCheckInGpsLatitude() {
        return checkInGpsLatitude;
    }

    public void setCheckInGpsLatitude(Double checkInGpsLatitude) {
        this.checkInGpsLatitude = checkInGpsLatitude;
    }

    public Double getCheckInGpsLongitude() {
        return checkInGpsLongitude;
    }

    public void setCheckInGpsLongitude(Double checkInGpsLongitude) {
        this.checkInGpsLongitude = checkInGpsLongitude;
    }

    public Double getCheckInGpsAltitude() {
        return checkInGpsAltitude;
    }

    public void setCheckInGpsAltitude(Double checkInGpsAltitude) {
        this.checkInGpsAltitude = checkInGpsAltitude;
    }

    public Float getCheckInGpsAccuracy() {
        return checkInGpsAccuracy;
    }

    public void setCheckInGpsAccuracy(Float checkInGpsAccuracy) {
        this.checkInGpsAccuracy = checkInGpsAccuracy;
    }

    public Float getCheckInGpsAltitudeAccuracy() {
        return checkInGpsAltitudeAccuracy;
    }

    public void setCheckInGpsAltitudeAccuracy(Float checkInGpsAltitudeAccuracy) {
        this.checkInGpsAltitudeAccuracy = checkInGpsAltitudeAccuracy;
    }

    public String getCheckInNfcId() {
        return checkInNfcId;
    }

    public void setCheckInNfcId(String checkInNfcId) {
        this.checkInNfcId = checkInNfcId;
    }

    public String getCheckInNfcContent() {
        return checkInNfcContent;
    }

    public void setCheckInNfcContent(String checkInNfcContent) {
        this.checkInNfcContent = checkInNfcContent;
    }

    public String getCheckInQrContent() {
        return checkInQrContent;
    }

    public void setCheckInQrContent(String checkInQrContent) {
        this.checkInQrContent = checkInQrContent;
    }

    public Double getCheckOutGpsLatitude() {
        return checkOutGpsLatitude;
    }

    public void setCheckOutGpsLatitude(Double checkOutGpsLatitude) {
        this.checkOutGpsLatitude = checkOutGpsLatitude;
    }

    public Double getCheckOutGpsLongitude() {
        return checkOutGpsLongitude;
    }

    public void setCheckOutGpsLongitude(Double checkOutGpsLongitude) {
        this.checkOutGpsLongitude = checkOutGpsLongitude;
    }

    public Double getCheckOutGpsAltitude() {
        return checkOutGpsAltitude;
    }

    public void setCheckOutGpsAltitude(Double checkOutGpsAltitude) {
        this.checkOutGpsAltitude = checkOutGpsAltitude;
    }

    public Float getCheckOutGpsAccuracy() {
        return checkOutGpsAccuracy;
    }

    public void setCheckOutGpsAccuracy(Float checkOutGpsAccuracy) {
        this.checkOutGpsAccuracy = checkOutGpsAccuracy;
    }

    public Float getCheckOutGpsAltitudeAccuracy() {
        return checkOutGpsAltitudeAccuracy;
    }

    public void setCheckOutGpsAltitudeAccuracy(Float checkOutGpsAltitudeAccuracy) {
        this.checkOutGpsAltitudeAccuracy = checkOutGpsAltitudeAccuracy;
    }

    public String getCheckOutNfcId() {
        return checkOutNfcId;
    }

    public void setCheckOutNfcId(String checkOutNfcId) {
        this.checkOutNfcId = checkOutNfcId;
    }

    public String getCheckOutNfcContent() {
        return checkOutNfcContent;
    }

    public void setCheckOutNfcContent(String checkOutNfcContent) {
        this.checkOutNfcContent = checkOutNfcContent;
    }

    public String getCheckOutQrContent() {
        return checkOutQrContent;
    }

    public void setCheckOutQrContent(String checkOutQrContent) {
        this.checkOutQrContent = checkOutQrContent;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getRotaNote() {
        return rotaNote;
    }

    public void setRotaNote(String rotaNote) {
        this.rotaNote = rotaNote;
    }

    public String getActivities() {
        return activities;
    }

    public void setActivities(String activities) {
        this.activities = activities;
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public boolean isSynchronized() {
        return isSynchronized;
    }

    /**
     * Plain flag set by callers; nothing in this class changes it when other fields change.
     */
    public void setSynchronized(boolean isSynchronized) {
        this.isSynchronized = isSynchronized;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Boolean isSubmittedByPrimary() {
        return submittedByPrimary;
    }

    public void setSubmittedByPrimary(Boolean submittedByPrimary) {
        this.submittedByPrimary = submittedByPrimary;
    }

    public String getWorkPlanInstanceDate() {
        return workPlanInstanceDate;
    }

    public void setWorkPlanInstanceDate(String workPlanInstanceDate) {
        this.workPlanInstanceDate = workPlanInstanceDate;
    }

    public Long[] getValidActivityIds() {
        return validActivityIds;
    }

    /**
     * Keeps the caller's array itself; equals compares its contents with Arrays.equals, so {4, 7}
     * equals another {4, 7}.
     */
    public void setValidActivityIds(Long[] validActivityIds) {
        this.validActivityIds = validActivityIds;
    }

    public String getValidActivityIds_db() {
        // Returns the stored text when there is any; otherwise builds it from the array, so {4, 7}
        // gives "[4, 7]", and returns null when both are null. Once text is stored, a later
        // setValidActivityIds call does not change what this returns.
        return validActivityIds_db == null && validActivityIds != null ? Arrays.toString(validActivityIds) : validActivityIds_db;
    }

    public Boolean isActivityMismatch() {
        return activityMismatch;
    }

    public void setActivityMismatch(Boolean activityMismatch) {
        this.activityMismatch = activityMismatch;
    }

    public Integer getConcurrentVisitCount() {
        return concurrentVisitCount;
    }

    /**
     * null is accepted; isOutstandingAndConcurrentVisits then treats the count as none.
     */
    public void setConcurrentVisitCount(Integer concurrentVisitCount) {
        this.concurrentVisitCount = concurrentVisitCount;
    }

    public User getCustomer() {
        return customer;
    }

    public void setCustomer(User customer) {
        this.customer = customer;
    }

    public Assignee getAssignee() {
        return assignee;
    }

    public void setAssignee(Assignee assignee) {
        this.assignee = assignee;
    }

    public CustomerCase getCustomerCase() {
        return customerCase;
    }

    public void setCustomerCase(CustomerCase customerCase) {
        this.customerCase = customerCase;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getAddressLineOne() {
        return addressLineOne;
    }

    public void setAddressLineOne(String addressLineOne) {
        this.addressLineOne = addressLineOne;
    }

    public String getAddressLineTwo() {
        return addressLineTwo;
    }

    public void setAddressLineTwo(String addressLineTwo) {
        this.addressLineTwo = addressLineTwo;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getAddressPostcode() {
        return addressPostcode;
    }

    public void setAddressPostcode(String addressPostcode) {
        this.addressPostcode = addressPostcode;
    }

    public String getAddressCounty() {
        return addressCounty;
    }

    public void setAddressCounty(String addressCounty) {
        this.addressCounty = addressCounty;
    }

    public String getAddressCountry() {
        return addressCountry;
    }

    public void setAddressCountry(String addressCountry) {
        this.addressCountry = addressCountry;
    }

    public Double getAddressLatitude() {
        return addressLatitude;
    }

    public void setAddressLatitude(Double addressLatitude) {
        this.addressLatitude = addressLatitude;
    }

    public Double getAddressLongitude() {
        return addressLongitude;
    }

    public void setAddressLongitude(Double addressLongitude) {
        this.addressLongitude = addressLongitude;
    }

    public ArrayList<Element> getTaskSubmittedInformationElements() {
        return taskSubmittedInformationElements;
    }

    public void setTaskSubmittedInformationElements(ArrayList<Element> taskSubmittedInformationElements) {
        this.taskSubmittedInformationElements = taskSubmittedInformationElements;
    }

    public ArrayList<Element> getTaskBackgroundInformationElements() {
        return taskBackgroundInformationElements;
    }

    public void setTaskBackgroundInformationElements(ArrayList<Element> taskBackgroundInformationElements) {
        this.taskBackgroundInformationElements = taskBackgroundInformationElements;
    }

    /**
     * Stores the column text and, when validActivityIds is not set yet, reads the ids back from
     * it: "[4, 7]" gives {4, 7} and "[]" an empty array.
     */
    public void setValidActivityIds_db(String validActivityIds_db) {
        this.validActivityIds_db = validActivityIds_db;
        // An array already set wins, so the text is parsed only to fill a missing array; a null
        // text leaves the array as it is.
        if (validActivityIds == null && validActivityIds_db != null) {
            // Stripping the brackets and outer spaces turns "[4, 7]" into "4, 7".
            String lIds = validActivityIds_db.replace("[", "").replace("]", "").trim();
            // The empty check is needed because "".split(",") yields one empty part, which
            // Long.valueOf would reject.
            String[] lParts = lIds.isEmpty() ? new String[0] : lIds.split(",");
            Long[] lValidActivityIds = new Long[lParts.length];
            for (int i = 0; i < lParts.length; i++) {
                // Each part is trimmed, so " 7" becomes 7; a part that is not a whole number
                // throws NumberFormatException after the text was already stored, and the array
                // then stays null.
                lValidActivityIds[i] = Long.valueOf(lParts[i].trim());
            }
            validActivityIds = lValidActivityIds;
        }
    }

    public long getStartDateTimeAsLong() {
        // Returns 0 when the start is missing, so in startTimeIsEqual a task without a start
        // matches one starting at epoch 0.
        return startDateTime == null ? 0 : startDateTime.getTime();
    }

    public long getEndDateTimeAsLong() {
        // Same rule as for the start: a missing end gives 0.
        return endDateTime == null ? 0 : endDateTime.getTime();
    }

    /**
     * Planned length of the visit in milliseconds, 0 while either time is missing.
     */
    public long getDateDifference() {
        if (startDateTime == null || endDateTime == null) {
            return 0;
        }
        // For a start at 09:00 and an end at 09:30 the result is 1,800,000; an end before the
        // start gives a negative value.
        return endDateTime.getTime() - startDateTime.getTime();
    }

    /**
     * Planned start and end as the task list shows them, "" while either is missing.
     */
    public String getDisplayTime() {
        // Formatting is done by Utility from the planned start and end only; check-in and
        // check-out times are not used.
        return Utility.getDisplayTime(startDateTime, endDateTime);
    }

    public String getFormattedStartTime() {
        // Delegates to Utility.getDateAsTime with the planned start; the check-in time is not
        // used.
        return Utility.getDateAsTime(startDateTime);
    }

    public String getFormattedStartDate() {
        // Read as a date pattern, this gives the abbreviated weekday, the two-digit day and the
        // abbreviated month.
        return Utility.getTime(startDateTime, Utility.getDateFormat("EEE, dd MMM"));
    }

    /**
     * How long ago the visit was checked in (or, before that, was due to start), for a visit in
     * progress.
     */
    public String getTimeDiff() {
        // Check-in time wins over the planned start, so the count restarts from the real arrival
        // once the carer checks in.
        Date lFrom = checkInDateTime != null ? checkInDateTime : startDateTime;
        if (lFrom == null) {
            return "";
        }
        // Elapsed milliseconds from lFrom to the current clock; a start still in the future gives
        // a negative value.
        return Utility.getDifference(new Date().getTime() - lFrom.getTime());
    }

    public boolean hasNote() {
        // A note of only whitespace counts as no note.
        return note != null && note.trim().length() > 0;
    }

    public boolean isOutstanding() {
        return STATUS_OUTSTANDING.equalsIgnoreCase(status);
    }

    public boolean isInProgress() {
        return STATUS_IN_PROGRESS.equalsIgnoreCase(status);
    }

    public boolean isCompleted() {
        return STATUS_COMPLETED.equalsIgnoreCase(status);
    }

    public boolean isCancelled() {
        return STATUS_CANCELLED.equalsIgnoreCase(status);
    }

    public boolean isInProgressOrCompleted() {
        // The combined checks reuse the single-status helpers, so they share the same
        // case-insensitive comparison.
        return isInProgress() || isCompleted();
    }

    public boolean isInProgressOrOutstanding() {
        return isInProgress() || isOutstanding();
    }

    public boolean isOutstandingAndConcurrentVisits() {
        // A null count means no concurrent visits; an outstanding task with a count of 2 gives
        // true, and one with 0 or null gives false.
        return isOutstanding() && concurrentVisitCount != null && concurrentVisitCount > 0;
    }

    @Override
    public boolean startTimeIsEqual(Task task) {
        // False for a null task; two tasks that both lack a start compare equal, since both give
        // 0.
        return task != null && getStartDateTimeAsLong() == task.getStartDateTimeAsLong();
    }

    /**
     * HTML-escapes the carer's free text before the task is sent to the server.
     */
    public void escape() {
        // Turns "A & B" into "A &amp; B"; null fields stay null. Calling it twice escapes again,
        // giving "A &amp;amp; B", so each text is escaped only once.
        name = StringEscapeUtils.escapeHtml4(name);
        note = StringEscapeUtils.escapeHtml4(note);
        rotaNote = StringEscapeUtils.escapeHtml4(rotaNote);
    }

    /**
     * Reverses escape() on text that came from the server.
     */
    public void unescape() {
        // Turns "A &amp; B" back into "A & B"; like escape(), it only touches name, note and
        // rotaNote.
        name = StringEscapeUtils.unescapeHtml4(name);
        note = StringEscapeUtils.unescapeHtml4(note);
        rotaNote = StringEscapeUtils.unescapeHtml4(rotaNote);
    }

    /**
     * Compares the stored visit values; the attached customer, assignee, address and elements are
     * left out.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Task)) return false;
        Task task = (Task) o;
        // Leaves out createdDateTime, tenantBranchId, the check-in and check-out GPS, NFC and QR
        // values, activities, the flat address fields and validActivityIds_db, so tasks differing
        // only there are equal. Text is compared as stored, so an escaped and an unescaped copy
        // differ.
        return id == task.id &&
                addressId == task.addressId &&
                isSynchronized == task.isSynchronized &&
                isDeleted == task.isDeleted &&
                Objects.equals(tenantTaskId, task.tenantTaskId) &&
                Objects.equals(tenantCustomerId, task.tenantCustomerId) &&
                Objects.equals(tenantCarerId, task.tenantCarerId) &&
                Objects.equals(tenantCaseId, task.tenantCaseId) &&
                Objects.equals(tenantWorkplanId, task.tenantWorkplanId) &&
                Objects.equals(taskTypeId, task.taskTypeId) &&
                Objects.equals(name, task.name) &&
                Objects.equals(status, task.status) &&
                Objects.equals(startDateTime, task.startDateTime) &&
                Objects.equals(endDateTime, task.endDateTime) &&
                Objects.equals(updatedDateTime, task.updatedDateTime) &&
                Objects.equals(checkInDateTime, task.checkInDateTime) &&
                Objects.equals(checkOutDateTime, task.checkOutDateTime) &&
                Objects.equals(note, task.note) &&
                Objects.equals(rotaNote, task.rotaNote) &&
                Objects.equals(submittedByPrimary, task.submittedByPrimary) &&
                Objects.equals(workPlanInstanceDate, task.workPlanInstanceDate) &&
                Arrays.equals(validActivityIds, task.validActivityIds) &&
                Objects.equals(activityMismatch, task.activityMismatch) &&
                Objects.equals(concurrentVisitCount, task.concurrentVisitCount);
    }

    @Override
    public int hashCode() {
        // Uses only fields that equals also compares, so equal tasks always share a hash; changing
        // any of them while the task sits in a hash set or serves as a map key loses track of it.
        return Objects.hash(id, tenantTaskId, tenantCarerId, status, startDateTime, endDateTime);
    }
}
