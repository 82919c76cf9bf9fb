/*
 * Supplies the vision multiprocessor with one tracker per detected barcode, and each tracker draws
 * through a new graphic on the shared overlay. The update listener is stored on the factory and
 * handed to each graphic when it is created.
 */
package com.syrodex.mobile.core.qr;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

public class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode>
{
    private BarcodeGraphic.OnBarcodeUpdateListener mBarcodeUpdateListener;
    private final GraphicOverlay mGraphicOverlay;

    /**
     * Leaves the listener null until setBarcodeUpdateListener is called.
     */
    BarcodeTrackerFactory(GraphicOverlay graphicOverlay)
    {
        mGraphicOverlay = graphicOverlay;
    }

    public BarcodeTrackerFactory(GraphicOverlay graphicOverlay, BarcodeGraphic.OnBarcodeUpdateListener barcodeUpdateListener)
    {
        mGraphicOverlay = graphicOverlay;
        mBarcodeUpdateListener = barcodeUpdateListener;
    }

    /**
     * This affects only graphics created after this call, since create reads the field each time
     * it runs.
     */
    public void setBarcodeUpdateListener(BarcodeGraphic.OnBarcodeUpdateListener barcodeUpdateListener)
    {
        mBarcodeUpdateListener = barcodeUpdateListener;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode)
    {
        BarcodeGraphic graphic = new BarcodeGraphic(mGraphicOverlay, mBarcodeUpdateListener);
        return new BarcodeGraphicTracker(mGraphicOverlay, graphic);
    }
}
