/*
 * Holds the state for choosing values of one multi-choice component. getExtras records the
 * custom-field flag, component id and read-only flag from the launching Intent. getComponent then
 * loads the component by that id and keeps the LiveData, which submit later reads to pass the
 * required flag to the navigator. Header left clicks and list check changes go straight to the
 * navigator.
 */
package com.syrodex.mobile.ui.componentmultichoice;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.repository.component.ComponentDataRepository;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.room.entities.Component;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

public class ComponentMultiChoiceViewModel extends BaseAndroidViewModel<ComponentMultiChoiceNavigator>
        implements HeaderClickEvents {

    // Custom Component Field
    private boolean mIsCustomField = false;
    public final Header header =new Header();
    public final ObservableBoolean mReadOnly = new ObservableBoolean();
    private long mComponentId;
    /**
     * Stays empty until getComponent replaces it, so submit does nothing if called earlier.
     */
    private LiveData<Component> mComponent = new MutableLiveData<>();

    ComponentMultiChoiceViewModel(Application app, AnalyticsHelper analyticsHelper, AppPreferences appPreferences) {
        super(app, analyticsHelper, appPreferences);
    }

    /**
     * Creates a new repository and replaces mComponent on each call, and submit reads whichever
     * LiveData was stored last.
     */
    public LiveData<Component> getComponent() {
        ComponentDataRepository componentDataRepository = new ComponentDataRepository();
        mComponent = componentDataRepository.getComponentById(mComponentId);
        return mComponent;
    }

    @Override
    public void onLeftClick(View v) {
        getNavigator().menuClick(v);
    }

    @Override
    public void onRightClick(View v) {
        // No right button
    }

    /**
     * A missing Bundle leaves all defaults in place. A missing id key reads as 0 and a missing
     * "Read" key as false. This must run before getComponent.
     */
    public void getExtras(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            mIsCustomField = extras.getBoolean(IntentType.CUSTOM_FIELD.toString(), false);
            mComponentId = extras.getLong(IntentType.COMPONENT_ID.toString());
            mReadOnly.set(extras.getBoolean("Read", false));

        }
    }

    /**
     * Does nothing until the component LiveData holds a value, so an early submit is ignored
     * rather than treated as not required.
     */
    public void submit() {
        if (mComponent.getValue() != null) {
            getNavigator().submitValues(mComponent.getValue().isRequired());
        }
    }

    public void changeCheck(int position) {
        getNavigator().onCheckChange(position);
    }

    String[] getComponentValues(Component component){
        return getValues(component.getComponentValues(), mIsCustomField);
    }

    /**
     * Custom-field options are split on "###" and all others on newlines; for example, "A\nB" with
     * the flag false gives ["A", "B"]. String.split drops trailing empty strings, so "A\n" gives
     * ["A"].
     */
    private static String[] getValues(String componentValues, boolean mIsCustomField) {
        if (mIsCustomField) {
            return componentValues.split("###");
        } else {
            return componentValues.split("\n");
        }
    }

}
