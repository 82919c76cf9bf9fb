/*
 * Renders a form's components in a RecyclerView, picking a data-bound layout for each entry from
 * its type and from whether the form is read-only, and adding a submit row when asked.
 * getItemViewType maps each position to a view-type constant, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder hides, decorates and binds it. Section and table entries
 * get a nested FormListAdapter for their children, which copies this adapter's flags, listener and
 * error-checking state. Table rows are added and deleted by editing the parent's child list and
 * then redrawing every row. The submit, add and cancel handlers call the OnElementClick listener
 * directly, so setItemClick must run before those views are tapped.
 */
package com.syrodex.mobile.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.cropimage.ProcessImage;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.Constants.COMPONENT_TYPE;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.FormCompLabelBinding;
import com.syrodex.mobile.databinding.FormComponentHiddenBinding;
import com.syrodex.mobile.databinding.FormComponentLayoutBinding;
import com.syrodex.mobile.databinding.FormComponentParaBinding;
import com.syrodex.mobile.databinding.FormComponentPhotoBinding;
import com.syrodex.mobile.databinding.FormComponentReadOnlyBinding;
import com.syrodex.mobile.databinding.FormComponentSectionBinding;
import com.syrodex.mobile.databinding.SubmitButtonBinding;
import com.syrodex.mobile.utils.DateUtils;
import com.syrodex.mobile.utils.ElementBindingUtils;

import java.util.ArrayList;
import java.util.List;

public class FormListAdapter extends RecyclerView.Adapter<FormListAdapter.ViewHolder<?>> {

    // View types
    private static final int Hide_View = -1;
    /**
     * Fallback for editable components whose type has no case in getItemViewType.
     * onCreateViewHolder's default branch renders it with the generic component layout, and it
     * does the same for Integer, Decimal and Hyperlink.
     */
    private static final int Default_view = 0;
    private static final int Textbox = 2;
    private static final int Textarea = 3;
    private static final int Integer = 5;
    private static final int Decimal = 6;
    private static final int Barcode = 7;
    private static final int Photo = 13;
    private static final int Hyperlink = 14;
    private static final int Table = 15;
    private static final int Section = 16;
    private static final int Signature = 17;
    private static final int Label = 18;
    private static final int ReadOnly = 19;
    /**
     * Returned only for the extra last position that getItemCount adds when the submit button is
     * shown.
     */
    private static final int Submit = 20;
    private static final int UserPicker = 20;
    private static final int CustomerPicker = 21;

    /**
     * Working copy of the entries, filled after DateUtils.updateTimeFormat. Table and section
     * children are not flattened into it. They stay in each parent's child list and are shown by
     * nested adapters.
     */
    private final List<ComponentWithElement> components = new ArrayList<>();
    private static final String TAG = "FormListAdapter";
    private RecyclerView mRecyclerView;

    /**
     * Shared with every nested adapter created in initRv, so taps anywhere in the tree reach the
     * same host.
     */
    private OnElementClick itemClick;
    /**
     * When true, isReadOnly returns false whatever the active and submitted flags say. initRv
     * copies it to nested adapters.
     */
    private boolean mForceEditable;

    /**
     * Callbacks to the host for item taps, the submit row, and the add and remove controls of
     * table rows.
     */
    public interface OnElementClick {
        void itemClick(ComponentWithElement component);
        void submitButtonClick();

        void addButtonClick(ComponentWithElement component);
        void removeButtonClick(ComponentWithElement component);
    }

    /**
     * Together with mIsFormSubmittedForCaseDataGroup, this decides read-only mode unless
     * mForceEditable overrides it.
     */
    private final boolean mIsActive;
    private final boolean mShowSubmitButton;
    private final boolean mIsFormSubmittedForCaseDataGroup;

    /**
     * A null list leaves the adapter empty, so getItemCount returns 0 and no submit row is shown
     * either.
     */
    public FormListAdapter(List<ComponentWithElement> components,
                           boolean isFormSubmittedForCaseDataGroup,
                           boolean isActive,
                           boolean showSubmitButton) {
        if (components != null) {
            this.components.addAll(DateUtils.updateTimeFormat(components));
        }

        this.mIsActive = isActive;
        this.mShowSubmitButton = showSubmitButton;
        this.mIsFormSubmittedForCaseDataGroup = isFormSubmittedForCaseDataGroup;
    }

    /**
     * Replaces the whole list after the same time-format pass as the constructor, then redraws
     * every row.
     */
    public void setComponents(List<ComponentWithElement> components) {
        this.components.clear();
        this.components.addAll(DateUtils.updateTimeFormat(components));
        notifyDataSetChanged();
    }

    /**
     * In read-only mode, Textarea, Textbox, Barcode and unmatched types use the read-only layout.
     * Section, Table, Photo, Signature, Label, Submit and hidden rows keep their own layouts in
     * both modes. Table and Section share the section layout, which holds the nested RecyclerView.
     */
    @NonNull
    @Override
    public ViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        boolean isReadOnly = isReadOnly();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case Textarea:
                if (isReadOnly)
                    return new ViewHolder<>(renderReadOnlyComponent(parent, layoutInflater));
                else
                    return new ViewHolder<>(renderParaBinding(parent, layoutInflater));
            case Table:
            case Section:
                return new ViewHolder<>(renderFormComponentSection(parent, layoutInflater));
            case Photo:
            case Signature:
                return new ViewHolder<>(renderPhotoBinding(parent, layoutInflater));
            case Barcode:
            case Textbox:
                if (isReadOnly)
                    return new ViewHolder<>(renderReadOnlyComponent(parent, layoutInflater));
                else {
                    return new ViewHolder<>(renderFormComponent(parent, layoutInflater));
                }
            case Submit:
                return new ViewHolder<>(renderSubmitButton(parent, layoutInflater));
            case Label:
                return new ViewHolder<>(renderFormComponentLabel(parent, layoutInflater));
            case ReadOnly:
                return new ViewHolder<>(renderReadOnlyComponent(parent, layoutInflater));
            case Hide_View:
                return new ViewHolder<>(renderHiddenFormComponent(parent, layoutInflater));
            default:
                if (isReadOnly)
                    return new ViewHolder<>(renderReadOnlyComponent(parent, layoutInflater));
                else
                    return new ViewHolder<>(renderFormComponent(parent, layoutInflater));
        }
    }

    /**
     * Example: an active form that is not yet submitted for the case data group is editable. An
     * inactive or submitted form is read-only unless mForceEditable is set.
     */
    private boolean isReadOnly() {
        return !mForceEditable && (!mIsActive || mIsFormSubmittedForCaseDataGroup);
    }

    /**
     * Steps run in a fixed order: submit row, visibility, cancel button for first-column table
     * children, nested list for sections, add button for tables, binding variables, then error
     * highlighting. Highlighting runs last because it restyles views that the binding has just
     * filled.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //Hide the submit button if the form is read-only.
        if (holder.getBinding() instanceof SubmitButtonBinding) {

            // The submit row has no component, since its position equals components.size(). It
            // returns before components.get is reached.
            if (isReadOnly()) {
                holder.itemView.findViewById(R.id.submitBtn).setVisibility(View.GONE);
            } else {
                holder.itemView.findViewById(R.id.submitBtn).setVisibility(View.VISIBLE);
                holder.itemView.findViewById(R.id.submitBtn).setOnClickListener(v1 -> itemClick.submitButtonClick());
            }

            return;
        }

        final ComponentWithElement component = components.get(position);
        boolean isViewHidden = false;
        //Hide the view if its hidden or isDeleted.
        if (component.isHidden() || component.isDeleted()) {
            // Zero-size params collapse the row so it takes no space. The else branch below has to
            // undo this because holders are recycled across positions.
            holder.itemView.setVisibility(View.GONE);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
            params.setMargins(0, 0, 0, 0);
            holder.itemView.setLayoutParams(params);
        }
        else if(isReadOnly() && "Table".equalsIgnoreCase(component.getType())
                && !isActiveChildPresent(component.getChildComponents())) {
            // A read-only table whose children all lack a positive element id is collapsed to zero
            // height. isViewHidden then stops its nested list from being built.
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.height = 0;
            holder.itemView.setLayoutParams(params);
            isViewHidden = true;
        } else {
            // A recycled holder may still carry the zero-size params or GONE state of a hidden
            // row, so both are reset here.
            holder.itemView.setVisibility(View.VISIBLE);
            setLayoutParam(holder.itemView);
        }

        //Add Cancel button to Dynamic rows
        if (!component.isHidden() && component.isTableChild() && component.getColumnNo() == 0 && !isReadOnly()) {
            // The cancel button is added to the row view only once, at index 0. When a recycled
            // view already has one, only its tag and listener are pointed at the current
            // component.
            View cancelBtn = holder.itemView.findViewById(R.id.cancelBtn);
            if (cancelBtn == null) {
                addCancelBtn(component, holder.itemView);
            } else {
                cancelBtn.setTag(component);
                cancelBtn.setOnClickListener(v -> itemClick.removeButtonClick(component));
            }
        }

        //Set data for controls inside section view
        if (!isViewHidden && !component.isHidden()
                && component.getChildComponents() != null
                && component.getChildComponents().size() > 0
                && holder.getBinding() instanceof FormComponentSectionBinding) {
            RecyclerView rv = ((FormComponentSectionBinding) holder.getBinding()).RvSectionChildren;
            if (rv != null) {
                // Builds a fresh child adapter on every bind, so the nested list always reflects
                // the current child list, including rows added or removed by addTableRow and
                // deleteRow.
                initRv(rv, component.getChildComponents());
            }
        }

        //add button layout for Dynamic rows
        if ("Table".equalsIgnoreCase(component.getType())) {
            // The add layout is inflated only once per item view. On later binds, the listener is
            // set on the inner ib_add_btn view found in it, not on the outer layout that
            // addBtnLayout wired up.
            if (holder.itemView.findViewById(R.id.ib_add_btn) == null && !isReadOnly() && !component.isHidden()
                    && (component.getChildComponents() != null && component.getChildComponents().size() > 0)) {
                addBtnLayout(holder.itemView, component);
            } else if (holder.itemView.findViewById(R.id.ib_add_btn) != null) {
                holder.itemView.findViewById(R.id.ib_add_btn).setOnClickListener(view ->
                        itemClick.addButtonClick(component));
            }
        }

        // The layouts read these variables: the component, the screen kind, the read-only flag and
        // the parsed component type.
        holder.getBinding().setVariable(BR.component, component);
        holder.getBinding().setVariable(BR.screen, ElementBindingUtils.ELEMENT_SCREEN.CASE_FORM_FIELD);
        // Computes the same value as isReadOnly, written out inline.
        if (mForceEditable)
            holder.getBinding().setVariable(BR.isReadOnlyForm, false);
        else
            holder.getBinding().setVariable(BR.isReadOnlyForm, !mIsActive || mIsFormSubmittedForCaseDataGroup);
        holder.getBinding().setVariable(BR.type, Utility.valueOf(component.getType()));
        // Applies the bindings now instead of on the next frame, so highlightErrorViews below
        // restyles views that already show this component.
        holder.getBinding().executePendingBindings();

        // Only runs after startErrorChecking(true), which applies to this adapter and to nested
        // adapters created afterwards.
        if (errorChecking) {
            highlightErrorViews(component, holder.getBinding().getRoot());
        }
    }

    /**
     * Stops at the first child whose element id is above 0. Example: ids 0, 0, 12 give true, while
     * all zeros, an empty list or null give false.
     */
    private boolean isActiveChildPresent(List<ComponentWithElement> components) {

        if (components == null || components.size() <= 0)
            return false;

        boolean isActivePresent = false;

        for (ComponentWithElement component : components) {
            //Active records have a positive element id.
            if (component.getElementId() > 0L) {
                isActivePresent = true;
                break;
            }
        }
        return isActivePresent;
    }

    /**
     * Inflated with no parent, so setBtnLayoutParams supplies its params: START gravity with 10
     * above and below. It is appended as the item view's last child, so the item root must be a
     * ViewGroup.
     */
    private void addBtnLayout(View view, ComponentWithElement component) {
        final LinearLayout btnLayout =
                (LinearLayout) LayoutInflater.from(view.getContext()).inflate(R.layout.button, null);
        btnLayout.setOnClickListener(view1 -> itemClick.addButtonClick(component));
        setBtnLayoutParams(btnLayout, Gravity.START, false);
        btnLayout.setTag(component);
        ((ViewGroup) view).addView(btnLayout);
    }

    /**
     * Each call creates a new layout manager and child adapter with showSubmitButton false, so
     * nested lists never get their own submit row. firstErrorView is copied by value, so from then
     * on the child tracks its first error apart from this adapter.
     */
    private void initRv(RecyclerView recyclerView, List<ComponentWithElement> childComponents) {
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        FormListAdapter adapter = new FormListAdapter(childComponents,
                mIsFormSubmittedForCaseDataGroup, mIsActive, false);
        adapter.setForceEditable(mForceEditable);
        adapter.setItemClick(itemClick);
        adapter.startErrorChecking(errorChecking);
        adapter.firstErrorView = firstErrorView;

        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns null only when the list is empty. Any other out-of-range pos, including the submit
     * row's position, makes List.get throw.
     */
    public ComponentWithElement getItem(int pos) {
        if (components != null && !components.isEmpty())
            return components.get(pos);
        return null;
    }

    @Override
    public int getItemCount() {
        // Example: 4 components with the submit button shown give a count of 5, and position 4 is
        // the submit row. An empty list gives 0, so there is never a lone submit row.
        if (components != null && !components.isEmpty()) {
            //Count one additional row for the submit button when it is shown.
            return mShowSubmitButton ? components.size() + 1 : components.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Hidden or deleted entries come before every other check. In read-only mode an entry with
        // a null type becomes Section if it has children, otherwise ReadOnly.
        int viewType;

        if (mShowSubmitButton && isSubmitButtonPosition(position)) {
            viewType = Submit; // View type of submit button.
        } else {
            ComponentWithElement component = components.get(position);
            boolean isReadOnlyForm = isReadOnly();
            if (component.isHidden() || component.isDeleted())
                viewType = Hide_View;
            //render Section under below condition.
            else if (isReadOnlyForm && component.getType() == null) {
                if (component.getChildComponents() != null && component.getChildComponents().size() > 0)
                    viewType = Section;
                else
                    viewType = ReadOnly;
            } else {
                // Maps the component's type string through Utility.valueOf. Types without a case
                // here fall to default, which gives ReadOnly in read-only mode and Default_view
                // otherwise.
                COMPONENT_TYPE type = Utility.valueOf(component.getType());
                switch (type) {
                    case Section:
                        viewType = Section;
                        break;
                    case Table:
                        viewType = Table;
                        break;
                    case Hyperlink:
                        viewType = Hyperlink;
                        break;
                    case Photo:
                        viewType = Photo;
                        break;
                    case Signature:
                        viewType = Signature;
                        break;
                    case Textbox:
                        viewType = Textbox;
                        break;
                    case Barcode:
                        viewType = Barcode;
                        break;
                    case Decimal:
                        viewType = Decimal;
                        break;
                    case Integer:
                        viewType = Integer;
                        break;
                    case Textarea:
                        viewType = Textarea;
                        break;
                    case Label:
                        viewType = Label;
                        break;
                    default:
                        if (isReadOnlyForm) viewType = ReadOnly;
                        else viewType = Default_view;
                }
            }
        }

        return viewType;
    }

    /**
     * The submit row sits just past the last component. Example: with 4 components, position 4 is
     * the submit position.
     */
    private boolean isSubmitButtonPosition(int position) {
        return components.size() == position;
    }

    /**
     * Inserted at index 0, so it comes before the row's own content. setDrawableBackGround relies
     * on this by styling child 1 of first-column table children. It gets END gravity and only a
     * bottom margin.
     */
    private void addCancelBtn(ComponentWithElement component, View view) {
        final ImageButton button =
                (ImageButton) LayoutInflater.from(view.getContext()).inflate(R.layout.image_button, null);
        button.setTag(component);
        button.setOnClickListener(v -> itemClick.removeButtonClick(component));
        setBtnLayoutParams(button, Gravity.END, true);
        button.setTag(component);
        ((ViewGroup) view).addView(button, 0);
    }

    /**
     * Cancel buttons get only a 5 bottom margin, and add layouts get 10 above and 10 below. Each
     * value passes through Utility.getDpFromPx with the view's context.
     */
    private void setBtnLayoutParams(View view, int elementGravity, boolean
            marginOnlyAtBottom) {
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = elementGravity;

        if (marginOnlyAtBottom) {
            layoutParams.setMargins(0, 0, 0, Utility.getDpFromPx(view.getContext(), 5));
        } else {
            layoutParams.setMargins(0, Utility.getDpFromPx(view.getContext(), 10), 0, Utility.getDpFromPx(view.getContext(), 10));
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Each render helper inflates without attaching to parent, then replaces the root's params
     * with setLayoutParam's full width, wrap height and top margin.
     */
    private FormComponentPhotoBinding renderPhotoBinding(ViewGroup parent, LayoutInflater layoutInflater) {
        FormComponentPhotoBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.form_component_photo, parent, false);
        setLayoutParam(binding.getRoot());
        return binding;
    }

    private FormComponentParaBinding renderParaBinding(ViewGroup parent, LayoutInflater layoutInflater) {
        FormComponentParaBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.form_component_para, parent, false);
        setLayoutParam(binding.getRoot());
        return binding;
    }

    private FormComponentLayoutBinding renderFormComponent(ViewGroup parent, LayoutInflater layoutInflater) {
        FormComponentLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.form_component_layout, parent, false);
        setLayoutParam(binding.getRoot());
        return binding;
    }

    private FormCompLabelBinding renderFormComponentLabel(ViewGroup parent, LayoutInflater layoutInflater) {
        FormCompLabelBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.form_comp_label, parent, false);
        setLayoutParam(binding.getRoot());
        return binding;
    }

    private FormComponentHiddenBinding renderHiddenFormComponent(ViewGroup parent, LayoutInflater layoutInflater) {
        FormComponentHiddenBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.form_component_hidden, parent, false);
        setLayoutParam(binding.getRoot());
        return binding;
    }

    private FormComponentSectionBinding renderFormComponentSection(ViewGroup parent, LayoutInflater layoutInflater) {
        FormComponentSectionBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.form_component_section, parent, false);
        setLayoutParam(binding.getRoot());
        return binding;
    }

    private FormComponentReadOnlyBinding renderReadOnlyComponent(ViewGroup parent, LayoutInflater layoutInflater) {
        FormComponentReadOnlyBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.form_component_read_only, parent, false);
        setLayoutParam(binding.getRoot());
        return binding;
    }

    public void setItemClick(OnElementClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setForceEditable(boolean forceEditable) {
        this.mForceEditable = forceEditable;
        if(components != null)
            notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Holds the generated binding. The root click handler reads the current adapter position and
     * ignores -1 (no position) as well as the submit row, whose position equals components.size().
     */
    public class ViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {

        private final V binding;

        public ViewHolder(V binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(v -> {
                if (itemClick != null && getAdapterPosition() >= 0 && getAdapterPosition() < components.size()) {
                    COMPONENT_TYPE type = Utility.valueOf(components.get(getAdapterPosition()).getType());
                    // Editable forms forward every tap. Read-only forms forward taps only on
                    // Signature and Photo components.
                    if (!isReadOnly())
                        itemClick.itemClick(components.get(getAdapterPosition()));
                    else {
                        if (type == COMPONENT_TYPE.Signature || type == COMPONENT_TYPE.Photo)
                            itemClick.itemClick(components.get(getAdapterPosition()));
                    }
                }
            });

        }

        public V getBinding() {
            return binding;
        }

    }

    /**
     * Full width, wrapping height, and a top margin of 10 passed through Utility.getDpFromPx. This
     * gives every row the same spacing above it.
     */
    private void setLayoutParam(View view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, Utility.getDpFromPx(view.getContext(), 10), 0, 0);
        view.setLayoutParams(params);
    }

    /**
     * Reads a file name from the bundle's "HOME" key, stores it as the component value, resets the
     * image view to the type's icon, and then shows the decoded bitmap. Any exception is logged
     * and sent through AnalyticsHelper instead of being thrown. A null bundle changes nothing.
     */
    public void setImage(Bundle resultData, ComponentWithElement component, Uri convertedUri, View view) {
        if (resultData == null) return;
        try {
            String fileName = resultData.getString("HOME");
            Bitmap bitmap = ProcessImage.getBitmap(fileName);

            component.setValue(fileName);

            // The default icon is set first, so it stays visible when getBitmap returns null and
            // updateImageView returns early.
            setDefaultImage(component, view);

            updateImageView(bitmap, view);

            //delete converted image
            if (convertedUri != null)
                ProcessImage.deleteFile(convertedUri.getPath(), view.getContext().getContentResolver());

        } catch (Exception e) {
            Log.e(TAG, "setImage() Error:" + e.getMessage());
            AnalyticsHelper.getInstance().sendExceptionEvent(e, "setImage");
        }
    }

    private void setDefaultImage(ComponentWithElement component, View view) {
        ImageView cameraImgView = view.findViewById(R.id.component_select_value);
        cameraImgView.setImageDrawable(ResourcesCompat.getDrawable(view.getResources(), getDrawableResId(component), null));
    }


    /**
     * Compares the type against the enum names, ignoring case. Any type other than Photo or
     * Signature returns 0.
     */
    private int getDrawableResId(ComponentWithElement component) {
        int resId = 0;
        if (component.getType().equalsIgnoreCase(Constants.COMPONENT_TYPE.Photo.toString()))
            resId = R.drawable.ic_camera;
        else if (component.getType().equalsIgnoreCase(Constants.COMPONENT_TYPE.Signature.toString()))
            resId = R.drawable.ic_signature;

        return resId;
    }

    /**
     * A null bitmap leaves the current drawable unchanged. Otherwise ProcessImage.getBitmap
     * prepares it against the target ImageView before it is shown. Failures are logged and
     * reported, not thrown.
     */
    private void updateImageView(Bitmap writableBitmap, View view) {
        if (writableBitmap == null) return;
        try {
            ImageView cameraImgView = view.findViewById(R.id.component_select_value);

            writableBitmap = ProcessImage.getBitmap(writableBitmap, view.getContext(), cameraImgView, null);

            cameraImgView.setImageBitmap(writableBitmap);

        } catch (Exception e) {
            Log.e(TAG, "updateImageView() Error :" + e.getMessage());
            AnalyticsHelper.getInstance().sendExceptionEvent(e, "updateImageView");
        }

    }

    /*
     *  Returns true if the component value is valid
     *
     * @param component
     * @return  true if valid else false
     **/
    private boolean isComponentValueValid(ComponentWithElement component) {
        // Example: a required component whose value is "" or null fails. A component that is not
        // required passes even with a null value.
        return !component.isRequired() || (component.getValue() != null && component.getValue().length() >= 1);
    }


    /*
     * Set the drawable selector to the background and padding.
     *
     * @param component
     * @param view       view component whose background to be changed
     * @param background background id
     * @param padding    padding to the view component
     *
     * */
    private void setDrawableBackGround(ComponentWithElement component, View view, int background, int padding) {

        // For a first-column table child, index 0 holds the cancel button inserted by
        // addCancelBtn, so the background goes to child 1 and the padding is left alone.
        if (component.isTableChild() && component.getColumnNo() == 0
                && ((ViewGroup) view).getChildAt(1) != null) {
            ((ViewGroup) view).getChildAt(1).setBackgroundResource(background);
        } else {
            // The padding value is converted through Utility.pxFromDp and applied equally on all
            // four sides. It is 3 for errors and 0 for valid fields.
            int pad = (int) Utility.pxFromDp(view.getContext(), padding);
            view.setPadding(pad, pad, pad, pad);
            view.setBackgroundResource(background);
        }
    }

    /**
     * errorChecking turns on highlighting in onBindViewHolder. firstErrorView records that the
     * scroll to the first invalid row has been scheduled, until resetFirstErrorView clears it.
     */
    private boolean errorChecking, firstErrorView;


    /*
     *
     * HighLight views if the elements are not valid.
     * @Param component component to validate
     * @param view view to highlight
     * */
    private void highlightErrorViews(ComponentWithElement component, View view) {
        try {

            //do not change the background for cancel button
            if (view.getId() == R.id.cancelBtn)
                return;

            if (!isComponentValueValid(component)) {
                setDrawableBackGround(component, view, R.drawable.shape_error_bg, 3);
                /*
                * Scroll the to the first invalid view.
                * */
                if (!firstErrorView) {
                    // Set before posting, so later invalid rows in the same pass do not schedule
                    // more scrolls.
                    firstErrorView = true;

                    // Expects the view's context to be an Activity whose window holds a
                    // NestedScrollView with id scrollView. A failed cast or a missing view throws,
                    // and the catch below only prints the trace.
                    final NestedScrollView scrollView = ((Activity) view.getContext()).getWindow().
                            getDecorView().findViewById(R.id.scrollView);
                    scrollView.post(() -> {
                        // Posted so the values are read after layout. Half of (top + bottom) is
                        // the view's middle, and subtracting half the scroll height centres it.
                        // Example: top 800, bottom 1000, height 600 gives (1800 - 600) / 2 = 600.
                        int y = view.getTop() + view.getBottom();
                        scrollView.smoothScrollTo(0, (y - scrollView.getHeight()) / 2);
                    });
                }
            } else {
                setDrawableBackGround(component, view, R.drawable.form_component_shape, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Resets the first error view and refreshes the list.
     * */
    public void refreshList() {
        // Clearing the flag first lets the next highlight pass scroll to the first invalid row
        // again.
        resetFirstErrorView();
        notifyDataSetChanged();
    }

    /**
     * Enables error checking for the components
     */
    public void startErrorChecking(boolean errorChecking) {
        this.errorChecking = errorChecking;
        // Only enabling triggers a redraw. Disabling leaves existing error backgrounds in place
        // until rows are bound again.
        if (errorChecking) {
            notifyDataSetChanged();
        }
    }

    /**
     * Resets the first erroneous view to be set.
     * */
    public void resetFirstErrorView() {
        firstErrorView = false;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    private SubmitButtonBinding renderSubmitButton(ViewGroup parent, LayoutInflater layoutInflater) {
        // Uses the generated binding's own inflate instead of DataBindingUtil, then applies the
        // shared row params.
        SubmitButtonBinding binding = SubmitButtonBinding.inflate(layoutInflater, parent, false);
        setLayoutParam(binding.getRoot());
        return binding;
    }

    /**
     * Appends one row by cloning the leading row-0 template cells of the table's child list. The
     * new row number is one past that of the last non-deleted child, and positions continue from
     * that child's position. Example: last live child in row 2 at position 9 with 3 template cells
     * gives row 3 at positions 10, 11 and 12. With no live child, the clones get row 0 and
     * positions starting at 2.
     */
    public void addTableRow(ComponentWithElement component) {
        List<ComponentWithElement> list = component.getChildComponents();
        if (list == null) return;

        ComponentWithElement lastTableChild = getLastChild(list);

        int rowNo = 0;
        int position = 1;

        if (lastTableChild != null) {
            rowNo = lastTableChild.getRowNo();
            rowNo++;
            position = lastTableChild.getPosition();
        }

        List<ComponentWithElement> componentWithElementList = new ArrayList<>();

        for(ComponentWithElement item : list) {
            //only the items of the first row are copied
            if(item.getRowNo() == 1)
                break;

            //skip deleted items outside the first row
            if (item.isDeleted() && item.getRowNo() != 0)
                continue;

            try {
                // Each clone starts empty with element id 0, marked created, table child and not
                // deleted. An id of 0 also means isActiveChildPresent does not count it.
                ComponentWithElement itemClone = item.clone();
                itemClone.setValue("");
                itemClone.setPosition(++position);
                itemClone.setElementId(0L);
                itemClone.setColumnNo(item.getColumnNo());
                itemClone.setRowNo(rowNo);
                itemClone.setCreated(true);
                itemClone.setTableChild(true);
                itemClone.setDeleted(false);
                componentWithElementList.add(itemClone);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }

            // A deleted row-0 cell still gives a live clone, but its original is moved out of the
            // grid with -1 row, column and position.
            if (item.isDeleted())
                removeTablePosition(item);
        }

        // The clones join the parent's child list. The full redraw rebinds the table row, and
        // initRv rebuilds its nested adapter from the longer list.
        list.addAll(componentWithElementList);
        notifyDataSetChanged();
    }


    /**
     * -1 takes the cell out of every row comparison in deleteRow, because rowNo < -1 never holds
     * for a row of 0 or more.
     */
    private void removeTablePosition(ComponentWithElement item) {
        item.setRowNo(-1);
        item.setColumnNo(-1);
        item.setPosition(-1);
    }

    /**
     * Scans backwards and returns the last non-deleted child. It returns null for an empty list or
     * when every child is deleted.
     */
    private ComponentWithElement getLastChild(List<ComponentWithElement> componentWithElementList) {
        for (int cnt = componentWithElementList.size() - 1; cnt >= 0; cnt--) {
            ComponentWithElement lastChild = componentWithElementList.get(cnt);
            if (!lastChild.isDeleted()) {
                return lastChild;
            }
        }
        return null;
    }

    /**
     * Marks every cell of the given row deleted. Live cells in later rows then move up one row and
     * are renumbered from the deleted component's position. Example: deleting row 1 whose cell has
     * position 5 in a 3-row table turns row 2's cells into row 1 at positions 5, 6 and 7. Any
     * exception, such as a missing parent component, is caught and logged.
     */
    public void deleteRow(ComponentWithElement component) {

        try {

            int position = component.getPosition();
            int rowNo = component.getRowNo();
            List<ComponentWithElement> list = component.getParentComponent().getChildComponents();

            if (list == null) return;

            /*
             * rowNo will be zero for the first row. set it to true so that the elements
             * retain their position as is.
             * */
            boolean disablePosition = false;

            ComponentWithElement lastTableChild = getLastChild(list);

            // Read before any cell is marked, so it reflects the table as it was before this
            // deletion.
            int i = lastTableChild != null ? lastTableChild.getRowNo() : 0;

            if (i == 0)
                disablePosition = true;

            for (ComponentWithElement item : list) {

                // Cells of the deleted row are marked deleted. Unless the table's last live row
                // was 0, their row, column and position are also reset to -1.
                if (item.getRowNo() == rowNo) {
                    item.setDeleted(true);

                    if (disablePosition)
                        continue;

                    removeTablePosition(item);
                }

                // Cells of the deleted row are already marked deleted at this point, so only later
                // live rows are shifted and renumbered.
                if (rowNo < item.getRowNo() && !item.isDeleted()) {
                    item.setPosition(position);
                    // change the row no
                    item.setRowNo(item.getRowNo() - 1);

                    position++;// change the position
                }

            }

            // A full redraw makes the parent table rebuild its nested list without the deleted
            // row.
            notifyDataSetChanged();
        } catch (Exception e) {
            Log.e(TAG, "Error :" + e.getMessage());
        }
    }

}
