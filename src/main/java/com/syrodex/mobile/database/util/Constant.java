package com.syrodex.mobile.database.util;

/**
 * Component tags and data types that the component queries compare against.
 */
public class Constant {

    public static final String TAG_RECURRING = "Recurring";

    public static final String DATA_GRID = "Grid";

    public static final String DATA_FORM = "Form";
}
