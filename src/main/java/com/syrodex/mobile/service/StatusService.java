/*
 * Runs the check-in and check-out verification for a ParentActivity. A chooser dialog offers NFC
 * tag, QR code or manual start, based on the Prefs flags and the expected tag and QR content. The
 * chosen path ends in performActions, which calls the activity's performAction, or in onError,
 * which calls its onError. For NFC, foreground dispatch sends NDEF intents to the activity, and
 * resolveIntent compares each tag with the stored content. For QR, a scanner dialog swaps a ZXing
 * view and a vision camera source every 5 seconds until a result arrives. chooseCheckInMethod must
 * run first, because it sets the shared type, outstanding flag, expected contents and adapter, and
 * locks the screen to portrait until the flow ends.
 */
package com.syrodex.mobile.service;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.api.helpers.NFCManager;
import com.syrodex.mobile.core.exception.NfcException;
import com.syrodex.mobile.core.permission.Permission;
import com.syrodex.mobile.core.permission.PermissionUtil;
import com.syrodex.mobile.core.qr.BarcodeGraphic;
import com.syrodex.mobile.core.qr.BarcodeTrackerFactory;
import com.syrodex.mobile.core.qr.CameraSource;
import com.syrodex.mobile.core.qr.CameraSourcePreview;
import com.syrodex.mobile.core.qr.GraphicOverlay;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.ui.ParentActivity;
import com.syrodex.mobile.ui.barcodescanning.ZXingCustomViewFinderView;
import com.syrodex.mobile.ui.componenteditable.ComponentEditableActivity;
import com.syrodex.mobile.ui.view.NFCDialogManager;

import java.util.Locale;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * One instance serves one ParentActivity and holds all of its dialogs, NFC objects and scanner
 * objects. It is the click listener for the chooser buttons and the dismiss listener for the NFC
 * visit dialog.
 */
public class StatusService implements DialogInterface.OnDismissListener, View.OnClickListener {
	private static final String TAG = "StatusService";
	/**
	 * Used as the request code when further prompts are blocked. Only PERMISSION_CAMERA makes the
	 * permission dialog ask again when it is dismissed.
	 */
	private static final int ENABLE_PERMISSION = 101;
	private static final int PERMISSION_CAMERA = 111;
	/**
	 * Request code passed to GoogleApiAvailability.getErrorDialog in startCameraSource.
	 */
	private static final int RC_HANDLE_GMS = 9001;

	private final ParentActivity mParentActivity;
	private ImageView visionBorder;
	/**
	 * True selects the start-visit texts and false the end-visit texts. It is set by
	 * chooseCheckInMethod and read by the later dialogs.
	 */
	private boolean mIsOutstanding;
	private String mType;
	/**
	 * Expected values from the task. resolveIntent checks tags against mNFCContent, and the QR
	 * scanners compare their results with mQRCodeContent.
	 */
	private String mNFCContent, mQRCodeContent;
	/**
	 * Holds the last accepted QR result. It stays "" until a scan succeeds, and resetQRCode sets
	 * it back to "".
	 */
	private String mScannedQR = "";
	private NFCManager mNfcManager;
	private NfcAdapter mAdapter;
	private PendingIntent mPendingIntent;
	/**
	 * Set only after enableForegroundDispatch succeeds. disableForegroundDispatch does not clear
	 * it; only clearNfcForegroundDispatchWasStarted does.
	 */
	private boolean nfcForegroundDispatchWasStarted = false;
	/**
	 * dismissDialogs(Activity) closes all seven of these dialogs in one call.
	 */
	private Dialog mCheckInDialog, mNfcVisitDialog, mNfcErrorDialog, mQRScanDialog, mQRCodeErrorDialog,
			mQRWarningDialog, mDialog;
	/**
	 * Cached from Prefs by setupVerificationMethodDialog. The NFC visit, QR scan and QR error
	 * dialogs read it later to decide whether to offer a manual start.
	 */
	private boolean isManualVisitAllowed;

	/**
	 * Used by the NFC visit dialog's manual button, so a visit can start without a tag.
	 */
	private final View.OnClickListener mStartVisitWithoutTagClickListener = view -> performActions();
	private CameraErrorReceiver mCameraErrorReceiver;
	private CameraSourcePreview mPreview;
	private GraphicOverlay<BarcodeGraphic> mGraphicOverlay;
	private CameraSource mCameraSource;
	private RelativeLayout previewContainer;
	private ImageView zxingBorder;
	private ZXingScannerView mScannerView;
	/**
	 * mRunnable is the scanner-swap task that mHandler posts on the main looper. Every path that
	 * ends a scan removes it before releasing the camera, so the task cannot start a camera again
	 * afterwards.
	 */
	private Runnable mRunnable;
	private Handler mHandler;

	public StatusService(ParentActivity parentActivity) {
		mParentActivity = parentActivity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.selectNfc:
				LogFile.log(mParentActivity, "User selected NFC code");
				scanNFC(mType, mIsOutstanding);
				break;
			case R.id.selectQrCode:
				LogFile.log(mParentActivity, "User selected QR code");
				initBarcodeScanner();
				mCheckInDialog.dismiss();
				break;
			case R.id.startVisitManually:
				LogFile.log(mParentActivity, "User selected manual");
				mCheckInDialog.dismiss();
				performActions();
				break;
			case R.id.startVisitWithoutQr:
				if (mHandler != null && mRunnable != null) {
					mHandler.removeCallbacks(mRunnable);
				}
				mQRScanDialog.dismiss();
				releaseResources();
				performActions();
				break;
			case R.id.cancel:
				onError(mCheckInDialog);
				break;
			default:
				break;
		}
	}

	/**
	 * Without camera permission it only asks for it. onRequestPermissionsResult calls this method
	 * again once the permission is granted, and the scanner opens then.
	 */
	public void initBarcodeScanner() {
		if (PermissionUtil.permitted(mParentActivity, Permission.CAMERA)) {
			scanQRCode(mIsOutstanding, mType, mQRCodeContent);
		} else {
			requestCamera();
		}
	}

	/**
	 * Returns early while mDialog is still showing, so repeated denials do not stack dialogs. OK
	 * opens the app settings through launchSetting. After dismissal, PERMISSION_CAMERA asks for
	 * the permission again, while ENABLE_PERMISSION does nothing more.
	 */
	private void showPermissionDialog(int requestCode, int message) {
		if(mDialog != null && mDialog.isShowing()){
			return;
		}

		mDialog = new Dialog(mParentActivity);
		mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		mDialog.setContentView(R.layout.syrodex_dialog);
		mDialog.setCancelable(false);

		TextView dialogTitle = mDialog.findViewById(R.id.dialogTitle);
		dialogTitle.setText(R.string.alert);
		TextView dialogText = mDialog.findViewById(R.id.dialogText);
		dialogText.setText(
				mParentActivity.getResources().getString(message));

		mDialog.findViewById(R.id.cancel).setVisibility(View.GONE);
		mDialog.findViewById(R.id.ok).setOnClickListener(v -> {
			mDialog.dismiss();
			mParentActivity.launchSetting();
		});
		mDialog.setOnDismissListener(dialogInterface -> {
			if (requestCode == PERMISSION_CAMERA) {
				requestCameraPermission();
			}
		});
		// Showing a dialog for an activity that is finishing can fail with a window token error,
		// so the show is skipped in that case. The same guard appears before the other show calls
		// below.
		if (!mParentActivity.isFinishing()) {
			mDialog.show();
		}
	}

	/**
	 * When a rationale should be shown, the explanation dialog comes first, and its dismissal then
	 * sends the system request.
	 */
	private void requestCamera() {
		if (PermissionUtil.showPermissionInfo(mParentActivity, Permission.CAMERA)) {
			showPermissionDialog(PERMISSION_CAMERA, R.string.permission_message);
		} else {
			requestCameraPermission();
		}
	}

	private void requestCameraPermission() {
		PermissionUtil.askPermission(mParentActivity, Permission.CAMERA);
	}

	/**
	 * The single success path. It undoes the portrait lock from chooseCheckInMethod, and closing
	 * the NFC visit dialog triggers onDismiss, which turns foreground dispatch off.
	 */
	private void performActions() {
		mParentActivity.performAction();
		mParentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		if (mNfcVisitDialog != null) {
			mNfcVisitDialog.dismiss();
		}
	}

	/**
	 * The failure path. It resets the orientation the same way, accepts a null dialog, and then
	 * tells the activity.
	 */
	private void onError(Dialog dialog) {
		mParentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		if (dialog != null) {
			dialog.dismiss();
		}
		mParentActivity.onError();
	}

	/**
	 * mAdapter is not null here. selectNfc gets this listener only in branches where
	 * isNFCVisitAllowed holds, and that needs an adapter. If the visit dialog is already up, the
	 * method returns and the chooser stays open.
	 */
	private void scanNFC(String type, boolean isOutstanding) {
		setNfc();
		if (isNFCDialogShowing()) return;

		if (!mAdapter.isEnabled()) {
			showNFCEnableDialog();
		} else {
			showNFCVisitDialog(type, isOutstanding);
		}
		mCheckInDialog.dismiss();
	}

	/**
	 * Takes the expected NFC and QR content and the outstanding flag from the task, then
	 * delegates.
	 */
	public void chooseCheckInMethod(TaskWithUserAndAddressAndCustomerCase task, String type) {
		chooseCheckInMethod(task.getNfcTagContent(), task.getQrCodeContent(), task.isOutstanding(), type);
	}

	/**
	 * Enables foreground dispatch while the chooser is still open, so a tag held to the phone at
	 * that time is already sent to the activity.
	 */
	public void chooseCheckInMethod(String nfcTagContent, String qrCodeContent, boolean isOutstanding, String type) {
		mNFCContent = nfcTagContent;
		mQRCodeContent = qrCodeContent;
		mIsOutstanding = isOutstanding;
		mType = type;
		mParentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		mCheckInDialog = new Dialog(mParentActivity);

		mCheckInDialog.setCancelable(false);
		mCheckInDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mCheckInDialog.setContentView(R.layout.qr_nfc_select_dialog);
		TextView selectCheckInMethod = mCheckInDialog.findViewById(R.id.selectCheckInMethod);

		// Shows the select_method text when the visit is outstanding and select_check_out_method
		// otherwise.
		selectCheckInMethod.setText(isOutstanding ? R.string.select_method : R.string.select_check_out_method);

		initNearFieldCommunicationManager();

		boolean hasNFCHardware = checkNFCHardwareAvailable();

		setupVerificationMethodDialog(nfcTagContent, qrCodeContent, hasNFCHardware);
		enableForegroundDispatch();

		if (!mParentActivity.isFinishing()) {
			mCheckInDialog.show();
			setDialogSize();
		}
	}


	private void initNearFieldCommunicationManager() {
		mNfcManager = new NFCManager(mParentActivity);
		mAdapter = mNfcManager.getAdapter();
	}

	/**
	 * Treats a null adapter from NFCManager as no NFC hardware. This also turns the NFC option off
	 * in setupVerificationMethodDialog.
	 */
	private boolean checkNFCHardwareAvailable() {
		return mAdapter != null;
	}

	/**
	 * The eight if blocks cover each combination of the manual, NFC and QR flags exactly once, so
	 * only one block runs. Content counts only when it is not null and has length > 0. When manual
	 * is off and the one allowed method has no content, the manual button is shown anyway. For
	 * example, with QR allowed only and qrCodeContent null, setManualCheckInOnly runs.
	 */
	private void setupVerificationMethodDialog(CharSequence nfcTagContent,
	                                           CharSequence qrCodeContent, boolean hasNFCHardware) {
		isManualVisitAllowed = Prefs.INSTANCE.isManualVisitAllowed();
		boolean isNFCVisitAllowed = hasNFCHardware && Prefs.INSTANCE.isNFCVisitAllowed();
		boolean isQRVisitAllowed = Prefs.INSTANCE.isQRVisitAllowed();

		TextView startVisitManually = mCheckInDialog.findViewById(R.id.startVisitManually);
		TextView selectNfc = mCheckInDialog.findViewById(R.id.selectNfc);
		TextView selectQrCode = mCheckInDialog.findViewById(R.id.selectQrCode);

		if (!isManualVisitAllowed && !isQRVisitAllowed && !isNFCVisitAllowed) {
			setManualCheckInOnly(startVisitManually, selectNfc, selectQrCode);
		}

		if (isManualVisitAllowed && !isNFCVisitAllowed && !isQRVisitAllowed) {
			setManualCheckInOnly(startVisitManually, selectNfc, selectQrCode);
		}

		if (!isManualVisitAllowed && !isNFCVisitAllowed && isQRVisitAllowed) {
			if (qrCodeContent != null && qrCodeContent.length() > 0) {
				setQRScanCheckInOnly(startVisitManually, selectNfc, selectQrCode);
			} else {
				setManualCheckInOnly(startVisitManually, selectNfc, selectQrCode);
			}
		}

		if (!isManualVisitAllowed && isNFCVisitAllowed && !isQRVisitAllowed) {
			if (nfcTagContent != null && nfcTagContent.length() > 0) {
				setNFCTagCheckInOnly(startVisitManually, selectNfc, selectQrCode);
			} else {
				setManualCheckInOnly(startVisitManually, selectNfc, selectQrCode);
			}
		}

		if (isManualVisitAllowed && isNFCVisitAllowed && isQRVisitAllowed) {
			// With all three flags on, each scan button keeps its listener only if its content is
			// non-empty, and manual is always offered.
			setClickListenerOrHide(selectQrCode, qrCodeContent != null && qrCodeContent.length() > 0);
			setClickListenerOrHide(selectNfc, nfcTagContent != null && nfcTagContent.length() > 0);
			setManualCheckIn(startVisitManually);
		}

		if (isManualVisitAllowed && isNFCVisitAllowed && !isQRVisitAllowed) {
			selectQrCode.setVisibility(View.GONE);
			setClickListenerOrHide(selectNfc, nfcTagContent != null && nfcTagContent.length() > 0);
			setManualCheckIn(startVisitManually);
		}

		if (isManualVisitAllowed && !isNFCVisitAllowed && isQRVisitAllowed) {
			selectNfc.setVisibility(View.GONE);
			setClickListenerOrHide(selectQrCode, qrCodeContent != null && qrCodeContent.length() > 0);
			setManualCheckIn(startVisitManually);
		}

		if (!isManualVisitAllowed && isNFCVisitAllowed && isQRVisitAllowed) {
			// Example: qr "A1" and nfc "" give QR only, while qr null and nfc "T9" give NFC only.
			// The last two branches between them cover every case in which neither value is
			// non-empty, such as null and "", or "" and "", and those cases show the manual button
			// only.
			if (qrCodeContent != null && qrCodeContent.length() > 0 &&
					nfcTagContent != null && nfcTagContent.length() > 0) {
				setNFCAndQRScanCheckInOnly(startVisitManually, selectNfc, selectQrCode);
			} else if (qrCodeContent != null && qrCodeContent.length() > 0 &&
					(nfcTagContent == null || nfcTagContent.length() == 0)) {
				setQRScanCheckInOnly(startVisitManually, selectNfc, selectQrCode);
			} else if (qrCodeContent == null && nfcTagContent != null &&
					nfcTagContent.length() == 0) {
				setManualCheckInOnly(startVisitManually, selectNfc, selectQrCode);
			} else if ((qrCodeContent == null || qrCodeContent.length() == 0)
					&& nfcTagContent != null && nfcTagContent.length() > 0) {
				setNFCTagCheckInOnly(startVisitManually, selectNfc, selectQrCode);
			} else if ((qrCodeContent == null && nfcTagContent != null && nfcTagContent.length() == 0) ||
					(qrCodeContent != null && qrCodeContent.length() == 0 && nfcTagContent == null) ||
					(qrCodeContent == null && nfcTagContent == null) ||
					(qrCodeContent != null && qrCodeContent.length() == 0 && nfcTagContent != null && nfcTagContent.length() == 0)) {
				setManualCheckInOnly(startVisitManually, selectNfc, selectQrCode);
			}
		}

		// Cancel is wired in every case and goes to onError through onClick.
		mCheckInDialog.findViewById(R.id.cancel).setOnClickListener(this);
	}

	/**
	 * A method with no expected content is hidden rather than left without a listener, so it
	 * cannot be picked with nothing to compare against.
	 */
	private void setClickListenerOrHide(View view, boolean isEnable) {
		if (isEnable) view.setOnClickListener(this);
		else view.setVisibility(View.GONE);
	}

	private void setNFCAndQRScanCheckInOnly(TextView startVisitManually,
	                                        TextView selectNfc,
	                                        TextView selectQrCode) {
		selectQrCode.setOnClickListener(this);
		selectNfc.setOnClickListener(this);
		startVisitManually.setVisibility(View.GONE);
	}

	private void setQRScanCheckInOnly(TextView startVisitManually,
	                                  TextView selectNfc,
	                                  TextView selectQrCode) {
		startVisitManually.setVisibility(View.GONE);
		selectNfc.setVisibility(View.GONE);
		selectQrCode.setOnClickListener(this);
	}

	private void setNFCTagCheckInOnly(TextView startVisitManually,
	                                  TextView selectNfc,
	                                  TextView selectQrCode) {
		startVisitManually.setVisibility(View.GONE);
		selectQrCode.setVisibility(View.GONE);
		selectNfc.setOnClickListener(this);
	}

	/**
	 * Hides both scan buttons and makes sure manual is visible and clickable.
	 */
	private void setManualCheckInOnly(TextView startVisitManually, TextView selectNfc, TextView selectQrCode) {
		setManualCheckIn(startVisitManually);
		selectNfc.setVisibility(View.GONE);
		selectQrCode.setVisibility(View.GONE);
	}

	private void setManualCheckIn(TextView view) {
		view.setOnClickListener(this);
		view.setVisibility(View.VISIBLE);
	}

	/**
	 * Sets the dialog width to 6.5/7 of the screen width. For example, 1080 px gives 1080 * 6.5 /
	 * 7 = 1002.857, which the cast truncates to 1002. Only the width changes; the other window
	 * attributes are copied as they are.
	 */
	private void setDialogSize() {
		DisplayMetrics dm = new DisplayMetrics();
		mParentActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int width = (int) (screenWidth * 6.5 / 7);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		params.copyFrom(mCheckInDialog.getWindow().getAttributes());
		params.width = width;
		mCheckInDialog.getWindow().setAttributes(params);
	}

	/**
	 * Neither button reopens the chooser, because scanNFC dismisses the chooser after showing this
	 * dialog. OK opens the wireless settings and shows a toast with instructions. Both buttons
	 * reset the orientation.
	 */
	private void showNFCEnableDialog() {
		Dialog nfcEnableDialog = new Dialog(mParentActivity);
		nfcEnableDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		nfcEnableDialog.setCancelable(false);
		nfcEnableDialog.setContentView(R.layout.nfc_enable_dialog);

		nfcEnableDialog.findViewById(R.id.cancel).setOnClickListener(v -> {
			mParentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
			nfcEnableDialog.dismiss();
		});

		nfcEnableDialog.findViewById(R.id.ok).setOnClickListener(v -> {
			mParentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
			nfcEnableDialog.dismiss();
			Toast.makeText(mParentActivity, R.string.enable_nfc_info,
					Toast.LENGTH_LONG).show();

			Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
			mParentActivity.startActivity(intent);
		});
		nfcEnableDialog.show();
	}


	/**
	 * The PendingIntent relaunches the same activity class with SINGLE_TOP, so a tag intent
	 * reaches the running instance. FLAG_MUTABLE is needed because the system adds the tag extras
	 * to it. Nothing is built when there is no adapter.
	 */
	private void setNfc() {
		if (mAdapter != null) {
			Intent intent = new Intent(mParentActivity, mParentActivity.getClass());
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			mPendingIntent = PendingIntent.getActivity(
					mParentActivity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
		}
	}

	/**
	 * Builds the PendingIntent lazily. Any exception, for example when the activity is not in the
	 * foreground, is logged and sent to analytics instead of being thrown. The started flag is set
	 * only after success.
	 */
	public void enableForegroundDispatch() {
		try {
			if (mAdapter != null) {
				if (mPendingIntent == null) {
					setNfc();
				}

				// Only NDEF tags with a MIME type (text records included) are sent here, as
				// ACTION_NDEF_DISCOVERED, the action resolveIntent accepts.
				IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
				ndef.addDataType("*/*");
				// A null tech list means only the NDEF intent filter decides which tags are
				// delivered.
				mAdapter.enableForegroundDispatch(mParentActivity, mPendingIntent, new IntentFilter[]{ndef}, null);
				nfcForegroundDispatchWasStarted = true;
			}
		} catch (Exception ex) {
			Log.e(TAG, "enableForegroundDispatch() Error: " + ex.getMessage());
			mParentActivity.getAnalyticsHelper().sendExceptionEvent(ex,
					"enableForegroundDispatch()");
		}
	}

	/**
	 * Closes the dialog if it is showing, builds it on first use and then shows it. The first
	 * callback turns dispatch off, rebuilds the PendingIntent and turns dispatch on again, so the
	 * next tag tap is delivered. The second callback fails the flow and closes the NFC visit
	 * dialog as well.
	 */
	private void showNFCErrorDialog(String failedMessage) {
		if (mNfcErrorDialog != null && mNfcErrorDialog.isShowing()) {
			dismissNFCErrorDialog();
		}
		if (mNfcErrorDialog == null) {
			mNfcErrorDialog = NFCDialogManager.showNFCErrorDialog(mParentActivity, failedMessage, view -> {
				mNfcErrorDialog.dismiss();
				disableForegroundDispatch();
				setNfc();
				enableForegroundDispatch();
			}, view -> {
				onError(mNfcErrorDialog);
				if (mNfcVisitDialog != null) {
					mNfcVisitDialog.dismiss();
				}
			}, null, false);
		}

		if (!mParentActivity.isFinishing()) {
			mNfcErrorDialog.show();
		}
	}

	private void dismissNFCErrorDialog() {
		if (mParentActivity != null && !mParentActivity.isFinishing()) {
			if (mNfcErrorDialog != null && mNfcErrorDialog.isShowing()) {
				mNfcErrorDialog.dismiss();
			}
		}
	}

	/**
	 * Registers this as dismiss listener, so however the dialog closes, onDismiss turns foreground
	 * dispatch off. The manual-start button follows isManualVisitAllowed, and the close button
	 * goes to dismissNFCVisitDialog.
	 */
	private void showNFCVisitDialog(String type, boolean isOutstanding) {
		String text;
		String startVisit;

		if (isOutstanding) {
			text = mParentActivity.getString(R.string.nfc_start_msg, type);
			startVisit = mParentActivity.getString(R.string.nfc_start_visit, type);
		} else {
			text = mParentActivity.getString(R.string.nfc_end_msg, type);
			startVisit = mParentActivity.getString(R.string.nfc_end_visit, type);
		}

		enableForegroundDispatch();
		mNfcVisitDialog = null;
		mNfcVisitDialog = NFCDialogManager.showNFCVisitDialog(mParentActivity, text, startVisit,
				mStartVisitWithoutTagClickListener,
				isManualVisitAllowed, view -> dismissNFCVisitDialog());
		mNfcVisitDialog.setOnDismissListener(this);

		if (!mParentActivity.isFinishing()) {
			mNfcVisitDialog.show();
		}
	}

	/**
	 * Treats closing the visit dialog as a failure, but only while it is still showing.
	 */
	private void dismissNFCVisitDialog() {
		if (isNFCDialogShowing()) {
			onError(mNfcVisitDialog);
		}
	}

	public boolean isNFCDialogShowing() {
		return mNfcVisitDialog != null && mNfcVisitDialog.isShowing();
	}

	public boolean isNfcForegroundDispatchWasStarted() {
		return nfcForegroundDispatchWasStarted;
	}

	public void clearNfcForegroundDispatchWasStarted() {
		nfcForegroundDispatchWasStarted = false;
	}

	/**
	 * Runs when the NFC visit dialog closes, whether by success, manual start or failure.
	 */
	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		disableForegroundDispatch();
	}

	/**
	 * Errors are only logged here and not sent to analytics.
	 */
	public void disableForegroundDispatch() {
		try {
			if (mAdapter != null) {
				this.mAdapter.disableForegroundDispatch(mParentActivity);
			}
		} catch (Exception ex) {
			Log.e(TAG, "disableForegroundDispatch() Error: " + ex.getMessage());
		}
	}

	/**
	 * Needs mNfcManager, which chooseCheckInMethod or resolveIntent creates.
	 */
	public void resetNfcContent() {
		mNfcManager.setNfcContent("");
		mNfcManager.setNfcId("");
	}

	/**
	 * Shows the QR scanner dialog, alternating between the ZXing scanner and the vision
	 * camera source every 5 seconds until a code is read.
	 *
	 * @param isOutstanding selects the start-visit texts if true, the end-visit texts if false
	 * @param type          inserted into the dialog texts
	 * @param qrCodeContent expected content of the scanned code
	 */
	private void scanQRCode(boolean isOutstanding, String type, String qrCodeContent) {
		try {
			// A second call while the dialog is open would start another camera, so it returns
			// instead.
			if (mQRScanDialog != null && mQRScanDialog.isShowing()) {
				return;
			}
			// Frees any camera left from an earlier scan before the ZXing view opens the camera.
			releaseResources();
			mCameraErrorReceiver = new CameraErrorReceiver();
			// CameraErrorReceiver listens on the local broadcast action "Camera service not
			// available" and closes this dialog when that broadcast arrives.
			LocalBroadcastManager.getInstance(mParentActivity).registerReceiver(mCameraErrorReceiver,
					new IntentFilter("Camera service not available"));

			mQRScanDialog = new Dialog(mParentActivity);
			mQRScanDialog.setCancelable(false);
			mQRScanDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			mQRScanDialog.setContentView(R.layout.qr_scanner);

			previewContainer = mQRScanDialog.findViewById(R.id.preview_container);
			mPreview = mQRScanDialog.findViewById(R.id.preview);
			mGraphicOverlay = mQRScanDialog.findViewById(R.id.graphicOverlay);
			visionBorder = mQRScanDialog.findViewById(R.id.visionBorder);
			zxingBorder = mQRScanDialog.findViewById(R.id.zxingBorder);
			// The Handler runs on the main looper, so the swap task can change views and restart
			// cameras on the UI thread.
			mHandler = new Handler(Looper.getMainLooper());
			mPreview.setVisibility(View.GONE);
			visionBorder.setVisibility(View.GONE);
			zxingBorder.setVisibility(View.VISIBLE);
			// The swap cycle begins with ZXing. For example, ZXing runs at 0 s, the vision camera
			// at 5 s and ZXing again at 10 s.
			startZXingQRScanner(qrCodeContent, isOutstanding, type);


			// Swaps scanners every 5 seconds. lChangeScanner false means ZXing is running now, so
			// the next run starts the vision camera source. The other run goes back to ZXing. Each
			// run posts itself again, so the swapping goes on until a scan result, cancel, starting
			// without a code or a camera error removes the callback.
			mRunnable = new Runnable() {
				boolean lChangeScanner = false;

				@Override
				public void run() {
					releaseResources();
					// Looked up again because releaseResources sets mGraphicOverlay to null.
					mGraphicOverlay = mQRScanDialog.findViewById(R.id.graphicOverlay);
					// Registered again because releaseResources unregisters the receiver on each
					// swap.
					mCameraErrorReceiver = new CameraErrorReceiver();
					LocalBroadcastManager.getInstance(mParentActivity).registerReceiver(mCameraErrorReceiver,
							new IntentFilter("Camera service not available"));
					if (lChangeScanner) {
						mPreview.setVisibility(View.GONE);
						visionBorder.setVisibility(View.GONE);
						zxingBorder.setVisibility(View.VISIBLE);
						startZXingQRScanner(qrCodeContent, isOutstanding, type);
						lChangeScanner = false;
					} else {
						// The ZXing view is taken out of the container before the vision preview
						// starts, so the two views do not overlap.
						if (previewContainer.indexOfChild(mScannerView) != -1) {
							previewContainer.removeView(mScannerView);
						}
						createCameraSource(true, false, qrCodeContent, isOutstanding, type);
						mPreview.setVisibility(View.VISIBLE);
						visionBorder.setVisibility(View.VISIBLE);
						zxingBorder.setVisibility(View.GONE);

						lChangeScanner = true;
					}
					mHandler.postDelayed(this, 5000);
				}
			};

			mHandler.postDelayed(mRunnable, 5000);
			mQRScanDialog.findViewById(R.id.cancel).setOnClickListener(v -> {
				if (mHandler != null && mRunnable != null) {
					mHandler.removeCallbacks(mRunnable);
				}
				releaseResources();
				onError(mQRScanDialog);
			});

			// The title is set only outside ComponentEditableActivity, and the type is lowercased
			// with Locale.UK.
			if (mParentActivity != null && !(mParentActivity instanceof ComponentEditableActivity)) {
				TextView title = mQRScanDialog.findViewById(R.id.scanQRCode);
				title.setText(mParentActivity.getString(isOutstanding ?
						R.string.scan_qr : R.string.scan_qr_to_end_visit, type.toLowerCase(Locale.UK)));
			}

			// The manual start button appears only when manual visits are allowed and the activity
			// is not a ComponentEditableActivity. Its clicks go to onClick's startVisitWithoutQr
			// case.
			if (isManualVisitAllowed && !(mParentActivity instanceof ComponentEditableActivity)) {
				TextView startVisitManually = mQRScanDialog.findViewById(R.id.startVisitWithoutQr);
				startVisitManually(isOutstanding, type, startVisitManually);
			} else {
				mQRScanDialog.findViewById(R.id.startVisitWithoutQr).setVisibility(View.GONE);
			}
			if (!mParentActivity.isFinishing()) {
				mQRScanDialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void startZXingQRScanner(String qrCodeContent, boolean isOutstanding, String type) {
		// A new view is made on every call and uses the app's own viewfinder.
		mScannerView = new ZXingScannerView(mParentActivity) {
			@Override
			protected IViewFinder createViewFinderView(Context context) {
				return new ZXingCustomViewFinderView(context);
			}
		};

		// Stops the swap cycle before handling the result, so the camera is not restarted during
		// the comparison.
		mScannerView.setResultHandler(result -> {
			if (mHandler != null && mRunnable != null) {
				mHandler.removeCallbacks(mRunnable);
			}
			onScanComplete(qrCodeContent, isOutstanding, type, result.getText());
		});

		if (previewContainer.indexOfChild(mScannerView) == -1) {
			previewContainer.addView(mScannerView);
		}

		// On failure the error goes to analytics and a toast is shown. The dialog stays open, and
		// the next swap tries the vision camera.
		try {
			mScannerView.startCamera();
		} catch (Exception e) {
			AnalyticsHelper.getInstance().logStandardException(e);
			Toast.makeText(mParentActivity.getApplicationContext(),
					R.string.qr_lib_problem, Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Acts only while the scanner dialog is showing, so a later or repeated result from either
	 * scanner is ignored after the dialog closes. In ComponentEditableActivity any result is
	 * accepted. Otherwise the result must equal qrCodeContent exactly, case included, or the QR
	 * error dialog is shown.
	 */
	private void onScanComplete(String qrCodeContent, boolean isOutstanding, String type, String result) {
		try {
			if (mQRScanDialog != null && mQRScanDialog.isShowing()) {
				mQRScanDialog.dismiss();
				if (mParentActivity instanceof ComponentEditableActivity) {
					mScannedQR = result;
					performActions();
				} else if (qrCodeContent.equals(result)) {
					mScannedQR = result;
					performActions();
				} else {
					showQRCodeErrorDialog(isOutstanding, type);
				}
				releaseResources();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The text depends on whether the visit is starting or ending. Clicks arrive in onClick under
	 * startVisitWithoutQr.
	 */
	private void startVisitManually(boolean isOutstanding, String type, TextView startVisitManually) {
		startVisitManually.setText(mParentActivity.getString(
				isOutstanding ? R.string.start_visit_manually : R.string.end_visit_manually, type));
		startVisitManually.setOnClickListener(this);
	}

	/**
	 * Every barcode the detector tracks goes through the factory's callback. That callback stops
	 * the swap cycle and hands the raw value to onScanComplete.
	 */
	private void createCameraSource(boolean autoFocus, boolean useFlash, String qrCodeContent,
	                                boolean isOutstanding, String type) {
		Context context = mParentActivity.getApplicationContext();
		BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context).build();

		BarcodeTrackerFactory barcodeFactory = new BarcodeTrackerFactory(mGraphicOverlay,
				barcode -> {
					if (mHandler != null && mRunnable != null) {
						mHandler.removeCallbacks(mRunnable);
					}
					onScanComplete(qrCodeContent, isOutstanding, type, barcode.rawValue);
				});
		barcodeDetector.setProcessor(new MultiProcessor.Builder<>(barcodeFactory).build());

		// Registering a null receiver for ACTION_DEVICE_STORAGE_LOW returns the sticky intent if
		// one is present, which marks the device as low on storage. In that case the user is told,
		// but the camera source is still built.
		if (!barcodeDetector.isOperational()) {
			Log.w(TAG, "Detector dependencies are not yet available.");

			IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
			boolean hasLowStorage = mParentActivity.registerReceiver(null,
					lowstorageFilter) != null;
			if (hasLowStorage) {
				Toast.makeText(mParentActivity, R.string.low_storage_error, Toast.LENGTH_LONG)
						.show();
				Log.w(TAG, mParentActivity.getString(R.string.low_storage_error));
			}
		}

		// Requests the back camera at 1600x1024 and 15 fps. Continuous picture focus is used only
		// when autoFocus is true and torch only when useFlash is true; scanQRCode passes true and
		// false.
		mCameraSource = new CameraSource.Builder(mParentActivity.getApplicationContext(), barcodeDetector)
				.setFacing(Camera.CameraInfo.CAMERA_FACING_BACK).setRequestedPreviewSize(1600, 1024)
				.setRequestedFps(15.0f)
				.setFocusMode(autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null)
				.setFlashMode(useFlash ? Camera.Parameters.FLASH_MODE_TORCH : null).build();

		startCameraSource();
	}

	/**
	 * When Play services are not available, the error dialog is shown, but starting the camera is
	 * still tried. If the start fails, the source is released and set to null.
	 */
	private void startCameraSource() throws SecurityException {
		int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mParentActivity);
		if (code != ConnectionResult.SUCCESS) {
			Dialog dlg =
					GoogleApiAvailability.getInstance().getErrorDialog(mParentActivity, code, RC_HANDLE_GMS);
			if (!mParentActivity.isFinishing()) {
				dlg.show();
			}
		}

		if (mCameraSource != null) {
			try {
				mPreview.start(mCameraSource, mGraphicOverlay);
			} catch (Exception e) {
				Log.e(TAG, "Unable to start camera source.", e);
				mCameraSource.release();
				mCameraSource = null;
			}
		}
	}

	/**
	 * Order: stop the ZXing camera, stop then release the preview, release the camera source, drop
	 * the overlay, unregister the receiver. Each step checks for null, and the receiver field is
	 * set to null after unregistering, so a later call skips that step. Exceptions are printed and
	 * not thrown.
	 */
	private void releaseResources() {
		try {
			if (mScannerView != null) {
				mScannerView.removeAllViews();
				mScannerView.stopCamera();
			}

			if (mPreview != null) {
				mPreview.stop();
			}

			if (mPreview != null) {
				mPreview.release();
			}

			if (mCameraSource != null) {
				mCameraSource.release();
			}

			if (mGraphicOverlay != null) {
				mGraphicOverlay = null;
			}

			if (mCameraErrorReceiver != null) {
				LocalBroadcastManager.getInstance(mParentActivity).unregisterReceiver(mCameraErrorReceiver);
				mCameraErrorReceiver = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Replaces any copy that is showing. The first callback starts or ends the visit manually and
	 * enables dispatch again. The second fails the flow. The dialog cannot be cancelled with back.
	 */
	private void showQRCodeErrorDialog(boolean isOutstanding, String type) {
		if (mQRCodeErrorDialog != null && mQRCodeErrorDialog.isShowing()) {
			mQRCodeErrorDialog.dismiss();
			mQRCodeErrorDialog = null;
		}
		String startButton = mParentActivity.getString(
				isOutstanding ? R.string.start_visit_manually : R.string.end_visit_manually, type
		);

		mQRCodeErrorDialog = NFCDialogManager.showNFCErrorDialog(mParentActivity,
				mParentActivity.getString(R.string.qr_code_not_matched),
				view -> {
					mQRCodeErrorDialog.dismiss();
					performActions();
					enableForegroundDispatch();
				}, view -> onError(mQRCodeErrorDialog), startButton, isManualVisitAllowed);
		mQRCodeErrorDialog.setCancelable(false);

		if (!mParentActivity.isFinishing()) {
			mQRCodeErrorDialog.show();
		}
	}

	public NFCManager getNFCManager() {
		return mNfcManager;
	}

	public void resetQRCode() {
		mScannedQR = "";
	}

	public String getScannedQR() {
		return mScannedQR;
	}

	/**
	 * A non-NDEF action raises UNSUPPORTED_ACTION. The manager is created here if it is missing. A
	 * tag whose NDEF content does not match mNFCContent raises NO_MATCHING_TAG_PRESENT. Both cases
	 * show the NFC error dialog with the exception message; other exceptions pass to the caller.
	 */
	public void resolveIntent(Intent intent) {
		try {
			String action = intent.getAction();
			if (!NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
				throw new NfcException(mParentActivity, NfcException.ExceptionType.UNSUPPORTED_ACTION);
			}

			Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
			if (getNFCManager() == null) {
				initNearFieldCommunicationManager();
			}
			boolean hasSameTagAsStored = getNFCManager().isSameNdefPresent(tag, mNFCContent);
			if (!hasSameTagAsStored) {
				throw new NfcException(mParentActivity, NfcException.ExceptionType.NO_MATCHING_TAG_PRESENT);
			}
			performActions();

		} catch (NfcException ex) {
			showNFCErrorDialog(ex.getMessage());
		}
	}

	/**
	 * Declares performAction and onError, the two callbacks this class calls on mParentActivity on
	 * success and on failure.
	 */
	public interface ActionListener {
		void performAction();

		void onError();
	}

	/**
	 * Denied with no rationale to show, which means further prompts are blocked, leads to the
	 * settings dialog. Denied with a rationale goes back through initBarcodeScanner, which shows
	 * the rationale. Granted opens the scanner. Results for other permissions do nothing.
	 */
	public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
		if (PermissionUtil.denied(Permission.CAMERA, permissions,
				grantResults)) {
			if (!PermissionUtil.showPermissionInfo(mParentActivity, Permission.CAMERA)) {
				showPermissionDialog(ENABLE_PERMISSION, R.string.enable_permission);
			} else {
				initBarcodeScanner();
			}
		} else if (PermissionUtil.granted(Permission.CAMERA, permissions, grantResults)) {
			initBarcodeScanner();
		}
	}

	/**
	 * Shown after a camera error. The portrait lock stays until OK resets it, and any error while
	 * closing goes to analytics.
	 */
	private void showQRWarningMessage() {
		if (mQRWarningDialog != null && mQRWarningDialog.isShowing()) return;

		mQRWarningDialog = new Dialog(mParentActivity);
		mQRWarningDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mQRWarningDialog.setContentView(R.layout.qr_error_dialog);

		mQRWarningDialog.findViewById(R.id.error_ok_btn)
				.setOnClickListener(v -> {
					try {
						mParentActivity.setRequestedOrientation(
								ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
						mQRWarningDialog.dismiss();
					} catch (final Exception ex) {
						AnalyticsHelper.getInstance().sendExceptionEvent(ex, "showQRWarningMessage()");
					}
				});

		if (!mParentActivity.isFinishing()) {
			mQRWarningDialog.show();
		}
	}

	/**
	 * Does nothing if the activity is finishing or the scanner dialog is not showing.
	 */
	public void dismissQRDialog() {
		if (mParentActivity != null && !mParentActivity.isFinishing()) {
			if (mQRScanDialog != null && mQRScanDialog.isShowing()) {
				mQRScanDialog.dismiss();
				releaseResources();
				mParentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
			}
		}
	}

	/**
	 * Skipped when the activity is null or finishing. Otherwise each dialog that is showing is
	 * closed.
	 */
	public void dismissDialogs(Activity activity) {
		if (activity == null || activity.isFinishing()) return;

		dismissDialogs(mDialog, mCheckInDialog, mNfcVisitDialog, mNfcErrorDialog, mQRScanDialog
				, mQRCodeErrorDialog, mQRWarningDialog);
	}

	private void dismissDialogs(Dialog... dialogs) {
		if (dialogs == null) return;
		for (Dialog dialog : dialogs) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		}
	}

	/**
	 * Handles the camera error broadcast. It stops the swap cycle, closes the scanner, frees the
	 * camera and shows the QR warning dialog.
	 */
	class CameraErrorReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (mHandler != null && mRunnable != null) {
				mHandler.removeCallbacks(mRunnable);
			}
			if (mQRScanDialog != null && mQRScanDialog.isShowing()) {
				mQRScanDialog.dismiss();
			}
			releaseResources();
			showQRWarningMessage();
		}
	}
}
