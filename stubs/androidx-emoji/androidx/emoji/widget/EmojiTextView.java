/*
 * Stand-in for androidx.emoji:emoji (EmojiTextView), which Maven Central does not serve.
 * A plain TextView: text, emoji included, is shown with the platform's own fonts.
 */
package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiTextView extends TextView {

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
