/*
 * Extends Component with an element id, a string value and tree links (a parent element id, a
 * parent component and a list of children), plus table row and column positions. Some getters
 * replace null with defaults: 0 for the element id, "" for the value, and false for the
 * table-child and created flags. toString reads the raw fields instead.
 */
package com.syrodex.mobile.database.room.model;

import com.syrodex.mobile.database.room.entities.Component;

import java.util.List;
import java.util.Locale;

public class ComponentWithElement extends Component implements Cloneable
{
    private Long elementId;
    private String value;
    private Long parentElementId;
    private Boolean mTableChild;
    private Integer mRowNo;
    private Integer mColumnNo;
    private List<ComponentWithElement> mChildComponents;
    private ComponentWithElement parentComponent;
    private Boolean mCreated;
    private boolean isValueUpdatedByUser;
    /**
     * Returns 0 when unset, so a missing id and an id of 0 look the same to callers.
     */
    public Long getElementId() {
        return elementId == null? 0 : elementId;
    }

    public void setElementId(Long pElementId) {
        elementId = pElementId;
    }

    /**
     * Gives an empty string for null, so callers never get null from here.
     */
    public String getValue() {
        return value == null? "" : value;
    }

    public void setValue(String pValue) {
        value = pValue;
    }

    public Long getParentElementId()
    {
        return parentElementId;
    }

    public void setParentElementId(Long pParentElementId)
    {
        parentElementId = pParentElementId;
    }

    public void setTableChild(Boolean pTableChild)
    {
        mTableChild = pTableChild;
    }

    /**
     * A null flag reads as false.
     */
    public Boolean isTableChild()
    {
        return mTableChild == null? false : mTableChild;
    }

    public void setRowNo(Integer pRowNo)
    {
        mRowNo = pRowNo;
    }

    public Integer getRowNo()
    {
        return mRowNo;
    }

    public void setColumnNo(Integer pColumnNo)
    {
        mColumnNo = pColumnNo;
    }

    public Integer getColumnNo()
    {
        return mColumnNo;
    }

    /**
     * Delegates to the superclass clone and casts the result; this method does no extra copying of
     * the child list or the parent reference.
     */
    @Override
    public ComponentWithElement clone() throws CloneNotSupportedException
    {
        return (ComponentWithElement) super.clone();
    }


    public void setChildComponents(List<ComponentWithElement> pChildComponents)
        {
        mChildComponents = pChildComponents;
    }

    public List<ComponentWithElement> getChildComponents()
    {
        return mChildComponents;
    }

    /**
     * Appends to the list passed to setChildComponents; before that call the list is null and this
     * throws NullPointerException.
     */
    public void addChildComponent(ComponentWithElement pNewCom)
    {
        mChildComponents.add(pNewCom);
    }

    public ComponentWithElement getParentComponent()
    {
        return parentComponent;
    }

    public void setParentComponent(ComponentWithElement pParentComponent)
    {
        parentComponent = pParentComponent;
    }

    public void setCreated(Boolean pCreated)
    {
        mCreated = pCreated;
    }

    public Boolean isCreated()
    {
        return mCreated == null? false : mCreated;
    }

    /**
     * Primitive, so it reads false until set.
     */
    public boolean isValueUpdatedByUser()
    {
        return isValueUpdatedByUser;
    }

    public void setValueUpdatedByUser(boolean pValueUpdatedByUser)
    {
        isValueUpdatedByUser = pValueUpdatedByUser;
    }

    @Override
    public String toString()
    {
        // Uses the raw fields, so a null elementId prints "null" here while getElementId would
        // give 0; numbers follow the default locale.
        return String.format(Locale.getDefault(),"ElementId %d, parentElementId %d, value '%s', type %s, label %s", elementId, parentElementId,value == null ? "null" : value,getType(),getLabel());
    }
}
