/*
 * Evaluates each component's dependency rule over a tree of components, either hiding the
 * component or computing its value. applyConditionality first copies every non-null value in the
 * tree into a name-to-text map, then walks the tree depth-first in list order, applying each rule
 * against that map. A Calculate result is written back into the map, so components later in the
 * walk see it while earlier ones do not. The map lives on the instance and is never cleared, so
 * names from an earlier call stay in it.
 */
package com.syrodex.mobile.core.api.helpers;

import android.util.Log;

import com.syrodex.mobile.database.room.entities.Dependency;
import com.syrodex.mobile.database.room.model.ComponentWithElement;

import freemarker.template.TemplateException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Handles condition logic and applies to components for both hide & calculate
 */
public class ConditionalityHandler {

	private static final String TAG = "ConditionalityHandler";
	/**
	 * Maps a component name to its value as text; when several components share a name, the last
	 * one written wins.
	 */
	private final HashMap<String, String> mCompHashMap = new HashMap<>();

	/**
	 * A null list does nothing. The map is filled before any rule runs because a rule may read
	 * components that come after it in the tree.
	 */
	public void applyConditionality(List<ComponentWithElement> elements) {
		if (elements != null) {
			prepareCompHashMap(elements);
			applyRules(elements);
		}
	}

	private void applyRules(List<ComponentWithElement> elements) {
		for (ComponentWithElement currentElement : elements) {
			Dependency dependency = currentElement.getDependency();
			if (dependency != null && dependency.getAction() != null) {
				applyAction(currentElement);

				// Recursively apply the conditionality to the child components, if any
				if(currentElement.getChildComponents() != null && !currentElement.getChildComponents().isEmpty()) {
					applyRules(currentElement.getChildComponents());
				}

			} else {
				// If no action is defined but child components exist, still apply conditionality to the child components
				if (currentElement.getChildComponents() != null && !currentElement.getChildComponents().isEmpty()) {
					applyRules(currentElement.getChildComponents());
				}
			}
		}
	}

	private void applyAction(ComponentWithElement currentElement) {
		Dependency dependency = currentElement.getDependency();
		String action = dependency.getAction();

		// Table children: refresh the map with the values of the components in the same row
		if (currentElement.isTableChild()) {
			updateComponentMap(currentElement);
		}

		try {
			// Matching is case-insensitive, and any other action leaves the component untouched.
			// An exception such as a null Calculate rule is printed, and the component keeps its
			// value, though it is already marked read-only.
			if (action.equalsIgnoreCase("Hide")) {
				applyHideRule(currentElement);
			} else if (action.equalsIgnoreCase("Calculate")) {
				currentElement.setReadOnly(true);
				applyCalculateRule(dependency, currentElement);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void updateComponentMap(ComponentWithElement currentElement) {
		int currentComponentRowIndex = currentElement.getRowNo();

		for(ComponentWithElement component: currentElement.getParentComponent().getChildComponents()) {
			if(currentComponentRowIndex == component.getRowNo()) {
				// A component with no value is left out of the map, as in prepareCompHashMap.
				if (component.getValue() != null) {
					mCompHashMap.put(component.getName(), ""+component.getValue());
				} else {
					mCompHashMap.remove(component.getName());
				}
			}
		}
	}

	private void applyCalculateRule(Dependency dependency, ComponentWithElement element) {
		String rule = dependency.getRule();
		String result = "";
		try {
			// Turns the stored rule into FreeMarker template syntax: "{ becomes ${, square
			// brackets become angle brackets and line breaks are dropped. For example "{qty}*2
			// becomes ${qty}*2.
			rule = rule.replace("\"{", "${").replace("[", "<").replace("]", ">").replace("\n", "").replace("\r", "");
			result = RuleEvaluator.evaluateArithmeticOperation(rule, mCompHashMap, element.getName(), element.getPosition(), null, 0);
			result = result.trim();
		} catch (IOException | TemplateException | ArithmeticException ex) {
			ex.printStackTrace();
		}
		// After a failed evaluation result is still the empty string, so the value is cleared and
		// the map holds an empty entry under this name.
		element.setValue(result);
		mCompHashMap.put(element.getName(), "" + result);
	}

	private void applyHideRule(ComponentWithElement currentElement) {
		boolean hidden = false;
		try {
			hidden = RuleEvaluator.evaluateConditionalExpression(currentElement.getDependency().getRule(), mCompHashMap);
		} catch (IOException | TemplateException | ArithmeticException ex) {
			Log.e(TAG, "Error: " + ex.getMessage());
		}

		// If evaluation throws, hidden stays false and the component is shown.
		currentElement.setIsHidden(hidden);
	}

	private void prepareCompHashMap(List<ComponentWithElement> components) {
		for (ComponentWithElement currentComp : components) {
			if (currentComp.getValue() != null) {
				mCompHashMap.put(currentComp.getName(), "" + currentComp.getValue());
			}
			if (currentComp.getChildComponents() != null && !currentComp.getChildComponents().isEmpty()) {
				prepareCompHashMap(currentComp.getChildComponents());
			}
		}
	}
}
