/*
 * Stand-in for SlidingMenu (com.jeremyfeinstein.slidingmenu.lib), which Maven Central does not
 * serve. A small side menu view: attachToActivity moves the activity's content into it, above the
 * menu layout given to setMenu. showMenu slides the content right to uncover the menu, all but the
 * behind offset wide; showContent slides it back. A swipe right over the content opens the menu;
 * while it is open, a tap on the content or a swipe left closes it. The menu is darkened by the fade
 * degree as it closes, and the content casts a shadow of the shadow width onto it.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    /** The menu is on the left of the content. */
    public static final int LEFT = 0;
    /** A swipe anywhere over the content opens the menu. */
    public static final int TOUCHMODE_FULLSCREEN = 1;
    /** Only the activity's content slides; the action bar stays. */
    public static final int SLIDING_CONTENT = 1;

    private static final int SLIDE_DURATION = 250;

    private final FrameLayout mBehind;
    private final FrameLayout mAbove;
    private final Paint mFadePaint = new Paint();
    private final GradientDrawable mShadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            new int[]{Color.TRANSPARENT, 0x66000000});
    private final int mTouchSlop;
    private int mMode = LEFT;
    private int mTouchModeAbove = TOUCHMODE_FULLSCREEN;
    private int mShadowWidth;
    private int mBehindOffset;
    private float mFadeDegree;
    private boolean mMenuShowing;
    private boolean mDragging;
    private float mDownX;
    private float mDownY;

    public SlidingMenu(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mBehind = new FrameLayout(context);
        mBehind.setVisibility(INVISIBLE);
        addView(mBehind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mAbove = new FrameLayout(context);
        addView(mAbove, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mFadePaint.setColor(Color.BLACK);
    }

    /**
     * Only LEFT is supported.
     */
    public void setMode(int mode) {
        mMode = mode;
    }

    public void setTouchModeAbove(int touchMode) {
        mTouchModeAbove = touchMode;
    }

    public void setShadowWidthRes(int resId) {
        mShadowWidth = getResources().getDimensionPixelSize(resId);
        invalidate();
    }

    /**
     * Width of the content left showing when the menu is open.
     */
    public void setBehindOffsetRes(int resId) {
        mBehindOffset = getResources().getDimensionPixelSize(resId);
        requestLayout();
    }

    /**
     * How dark the menu is when closed, 0 to 1; it brightens as it opens.
     */
    public void setFadeDegree(float fadeDegree) {
        mFadeDegree = fadeDegree;
    }

    /**
     * Puts this view in place of the activity's content and the content above the menu. The
     * content gets the window background so that the menu does not show through it.
     */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup contentParent = activity.findViewById(android.R.id.content);
        View content = contentParent.getChildAt(0);
        if (content != null) {
            contentParent.removeView(content);
            mAbove.addView(content);
        }
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();
        if (background != 0) {
            mAbove.setBackgroundResource(background);
        }
        contentParent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(int res) {
        mBehind.removeAllViews();
        LayoutInflater.from(getContext()).inflate(res, mBehind, true);
    }

    public boolean isMenuShowing() {
        return mMenuShowing;
    }

    public void toggle() {
        if (mMenuShowing) {
            showContent();
        } else {
            showMenu();
        }
    }

    private void showMenu() {
        mMenuShowing = true;
        mBehind.setVisibility(VISIBLE);
        mAbove.animate().cancel();
        mAbove.animate().translationX(getMenuWidth()).setDuration(SLIDE_DURATION)
                .setUpdateListener(animation -> invalidate()).start();
    }

    private void showContent() {
        mMenuShowing = false;
        mAbove.animate().cancel();
        mAbove.animate().translationX(0).setDuration(SLIDE_DURATION)
                .setUpdateListener(animation -> invalidate()).withEndAction(() -> {
                    if (!mMenuShowing) {
                        mBehind.setVisibility(INVISIBLE);
                    }
                }).start();
    }

    private int getMenuWidth() {
        return Math.max(0, getWidth() - mBehindOffset);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int menuWidth = Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - mBehindOffset);
        mBehind.getLayoutParams().width = menuWidth;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // An open menu keeps the behind offset when the view is resized.
        if (mMenuShowing) {
            mAbove.animate().cancel();
            mAbove.setTranslationX(getMenuWidth());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float contentLeft = mAbove.getTranslationX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // While the menu is open, the content only takes the touches that close it.
                return mMenuShowing && mDownX >= contentLeft;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (!mMenuShowing && mMode == LEFT && mTouchModeAbove == TOUCHMODE_FULLSCREEN
                        && dx > mTouchSlop && Math.abs(dx) > 2 * Math.abs(dy)) {
                    mDragging = true;
                    showMenu();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return mMenuShowing && ev.getX() >= mAbove.getTranslationX();
            case MotionEvent.ACTION_MOVE:
                if (mMenuShowing && !mDragging && mDownX - ev.getX() > mTouchSlop) {
                    mDragging = true;
                    showContent();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A tap on the content while the menu is open closes it.
                if (mMenuShowing && !mDragging) {
                    showContent();
                    performClick();
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        float contentLeft = mAbove.getTranslationX();
        if (child == mAbove && contentLeft > 0 && mShadowWidth > 0) {
            mShadow.setBounds((int) contentLeft - mShadowWidth, 0, (int) contentLeft, getHeight());
            mShadow.draw(canvas);
        }
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == mBehind && mFadeDegree > 0 && getMenuWidth() > 0) {
            float closed = 1 - Math.min(1, contentLeft / getMenuWidth());
            int alpha = (int) (mFadeDegree * closed * 255);
            if (alpha > 0) {
                mFadePaint.setAlpha(alpha);
                canvas.drawRect(0, 0, contentLeft, getHeight(), mFadePaint);
            }
        }
        return result;
    }
}
