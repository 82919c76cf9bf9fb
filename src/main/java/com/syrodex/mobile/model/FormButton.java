/*
 * Observable holder of a button label; setHeaderTxt stores the text and notifies BR.text so
 * bindings to getText refresh.
 */
package com.syrodex.mobile.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.syrodex.mobile.BR;

public class FormButton extends BaseObservable {
    private String text;

    @Bindable
    public String getText() {
        return text;
    }

    public void setHeaderTxt(String headerTxt) {
        this.text = headerTxt;
        notifyPropertyChanged(BR.text);
    }
}
