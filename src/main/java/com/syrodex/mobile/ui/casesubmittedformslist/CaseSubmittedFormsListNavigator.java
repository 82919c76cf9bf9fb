package com.syrodex.mobile.ui.casesubmittedformslist;

import android.view.View;

import androidx.paging.PagedList;

import com.syrodex.mobile.BaseNavigator;
import com.syrodex.mobile.database.room.model.FormWithComponent;

/**
 * Class detailing methods allowing the view-model to interact with the activity UI.
 */
interface CaseSubmittedFormsListNavigator extends BaseNavigator {

    void menuClick(View view);

    /**
     * Called from a background executor thread; implementations must switch to the main thread
     * before touching views.
     */
    void onApplyGridComplete(PagedList<FormWithComponent> list);
}
