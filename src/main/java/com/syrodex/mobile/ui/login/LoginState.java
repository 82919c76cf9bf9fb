/*
 * Checks the local login inputs in a fixed order and returns the first problem found, where each
 * state carries a string resource for its message and SUCCESS carries 0.
 */
package com.syrodex.mobile.ui.login;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.util.FieldValidator;
import com.syrodex.mobile.database.util.Strings;

/**
 * Used to manage state for the local login.
 */
public enum LoginState {

    SUCCESS(0), SERVER(R.string.val_server_url), INVALID_SERVER(R.string.server_unreachable), USERNAME(R.string.val_user), PIN(R.string.val_pass), ALL(R.string.val_user_pass_server);
    final int messageRes;

    LoginState(int messageRes) {
        this.messageRes = messageRes;
    }

    public int getMessage() {
        return messageRes;
    }

    /**
     * Order matters. If org, userName and pin are all empty the result is ALL, whatever serverUrl
     * holds. Next come a missing org or URL, then the validity of trimmed org plus trimmed URL,
     * then userName, then pin. Example: a valid org and URL, an empty userName and pin "1234" give
     * USERNAME.
     */
    public static LoginState validate(String org, String serverUrl, String userName, String pin) {
        if (Strings.emptyAll(org, userName, pin)) {
            return ALL;
        }
        if (Strings.emptyAny(org, serverUrl)) {
            return SERVER;
        }
        if (!FieldValidator.validateServerUrl(org.trim() + serverUrl.trim())) {
            return INVALID_SERVER;
        }
        if (Strings.empty(userName)) {
            return USERNAME;
        }
        if (Strings.empty(pin)) {
            return PIN;
        }
        return SUCCESS;
    }
}
