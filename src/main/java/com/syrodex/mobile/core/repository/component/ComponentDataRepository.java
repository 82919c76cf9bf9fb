/*
 * Reads form components from the Room database through the component DAO from DatabaseClient. Each
 * method passes its arguments to one DAO query and returns the result unchanged: grid components
 * come back as a plain list read on the calling thread, while single components and visit case
 * fields come back as LiveData.
 */
package com.syrodex.mobile.core.repository.component;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Component;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.room.model.FormWithComponent;

import java.util.List;

public class ComponentDataRepository implements ComponentRepository {
    /**
     * Takes the parent form id and submitted form id from the FormWithComponent, so parent must
     * not be null; otherwise it is the same as the three-id overload below.
     */
    public List<ComponentWithElement> getGridComponents(long parentId,  FormWithComponent parent) {
        return DatabaseClient.getDatabase()
                .componentDao()
                .getGridComponents(parentId, parent.getId(), parent.getSubmittedFormId());
    }

    public List<ComponentWithElement> getGridComponents(long parentId, Long parentFormId, Long submittedFormId) {
        return DatabaseClient.getDatabase()
                .componentDao()
                .getGridComponents(parentId, parentFormId, submittedFormId);
    }

    @Override
    public LiveData<Component> getComponentById(long componentId) {
        return DatabaseClient.getDatabase().componentDao().getComponentById(componentId);
    }

    public LiveData<List<ComponentWithElement>> getVisitCaseField(long componentId) {
        return DatabaseClient.getDatabase()
                .componentDao()
                .getVisitCaseField(componentId);
    }
}
