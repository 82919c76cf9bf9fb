/*
 * Builds form rows for a list of Component records inside a parent ViewGroup and opens an editor
 * screen when a row is tapped. renderComponentViews and renderVisitCaseFields both go through
 * addView, which inflates a layout chosen by component type, fills in the label, tags the row with
 * its Component and attaches it to the parent. updateValuesInViews then writes the stored value
 * into the row. onClick checks the permission bits and, through showComponentScreenForView, starts
 * one of three editor activities for a result, remembering the tapped Component so setValue can
 * write the returned value back and redraw its row. The visit and dashboard flags set by
 * renderVisitCaseFields stay on the instance and change layout choice, click handling and value
 * formatting for every later call.
 */
package com.syrodex.mobile.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.domain.Component;
import com.syrodex.mobile.database.domain.lists.Components;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.ui.casefield.CaseFieldActivity;
import com.syrodex.mobile.ui.componentdropdown.ComponentDropDownActivity;
import com.syrodex.mobile.ui.componenteditable.ComponentEditableActivity;
import com.syrodex.mobile.ui.componentmultichoice.ComponentMultiChoiceActivity;

import java.util.Date;

import org.apache.commons.lang3.time.FastDateFormat;

public class ElementView implements OnClickListener {

    /**
     * Bit flags read in onClick; the 2 bit allows opening the editor screens.
     */
    private int mPermission;
    /**
     * Set only by renderVisitCaseFields and never reset, so a later renderComponentViews on the
     * same instance keeps the last visit and dashboard modes.
     */
    private boolean mVisitCaseField;
    private boolean mDashboardCaseField;
    private LayoutInflater mInflater;
    private Activity mContext;
    private String mCustomerName;
    /**
     * Component of the last row whose editor was opened; null until the first such click, and the
     * target of setValue and getElement.
     */
    private Component mComponent;

    public ElementView(Activity context, int permission, String customerName) {
        mCustomerName = customerName;
        this.mPermission = permission;
        this.mContext = context;
        // The inflater is fetched from the activity once and reused for every row.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * Turns the type string into the enum's ordinal through Utility; getViewForComponentType turns
     * it back into the constant with values().
     */
    private int getViewType(String type) {
        return Utility.getComponentType(mContext, type).ordinal();
    }

    /**
     * Renders compact rows with instructions hidden, label and value sized to textSize pixels, and
     * the value kept to one ellipsized line. When isVisit is true, addView attaches no click
     * listener, so a row becomes clickable only later, once its value is found truncated.
     */
    public void renderVisitCaseFields(final Components components, final View component, float textSize, boolean isVisit, boolean isDashBoardCaseField, boolean isReadOnly) {
        mVisitCaseField = isVisit;
        mDashboardCaseField = isDashBoardCaseField;

        for (final Component comp : components) {
            // Hidden components are skipped unless isReadOnly is true, in which case every
            // component is rendered.
            if (!comp.isHidden() || isReadOnly) {
                final View componentView = addView(comp, component);
                componentView.findViewById(R.id.comp_instr).setVisibility(View.GONE);

                final TextView labelText = ((TextView) componentView.findViewById(R.id.component_label));
                labelText.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.primary_text, null));
                labelText.setGravity(Gravity.CENTER_VERTICAL);
                labelText.setPadding(10, 10, 10, 10);
                final TextView valueText = ((TextView) componentView.findViewById(R.id.component_select_value));
                valueText.setSingleLine();
                labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                valueText.setEllipsize(TextUtils.TruncateAt.END);
                valueText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                LinearLayout linearLayout = componentView.findViewById(R.id.baseLayout);
                // An important flag of exactly 1 gets the highlighted background; any other value
                // gets the bottom border.
                if (comp.getImportant() == 1) {
                    linearLayout.setBackgroundResource(R.drawable.bg_important_case_field);
                } else {
                    linearLayout.setBackgroundResource(R.drawable.border_bottom);
                }

                // The cast assumes baseLayout sits inside a LinearLayout; zeroing its margins lets
                // the compact rows stack without gaps.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);

                valueText.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.task_address, null));
                if (comp.getElementId() > 0) {
                    comp.setValue(comp.getValue());
                }
                updateValuesInViews(componentView, comp);

                // Runs after updateValuesInViews, which may have set a placeholder hint for an
                // empty value, so empty compact rows show nothing.
                valueText.setHint("");
                // Check for ellipsized text once the value has been laid out
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // The Handler uses the calling thread's Looper and runs after 100 ms, by
                        // which time the TextView normally has a Layout; if it still has none, the
                        // row is left unchanged.
                        Layout l = valueText.getLayout();
                        if (l != null && (l.getLineCount() > 0)) {
                            int ellipsisCount = l.getEllipsisCount(0);
                            if (ellipsisCount > 0) {
                                componentView.setOnClickListener(ElementView.this);
                                valueText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gray_right_arrow, 0);
                            } else {
                                valueText.setPadding(0, 0, 10, 0);
                            }
                            // Dashboard rows get 15 dp horizontal and 10 dp vertical padding,
                            // converted to pixels through Utility.pxFromDp.
                            if (mDashboardCaseField) {
                                int horizontalPaddingInPx = (int) Utility.pxFromDp(mContext, 15);
                                int verticalPaddingInPx = (int) Utility.pxFromDp(mContext, 10);
                                componentView.setPadding(horizontalPaddingInPx, verticalPaddingInPx, horizontalPaddingInPx, verticalPaddingInPx);
                            }
                        }
                    }
                }, 100);
            }
        }
    }

    /**
     * Renders full form rows: each component that is not hidden, or every component when
     * isReadOnly is true, gets its type-specific layout, the important background when flagged,
     * and its current value.
     */
    public void renderComponentViews(Components components, View component, int color, boolean isReadOnly) {
        for (final Component comp : components) {
            if (!comp.isHidden() || isReadOnly) {
                final View componentView = addView(comp, component);

                if (comp.getImportant() == 1) {
                    componentView.setBackgroundResource(R.drawable.important_case_field_shape);
                }

                if (comp.getElementId() > 0) {
                    comp.setValue(comp.getValue());
                }
                updateValuesInViews(componentView, comp);
            }
        }
    }

    /**
     * Every render path goes through here. The Component and its row are linked both ways: the row
     * through setView, and the Component through the row's tag, which onClick reads back. The
     * parent must be a ViewGroup or the cast fails.
     */
    private View addView(Component comp, View component) {
        View componentView = getViewForComponentType(comp);
        setLabel(componentView, comp);
        comp.setView(componentView);

        // In visit mode rows start out not clickable; renderVisitCaseFields adds the listener only
        // where the value is truncated.
        if (!mVisitCaseField)
            componentView.setOnClickListener(this);
        componentView.setTag(comp);

        ((ViewGroup) component).addView(componentView);
        return componentView;
    }

    /**
     * Picks the layout by type only in plain form mode. Visit and dashboard rows always use
     * form_component_layout, so they share the label and value ids. Every row is full width, wraps
     * its height and gets a top margin.
     */
    private View getViewForComponentType(Component component) {
        View view;
        if (!mVisitCaseField && !mDashboardCaseField) {
            int typeOrdinal = getViewType(component.getType());
            Constants.COMPONENT_TYPE type = Constants.COMPONENT_TYPE.values()[typeOrdinal];
            switch (type) {
                case Check:
                case Multi_Select:
                case Date:
                case Time:
                case Barcode:
                case Dropdown:
                case Radio: {
                    view = mInflater.inflate(R.layout.form_component_layout, null);
                    break;
                }
                case Textbox:
                case Integer:
                case Decimal: {
                    view = mInflater.inflate(R.layout.form_component_layout, null);
                    TextView textbox = view.findViewById(R.id.component_select_value);
                    // Clears the compound drawables of the value TextView, so text and number rows
                    // differ from the selection rows that share this layout.
                    textbox.setCompoundDrawables(null, null, null, null);
                    break;
                }
                case Textarea:
                case Paragraph: {
                    view = mInflater.inflate(R.layout.form_component_para, null);
                    break;
                }
                case Photo:
                    view = mInflater.inflate(R.layout.form_component_photo, null);
                    break;
                default:
                    view = mInflater.inflate(R.layout.form_component_layout, null);
                    break;

            }

            setLayoutParam(view);
            return view;
        } else {
            view = mInflater.inflate(R.layout.form_component_layout, null);
            setLayoutParam(view);
            return view;
        }
    }

    /**
     * Writes the component's stored value into the row, choosing the TextView and format by type.
     * A null or empty value shows a type-specific hint instead, and types not listed leave the row
     * untouched.
     */
    private void updateValuesInViews(View componentView, Component component) {
        String value = null;
        Constants.COMPONENT_TYPE type = Utility.getComponentType(mContext, component.getType());
        switch (type) {

            case Barcode:
            case Dropdown:
            case Radio:
            case Textbox:
            case Integer:
            case Decimal:
            case Time: {
                TextView textView = (TextView) componentView.findViewById(R.id.component_select_value);
                if (hasValue(value = component.getValue())) {
                    textView.setText(value);
                } else {
                    // Empty textbox rows prompt for text, integer and decimal rows for a number,
                    // and every other type in this group for a selection.
                    if (type.equals(Constants.COMPONENT_TYPE.Textbox))
                        textView.setHint(R.string.input_text);
                    else if (type.equals(Constants.COMPONENT_TYPE.Integer) || type.equals(Constants.COMPONENT_TYPE.Decimal))
                        textView.setHint(R.string.input_number);
                    else
                        textView.setHint(R.string.select);
                    textView.setText(null);
                }
                break;
            }
            case Textarea:
            case Paragraph: {
                // Form mode shows paragraphs in component_edit_para. Visit and dashboard rows come
                // from form_component_layout, so they use component_select_value instead.
                if (!mVisitCaseField && !mDashboardCaseField) {
                    TextView textView = (TextView) componentView.findViewById(R.id.component_edit_para);
                    if (hasValue(value = component.getValue())) {
                        textView.setText(value);
                    } else {
                        // With no stored value, any text already in the view is cleared, so a
                        // re-render leaves no text from an earlier value.
                        value = textView.getText().toString();
                        if (hasValue(value)) {
                            textView.setText("");
                        }
                    }
                } else {
                    TextView textView = (TextView) componentView.findViewById(R.id.component_select_value);
                    if (hasValue(value = component.getValue())) {
                        textView.setText(value);
                    } else {
                        textView.setText("");
                    }
                }
                break;
            }
            case Multi_Select:
            case Check: {
                TextView textView = (TextView) componentView.findViewById(R.id.component_select_value);
                if (hasValue(value = component.getValue())) {
                    // Choices are stored joined by ###. For example, A###B shows as A,B on a visit
                    // row and as A and B on separate lines elsewhere.
                    if (mVisitCaseField)
                        value = value.replaceAll("###", ",");
                    else
                        value = value.replaceAll("###", "\n");
                    textView.setText(value);
                } else {
                    textView.setHint(R.string.select);
                    textView.setText(null);
                }
                break;
            }
            case Date: {
                TextView textView = (TextView) componentView.findViewById(R.id.component_select_value);
                if (hasValue(value = component.getValue())) {
                    // Stored dates use the dd/MMM/yyyy pattern and are shown as dd/MM/yyyy. If
                    // Utility.getDate returns null for the stored text, that text is shown
                    // unchanged. getValuesFromView performs the reverse conversion.
                    FastDateFormat userFormat = Utility.getDateFormat("dd/MM/yyyy");
                    FastDateFormat dbFormat = Utility.getDateFormat("dd/MMM/yyyy");
                    Date date = Utility.getDate(value, dbFormat);
                    if (date != null)
                        textView.setText(Utility.getDate(date, userFormat));
                    else
                        textView.setText(value);
                } else {
                    textView.setHint(R.string.select);
                    textView.setText(null);
                }
                break;
            }
            default:
                break;
        }
    }

    private LayoutParams setLayoutParam(View view) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Top margin is Utility.getDpFromPx of 10 for this context; width is match_parent and
        // height is wrap_content.
        params.setMargins(0, Utility.getDpFromPx(mContext, 10), 0, 0);
        view.setLayoutParams(params);
        return params;
    }

    /**
     * Null and the empty string both count as no value, while a single space counts as a value.
     */
    private boolean hasValue(String value) {
        return value != null && value.length() >= 1;
    }

    /**
     * The label is set as HTML: the component label followed by a superscript font tag whose color
     * is the integer from primary_button_background. The tag holds the asterisk string only when
     * required equals 1 and is empty otherwise.
     */
    private void setLabel(View view, Component component) {
        TextView lblName = (TextView) view.findViewById(R.id.component_label);
        TextView lblInstructions = (TextView) view.findViewById(R.id.comp_instr);
        if (lblName != null) {
            final String label = component.getLabel();
            final String hasAsterisk = component.getRequired() == 1 ? mContext.getResources().getString(R.string.asterisk) : "";
            lblName.setText(Html.fromHtml(label + "<font color=" + ResourcesCompat.getColor(mContext.getResources(), R.color.primary_button_background, null) + "><sup>" + hasAsterisk + "</sup></font>"));
        }

        // Visit rows never show instructions. This runs before the null check on lblInstructions,
        // so the visit layout must contain comp_instr.
        if (mVisitCaseField) {
            lblInstructions.setVisibility(View.GONE);
            return;
        }
        String label = component.getInstructions();
        if (lblInstructions != null) {

            if (label != null && label.length() > 0) {
                lblInstructions.setVisibility(View.VISIBLE);
                Utility.setLabel(lblInstructions, component.getInstructions());
            } else {
                lblInstructions.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Bit 2 of mPermission decides the path. With permission 3, 3 & 2 is 2 and the editor opens.
     * With permission 1 the result is 0, so only visit rows react, by opening CaseFieldActivity
     * with the label, type and value. Exceptions while opening an editor are printed and do not
     * propagate from the click.
     */
    public void onClick(View view) {

        if ((mPermission & 2) != 2) {
            if (mVisitCaseField) {
                final Component component = (Component) view.getTag();
                Intent caseFieldIntent = new Intent(mContext, CaseFieldActivity.class);
                caseFieldIntent.putExtra("label", component.getLabel());
                caseFieldIntent.putExtra("case_type", component.getType());
                caseFieldIntent.putExtra("text", component.getValue());
                mContext.startActivity(caseFieldIntent);
            }
            return;
        }
        try {
            Component component = (Component) view.getTag();
            if (component != null) {
                showComponentScreenForView(component, view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps the type to one of three editor activities: editable text, multi-choice or dropdown.
     * Any other type, such as Photo, opens nothing but still leaves mComponent set. The value sent
     * is read from the row rather than the Component, so dates go out in the stored dd/MMM/yyyy
     * pattern. The result returns to the hosting activity under request code 16.
     */
    @SuppressWarnings("incomplete-switch")
    private void showComponentScreenForView(Component component, View view) {
        Intent intent;
        this.mComponent = component;
        String type = component.getType();
        Constants.COMPONENT_TYPE componentType = Utility.valueOf(type);
        switch (componentType) {

            case Textbox:
            case Integer:
            case Decimal:
            case Textarea:
            case Paragraph:
            case Date:
            case Time:
            case Barcode: {
                intent = new Intent(mContext, ComponentEditableActivity.class);
                break;
            }
            case Check:
            case Multi_Select: {
                intent = new Intent(mContext, ComponentMultiChoiceActivity.class);
                break;
            }
            case Dropdown:
            case Radio: {
                intent = new Intent(mContext, ComponentDropDownActivity.class);
                break;
            }
            default:
                return;
        }
        intent.putExtra("customer_name", mCustomerName);
        intent.putExtra("Read", component.isReadOnly());
        intent.putExtra("case_field", true);
        intent.putExtra("component_id", component.getId());
        String value = getValuesFromView(view, type);
        intent.putExtra("component_value", value);
        intent.putExtra("label", component.getLabel());
        intent.putExtra("element_id", component.getElementId());
        intent.putExtra("is_required", component.getRequired());
        mContext.startActivityForResult(intent, 16);
    }

    /**
     * Reads the text currently shown in the row from the same view id that updateValuesInViews
     * wrote to in the current mode; a missing TextView yields the empty string.
     */
    private String getValuesFromView(View view, String type) {
        String value = "";
        if (Utility.getComponentType(mContext, type) == Constants.COMPONENT_TYPE.Textarea ||
                Utility.getComponentType(mContext, type) == Constants.COMPONENT_TYPE.Paragraph) {
            if (mVisitCaseField || mDashboardCaseField) {
                TextView textView = view.findViewById(R.id.component_select_value);
                if (textView != null) {
                    value = textView.getText().toString();
                }

            } else {
                TextView textView = view.findViewById(R.id.component_edit_para);
                if (textView != null) {
                    value = textView.getText().toString();
                }
            }
        } else {

            TextView textView = view.findViewById(R.id.component_select_value);
            if (textView != null) {
                value = textView.getText().toString();
            }

            // Shown dates are converted back from dd/MM/yyyy to the stored dd/MMM/yyyy pattern;
            // text that does not parse is returned as shown.
            if (Utility.getComponentType(mContext, type) == Constants.COMPONENT_TYPE.Date) {
                FastDateFormat dbFormat = Utility.getDateFormat("dd/MMM/yyyy");
                FastDateFormat userFormat = Utility.getDateFormat("dd/MM/yyyy");
                Date date = Utility.getDate(value, userFormat);
                if (date != null) {
                    value = Utility.getDate(date, dbFormat);
                }
            }
        }
        return value;
    }

    /**
     * Takes the edited value once an editor returns. It relies on mComponent from the last
     * showComponentScreenForView call and redraws through the view stored by addView.
     */
    public void setValue(String matchText) {
        mComponent.setValue(matchText);
        updateValuesInViews(mComponent.getView(), mComponent);
    }

    /**
     * Returns the Component of the last opened editor, or null if no editor has been opened yet.
     */
    public Component getElement() {
        return mComponent;
    }
}
