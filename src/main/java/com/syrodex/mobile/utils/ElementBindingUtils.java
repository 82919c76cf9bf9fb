/*
 * Binds a form component (ComponentWithElement) to Android views and builds the Intent that opens
 * its editor screen. getComponentScreenForView picks the editable, dropdown or multi-choice
 * activity from the component type and packs the current or default value, label, ids and flags as
 * extras. The design methods set the label, value, background and instructions, and the styling of
 * each depends on which ELEMENT_SCREEN the field is shown on. designValueField writes the display
 * text first through setElementDisplayValue, which can also store the default value back into the
 * element. setImage shows either the saved bitmap or a placeholder icon for photo and signature
 * fields, and reports exceptions to AnalyticsHelper.
 */
package com.syrodex.mobile.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.cropimage.ProcessImage;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.ui.componentdropdown.ComponentDropDownActivity;
import com.syrodex.mobile.ui.componenteditable.ComponentEditableActivity;
import com.syrodex.mobile.ui.componentmultichoice.ComponentMultiChoiceActivity;

public class ElementBindingUtils {
    /**
     * The type comes from Utility.valueOf here. For types with no editor, the result is a bare
     * Intent with no target class and no extras.
     */
    public static Intent getComponentScreenForView(final Context context, final ComponentWithElement element, String tenantName) {
        Intent intent = new Intent();
        Constants.COMPONENT_TYPE type = Utility.valueOf(element.getType());
        switch (type) {
            case Date:
            case Time:
            case Barcode:
            case Textbox:
            case Integer:
            case Decimal:
            case Textarea:
            case Paragraph:
                intent = new Intent(context, ComponentEditableActivity.class);
                break;
            case Dropdown:
            case Radio:
                intent = new Intent(context, ComponentDropDownActivity.class);
                break;
            case Check:
            case Multi_Select:
                intent = new Intent(context, ComponentMultiChoiceActivity.class);
                break;
            default:
                // no editor screen for this type
                return intent;
        }

        // A new element (elementId <= 0) with an empty value sends its configured defaults. A
        // saved element sends its stored value, even when that value is empty. getValue() must be
        // non-null here because isEmpty is called on it.
        String defaultValue = "";
        if(element.getElementId() <= 0 && element.getValue().isEmpty()){
            defaultValue = element.getDefaultValues();
        }else{
            defaultValue = element.getValue();
        }
        IntentType.CUSTOMER_NAME.putExtra(intent, tenantName);
        // Unlike the other extras, this one uses the raw key "Read" rather than an IntentType
        // entry.
        intent.putExtra("Read", element.isReadOnly());
        IntentType.CUSTOM_FIELD.putExtra(intent, true);
        IntentType.COMPONENT_ID.putExtra(intent, element.getId());
        // Multi-choice values are stored joined by "###", and the editor gets them one per line,
        // e.g. "A###B" becomes "A\nB". The marker test looks at defaultValue, whether it holds
        // the stored value or the default.
        if((type == Constants.COMPONENT_TYPE.Check || type == Constants.COMPONENT_TYPE.Multi_Select)
                && defaultValue != null && defaultValue.contains("###"))
            IntentType.COMPONENT_VALUE.putExtra(intent, defaultValue.replace("###", "\n"));
        else
            IntentType.COMPONENT_VALUE.putExtra(intent, defaultValue);

        IntentType.LABEL.putExtra(intent, element.getLabel());
        IntentType.ELEMENT_ID.putExtra(intent, element.getElementId());
        IntentType.COMPONENT_REQUIRED.putExtra(intent, element.isRequired());

        return intent;
    }

    /**
     * The text is set first, then the font and colour for the screen, then the right-hand compound
     * drawable. On visit details, a delayed pass can replace that drawable once the text has been
     * laid out.
     */
    public static void designValueField(final TextView textViewValue, final ComponentWithElement element, ELEMENT_SCREEN screen, boolean isTenantAdmin) {
        setElementDisplayValue(textViewValue, element, screen, isTenantAdmin);
        if (screen == ELEMENT_SCREEN.CASE_FIELD_VISIT_DETAILS) {
            textViewValue.setSingleLine(true);
            textViewValue.setTextColor(textViewValue.getResources().getColor(R.color.task_address));
            textViewValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textViewValue.getResources().getDimension(R.dimen.large_font));
        } else if (screen == ELEMENT_SCREEN.CASE_FIELD_ON_DASHBOARD) {
            textViewValue.setSingleLine(true);
            textViewValue.setTextColor(textViewValue.getResources().getColor(R.color.task_address));
            textViewValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textViewValue.getResources().getDimension(R.dimen.medium_large_font));
        }else{
            textViewValue.setTextColor(textViewValue.getResources().getColor(R.color.primary_text));
            textViewValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textViewValue.getResources().getDimension(R.dimen.medium_font));
        }

            // Tenant admins never get an arrow. For other users, the text and number types and the
            // pickers get none. Every other type gets the blue down arrow only on form and details
            // screens, and never when it is a Hyperlink.
            Constants.COMPONENT_TYPE type = Utility.getComponentType(element.getType());
        if (isTenantAdmin) {
            textViewValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            switch (type) {
                case Textbox:
                case UserPicker:
                case CustomerPicker:
                case Integer:
                case Decimal:
                    textViewValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;

                default:
                    if(screen != ELEMENT_SCREEN.CASE_FIELD_ON_DASHBOARD && screen != ELEMENT_SCREEN.CASE_FIELD_VISIT_DETAILS) {
                    	if(type != Constants.COMPONENT_TYPE.Hyperlink)
                    		textViewValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_blue, 0);
                    	else
                    		textViewValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);	
                    	}	
                    else
                        textViewValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;

            }
        }

        // On visit details the value is single-line. After 100 ms on the main thread, the first
        // line is checked for ellipsis, and a gray right arrow is shown only when the text was
        // cut. The delay gives the TextView time to lay out the new text. If getLayout() is still
        // null by then, the drawable set above is left as it is.
        if (screen == ELEMENT_SCREEN.CASE_FIELD_VISIT_DETAILS) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                Layout layout = textViewValue.getLayout();
                if(layout != null) {
                    if (layout.getLineCount() > 0 && layout.getEllipsisCount(0) > 0) {
                        textViewValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gray_right_arrow, 0);
                    } else {
                        textViewValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
            }, 100);
        }
    }

    /**
     * A null element leaves the view untouched. input holds the hint shown for an empty value, and
     * it starts as the "select" string.
     */
    private static void setElementDisplayValue(TextView textViewValue, ComponentWithElement element, ELEMENT_SCREEN screen, boolean isTenantAdmin) {
        if (element != null) {
            String input = textViewValue.getContext().getString(R.string.select);
            String displayText;
            Constants.COMPONENT_TYPE type = Utility.getComponentType(element.getType());
            // A new element that the user has not edited and whose value is empty gets its
            // defaults written into it through setValue. Later reads of element.getValue()
            // therefore see the default. For example, with defaults "Yes", an unsaved element
            // shows "Yes" and also stores it.
            if(element.getElementId() <= 0 && !element.isValueUpdatedByUser() && element.getValue().isEmpty()){
                element.setValue(element.getDefaultValues());
                displayText = element.getDefaultValues();
            }
            else{
                displayText = element.getValue();
            }

            // Textbox sets the input_text hint and then falls through to the shared break. Radio,
            // Dropdown, Barcode and Time keep "select". Types not listed get an empty hint, so no
            // hint is set for them.
            switch (type) {
                case Date:
                    input = textViewValue.getContext().getString(R.string.select);
                    // On both form screens the raw stored date is shown. Elsewhere
                    // Utility.getElementDate reformats it, and the raw text is kept when that call
                    // returns null.
                    if(!TextUtils.isEmpty(displayText) && screen != ELEMENT_SCREEN.CASE_FORM_FIELD && screen != ELEMENT_SCREEN.CASE_FORM_FIELD_READ_ONLY){
                        String date = Utility.getElementDate(displayText);
                        if(date != null){
                            displayText = date;
                        }
                    }
                    break;

                case Textbox:
                    input = textViewValue.getContext().getString(R.string.input_text);
                case Radio:
                case Dropdown:
                case Barcode:
                case Time:
                    break;

                case Multi_Select:
                case Check:
                    if(!TextUtils.isEmpty(displayText)) {
                        // Visit details is single-line, so multi-choice values are joined with
                        // commas there, e.g. "A###B" becomes "A,B". On other screens each value
                        // goes on its own line.
                        if(screen == ELEMENT_SCREEN.CASE_FIELD_VISIT_DETAILS)
                            displayText = displayText.replace("###", ",");
                        else
                            displayText = displayText.replace("###", "\n");
                    }
                    break;

                case Integer:
                case Decimal:
                    input = textViewValue.getContext().getString(R.string.input_number);
                    break;

                case CustomerPicker:
                case UserPicker:
                    input = textViewValue.getContext().getString(R.string.field_only_editable_on_web_application);
                    break;

                default:
                    input = "";
                    break;

            }
            // On a form field, an empty value shows a blank hint for tenant admins and the type's
            // hint for everyone else, provided that hint is non-empty. Dashboard and visit-details
            // screens always clear the hint.
            if(screen == ELEMENT_SCREEN.CASE_FORM_FIELD){
                if(TextUtils.isEmpty(displayText) && isTenantAdmin){
                    textViewValue.setHint("");
                }
                else if (TextUtils.isEmpty(displayText) && !input.isEmpty()) {
                    textViewValue.setHint(input);
                }
                textViewValue.setText(displayText);
            }
            else if (screen == ELEMENT_SCREEN.CASE_FIELD_ON_DASHBOARD || screen == ELEMENT_SCREEN.CASE_FIELD_VISIT_DETAILS) {
                textViewValue.setHint("");
                textViewValue.setText(displayText);
            } else {
                if (TextUtils.isEmpty(displayText) && !input.isEmpty()) {
                    textViewValue.setHint(input);
                }
                textViewValue.setText(displayText);
            }

        }
    }

    public static void designBaseLayout(final View view, final ComponentWithElement element, ELEMENT_SCREEN screen, boolean isTenantAdmin) {
        view.setBackgroundResource(getBackgroundForDesignBaseLayout(element, screen, isTenantAdmin));
    }

    /**
     * The same priority holds on every screen. Important comes first, and a null getImportant()
     * counts as not important. Next comes hidden for a tenant admin. Otherwise a screen-specific
     * base applies: border_bottom on dashboard and visit details, and form_component_shape
     * elsewhere. A null element falls through to that base.
     */
    static int getBackgroundForDesignBaseLayout(final ComponentWithElement element, ELEMENT_SCREEN screen, boolean isTenantAdmin) {
        if(screen == ELEMENT_SCREEN.CASE_FIELD_ON_DASHBOARD || screen == ELEMENT_SCREEN.CASE_FIELD_VISIT_DETAILS) {
            if (element != null && element.getImportant() != null && element.getImportant())
                return R.drawable.important_case_field_shape;
            else if (element != null && element.isHidden() && isTenantAdmin)
                return R.drawable.tenant_admin_hidden_case_field_shape;
            return R.drawable.border_bottom;
        }
        else{
            if (element != null && element.getImportant() != null && element.getImportant())
                return R.drawable.important_case_field_shape;
            else if (element != null && element.isHidden() && isTenantAdmin)
                return R.drawable.tenant_admin_hidden_case_field_shape;
            else
                return R.drawable.form_component_shape;
        }
    }

    /**
     * A null label only clears the text, and the screen styling below still runs. Hyperlink labels
     * are handed to designHyperLinkLabel and return early, so they skip the gravity, colour and
     * size set below.
     */
    public static void designLabel(final TextView textViewLabel, final ComponentWithElement element, ELEMENT_SCREEN screen) {
        String requiredIcon = "";
        String label = element.getLabel();
        if (label != null) {
            if(element.getType()!= null && element.getType().equalsIgnoreCase(Constants.COMPONENT_TYPE.Hyperlink.toString()))
            {
                designHyperLinkLabel(textViewLabel,element);
                return;
            }
            if (element.isRequired())
                requiredIcon = textViewLabel.getResources().getString(R.string.asterisk);
            // The label goes into an HTML string followed by a superscript in the accent colour.
            // That superscript holds the asterisk for required fields and is empty otherwise. The
            // colour is inserted as the int returned by ResourcesCompat.getColor.
            StringBuilder sb = new StringBuilder(element.getLabel());
            Integer foregroundColor = ResourcesCompat.getColor(textViewLabel.getResources(), R.color.primary_button_background, null);
            sb.append("<font color=");
            sb.append(foregroundColor);
            sb.append("><sup>").append(requiredIcon).append("</sup></font>");
            textViewLabel.setText(Html.fromHtml(sb.toString()));
        } else {
            textViewLabel.setText("");
        }
        if(screen == ELEMENT_SCREEN.CASE_FIELD_ON_DASHBOARD) {
            textViewLabel.setGravity(Gravity.CENTER_VERTICAL);
            textViewLabel.setTextColor(textViewLabel.getResources().getColor(R.color.primary_text));
            textViewLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textViewLabel.getResources().getDimension(R.dimen.medium_large_font));
        }
        else if(screen == ELEMENT_SCREEN.CASE_FIELD_VISIT_DETAILS){
            textViewLabel.setGravity(Gravity.CENTER_VERTICAL);
            textViewLabel.setTextColor(textViewLabel.getResources().getColor(R.color.primary_text));
            textViewLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textViewLabel.getResources().getDimension(R.dimen.large_font));
        }
        else {
            textViewLabel.setGravity(Gravity.BOTTOM);
            textViewLabel.setTextColor(textViewLabel.getResources().getColor(R.color.primary_text));
            textViewLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textViewLabel.getResources().getDimension(R.dimen.medium_font));
        }
    }

    private static void designHyperLinkLabel(final TextView textViewLabel,final ComponentWithElement element)
    {
        textViewLabel.setClickable(true);
        String requiredIcon = "";
        Uri uri = Uri.parse(element.getComponentValues());
        if(uri.getScheme()==null) uri = Uri.parse("http://".concat(element.getComponentValues()));
        textViewLabel.setMovementMethod(new MovementMethod());
        StringBuilder s = new StringBuilder("<a href='");
        s.append(TextUtils.htmlEncode(uri.toString())).append("'>").append(element.getLabel()).append("</a>");
        s.append("<font color=");
        if (element.isRequired())
            requiredIcon = textViewLabel.getResources().getString(R.string.asterisk);
        Integer foregroundColor = ResourcesCompat.getColor(textViewLabel.getResources(), R.color.primary_button_background, null);
        s.append(foregroundColor);
        s.append("><sup>").append(requiredIcon).append("</sup></font>");
        textViewLabel.setText(Html.fromHtml(s.toString()));
    }

    /**
     * Only Label-type elements are loaded, with the label treated as HTML and a null base URL. For
     * any other type the WebView is left unchanged.
     */
    public static void designWebLabel(final WebView webView, final ComponentWithElement element) {
        if (element.getType() != null && element.getType().equalsIgnoreCase(Constants.COMPONENT_TYPE.Label.toString())) {
            webView.loadDataWithBaseURL(null, element.getLabel(), "text/html", "utf-8", null);
        }
    }

    /**
     * Instructions show only on form and details screens, and only when non-empty. In every other
     * case the view is hidden and its text cleared, so a reused view keeps no old instructions.
     */
    public static void designInstructions(final TextView instructionsTextView, final ComponentWithElement element, ELEMENT_SCREEN screen) {
        if (screen != ELEMENT_SCREEN.CASE_FIELD_ON_DASHBOARD && screen != ELEMENT_SCREEN.CASE_FIELD_VISIT_DETAILS && !TextUtils.isEmpty(element.getInstructions())) {
            instructionsTextView.setVisibility(View.VISIBLE);
            instructionsTextView.setText(element.getInstructions());
        } else {
            instructionsTextView.setVisibility(View.GONE);
            instructionsTextView.setText("");
        }
    }

    /**
     * A null or empty value shows the placeholder. Otherwise the value is turned into a bitmap by
     * ProcessImage.getBitmap(String). Any exception is reported as "setImage" and the view keeps
     * its previous image.
     */
    public static void setImage(ImageView imageView, final ComponentWithElement element) {
        try {
            // display default image when nothing is saved
            if (element.getValue() == null || element.getValue().length() < 1) {
                setDefaultImage(element, imageView);
                return;
            }
            // display saved image
            Bitmap bitmap = ProcessImage.getBitmap(element.getValue());
            updateImageView(bitmap, imageView);

        } catch (Exception e) {
            AnalyticsHelper.getInstance().sendExceptionEvent(e, "setImage");
        }
    }

    /**
     * Photo maps to the camera icon and Signature to the signature icon, with the type compared
     * case-insensitively.
     */
    private static void setDefaultImage(final ComponentWithElement element, ImageView imageView) {
        int id = 0;
        if (element.getType().equalsIgnoreCase(Constants.COMPONENT_TYPE.Photo.toString())) {
            id = R.drawable.ic_camera;
        } else if (element.getType().equalsIgnoreCase(Constants.COMPONENT_TYPE.Signature.toString())) {
            id = R.drawable.ic_signature;
        }

        Drawable drawable = ResourcesCompat.getDrawable(imageView.getResources(), id, null);
        imageView.setImageDrawable(drawable);
    }

    /**
     * A null bitmap leaves the view unchanged. Otherwise the bitmap goes through
     * ProcessImage.getBitmap with the view's context and the view itself before it is set, and
     * failures are reported as "updateImageView".
     */
    private static void updateImageView(final Bitmap bitmap, ImageView imageView) {
        if (bitmap != null) {
            try {
                imageView.setImageBitmap(ProcessImage.getBitmap(bitmap, imageView.getContext(), imageView, null));
            } catch (Exception e) {
                AnalyticsHelper.getInstance().sendExceptionEvent(e, "updateImageView");
            }
        }
    }

    /**
     * Selects styling in the methods above. CASE_FIELD_ON_DASHBOARD and CASE_FIELD_VISIT_DETAILS
     * are compact single-line rows. CASE_FORM_FIELD is the only screen whose empty-value hint
     * depends on the admin flag.
     */
    public enum ELEMENT_SCREEN {
        CASE_FIELD_IN_DETAILS, CASE_FIELD_ON_DASHBOARD, CASE_FIELD_VISIT_DETAILS, CASE_FORM_FIELD, CASE_FORM_FIELD_READ_ONLY
    }
}
