/*
 * Binds one VisitHistory record onto the row views of visit_history_item. Setting a visit, or
 * invalidating everything, raises a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those flags under the lock, derives every display value from the visit in
 * one pass, and writes them to the views. Visibility, colour and text follow simple rules on
 * missed, concurrentVisitCount, note, fullName and status. The date, task name, time and status
 * text are handed to HistoryAdapter helpers. Because all view work waits for executeBindings,
 * several setter calls before a frame collapse into a single update.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.HistoryAdapter;
import com.syrodex.mobile.database.room.model.VisitHistory;
import com.syrodex.mobile.database.util.Utility;

public class VisitHistoryItemBindingImpl extends VisitHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMainLayout, 10);
    }
    // 0x1L: visitHistory, 0x2L: invalidate all
    private long mDirtyFlags = -1L;

    public VisitHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into an 11-slot array, and the private constructor below depends on
        // those slot indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VisitHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order. For example, bindings[0], the root
        // CardView, becomes cardView, and bindings[10] becomes clMainLayout.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // These tags only served to locate the views during mapBindings; clearing them leaves
        // getTag free for other use.
        this.cardView.setTag(null);
        this.carerCountTxt.setTag(null);
        this.dateTxt.setTag(null);
        this.missed.setTag(null);
        this.multiCarer.setTag(null);
        this.taskNameTxt.setTag(null);
        this.timeTxt.setTag(null);
        this.userTxt.setTag(null);
        this.wkDescription.setTag(null);
        this.wkStatus.setTag(null);
        // Associates this binding with the root view, so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first pass, so the row shows its default values even before any visit is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Bit 0x2 alone is enough, because
                // executeBindings treats either of the two low bits as a full recompute.
                mDirtyFlags = 0x2L;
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
        // 49 is the same id setVisitHistory passes to notifyPropertyChanged. Any other id is left
        // untouched and reported as not set, so generic callers can probe which variables this
        // binding accepts.
        if (49 == variableId) {
            setVisitHistory((VisitHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisitHistory(@Nullable VisitHistory VisitHistory) {
        // Stores the visit, marks bit 0x1, notifies observers of property 49, then requests a
        // rebind. Calling this twice before the rebind yields one pass that uses the later visit.
        this.mVisitHistory = VisitHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (local field count is zero), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called while this pass runs
            // raises its bit again and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String visitHistoryFullNameTitle = null;
        int visitHistoryConcurrentVisitCount0 = 0;
        // Read once, so the whole pass derives its values from a single visit.
        VisitHistory visitHistory = mVisitHistory;
        boolean visitHistoryNoteNull = false;
        Integer visitHistoryConcurrentVisitCount = null;
        boolean visitHistoryStatusNotOutstanding = false;
        int visitHistoryMissedViewVISIBLEViewGONE = 0;
        String visitHistoryFullName = null;
        boolean visitHistoryConcurrentVisitCountGt0 = false;
        String visitHistoryStatus = null;
        boolean visitHistoryStatusEqualsOutstanding = false;
        int visitHistoryMissedUserTxtColor = 0;
        boolean visitHistoryMissed = false;
        String visitHistoryNote = null;
        int visitHistoryConcurrentVisitCount1 = 0;
        int visitHistoryStatusNotOutstandingViewVISIBLEViewGONE = 0;
        int visitHistoryConcurrentVisitCountGt0ViewVISIBLEViewGONE = 0;
        String visitHistoryConcurrentVisitCount1String = null;

        // Runs for a new visit (0x1) or a full invalidate (0x2). With a null visit, the defaults
        // declared above stand: missed false, count null, note null and status null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (visitHistory != null) {
                    // read visitHistory.missed
                    visitHistoryMissed = visitHistory.isVisitMissed();
                    // read visitHistory.concurrentVisitCount
                    visitHistoryConcurrentVisitCount = visitHistory.getConcurrentVisitCount();
                    // read visitHistory.note
                    visitHistoryNote = visitHistory.getNote();
                    // read visitHistory.fullName
                    visitHistoryFullName = visitHistory.getFullName();
                    // read visitHistory.status
                    visitHistoryStatus = visitHistory.getStatus();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(visitHistoryMissed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read visitHistory.missed ? View.VISIBLE : View.GONE
                visitHistoryMissedViewVISIBLEViewGONE = ((visitHistoryMissed) ? (View.VISIBLE) : (View.GONE));
                // A missed visit colours userTxt with form_updated_by and shows the missed label;
                // otherwise the name uses primary_text and the label is GONE.
                if(visitHistoryMissed) {
                    // read visitHistory.missed ? @color/form_updated_by : @color/primary_text
                    visitHistoryMissedUserTxtColor = getColorFromResource(userTxt, R.color.form_updated_by);
                }
                else {
                    // read visitHistory.missed ? @color/form_updated_by : @color/primary_text
                    visitHistoryMissedUserTxtColor = getColorFromResource(userTxt, R.color.primary_text);
                }
            // read safeUnbox(visitHistory.concurrentVisitCount)
            visitHistoryConcurrentVisitCount0 = ViewDataBinding.safeUnbox(visitHistoryConcurrentVisitCount);
            // read visitHistory.note == null
            visitHistoryNoteNull = (visitHistoryNote) == (null);
            // read Utility.toTitleCase(visitHistory.fullName)
            visitHistoryFullNameTitle = Utility.toTitleCase(visitHistoryFullName);
            // A non-null note sets bit 0x1000, which enables the trim step further down; a null
            // note sets 0x2000 instead and skips that step.
            if((dirtyFlags & 0x3L) != 0) {
                if(visitHistoryNoteNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read visitHistory.status.equalsIgnoreCase("Outstanding")
                visitHistoryStatusEqualsOutstanding = (visitHistoryStatus != null) ? visitHistoryStatus.equalsIgnoreCase("Outstanding") : false;
            // read visitHistory.concurrentVisitCount > 0
            visitHistoryConcurrentVisitCountGt0 = (visitHistoryConcurrentVisitCount0) > (0);
            // read visitHistory.concurrentVisitCount + 1
            visitHistoryConcurrentVisitCount1 = (visitHistoryConcurrentVisitCount0) + (1);
            // read !(visitHistory.status.equalsIgnoreCase("Outstanding"))
            visitHistoryStatusNotOutstanding = !visitHistoryStatusEqualsOutstanding;
            // A count of 2 gives gt0 true, carer text "3", and both carerCountTxt and multiCarer
            // VISIBLE. A count of 0 gives text "1" with both GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(visitHistoryConcurrentVisitCountGt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The status check ignores case, so "OUTSTANDING" also hides timeTxt. A null status
            // counts as not outstanding and leaves timeTxt VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(visitHistoryStatusNotOutstanding) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !(visitHistory.status.equalsIgnoreCase("Outstanding")) ? View.VISIBLE : View.GONE
                visitHistoryStatusNotOutstandingViewVISIBLEViewGONE = ((visitHistoryStatusNotOutstanding) ? (View.VISIBLE) : (View.GONE));
                // read visitHistory.concurrentVisitCount > 0 ? View.VISIBLE : View.GONE
                visitHistoryConcurrentVisitCountGt0ViewVISIBLEViewGONE = ((visitHistoryConcurrentVisitCountGt0) ? (View.VISIBLE) : (View.GONE));
                // read String.valueOf(visitHistory.concurrentVisitCount + 1)
                visitHistoryConcurrentVisitCount1String = String.valueOf(visitHistoryConcurrentVisitCount1);
        }

        int visitHistoryNoteTrimLength = 0;
        String visitHistoryNoteTrim = null;
        boolean visitHistoryNoteTrimLengthLt1 = false;
        boolean visitHistoryNoteNullOrBlank = false;
        int visitHistoryNoteNullOrBlankViewGONEViewVISIBLE = 0;

        // Runs only for a non-null note. A note of three spaces trims to length 0 and counts as
        // blank.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read visitHistory.note.trim()
                visitHistoryNoteTrim = (visitHistoryNote != null) ? visitHistoryNote.trim() : null;


                // read visitHistory.note.trim().length()
                visitHistoryNoteTrimLength = (visitHistoryNoteTrim != null) ? visitHistoryNoteTrim.length() : 0;

                // read visitHistory.note.trim().length() < 1
                visitHistoryNoteTrimLengthLt1 = (visitHistoryNoteTrimLength) < (1);
        }

        // For a null note the trim values keep their defaults and the null check alone marks it
        // blank, so wkDescription is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read visitHistory.note == null ? true : visitHistory.note.trim().length() < 1
                visitHistoryNoteNullOrBlank = ((visitHistoryNoteNull) ? (true) : (visitHistoryNoteTrimLengthLt1));
            if((dirtyFlags & 0x3L) != 0) {
                if(visitHistoryNoteNullOrBlank) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read (visitHistory.note == null || visitHistory.note.trim().length() < 1) ? View.GONE : View.VISIBLE
            visitHistoryNoteNullOrBlankViewGONEViewVISIBLE = ((visitHistoryNoteNullOrBlank) ? (View.GONE) : (View.VISIBLE));
        }
        // Views are touched only after a recompute. The HistoryAdapter helpers receive the visit
        // itself, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.carerCountTxt, visitHistoryConcurrentVisitCount1String);
            this.carerCountTxt.setVisibility(visitHistoryConcurrentVisitCountGt0ViewVISIBLEViewGONE);
            HistoryAdapter.setVisitTimeView(this.dateTxt, visitHistory);
            this.missed.setVisibility(visitHistoryMissedViewVISIBLEViewGONE);
            this.multiCarer.setVisibility(visitHistoryConcurrentVisitCountGt0ViewVISIBLEViewGONE);
            HistoryAdapter.setVisitName(this.taskNameTxt, visitHistory);
            // The visibility is set before setVisitTime writes the text, so the helper still runs
            // when the time view is hidden.
            this.timeTxt.setVisibility(visitHistoryStatusNotOutstandingViewVISIBLEViewGONE);
            HistoryAdapter.setVisitTime(this.timeTxt, visitHistory);
            TextViewBindingAdapter.setText(this.userTxt, visitHistoryFullNameTitle);
            this.userTxt.setTextColor(visitHistoryMissedUserTxtColor);
            // The raw note is set even when it is blank; only its visibility keeps it off screen.
            TextViewBindingAdapter.setText(this.wkDescription, visitHistoryNote);
            this.wkDescription.setVisibility(visitHistoryNoteNullOrBlankViewGONEViewVISIBLE);
            HistoryAdapter.setStatus(this.wkStatus, visitHistory);
        }
    }
}
