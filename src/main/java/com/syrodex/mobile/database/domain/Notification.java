/*
 * Holds one notification's values, fixed by the constructor, plus a names string and a list of
 * NotificationGroupDetails. Callers fill the list with add or replace it with setDetails. A static
 * field holds one clicked id for the whole class.
 */
package com.syrodex.mobile.database.domain;

import java.util.ArrayList;

public class Notification {

	private int				mId, mType, mCnt;
	private String			mMessage, mDate, mMsgDetails, mNames;
	private int				mDetailId;
	private ArrayList<NotificationGroupDetails> mDetails;
	
	/**
	 * Static, so one value is shared by every instance and all callers rather than tied to a
	 * single notification.
	 */
	public static int		mClickedId;

	public Notification( int aId, String aMessage, String aDate, int aDetailId, String aMsgDetails, int aType, int aCnt )
	{
		mId 		= aId;
		mMessage 	= aMessage;
		mDate 		= aDate;
		mDetailId	= aDetailId;
		mMsgDetails	= aMsgDetails;
		mType		= aType;
		mCnt 		= aCnt;
		
	}

	public int getId() {
		return mId;
	}

	public String getMessage() {
		return mMessage;
	}

	public String getDate() {
		return mDate;
	}
	public int getDetailId() {
		return mDetailId;
	}
	public String getMsgDetails() {
		return mMsgDetails;
	}
	public int getType() {
		return mType;
	}

	public String getNames() {
		return mNames;
	}

	public void setNames(String aNames) {
		this.mNames = aNames;
	}
	
	/**
	 * Creates the list on the first call, so getGrpDetails returns null until add or setDetails
	 * has run.
	 */
	public void add( NotificationGroupDetails aDetails )
	{
		if ( null  == mDetails )
		{
			mDetails = new ArrayList<NotificationGroupDetails>();
		}
		mDetails.add(aDetails);
	}

	public ArrayList<NotificationGroupDetails> getGrpDetails() {
		
		return mDetails;
	}
	
	public int getCnt() {
		return mCnt;
	}

	public void setDetails(ArrayList<NotificationGroupDetails> aDetails) {
		this.mDetails = aDetails;
	}
	

}
