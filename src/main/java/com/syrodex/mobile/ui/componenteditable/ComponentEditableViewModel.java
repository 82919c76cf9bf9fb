/*
 * Holds the state for viewing or editing one stored component. getExtras reads the custom-field
 * flag, component id and read-only flag from the launching Intent, getComponent looks the
 * component up by that id, and getComponentValues splits its stored option text. Calls must come
 * in that order, because getComponent uses whatever id getExtras last stored (0 if it never stored
 * one). The header's left button is forwarded to the navigator's menuClick.
 */
package com.syrodex.mobile.ui.componenteditable;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

public class ComponentEditableViewModel extends BaseAndroidViewModel<ComponentEditableNavigator>
        implements HeaderClickEvents {


    private static final String TAG = "ComponentEditableVM";
    private boolean mCustomField = false;
    public final Header header = new Header();
    /**
     * Bound to the layout and set from the "Read" extra; it is false when that key is absent.
     */
    public final ObservableBoolean mReadOnly = new ObservableBoolean();
    private long mComponentId;
    /**
     * Starts as an empty MutableLiveData, so getComponentValue returns null instead of failing if
     * it runs before getComponent.
     */
    private LiveData<Component> mComponent = new MutableLiveData<>();

    ComponentEditableViewModel(Application app, AnalyticsHelper analyticsHelper, AppPreferences appPreferences) {
        super(app, analyticsHelper, appPreferences);
    }


    @Override
    public void onLeftClick(View v) {
        getNavigator().menuClick(v);
    }

    @Override
    public void onRightClick(View v) {
        // No Right click function
    }

    /**
     * Any exception while reading the Bundle is logged and reported through the analytics helper
     * instead of propagating. Fields read before the failure keep their new values. A missing
     * component id reads as 0.
     */
    void getExtras(Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                mCustomField = extras.getBoolean(IntentType.CUSTOM_FIELD.toString(), false);
                mComponentId = extras.getLong(IntentType.COMPONENT_ID.toString());
                mReadOnly.set(extras.getBoolean("Read", false));
            }
        } catch (Exception e) {
            Log.e(TAG, "Error:" + e.getMessage());
            getAnalyticsHelper().sendExceptionEvent(e, "getExtras");
        }
    }

    /**
     * Creates a new repository and replaces mComponent on every call, so getComponentValue follows
     * the LiveData returned most recently. Call it after getExtras so the lookup uses the intended
     * id.
     */
    public LiveData<Component> getComponent() {
        ComponentDataRepository componentDataRepository = new ComponentDataRepository();
        mComponent = componentDataRepository.getComponentById(mComponentId);
        return mComponent;
    }

    /**
     * Returns null until the LiveData from getComponent holds a value.
     */
    Component getComponentValue() {
        return mComponent.getValue();
    }


    public void submitInputs() {
        getNavigator().submit();
    }

    /**
     * Custom fields store options separated by "###", and the others store one option per line.
     * For example, "Red###Blue" with mCustomField true gives ["Red", "Blue"]. A null component or
     * null value string throws a NullPointerException.
     */
    String[] getComponentValues(Component component) {

        if (mCustomField) {
            return component.getComponentValues().split("###");
        } else {
            return component.getComponentValues().split("\n");
        }
    }
}
