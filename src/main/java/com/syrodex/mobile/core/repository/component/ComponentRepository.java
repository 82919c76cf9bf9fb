/*
 * Declares the single LiveData component lookup that ComponentDataRepository implements.
 */
package com.syrodex.mobile.core.repository.component;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.database.room.entities.Component;

public interface ComponentRepository {
    LiveData<Component> getComponentById(long componentId);
}
