/*
 * Expandable list adapter for FAQ entries. Each string is one group with exactly one child: the
 * text before the first "###" is the question shown as the group row, and the text after it is the
 * answer shown as the child row. For example, "How?###Like this." shows "How?" collapsed and "Like
 * this." once expanded.
 */
package com.syrodex.mobile.ui.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.syrodex.mobile.R;

public class FAQAdapter extends BaseExpandableListAdapter {

  private final LayoutInflater mInflater;
  private final String[] mItems;

  public FAQAdapter(Context context, String[] mItems) {
    this.mItems = mItems;
    mInflater = LayoutInflater.from(context);
  }

  @Override
  public String getChild(int groupPosition, int childPosition) {
    // Returns the whole raw entry, not just the answer part.
    return mItems[groupPosition];
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    // Ids are all 0, which is why hasStableIds reports false.
    return 0;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                           View convertView, ViewGroup parent) {

    // Recycled rows are reused, and only inflated when none is offered.
    if (convertView == null) {
      convertView = mInflater.inflate(R.layout.faq_a_layout, parent, false);
    }

    TextView mlblA = convertView.findViewById(R.id.txtLbl);
    // Every entry needs a "###" separator, or index 1 is missing and this throws. Any text after a
    // second separator is dropped.
    mlblA.setText(getGroup(groupPosition).split("###")[1]);

    return convertView;
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    // Each question has exactly one answer row.
    return 1;
  }

  @Override
  public String getGroup(int groupPosition) {
    return mItems[groupPosition];
  }

  @Override
  public int getGroupCount() {
    return mItems.length;
  }

  @Override
  public long getGroupId(int groupPosition) {
    return 0;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                           ViewGroup parent) {
    if (convertView == null) {
      convertView = mInflater.inflate(R.layout.faq_q_layout, parent, false);
    }

    TextView mlblQ = convertView.findViewById(R.id.txtLbl);

    // Both branches set the arrow, because a recycled row may still show the other state.
    if (isExpanded) {
      mlblQ.setCompoundDrawablesWithIntrinsicBounds(
          R.drawable.ic_faq_q, 0, R.drawable.ic_faq_up_arrow, 0);
    } else {
      mlblQ.setCompoundDrawablesWithIntrinsicBounds(
          R.drawable.ic_faq_q, 0, R.drawable.ic_faq_down_arrow, 0);
    }
    mlblQ.setText(getGroup(groupPosition).split("###")[0]);
    return convertView;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    // Answer rows only show text and react to no taps.
    return false;
  }

}
