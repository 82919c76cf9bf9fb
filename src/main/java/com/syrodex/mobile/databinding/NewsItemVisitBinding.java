/*
 * Gives typed access to the news_item_visit layout, which combines an included news item layout
 * and an included visit history item, with bindable news and type values. Instances come from
 * inflate or bind. setNews and setType are left abstract for the concrete subclass to implement.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.views.NewsView;

public abstract class NewsItemVisitBinding extends ViewDataBinding {
  @NonNull
  public final NewsItemLayoutBinding newsItemLayout;

  /**
   * Binding of the included visit history item; no method in this class passes it any values.
   */
  @NonNull
  public final VisitHistoryItemBinding visitLayout;

  @Bindable
  protected NewsView mNews;

  /**
   * Returned by getType; only a subclass setter assigns it.
   */
  @Bindable
  protected String mType;

  /**
   * The subclass supplies both nested bindings and the count of fields it observes.
   */
  protected NewsItemVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsItemLayoutBinding newsItemLayout, VisitHistoryItemBinding visitLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsItemLayout = newsItemLayout;
    this.visitLayout = visitLayout;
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
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static NewsItemVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewsItemVisitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_item_visit, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the root itself.
   */
  @NonNull
  public static NewsItemVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewsItemVisitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_item_visit, null, false, component);
  }

  /**
   * Wraps an existing view; the cast assumes it was inflated from news_item_visit.
   */
  public static NewsItemVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemVisitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewsItemVisitBinding)bind(component, view, R.layout.news_item_visit);
  }
}
