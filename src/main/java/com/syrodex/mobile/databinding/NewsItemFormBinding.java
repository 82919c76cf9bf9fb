/*
 * Gives typed access to the news_item_form layout, exposing a LinearLayout named gridCompLayout
 * and the binding of the included news item layout, along with bindable news and type values.
 * Instances come from inflate or bind. setNews and setType, which the subclass implements, hand
 * the values down to the nested binding.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.views.NewsView;

public abstract class NewsItemFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout gridCompLayout;

  /**
   * Binding of the included news_item_layout; this binding feeds it news and type.
   */
  @NonNull
  public final NewsItemLayoutBinding newsItemLayout;

  @Bindable
  protected NewsView mNews;

  /**
   * Returned by getType; it is assigned only through setType in the subclass.
   */
  @Bindable
  protected String mType;

  /**
   * Each view argument is cast from a fixed slot of the mapped view array by the subclass, so the
   * argument order is fixed.
   */
  protected NewsItemFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gridCompLayout, NewsItemLayoutBinding newsItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridCompLayout = gridCompLayout;
    this.newsItemLayout = newsItemLayout;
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

  @NonNull
  public static NewsItemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are marked deprecated; the other forms pass
   * DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static NewsItemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewsItemFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_item_form, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewsItemFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_item_form, null, false, component);
  }

  /**
   * Binds an existing view; the cast succeeds only if the view's root was inflated from
   * news_item_form.
   */
  public static NewsItemFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewsItemFormBinding)bind(component, view, R.layout.news_item_form);
  }
}
