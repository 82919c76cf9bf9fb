package com.syrodex.mobile.database.domain;

/**
 * An element of a form as the old database lists it: its id, its position and its value.
 */
public class Element {

	private final int mId;
	private final int mPosition;
	private final String mValue;

	public Element(int pId, int pPosition, String pValue) {
		mId = pId;
		mPosition = pPosition;
		mValue = pValue;
	}

	public int getId() {
		return mId;
	}

	public int getPosition() {
		return mPosition;
	}

	public String getValue() {
		return mValue;
	}
}
