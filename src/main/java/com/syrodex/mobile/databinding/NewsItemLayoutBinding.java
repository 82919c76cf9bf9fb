/*
 * Gives typed access to the views of news_item_layout: a customer name, a divider, an image frame,
 * a circular customer image, an initials text view, the root RelativeLayout and a time label, plus
 * bindable news and type values. Other bindings include this layout and feed it through setNews
 * and setType. The concrete subclass then fills the name, image, initials, color and date from the
 * NewsView.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.views.NewsView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NewsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView customerName;

  /**
   * Found by id only; no value is bound to it.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final FrameLayout imageFL;

  @NonNull
  public final CircleImageView ivCustomerImage;

  /**
   * Receives the initials derived from the user name; it is also passed to the image helper
   * together with ivCustomerImage.
   */
  @NonNull
  public final AppCompatTextView nameInitialofLayout;

  /**
   * Root view of the layout, taken from index 0 of the mapped array.
   */
  @NonNull
  public final RelativeLayout newsItem;

  @NonNull
  public final TextView time;

  /**
   * Used both for name and date rendering and for deriving the user id and initials; it may be
   * null.
   */
  @Bindable
  protected NewsView mNews;

  /**
   * Passed only to the customer-name rendering, together with news.
   */
  @Bindable
  protected String mType;

  /**
   * The subclass casts each argument from a fixed array index, from 0 to 6, so reordering the
   * parameters breaks the casts.
   */
  protected NewsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customerName, TextView divider, FrameLayout imageFL,
      CircleImageView ivCustomerImage, AppCompatTextView nameInitialofLayout,
      RelativeLayout newsItem, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerName = customerName;
    this.divider = divider;
    this.imageFL = imageFL;
    this.ivCustomerImage = ivCustomerImage;
    this.nameInitialofLayout = nameInitialofLayout;
    this.newsItem = newsItem;
    this.time = time;
  }

  public abstract void setNews(@Nullable NewsView news);

  @Nullable
  public NewsView getNews() {
    return mNews;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root
   * right away.
   */
  @NonNull
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewsItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; this suits creating the view before it is placed in a container.
   */
  @NonNull
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewsItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_item_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from news_item_layout; the cast fails for any other layout.
   */
  public static NewsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewsItemLayoutBinding)bind(component, view, R.layout.news_item_layout);
  }
}
