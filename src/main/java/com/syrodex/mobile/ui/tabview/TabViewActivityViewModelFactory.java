/*
 * ViewModelProvider factory that builds TabViewViewModel from the injected Application.
 */
package com.syrodex.mobile.ui.tabview;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syrodex.mobile.database.util.AnalyticsHelper;

import javax.inject.Inject;

public class TabViewActivityViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    final Application context;

    @Inject
    public TabViewActivityViewModelFactory(Application context) {

        this.context = context;
    }

    /**
     * Ignores pClass and always returns a TabViewViewModel; the cast is unchecked, so callers
     * should ask only for TabViewViewModel or a supertype.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> pClass) {

        return (T) new TabViewViewModel(context, AnalyticsHelper.getInstance());
    }
}
