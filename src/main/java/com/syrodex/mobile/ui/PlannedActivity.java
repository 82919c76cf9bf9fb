/*
 * Adds nothing of its own; all behaviour comes from ParentActivity.
 */
package com.syrodex.mobile.ui;

public class PlannedActivity extends ParentActivity {
}
