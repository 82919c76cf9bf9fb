/*
 * Observable header state for data binding: title text, an optional name and its visibility, an
 * edit flag and an integer permission. Each setter stores its value and then calls
 * notifyPropertyChanged with the matching BR id, so bound views re-read the @Bindable getter. The
 * value must be assigned before notifying, or a view could read the old one.
 */
package com.syrodex.mobile.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.syrodex.mobile.BR;

public class Header extends BaseObservable {
    private String headerTxt;
    private String headerName;
    private boolean headerNameVisible;
    private boolean canEdit;
    private int permission;


    @Bindable
    public String getHeaderTxt() {
        return headerTxt;
    }

    @Bindable
    public String getHeaderName() {
        return headerName;
    }

    @Bindable
    public boolean getHeaderNameVisible() {
        return headerNameVisible;
    }

    @Bindable
    public boolean isCanEdit() {
        return canEdit;
    }

    public void setHeaderTxt(String headerTxt) {
        this.headerTxt = headerTxt;
        notifyPropertyChanged(BR.headerTxt);
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
        notifyPropertyChanged(BR.headerName);
    }

    /**
     * The setter name differs from the getter, but the BR id is headerNameVisible, matching
     * getHeaderNameVisible.
     */
    public void setHeaderNameVisibility(boolean visible) {
        this.headerNameVisible = visible;
        notifyPropertyChanged(BR.headerNameVisible);
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
        notifyPropertyChanged(BR.canEdit);
    }

    @Bindable
    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
        notifyPropertyChanged(BR.permission);
    }
}
