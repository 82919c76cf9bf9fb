package com.syrodex.mobile.database.domain;

/**
 * An element of a form as the old database lists it, in position order: its id and its value.
 */
public class Element {

	private final int mId;
	private final String mValue;

	public Element(int pId, int pPosition, String pValue) {
		mId = pId;
		mValue = pValue;
	}

	public int getId() {
		return mId;
	}

	public String getValue() {
		return mValue;
	}
}
