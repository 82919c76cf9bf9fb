package com.syrodex.mobile.core.qr;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Follows one barcode across frames: its graphic is on the overlay while the barcode is seen and
 * is taken off when it is lost.
 */
public class BarcodeGraphicTracker extends Tracker<Barcode>
{
    private final GraphicOverlay<BarcodeGraphic> mOverlay;
    private final BarcodeGraphic mGraphic;

    BarcodeGraphicTracker(GraphicOverlay<BarcodeGraphic> overlay, BarcodeGraphic graphic)
    {
        mOverlay = overlay;
        mGraphic = graphic;
    }

    @Override
    public void onNewItem(int id, Barcode item)
    {
        mOverlay.add(mGraphic);
        mGraphic.updateItem(item);
    }

    @Override
    public void onUpdate(Detector.Detections<Barcode> detectionResults, Barcode item)
    {
        mOverlay.add(mGraphic);
        mGraphic.updateItem(item);
    }

    /**
     * The barcode was not found in the last frame; it may come back in a later one.
     */
    @Override
    public void onMissing(Detector.Detections<Barcode> detectionResults)
    {
        mOverlay.remove(mGraphic);
    }

    @Override
    public void onDone()
    {
        mOverlay.remove(mGraphic);
    }
}
