package com.syrodex.mobile.core.qr;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * View laid over the camera preview that draws the graphics added to it, such as the frames of
 * detected barcodes. Graphics give their positions in preview-frame coordinates; setCameraInfo
 * sets the scale from those to this view, mirrored for the front camera.
 */
public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View
{
    private final Object mLock = new Object();
    private final Set<T> mGraphics = new HashSet<>();
    private int mPreviewWidth;
    private int mPreviewHeight;
    private float mWidthScaleFactor = 1.0f;
    private float mHeightScaleFactor = 1.0f;
    private int mFacing = Camera.CameraInfo.CAMERA_FACING_BACK;

    /**
     * One item drawn on the overlay. draw may be called on the UI thread while the detector thread
     * updates the item, so subclasses read their state once per draw.
     */
    public static abstract class Graphic
    {
        private final GraphicOverlay mOverlay;

        public Graphic(GraphicOverlay overlay)
        {
            mOverlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public float scaleX(float horizontal)
        {
            return horizontal * mOverlay.mWidthScaleFactor;
        }

        public float scaleY(float vertical)
        {
            return vertical * mOverlay.mHeightScaleFactor;
        }

        public float translateX(float x)
        {
            if (mOverlay.mFacing == Camera.CameraInfo.CAMERA_FACING_FRONT)
            {
                return mOverlay.getWidth() - scaleX(x);
            }
            return scaleX(x);
        }

        public float translateY(float y)
        {
            return scaleY(y);
        }

        public void postInvalidate()
        {
            mOverlay.postInvalidate();
        }

        /**
         * Runs the given action on the UI thread.
         */
        public void post(Runnable action)
        {
            mOverlay.post(action);
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void clear()
    {
        synchronized (mLock)
        {
            mGraphics.clear();
        }
        postInvalidate();
    }

    public void add(T graphic)
    {
        synchronized (mLock)
        {
            mGraphics.add(graphic);
        }
        postInvalidate();
    }

    public void remove(T graphic)
    {
        synchronized (mLock)
        {
            mGraphics.remove(graphic);
        }
        postInvalidate();
    }

    /**
     * Size of the preview frames as shown (already turned for portrait) and the camera facing.
     */
    public void setCameraInfo(int previewWidth, int previewHeight, int facing)
    {
        synchronized (mLock)
        {
            mPreviewWidth = previewWidth;
            mPreviewHeight = previewHeight;
            mFacing = facing;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        synchronized (mLock)
        {
            if (mPreviewWidth != 0 && mPreviewHeight != 0)
            {
                mWidthScaleFactor = (float) getWidth() / mPreviewWidth;
                mHeightScaleFactor = (float) getHeight() / mPreviewHeight;
            }
            for (T graphic : mGraphics)
            {
                graphic.draw(canvas);
            }
        }
    }
}
