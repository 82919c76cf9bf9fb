/*
 * Opens one camera of the requested facing, fits its preview size, frame rate, format, focus,
 * flash and rotation to what the device supports, and passes preview frames to the detector. start
 * and stop hold mCameraLock, so at most one camera is open until stop runs. release stops the
 * camera, then queues the detector's release on the single processing thread behind any frame task
 * and shuts that thread down. onPreviewFrame wraps the NV21 bytes in a Frame with the quarter-turn
 * count from setRotation, and mProcessing keeps at most one frame queued or in progress.
 */
package com.syrodex.mobile.core.qr;

import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.syrodex.mobile.database.util.Constants;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the device camera into a preview surface and hands its frames to a detector. Frames go to
 * the detector one at a time on a background thread; frames that arrive while one is being
 * processed are dropped. Built with CameraSource.Builder.
 */
public class CameraSource
{
    private static final String TAG = "CameraSource";

    private final Context mContext;
    private final Object mCameraLock = new Object();
    /**
     * One thread, so frame tasks and the detector's release run in order and never at the same
     * time.
     */
    private final ExecutorService mProcessor = Executors.newSingleThreadExecutor();
    /**
     * True from the moment a frame is accepted until its task ends, or until the executor refuses
     * the task.
     */
    private final AtomicBoolean mProcessing = new AtomicBoolean(false);
    /**
     * Set to null by release, so later preview frames are ignored.
     */
    private Detector<?> mDetector;
    private Camera mCamera;
    private int mFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Requested values only; closestSize and closestFpsRange pick the nearest ones the camera
     * supports.
     */
    private int mRequestedPreviewWidth = 1024;
    private int mRequestedPreviewHeight = 768;
    private float mRequestedFps = 30.0f;
    private String mFocusMode;
    private String mFlashMode;
    private Size mPreviewSize;
    /**
     * Quarter turns from 0 to 3, written by setRotation and copied into each Frame.
     */
    private int mRotation;
    private int mFrameId;

    /**
     * Each setter writes straight into the source that build returns, so that instance is already
     * configured when build is called.
     */
    public static class Builder
    {
        private final CameraSource mCameraSource;

        public Builder(Context context, Detector<?> detector)
        {
            mCameraSource = new CameraSource(context, detector);
        }

        public Builder setFacing(int facing)
        {
            mCameraSource.mFacing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height)
        {
            mCameraSource.mRequestedPreviewWidth = width;
            mCameraSource.mRequestedPreviewHeight = height;
            return this;
        }

        public Builder setRequestedFps(float fps)
        {
            mCameraSource.mRequestedFps = fps;
            return this;
        }

        /**
         * A Camera.Parameters focus mode; null or an unsupported mode leaves the camera's own.
         */
        public Builder setFocusMode(String focusMode)
        {
            mCameraSource.mFocusMode = focusMode;
            return this;
        }

        /**
         * A Camera.Parameters flash mode; null or an unsupported mode leaves the camera's own.
         */
        public Builder setFlashMode(String flashMode)
        {
            mCameraSource.mFlashMode = flashMode;
            return this;
        }

        public CameraSource build()
        {
            return mCameraSource;
        }
    }

    private CameraSource(Context context, Detector<?> detector)
    {
        mContext = context;
        mDetector = detector;
    }

    /**
     * Opens the camera and starts the preview on the given surface. A camera the camera service
     * refuses is also reported by the local broadcast Constants.CAMERA_SERVICE_NOT_AVAILABLE.
     */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException
    {
        synchronized (mCameraLock)
        {
            // A second start while running returns at once and leaves the surface holder it was
            // given unused.
            if (mCamera != null)
            {
                return this;
            }
            // The first camera whose facing matches, or -1 when none does.
            int cameraId = findCamera(mFacing);
            if (cameraId < 0)
            {
                throw new IOException("Could not find requested camera.");
            }
            Camera camera;
            try
            {
                // Camera.open throws a RuntimeException when the camera service cannot connect,
                // for example when another app holds the camera.
                camera = Camera.open(cameraId);
            }
            catch (RuntimeException e)
            {
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(Constants.CAMERA_SERVICE_NOT_AVAILABLE));
                throw new IOException("Could not open camera " + cameraId, e);
            }
            try
            {
                setUpCamera(camera, cameraId);
                camera.setPreviewDisplay(surfaceHolder);
                camera.setPreviewCallback(this::onPreviewFrame);
                camera.startPreview();
            }
            catch (IOException | RuntimeException e)
            {
                // Any failure after opening frees the camera; mCamera stays null, so start can be
                // tried again.
                camera.release();
                throw e;
            }
            // Assigned only once the preview is running, so stop sees either null or a fully
            // started camera.
            mCamera = camera;
            return this;
        }
    }

    /**
     * Stops the preview and lets the camera go. The source can be started again.
     */
    public void stop()
    {
        synchronized (mCameraLock)
        {
            if (mCamera != null)
            {
                // The callback is cleared first, so no frame is handed over for a camera that is
                // being released.
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
        }
    }

    /**
     * Stops the camera and releases the detector. Calling it again does nothing.
     */
    public void release()
    {
        synchronized (mCameraLock)
        {
            // stop takes mCameraLock again; Java locks are reentrant, so this does not block.
            stop();
            if (mDetector != null)
            {
                final Detector<?> detector = mDetector;
                mDetector = null;
                // The release task runs after any frame task already queued, so it never overlaps
                // receiveFrame; after shutdown new tasks are refused, which onPreviewFrame
                // catches. A second release finds mDetector null and does nothing.
                mProcessor.execute(detector::release);
                mProcessor.shutdown();
            }
        }
    }

    /**
     * Size of the preview frames, known once the camera has started.
     */
    public Size getPreviewSize()
    {
        // Null until the first successful start.
        return mPreviewSize;
    }

    public int getCameraFacing()
    {
        return mFacing;
    }

    private static int findCamera(int facing)
    {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++)
        {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing)
            {
                return i;
            }
        }
        return -1;
    }

    private void setUpCamera(Camera camera, int cameraId)
    {
        Camera.Parameters parameters = camera.getParameters();

        Camera.Size size = closestSize(parameters.getSupportedPreviewSizes());
        if (size != null)
        {
            parameters.setPreviewSize(size.width, size.height);
        }
        int[] fpsRange = closestFpsRange(parameters.getSupportedPreviewFpsRange());
        if (fpsRange != null)
        {
            parameters.setPreviewFpsRange(fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                    fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        }
        // NV21 is the format onPreviewFrame declares when it builds each Frame.
        parameters.setPreviewFormat(ImageFormat.NV21);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (mFocusMode != null && focusModes != null && focusModes.contains(mFocusMode))
        {
            parameters.setFocusMode(mFocusMode);
        }
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (mFlashMode != null && flashModes != null && flashModes.contains(mFlashMode))
        {
            parameters.setFlashMode(mFlashMode);
        }
        // The rotation is written into the same parameters, so it takes effect with the single
        // setParameters call.
        setRotation(camera, parameters, cameraId);
        camera.setParameters(parameters);

        // Read back from the camera, so mPreviewSize holds the size it accepted rather than the
        // one asked for.
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        mPreviewSize = new Size(previewSize.width, previewSize.height);
    }

    private Camera.Size closestSize(List<Camera.Size> sizes)
    {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (sizes != null)
        {
            for (Camera.Size size : sizes)
            {
                // With 1024x768 requested, 1280x720 scores 256 + 48 = 304 and 800x600 scores 224 +
                // 168 = 392, so 1280x720 wins. Ties keep the earlier size; a null or empty list
                // returns null and the preview size is left unchanged.
                int diff = Math.abs(size.width - mRequestedPreviewWidth) + Math.abs(size.height - mRequestedPreviewHeight);
                if (diff < bestDiff)
                {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    /**
     * The range whose ends are together closest to the requested rate. Ranges are in frames per
     * second times 1000.
     */
    private int[] closestFpsRange(List<int[]> ranges)
    {
        // 30.0 fps becomes 30000. For ranges [15000, 30000] and [30000, 30000] the scores are
        // 15000 and 0, so the fixed 30 fps range is chosen.
        int requested = (int) (mRequestedFps * 1000.0f);
        int[] best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (ranges != null)
        {
            for (int[] range : ranges)
            {
                int diff = Math.abs(requested - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                        + Math.abs(requested - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
                if (diff < bestDiff)
                {
                    best = range;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    /**
     * Turns the preview to match the screen, and remembers the turn the detector must apply to
     * the frames.
     */
    private void setRotation(Camera camera, Camera.Parameters parameters, int cameraId)
    {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int degrees = 0;
        // The screen's rotation in degrees; ROTATION_0 leaves 0.
        switch (windowManager.getDefaultDisplay().getRotation())
        {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int angle;
        int displayAngle;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
        {
            // A front camera with orientation 270 on a screen turned 90 degrees gives (270 + 90) %
            // 360 = 0, and a display angle of 0.
            angle = (info.orientation + degrees) % 360;
            // The front camera's preview is mirrored.
            displayAngle = (360 - angle) % 360;
        }
        else
        {
            // Adding 360 keeps the value from going negative: a back camera with orientation 90 on
            // a screen at 270 gives (90 - 270 + 360) % 360 = 180.
            angle = (info.orientation - degrees + 360) % 360;
            displayAngle = angle;
        }
        // Frame rotations count quarter turns: 0 to 3.
        mRotation = angle / 90;
        camera.setDisplayOrientation(displayAngle);
        // Camera.Parameters.setRotation sets the rotation recorded for captured pictures, separate
        // from the preview's display orientation.
        parameters.setRotation(angle);
    }

    private void onPreviewFrame(byte[] data, Camera camera)
    {
        // Local copies, so a release that nulls mDetector while this frame is queued does not
        // change which detector gets it.
        final Detector<?> detector = mDetector;
        final Size size = mPreviewSize;
        // compareAndSet claims the single slot; a frame arriving while another is still being
        // processed fails it and is dropped.
        if (data == null || detector == null || size == null || !mProcessing.compareAndSet(false, true))
        {
            return;
        }
        // Ids rise only for accepted frames, so dropped frames leave no gaps.
        final int frameId = mFrameId++;
        final int rotation = mRotation;
        try
        {
            mProcessor.execute(() -> {
                try
                {
                    // ByteBuffer.wrap shares the callback's array instead of copying it.
                    Frame frame = new Frame.Builder()
                            .setImageData(ByteBuffer.wrap(data), size.getWidth(), size.getHeight(), ImageFormat.NV21)
                            .setId(frameId)
                            .setTimestampMillis(System.currentTimeMillis())
                            .setRotation(rotation)
                            .build();
                    detector.receiveFrame(frame);
                }
                catch (Exception e)
                {
                    // The exception is logged rather than thrown, so the finally block frees the
                    // slot and the thread keeps serving later frames.
                    Log.e(TAG, "Exception thrown from receiver.", e);
                }
                finally
                {
                    mProcessing.set(false);
                }
            });
        }
        catch (RuntimeException e)
        {
            // The processor is shut down once the source is released.
            mProcessing.set(false);
        }
    }
}
