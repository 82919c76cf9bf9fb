/*
 * Shows one form component, chosen by its type, as an editable or read-only widget, and hands the
 * entered value back to the calling activity as a result. In onCreate the intent extras (customer
 * name, label, starting value) are read first, then the header is built, and the view model is
 * given the intent. The view model's component is then observed, and renderUI picks a loader that
 * inflates a child layout into mRendererLayout. The type and child layout stored during rendering
 * are later used by getEnteredValues for submit, back and menu handling. Date and time pickers
 * open as DialogFragments and are shown again after a configuration change; barcode scans go
 * through StatusService and come back through performAction.
 */
package com.syrodex.mobile.ui.componenteditable;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.entities.Component;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.ComponentRendererBinding;
import com.syrodex.mobile.service.StatusService;
import com.syrodex.mobile.ui.barcodescanning.BarCodeScanningActivity;
import com.syrodex.mobile.ui.view.DatePickerFragment;
import com.syrodex.mobile.ui.view.TimePickerFragment;
import com.syrodex.mobile.utils.DateUtils;
import com.syrodex.mobile.utils.EmojiFilter;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;
import org.apache.commons.lang3.time.FastDateFormat;

/**
 * Shows and edits the value of a component.
 */

public class ComponentEditableActivity extends InjectionActivity<ComponentRendererBinding,
                                                              ComponentEditableViewModel> implements ComponentEditableNavigator, TextView.OnEditorActionListener{

    private static final String TAG = "ComponentActivity";

    private LayoutInflater mInflater;
    private LinearLayout mRendererLayout;

    /**
     * mComponentValue starts as the intent's COMPONENT_VALUE. Date and time taps and the clear
     * button overwrite it, and onCancelled compares it with the current field text.
     */
    private String mComponentValue, mCustomerName, mLabel;

    /**
     * Arguments of the last date picker, replaced by the picker's saved state when the
     * configuration changes.
     */
    private Bundle mBundle;
    /**
     * Kept so that onConfigurationChanged can tell whether a picker dialog is showing and show it
     * again.
     */
    private DialogFragment mDatePickerFragment, mTimePickerFragment;

    /**
     * Null until the first component is rendered; getEnteredValues uses it to pick the view to
     * read.
     */
    private Constants.COMPONENT_TYPE mComponentType;
    /**
     * Request code passed to startActivityForResult when the scanning activity is launched.
     */
    private final static int BAR_CODE_REQUEST = 1;
    /**
     * The most recently inflated component layout; getEnteredValues and updateBarCodeValue look up
     * their fields inside it.
     */
    private View mChildLayout;
    /**
     * mBarCodeBtn exists only after loadBarCodeUI; updateBarCodeValue relabels it.
     */
    private Button mSubmitBtn, mBarCodeBtn;
    /**
     * Created at the end of onCreate and used by the scan button, performAction and onDestroy.
     */
    private StatusService mStatusService;

    /**
     * Supplied by ComponentEditableActivityModule.
     */
    @Inject
    ComponentEditableViewModel mComponentEditableViewModel;

    @Override
    public ComponentEditableViewModel getViewModel() {
        return mComponentEditableViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If any step throws, the remaining steps are skipped and the error is only logged and
        // reported, so nothing renders.
        super.onCreate(savedInstanceState);
        try {

            // Must run before initUI, because the header is built from mLabel and mCustomerName.
            getExtras();

            initUI();

            // The navigator is set before observing, so callbacks such as submit can reach this
            // activity once the component arrives.
            mComponentEditableViewModel.setNavigator(this);
            mComponentEditableViewModel.getExtras(getIntent());
            // renderUI runs on each emission, and each non-null component inflates and appends
            // another child layout.
            mComponentEditableViewModel.getComponent().observe(this, this::renderUI);

            mStatusService = new StatusService(this);
        } catch (Exception e) {
            Log.e(TAG,"onCreate() Error:"+e.getMessage());
            getAnalyticsHelper().sendExceptionEvent(e, "onCreate");
        }
    }

    private void getExtras(){

        try {
            Intent i = getIntent();
            Bundle bundle = i.getExtras();

            // Without extras the three fields stay null; the header and the fields then get null
            // text.
            if(bundle != null){
                mCustomerName = bundle.getString(IntentType.CUSTOMER_NAME.toString());
                mLabel = bundle.getString(IntentType.LABEL.toString());
                mComponentValue = bundle.getString(IntentType.COMPONENT_VALUE.toString());
            }

        } catch (Exception e) {
            Log.e(TAG,"Error:"+e.getMessage());
            getAnalyticsHelper().sendExceptionEvent(e, "getExtras");
        }
    }

    private void initUI(){
        mRendererLayout = findViewById(R.id.rendererLayout);
        // Child component layouts are inflated with this inflater and no parent, then added to
        // mRendererLayout by hand.
        mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TextView headerTxt = findViewById(R.id.headerName);
        headerTxt.setVisibility(View.VISIBLE);
        mSubmitBtn = findViewById(R.id.submitBtn);

        ComponentRendererBinding binding = getViewDataBinding();
        // The header takes the label and customer name read in getExtras.
        setHeader(binding.header.menuBtn, mLabel, mCustomerName);
    }

    private void renderUI(Component component) {

        // A null component renders nothing and leaves mComponentType unchanged.
        if(component != null){
            try {
                // Dispatches on the mapped type; any type not matched below is shown as a plain
                // text box.
                mComponentType = Utility.getComponentType(component.getType());
                if(mComponentType == Constants.COMPONENT_TYPE.UserPicker ||
                        mComponentType == Constants.COMPONENT_TYPE.CustomerPicker)
                    loadPicker();
                else if(mComponentType == Constants.COMPONENT_TYPE.Textbox)
                    loadTextBox(false);
                else if(mComponentType == Constants.COMPONENT_TYPE.Paragraph
                        || mComponentType == Constants.COMPONENT_TYPE.Textarea)
                    loadParagraph();
                else if(mComponentType == Constants.COMPONENT_TYPE.Date)
                    loadDate();
                else if(mComponentType == Constants.COMPONENT_TYPE.Time)
                    loadTime();
                else if(mComponentType == Constants.COMPONENT_TYPE.Barcode){
                    // Portrait is locked before the barcode UI is built.
                    lockOrientation();
                    loadBarCodeUI();
                }
                else if(mComponentType == Constants.COMPONENT_TYPE.Integer)
                    loadNumericField(false);
                else if(mComponentType == Constants.COMPONENT_TYPE.Decimal)
                    loadNumericField(true);
                else if (mComponentType == Constants.COMPONENT_TYPE.Label)
                    loadLabel();
                else if (mComponentType == Constants.COMPONENT_TYPE.Hyperlink)
                    loadHyerlink(component);
                else
                    loadTextBox(false);

                // The instructions view is only filled when the text is non-empty; otherwise it
                // keeps its layout default.
                TextView instructionsTxt = findViewById(R.id.comp_instr);
                String instructions = component.getInstructions();
                if(instructions != null && instructions.length() > 0){
                    instructionsTxt.setText(instructions);
                }

            } catch (Exception e) {
                Log.e(TAG,"renderUI() Error:"+e.getMessage());
                getAnalyticsHelper().sendExceptionEvent(e, "renderUI");
            }

        }
    }

    /**
     * Loads a picker component as a disabled, single line text field.
     */
    private void loadPicker(){

        Log.d(TAG,"loadPicker: enter");
        mChildLayout = mInflater.inflate(R.layout.component_text, null);
        mRendererLayout.addView(mChildLayout);

        TextView label = mChildLayout.findViewById(R.id.component_label);
        setLabel(label);
        EditText chosenValue = mChildLayout.findViewById(R.id.component_edittxt);
        // Not focusable and disabled, so the chosen value is displayed but cannot be typed over.
        chosenValue.setFocusable(false);
        chosenValue.setEnabled(false);
        chosenValue.setSingleLine(true);
        // Caps the text at 1000 characters and passes input through the emoji filter.
        InputFilter[] editFilters = { new InputFilter.LengthFilter(1000), EmojiFilter.getFilter() };

        chosenValue.setFilters(editFilters);
        chosenValue.setText(mComponentValue);
        // Moves the cursor to the end of the shown value.
        chosenValue.setSelection(chosenValue.getText().length());
    }

    private void lockOrientation(){
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void loadHyerlink(Component component) {
        mChildLayout = mInflater.inflate(R.layout.component_label, null);
        mRendererLayout.addView(mChildLayout);

        TextView labelTxt = mChildLayout.findViewById(R.id.component_label);
        labelTxt.setClickable(true);

        Uri uri = Uri.parse(mComponentEditableViewModel.getComponentValues(component)[0]);

        if (uri.getScheme() == null)
            uri = Uri.parse("http://" + mComponentEditableViewModel.getComponentValues(component)[0]);

        // Uses the inner MovementMethod so that a failing link tap shows a toast instead of
        // propagating.
        labelTxt.setMovementMethod(new MovementMethod());
        // The visible link text is the component label; a required component gets the asterisk
        // string in coloured superscript.
        String hyperLinkTxt = "<a href='" + uri + "'>" + component.getLabel() + "</a>";
        String requiredText = "";
        if(component.isRequired())
            requiredText = getResources().getString(R.string.asterisk);
        labelTxt.setText(Html.fromHtml(hyperLinkTxt + "<font color=" + ResourcesCompat.getColor(getResources(), R.color.primary_button_background, null) +"><sup>"+requiredText+"</sup></font>"));
    }

    private void loadLabel(){
        mChildLayout = mInflater.inflate(R.layout.component_label, null);
        mRendererLayout.addView(mChildLayout);

        TextView label = mChildLayout.findViewById(R.id.component_label);
        setLabel(label);
        TextView value = mChildLayout.findViewById(R.id.component_edittxt);
        // A label component shows only its label, so the value view is hidden.
        value.setVisibility(View.GONE);
    }

    /**
     * Wraps the link handling of LinkMovementMethod and catches any exception thrown while
     * following a tapped link. On failure it shows the error_link toast and returns true,
     * consuming the touch.
     */
    private class MovementMethod extends LinkMovementMethod {

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            try {

                return super.onTouchEvent(widget,buffer,event);

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(ComponentEditableActivity.this, R.string.error_link,
                        Toast.LENGTH_LONG).show();
                return true;
            }

        }
    }

    /**
     * Loads componnet of type Textbox.
     */
    private void loadTextBox(boolean isBarCode){
        // For barcode fields the soft keyboard is kept hidden, since the value normally comes from
        // a scan.
        if (isBarCode)
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN );

        mChildLayout = mInflater.inflate(R.layout.component_text, null);
        mRendererLayout.addView(mChildLayout);

        TextView label = mChildLayout.findViewById(R.id.component_label);
        setLabel(label);
        EditText text = mChildLayout.findViewById(R.id.component_edittxt);
        // Editable fields submit on the Done action; read-only fields get no listener and are made
        // non-focusable by setClickable.
        if (!mComponentEditableViewModel.mReadOnly.get())
            text.setOnEditorActionListener(this);
        if (mComponentEditableViewModel.mReadOnly.get())
            setClickable(text);
        text.setSingleLine(true);
        // Limits the text to 1000 characters and passes input through the emoji filter.
        InputFilter[] editFilters = { new InputFilter.LengthFilter(1000), EmojiFilter.getFilter() };
        text.setFilters(editFilters);


        // Barcode fields start without a cursor or focus; the focus listener below shows the
        // cursor again.
        if (isBarCode){
            text.setCursorVisible(false);
            text.clearFocus();
        }

        // Gaining focus shows the cursor and the submit button, which loadBarCodeUI hides for
        // barcode fields.
        text.setOnFocusChangeListener((view, isFocus) -> {

            if (isFocus){
                text.setCursorVisible(true);
                mSubmitBtn.setVisibility(View.VISIBLE);
            } else {
                text.setCursorVisible(false);
            }
        });

        text.setText(mComponentValue);
        // Places the cursor after the initial value.
        text.setSelection(text.getText().length());
    }

    /**
     * The label and required flag come from the view model's component, not from the intent label.
     */
    private void setLabel(TextView textView) {
        String requireText = "";
        if(mComponentEditableViewModel.getComponentValue().isRequired())
            requireText = getResources().getString(R.string.asterisk);
        // The label passes through Html.fromHtml, so markup inside it is interpreted, and the
        // asterisk is added in superscript.
        textView.setText(Html.fromHtml(mComponentEditableViewModel.getComponentValue().getLabel() + "<font color="
                + ResourcesCompat.getColor(getResources(),R.color.primary_button_background, null) +"><sup>" + requireText + "</sup></font>"));

    }

    /**
     * Loads component of type Paragraph.
     */
    private void loadParagraph(){
        mChildLayout = mInflater.inflate(R.layout.component_text, null);
        mRendererLayout.addView(mChildLayout);

        TextView label = mChildLayout.findViewById(R.id.component_label);
        setLabel(label);
        EditText text = mChildLayout.findViewById(R.id.component_edittxt);
        // At least three lines, with text anchored top-start; unlike the text box it has only the
        // emoji filter and no 1000-character cap.
        text.setMinLines(3);
        text.setText(mComponentValue);
        text.setGravity(Gravity.TOP | Gravity.START);
        text.setSelection(text.getText().length());
        InputFilter[] editFilters = { EmojiFilter.getFilter()};
        text.setFilters(editFilters);
        // Only disables interaction when the view model is read-only.
        setClickable(text);
    }

    /**
     * Loads date picker.
     */
    private void loadDate() {
        mChildLayout = mInflater.inflate(R.layout.component_date_time, null);
        mRendererLayout.addView(mChildLayout);

        // These views are found through the activity rather than mChildLayout, so the first
        // matching ids in the whole hierarchy are used.
        Button clearBtn = findViewById(R.id.clear);
        TextView label = findViewById(R.id.component_label);
        TextView dateTxt = findViewById(R.id.component_value);
        dateTxt.setHint(R.string.select);

        // Read-only hides the clear button and adds no tap listener, so the picker cannot be
        // opened.
        if (mComponentEditableViewModel.mReadOnly.get())
            clearBtn.setVisibility(View.GONE);
        else{

            dateTxt.setOnClickListener(view -> {
                TextView dateTxt1 = (TextView) view;
                // Copies the shown date into mComponentValue so setDate(true) can seed the picker
                // with it.
                mComponentValue = dateTxt1.getText().toString();
                setDate(true);
            });
        }

        // Clearing empties both the text and mComponentValue.
        clearBtn.setOnClickListener(mClearClickListener);

        setLabel(label);
        dateTxt.setText(mComponentValue);

        // Shows the value in the canonical format and opens the picker at once when editable and
        // there is no starting value.
        setDate(false);
    }

    /**
     * Loads time picker.
     */
    private void loadTime() {

        mChildLayout = mInflater.inflate(R.layout.component_date_time, null);
        mRendererLayout.addView(mChildLayout);

        Button clearBtn = findViewById(R.id.clear);
        TextView label = findViewById(R.id.component_label);
        TextView timeTxt = findViewById(R.id.component_value);
        // Until a time is set the field shows the select hint.
        timeTxt.setHint(R.string.select);

        if (mComponentEditableViewModel.mReadOnly.get())
            clearBtn.setVisibility(View.GONE);
        else {

            // Copies the shown time into mComponentValue and reopens the picker seeded with it.
            timeTxt.setOnClickListener(view -> {
                TextView date = (TextView) view;
                mComponentValue = date.getText().toString();
                setTime(true);

            });
        }

        clearBtn.setOnClickListener(mClearClickListener);

        setLabel(label);
        timeTxt.setText(mComponentValue);

        // Formats the starting time and opens the picker when editable and no value was given.
        setTime(false);
    }

    private void loadBarCodeUI(){
        // The submit button is hidden and relabelled confirm; it becomes visible when the field
        // gains focus or a scan arrives.
        mSubmitBtn.setVisibility(View.GONE);
        mSubmitBtn.setText(R.string.confirm);
        mSubmitBtn.setBackgroundResource(R.drawable.shape_submit_form);
        loadTextBox(true);

        // Margin 20 and padding 10 are passed through Utility.getDpFromPx before use.
        int barCodeBtnMarginStart = 20, padding = 10;

        // Position of the submit button, used to place the scan button relative to it.
        int index = mRendererLayout.indexOfChild(mSubmitBtn);

        mBarCodeBtn = new Button(this);
        mBarCodeBtn.setText(R.string.scan_a_barcode);
        mBarCodeBtn.setTextAppearance(mBarCodeBtn.getContext(), R.style.form_submit_style);

        mBarCodeBtn.setBackgroundResource(R.drawable.shape_submit_form);
        // Scanning is started by StatusService; the result comes back through performAction.
        mBarCodeBtn.setOnClickListener((v) -> {

            mStatusService.initBarcodeScanner();

        });

        int barCodeDpMarginStart = Utility.getDpFromPx(this, barCodeBtnMarginStart);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Start, top and end margins are equal, with no bottom margin.
        lp.setMargins(barCodeDpMarginStart,barCodeDpMarginStart,barCodeDpMarginStart,
                0);

        mBarCodeBtn.setLayoutParams(lp);

        int barCodeDpPadding = Utility.getDpFromPx(this, padding);
        mBarCodeBtn.setPadding(barCodeDpPadding,barCodeDpPadding,barCodeDpPadding,
                barCodeDpPadding);

        // Inserts at one below the submit button's index: with the submit button at index 3, the
        // scan button goes to index 2.
        mRendererLayout.addView(mBarCodeBtn, index - 1);
    }

    /**
     * Loads numeric field either integer or decimal. Numeric decimal keyboard
     * is available only for decimal field and not for integer field.
     */
    private void loadNumericField(boolean isDecimal){
        mChildLayout = mInflater.inflate(R.layout.component_text, null);
        mRendererLayout.addView(mChildLayout);

        TextView label = mChildLayout.findViewById(R.id.component_label);
        setLabel(label);
        EditText text = mChildLayout.findViewById(R.id.component_edittxt);
        // The Done listener is set even when read-only; setClickable below then disables focusing.
        text.setOnEditorActionListener(this);
        // Integers accept a sign only; decimals also get the decimal flag. Neither has a length or
        // emoji filter.
        if(!isDecimal)
            text.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        else
            text.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                    | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        text.setText(mComponentValue);
        setClickable(text);
    }

    /**
     * Saves the date values as instance and also sets  the date values to the UI.
     * @param showPopup Determines if the calendar dialog should be visible to user
     */
    private void setDate(boolean showPopup ) {
        Calendar calendar;
        // Set the default date based on system date.
        calendar = Calendar.getInstance();
        // Without a starting value, the calendar stays at the current date.
        if(mComponentValue != null && mComponentValue.length() > 0){
            TextView txtView = findViewById(R.id.component_value);
            // Set the default date based on the existing intent extra value
            txtView.setText(mComponentValue);
            try {
                // The stored value is parsed as dd/MMM/yyyy; a parse exception or a null date
                // leaves the calendar at today.
                FastDateFormat dateFormat = Utility.getDateFormat("dd/MMM/yyyy");
                Date newDate = Utility.getDate(mComponentValue, dateFormat);
                if(newDate != null)
                    calendar.setTime(newDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Rewrites the field from the calendar, which normalises the shown text to the dd/MMM/yyyy
        // format.
        setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // If clearing the values or default values does not exists, popup should be made visible.
        if(!mComponentEditableViewModel.mReadOnly.get() && (mComponentValue == null || mComponentValue.length() < 1 || showPopup))
            showDatePickerDialog(calendar);
    }

    /**
     * Shows a date picker dialog.
     * @param calendar Holds the instance of the date values to be shown in the dialog
     */
    private void showDatePickerDialog(Calendar calendar){
        // Month is Calendar's zero-based month. The bundle is kept in mBundle for the
        // configuration-change path.
        mBundle = new Bundle();
        mBundle.putInt("year", calendar.get(Calendar.YEAR));
        mBundle.putInt("month", calendar.get(Calendar.MONTH));
        mBundle.putInt("day_of_month", calendar.get(Calendar.DAY_OF_MONTH));
        mDatePickerFragment = new DatePickerFragment();
        mDatePickerFragment.setArguments(mBundle);
        mDatePickerFragment.show(getSupportFragmentManager(),
                "datePicker");
    }

    /**
     * Retain the last opened date or time picker fragment on configuration change.
     * @param newConfig Determines the new configuration
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A showing date picker is dismissed and shown again with the state returned by
        // getSavedDateInstance, so the user's pick survives. A showing time picker is shown again
        // with its original arguments.
        super.onConfigurationChanged(newConfig);
        // Load the date picker dialog
        if(mDatePickerFragment != null && mDatePickerFragment.getDialog() != null
                && mDatePickerFragment.getDialog().isShowing()){
            mBundle  = ((DatePickerFragment)mDatePickerFragment).getSavedDateInstance();
            mDatePickerFragment.dismiss();
            mDatePickerFragment.setArguments(mBundle);
            mDatePickerFragment.show(getSupportFragmentManager(),
                    "datePicker");
        }

        if(mTimePickerFragment != null && mTimePickerFragment.getDialog() != null
                && mTimePickerFragment.getDialog().isShowing()){
            mTimePickerFragment.dismiss();
            mTimePickerFragment.show(getSupportFragmentManager(),
                    "timePicker");
        }
    }

    /**
     * Clears the instance and values of components from the UI.
     */
    private final View.OnClickListener mClearClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // The result field is looked up through the activity, and both the field and
            // mComponentValue become empty.
            TextView dateTimeText = findViewById(R.id.component_value);
            mComponentValue = "";
            dateTimeText.setText(mComponentValue);
        }
    };

    /**
     * Saves the time values as instance and also sets  the time values to the UI.
     * @param showPopup Determines if the calendar dialog should be visible to user
     */
    private void setTime(boolean showPopup) {
        Calendar calendar;
        // Set the default time based on system's time
        calendar = Calendar.getInstance();
        // Without a starting value, the current time is used.
        if(mComponentValue != null && mComponentValue.length() > 0){
            TextView txtView = findViewById(R.id.component_value);
            // Set the default time based on the existing intent extra value
            txtView.setText(mComponentValue);
            // The value is parsed as 24-hour HH:mm; a null result keeps the current time.
            FastDateFormat timeFormat = Utility.getDateFormat("HH:mm");
            Date newDate = Utility.getDate(mComponentValue, timeFormat);
            if(newDate != null)
                calendar.setTime(newDate);
        }
        // Hour is 0 to 23 here.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // The field is then rewritten in 12-hour form by setTimeText.
        setTimeText(hour , minute);
        // If clearing the values or default values does not exist, popup should be made visible.
        if(!mComponentEditableViewModel.mReadOnly.get() && (mComponentValue == null || mComponentValue.length() < 1 || showPopup))
            showTimePickerDialog(hour, minute);
    }

    /**
     * Shows a time picker dialog.
     * @param hour the selected hour to be shown for the time picker dialog
     * @param minute the selected minute to be shown for the time picker dialog
     */
    private void showTimePickerDialog(int hour, int minute) {
        // The time picker receives the hours and minutes keys.
        Bundle bundle = new Bundle();
        bundle.putInt("hours", hour);
        bundle.putInt("minutes", minute);
        mTimePickerFragment = new TimePickerFragment();
        mTimePickerFragment.setArguments(bundle);
        mTimePickerFragment.show(getSupportFragmentManager(), "timePicker");
    }

    /**
     * Sets the date to the instance and also to the UI.
     * @param year  the year from which the date string to be formed.
     * @param month the month from which the date string to be formed.
     * @param day   the day from which the date string to be formed.
     */
    @Override
    public void setDate(int year, int month, int day){
        ((TextView)findViewById(R.id.component_value))
                .setText(Utility.getDate(getDate(year, month, day),
                        Utility.getDateFormat("dd/MMM/yyyy",true)));
    }

    /**
     * @return date which is set to Date format, with the time of day set to midnight.
     */
    private Date getDate(int year, int month, int day){

        // Starts from the current instant and overwrites the date fields. Month is zero-based, and
        // the time of day is set to midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        return calendar.getTime();
    }

    /**
     * Sets the time to the instance and also to the UI.
     * @param hour the hour to be set into time instance and to time string
     * @param minute the minute to be set into time instance and to time string
     */
    public void setTimeText(int hour, int minute){
        // The result is written to the activity's component_value view.
        TextView text = findViewById(R.id.component_value);
        // Parse the time from 24 hrs format to 12 hrs format
        FastDateFormat outputDateFormat = Utility.getDateFormat("hh:mm a");

        // Pads to two digits: hour 9 and minute 5 give 09:05, which is parsed as HH:mm and
        // formatted as hh:mm a. In the format's locale, 14 and 30 become 02:30 PM.
        String hourStr = (hour < 10) ? "0" + hour : String.valueOf(hour);
        String minuteStr = (minute < 10) ? "0" + minute : String.valueOf(minute);

        String formattedTime = Utility.getDate(Utility.getDate(hourStr + ":"
                + minuteStr, Utility.getDateFormat("HH:mm")), outputDateFormat);
        // A null format result leaves the field unchanged. Otherwise dots are removed (as in a.m.)
        // before DateUtils.timeFormatConverter.
        if(formattedTime != null)
            text.setText(DateUtils.timeFormatConverter(formattedTime.replace(".","")));
    }

    /**
     * Validates that a value is entered when the component is required.
     */
    @Override
    public void submit(){
        // The value is read from the rendered view, not from mComponentValue.
        String inValue = getEnteredValues();
        // If the value supplied is empty and the component is required,
        // warn the user instead of returning.
        if(((inValue == null || inValue.isEmpty()) && mComponentEditableViewModel.getComponentValue() != null &&
                mComponentEditableViewModel.getComponentValue().isRequired())){
            // Open a dialog and notify the user to submit a value.
            showMandatoryWarning();
        } else {
            // Else return with a new intent filled with values.
            submitValues(inValue);
        }
    }

    private void scanBarCode(){
        try {
            // Launches the scanning activity for a result tagged BAR_CODE_REQUEST; if launching
            // throws, a short toast shows the message.
            Intent intent = new Intent(this, BarCodeScanningActivity.class);
            startActivityForResult(intent, BAR_CODE_REQUEST);

        } catch (Exception e) {
            Toast.makeText(this, getResources().getString(R.string.bar_code_loading_failed,  e.getMessage()), Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Returns the entered value to the caller in a new intent and finishes.
     */
    private void submitValues(String inValue){
        Intent returnIntent = new Intent();
        // The entered value goes back under the same COMPONENT_VALUE key the caller used for the
        // starting value.
        returnIntent.putExtra(IntentType.COMPONENT_VALUE.toString(), inValue);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    private void onCancelled(){
        String enteredValue = getEnteredValues();
        // Confirmation is asked only when a starting value exists, it differs from the entered
        // text ignoring case, and the field is editable. A starting value of abc with ABC entered
        // simply finishes. A null starting value always finishes.
        if(mComponentValue != null && !mComponentValue.equalsIgnoreCase(enteredValue)
                && !mComponentEditableViewModel.mReadOnly.get()){
            confirmExit();
        }else
            finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same unsaved-change check as the menu button.
        onCancelled();
    }

    /**
     * Returns the values entered for the specified component.
     */
    private String getEnteredValues(){
        // Label and Hyperlink always yield an empty string. Before any render, mComponentType is
        // null and the result is also empty.
        String inValue = "";
        // Text-style types read the EditText inside the last inflated child layout.
        if(mComponentType == Constants.COMPONENT_TYPE.Textbox || mComponentType == Constants.COMPONENT_TYPE.Textarea
                || mComponentType == Constants.COMPONENT_TYPE.Barcode || mComponentType == Constants.COMPONENT_TYPE.Integer
                        || mComponentType == Constants.COMPONENT_TYPE.Decimal || mComponentType == Constants.COMPONENT_TYPE.Paragraph){
            EditText comp = mChildLayout.findViewById(R.id.component_edittxt);
            if(comp != null)
                inValue = comp.getText().toString();
        }else if(mComponentType == Constants.COMPONENT_TYPE.Date || mComponentType == Constants.COMPONENT_TYPE.Time){
            // Date and time return the displayed formatted text, for example the 12-hour form
            // written by setTimeText.
            TextView comp = mChildLayout.findViewById(R.id.component_value);
            if(comp != null)
                inValue = comp.getText().toString();
        }else if(mComponentType != null && mComponentType != Constants.COMPONENT_TYPE.Label
                && mComponentType != Constants.COMPONENT_TYPE.Hyperlink){
            // Pickers and unrecognised types are rendered as text fields.
            EditText comp = mChildLayout.findViewById(R.id.component_edittxt);
            if(comp != null)
                inValue = comp.getText().toString();
        }
        return inValue;
    }

    /**
     * Asks the user to confirm leaving without saving the changes.
     */
    public void confirmExit(){

        // The dialog is built and shown only if it has a window. OK dismisses it and finishes;
        // cancel only dismisses it.
        final Dialog dialog = new Dialog(this);
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.syrodex_dialog);

            TextView title = dialog.findViewById(R.id.dialogTitle);
            title.setText(R.string.alert);

            TextView description = dialog.findViewById(R.id.dialogMessage);

            description.setText(R.string.exit_without_saving);

            Button confirmBtn = dialog.findViewById(R.id.ok);

            confirmBtn.setOnClickListener(v -> {
                dialog.dismiss();
                finish();
            });
            dialog.show();

            Button noBtn = dialog.findViewById(R.id.cancel);
            noBtn.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
    }

    private void updateBarCodeValue(String barCodeValue){
        // The scanned text replaces the field content, the submit button appears, and the scan
        // button is relabelled scan again.
        EditText text = mChildLayout.findViewById(R.id.component_edittxt);
        text.setText(barCodeValue);
        mSubmitBtn.setVisibility(View.VISIBLE);
        mBarCodeBtn.setText(R.string.scan_again);
    }


    /**
     * Restricts visible interactivity with EditText, so that when touching edit field
     * it does not display a keypad to enter values, while the
     * mReadOnly property is true.
     * @param text the EditText for which the interactive operations should be disabled.
     */
    public void setClickable(EditText text){
        // Only acts when read-only; the text stays visible, but taps and long presses cannot focus
        // it or bring up the keyboard.
        if(mComponentEditableViewModel.mReadOnly.get()){
            text.setClickable(false);
            text.setFocusable(false);
            text.setLongClickable(false);
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_renderer;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

        // Done submits; true is returned for every action, so the editor never handles any action
        // itself.
        if(i == EditorInfo.IME_ACTION_DONE){
            submit();
        }
        return true;
    }

    @Override
    public void menuClick(View view) {

        // The header menu button is treated like back.
        onCancelled();
    }

    @Override
    public void performAction() {

        // Called after a scan; the scanned value is taken from StatusService.
        updateBarCodeValue(mStatusService.getScannedQR());
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Dialogs opened by StatusService are dismissed with the activity.
        mStatusService.dismissDialogs(this);
    }
}
