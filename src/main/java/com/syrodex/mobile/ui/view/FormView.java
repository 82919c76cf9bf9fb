/*
 * Builds and fills Android views for a tree of form components owned by a FormViewActivity.
 * renderView clears a container and walks the Components tree recursively, inflating a layout per
 * component type, linking each view and component both ways (setView and setTag), then writing the
 * component's value into the view, either editable or read-only. Table components get per-row
 * cancel buttons and an add button whose clicks reach the activity, which can call addTableRow or
 * deleteRow; these rewrite row and position fields and ask the activity to re-render.
 * highlightErrorViews and hasInvalidView read the views stored during rendering, so a render must
 * come first.
 */
package com.syrodex.mobile.ui.view;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.cropimage.ProcessImage;
import com.syrodex.mobile.database.domain.Component;
import com.syrodex.mobile.database.domain.lists.Components;
import com.syrodex.mobile.database.util.Constants.COMPONENT_TYPE;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.ui.formview.FormViewActivity;

import java.util.Date;

import org.apache.commons.lang3.time.FastDateFormat;

public class FormView {


    /**
     * Log tag used by every catch block that logs here.
     */
    private static final String TAG = "FormView";
    /**
     * mIsActive decides whether views get the activity as click listener and, with
     * mIsFormSubmittedForCaseDataGroup false, whether empty inputs get hint text.
     */
    private boolean mIsFormSubmittedForCaseDataGroup, mIsActive;
    /**
     * Activity that receives clicks, supplies resources and analytics, and re-renders after table
     * rows change.
     */
    private FormViewActivity mContext;
    private LayoutInflater mInflater;

    /**
     * When true, renderComponentViews leaves each component's value as it is instead of reloading
     * it or applying the default value. Set through setRenderer.
     */
    private boolean mRenderer = false;

    /**
     * The inflater is fetched once here and reused for every layout inflated by this object.
     */
    public FormView(FormViewActivity context, boolean isFormSubmittedForCaseDataGroup, boolean isActive) {
        this.mContext = context;
        this.mIsActive = isActive;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mIsFormSubmittedForCaseDataGroup = isFormSubmittedForCaseDataGroup;

    }

    /**
     * Draft forms keep the button as it is. Otherwise the button stops being clickable only when
     * the status equals the fifth entry of Utility.getStatusArray. Any other status leaves it
     * unchanged.
     */
    public void setSubmitBtn(boolean isDraft, String status, Button submitBtn) {
        if (isDraft) {
            return;
        }
        if (status.equals(Utility.getStatusArray(mContext)[4])) {
            submitBtn.setClickable(false);
        }
    }

    /**
     * Clearing the container first lets the activity call this again on every re-render without
     * duplicating views. A draft is shown with the read-only builders, and a non-draft with the
     * editable ones.
     */
    public void renderView(LinearLayout viewLayout, boolean isDraft, Components components, int id) {
        viewLayout.removeAllViews();
        if (!isDraft) {
            renderComponentViews(components, viewLayout, id);
        } else {
            renderReadOnlyComponentViews(components, viewLayout, id);
        }

    }


    /**
     * Hidden and deleted components are skipped entirely, so their children are never rendered.
     * Views are created and labelled before the value is applied, because the value setters look
     * up child views inside the inflated layout.
     */
    private void renderReadOnlyComponentViews(Components components, View layoutView, int id) {
        for (Component component : components) {
            if (component.isHidden() || component.isDeleted()) {
                continue;
            }
            View componentView = getReadViewForComponentType(component);
            setLabel(componentView, component);
            component.setView(componentView);
            ((ViewGroup) layoutView).addView(componentView);
            // Saved components (element id above 0) keep their stored value. New ones take their
            // default value, and if their parent is a Table, both the component's view and the
            // whole table view are set to GONE, so a table holding any unsaved cell is hidden in
            // this mode.
            if (component.getElementId() > 0) {
                component.setValue(component.getValue());
            } else {
                Component parentComp = component.getParentComponent();
                if (parentComp != null && parentComp.getType().equals("Table")) {
                    componentView.setVisibility(View.GONE);
                    parentComp.getView().setVisibility(View.GONE);
                }
                component.setValue(component.getDefaultValue());
            }
            updateValuesInReadViews(componentView, component);
            // Children are rendered only into a section_children_layout found inside this
            // component's view. The element id is passed down as the parent id for the next level.
            if (component.getChildComponent() != null && component.getChildComponent().size() > 0) {
                View layoutToRenderViews = getLayoutToRenderChildren(component, componentView);
                if (layoutToRenderViews != null) {
                    renderReadOnlyComponentViews(component.getChildComponent(), layoutToRenderViews, component.getElementId());
                }
            }
        }
    }

    /**
     * Editable counterpart of the read-only walk. Hidden components are not filtered here, only
     * deleted table cells. For each table cell in column 0, a cancel button is inserted before the
     * cell, giving one delete control at the start of each row.
     */
    public void renderComponentViews(Components components, View layoutView, int parentId) {
        for (Component component : components) {
            if (component.isTableChild()) {
                if (component.isDeleted()) {
                    continue;
                }
                if (component.getColumnNo() == 0) {
                    addCancelBtn(component, layoutView);
                }
            }
            // While mRenderer is false, values are reloaded: saved components (element id above 0)
            // keep theirs and new ones are reset to their default. While it is true, whatever
            // value the component already holds is shown unchanged.
            View componentView = addView(component, layoutView);
            if (!mRenderer) {
                if (component.getElementId() > 0) {
                    component.setValue(component.getValue());
                } else {
                    component.setValue(component.getDefaultValue());
                }
            }
            updateValuesInViews(componentView, component);
            if (component.getChildComponent() != null && component.getChildComponent().size() > 0) {
                View layoutToRenderViews = getLayoutToRenderChildren(component, componentView);
                if (layoutToRenderViews != null) {
                    renderComponentViews(component.getChildComponent(), layoutToRenderViews, component.getElementId());
                    // The add-row button is appended after all of a table's children, so it sits
                    // below the last row.
                    if (component.getType().equalsIgnoreCase("Table")) {
                        addBtnLayout(layoutToRenderViews, component);
                    }
                }
            }

        }
    }

    /**
     * The Component is stored as the button's tag so deleteRow can recover the row number and
     * position when the activity passes the clicked button back. Rows after row 0 get a top margin
     * so the button clears the previous row.
     */
    private void addCancelBtn(Component component, View layoutView) {
        ImageButton cancelBtn = (ImageButton) mInflater.inflate(R.layout.image_button, null);
        cancelBtn.setTag(component);
        setViewClickListener(cancelBtn);
        setBtnLayoutParams(cancelBtn, Gravity.RIGHT, component.getRowNo() != 0);
        cancelBtn.setTag(component);
        ((ViewGroup) layoutView).addView(cancelBtn);
    }

    /**
     * The tag links the view back to its Component for click handling in the activity, and setView
     * links the component forward to its view for later value updates and error highlighting.
     */
    private View addView(Component component, View layoutView) {
        View componentView = getViewForComponentType(component);
        setLabel(componentView, component);
        component.setView(componentView);
        setViewClickListener(componentView);
        componentView.setTag(component);
        ((ViewGroup) layoutView).addView(componentView);
        return componentView;
    }

    private void setViewClickListener(View componentView) {
        if (mIsActive) {
            componentView.setOnClickListener(mContext);
        }
    }

    /**
     * The table component itself is the tag, which is what addTableRow reads to find the table's
     * children.
     */
    private void addBtnLayout(View layoutView, Component component) {
        LinearLayout addBtnLayout = (LinearLayout) mInflater.inflate(R.layout.button, null);
        setViewClickListener(addBtnLayout);
        setBtnLayoutParams(addBtnLayout, Gravity.LEFT, true);
        addBtnLayout.setTag(component);
        ((ViewGroup) layoutView).addView(addBtnLayout);
    }

    /**
     * With setTopBorder, the top margin is getDpFromPx of 10. For right-gravity buttons the second
     * setMargins replaces it with 20, so a cancel button on row 2 gets 20 and the add button gets
     * 10.
     */
    private void setBtnLayoutParams(View cancelBtn, int gravity, boolean setTopBorder) {
        LinearLayout.LayoutParams cancelBtnParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelBtnParams.gravity = gravity;
        if (setTopBorder) {
            cancelBtnParams.setMargins(0, Utility.getDpFromPx(mContext, 10), 0, 0);
        }
        if (setTopBorder && Gravity.RIGHT == gravity) {
            cancelBtnParams.setMargins(0, Utility.getDpFromPx(mContext, 20), 0, 0);
        }
        cancelBtn.setLayoutParams(cancelBtnParams);
    }

    /**
     * Maps the component type through Utility.getComponentType and writes the value into the field
     * matching its layout. Types not listed, such as Label, Section and Table, get nothing. Any
     * exception, including a missing child view, is logged and reported to analytics rather than
     * thrown.
     */
    public void updateValuesInViews(View componentView, Component component) {
        try {
            COMPONENT_TYPE componentType = Utility.getComponentType(mContext, component.getType());
            FastDateFormat dateFormat;
            Date date = null;
            TextView editText;
            switch (componentType) {
                case Radio:
                case Check:
                case Dropdown:
                case Time:
                case Multi_Select:
                    setValuesForTimeDropDownMultiSelect(component, componentView);
                    break;
                // Stored dates are parsed as dd/MM/yyyy and shown as dd/MMM/yyyy, so a numeric
                // month becomes its abbreviated name. If parsing yields no date, the raw stored
                // string is shown instead.
                case Date:
                    dateFormat = Utility.getDateFormat("dd/MMM/yyyy");
                    editText = componentView.findViewById(R.id.component_select_value);
                    if (hasValue(component.getValue())) {
                        FastDateFormat dateFormat1 = Utility.getDateFormat("dd/MM/yyyy");
                        date = Utility.getDate(component.getValue(), dateFormat1);
                    }
                    editText.setHint(R.string.select);

                    if (date != null) {
                        editText.setText(Utility.getDate(date, dateFormat));
                    } else {
                        editText.setText(component.getValue());
                    }
                    break;
                case CustomerPicker:
                case UserPicker:
                case Textbox:
                case Integer:
                case Decimal:
                case Barcode:
                case Hyperlink:
                    editText = componentView.findViewById(R.id.component_select_value);
                    // A saved component shows its value even when empty. Hints are set only for
                    // unsaved, empty fields on an active form whose case data group has not been
                    // submitted.
                    if (hasValue(component.getValue()) || component.getElementId() > 0) {
                        editText.setText(component.getValue());
                    } else if (!mIsFormSubmittedForCaseDataGroup && mIsActive) {
                        if (componentType.equals(COMPONENT_TYPE.Textbox)) {
                            editText.setHint(R.string.input_text);
                        } else if (componentType.equals(COMPONENT_TYPE.Integer) || componentType.equals(COMPONENT_TYPE.Decimal)) {
                            editText.setHint(R.string.input_number);
                        } else if (!componentType.equals(COMPONENT_TYPE.Label) && !componentType.equals(COMPONENT_TYPE.Hyperlink)) {
                            editText.setHint(R.string.select);
                        }
                        editText.setText("");
                    }

                    break;
                case Textarea:
                    // Textarea uses the paragraph layout, whose input has a different id from the
                    // single-line field.
                    editText = componentView.findViewById(R.id.component_edit_para);
                    if (hasValue(component.getValue()) || component.getElementId() > 0) {
                        editText.setText(component.getValue());
                    } else if (!mIsFormSubmittedForCaseDataGroup && mIsActive) {
                        editText.setText("");
                        editText.setHint(R.string.form_input_text_para);
                    }
                    break;
                case Photo:
                case Signature:
                    setImage(component, componentView);
                    break;

            }
        } catch (Exception e) {
            Log.e(TAG, "updateValuesInViews() Error:" + e.getMessage());
            mContext.getAnalyticsHelper().sendExceptionEvent(e, "updateValuesInViews");
        }
    }


    /**
     * Shared by the select-style types. A non-empty value is shown as text; otherwise only the
     * select hint is set and any existing text is left as is.
     */
    private void setValuesForTimeDropDownMultiSelect(@NonNull Component component, @NonNull View componentView) {
        final TextView textView = componentView.findViewById(R.id.component_select_value);
        if (hasValue(component.getValue())) {
            textView.setText(component.getValue());
        } else {
            textView.setHint(R.string.select);
        }
    }

    /**
     * The switch works on the integer ordinal from getViewType. Anything not listed falls back to
     * the generic component layout.
     */
    private View getViewForComponentType(Component component) {
        int viewType = getViewType(component.getType());
        View view;
        // Cases are COMPONENT_TYPE ordinals
        switch (viewType) {
            case 1:
                view = mInflater.inflate(R.layout.form_component_para, null);
                break;
            case 11:
            case 12:
                view = mInflater.inflate(R.layout.form_component_section, null);
                break;
            case 13:
                view = mInflater.inflate(R.layout.form_component_photo, null);
                break;
            // Reuses the photo layout but hides its limit message and shows the signature drawable
            // as the placeholder image.
            case 14:
                view = mInflater.inflate(R.layout.form_component_photo, null);
                view.findViewById(R.id.limitMessage).setVisibility(View.GONE);
                ImageView img = view.findViewById(R.id.component_select_value);
                img.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_signature, null));
                break;
            case 15:
                view = mInflater.inflate(R.layout.form_comp_label, null);
                break;
            case 0:
            case 5:
            case 6:
            case 7:
            // These types share the generic layout, and their compound drawables are cleared so no
            // trailing icon appears next to the text.
            case 16:
                view = mInflater.inflate(R.layout.form_component_layout, null);
                // Clear Right Drawable from Select Layout
                TextView editText = view.findViewById(R.id.component_select_value);
                editText.setCompoundDrawables(null, null, null, null);
                break;
            default:
                view = mInflater.inflate(R.layout.form_component_layout, null);
                break;

        }
        // Every layout gets the same full-width params with a top margin before being returned to
        // addView.
        setLayoutParam(view);
        return view;
    }

    /**
     * Read-only layouts. A component with no type is treated as a Section when it has children;
     * the type is written back onto the component so later type checks in this class see it as a
     * Section. Without children, a plain read view is used.
     */
    private View getReadViewForComponentType(Component component) {
        if (component.getType() == null) {
            View componentView;
            if (component.getChildComponent() != null && component.getChildComponent().size() > 0) {
                componentView = mInflater.inflate(R.layout.form_component_section, null);
                component.setType("Section");
            } else {
                componentView = mInflater.inflate(R.layout.read_view, null);
                componentView.findViewById(R.id.component_edit_para).setBackgroundResource(android.R.color.white);
            }
            setLayoutParam(componentView);
            return componentView;
        }
        int viewType = getViewType(component.getType());
        View view;
        // Here the ordinal is turned back into the enum constant, so the cases name types instead
        // of numbers.
        switch (COMPONENT_TYPE.values()[viewType]) {
            case CustomerPicker:
            case UserPicker:
            case Barcode:
            case Hyperlink:
            case Textbox:
            case Integer:
            case Decimal:
            case Radio:
            case Dropdown:
            case Textarea:
            case Time:
            case Check:
            case Multi_Select:
            case Date:
                view = mInflater.inflate(R.layout.read_view, null);
                view.findViewById(R.id.component_edit_para).setBackgroundResource(android.R.color.white);
                break;
            case Table:
            case Section:
                view = mInflater.inflate(R.layout.form_component_section, null);
                break;
            // Photo and Signature views stay clickable in read-only mode when the form is active,
            // with the component as tag so the activity knows which image was tapped.
            case Photo:
                view = mInflater.inflate(R.layout.form_component_photo, null);
                view.setTag(component);
                setViewClickListener(view);
                break;
            case Signature:
                view = mInflater.inflate(R.layout.form_component_photo, null);
                view.findViewById(R.id.limitMessage).setVisibility(View.GONE);
                ImageView img = view.findViewById(R.id.component_select_value);
                img.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_signature, null));
                view.setTag(component);
                setViewClickListener(view);
                break;
            case Label:
                view = mInflater.inflate(R.layout.form_comp_label, null);
                break;
            default:
                view = mInflater.inflate(R.layout.read_view, null);
                view.findViewById(R.id.component_edit_para).setBackgroundResource(android.R.color.white);
                break;

        }
        setLayoutParam(view);
        return view;
    }

    /**
     * Hyperlink labels become clickable links, and Label components render their HTML text in a
     * WebView. Every other type gets a text label, with a coloured superscript asterisk when
     * required is 1, plus an instruction line that is shown only when instructions are non-empty.
     */
    private void setLabel(View componentView, Component component) {
        if (component.getType() != null && component.getType().equalsIgnoreCase(COMPONENT_TYPE.Hyperlink.toString())) {
            loadHyerlink(component, componentView);
        } else if (component.getType() != null && component.getType().equalsIgnoreCase(COMPONENT_TYPE.Label.toString())) {
            ((WebView) componentView.findViewById(R.id.component_label)).loadDataWithBaseURL(null, component.getLabel(), "text/html", "utf-8", null);
        } else {
            TextView label = componentView.findViewById(R.id.component_label);
            TextView instruction = componentView.findViewById(R.id.comp_instr);
            // Both lookups can return null because some layouts lack a label or instruction view,
            // so each one is checked before use.
            if (label != null) {
                String asterisk = component.getRequired() == 1 ? mContext.getResources().getString(R.string.asterisk) : "";
                label.setText(Html.fromHtml(component.getLabel() + "<font color=" + ResourcesCompat.getColor(mContext.getResources(), R.color.primary_button_background, null) + "><sup>" + asterisk + "</sup></font>"));
            }
            String instructions = component.getInstructions();
            if (instruction != null && instructions != null && instructions.length() > 0) {
                instruction.setVisibility(View.VISIBLE);
                Utility.setLabel(instruction, component.getInstructions());
            } else if (instruction != null) {
                instruction.setVisibility(View.GONE);
            }
        }


    }

    /**
     * An untyped component is shown as plain text in the paragraph field, just as
     * getReadViewForComponentType gave it a read view. Empty values clear the hint, so read-only
     * fields show blank instead of a prompt.
     */
    public void updateValuesInReadViews(View view, Component component) {
        if (component.getType() == null) {
            TextView valueTextView = view.findViewById(R.id.component_edit_para);
            if (hasValue(component.getValue())) {
                valueTextView.setText(component.getValue());
            } else {
                valueTextView.setHint("");
            }
            return;
        }
        TextView valueTextView ;
        COMPONENT_TYPE componentType = Utility.getComponentType(mContext, component.getType());
        FastDateFormat dateFormat;
        switch (componentType) {
            // All the text-like types fall through to one shared branch, because every read view
            // keeps its value in the same paragraph field.
            case Textarea:

            case Dropdown:
            case Check:
            case Radio:
            case Time:
            case Multi_Select:

            case CustomerPicker:
            case UserPicker:
            case Textbox:
            case Integer:
            case Decimal:
            case Barcode:
            case Hyperlink:
                valueTextView = view.findViewById(R.id.component_edit_para);
                if (hasValue(component.getValue())) {
                    valueTextView.setText(component.getValue());
                } else {
                    valueTextView.setHint("");
                }
                break;
            // Empty dates only clear the hint. Otherwise the value is reformatted from dd/MM/yyyy
            // to dd/MMM/yyyy, and the raw text is used if parsing returns null.
            case Date:
                valueTextView = view.findViewById(R.id.component_edit_para);
                if (!hasValue(component.getValue())) {
                    valueTextView.setHint("");
                    break;
                }
                FastDateFormat fromDateFormat = Utility.getDateFormat("dd/MM/yyyy");
                dateFormat = Utility.getDateFormat("dd/MMM/yyyy");

                Date date = Utility.getDate(component.getValue(), fromDateFormat);
                if (date != null) {
                    valueTextView.setText(Utility.getDate(date, dateFormat));
                } else {
                    valueTextView.setText(component.getValue());
                }
                break;
            case Photo:
            case Signature:
                setImage(component, view);
                break;

        }
    }

    /**
     * Returns null when the inflated layout has no section_children_layout; callers then skip
     * rendering the children.
     */
    private View getLayoutToRenderChildren(Component component, View componentView) {
        return componentView.findViewById(R.id.section_children_layout);
    }

    /**
     * Full width, content height, with a top margin from Utility.getDpFromPx(mContext, 10),
     * applied to the view directly.
     */
    private LinearLayout.LayoutParams setLayoutParam(View view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, Utility.getDpFromPx(mContext, 10), 0, 0);
        view.setLayoutParams(params);
        return params;
    }

    /**
     * The ordinal is what getViewForComponentType switches on and what getReadViewForComponentType
     * uses to index COMPONENT_TYPE.values().
     */
    private int getViewType(String type) {
        return Utility.getComponentType(mContext, type).ordinal();
    }


    private void loadHyerlink(Component component, View componentView) {
        TextView label = componentView.findViewById(R.id.component_label);
        label.setClickable(true);
        Uri uri = Uri.parse(component.getComponentValues()[0]);
        if (uri.getScheme() == null) {
            uri = Uri.parse("http://" + component.getComponentValues()[0]);
        }
        label.setMovementMethod(new MovementMethod());
        String hyperlink = "<a href='" + uri + "'>" + component.getLabel() + "</a>";
        String asterisk = component.getRequired() == 1 ? mContext.getResources().getString(R.string.asterisk) : "";
        label.setText(Html.fromHtml(hyperlink + "<font color=" + ResourcesCompat.getColor(mContext.getResources(), R.color.primary_button_background, null) + "><sup>" + asterisk + "</sup></font>"));
    }


    /**
     * True only for a non-null string of length at least 1.
     */
    private boolean hasValue(String value) {
        return value != null && value.length() >= 1;
    }

    /**
     * Handles a newly captured image. The file path is read under the HOME key, stored as the
     * component value, and validation is re-run in the activity. The default drawable is set
     * first, so the placeholder stays if the bitmap is null. The file at imageUri is then deleted
     * through the content resolver. A null bundle does nothing.
     */
    public void setImage(Bundle imagePath, Component component, Uri imageUri, View componentView) {
        if (imagePath == null) {
            return;
        }
        try {
            String path = imagePath.getString("HOME");
            Bitmap imageBitmap = ProcessImage.getBitmap(path);
            component.setValue(path);
            mContext.checkValidation();
            setDefaultImage(component, componentView);
            updateImageView(imageBitmap, null, componentView);
            if (imageUri != null) {
                ContentResolver contentResolver = mContext.getContentResolver();
                ProcessImage.deleteFile(imageUri.getPath(), contentResolver);
            }
        } catch (Exception e) {
            Log.e(TAG, "setImage() Error:" + e.getMessage());
            mContext.getAnalyticsHelper().sendExceptionEvent(e, "setImage");
        }
    }

    /**
     * Used during rendering: an empty value shows the type's placeholder drawable; otherwise the
     * bitmap is loaded from the stored path.
     */
    private void setImage(Component component, View componentView) {
        try {
            if (component.getValue() == null || component.getValue().length() < 1) {
                setDefaultImage(component, componentView);
                return;
            }
            Bitmap b = ProcessImage.getBitmap(component.getValue());
            updateImageView(b, null, componentView);
        } catch (Exception e) {
            mContext.getAnalyticsHelper().sendExceptionEvent(e, "setImage");
            Log.e(TAG, "Exception:" + e.getMessage());
        }
    }

    /**
     * Photo maps to the camera icon and Signature to the signature icon, matched
     * case-insensitively against the enum names.
     */
    private void setDefaultImage(Component component, View componentView) {
        ImageView imageView = componentView.findViewById(R.id.component_select_value);
        int imageId = 0;
        if (component.getType().equalsIgnoreCase(COMPONENT_TYPE.Photo.toString())) {
            imageId = R.drawable.ic_camera;
        } else if (component.getType().equalsIgnoreCase(COMPONENT_TYPE.Signature.toString())) {
            imageId = R.drawable.ic_signature;
        }
        imageView.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(), imageId, null));
    }

    /**
     * Returns early when there is neither a bitmap nor a URI. The callers here always pass a null
     * URI, so a null bitmap leaves the current image in place.
     */
    private void updateImageView(Bitmap imageBitmap, Uri imageUri, View componentView) {
        if (imageBitmap == null && imageUri == null) {
            return;
        }
        try {
            ImageView imageView = componentView.findViewById(R.id.component_select_value);
            Bitmap bitmap1 = ProcessImage.getBitmap(imageBitmap, mContext, imageView, imageUri);
            imageView.setImageBitmap(bitmap1);
        } catch (Exception e) {
            Log.e(TAG, "updateImageView() Error :" + e.getMessage());
            mContext.getAnalyticsHelper().sendExceptionEvent(e, "updateImageView");
        }
    }

    /**
     * Lets the activity switch whether the next render keeps or reloads component values.
     */
    public void setRenderer(boolean renderer) {
        mRenderer = renderer;
    }

    /**
     * The cancel button's tag is the column-0 cell of its row. If another live row remains, every
     * cell in that row is marked deleted and its row, column and position are set to -1. Live
     * cells in later rows then move up one row and take consecutive positions starting at the
     * deleted cell's position. Example with two columns at positions 1 to 6 in rows 0 to 2:
     * deleting row 1 gives row 2's cells positions 3 and 4, in row 1.
     */
    public void deleteRow(View cancelBtn) {
        try {
            Component component = (Component) cancelBtn.getTag();
            int position = component.getPosition();
            int rowNo = component.getRowNo();
            Components components = component.getParentComponent().getChildComponent();
            if (components == null) {
                return;
            }
            Component lastChildComponent = getLastChild(components);
            // noOfTableRow is 1 when the last live cell is in row 0. The deleted cells then keep
            // their row, column and position, and addTableRow later uses them as the template for
            // a new row.
            int lastRowNo = lastChildComponent != null ? lastChildComponent.getRowNo() : 0, noOfTableRow = lastRowNo == 0 ? 1 : 0;

            for (Component comp : components) {
                if (comp.getRowNo() == rowNo) {
                    comp.setDeleted(true);
                    if (noOfTableRow != 0) {
                        continue;
                    }
                    removeTablePosition(comp);
                }

                // Cells just given -1 are deleted and below the row, so this check never moves
                // them.
                if (rowNo < comp.getRowNo() && !comp.isDeleted()) {
                    comp.setPosition(position);
                    comp.setRowNo(comp.getRowNo() - 1);
                    ++position;
                }

            }
            // Row data only changes the model; the activity must re-render for the views to match.
            mContext.reRenderUI();
        } catch (Exception e) {
            Log.e(TAG, "Error :" + e.getMessage());
        }
    }


    private void removeTablePosition(Component comp) {
        comp.setRowNo(-1);
        comp.setColumnNo(-1);
        comp.setPosition(-1);
    }

    /**
     * Scans from the end, so it returns the last non-deleted child in list order, or null when all
     * are deleted.
     */
    private Component getLastChild(Components components) {
        for (int i = components.size() - 1; i >= 0; --i) {
            Component comp = components.get(i);
            if (!comp.isDeleted()) {
                return comp;
            }
        }
        return null;
    }

    /**
     * Builds one new row by copying the cells of row 0, stopping at the first cell in row 1, so
     * row 0's cells must come first in the list. Copies are appended after the loop so the list is
     * not changed while it is being iterated.
     */
    public void addTableRow(View componentView) {
        int lastRowNo, position;
        Component component = (Component) componentView.getTag();
        Components components = component.getChildComponent();
        if (components == null) {
            return;
        }
        // New cells are numbered from the last live cell. Example: two columns at positions 1 and
        // 2 in row 0 give a new row 1 at positions 3 and 4. With no live cells, the row is 0 and
        // numbering starts at 2.
        Component lastChildComponent = getLastChild(components);
        if (lastChildComponent != null) {
            lastRowNo = lastChildComponent.getRowNo() + 1;
            position = lastChildComponent.getPosition();
        } else {
            lastRowNo = 0;
            position = 1;
        }
        Components components1 = new Components();

        for (Component com : components) {
            if (com.getRowNo() == 1) {
                break;
            }
            // Deleted row-0 cells, kept in place when the last row was removed, still act as the
            // template. Once copied, their table position is cleared so only the new live copies
            // hold row 0.
            if (com.isDeleted() && com.getRowNo() != 0) {
                continue;
            }
            // Each copy starts empty and unsaved (element id -1) and is marked created, table
            // child and not deleted, so the edit render keeps it and adds its cancel button when
            // it is in column 0.
            Component c = new Component(com);
            c.setValue("");

            c.setPosition(++position);
            c.setElementId(-1);
            c.setColumnNo(com.getColumnNo());
            c.setRowNo(lastRowNo);
            c.setCreated(true);
            c.setTableChild(true);
            c.setDeleted(false);
            components1.add(c);
            if (com.isDeleted()) {
                removeTablePosition(com);
            }
        }
        components.addAll(components1);
        mContext.reRenderUI();
    }

    /**
     * Marks each required, empty component with the error background and scrolls to the first one
     * found in depth-first order. The flag is a boolean passed by value, so after recursing it is
     * recomputed with hasInvalidView; without that, a later sibling would also trigger a scroll.
     */
    public void highlightErrorViews(Components components, boolean isScrollOn) {
        for (Component component : components) {
            if (component.isDeleted()) {
                continue;
            }

            View view = component.getView();
            // Components whose view carries the cancel button id are skipped, so they are never
            // marked as errors.
            if (view.getId() == R.id.cancelBtn) {
                continue;
            }
            boolean valueValid = isComponentValueValid(component);
            if (!valueValid) {
                view.setBackgroundResource(R.drawable.shape_error_bg);
                if (!isScrollOn) {
                    scroll(view, mContext.findViewById(R.id.scrollView));
                    isScrollOn = true;
                }
            }
            if (component.getChildComponent() != null && component.getChildComponent().size() > 0) {
                highlightErrorViews(component.getChildComponent(), isScrollOn);
                isScrollOn = isScrollOn || hasInvalidView(component.getChildComponent());
            }

        }
    }

    /**
     * Uses the same skip rules and recursion as highlightErrorViews, but only reports whether any
     * error exists.
     */
    private boolean hasInvalidView(Components components) {
        for (Component component : components) {
            if (component.isDeleted() || component.getView().getId() == R.id.cancelBtn) {
                continue;
            }
            if (!isComponentValueValid(component)) {
                return true;
            }
            if (component.getChildComponent() != null && hasInvalidView(component.getChildComponent())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only a required component (required equal to 1) with a null or empty value fails; every
     * other component is valid.
     */
    public boolean isComponentValueValid(Component component) {
        return !(component.getRequired() == 1 && (component.getValue() == null || component.getValue().length() < 1));
    }


    /**
     * Adds up the top offsets of each ancestor until the scroll view is reached, giving the view's
     * top and bottom in scroll coordinates. If the scroll view is not an ancestor, the walk ends
     * in an exception that the catch logs. The target (top + bottom) / 2 - height equals top -
     * height / 2. Example: top 400 and height 100 give bottom 500 and a scroll to 350.
     */
    public void scroll(View v, ScrollView scrollView) {
        // Get deepChild Offset
        try {
            View parent = (View) v.getParent();
            int childOffset = 0;
            while (!parent.equals(scrollView)) {
                childOffset += parent.getTop();
                parent = (View) parent.getParent();
            }

            // Get deepChild top with Offset
            int top = childOffset + v.getTop(), bottom = childOffset + v.getBottom(), height = v.getHeight();

            // Scroll to child.
            scrollView.smoothScrollTo(0, (top + bottom) / 2 - height);
            v.requestFocus();
        } catch (Exception e) {
            Log.e(TAG, "scroll() Error:" + e.getMessage());
            mContext.getAnalyticsHelper().sendExceptionEvent(e, "scroll");
        }
    }

    /**
     * Wraps link handling so that an exception while opening a tapped link shows an error toast
     * instead of crashing. Returning true after a failure marks the touch as consumed.
     */
    private class MovementMethod extends LinkMovementMethod {
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            try {
                return super.onTouchEvent(widget, buffer, event);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(mContext, R.string.error_link, Toast.LENGTH_LONG).show();
            }
            return true;
        }
    }
}
