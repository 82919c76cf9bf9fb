/*
 * Carries one customer case between JSON and the app. Gson maps the keys startDateTime and
 * fluidTarget onto startDate and fluidTargetValue. The @Expose(serialize = false) marks only act
 * when the Gson instance is built to honour @Expose; those fields are then read but not written.
 * Several fields start with defaults: synchronised true, branch id empty, permission 0 and not
 * auto-downloaded. equals and hashCode cover a fixed subset of fields and compare the permissions
 * array by its Arrays.toString text. elements and caseDataGroups, which their getters create on
 * demand, are outside that subset.
 */
package com.syrodex.mobile.database.room.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.database.room.model.CaseDataGroups;
import com.syrodex.mobile.database.room.model.Elements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class CustomerCase {
    /**
     * Starts as true, so a case made with the no-argument constructor reads as synchronised until
     * setSynchronized(false) is called. This field is part of equals and hashCode.
     */
    @Expose(serialize = false)
    private Boolean isSynchronized = true;
    /**
     * Filled from the JSON key "startDateTime"; how the text becomes a Date depends on the Gson
     * date settings in use.
     */
    @SerializedName("startDateTime")
    private Date startDate;
    private Date endDate;
    private String tenantCaseId;
    private String tenantCustomerId;
    /**
     * Starts as an empty string rather than null, and is not part of equals or hashCode.
     */
    private String tenantBranchId = "";
    private String serviceName;
    private Long serviceId;
    private String followStatus;
    private String description;
    @Expose(serialize = false)
    @SerializedName("updatedDateTime")
    private Date updatedDateTime;
    @Expose(serialize = false)
    private Date createdDateTime;
    @Expose(serialize = false)
    private Integer permission = 0;
    @Expose(serialize = false)
    private Boolean autoDownloaded = false;
    private CaseDataGroups caseDataGroups;
    private String caseManager;
    private String status;
    @Expose(serialize = false)
    private String caseNurse;
    private String updatedByUser;
    private String createdByUser;
    private Integer idCaseManager;
    private String caseManagerTenantCarerId;
    @Expose(serialize = false)
    private String caseNurseTenantCarerId;
    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives using its default handling for
     * Object. A JSON object, for example, becomes a map. Only getters exist for these two fields.
     */
    private Object updatedBy;
    private Object createdBy;
    private Elements elements;
    private List<Element> caseFields;
    private Integer idTenant;
    private Integer idBranch;
    /**
     * Compared in equals with the list's own equals, so element order and each
     * ServiceStaticGroup's equals decide the result.
     */
    private ArrayList<ServiceStaticGroup> serviceStaticGroups;
    private Boolean archived;
    /**
     * equals and hashCode compare this array by its text, not by reference. The getter returns the
     * array itself, so changing its entries changes this case.
     */
    private String[] permissions;
    @Expose(serialize = false)
    private long id;
    /**
     * Filled from the JSON key "fluidTarget".
     */
    @SerializedName("fluidTarget")
    private Integer fluidTargetValue;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCaseNurseTenantCarerId() {
        return caseNurseTenantCarerId;
    }

    public void setCaseNurseTenantCarerId(String caseNurseTenantCarerId) {
        this.caseNurseTenantCarerId = caseNurseTenantCarerId;
    }

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Integer getFluidTargetValue() {
        return fluidTargetValue;
    }

    public void setFluidTargetValue(Integer fluidTargetValue) {
        this.fluidTargetValue = fluidTargetValue;
    }

    public Date getUpdatedDateTime() {
        return updatedDateTime;
    }

    public void setUpdatedDateTime(Date updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public String getTenantCaseId() {
        return tenantCaseId;
    }

    public void setTenantCaseId(String tenantCaseId) {
        this.tenantCaseId = tenantCaseId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public String getTenantBranchId() {
        return tenantBranchId;
    }

    public void setTenantBranchId(String tenantBranchId) {
        this.tenantBranchId = tenantBranchId;
    }

    public Integer getPermission() {
        return permission;
    }

    public void setPermission(Integer permission) {
        this.permission = permission;
    }

    public String getCaseManager() {
        return caseManager;
    }

    public void setCaseManager(String caseManager) {
        this.caseManager = caseManager;
    }

    public String getTenantCustomerId() {
        return tenantCustomerId;
    }

    public void setTenantCustomerId(String tenantCustomerId) {
        this.tenantCustomerId = tenantCustomerId;
    }

    public String getCaseManagerTenantCarerId() {
        return caseManagerTenantCarerId;
    }

    public void setCaseManagerTenantCarerId(String caseManagerTenantCarerId) {
        this.caseManagerTenantCarerId = caseManagerTenantCarerId;
    }

    public String getCaseNurse() {
        return caseNurse;
    }

    public void setCaseNurse(String caseNurse) {
        this.caseNurse = caseNurse;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the boxed field, which is null only if setSynchronized(null) was called; unboxing
     * that null throws.
     */
    public Boolean isSynchronized() {
        return isSynchronized;
    }

    public void setSynchronized(Boolean aSynchronized) {
        isSynchronized = aSynchronized;
    }

    public Boolean isAutoDownloaded() {
        return autoDownloaded;
    }

    public void setAutoDownloaded(Boolean autoDownloaded) {
        this.autoDownloaded = autoDownloaded;
    }

    public Integer getIdBranch() {
        return idBranch;
    }

    public void setIdBranch(Integer idBranch) {
        this.idBranch = idBranch;
    }

    public Integer getIdTenant() {
        return idTenant;
    }

    public void setIdTenant(Integer idTenant) {
        this.idTenant = idTenant;
    }

    public String getCreatedByUser() {
        return createdByUser;
    }

    public void setCreatedByUser(String createdBy) {
        this.createdByUser = createdBy;
    }

    public Integer getIdCaseManager() {
        return idCaseManager;
    }

    public void setIdCaseManager(Integer idCaseManager) {
        this.idCaseManager = idCaseManager;
    }

    public String getUpdatedByUser() {
        return updatedByUser;
    }

    public void setUpdatedByUser(String updatedBy) {
        this.updatedByUser = updatedBy;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public Boolean getArchived() {
        return archived;
    }

    public void setArchived(Boolean archived) {
        this.archived = archived;
    }

    public String[] getPermissions() {
        return permissions;
    }

    // these two getters create an empty instance on first access, so they never return null
    public Elements getElements() {
        // The lazy creation changes this object on read, but elements and caseDataGroups are
        // outside equals and hashCode, so the change never affects equality or hash.
        if (elements == null)
            elements = new Elements();

        return elements;
    }

    public CaseDataGroups getCaseDataGroups() {
        if (caseDataGroups == null)
            caseDataGroups = new CaseDataGroups();
        return caseDataGroups;
    }

    /**
     * Unlike the two getters above, this returns the field as is, so it can be null.
     */
    public List<Element> getCaseFields() {
        return caseFields;
    }

    public ArrayList<ServiceStaticGroup> getServiceStaticGroups() {
        return serviceStaticGroups;
    }

    public void setCaseFields(List<Element> caseFields) {
        this.caseFields = caseFields;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setElements(Elements elements) {
        this.elements = elements;
    }

    public void setCaseDataGroups(CaseDataGroups caseDataGroups) {
        this.caseDataGroups = caseDataGroups;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerCase)) {
            return false;
        }

        CustomerCase cc = (CustomerCase) obj;

        // Arrays.toString lets separate arrays with the same entries match. For example,
        // {"read","write"} on both sides gives "[read, write]" twice, and null arrays give "null"
        // twice. Objects.equals on the arrays themselves would compare references. The long id is
        // boxed before comparison.
        return Objects.equals(endDate, cc.endDate)
                && Objects.equals(startDate, cc.startDate)
                && Objects.equals(archived, cc.archived)
                && Objects.equals(caseFields, cc.caseFields)
                && Objects.equals(caseManager, cc.caseManager)
                && Objects.equals(createdByUser, cc.createdByUser)
                && Objects.equals(description, cc.description)
                && Objects.equals(serviceId, cc.serviceId)
                && Objects.equals(fluidTargetValue, cc.fluidTargetValue)
                && Objects.equals(permission, cc.permission)
                && Objects.equals(followStatus, cc.followStatus)
                && Objects.equals(id, cc.id)
                && Objects.equals(Arrays.toString(permissions), Arrays.toString(cc.permissions))
                && Objects.equals(createdDateTime, cc.createdDateTime)
                && Objects.equals(status, cc.status)
                && Objects.equals(serviceName, cc.serviceName)
                && Objects.equals(tenantCaseId, cc.tenantCaseId)
                && Objects.equals(serviceStaticGroups, cc.serviceStaticGroups)
                && Objects.equals(updatedDateTime, cc.updatedDateTime)
                && Objects.equals(endDate, cc.endDate)
                && Objects.equals(startDate, cc.startDate)
                && Objects.equals(followStatus, cc.followStatus)
                && Objects.equals(tenantCustomerId, cc.tenantCustomerId)
                && Objects.equals(isSynchronized, cc.isSynchronized);


    }

    @Override
    public int hashCode() {
        // Hashes the same values, repeats included, in the order equals lists them, so equal cases
        // produce equal hashes. tenantBranchId, elements and the other fields equals leaves out do
        // not affect the hash.
        return Objects.hash(endDate, startDate, archived, caseFields, caseManager,
                createdByUser, description, serviceId, fluidTargetValue, permission, followStatus, id, Arrays.toString(permissions),
                createdDateTime, status, serviceName, tenantCaseId, serviceStaticGroups, updatedDateTime,
                endDate, startDate, followStatus, tenantCustomerId, isSynchronized);
    }

}
