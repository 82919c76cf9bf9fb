/*
 * Pairs one Service with the list of UserCaseView rows for its customer cases, and the pair can be
 * copied with clone.
 */
package com.syrodex.mobile.database.room.model;

import com.syrodex.mobile.database.room.entities.Service;
import com.syrodex.mobile.database.room.views.UserCaseView;

import java.util.List;

public class ServiceWithCase implements Cloneable{
    private Service mService;
    private List<UserCaseView> mCustomerCases;

    public Service getService() {
        return mService;
    }

    public void setService(Service pService) {
        this.mService = pService;
    }

    public List<UserCaseView> getCustomerCases() {
        return mCustomerCases;
    }

    public void setCustomerCases(List<UserCaseView> pCustomerCases) {
        this.mCustomerCases = pCustomerCases;
    }


    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy: the clone shares the same Service object and the same
        // case list, so a change to either shows in both.
        return super.clone();
    }
}
