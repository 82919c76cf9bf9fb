/*
 * Bridges the data binding item-selected callback to a shared Listener. It adds the source id
 * stored at construction, so one listener can route selections from several adapter views.
 */
package com.syrodex.mobile.generated.callback;

import androidx.databinding.adapters.AdapterViewBindingAdapter;

public final class OnItemSelected implements AdapterViewBindingAdapter.OnItemSelected {
    final Listener mListener;

    final int mSourceId;

    public OnItemSelected(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onItemSelected(android.widget.AdapterView arg0, android.view.View arg1, int arg2, long arg3) {
        // Arguments are forwarded as received: adapter view, selected view, position and row id.
        mListener._internalCallbackOnItemSelected(mSourceId, arg0, arg1, arg2, arg3);
    }

    public interface Listener {
        void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView arg0, android.view.View arg1, int arg2, long arg3);
    }
}
