/*
 * Hosts a barcode scanner fragment and returns the first scanned barcode's display value to the
 * calling activity. The injected view model plays two roles: it is the fragment's retrieval
 * callback, and through setNavigator it can call back into this activity. When a barcode arrives,
 * the view model calls sendBarCodeResult, which puts the value under the "SCAN_RESULT" extra and
 * finishes with RESULT_OK.
 */
package com.syrodex.mobile.ui.barcodescanning;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.samples.vision.barcodereader.BarcodeCapture;
import com.google.android.gms.vision.barcode.Barcode;
import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.databinding.HelpCenterBinding;

import javax.inject.Inject;

public class BarCodeScanningActivity extends InjectionActivity<HelpCenterBinding, BarCodeScanningViewModel>
        implements BarCodeScanningNavigator {

    @Inject
    BarCodeScanningViewModel mBarCodeScanningViewModel;

    @Override
    public BarCodeScanningViewModel getViewModel() {
        return mBarCodeScanningViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
        mBarCodeScanningViewModel.setNavigator(this);
        mBarCodeScanningViewModel.setHeader();
    }

    private void initUI() {
        // The cast assumes the fragment with this id is a BarcodeCapture; the view model set here
        // receives its scan callbacks.
        BarcodeCapture barcodeCapture = (BarcodeCapture) getSupportFragmentManager().findFragmentById(R.id.scanner_fragment);
        barcodeCapture.setRetrieval(mBarCodeScanningViewModel);
        barcodeCapture.setShowDrawRect(true);
    }

    @Override
    public void menuClick() {
        // Leaves without calling setResult, so the caller sees RESULT_CANCELED.
        finish();
    }

    @Override
    public void sendBarCodeResult(Barcode barcode) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("SCAN_RESULT", barcode.displayValue);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.barcode_scanner;
    }
}
