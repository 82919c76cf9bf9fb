/*
 * Loads per-service display labels from the service_preferences table. retrieveServicePreferences
 * formats QUERY_SERVICE_PREF with the service id and a quoted key list and runs it through
 * DBOperations.runRawQuery. It then passes each returned key/value pair to setValue, which routes
 * known keys to their setters. Fields with no matching case stay null.
 */
package com.syrodex.mobile.database.domain;

import android.content.Context;

import com.syrodex.mobile.database.DBOperations;

import java.io.Serializable;
import java.util.ArrayList;

public class ServicePreference implements Serializable{

	/**
	 * %1$d takes the service id; %2$s is pasted raw inside IN(...), so the caller must pass keys
	 * that are already quoted and comma-separated.
	 */
	public static final String QUERY_SERVICE_PREF 	="SELECT key,value FROM service_preferences WHERE service_preferences.service_id=%1$d AND key IN(%2$s)";
	public static final String CARE_PLAN			="Care Plan";
	public static final String CARE_PLANS			="Care Plans";
	public static final String FORM					="Form";
	public static final String FORMS				="Forms";
	public static final String CASE_FORM			="Case Form";
	public static final String CASE_FORMS			="Case Forms";
	public static final String CUSTOMER				="Customer";
	public static final String CUSTOMERS			="Customers";
	public static final String CASE					="Case";
	public static final String CASES				="Cases";
	public static final String CASE_DESCRIPTION		="Case Description";
	public static final String CASE_NEWS			="Case News";
	
	
	/**
	 * Only mCarePlan, mCaseForms, mCase, mForm and mCaseNews are filled by setValue; the others
	 * change only through their own setters.
	 */
	private String mCarePlan,mCarePlans, mForm, mForms, mCase, mCustomer, mCustomers, mCaseForms, mCaseNews;
	

	public String getForm() {
		return mForm;
	}

	public void setForm(String aForm) {
		this.mForm = aForm;
	}

	public String getForms() {
		return mForms;
	}

	public void setForms(String aForms) {
		this.mForms = aForms;
	}

	public String getCustomer() {
		return mCustomer;
	}

	public void setCustomer(String aCustomer) {
		this.mCustomer = aCustomer;
	}

	public String getCustomers() {
		return mCustomers;
	}

	public void setCustomers(String aCustomers) {
		this.mCustomers = aCustomers;
	}

	public String getCarePlan() {
		return mCarePlan;
	}

	public void setCarePlan(String aCarePlan) {
		this.mCarePlan = aCarePlan;
	}

	public String getCarePlans() {
		return mCarePlans;
	}

	public void setCarePlans(String aCarePlans) {
		this.mCarePlans = aCarePlans;
	}

	public String getCaseForms() {
		return mCaseForms;
	}

	public void setCaseForms(String aCaseForms) {
		this.mCaseForms = aCaseForms;
	}

	public String getCase() {
		return mCase;
	}

	public void setCase(String aCase) {
		this.mCase = aCase;
	}

	/**
	 * Keys that match none of the five cases are ignored; a null aKey throws NullPointerException,
	 * as any switch on a String does.
	 */
	public void setValue(String aKey, String aValue) {
		
		switch (aKey) 
		{			
		case CARE_PLAN:
			setCarePlan(aValue);
			break;
		case CASE_FORMS:
			setCaseForms(aValue);
			break;
		case CASE:
			setCase(aValue);
			break;
		case FORM:
			setForm(aValue);
			break;	
		case CASE_NEWS:
			setCaseNews(aValue);
			break;	
			
		}

	}

	public static ServicePreference retrieveServicePreferences( int aServiceId,Context aApplicationContext ) 
	{
		ServicePreference 	lServiceData	= new ServicePreference();
		// Gives 'Care Plan','Case Forms','Form','Case','Case News', the same five keys that
		// setValue handles.
		String CARE_PLAN_LIST_NEW = "'"+ServicePreference.CARE_PLAN+"','"+ServicePreference.CASE_FORMS+"','"+ServicePreference.FORM+"','"+ServicePreference.CASE+"','"+ServicePreference.CASE_NEWS+"'";
		
		ArrayList<ArrayList<Object>>	lResultSet		= DBOperations.runRawQuery( String.format( 
																								ServicePreference.QUERY_SERVICE_PREF, 
																								aServiceId,
																								CARE_PLAN_LIST_NEW
																								), 
																											aApplicationContext 
																								);
		
		// Column 0 is the key and column 1 the value, following the SELECT order; if a key comes
		// back twice, the later row overwrites the earlier one.
		for( ArrayList<Object> lRow : lResultSet )
		{
			lServiceData.setValue((String) lRow.get( 0 ),((String) lRow.get( 1 ))  );
		}	
		return lServiceData;
	}

	public String getCaseNews() {
		return mCaseNews;
	}

	public void setCaseNews(String aCaseNews) {
		this.mCaseNews = aCaseNews;
	}
}
