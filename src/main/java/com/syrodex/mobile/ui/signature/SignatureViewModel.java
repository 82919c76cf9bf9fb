/*
 * Holds the signature screen's state and logic. getExtras loads the label, required flag, names,
 * instructions and any pending Base64 signature, and setHeader then builds the header and a label
 * that carries an asterisk when input is required. submit either warns, returns an empty result,
 * or renders the drawing to Base64 on a pooled thread and delivers it on the main thread. Every
 * screen change goes through the navigator, so it must be set before setHeader or submit runs.
 */
package com.syrodex.mobile.ui.signature;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.cropimage.ProcessImage;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;
import com.syrodex.mobile.ui.widget.SignatureView;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SignatureViewModel extends BaseAndroidViewModel<SignatureNavigator> implements HeaderClickEvents {

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public final Header header = new Header();
    /**
     * Base64 form of a previously stored signature, which getSignatureBitmap decodes for display.
     */
    public final ObservableField<String> mValue = new ObservableField<>();
    public final ObservableField<Spanned> mLabelSpan = new ObservableField<>();
    public final ObservableField<String> mInstructions = new ObservableField<>();

    /**
     * 1 means a signature is required and 0 means it is optional.
     */
    private int mRequired;
    private String mLabel,mName,mCustomerName;

    SignatureViewModel(Application application, AnalyticsHelper analyticsHelper) {
        super(application, analyticsHelper);
    }

    public void clearSignature() {
        getNavigator().clearSignature();
    }

    @Override
    public void onLeftClick(View view) {
        getNavigator().menuClick(view);
    }

    @Override
    public void onRightClick(View view) {

    }

    /**
     * Handles three cases. If something is drawn, it is encoded and returned. A blank pad on a
     * required field triggers a warning and the screen stays open. A blank pad on an optional
     * field finishes with the result "".
     */
    public void submit(SignatureView view) {
        if (view.isSignPresent()) {
            submitSignature(view);
        } else {
            if (mRequired == 1) {
                getNavigator().showWarning();
            }
            else
                getNavigator().setActivityResult("");
        }
    }

    public void getExtras(Intent extras) {
        Bundle bundle = extras.getExtras();
        // With no extras, every field stays unset and the static handoff string is not consumed.
        if (bundle == null)
            return;

        mLabel = bundle.getString(IntentType.LABEL.toString());
        // The form screen sends the flag as a boolean; a missing extra counts as not required.
        mRequired = bundle.getBoolean(IntentType.COMPONENT_REQUIRED.toString()) ? 1 : 0;
        mName = bundle.getString(IntentType.COMPONENT_LEVEL.toString());
        mCustomerName = bundle.getString(IntentType.CUSTOMER_NAME.toString());
        mInstructions.set(bundle.getString("instructions"));
        // The pending signature is taken once and then cleared, so a later launch that has no
        // fresh value starts empty.
        mValue.set(SignatureActivity.mBase64EncodedString);
        SignatureActivity.mBase64EncodedString = null;
    }

    public void setHeader(){
        getNavigator().setHeaderTitle(mCustomerName,mLabel);

        // The asterisk string is included only for required fields. Otherwise an empty superscript
        // follows the name.
        String colorCode = mRequired == 1 ? getApplication().getResources().getString(R.string.asterisk) : "";

        int color = ResourcesCompat.getColor(getApplication().getResources(), R.color.primary_button_background, null);

        // The color int is concatenated straight into the font tag's color attribute.
        mLabelSpan.set(Html.fromHtml(mName + "<font color=" + color + "><sup>" + colorCode + "</sup></font>"));
    }

    private void submitSignature(SignatureView view) {

        // Bound to the main looper so that the navigator callbacks below run on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());

        // The navigator is captured before the background work starts, and both posted callbacks
        // use this same reference.
        SignatureNavigator navigator = getNavigator();

        navigator.showProgress(true);

        executor.execute(() -> {
            final Bitmap bitmap = view.getBitmap();
            String base64Retrieved = null;
            try {
                // The whole drawing is stretched onto a fixed 256x256 canvas filled white first,
                // so transparent areas come out white. For example, a 1080x540 drawing is scaled
                // by about 0.237 horizontally and 0.474 vertically, which does not preserve its
                // aspect ratio.
                Bitmap result = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                Canvas c = new Canvas(result);
                c.drawRect(new Rect(0, 0, 256, 256), paint);
                c.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                        new Rect(0, 0, 256, 256), null);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                result.compress(Bitmap.CompressFormat.PNG, 100, stream);
                base64Retrieved = ProcessImage.getBase64String(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final String encodedString = base64Retrieved;
            handler.post(() -> {
                navigator.showProgress(false);
                // On failure the user sees a toast and the screen closes without setting a result.
                if (encodedString == null) {
                    navigator.showToastMsg("Signature cannot be retrieved.");
                    navigator.endActivity();
                } else {
                    navigator.setActivityResult(encodedString);
                }
            });
        });
    }

    public Bitmap getSignatureBitmap() {
        return ProcessImage.getBitmap(mValue.get());
    }
}
