/*
 * Holds the help center header and turns header clicks and list positions into navigator calls.
 * setHeader writes the header text from resources. onLeftClick forwards to menuClick, a right
 * click does nothing, and onSelectItem maps a position through HelpType to a navigator call. Every
 * forwarding method calls getNavigator() directly, so setNavigator must have run first.
 */
package com.syrodex.mobile.ui.helpcenter;

import android.app.Application;
import android.view.View;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

public class HelpCenterViewModel
        extends BaseAndroidViewModel<HelpCenterNavigator>
        implements HeaderClickEvents {

    /**
     * The same Header instance lasts for the view model's whole life; setHeader only changes its
     * text.
     */
    public final Header header = new Header();

    HelpCenterViewModel(Application application, AnalyticsHelper aHelper) {
        super(application,aHelper);
    }

    public void setHeader(){
        header.setHeaderTxt(getApplication().getString(R.string.help_center));
    }

    @Override
    public void onLeftClick(View v) {
        getNavigator().menuClick(v);
    }

    @Override
    public void onRightClick(View v) {

    }

    enum HelpType {
        HOW_TO_USE_APP,
        FAQ,
        UNKNOWN;

        /**
         * Positions map by fixed index: 0 gives HOW_TO_USE_APP, 1 gives FAQ, and anything else,
         * including negatives, gives UNKNOWN.
         */
        static public HelpType getByPosition(int position){
            switch(position){
                case 0:
                    return HOW_TO_USE_APP;
                case 1:
                    return FAQ;
                default:
                    return UNKNOWN;
            }
        }
    }

    public void onSelectItem(int position){
        // UNKNOWN has no case, so, for example, position 2 leads to no navigation at all.
        switch (HelpType.getByPosition(position)){
            case HOW_TO_USE_APP:
                getNavigator().moveToHowToUseApp();
                break;
            case FAQ:
                getNavigator().moveToFAQ();
                break;
        }
    }

}
