/*
 * Carries a carer's identity, role, tenant, branch and contact values as plain fields, read and
 * written through getters and setters. Only one getter derives its result: the display name falls
 * back to the full name when none was set. The Gson annotation on userName lets that one field
 * take either spelling of the username key from incoming JSON. No field is checked, and none is
 * kept in step with another.
 */
package com.syrodex.mobile.database.room.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * A carer as the server sends it with visits, activities and the login response, stored in
 * assignee. The branch, contact and pin fields come only with the login response and are not
 * stored.
 */
public class Assignee implements Serializable {

    /**
     * Primitive long, so an assignee without an id reads as 0 rather than null.
     */
    private long id;

    /**
     * Boxed Integer, null until set; unlike the String tenantId in NotificationGroupDetails.
     */
    private Integer tenantId;

    /**
     * Boxed Boolean with no default, so isActive() returns null when the value was never set or
     * the incoming JSON left it out. Unboxing that result in an if throws NullPointerException, so
     * test it with Boolean.TRUE.equals.
     */
    private Boolean isActive;

    private String role;

    private Integer roleId;

    private String field1;

    private String field2;

    private String field3;

    /**
     * Stored as given; nothing here builds it from firstName or lastName.
     */
    private String nameInitials;

    private String lastName;

    /**
     * Kept apart from firstName and lastName. Setting either of those leaves fullName, and so
     * getDisplayName(), unchanged.
     */
    private String fullName;

    /**
     * The branchName, branchAddress, branchPrimaryPhoneNumber and branchEmail fields are set on
     * their own. Changing this id does not update them.
     */
    private Integer branchId;

    private String tenantCarerId;

    private String branchName;

    /**
     * Like isActive, this is null unless set, so compare with Boolean.TRUE rather than unboxing.
     */
    private Boolean isShared;

    private String firstName;

    /**
     * Gson fills this field from either the username or the userName key, and writes it back out
     * under username.
     */
    @SerializedName(value = "username", alternate = {"userName"})
    private String userName;

    private String displayName;

    private String tenantName;

    private String email;

    private Address branchAddress;

    private String branchPrimaryPhoneNumber;

    private String branchEmail;

    private String externalPin;

    private String externalId;

    private Date createdDateTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Returns the boxed field directly, null included.
     */
    public Boolean isActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public String getField1() {
        return field1;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    public String getField2() {
        return field2;
    }

    public void setField2(String field2) {
        this.field2 = field2;
    }

    public String getField3() {
        return field3;
    }

    public void setField3(String field3) {
        this.field3 = field3;
    }

    public String getNameInitials() {
        return nameInitials;
    }

    public void setNameInitials(String nameInitials) {
        this.nameInitials = nameInitials;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public String getTenantCarerId() {
        return tenantCarerId;
    }

    public void setTenantCarerId(String tenantCarerId) {
        this.tenantCarerId = tenantCarerId;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public Boolean isShared() {
        return isShared;
    }

    public void setIsShared(Boolean isShared) {
        this.isShared = isShared;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The assignee table keeps no display name, so a stored assignee shows its full name.
     */
    public String getDisplayName() {
        // With displayName null, the result is whatever fullName holds, null included. Once
        // setDisplayName gets any non-null value, that value is returned and fullName is ignored.
        return displayName != null ? displayName : fullName;
    }

    public void setDisplayName(String displayName) {
        // Passing null here brings back the fallback to fullName in getDisplayName().
        this.displayName = displayName;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Address getBranchAddress() {
        return branchAddress;
    }

    public void setBranchAddress(Address branchAddress) {
        this.branchAddress = branchAddress;
    }

    public String getBranchPrimaryPhoneNumber() {
        return branchPrimaryPhoneNumber;
    }

    public void setBranchPrimaryPhoneNumber(String branchPrimaryPhoneNumber) {
        this.branchPrimaryPhoneNumber = branchPrimaryPhoneNumber;
    }

    public String getBranchEmail() {
        return branchEmail;
    }

    public void setBranchEmail(String branchEmail) {
        this.branchEmail = branchEmail;
    }

    public String getExternalPin() {
        return externalPin;
    }

    public void setExternalPin(String externalPin) {
        this.externalPin = externalPin;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }
}
