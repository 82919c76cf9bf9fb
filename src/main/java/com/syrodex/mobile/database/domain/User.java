/*
 * Carries one user's profile values between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the fields in the same order and with the same types, because
 * a Parcel is read back strictly in sequence. The framework uses CREATOR to rebuild an instance
 * from a parcel.
 */
package com.syrodex.mobile.database.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable{
	
	public int mId;
	public String mTenantId;
	public String mPhoto;
	public String mDob;
	public String mTitle;
	public String mFirst;
	public String mLast;
	public String mPhone;
	public String mGender;
	public int mAddressId;
	public String mAddress;
	public Address mAddressObj;
	public String mNFCTagContent;
	public String mQrCodeContent;

	/**
	 * mPhoto and mAddress are not part of the parcel, so they come back null after a round trip.
	 * mId is written and read last.
	 */
	public User(Parcel in) {
		mTenantId= in.readString();
		mDob= in.readString();
		mTitle= in.readString();
		mFirst= in.readString();
		mLast= in.readString();
		mPhone= in.readString();
		mGender= in.readString();
		mAddressId= in.readInt();
		// The nested address is rebuilt with Address's own class loader. It was written with
		// writeParcelable, so Address has to implement Parcelable.
		mAddressObj = in.readParcelable(Address.class.getClassLoader());
		mNFCTagContent= in.readString();
		mQrCodeContent= in.readString();
		mId= in.readInt();
	}
	
	public static final Creator<User> CREATOR = new Creator<User>() {
		@Override
		public User createFromParcel(Parcel in) {
			return new User(in);
		}

		@Override
		public User[] newArray(int size) {
			return new User[size];
		}
	};

	public User(){}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mTenantId);
		dest.writeString(mDob);
		dest.writeString(mTitle);
		dest.writeString(mFirst);
		dest.writeString(mLast);
		dest.writeString(mPhone);
		dest.writeString(mGender);
		dest.writeInt(mAddressId);
		dest.writeParcelable(mAddressObj, flags);
		dest.writeString(mNFCTagContent);
		dest.writeString(mQrCodeContent);
		dest.writeInt(mId);
	}
}
