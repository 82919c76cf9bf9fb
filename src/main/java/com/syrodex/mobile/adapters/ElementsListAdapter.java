/*
 * Renders a list of ComponentWithElement form components in a RecyclerView using data binding.
 * getItemViewType turns each component's type into an int view type, and onCreateViewHolder uses
 * it to inflate one of three layouts: paragraph, photo or the general form layout.
 * onBindViewHolder collapses hidden rows for non-admins and pushes the component, screen, type and
 * admin flag into the binding. Clicks are forwarded to OnElementClick by the ViewHolder's own
 * listener on most screens; on the visit-details screen the bind step replaces that listener with
 * one that fires only when the value text is truncated.
 */
package com.syrodex.mobile.adapters;

import static com.syrodex.mobile.database.util.Utility.valueOf;
import static com.syrodex.mobile.utils.ElementBindingUtils.ELEMENT_SCREEN.CASE_FIELD_ON_DASHBOARD;
import static com.syrodex.mobile.utils.ElementBindingUtils.ELEMENT_SCREEN.CASE_FIELD_VISIT_DETAILS;

import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.util.Constants.COMPONENT_TYPE;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.FormComponentLayoutBinding;
import com.syrodex.mobile.databinding.FormComponentParaBinding;
import com.syrodex.mobile.databinding.FormComponentPhotoBinding;
import com.syrodex.mobile.utils.ElementBindingUtils.ELEMENT_SCREEN;

import java.util.ArrayList;
import java.util.List;

public class ElementsListAdapter extends RecyclerView.Adapter<ElementsListAdapter.ViewHolder> {
    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; only
     * Textarea, Paragraph and Photo pick a distinct layout, and every other id falls through to
     * the general form layout.
     */
    private static final int
        Default_view = 0,
        Date = 1,
        Textbox = 2,
        Textarea = 3,
        Time = 4,
        Integer = 5,
        Decimal = 6,
        Barcode = 7,
        Paragraph = 8,
        Dropdown = 9,
        Radio = 10,
        Check = 11,
        Multi_Select = 12,
        Photo = 13;
    /**
     * When true, hidden components stay visible; the flag is also handed to each binding.
     */
    private final boolean isTenantAdmin;
    /**
     * The adapter's own list; the constructor and setComponents copy entries in, so later
     * structural changes to the caller's list are not seen until setComponents is called again.
     */
    private final ArrayList<ComponentWithElement> mComponents = new ArrayList<>();
    private final ELEMENT_SCREEN screen;
    /**
     * Stays null until setItemClick is called, and while null no click is forwarded.
     */
    private OnElementClick itemClick;

    public ElementsListAdapter(List<ComponentWithElement> list, boolean isTenantAdmin, ELEMENT_SCREEN screen) {
        if (list != null) {
            this.mComponents.clear();
            this.mComponents.addAll(list);
        }
        this.isTenantAdmin = isTenantAdmin;
        this.screen = screen;
    }

    /**
     * Clearing before the null check means passing null empties the adapter; notifyDataSetChanged
     * then rebinds every row.
     */
    public void setComponents(List<ComponentWithElement> list) {
        mComponents.clear();
        if (list != null) {
            mComponents.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding viewDataBinding;
        // Example: a Textarea (3) and a Paragraph (8) both get the paragraph layout, while Date
        // (1) gets the general layout.
        switch (viewType) {
            case Textarea:
            case Paragraph:
                viewDataBinding = renderParaBinding(parent, inflater);
                break;
            case Photo:
                viewDataBinding = renderPhotoBinding(parent, inflater);
                break;
            default:
                viewDataBinding = renderFormComponent(parent, inflater);
        }

        return new ViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ComponentWithElement component = mComponents.get(position);
        // A hidden row gets 0x0 layout params with no margins so it takes no space; the else
        // branch must restore normal params because holders are recycled and a previously
        // collapsed holder would otherwise stay 0x0.
        if (component.isHidden() && !isTenantAdmin) {
            holder.itemView.setVisibility(View.GONE);
            RecyclerView.LayoutParams param = new RecyclerView.LayoutParams(0, 0);
            param.setMargins(0, 0, 0, 0);
            holder.itemView.setLayoutParams(param);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            setLayoutParam(holder.itemView);
        }

        // All variables are set before executePendingBindings so the row shows the new component
        // at once instead of on the next frame.
        holder.getBinding().setVariable(BR.component, component);
        holder.getBinding().setVariable(BR.screen, screen);
        holder.getBinding().setVariable(BR.type, valueOf(component.getType()));
        holder.getBinding().setVariable(BR.isTenantAdmin, isTenantAdmin);
        holder.getBinding().executePendingBindings();

        // The lookup starts from the root view, and post defers until after layout so getLayout
        // and its ellipsis counts are available; the layout and bind-time position captured here
        // are what the click later uses.
        if (null != itemClick && screen == CASE_FIELD_VISIT_DETAILS) {
            TextView componentValue = holder.itemView.getRootView().findViewById(R.id.component_select_value);
            componentValue.post(() -> {
                Layout layout = componentValue.getLayout();
                holder.itemView.setOnClickListener(v -> {
                    if (null != layout && layout.getLineCount() > 0) {
                        // Only the first line is checked: a click is forwarded when that line was
                        // cut off with an ellipsis, and otherwise it is ignored.
                        int ellipsisCount = layout.getEllipsisCount(0);
                        if (ellipsisCount > 0) {
                            itemClick.itemClick(mComponents.get(position));
                        }
                    }
                });
            });
        }
    }

    /**
     * ArrayList.get throws for an out-of-range position.
     */
    public ComponentWithElement getItem(int position) {
        if (mComponents != null) {
            return mComponents.get(position);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return null != mComponents ? mComponents.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // On the dashboard and visit-details screens every row reports Textbox, so all of them use
        // the general layout whatever their component type.
        if (this.screen == CASE_FIELD_ON_DASHBOARD || this.screen == CASE_FIELD_VISIT_DETAILS) {
            return Textbox;
        }

        ComponentWithElement components = this.mComponents.get(position);
        // COMPONENT_TYPE constants not listed below fall through to Default_view (0).
        COMPONENT_TYPE type = valueOf(components.getType());
        switch (type) {
            case Textbox:
                return Textbox;
            case Textarea:
                return Textarea;
            case Date:
                return Date;
            case Time:
                return Time;
            case Integer:
                return Integer;
            case Decimal:
                return Decimal;
            case Barcode:
                return Barcode;
            case Paragraph:
                return Paragraph;
            case Dropdown:
                return Dropdown;
            case Radio:
                return Radio;
            case Check:
                return Check;
            case Multi_Select:
                return Multi_Select;
            case Photo:
                return Photo;
            default:
                return Default_view;
        }
    }

    /**
     * Each helper inflates with attachToRoot false because RecyclerView attaches item views
     * itself, then replaces the root's layout params through setLayoutParam.
     */
    @NonNull
    private FormComponentPhotoBinding renderPhotoBinding(@NonNull ViewGroup parent, LayoutInflater inflater) {
        FormComponentPhotoBinding binding;
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.form_component_photo,
            parent,
            false
        );
        setLayoutParam(binding.getRoot());
        return binding;
    }

    @NonNull
    private FormComponentParaBinding renderParaBinding(@NonNull ViewGroup parent, LayoutInflater inflater) {
        FormComponentParaBinding binding;
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.form_component_para,
            parent,
            false
        );
        setLayoutParam(binding.getRoot());
        return binding;
    }

    @NonNull
    private FormComponentLayoutBinding renderFormComponent(@NonNull ViewGroup parent, LayoutInflater inflater) {
        FormComponentLayoutBinding binding;
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.form_component_layout,
            parent,
            false
        );
        setLayoutParam(binding.getRoot());
        return binding;
    }

    public void setItemClick(OnElementClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Gives full width and wrap-content height, with no margin on the dashboard and visit-details
     * screens and otherwise a top margin of 10 converted by Utility.getDpFromPx.
     */
    private void setLayoutParam(@NonNull View rootView) {
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (this.screen == CASE_FIELD_ON_DASHBOARD || this.screen == CASE_FIELD_VISIT_DETAILS) {
            param.setMargins(0, 0, 0, 0);
        } else {
            param.setMargins(0, Utility.getDpFromPx(rootView.getContext(), 10), 0, 0);
        }
        rootView.setLayoutParams(param);
    }

    /**
     * An inner class, so its click listener reads the adapter's itemClick, screen and mComponents.
     */
    public class ViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {

        private final V v;

        public ViewHolder(V v) {
            super(v.getRoot());
            this.v = v;
            // The position is read at click time so it follows moved rows, and NO_POSITION is
            // skipped. Visit-details clicks are excluded because onBindViewHolder installs its own
            // listener for that screen.
            v.getRoot().setOnClickListener(view -> {
                if (null != itemClick && screen != CASE_FIELD_VISIT_DETAILS
                        && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    itemClick.itemClick(mComponents.get(getAdapterPosition()));
                }
            });
        }

        public V getBinding() {
            return v;
        }
    }

    public interface OnElementClick {
        void itemClick(ComponentWithElement item);
    }
}
