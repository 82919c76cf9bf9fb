/*
 * Records finger strokes. onTouchEvent builds the current stroke in a Path, which onDraw paints
 * live over the bitmap. On lift the stroke is painted into the bitmap through mCanvas, which
 * onSizeChanged creates. Touches are refused until a size has given the view a canvas, and
 * isSignPresent stays true from the first lift until clear.
 */
package com.syrodex.mobile.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Pad for drawing a signature with a finger. Finished strokes are kept in a bitmap of the view's
 * size with a transparent background, which getBitmap hands out.
 */
public class SignatureView extends View {

    /**
     * Minimum movement in pixels on either axis before a move extends the stroke, so small jitters
     * add no points.
     */
    private static final float TOUCH_TOLERANCE = 4;
    private static final float STROKE_WIDTH_DP = 2.5f;

    private final Path mPath = new Path();
    private final Paint mPaint;
    private final Paint mBitmapPaint = new Paint(Paint.DITHER_FLAG);
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private float mX, mY;
    /**
     * Whether the current stroke passed the tolerance at least once; on lift this chooses between
     * committing the path and a single dot.
     */
    private boolean mMoved;
    private boolean mSignPresent;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        setContext(context);
    }

    /**
     * Sizes the pen for the screen density of the given context.
     */
    public void setContext(Context context) {
        // For example, 2.5 dp at density 3.0 gives a 7.5 px pen.
        mPaint.setStrokeWidth(STROKE_WIDTH_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap throws on a zero size, so the old bitmap and canvas are kept
        // instead.
        if (w <= 0 || h <= 0) {
            return;
        }
        // Strokes made before a resize are carried over at their old position.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
        }
        mBitmap = bitmap;
        mCanvas = canvas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
        }
        // The unfinished stroke is drawn on top each frame and reaches the bitmap only on lift.
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.reset();
                mPath.moveTo(x, y);
                mX = x;
                mY = y;
                mMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(x - mX) >= TOUCH_TOLERANCE || Math.abs(y - mY) >= TOUCH_TOLERANCE) {
                    // Curves to the midpoint of the last kept point and this one, with the last
                    // point as control; from (10,10) to (20,10) the curve ends at (15,10).
                    mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                    mX = x;
                    mY = y;
                    mMoved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mMoved) {
                    // Closes the gap between the last midpoint and the last kept point before the
                    // stroke is committed.
                    mPath.lineTo(mX, mY);
                    mCanvas.drawPath(mPath, mPaint);
                } else {
                    // A tap leaves a dot.
                    mCanvas.drawPoint(mX, mY, mPaint);
                }
                mPath.reset();
                // Set for dots too, so a single tap counts as a signature.
                mSignPresent = true;
                performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                mPath.reset();
                break;
            default:
                // Other actions, such as extra pointers, are not consumed and cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public boolean isSignPresent() {
        return mSignPresent;
    }

    /**
     * The pad's own bitmap, null until the view has been laid out.
     */
    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void clear() {
        if (mBitmap != null) {
            mBitmap.eraseColor(Color.TRANSPARENT);
        }
        mPath.reset();
        mSignPresent = false;
        invalidate();
    }
}
