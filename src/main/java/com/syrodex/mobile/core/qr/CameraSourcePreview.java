/*
 * Starts the camera only when both a start request and a live surface exist; start, surfaceCreated
 * and onLayout each call startIfReady, so whichever comes last opens it. A successful start clears
 * mStartRequested, so later layouts do not start it again. Once started, the overlay gets the
 * preview size, with sides swapped in portrait, and loses any old graphics. onLayout gives every
 * child the full width and a height taken from the preview's aspect ratio.
 */
package com.syrodex.mobile.core.qr;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Holds the surface the camera preview is shown on. The camera is started once both start has been
 * called and the surface exists, whichever comes last. The surface fills the width and keeps the
 * preview's aspect ratio.
 */
public class CameraSourcePreview extends ViewGroup
{
    private static final String TAG = "CameraSourcePreview";

    private final SurfaceView mSurfaceView;
    private boolean mStartRequested;
    private boolean mSurfaceAvailable;
    private CameraSource mCameraSource;
    private GraphicOverlay mOverlay;

    public CameraSourcePreview(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(mSurfaceView);
    }

    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException
    {
        mOverlay = overlay;
        // A null source stops the previous one before mCameraSource is set to null, so no start is
        // requested.
        if (cameraSource == null)
        {
            stop();
        }
        mCameraSource = cameraSource;
        if (mCameraSource != null)
        {
            mStartRequested = true;
            startIfReady();
        }
    }

    public void stop()
    {
        if (mCameraSource != null)
        {
            mCameraSource.stop();
        }
    }

    public void release()
    {
        if (mCameraSource != null)
        {
            mCameraSource.release();
            mCameraSource = null;
        }
    }

    private void startIfReady() throws IOException
    {
        if (mStartRequested && mSurfaceAvailable)
        {
            // If this throws, mStartRequested stays true, so the next layout or surface creation
            // tries again; from start the exception reaches the caller.
            mCameraSource.start(mSurfaceView.getHolder());
            if (mOverlay != null)
            {
                // Not null here, since a successful start has just set the preview size.
                Size size = mCameraSource.getPreviewSize();
                int min = Math.min(size.getWidth(), size.getHeight());
                int max = Math.max(size.getWidth(), size.getHeight());
                // Frames come in landscape; in portrait they are shown turned, so the overlay
                // gets the sides swapped.
                if (isPortraitMode())
                {
                    mOverlay.setCameraInfo(min, max, mCameraSource.getCameraFacing());
                }
                else
                {
                    mOverlay.setCameraInfo(max, min, mCameraSource.getCameraFacing());
                }
                // Graphics from an earlier session would use the old scale, so they are removed.
                mOverlay.clear();
            }
            mStartRequested = false;
            // Lays out again so onLayout uses the real preview size instead of its 320x240
            // default.
            requestLayout();
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback
    {
        @Override
        public void surfaceCreated(SurfaceHolder surface)
        {
            mSurfaceAvailable = true;
            try
            {
                startIfReady();
            }
            catch (IOException | RuntimeException e)
            {
                Log.e(TAG, "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface)
        {
            // Only the flag is cleared; the camera keeps running until stop or release is called.
            mSurfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
        {
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        // Fallback aspect ratio used before any camera has started.
        int previewWidth = 320;
        int previewHeight = 240;
        if (mCameraSource != null && mCameraSource.getPreviewSize() != null)
        {
            previewWidth = mCameraSource.getPreviewSize().getWidth();
            previewHeight = mCameraSource.getPreviewSize().getHeight();
        }
        if (isPortraitMode())
        {
            int tmp = previewWidth;
            previewWidth = previewHeight;
            previewHeight = tmp;
        }

        int layoutWidth = right - left;
        // A 1080-wide layout in portrait with a 1280x720 preview, swapped to 720x1280, gives 1080
        // / 720 * 1280 = 1920.
        int childHeight = (int) (((float) layoutWidth / previewWidth) * previewHeight);
        for (int i = 0; i < getChildCount(); ++i)
        {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(layoutWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            getChildAt(i).layout(0, 0, layoutWidth, childHeight);
        }

        try
        {
            // Layout can come after both start and surface creation, so it also tries to start.
            startIfReady();
        }
        catch (IOException | RuntimeException e)
        {
            Log.e(TAG, "Could not start camera source.", e);
        }
    }

    private boolean isPortraitMode()
    {
        return getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
