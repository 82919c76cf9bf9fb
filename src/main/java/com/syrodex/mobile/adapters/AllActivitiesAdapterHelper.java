/*
 * Binds one work-plan activity to a list row binding: status colours and icons, start and end
 * times, flag and selection highlighting, activity, customer and user images, and a summary of the
 * latest comment. setActivity is the main entry. It picks overdue, completed or outstanding
 * styling from the status string and the caller's current time, then applies the medication and
 * error markers, the card highlight, the customer details and the completed-by image. setTime,
 * setActivityIcon, setCommentView and setComment fill the other parts of the row and are called
 * separately. The class holds no state and writes straight into the views of the binding it is
 * given. Most branches set both the shown and the hidden state, so a recycled row does not keep an
 * earlier item's look. Remote images all go through the shared ImageLoader instance.
 */
package com.syrodex.mobile.adapters;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.api.helpers.ImageLoader;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.room.entities.ActivityCode;
import com.syrodex.mobile.database.room.model.ActivityComments;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.ListItemAllActivitiesBinding;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AllActivitiesAdapterHelper {

    public AllActivitiesAdapterHelper() {
    }

    /**
     * Callback through which a list row hands the tapped WorkPlanActivity to its host.
     */
    public interface ActivitiesListItemClick {
        void showActivity(WorkPlanActivity workPlanActivity);
    }

    /**
     * Stroke colour priority: a selected activity that was double-clicked wins over a flagged one,
     * which wins over none (transparent). For example, a flagged activity that is also the
     * selected one with isDoubleClick true gets the primary button stroke but still shows the flag
     * badge, because the badge is decided on its own below. selectedActivityId is dereferenced
     * with equals, so it must be non-null.
     */
    private void highlightActivity(WorkPlanActivity workPlanActivity, ListItemAllActivitiesBinding binding, Long selectedActivityId, boolean isDoubleClick) {
        if (selectedActivityId.equals(workPlanActivity.activity.getId()) && isDoubleClick) {
            binding.cardView.setStrokeColor(binding.cardView.getContext().getResources().getColor(R.color.primary_button_background));
        } else if (workPlanActivity.activity.isFlagged()) {
            binding.cardView.setStrokeColor(binding.cardView.getContext().getResources().getColor(R.color.highlighted_warning));
        } else {
            binding.cardView.setStrokeColor(binding.cardView.getContext().getResources().getColor(android.R.color.transparent));
        }
        if (workPlanActivity.activity.isFlagged()) {
            // The badge background is rebuilt from the vector resource on each bind that shows it.
            // Otherwise it is set to GONE so a recycled row drops it.
            VectorDrawableCompat vdc = VectorDrawableCompat.create(binding.rlFlag.getContext().getResources(), R.drawable.bg_flag, null);
            binding.rlFlag.setBackground(vdc);
            binding.rlFlag.setVisibility(VISIBLE);
        } else {
            binding.rlFlag.setVisibility(GONE);
        }
    }

    /**
     * Shows planned start and expected completion as HH:mm. When compareStartAndEndTime returns
     * false, each label gets a second line with day and month in dd MMM form. setText runs before
     * append, so text left over from a recycled row is replaced rather than extended.
     */
    public void setTime(WorkPlanActivity workPlanActivity, ListItemAllActivitiesBinding binding) {
        binding.tvStartTime.setText(Utility.getDateFormat("HH:mm").format(workPlanActivity.activity.getPlannedStartDateTime()));
        binding.tvEndTime.setText(Utility.getDateFormat("HH:mm").format(workPlanActivity.activity.getExpectedCompletionDateTime()));
        if (!workPlanActivity.compareStartAndEndTime()) {
            binding.tvStartTime.append("\n" + Utility.getDateFormat("dd MMM").format(workPlanActivity.activity.getPlannedStartDateTime()));
            binding.tvEndTime.append("\n" + Utility.getDateFormat("dd MMM").format(workPlanActivity.activity.getExpectedCompletionDateTime()));
        } else {
            binding.tvEndTime.append("");
            binding.tvEndTime.append("");
        }
    }

    /**
     * The comment block and its separator are shown only for a non-null, non-empty list, so null
     * counts as empty. Visibility changes only when the comment layout is not already in the
     * target state, and the separator is assumed to follow it in step.
     */
    void setCommentView(List<ActivityComments> activityCommentsList, ListItemAllActivitiesBinding binding) {
        if (activityCommentsList != null && activityCommentsList.size() > 0) {
            if (binding.commentLayout.getVisibility() == GONE) {
                binding.commentLayout.setVisibility(VISIBLE);
                binding.separator.setVisibility(View.VISIBLE);
            }
        } else {
            if (binding.commentLayout.getVisibility() == VISIBLE) {
                binding.commentLayout.setVisibility(GONE);
                binding.separator.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The PRN badge appears only when isPrn is a non-null true. A type equal to Medication,
     * ignoring case, always gets the fixed medication icon. Any other type loads its icon by id,
     * or falls back to the generic icon when there is no id.
     */
    void setActivityIcon(ListItemAllActivitiesBinding binding, WorkPlanActivity workPlanActivity) {

        if (workPlanActivity.isPrn() != null && workPlanActivity.isPrn())
            binding.prn.setVisibility(VISIBLE);
        else
            binding.prn.setVisibility(GONE);

        if (!workPlanActivity.activity.getType().equalsIgnoreCase("Medication")) {
            if (workPlanActivity.getIconId() != null)
                loadIcon(workPlanActivity, binding);
            else
                binding.ivMedication.setImageResource(R.drawable.ic_activity_other);
        } else
            binding.ivMedication.setImageResource(R.drawable.ic_activity_medication);
    }


    /**
     * Asks the loader for a square image at the activity_icon dimension, truncated to whole pixels
     * for both width and height, which the loader puts into ivMedication.
     */
    private void loadIcon(WorkPlanActivity workPlanActivity, ListItemAllActivitiesBinding binding) {
        float size = binding.getRoot().getContext().getResources().getDimension(R.dimen.activity_icon);
        ImageLoader.getInstance(binding.getRoot().getContext()).loadImageForImageView(String.valueOf(workPlanActivity.getIconId()), binding.ivMedication, (int) size, (int) size);

    }

    /**
     * Summarises only the last element of the comments list, taken as the latest. A null or empty
     * list throws inside the try and is only logged, which leaves the comment views unchanged. The
     * count label is the number, a space and the plural string chosen for that number. For
     * example, with 3 comments it is "3 " followed by the quantity string for 3.
     */
    void setComment(WorkPlanActivity workPlanActivity, ListItemAllActivitiesBinding binding) {
        try {
            ActivityComments activityComments = workPlanActivity.comments.get(workPlanActivity.comments.size() - 1);
            retrieveCommentNameAndTime(binding.tvCommentUserName, activityComments.comment.getUpdatedBy().getBy(), activityComments.comment.getUpdatedDateTime());
            binding.tvComment.setText(activityComments.comment.getContent());
            String commentSize = String.format(Locale.getDefault(), "%d %s", workPlanActivity.comments.size(), binding.getRoot().getContext().getResources().getQuantityString(R.plurals.comment, workPlanActivity.comments.size()));
            binding.tvCommentCnt.setText(commentSize);
            // System comments that carry an action or code get a marker through setCommentFlag.
            // All other comments hide both the code badge and the flag icon.
            if (activityComments.comment.isSystemComment() && activityComments.comment.getActivityCodeOrAction() != null) {
                setCommentFlag(binding, workPlanActivity, activityComments, binding.ctvCode, binding.ivFlagComment);
            } else {
                binding.ctvCode.setVisibility(GONE);
                binding.ivFlagComment.setVisibility(GONE);
            }
            // An updater id of -1 skips the initials and the remote photo and shows the fixed
            // default image instead.
            if (activityComments.comment.getUpdatedBy().getId() != -1) {
                // The initials are rewritten only when they differ from what the view already
                // shows.
                if (!binding.nameInitial.getText().equals(Utility.getInitials(activityComments.comment.getUpdatedBy().getBy())))
                    binding.nameInitial.setText(Utility.getInitials(activityComments.comment.getUpdatedBy().getBy()));
                // The initials colour is picked from the updater id.
                com.syrodex.mobile.core.util.Utility.setColor(binding.nameInitial, Utility.getResource(activityComments.comment.getUpdatedBy().getId()));
                // The photo request at size 50 gets both the image view and the initials view.
                ImageLoader.getInstance(binding.getRoot().getContext()).requestImageForId(String.valueOf(activityComments.comment.getUpdatedBy().getId()), binding.ivCommentUserImage, binding.nameInitial, 50);
            } else
                binding.ivCommentUserImage.setImageResource(R.drawable.ic_male);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "Error" + e.getMessage());
        }

    }

    /**
     * The actions F, UF, C and NC, ignoring case, each map to a fixed icon with the code text
     * hidden. Any other value looks at the first ActivityCode attached to the comment. If it has
     * an icon id, the generic icon is set and then replaced by the loaded image. If it has
     * non-empty code text, setCommentCode decides the display. Otherwise both markers are hidden.
     * When the activityCode list is null, code stays null, so neither branch runs and the views
     * are not changed. Trace: action "X" with a first code "ABC" and no icon id goes to
     * setCommentCode.
     */
    private void setCommentFlag(ListItemAllActivitiesBinding binding, WorkPlanActivity workPlanActivity, ActivityComments activityComments, AppCompatTextView ctvCode, ImageView ivFlagComment) {
        if (activityComments.comment.getActivityCodeOrAction().equalsIgnoreCase("F")) {
            setFlags(ctvCode, R.color.primary_text, GONE, ivFlagComment, R.drawable.ic_flag_red_small, VISIBLE);
        } else if (activityComments.comment.getActivityCodeOrAction().equalsIgnoreCase("UF")) {
            setFlags(ctvCode, R.color.primary_text, GONE, ivFlagComment, R.drawable.ic_activity_unflagged, VISIBLE);
        } else if (activityComments.comment.getActivityCodeOrAction().equalsIgnoreCase("C")) {
            setFlags(ctvCode, R.color.primary_text, GONE, ivFlagComment, R.drawable.ic_activity_status_completed, VISIBLE);
        } else if (activityComments.comment.getActivityCodeOrAction().equalsIgnoreCase("NC")) {
            setFlags(ctvCode, R.color.primary_text, GONE, ivFlagComment, R.drawable.ic_activity_notcompleted, VISIBLE);
        } else {
            ActivityCode code = null;
            if (activityComments.activityCode != null && activityComments.activityCode.size() > 0) {
                code = activityComments.activityCode.get(0);
            }
            if (activityComments.activityCode != null) {
                if (code != null && code.getIconId() != null) {
                    setFlags(ctvCode, R.color.primary_text, GONE, ivFlagComment, R.drawable.ic_activity_other, VISIBLE);
                    ImageLoader.getInstance(binding.getRoot().getContext()).loadImageForImageView(String.valueOf(code.getIconId()), ivFlagComment, null, null);
                } else if (code != null && code.getCode() != null && !code.getCode().equals(""))
                    setCommentCode(workPlanActivity, binding);
                else {
                    setFlags(ctvCode, R.color.primary_text, GONE, ivFlagComment, R.drawable.ic_flag_red_small, GONE);
                }

            } else if (code != null && code.getCode() != null && !code.getCode().equals(""))
                setCommentCode(workPlanActivity, binding);
        }
    }

    /**
     * Arguments in order: the code view, a colour resource for the code text, the code visibility,
     * the icon view, a drawable resource for the icon, and the icon visibility.
     */
    protected void setFlags(AppCompatTextView ctvCode, int primaryText, int visible, ImageView ivFlagComment, int icActivityUnflagged, int visible2) {
        ctvCode.setVisibility(visible);
        com.syrodex.mobile.core.util.Utility.setColor(ctvCode, primaryText);
        ivFlagComment.setVisibility(visible2);
        ivFlagComment.setImageResource(icActivityUnflagged);
    }

    /**
     * The activity's code appears in the round badge only when the status is Completed, ignoring
     * case, and the code is non-empty. It is cut to three characters, so "MEDX" shows "MED". The
     * badge's minimum size is taken from the small red flag bitmap so it matches the flag icon,
     * and its circle is tinted with the primary text colour. In every other case both markers are
     * hidden.
     */
    private void setCommentCode(WorkPlanActivity workPlanActivity, ListItemAllActivitiesBinding binding) {
        String sCode;
        if (workPlanActivity.activity.getStatus().equalsIgnoreCase("Completed") && workPlanActivity.getCode() != null && !workPlanActivity.getCode().equals("")) {
            sCode = workPlanActivity.getCode().length() > 3 ? workPlanActivity.getCode().substring(0, 3) : workPlanActivity.getCode();
            binding.ctvCode.setText(sCode);
            BitmapDrawable bmpDrw = (BitmapDrawable) ResourcesCompat.getDrawable(binding.getRoot().getContext().getResources(), R.drawable.ic_flag_red_small, null);
            if (bmpDrw != null) {
                binding.ctvCode.setMinWidth(bmpDrw.getBitmap().getWidth());
                binding.ctvCode.setMinHeight(bmpDrw.getBitmap().getHeight());
            }
            setBGToCircularTV(binding.ctvCode.getBackground(), R.color.primary_text);
            setCommentFlag(binding.ctvCode, VISIBLE, binding.ivFlagComment, GONE);
        } else {
            setCommentFlag(binding.ctvCode, GONE, binding.ivFlagComment, GONE);
        }
    }

    /**
     * This overload changes only the visibility of the two views and leaves their text and images
     * alone.
     */
    private void setCommentFlag(TextView ctvCode, int visible, ImageView ivFlagComment, int gone) {
        ctvCode.setVisibility(visible);
        ivFlagComment.setVisibility(gone);
    }

    /**
     * Writes the full name in bold. When a time is given, it appends a space and the time
     * formatted as EEE dd/MMM/yy HH:mm:ss in the secondary text colour. It returns the same name
     * it was passed, and the caller here ignores the result.
     */
    private String retrieveCommentNameAndTime(TextView textView, String fullName, Date commentTime) {

        Spannable spannable = new SpannableString(fullName);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, fullName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannable);
        if (commentTime != null) {
            Spannable spanTime = new SpannableString(Utility.getDate(commentTime, Utility.getDateFormat("EEE dd/MMM/yy HH:mm:ss")));
            spanTime.setSpan(new ForegroundColorSpan((textView.getResources().getColor(R.color.secondary_text))), 0, spanTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.append(" ");
            textView.append(spanTime);
        }
        return fullName;
    }

    /**
     * Status branches, with currentTime in epoch milliseconds like Date.getTime. With an expected
     * completion at 10:00 and a status of Outstanding, a current time of 10:30 gives overdue and
     * 09:30 gives outstanding. Any other status, such as Completed, uses the completed styling
     * regardless of time. Between them the three conditions cover every case.
     */
    public void setActivity(WorkPlanActivity workPlanActivity, ListItemAllActivitiesBinding binding, long currentTime, Long selectedActivityId, boolean isDoubleClicked) {

        // current time greater and activity is not completed
        if (workPlanActivity.activity.getExpectedCompletionDateTime().getTime() < currentTime &&
                workPlanActivity.activity.getStatus().equalsIgnoreCase("Outstanding")) {
            setOverdueActivityStatus(binding);
        } else if (!workPlanActivity.activity.getStatus().equalsIgnoreCase("Outstanding")) {
            setCompetedActivityStatus(binding, workPlanActivity);
        } else if (workPlanActivity.activity.getExpectedCompletionDateTime().getTime() >= currentTime &&
                workPlanActivity.activity.getStatus().equalsIgnoreCase("Outstanding")) {
            setOutstandingActivityStatus(binding);
        }

        // A non-null true medication flag gives an important_field background and shows the
        // warning icon. Otherwise the background is transparent and the warning is hidden.
        binding.activityView.setBackgroundColor(workPlanActivity.getIsMedicationFlagged() != null &&
                workPlanActivity.getIsMedicationFlagged() ? ContextCompat.getColor(binding.getRoot().getContext(), R.color.important_field) : ContextCompat.getColor(binding.getRoot().getContext(), android.R.color.transparent));
        binding.warning.setVisibility(workPlanActivity.getIsMedicationFlagged() != null &&
                workPlanActivity.getIsMedicationFlagged() ? VISIBLE : GONE);
        // castWarning is shown only when isCatsError is a non-null true.
        binding.castWarning.setVisibility(workPlanActivity.activity.isCatsError() != null && workPlanActivity.activity.isCatsError() ? VISIBLE : GONE);
        // The highlight touches only the card stroke and the flag badge, so running it after the
        // status styling does not undo anything.
        highlightActivity(workPlanActivity, binding, selectedActivityId, isDoubleClicked);
        setCustomerDetails(workPlanActivity, binding);
        // The completed-by image appears only when a completer id exists. It is loaded at size 50
        // with the completer's initials, and the Long id is narrowed with intValue.
        if (workPlanActivity.activity.getCompletedById() != null) {
            binding.ivUserImage.setVisibility(VISIBLE);
            ImageLoader.getInstance(binding.getRoot().getContext()).setImageWithUrl(binding.ivUserImage, workPlanActivity.getCompletedByInitials(), 50, workPlanActivity.activity.getCompletedById().intValue());
        } else
            binding.ivUserImage.setVisibility(GONE);
    }

    /**
     * The customer image is keyed by getUserId, narrowed to int, so that value must be non-null.
     */
    private void setCustomerDetails(WorkPlanActivity workPlanActivity, ListItemAllActivitiesBinding binding) {
        binding.tvCustomerName.setText(workPlanActivity.getCustomerName());
        ImageLoader.getInstance(binding.getRoot().getContext()).setImageWithUrl(binding.ivCustomerImage, workPlanActivity.getCustomerInitials(), 50, workPlanActivity.getUserId().intValue());
    }

    /**
     * Outstanding rows get bold task name and times, and the outstanding status icon with the code
     * text hidden.
     */
    private void setOutstandingActivityStatus(ListItemAllActivitiesBinding binding) {
        binding.tvTaskName.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.primary_button_background));
        binding.tvStartTime.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.confirmation_message));
        binding.tvEndTime.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.confirmation_message));
        binding.ivActivityStatus.setImageResource(R.drawable.ic_activity_status_outstanding);
        binding.tvDash.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.confirmation_message));
        binding.tvTaskName.setTypeface(null, Typeface.BOLD);
        binding.tvStartTime.setTypeface(null, Typeface.BOLD);
        binding.tvEndTime.setTypeface(null, Typeface.BOLD);
        binding.tvActivityCode.setVisibility(GONE);
        binding.ivActivityStatus.setVisibility(VISIBLE);
    }

    /**
     * Used for every status other than Outstanding. Text weight goes back to normal, and
     * setActivityStatusIcon chooses the icon or code badge. The completed-icon bitmap it receives
     * sets the badge size.
     */
    private void setCompetedActivityStatus(ListItemAllActivitiesBinding binding, WorkPlanActivity workPlanActivity) {

        BitmapDrawable bitmapDrawable = (BitmapDrawable) ResourcesCompat.getDrawable(binding.getRoot().getContext().getResources(), R.drawable.ic_activity_status_completed, null);
        binding.tvTaskName.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.primary_text));
        binding.tvStartTime.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.confirmation_message));
        binding.tvEndTime.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.confirmation_message));
        binding.tvDash.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.confirmation_message));
        setActivityStatusIcon(workPlanActivity, binding, bitmapDrawable);
        binding.tvTaskName.setTypeface(null, Typeface.NORMAL);
        binding.tvStartTime.setTypeface(null, Typeface.NORMAL);
        binding.tvEndTime.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * Overdue rows colour the task name and both times with the error colour at normal weight, and
     * show the outstanding icon.
     */
    private void setOverdueActivityStatus(ListItemAllActivitiesBinding binding) {

        binding.tvTaskName.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.error_message));
        binding.tvStartTime.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.error_message));
        binding.tvEndTime.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.error_message));
        binding.ivActivityStatus.setImageResource(R.drawable.ic_activity_status_outstanding);
        binding.tvTaskName.setTypeface(null, Typeface.NORMAL);
        binding.tvStartTime.setTypeface(null, Typeface.NORMAL);
        binding.tvEndTime.setTypeface(null, Typeface.NORMAL);
        binding.tvActivityCode.setVisibility(GONE);
        binding.ivActivityStatus.setVisibility(VISIBLE);
    }

    /**
     * Statuses other than Completed reach the else branch. A non-blank code shows its first three
     * characters in a circle tinted highlighted_warning, sized to the completed-icon bitmap. With
     * no code, the not-completed icon is shown.
     */
    private void setActivityStatusIcon(WorkPlanActivity workPlanActivity, ListItemAllActivitiesBinding binding, BitmapDrawable bitmapDrawable) {

        // completed activities show the check icon, others their code if present
        if (workPlanActivity.activity.getStatus().equalsIgnoreCase("Completed")) {
            binding.tvActivityCode.setVisibility(GONE);
            binding.ivActivityStatus.setVisibility(VISIBLE);
            binding.ivActivityStatus.setImageResource(R.drawable.ic_activity_status_completed);
        } else {
            if (workPlanActivity.getCode() != null && workPlanActivity.getCode().trim().length() > 0) {
                binding.tvActivityCode.setVisibility(VISIBLE);
                binding.ivActivityStatus.setVisibility(GONE);
                String code1 = workPlanActivity.getCode().trim().length() > 3 ? workPlanActivity.getCode().substring(0, 3) : workPlanActivity.getCode();
                binding.tvActivityCode.setWidth(bitmapDrawable.getBitmap().getWidth());
                binding.tvActivityCode.setHeight(bitmapDrawable.getBitmap().getHeight());
                binding.tvActivityCode.setText(code1);
                setBGToCircularTV(binding.tvActivityCode.getBackground(), R.color.highlighted_warning);
            } else {
                binding.tvActivityCode.setVisibility(GONE);
                binding.ivActivityStatus.setVisibility(VISIBLE);
                binding.ivActivityStatus.setImageResource(R.drawable.ic_activity_notcompleted);
            }
        }
    }

    /**
     * Only a GradientDrawable background is recoloured, and any other background is ignored. The
     * colour is resolved through the application context.
     */
    private void setBGToCircularTV(Drawable background, int color) {
        if (background instanceof GradientDrawable) {
            GradientDrawable circularDrawable = (GradientDrawable) background;
            circularDrawable.setColor(App.getContext().getResources().getColor(color));
        }
    }
}
