/*
 * Binds the report problem form to a ReportProblemViewModel in both directions. problemTxt is
 * shown in prbDes, and edits to prbDes are written back into problemTxt. The view model's header
 * and the view model itself feed an included form header binding. Clicks on the category row and
 * the submit button both come back through one callback with source ids 1 and 2. Setters and
 * change callbacks only set bits in mDirtyFlags, and executeBindings clears them under the lock
 * and redoes only the parts whose mask includes a set bit.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.syrodex.mobile.R;
import com.syrodex.mobile.generated.callback.OnClickListener;
import com.syrodex.mobile.model.Header;
import com.syrodex.mobile.ui.reportproblem.ReportProblemViewModel;

public class ReportProblemBindingImpl extends ReportProblemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. The root at 0 includes form_header into slot 4, scroll and
        // categorys sit at 5 and 6, and categoryLayout, prbDes and submitBtn at 1 to 3 are found
        // by their tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"form_header"},
            new int[] {4},
            new int[] {R.layout.form_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.categorys, 6);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    private InverseBindingListener prbDesandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when prbDes text changes. It copies the field's text into viewmodel.problemTxt and
        // does nothing if the view model or problemTxt is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.problemTxt.get()
            //         is viewmodel.problemTxt.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(prbDes);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.problemTxt
            ObservableField<String> viewmodelProblemTxt = null;
            // viewmodel.problemTxt != null
            boolean viewmodelProblemTxtJavaLangObjectNull = false;
            // viewmodel
            ReportProblemViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelProblemTxt = viewmodel.problemTxt;

                viewmodelProblemTxtJavaLangObjectNull = (viewmodelProblemTxt) != (null);
                if (viewmodelProblemTxtJavaLangObjectNull) {




                    viewmodelProblemTxt.set(((String) callbackArg_0));
                }
            }
        }
    };
    // Guardian flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReportProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReportProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 is the contained header binding, 1 is problemTxt and 2 is
        // viewmodel.header. onFieldChange switches on the same numbers.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[1]
            , (Spinner) bindings[6]
            , (FormHeaderBinding) bindings[4]
            , (EditText) bindings[2]
            , (RelativeLayout) bindings[0]
            , (ScrollView) bindings[5]
            , (Button) bindings[3]
            );
        this.categoryLayout.setTag(null);
        setContainedBinding(this.header);
        this.prbDes.setTag(null);
        this.reportPbmLy.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that installs the click listeners and the text watcher, and
                // every other mask also includes it, so a full invalidation redoes everything.
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than 48 is refused with false.
        if (48 == variableId) {
            setViewmodel((ReportProblemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable ReportProblemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 sits in the masks that re-read problemTxt and header and reset the header's
            // event target, but not in the listener mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((FormHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelProblemTxt((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelHeader((Header) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(FormHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in none of the masks in executeBindings, so it only marks the binding
                    // as pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProblemTxt(ObservableField<String> ViewmodelProblemTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 makes the next pass re-read problemTxt and refresh the text field.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(Header ViewmodelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 makes the next pass re-read viewmodel.header and pass it to the header
                    // binding.
                    mDirtyFlags |= 0x4L;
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
            // Reading and clearing in one locked step keeps a change that arrives mid-bind for the
            // next pass.
            mDirtyFlags = 0;
        }
        ReportProblemViewModel viewmodel = mViewmodel;
        String viewmodelProblemTxtGet = null;
        ObservableField<String> viewmodelProblemTxt = null;
        Header viewmodelHeader = null;

        // 0x1a is 0x10|0x8|0x2. For example, if the user typed and problemTxt fired, dirtyFlags is
        // 0x2. Then 0x2 & 0x1a runs this block and setText below, while 0x2 & 0x1c and 0x2 & 0x18
        // are 0, so the header is untouched.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.problemTxt
                    viewmodelProblemTxt = viewmodel.problemTxt;
                }
                // Moves observation in slot 1 to the current problemTxt, which is null when there
                // is no view model.
                updateRegistration(1, viewmodelProblemTxt);


                if (viewmodelProblemTxt != null) {
                    // read viewmodel.problemTxt.get()
                    viewmodelProblemTxtGet = viewmodelProblemTxt.get();
                }
        }
        // 0x1c is 0x10|0x8|0x4: a new header object, a new view model or a full invalidation.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.header;
                }
                updateRegistration(2, viewmodelHeader);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.categoryLayout.setOnClickListener(mCallback20);
            // The last argument makes each text change in prbDes call the inverse listener above,
            // which writes into problemTxt.
            TextViewBindingAdapter.setTextWatcher(this.prbDes, null, null, null, prbDesandroidTextAttrChanged);
            this.submitBtn.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.header.setData(viewmodelHeader);
        }
        // 0x18 is 0x10|0x8, so the event target changes only with the view model or a full
        // invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            this.header.setHeaderEvent(viewmodel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or null problemTxt leaves viewmodelProblemTxtGet null, so null
            // text is passed.
            TextViewBindingAdapter.setText(this.prbDes, viewmodelProblemTxtGet);
        }
        executeBindingsOn(header);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        ReportProblemViewModel viewmodel = mViewmodel;



        switch(sourceId) {
            // Source id 2 is submit. It sends the spinner's selected item, cast to String, to
            // viewmodel.submit. With nothing selected the item is null, and a non-String item
            // would throw ClassCastException.
            case 2: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    if (!((categorys)==(null))) {
                        categorys.getSelectedItem();
                    }



                    if (!((categorys)==(null))) {
                        viewmodel.submit(((String)(categorys.getSelectedItem())));
                    }
                }
                break;
            }
            // Source id 1 is the category row. Both cases do nothing while no view model is set.
            case 1: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.categoryClicked();
                }
                break;
            }
        }
    }
}
