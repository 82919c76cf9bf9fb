package com.syrodex.mobile;

import android.view.View;

/**
 * Callbacks for a header's two action buttons; each receives the clicked view.
 */
public interface HeaderClickEvents {

    /**
     * called when left action button is clicked
     */
    public void onLeftClick(View anchorView);

    /**
     * called when right action button is clicked
     */
    public void onRightClick(View anchorView);

}
