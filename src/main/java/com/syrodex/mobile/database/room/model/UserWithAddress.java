/*
 * Joins a user's personal and contact details with the state inherited from Address in one
 * Serializable object, and Gson maps nfcTagContent to the "nfcTag" key. getName builds a display
 * name from the two name parts, and equals and hashCode cover only the thirteen fields declared in
 * this class.
 */
package com.syrodex.mobile.database.room.model;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.database.room.entities.Address;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class UserWithAddress extends Address implements Serializable {

    /**
     * Primitive, so it is 0 until set. addressId, by contrast, is a boxed Long that stays null
     * until set.
     */
    private long userId;
    private String firstName;
    private String lastName;
    private String title;
    private String primaryTelephone;
    /**
     * The getter hands out this same mutable Date. Changing the returned object changes this one
     * and alters its hash.
     */
    private Date dob;
    private String gender;
    private Long addressId;
    private String tenantCustomerId;
    private String photo;
    private String secondaryTelephone;
    /**
     * Read and written under the key "nfcTag" instead of the field name.
     */
    @SerializedName("nfcTag")
    private String nfcTagContent;
    private String qrCodeContent;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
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

    public String getTenantCustomerId() {
        return tenantCustomerId;
    }

    public void setTenantCustomerId(String tenantCustomerId) {
        this.tenantCustomerId = tenantCustomerId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSecondaryTelephone() {
        return secondaryTelephone;
    }

    public void setSecondaryTelephone(String secondaryTelephone) {
        this.secondaryTelephone = secondaryTelephone;
    }

    public String getNfcTagContent() {
        return nfcTagContent;
    }

    public void setNfcTagContent(String nfcTagContent) {
        this.nfcTagContent = nfcTagContent;
    }

    public String getQrCodeContent() {
        return qrCodeContent;
    }

    public void setQrCodeContent(String qrCodeContent) {
        this.qrCodeContent = qrCodeContent;
    }

    /**
     * Joins the names with one space and has no null check, so a missing part shows up as the text
     * "null". For example, first name "A" with a null last name gives "A null".
     */
    public String getName() {
        return firstName + " " + lastName;
    }

    /**
     * Compares userId with == and the other fields through Objects.equals. It never calls
     * super.equals, so no field inherited from Address affects the result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserWithAddress)) return false;
        UserWithAddress that = (UserWithAddress) o;
        return getUserId() == that.getUserId() &&
            Objects.equals(getFirstName(), that.getFirstName()) &&
            Objects.equals(getLastName(), that.getLastName()) &&
            Objects.equals(getTitle(), that.getTitle()) &&
            Objects.equals(getPrimaryTelephone(), that.getPrimaryTelephone()) &&
            Objects.equals(getDob(), that.getDob()) &&
            Objects.equals(getGender(), that.getGender()) &&
            Objects.equals(getAddressId(), that.getAddressId()) &&
            Objects.equals(getTenantCustomerId(), that.getTenantCustomerId()) &&
            Objects.equals(getPhoto(), that.getPhoto()) &&
            Objects.equals(getSecondaryTelephone(), that.getSecondaryTelephone()) &&
            Objects.equals(getNfcTagContent(), that.getNfcTagContent()) &&
            Objects.equals(getQrCodeContent(), that.getQrCodeContent());
    }

    /**
     * Hashes the same thirteen values that equals compares, read through the same getters, so
     * equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getUserId(), getFirstName(), getLastName(), getTitle(), getPrimaryTelephone(), getDob(),
                getGender(), getAddressId(), getTenantCustomerId(), getPhoto(), getSecondaryTelephone(),
                getNfcTagContent(), getQrCodeContent());
    }
}
