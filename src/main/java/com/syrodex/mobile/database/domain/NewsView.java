/*
 * Loads one customer's news feed from the local database and turns each joined row into a typed
 * NewsView subclass. It also deletes news by case and purges old news. retrieveNews formats the
 * join query with the escaped customer id and the paging values, then runs it through
 * DBOperations. It passes the raw rows to prepareNews, which reads columns by position and drops
 * rows that lack the data their type needs. For activity and form items it also loads comments or
 * grid components, then builds each object through NewsFactory. Deletion by case and the age-based
 * purge act on the news table directly.
 */
package com.syrodex.mobile.database.domain;

import android.content.Context;

import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.domain.lists.CaseDataGroups;
import com.syrodex.mobile.database.domain.lists.WorkPlanActivities;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import net.sqlcipher.DatabaseUtils;

/**
 * Base for news items: it holds the fields every news type shares, while the concrete subclass
 * chosen in prepareNews supplies getName.
 */
public abstract class NewsView {
    /**
     * prepareNews reads columns by their position in this select list, e.g. 0 news id, 9 news
     * type, 24 to 27 user and action fields, 35 permission and 36 concurrent visit count;
     * inserting or reordering a column shifts every later index. %1$s must already be a quoted
     * literal, and rows come newest first, paged by LIMIT and OFFSET.
     */
    public static final String NEWS_QUERY = "SELECT news.id,news.case_id,customer_case.tenant_case_id,user.id AS customer_id,user.tenant_customer_id,user.first_name || \" \" || user.last_name AS customer_name,activity.id AS activity_id," +
    		"news.activity_name,activity.status AS activity_status,news.news_type,element.id AS element_id,component.id AS component_id,component.name AS component_name,component.type AS component_type,element.value AS element_value,news.submitted_form_id,form.id,form.name AS form_name,news.form_version_id AS form_version_id," +
    		"case_data_group.id,task.id AS task_id,task.tenant_task_id,task.check_in_date_time AS task_start_time,task.check_out_date_time AS task_end_time,news.user_id,news.news_action,news.action_performed_at,news.user_name,news.visit_name, case_data_group.service_data_group_id,task.start_date_time,task.end_date_time,task.status,task.note,news.tenant_user_id,case_data_group.permission, task.concurrent_visit_count " +
            "FROM news " +
            "LEFT JOIN customer_case ON customer_case.tenant_case_id = news.tenant_case_id " +
            "LEFT JOIN user ON user.tenant_customer_id = news.tenant_customer_id " +
            "LEFT JOIN activity ON activity.id = news.activity_id " +
            "LEFT JOIN element ON element.server_id = news.server_element_id OR element.id=news.element_id " +
            "LEFT JOIN component ON component.id = element.component_id " +
            "LEFT JOIN form ON news.form_id = form.id  " +
            "LEFT JOIN task  ON task.tenant_task_id=news.tenant_task_id " +
            "LEFT JOIN carer ON news.tenant_user_id = carer.tenant_carer_id " +
            "LEFT JOIN case_data_group ON case_data_group.id=news.case_data_group_id " +
            "WHERE news.tenant_customer_id=%1$s ORDER BY news.action_performed_at DESC LIMIT %2$d OFFSET %3$d";
    /**
     * The case id goes inside single quotes, so callers pass it through escapeQuotes before
     * formatting.
     */
    public static final String DELETE_CASE_NEWS = "DELETE from news WHERE news.tenant_case_id='%1$s'";
    private int mId;
    private int mCustomerId;
    private String mTenantCustomerId;
    private String mCustomerName;
    private String mNewsType;
    private String mNewsAction;
    /**
     * Stays -1 when the constructor receives a null user id, marking a news item with no user.
     */
    private int mUserId = -1;
    private String mTenantUserId;
    private String mUserName;
    private String mActionPerformedAt;
    private String mUpdatedDateTime;

    /**
     * Integer arguments other than userId are unboxed directly, so a null id or customerId throws
     * NullPointerException; customerId comes from a LEFT JOIN on user and is null when no user row
     * matches.
     */
    public NewsView(Integer id, Integer customerId, String tenantCustomerId, String customerName, Integer userId, String newsAction, String newsType, String actionPerformedAt, String userName, String tenantUserId) {
        this.mId = id;
        this.mCustomerId = customerId;
        this.mTenantCustomerId = tenantCustomerId;
        this.mCustomerName = customerName;
        if (userId != null) {
            this.mUserId = userId.intValue();
        }
        this.mNewsAction = newsAction;
        this.mNewsType = newsType;
        this.mActionPerformedAt = actionPerformedAt;
        this.mUserName = userName;
        this.mTenantUserId = tenantUserId;
    }

    public abstract String getName();

    /**
     * sqlEscapeString wraps tenantCustomerId in single quotes and doubles any inner ones, so the
     * unquoted %1$s still yields a valid literal. Any failure in the query or in prepareNews is
     * printed and becomes a null return, so callers must check for null as well as an empty list.
     * tenantCaseId filters only FORM and CASE_FIELD items.
     */
    public static ArrayList<NewsView> retrieveNews(Context context, String tenantCustomerId, int limit, int offset, String tenantCaseId) {
        try {
            return prepareNews(DBOperations.runRawQuery(String.format("SELECT news.id,news.case_id,customer_case.tenant_case_id,user.id AS customer_id,user.tenant_customer_id,user.first_name || \" \" || user.last_name AS customer_name,activity.id AS activity_id," +
            		"news.activity_name,activity.status AS activity_status,news.news_type,element.id AS element_id,component.id AS component_id,component.name AS component_name,component.type AS component_type,element.value AS element_value,news.submitted_form_id,form.id,form.name AS form_name,news.form_version_id AS form_version_id," +
            		"case_data_group.id,task.id AS task_id,task.tenant_task_id,task.check_in_date_time AS task_start_time,task.check_out_date_time AS task_end_time,news.user_id,news.news_action,news.action_performed_at,news.user_name,news.visit_name, case_data_group.service_data_group_id,task.start_date_time,task.end_date_time,task.status,task.note,news.tenant_user_id,case_data_group.permission, task.concurrent_visit_count " +
                    "FROM news " +
                    "LEFT JOIN customer_case ON customer_case.tenant_case_id = news.tenant_case_id " +
                    "LEFT JOIN user ON user.tenant_customer_id = news.tenant_customer_id " +
                    "LEFT JOIN activity ON activity.id = news.activity_id " +
                    "LEFT JOIN element ON element.server_id = news.server_element_id OR element.id=news.element_id " +
                    "LEFT JOIN component ON component.id = element.component_id " +
                    "LEFT JOIN form ON news.form_id = form.id  " +
                    "LEFT JOIN task  ON task.tenant_task_id=news.tenant_task_id " +
                    "LEFT JOIN carer ON news.tenant_user_id = carer.tenant_carer_id " +
                    "LEFT JOIN case_data_group ON case_data_group.id=news.case_data_group_id " +
                    "WHERE news.tenant_customer_id=%1$s ORDER BY news.action_performed_at DESC LIMIT %2$d OFFSET %3$d", 
                    new Object[]{DatabaseUtils.sqlEscapeString(tenantCustomerId), Integer.valueOf(limit), Integer.valueOf(offset)}), context), context, tenantCaseId);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Each row keeps the shared fields, and only the fields of its own news type are filled,
     * leaving the rest null; serviceGroupId stays 0 unless the item is a form.
     */
    private static ArrayList<NewsView> prepareNews(ArrayList<ArrayList<Object>> datas, Context context, String tenantCaseId) {
        ArrayList<NewsView> newsViews = new ArrayList();
        for (ArrayList<Object> data : datas) {
            int visitCount;
            String visitName = null;
            Form form = null;
            String startDateTime = null;
            String endDateTime = null;
            String status = null;
            String note = null;
            Integer caseId = null;
            Integer taskId = null;
            String tenantTaskId = null;
            String taskStartDateTime = null;
            String taskEndDateTime = null;
            Integer elementId = null;
            Integer activityId = null;
            String activityName = null;
            String activityStatus = null;
            String elementValue = null;
            WorkPlanActivity workPlanActivity = null;
            Integer componentId = null;
            String componentName = null;
            String componentType = null;
            Integer submittedFormId = null;
            Integer formId = null;
            Integer formVersionId = null;
            String formName = null;
            Integer caseDataGroupId = null;
            // These casts expect Integer for integer columns and String for text, and they sit
            // outside the try below, so a failing cast here ends the whole call in the catch of
            // retrieveNews.
            Integer id = (Integer) data.get(0);
            Integer customerId = (Integer) data.get(3);
            String tenantCustomerId = (String) data.get(4);
            String customerName = (String) data.get(5);
            Integer userId = (Integer) data.get(24);
            String newsAction = (String) data.get(25);
            String actionPerformedAt = (String) data.get(26);
            String newsType = (String) data.get(9);
            String userName = (String) data.get(27);
            String tenantUserId = (String) data.get(34);
            Constants.NewsType type = Constants.NewsType.lookup(newsType);
            Integer serviceGroupId = Integer.valueOf(0);
            String _tenantCaseId = (String) data.get(2);
            // An exception while reading type-specific columns or loading comments or grid
            // components is printed. visitCount then falls back to 0, and the row is still added
            // with whatever fields were set before the failure.
            try {
                // Rows of other types, or lacking the data their type needs, are left out
                switch (type) {
                    case ACTIVITY:
                        // Skips activity news whose activity row is gone, since the LEFT JOIN then
                        // yields a null id.
                        if (data.get(6) == null) {
                            continue;
                        }
                        activityId = (Integer) data.get(6);
                        activityName = (String) data.get(7);
                        activityStatus = (String) data.get(8);
                        workPlanActivity = new WorkPlanActivity();
                        // Fills the new WorkPlanActivity with the activity's comments, so the news
                        // item carries them.
                        WorkPlanActivities.retrieveComments(activityId, context, workPlanActivity);
                        break;
                    case VISIT:
                        // Checks the joined task's tenant id, so visit news without a matching
                        // task row is dropped.
                        if (data.get(21) == null) {
                            continue;
                        }
                        taskId = (Integer) data.get(20);
                        tenantTaskId = (String) data.get(21);
                        taskStartDateTime = (String) data.get(22);
                        taskEndDateTime = (String) data.get(23);
                        visitName = (String) data.get(28);
                        startDateTime = (String) data.get(30);
                        endDateTime = (String) data.get(31);
                        status = (String) data.get(32);
                        note = (String) data.get(33);
                        // Cancelled visits are hidden; the comparison ignores case, so "CANCELLED"
                        // is dropped too.
                        if (status != null && status.equalsIgnoreCase("Cancelled")) {
                            continue;
                        }
                        break;
                    case FORM:
                        // Keeps a form item only when it has a submitted form, its data group
                        // permission has bit 0 set, and it belongs to the requested case; e.g.
                        // permission 3 passes (3 & 1 = 1) while 2 is skipped.
                        if (data.get(15) == null || data.get(35) == null
                                || (((Integer) data.get(35)).intValue() & 1) != 1
                                || !tenantCaseId.equalsIgnoreCase(_tenantCaseId)) {
                            continue;
                        }
                        submittedFormId = (Integer) data.get(15);
                        formId = (Integer) data.get(16);
                        formName = (String) data.get(17);
                        formVersionId = (Integer) data.get(18);
                        caseDataGroupId = (Integer) data.get(19);
                        // Taken from the case data group; it replaces the default 0 and selects
                        // which grid components are loaded into the form.
                        serviceGroupId = (Integer) data.get(29);
                        form = new Form(formId, submittedFormId);
                        CaseDataGroups.retrieveGridComponents(serviceGroupId.intValue(), form, context);
                        break;
                    case CASE_FIELD:
                        // Case field items need both an element and a component name, and they
                        // must belong to the requested case.
                        if (data.get(10) == null || data.get(12) == null || !tenantCaseId.equalsIgnoreCase(_tenantCaseId)) {
                            continue;
                        }
                        caseId = (Integer) data.get(1);
                        elementId = (Integer) data.get(10);
                        componentId = (Integer) data.get(11);
                        componentName = (String) data.get(12);
                        componentType = (String) data.get(13);
                        elementValue = (String) data.get(14);
                        break;
                    default:
                        continue;
                }
                // The concurrent visit count comes from the joined task and is 0 when no task row
                // matched.
                visitCount = data.get(36) != null ? ((Integer) data.get(36)).intValue() : 0;
            } catch (Exception e) {
                e.printStackTrace();
                visitCount = 0;
            }
            // NewsFactory receives every collected field in this fixed order and picks the
            // concrete subclass from type; swapping two arguments of the same type would still
            // compile but would put the data in the wrong fields.
            newsViews.add(NewsFactory.getNewsView(type, activityId, activityName, activityStatus, taskId, tenantTaskId, taskStartDateTime, taskEndDateTime, caseId, _tenantCaseId, elementId, componentId, componentName, componentType, elementValue, submittedFormId, formId, formName, formVersionId, caseDataGroupId, id, customerId, tenantCustomerId, customerName, userId, newsAction, newsType, actionPerformedAt, userName, visitName, form, null, startDateTime, endDateTime, status, note, serviceGroupId, workPlanActivity, tenantUserId, visitCount));
        }
        return newsViews;
    }

    /**
     * Removes all news for a case unless caseStatus matches, ignoring case, the third entry of the
     * status array from Utility.
     */
    private static void setActivityCount(String caseTenantId, String caseStatus, Context context) {
        if (!(Utility.getStatusArray(context)[2].equalsIgnoreCase(caseStatus))) {
            DBOperations.runRawQuery(String.format(DELETE_CASE_NEWS, new Object[]{escapeQuotes(caseTenantId)}), context);
        }
    }

    /**
     * Deletes every news row of the case whatever its customer.
     */
    public static void deleteNewsByTenantCaseId(String tenantCaseId, Context context) {
        DBOperations.runRawQuery(String.format(DELETE_CASE_NEWS, new Object[]{escapeQuotes(tenantCaseId)}), context);
    }

    // Doubles single quotes so the value stays inside the quoted SQL literal
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * purgeAge is in milliseconds: with 604800000 the cutoff is seven days before now. The cutoff
     * is written in UTC ISO form and compared as text, and text order matches time order only when
     * action_performed_at is stored in the same format and zone.
     */
    public static void purge(Context context, long purgeAge) {
        Date purgeDate = new Date();
        purgeDate.setTime(purgeDate.getTime() - purgeAge);
        DBOperations.delete(context, "news", "action_performed_at<'" + Utility.getDate(purgeDate, Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone("UTC"))) + '\'', null);
    }

    public int getId() {
        return this.mId;
    }

    public int getCustomerId() {
        return this.mCustomerId;
    }

    public String getTenantCustomerId() {
        return this.mTenantCustomerId;
    }

    public String getCustomerName() {
        return this.mCustomerName;
    }

    public String getNewsType() {
        return this.mNewsType;
    }

    /**
     * Turns the stored action into display text. Null or empty gives "" and the CREATED action
     * reads as "submitted". Any other value has underscores replaced by spaces and is lowercased,
     * e.g. "STATUS_CHANGED" becomes "status changed".
     */
    public String getNewsAction() {
        if (this.mNewsAction == null || this.mNewsAction.length() <= 0) {
            return "";
        }
        if (this.mNewsAction.equalsIgnoreCase(Constants.NewsAction.CREATED.getNewsAction())) {
            return "submitted";
        }
        return this.mNewsAction.replace("_", " ").toLowerCase();
    }

    /**
     * -1 when the news row had no user id.
     */
    public int getUserId() {
        return this.mUserId;
    }

    public String getTenantUserId() {
        return this.mTenantUserId;
    }

    public String getUserName() {
        return this.mUserName;
    }

    public String getActionPerformedAt() {
        return this.mActionPerformedAt;
    }

    public String getUpdatedDateTime() {
        return this.mUpdatedDateTime;
    }
}
