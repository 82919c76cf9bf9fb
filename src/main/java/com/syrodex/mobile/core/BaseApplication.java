package com.syrodex.mobile.core;

import com.syrodex.mobile.core.api.helpers.AsyncProgress;
import com.syrodex.mobile.database.App;

import java.util.HashMap;

/**
 * Application base of the core classes: makes this process the App context and holds the
 * AsyncProgress tasks still waiting for a database write to end.
 */
public abstract class BaseApplication extends App {

    /**
     * One pending AsyncProgress per request id. AsyncProgress adds its entry in getInstance and
     * removes it when it has finished.
     */
    public HashMap<Integer, AsyncProgress> asyncHash = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }
}
