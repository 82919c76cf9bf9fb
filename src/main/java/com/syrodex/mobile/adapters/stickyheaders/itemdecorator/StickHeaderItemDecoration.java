package com.syrodex.mobile.adapters.stickyheaders.itemdecorator;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.databinding.HeaderListItemCustomerActivitiesBinding;

/**
 * Keeps the header of the top visible section drawn at the top of the list. When the next
 * section's header scrolls up to it, the drawn header is pushed up out of view.
 */
public class StickHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeaderInterface mListener;
    private HeaderListItemCustomerActivitiesBinding mHeaderBinding;
    private int mHeaderLayout;

    public StickHeaderItemDecoration(@NonNull StickyHeaderInterface listener) {
        mListener = listener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = mListener.getHeaderPositionForItem(topChildPosition);
        // Rows above the first header have no section to show.
        if (!mListener.isHeader(headerPosition)) {
            return;
        }

        View currentHeader = getHeaderViewForItem(headerPosition, parent);
        fixLayoutSize(parent, currentHeader);

        View childInContact = getChildInContact(parent, currentHeader.getBottom(), headerPosition);
        if (childInContact != null) {
            int contactPosition = parent.getChildAdapterPosition(childInContact);
            if (contactPosition != RecyclerView.NO_POSITION && mListener.isHeader(contactPosition)) {
                moveHeader(c, currentHeader, childInContact);
                return;
            }
        }
        drawHeader(c, currentHeader);
    }

    /**
     * One header binding is kept and rebound for each draw; it is inflated again only when the
     * adapter asks for another layout.
     */
    private View getHeaderViewForItem(int headerPosition, RecyclerView parent) {
        int layoutResId = mListener.getHeaderLayout(headerPosition);
        if (mHeaderBinding == null || mHeaderLayout != layoutResId) {
            mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
            mHeaderLayout = layoutResId;
        }
        mListener.bindHeaderData(mHeaderBinding, headerPosition);
        mHeaderBinding.executePendingBindings();
        return mHeaderBinding.getRoot();
    }

    private void drawHeader(Canvas c, View header) {
        header.draw(c);
    }

    private void moveHeader(Canvas c, View currentHeader, View nextHeader) {
        c.save();
        c.translate(0, nextHeader.getTop() - currentHeader.getHeight());
        currentHeader.draw(c);
        c.restore();
    }

    /**
     * The row that overlaps the bottom edge of the drawn header, skipping the current header's
     * own row.
     */
    private View getChildInContact(RecyclerView parent, int contactPoint, int currentHeaderPos) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == currentHeaderPos) {
                continue;
            }
            if (child.getBottom() > contactPoint && child.getTop() <= contactPoint) {
                return child;
            }
        }
        return null;
    }

    /**
     * The header is never attached to the list, so it is measured and laid out here at the list's
     * width.
     */
    private void fixLayoutSize(ViewGroup parent, View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);

        view.measure(childWidthSpec, childHeightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
