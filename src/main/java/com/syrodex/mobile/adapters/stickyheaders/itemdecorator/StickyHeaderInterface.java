/*
 * Contract that a sticky-header item decoration uses to find each item's header position, choose
 * the header layout and bind the header data.
 */
package com.syrodex.mobile.adapters.stickyheaders.itemdecorator;

import com.syrodex.mobile.databinding.HeaderListItemCustomerActivitiesBinding;

public interface StickyHeaderInterface {

    int getHeaderPositionForItem(int itemPosition);

    int getHeaderLayout(int headerPosition);

    boolean isHeader(int itemPosition);

    void bindHeaderData(HeaderListItemCustomerActivitiesBinding header, int headerPosition);
}
