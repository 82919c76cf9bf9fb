package com.syrodex.mobile.core.qr;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * Draws the frame of one tracked barcode on the overlay, and tells the listener once, on the UI
 * thread, when the barcode is first seen.
 */
public class BarcodeGraphic extends GraphicOverlay.Graphic
{
    /**
     * Told the first time a tracked barcode is read.
     */
    public interface OnBarcodeUpdateListener
    {
        void onBarcodeDetected(Barcode barcode);
    }

    private final Paint mRectPaint;
    private final OnBarcodeUpdateListener mListener;
    private volatile Barcode mBarcode;
    private boolean mReported;

    BarcodeGraphic(GraphicOverlay overlay, OnBarcodeUpdateListener listener)
    {
        super(overlay);
        mListener = listener;
        mRectPaint = new Paint();
        mRectPaint.setColor(Color.GREEN);
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setStrokeWidth(4.0f);
    }

    /**
     * Called from the detector's thread with the latest reading of the barcode.
     */
    void updateItem(final Barcode barcode)
    {
        mBarcode = barcode;
        postInvalidate();
        if (!mReported && mListener != null)
        {
            mReported = true;
            post(() -> mListener.onBarcodeDetected(barcode));
        }
    }

    @Override
    public void draw(Canvas canvas)
    {
        Barcode barcode = mBarcode;
        Point[] corners = barcode != null ? barcode.cornerPoints : null;
        if (corners == null || corners.length == 0)
        {
            return;
        }
        Rect box = barcode.getBoundingBox();
        RectF rect = new RectF(translateX(box.left), translateY(box.top), translateX(box.right), translateY(box.bottom));
        // Mirroring for the front camera swaps left and right.
        rect.sort();
        canvas.drawRect(rect, mRectPaint);
    }
}
