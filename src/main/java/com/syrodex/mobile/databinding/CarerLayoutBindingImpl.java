/*
 * Binds an Assignee to the carer row: the name, initials, initials colour and an image call follow
 * the carer, while two phone rows follow both the carer and the showOtherPhoneNumber flag. Setters
 * store their value, OR a bit into mDirtyFlags (0x1 carer, 0x2 flag, 0x8 everything) and request a
 * rebind. executeBindings later takes the flags out under the lock and recomputes only the outputs
 * whose inputs changed. Extra bits added inside executeBindings record which branch each condition
 * took, so later steps read only the values they need.
 */
package com.syrodex.mobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.entities.Assignee;
import com.syrodex.mobile.utils.CommonBindingUtils;
import com.syrodex.mobile.utils.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class CarerLayoutBindingImpl extends CarerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no bound expression to binding-array slots 8 to 11; slots 0 to 7 hold
     * the root and the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userImageLayout, 8);
        sViewsWithIds.put(R.id.phoneIcon, 9);
        sViewsWithIds.put(R.id.secondaryPhoneIcon, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }

    public CarerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array from the view tree, which must cover the highest slot,
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CarerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[9]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[10]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (View) bindings[11]
            , (AppCompatTextView) bindings[2]
            , (LinearLayout) bindings[8]
            );
        // After mapping, the bound views' tags are reset to null, setRootTag records this binding
        // on the root view, and invalidateAll queues the first full bind.
        this.careImage.setTag(null);
        this.carerName.setTag(null);
        this.phoneNumber.setTag(null);
        this.phoneNumberLayout.setTag(null);
        this.relativeLayout4.setTag(null);
        this.secondaryPhoneNumber.setTag(null);
        this.secondaryPhoneNumberLayout.setTag(null);
        this.tvUserInitials.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value of mDirtyFlags is
                // replaced by bit 0x8 alone.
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
        // Returns false for any id this layout does not declare; the flag id must carry a non-null
        // Boolean, because unboxing null throws.
        boolean variableSet = true;
        // 8: carer, 41: showOtherPhoneNumber, 10: clickListener
        if (8 == variableId) {
            setCarer((Assignee) variable);
        }
        else if (41 == variableId) {
            setShowOtherPhoneNumber((Boolean) variable);
        }
        else if (10 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarer(@Nullable Assignee Carer) {
        // The field is written before the dirty bit and the rebind request so that the pending
        // bind reads the new value; notifyPropertyChanged(8) tells observers of this binding that
        // the carer changed.
        this.mCarer = Carer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setShowOtherPhoneNumber(boolean ShowOtherPhoneNumber) {
        this.mShowOtherPhoneNumber = ShowOtherPhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 in the constructor), so there is no field
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during the bind sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Assignee carer = mCarer;
        boolean showOtherPhoneNumber = mShowOtherPhoneNumber;
        long carerId = 0;
        long carerColorId = 0;
        String carerIdToString = null;
        String carerNameInitials = null;
        String carerFullName = null;

        // 0x9 means carer or everything. A null carer leaves id 0, so the image call receives "0"
        // and the name and initials are null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (carer != null) {
                    carerId = carer.getId();
                    carerNameInitials = carer.getNameInitials();
                    carerColorId = carer.getId();
                    carerFullName = carer.getFullName();
                }
                carerIdToString = String.valueOf(carerId);
        }
        // 0xb means carer, flag or everything. The branch bits record the flag: 0x80, 0x800 and
        // 0x20000 when it is true, and 0x40, 0x400 and 0x10000 when it is false. When it is false,
        // none of the field reads below run, so both fields stay null.
        if ((dirtyFlags & 0xbL) != 0) {
                if (showOtherPhoneNumber) {
                        dirtyFlags |= 0x80L | 0x800L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x400L | 0x10000L;
                }
        }

        String carerField1 = null;
        boolean carerField1IsEmpty = false;
        boolean carerField1IsNotEmpty = false;
        String carerField2 = null;
        boolean carerField2IsNotEmpty = false;
        if ((dirtyFlags & 0x20880L) != 0) {
            // Under 0x800 (flag true), field1 is read, and 0x2000 is recorded if it has text, or
            // 0x1000 if it is null or empty.
            if ((dirtyFlags & 0x800L) != 0) {
                    if (carer != null) {
                        carerField1 = carer.getField1();
                    }
                    carerField1IsEmpty = TextUtils.isEmpty(carerField1);
                    carerField1IsNotEmpty = !carerField1IsEmpty;
                    if (carerField1IsNotEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }
            // field2 is read whenever the flag is true; 0x200 marks it non-empty and 0x100 empty.
            if ((dirtyFlags & 0x20080L) != 0) {
                    if (carer != null) {
                        carerField2 = carer.getField2();
                    }
                    carerField2IsNotEmpty = !TextUtils.isEmpty(carerField2);
                if ((dirtyFlags & 0x80L) != 0) {
                        if (carerField2IsNotEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
            }
        }

        // the secondary number is only shown together with the other number and when it is set
        boolean showSecondaryPhoneNumber = false;
        int secondaryPhoneNumberLayoutVisibility = 0;
        // Example: flag true and field2 "555" give showSecondaryPhoneNumber true, bits 0x8000 and
        // 0x80000, and VISIBLE; flag false gives GONE whatever field2 holds.
        if ((dirtyFlags & 0xbL) != 0) {
                showSecondaryPhoneNumber = showOtherPhoneNumber ? carerField2IsNotEmpty : false;
                if (showSecondaryPhoneNumber) {
                        dirtyFlags |= 0x8000L | 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L | 0x40000L;
                }
                secondaryPhoneNumberLayoutVisibility = showSecondaryPhoneNumber ? View.VISIBLE : View.GONE;
        }

        // 0x82200 means field1 non-empty, field2 non-empty or the secondary row shown; field1 is
        // reread, and its emptiness is recomputed only under 0x200.
        if ((dirtyFlags & 0x82200L) != 0) {
            if ((dirtyFlags & 0x2200L) != 0) {
                    if (carer != null) {
                        carerField1 = carer.getField1();
                    }
                if ((dirtyFlags & 0x200L) != 0) {
                        carerField1IsEmpty = TextUtils.isEmpty(carerField1);
                }
            }
            if ((dirtyFlags & 0x80000L) != 0 && carer != null) {
                    carerField2 = carer.getField2();
            }
        }

        // the primary number is hidden when only the secondary number is set
        int carerPhoneNumberVisibility = 0;
        // Worked case: field1 "" and field2 "555" keep carerField1IsEmpty true, set 0x20 and hide
        // the primary row; with field2 also empty the value is forced false, so the row stays
        // VISIBLE.
        if ((dirtyFlags & 0x80L) != 0) {
                if (!carerField2IsNotEmpty) {
                        carerField1IsEmpty = false;
                }
                if (carerField1IsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                carerPhoneNumberVisibility = carerField1IsEmpty ? View.GONE : View.VISIBLE;
        }

        String carerPhoneNumberText = null;
        if ((dirtyFlags & 0x800L) != 0) {
                // A null or empty field1 shows the not_available string instead, read through the
                // phoneNumber view's resources.
                carerPhoneNumberText = carerField1IsNotEmpty ? carerField1 : this.phoneNumber.getResources().getString(R.string.not_available);
        }

        String secondaryPhoneNumberText = null;
        String phoneNumberText = null;
        int phoneNumberLayoutVisibility = 0;
        // With the flag false, both texts become "" and the primary layout is GONE whatever the
        // fields hold.
        if ((dirtyFlags & 0xbL) != 0) {
                secondaryPhoneNumberText = showSecondaryPhoneNumber ? carerField2 : "";
                phoneNumberText = showOtherPhoneNumber ? carerPhoneNumberText : "";
                phoneNumberLayoutVisibility = showOtherPhoneNumber ? carerPhoneNumberVisibility : View.GONE;
        }

        // Writes run only for changed inputs: carer views under 0x9 and phone views under 0xb, so
        // changing only the flag leaves the name, initials and image untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageUtils.setImage(this.careImage, carerIdToString, this.tvUserInitials);
            TextViewBindingAdapter.setText(this.carerName, carerFullName);
            TextViewBindingAdapter.setText(this.tvUserInitials, carerNameInitials);
            CommonBindingUtils.setColor(this.tvUserInitials, carerColorId);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumber, phoneNumberText);
            this.phoneNumberLayout.setVisibility(phoneNumberLayoutVisibility);
            TextViewBindingAdapter.setText(this.secondaryPhoneNumber, secondaryPhoneNumberText);
            this.secondaryPhoneNumberLayout.setVisibility(secondaryPhoneNumberLayoutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
