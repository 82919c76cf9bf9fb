/*
 * Observable validation message; setHeaderTxt writes the message field and fires BR.message, so
 * views bound to getMessage update.
 */
package com.syrodex.mobile.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.syrodex.mobile.BR;

public class TaskDetailsValidation extends BaseObservable {
    private String message;

    @Bindable
    public String getMessage() {
        return message;
    }

    public void setHeaderTxt(String headerTxt) {
        this.message = headerTxt;
        notifyPropertyChanged(BR.message);
    }
}
