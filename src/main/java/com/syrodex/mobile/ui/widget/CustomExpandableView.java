/*
 * Expandable list whose measured height is capped by a value derived from an item count.
 */
package com.syrodex.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

public class CustomExpandableView extends ExpandableListView {
    private int mHeight;

    public CustomExpandableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // AT_MOST lets the list be shorter than mHeight but never taller; until setHeight runs the
        // cap is 0.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(mHeight, View.MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setHeight(int itemCount) {
        // 150 pixels per item plus 150 extra, e.g. 3 items give 600.
        this.mHeight = 150 + itemCount * 150;
    }
}
