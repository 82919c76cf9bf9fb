/*
 * Adds a list of grid components, each a ComponentWithElement, to a CaseDataGroupCompletedForm and
 * extends its equality to cover that list.
 */
package com.syrodex.mobile.database.room.model;

import java.util.List;
import java.util.Objects;

public class FormWithComponent extends CaseDataGroupCompletedForm {
    private List<ComponentWithElement> gridComponents;

    public List<ComponentWithElement> getGridComponents() {
        return gridComponents;
    }

    public void setGridComponents(List<ComponentWithElement> gridComponents) {
        this.gridComponents = gridComponents;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Equality needs the exact same class, equal inherited state and an equal grid list,
        // compared element by element by List.equals, with two null lists counting as equal.
        if (!super.equals(o)) return false;
        FormWithComponent that = (FormWithComponent) o;
        return Objects.equals(gridComponents, that.gridComponents);
    }

    @Override
    public int hashCode() {
        // Hashing on the grid list alone stays consistent with equals, because objects that are
        // equal always have equal lists.
        return Objects.hash(gridComponents);
    }
}
