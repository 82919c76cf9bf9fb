/*
 * Builds the read-only overview of form components. Each component in the list gets a data-binding
 * layout chosen by its type, inflated straight into the holder, and then receives the component
 * and its resolved type as binding variables. The holder passed in must be a ViewGroup, since it
 * is cast before inflation.
 */
package com.syrodex.mobile.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.OverviewCompLabelBinding;
import com.syrodex.mobile.databinding.OverviewComponentTextBinding;
import com.syrodex.mobile.databinding.OverviewComponetPhotoBinding;

import java.util.List;

/**
 * Class to create views on FormOverview Step based on types
 *
 */
public class FormOverview {

    /**
     * Entry point to show components on overview ......
     *
     * @param componentWithElementList component with element list
     * @param llElementHolder view group the component views are added to
     */
    public void renderComponentElementViews(List<ComponentWithElement> componentWithElementList, View llElementHolder) {

        ComponentWithElement componentWithElement;
        // A null list renders nothing, and inflating with attachToRoot true appends each view to
        // the holder in list order.
        if (componentWithElementList != null) {
            for (int i = 0; i < componentWithElementList.size(); i++) {
                componentWithElement = componentWithElementList.get(i);
                ViewDataBinding viewDataBinding = getViewForComponentType(componentWithElement, (ViewGroup) llElementHolder);
                // binding variable ids for the component and its type
                viewDataBinding.setVariable(11, componentWithElement);
                viewDataBinding.setVariable(45, Utility.getComponentType(componentWithElement.getType()));
            }
        }

    }

    /**
     * Inflates and attaches the layout for one component. A null type, or any type other than
     * Label, Photo or Signature, falls back to the text layout; Photo and Signature share the
     * photo layout, and Label uses its own.
     */
    private ViewDataBinding getViewForComponentType(ComponentWithElement componentWithElement, ViewGroup viewGroup) {

        // Checked first so the switch is only reached with a non-null type string.
        if (componentWithElement.getType() == null) { //least priority
            return OverviewComponentTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, true);

        }
        Constants.COMPONENT_TYPE componentType = Utility.getComponentType(componentWithElement.getType());
        switch (componentType) {

            case Label:
                return OverviewCompLabelBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, true);

            case Photo:
            case Signature:
                return OverviewComponetPhotoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, true);


            default:
                return OverviewComponentTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, true);

        }
    }


}
