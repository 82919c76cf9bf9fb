/*
 * Carries created and updated CustomerCase lists, plus deleted cases given only as strings. The
 * setters keep the caller's list references, unlike the copying setters in CaseDataGroups, so
 * later changes to those lists show through here.
 */
package com.syrodex.mobile.database.room.model;

import com.syrodex.mobile.database.room.entities.CustomerCase;

import java.util.List;

public class CustomerCaseResponseArray {
    private List<CustomerCase>  createdCases;
    private List<CustomerCase>  updatedCases;
    private List<String>  deletedCases;

    public List<CustomerCase> getCreatedCases() {
        return createdCases;
    }

    public void setCreatedCases(List<CustomerCase> createdCases) {
        this.createdCases = createdCases;
    }

    public List<CustomerCase> getUpdatedCases() {
        return updatedCases;
    }

    public void setUpdatedCases(List<CustomerCase> updatedCases) {
        this.updatedCases = updatedCases;
    }

    public List<String> getDeletedCases() {
        return deletedCases;
    }

    public void setDeletedCases(List<String> deletedCases) {
        this.deletedCases = deletedCases;
    }
}
