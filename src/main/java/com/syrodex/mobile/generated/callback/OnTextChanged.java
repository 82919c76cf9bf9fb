/*
 * Adapts the data-binding text-change callback into a call on a shared listener, passing a fixed
 * source id so one listener can tell several bound views apart.
 */
package com.syrodex.mobile.generated.callback;

public final class OnTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
    final Listener mListener;
    final int mSourceId;
    public OnTextChanged(Listener listener, int id) {
        mListener = listener;
        mSourceId = id;
    }
    @Override
    public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
        // The four arguments are passed through unchanged, prefixed with the stored id.
        mListener._internalCallbackOnTextChanged(mSourceId , p0, p1, p2, p3);
    }
    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence p0, int p1, int p2, int p3);
    }
}
