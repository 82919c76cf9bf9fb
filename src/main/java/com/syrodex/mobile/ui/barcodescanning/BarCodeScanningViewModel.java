/*
 * Receives scanner callbacks and header clicks and forwards some of them to the navigator. A
 * successful single scan goes to sendBarCodeResult, and the left header button goes to menuClick.
 * The right button, multi-barcode, bitmap, failure and permission-denied callbacks do nothing, so
 * in those cases the screen stays open.
 */
package com.syrodex.mobile.ui.barcodescanning;

import android.app.Application;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.samples.vision.barcodereader.BarcodeGraphic;
import com.google.android.gms.vision.barcode.Barcode;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

import java.util.List;

import xyz.belvi.mobilevisionbarcodescanner.BarcodeRetriever;

public class BarCodeScanningViewModel extends BaseAndroidViewModel<BarCodeScanningNavigator> implements HeaderClickEvents, BarcodeRetriever {

    /**
     * Only its text changes, through setHeader, which the activity calls right after setting the
     * navigator.
     */
    public final Header header = new Header();

    BarCodeScanningViewModel(Application application, AnalyticsHelper analyticsHelper, AppPreferences appPreferences) {
        super(application, analyticsHelper, appPreferences);
    }

    public void setHeader() {
        header.setHeaderTxt(getApplication().getString(R.string.scan_barcode));
    }

    @Override
    public void onLeftClick(View view) {
        getNavigator().menuClick();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void onRetrieved(Barcode barcode) {
        // getNavigator() must already be set here; the activity sets it in onCreate after
        // registering this object with the scanner fragment.
        getNavigator().sendBarCodeResult(barcode);
    }

    @Override
    public void onRetrievedMultiple(Barcode barcode, List<BarcodeGraphic> list) {

    }

    @Override
    public void onBitmapScanned(SparseArray<Barcode> sparseArray) {

    }

    @Override
    public void onRetrievedFailed(String s) {

    }

    @Override
    public void onPermissionRequestDenied() {

    }
}
