/*
 * Holds a carer's local id, tenant carer id, name and two phone numbers, all set once in the
 * constructor and only read afterwards.
 */
package com.syrodex.mobile.database.domain;

public class Carer {

    private Integer mId;
    private String mTenantCarerId;
    private String mName;
    private String mPhone;
    private String mSecondaryPhone;

    /**
     * The `carerId` argument is stored as the tenant carer id.
     */
    public Carer(Integer id, String carerId, String name, String phone, String secondaryPhone) {
        this.mId = id;
        this.mName = name;
        this.mTenantCarerId = carerId;
        this.mPhone = phone;
        this.mSecondaryPhone = secondaryPhone;
    }

    public Integer getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getTenantCarerId() {
        return mTenantCarerId;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getSecondaryPhone() {
        return mSecondaryPhone;
    }
}
