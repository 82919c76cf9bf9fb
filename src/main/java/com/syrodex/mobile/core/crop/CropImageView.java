package com.syrodex.mobile.core.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted to the view with a crop window over it. Dragging inside the window moves
 * it, dragging near a corner resizes it; the area outside is dimmed.
 */
public class CropImageView extends View {

    /**
     * Whether lines dividing the crop window into thirds are drawn.
     */
    public enum Guidelines {
        OFF,
        ON
    }

    private static final float TOUCH_RADIUS_DP = 24;
    private static final float MIN_CROP_DP = 48;

    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGuidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDimPaint = new Paint();
    private final Matrix mMatrix = new Matrix();
    // Where the bitmap is drawn, and the crop window, both in view coordinates.
    private final RectF mImageRect = new RectF();
    private final RectF mCropRect = new RectF();
    private final float mTouchRadius;
    private final float mMinCropSize;

    private Bitmap mBitmap;
    private Guidelines mGuidelines = Guidelines.OFF;
    private int mCorner = -1;
    private boolean mMoving;
    private float mLastX, mLastY;

    public CropImageView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        mTouchRadius = TOUCH_RADIUS_DP * density;
        mMinCropSize = MIN_CROP_DP * density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(2 * density);
        mGuidelinePaint.setStyle(Paint.Style.STROKE);
        mGuidelinePaint.setColor(0xAAFFFFFF);
        mGuidelinePaint.setStrokeWidth(density);
        mDimPaint.setColor(0xB0000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        layoutImage();
        invalidate();
    }

    public void setGuidelines(Guidelines guidelines) {
        mGuidelines = guidelines;
        invalidate();
    }

    /**
     * The part of the bitmap under the crop window, at the bitmap's own resolution.
     */
    public Bitmap getCroppedImage() {
        if (mBitmap == null || mImageRect.width() <= 0) {
            return null;
        }
        float scale = mBitmap.getWidth() / mImageRect.width();
        int left = Math.max(0, Math.round((mCropRect.left - mImageRect.left) * scale));
        int top = Math.max(0, Math.round((mCropRect.top - mImageRect.top) * scale));
        int width = Math.min(mBitmap.getWidth() - left, Math.round(mCropRect.width() * scale));
        int height = Math.min(mBitmap.getHeight() - top, Math.round(mCropRect.height() * scale));
        return Bitmap.createBitmap(mBitmap, left, top, Math.max(1, width), Math.max(1, height));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /**
     * Fits the bitmap into the view, centred, and starts the crop window on the whole image less a
     * tenth at each side.
     */
    private void layoutImage() {
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / mBitmap.getWidth(), (float) getHeight() / mBitmap.getHeight());
        float width = mBitmap.getWidth() * scale;
        float height = mBitmap.getHeight() * scale;
        mImageRect.set((getWidth() - width) / 2, (getHeight() - height) / 2,
                (getWidth() + width) / 2, (getHeight() + height) / 2);
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate(mImageRect.left, mImageRect.top);
        mCropRect.set(mImageRect);
        mCropRect.inset(width / 10, height / 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        canvas.drawBitmap(mBitmap, mMatrix, mBitmapPaint);
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, mCropRect.top, mDimPaint);
        canvas.drawRect(mImageRect.left, mCropRect.bottom, mImageRect.right, mImageRect.bottom, mDimPaint);
        canvas.drawRect(mImageRect.left, mCropRect.top, mCropRect.left, mCropRect.bottom, mDimPaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, mImageRect.right, mCropRect.bottom, mDimPaint);
        if (mGuidelines == Guidelines.ON) {
            float thirdWidth = mCropRect.width() / 3;
            float thirdHeight = mCropRect.height() / 3;
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(mCropRect.left + thirdWidth * i, mCropRect.top, mCropRect.left + thirdWidth * i, mCropRect.bottom, mGuidelinePaint);
                canvas.drawLine(mCropRect.left, mCropRect.top + thirdHeight * i, mCropRect.right, mCropRect.top + thirdHeight * i, mGuidelinePaint);
            }
        }
        canvas.drawRect(mCropRect, mBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mCorner = findCorner(x, y);
                mMoving = mCorner < 0 && mCropRect.contains(x, y);
                mLastX = x;
                mLastY = y;
                return mCorner >= 0 || mMoving;
            case MotionEvent.ACTION_MOVE:
                if (mCorner >= 0) {
                    resize(x, y);
                } else if (mMoving) {
                    move(x - mLastX, y - mLastY);
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                mCorner = -1;
                mMoving = false;
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * 0 top left, 1 top right, 2 bottom right, 3 bottom left, or -1 when no corner is in reach.
     */
    private int findCorner(float x, float y) {
        float[][] corners = {
                {mCropRect.left, mCropRect.top}, {mCropRect.right, mCropRect.top},
                {mCropRect.right, mCropRect.bottom}, {mCropRect.left, mCropRect.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.abs(x - corners[i][0]) <= mTouchRadius && Math.abs(y - corners[i][1]) <= mTouchRadius) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Moves the dragged corner, keeping the window inside the image and at least the minimum size.
     */
    private void resize(float x, float y) {
        float minWidth = Math.min(mMinCropSize, mImageRect.width());
        float minHeight = Math.min(mMinCropSize, mImageRect.height());
        if (mCorner == 0 || mCorner == 3) {
            mCropRect.left = clamp(x, mImageRect.left, mCropRect.right - minWidth);
        } else {
            mCropRect.right = clamp(x, mCropRect.left + minWidth, mImageRect.right);
        }
        if (mCorner == 0 || mCorner == 1) {
            mCropRect.top = clamp(y, mImageRect.top, mCropRect.bottom - minHeight);
        } else {
            mCropRect.bottom = clamp(y, mCropRect.top + minHeight, mImageRect.bottom);
        }
    }

    private void move(float dx, float dy) {
        dx = clamp(dx, mImageRect.left - mCropRect.left, mImageRect.right - mCropRect.right);
        dy = clamp(dy, mImageRect.top - mCropRect.top, mImageRect.bottom - mCropRect.bottom);
        mCropRect.offset(dx, dy);
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
