/*
 * Starts a Wootric survey for the signed-in user, using values read from Prefs and app string
 * resources. The user is identified by email, with the username as a fallback. Users whose email
 * domain is in the local block set get no survey. Otherwise the SDK is initialised with the client
 * id and token, given the user's email and creation time, and sent a property map of product, OS,
 * user, name, tenant and role. survey() is called only after the properties are set.
 */
package com.syrodex.mobile.utils;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.fragment.app.FragmentActivity;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.preference.Prefs;
import com.wootric.androidsdk.Wootric;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class WootricHelper {

    /**
     * This set is shared by all calls and stays empty until getBlackList fills it on first use.
     */
    private static final Set<String> blackList = new HashSet<>();

    public static void startSurvey(FragmentActivity activity, AppPreferences appPreferences) {
        String accountEmail = Prefs.INSTANCE.getUserEmail();
        if (accountEmail == null || accountEmail.length() <= 0) {
            accountEmail = Prefs.INSTANCE.getUsername();
        }

        //Don't send the survey to blacklisted domains
        if (isValidEmail(accountEmail)) {
            if (getBlackList(accountEmail)) {
                return;
            }
        }
        long createdAt = Prefs.INSTANCE.getUserCreatedDateTime();
        Wootric wootric = Wootric.init(activity, activity.getResources().getString(R.string.clinet_id),
                activity.getResources().getString(R.string.account_token));

        wootric.setEndUserEmail(accountEmail);
        wootric.setEndUserCreatedAt(createdAt);
        wootric.setProductName(activity.getResources().getString(R.string.product_name));

        HashMap<String, String> hashmap = new HashMap<>();
        hashmap.put(activity.getResources().getString(R.string.product), activity.getResources().getString(R.string.product_name));
        hashmap.put(activity.getResources().getString(R.string.device_os), activity.getResources().getString(R.string.android));
        hashmap.put(activity.getString(R.string.wootric_key_user), accountEmail);

        String displayName = Prefs.INSTANCE.getDisplayName("");
        hashmap.put(activity.getString(R.string.wootric_key_full_name), displayName);

        String userName = Prefs.INSTANCE.getUsername("");
        hashmap.put(activity.getString(R.string.wootric_key_username), userName);

        String customerName = Prefs.INSTANCE.getTenantName("");
        hashmap.put(activity.getString(R.string.wootric_key_customer_name), customerName);

        String role = Prefs.INSTANCE.getRole();
        String unknownRole = activity.getResources().getString(R.string.unknown_role);
        // When Prefs reports the role as invalid, the unknown_role string is sent in its place.
        if(!Prefs.INSTANCE.isRoleValid()){
            role = unknownRole;
        }

        hashmap.put(activity.getResources().getString(R.string.user_role), role);

        hashmap.put(activity.getResources().getString(R.string.product_reporting_code_key), activity.getResources().getString(R.string.product_reporting_code_value));
        wootric.setProperties(hashmap);
        wootric.survey();
    }


    /**
     * * checking the given email is valid or not
     *
     * @param UserEmailAddress is string validate format of email-Id
     */
    public static boolean isValidEmail(String UserEmailAddress) {
        if (TextUtils.isEmpty(UserEmailAddress)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(UserEmailAddress).matches();
        }
    }

    /**
     * * checking the given email is exists in black list or not
     *
     * @param emailId is string validate format of email-Id
     */
    public static boolean getBlackList(String emailId) {
        String domain = emailId.substring(emailId.indexOf('@') + 1).toLowerCase().trim();
        Set<String> _blackList = blackList;
        // The two domains are added only while the set is empty. The method returns true when the
        // domain is listed, which makes startSurvey skip the survey.
        if (_blackList.isEmpty()) {
            _blackList.add("vendor-domain.example");
            _blackList.add("partner-domain.example");
        }
        return _blackList.contains(domain);
    }
}
