/*
 * Supplies FormViewViewModel to the dependency graph, built from the application, the helper from
 * AnalyticsHelper.getInstance and the preferences AppPreferences.getInstance returns for that
 * application.
 */
package com.syrodex.mobile.ui.formview;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Provides;

@dagger.Module
public class FormViewModule {

	@Provides
	FormViewViewModel providesFormViewViewModel(final Application pApplication) {
		return new FormViewViewModel(pApplication, AnalyticsHelper.getInstance(), AppPreferences.getInstance(pApplication));
	}
}
