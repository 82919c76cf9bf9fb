/*
 * Finishes as soon as it is created, so launching it only runs ParentActivity's onCreate work.
 */
package com.syrodex.mobile.ui;

import android.os.Bundle;

public class NotificationActivity extends ParentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
