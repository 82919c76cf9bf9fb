/*
 * Holds a postal address with optional coordinates as a mutable bean filled by Gson, where each
 * location field accepts either of two JSON key spellings. Two methods build display strings from
 * the text fields, skipping any field that is null or only whitespace. They differ in which fields
 * they include and in the separators they use. equals and hashCode work over the same set of
 * fields, and that set excludes updatedDateTime.
 */
package com.syrodex.mobile.database.room.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class Address implements Serializable {

    private long id;

    /**
     * Gson reads either key on input and writes only the first name on output. If a payload
     * carries both spellings, the one processed later wins, and the same applies to the other
     * location fields below.
     */
    @SerializedName(value = "city", alternate = {"addressCity"})
    private String city;

    @SerializedName(value = "firstLine", alternate = {"addressLineOne"})
    private String firstLine;

    @SerializedName(value = "secondLine", alternate = {"addressLineTwo"})
    private String secondLine;

    @SerializedName(value = "country", alternate = {"addressCountry"})
    private String country;

    @SerializedName(value = "postcode", alternate = {"addressPostcode"})
    private String postcode;

    /**
     * Boxed so that a missing coordinate stays null instead of becoming 0.0.
     */
    @SerializedName(value = "latitude", alternate = {"addressLatitude"})
    private Double latitude;

    @SerializedName(value = "longitude", alternate = {"addressLongitude"})
    private Double longitude;

    /**
     * Because addressCounty is accepted as an alternate key, a county value from such a payload
     * lands in this field.
     */
    @SerializedName(value = "state", alternate = {"addressCounty"})
    private String state;

    private Integer tenantId;

    private String createdBy;
    private Date createdDateTime;
    private Date updatedDateTime;
    /**
     * Typed as an Integer, unlike createdBy above, which is a String.
     */
    private Integer updatedBy;

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFirstLine() {
        return firstLine;
    }

    public void setFirstLine(String firstLine) {
        this.firstLine = firstLine;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public String getSecondLine() {
        return secondLine;
    }

    public void setSecondLine(String secondLine) {
        this.secondLine = secondLine;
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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Joins the first line, second line and postcode with single spaces. Blank or null parts are
     * skipped, but each kept part is appended untrimmed. For example, "1 High St", "  " and "AB1
     * 2CD" give "1 High St AB1 2CD"; with no postcode the result is "1 High St " with a trailing
     * space; with nothing set it is an empty string.
     */
    public String getDisplayAddress() {
        StringBuilder addrStringBuilder = new StringBuilder();
        if (firstLine != null && firstLine.trim().length() > 0) {
            addrStringBuilder.append(firstLine).append(" ");
        }
        if (secondLine != null && secondLine.trim().length() > 0) {
            addrStringBuilder.append(secondLine).append(" ");
        }
        // The postcode is the last part, so no separator follows it.
        if (postcode != null && postcode.trim().length() > 0) {
            addrStringBuilder.append(postcode);
        }
        return addrStringBuilder.toString();
    }

    /**
     * Builds a multi-line form that also includes city and state: the first line ends with ", ",
     * the later parts end with ",\n", and the postcode has no separator. For example, firstLine "1
     * High St", city "Town" and postcode "T1" give "1 High St, Town,\nT1". Without a postcode the
     * string ends with the last separator.
     */
    public String getBranchDisplayAddress() {
        String displayAddress = "";
        if (firstLine != null && firstLine.trim().length() > 0) {
            displayAddress += firstLine + ", ";
        }
        if (secondLine != null && secondLine.trim().length() > 0) {
            displayAddress += secondLine + ",\n";
        }
        if (city != null && city.trim().length() > 0) {
            displayAddress += city + ",\n";
        }
        if (state != null && state.trim().length() > 0) {
            displayAddress += state + ",\n";
        }
        if (postcode != null && postcode.trim().length() > 0) {
            displayAddress += postcode;
        }
        return displayAddress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Address)) return false;
        Address address1 = (Address) o;
        // Leaves out updatedDateTime, so two copies that differ only in that timestamp compare
        // equal.
        return getId() == address1.getId() &&
                Objects.equals(getTenantId(), address1.getTenantId()) &&
                Objects.equals(getCountry(), address1.getCountry()) &&
                Objects.equals(getCity(), address1.getCity()) &&
                Objects.equals(getFirstLine(), address1.getFirstLine()) &&
                Objects.equals(getSecondLine(), address1.getSecondLine()) &&
                Objects.equals(getPostcode(), address1.getPostcode()) &&
                Objects.equals(getCreatedBy(), address1.getCreatedBy()) &&
                Objects.equals(getCreatedDateTime(), address1.getCreatedDateTime()) &&
                Objects.equals(getUpdatedBy(), address1.getUpdatedBy()) &&
                Objects.equals(getState(), address1.getState()) &&
                Objects.equals(getLatitude(), address1.getLatitude()) &&
                Objects.equals(getLongitude(), address1.getLongitude());
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals() compares, so equal addresses give equal hash
        // codes.
        return Objects.hash(getId(), getTenantId(), getCountry(), getCity(), getFirstLine(), getSecondLine(), getPostcode(), getCreatedBy(), getCreatedDateTime(), getUpdatedBy(), getState(), getLatitude(), getLongitude());
    }
}
