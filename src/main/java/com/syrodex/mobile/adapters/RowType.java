/*
 * Row kinds whose ordinals act as view types; position 0 maps to header, all others to list items.
 */
package com.syrodex.mobile.adapters;

public enum RowType {
    HEADER_ITEM,
    LIST_ITEM,
    FOOTER_ITEM;

    public boolean equals(int value) {
        return this.ordinal() == value;
    }

    public int getId() {
        return this.ordinal();
    }

    public static RowType getByPosition(int position) {
        return position == 0 ? RowType.HEADER_ITEM : RowType.LIST_ITEM;
    }
}
