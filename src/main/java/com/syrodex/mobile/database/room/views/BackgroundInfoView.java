/*
 * Holds background information fields as plain private members, with matching getters and setters
 * that store and return values unchanged. Every numeric id is a boxed Integer that stays null
 * until it is set, while isDeleted and isSynchronized are primitives that start false and cannot
 * be null. No equals or hashCode is declared, so instances compare by identity.
 */
package com.syrodex.mobile.database.room.views;

import java.util.Date;

public class BackgroundInfoView {
        /**
         * id and serverId are separate fields, and setting one never updates the other.
         */
        private Integer id;
        private Integer tenantId;
        private Integer serverId;
        private Integer taskInformationId;
        private Integer position;
        /**
         * parentElementId and parentElementServerId are independent too, so code that links
         * elements must set whichever of the two it later reads.
         */
        private Integer parentElementId;
        private Integer caseInformationId;
        private Integer componentId;
        private Integer formVersionId;
        /**
         * value is the only String field and is kept exactly as given, including null or empty.
         */
        private String value;
        /**
         * Dates are held by reference, so a caller that mutates a Date passed in or returned also
         * changes this object's value.
         */
        private Date createdDateTime;
        /**
         * createdBy and updatedBy are plain Integer ids here, not objects.
         */
        private Integer createdBy;
        private Date updatedDateTime;
        private Integer updatedBy;
        private Integer caseDataGroupId;
        private Integer parentElementServerId;
        /**
         * Primitive flags default to false, so an unset flag cannot be told apart from one
         * explicitly set to false.
         */
        private boolean isDeleted;
        private boolean isSynchronized;
        private Integer caseId;
        private Integer submittedFormId;
        private Integer taskId;

        /**
         * Returns a boxed Integer that may be null, and such values should be compared with
         * equals, because == on Integer compares references and can fail outside the small cached
         * range.
         */
        public Integer getId() {
                return id;
        }

        public void setId(Integer id) {
                this.id = id;
        }

        public Integer getTenantId() {
                return tenantId;
        }

        public void setTenantId(Integer tenantId) {
                this.tenantId = tenantId;
        }

        public Integer getServerId() {
                return serverId;
        }

        public void setServerId(Integer serverId) {
                this.serverId = serverId;
        }

        public Integer getTaskInformationId() {
                return taskInformationId;
        }

        public void setTaskInformationId(Integer taskInformationId) {
                this.taskInformationId = taskInformationId;
        }

        public Integer getPosition() {
                return position;
        }

        public void setPosition(Integer position) {
                this.position = position;
        }

        public Integer getParentElementId() {
                return parentElementId;
        }

        public void setParentElementId(Integer parentElementId) {
                this.parentElementId = parentElementId;
        }

        public Integer getCaseInformationId() {
                return caseInformationId;
        }

        public void setCaseInformationId(Integer caseInformationId) {
                this.caseInformationId = caseInformationId;
        }

        public Integer getComponentId() {
                return componentId;
        }

        public void setComponentId(Integer componentId) {
                this.componentId = componentId;
        }

        public Integer getFormVersionId() {
                return formVersionId;
        }

        public void setFormVersionId(Integer formVersionId) {
                this.formVersionId = formVersionId;
        }

        public String getValue() {
                return value;
        }

        public void setValue(String value) {
                this.value = value;
        }

        public Date getCreatedDateTime() {
                return createdDateTime;
        }

        public void setCreatedDateTime(Date createdDateTime) {
                this.createdDateTime = createdDateTime;
        }

        public Integer getCreatedBy() {
                return createdBy;
        }

        public void setCreatedBy(Integer createdBy) {
                this.createdBy = createdBy;
        }

        public Date getUpdatedDateTime() {
                return updatedDateTime;
        }

        public void setUpdatedDateTime(Date updatedDateTime) {
                this.updatedDateTime = updatedDateTime;
        }

        public Integer getUpdatedBy() {
                return updatedBy;
        }

        public void setUpdatedBy(Integer updatedBy) {
                this.updatedBy = updatedBy;
        }

        public Integer getCaseDataGroupId() {
                return caseDataGroupId;
        }

        public void setCaseDataGroupId(Integer caseDataGroupId) {
                this.caseDataGroupId = caseDataGroupId;
        }

        public Integer getParentElementServerId() {
                return parentElementServerId;
        }

        public void setParentElementServerId(Integer parentElementServerId) {
                this.parentElementServerId = parentElementServerId;
        }

        /**
         * Reads false for a new instance, since the primitive field defaults to false.
         */
        public boolean isDeleted() {
                return isDeleted;
        }

        public void setDeleted(boolean deleted) {
                isDeleted = deleted;
        }

        public boolean isSynchronized() {
                return isSynchronized;
        }

        /**
         * Overwrites the flag with the given value without checking its current state.
         */
        public void setSynchronized(boolean aSynchronized) {
                isSynchronized = aSynchronized;
        }

        public Integer getCaseId() {
                return caseId;
        }

        public void setCaseId(Integer caseId) {
                this.caseId = caseId;
        }

        public Integer getSubmittedFormId() {
                return submittedFormId;
        }

        public void setSubmittedFormId(Integer submittedFormId) {
                this.submittedFormId = submittedFormId;
        }

        public Integer getTaskId() {
                return taskId;
        }

        public void setTaskId(Integer taskId) {
                this.taskId = taskId;
        }
}
