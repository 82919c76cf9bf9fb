/*
 * Declares the binding for the news item activity layout. It holds public final references to ten
 * views and to a nested NewsItemLayoutBinding, plus bindable NewsView and type values whose
 * setters NewsItemActivityBindingImpl supplies. The static inflate and bind methods create or
 * attach a binding for R.layout.news_item_activity. Those without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class NewsItemActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final AppCompatTextView ctvCode;

  @NonNull
  public final FrameLayout imageFM;

  @NonNull
  public final CircleImageView ivCommentUserImage;

  @NonNull
  public final ImageView ivFlagComment;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final AppCompatTextView nameInitial;

  /**
   * This is a binding object, not a view. The subclass forwards news, type, lifecycle owner and
   * invalidation to it.
   */
  @NonNull
  public final NewsItemLayoutBinding newsItemLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCnt;

  @NonNull
  public final TextView tvCommentUserName;

  /**
   * Written by setNews in the subclass, which also sets bit 0x2 and requests a rebind.
   */
  @Bindable
  protected NewsView mNews;

  /**
   * Only forwarded to newsItemLayout; no view in this layout reads it directly.
   */
  @Bindable
  protected String mType;

  /**
   * Each argument comes from a fixed slot of the array that mapBindings fills in
   * NewsItemActivityBindingImpl. Each is stored once in a final field.
   */
  protected NewsItemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commentLayout, AppCompatTextView ctvCode, FrameLayout imageFM,
      CircleImageView ivCommentUserImage, ImageView ivFlagComment, LinearLayout llName,
      AppCompatTextView nameInitial, NewsItemLayoutBinding newsItemLayout, TextView tvComment,
      TextView tvCommentCnt, TextView tvCommentUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.ctvCode = ctvCode;
    this.imageFM = imageFM;
    this.ivCommentUserImage = ivCommentUserImage;
    this.ivFlagComment = ivFlagComment;
    this.llName = llName;
    this.nameInitial = nameInitial;
    this.newsItemLayout = newsItemLayout;
    this.tvComment = tvComment;
    this.tvCommentCnt = tvCommentCnt;
    this.tvCommentUserName = tvCommentUserName;
  }

  public NewsView getNews() {
    return mNews;
  }

  public String getType() {
    return mType;
  }

  public abstract void setNews(NewsView news);

  public abstract void setType(String type);

  @NonNull
  public static NewsItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.news_item_activity, root, attachToRoot, bindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static NewsItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates into root, attaching only when attachToRoot is true. The cast expects this layout
    // to yield this binding type; any other type raises ClassCastException.
    return (NewsItemActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_item_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewsItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.news_item_activity, null, false, bindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static NewsItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and does not attach, so the caller must place the returned root view.
    return (NewsItemActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_item_activity, null, false, bindingComponent);
  }

  public static NewsItemActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent) instead.
   */
  @Deprecated
  public static NewsItemActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (NewsItemActivityBinding)bind(bindingComponent, view, R.layout.news_item_activity);
  }
}
