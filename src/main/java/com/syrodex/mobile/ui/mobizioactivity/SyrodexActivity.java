/*
 * Base screen for one work-plan activity, driven by a view model that holds the activity and its
 * definition. It renders the activity photo, a time-sorted comment list with status flags, a
 * completion banner and a comment bar. A StatusService, created in onCreate, receives the new
 * intents, resume/pause dispatch toggling, permission results and the dialog cleanup on destroy.
 * The activity-type dropdown needs setDropDownActivity to run first, because it caches the top,
 * bottom and toolbar layouts that selectActivityTypeDialog dims and positions against.
 * showActivities then dismisses that popup. performAction saves either at once or after an NFC
 * success dialog.
 */
package com.syrodex.mobile.ui.mobizioactivity;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.api.helpers.ImageLoader;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.entities.ActivityCode;
import com.syrodex.mobile.database.room.model.ActivityComments;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.service.StatusService;
import com.syrodex.mobile.ui.activitylist.CustomerActivitiesActivity;
import com.syrodex.mobile.ui.view.NFCDialogManager;
import com.syrodex.mobile.utils.ActivityUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

/**
 * T is the data-binding type and V the view model; every lookup of the current activity goes
 * through getViewModel().getActivity().
 */
public abstract class SyrodexActivity<T extends ViewDataBinding, V extends SyrodexActivityViewModel> extends InjectionActivity<T, V> {

    protected ImageView mActivityPhoto;

    protected CircleImageView mIvCompletedBy;
    protected RelativeLayout mRlCompleted;
    protected LinearLayout mLlCompletionButtons;
    protected AppCompatTextView mNameInitial;
    protected TextView mTvCompletedBy;

    /**
     * Read by getWorkPlanLabel; when null or empty, the label comes from preferences instead.
     */
    protected String mCarePlan;

    /**
     * Rebuilt from scratch on every showActivities call, so it only ever holds the last launch's
     * extras.
     */
    protected Intent mActivityIntent;
    protected String mTenantCustomerId;
    protected String mCustomerName;
    /**
     * Their foreground drawables act as a dim overlay: alpha 0 while idle and 150 of 255 while the
     * activity-type popup is open.
     */
    private FrameLayout mTopLayout, mBottomLayout;
    protected TextView mTvPost;
    protected boolean mOtherUser;
    protected boolean mHistory;
    /**
     * Unboxed directly in setDropDownActivity, setStatus, showErrorMessage and setCommentBar, so
     * it must be assigned before any of them run or unboxing throws NullPointerException.
     */
    protected Boolean mContentControlFlag;
    protected String mVisitStatus;
    /**
     * Receives the text of completion, non-completion and definition-backed system comments while
     * setComments builds the list.
     */
    protected TextView mTvMarkedAs;

    private LayoutInflater mLayoutInflater;
    private LinearLayout mDropDownLayoutHolder;
    /**
     * Created only by showActivityTypeDialog; showActivities dismisses it unconditionally, so that
     * popup must have been shown first.
     */
    private PopupWindow mPopupWindow;
    private LinearLayout mHeaderLayout;
    /**
     * setComments appends rows here without clearing it, so calling it twice adds each comment
     * again.
     */
    protected LinearLayout mLlComments;

    protected StatusService mStatusService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate; onNewIntent, onPause, onDestroy and permission handling
        // all dereference it.
        mStatusService = new StatusService(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Hands every new intent delivered to this screen to the status service to resolve.
        mStatusService.resolveIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only listen for tags while the NFC dialog is showing
        if (mStatusService.isNFCDialogShowing())
            mStatusService.enableForegroundDispatch();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // if we dont disable foreground dispatch,
        // the current activity will be focused whenever a tag is scanned.
        mStatusService.disableForegroundDispatch();
    }

    /**
     * Attached by subclasses to the comment input; every edit pauses syncing and toggles the Post
     * button.
     */
    protected final TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Any keystroke stops a running sync through stopSyncWithFlag before the text changes.
            if (SyncHelper.getInstance().isSyncing())
                SyncHelper.getInstance().stopSyncWithFlag();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // count is the number of characters inserted by this change, not the field length:
            // typing "a" gives 1 and enables Post, while a backspace gives 0 and disables it even
            // if text remains.
            if (count > 0) {
                mTvPost.setTextColor(ContextCompat.getColor(SyrodexActivity.this, R.color.primary_button_background));
                mTvPost.setEnabled(true);
            } else {
                mTvPost.setTextColor(ContextCompat.getColor(SyrodexActivity.this, R.color.primary_button_background_disabled));
                mTvPost.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    protected void setPicture() {
        // Does nothing when no activity is loaded or it has no picture.
        WorkPlanActivity activity = (WorkPlanActivity) getViewModel().getActivity().getValue();
        if (activity != null && activity.getPicture() != null)
            ImageLoader.getInstance(this).loadMedicineIcon(activity.getPicture(), mActivityPhoto);
    }

    /**
     * Opens the customer activity list filtered to the chosen type; it dismisses the popup first,
     * so mPopupWindow must already exist.
     */
    public void showActivities(String activityType, String activityName, Long activityId, Boolean contentControlFlag, long activityDefinitionId) {

        mPopupWindow.dismiss();
        mActivityIntent = new Intent(this, CustomerActivitiesActivity.class);
        mActivityIntent.putExtra(IntentType.CUSTOMER_ID.toString(), mTenantCustomerId);
        mActivityIntent.putExtra(IntentType.CUSTOMER_NAME.toString(), mCustomerName);
        mActivityIntent.putExtra(IntentType.ACTIVITY_TYPE.toString(), activityType);
        mActivityIntent.putExtra(IntentType.ACTIVITY_NAME.toString(), activityName);
        mActivityIntent.putExtra(IntentType.ACTIVITY_DEFINITION_ID.toString(), activityDefinitionId);
        mActivityIntent.putExtra(IntentType.ID.toString(), activityId);
        mActivityIntent.putExtra(IntentType.CONTENT_CONTROL_FLAG.toString(), contentControlFlag);
        // The filter map is empty for a null or blank type, so the list opens unfiltered.
        mActivityIntent.putExtra(IntentType.FILTER.toString(), setFilter(activityType));

        startActivity(mActivityIntent);
    }

    /**
     * Wraps one value in a single-element list, the shape each filter entry takes.
     */
    private ArrayList<Object> getSelectedArray(String temp) {

        ArrayList<Object> mNewArray = new ArrayList<>();
        mNewArray.add(temp);
        return mNewArray;
    }

    /**
     * Builds the filter map, for example "Medication" becomes {TYPE: ["Medication"]}, while null,
     * "" or "  " give an empty map.
     */
    private HashMap<String, ArrayList<Object>> setFilter(String type) {

        HashMap<String, ArrayList<Object>> filter = new HashMap<>();
        if (type != null && type.trim().length() > 0)
            filter.put(IntentType.TYPE.toString(), getSelectedArray(type));

        return filter;
    }

    /**
     * Must run before selectActivityTypeDialog, because it caches the layouts that the dropdown
     * dims and anchors to. The menu button is hidden for content-controlled or upcoming activities
     * but still gets the listener.
     */
    public void setDropDownActivity(View.OnClickListener listener, boolean isUpcoming) {

        ImageButton formMenu = findViewById(R.id.formMenu);
        if (mContentControlFlag || isUpcoming)
            formMenu.setVisibility(View.GONE);
        else
            formMenu.setVisibility(View.VISIBLE);

        formMenu.setOnClickListener(listener);
        mTopLayout = findViewById(R.id.topLayout);
        mBottomLayout = findViewById(R.id.bottomLayout);
        // Starts the overlays fully transparent; both layouts need a foreground drawable or this
        // throws.
        mTopLayout.getForeground().setAlpha(0);
        mBottomLayout.getForeground().setAlpha(0);
        mHeaderLayout = findViewById(R.id.toolbar);
    }

    /**
     * temp holds resource ids of string arrays, one per row. Entries that resolve to no resource
     * are skipped. Rows are built into a fresh holder, the screen is dimmed, and the popup is
     * shown. Any exception is only logged.
     */
    public void selectActivityTypeDialog(TypedArray temp, View.OnClickListener listener) {

        try {
            mLayoutInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            if (mLayoutInflater != null) {
                mDropDownLayoutHolder = (LinearLayout) mLayoutInflater.inflate(R.layout.activity_dialog_holder, null);

                for (int i = 0; i < temp.length(); i++) {

                    // getResourceId returns the -1 default when the entry is not a resource
                    // reference.
                    int resourceId = temp.getResourceId(i, -1);
                    if (resourceId != -1)
                        setActivityType(resourceId, i, listener);
                }

                // Dims both overlays; the popup's dismiss listener sets them back to 0.
                mTopLayout.getForeground().setAlpha(150);
                mBottomLayout.getForeground().setAlpha(150);

                showActivityTypeDialog(mDropDownLayoutHolder);
            }
        } catch (Exception e) {
            Log.e("Exception", "" + e.getMessage());
        }
    }

    /**
     * Each string array is read as [0] label or format, [1] type name, [2] id resource name, so it
     * needs at least three items. Row 0 formats [0] with the current activity's name and hides its
     * separator. Later rows use [0] as plain text and hide their down arrow.
     */
    private void setActivityType(int activityTypeArrayList, int position, View.OnClickListener listener) {

        String[] item = getResources().getStringArray(activityTypeArrayList);
        LinearLayout tempLayout = (LinearLayout) mLayoutInflater.inflate(R.layout.activity_item_type, null);
        ImageButton dropButton = tempLayout.findViewById(R.id.dropButton);

        // Only a type equal to the medication string gets the medication icon; every other type
        // gets the generic icon.
        if (item[1].equals(getString(R.string.medication)))
            dropButton.setImageResource(R.drawable.ic_activity_medication);
        else
            dropButton.setImageResource(R.drawable.ic_activity_other);

        TextView activityText = tempLayout.findViewById(R.id.activityText);

        if (position != 0) {

            ImageView downArrow = tempLayout.findViewById(R.id.downArrow);
            downArrow.setVisibility(View.GONE);
            activityText.setText(item[0]);
        } else {

            View viewSeparator = tempLayout.findViewById(R.id.viewSeparator);
            viewSeparator.setVisibility(View.GONE);
            // With no activity loaded, row 0 keeps the layout's default text.
            if (getViewModel().getActivity().getValue() != null)
                activityText.setText(String.format(Locale.getDefault(), item[0], ((WorkPlanActivity) getViewModel().getActivity().getValue()).activity.getName()));
        }

        // The row takes the id named by item[2], so the shared click listener can tell rows apart;
        // getIdentifier returns 0 when no such id exists.
        int id = getResources().getIdentifier(item[2], getString(R.string.id), getPackageName());
        tempLayout.setId(id);
        tempLayout.setOnClickListener(listener);
        mDropDownLayoutHolder.addView(tempLayout);
    }

    /**
     * Shows the holder as a focusable, full-width, wrap-height popup under the toolbar; failures
     * are printed and reported to analytics instead of thrown.
     */
    private void showActivityTypeDialog(LinearLayout dialogHolder) {

        try {
            mPopupWindow = new PopupWindow(dialogHolder,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT, true);

            // A background drawable together with outside touchability lets a tap outside the
            // popup close it.
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindow.setOutsideTouchable(true);

            int[] location = new int[2];
            mHeaderLayout.getLocationInWindow(location);
            // y is the vertical offset: the toolbar's top in the window plus its height. For
            // example, a top of 48 and a height of 56 puts the popup at y = 104, just under the
            // toolbar.
            int y = location[1] + mHeaderLayout.getHeight();
            mPopupWindow.showAtLocation((View) findViewById(R.id.formMenu), Gravity.END | Gravity.TOP, WindowManager.LayoutParams.FILL_PARENT, y);

            // Dismissal, whether from outside touch or showActivities, clears the dim overlay.
            mPopupWindow.setOnDismissListener(() -> {
                mTopLayout.getForeground().setAlpha(0);
                mBottomLayout.getForeground().setAlpha(0);
            });

        } catch (Exception e) {
            e.printStackTrace();
            getAnalyticsHelper().sendExceptionEvent(e, "showPopupWindow()");
        }
    }

    /**
     * Sorts the activity's comments in place by updated time, oldest first, with comments that
     * have no time first. For example, [10:05, null, 09:00] becomes [null, 09:00, 10:05]. It then
     * inflates one row per comment into mLlComments. A null inflater adds no rows.
     */
    protected void setComments() {

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        WorkPlanActivity activity = (WorkPlanActivity) getViewModel().getActivity().getValue();

        if (activity != null) {
            // Two null times compare as equal; a null time sorts before any real time.
            Collections.sort(activity.comments, ((act1, act2) -> {
                if (act1.comment.getUpdatedDateTime() == null)
                    return act2.comment.getUpdatedDateTime() == null ? 0 : -1;
                if (act2.comment.getUpdatedDateTime() == null)
                    return 1;
                return act1.comment.getUpdatedDateTime().compareTo(act2.comment.getUpdatedDateTime());
            }));

            for (ActivityComments activityComment : activity.comments) {
                if (inflater != null) {
                    View comments = inflater.inflate(R.layout.list_item_comments, null);

                    CircleImageView ivCommentedBy = comments.findViewById(R.id.ivCommentedBy);
                    AppCompatTextView nameInitial = comments.findViewById(R.id.nameInitial);
                    TextView tvCommentedBy = comments.findViewById(R.id.tvCommentedBy);
                    TextView tvComment = comments.findViewById(R.id.tvComment);
                    AppCompatTextView ctvCode = comments.findViewById(R.id.ctvCode);

                    // The small red flag's bitmap size sets the code badge minimum and the flag
                    // maximum, so both fit the same box.
                    BitmapDrawable image = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_flag_red_small);
                    ctvCode.setMinWidth(image.getBitmap().getWidth());
                    ctvCode.setMinHeight(image.getBitmap().getHeight());

                    ImageView ivFlag = comments.findViewById(R.id.ivFlag);
                    ivFlag.setMaxWidth(image.getBitmap().getWidth());
                    ivFlag.setMaxHeight(image.getBitmap().getHeight());

                    // Only system comments get a flag or code; user comments hide both views.
                    if (activityComment.comment.isSystemComment()) {
                        setCommentFlag(activityComment, ctvCode, ivFlag);
                    } else {
                        ctvCode.setVisibility(View.GONE);
                        ivFlag.setVisibility(View.GONE);
                    }

                    tvComment.setText(activityComment.comment.getContent());

                    // The whole author name is bolded, so getUpdatedBy() and its name must be
                    // non-null.
                    Spannable wordToSpan = new SpannableString(activityComment.comment.getUpdatedBy().getBy());
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, activityComment.comment.getUpdatedBy().getBy().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvCommentedBy.setText(wordToSpan);

                    // The timestamp is appended after a space in the secondary text color only
                    // when the comment has one; otherwise the row shows just the name.
                    if (activityComment.comment.getUpdatedDateTime() != null) {

                        Spannable word = new SpannableString(Utility.getDate(activityComment.comment.getUpdatedDateTime(), Utility.getDateFormat("EEE dd/MMM/yy HH:mm:ss")));

                        word.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.secondary_text)), 0, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tvCommentedBy.append(" ");
                        tvCommentedBy.append(word);
                    }

                    mLlComments.addView(comments);

                    // Initials and their color come from the author's name and id; the picture is
                    // then requested by that id into the avatar, with the initials view also
                    // passed and a size of 50.
                    nameInitial.setText(Utility.getInitials(activityComment.comment.getUpdatedBy().getBy()));
                    com.syrodex.mobile.core.util.Utility.setColor(nameInitial, Utility.getResource(activityComment.comment.getUpdatedBy().getId()));

                    ImageLoader.getInstance(this).requestImageForId(String.valueOf(activityComment.comment.getUpdatedBy().getId()), ivCommentedBy, nameInitial, 50);
                }
            }
        }
    }

    /**
     * Empty hook that subclasses override to render a text activity code; setCommentFlag calls it
     * when a comment's first code has non-empty text.
     */
    protected void setCommentCode(ActivityComments activityComment, AppCompatTextView ctvCode, ImageView ivFlag) {
    }

    /**
     * The first matching rule wins: flagged, unflagged, complete, not complete, then activity
     * codes. Complete and not complete also copy the comment text into mTvMarkedAs. For codes,
     * only the first one is used. With a definition loaded, an icon id loads that remote icon over
     * the generic one, a text code goes to setCommentCode, and otherwise the flag is hidden.
     * Without a definition, only a text code is handled, and any other comment keeps the layout's
     * default visibility.
     */
    private void setCommentFlag(ActivityComments activityComment, AppCompatTextView ctvCode, ImageView ivFlag) {

        if (ActivityUtils.isCommentCodeFlagged(activityComment))
            setFlags(ctvCode, R.color.primary_text, View.GONE, ivFlag, R.drawable.ic_flag_red_small, View.VISIBLE);
        else if (ActivityUtils.isCommentCodeUnflagged(activityComment))
            setFlags(ctvCode, R.color.primary_text, View.GONE, ivFlag, R.drawable.ic_activity_unflagged, View.VISIBLE);
        else if (ActivityUtils.isCommentCodeComplete(activityComment)) {
            setFlags(ctvCode, R.color.primary_text, View.GONE, ivFlag, R.drawable.ic_activity_status_completed, View.VISIBLE);
            mTvMarkedAs.setText(activityComment.comment.getContent());
        } else if (ActivityUtils.isCommentCodeNotComplete(activityComment)) {
            setFlags(ctvCode, R.color.primary_text, View.GONE, ivFlag, R.drawable.ic_activity_notcompleted, View.VISIBLE);
            mTvMarkedAs.setText(activityComment.comment.getContent());
        } else {
            ActivityCode code = null;
            if (activityComment.activityCode != null && !activityComment.activityCode.isEmpty())
                code = activityComment.activityCode.get(0);

            if (getViewModel().getActivityDefinition().getValue() != null) {

                mTvMarkedAs.setText(activityComment.comment.getContent());
                if (code != null && code.getIconId() != null) {
                    setFlags(ctvCode, R.color.primary_text, View.GONE, ivFlag, R.drawable.ic_activity_other, View.VISIBLE);
                    ImageLoader.getInstance(this).loadImageForImageView(String.valueOf(code.getIconId()), ivFlag, null, null);
                } else if (code != null && code.getCode() != null && !code.getCode().equals(""))
                    setCommentCode(activityComment, ctvCode, ivFlag);
                else
                    setFlags(ctvCode, R.color.primary_text, View.GONE, ivFlag, R.drawable.ic_flag_red_small, View.GONE);

            } else if (code != null && code.getCode() != null && !code.getCode().equals(""))
                setCommentCode(activityComment, ctvCode, ivFlag);
        }
    }

    /**
     * Sets the badge visibility and color, then the flag visibility and image; every call here
     * passes GONE for the badge.
     */
    protected void setFlags(AppCompatTextView ctvCode, int codeColor, int codeVisibility, ImageView ivFlag, int flagImage, int flagVisibility) {

        ctvCode.setVisibility(codeVisibility);
        com.syrodex.mobile.core.util.Utility.setColor(ctvCode, codeColor);
        ivFlag.setVisibility(flagVisibility);
        ivFlag.setImageResource(flagImage);
    }

    /**
     * Matches status case-insensitively: "completed" shows the green-tinted banner and "NOT
     * COMPLETE" the warning one. null or any other value hides the banner and shows the completion
     * buttons unless content control is on.
     */
    protected void setStatus(String status) {

        if (status != null && status.equalsIgnoreCase("Completed"))
            setStatus(R.color.primary_button_background);
        else if (status != null && status.equalsIgnoreCase("Not Complete"))
            setStatus(R.color.highlighted_warning);
        else {
            mRlCompleted.setVisibility(View.GONE);
            if (mContentControlFlag)
                mLlCompletionButtons.setVisibility(View.GONE);
            else
                mLlCompletionButtons.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Colors and shows the completion banner, writes the completer's bold name and time, and loads
     * the completer's avatar. The completion buttons are hidden even when no activity is loaded.
     * getCompletedBy() must be non-null once an activity exists.
     */
    private void setStatus(int resource) {

        WorkPlanActivity activity = (WorkPlanActivity) getViewModel().getActivity().getValue();
        mRlCompleted.setBackgroundColor(ContextCompat.getColor(this, resource));
        mRlCompleted.setVisibility(View.VISIBLE);

        if (activity != null) {
            if (activity.activity.getCompletedBy().getBy() != null) {
                Spannable wordToSpan = new SpannableString(activity.activity.getCompletedBy().getBy());
                wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, activity.activity.getCompletedBy().getBy().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvCompletedBy.setText(wordToSpan);
                // Initials are set only when the completer's name is present; the avatar color and
                // request below still run.
                mNameInitial.setText(Utility.getInitials(activity.activity.getCompletedBy().getBy()));
            }

            if (activity.activity.getCompletedDateTime() != null) {

                // Same timestamp pattern as the comment rows, but tinted translucent white to sit
                // on the colored banner.
                Spannable timeSpan = new SpannableString(Utility.getDate(activity.activity.getCompletedDateTime(), Utility.getDateFormat("EEE dd/MMM/yy HH:mm:ss")));
                timeSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.trans_white)), 0, timeSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                mTvCompletedBy.append(" ");
                mTvCompletedBy.append(timeSpan);
            }
        }

        mLlCompletionButtons.setVisibility(View.GONE);

        if (activity != null) {

            com.syrodex.mobile.core.util.Utility.setColor(mNameInitial, Utility.getResource(activity.activity.getCompletedById()));
            ImageLoader.getInstance(this).requestImageForId(String.valueOf(activity.activity.getCompletedById()), mIvCompletedBy, mNameInitial, 50);
        }
    }

    /**
     * Picks one acknowledgement toast in priority order: a read-only screen (history, another
     * user's or content-controlled) gets the generic message. An "Outstanding" visit, in any case,
     * gets the start message, and everything else the end message. The last two insert the
     * tenant's task label.
     */
    protected void showErrorMessage() {

        String task = TenantPreferenceHelper.getInstance().getTaskPreference();
        if (mHistory || mOtherUser || mContentControlFlag)
            showAckToast(R.layout.toast_ack, getString(R.string.activity_msg));
        else if (mVisitStatus != null && mVisitStatus.equalsIgnoreCase("Outstanding"))
            showAckToast(R.layout.toast_ack, getString(R.string.start_activity_msg, task));
        else
            showAckToast(R.layout.toast_ack, getString(R.string.end_activity_msg, task));
    }

    /**
     * The comment bar and its separator hide for another user's or content-controlled activities;
     * mHistory does not affect them.
     */
    protected void setCommentBar() {

        if (mOtherUser || mContentControlFlag) {
            findViewById(R.id.separator).setVisibility(View.GONE);
            findViewById(R.id.llComment).setVisibility(View.GONE);
        } else {
            findViewById(R.id.separator).setVisibility(View.VISIBLE);
            findViewById(R.id.llComment).setVisibility(View.VISIBLE);
        }
    }

    protected void setCatsWarning(WorkPlanActivity activity) {

        // Shown only when isCatsError is Boolean.TRUE; a null or false value hides the warning.
        findViewById(R.id.catsWarningLayout).setVisibility(activity.activity.isCatsError() != null && activity.activity.isCatsError() ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.catsWarningMsg)).setText(getString(R.string.cats_warning, TenantPreferenceHelper.getInstance().getTasksPreference().toLowerCase(), getWorkPlanLabel().toLowerCase()));
    }

    /**
     * Returns mCarePlan when it has text. Otherwise it returns the stored preference, except that
     * a stored "error" or "ERROR" falls back to the care-plan string resource.
     */
    protected String getWorkPlanLabel() {

        if (mCarePlan != null && mCarePlan.length() > 0)
            return mCarePlan;
        else {
            String plan = Prefs.INSTANCE.getCarePlan();
            if (plan.equalsIgnoreCase("error"))
                return getString(R.string.care_plan);
            else
                return plan;
        }
    }

    @Override
    public void performAction() {

        // Only activities that need location verification show the NFC success dialog before
        // saving.
        if (getViewModel().getActivity() != null && getViewModel().getActivity().getValue() != null && (getViewModel().getActivity().getValue()) instanceof WorkPlanActivity) {
            if (((WorkPlanActivity) getViewModel().getActivity().getValue()).isLocationVerificationRequired()) {
                NFCDialogManager.showSuccessDialog(this, getString(R.string.activity_completed_successfully));

                // The save is posted to the main looper 2100 ms later, so it runs after the
                // success dialog has been shown.
                new Handler(Looper.getMainLooper()).postDelayed(() -> getViewModel().saveData(), 2100);
            } else
                getViewModel().saveData();
        } else
            getViewModel().saveData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded after the default handling, for the status service to
        // act on.
        mStatusService.onRequestPermissionsResult(permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any dialogs the status service still has open when the screen is destroyed.
        mStatusService.dismissDialogs(this);
    }

}
