/*
 * Keeps the login screen's views and a LoginViewModel in step in both directions. Seven
 * observables on the model are watched as local slots 0 to 6. A change sets one bit in mDirtyFlags
 * and requests a rebind, and executeBindings later copies only the flagged values into the views.
 * Text typed into the bound fields is written back into the same observables by the inverse
 * binding listeners. Clicks and after-text events pass through numbered callback objects to the
 * two _internalCallback methods, which call the model and do nothing while no model is set.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrodex.mobile.R;

/**
 * Implements both callback listener interfaces, so this one object receives every click and text
 * event. The events are told apart by the source id that each callback object was built with.
 */
public class LoginNBindingImpl extends LoginNBinding implements com.syrodex.mobile.generated.callback.OnClickListener.Listener, com.syrodex.mobile.generated.callback.AfterTextChanged.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 10 to 18 of the bindings
     * array. Slots 0 to 9 are filled from the binding tags on the bound views instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMainLayout, 10);
        sViewsWithIds.put(R.id.imgAccessCarePlanning, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.serverName, 13);
        sViewsWithIds.put(R.id.separator, 14);
        sViewsWithIds.put(R.id.separator1, 15);
        sViewsWithIds.put(R.id.userNameTxt, 16);
        sViewsWithIds.put(R.id.separator2, 17);
        sViewsWithIds.put(R.id.pwdTxt, 18);
    }
    @Nullable
    private androidx.databinding.InverseBindingListener pwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.mPin.get()
            //         is viewmodel.mPin.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwd);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.syrodex.mobile.ui.login.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.mPin != null
            boolean viewmodelMPinJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelMPinJavaLangObjectNull = (viewmodel.mPin) != (null);
                if (viewmodelMPinJavaLangObjectNull) {




                    // Setting mPin can notify this binding through slot 6 and rebind pwd. The
                    // library's setText adapter leaves a view alone when the text is unchanged,
                    // which ends the round trip.
                    viewmodel.mPin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private androidx.databinding.InverseBindingListener serverConstantUrlandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.mServerConstantUrl.get()
            //         is viewmodel.mServerConstantUrl.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serverConstantUrl);
            // localize variables for thread safety
            // viewmodel
            com.syrodex.mobile.ui.login.LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.mServerConstantUrl != null
            boolean viewmodelMServerConstantUrlJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelMServerConstantUrlJavaLangObjectNull = (viewmodel.mServerConstantUrl) != (null);
                if (viewmodelMServerConstantUrlJavaLangObjectNull) {




                    viewmodel.mServerConstantUrl.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private androidx.databinding.InverseBindingListener serverUrlandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.mServerVariableUrl.get()
            //         is viewmodel.mServerVariableUrl.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serverUrl);
            // localize variables for thread safety
            // viewmodel
            com.syrodex.mobile.ui.login.LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.mServerVariableUrl != null
            boolean viewmodelMServerVariableUrlJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelMServerVariableUrlJavaLangObjectNull = (viewmodel.mServerVariableUrl) != (null);
                if (viewmodelMServerVariableUrlJavaLangObjectNull) {




                    viewmodel.mServerVariableUrl.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private androidx.databinding.InverseBindingListener txtUpgradeWarningMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.mAppUpgradeWarningMessage.get()
            //         is viewmodel.mAppUpgradeWarningMessage.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtUpgradeWarningMessage);
            // localize variables for thread safety
            // viewmodel.mAppUpgradeWarningMessage != null
            boolean viewmodelMAppUpgradeWarningMessageJavaLangObjectNull = false;
            // viewmodel
            com.syrodex.mobile.ui.login.LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelMAppUpgradeWarningMessageJavaLangObjectNull = (viewmodel.mAppUpgradeWarningMessage) != (null);
                if (viewmodelMAppUpgradeWarningMessageJavaLangObjectNull) {




                    viewmodel.mAppUpgradeWarningMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private androidx.databinding.InverseBindingListener userNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.mUserName.get()
            //         is viewmodel.mUserName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userName);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.syrodex.mobile.ui.login.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.mUserName != null
            boolean viewmodelMUserNameJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelMUserNameJavaLangObjectNull = (viewmodel.mUserName) != (null);
                if (viewmodelMUserNameJavaLangObjectNull) {




                    viewmodel.mUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Holds one bit per input still to be copied to the views: 0x1 upgrade message, 0x2 user name,
     * 0x4 URL-format flag, 0x8 constant URL, 0x10 variable URL, 0x20 device id, 0x40 pin, 0x80
     * model replaced, and 0x100 full rebind. It starts at all ones, and the constructor's
     * invalidateAll replaces that with 0x100. It is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Each callback is created once in the constructor with a source id from 1 to 7, and the
     * _internalCallback switches dispatch on that id. They are attached to views only during a
     * full rebind.
     */
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback49;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback45;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback46;

    public LoginNBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 19 views in one pass over the tree: slots 0 to 9 come from binding tags and
        // slots 10 to 18 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LoginNBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 7 must match the local slots 0 to 6 used by updateRegistration and
        // onFieldChange. Each array index must match the slot the layout gives that view; for
        // example, slot 8 is the login button and slot 0 is the root scroll view.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            );
        // Clears the binding tags once the views have been found. setRootTag stores this binding
        // on the root view so the library can find the binding again from that view.
        this.deviceIdTxt.setTag(null);
        this.imgWarning.setTag(null);
        this.login.setTag(null);
        this.privacyPolicy.setTag(null);
        this.pwd.setTag(null);
        this.scrollView.setTag(null);
        this.serverConstantUrl.setTag(null);
        this.serverUrl.setTag(null);
        this.txtUpgradeWarningMessage.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 5);
        mCallback43 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 6);
        mCallback44 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 2);
        mCallback49 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 7);
        mCallback45 = new com.syrodex.mobile.generated.callback.AfterTextChanged(this, 3);
        mCallback46 = new com.syrodex.mobile.generated.callback.AfterTextChanged(this, 4);
        // Requests a full rebind, so the first executeBindings both wires the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it now. The library runs it on the next
        // frame or when executePendingBindings is called.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without reading its fields right away. Bit 0x80 is in every field mask, so
     * the next rebind re-reads and re-registers all seven observables from the new model.
     * Listeners are not rewired, because the handlers read mViewmodel when each event arrives.
     * Setting null makes the next rebind clear the texts, hide the warning and give the server URL
     * the error color.
     */
    public void setViewmodel(@Nullable com.syrodex.mobile.ui.login.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id 48 as setVariable, so observers of the model property are told about
        // the replacement.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMAppUpgradeWarningMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelMUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsServerUrlProperlyFormatted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelMServerConstantUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelMServerVariableUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelMDeviceId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelMPin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableField and ObservableBoolean send from
     * set. Any other fieldId is ignored and causes no rebind. Each of the seven handlers follows
     * this pattern, differing only in the bit it sets.
     */
    private boolean onChangeViewmodelMAppUpgradeWarningMessage(androidx.databinding.ObservableField<java.lang.String> ViewmodelMAppUpgradeWarningMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMUserName(androidx.databinding.ObservableField<java.lang.String> ViewmodelMUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which the 0x184 branches use to recolor serverUrl.
     */
    private boolean onChangeViewmodelIsServerUrlProperlyFormatted(androidx.databinding.ObservableBoolean ViewmodelIsServerUrlProperlyFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMServerConstantUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelMServerConstantUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMServerVariableUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelMServerVariableUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, which the 0x1a0 branches use to refresh the device id text.
     */
    private boolean onChangeViewmodelMDeviceId(androidx.databinding.ObservableField<java.lang.String> ViewmodelMDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMPin(androidx.databinding.ObservableField<java.lang.String> ViewmodelMPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel.mAppUpgradeWarningMessage
        androidx.databinding.ObservableField<java.lang.String> viewmodelMAppUpgradeWarningMessage = null;
        // viewmodel.mUserName
        androidx.databinding.ObservableField<java.lang.String> viewmodelMUserName = null;
        // viewmodel.isServerUrlProperlyFormatted
        androidx.databinding.ObservableBoolean viewmodelIsServerUrlProperlyFormatted = null;
        // viewmodel.mAppUpgradeWarningMessage.get()
        java.lang.String viewmodelMAppUpgradeWarningMessageGet = null;
        // viewmodel.mServerConstantUrl.get()
        java.lang.String viewmodelMServerConstantUrlGet = null;
        // viewmodel.mUserName.get()
        java.lang.String viewmodelMUserNameGet = null;
        // viewmodel
        com.syrodex.mobile.ui.login.LoginViewModel viewmodel = mViewmodel;
        // viewmodel.mServerConstantUrl
        androidx.databinding.ObservableField<java.lang.String> viewmodelMServerConstantUrl = null;
        // viewmodel.mPin.get()
        java.lang.String viewmodelMPinGet = null;
        // viewmodel.mDeviceId.get()
        java.lang.String viewmodelMDeviceIdGet = null;
        // viewmodel.isServerUrlProperlyFormatted.get()
        boolean viewmodelIsServerUrlProperlyFormattedGet = false;
        // viewmodel.mDeviceId
        androidx.databinding.ObservableField<java.lang.String> viewmodelMDeviceId = null;
        // viewmodel.mServerVariableUrl.get()
        java.lang.String viewmodelMServerVariableUrlGet = null;
        // viewmodel.mServerVariableUrl
        androidx.databinding.ObservableField<java.lang.String> viewmodelMServerVariableUrl = null;
        // viewmodel.mPin
        androidx.databinding.ObservableField<java.lang.String> viewmodelMPin = null;
        // viewmodel.mAppUpgradeWarningMessage.get().isEmpty()
        boolean viewmodelMAppUpgradeWarningMessageGetIsEmpty = false;
        // viewmodel.mAppUpgradeWarningMessage.get().isEmpty() ? View.GONE : View.VISIBLE
        int viewmodelMAppUpgradeWarningMessageGetIsEmptyViewGoneViewVISIBLE = 0;
        // viewmodel.isServerUrlProperlyFormatted.get() ? @color/primary_text : @color/error_message
        int viewmodelIsServerUrlProperlyFormattedGetPrimaryTextErrorMessage = 0;



        // 0x1ff covers all nine input bits. If none is set, the view-writing checks below match
        // nothing either.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mAppUpgradeWarningMessage
                        viewmodelMAppUpgradeWarningMessage = viewmodel.mAppUpgradeWarningMessage;
                    }
                    // Re-registering on every read moves the watch to whichever field object the
                    // current model holds, or drops it when that is null. This way a replaced
                    // model stops driving the views.
                    updateRegistration(0, viewmodelMAppUpgradeWarningMessage);


                    if (viewmodelMAppUpgradeWarningMessage != null) {
                        // read viewmodel.mAppUpgradeWarningMessage.get()
                        viewmodelMAppUpgradeWarningMessageGet = viewmodelMAppUpgradeWarningMessage.get();
                    }

                // TextUtils.isEmpty is true for null as well as for an empty string. A missing
                // model or field therefore hides the warning just as a blank message does.
                viewmodelMAppUpgradeWarningMessageGetIsEmpty = android.text.TextUtils.isEmpty(viewmodelMAppUpgradeWarningMessageGet);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewmodelMAppUpgradeWarningMessageGetIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewmodel.mAppUpgradeWarningMessage.get().isEmpty() ? View.GONE : View.VISIBLE
                    viewmodelMAppUpgradeWarningMessageGetIsEmptyViewGoneViewVISIBLE = ((viewmodelMAppUpgradeWarningMessageGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // read viewmodel.mUserName
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mUserName
                        viewmodelMUserName = viewmodel.mUserName;
                    }
                    // Watches the user name in slot 1, the slot that onFieldChange maps to bit
                    // 0x2.
                    updateRegistration(1, viewmodelMUserName);


                    if (viewmodelMUserName != null) {
                        // read viewmodel.mUserName.get()
                        viewmodelMUserNameGet = viewmodelMUserName.get();
                    }
            }
            // read viewmodel.isServerUrlProperlyFormatted
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isServerUrlProperlyFormatted
                        viewmodelIsServerUrlProperlyFormatted = viewmodel.isServerUrlProperlyFormatted;
                    }
                    updateRegistration(2, viewmodelIsServerUrlProperlyFormatted);


                    // Without a model or flag the boolean stays false, so the server URL gets the
                    // error color.
                    if (viewmodelIsServerUrlProperlyFormatted != null) {
                        // read viewmodel.isServerUrlProperlyFormatted.get()
                        viewmodelIsServerUrlProperlyFormattedGet = viewmodelIsServerUrlProperlyFormatted.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewmodelIsServerUrlProperlyFormattedGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewmodel.isServerUrlProperlyFormatted.get() ? @color/primary_text : @color/error_message
                    viewmodelIsServerUrlProperlyFormattedGetPrimaryTextErrorMessage = ((viewmodelIsServerUrlProperlyFormattedGet) ? (getColorFromResource(serverUrl, R.color.primary_text)) : (getColorFromResource(serverUrl, R.color.error_message)));
            }
            // read viewmodel.mServerConstantUrl
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mServerConstantUrl
                        viewmodelMServerConstantUrl = viewmodel.mServerConstantUrl;
                    }
                    updateRegistration(3, viewmodelMServerConstantUrl);


                    if (viewmodelMServerConstantUrl != null) {
                        // read viewmodel.mServerConstantUrl.get()
                        viewmodelMServerConstantUrlGet = viewmodelMServerConstantUrl.get();
                    }
            }
            // read viewmodel.mPin
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mPin
                        viewmodelMPin = viewmodel.mPin;
                    }
                    // The pin is read fifth but registered in slot 6. Order does not matter, as
                    // long as each slot matches its case in onFieldChange.
                    updateRegistration(6, viewmodelMPin);


                    if (viewmodelMPin != null) {
                        // read viewmodel.mPin.get()
                        viewmodelMPinGet = viewmodelMPin.get();
                    }
            }
            // read viewmodel.mDeviceId
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mDeviceId
                        viewmodelMDeviceId = viewmodel.mDeviceId;
                    }
                    // Watches the device id in slot 5, so a new id reaches deviceIdTxt through bit
                    // 0x20.
                    updateRegistration(5, viewmodelMDeviceId);


                    if (viewmodelMDeviceId != null) {
                        // read viewmodel.mDeviceId.get()
                        viewmodelMDeviceIdGet = viewmodelMDeviceId.get();
                    }
            }
            // read viewmodel.mServerVariableUrl
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mServerVariableUrl
                        viewmodelMServerVariableUrl = viewmodel.mServerVariableUrl;
                    }
                    updateRegistration(4, viewmodelMServerVariableUrl);


                    if (viewmodelMServerVariableUrl != null) {
                        // read viewmodel.mServerVariableUrl.get()
                        viewmodelMServerVariableUrlGet = viewmodelMServerVariableUrl.get();
                    }
            }
        }
        // Listener wiring runs only on a full rebind, because the callbacks and inverse listeners
        // are fixed objects created once.
        if ((dirtyFlags & 0x100L) != 0) {

            this.deviceIdTxt.setOnClickListener(mCallback43);
            this.login.setOnClickListener(mCallback48);
            this.privacyPolicy.setOnClickListener(mCallback49);
            // Passing the inverse listener as the last argument makes every edit in pwd write back
            // to the model. No after-text callback is attached to this field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdandroidTextAttrChanged);
            this.serverConstantUrl.setOnClickListener(mCallback47);
            // The constant URL field gets a click callback on the line above and, through
            // mCallback46, an after-text callback that reaches onServerChange. Both are in
            // addition to the inverse write-back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serverConstantUrl, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback46, serverConstantUrlandroidTextAttrChanged);
            // mCallback45 makes each edit of serverUrl reach onServerChange as well as being
            // written back to mServerVariableUrl.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serverUrl, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback45, serverUrlandroidTextAttrChanged);
            this.txtUpgradeWarningMessage.setOnClickListener(mCallback44);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtUpgradeWarningMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtUpgradeWarningMessageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameandroidTextAttrChanged);
        }
        // The device id flows one way, into a text view whose click sends it. No text watcher is
        // attached to that view.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceIdTxt, viewmodelMDeviceIdGet);
        }
        // The warning icon and the message share one visibility value, so they appear and
        // disappear together.
        if ((dirtyFlags & 0x181L) != 0) {

            this.imgWarning.setVisibility(viewmodelMAppUpgradeWarningMessageGetIsEmptyViewGoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUpgradeWarningMessage, viewmodelMAppUpgradeWarningMessageGet);
            this.txtUpgradeWarningMessage.setVisibility(viewmodelMAppUpgradeWarningMessageGetIsEmptyViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwd, viewmodelMPinGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverConstantUrl, viewmodelMServerConstantUrlGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverUrl, viewmodelMServerVariableUrlGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Uses the color computed from the format flag: primary text when the URL is well
            // formed, the error color otherwise. It is resolved from resources through serverUrl.
            this.serverUrl.setTextColor(viewmodelIsServerUrlProperlyFormattedGetPrimaryTextErrorMessage);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewmodelMUserNameGet);
        }
    }
    /**
     * Receives every click callback; sourceId names the clicked view, using the ids assigned in
     * the constructor. mViewmodel is read once at entry, and a click while no model is set does
     * nothing. Id 3 and id 4 never arrive here because those callbacks are text callbacks.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.syrodex.mobile.ui.login.LoginViewModel viewmodel = mViewmodel;



        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.sendDeviceId();
                }
                break;
            }
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.showPrivacyPolicy();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onAppUpgradeClicked();
                }
                break;
            }
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.loginRequest();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Passes serverConstantUrl directly. This is the clicked view, because
                    // callback 5 is attached only to that field.
                    viewmodel.shouldAllowEditing(serverConstantUrl);
                }
                break;
            }
        }
    }
    /**
     * Receives after-text-changed events from ids 3 and 4, the server URL and constant URL fields.
     * Both lead to the same onServerChange call, so editing either URL triggers the same reaction
     * in the model. The Editable argument is not forwarded, and nothing happens while no model is
     * set.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.syrodex.mobile.ui.login.LoginViewModel viewmodel = mViewmodel;



        switch(sourceId) {
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onServerChange();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onServerChange();
                }
                break;
            }
        }
    }
}
