/*
 * Loads the single tenant preference row into an object of string fields and exposes it through
 * getters and setters. getTenantPreference queries tenant_preferences through DBOperations with a
 * fixed column list. It then copies the first row into the fields by position, so the column array
 * and the index in each setter call must stay in step. Most getters return the stored text
 * unchanged, but getCases and getEnd_task_window turn missing or textual values into usable
 * defaults. follow_case_limit is not read from the table and stays 0 unless it is set.
 */
package com.syrodex.mobile.database.domain;

import android.content.Context;
import android.util.Log;

import com.syrodex.mobile.database.DBOperations;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;

public class TenantPreferences {
	
	/**
	 * Log tag shared by the query failure message and the end-task-window parse messages.
	 */
	private static final String TAG = "TenantPreferences";

	/**
	 * Each field holds the raw text of the column with the same name, or null when that column is
	 * null.
	 */
	public String branch;
	public String branches;
	public String case_name;
	public String cases;
	public String case_form;
	public String case_forms;
	public String customer;
	public String customers;
	public String device;
	public String devices;
	public String document;
	public String documents;
	public String end_task_window;
	public String form;
	public String forms;
	public String user;
	public String users;
	public String task;
	public String tasks;
	public String task_type;
	public String task_types;
	public String submitted_information;
	public String background_information;
	public String case_description;
	public String customer_picker;
	public String user_picker;
	/**
	 * Returns null when the query throws, when it yields a null list, or when it finds no rows, so
	 * callers must check the result before use. Only the first row is read and any further rows
	 * are ignored. Every value is cast to String, so a column that comes back as another type
	 * would throw ClassCastException here.
	 */
	public static TenantPreferences	getTenantPreference(Context context)
	{
		TenantPreferences preference=null;
		String table_name = "tenant_preferences";
		// Position in this array is the index read back below; for example, customer sits at
		// position 6 and reaches setCustomer through get(0).get(6).
		String[] columns = new String[] {
											"branch",
											"branches",
											"case_name",
											"cases",
											"case_form",
											"case_forms",
											"customer",
											"customers",
											"device",
											"devices",
											"document",
											"documents",
											"end_task_window",
											"form",
											"forms",
											"user",
											"users",
											"task",
											"tasks",
											"task_type",
											"task_types",
											"submitted_information",
											"background_information",
											"case_description",
											"user_picker",
											"customer_picker",

										};
		ArrayList<ArrayList<Object>> preferencesList = null;
		// A failure is logged and swallowed, which leaves preferencesList null so the method falls
		// through to return null.
		try{
			preferencesList = DBOperations.runSelectQuery(context, table_name,
					columns, null, null, null, null);
		}
		catch(Exception e){
			Log.e(TAG, "Error reading " + table_name, e);
		}
		if (preferencesList != null) {
			if(preferencesList.size()>0)
			{
				// The object is created only once a row exists, which is what lets a null return
				// mean there are no preferences.
				preference=new TenantPreferences();
				preference.setBranch((String) preferencesList.get(0).get(0));
				preference.setBranches((String) preferencesList.get(0).get(1));
				preference.setCase_name((String) preferencesList.get(0).get(2));
				preference.setCases((String) preferencesList.get(0).get(3));
				preference.setCase_form((String) preferencesList.get(0).get(4));
				preference.setCase_forms((String) preferencesList.get(0).get(5));
				preference.setCustomer((String) preferencesList.get(0).get(6));
				preference.setCustomers((String) preferencesList.get(0).get(7));
				preference.setDevice((String) preferencesList.get(0).get(8));
				preference.setDevices((String) preferencesList.get(0).get(9));
				preference.setDocument((String) preferencesList.get(0).get(10));
				preference.setDocuments((String) preferencesList.get(0).get(11));
				preference.setEnd_task_window((String) preferencesList.get(0).get(12));
				preference.setForm((String) preferencesList.get(0).get(13));
				preference.setForms((String) preferencesList.get(0).get(14));
				preference.setUser((String) preferencesList.get(0).get(15));
				preference.setUsers((String) preferencesList.get(0).get(16));
				preference.setTask((String) preferencesList.get(0).get(17));
				preference.setTasks((String) preferencesList.get(0).get(18));
				preference.setTask_type((String) preferencesList.get(0).get(19));
				preference.setTask_types((String) preferencesList.get(0).get(20));
				preference.setSubmitted_information((String) preferencesList.get(0).get(21));
				preference.setBackground_information((String) preferencesList.get(0).get(22));
				preference.setCase_description((String) preferencesList.get(0).get(23));
				// Index 24 is user_picker and 25 is customer_picker, the reverse of the field
				// declaration order, because these indexes follow the column array rather than the
				// field list.
				preference.setUser_picker((String) preferencesList.get(0).get(24));
				preference.setCustomer_picker((String) preferencesList.get(0).get(25));
			}
		}
		return preference;
	}

	public String getBranch() {
		return branch;
	}
	public void setBranch(String branch) {
		this.branch = branch;
	}
	public String getBranches() {
		return branches;
	}
	public void setBranches(String branches) {
		this.branches = branches;
	}
	public String getCase_name() {
		return case_name;
	}
	public void setCase_name(String case_name) {
		this.case_name = case_name;
	}
	/**
	 * Unlike the other text getters, this one turns a missing value into an empty string, so
	 * callers can use the result without a null check.
	 */
	public String getCases() {
		if(cases==null)
			return "";
		return cases;
	}
	public void setCases(String cases) {
		this.cases = cases;
	}
	public String getCase_form() {
		return case_form;
	}
	public void setCase_form(String case_form) {
		this.case_form = case_form;
	}
	public String getCase_forms() {
		return case_forms;
	}
	public void setCase_forms(String case_forms) {
		this.case_forms = case_forms;
	}
	public String getCustomer() {
		return customer;
	}
	public void setCustomer(String customer) {
		this.customer = customer;
	}
	public String getCustomers() {
		return customers;
	}
	public void setCustomers(String customers) {
		this.customers = customers;
	}
	public String getDevice() {
		return device;
	}
	public void setDevice(String device) {
		this.device = device;
	}
	public String getDevices() {
		return devices;
	}
	public void setDevices(String devices) {
		this.devices = devices;
	}
	public String getDocument() {
		return document;
	}
	public void setDocument(String document) {
		this.document = document;
	}
	public String getDocuments() {
		return documents;
	}
	public void setDocuments(String documents) {
		this.documents = documents;
	}
	/**
	 * Returns 30 when the stored value is null or cannot be read as a number. A plain integer such
	 * as " 45 " is trimmed and parsed to 45. Text that Integer.parseInt rejects is retried with
	 * the default-locale NumberFormat, whose intValue drops any fraction: with a dot decimal
	 * separator, "12.7" gives 12. NumberFormat reads a leading number and ignores what follows, so
	 * "15 min" gives 15, while "abc" keeps 30. An out-of-int-range value such as "3000000000" is
	 * parsed as a long and wraps to -1294967296.
	 */
	public int getEnd_task_window() {
		int endTaskWindow=30;
		if(end_task_window!=null)
		{
			try
			{
				endTaskWindow=Integer.parseInt(end_task_window.trim());
			}
			catch(NumberFormatException nfe)
			{
				Log.e(TAG,   end_task_window + ": Error: "+nfe.getMessage());

				// This fallback parses the untrimmed value with the device's default locale, so
				// the same stored text can give different results on devices set to different
				// locales.
				try {
					NumberFormat format = NumberFormat.getInstance();
					Number number = format.parse(end_task_window);
					endTaskWindow = number.intValue();
				} catch (ParseException e) {
					Log.e(TAG,   end_task_window + ": Error: "+nfe.getMessage());
				}
			}
		}
		return endTaskWindow;
	}
	public void setEnd_task_window(String end_task_window) {
		this.end_task_window = end_task_window;
	}
	public String getForm() {
		return form;
	}
	public void setForm(String form) {
		this.form = form;
	}
	public String getForms() {
		return forms;
	}
	public void setForms(String forms) {
		this.forms = forms;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String users) {
		this.user = users;
	}
	public String getUsers() {
		return users;
	}
	public void setUsers(String users) {
		this.users = users;
	}
	public String getTask() {
		return task;
	}
	public void setTask(String task) {
		this.task = task;
	}
	public String getTasks() {
		return tasks;
	}
	public void setTasks(String tasks) {
		this.tasks = tasks;
	}
	public String getTask_type() {
		return task_type;
	}
	public void setTask_type(String task_type) {
		this.task_type = task_type;
	}
	public String getTask_types() {
		return task_types;
	}
	public void setTask_types(String task_types) {
		this.task_types = task_types;
	}
	public String getSubmitted_information() {
		return submitted_information;
	}
	public void setSubmitted_information(String submitted_information) {
		this.submitted_information = submitted_information;
	}
	public String getBackground_information() {
		return background_information;
	}
	public void setBackground_information(String background_information) {
		this.background_information = background_information;
	}

	public void setCase_description(String case_description) {
		this.case_description = case_description;
	}

	/**
	 * Returns the value that getTenantPreference fills from column index 23.
	 */
	public String getCaseDescription() { return case_description; }

	public String getCustomer_picker() {
		return customer_picker;
	}

	public void setCustomer_picker(String customer_picker) {
		this.customer_picker = customer_picker;
	}

	public String getUser_picker() {
		return user_picker;
	}

	public void setUser_picker(String user_picker) {
		this.user_picker = user_picker;
	}
	/**
	 * This is not one of the queried columns, so getTenantPreference leaves it at the int default
	 * of 0, and only setFollow_case_limit changes it.
	 */
	public int follow_case_limit;

	public int getFollow_case_limit() {
		return follow_case_limit;
	}

	public void setFollow_case_limit(int follow_case_limit) {
		this.follow_case_limit = follow_case_limit;
	}
}
