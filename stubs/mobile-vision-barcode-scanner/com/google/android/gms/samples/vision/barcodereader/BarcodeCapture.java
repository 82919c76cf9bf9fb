/*
 * Stand-in for the mobile-vision barcode reader (com.google.android.gms.samples.vision.barcodereader),
 * which Maven Central does not serve. A fragment that shows the back camera's preview, reads
 * barcodes from its frames with ZXing (on the class path) on a background thread, and hands the
 * first one read to the BarcodeRetriever on the main thread, as a vision Barcode. It asks for the
 * camera permission itself.
 */
package com.google.android.gms.samples.vision.barcodereader;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import xyz.belvi.mobilevisionbarcodescanner.BarcodeRetriever;

public class BarcodeCapture extends Fragment implements Camera.PreviewCallback {

    private static final int RC_HANDLE_CAMERA_PERM = 2;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader mReader = new MultiFormatReader();
    private final AtomicBoolean mDecoding = new AtomicBoolean(false);
    private ExecutorService mDecoder;
    private BarcodeRetriever mRetriever;
    private boolean mShowDrawRect;
    private SurfaceView mSurfaceView;
    private View mRectView;
    private Camera mCamera;
    private boolean mSurfaceReady;
    private boolean mPermissionAsked;
    private boolean mDelivered;

    public void setRetrieval(BarcodeRetriever retriever) {
        mRetriever = retriever;
    }

    /**
     * Whether a frame is drawn over the preview to show where to hold the barcode.
     */
    public void setShowDrawRect(boolean showDrawRect) {
        mShowDrawRect = showDrawRect;
        if (mRectView != null) {
            mRectView.invalidate();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                mSurfaceReady = true;
                startPreview();
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                mSurfaceReady = false;
                if (mCamera != null) {
                    mCamera.stopPreview();
                }
            }
        });
        root.addView(mSurfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRectView = new RectView(context);
        root.addView(mRectView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        mDelivered = false;
        mDecoder = Executors.newSingleThreadExecutor();
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else if (!mPermissionAsked) {
            mPermissionAsked = true;
            requestPermissions(new String[]{Manifest.permission.CAMERA}, RC_HANDLE_CAMERA_PERM);
        }
    }

    @Override
    public void onPause() {
        closeCamera();
        mDecoder.shutdownNow();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (isResumed()) {
                openCamera();
            }
        } else if (mRetriever != null) {
            mRetriever.onPermissionRequestDenied();
        }
    }

    private void openCamera() {
        if (mCamera != null) {
            return;
        }
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras() && cameraId < 0; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
            }
        }
        if (cameraId < 0) {
            failed("No back-facing camera");
            return;
        }
        try {
            mCamera = Camera.open(cameraId);
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
            mCamera.setDisplayOrientation(displayOrientation(info));
            mCamera.setPreviewCallback(this);
        } catch (RuntimeException e) {
            closeCamera();
            failed(e.getMessage());
            return;
        }
        startPreview();
    }

    private void startPreview() {
        if (mCamera == null || !mSurfaceReady) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mSurfaceView.getHolder());
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            closeCamera();
            failed(e.getMessage());
        }
    }

    private void closeCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void failed(String reason) {
        if (mRetriever != null) {
            mRetriever.onRetrievedFailed(reason);
        }
    }

    private int displayOrientation(Camera.CameraInfo info) {
        int degrees = 0;
        switch (requireActivity().getWindowManager().getDefaultDisplay().getRotation()) {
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
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * Called by the camera with each preview frame (NV21). One frame at a time is read; frames that
     * come while one is being read are dropped.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null || camera == null || mDelivered || mDecoder == null || mDecoder.isShutdown()
                || !mDecoding.compareAndSet(false, true)) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        mDecoder.execute(() -> {
            Barcode barcode = decode(data, width, height);
            mDecoding.set(false);
            if (barcode != null) {
                mMainHandler.post(() -> deliver(barcode));
            }
        });
    }

    private void deliver(Barcode barcode) {
        if (mDelivered || mRetriever == null) {
            return;
        }
        mDelivered = true;
        mRetriever.onRetrieved(barcode);
    }

    /**
     * Reads the frame as it comes and, failing that, turned a quarter, since a phone held upright
     * gives frames on their side and line barcodes are only read across.
     */
    private Barcode decode(byte[] data, int width, int height) {
        if (data.length < width * height) {
            return null;
        }
        Result result = read(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
        if (result == null) {
            byte[] turned = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    turned[x * height + height - 1 - y] = data[y * width + x];
                }
            }
            result = read(new PlanarYUVLuminanceSource(turned, height, width, 0, 0, height, width, false));
        }
        return result != null ? toBarcode(result) : null;
    }

    private Result read(PlanarYUVLuminanceSource source) {
        try {
            return mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            mReader.reset();
        }
    }

    private static Barcode toBarcode(Result result) {
        Barcode barcode = new Barcode();
        barcode.rawValue = result.getText();
        barcode.displayValue = result.getText();
        barcode.rawBytes = result.getRawBytes();
        barcode.valueFormat = Barcode.TEXT;
        barcode.format = toFormat(result.getBarcodeFormat());
        ResultPoint[] points = result.getResultPoints();
        if (points != null) {
            barcode.cornerPoints = new Point[points.length];
            for (int i = 0; i < points.length; i++) {
                barcode.cornerPoints[i] = new Point((int) points[i].getX(), (int) points[i].getY());
            }
        }
        return barcode;
    }

    private static int toFormat(com.google.zxing.BarcodeFormat format) {
        switch (format) {
            case QR_CODE:
                return Barcode.QR_CODE;
            case DATA_MATRIX:
                return Barcode.DATA_MATRIX;
            case AZTEC:
                return Barcode.AZTEC;
            case PDF_417:
                return Barcode.PDF417;
            case CODE_128:
                return Barcode.CODE_128;
            case CODE_39:
                return Barcode.CODE_39;
            case CODE_93:
                return Barcode.CODE_93;
            case CODABAR:
                return Barcode.CODABAR;
            case EAN_13:
                return Barcode.EAN_13;
            case EAN_8:
                return Barcode.EAN_8;
            case ITF:
                return Barcode.ITF;
            case UPC_A:
                return Barcode.UPC_A;
            case UPC_E:
                return Barcode.UPC_E;
            default:
                return 0;
        }
    }

    /**
     * Draws, when asked to, a square frame in the middle of the preview.
     */
    private class RectView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        RectView(Context context) {
            super(context);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.GREEN);
            mPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (!mShowDrawRect) {
                return;
            }
            float side = Math.min(getWidth(), getHeight()) * 0.7f;
            float left = (getWidth() - side) / 2;
            float top = (getHeight() - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, mPaint);
        }
    }
}
