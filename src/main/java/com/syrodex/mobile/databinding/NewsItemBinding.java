package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.views.NewsView;

/**
 * Binding for R.layout.news_item, whose root is the CardView cvNewsNewsViewHolder. Its only
 * variable is news.
 */
public abstract class NewsItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvNewsNewsViewHolder;

  @Bindable
  protected NewsView mNews;

  protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvNewsNewsViewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvNewsNewsViewHolder = cvNewsNewsViewHolder;
  }

  public NewsView getNews() {
    return mNews;
  }

  /**
   * NewsItemBindingImpl only stores this value and does not update any view from it.
   */
  public abstract void setNews(NewsView news);

  /**
   * This form uses the default binding component. It is equivalent to the four-argument form
   * called with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.news_item, root, attachToRoot, bindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (NewsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and never attaches. The caller must add getRoot() to a container.
   */
  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.news_item, null, false, bindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (NewsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_item, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated. The cast assumes the view was inflated from
   * R.layout.news_item.
   */
  public static NewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent) instead.
   */
  @Deprecated
  public static NewsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (NewsItemBinding)bind(bindingComponent, view, R.layout.news_item);
  }
}
