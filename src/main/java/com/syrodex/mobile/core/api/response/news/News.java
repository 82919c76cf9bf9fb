/*
 * Carries one news-feed entry: Gson fills the annotated fields from a JSON object by the key in
 * each SerializedName, and code building an entry locally fills them through the set*News helpers
 * instead. Each helper first calls createNews to write seven shared fields (tenant customer id,
 * action, type, time, carer id, user name, customer name), then writes only the fields for its own
 * kind: case field, form, visit or activity. Fields a helper does not touch keep whatever value
 * they held, so a reused instance carries values from earlier calls. No method parses or checks
 * any value; times, ids and element values stay as given.
 */
package com.syrodex.mobile.core.api.response.news;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.core.api.response.BaseResponse;

/**
 * Every field is private and reached only through its getter and setter or the helper methods; the
 * class declares no constructor, so Java supplies the no-argument one and every field starts at
 * its default.
 */
public class News extends BaseResponse {

    /**
     * int fields such as this one read 0 when the JSON omits the key, so an absent id and a real
     * id of 0 look the same; the Integer fields further down stay null instead.
     */
    @SerializedName("id")
    private int mId;

    @SerializedName("tenantId")
    private int mTenantId;

    /**
     * Unlike mId, the case id is kept as text, and so are the tenant-scoped ids below; nothing
     * converts between the numeric and text forms.
     */
    @SerializedName("caseId")
    private String mCaseId;

    @SerializedName("tenantCaseId")
    private String mTenantCaseId;

    /**
     * mCustomerId is numeric while mTenantCustomerId is text; createNews sets only the text one,
     * so a locally built entry keeps mCustomerId at whatever it held, 0 on a fresh instance.
     */
    @SerializedName("customerId")
    private int mCustomerId;

    @SerializedName("tenantCustomerId")
    private String mTenantCustomerId;

    @SerializedName("customerFullName")
    private String mCustomerFullName;

    /**
     * None of the four workplan fields is written by any helper method; they get values only from
     * parsing or their own setters.
     */
    @SerializedName("tenantWorkplanId")
    private String tenantWorkplanId;

    @SerializedName("workplanId")
    private String workplanId;

    @SerializedName("workplanName")
    private String workplanName;

    @SerializedName("workplanDescription")
    private String workplanDescription;

    /**
     * Set from JSON or by setActivityNews; being an int, it reads 0 when neither has supplied a
     * value.
     */
    @SerializedName("activityId")
    private int mActivityId;

    @SerializedName("activityName")
    private String mActivityName;

    @SerializedName("activityDescription")
    private String mActivityDescription;

    /**
     * No helper writes mCommentId, while commentContent below is written by setActivityNews, so a
     * locally built activity entry can carry comment text with a null comment id.
     */
    @SerializedName("commentId")
    private String mCommentId;

    @SerializedName("commentContent")
    private String commentContent;

    /**
     * userId is numeric and untouched by the helpers, which store only userFullName; on a locally
     * built entry it stays 0 unless setUserId is called.
     */
    @SerializedName("userId")
    private int userId;

    @SerializedName("userFullName")
    private String userFullName;

    /**
     * newsType and newsAction are the two fields createNews writes that describe what kind of
     * entry this is; the class itself never branches on either.
     */
    @SerializedName("newsType")
    private String newsType;

    /**
     * Kept exactly as the caller or the JSON gives it; no format is checked, so any comparison on
     * it is a text comparison.
     */
    @SerializedName("actionPerformedAt")
    private String actionPerformedAt;

    /**
     * createdStringTime and the next field are never written by the helpers; they hold only what
     * parsing or their setters put there.
     */
    @SerializedName("createdStringTime")
    private String createdStringTime;

    /**
     * The JSON key here is the literal string in the annotation, so renaming the field is harmless
     * but changing the annotation text changes which key Gson reads.
     */
    @SerializedName("upStringdStringTime")
    private String upStringdStringTime;

    /**
     * tenantCarerId is a text id written by createNews alongside userFullName; the numeric userId
     * is not derived from it.
     */
    @SerializedName("tenantCarerId")
    private String tenantCarerId;

    /**
     * Boxed Integer, so it stays null when the key is missing; getElementId returns that null, and
     * unboxing it into an int throws NullPointerException.
     */
    @SerializedName("elementId")
    private Integer elementId;

    @SerializedName("componentId")
    private String componentId;

    @SerializedName("componentType")
    private String componentType;

    @SerializedName("componentName")
    private String componentName;

    /**
     * The elementValue fields give one slot per value kind, and all are String, so a double or
     * big-integer value is held as text; reading one back as a number is left to the caller.
     */
    @SerializedName("elementValueStringtime")
    private String elementValueStringtime;

    @SerializedName("elementValueTime")
    private String elementValueTime;

    @SerializedName("elementValueText")
    private String elementValueText;

    @SerializedName("elementValueDouble")
    private String elementValueDouble;

    @SerializedName("elementValueBigInt")
    private String elementValueBigInt;

    @SerializedName("elementValueUser")
    private String elementValueUser;

    @SerializedName("elementValueBlob")
    private String elementValueBlob;

    @SerializedName("elementValueString")
    private String elementValueString;

    @SerializedName("elementValueVarchar")
    private String elementValueVarchar;

    /**
     * The previousElementRevision value fields mirror the elementValue kinds one for one, so for a
     * given kind the old value sits in the matching previousElementRevisionValue field.
     */
    @SerializedName("previousElementRevisionId")
    private String previousElementRevisionId;

    @SerializedName("previousElementRevisionValueStringtime")
    private String previousElementRevisionValueStringtime;

    @SerializedName("previousElementRevisionValueString")
    private String previousElementRevisionValueString;

    @SerializedName("previousElementRevisionValueTime")
    private String previousElementRevisionValueTime;

    @SerializedName("previousElementRevisionValueText")
    private String previousElementRevisionValueText;

    @SerializedName("previousElementRevisionValueVarchar")
    private String previousElementRevisionValueVarchar;

    @SerializedName("previousElementRevisionValueDouble")
    private String previousElementRevisionValueDouble;

    @SerializedName("previousElementRevisionValueBigInt")
    private String previousElementRevisionValueBigInt;

    @SerializedName("previousElementRevisionValueUser")
    private String previousElementRevisionValueUser;

    @SerializedName("previousElementRevisionValueBlob")
    private String previousElementRevisionValueBlob;

    /**
     * No helper writes the document fields; they arrive only from parsing or their setters.
     */
    @SerializedName("documentId")
    private String documentId;

    @SerializedName("documentName")
    private String documentName;

    @SerializedName("documentDescription")
    private String documentDescription;

    @SerializedName("documentFileName")
    private String documentFileName;

    /**
     * This deleted flag is a String, not a boolean, so a caller must compare its text; a missing
     * key leaves it null rather than false.
     */
    @SerializedName("documentIsDeleted")
    private String documentIsDeleted;

    /**
     * The four form fields are boxed Integers: null means the value never arrived, while
     * setFormNews always stores a number because its parameters are plain ints.
     */
    @SerializedName("submittedFormId")
    private Integer submittedFormId;

    @SerializedName("formId")
    private Integer formId;

    @SerializedName("formName")
    private String formName;

    @SerializedName("formVersionId")
    private Integer formVersionId;

    /**
     * Among the helpers only setFormNews sets caseDataGroupId, taking it from
     * caseDataGroupIdValue.
     */
    @SerializedName("caseDataGroupId")
    private Integer caseDataGroupId;

    /**
     * setVisitNews writes only tenantVisitId and visitName from this group; visitId and the four
     * time strings come from parsing or their setters.
     */
    @SerializedName("visitId")
    private String visitId;

    @SerializedName("tenantVisitId")
    private String tenantVisitId;

    @SerializedName("visitName")
    private String visitName;

    @SerializedName("visitPlannedStartStringTime")
    private String visitPlannedStartStringTime;

    @SerializedName("visitPlannedEndStringTime")
    private String visitPlannedEndStringTime;

    @SerializedName("visitActualStartStringTime")
    private String visitActualStartStringTime;

    @SerializedName("visitActualEndStringTime")
    private String visitActualEndStringTime;

    /**
     * This field and activityStatus carry no SerializedName, so under Gson's default naming the
     * field name itself is the JSON key.
     */
    private String newsAction;
    /**
     * Written only through setActivityStatus; no helper sets it, setActivityNews included.
     */
    private String activityStatus;

    /**
     * Each accessor below reads or replaces one field, with no checks or conversion, so a setter
     * can store null or any text.
     */
    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public int getTenantId() {
        return mTenantId;
    }

    public void setTenantId(int tenantId) {
        this.mTenantId = tenantId;
    }

    public String getCaseId() {
        return mCaseId;
    }

    public void setCaseId(String caseId) {
        this.mCaseId = caseId;
    }

    public String getTenantCaseId() {
        return mTenantCaseId;
    }

    public void setTenantCaseId(String tenantCaseId) {
        this.mTenantCaseId = tenantCaseId;
    }

    public int getCustomerId() {
        return mCustomerId;
    }

    public void setCustomerId(int customerId) {
        this.mCustomerId = customerId;
    }

    public String getTenantCustomerId() {
        return mTenantCustomerId;
    }

    public void setTenantCustomerId(String tenantCustomerId) {
        this.mTenantCustomerId = tenantCustomerId;
    }

    public String getCustomerFullName() {
        return mCustomerFullName;
    }

    public void setCustomerFullName(String customerFullName) {
        this.mCustomerFullName = customerFullName;
    }

    public int getActivityId() {
        return mActivityId;
    }

    public void setActivityId(int activityId) {
        this.mActivityId = activityId;
    }

    public String getActivityName() {
        return mActivityName;
    }

    public void setActivityName(String activityName) {
        this.mActivityName = activityName;
    }

    public String getActivityDescription() {
        return mActivityDescription;
    }

    public void setActivityDescription(String activityDescription) {
        this.mActivityDescription = activityDescription;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getmCommentId() {
        return mCommentId;
    }

    public void setmCommentId(String commentId) {
        this.mCommentId = commentId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    /**
     * Returns null, not 0, for an element id that was never set; assign the result to an Integer
     * before testing it.
     */
    public Integer getElementId() {
        return elementId;
    }

    public void setElementId(Integer elementId) {
        this.elementId = elementId;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public String getElementValueStringtime() {
        return elementValueStringtime;
    }

    public void setElementValueStringtime(String elementValueStringtime) {
        this.elementValueStringtime = elementValueStringtime;
    }

    public String getElementValueString() {
        return elementValueString;
    }

    public void setElementValueString(String elementValueString) {
        this.elementValueString = elementValueString;
    }

    public String getElementValueTime() {
        return elementValueTime;
    }

    public void setElementValueTime(String elementValueTime) {
        this.elementValueTime = elementValueTime;
    }

    public String getElementValueText() {
        return elementValueText;
    }

    public void setElementValueText(String elementValueText) {
        this.elementValueText = elementValueText;
    }

    public String getElementValueVarchar() {
        return elementValueVarchar;
    }

    public void setElementValueVarchar(String elementValueVarchar) {
        this.elementValueVarchar = elementValueVarchar;
    }

    public String getElementValueDouble() {
        return elementValueDouble;
    }

    public void setElementValueDouble(String elementValueDouble) {
        this.elementValueDouble = elementValueDouble;
    }

    public String getElementValueBigInt() {
        return elementValueBigInt;
    }

    public void setElementValueBigInt(String elementValueBigInt) {
        this.elementValueBigInt = elementValueBigInt;
    }

    public String getElementValueUser() {
        return elementValueUser;
    }

    public void setElementValueUser(String elementValueUser) {
        this.elementValueUser = elementValueUser;
    }

    public String getElementValueBlob() {
        return elementValueBlob;
    }

    public void setElementValueBlob(String elementValueBlob) {
        this.elementValueBlob = elementValueBlob;
    }

    public String getPreviousElementRevisionId() {
        return previousElementRevisionId;
    }

    public void setPreviousElementRevisionId(String previousElementRevisionId) {
        this.previousElementRevisionId = previousElementRevisionId;
    }

    public String getPreviousElementRevisionValueStringtime() {
        return previousElementRevisionValueStringtime;
    }

    public void setPreviousElementRevisionValueStringtime(String previousElementRevisionValueStringtime) {
        this.previousElementRevisionValueStringtime = previousElementRevisionValueStringtime;
    }

    public String getPreviousElementRevisionValueString() {
        return previousElementRevisionValueString;
    }

    public void setPreviousElementRevisionValueString(String previousElementRevisionValueString) {
        this.previousElementRevisionValueString = previousElementRevisionValueString;
    }

    public String getPreviousElementRevisionValueTime() {
        return previousElementRevisionValueTime;
    }

    public void setPreviousElementRevisionValueTime(String previousElementRevisionValueTime) {
        this.previousElementRevisionValueTime = previousElementRevisionValueTime;
    }

    public String getPreviousElementRevisionValueText() {
        return previousElementRevisionValueText;
    }

    public void setPreviousElementRevisionValueText(String previousElementRevisionValueText) {
        this.previousElementRevisionValueText = previousElementRevisionValueText;
    }

    public String getPreviousElementRevisionValueVarchar() {
        return previousElementRevisionValueVarchar;
    }

    public void setPreviousElementRevisionValueVarchar(String previousElementRevisionValueVarchar) {
        this.previousElementRevisionValueVarchar = previousElementRevisionValueVarchar;
    }

    public String getPreviousElementRevisionValueDouble() {
        return previousElementRevisionValueDouble;
    }

    public void setPreviousElementRevisionValueDouble(String previousElementRevisionValueDouble) {
        this.previousElementRevisionValueDouble = previousElementRevisionValueDouble;
    }

    public String getPreviousElementRevisionValueBigInt() {
        return previousElementRevisionValueBigInt;
    }

    public void setPreviousElementRevisionValueBigInt(String previousElementRevisionValueBigInt) {
        this.previousElementRevisionValueBigInt = previousElementRevisionValueBigInt;
    }

    public String getPreviousElementRevisionValueUser() {
        return previousElementRevisionValueUser;
    }

    public void setPreviousElementRevisionValueUser(String previousElementRevisionValueUser) {
        this.previousElementRevisionValueUser = previousElementRevisionValueUser;
    }

    public String getPreviousElementRevisionValueBlob() {
        return previousElementRevisionValueBlob;
    }

    public void setPreviousElementRevisionValueBlob(String previousElementRevisionValueBlob) {
        this.previousElementRevisionValueBlob = previousElementRevisionValueBlob;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getDocumentDescription() {
        return documentDescription;
    }

    public void setDocumentDescription(String documentDescription) {
        this.documentDescription = documentDescription;
    }

    public String getDocumentFileName() {
        return documentFileName;
    }

    public void setDocumentFileName(String documentFileName) {
        this.documentFileName = documentFileName;
    }

    public String getDocumentIsDeleted() {
        return documentIsDeleted;
    }

    public void setDocumentIsDeleted(String documentIsDeleted) {
        this.documentIsDeleted = documentIsDeleted;
    }

    /**
     * May return null for a parsed entry without this key, but not right after setFormNews, which
     * boxes its int argument.
     */
    public Integer getSubmittedFormId() {
        return submittedFormId;
    }

    public void setSubmittedFormId(Integer submittedFormId) {
        this.submittedFormId = submittedFormId;
    }

    public Integer getFormId() {
        return formId;
    }

    public void setFormId(Integer formId) {
        this.formId = formId;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public Integer getFormVersionId() {
        return formVersionId;
    }

    public void setFormVersionId(Integer formVersionId) {
        this.formVersionId = formVersionId;
    }

    public Integer getCaseDataGroupId() {
        return caseDataGroupId;
    }

    public void setCaseDataGroupId(Integer caseDataGroupId) {
        this.caseDataGroupId = caseDataGroupId;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getTenantVisitId() {
        return tenantVisitId;
    }

    public void setTenantVisitId(String tenantVisitId) {
        this.tenantVisitId = tenantVisitId;
    }

    public String getVisitName() {
        return visitName;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }

    public String getVisitPlannedStartStringTime() {
        return visitPlannedStartStringTime;
    }

    public void setVisitPlannedStartStringTime(String visitPlannedStartStringTime) {
        this.visitPlannedStartStringTime = visitPlannedStartStringTime;
    }

    public String getVisitPlannedEndStringTime() {
        return visitPlannedEndStringTime;
    }

    public void setVisitPlannedEndStringTime(String visitPlannedEndStringTime) {
        this.visitPlannedEndStringTime = visitPlannedEndStringTime;
    }

    public String getVisitActualStartStringTime() {
        return visitActualStartStringTime;
    }

    public void setVisitActualStartStringTime(String visitActualStartStringTime) {
        this.visitActualStartStringTime = visitActualStartStringTime;
    }

    public String getVisitActualEndStringTime() {
        return visitActualEndStringTime;
    }

    public void setVisitActualEndStringTime(String visitActualEndStringTime) {
        this.visitActualEndStringTime = visitActualEndStringTime;
    }

    public String getWorkplanId() {
        return workplanId;
    }

    public void setWorkplanId(String workplanId) {
        this.workplanId = workplanId;
    }

    public String getTenantWorkplanId() {
        return tenantWorkplanId;
    }

    public void setTenantWorkplanId(String tenantWorkplanId) {
        this.tenantWorkplanId = tenantWorkplanId;
    }

    public String getWorkplanName() {
        return workplanName;
    }

    public void setWorkplanName(String workplanName) {
        this.workplanName = workplanName;
    }

    public String getWorkplanDescription() {
        return workplanDescription;
    }

    public void setWorkplanDescription(String workplanDescription) {
        this.workplanDescription = workplanDescription;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNewsType() {
        return newsType;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    /**
     * Returns the action text createNews stored or the JSON value under the newsAction key; null
     * if neither supplied one.
     */
    public String getNewsAction() {
        return newsAction;
    }

    public void setNewsAction(String newsAction) {
        this.newsAction = newsAction;
    }

    public String getTenantCarerId() {
        return tenantCarerId;
    }

    public void setTenantCarerId(String tenantCarerId) {
        this.tenantCarerId = tenantCarerId;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getActionPerformedAt() {
        return actionPerformedAt;
    }

    public void setActionPerformedAt(String actionPerformedAt) {
        this.actionPerformedAt = actionPerformedAt;
    }

    public String getCreatedStringTime() {
        return createdStringTime;
    }

    public void setCreatedStringTime(String createdStringTime) {
        this.createdStringTime = createdStringTime;
    }

    public String getUpStringdStringTime() {
        return upStringdStringTime;
    }

    public void setUpStringdStringTime(String upStringdStringTime) {
        this.upStringdStringTime = upStringdStringTime;
    }

    /**
     * Writes the seven shared fields and nothing else, so a fresh instance ends with those set and
     * every other field at its default, while a reused instance keeps its older values in the
     * rest. Each set*News method calls it before writing its own fields.
     */
    public void createNews(String mTenantCustomerId, String newsAction, String newsType, String actionPerformedAt, String tenantCarerId, String userFullName, String mCustomerFullName) {
        // this. is required because each parameter has the same name as its field; without it the
        // line assigns the parameter to itself and the field never changes.
        this.mTenantCustomerId = mTenantCustomerId;
        this.newsAction = newsAction;
        this.newsType = newsType;
        this.actionPerformedAt = actionPerformedAt;
        this.tenantCarerId = tenantCarerId;
        this.userFullName = userFullName;
        this.mCustomerFullName = mCustomerFullName;
    }

    /**
     * Builds a case-field entry: createNews fills the shared fields, then caseElementId is boxed
     * into elementId and mTenantCaseId stored. For example caseElementId 42 makes getElementId
     * return Integer 42 instead of null, and getTenantCaseId returns the given case id.
     */
    public void setCaseFieldNews(String mTenantCustomerId, String newsAction, String newsType, String actionPerformedAt, String tenantCarerId, String userFullName, int caseElementId, String mTenantCaseId, String mCustomerFullName) {
        createNews(mTenantCustomerId, newsAction, newsType, actionPerformedAt, tenantCarerId, userFullName, mCustomerFullName);
        this.mTenantCustomerId = mTenantCustomerId;
        this.newsAction = newsAction;
        this.newsType = newsType;
        this.actionPerformedAt = actionPerformedAt;
        this.tenantCarerId = tenantCarerId;
        this.userFullName = userFullName;
        // Autoboxing turns the int into an Integer here, so after this call elementId is non-null
        // even when caseElementId is 0.
        this.elementId = caseElementId;
        this.mTenantCaseId = mTenantCaseId;
        this.mCustomerFullName = mCustomerFullName;
    }

    /**
     * Builds a form entry: after the shared fields it stores the case id and the four form
     * numbers. Each int argument is boxed, so passing 0 stores Integer 0, which a reader checking
     * only for null would take as a real id.
     */
    public void setFormNews(String mTenantCustomerId, String newsAction, String newsType, String actionPerformedAt, String tenantCarerId, String userFullName, String mCustomerFullName, String mTenantCaseId, int submittedFormValue, int formIdValue, int formVersionIdValue, int caseDataGroupIdValue) {
        createNews(mTenantCustomerId, newsAction, newsType, actionPerformedAt, tenantCarerId, userFullName, mCustomerFullName);
        this.mTenantCaseId = mTenantCaseId;
        this.submittedFormId = submittedFormValue;
        this.formId = formIdValue;
        this.formVersionId = formVersionIdValue;
        this.caseDataGroupId = caseDataGroupIdValue;
    }

    /**
     * Builds a visit entry: shared fields, then tenantVisitId and visitName; visitId and the visit
     * times are left as they were, null on a fresh instance.
     */
    public void setVisitNews(String mTenantCustomerId, String newsAction, String newsType, String actionPerformedAt, String tenantCarerId, String userFullName, String mCustomerFullName, String tenantVisitId, String visitName) {
        createNews(mTenantCustomerId, newsAction, newsType, actionPerformedAt, tenantCarerId, userFullName, mCustomerFullName);
        this.tenantVisitId = tenantVisitId;
        this.visitName = visitName;
    }

    /**
     * Builds an activity entry: shared fields, then activity id, activity name and comment text;
     * mActivityDescription, activityStatus and mCommentId are left unchanged.
     */
    public void setActivityNews(String mTenantCustomerId, String newsAction, String newsType, String actionPerformedAt, String tenantCarerId, String userFullName, String mCustomerFullName, int mActivityId, String mActivityName, String commentContent) {
        createNews(mTenantCustomerId, newsAction, newsType, actionPerformedAt, tenantCarerId, userFullName, mCustomerFullName);
        // Because mActivityId is a plain int parameter, a caller must always pass some id, and 0
        // cannot be told apart from the unset default.
        this.mActivityId = mActivityId;
        this.mActivityName = mActivityName;
        this.commentContent = commentContent;
    }
}
