/*
 * Callbacks the barcode view model uses to close the screen or return a scanned barcode.
 */
package com.syrodex.mobile.ui.barcodescanning;

import com.google.android.gms.vision.barcode.Barcode;
import com.syrodex.mobile.BaseNavigator;

interface BarCodeScanningNavigator extends BaseNavigator {

    void menuClick();

    void sendBarCodeResult(Barcode barcode);
}
