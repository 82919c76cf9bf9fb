/*
 * Reads app notifications from the local database and turns their stored message templates into
 * display text. retrieveNoti loads the notifications table newest first and loads
 * view_notification rows through retrieveNotifications and parseNotifications. It then groups
 * those rows under one Noti key per notification row, matched by id. parseNotifications hands each
 * message to getFormattedMsg, which takes the first number in the text as a count, picks singular
 * or plural wording from tenant preferences or app string resources, and fills it into the %s
 * placeholder. Separate static methods update, check, delete and purge notification rows and their
 * detail tables.
 */
package com.syrodex.mobile.database.domain.lists;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.R;
import com.syrodex.mobile.database.domain.Notification;
import com.syrodex.mobile.database.domain.NotificationGroupDetails;
import com.syrodex.mobile.database.domain.TenantPreferences;
import com.syrodex.mobile.database.util.Constants.NotificationType;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Scanner;

/**
 * Serves both as the list type for parsed notifications and as the holder of the static queries;
 * it has no instance state beyond the list contents.
 */
public class Notifications extends ArrayList<Notification> {
    private static final long serialVersionUID = 1L;
    private static final String TAG = "Notifications";

    /**
     * Loads every view_notification row without a filter; when no preferences are passed in, they
     * are fetched once here so all rows get the same wording.
     */
    private static Notifications retrieveNotifications(final Context context, TenantPreferences tenantPreferences) {
        final ArrayList<ArrayList<Object>> result = DBOperations.runSelectQuery(context, "view_notification", null, null, null, null,
                null);
        if (tenantPreferences == null)
            tenantPreferences = TenantPreferences.getTenantPreference(context);
        return parseNotifications(result, tenantPreferences, context);
    }


    /**
     * The map keeps insertion order, so keys follow the id-descending order of the notifications
     * query. Noti defines no equals or hashCode, so each row becomes its own key even if two rows
     * share an id. On any exception the error is logged and whatever was already put into the map
     * is returned.
     */
    public static LinkedHashMap<Noti, Notifications> retrieveNoti(final Context context, TenantPreferences tenantPreferences) {
        final LinkedHashMap<Noti, Notifications> map = new LinkedHashMap<Noti, Notifications>();
        try {
            final ArrayList<ArrayList<Object>> result = DBOperations.runSelectQuery(context, "notifications", null, null, null,
                    "id desc", null);
            final ArrayList<Noti> notis = retrieveNotis(result);
            final Notifications notifications = retrieveNotifications(context, tenantPreferences);
            // Nested scan: each notification row is compared with every parsed view row by id, so
            // a key with no matching view rows maps to an empty list rather than being skipped.
            for (final Noti n : notis) {
                final Notifications temp = new Notifications();
                for (final Notification notification : notifications) {
                    if (n.mId == notification.getId()) {
                        temp.add(notification);
                    }
                }
                map.put(n, temp);
            }

        } catch (final Exception e) {
            Log.e(TAG, "retrieveNoti() Error:" + e.getMessage());
            e.printStackTrace();
            Log.e(TAG, "retrieveNoti() Error:" + e.getMessage());
        }
        return map;
    }

    /**
     * Filters the given list to entries whose notification id equals notificationId, keeping their
     * input order; an empty input yields an empty list.
     */
    private static ArrayList<NotificationGroupDetails> getNotiDetails(final int notificationId,
                                                                      final ArrayList<NotificationGroupDetails> notifications) {
        final ArrayList<NotificationGroupDetails> temp = new ArrayList<NotificationGroupDetails>();
        for (final NotificationGroupDetails nd : notifications) {
            if (notificationId == nd.getNotificationId()) {
                temp.add(nd);
            }
        }
        return temp;
    }


    public static ArrayList<NotificationGroupDetails> retrieveNotificationGroupDetails(final int notificationId, final Context context) {
        ArrayList<NotificationGroupDetails> list = new ArrayList<>();
        // Rows come back sorted by name ignoring case. Columns are read by position: 0 id, 1 name,
        // 2 type, 3 child reference, 4 parent reference; 3 and 4 are read as Integer so a null
        // column passes through as null.
        final ArrayList<ArrayList<Object>> result = DBOperations.runSelectQuery(context, "notification_grp_details", null, "notification_id=?",
                new String[]{String.valueOf(notificationId)}, "lower(name)", null);
        for (final ArrayList<Object> row : result) {
            int id = (Integer) row.get(0);
            String name = (String) row.get(1);
            String type = (String) row.get(2);
            Integer childRef = (Integer) row.get(3);
            Integer parentRef = (Integer) row.get(4);
            list.add(new NotificationGroupDetails(id, name, type, childRef, parentRef));
        }
        return list;
    }

    /**
     * Maps notifications rows by position (0 id, 1 message, 2 date) into Noti objects, keeping the
     * query's row order.
     */
    private static ArrayList<Noti> retrieveNotis(final ArrayList<ArrayList<Object>> result) {
        final ArrayList<Noti> list = new ArrayList<Noti>();
        for (final ArrayList<Object> nots : result) {
            final Noti noti = new Noti();
            noti.mId = (Integer) nots.get(0);
            noti.mMsg = (String) nots.get(1);
            noti.mDate = (String) nots.get(2);
            list.add(noti);
        }
        return list;
    }

    private static Notifications parseNotifications(final ArrayList<ArrayList<Object>> result,
                                                    final TenantPreferences tPreferences, final Context context) {
        final Notifications notifications = new Notifications();
        // Columns are read by position: 0 id, 1 user id, 2 created time, 3 counter, 4 message, 5
        // type code.
        for (final ArrayList<Object> record : result) {
            final int id = (Integer) record.get(0);
            final String userId = (String) record.get(1);
            final String createdDateTime = (String) record.get(2);
            final int counter = (Integer) record.get(3);
            String message = (String) record.get(4);
            final int type = (Integer) record.get(5);
            // Rows without a message are dropped entirely, so the result can be shorter than the
            // query result.
            if (message == null)
                continue;

            // One-element array used as an out-parameter so getFormattedMsg can hand back the
            // parsed count alongside the new message; it stays 0 if parsing fails.
            final int[] countGroup = new int[1];
            message = getFormattedMsg(message, type, tPreferences, countGroup, context);
            notifications.add(new Notification(id, userId, createdDateTime, counter, message, type, countGroup[0]));
        }
        return notifications;
    }

    // The first number in the message is the item count; it decides singular or plural wording.
    private static String getFormattedMsg(String message, final int type, final TenantPreferences tPreferences,
                                          final int[] countGroup, final Context context) {
        try {
            final NotificationType nt = getNotificationType(type);
            final Scanner scan = new Scanner(message);
            // Any run of non-digits is a delimiter, so nextInt returns the first run of digits
            // anywhere in the text: for "3 %s were added" the count is 3. A message with no
            // digits, or a digit run beyond int range, throws and lands in the catch, leaving the
            // message unchanged.
            scan.useDelimiter("[^0-9]+");
            final int count = scan.nextInt();
            scan.close();
            countGroup[0] = count;
            // Only counts of 2 or more give plural wording; 0 and 1 both give singular.
            final boolean isMoreThan1 = count > 1;

            // getNotificationType falls back to TASK_ADDED for an unknown code, so unmatched types
            // are worded as tasks; the default branch is reached only by enum values not listed
            // here.
            switch (nt) {
                case ACTIVITY_ADDED:
                case ACTIVITY_UPDATED:
                case ACTIVITY_DELETED:
                    message = getActivityNotification(message, isMoreThan1, context);
                    break;
                case ACTIVITY_CODE_ADDED:
                case ACTIVITY_CODE_UPDATED:
                case ACTIVITY_CODE_DELETED:
                    message = getActivityCodeNotification(message, isMoreThan1, context);
                    break;
                case MEDICINE_ADDED:
                case MEDICINE_UPDATED:
                case MEDICINE_DELETED:
                    message = getMedicineNotification(message, isMoreThan1, context);
                    break;
                case CUSTOMER_ADDED:
                case CUSTOMER_UPDATED:
                case CUSTOMER_DELETED:
                    message = getCustomerNotification(count, message, tPreferences, isMoreThan1, context);
                    break;
                case FORM_ADDED:
                case FORM_UPDATED:
                case FORM_DELETED:
                    message = getFormNotification(count, message, tPreferences, isMoreThan1, context);
                    break;
                case TASK_ADDED:
                case TASK_UPDATED:
                case TASK_DELETED:
                    message = getTaskNotification(count, message, tPreferences, isMoreThan1, context);
                    break;
                case CASE_ADDED:
                case CASE_UPDATED:
                case CASE_DELETED:
                    message = getCaseNotification(count, message, tPreferences, isMoreThan1, context);
                    break;

                default:
                    break;

            }
        } catch (final Exception e) {
            // If String.format fails inside a helper, the assignment never happens and the raw
            // template is returned.
            Log.e(TAG, "getFormattedMsg() Error : " + e.getMessage());
        }
        return message;
    }


    /**
     * Activity, medicine and activity-code wording always comes from string resources, never from
     * tenant preferences; the title-cased noun replaces the %s in the template.
     */
    private static String getActivityNotification(final String message, final boolean isMoreThan1,
                                                  final Context context) {
        final String activity = !isMoreThan1 ? context.getString(R.string.activity) : context
                .getString(R.string.activities);
        final String name = Utility.toTitleCase(activity);
        return String.format(message, name);
    }

    private static String getMedicineNotification(final String message, final boolean isMoreThan1,
                                                  final Context context) {
        final String medicine = !isMoreThan1 ? context.getString(R.string.medicine) : context
                .getString(R.string.medicines);
        final String name = Utility.toTitleCase(medicine);
        return String.format(message, name);
    }

    private static String getActivityCodeNotification(final String message, final boolean isMoreThan1,
                                                      final Context context) {
        final String activityCode = !isMoreThan1 ? context.getString(R.string.activity_code)
                : context.getString(R.string.activity_codes);
        final String name = Utility.toTitleCase(activityCode);
        return String.format(message, name);
    }

    /**
     * Tenant preferences, when present, replace the built-in resource strings for the case noun;
     * the task, customer and form helpers below follow the same pattern.
     */
    private static String getCaseNotification(final int count, String message,
                                              final TenantPreferences tPreferences, final boolean isMoreThan1, final Context context) {
        String caseVal = null;
        if (tPreferences == null) {
            caseVal = !isMoreThan1 ? context.getString(R.string.customer_case) : context
                    .getString(R.string.customer_cases);
        } else {
            caseVal = !isMoreThan1 ? tPreferences.getCase_name() : tPreferences.getCases();
        }
        final String name = Utility.toTitleCase(caseVal);
        message = String.format(message, name);
        return message;
    }

    private static String getTaskNotification(final int count, String message, final TenantPreferences tPreferences,
                                              final boolean isMoreThan1, final Context context) {
        String task = null;
        if (tPreferences == null) {
            task = !isMoreThan1 ? context.getString(R.string.task) : context.getString(R.string.tasks);
        } else {
            task = !isMoreThan1 ? tPreferences.getTask() : tPreferences.getTasks();
        }
        final String name = Utility.toTitleCase(task);

        message = String.format(message, name);
        return message;
    }

    private static String getCustomerNotification(final int count, String message,
                                                  final TenantPreferences tPreferences, final boolean isMoreThan1, final Context context) {
        String customer = null;
        if (tPreferences == null) {
            customer = !isMoreThan1 ? context.getString(R.string.customer) : context
                    .getString(R.string.customers);
        } else {
            customer = !isMoreThan1 ? tPreferences.getCustomer() : tPreferences.getCustomers();
        }
        final String name = Utility.toTitleCase(customer);
        message = String.format(message, name);
        return message;
    }

    private static String getFormNotification(final int count, String message, final TenantPreferences tPreferences,
                                              final boolean isMoreThan1, final Context context) {
        String form = null;
        if (tPreferences == null) {
            form = !isMoreThan1 ? context.getString(R.string.form) : context.getString(R.string.forms);
        } else {
            form = !isMoreThan1 ? tPreferences.getForm() : tPreferences.getForms();
        }
        final String name = Utility.toTitleCase(form);
        message = String.format(message, name);
        return message;
    }

    /**
     * Linear search over the enum by numeric code; the first match wins, and TASK_ADDED is
     * returned when nothing matches.
     */
    public static NotificationType getNotificationType(final int type) {
        NotificationType notificationType = NotificationType.TASK_ADDED;
        final NotificationType[] values = NotificationType.values();
        for (final NotificationType nt : values) {
            if (nt.getType() == type) {
                notificationType = nt;
                break;
            }
        }
        return notificationType;
    }


    /**
     * requestId is read as a millisecond timestamp for the new created time; 0 leaves the stored
     * created time alone so only the message changes. The row is picked by notificationId.
     */
    public static void updateNotification(final long requestId, final String message, final long notificationId, final Context context) {
        final ContentValues cv = new ContentValues();
        if (requestId != 0) {
            cv.put("created_date_time", Utility.getDateTime(new Date(requestId)));
        }
        cv.put("message", message);
        DBOperations.runInsertOrUpdateQuery(context, "notifications", cv, "id=?",
                new String[]{String.valueOf(notificationId)});
    }

    /**
     * Returns true when the newest notification has at least one case or task detail row.
     */
    public static boolean updateNotification(Context context) {
        int id = 0;
        // The LIMIT is carried inside the order-by argument, so at most one row comes back; if the
        // table is empty, id stays 0 and the detail query looks for notifications_id 0.
        ArrayList<ArrayList<Object>> localNoti = DBOperations.runSelectQuery(context, "notifications", null,
                null, null, "id DESC LIMIT 1", null);
        for (ArrayList<Object> n : localNoti) {
            id = (int) n.get(0);
        }
        // Type codes come from the enum and are concatenated into the SQL, while the notification
        // id goes through the bound argument.
        String selection = "notifications_id=?" + " AND (type=" + NotificationType.CASE_ADDED.getType() +
                " OR " + "type=" + NotificationType.CASE_DELETED.getType() +
                " OR " + "type=" + NotificationType.CASE_UPDATED.getType() +
                " OR " + "type=" + NotificationType.TASK_ADDED.getType() +
                " OR " + "type=" + NotificationType.TASK_UPDATED.getType() +
                " OR " + "type=" + NotificationType.TASK_DELETED.getType() + ")";
        ArrayList<ArrayList<Object>> notiDetails = DBOperations.runSelectQuery(context, "notification_details",
                new String[]{"id"}, selection, new String[]{String.valueOf(id)}, null, null);
        return notiDetails != null && notiDetails.size() > 0;
    }

    /**
     * Deletes only the detail rows whose notifications_id equals requestId; the notifications row
     * itself and its group details are kept.
     */
    public static void deleteNotification(final long requestId, final Context context) {
        DBOperations.delete(context, "notification_details", "notifications_id=?",
                new String[]{String.valueOf(requestId)});
    }


    /**
     * Plain holder for one notifications row, used as the key in retrieveNoti's map.
     */
    public static class Noti {
        public String mDate;
        public int mId;
        public String mMsg;
    }


    // Keeps only the 10 newest notifications and removes everything older.
    public static void purge(Context context, long createdDateTime) {
        ArrayList<ArrayList<Object>> localNotifications;
        // The subquery selects the ids of everything except the 10 highest ids, so the cut is made
        // by id rather than by created time, and createdDateTime plays no part.
        String selection = "id NOT IN (SELECT id FROM notifications ORDER BY id DESC LIMIT 10)";
        localNotifications = DBOperations.runSelectQuery(context, "notifications",
                new String[]{"id"}, selection, null, null, null);
        boolean flag = true;
        // Builds a comma-separated id list with the comma written before every id after the first:
        // ids 4, 2, 1 become "4,2,1". The same list then clears the detail and group-detail tables
        // before the notifications rows themselves.
        StringBuilder ids = new StringBuilder();
        for (ArrayList<Object> notification : localNotifications) {
            int id = (int) notification.get(0);
            if (flag) {
                ids.append(id);
                flag = false;
            } else {
                ids.append(",");
                ids.append(id);
            }
        }
        //Purging Notification Detail
        DBOperations.delete(context, "notification_details", "notifications_id IN(" + ids + ")", null);
        //Purging Notification Group Details
        DBOperations.delete(context, "notification_grp_details", "notification_id IN(" + ids +
                ")", null);
        //Purging notification
        DBOperations.delete(context, "notifications", "id IN(" + ids + ")", null);
    }
}
