/*
 * Gathers a case's elements into created, updated and deleted arrays, either from Gson or from
 * retrieveUpdatedElements. That method looks up each distinct data-group id of the case and
 * collects the three element kinds per group through ElementResponse. The constructor copies the
 * three lists into arrays, and the getters turn a null array into an empty one.
 */
package com.syrodex.mobile.core.api.response.getcases;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.core.api.response.gettasks.ElementResponse;
import com.syrodex.mobile.database.domain.lists.CaseDataGroups;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class ElementsResponse {

    @SerializedName("created")
    private ElementResponse[] mCreatedElement;

    @SerializedName("updated")
    private ElementResponse[] mUpdatedElement;

    @SerializedName("deleted")
    private ElementResponse[] mDeletedElement;

    /**
     * Each list must be non-null, because calling size() on a null list throws.
     */
    public ElementsResponse(ArrayList<ElementResponse> createdElements,
                            ArrayList<ElementResponse> updatedElements,
                            ArrayList<ElementResponse> deletedElements) {
        // toArray fills the presized array and returns it; assigning the result keeps whatever
        // array toArray returns.
        mCreatedElement = new ElementResponse[createdElements.size()];
        mCreatedElement = createdElements.toArray(mCreatedElement);

        mUpdatedElement = new ElementResponse[updatedElements.size()];
        mUpdatedElement = updatedElements.toArray(mUpdatedElement);

        mDeletedElement = new ElementResponse[deletedElements.size()];
        mDeletedElement = deletedElements.toArray(mDeletedElement);
    }

    public static ElementsResponse retrieveUpdatedElements(Context context, int caseId) {
        ArrayList<ElementResponse> created = new ArrayList<ElementResponse>();
        ArrayList<ElementResponse> updated = new ArrayList<ElementResponse>();
        ArrayList<ElementResponse> deleted = new ArrayList<ElementResponse>();

        // The LinkedHashSet drops repeated ids but keeps their first order, so ids [3, 5, 3]
        // become [3, 5] and group 3's elements are gathered once.
        Set<Integer> CDGIdsSet = new LinkedHashSet<>(CaseDataGroups.getAllCDGIdWithCaseId(context, caseId));
        Iterator<Integer> CDGIdsIterator = CDGIdsSet.iterator();
        Integer cdgId;
        // When the case has no groups the loop does not run, and the result holds three empty
        // arrays.
        while (CDGIdsIterator.hasNext())     {
            cdgId = CDGIdsIterator.next();
            created.addAll(ElementResponse.retrieveCreatedElements(context, cdgId));
            updated.addAll(ElementResponse.retrieveUpdatedElements(context, cdgId));
            deleted.addAll(ElementResponse.retrieveDeletedElements(context, cdgId));
        }
        return new ElementsResponse(created, updated, deleted);
    }

    public ElementResponse[] getCreatedElement() {
        // A null field gives a fresh zero-length array; otherwise the stored array itself is
        // returned.
        return (mCreatedElement == null) ? new ElementResponse[0] : mCreatedElement;
    }

    public void setCreatedElement(ElementResponse[] createdElement) {
        this.mCreatedElement = createdElement;
    }

    public ElementResponse[] getUpdatedElement() {
        return (mUpdatedElement == null) ? new ElementResponse[0] : mUpdatedElement;
    }

    public void setUpdatedElement(ElementResponse[] updatedElement) {
        this.mUpdatedElement = updatedElement;
    }

    public ElementResponse[] getDeletedElement() {
        return (mDeletedElement == null) ? new ElementResponse[0] : mDeletedElement;
    }


    public void setDeletedElement(ElementResponse[] deletedElement) {
        this.mDeletedElement = deletedElement;
    }
}
