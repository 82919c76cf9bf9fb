/*
 * Adapts the data binding after-text-changed callback to a single Listener. Each call is tagged
 * with the integer source id fixed at construction, so one listener can serve many bindings.
 */
package com.syrodex.mobile.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;

    /**
     * Lets the listener tell which binding fired; it is passed back unchanged on every call.
     */
    final int mSourceId;

    public AfterTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(android.text.Editable callbackArg_0) {
        mListener._internalCallbackAfterTextChanged(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0);
    }
}
