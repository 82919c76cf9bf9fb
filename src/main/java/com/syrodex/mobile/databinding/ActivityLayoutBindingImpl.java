/*
 * Implements the activity_layout binding with a bit mask of pending changes: 0x1 is the click
 * listener, 0x2 the activity text, 0x4 the state text and 0x8 a full invalidate. Each setter
 * stores its value, sets its bit, notifies observers of the variable id and requests a rebind.
 * executeBindings later takes and clears the mask in one synchronized step and writes only the
 * affected values into the views.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrodex.mobile.R;

public class ActivityLayoutBindingImpl extends ActivityLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the mask with 0x8.
     */
    private  long mDirtyFlags = -1L;
    public ActivityLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into an array whose indices the private constructor casts:
        // 0 is the root LinearLayout, 1 the option text and 2 the state text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private  ActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views; setRootTag then attaches this
        // binding to the root.
        this.llItem.setTag(null);
        this.optionTxt.setTag(null);
        this.txtStateActivityLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits; 0x8 alone is enough because
                // every mask tested in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 35, 1 and 42 match what each setter passes to notifyPropertyChanged; an unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (35 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setActivity((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setState((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setActivity(@Nullable java.lang.String Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setState(@Nullable java.lang.String State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock means a setter that runs after this point marks
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String activity = mActivity;
        java.lang.String state = mState;
        // 0x9 is the listener bit plus invalidate; after only setState (0x4) this branch is
        // skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            this.llItem.setOnClickListener(onClickListener);
        }
        // 0xa is 0x2 plus 0x8, so setActivity(null) still reaches setText and clears the text.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.optionTxt, activity);
        }
        // No variable feeds this step, so it runs only on a full invalidate and passes the
        // primary_text color to VisitActivitiesAdapter.setTextView.
        if ((dirtyFlags & 0x8L) != 0) {
            com.syrodex.mobile.adapters.VisitActivitiesAdapter.setTextView(this.optionTxt, getColorFromResource(optionTxt, R.color.primary_text));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.txtStateActivityLayout, state);
        }
    }
}
