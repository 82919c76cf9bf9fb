/*
 * Pairs a Component with a boxed element id and element value, both null until set; the component
 * field is public and read directly.
 */
package com.syrodex.mobile.database.room.model;

import com.syrodex.mobile.database.room.entities.Component;

public class ComponentAndElement
{
    public Component component;
    private Integer elementId;

    private Integer elementValue;
    public Integer getElementId() {
        return elementId;
    }

    public void setElementId(Integer elementId) {
        this.elementId = elementId;
    }

    public Integer getElementValue() {
        return elementValue;
    }

    public void setElementValue(Integer elementValue) {
        this.elementValue = elementValue;
    }
}
