/*
 * Lets the user draw red freehand strokes over a bitmap shown centered in the view, then exports
 * the image region with the strokes on it. setBitmap must supply the bitmap before layout, because
 * onSizeChanged scales it to fit and records the image rectangle that touch handling uses to
 * accept points. Touch events build a smoothed Path inside that rectangle. When a stroke ends, the
 * view's drawing cache, stroke included, replaces the bitmap. getCroppedBitmap then cuts the image
 * rectangle back out of that view-sized bitmap.
 */
package com.syrodex.mobile.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.syrodex.mobile.core.cropimage.ProcessImage;

public class AnnotateView extends AppCompatImageView {

    /**
     * Minimum movement in pixels on either axis before a new curve segment is added.
     */
    private static final float TOUCH_TOLERANCE = 4;
    private final Path mPath = new Path();
    private final Paint mBitmapPaint = new Paint(Paint.DITHER_FLAG);
    private final Paint mPaint;
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private float mX, mY;
    private boolean mTouchStart;
    /**
     * Edges of the scaled image in view coordinates; a stroke takes points only when they lie
     * strictly inside these edges.
     */
    private int mLeft, mRight, mTop, mBottom;
    private int mWidth, mHeight;
    private int mScaledWidth, mScaledHeight;

    public AnnotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(Color.RED);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(9);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        try {
            mCanvas = new Canvas();

            mWidth = w;
            mHeight = h;

            double xRatio = (double) w / mBitmap.getWidth();
            double yRatio = (double) h / mBitmap.getHeight();

            // The smaller ratio keeps the aspect and fits both sides; e.g. view 800x800 and bitmap
            // 1600x800 give ratios 0.5 and 1, an 800x400 image, left 0, top 200, right 800 and
            // bottom 600.
            double ratio = (xRatio < yRatio) ? xRatio : yRatio;
            mScaledWidth = (int)(mBitmap.getWidth() * ratio);
            mScaledHeight = (int)(mBitmap.getHeight() * ratio);
            mBitmap = Bitmap.createScaledBitmap(mBitmap, mScaledWidth, mScaledHeight, false);
            mLeft = (w - mScaledWidth) / 2;
            mTop = (h - mScaledHeight) / 2;
            mRight = mScaledWidth + mLeft;
            mBottom = mScaledHeight + mTop;
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Subtraction binds tighter than the shift, so each offset is half the free space, e.g.
        // (800 - 400) >> 1 = 200; after a stroke the bitmap fills the view and both offsets are 0.
        canvas.drawBitmap(mBitmap, mWidth - mBitmap.getWidth() >> 1, mHeight - mBitmap.getHeight() >> 1, mBitmapPaint);
        canvas.drawPath(mPath, mPaint);
    }

    private void touch_start(float x, float y) {
        mTouchStart = false;
        // A press outside the image starts nothing, and a later move into the image starts the
        // stroke instead.
        if (x > mLeft && x < mRight && y > mTop && y < mBottom) {
            mTouchStart = true;
            mPath.reset();
            mPath.moveTo(x, y);
            mX = x;
            mY = y;
        }
    }

    private void touch_move(float x, float y) {
        if (x > mLeft && x < mRight && y > mTop && y < mBottom) {
            // Entering the image partway through a gesture starts a new stroke at the entry point.
            if (!mTouchStart) {
                mTouchStart = true;
                mPath.reset();
                mPath.moveTo(x, y);
                mX = x;
                mY = y;
            }

            float dx = Math.abs(x - mX);
            float dy = Math.abs(y - mY);
            if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                // Curves to the midpoint of the last and current points, with the last point as
                // the control, which smooths the line; touch_up draws the final straight piece to
                // the last point.
                mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                mX = x;
                mY = y;
            }
        } else if(mTouchStart) {
            // Leaving the image ends the stroke as if the finger were lifted.
            touch_up();
        }
    }

    private void touch_up() {
        if(mTouchStart) {
            mPath.lineTo(mX, mY);
            // commit the path to our offscreen
            mCanvas.drawPath(mPath, mPaint);
            // capture the view including the stroke as the new bitmap
            mBitmap = getBitmap();
            // The path is reset only after the capture, because the capture redraws the view
            // through onDraw and needs the path still set to include the stroke.
            mPath.reset();
            mTouchStart = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touch_start(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touch_move(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touch_up();
                invalidate();
                break;
        }
        // Returning true keeps the move and up events of the gesture coming to this view.
        return true;
    }

    //Create a bitmap with the annotations
    private Bitmap getBitmap() {
        setDrawingCacheEnabled(true);
        buildDrawingCache();
        Bitmap bmap = Bitmap.createBitmap(getDrawingCache());
        setDrawingCacheEnabled(false);
        return bmap;
    }

    public void setBitmap(Bitmap bitmap) {
        // The bitmap is copied as a mutable ARGB_8888 bitmap so that a Canvas can draw into it.
        mBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        mCanvas = new Canvas(mBitmap);
    }

    public Bitmap getCroppedBitmap(int quality) {
        // After a stroke, mBitmap has the view's size, so these offsets equal mLeft and mTop.
        // Example: view 800x800 with scaled 800x400 gives rows 200 to 599 and height 400.
        int startLeft = (mBitmap.getWidth() - mScaledWidth) / 2;
        int startTop = (mBitmap.getHeight() - mScaledHeight) / 2;
        int endRight = mBitmap.getWidth() - startLeft;
        int endBottom = mBitmap.getHeight() - startTop;

        Rect cropRect = new Rect(startLeft, startTop, endRight, endBottom);
        int w = cropRect.width();
        int h = cropRect.height();

        Bitmap croppedImage = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(croppedImage);
        Rect dstRect = new Rect(0, 0, w, h);
        canvas.drawBitmap(mBitmap, cropRect, dstRect, null);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The cropped image is re-encoded and decoded at the sample size ProcessImage derives for
        // 256 by 256, unless that size is 0.
        options.inSampleSize = ProcessImage.getSampleSize(croppedImage, 256, 256);
        options.inJustDecodeBounds = false;

        if (options.inSampleSize != 0) {
            byte[] buffer = ProcessImage.getByteArray(croppedImage);
            croppedImage = BitmapFactory.decodeByteArray(buffer, 0, buffer.length, options);
        }

        return croppedImage;
    }

    public void clear() {
        if (mBitmap != null) {
            // This clears the pixels but keeps the same bitmap and leaves the path as it is.
            mBitmap.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
        System.gc();
    }

}
