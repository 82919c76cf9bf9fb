/*
 * Checks the form rules without screens: FormViewHelper.validate for required values,
 * ConditionalityHandler.applyConditionality for calculations and rules that cannot be evaluated,
 * and RuleEvaluator.evaluateArithmeticOperation for arithmetic on stored values, also under a
 * German locale. Components are built by hand with component() and dependency(), and each test
 * uses only the fields it sets.
 */
package com.syrodex.mobile.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.core.api.helpers.ConditionalityHandler;
import com.syrodex.mobile.core.api.helpers.RuleEvaluator;
import com.syrodex.mobile.database.room.entities.Dependency;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.ui.formview.FormViewHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The rules a form rests on: required fields, conditions that show and hide components, calculations. */
@RunWith(AppTestRunner.class)
public class FormsRulesTest {

    /**
     * Only name, type, required flag, position and value are set; every component gets position 1,
     * and the other fields keep their defaults.
     */
    private static ComponentWithElement component(String name, String type, boolean required, String value) {
        ComponentWithElement component = new ComponentWithElement();
        component.setName(name);
        component.setType(type);
        component.setRequired(required);
        component.setPosition(1);
        component.setValue(value);
        return component;
    }

    /**
     * The rule refers to other components by their names, as the rules below do.
     */
    private static Dependency dependency(String action, String rule) {
        Dependency dependency = new Dependency();
        dependency.setAction(action);
        dependency.setRule(rule);
        return dependency;
    }

    @Test
    public void aRequiredFieldMustBeFilledUnlessItIsHiddenOrInsideAHiddenSection() {
        // A required dropdown with an empty value fails validation, and any chosen value passes.
        ComponentWithElement mobility = component("form_component_1", "Dropdown", true, "");
        assertFalse(FormViewHelper.validate(Arrays.asList(mobility)));
        mobility.setValue("With help");
        assertTrue(FormViewHelper.validate(Arrays.asList(mobility)));

        // A null value on a hidden required field still passes, so validate must skip hidden
        // components before reading values.
        ComponentWithElement concern = component("form_component_3", "Textarea", true, null);
        concern.setIsHidden(true);
        assertTrue("a hidden required field does not block", FormViewHelper.validate(Arrays.asList(mobility, concern)));

        // The section itself is not required, so the failure below can only come from its required
        // child being checked.
        ComponentWithElement section = component("form_component_4", "Section", false, "");
        section.setChildComponents(Arrays.asList(component("form_component_5", "Textbox", true, "")));
        assertFalse("a required field inside a section counts", FormViewHelper.validate(Arrays.asList(mobility, section)));
        section.setIsHidden(true);
        assertTrue(FormViewHelper.validate(Arrays.asList(mobility, section)));
    }

    @Test
    public void conditionsHideAndShowComponentsAndCalculationsFollowTheirInputs() {
        ComponentWithElement cups = component("form_component_8", "Integer", false, "");
        ComponentWithElement fluid = component("form_component_9", "Decimal", false, "");
        // Fluid is calculated as cups times 200, so with cups empty the result is 0 times 200.
        fluid.setDependency(dependency("Calculate", "form_component_8 * 200"));
        ComponentWithElement broken = component("form_component_10", "Textbox", false, "");
        // The Hide rule ends in a bare operator and cannot be evaluated.
        broken.setDependency(dependency("Hide", "form_component_2 >"));
        List<ComponentWithElement> form = Arrays.asList(cups, fluid, broken);

        // applyConditionality changes the components in place, setting values and the read-only
        // and hidden flags that the asserts read.
        new ConditionalityHandler().applyConditionality(form);
        assertEquals("an empty input counts as 0", "0", fluid.getValue());
        assertTrue("a calculated field is read-only", fluid.isReadOnly());
        assertFalse("a rule that cannot be evaluated shows the component", broken.isHidden());
    }

    @Test
    public void rulesAreEvaluatedOnTheFormValues() throws Exception {
        Map<String, String> values = new HashMap<>();
        values.put("form_component_2", "2#12.5");
        // The text after the last '#' is the number; grouping commas are dropped from the result.
        assertEquals("1512.5", RuleEvaluator.evaluateArithmeticOperation("1500 + form_component_2", values, "form_component_4", 1, null, 0));
        // A rule wrapped in ${ } is evaluated as well: 1200 times 2 gives 2400.
        assertEquals("2400", RuleEvaluator.evaluateArithmeticOperation("${1200 * 2}", values, "form_component_4", 1, null, 0));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void aCalculationKeepsItsDecimalsOnADeviceWithADecimalComma() throws Exception {
        Map<String, String> values = new HashMap<>();
        values.put("form_component_8", "5");
        // Component 8 holds 5, and 5 times 2.5 gives 12.5.
        assertEquals("12.5", RuleEvaluator.evaluateArithmeticOperation("form_component_8 * 2.5", values, "form_component_9", 1, null, 0));
    }
}
