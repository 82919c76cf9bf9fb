/*
 * Holds the filter screen's choices and turns them into a result map. The choices are observable
 * strings for status, medication type, "other" and date, plus a list of selected resident ids.
 * readExtra seeds this state from the launching Intent's "filters_bundle", reading the same
 * key-to-list map that onDoneClick writes, so reopening the screen restores earlier choices.
 * Tapping the right header button puts the map into a Bundle under the FILTER key and passes it to
 * the navigator's finishActivity. resetClick empties every choice except the date, which goes back
 * to "TODAY". Static helpers build the labels for the date-range options.
 */
package com.syrodex.mobile.ui.activityfilters;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.SingleLiveEvent;
import com.syrodex.mobile.core.repository.user.UserDataRepository;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.entities.User;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ActivityFiltersViewModel extends BaseAndroidViewModel<ActivityFiltersNavigator> implements HeaderClickEvents {

    public final Header header = new Header();

    /**
     * Selected resident ids; the value can be null until readExtra or addSelectedResidents sets a
     * list, so every reader checks for null first.
     */
    private final SingleLiveEvent<ArrayList<Object>> mResidents = new SingleLiveEvent<>();

    public final ObservableField<String> mSelectedDate = new ObservableField<>();

    public final ObservableField<Boolean> mHomeScreen = new ObservableField<>();

    public final ObservableField<String> mSelectedStatus = new ObservableField<>();
    public final ObservableField<String> mSelectedOther = new ObservableField<>();
    public final ObservableField<String> mSelectedMedication = new ObservableField<>();

    /**
     * Rebuilt on every done click and holds only keys whose value list is non-empty; clearing it
     * first stops a filter removed since the last press from being sent again.
     */
    private final HashMap<String, ArrayList<Object>> mFilters = new HashMap<>();

    ActivityFiltersViewModel(@NonNull Application application, @NonNull AnalyticsHelper analyticsHelper, @NonNull AppPreferences prefs) {
        super(application, analyticsHelper, prefs);
    }

    /**
     * Creates a new UserDataRepository on each call and returns that repository's user list
     * LiveData.
     */
    LiveData<List<User>> getUsers()
    {
        return new UserDataRepository().getUserList();
    }

    /**
     * Toggles the field through selectedEquals, then clears the group's checked button, so the
     * chosen value is held only in the observable field; the status and other setters below follow
     * the same pattern.
     */
    public void setSelectedMedication(RadioGroup radioGroup, String val)
    {
        mSelectedMedication.set(selectedEquals(mSelectedMedication.get(), val));
        radioGroup.clearCheck();
    }

    public void setSelectedStatus(RadioGroup radioGroup, String val)
    {
        mSelectedStatus.set(selectedEquals(mSelectedStatus.get(), val));
        radioGroup.clearCheck();
    }

    public void setSelectedOther(RadioGroup radioGroup, String val)
    {
        mSelectedOther.set(selectedEquals(mSelectedOther.get(), val));
        radioGroup.clearCheck();
    }

    // Picking the already selected value again clears the selection
    public static String selectedEquals(final String oldVal, String newVal)
    {
        // Comparison ignores case: old "A", new "a" gives "", while old null or "B" with new "a"
        // gives "a".
        return oldVal != null && oldVal.equalsIgnoreCase(newVal) ? "" : newVal;
    }

    public void setSelectedDate(final String dateVal)
    {
        mSelectedDate.set(dateVal);
    }

    public void setHeader()
    {
        header.setHeaderTxt(IntentType.FILTER.toString());
    }

    /**
     * The right header button applies the filters and closes the screen.
     */
    @Override
    public void onRightClick(View view) {
        onDoneClick();
    }

    /**
     * The date is reset to "TODAY" rather than to empty, so a done click right after a reset still
     * sends a DATE filter holding "TODAY".
     */
    public void resetClick()
    {
        mSelectedStatus.set("");
        mSelectedMedication.set("");
        mSelectedOther.set("");
        mSelectedDate.set("TODAY");
        mResidents.setValue(new ArrayList<>());
        getNavigator().removeAllChipsOnResetClick();
    }

    /**
     * The left header button leaves without building a result.
     */
    @Override
    public void onLeftClick(View view) {
        getNavigator().goBack();
    }

    /**
     * Each field becomes a one-element list only when it is non-empty. For example, status "A"
     * yields STATUS→["A"], while status "" or null adds no key. The "Other" key is a literal
     * string and must match the one setFilters reads.
     */
    private void onDoneClick()
    {
        mFilters.clear();

        if (getSelectedArray(mSelectedStatus).size() > 0) {
            mFilters.put(IntentType.STATUS.toString(), getSelectedArray(mSelectedStatus));
        }
        if (getSelectedArray(mSelectedMedication).size() > 0 )
        {
            mFilters.put(IntentType.TYPE.toString(),getSelectedArray(mSelectedMedication));
        }
        if(getSelectedArray(mSelectedDate).size() > 0)
            mFilters.put(IntentType.DATE.toString(), getSelectedArray(mSelectedDate));

        if(getSelectedArray(mSelectedOther).size() > 0)
            mFilters.put("Other", getSelectedArray(mSelectedOther));

        // The residents list object itself goes into the map, not a copy.
        if(mResidents.getValue() != null && mResidents.getValue().size()> 0)
            mFilters.put(IntentType.RESIDENTS.toString(), mResidents.getValue());

        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentType.FILTER.toString(), mFilters);
        getNavigator().finishActivity(bundle);
    }

    private ArrayList<Object> getSelectedArray(ObservableField<String> observableField)
    {
        // A null field is treated like a null value and ends up as an empty list.
        String observableFieldVal = observableField == null ? null : observableField.get();

        return getSelectedArrayWork(observableFieldVal);
    }

    /**
     * Returns a new list each time: empty for null or "", otherwise holding just that string.
     */
    public static ArrayList<Object> getSelectedArrayWork(final String observableFieldVal)
    {
        ArrayList<Object> array = new ArrayList<>();
        if (observableFieldVal != null && observableFieldVal.length() > 0) {
            array.add(observableFieldVal);
        }
        return array;
    }

    /**
     * extras is null when the Intent carried no "filters_bundle", and then nothing is restored.
     * The value under FILTER must be a HashMap, or the cast throws.
     */
    private void applyFilters(Bundle extras)
    {
        if(extras != null)
        {
            setFilters((HashMap<String, ArrayList<Object>>) extras.getSerializable(IntentType.FILTER.toString()));
        }
    }

    /**
     * Keys must match those written by onDoneClick. Only the first element of each single-value
     * list is used.
     */
    private void setFilters(HashMap<String, ArrayList<Object>> filterHashMap)
    {
        if(filterHashMap != null)
        {
            setSingleFilterValue(filterHashMap, IntentType.STATUS.toString(), mSelectedStatus);
            setSingleFilterValue(filterHashMap, IntentType.TYPE.toString(), mSelectedMedication);
            setSingleFilterValue(filterHashMap, "Other", mSelectedOther);
            setSingleFilterValue(filterHashMap, IntentType.DATE.toString(), mSelectedDate);

            setCustomerFilterArrayValue(filterHashMap);
        }
    }

    private void setCustomerFilterArrayValue(HashMap<String, ArrayList<Object>> filterHashMap)
    {
        mResidents.setValue(setCustomerFilterArrayValueWork(filterHashMap));
    }

    /**
     * Copies the entries into a new list, so mResidents never shares the caller's list. A missing
     * key or an empty list gives an empty list, which replaces any earlier selection.
     */
    public static ArrayList<Object> setCustomerFilterArrayValueWork(HashMap<String, ArrayList<Object>> filterHashMap)
    {
        ArrayList<Object> filteredResidents = new ArrayList<>();
        if(filterHashMap != null && filterHashMap.containsKey(IntentType.RESIDENTS.toString())) {
            ArrayList<Object> residents = filterHashMap.get(IntentType.RESIDENTS.toString());
            if (residents != null && residents.size() > 0) {
                filteredResidents.addAll(residents);
            }
        }

        return filteredResidents;
    }

    /**
     * A missing key or an empty list leaves the field unchanged. The first element is cast to
     * String, so any other type throws ClassCastException.
     */
    private void setSingleFilterValue(HashMap<String, ArrayList<Object>> filterHashMap, String filterKey, ObservableField<String> value)
    {
        if(filterHashMap != null && filterHashMap.containsKey(filterKey)) {
            ArrayList<Object> filterValues = filterHashMap.get(filterKey);
            if (filterValues != null && filterValues.size() > 0) {
                value.set((String) filterValues.get(0));
            }
        }
    }

    /**
     * Falls back to the customer_title string resource when the helper instance, its tenant
     * preferences or the customer value is null.
     */
    public String getCustomerName()
    {
        if(TenantPreferenceHelper.getInstance() != null && TenantPreferenceHelper.getInstance().getTenantPreferences() != null && TenantPreferenceHelper.getInstance().getTenantPreferences().getCustomer() != null)
        {
            return TenantPreferenceHelper.getInstance().getTenantPreferences().getCustomer();
        }
        return getApplication().getResources().getString(R.string.customer_title);
    }

    /**
     * The start date is now minus Prefs' purge time, which is taken as milliseconds because it is
     * subtracted from getTimeInMillis. With a seven-day purge time the label is the "dd MMM" date
     * a week back, then " - " and the lower-cased onwards string.
     */
    public String getAllString()
    {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(c.getTimeInMillis() - Prefs.INSTANCE.getPurgeTime());

        return String.format(Locale.getDefault(), "%s - %s", getDate(c.getTime(), "dd MMM"), getApplication().getString(R.string.onwards).toLowerCase());
    }

    /**
     * The label for yesterday is formatted as weekday, day and month.
     */
    public static String getYesterdayString()
    {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -1);

        return getDateWork(c.getTime(), "EEEE, dd MMM");
    }

    /**
     * Making Monday the first day of the week means setting SUNDAY after MONDAY moves to the
     * Sunday six days later. The result is the Monday–Sunday range that contains today.
     */
    public static String getThisWeekDateString()
    {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String fromDate = getDateWork(c.getTime(), "dd MMM");

        c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

        return fromDate + " - " + getDateWork(c.getTime(), "dd MMM");
    }

    public static String getLastWeekDateString()
    {
        Calendar c = Calendar.getInstance();
        // Stepping back seven days first means the same Monday and Sunday steps give the previous
        // week's range.
        c.add(Calendar.DATE, -7);

        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String fromDate = getDateWork(c.getTime(), "dd MMM");

        c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

        return fromDate + " - " + getDateWork(c.getTime(), "dd MMM");
    }

    public String getDate(Date date, String outputDateString) {
        return getDateWork(date, outputDateString);
    }

    /**
     * Formatting is delegated to Utility, with the pattern string turned into a format by
     * Utility.getDateFormat.
     */
    protected static String getDateWork(Date date, String outputDateString) {
        return Utility.getDate(date, Utility.getDateFormat(outputDateString));
    }

    /**
     * text1 gets the primary text colour; text2 gets the secondary colour at 80% size. The two are
     * joined with no separator.
     */
    public CharSequence getFormattedCharSequence(String text1, String text2) {
        Spannable textPrimary = new SpannableString(text1);
        textPrimary.setSpan(new ForegroundColorSpan(getApplication().getResources().getColor(R.color.primary_text)), 0, textPrimary.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Spannable textSecondary = new SpannableString(text2);
        textSecondary.setSpan(new RelativeSizeSpan(0.8f), 0, textSecondary.length(), 0);
        textSecondary.setSpan(new ForegroundColorSpan(getApplication().getResources().getColor(R.color.secondary_text)), 0, textSecondary.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return TextUtils.concat(textPrimary, textSecondary);
    }

    SingleLiveEvent<ArrayList<Object>> getResidents()
    {
        return mResidents;
    }

    /**
     * A missing "is_home_screen" extra counts as false.
     */
    public void readExtra(Intent extras)
    {
        mHomeScreen.set(extras.getBooleanExtra("is_home_screen", false));
        applyFilters(extras.getBundleExtra("filters_bundle"));
    }

    /**
     * The list is changed in place and then set again so LiveData observers are notified of the
     * addition. The same id added twice is stored twice.
     */
    void addSelectedResidents(String id)
    {
        if(mResidents.getValue() == null)
            mResidents.setValue(new ArrayList<>());

        mResidents.getValue().add(id);
        mResidents.setValue(mResidents.getValue());
    }

    boolean isResidentSelected(String residentID)
    {
        boolean isSelected = false;

        if(mResidents.getValue() != null)
            isSelected = mResidents.getValue().contains(residentID);

        return isSelected;
    }

    /**
     * Removes the first equal entry in place. Unlike addSelectedResidents, it does not set the
     * value again.
     */
    void removeFromSelectedResident(String residentID)
    {
        if(mResidents.getValue() != null)
            mResidents.getValue().remove(residentID);
    }
}
