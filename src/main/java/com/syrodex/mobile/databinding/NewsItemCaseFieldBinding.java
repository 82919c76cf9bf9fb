/*
 * Gives typed access to the views of the news_item_case_field layout: a case-field container, its
 * text view and the binding of the included news item layout, plus two bindable values, a NewsView
 * and a type string. Callers get an instance through inflate or bind, then supply data through
 * setNews and setType. The concrete subclass implements those setters by marking itself dirty and
 * passing the values on to the nested binding.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.views.NewsView;

public abstract class NewsItemCaseFieldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout caseFieldHolder;

  @NonNull
  public final TextView caseFieldTxt;

  /**
   * Binding of the included news_item_layout; the concrete subclass passes news and type down to
   * it on each rebind.
   */
  @NonNull
  public final NewsItemLayoutBinding newsItemLayout;

  /**
   * Returned by getNews; only setNews in the subclass assigns it, and that call also schedules a
   * rebind.
   */
  @Bindable
  protected NewsView mNews;

  @Bindable
  protected String mType;

  /**
   * The subclass supplies each view from a fixed slot of the mapped view array, so the argument
   * order must match its casts.
   */
  protected NewsItemCaseFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout caseFieldHolder, TextView caseFieldTxt,
      NewsItemLayoutBinding newsItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caseFieldHolder = caseFieldHolder;
    this.caseFieldTxt = caseFieldTxt;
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

  /**
   * Uses the default binding component; when attachToRoot is false, root only provides layout
   * parameters for the inflated view.
   */
  @NonNull
  public static NewsItemCaseFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemCaseFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewsItemCaseFieldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_item_case_field, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters until it is
   * added to a container.
   */
  @NonNull
  public static NewsItemCaseFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemCaseFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewsItemCaseFieldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_item_case_field, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the cast assumes the view's
   * root came from news_item_case_field.
   */
  public static NewsItemCaseFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemCaseFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewsItemCaseFieldBinding)bind(component, view, R.layout.news_item_case_field);
  }
}
