package com.syrodex.mobile.database.room.model;

import com.syrodex.mobile.database.room.entities.CustomerCase;

/**
 * A customer case row as the case details screen reads it, with the id and name of its service.
 */
public class CustomerCaseWithService extends CustomerCase {
}
