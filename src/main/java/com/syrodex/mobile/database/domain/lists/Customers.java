/*
 * Reads customer records, held in the user table, from the local database. getCustomerById maps
 * the first matching row into a User and then loads its Address, storing both the object and the
 * display string. Other methods translate between the local id, the tenant_customer_id text and a
 * task's customer, or list customers. Lookups that find nothing return -1, null or an empty name,
 * and the two methods that catch exceptions log them under TAG.
 */
package com.syrodex.mobile.database.domain.lists;

import android.content.Context;
import android.util.Log;

import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.domain.Address;
import com.syrodex.mobile.database.domain.Customer;
import com.syrodex.mobile.database.domain.User;

import java.util.ArrayList;

public class Customers extends ArrayList<Customer> {

	private static final long serialVersionUID = -4300998880737298078L;
	
	private static final String TAG = "Customers";
	/**
	 * getUser reads these by index, from 0 for title through 12 for id, so the order must stay
	 * fixed.
	 */
	private static final String[] CUSTOMER_INFO = new String[]{
		"title","first_name","last_name","primary_telephone","gender","dob","address_id", 
		"tenant_customer_id", "photo", "secondary_telephone", "nfc_tag_content", "qr_code_content",
		"id"
	};
	
	/**
	 * Returns null when no row exists or when any step throws, including the address lookup.
	 */
	public static User getCustomerById(Context context, int userId) {
		try {
			ArrayList<ArrayList<Object>> colCustomer = DBOperations.runSelectQuery(context, "user", CUSTOMER_INFO, "id=?", new String[]{String.valueOf(userId)}, null, null);
			
			if (colCustomer.size() < 1) return null;
			
			User user = getUser(colCustomer);
			
			retrieveCustomerAddress(user, context);
			
			return user;
		} catch(Exception e) {
			Log.e(TAG, "getCustomerById() Error: "+e.getMessage());
		}
		return null;
	}
	
	/**
	 * Only the first row is read, because the loop returns on its first pass; no rows give null.
	 */
	private static User getUser(ArrayList<ArrayList<Object>> colcolCustomer) {
		for (ArrayList<Object> colCustomer : colcolCustomer) {
			User user = new User();
			user.mTitle = (String) colCustomer.get(0);
			user.mFirst = (String) colCustomer.get(1);
			user.mLast = (String) colCustomer.get(2);
			user.mPhone = (String) colCustomer.get(3);
			user.mGender = (String) colCustomer.get(4);
			user.mDob = (String) colCustomer.get(5);
			user.mAddressId = (Integer) colCustomer.get(6);
			user.mTenantId = (String) colCustomer.get(7);
			if(colCustomer.get(8) != null)
				user.mPhoto = (String) colCustomer.get(8);
			// A missing or blank primary telephone falls back to the secondary one, and a
			// whitespace-only primary such as "  " also counts as blank.
			if((user.mPhone == null || user.mPhone.trim().length() < 1) && colCustomer.get(9) != null) {
				user.mPhone= (String) colCustomer.get(9);
			}
			if(colCustomer.get(10)!=null)
				user.mNFCTagContent = (String) colCustomer.get(10);
			if(colCustomer.get(11)!=null)
				user.mQrCodeContent = (String) colCustomer.get(11);
			user.mId = (Integer) colCustomer.get(12);
			return user;
		}
		return null;
	}
	
	private static void retrieveCustomerAddress(User user, Context context) {	
		Address address = new Address();
		// The Address object is filled in place from the user's address_id before its display text
		// is taken.
		address.getAddress(context, user.mAddressId);
		user.mAddressObj = address;
		user.mAddress = address.getDisplayAddress();
	}

	
	/**
	 * Goes from the task to its tenant_customer_id and then to the user's local id. Returns -1
	 * when the task is missing, its customer is NULL, no user matches or an exception is caught.
	 */
	public static int retrieveCustomerID(int taskId, Context context) {
		try {
			ArrayList<ArrayList<Object>> colCustomerId = DBOperations.runSelectQuery(context, "task", new String[]{"tenant_customer_id"}, "id=?", new String[]{String.valueOf(taskId)}, null, null);
			for(ArrayList<Object> data : colCustomerId) {
				Object tenantId = data.get(0);
				if(tenantId != null)
					return getCustomerId((String)tenantId , context);
			}
		} catch(Exception e) {
			Log.e(TAG, "retrieveCustomerID() Error:"+e.getMessage());
		}
		return -1;
	}
	
	/**
	 * Returns the first matching local id, or -1 when none matches.
	 */
	public static int getCustomerId(String customerId, Context context) {
		ArrayList<ArrayList<Object>> colCustomerId = DBOperations.runSelectQuery(context, "user", new String[]{"id"}, "tenant_customer_id=?", new String[]{customerId}, null, null);
		for(ArrayList<Object> custId : colCustomerId) {
			return (Integer)custId.get(0);
		}
		return -1;
	}
	
	public static String getTenantCustomerId(int customerId, Context context) {
		ArrayList<ArrayList<Object>> colTenantCustomerId = DBOperations.runSelectQuery(context, "user", new String[]{"tenant_customer_id"}, "id=?", new String[]{String.valueOf(customerId)}, null, null);
		for(ArrayList<Object> data : colTenantCustomerId) {
			Object tenantId = data.get(0);
			return (String)tenantId;
		}
		return null;
	}
	
	/**
	 * Returns "" when no user matches; a NULL first or last name is joined as the text null.
	 */
	public static String getCustomerName(String customerId, Context context) {
		String name = "";
		ArrayList<ArrayList<Object>> colNames = DBOperations.runSelectQuery(context, "user", new String[]{"first_name","last_name"}, "tenant_customer_id=?", new String[]{customerId}, null, null);
		for(ArrayList<Object> colName : colNames) {
			name = colName.get(0) + " " + colName.get(1);
			break;
		}
		return name;
	}
	
	/**
	 * Lists users whose tenant_customer_id appears in no task and no customer_case. The IS NOT
	 * NULL filters matter because one NULL in a NOT IN list makes the test unknown for every user.
	 * Users whose own tenant_customer_id is NULL are never returned either.
	 */
	public static ArrayList<ArrayList<Object>> getUnusedCustomers (Context context) {
		 return DBOperations.runRawQuery("SELECT tenant_customer_id,address_id, first_name, last_name FROM user WHERE tenant_customer_id NOT IN"
				 + "(SELECT tenant_customer_id AS tenant_cust_id FROM task WHERE tenant_customer_id IS NOT NULL UNION SELECT tenant_customer_id AS"
				 + " tenant_cust_id FROM customer_case WHERE tenant_customer_id IS NOT NULL)", context);
	}
	
	/**
	 * Reads every user row with no filter; getUsers reads its indexes in this column order.
	 */
	public static ArrayList<User> getAllCustomer(Context context) {
		ArrayList<ArrayList<Object>> colCustomer = DBOperations.runSelectQuery(context, "user", new String[]{
						"title","first_name","last_name", "photo", "tenant_customer_id", "id"}, null, null, null, null);
		return getUsers(colCustomer);
	}
	
	private static ArrayList<User> getUsers (ArrayList<ArrayList<Object>> colCustomers) {
		ArrayList<User> users = new ArrayList<User>();
		
		for(ArrayList<Object> colCustomer : colCustomers) {
			User u = new User();
			u.mTitle = (String) colCustomer.get(0);
			u.mFirst = (String) colCustomer.get(1);
			u.mLast = (String) colCustomer.get(2);
			if(colCustomer.get(3) != null)
				u.mPhoto = (String) colCustomer.get(3);
			u.mTenantId = (String) colCustomer.get(4);
			u.mId = (Integer) colCustomer.get(5);
			users.add(u);
		}
		return users;
	}
}
