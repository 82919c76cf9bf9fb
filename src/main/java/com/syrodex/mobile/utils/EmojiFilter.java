/*
 * Provides an InputFilter that rejects any typed or pasted text containing surrogate,
 * non-spacing-mark or other-symbol characters.
 */
package com.syrodex.mobile.utils;

import android.text.InputFilter;

public class EmojiFilter {
    public static InputFilter getFilter(){
        return (source, start, end, dest, dstart, dend) -> {
            boolean keepOriginal = true;
            for (int index = start; index < end; index++) {

                final int type = Character.getType(source.charAt(index));
                if (type == Character.SURROGATE || type == Character.NON_SPACING_MARK || type == Character.OTHER_SYMBOL) {
                    keepOriginal = false;
                }
            }
            // Returning null accepts the edit. Returning the replaced span of dest cancels the
            // whole insertion, so typing "hi😀" inserts nothing.
            if (keepOriginal) {
                return null;
            } else {
                return dest.subSequence(dstart, dend);
            }
        };
    }
}
