/*
 * Holds one user row as it arrives from the server and as it is stored: identity and tenant links,
 * credential fields, contact details, tag contents, photo and address data, with Gson reading
 * several fields under either of two JSON keys. Everything is plain state behind getters and
 * setters except getDisplayName, which builds a name for display from the first and last names.
 */
package com.syrodex.mobile.database.room.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * A customer (or other user) as the server sends it, stored in user. Its address comes either as
 * an address object or as the flat address fields; it is stored in address and linked through
 * addressId.
 */
public class User implements Serializable {

    /**
     * Primitive, so it reads 0 until set; the other numeric ids are boxed and read null.
     */
    private long id;

    /**
     * A Long here, while TaskType and TaskTypeFormRelationship keep tenantId as Integer; code
     * moving tenant ids between them must convert.
     */
    private Long tenantId;

    /**
     * The tenant-side ids for carer and customer are Strings, separate from the numeric id and
     * tenantId.
     */
    private String tenantCarerId;

    private Integer roleId;

    private String tenantCustomerId;

    private String username;

    private String password;

    private String salt;

    private String firstName;

    private String lastName;

    /**
     * Defaults to false rather than null, but the setter accepts null and isActive returns the
     * boxed value, so an unchecked unboxing of a null here throws NullPointerException.
     */
    private Boolean isActive = false;

    /**
     * The five past values are separate fields with no shifting between them in this class;
     * whatever rotates them must set each one.
     */
    private String pastPassword1;

    private String pastPassword2;

    private String pastPassword3;

    private String pastPassword4;

    private String pastPassword5;

    /**
     * passwordUpdatedDateTime, createdDateTime and updatedDateTime change only through their
     * setters; nothing here stamps them.
     */
    private Date passwordUpdatedDateTime;

    private Date createdDateTime;

    private Date updatedDateTime;

    /**
     * The pin and pinIv strings are stored as given; this class does nothing with either beyond
     * holding it.
     */
    private String pin;

    private String pinIv;

    /**
     * Gson fills this from a JSON key named dateOfBirth or dob and writes it back under
     * dateOfBirth, so a payload using either name lands in the same field.
     */
    @SerializedName(value = "dateOfBirth", alternate = {"dob"})
    private Date dob;

    private String gender;

    private Long addressId;

    private String title;

    private String primaryTelephone;

    private String secondaryTelephone;

    private String email;

    /**
     * Read from tenantBranchId or branchId and written as tenantBranchId; the Java name matches
     * the alternate key, not the primary one.
     */
    @SerializedName(value = "tenantBranchId", alternate = {"branchId"})
    private String branchId;

    /**
     * Read from nfcTag or nfcTagContent and written as nfcTag.
     */
    @SerializedName(value = "nfcTag", alternate = {"nfcTagContent"})
    private String nfcTagContent;

    private String photo;

    private String qrCodeContent;

    /**
     * The address object and the flat address fields are both kept as given; nothing in this class
     * copies one into the other or into addressId, so they can disagree and a reader must choose
     * which to use.
     */
    private Address address;

    private String addressLineOne;

    private String addressLineTwo;

    private String addressCity;

    private String addressPostcode;

    private String addressCounty;

    private String addressCountry;

    /**
     * Boxed Doubles, so a missing coordinate is null rather than 0.0, which is itself a valid
     * latitude and longitude.
     */
    private Double addressLatitude;

    private Double addressLongitude;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantCarerId() {
        return tenantCarerId;
    }

    public void setTenantCarerId(String tenantCarerId) {
        this.tenantCarerId = tenantCarerId;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public String getTenantCustomerId() {
        return tenantCustomerId;
    }

    public void setTenantCustomerId(String tenantCustomerId) {
        this.tenantCustomerId = tenantCustomerId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Returns the boxed flag as stored, which may be null if the setter was given null.
     */
    public Boolean isActive() {
        return isActive;
    }

    public void setActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public String getPastPassword1() {
        return pastPassword1;
    }

    public void setPastPassword1(String pastPassword1) {
        this.pastPassword1 = pastPassword1;
    }

    public String getPastPassword2() {
        return pastPassword2;
    }

    public void setPastPassword2(String pastPassword2) {
        this.pastPassword2 = pastPassword2;
    }

    public String getPastPassword3() {
        return pastPassword3;
    }

    public void setPastPassword3(String pastPassword3) {
        this.pastPassword3 = pastPassword3;
    }

    public String getPastPassword4() {
        return pastPassword4;
    }

    public void setPastPassword4(String pastPassword4) {
        this.pastPassword4 = pastPassword4;
    }

    public String getPastPassword5() {
        return pastPassword5;
    }

    public void setPastPassword5(String pastPassword5) {
        this.pastPassword5 = pastPassword5;
    }

    public Date getPasswordUpdatedDateTime() {
        return passwordUpdatedDateTime;
    }

    public void setPasswordUpdatedDateTime(Date passwordUpdatedDateTime) {
        this.passwordUpdatedDateTime = passwordUpdatedDateTime;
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

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getPinIv() {
        return pinIv;
    }

    public void setPinIv(String pinIv) {
        this.pinIv = pinIv;
    }

    public Date getDob() {
        return dob;
    }

    public void setDob(Date dob) {
        this.dob = dob;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Long getAddressId() {
        return addressId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrimaryTelephone() {
        return primaryTelephone;
    }

    public void setPrimaryTelephone(String primaryTelephone) {
        this.primaryTelephone = primaryTelephone;
    }

    public String getSecondaryTelephone() {
        return secondaryTelephone;
    }

    public void setSecondaryTelephone(String secondaryTelephone) {
        this.secondaryTelephone = secondaryTelephone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getNfcTagContent() {
        return nfcTagContent;
    }

    public void setNfcTagContent(String nfcTagContent) {
        this.nfcTagContent = nfcTagContent;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getQrCodeContent() {
        return qrCodeContent;
    }

    public void setQrCodeContent(String qrCodeContent) {
        this.qrCodeContent = qrCodeContent;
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

    /**
     * First and last name joined with a space; a missing part is left out.
     */
    public String getDisplayName() {
        // Builds in a StringBuilder so the space is added only between two present parts.
        StringBuilder lName = new StringBuilder();
        // Null is the only check; an empty string is appended as is and whitespace is not trimmed.
        if (firstName != null) {
            lName.append(firstName);
        }
        if (lastName != null) {
            // The separator depends on what was appended, not on firstName being non-null:
            // firstName "Ann", lastName "Lee" gives "Ann Lee"; firstName "", lastName "Lee" gives
            // "Lee" with no leading space.
            if (lName.length() > 0) {
                lName.append(" ");
            }
            lName.append(lastName);
        }
        // Both names null gives the empty string, never null; firstName "Ann" with lastName null
        // gives "Ann".
        return lName.toString();
    }
}
