/*
 * Decodes a customers response and merges it into the local user and address tables.
 * performDBOperation first loads the stored tenant-customer-id and address-id pairs from the user
 * table. Then, inside one transaction, insertCustomer matches each customer against those pairs,
 * writes its address row, and writes its user row pointing at that address. During a non-clean
 * sync, the tenant ids of customers added as new are collected for getAddedCustomer.
 */
package com.syrodex.mobile.core.api.response.customers;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.core.api.response.V3BaseResponse;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.Date;

public class CustomersResponse extends V3BaseResponse {

    private static final String TAG = "CustomersResponse";

    @SerializedName("results")
    private Customer[] mResponses;

    /**
     * Set only by insertToDB, so it is null until performDBOperation has run, and it stays empty
     * after a clean sync.
     */
    private ArrayList<String> mAddedCustomer;

    /**
     * Create an instance of this class from request response
     */
    public static CustomersResponse fromJson(String response) {

        // Stays null when Gson throws, so a parse failure reaches the caller as a null response
        // rather than an exception.
        CustomersResponse customersResponse = null;

        try {
            customersResponse = new Gson().fromJson(response, CustomersResponse.class);
        } catch (Exception e) {
            Log.e(TAG, "fromJson() Error : " + e.getMessage());
        }

        return customersResponse;
    }

    public Customer[] getResponses() {
        // Substitutes an empty array for a missing results key, so insertToDB does nothing for
        // such a response.
        return mResponses == null ? new Customer[0] : mResponses;
    }

    @Override
    public boolean performDBOperation() {
        Context context = App.getContext();

        // With the clean-sync flag set, the stored ids are still loaded but insertCustomer ignores
        // them, so every customer takes the insert path.
        boolean isSyncAll = Utility.isCleanSync(context);
        // Runs before the transaction and outside the try block, so an exception from this query
        // propagates out of performDBOperation instead of returning false.
        ArrayList<CustomerId> customerIdsFromDB = retrieveCustomerIds(context);
        DBOperations.beginTransaction(context);
        try {
            insertToDB(getResponses(), customerIdsFromDB, context, isSyncAll);
            DBOperations.setTransactionSuccessful(context);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            DBOperations.endTransaction(context);
        }

        return true;
    }

    public ArrayList<CustomerId> retrieveCustomerIds(Context context) {
        ArrayList<CustomerId> customerIdArrayList = new ArrayList<>();

        ArrayList<ArrayList<Object>> result = DBOperations.runSelectQuery(context, "user",
                new String[]{"tenant_customer_id", "address_id"},
                null, null, null, null);

        if (result.size() < 1) {
            return customerIdArrayList;
        }

        for (ArrayList<Object> objects : result) {
            // The casts assume the select returns tenant_customer_id as a String and address_id as
            // an Integer; any other type throws ClassCastException.
            String tenantCustomerId = (String) objects.get(0);
            Integer addressId = (Integer) objects.get(1);
            customerIdArrayList.add(new CustomerId(tenantCustomerId, addressId));
        }

        return customerIdArrayList;
    }

    private void insertToDB(Customer[] customers, ArrayList<CustomerId> customerIdsFromDB, Context context, boolean isCleanSync) {
        mAddedCustomer = new ArrayList<>();
        for (Customer customer : customers) {

            // insertCustomer returns false for a customer that was not already stored, so this
            // branch handles the newly inserted ones.
            if (!insertCustomer(customer, customerIdsFromDB, isCleanSync, context)) {
                NotiGrpDetails notiGroupDetails = new NotiGrpDetails();
                notiGroupDetails.mName = (customer.getFirstName() + " " + customer.getLastName());
                notiGroupDetails.mTenantId = customer.getTenantCustomerId();
                if (!isCleanSync) mAddedCustomer.add(customer.getTenantCustomerId());
            }

        }
    }


    public boolean insertCustomer(Customer customer, ArrayList<CustomerId> customerIdsFromDB, boolean isCleanSync, Context context) {
        boolean isAvailable = false;
        long addressId = 0L;
        String tenantCustomerId = customer.getTenantCustomerId();
        if (!isCleanSync) {
            // Linear scan of the stored pairs in which the first matching tenant id wins, so the
            // cost grows with stored customers times response size.
            for (CustomerId customerId : customerIdsFromDB) {
                if (customerId.getTenantCustId().equals(tenantCustomerId)) {
                    isAvailable = true;
                    // Unboxes the stored Integer; a null address_id throws NullPointerException,
                    // which performDBOperation catches and turns into false.
                    addressId = customerId.getAddressId();
                    break;
                }
            }
        }

        // For a new customer, the long returned by insertAddress becomes the address id stored on
        // the user row; for a known customer, the stored id is reused and the return value is
        // ignored.
        if (!isAvailable) {
            addressId = insertAddress(customer, addressId, isAvailable, context);
        } else {
            insertAddress(customer, addressId, isAvailable, context);
        }

        // Must follow insertAddress because the user row records addressId. Example: a stored pair
        // (C1, 7) makes C1 write address row 7 and its user row and return true, while unknown C2
        // gets the returned address id and returns false.
        insertCustomer(customer, addressId, isAvailable, context);
        return isAvailable;
    }

    public long insertAddress(Customer customer, long addressId, boolean isAvailable, Context context) {
        ContentValues values = new ContentValues();
        Address address = customer.getAddress();
        // With no address on the customer, only updated_date_time goes into the values passed
        // below.
        if (address != null) {
            values.put("first_line", address.getAddressLine1());
            values.put("second_line", address.getAddressLine2());
            values.put("city", address.getCity());
            values.put("postcode", address.getPostcode());
            values.put("state", address.getState());
            values.put("country", address.getCountry());
            values.put("latitude", address.getLatitude());
            values.put("longitude", address.getLongitude());
        }
        values.put("updated_date_time", Utility.getDateTime(new Date()));
        // For a new customer, addressId is still 0 at this point and is passed as the id filter
        // argument along with isAvailable.
        return DBOperations.runInsertOrUpdateQuery(context, "address", values, "id=?",
                new String[]{String.valueOf(addressId)}, isAvailable);
    }


    private void insertCustomer(Customer customer, long addressId, boolean isAvailable, Context context) {
        ContentValues values = new ContentValues();
        values.put("tenant_customer_id", customer.getTenantCustomerId());
        values.put("id", customer.getId());
        values.put("username", customer.getUserName());
        values.put("title", customer.getTitle());
        values.put("first_name", customer.getFirstName());
        values.put("last_name", customer.getLastName());
        values.put("primary_telephone", customer.getPrimaryTelephone());
        values.put("secondary_telephone", customer.getSecondaryTelephone());
        values.put("is_active", customer.isActive());
        values.put("address_id", addressId);
        values.put("gender", customer.getGender());
        values.put("dob", customer.getDob());
        values.put("updated_date_time", Utility.getDateTime(new Date()));
        values.put("nfc_tag_content", customer.getNfcTagId());
        values.put("photo", customer.getPhoto());
        values.put("qr_code_content", customer.getQRCodeContent());
        // User rows are matched on tenant_customer_id, so a stored row is found by that id rather
        // than by the API id.
        DBOperations.runInsertOrUpdateQuery(context, "user", values, "tenant_customer_id=?",
                new String[]{String.valueOf(customer.getTenantCustomerId())}, isAvailable);
    }


    public ArrayList<String> getAddedCustomer() {
        return mAddedCustomer;
    }

    /**
     * Pairs a stored tenant customer id with its address row id, as read by retrieveCustomerIds.
     */
    public static class CustomerId {
        private String mTenantCustId;
        private Integer mAddressId;

        public CustomerId(String tenantCustId, Integer addressId) {
            this.mTenantCustId = tenantCustId;
            this.mAddressId = addressId;
        }

        public String getTenantCustId() {
            return mTenantCustId;
        }

        public Integer getAddressId() {
            return mAddressId;
        }

    }
}
