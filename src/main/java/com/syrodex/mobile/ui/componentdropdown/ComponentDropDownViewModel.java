/*
 * Holds the state for the dropdown screen: it reads the component id and the custom-field and
 * read-only flags from the intent, loads the component by id from the repository, and turns its
 * stored value string into list rows. Header left taps and row selections are forwarded to the
 * navigator, and row selections are dropped when the screen is read-only.
 */
package com.syrodex.mobile.ui.componentdropdown;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.BaseDropDownViewModel;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.repository.component.ComponentDataRepository;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.room.entities.Component;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.events.HeaderClickEvents;

public class ComponentDropDownViewModel extends BaseDropDownViewModel<ComponentDropDownNavigator> implements HeaderClickEvents {


    private boolean mCustomField = false;
    private long mComponentId;
    private boolean isRequired;
    /**
     * Set from the "Read" extra; while true, selectValue ignores every row tap.
     */
    private boolean mReadOnly;

    ComponentDropDownViewModel(Application application, AnalyticsHelper analyticsHelper, AppPreferences appPreferences) {
        super(application, analyticsHelper, appPreferences);
    }

    public LiveData<Component> getComponent() {
        // A new repository and LiveData are created on each call; mComponentId stays 0 until
        // getExtras has read it.
        return new ComponentDataRepository().getComponentById(mComponentId);
    }

    public void setHeader(String header) {
        mHeader.setHeaderTxt(header);
    }

    @Override
    public void onLeftClick(View view) {
        getNavigator().menuClick(view);
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void selectValue(View protocol, int position) {
        if(!mReadOnly){
        getNavigator().itemClick(protocol, position);
    }}

    void getExtras(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mCustomField = bundle.getBoolean(IntentType.CUSTOM_FIELD.toString(), false);
            mComponentId = bundle.getLong(IntentType.COMPONENT_ID.toString());
            mReadOnly = bundle.getBoolean("Read", false);
        }
    }

    String[] addDefault(String[] tab) {
        if (tab != null) {
            String tmp[] = new String[tab.length + 1];
            tmp[0] = getApplication().getResources().getString(R.string.please_select);
            // Copies all of tab after the placeholder: for {A, B}, tmp has length 3 and becomes
            // {please select, A, B}.
            System.arraycopy(tab, 0, tmp, 1, tmp.length - 1);
            tab = tmp;
        } else {
            // With no values the list still gets the placeholder row alone.
            tab = new String[]{getApplication().getResources().getString(R.string.please_select)};
        }
        return tab;
    }

    String[] getComponentValues(Component component) {
        String cmpValue = component.getComponentValues();
        return getValues(cmpValue, mCustomField);
    }

    private String[] getValues(String componentValue, boolean customField) {
        String[] values = null;
        if (customField) {
            // Custom-field values are separated by "###" and others by newlines, so "A###B" and
            // "A\nB" both give {A, B}.
            values = componentValue.split("###");
        } else {
            values = componentValue.split("\n");
        }
        return values;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean required) {
        this.isRequired = required;
    }
}
