/*
 * Stand-in for androidx.emoji:emoji (EmojiEditText), which Maven Central does not serve.
 * A plain EditText: text, emoji included, is shown with the platform's own fonts.
 */
package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EmojiEditText extends EditText {

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
