/*
 * Checks starting a visit by the customer's NFC tag or QR code. On the NFC path, the test selects
 * NFC, touches a wrong tag, a blank tag or the right tag through VisitSteps.touchTag, and checks
 * the dialog text and the stored status. On the QR path, openScanner selects the QR option and
 * grants the camera. Tests then feed a decoded result to the scanner view's handler, start without
 * a code, or send a camera-error broadcast.
 */
package com.syrodex.mobile.visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.sync.SyncSteps;
import com.syrodex.mobile.ui.tabview.TabViewActivity;
import com.syrodex.mobile.ui.visitdetails.VisitDetailsActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/** A visit is started by its customer's NFC tag or QR code, as the tenant's verification method allows. */
@RunWith(AppTestRunner.class)
public class VisitVerificationTest {

    @Test
    public void startByNfcTagAndAWrongTagIsRefused() throws Exception {
        // The reader must exist before login so the NFC option is available.
        VisitSteps.nfcReader();
        TabViewActivity main = SyncSteps.loginAndSync().get();
        ActivityController<VisitDetailsActivity> controller = VisitSteps.open(main, "Medication prompt");
        VisitDetailsActivity visit = controller.get();
        VisitSteps.tapStartEnd(visit).findViewById(R.id.selectNfc).performClick();
        TestSession.idle(visit, 2);
        // Choosing NFC switches the dialog to this prompt and waits for a tag.
        assertEquals("Hold your device near the NFC tag to start the Visit", VisitSteps.dialogText(R.id.visitText));

        // This tag carries another customer's content, so it is refused and the visit stays
        // outstanding.
        VisitSteps.touchTag(controller, "NFC-CUST-102");
        assertEquals(visit.getString(R.string.nfc_incorrect_tag), VisitSteps.dialogText(R.id.visitText));
        assertEquals("Outstanding", VisitSteps.stored("V-1031").getStatus());

        // Retry returns the dialog to waiting, and the next tag is read again.
        ShadowDialog.getLatestDialog().findViewById(R.id.nfc_retry).performClick();
        VisitSteps.touchTag(controller, "NFC-CUST-101");
        TaskWithUserAndAddressAndCustomerCase started = VisitSteps.stored("V-1031");
        assertEquals("In Progress", started.getStatus());
        assertEquals("NFC-CUST-101", started.getCheckInNfcContent());
        // The stored id is the byte id that touchTag puts on every mock tag, written as a hex
        // string.
        assertEquals("041ab27c", started.getCheckInNfcId());
    }

    @Test
    public void aBlankNfcTagIsRefused() throws Exception {
        VisitSteps.nfcReader();
        TabViewActivity main = SyncSteps.loginAndSync().get();
        ActivityController<VisitDetailsActivity> controller = VisitSteps.open(main, "Medication prompt");
        VisitDetailsActivity visit = controller.get();
        VisitSteps.tapStartEnd(visit).findViewById(R.id.selectNfc).performClick();
        TestSession.idle(visit, 2);

        // A null text makes touchTag present a formatted tag that has no NDEF message on it.
        VisitSteps.touchTag(controller, null);
        assertEquals(visit.getString(R.string.nfc_no_records_found), VisitSteps.dialogText(R.id.visitText));
        assertEquals("Outstanding", VisitSteps.stored("V-1031").getStatus());
    }

    @Test
    public void startByQrCodeContent() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();
        VisitDetailsActivity visit = VisitSteps.open(main, "Shopping call").get();
        Dialog scanner = openScanner(visit);
        assertEquals("Scan the QR code to start the visit", VisitSteps.dialogText(R.id.scanQRCode));
        ViewGroup preview = scanner.findViewById(R.id.preview_container);
        // The last child of the preview container is taken as the camera view.
        View camera = preview.getChildAt(preview.getChildCount() - 1);
        // The scanner view's result handler is read by reflection so a decode can be simulated
        // without a camera.
        ZXingScannerView.ResultHandler handler = ReflectionHelpers.getField(camera, "mResultHandler");
        // The content of this decoded result is what gets stored as the visit's check-in QR
        // content.
        handler.handleResult(new Result("QR-CUST-102", null, null, BarcodeFormat.QR_CODE));
        TestSession.idle(visit, 5);
        TaskWithUserAndAddressAndCustomerCase started = VisitSteps.stored("V-1032");
        assertEquals("In Progress", started.getStatus());
        assertEquals("QR-CUST-102", started.getCheckInQrContent());
    }

    @Test
    public void startingWithoutTheQrCodeStopsTheScanner() throws Exception {
        VisitDetailsActivity visit = VisitSteps.open(SyncSteps.loginAndSync().get(), "Shopping call").get();
        Dialog scanner = openScanner(visit);
        scanner.findViewById(R.id.startVisitWithoutQr).performClick();
        // The main looper is advanced 6 seconds so any delayed scanner swap gets to run before the
        // preview is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // the scanner swap must not start a camera behind the closed dialog
        assertEquals(View.GONE, scanner.findViewById(R.id.preview).getVisibility());
        TestSession.idle(visit, 5);
        assertEquals("In Progress", VisitSteps.stored("V-1032").getStatus());
    }

    @Test
    public void aCameraErrorAfterTheScannerSwapClosesTheScanner() throws Exception {
        VisitDetailsActivity visit = VisitSteps.open(SyncSteps.loginAndSync().get(), "Shopping call").get();
        Dialog scanner = openScanner(visit);
        // Five seconds are let pass first so the error arrives after the scanner swap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The error is sent as a local broadcast with this action string, and the scanner dialog
        // closes on it.
        LocalBroadcastManager.getInstance(visit).sendBroadcast(new Intent("Camera service not available"));
        TestSession.idle(visit, 2);
        assertFalse(scanner.isShowing());
    }

    /** Chooses the QR code in the check-in dialog, grants the camera and returns the scanner dialog. */
    private static Dialog openScanner(VisitDetailsActivity visit) throws InterruptedException {
        // Choosing the QR code first asks for the camera permission, and no scanner appears until
        // the request is answered.
        VisitSteps.tapStartEnd(visit).findViewById(R.id.selectQrCode).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(visit).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(visit.getApplication()).grantPermissions(request.requestedPermissions);
        // The permission is granted in the shadow application, and the test calls the screen's
        // result callback itself with a granted result.
        visit.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        TestSession.idle(visit, 2);
        return ShadowDialog.getLatestDialog();
    }
}
