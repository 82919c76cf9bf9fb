/*
 * Declares an empty public class in the mobile package, with no members.
 */
package com.syrodex.mobile;

public class DataBindingInfo {

}
