/*
 * Wraps the `LiveData` returned by `load()` and forwards a value only when it differs from the
 * last one sent. The first value always passes, and later values pass when `equals` reports a
 * change. The default `equals` compares references, and a null following a non-null is always
 * forwarded.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public abstract class DistinctLiveData<T> {

    private final MediatorLiveData<T> result = new MediatorLiveData<>();

    public DistinctLiveData() {
        // `load()` is called from this constructor, before any subclass field initializers or
        // constructor body have run.
        result.addSource(load(), new Observer<T>() {
            T lastObj;
            boolean initialized = false;

            @Override
            public void onChanged(T obj) {
                if(!initialized) {
                    initialized = true;
                    lastObj = obj;

                    result.postValue(lastObj);
                } else {
                    // Traced cases: null after a non-null posts; a non-null after null posts,
                    // because the default `equals` returns false; null after null is dropped.
                    if((obj == null && lastObj != null) || !DistinctLiveData.this.equals(obj, lastObj)) {
                        lastObj = obj;
                        // `postValue` dispatches on the main thread, and several posts made before
                        // that dispatch collapse into the latest one.
                        result.postValue(lastObj);
                    }
                }
            }
        });
    }

    public LiveData<T> asLiveData() {
        return result;
    }

    protected boolean equals(T newObj, T lastObj) {
        return newObj == lastObj;
    }

    protected abstract LiveData<T> load();
}
