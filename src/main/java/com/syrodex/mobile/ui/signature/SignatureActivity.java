/*
 * Runs the signature capture screen and returns the captured signature to the calling screen.
 * onCreate hands itself to the injected view model as its SignatureNavigator, lets the model read
 * the intent and build the header, binds the views, and then shows any stored signature image.
 * After that the view model drives the screen only through the navigator callbacks: progress,
 * toasts, warnings, clearing, and finishing with a result under the "HOME" extra. A checkbox locks
 * the scroll view so that strokes on the pad draw instead of scrolling. The checkbox is shown only
 * when the content is taller than the scroll view.
 */
package com.syrodex.mobile.ui.signature;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.R;
import com.syrodex.mobile.databinding.SignatureLayoutBinding;
import com.syrodex.mobile.ui.widget.LockableScrollView;

import javax.inject.Inject;

public class SignatureActivity extends InjectionActivity<SignatureLayoutBinding, SignatureViewModel> implements SignatureNavigator {

    @Inject
    SignatureViewModel mSignatureViewModel;

    private LockableScrollView mLockableScrollView;
    private CheckBox mCheckBox;
    private ImageView mSignatureImage;

    /**
     * The view model reads this during getExtras and then sets it back to null, so each value is
     * used by at most one launch.
     */
    public static String mBase64EncodedString;

    /**
     * A checked box disables scrolling, so finger drags reach the signature pad rather than the
     * scroll view.
     */
    private final CompoundButton.OnCheckedChangeListener mCheckChangeListener = (compoundButton, isChecked) -> mLockableScrollView.setScrollingEnabled(!isChecked);

    @Override
    public SignatureViewModel getViewModel() {
        return mSignatureViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The navigator must be set first, because setHeader calls back into the activity through
        // getNavigator().
        mSignatureViewModel.setNavigator(this);
        mSignatureViewModel.getExtras(getIntent());
        mSignatureViewModel.setHeader();
        initUI();

        // This has to follow initUI, which assigns mSignatureImage, and getExtras, which fills the
        // value that gets decoded. A null bitmap leaves the image view as the layout defines it.
        setSignature();
    }

    private void setSignature() {
        Bitmap signatureBitmap = mSignatureViewModel.getSignatureBitmap();

        if (signatureBitmap != null) {
            mSignatureImage.setImageBitmap(signatureBitmap);
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.signature_layout;
    }

    @Override
    public void setHeaderTitle(String projectName,String title) {
        setHeader(getViewDataBinding().header.menuBtn, title, projectName);
    }

    private void initUI(){
        getViewDataBinding().signatureView.setContext(this);
        mLockableScrollView = getViewDataBinding().lockableScroll;
        mSignatureImage = getViewDataBinding().signatureImage;

        mCheckBox = getViewDataBinding().scrollLock;
        mCheckBox.setOnCheckedChangeListener(mCheckChangeListener);
        setCheckBoxPadding();
        setScrollListenerVisibility();
    }

    private void setCheckBoxPadding() {
        // Adds 10dp of left padding, converted to pixels and rounded to the nearest one. For
        // example, at density 2.625 the value is 10 * 2.625 + 0.5 = 26.75, which becomes 26 px.
        final float scale = getResources().getDisplayMetrics().density;
        mCheckBox.setPadding(mCheckBox.getPaddingLeft() + (int) (10.0f * scale + 0.5f),
                mCheckBox.getPaddingTop(),
                mCheckBox.getPaddingRight(),
                mCheckBox.getPaddingBottom());
    }

    private void setScrollListenerVisibility(){
        // This listener is never removed, so the check runs again after every layout pass. For
        // example, a scroll height of 1200 with a child height of 1500 gives diff -300, which
        // shows the lock. A child that fits hides the lock.
        this.mLockableScrollView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The first child is taken as the whole scrollable content, so the scroll view needs
            // at least one child.
            int childHeight = mLockableScrollView.getChildAt(0).getHeight();
            int scrollHeight = mLockableScrollView.getMeasuredHeight();

            int diff = scrollHeight - childHeight;
            if (diff < 0) {
                this.findViewById(R.id.scrollLock).setVisibility(View.VISIBLE);
            } else {
                this.findViewById(R.id.scrollLock).setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showProgress(boolean isVisible) {
        // Dialog changes are skipped once the activity is finishing.
        if(!isFinishing()){
            if (isVisible)
                showLoadingDialog(false);
            else
                dismissLoadingDialog();
        }
    }

    @Override
    public void showToastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWarning() {
        showMandatoryWarning();
    }

    @Override
    public void clearSignature() {
        getViewDataBinding().signatureView.clear();
        // If the stored signature image is showing, it is swapped for the drawing layout and the
        // submit button so that a new signature can be drawn. Otherwise only the pad is cleared.
        if(mSignatureImage.getVisibility() == View.VISIBLE){
            mSignatureImage.setVisibility(View.GONE);
            this.findViewById(R.id.submitBtn).setVisibility(View.VISIBLE);
            this.findViewById(R.id.signautreLayout).setVisibility(View.VISIBLE);
        }
    }

    protected void setResult(String result) {
        Intent intent = new Intent();
        // An empty string here means an optional signature was left blank.
        intent.putExtra("HOME", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void menuClick(View v) {
        onBackPressed();
    }

    @Override
    public void setActivityResult(String result) {
        setResult(result);
    }

    @Override
    public void endActivity() {
        // Finishes without calling setResult, so the caller receives the default canceled result.
        finish();
    }
}
