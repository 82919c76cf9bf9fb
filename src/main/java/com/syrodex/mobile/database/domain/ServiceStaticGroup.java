/*
 * Immutable pair of a name and an int permission, both fixed by the constructor and exposed only
 * through getters.
 */
package com.syrodex.mobile.database.domain;

public class ServiceStaticGroup {

	private String 	mName;
	private int			mPermission;
	
	public ServiceStaticGroup( String aName, int aPermission )
	{
		mName 			= aName;
		mPermission 	= aPermission;
	}

	public String getName() {
		return mName;
	}


	public int getPermission() {
		return mPermission;
	}


	


}
