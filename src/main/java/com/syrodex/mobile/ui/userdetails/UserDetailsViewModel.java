/*
 * Supplies the profile screen's bound data, read from the Prefs singleton on every call: the
 * display name with an optional carer id, initials, user id, a styled tenant and branch block, and
 * the logo path. It also sets the header title and forwards left header clicks to the navigator.
 */
package com.syrodex.mobile.ui.userdetails;

import android.app.Application;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;

import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

import java.util.Locale;

public class UserDetailsViewModel extends BaseAndroidViewModel<UserDetailsNavigator> implements HeaderClickEvents {

    public final Header header = new Header();

    UserDetailsViewModel(Application application, AnalyticsHelper analyticsHelper) {
        super(application, analyticsHelper);
    }

    public void setHeader() {
        header.setHeaderTxt(IntentType.ID.toString().toUpperCase());
    }

    @Override
    public void onLeftClick(View v) {
        getNavigator().menuClick(v);
    }

    public String getDisplayName() {
        // A carer id equal to "error", in any case, hides the id. Otherwise, for example, name Sam
        // with id 12 gives "Sam\nId: 12".
        if (Prefs.INSTANCE.getCarerId().equalsIgnoreCase("error")) {
            return Prefs.INSTANCE.getDisplayName();
        } else {
            return Prefs.INSTANCE.getDisplayName() + "\n" + "Id: " + Prefs.INSTANCE.getCarerId();
        }
    }

    public String getNameInitials() {
        return Utility.getInitials(Prefs.INSTANCE.getDisplayName());
    }

    public String getUserId() {
        return String.valueOf(Prefs.INSTANCE.getUserId(0L));
    }


    /**
     * Puts the tenant name first in bold, then the address, then the phone. For example, Oakwood,
     * 1 High St and 555 give "Oakwood\n1 High St\n\nPhone: 555". An address equal to "error" and a
     * blank phone are left out. Without an address, the text starts with the blank line before the
     * phone.
     */
    public Spanned setDetails() {

        StringBuilder addressBuilder = new StringBuilder();
        Spanned strToDisplayData = new SpannableString("");

        String tenantName = Prefs.INSTANCE.getTenantName();
        if (tenantName != null) {
            Spannable boldSpan = new SpannableString(tenantName + "\n");
            // The span ends at the name's length, so the trailing newline stays plain.
            boldSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, tenantName.length(), Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            strToDisplayData = (Spanned) TextUtils.concat(strToDisplayData, boldSpan);
        }

        String address = Prefs.INSTANCE.getBranchDisplayAddress();
        if (address != null && !address.equalsIgnoreCase("error")) {
            addressBuilder.append(address);
        }
        String phoneNumber = Prefs.INSTANCE.getBranchPhoneNumber();

        if (phoneNumber != null && phoneNumber.trim().length() > 0 && !phoneNumber.equalsIgnoreCase
                ("error")) {
            addressBuilder.append("\n\nPhone: ").append(phoneNumber);
        }
        // The cast holds because the first piece is always a Spanned, so concat returns styled
        // text.
        return (Spanned) TextUtils.concat(strToDisplayData, addressBuilder.toString());
    }

    public String getTenantLogoUrl() {
        int tenantId = (int) Prefs.INSTANCE.getTenantId();
        // Locale.US keeps the tenant id in ASCII digits whatever the device locale is.
        return String.format(Locale.US, "/rest/v3/tenants/%1$d/logo/400", tenantId);
    }

    @Override
    public void onRightClick(View v) { }
}
