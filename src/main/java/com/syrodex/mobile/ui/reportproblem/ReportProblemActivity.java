/*
 * Screen for reporting a problem by e-mail, with a category spinner, a description field inside a
 * scroll view and a sliding menu. The view model drives it through the navigator callbacks.
 * sendMail builds an e-mail with attachments, addressed from Prefs, and opens a chooser, falling
 * back to a toast when no app can take it. A global-layout listener scrolls to the description
 * when the window becomes much taller than the layout. onStop clears the category and the problem
 * text, so the form starts blank on return.
 */
package com.syrodex.mobile.ui.reportproblem;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.R;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.databinding.ReportProblemBinding;

import java.util.ArrayList;

import javax.inject.Inject;

public class ReportProblemActivity extends InjectionActivity<ReportProblemBinding, ReportProblemViewModel> implements ReportProblemNavigator {

    @Inject
    ReportProblemViewModel mReportProblemViewModel;

    private ScrollView mScrollView;
    private Spinner mSpinner;
    private RelativeLayout mRootView;

    /**
     * Runs on every layout pass. For example, a root height of 1920 and a layout height of 1200
     * give a difference of 720, above 100, so the scroll view moves to the description's y
     * position. Equal heights give 0, and nothing scrolls.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int heightDiff = mRootView.getRootView().getHeight() - mRootView.getHeight();
            if (heightDiff > 100) {
                mScrollView.scrollTo(0, (int) getViewDataBinding().prbDes.getY());
            }
        }
    };


    @Override
    public ReportProblemViewModel getViewModel() {
        return mReportProblemViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are prepared before the navigator is set, and setHeader runs last, once the
        // view model can reach this activity.
        initUI();
        mReportProblemViewModel.setNavigator(this);
        mReportProblemViewModel.setHeader();


    }

    /**
     * Registers the layout listener on the root layout and swaps the menu button icon for the
     * selector drawable. It then fills the spinner from the category string array, starting on the
     * first entry.
     */
    private void initUI() {
        addSlidingMenu();
        mScrollView = getViewDataBinding().scroll;
        mSpinner = getViewDataBinding().categorys;
        mRootView = getViewDataBinding().reportPbmLy;
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        getViewDataBinding().header.menuBtn.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_ic_menu, null));
        String[] category_array = getResources().getStringArray(R.array.category_array);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.report_pbm_category, category_array);
        mSpinner.setAdapter(adapter);
        mSpinner.setSelection(0);

    }


    @Override
    public void sendMail(String mailContent, ArrayList<Uri> files) {
        // ACTION_SEND_MULTIPLE with EXTRA_STREAM carries any number of attachment URIs, including
        // an empty list.
        Intent sendMail = new Intent(Intent.ACTION_SEND_MULTIPLE);
        sendMail.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
        // The message/rfc822 type limits the chooser to apps that handle e-mail.
        sendMail.setType("message/rfc822");
        sendMail.putExtra(Intent.EXTRA_EMAIL, new String[]{Prefs.INSTANCE.getBranchEmailAddress()});
        // The subject starts with the stored username, so reports can be told apart by sender.
        sendMail.putExtra(Intent.EXTRA_SUBJECT, "User:" + Prefs.INSTANCE.getUsername() + ", " + getString(R.string.email_subject));
        // The mail content is parsed as HTML before it is sent as the body text.
        sendMail.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mailContent));
        // When no app can handle the chooser intent, the failure is caught and shown as a short
        // toast instead of crashing.
        try {
            startActivity(Intent.createChooser(sendMail, getString(R.string.send_mail)));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(ReportProblemActivity.this, R.string.email_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showToastMsg(int messageText) {
        Toast.makeText(this, messageText, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard tied to the description field's window when the screen pauses;
        // getSystemService can return null, hence the check.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getViewDataBinding().prbDes.getWindowToken(), 0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Both the selected category and the view model's problem text are reset, so a returning
        // user sees an empty form.
        mSpinner.setSelection(0);
        getViewModel().resetProblemTxt();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.report_problem;
    }

    @Override
    public void menuClick(View view) {
        // Here the header menu button toggles the sliding menu rather than going back.
        mSlidingMenu.toggle();
    }

    @Override
    public void openOptions() {
        // Opens the spinner's dropdown as if the user had tapped it.
        mSpinner.performClick();
    }

}
