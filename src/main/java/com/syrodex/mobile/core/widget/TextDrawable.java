package com.syrodex.mobile.core.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

/**
 * Drawable that shows a short text, such as a person's initials, in white on a coloured shape.
 * Built as builder().beginConfig().width(w).height(h).endConfig().round().build(text, color).
 * Without a configured width or height it has no intrinsic size and fills its bounds; the text is
 * half as tall as the smaller side.
 */
public class TextDrawable extends ShapeDrawable {

    private final Paint mTextPaint;
    private final String mText;
    private final int mWidth;
    private final int mHeight;

    private TextDrawable(Builder builder, String text, int color) {
        super(builder.mShape);
        mText = text;
        mWidth = builder.mWidth;
        mHeight = builder.mHeight;
        getPaint().setColor(color);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (mText == null) {
            return;
        }
        Rect bounds = getBounds();
        mTextPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
        // Centres the text vertically on the middle of its ascent and descent.
        float y = bounds.exactCenterY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(mText, bounds.exactCenterX(), y, mTextPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        mTextPaint.setAlpha(alpha);
    }

    @Override
    public int getIntrinsicWidth() {
        return mWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return mHeight;
    }

    public static class Builder {
        private int mWidth = -1;
        private int mHeight = -1;
        private Shape mShape = new RectShape();

        private Builder() {
        }

        public Builder beginConfig() {
            return this;
        }

        public Builder width(int width) {
            mWidth = width;
            return this;
        }

        public Builder height(int height) {
            mHeight = height;
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        /**
         * A circle (an oval when the bounds are not square) instead of the default rectangle.
         */
        public Builder round() {
            mShape = new OvalShape();
            return this;
        }

        public TextDrawable build(String text, int color) {
            return new TextDrawable(this, text, color);
        }
    }
}
