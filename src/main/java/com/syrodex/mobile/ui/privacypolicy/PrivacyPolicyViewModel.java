/*
 * Holds the privacy policy screen's header and text, both taken from string resources, and sends
 * left header clicks to the navigator's goBack.
 */
package com.syrodex.mobile.ui.privacypolicy;

import android.app.Application;
import android.view.View;
import android.webkit.WebView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

public class PrivacyPolicyViewModel extends BaseAndroidViewModel<PrivacyPolicyNavigator> implements HeaderClickEvents {
    public final Header header = new Header();

    PrivacyPolicyViewModel(Application application, AnalyticsHelper analyticsHelper) {
        super(application, analyticsHelper);
    }

    /**
     * The string is passed to loadData as inline HTML in UTF-8, not fetched as an address. The
     * default font size of 20 is set first so the content renders at that size.
     */
    public static void loadUrl(WebView webView, String url) {
        webView.getSettings().setDefaultFontSize(20);
        webView.loadData(url,
                "text/html", "utf-8");
    }

    public String getPrivacyPolicy() {
        return getApplication().getString(R.string.privacy_policy_text);
    }

    public void setHeader() {
        // The header text comes from a resource rather than from Intent data, so setHeader needs
        // nothing set beforehand.
        header.setHeaderTxt(getApplication().getString(R.string.privacy_policy_header));
    }

    @Override
    public void onLeftClick(View view) {
        getNavigator().goBack();
    }

    @Override
    public void onRightClick(View view) {
        // not used
    }
}
