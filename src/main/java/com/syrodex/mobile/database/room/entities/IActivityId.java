/*
 * Single accessor for a Long activity id, implemented by Fluid.
 */
package com.syrodex.mobile.database.room.entities;

public interface IActivityId {

    Long getActivityId();
}
