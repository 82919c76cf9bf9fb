/*
 * Forwards AdapterView item clicks to a shared Listener and puts the fixed source id first, so one
 * listener can handle several lists.
 */
package com.syrodex.mobile.generated.callback;

public final class OnItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final Listener mListener;

    final int mSourceId;

    public OnItemClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onItemClick(android.widget.AdapterView arg0, android.view.View arg1, int arg2, long arg3) {
        // Passes the adapter view, clicked row view, position and row id through unchanged.
        mListener._internalCallbackOnItemClick(mSourceId, arg0, arg1, arg2, arg3);
    }

    public interface Listener {
        void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView arg0, android.view.View arg1, int arg2, long arg3);
    }
}
