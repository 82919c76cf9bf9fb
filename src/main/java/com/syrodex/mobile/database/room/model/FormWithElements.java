/*
 * Pairs a Form with one Element and an Integer position, both null until set; the class adds
 * nothing beyond plain accessors.
 */
package com.syrodex.mobile.database.room.model;

import com.syrodex.mobile.database.room.entities.Element;
import com.syrodex.mobile.database.room.entities.Form;

public class FormWithElements extends Form {
    private Element element;
    private Integer position;

    public Element getElement() {
        return element;
    }

    public void setElement(Element element) {
        this.element = element;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer pPosition) {
        this.position = pPosition;
    }
}
