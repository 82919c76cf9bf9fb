/*
 * Extends a Task with the user's name, address lines, postcode and coordinates, customer and
 * customer case ids, tag and code contents, a service name and a permission. Display helpers build
 * a task label with its duration, a title-cased user name, a full name and a one-line address from
 * whichever parts are present. Equality adds a subset of these fields to Task's own check.
 */
package com.syrodex.mobile.database.room.model;

import androidx.core.util.ObjectsCompat;

import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.util.Strings;
import com.syrodex.mobile.database.util.Utility;

public class TaskWithUserAndAddressAndCustomerCase extends Task {
    private String firstName;
    private String lastName;
    private String firstLine;
    private String secondLine;
    private String postcode;
    private Double latitude;
    private Double longitude;
    private Long customerId;
    private String nfcTagContent;
    private String qrCodeContent;
    private String serviceName;
    /**
     * Starts at 0 rather than null, so a row that never sets a permission still reads as 0.
     */
    private Integer permission = 0;
    private Long customerCaseId;

    /* --- Getters and Setters --- */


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
     * Private getter that equals uses; getDisplayAddress reads the field directly instead.
     */
    private String getFirstLine() {
        return firstLine;
    }

    public void setFirstLine(String firstLine) {
        this.firstLine = firstLine;
    }

    private String getSecondLine() {
        return secondLine;
    }

    public void setSecondLine(String secondLine) {
        this.secondLine = secondLine;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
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

    public String getTaskName() {

        // getDateDifference is inherited from Task and treated as milliseconds; minutes is the
        // remainder after whole hours, and hours is not capped at 24.
        long difference = getDateDifference();
        long minutes = (difference / (1000 * 60)) % 60;
        long hours = difference / (1000 * 60 * 60);
        // Example: a difference of 5,400,000 gives hours 1 and minutes 30, producing "Name 1 hour
        // 30 minutes " with a trailing space. Under one minute, or with a negative difference,
        // only the name and one space remain.
        StringBuilder stringBuilder = new StringBuilder(getName())
                .append(" ");
        if (hours > 0) {
            // Singular only at exactly 1; any count of 2 or more takes the plural.
            String suffix = hours > 1 ? " hours " : " hour ";
            stringBuilder.append(hours).append(suffix);
        }
        if (minutes > 0) {
            String suffix = minutes > 1 ? " minutes " : " minute ";
            stringBuilder.append(minutes).append(suffix);
        }
        return stringBuilder.toString();

    }

    public String getUserName() {
        // The two names are joined with one space and passed as a whole to Utility.toTitleCase.
        return Utility.toTitleCase(this.firstName + " " + this.lastName);
    }

    public Integer getPermission() {
        return permission;
    }

    public void setPermission(Integer permission) {
        this.permission = permission;
    }

    public Long getCustomerCaseId() {
        return customerCaseId;
    }

    public void setCustomerCaseId(Long customerCaseId) {
        this.customerCaseId = customerCaseId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
    /**
     * Each part is added only when it has non-whitespace text, and it is appended untrimmed. The
     * first and second lines are each followed by a space, so "1 High St" with no second line and
     * postcode "AB1 2CD" gives "1 High St AB1 2CD", while a missing postcode leaves a trailing
     * space.
     */
    public String getDisplayAddress(){
        StringBuilder addressStringBuilder = new StringBuilder();
        if(firstLine != null && firstLine.trim().length() > 0){
            addressStringBuilder.append(firstLine).append(" ");
        }
        if(secondLine != null && secondLine.trim().length() > 0){
            addressStringBuilder.append(secondLine).append(" ");
        }
        if(postcode != null && postcode.trim().length() > 0){
            addressStringBuilder.append(postcode);
        }
        return addressStringBuilder.toString();
    }
    public String getFullName(){
        // Returns an empty string when Strings.emptyAll holds for both names; otherwise the names
        // are joined with one space and, unlike getUserName, not title-cased.
        if(Strings.emptyAll(firstName, lastName)){
            return "";
        }
        return firstName+" "+lastName;
    }

    @Override
    public boolean equals(Object pObject) {
        // Stays false unless every check passes; null or an object of another type fails the
        // instanceof test and yields false.
        boolean status = false;
        if(pObject instanceof TaskWithUserAndAddressAndCustomerCase){
            TaskWithUserAndAddressAndCustomerCase taskWithUserAndAddressAndCustomerCase = (TaskWithUserAndAddressAndCustomerCase) pObject;
            if(super.equals(pObject)) {
                // After Task's own equality, compares the names, both address lines, the
                // coordinates, the customer id and the tag and code contents with null-tolerant
                // ObjectsCompat.equals.
                if(ObjectsCompat.equals(getFirstName(), taskWithUserAndAddressAndCustomerCase.getFirstName())
                        && ObjectsCompat.equals(getLastName(), taskWithUserAndAddressAndCustomerCase.getLastName())
                        && ObjectsCompat.equals(getFirstLine(), taskWithUserAndAddressAndCustomerCase.getFirstLine())
                        && ObjectsCompat.equals(getSecondLine(), taskWithUserAndAddressAndCustomerCase.getSecondLine())
                        && ObjectsCompat.equals(getLatitude(), taskWithUserAndAddressAndCustomerCase.getLatitude())
                        && ObjectsCompat.equals(getLongitude(), taskWithUserAndAddressAndCustomerCase.getLongitude())
                        && ObjectsCompat.equals(getCustomerId(), taskWithUserAndAddressAndCustomerCase.getCustomerId())
                        && ObjectsCompat.equals(getNfcTagContent(), taskWithUserAndAddressAndCustomerCase.getNfcTagContent())
                        && ObjectsCompat.equals(getQrCodeContent(), taskWithUserAndAddressAndCustomerCase.getQrCodeContent())){
                            status = true;
                }
            }
        }
        return status;
    }
}
