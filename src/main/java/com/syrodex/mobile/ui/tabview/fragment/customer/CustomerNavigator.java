package com.syrodex.mobile.ui.tabview.fragment.customer;

import com.syrodex.mobile.BaseNavigator;
import com.syrodex.mobile.core.repository.DownloadCasesQueueManager;

/**
 * Callbacks that CustomerViewModel uses to reach its view. The interface is package-private, so
 * only this package can implement it.
 */
interface CustomerNavigator extends BaseNavigator {

    /**
     * Method to display progress dialog to the user
     */
    void showLoadingProgress();

    /**
     * Method to dismiss progress dialog.
     */
    void dismissLoadingProgress();

    /**
     * Getter method to return the DownloadCasesQueueManager instance
     *
     * @return the DownloadCasesQueueManager instance; null in-case of any issues
     */
    DownloadCasesQueueManager getDownloadingQueue();
}
