/*
 * Lists the entity kinds a mismatch can concern; VISIT is the only one.
 */
package com.syrodex.mobile.core.enums;

public enum MismatchEntityType {

    VISIT;

}
