/*
 * Stand-in for the mobile-vision barcode reader (com.google.android.gms.samples.vision.barcodereader),
 * which Maven Central does not serve. The type of the barcodes listed to
 * BarcodeRetriever.onRetrievedMultiple; this stand-in scans one barcode at a time and never makes
 * such a list, so the class has no members.
 */
package com.google.android.gms.samples.vision.barcodereader;

public class BarcodeGraphic {
}
