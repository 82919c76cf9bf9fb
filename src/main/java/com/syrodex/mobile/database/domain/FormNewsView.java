/*
 * Represents a news item raised by a form element, carrying case, element, component, submission
 * and form identifiers alongside the common news fields. The shared fields (user, group, creator,
 * time, priority, texts, link and unread flags) go straight to the NewsView constructor. The
 * form-specific values are stored in final fields that have getters but no setters. getName is
 * overridden so that the item is named after its form.
 */
package com.syrodex.mobile.database.domain;

public class FormNewsView extends NewsView {

    /**
     * All fields are final and typed as Integer or String, so any of them may be null when the
     * caller has no value.
     */
    private final Integer mCaseId;
    private final String mTenantCaseId;
    private final Integer mElementId;
    private final Integer mComponentId;
    private final String mComponentName;
    private final String mComponentType;
    private final String mElementValue;
    private final Integer mSubmittedFormId;
    private final Integer mFormId;
    private final Integer mFormVersionId;
    private final Integer mCDGId;
    private final String mFormName;
    private final Form mForm;
    private final Integer mServiceDataGroupId;

    public FormNewsView(Integer caseId, String tenantCaseId, Integer elementId, Integer componentId,
                        String componentName, String componentType, String elementValue,
                        Integer submittedFormId, Integer formId, String formName,
                        final Integer formVersionId, final Integer CDGId,
                        final Integer userId, final Integer groupId, final String createdBy,
                        final String createdTime, final Integer priority,
                        final String title, final String subtitle, final String description,
                        final String link, final Form form, final Integer serviceDataGroupId,
                        final String unreadFlags){
        // Java requires the superclass constructor to run first, so the common news data is in
        // place before the form fields are assigned.
        super(userId, groupId, createdBy,createdTime, priority, title, subtitle, description, link, unreadFlags);

        mCaseId = caseId;
        mTenantCaseId = tenantCaseId;
        mElementId = elementId;
        mComponentId = componentId;
        mComponentName = componentName;
        mComponentType = componentType;
        mElementValue = elementValue;
        mSubmittedFormId = submittedFormId;
        mFormId = formId;
        mFormVersionId = formVersionId;
        mCDGId = CDGId;
        mFormName = formName;
        mForm = form;
        mServiceDataGroupId = serviceDataGroupId;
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

    public Integer getSubmittedFormId(){
        return mSubmittedFormId;
    }

    public Integer getFormId(){
        return mFormId;
    }

    public Integer getFormVersionId(){
        return mFormVersionId;
    }

    public Integer getCDGId(){
        return mCDGId;
    }

    public String getFormName(){
        return mFormName;
    }

    @Override
    public String getName(){
        return mFormName;
    }

    public Form getForm(){
        return mForm;
    }

    public Integer getServiceDataGroupId() {
        return mServiceDataGroupId;
    }
}
