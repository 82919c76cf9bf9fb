/*
 * Stand-in for the mobile-vision barcode reader (com.google.android.gms.samples.vision.barcodereader),
 * which Maven Central does not serve. A fragment that hands on to ZXing's scanner view
 * (me.dm7 ZXingScannerView): the camera runs while the fragment is resumed, and the first barcode read
 * goes to the BarcodeRetriever as a vision Barcode. It asks for the camera permission itself.
 */
package com.google.android.gms.samples.vision.barcodereader;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.barcode.Barcode;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import xyz.belvi.mobilevisionbarcodescanner.BarcodeRetriever;

public class BarcodeCapture extends Fragment {

    private static final int RC_HANDLE_CAMERA_PERM = 2;

    private ZXingScannerView mScannerView;
    private BarcodeRetriever mRetriever;
    private boolean mShowDrawRect;

    public void setRetrieval(BarcodeRetriever retriever) {
        mRetriever = retriever;
    }

    /**
     * Whether the scanner view's frame is drawn over the preview.
     */
    public void setShowDrawRect(boolean showDrawRect) {
        mShowDrawRect = showDrawRect;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, RC_HANDLE_CAMERA_PERM);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mScannerView = new ZXingScannerView(inflater.getContext());
        return mScannerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mScannerView.setBorderAlpha(mShowDrawRect ? 1f : 0f);
        mScannerView.setResultHandler(result -> {
            if (mRetriever != null) {
                Barcode barcode = new Barcode();
                barcode.rawValue = result.getText();
                barcode.displayValue = result.getText();
                mRetriever.onRetrieved(barcode);
            }
        });
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        mScannerView.stopCamera();
        super.onPause();
    }

    /**
     * When the permission is granted the activity resumes again and onResume starts the camera.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == RC_HANDLE_CAMERA_PERM && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
                && mRetriever != null) {
            mRetriever.onPermissionRequestDenied();
        }
    }
}
