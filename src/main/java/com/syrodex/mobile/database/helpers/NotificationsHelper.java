/*
 * Rewrites a notification's message in place: it reads the first number in the text as the item
 * count, stores that count on the notification, then fills the message's placeholder with a noun
 * chosen by notification type. Task, case, customer and form nouns come from tenant preferences
 * when given, otherwise from plural string resources; activity, medicine and activity code nouns
 * always come from resources. Any exception is logged and the message is left as it was, though
 * the count may already be set.
 */
package com.syrodex.mobile.database.helpers;

import android.util.Log;

import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.R;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.room.views.NotificationView;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.Utility;

import java.util.Locale;
import java.util.Scanner;

public class NotificationsHelper {

    private static final String TAG = "NotificationsHelper";

    public static void getFormattedMsg(NotificationView notificationDetails, final TenantPreferences pTenantPreferences) {
        try {
            int count;
            String msgDetails = notificationDetails.getMsgDetails();
            final Constants.NotificationType notificationType = getNotificationType(notificationDetails.getType());
            // The first number in the message is the item count
            try (Scanner scanner = new Scanner(msgDetails)) {
                // Any run of non-digits is a delimiter, so "3 tasks %s" yields 3; a leading minus
                // is skipped, while a message with no digits throws NoSuchElementException and a
                // number past int range throws InputMismatchException, both caught below.
                scanner.useDelimiter("[^0-9]+");
                count = scanner.nextInt();
            }
            notificationDetails.setCount(count);
            // getNotificationType never returns null, so the switch itself cannot throw; a type
            // not listed here reaches default and keeps its raw text.
            switch (notificationType) {
                case TASK_ADDED:
                case TASK_UPDATED:
                case TASK_DELETED:
                    msgDetails = getTaskNotification(msgDetails, pTenantPreferences, count);
                    break;
                case CASE_ADDED:
                case CASE_UPDATED:
                case CASE_DELETED:
                    msgDetails = getCaseNotification(msgDetails, pTenantPreferences, count);
                    break;
                case CUSTOMER_ADDED:
                case CUSTOMER_UPDATED:
                case CUSTOMER_DELETED:
                    msgDetails = getCustomerNotification(msgDetails, pTenantPreferences, count);
                    break;
                case FORM_ADDED:
                case FORM_UPDATED:
                case FORM_DELETED:
                    msgDetails = getFormNotification(msgDetails, pTenantPreferences, count);
                    break;
                case ACTIVITY_CODE_ADDED:
                case ACTIVITY_CODE_DELETED:
                case ACTIVITY_CODE_UPDATED:
                    msgDetails = getActivityCodeNotification(msgDetails, count);
                    break;
                case MEDICINE_ADDED:
                case MEDICINE_DELETED:
                case MEDICINE_UPDATED:
                    msgDetails = getMedicineNotification(msgDetails, count);
                    break;
                case ACTIVITY_ADDED:
                case ACTIVITY_DELETED:
                case ACTIVITY_UPDATED:
                    msgDetails = getActivityNotification(msgDetails, count);
                    break;
                default:
                    break;
            }
            notificationDetails.setMsgDetails(msgDetails);
        } catch (Exception e) {
            Log.e(TAG, "getFormattedMsg() Error : " + e.getMessage());
        }
    }

    private static Constants.NotificationType getNotificationType(int pType) {
        // Unknown codes fall back to TASK_ADDED, so they are worded as task notifications.
        Constants.NotificationType notificationType = Constants.NotificationType.TASK_ADDED;
        // Linear scan of all enum constants; the first one whose code equals pType wins.
        for (final Constants.NotificationType type : Constants.NotificationType.values()) {
            if (type.getType() == pType) {
                notificationType = type;
                break;
            }
        }
        return notificationType;
    }

    private static String getActivityNotification(final String pDetailsMsg, final int count) {
        String type = Utility.toTitleCase(App.getContext().getResources().getQuantityString(R.plurals.activity, count));
        // Only one argument is supplied, so the message may use at most one placeholder; a second
        // throws MissingFormatArgumentException, which getFormattedMsg catches and logs.
        return String.format(Locale.getDefault(), pDetailsMsg, type);
    }

    private static String getMedicineNotification(final String pDetailsMsg, final int count) {
        String type = Utility.toTitleCase(App.getContext().getResources().getQuantityString(R.plurals.medicine, count));
        return String.format(Locale.getDefault(), pDetailsMsg, type);
    }

    private static String getActivityCodeNotification(final String pDetailsMsg, final int count) {
        String type = Utility.toTitleCase(App.getContext().getResources().getQuantityString(R.plurals.activity_code, count));
        return String.format(Locale.getDefault(), pDetailsMsg, type);
    }

    private static String getCaseNotification(final String pDetailsMsg, final TenantPreferences tenantPreferences, final int count) {
        // With tenant preferences, count 0 and 1 both take the singular name; the resource path
        // uses locale plural rules instead, where English gives 0 the plural form, so count 0
        // reads singular with preferences and plural without.
        String type = Utility.toTitleCase(tenantPreferences == null ? App.getContext().getResources().getQuantityString(R.plurals.customer_case, count) : count <= 1 ?
                tenantPreferences.getCaseName() : tenantPreferences.getCases());
        return String.format(Locale.getDefault(), pDetailsMsg, type);
    }

    private static String getTaskNotification(final String pDetailsMsg, final TenantPreferences pTenantPreferences, final int count) {
        // Same choice as for cases: tenant task wording split at count <= 1, else task plurals
        // from resources, then title-cased.
        String type = Utility.toTitleCase(pTenantPreferences == null ? App.getContext().getResources().getQuantityString(R.plurals.task, count) : count <= 1 ?
                pTenantPreferences.getTask() : pTenantPreferences.getTasks());
        return String.format(Locale.getDefault(), pDetailsMsg, type);
    }

    private static String getCustomerNotification(final String pDetailsMsg, final TenantPreferences pTenantPreferences, final int count) {
        String type = Utility.toTitleCase(pTenantPreferences == null ? App.getContext().getResources().getQuantityString(R.plurals.customer, count) : count <= 1
                ? pTenantPreferences.getCustomer() : pTenantPreferences.getCustomers());
        return String.format(Locale.getDefault(), pDetailsMsg, type);
    }

    private static String getFormNotification(final String pDetailsMsg, final TenantPreferences pTenantPreferences, final int count) {
        String type = Utility.toTitleCase(pTenantPreferences == null ? App.getContext().getResources().getQuantityString(R.plurals.form, count) : count <= 1
                ? pTenantPreferences.getForm() : pTenantPreferences.getForms());
        return String.format(Locale.getDefault(), pDetailsMsg, type);
    }
}
