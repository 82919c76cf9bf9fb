/*
 * Assigns each data-binding variable a fixed int id, from 0 to 51, for use wherever a binding
 * variable is set or a change is notified by id. Ids are unique within the class, so a binding's
 * setVariable call must pass the constant that matches the variable declared in its layout.
 */
package com.syrodex.mobile;

public class BR {
    /**
     * Id 0 is reserved by the data-binding library to mean all properties at once, as in a change
     * notification covering every bound field.
     */
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int activityCode = 2;
    public static final int activityCodes = 3;
    public static final int activityCountClickListener = 4;
    public static final int activityDefinition = 5;
    public static final int addTopSpace = 6;
    public static final int canEdit = 7;
    public static final int carer = 8;
    public static final int caseName = 9;
    public static final int clickListener = 10;
    public static final int component = 11;
    public static final int customerCase = 12;
    public static final int data = 13;
    public static final int desc = 14;
    public static final int doneCancelEvent = 15;
    public static final int form = 16;
    public static final int headerEvent = 17;
    public static final int headerName = 18;
    public static final int headerNameVisible = 19;
    public static final int headerText = 20;
    public static final int headerTxt = 21;
    public static final int hideCount = 22;
    public static final int isDashboardCaseField = 23;
    public static final int isReadOnlyForm = 24;
    public static final int isTenantAdmin = 25;
    public static final int isVisitCaseField = 26;
    public static final int label = 27;
    public static final int medicineName = 28;
    public static final int message = 29;
    public static final int multiSelectItem = 30;
    public static final int nameText = 31;
    public static final int news = 32;
    public static final int noti = 33;
    public static final int notification = 34;
    public static final int onClickListener = 35;
    public static final int otherCodes = 36;
    public static final int permission = 37;
    public static final int position = 38;
    public static final int screen = 39;
    public static final int selection = 40;
    public static final int showOtherPhoneNumber = 41;
    public static final int state = 42;
    public static final int task = 43;
    public static final int text = 44;
    public static final int type = 45;
    public static final int user = 46;
    /**
     * viewModel and viewmodel are two separate ids, and a layout variable matches only the one
     * with the same spelling, so they are not interchangeable.
     */
    public static final int viewModel = 47;
    public static final int viewmodel = 48;
    public static final int visitHistory = 49;
    public static final int workPlanActivity = 50;
    public static final int workplan = 51;
}
