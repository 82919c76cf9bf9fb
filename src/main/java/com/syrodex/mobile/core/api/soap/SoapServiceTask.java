/*
 * Declares an empty public class with no members.
 */
package com.syrodex.mobile.core.api.soap;

public class SoapServiceTask {
}
