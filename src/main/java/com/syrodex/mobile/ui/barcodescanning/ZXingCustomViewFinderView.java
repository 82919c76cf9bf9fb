/*
 * Finder overlay for the ZXing-based scanner view that draws nothing and enlarges the scan frame.
 */
package com.syrodex.mobile.ui.barcodescanning;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import me.dm7.barcodescanner.core.ViewFinderView;

public class ZXingCustomViewFinderView extends ViewFinderView {
    public ZXingCustomViewFinderView(Context context) {
        super(context);
    }

    public ZXingCustomViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Rect getFramingRect() {
        Rect rect = super.getFramingRect();
        // Only left and top are halved, which pulls the frame toward the top-left corner: for
        // example, (100, 200, 500, 600) becomes (50, 100, 500, 600).
        return new Rect(rect.left / 2, rect.top / 2, rect.right, rect.bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
    }
}
