/*
 * Stand-in for the mobile-vision barcode reader (xyz.belvi.mobilevisionbarcodescanner), which Maven
 * Central does not serve. The callback through which BarcodeCapture hands over what ZXing's scanner
 * view reads; the stand-in calls only onRetrieved and onPermissionRequestDenied.
 */
package xyz.belvi.mobilevisionbarcodescanner;

import android.util.SparseArray;

import com.google.android.gms.samples.vision.barcodereader.BarcodeGraphic;
import com.google.android.gms.vision.barcode.Barcode;

import java.util.List;

public interface BarcodeRetriever {

    /**
     * A barcode was read from the camera. Called on the main thread.
     */
    void onRetrieved(Barcode barcode);

    void onRetrievedMultiple(Barcode closetToClick, List<BarcodeGraphic> barcode);

    void onBitmapScanned(SparseArray<Barcode> sparseArray);

    void onRetrievedFailed(String reason);

    /**
     * The user refused the camera permission.
     */
    void onPermissionRequestDenied();
}
